package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's ComponentStore on demand.
 */
public final class ComponentStoreProvider extends BaseLambda implements ResultTask {
    public final ComponentActivity activity;

    public ComponentStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Not cached: every invoke asks the activity again.
        ComponentStore store = activity.R();
        char[] nameChars = new char[14];
        nameChars[7] = (char) (0xffffa605 ^ 0xffffa660);
        nameChars[13] = (char) (nameChars[7] ^ 0);
        nameChars[5] = (char) (nameChars[7] ^ 10);
        nameChars[8] = (char) (nameChars[5] ^ 3);
        nameChars[12] = (char) (nameChars[7] ^ 23);
        nameChars[10] = (char) (nameChars[8] ^ 24);
        nameChars[0] = (char) (nameChars[8] ^ 26);
        nameChars[1] = (char) (nameChars[10] ^ 29);
        nameChars[3] = (char) (nameChars[10] ^ 3);
        nameChars[2] = (char) (nameChars[8] ^ 9);
        nameChars[6] = (char) (nameChars[12] ^ 22);
        nameChars[4] = (char) (nameChars[2] ^ 40);
        nameChars[11] = (char) (nameChars[12] ^ 29);
        nameChars[9] = (char) (nameChars[0] ^ 37);
        // A null store fails this named check instead of being returned.
        Checks.checkNotNullNamed(store, new String(nameChars).intern());
        return store;
    }
}
