/*
 * Forwards lifecycle events to a MenuController: each event's target state is stored on the
 * controller, and once the controller's root is non-null it is also copied to each entry, followed
 * by updateState on that entry.
 */
package app.core;

/**
 * Copies the state of each lifecycle event to the owner and, once its root is set,
 * to every one of its entries.
 */
public final class OwnerLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final MenuController owner;

    public OwnerLifecycleObserver(MenuController owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        MenuController nav = owner;
        char[] paramName = new char[6];
        paramName[5] = (char) (0x4a7f ^ 0x4a4f);
        paramName[0] = (char) (paramName[5] ^ 0x44);
        paramName[4] = (char) (paramName[5] ^ 0x14);
        paramName[3] = (char) (paramName[0] ^ 7);
        paramName[2] = (char) (paramName[0] ^ 0x1d);
        paramName[1] = (char) (paramName[2] ^ 1);
        Checks.requireNonNullParam(nav, new String(paramName).intern());
        // getTargetState gives the state after the event, for example ON_START yields STARTED;
        // source is not read.
        nav.lifecycleState = event.getTargetState();

        // Entries keep their old state until root is set.
        if (nav.root != null) {
            for (gu2 entry : nav.entries) {
                entry.lifecycleState = event.getTargetState();
                entry.updateState();
            }
        }
    }
}
