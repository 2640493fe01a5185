/*
 * Callback for progress counts, single items and completion, which also creates a
 * SelectionAdapter2 view.
 */
package app.core;

public interface PageCallback {

	void onProgress(int count, int total);
	void onItem(ViewHolderConfig element);
	void onComplete();

	SelectionAdapter2 createView(RangeSelectionFunction description);
}
