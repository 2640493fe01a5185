/*
 * On invoke, fetches the activity's default ViewModelProvider.Factory and passes it through a
 * named non-null check before returning it. ActivityViewModelProvider casts the result straight to
 * a Factory and hands it, together with the store and the extras, to a ViewModelProvider. The
 * factory is read from the activity on every call and is not cached.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class DefaultFactoryGetter extends Lambda implements ResultTask {

    // Fields
    public final ComponentActivity activity;

    // Constructor
    public DefaultFactoryGetter(final ComponentActivity activity) {
        super(0);

        // Fields
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // View model provider factory
        final androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();

        // Constants
        final char[] symbols = new char[31];
        // The name passed to the null check below is built from this char array. Each entry is
        // derived by XOR from a constant or from an earlier entry, so the assignments are ordered
        // by dependency rather than by index.
        symbols[25] = (char) (0x4544 ^ 0x4525);
        symbols[0] = (char) (symbols[25] ^ 5);
        symbols[16] = (char) (symbols[0] ^ 0x34);
        symbols[27] = (char) (symbols[0] ^ 0x10);
        symbols[23] = (char) (symbols[0] ^ 0x16);
        symbols[22] = (char) (symbols[23] ^ 0x17);
        symbols[30] = (char) (symbols[25] ^ 0x18);
        symbols[1] = (char) (symbols[27] ^ 0x11);
        symbols[7] = (char) (symbols[25] ^ 0x37);
        symbols[6] = (char) (symbols[25] ^ 0x15);
        symbols[20] = (char) (symbols[23] ^ 0x1b);
        symbols[11] = (char) (symbols[27] ^ 0x39);
        symbols[15] = (char) (symbols[23] ^ 0x1e);
        symbols[2] = (char) (symbols[23] ^ 0x14);
        symbols[10] = (char) (symbols[7] ^ 0x21);
        symbols[24] = (char) (symbols[27] ^ 0x32);
        symbols[26] = (char) (symbols[23] ^ 0x11);
        symbols[18] = (char) (symbols[1] ^ 0xa);
        symbols[17] = (char) (symbols[23] ^ 0);
        symbols[28] = (char) (symbols[20] ^ 6);
        symbols[9] = (char) (symbols[10] ^ 0x12);
        symbols[4] = (char) (symbols[10] ^ 2);
        symbols[12] = (char) (symbols[23] ^ 0x1d);
        symbols[19] = (char) (symbols[10] ^ 1);
        symbols[14] = (char) (symbols[9] ^ 0);
        symbols[5] = (char) (symbols[16] ^ 0x3c);
        symbols[3] = (char) (symbols[5] ^ 0xd);
        symbols[13] = (char) (symbols[18] ^ 0xb);
        symbols[21] = (char) (symbols[6] ^ 0x10);
        symbols[29] = (char) (symbols[3] ^ 0x13);
        symbols[8] = (char) (symbols[18] ^ 6);

        // Requires non-null
        Checks.checkNotNullNamed(factory, new String(symbols).intern());
        return factory;
    }
}
