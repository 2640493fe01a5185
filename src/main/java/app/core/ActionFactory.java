/*
 * Builds FintsKernelTaskExecutor instances from three collaborators held for the factory's
 * lifetime. The constructor stores a session store, resolver and logger. createAction puts the
 * resolver into the given task as its bpdSource, then wraps that task, the event batch and the
 * stored session store and logger in a new executor. A static block calls
 * Bootstrap.ensureInitialized when the class is initialized.
 */
package app.core;

import app.monitor.Bootstrap;

public final class ActionFactory {
    public final DataSource resolver;
    public final ConnectorConfigFactory sessionStore;
    public final Controller logger;

    static {
        Bootstrap.ensureInitialized();
    }

    public ActionFactory(ConnectorConfigFactory sessionStore, DataSource resolver, Controller logger) {
        // The label string for the null check is built at run time from XOR-derived characters;
        // only sessionStore is checked, while resolver and logger are stored as given.
        char[] cArr = new char[17];
        cArr[15] = (char) (-22545 ^ -22650);
        cArr[1] = (char) (cArr[15] ^ 0);
        cArr[14] = (char) (cArr[1] ^ 15);
        cArr[8] = (char) (cArr[1] ^ 7);
        cArr[9] = (char) (cArr[14] ^ 3);
        cArr[16] = (char) (cArr[9] ^ 2);
        cArr[12] = (char) (cArr[1] ^ 6);
        cArr[7] = (char) (cArr[16] ^ 21);
        cArr[3] = (char) (cArr[9] ^ 17);
        cArr[6] = (char) (cArr[1] ^ '\f');
        cArr[4] = (char) (cArr[16] ^ 20);
        cArr[5] = (char) (cArr[16] ^ ',');
        cArr[10] = (char) (cArr[9] ^ '\t');
        cArr[11] = (char) (cArr[5] ^ '\b');
        cArr[2] = (char) (cArr[3] ^ 26);
        cArr[13] = (char) (cArr[12] ^ 1);
        cArr[0] = (char) (cArr[6] ^ 3);
        Checks.requireNonNullParam(sessionStore, new String(cArr).intern());
        this.sessionStore = sessionStore;
        this.resolver = resolver;
        this.logger = logger;
    }

    public final FintsKernelTaskExecutor createAction(final FintsTaskBase fintsTaskBase, final EventBatch eventStore) {
        // The caller's task object is changed before it is wrapped, so a task passed here keeps
        // this factory's resolver afterwards.
        fintsTaskBase.bpdSource = this.resolver;
        return new FintsKernelTaskExecutor(this.sessionStore, fintsTaskBase, eventStore, this.logger);
    }
}
