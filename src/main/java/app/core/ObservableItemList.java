/*
 * Declares a list type that supports snapshots, listener registration and item access.
 */
package app.core;

import java.util.List;

public interface ObservableItemList extends List {
	ObservableItemList snapshot();

	void registerListener(ByteString listener);

	Object getItem(int index);

	List<?> getItems();

}
