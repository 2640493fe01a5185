/*
 * Immutable holder that pairs one Callback, whose onEvent2 takes no arguments, with the Marker18
 * type.
 */
package app.core;

public final class CallbackHolder implements Marker18 {

    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onEvent2();
    }

}
