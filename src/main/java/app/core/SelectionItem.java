/*
 * Declares a Parcelable selection entry exposing its title, count, checked state, ids, id ranges,
 * value and an inflated view.
 */
package app.core;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Collection;

public interface SelectionItem<S> extends Parcelable {

	void clear();

	String getTitle();

	int getCount();

	Collection<Pair3<Long, Long>> getRanges();

	boolean isChecked();

	Collection<Long> getIds();

	S getValue();

	View getView(LayoutInflater inflater);
}
