/*
 * Provides the host activity's default ViewModelProvider.Factory, the factory part of the
 * activity-scoped ViewModelLazy in SecuritySettingsFragment. Before returning, invoke passes the
 * factory and a string built from character codes to h62.e. The object returned is the one
 * getDefaultViewModelProviderFactory gave.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.bh1;
import app.core.h62;
import androidx.fragment.app.FragmentActivity;
import app.core.we2;

public final class ViewModelFactoryProvider extends we2 implements bh1 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory it = this.activity.getDefaultViewModelProviderFactory();
        // Thirty-one characters, each derived from cs[18] through a chain of XORs. An entry must
        // be set before any line that reads it, so these statements cannot be freely reordered.
        char[] cs = new char[31];
        cs[18] = (char) (0xfffff26f ^ 0xfffff200);
        cs[1] = (char) (cs[18] ^ 0xa);
        cs[17] = (char) (cs[1] ^ 0x17);
        cs[28] = (char) (cs[18] ^ 0);
        cs[27] = (char) (cs[18] ^ 0x1b);
        cs[10] = (char) (cs[27] ^ 3);
        cs[9] = (char) (cs[27] ^ 0x11);
        cs[29] = (char) (cs[9] ^ 0x17);
        cs[8] = (char) (cs[1] ^ 0xc);
        cs[26] = (char) (cs[8] ^ 0xa);
        cs[4] = (char) (cs[28] ^ 0x1a);
        cs[5] = (char) (cs[28] ^ 3);
        cs[12] = (char) (cs[5] ^ 3);
        cs[25] = (char) (cs[10] ^ 0x16);
        cs[6] = (char) (cs[5] ^ 0x18);
        cs[22] = (char) (cs[29] ^ 0x17);
        cs[7] = (char) (cs[6] ^ 0x22);
        cs[11] = (char) (cs[10] ^ 0x3a);
        cs[21] = (char) (cs[17] ^ 0x16);
        cs[13] = (char) (cs[10] ^ 0x13);
        cs[24] = (char) (cs[21] ^ 0x22);
        cs[0] = (char) (cs[27] ^ 0x10);
        cs[19] = (char) (cs[8] ^ 0x1f);
        cs[2] = (char) (cs[12] ^ 9);
        cs[16] = (char) (cs[7] ^ 6);
        cs[23] = (char) (cs[25] ^ 0x13);
        cs[3] = (char) (cs[0] ^ 5);
        cs[15] = (char) (cs[11] ^ 0x21);
        cs[30] = (char) (cs[18] ^ 0x16);
        cs[14] = (char) (cs[16] ^ 0x35);
        cs[20] = (char) (cs[25] ^ 8);
        h62.e(it, new String(cs).intern());
        return it;
    }

    public ViewModelFactoryProvider(FragmentActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }
}
