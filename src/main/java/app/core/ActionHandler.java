package app.core;

public interface ActionHandler {

	void handle(final androidx.appcompat.app.e activity, final androidx.appcompat.app.e rootView,
			final ConfigProvider pair, final Dispatcher2 logger);
}
