/*
 * Click handler for a protocol preference entry, holding an account id, a protocol name, a
 * timestamp and the owning ProtocolOverviewFragment. A click checks that both strings, the
 * fragment and the clicked preference are non-null. It then posts a ProtocolToSessionAction built
 * from the id, name and timestamp to the message queue of the fragment's view, and returns true to
 * mark the click handled.
 */
package app.core;

import androidx.preference.Preference;

import de.jaldavik.sdepot.feature.settings.communication_protocols.ProtocolOverviewFragment;

public final class ProtocolPreferenceListener
	implements Preference.OnPreferenceClickListener {

	public final String accountId;
	public final String protocolName;
	public final long timestamp;
	public final ProtocolOverviewFragment fragment;

	public ProtocolPreferenceListener(
		final String accountId,
		final String protocolName,
		final long timestamp,
		final ProtocolOverviewFragment fragment) {

		this.accountId = accountId;
		this.protocolName = protocolName;
		this.timestamp = timestamp;
		this.fragment = fragment;
	}

	@Override
	public boolean onPreferenceClick(final Preference pref) {

		// Each check name is built at run time by an XOR chain. A null value stops the click
		// before anything is posted.
		final String accountId = this.accountId;
		final char[] cs = new char[10];
		cs[1] = (char) (0x2721 ^ 0x2752);
		cs[6] = (char) (cs[1] ^ 0x1c);
		cs[9] = (char) (cs[1] ^ 0x17);
		cs[4] = (char) (cs[6] ^ 0x1c);
		cs[2] = (char) (cs[9] ^ 1);
		cs[5] = (char) (cs[4] ^ 0x1a);
		cs[8] = (char) (cs[1] ^ 0x3a);
		cs[7] = (char) (cs[1] ^ 0x1d);
		cs[0] = (char) (cs[6] ^ 0x4b);
		cs[3] = (char) (cs[5] ^ 0x1a);
		Checks.requireNonNullParam(accountId, new String(cs).intern());

		final String protocolName = this.protocolName;
		final char[] cs1 = new char[17];
		cs1[13] = (char) (0xffffaa3e ^ 0xffffaa70);
		cs1[8] = (char) (cs1[13] ^ 0x22);
		cs1[4] = (char) (cs1[13] ^ 0x3a);
		cs1[15] = (char) (cs1[8] ^ 1);
		cs1[14] = (char) (cs1[13] ^ 0x2f);
		cs1[5] = (char) (cs1[14] ^ 0xe);
		cs1[11] = (char) (cs1[14] ^ 0x11);
		cs1[2] = (char) (cs1[8] ^ 0x1e);
		cs1[3] = (char) (cs1[5] ^ 0);
		cs1[12] = (char) (cs1[14] ^ 4);
		cs1[16] = (char) (cs1[15] ^ 8);
		cs1[7] = (char) (cs1[15] ^ 2);
		cs1[0] = (char) (cs1[15] ^ 0x49);
		cs1[6] = (char) (cs1[11] ^ 0x13);
		cs1[10] = (char) (cs1[2] ^ 0xb);
		cs1[1] = (char) (cs1[0] ^ 0x54);
		cs1[9] = (char) (cs1[10] ^ 0x2d);
		Checks.requireNonNullParam(protocolName, new String(cs1).intern());

		final char[] cs2 = new char[6];
		cs2[3] = (char) (0xfffff6db ^ 0xfffff6a8);
		cs2[0] = (char) (cs2[3] ^ 7);
		cs2[4] = (char) (cs2[3] ^ 0x57);
		cs2[5] = (char) (cs2[4] ^ 0x14);
		cs2[1] = (char) (cs2[3] ^ 0x1b);
		cs2[2] = (char) (cs2[0] ^ 0x1d);
		Checks.requireNonNullParam(this.fragment, new String(cs2).intern());

		final char[] cs3 = new char[2];
		cs3[1] = (char) (0xffffd152 ^ 0xffffd126);
		cs3[0] = (char) (cs3[1] ^ 0x1d);
		Checks.requireNonNullParam(pref, new String(cs3).intern());

		// The action uses only the stored values; the clicked Preference matters only for its null
		// check.
		final ProtocolToSessionAction protocolToSessionAction = new ProtocolToSessionAction(
			accountId,
			protocolName,
			this.timestamp
		);
		// requireView throws IllegalStateException when the fragment has no view, so in that case
		// the click ends in that exception and nothing is posted.
		MessageQueues.of(this.fragment.requireView()).post(protocolToSessionAction);
	    return true;
	}
}
