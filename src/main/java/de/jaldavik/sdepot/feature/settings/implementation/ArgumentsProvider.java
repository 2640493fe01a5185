/*
 * Supplies a fragment's argument Bundle on demand, for WebviewFragment, which hands an instance to
 * du2 together with the PairArgs class. The fragment is fixed at construction and read again on
 * each invoke. The result is whatever arguments are set at call time. With none set, the call
 * throws instead of returning null.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.bh1;
import app.core.we2;

public final class ArgumentsProvider extends we2 implements bh1 {
   public final Fragment fragment;

   // Returns the fragment's arguments and fails when none were set
   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      Bundle args = fragment.getArguments();
      if (args != null) {
         return args;
      }

      // With no arguments, the text on either side of the fragment in the error message is rebuilt
      // here from character codes. Each entry is derived from one set earlier, so these
      // assignments must keep their order.
      char[] cs = new char[9];
      cs[5] = (char) (0x648f ^ 0x64ea);
      cs[4] = (char) (cs[5] ^ 8);
      cs[2] = (char) (cs[5] ^ 4);
      cs[3] = (char) (cs[5] ^ 2);
      cs[0] = (char) (cs[3] ^ 0x21);
      cs[1] = (char) (cs[0] ^ 0x34);
      cs[6] = (char) (cs[2] ^ 0xf);
      cs[8] = (char) (cs[2] ^ 0x41);
      cs[7] = (char) (cs[8] ^ 0x54);
      String prefix = new String(cs).intern();
      char[] cs1 = new char[19];
      cs1[8] = (char) (0xffff85af ^ 0xffff85c3);
      cs1[3] = (char) (cs1[8] ^ 0x1f);
      cs1[11] = (char) (cs1[8] ^ 0x1e);
      cs1[17] = (char) (cs1[11] ^ 6);
      cs1[1] = (char) (cs1[3] ^ 0x1b);
      cs1[0] = (char) (cs1[17] ^ 0x54);
      cs1[2] = (char) (cs1[11] ^ 0x13);
      cs1[5] = (char) (cs1[3] ^ 0x1d);
      cs1[4] = (char) (cs1[8] ^ 0x4c);
      cs1[7] = (char) (cs1[0] ^ 0x4c);
      cs1[15] = (char) (cs1[11] ^ 0x17);
      cs1[14] = (char) (cs1[1] ^ 5);
      cs1[9] = (char) (cs1[15] ^ 0x45);
      cs1[6] = (char) (cs1[3] ^ 6);
      cs1[12] = (char) (cs1[1] ^ 0xf);
      cs1[13] = (char) (cs1[14] ^ 0x18);
      cs1[10] = (char) (cs1[7] ^ 0xd);
      cs1[18] = (char) (cs1[14] ^ 0x1e);
      cs1[16] = (char) (cs1[9] ^ 0x4e);
      String message = ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern());
      throw new IllegalStateException(message);
   }

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
