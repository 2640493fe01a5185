/*
 * Callbacks for six lifecycle stages, each given the Invoice concerned.
 */
package app.core;

public interface StateListener {
    void onAttach(Invoice invoice);

    void onDetach(Invoice invoice);

    void onResume(Invoice invoice);

    void onPause(Invoice invoice);

    void onStop(Invoice invoice);

    void onDestroy(Invoice invoice);
}
