/*
 * Offers null-aware equality, plus a helper that renders an object as its simple class name
 * followed by named values in braces. addField stores each pair as one preformatted string, and
 * toString joins the strings in insertion order.
 */
package app.core;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;

public final class Equivalence {

  /**
   * Two nulls are equal. A null a with a non-null b gives false without calling equals.
   */
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static final class ToStringHelper {
    public final Object instance;
    public final ArrayList values = new ArrayList();

    public ToStringHelper(Object instance) {
      Checks2.checkNotNull(instance);
      this.instance = instance;
    }

    /**
     * Takes the value before the name. A null value is stored as the text null.
     */
    @CanIgnoreReturnValue
    public final void addField(Object value, String name) {
      ArrayList values = this.values;
      String text = String.valueOf(value);
      char[] chars = {(char) (0x28f6 ^ 0x28cb)};
      values.add(name + new String(chars).intern() + text);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder(100);
      sb.append(instance.getClass().getSimpleName()).append('{');
      ArrayList values = this.values;
      int i = 0;
      for (int n = values.size(); i < n; i++) {
        Object value = values.get(i);
        sb.append((String) value);
        // The separator goes only between entries: three fields give two separators, and no fields
        // give just the name and empty braces.
        if (i < n - 1) {
          char[] chars = new char[2];
          chars[0] = (char) (0xffffa749 ^ 0xffffa765);
          chars[1] = (char) (chars[0] ^ 0xc);

          String s = new String(chars).intern();
          String value1 = s;
          sb.append(value1);
        }
      }
      return sb.append('}').toString();
    }
  }
}
