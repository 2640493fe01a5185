package app.core;

/**
 * open takes four arguments and returns a selection state; deliver returns nothing.
 */
public interface PushObserver {
    ChipSelectionState open(String str, boolean flag, UnitTask unitTask, DataSyncHandler handler);

    void deliver(String str, ActionInvoker4 invoker);
}
