/*
 * Works as a one-argument test on a Fragment: it returns Boolean true when the fragment's tag
 * equals the tag fixed at construction. The argument must not be null, and a null tag is compared
 * by Checks.nullSafeEquals rather than by equals.
 */
package app.core;

public final class FragmentTagLookup extends Lambda implements Transformer {
   public final String tag;

   public FragmentTagLookup(String tag) {
      super(1);
      this.tag = tag;
   }

   @Override
   public final Object transform(final Object value) {
      // A non-Fragment argument fails here with ClassCastException, before any null check or tag
      // comparison.
      androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) value;
      char[] chars = new char[8];
      chars[7] = (char)(24945 ^ 24837);
      chars[1] = (char)(chars[7] ^ 6);
      chars[4] = (char)(chars[7] ^ 25);
      chars[2] = (char)(chars[1] ^ 19);
      chars[0] = (char)(chars[7] ^ 18);
      chars[3] = (char)(chars[0] ^ 1);
      chars[6] = (char)(chars[4] ^ 3);
      chars[5] = (char)(chars[3] ^ 2);
      // Rejects a null argument before getTag is reached, so the failure names the parameter
      // instead of surfacing as a bare NullPointerException.
      Checks.requireNonNullParam(fragment, new String(chars).intern());
      // True only when the tag of the argument matches the tag given to the constructor.
      return Checks.nullSafeEquals(fragment.getTag(), this.tag);
   }
}
