/*
 * Callback run with a SessionTracker. It marks the tracker as holding a response, records the
 * depot details from a DekaDepotSetupResponse body as text, and sets the tracker's config to
 * AccountType.SUCCESS.
 */
package app.core;

import de.jaldavik.libsfservices.deka.model.DekaDepotSetupResponse;

public final class DekaDepotSetupMapper extends Lambda implements Transformer {
   public final UiResult.UiValue<DekaDepotSetupResponse> responseHolder;

   @Override
   public final Object transform(Object it) {
      SessionTracker tracker = (SessionTracker) it;
      char[] cs = new char[11];
      cs[0] = (char) (0x4f1a ^ 0x4f3e);
      cs[9] = (char) (cs[0] ^ 0x56);
      cs[1] = (char) (cs[0] ^ 0x50);
      cs[2] = (char) (cs[0] ^ 0x4c);
      cs[5] = (char) (cs[0] ^ 0);
      cs[3] = (char) (cs[1] ^ 0x1d);
      cs[7] = (char) (cs[2] ^ 6);
      cs[4] = (char) (cs[9] ^ 1);
      cs[8] = (char) (cs[1] ^ 0);
      cs[6] = (char) (cs[8] ^ 0x11);
      cs[10] = (char) (cs[4] ^ 0xa);
      Checks.requireNonNullParam(tracker, new String(cs).intern());
      tracker.state = ContentType2.RESPONSE;
      // The body is read from the held UiValue at call time, not when the mapper is constructed.
      DekaDepotSetupResponse response = (DekaDepotSetupResponse) this.responseHolder.value.body;
      // A null body passes null to String.valueOf instead of throwing here, so tracker.name is
      // still assigned.
      tracker.name = String.valueOf(response != null ? response.getDepotDetails() : null);
      // Success is recorded whatever the details text turned out to be.
      tracker.config = AccountType.SUCCESS;
      return Defaults2.INSTANCE;
   }

   public DekaDepotSetupMapper(UiResult.UiValue<DekaDepotSetupResponse> responseHolder) {
      super(1);
      this.responseHolder = responseHolder;
   }
}
