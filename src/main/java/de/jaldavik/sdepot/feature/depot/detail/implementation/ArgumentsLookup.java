/*
 * Supplies a fragment's argument bundle to the navigation-argument lazy in DepotFragment, or
 * throws when the fragment has none. The fragment is captured at construction but read only when
 * invoke runs, so arguments attached in between are still seen. On a null bundle, invoke builds
 * two strings from character tables and joins them around the fragment through
 * ConcatUtils.concatFragment. It then throws IllegalStateException with that text instead of
 * returning.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsLookup extends Lambda implements ResultTask {
   public final Fragment fragment;

   public ArgumentsLookup(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment owner = this.fragment;
      Bundle arguments = owner.getArguments();
      // A present bundle is returned directly, so the caller receives the fragment's own Bundle
      // object.
      if (arguments != null) {
         return arguments;
      }
      // Reached only for a null bundle; on this path the method never returns normally.
      char[] cs = new char[9];
      cs[2] = (char) (0x574d ^ 0x572c);
      cs[0] = (char) (cs[2] ^ 0x27);
      cs[8] = (char) (cs[2] ^ 0x41);
      cs[7] = (char) (cs[0] ^ 0x32);
      cs[6] = (char) (cs[0] ^ 0x28);
      cs[3] = (char) (cs[8] ^ 0x47);
      cs[5] = (char) (cs[8] ^ 0x45);
      cs[4] = (char) (cs[0] ^ 0x2b);
      cs[1] = (char) (cs[3] ^ 0x15);
      String prefix = new String(cs).intern();
      char[] cs1 = new char[19];
      cs1[3] = (char) (0x6408 ^ 0x647b);
      cs1[2] = (char) (cs1[3] ^ 0x12);
      cs1[16] = (char) (cs1[2] ^ 0xf);
      cs1[5] = (char) (cs1[2] ^ 0xf);
      cs1[0] = (char) (cs1[3] ^ 0x53);
      cs1[13] = (char) (cs1[3] ^ 6);
      cs1[6] = (char) (cs1[3] ^ 6);
      cs1[18] = (char) (cs1[16] ^ 0x1d);
      cs1[12] = (char) (cs1[13] ^ 0x12);
      cs1[10] = (char) (cs1[12] ^ 6);
      cs1[14] = (char) (cs1[18] ^ 0x1e);
      cs1[17] = (char) (cs1[5] ^ 0x1a);
      cs1[11] = (char) (cs1[16] ^ 0x1c);
      cs1[9] = (char) (cs1[10] ^ 0x41);
      cs1[4] = (char) (cs1[9] ^ 0);
      cs1[7] = (char) (cs1[2] ^ 0xd);
      cs1[8] = (char) (cs1[11] ^ 0x1e);
      cs1[1] = (char) (cs1[12] ^ 0xf);
      cs1[15] = (char) (cs1[18] ^ 0x16);
      String message = ConcatUtils.concatFragment(prefix, owner, new String(cs1).intern());
      throw new IllegalStateException(message);
   }
}
