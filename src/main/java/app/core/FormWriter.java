/*
 * Puts a form into a held state with input disabled, signalling two sinks around that step in a
 * fixed order.
 */
package app.core;

public final class FormWriter implements FormPrinter {
    public final LoginView controller;

    public FormWriter(LoginView controller) {
        this.controller = controller;
    }

    @Override
    public final void dispatch(Transformer openSink, Transformer closeSink) {
        // HELD goes out before input is disabled and REST after it, so the second sink sees a
        // disabled form.
        openSink.invoke(FormPrinter.State.HELD);
        controller.setInputEnabled(false);
        closeSink.invoke(FormPrinter.Filter.REST);
    }
}
