/*
 * A one-argument callback that getDepots hands to EventBatch.track on a failed request. It marks
 * the given SessionTracker as a RESPONSE and sets its name to the prepared error text through
 * setName.
 */
package app.core;

// Writes an error message into a protocol entry.
public final class ErrorMessageLogger extends LambdaBase implements Transformer {
   public final String message;

   public ErrorMessageLogger(String message) {
      super(1);
      this.message = message;
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument is checked against null under a name rebuilt from XORed character codes
      // before the tracker is changed.
      SessionTracker tracker = (SessionTracker) argument;
      char[] nameChars = new char[11];
      nameChars[9] = (char) (0x5d7c ^ 0x5d0e);
      nameChars[5] = (char) (nameChars[9] ^ 0x56);
      nameChars[4] = (char) (nameChars[5] ^ 0x57);
      nameChars[1] = (char) (nameChars[4] ^ 7);
      nameChars[3] = (char) (nameChars[5] ^ 0x4d);
      nameChars[0] = (char) (nameChars[3] ^ 0x4d);
      nameChars[10] = (char) (nameChars[9] ^ 0xb);
      nameChars[6] = (char) (nameChars[9] ^ 0x17);
      nameChars[8] = (char) (nameChars[5] ^ 0x50);
      nameChars[7] = (char) (nameChars[10] ^ 0x17);
      nameChars[2] = (char) (nameChars[9] ^ 0x1a);
      Checks.checkNotNullParameter(tracker, new String(nameChars).intern());
      tracker.state = ContentType2.RESPONSE;
      tracker.setName(message);
      return Defaults2.INSTANCE;
   }
}
