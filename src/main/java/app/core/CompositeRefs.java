/*
 * Listener for an androidx transition: when that transition starts, it asks the owning
 * FragmentTransitionSupport to replace targets on each stored transition that is non-null, using
 * that transition's stored item list. When the transition ends, it unregisters itself. The
 * transitions and lists are fixed at construction and only read afterwards.
 */
package app.core;

import java.util.ArrayList;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class CompositeRefs
	extends TransitionListenerAdapter {

	public final FragmentTransitionSupport owner;

	public final Object primary;

	public final ArrayList primaryItems;

	public final Object secondary;

	public final ArrayList secondaryItems;

	public final Object tertiary;

	public final ArrayList tertiaryItems;

	public CompositeRefs(
		final FragmentTransitionSupport owner,
		final Object primary,
		final ArrayList primaryItems,
		final Object tertiary,
		final ArrayList tertiaryItems) {
		super();

		this.owner = owner;
		this.primary = primary;
		this.primaryItems = primaryItems;
		this.secondary = null;
		this.secondaryItems = null;
		this.tertiary = tertiary;
		this.tertiaryItems = tertiaryItems;
	}

	@Override
	public void onTransitionEnd(final Transition visitor) {

		// Unregistering here means later starts of the same transition object no longer reach
		// onTransitionStart, so the target replacement is not repeated.
		visitor.removeListener(this);
	}

	@Override
	public void onTransitionStart(final Transition visitor) {
		final FragmentTransitionSupport owner = this.owner;
		final Object primary = this.primary;
		if (primary != null) {
			// The stored list is passed as the old targets and null as the new ones, so only views
			// in that list are touched; a null transition is skipped rather than passed on.
			owner.replaceTargets(primary, this.primaryItems, null);
		}
		final Object secondary = this.secondary;
		if (secondary != null) {
			owner.replaceTargets(secondary, this.secondaryItems, null);
		}
		final Object tertiary = this.tertiary;
		if (tertiary != null) {
			owner.replaceTargets(tertiary, this.tertiaryItems, null);
		}
	}
}
