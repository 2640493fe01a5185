/*
 * Supplies a fragment's argument Bundle on demand and fails with an IllegalStateException naming
 * the fragment when it has none. ProtocolSessionFragment passes an instance to NavArgsLazy, so
 * invoke runs when the navigation arguments are read through getArgs. The arguments must therefore
 * be set on the fragment before getArgs is first called, not merely before the fragment is
 * constructed.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.ResultTask;
import app.core.we2;

public final class FragmentArgumentsRequired extends we2 implements ResultTask {
   public final Fragment fragment;

   public FragmentArgumentsRequired(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment owner = this.fragment;
      Bundle arguments = owner.getArguments();
      // A non-null Bundle is returned as it is; its keys are not checked here.
      if (arguments != null) {
         return arguments;
      }
      // The message prefix fills a nine-slot char array. Slot 3 comes from a constant pair, and
      // each other slot is XORed from a slot set earlier, so these lines must keep their order.
      char[] prefixChars = new char[9];
      prefixChars[3] = (char) (0xffffc351 ^ 0xffffc336);
      prefixChars[5] = (char) (prefixChars[3] ^ 2);
      prefixChars[6] = (char) (prefixChars[3] ^ 9);
      prefixChars[8] = (char) (prefixChars[6] ^ 0x4e);
      prefixChars[0] = (char) (prefixChars[6] ^ 0x28);
      prefixChars[4] = (char) (prefixChars[0] ^ 0x2b);
      prefixChars[1] = (char) (prefixChars[5] ^ 0x17);
      prefixChars[7] = (char) (prefixChars[1] ^ 6);
      prefixChars[2] = (char) (prefixChars[0] ^ 0x27);
      String prefix = new String(prefixChars).intern();
      // The 19-char suffix uses the same scheme. Slot 5 is the seed, and every other slot follows
      // from it directly or through a chain.
      char[] suffixChars = new char[19];
      suffixChars[5] = (char) (0xffff87fb ^ 0xffff8795);
      suffixChars[6] = (char) (suffixChars[5] ^ 0x1b);
      suffixChars[12] = (char) (suffixChars[6] ^ 0x12);
      suffixChars[16] = (char) (suffixChars[12] ^ 9);
      suffixChars[8] = (char) (suffixChars[12] ^ 0xb);
      suffixChars[10] = (char) (suffixChars[5] ^ 0xf);
      suffixChars[17] = (char) (suffixChars[12] ^ 0x13);
      suffixChars[18] = (char) (suffixChars[16] ^ 0x1d);
      suffixChars[11] = (char) (suffixChars[12] ^ 0x15);
      suffixChars[13] = (char) (suffixChars[12] ^ 0x12);
      suffixChars[0] = (char) (suffixChars[18] ^ 0x53);
      suffixChars[9] = (char) (suffixChars[11] ^ 0x52);
      suffixChars[15] = (char) (suffixChars[10] ^ 4);
      suffixChars[7] = (char) (suffixChars[18] ^ 0x1f);
      suffixChars[3] = (char) (suffixChars[5] ^ 0x1d);
      suffixChars[1] = (char) (suffixChars[5] ^ 6);
      suffixChars[4] = (char) (suffixChars[3] ^ 0x53);
      suffixChars[14] = (char) (suffixChars[9] ^ 0x4d);
      suffixChars[2] = (char) (suffixChars[6] ^ 0x14);
      // The fragment itself is placed between prefix and suffix, so the exception message
      // identifies which fragment had no arguments.
      String message = ConcatUtils.concatFragment(prefix, owner, new String(suffixChars).intern());
      throw new IllegalStateException(message);
   }
}
