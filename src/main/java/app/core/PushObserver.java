/*
 * Two-method contract: open returns a ChipSelectionState, and deliver takes a string and an
 * ActionInvoker4 and returns nothing.
 */
package app.core;

public interface PushObserver {
    ChipSelectionState open(String str, boolean flag, ResultTask<Defaults2> unitTask, Combiner<ViewState3, String, Defaults2> handler);

    void deliver(String str, ActionInvoker4 invoker);
}
