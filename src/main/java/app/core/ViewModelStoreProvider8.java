/*
 * Wraps a ComponentActivity as a no-argument function whose invoke returns that activity's
 * ViewModelStore after a not-null check.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's ViewModelStore on demand. Each invoke reads it again rather than caching it.
 */
public final class ViewModelStoreProvider8 extends LambdaBase implements NoArgFunction {
    /**
     * Holds a strong reference to the activity for as long as this provider is reachable.
     */
    public final ComponentActivity activity;

    public ViewModelStoreProvider8(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The androidx activity throws IllegalStateException here if it is not yet attached to its
        // Application.
        ViewModelStore store = this.activity.getViewModelStore();
        char[] cs = new char[14];
        cs[8] = (char) (0xffffe19e ^ 0xffffe1f2);
        cs[2] = (char) (cs[8] ^ 9);
        cs[12] = (char) (cs[2] ^ 0x17);
        cs[10] = (char) (cs[8] ^ 0x18);
        cs[9] = (char) (cs[12] ^ 0x21);
        cs[7] = (char) (cs[2] ^ 0);
        cs[11] = (char) (cs[8] ^ 3);
        cs[3] = (char) (cs[12] ^ 5);
        cs[6] = (char) (cs[10] ^ 0x10);
        cs[0] = (char) (cs[12] ^ 4);
        cs[1] = (char) (cs[8] ^ 5);
        cs[5] = (char) (cs[9] ^ 0x3c);
        cs[13] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[5] ^ 0x22);
        // This check throws if the store is null, so callers of invoke never receive null.
        Checks.checkNotNullExpressionValue(store, new String(cs).intern());
        return store;
    }
}
