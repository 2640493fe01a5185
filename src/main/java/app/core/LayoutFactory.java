/*
 * Provider whose createInstance returns a new AppDialog on every call.
 */
package app.core;

/** @noinspection ALL */
public final class LayoutFactory extends StoreViewModelProvider<AppDialog> {
		@Override
		public final AppDialog createInstance() {
			return new AppDialog();
		}
	}
