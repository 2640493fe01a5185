/*
 * A callback with one method that receives two activities, a config provider and a dispatcher, and
 * returns nothing.
 */
package app.core;

public interface ActionHandler {

	void handle(final androidx.appcompat.app.AppCompatActivity activity, final androidx.appcompat.app.AppCompatActivity rootView,
			final ConfigProvider pair, final Dispatcher2 logger);
}
