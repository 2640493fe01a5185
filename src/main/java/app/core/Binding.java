/*
 * Holds a fixed grouping of a parent charge, source invoice, trade records, field labels and two
 * transformers, all set once in the constructor. Only parent, items and labels are null-checked
 * before being stored. The state is always set to K, so getState and getIndex give the same result
 * for every instance. accepts compares by identity, while rejects defers to a hash comparison.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class Binding implements Versioned {
	//fields
	public final Charge parent;
	public final Invoice source;
	
	public final List<TradeRecord> items;
	
	public final BankCodeState state;
	
	public final Map<FieldKey, String> labels;
	public final Transformer<String, Defaults2> byName;
	public final Transformer<Descriptor3, Defaults2> byKey;
	
	
	//constructors
	public Binding(final Charge parent, final Invoice source, final List items, final Map labels, final DepotSelectionHandler byName, final QwHandlerLambda byKey) {
		// Each name passed to a null check is built from XOR'd char constants, and the order of
		// assignments matters because some entries are derived from entries that must already be
		// set.
		final char[] cs = new char[5];
		cs[0] = (char) (0x1bdf ^ 0x1bbe);
		cs[1] = (char) (cs[0] ^ 0x12);
		cs[3] = (char) (cs[1] ^ 0x16);
		cs[2] = (char) (cs[3] ^ 0x16);
		cs[4] = (char) (cs[1] ^ 7);
		Checks.requireNonNullParam(parent, new String(cs).intern());
		final char[] cs1 = new char[11];
		cs1[7] = (char) (0xffffd901 ^ 0xffffd96d);
		cs1[0] = (char) (cs1[7] ^ 0x1f);
		cs1[5] = (char) (cs1[0] ^ 0x14);
		cs1[3] = (char) (cs1[7] ^ 5);
		cs1[1] = (char) (cs1[7] ^ 0xd);
		cs1[2] = (char) (cs1[1] ^ 0x17);
		cs1[4] = (char) (cs1[1] ^ 0xf);
		cs1[6] = (char) (cs1[3] ^ 0x39);
		cs1[10] = (char) (cs1[7] ^ 0x1f);
		cs1[9] = (char) (cs1[0] ^ 0x1d);
		cs1[8] = (char) (cs1[10] ^ 0x12);
		Checks.requireNonNullParam(items, new String(cs1).intern());
		final char[] cs2 = new char[11];
		cs2[8] = (char) (0x5f36 ^ 0x5f44);
		cs2[4] = (char) (cs2[8] ^ 0x1b);
		cs2[3] = (char) (cs2[8] ^ 4);
		cs2[7] = (char) (cs2[3] ^ 0x23);
		cs2[2] = (char) (cs2[8] ^ 0);
		cs2[6] = (char) (cs2[2] ^ 0x17);
		cs2[9] = (char) (cs2[7] ^ 0x39);
		cs2[5] = (char) (cs2[3] ^ 0x15);
		cs2[1] = (char) (cs2[4] ^ 0xc);
		cs2[10] = (char) (cs2[7] ^ 0x26);
		cs2[0] = (char) (cs2[6] ^ 0x16);
		Checks.requireNonNullParam(labels, new String(cs2).intern());
		
		// source, byName and byKey are stored unchecked and may be null, while the list and map
		// are kept by reference.
		this.parent = parent;
		this.source = source;
		
		this.items = items;
		
		this.labels = labels;
		this.byName = byName;
		this.byKey = byKey;
		
		state = BankCodeState.K;
	}
	
	
	//methods
	@Override
	public final boolean accepts(final Object state) {
		return equals(state); //NOTE equals==identity
	}
	
	@Override
	public final int getIndex() {
		// This is always the ordinal of K, since state is final and the constructor only ever sets
		// it to K.
		return getState().ordinal();
	}
	
	public final BankCodeState getState() {
		return state;
	}
	
	@Override
	public final boolean rejects(final Object state) {
		return ValueMatcher2.Matchers.sameHash(this, state);
	}
}
