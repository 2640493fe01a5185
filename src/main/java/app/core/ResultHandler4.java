/*
 * Callback pair that receives a FragmentResultListener on show and on hide.
 */
package app.core;

public interface ResultHandler4 {
    void onHide(FragmentResultListener fragmentResultListener);

    void onShow(FragmentResultListener fragmentResultListener);
}
