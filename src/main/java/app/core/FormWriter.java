/*
 * Emits an Open signal, disables input on the held login view, then emits a Close signal, always
 * in that order.
 */
package app.core;

public final class FormWriter implements FormPrinter {
    public final LoginView controller;

    public FormWriter(LoginView controller) {
        this.controller = controller;
    }

    @Override
    public final void print(OpenSink openSink, CloseSink closeSink) {
        openSink.emit(FormPrinter.Open.INSTANCE);
        controller.setInputEnabled(false);
        closeSink.emit(FormPrinter.Close.INSTANCE);
    }
}
