/*
 * Callbacks for a text being added or removed, and for clearing all.
 */
package app.core;

public interface TextCallbacks {
	void onAdd(String text);

	void onRemove(String text);

	void onClear();
}
