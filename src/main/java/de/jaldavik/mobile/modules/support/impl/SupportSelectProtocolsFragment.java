/*
 * Hosts a support screen for choosing protocols, and serves as the ItemsSink that fills that
 * screen and controls its call-to-action button. onCreateView inflates the layout and caches two
 * child views, the protocols list view and the CTA text view. onViewCreated then reads a string
 * from the fragment arguments, looks up a Transformer for it in TypedRegistry.defaultRegistry and
 * applies it to this fragment. appendItems, setCtaAction and setCtaEnabled all depend on those
 * cached views, so they must be called only after onCreateView has run. Otherwise they fail
 * through Checks.throwWithMessage.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.core.AppUtils2;
import app.core.Checks;
import app.core.ClickDispatcher;
import app.core.Defaults2;
import app.core.DepotFlagApplier;
import app.core.ItemsSink;
import app.core.ResultTask;
import app.core.Transformer;
import app.core.Tagged2;
import app.core.TypedRegistry;

public class SupportSelectProtocolsFragment extends Fragment implements ItemsSink {
	public static final int DEFAULT_STATE = 0;
	/**
	 * Raw map that keeps entries in insertion order. It is emptied in onDestroyView, so it never
	 * outlives the view it was filled for.
	 */
	public final LinkedHashMap itemMap;
	/**
	 * Null until onCreateView assigns it. appendItems checks for null before forwarding.
	 */
	public SupportSelectProtocolsScreenView protocolsView;
	/**
	 * Null until onCreateView assigns it. Both CTA setters check it before use.
	 */
	public TextView ctaView;

	public SupportSelectProtocolsFragment() {
		itemMap = new LinkedHashMap();
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		// Builds the check message one char at a time, each char derived by XOR from the one
		// before. It is passed with view so a null view fails before any lookup runs.
		char[] cs = new char[4];
		cs[1] = (char) (0x2159 ^ 0x2130);
		cs[3] = (char) (cs[1] ^ 0x1e);
		cs[0] = (char) (cs[3] ^ 1);
		cs[2] = (char) (cs[1] ^ 0xc);
		Checks.requireNonNullParam(view, new String(cs).intern());
		// A null result, meaning no argument string, skips the whole registry step, and the
		// fragment shows only the inflated layout.
		final String architypeName = AppUtils2.getArgumentString(this);
		if (architypeName != null) {
			// The registry returns null for an unknown name, and that case is silently ignored.
			final Transformer<Tagged2, Defaults2> handler = TypedRegistry.defaultRegistry.get(architypeName);
			if (handler != null) {
				// onViewCreated runs after onCreateView returns, so both cached views are already
				// set when the transformer runs.
				handler.transform(this);
			}
		}
	}

	@Override
	public final void appendItems(final ArrayList items, final DepotFlagApplier itemStateTransformer) {
		// Each argument gets its own message, and items is checked first. With both arguments
		// null, the failure reports items.
		char[] cs = new char[9];
		cs[4] = (char) (0xffffcfc3 ^ 0xffffcfac);
		cs[0] = (char) (cs[4] ^ 0x1f);
		cs[7] = (char) (cs[0] ^ 0x1c);
		cs[6] = (char) (cs[0] ^ 0x1f);
		cs[3] = (char) (cs[0] ^ 4);
		cs[1] = (char) (cs[7] ^ 0x1e);
		cs[5] = (char) (cs[3] ^ 0x17);
		cs[8] = (char) (cs[5] ^ 0x10);
		cs[2] = (char) (cs[8] ^ 0x1c);
		Checks.requireNonNullParam(items, new String(cs).intern());
		char[] cs1 = new char[26];
		cs1[18] = (char) (0xffffeecb ^ 0xffffee87);
		cs1[17] = (char) (cs1[18] ^ 0x28);
		cs1[1] = (char) (cs1[17] ^ 0xa);
		cs1[16] = (char) (cs1[17] ^ 1);
		cs1[10] = (char) (cs1[1] ^ 0);
		cs1[6] = (char) (cs1[10] ^ 0xd);
		cs1[7] = (char) (cs1[10] ^ 0x1a);
		cs1[8] = (char) (cs1[6] ^ 0xa);
		cs1[23] = (char) (cs1[7] ^ 0x1a);
		cs1[3] = (char) (cs1[23] ^ 0xb);
		cs1[4] = (char) (cs1[6] ^ 0xf);
		cs1[5] = (char) (cs1[18] ^ 0x29);
		cs1[21] = (char) (cs1[7] ^ 0);
		cs1[15] = (char) (cs1[16] ^ 2);
		cs1[2] = (char) (cs1[1] ^ 0x3d);
		cs1[13] = (char) (cs1[18] ^ 0x2d);
		cs1[9] = (char) (cs1[7] ^ 0x1b);
		cs1[20] = (char) (cs1[7] ^ 7);
		cs1[11] = (char) (cs1[20] ^ 0x30);
		cs1[22] = (char) (cs1[20] ^ 0x16);
		cs1[14] = (char) (cs1[6] ^ 0xd);
		cs1[24] = (char) (cs1[2] ^ 0x36);
		cs1[19] = (char) (cs1[10] ^ 7);
		cs1[12] = (char) (cs1[2] ^ 0x3b);
		cs1[0] = (char) (cs1[19] ^ 6);
		cs1[25] = (char) (cs1[23] ^ 0x1c);
		Checks.requireNonNullParam(itemStateTransformer, new String(cs1).intern());
		
		// Adds nothing itself. The item list and its state transformer go straight to the screen
		// view.
		if (protocolsView != null) {
			protocolsView.appendItems(items, itemStateTransformer);
		} else {
			// The message is built only on this failing path, when appendItems is called before
			// the view exists.
			char[] cs2 = new char[13];
			cs2[8] = (char) (0xffff8245 ^ 0xffff8236);
			cs2[10] = (char) (cs2[8] ^ 0x1a);
			cs2[5] = (char) (cs2[10] ^ 0xa);
			cs2[3] = (char) (cs2[5] ^ 0x17);
			cs2[6] = (char) (cs2[10] ^ 6);
			cs2[9] = (char) (cs2[5] ^ 0x35);
			cs2[11] = (char) (cs2[10] ^ 0xc);
			cs2[7] = (char) (cs2[3] ^ 0x18);
			cs2[0] = (char) (cs2[10] ^ 0x19);
			cs2[2] = (char) (cs2[9] ^ 0x39);
			cs2[12] = (char) (cs2[2] ^ 0x18);
			cs2[1] = (char) (cs2[5] ^ 0x11);
			cs2[4] = (char) (cs2[11] ^ 0xa);
			Checks.throwWithMessage(new String(cs2).intern());
			// Marks the branch as ending abruptly. If throwWithMessage ever returned, throwing
			// null would still stop here with a NullPointerException.
			throw null;
		}
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup rootContainer, final Bundle savedInstanceState) {
		char[] cs = new char[8];
		cs[5] = (char) (0xffff8743 ^ 0xffff8737);
		cs[2] = (char) (cs[5] ^ 0x12);
		cs[0] = (char) (cs[2] ^ 0xf);
		cs[6] = (char) (cs[5] ^ 0x11);
		cs[1] = (char) (cs[6] ^ 0xb);
		cs[7] = (char) (cs[6] ^ 0x17);
		cs[4] = (char) (cs[0] ^ 8);
		cs[3] = (char) (cs[6] ^ 9);
		// The inflater is checked before inflate so a null argument fails with a named message
		// instead of an NPE inside inflate.
		Checks.requireNonNullParam(layoutInflater, new String(cs).intern());
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		// Attaching it here as well would add it to the container twice.
		final View rootView = layoutInflater.inflate(com.jaldavik.mobile.android.invest.R.layout.support_select_protocols_fragment, rootContainer, false);
		// Replaces whatever layout params inflation produced so the root fills its parent in both
		// width and height.
		rootView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		final View rootView2 = rootView.findViewById(com.jaldavik.mobile.android.invest.R.id.selectProtocolsView);
		char[] cs1 = new char[43];
		cs1[30] = (char) (0x30c9 ^ 0x30bb);
		cs1[12] = (char) (cs1[30] ^ 5);
		cs1[18] = (char) (cs1[12] ^ 0x25);
		cs1[1] = (char) (cs1[18] ^ 0x3d);
		cs1[14] = (char) (cs1[12] ^ 0xe);
		cs1[34] = (char) (cs1[30] ^ 0x11);
		cs1[31] = (char) (cs1[30] ^ 0x1d);
		cs1[41] = (char) (cs1[1] ^ 0x18);
		cs1[33] = (char) (cs1[12] ^ 0x18);
		cs1[7] = (char) (cs1[41] ^ 0x19);
		cs1[28] = (char) (cs1[31] ^ 0x1b);
		cs1[37] = (char) (cs1[1] ^ 0x1c);
		cs1[19] = (char) (cs1[34] ^ 0x4d);
		cs1[24] = (char) (cs1[28] ^ 0x11);
		cs1[8] = (char) (cs1[7] ^ 0xa);
		cs1[36] = (char) (cs1[30] ^ 0x1e);
		cs1[9] = (char) (cs1[19] ^ 0x78);
		cs1[13] = (char) (cs1[14] ^ 0x3b);
		cs1[4] = (char) (cs1[31] ^ 0x41);
		cs1[23] = (char) (cs1[14] ^ 0xa);
		cs1[42] = (char) (cs1[36] ^ 0x45);
		cs1[3] = (char) (cs1[4] ^ 0x5a);
		cs1[22] = (char) (cs1[34] ^ 0x4d);
		cs1[27] = (char) (cs1[7] ^ 0xd);
		cs1[25] = (char) (cs1[18] ^ 0x3e);
		cs1[38] = (char) (cs1[28] ^ 0x22);
		cs1[11] = (char) (cs1[30] ^ 0x17);
		cs1[0] = (char) (cs1[13] ^ 0x30);
		cs1[21] = (char) (cs1[19] ^ 0x4a);
		cs1[2] = (char) (cs1[42] ^ 0x46);
		cs1[40] = (char) (cs1[2] ^ 0xa);
		cs1[5] = (char) (cs1[24] ^ 3);
		cs1[26] = (char) (cs1[28] ^ 0x11);
		cs1[35] = (char) (cs1[24] ^ 0xa);
		cs1[6] = (char) (cs1[27] ^ 0xa);
		cs1[17] = (char) (cs1[1] ^ 0x47);
		cs1[32] = (char) (cs1[24] ^ 0x11);
		cs1[16] = (char) (cs1[25] ^ 8);
		cs1[39] = (char) (cs1[23] ^ 0x1a);
		cs1[10] = (char) (cs1[31] ^ 6);
		cs1[15] = (char) (cs1[22] ^ 0x67);
		cs1[29] = (char) (cs1[10] ^ 0x39);
		cs1[20] = (char) (cs1[5] ^ 0xf);
		// findViewById returns null when the id is absent from the layout. The named check fails
		// here, before the cast.
		Checks.checkNotNullNamed(rootView2, new String(cs1).intern());
		// The cast throws ClassCastException if the view with this id is of another type.
		protocolsView = (SupportSelectProtocolsScreenView) rootView2;
		final View view = rootView.findViewById(com.jaldavik.mobile.android.invest.R.id.supportCta);
		char[] cs2 = new char[34];
		cs2[25] = (char) (0x1d0a ^ 0x1d7a);
		cs2[3] = (char) (cs2[25] ^ 4);
		cs2[5] = (char) (cs2[3] ^ 0x12);
		cs2[2] = (char) (cs2[3] ^ 0x1b);
		cs2[9] = (char) (cs2[2] ^ 0x39);
		cs2[0] = (char) (cs2[3] ^ 6);
		cs2[14] = (char) (cs2[2] ^ 0x16);
		cs2[16] = (char) (cs2[14] ^ 0x1d);
		cs2[15] = (char) (cs2[0] ^ 0x3b);
		cs2[31] = (char) (cs2[16] ^ 0x10);
		cs2[30] = (char) (cs2[31] ^ 0x37);
		cs2[23] = (char) (cs2[30] ^ 0x30);
		cs2[28] = (char) (cs2[25] ^ 2);
		cs2[24] = (char) (cs2[31] ^ 1);
		cs2[29] = (char) (cs2[14] ^ 0xd);
		cs2[32] = (char) (cs2[0] ^ 0x13);
		cs2[13] = (char) (cs2[29] ^ 0x36);
		cs2[18] = (char) (cs2[3] ^ 0x26);
		cs2[19] = (char) (cs2[18] ^ 0x7c);
		cs2[10] = (char) (cs2[31] ^ 0x1d);
		cs2[8] = (char) (cs2[29] ^ 0x10);
		cs2[12] = (char) (cs2[30] ^ 0x34);
		cs2[1] = (char) (cs2[18] ^ 0x3d);
		cs2[11] = (char) (cs2[15] ^ 0x2c);
		cs2[26] = (char) (cs2[13] ^ 0x32);
		cs2[4] = (char) (cs2[30] ^ 0x6d);
		cs2[7] = (char) (cs2[9] ^ 0x38);
		cs2[27] = (char) (cs2[30] ^ 0x2c);
		cs2[33] = (char) (cs2[11] ^ 0x4c);
		cs2[17] = (char) (cs2[4] ^ 6);
		cs2[20] = (char) (cs2[8] ^ 0xd);
		cs2[6] = (char) (cs2[2] ^ 6);
		cs2[22] = (char) (cs2[10] ^ 0x47);
		cs2[21] = (char) (cs2[7] ^ 0xa);
		// Same guard as for the protocols view, applied to the CTA lookup.
		Checks.checkNotNullNamed(view, new String(cs2).intern());
		ctaView = (TextView) view;
		return rootView;
	}

	@Override
	public final void onDestroyView() {
		// Calls super first, then clears the per-view map so entries are not kept across a view
		// rebuild.
		super.onDestroyView();
		itemMap.clear();
	}

	@Override
	public final void setCtaAction(final ResultTask<Defaults2> resultTask) {
		if (ctaView != null) {
			// Each call replaces the previous click listener, so only the latest task runs when
			// the CTA is tapped.
			ctaView.setOnClickListener(new ClickDispatcher(resultTask, 0));
		} else {
			char[] cs = new char[9];
			cs[4] = (char) (0xffffb8bd ^ 0xffffb8c8);
			cs[1] = (char) (cs[4] ^ 1);
			cs[5] = (char) (cs[4] ^ 1);
			cs[8] = (char) (cs[4] ^ 0x1b);
			cs[0] = (char) (cs[1] ^ 0x17);
			cs[3] = (char) (cs[5] ^ 0x36);
			cs[2] = (char) (cs[3] ^ 0x23);
			cs[6] = (char) (cs[4] ^ 1);
			cs[7] = (char) (cs[2] ^ 0xe);
			Checks.throwWithMessage(new String(cs).intern());
			throw null;
		}
	}

	@Override
	public final void setCtaEnabled(final boolean enable) {
		if (ctaView != null) {
			// A disabled view receives no clicks, so the listener set by setCtaAction stays idle
			// until this is called with true.
			ctaView.setEnabled(enable);
		} else {
			// Same failure path as setCtaAction, used when the CTA view has not been created yet.
			char[] cs = new char[9];
			cs[3] = (char) (0x2481 ^ 0x24c3);
			cs[8] = (char) (cs[3] ^ 0x2c);
			cs[0] = (char) (cs[8] ^ 0xd);
			cs[1] = (char) (cs[0] ^ 0x17);
			cs[2] = (char) (cs[3] ^ 0x23);
			cs[5] = (char) (cs[2] ^ 0x15);
			cs[4] = (char) (cs[3] ^ 0x37);
			cs[7] = (char) (cs[3] ^ 0x2d);
			cs[6] = (char) (cs[5] ^ 0);
			Checks.throwWithMessage(new String(cs).intern());
			throw null;
		}
	}
}
