/*
 * Keeps a SavedStateRegistry's allow-saving flag in step with a lifecycle. It is registered as a
 * lifecycle observer. On start the registry may save state, and on stop it may not. Every other
 * event leaves the flag as it was.
 */
package app.core;

// Toggles the registry's flag when the lifecycle starts or stops
public final class SavedStateObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.savedstate.SavedStateRegistry registry;

    public SavedStateObserver(androidx.savedstate.SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // Assembles a 6-char parameter name for the null check from one seed char and XOR steps,
        // each reading an earlier slot.
        char[] chars = new char[6];
        chars[0] = (char) (0x3dc2 ^ 0x3db6);
        chars[3] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[0] ^ 0x44);
        chars[4] = (char) (chars[3] ^ 0x57);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 1);
        Checks.checkNotNullParameter(this.registry, new String(chars).intern());
        // Only ON_START and ON_STOP change the flag, so events like ON_RESUME or ON_DESTROY pass
        // through with no effect.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            this.registry.setAllowingSavingState$savedstate_release(true);
        } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            this.registry.setAllowingSavingState$savedstate_release(false);
        }
    }
}
