/*
 * Holds one fixed snapshot of an invoice, charge settings, a bank code entry, trade records and
 * field attributes, together with an enabled flag and a state. The Versioned methods take their
 * answers from that fixed state or from object identity.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

public final class AuthStateHolder implements Versioned {
	
	public final BankCodeState state;
	public final List<TradeRecord> entries;
	public final Invoice context;
	public final SfmConfiguration.BankCodeEntry bankCode;
	public final Charge settings;
	public final Map<FieldKey, String> attributes;
	public final boolean enabled;
	
	/**
	 * entries and attributes arrive as raw types and are stored without copying, so later changes
	 * the caller makes to those collections show through these final fields.
	 */
	public AuthStateHolder(Invoice context, Charge settings, SfmConfiguration.BankCodeEntry bankCode, List entries, Map attributes, boolean enabled) {
		this.entries = entries;
		this.context = context;
		this.bankCode = bankCode;
		this.settings = settings;
		this.attributes = attributes;
		this.enabled = enabled;
		// state does not depend on any constructor argument, so getIndex always returns the
		// ordinal of BankCodeState.M.
		state = BankCodeState.M;
	}
	@Override
	public final int getIndex() {
		return getState().ordinal();
	}
	public final BankCodeState getState() {
		return state;
	}
	
	@Override
	public final boolean accepts(Object object) {
		// equals is not overridden in this class, so accepts is true only for this same instance.
		return equals(object);
	}
	
	@Override
	public final boolean rejects(Object other) {
		// Not the negation of accepts: it delegates to ValueMatcher2.Matchers.sameHash.
		return ValueMatcher2.Matchers.sameHash(this, other);
	}
	
} // AuthStateHolder
