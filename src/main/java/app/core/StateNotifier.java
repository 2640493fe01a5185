package app.core;

/**
 * Tells its listeners when the app goes to the background or comes back.
 */
public interface StateNotifier {

    interface Listener {
        void onStateChanged(boolean inBackground);
    }
}
