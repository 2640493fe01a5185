/*
 * Forwards a non-empty item list from an ItemBundle to the host's sessionStore under a title read
 * from string resources.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final
class ProtocolTrackingHandler extends Lambda implements Transformer {
  public final WebSessionController host;
  public ProtocolTrackingHandler(WebSessionController webSessionController) {
    super(1);
    this.host = webSessionController;
  }

  @Override
  public final Object transform(Object obj) {
    ItemBundle instrument2 = (ItemBundle) obj;
    char[] cArr = new char[6];
    cArr[4] = (char)(0x1f0d ^ 0x1f61);
    cArr[5] = (char)(cArr[4] ^ 0x18);
    cArr[3] = (char)(cArr[4] ^ 0x19);
    cArr[0] = (char)(cArr[4] ^ 0x1e);
    cArr[1] = (char)(cArr[5] ^ 0x11);
    cArr[2] = (char)(cArr[4] ^ 0x1f);
    Checks.requireNonNullParam(instrument2, new String(cArr).intern());
    List<TimedEntry> list = instrument2.items;
    // An empty list skips the call entirely, so no titled entry is produced for a bundle without
    // items.
    if (!list.isEmpty()) {
      WebSessionController webSessionController = this.host;
      webSessionController.sessionStore.onResult(webSessionController.pager.getString(R.string.protocol_vka_tracking_response_title, new Object[0]), list);
    }

    // Returns Defaults2.INSTANCE whether or not anything was forwarded.
    return Defaults2.INSTANCE;
  }

}
