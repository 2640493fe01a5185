/*
 * Zero-argument task that sends a BankSelectAction to the activity's message queue, aimed at the
 * target carried in the fragment's navigation arguments. Invoking it reads the fragment's navArgs,
 * which on first use get the argument Bundle through FragmentArgumentsProvider and throw
 * IllegalStateException if the fragment has none. DismissNavigationHandler performs the same
 * steps.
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

public final class BackNavigationHandler extends Lambda implements ResultTask {
    public final DepotSetupDepotTypeFragment fragment;
    
    public BackNavigationHandler(final DepotSetupDepotTypeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final DepotSetupDepotTypeFragment fragment = this.fragment;
        // requireActivity() throws if the fragment is not attached, so this task must run while
        // the fragment is attached to its activity.
        final MessageQueue listener = MessageQueues.forActivity(fragment.requireActivity());
        final BackNavigationArgs2 value = (BackNavigationArgs2) fragment.navArgs.getValue();
        char[] cs = new char[20];
        cs[5] = (char) (0x232c ^ 0x234d);
        cs[14] = (char) (cs[5] ^ 0x35);
        cs[2] = (char) (cs[5] ^ 2);
        cs[1] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[5] ^ 0x2f);
        cs[0] = (char) (cs[5] ^ 3);
        cs[11] = (char) (cs[4] ^ 0x27);
        cs[15] = (char) (cs[4] ^ 0x2f);
        cs[8] = (char) (cs[0] ^ 5);
        cs[3] = (char) (cs[0] ^ 9);
        cs[18] = (char) (cs[0] ^ 7);
        cs[17] = (char) (cs[15] ^ 6);
        cs[12] = (char) (cs[17] ^ 8);
        cs[9] = (char) (cs[4] ^ 0x2f);
        cs[10] = (char) (cs[8] ^ 0x13);
        cs[16] = (char) (cs[17] ^ 0x15);
        cs[6] = (char) (cs[0] ^ 0x14);
        cs[19] = (char) (cs[16] ^ 6);
        cs[7] = (char) (cs[3] ^ 2);
        cs[13] = (char) (cs[4] ^ 0x20);
        // The label is assembled from cs[5], the only slot set from constants; each other slot
        // XORs one filled earlier. The label is then interned.
        final String name = new String(cs).intern();
        final BackNavigationTarget target = value.target;
        Checks.requireNonNullParam(target, name);
        listener.dispatch(new BankSelectAction(target));
        // The dispatch is the only effect; the returned Defaults2.INSTANCE carries no data from
        // this call.
        return Defaults2.INSTANCE;
    }
}
