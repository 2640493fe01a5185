/*
 * Predicate-style transformer. It casts its input to DepotKey3, requires it to be non-null, and
 * returns whether the key's accountNumber equals the holder's current value, using null-safe
 * equality.
 */
package app.core;

public final class NameMatcher extends Lambda implements Transformer {
   public final ValueHolder2<String> expectedName;

   public NameMatcher(ValueHolder2<String> expectedName) {
      super(1);
      this.expectedName = expectedName;
   }

   @Override
   public final Object transform(Object input) {
      DepotKey3 key = (DepotKey3)input;
      char[] chars = new char[2];
      chars[0] = (char)(0xfffff372 ^ 0xfffff31b);
      chars[1] = (char)(chars[0] ^ 0x1d);
      Checks.requireNonNullParam(key, new String(chars).intern());
      // The holder is read on every call, so a value set after construction takes effect on the
      // next transform.
      Object expected = this.expectedName.value;
      return Checks.nullSafeEquals(key.accountNumber, expected);
   }
}
