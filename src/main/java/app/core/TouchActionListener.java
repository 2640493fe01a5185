/*
 * Touch listener that acts only on ACTION_DOWN, passing its stored PortfolioBindingViewHolder to
 * the owner's binder. It never consumes the event. Both fields are checked for null on every
 * touch, before the action type is inspected.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchActionListener implements View.OnTouchListener {
	public final PortfolioBindingViewHolder action;
	public final ViewHolderConfig owner;

	/**
	 * polyadicValue becomes owner. Neither argument is checked here; a null surfaces only when the
	 * first touch arrives.
	 */
	public TouchActionListener(ViewHolderConfig polyadicValue,
						 PortfolioBindingViewHolder action) {
		owner = polyadicValue;
		this.action = action;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent option) {
		final ViewHolderConfig
			par_ = this.owner;
		char[] withCache = new char[7];
		withCache[0] = (char) (0x3d82 ^ 0x3da6);
		withCache[1] = (char) (withCache[0] ^ 0x47);
		withCache[6] = (char) (withCache[1] ^ 4);
		withCache[4] = (char) (withCache[1] ^ 5);
		withCache[3] = (char) (withCache[1] ^ 0xd);
		withCache[2] = (char) (withCache[0] ^ 0x4b);
		withCache[5] = (char) (withCache[3] ^ 7);
		// Because this runs before the action test, a null owner or action fails even on move or
		// up events.
		Checks.requireNonNullParam(par_, new String(withCache).intern());

		final PortfolioBindingViewHolder
			action_ = this.action;
		char[] ioThreadsReady = new char[6];
		ioThreadsReady[1] = (char) (0xffffb611 ^ 0xffffb679);
		ioThreadsReady[2] = (char) (ioThreadsReady[1] ^ 1);
		ioThreadsReady[4] = (char) (ioThreadsReady[2] ^ 0x4d);
		ioThreadsReady[3] = (char) (ioThreadsReady[2] ^ 0x1a);
		ioThreadsReady[0] = (char) (ioThreadsReady[4] ^ 0x50);
		ioThreadsReady[5] = (char) (ioThreadsReady[4] ^ 0x14);
		Checks.requireNonNullParam(action_, new String(ioThreadsReady).intern());
		// Moves, ups and cancels return right away with no side effect, so the binder runs once
		// per press.
		if (option.getAction() != MotionEvent.ACTION_DOWN) return false;

		// Runs on the thread that dispatches the touch, which for View listeners is the UI thread.
		par_.binder.transform(action_);

		// The event is never consumed.
		return false;
	}
}
