/*
 * Holds the latest DepotRequest3 and republishes it through a Publisher, with publishing run as
 * tasks on scope's secondary executor via AsyncExtensionsKt.run$default. dispatch stores an update
 * in current at once and queues its delivery to state. observe queues a task that copies whatever
 * current holds when the task runs, hands the copy to the caller's transformer and then pushes it
 * to state. subscribe registers listeners on state directly, without queuing. Because current is
 * written before the publish task is queued, an observe task queued later sees at least that
 * update.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotPresenter2 implements Observable {
    public final Publisher state;
    /**
     * volatile so a task running on the secondary executor reads the value last written by
     * dispatch on any thread.
     */
    public volatile DepotRequest3 current;
    public final DualServiceProvider scope;

    public DepotPresenter2(DualServiceProvider dualProvider) {
        this.scope = dualProvider;
        this.state = new Publisher();
        // current starts from INITIAL and is replaced by each dispatched update, so
        // observe copies the latest value.
        this.current = (DepotRequest3) DepotRequest3.DEFAULT.getValue();
    }

    @Override
    public final ChipSelectionState subscribe(Transformer<? super DepotRequest3, Defaults2> action) {
        char[] cs = new char[9];
        cs[1] = (char) (0x4f99 ^ 0x4ff7);
        cs[7] = (char) (cs[1] ^ 0xb);
        cs[4] = (char) (cs[7] ^ 4);
        cs[5] = (char) (cs[4] ^ 0xf);
        cs[3] = (char) (cs[7] ^ 0xd);
        cs[0] = (char) (cs[1] ^ 1);
        cs[2] = (char) (cs[0] ^ 0x2c);
        cs[6] = (char) (cs[5] ^ 9);
        cs[8] = (char) (cs[3] ^ 0xc);
        // The label for the null check is built from chars and interned first; a null action fails
        // here, before state is touched.
        Checks.requireNonNullParam(action, new String(cs).intern());
        return this.state.subscribe(action);
    }

    @Override
    public final void dispatch(DepotRequest3 update) {
        final class PublishTask extends Lambda implements ResultTask {
            PublishTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                state.accept(update);
                return Defaults2.INSTANCE;
            }
        }
        // Assigned before the task is queued, so current already holds update while its delivery
        // is still pending.
        this.current = update;
        AsyncExtensionsKt.run$default(new PublishTask(), scope.getSecondary());
    }

    @Override
    public final void observe(Transformer<? super DepotRequest3, Defaults2> action) {
        char[] cs = new char[9];
        cs[4] = (char) (0x7acc ^ 0x7aa5);
        cs[2] = (char) (cs[4] ^ 7);
        cs[6] = (char) (cs[4] ^ 0x1c);
        cs[1] = (char) (cs[4] ^ 6);
        cs[5] = (char) (cs[1] ^ 8);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[8] = (char) (cs[1] ^ 0xa);
        cs[3] = (char) (cs[1] ^ 9);
        cs[7] = (char) (cs[1] ^ 0x1d);
        String s = new String(cs).intern();
        // Only action is checked at call time; the fields of current are checked later, inside the
        // task, against the value current holds then.
        Checks.requireNonNullParam(action, s);

        final class InitTask extends Lambda implements ResultTask {
            InitTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Read when the task runs, so if dispatch ran between observe and this line, the
                // copy reflects that newer update.
                DepotRequest3 current = DepotPresenter2.this.current;
                char[] cs1 = new char[5];
                cs1[2] = (char) (0x5913 ^ 0x5967);
                cs1[4] = (char) (cs1[2] ^ 0x11);
                cs1[0] = (char) (cs1[4] ^ 0x11);
                cs1[3] = (char) (cs1[0] ^ 0x18);
                cs1[1] = (char) (cs1[4] ^ 0xc);
                String s1 = new String(cs1).intern();
                String userId = current.title;
                // title, subtitle and type must be non-null; count, showLogo, logo and
                // showProgress are copied unchecked.
                Checks.requireNonNullParam(userId, s1);
                char[] cs2 = new char[8];
                cs2[4] = (char) (0xffff8041 ^ 0xffff8028);
                cs2[5] = (char) (cs2[4] ^ 0x1d);
                cs2[1] = (char) (cs2[5] ^ 1);
                cs2[0] = (char) (cs2[5] ^ 7);
                cs2[6] = (char) (cs2[5] ^ 0x18);
                cs2[2] = (char) (cs2[6] ^ 0xe);
                cs2[3] = (char) (cs2[0] ^ 7);
                cs2[7] = (char) (cs2[3] ^ 0x11);
                String s2 = new String(cs2).intern();
                String accountId = current.subtitle;
                Checks.requireNonNullParam(accountId, s2);
                char[] cs3 = new char[9];
                cs3[0] = (char) (0xffffa8bd ^ 0xffffa8d9);
                cs3[4] = (char) (cs3[0] ^ 0x10);
                cs3[1] = (char) (cs3[4] ^ 0x11);
                cs3[7] = (char) (cs3[1] ^ 0x15);
                cs3[6] = (char) (cs3[0] ^ 0x1d);
                cs3[5] = (char) (cs3[0] ^ 0x30);
                cs3[2] = (char) (cs3[6] ^ 9);
                cs3[8] = (char) (cs3[4] ^ 0x11);
                cs3[3] = (char) (cs3[4] ^ 0x1b);
                String s3 = new String(cs3).intern();
                DepotType type = current.type;
                Checks.requireNonNullParam(type, s3);
                Integer depotNumber = current.count;
                boolean primary = current.showLogo;
                String name = current.logo;
                boolean active = current.showProgress;
                // A fresh DepotRequest3 is built, so the transformer and subscribers get a
                // different object than the one in current, and current itself is not replaced.
                DepotRequest3 copy = new DepotRequest3(userId, accountId, depotNumber,
                        primary, type, name, active);
                // The caller's transformer runs before state.accept, so it sees the copy ahead of
                // other subscribers; if it throws, the copy is not published.
                action.transform(copy);
                state.accept(copy);
                return Defaults2.INSTANCE;
            }
        }
        AsyncExtensionsKt.run$default(new InitTask(), scope.getSecondary());
    }
}
