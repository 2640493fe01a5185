/*
 * A one-argument callback that EventBatch.track receives in getDepots after a successful depot
 * request. When invoked with a SessionTracker, it marks the entry as a RESPONSE and stores the
 * string form of the response body as its name.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.DepotResponseBevestor;

import java.util.List;

// Writes the response body into a protocol entry.
public final class DepotResponseLogger extends LambdaBase implements Transformer {
   public final ApiResponse<List<DepotResponseBevestor>> response;

   public DepotResponseLogger(ApiResponse<List<DepotResponseBevestor>> response) {
      super(1);
      this.response = response;
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument is checked against null under a name rebuilt from XORed character codes
      // before any field is written.
      SessionTracker tracker = (SessionTracker) argument;
      char[] nameChars = new char[11];
      nameChars[7] = (char) (0x773b ^ 0x7755);
      nameChars[2] = (char) (nameChars[7] ^ 6);
      nameChars[1] = (char) (nameChars[7] ^ 0x1a);
      nameChars[6] = (char) (nameChars[1] ^ 0x11);
      nameChars[4] = (char) (nameChars[7] ^ 0x1d);
      nameChars[3] = (char) (nameChars[2] ^ 1);
      nameChars[10] = (char) (nameChars[3] ^ 0x10);
      nameChars[9] = (char) (nameChars[2] ^ 0x1a);
      nameChars[0] = (char) (nameChars[4] ^ 0x57);
      nameChars[8] = (char) (nameChars[10] ^ 0xd);
      nameChars[5] = (char) (nameChars[10] ^ 0x5d);
      Checks.checkNotNullParameter(tracker, new String(nameChars).intern());
      tracker.state = ContentType2.RESPONSE;
      // String.valueOf turns a null body into the text "null" instead of failing.
      tracker.name = String.valueOf((Object) response.body);
      return Defaults2.INSTANCE;
   }
}
