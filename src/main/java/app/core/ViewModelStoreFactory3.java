/*
 * Function object with no arguments that returns the host activity's default
 * ViewModelProvider.Factory. The activity is captured once in the constructor. Each invoke asks
 * that activity again, so it yields whatever factory the activity reports at the moment of the
 * call. The factory goes through a named non-null check before it is returned as a plain Object.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreFactory3 extends Lambda implements ResultTask {
    /**
     * Host captured at construction and read on every invoke; FragmentActivity extends
     * ComponentActivity, so the assignment needs no cast.
     */
    public final ComponentActivity activity;

    /**
     * The host is stored as a ComponentActivity, so every FragmentActivity passed here must also be
     * one.
     */
    public ViewModelStoreFactory3(FragmentActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        // Read fresh on each call rather than cached, so the result always reflects the activity's
        // current default factory.
        androidx.lifecycle.ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        char[] cArr = {(char) ((0xffff8147 ^ 0xffff812e) ^ 0x1b ^ 0x16), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x31 ^ 0x3f ^ 0x39 ^ 0x33), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 5 ^ 7), (char) ((0xffff8147 ^ 0xffff812e) ^ 8), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 0xb ^ 0x1a), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x31 ^ 0x3f ^ 0x19 ^ 0x1a), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x15), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x31 ^ 0x3f ^ 0x39), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 1 ^ 0xc), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 0xb ^ 0xa), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 0x13), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 2 ^ 0x2e), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 0xb), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x31 ^ 0x3f ^ 0x39 ^ 0x33), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 5 ^ 0xd), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x31), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 0xb ^ 0xa ^ 0x17), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 0xb), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x31 ^ 0x3f ^ 0x19), (char) (0xffff8147 ^ 0xffff812e), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 5), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 1), (char) ((0xffff8147 ^ 0xffff812e) ^ 0x1b), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 2 ^ 0x25), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 5), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 2), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 5 ^ 7 ^ 0x12), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 0x31 ^ 0x3f), (char) ((0xffff8147 ^ 0xffff812e) ^ 0xd ^ 0xb ^ 0x1d), (char) ((0xffff8147 ^ 0xffff812e) ^ 8 ^ 2 ^ 0x1a)};
        // The factory is passed to Checks with a name string before it is returned, so a null
        // factory is handled by that check rather than handed straight back to the caller.
        Checks.checkNotNullNamed(factory, new String(cArr).intern());
        return factory;
    }
}
