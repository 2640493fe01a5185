/*
 * Lets DiffUtil decide item identity and content equality by calling the new item's ValueMatcher2
 * methods with the old item as the argument, rejects for identity and accepts for contents.
 */
package app.core;

/** {@code DiffUtil} item callback that compares {@link ValueMatcher2} items. */
public final class DiffCallback<T extends ValueMatcher2> extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

	@Override
	public final boolean areContentsTheSame(final Object o, final Object o1) {
		final ValueMatcher2 oldItem = (ValueMatcher2) o;
		return ((ValueMatcher2) o1).accepts(oldItem);
	}

	@Override
	public final boolean areItemsTheSame(final Object o, final Object o1) {
		final ValueMatcher2 oldItem = (ValueMatcher2) o;
		return ((ValueMatcher2) o1).rejects(oldItem);
	}
}
