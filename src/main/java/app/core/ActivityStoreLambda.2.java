package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Supplies the activity's store on demand. The argument to super matches invoke() taking no
 * parameters, as in the other we2 subclasses here.
 */
public final class ActivityStoreLambda extends we2 implements ResultTask {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // A null store fails here with a named check, so callers never receive null.
        final pq4 store = this.activity.R();
        final char[] tag = new char[14];
        tag[12] = (char) (0xffffe8c7 ^ 0xffffe8b5);
        tag[8] = (char) (tag[12] ^ 0x1e);
        tag[3] = (char) (tag[12] ^ 5);
        tag[5] = (char) (tag[12] ^ 0x1d);
        tag[10] = (char) (tag[12] ^ 6);
        tag[2] = (char) (tag[12] ^ 0x17);
        tag[6] = (char) (tag[8] ^ 8);
        tag[7] = (char) (tag[12] ^ 0x17);
        tag[4] = (char) (tag[2] ^ 0x28);
        tag[1] = (char) (tag[7] ^ 0xc);
        tag[13] = (char) (tag[10] ^ 0x11);
        tag[9] = (char) (tag[3] ^ 0x24);
        tag[11] = (char) (tag[8] ^ 3);
        tag[0] = (char) (tag[8] ^ 0x1a);
        Checks.checkNotNullNamed(store, new String(tag).intern());
        return store;
    }

    public ActivityStoreLambda(final MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
