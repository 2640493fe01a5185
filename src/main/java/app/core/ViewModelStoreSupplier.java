/*
 * A no-argument function that returns the default ViewModelProvider.Factory of the MainActivity
 * given at construction. Each invoke asks the activity again rather than caching the factory. A
 * null factory is reported by a named check before anything is returned.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ViewModelStoreSupplier extends BaseLambda implements NoArgFunction {
    /**
     * Stored under the wider ComponentActivity type, since invoke only needs
     * getDefaultViewModelProviderFactory.
     */
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(MainActivity activity) {
        // Passes 0 to BaseLambda, matching invoke's empty parameter list.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        // ComponentActivity throws IllegalStateException here if the activity is not yet attached
        // to its Application, so invoke must not run before that point.
        androidx.lifecycle.ViewModelProvider.Factory factory = componentActivity.getDefaultViewModelProviderFactory();
        // Builds, from XORed constants, the name used in the null-check message.
        char[] cs = new char[31];
        cs[10] = (char) (0x336b ^ 0x331c);
        cs[2] = (char) (cs[10] ^ 0x11);
        cs[23] = (char) (cs[10] ^ 5);
        cs[12] = (char) (cs[10] ^ 0x18);
        cs[17] = (char) (cs[23] ^ 0);
        cs[26] = (char) (cs[12] ^ 0xc);
        cs[5] = (char) (cs[2] ^ 0xa);
        cs[30] = (char) (cs[10] ^ 0xe);
        cs[13] = (char) (cs[2] ^ 2);
        cs[25] = (char) (cs[12] ^ 0xe);
        cs[16] = (char) (cs[10] ^ 0x27);
        cs[24] = (char) (cs[10] ^ 0x31);
        cs[8] = (char) (cs[24] ^ 0x2f);
        cs[1] = (char) (cs[5] ^ 9);
        cs[19] = (char) (cs[23] ^ 4);
        cs[18] = (char) (cs[1] ^ 0xa);
        cs[29] = (char) (cs[25] ^ 0x13);
        cs[21] = (char) (cs[23] ^ 0x16);
        cs[7] = (char) (cs[24] ^ 0x10);
        cs[4] = (char) (cs[25] ^ 0x14);
        cs[22] = (char) (cs[10] ^ 0x12);
        cs[0] = (char) (cs[18] ^ 0xb);
        cs[11] = (char) (cs[2] ^ 0x2b);
        cs[27] = (char) (cs[21] ^ 0x10);
        cs[9] = (char) (cs[19] ^ 0x13);
        cs[15] = (char) (cs[5] ^ 0);
        cs[20] = (char) (cs[30] ^ 0x10);
        cs[14] = (char) (cs[29] ^ 0x17);
        cs[3] = (char) (cs[15] ^ 0xd);
        cs[28] = (char) (cs[26] ^ 0xc);
        cs[6] = (char) (cs[10] ^ 3);
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        // Returned as Object to fit NoArgFunction, so callers must cast it back to the factory
        // type.
        return factory;
    }


}
