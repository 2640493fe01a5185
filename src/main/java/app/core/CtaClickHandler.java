/*
 * Handles a click by checking its ItemsSink argument, clearing the presenter's pending results,
 * rebinding sections through a BindItemsAction, enabling the sink's CTA and installing a
 * ShowDetailAction on it. The sheet flag is raised only while the rebinding runs and is lowered
 * before the store action is applied.
 */
package app.core;

public final class CtaClickHandler extends FunctionBase implements Transformer {
    public final ChangeListenerRegistry owner;
    public final DepotAccessSettingsPresenter state;

    public CtaClickHandler(ChangeListenerRegistry owner, DepotAccessSettingsPresenter state) {
        super(1);
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object param) {
        // An argument that is not an ItemsSink fails this cast with ClassCastException, while a
        // null one passes the cast and is rejected by the check below.
        ItemsSink sink = (ItemsSink) param;
        // The label for the null check is built by XOR chains in which each slot comes from one
        // set earlier, so reordering these lines changes it.
        char[] ch = new char[20];
        ch[15] = (char) (0xffff98b5 ^ 0xffff98d6);
        ch[19] = (char) (ch[15] ^ 0xd);
        ch[0] = (char) (ch[15] ^ 0x10);
        ch[7] = (char) (ch[0] ^ 0x1);
        ch[13] = (char) (ch[7] ^ 0x1e);
        ch[1] = (char) (ch[13] ^ 0x9);
        ch[9] = (char) (ch[0] ^ 0x7);
        ch[8] = (char) (ch[9] ^ 0x1b);
        ch[5] = (char) (ch[7] ^ 0x6);
        ch[12] = (char) (ch[1] ^ 0xa);
        ch[16] = (char) (ch[12] ^ 0x1d);
        ch[6] = (char) (ch[16] ^ 0x22);
        ch[11] = (char) (ch[0] ^ 0x10);
        ch[2] = (char) (ch[16] ^ 0x1e);
        ch[4] = (char) (ch[15] ^ 0x0);
        ch[10] = (char) (ch[13] ^ 0x3);
        ch[17] = (char) (ch[16] ^ 0x17);
        ch[3] = (char) (ch[19] ^ 0xb);
        ch[18] = (char) (ch[9] ^ 0x11);
        ch[14] = (char) (ch[17] ^ 0x36);
        Checks.requireNonNullParam(sink, new String(ch).intern());
        DepotAccessSettingsPresenter s = state;
        s.viewModel.getSelf().setSheetEnabled(true);
        s.pendingResults.clear();
        s.viewModel.getFlowState().bindSections(new BindItemsAction(s, sink));
        sink.setCtaEnabled(true);
        s.viewModel.getSelf().setSheetEnabled(false);
        ViewHost.ViewHostDefaults.applyAction(s.store, true);
        sink.setCtaAction(new ShowDetailAction(owner, s));
        return Defaults2.INSTANCE;
    }
}
