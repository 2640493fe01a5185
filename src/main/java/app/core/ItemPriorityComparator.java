/*
 * Orders elements by sequence using AppUtils2.compareNullable; every element must be a Charge, or
 * the cast throws ClassCastException.
 */
package app.core;

import java.util.Comparator;

public final class ItemPriorityComparator<T> implements Comparator<T> {

	@Override
	public int compare(T a, T b) {
		Charge aCharge = (Charge) a;
		Charge bCharge = (Charge) b;

		return AppUtils2.compareNullable(aCharge.sequence, bCharge.sequence);
	}
}
