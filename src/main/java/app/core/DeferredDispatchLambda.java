/*
 * A zero-argument callback bound to a ScaDialogController. On an initial request it passes the
 * controller's pendingItems and the wrapped action to refreshItems. Otherwise it runs the action
 * directly. In both cases it returns Defaults2.INSTANCE.
 */
package app.core;

import java.util.List;

public final class DeferredDispatchLambda extends Lambda implements ResultTask {

    public final ResultTask<Defaults2> $action;
    public final boolean $initialRequest;

    public final ScaDialogController this$0;

    public DeferredDispatchLambda(ScaDialogController scaDialogController, ResultTask function0, boolean initialRequest) {
        super(0);
        this.$initialRequest = initialRequest;
        this.this$0 = scaDialogController;
        this.$action = function0;
    }

    @Override
    public Object invoke() {
        if ($initialRequest) {
            List items = this.this$0.pendingItems;
            // A null pendingItems ends in Checks.throwWithMessage with a message built at run
            // time. The throw null after it means this branch never returns normally, even if that
            // call returns.
            if (items != null) {
                this.this$0.refreshItems(items, $action);
            } else {
                char[] cs = new char[11];
                cs[5] = (char) (0x61a ^ 0x677);
                cs[2] = (char) (cs[5] ^ 0x19);
                cs[0] = (char) (cs[5] ^ 2);
                cs[8] = (char) (cs[5] ^ 4);
                cs[9] = (char) (cs[2] ^ 7);
                cs[4] = (char) (cs[0] ^ 0);
                cs[1] = (char) (cs[5] ^ 0x18);
                cs[6] = (char) (cs[9] ^ 0x16);
                cs[10] = (char) (cs[8] ^ 0x1d);
                cs[7] = (char) (cs[6] ^ 0x29);
                cs[3] = (char) (cs[1] ^ 0x16);
                Checks.throwWithMessage(new String(cs).intern());
                throw null;
            }
        } else {
            $action.invoke();
        }
        return Defaults2.INSTANCE;
    }
}
