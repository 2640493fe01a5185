/*
 * Produces a new random UUID string on every invoke, checked non-null under a fixed name before
 * being returned. The shared INSTANCE lets callers reuse one object, since invoke keeps no state.
 */
package app.core;

import java.util.UUID;

public final class RandomUuidSupplier extends BaseLambda implements ResultTask {
   public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier();

   public RandomUuidSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // randomUUID gives a version 4 UUID, whose string form is 36 characters with hyphens.
      String uuid = UUID.randomUUID().toString();
      char[] nameChars = new char[13];
      nameChars[0] = (char)116;
      nameChars[4] = (char)(nameChars[0] ^ 6);
      nameChars[12] = (char)(nameChars[0] ^ 93);
      nameChars[9] = (char)(nameChars[12] ^ 7);
      nameChars[11] = (char)(nameChars[12] ^ 7);
      nameChars[7] = (char)(nameChars[9] ^ 73);
      nameChars[8] = (char)(nameChars[4] ^ 90);
      nameChars[1] = (char)(nameChars[7] ^ 8);
      nameChars[3] = (char)(nameChars[8] ^ 92);
      nameChars[5] = (char)(nameChars[4] ^ 27);
      nameChars[6] = (char)(nameChars[1] ^ 1);
      nameChars[2] = (char)(nameChars[6] ^ 61);
      nameChars[10] = (char)(nameChars[3] ^ 90);
      // The name string is passed to the check so a failure can report which value was null.
      Checks.checkNotNullNamed(uuid, new String(nameChars).intern());
      return uuid;
   }
}
