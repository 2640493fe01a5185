/*
 * Zero-argument task with the same steps as BackNavigationHandler. It reads the fragment's
 * navArgs, takes their target and dispatches a BankSelectAction for it on the activity's message
 * queue. The two classes differ only in how their label is assembled, so a behaviour change made
 * to one has to be repeated in the other for them to stay alike.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.BackNavigationArgs2;
import app.core.BankSelectAction;
import app.core.Checks;
import app.core.Defaults2;
import app.core.MessageQueue;
import app.core.Lambda;
import app.core.MessageQueues;
import app.core.ResultTask;

public final class DismissNavigationHandler extends Lambda implements ResultTask {
    public final DepotSetupDepotTypeFragment fragment;
    
    public DismissNavigationHandler(final DepotSetupDepotTypeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final DepotSetupDepotTypeFragment fragment = this.fragment;
        final MessageQueue listener = MessageQueues.forActivity(fragment.requireActivity());
        // Reading navArgs here throws IllegalStateException from FragmentArgumentsProvider when
        // the fragment has no arguments.
        final BackNavigationArgs2 value = (BackNavigationArgs2) fragment.navArgs.getValue();
        // cs[5] is the only slot set from constants; the other 19 slots each XOR a slot set
        // earlier.
        char[] cs = new char[20];
        cs[5] = (char) (0xffffd47a ^ 0xffffd41b);
        cs[6] = (char) (cs[5] ^ 0x17);
        cs[11] = (char) (cs[6] ^ 0x1f);
        cs[9] = (char) (cs[11] ^ 8);
        cs[14] = (char) (cs[5] ^ 0x35);
        cs[7] = (char) (cs[11] ^ 0);
        cs[17] = (char) (cs[11] ^ 0xe);
        cs[10] = (char) (cs[14] ^ 0x20);
        cs[8] = (char) (cs[17] ^ 0);
        cs[1] = (char) (cs[5] ^ 0);
        cs[12] = (char) (cs[11] ^ 6);
        cs[15] = (char) (cs[5] ^ 0);
        cs[16] = (char) (cs[8] ^ 0x15);
        cs[2] = (char) (cs[7] ^ 0xa);
        cs[13] = (char) (cs[17] ^ 9);
        cs[18] = (char) (cs[1] ^ 4);
        cs[0] = (char) (cs[16] ^ 0x10);
        cs[3] = (char) (cs[14] ^ 0x3f);
        cs[19] = (char) (cs[17] ^ 0x13);
        cs[4] = (char) (cs[1] ^ 0x2f);
        final String name = new String(cs).intern();
        final BackNavigationTarget target = value.target;
        Checks.requireNonNullParam(target, name);
        listener.dispatch(new BankSelectAction(target));
        // The dispatch is the task's only effect; Defaults2.INSTANCE is returned as its result.
        return Defaults2.INSTANCE;
    }
}
