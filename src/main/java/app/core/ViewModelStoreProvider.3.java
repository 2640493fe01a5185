package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's view model store on first access. That store decides how long the
 * created view model survives.
 */
public final class ViewModelStoreProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ModelStore store = this.activity.getViewModelStore();
        char[] cs = new char[14];
        cs[8] = (char) (0xffff8462 ^ 0xffff840e);
        cs[2] = (char) (cs[8] ^ 9);
        cs[0] = (char) (cs[2] ^ 0x13);
        cs[7] = (char) (cs[8] ^ 9);
        cs[9] = (char) (cs[0] ^ 0x25);
        cs[12] = (char) (cs[9] ^ 0x21);
        cs[11] = (char) (cs[7] ^ 0xa);
        cs[13] = (char) (cs[11] ^ 0xa);
        cs[6] = (char) (cs[9] ^ 0x37);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[4] = (char) (cs[12] ^ 0x3f);
        cs[1] = (char) (cs[9] ^ 0x3a);
        cs[5] = (char) (cs[9] ^ 0x3c);
        cs[10] = (char) (cs[2] ^ 0x11);
        // A null store fails here.
        NullChecks.checkNotNullExpressionValue(store, new String(cs).intern());
        return store;
    }
}
