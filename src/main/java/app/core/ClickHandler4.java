/*
 * Handles a click on a savings-plan item in one of two ways, chosen when the handler is built.
 * With useSettings set, it shows the SMS-TAN warning in the item view's context. Otherwise it
 * builds a VL-saving order request from the resolver's URL and depot id plus the item title, and
 * launches it with the view holder's callback. Both hosts are null-checked on every click before
 * either branch runs.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

public final class ClickHandler4 implements View.OnClickListener {
  public final SavingsPlanViewHolder viewHost;
  public final BankCodeUrlResolver actionHost;
  /**
   * Selects the branch taken in onClick; it is fixed by the constructor.
   */
  public final boolean useSettings;
  /**
   * Optional label for the request; onClick sends null as an empty string.
   */
  public final String title;

  public ClickHandler4(SavingsPlanViewHolder viewHost, BankCodeUrlResolver actionHost, String title, boolean useSettings) {
    this.useSettings = useSettings;
    this.viewHost = viewHost;
    this.actionHost = actionHost;
    this.title = title;
  }

  @Override public void onClick(View view) {
    // The parameter names reported by the null checks are built from XOR-ed constants, and each
    // character depends on an earlier one, so the order matters.
    char[] hostChars = new char[6];
    hostChars[5] = (char) (0xffff8c93 ^ 0xffff8ca3);
    hostChars[0] = (char) (hostChars[5] ^ 0x44);
    hostChars[3] = (char) (hostChars[5] ^ 0x43);
    hostChars[1] = (char) (hostChars[0] ^ 0x1c);
    hostChars[4] = (char) (hostChars[3] ^ 0x57);
    hostChars[2] = (char) (hostChars[0] ^ 0x1d);
    NullChecks.checkNotNullParam(viewHost, new String(hostChars).intern());
    char[] actionChars = new char[5];
    actionChars[4] = (char) (0x4ac0 ^ 0x4aad);
    actionChars[3] = (char) (actionChars[4] ^ 8);
    actionChars[1] = (char) (actionChars[4] ^ 4);
    actionChars[2] = (char) (actionChars[4] ^ 0x19);
    actionChars[0] = (char) (actionChars[2] ^ 0x50);
    NullChecks.checkNotNullParam(actionHost, new String(actionChars).intern());
    if (useSettings) {
      Context context = viewHost.itemView.getContext();
      // Builds the name reported if the item view yields no context, in the same way.
      char[] contextChars = new char[15];
      contextChars[7] = (char) (0xffffce6d ^ 0xffffce08);
      contextChars[1] = (char) (contextChars[7] ^ 0);
      contextChars[9] = (char) (contextChars[1] ^ 0x11);
      contextChars[0] = (char) (contextChars[7] ^ 2);
      contextChars[3] = (char) (contextChars[9] ^ 0x37);
      contextChars[2] = (char) (contextChars[0] ^ 0x13);
      contextChars[11] = (char) (contextChars[1] ^ 0x4b);
      contextChars[14] = (char) (contextChars[7] ^ 0x4c);
      contextChars[12] = (char) (contextChars[0] ^ 0x49);
      contextChars[8] = (char) (contextChars[3] ^ 0x3b);
      contextChars[4] = (char) (contextChars[2] ^ 0x1b);
      contextChars[10] = (char) (contextChars[0] ^ 0x4f);
      contextChars[13] = (char) (contextChars[7] ^ 0x4b);
      contextChars[6] = (char) (contextChars[11] ^ 0x5a);
      contextChars[5] = (char) (contextChars[3] ^ 0x2d);
      NullChecks.checkNotNullNamed(context, new String(contextChars).intern());
      SmsTanWarnings.showSmsTanWarning(context);
    } else {
      final String url = actionHost.getVlSavingUrl();
      final long depotId = actionHost.depot.invoiceId;
      final String title = this.title != null ? this.title : "";
      // Reads the localized order label from the item view's resources; the check below stops a
      // null label from entering the request.
      String string = viewHost.itemView.getContext().getString(R.string.dekaVlSaving);
      final OrderType orderType = OrderType.VL_SAVING;
      NullChecks.checkNotNull(string);
      // The arguments follow the LabeledDescriptor constructor's order; this handler always sets
      // both trailing flags to true.
      final Descriptor3.LabeledDescriptor request1 = new Descriptor3.LabeledDescriptor(
          url,
          depotId,
          string,
          orderType,
          title,
          true,
          true);
      // Hands over the request together with the view holder's callback; the handler keeps nothing
      // from the click.
      RequestLauncher.launchRequest(request1, viewHost.callback);
    }
  }
}
