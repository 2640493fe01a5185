/*
 * Applied to a ResultCallback15, it first null-checks the callback and prepares the presenter's
 * view host. It applies the host defaults, installs a ResetAction as the click action and sets the
 * title from the sheet state. It then delivers the captured items to the callback together with a
 * LogoutStepAction bound to the same presenter.
 */
package app.core;

import java.util.List;

public final class TransactionItemsAction extends Lambda implements Transformer
{
  public TransactionItemsAction(final DepotAccessSettingsPresenter owner,
    final List<? extends TitledItem> giftModels)
  {
    super(1);
    this.parentState = owner;
    this.items = (List<TitledItem>) giftModels;
  }

  @Override
  public final java.lang.Object transform(final java.lang.Object captured)
  {
    final ResultCallback15 acceptor = (ResultCallback15) captured;
    // The characters are computed at runtime into the parameter name that the null check reports
    // if the callback is null.
    final char[] cs = new char[14];
    cs[8] = (char) (0x52f7 ^ 0x52a4);
    cs[2] = (char) (cs[8] ^ 0x3d);
    cs[7] = (char) (cs[8] ^ 0x20);
    cs[13] = (char) (cs[8] ^ 0x3d);
    cs[10] = (char) (cs[7] ^ 1);
    cs[12] = (char) (cs[13] ^ 0xb);
    cs[3] = (char) (cs[10] ^ 6);
    cs[0] = (char) (cs[10] ^ 0x11);
    cs[1] = (char) (cs[8] ^ 0x3c);
    cs[6] = (char) (cs[8] ^ 0x27);
    cs[4] = (char) (cs[13] ^ 0xf);
    cs[9] = (char) (cs[2] ^ 0xd);
    cs[11] = (char) (cs[8] ^ 0x36);
    cs[5] = (char) (cs[2] ^ 0xd);
    Checks.requireNonNullParam(acceptor, new String(cs).intern());
    final DepotAccessSettingsPresenter owner = this.parentState;
    // Host setup runs before delivery, so the click action and title are already in place when the
    // callback receives the items.
    ViewHost.ViewHostDefaults.applyAction(owner.store, true);
    final ViewHost host = owner.store;
    host.setClickAction(new ResetAction(host));
    host.setTitle(owner.viewModel.getSheetState().getContactsScreenTitle());

    final LogoutStepAction sink = new LogoutStepAction(owner);
    acceptor.deliver(items, sink);
    return Defaults2.INSTANCE;
  }

  public final DepotAccessSettingsPresenter parentState;

  public final List<TitledItem> items;
}
