/*
 * Callback that receives a dialog, the pressed button, the entered text and its length.
 */
package app.core;

public interface ResultListener2 extends FlowSource {

    void handleResult(
            SafeContinuation dialog,
            int buttonPressed,
            String inputValue,
            int inputLength);

}
