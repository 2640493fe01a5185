/*
 * Supplies, on demand, the default ViewModelProvider factory of the main activity it was created
 * with, and fails fast if the activity returns null. Each call asks the activity again, so no
 * factory is cached here.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ViewModelFactoryProducer extends LambdaBase implements ResultTask {
    /**
     * Stored as ComponentActivity, the type that provides the default factory; that is the only
     * method used on it.
     */
    public final ComponentActivity activity;

    public ViewModelFactoryProducer(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // The name for the null-check message is built from a chain of XOR-ed character codes,
        // seeded by slot 8.
        char[] chars = new char[31];
        chars[8] = (char) (12939 ^ 13026);
        chars[2] = (char) (chars[8] ^ 15);
        chars[26] = (char) (chars[2] ^ 5);
        chars[27] = (char) (chars[8] ^ 29);
        chars[15] = (char) (chars[2] ^ '\n');
        chars[12] = (char) (chars[15] ^ 3);
        chars[13] = (char) (chars[12] ^ 11);
        chars[14] = (char) (chars[12] ^ '\n');
        chars[1] = (char) (chars[13] ^ 1);
        chars[16] = (char) (chars[27] ^ '$');
        chars[23] = (char) (chars[12] ^ 29);
        chars[29] = (char) (chars[8] ^ 27);
        chars[25] = (char) (chars[27] ^ 21);
        chars[11] = (char) (chars[12] ^ '\"');
        chars[3] = (char) (chars[8] ^ '\b');
        chars[0] = (char) (chars[26] ^ 7);
        chars[17] = (char) (chars[25] ^ 19);
        chars[21] = (char) (chars[15] ^ '\b');
        chars[10] = (char) (chars[0] ^ 19);
        chars[18] = (char) (chars[26] ^ '\f');
        chars[9] = (char) (chars[3] ^ 4);
        chars[24] = (char) (chars[16] ^ 22);
        chars[30] = (char) (chars[10] ^ 14);
        chars[28] = (char) (chars[0] ^ 11);
        chars[20] = (char) (chars[1] ^ '\f');
        chars[22] = (char) (chars[28] ^ '\n');
        chars[4] = (char) (chars[30] ^ '\f');
        chars[6] = (char) (chars[17] ^ 6);
        chars[5] = (char) (chars[0] ^ '\b');
        chars[7] = (char) (chars[6] ^ '\"');
        chars[19] = (char) (chars[3] ^ 23);
        // A null factory throws here with that name, so every value returned by invoke is
        // non-null.
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
