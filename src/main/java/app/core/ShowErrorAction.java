/*
 * Puts a menu item into a load-error state. invoke checks the item, sets its subtitle to the error
 * message text, attaches the retry task and a hint label, and clears loading. The retry task is
 * fixed at construction, so every call reuses the same one.
 */
package app.core;

public final class ShowErrorAction extends Lambda implements Transformer {
  public final DepotRouter host;
  public final ResultTask<Defaults2> onRetry;

  public ShowErrorAction(DepotRouter host, kotlin.jvm.functions.Function0 retryAction) {
    // 1 is the arity, matching the single parameter of invoke.
    super(1);
    this.host = host;
    // A plain function (such as the logout action) is adapted to a refresh task: it runs the
    // function and reports completion.
    this.onRetry = retryAction instanceof ResultTask ? (ResultTask<Defaults2>) retryAction : () -> {
      retryAction.invoke();
      return Defaults2.INSTANCE;
    };
  }

  @Override
  public final Object invoke(Object p) {
    // The cast throws ClassCastException for anything but a MenuItem2, before the null check below
    // runs.
    MenuItem2 menuItem = (MenuItem2) p;
    char[] itemMessageChars = new char[19];
    itemMessageChars[12] = (char) (0xffff87db ^ 0xffff87be);
    itemMessageChars[1] = (char) (itemMessageChars[12] ^ 0x11);
    itemMessageChars[18] = (char) (itemMessageChars[1] ^ 0);
    itemMessageChars[5] = (char) (itemMessageChars[1] ^ 0x50);
    itemMessageChars[4] = (char) (itemMessageChars[5] ^ 0x57);
    itemMessageChars[6] = (char) (itemMessageChars[1] ^ 7);
    itemMessageChars[15] = (char) (itemMessageChars[5] ^ 0x6c);
    itemMessageChars[14] = (char) (itemMessageChars[6] ^ 7);
    itemMessageChars[10] = (char) (itemMessageChars[18] ^ 0x35);
    itemMessageChars[3] = (char) (itemMessageChars[6] ^ 0x1a);
    itemMessageChars[2] = (char) (itemMessageChars[10] ^ 0x29);
    itemMessageChars[16] = (char) (itemMessageChars[4] ^ 0x1a);
    itemMessageChars[13] = (char) (itemMessageChars[12] ^ 0x17);
    itemMessageChars[0] = (char) (itemMessageChars[18] ^ 0x50);
    itemMessageChars[9] = (char) (itemMessageChars[5] ^ 0x53);
    itemMessageChars[17] = (char) (itemMessageChars[16] ^ 7);
    itemMessageChars[11] = (char) (itemMessageChars[17] ^ 2);
    itemMessageChars[7] = (char) (itemMessageChars[10] ^ 0x29);
    itemMessageChars[8] = (char) (itemMessageChars[9] ^ 0x18);
    // Rejects a null item, reporting the given parameter name, before any field is touched.
    Checks.requireNonNullParam(menuItem, new String(itemMessageChars).intern());
    DepotRouter depotRouter = this.host;
    String string = depotRouter.navigator.getString(com.jaldavik.mobile.android.invest.R.string.portfolio_banner_web_loading_error_message);
    char[] textMessageChars = new char[7];
    textMessageChars[2] = (char) (0xffff931d ^ 0xffff9378);
    textMessageChars[6] = (char) (textMessageChars[2] ^ 0x5b);
    textMessageChars[3] = (char) (textMessageChars[6] ^ 0x4a);
    textMessageChars[1] = (char) (textMessageChars[3] ^ 7);
    textMessageChars[4] = (char) (textMessageChars[2] ^ 0x48);
    textMessageChars[5] = (char) (textMessageChars[4] ^ 0x12);
    textMessageChars[0] = (char) (textMessageChars[6] ^ 2);
    // The looked-up message must also be non-null before it becomes the subtitle.
    Checks.requireNonNullParam(string, new String(textMessageChars).intern());
    menuItem.subtitle = string;
    menuItem.setOnRefresh(this.onRetry);
    // The hint label comes from a second string resource, looked up with no extra arguments.
    menuItem.setLabel(depotRouter.navigator.getString(com.jaldavik.mobile.android.invest.R.string.portfolio_banner_error_hint_submit, new Object[0]));
    // The item ends up not loading while it shows the error, subtitle and retry label.
    menuItem.loading = false;
    // The shared Defaults2.INSTANCE is the only result this returns.
    return Defaults2.INSTANCE;
  }
}
