/*
 * Returns the host activity's default ViewModelProvider.Factory after a named null check. It
 * serves as the factory task of the ViewModelLazy that onViewCreated builds for the
 * activity-scoped SessionViewModel.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.LambdaBase;
import app.core.ResultTask;

public final class ThirdViewModelFactoryGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ThirdViewModelFactoryGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // The 31-character check label is built by XOR chains seeded at slot 13. The high ff bits
        // of both constants cancel, and each later slot reads one set earlier, so the assignment
        // order matters.
        char[] array = new char[31];
        array[13] = (char) (0xfffff6ad ^ 0xfffff6c9);
        array[18] = (char) (array[13] ^ 0xb);
        array[21] = (char) (array[18] ^ 0xb);
        array[7] = (char) (array[21] ^ 0x32);
        array[5] = (char) (array[21] ^ 8);
        array[11] = (char) (array[21] ^ 0x29);
        array[6] = (char) (array[18] ^ 0x1b);
        array[10] = (char) (array[6] ^ 3);
        array[30] = (char) (array[11] ^ 0x34);
        array[14] = (char) (array[7] ^ 0x33);
        array[24] = (char) (array[30] ^ 0x3f);
        array[17] = (char) (array[5] ^ 0x1e);
        array[22] = (char) (array[24] ^ 0x23);
        array[23] = (char) (array[24] ^ 0x34);
        array[1] = (char) (array[22] ^ 0);
        array[26] = (char) (array[10] ^ 0x14);
        array[0] = (char) (array[5] ^ 8);
        array[29] = (char) (array[23] ^ 0);
        array[16] = (char) (array[30] ^ 0x29);
        array[27] = (char) (array[21] ^ 0x10);
        array[25] = (char) (array[0] ^ 5);
        array[28] = (char) (array[16] ^ 0x3f);
        array[20] = (char) (array[10] ^ 0x1e);
        array[9] = (char) (array[21] ^ 1);
        array[3] = (char) (array[29] ^ 0x13);
        array[19] = (char) (array[23] ^ 4);
        array[15] = (char) (array[25] ^ 0xd);
        array[12] = (char) (array[28] ^ 0);
        array[2] = (char) (array[5] ^ 0xa);
        array[4] = (char) (array[29] ^ 7);
        array[8] = (char) (array[21] ^ 0xd);
        // The check runs before the factory is returned, so ViewModelLazy receives it already
        // verified.
        Checks.checkNotNullNamed(factory, new String(array).intern());
        return factory;
    }
}
