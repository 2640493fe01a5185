/*
 * A two-argument callback that wires a call-to-action. It checks that both arguments are non-null,
 * disables the action and applies an action to the presenter's store with true. It then installs
 * an EditableTextUpdater as the action and a CtaEnabledLambda as the text watcher, and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class CtaConfigurator extends we2 implements Combiner {

    /**
     * The presenter whose store is updated here and which the installed action receives.
     */
    public final DepotAccessSettingsPresenter presenter;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments are not a ViewEvents and a
        // ChangeListenerRegistry.
        ViewEvents events = (ViewEvents) obj;
        ChangeListenerRegistry registry = (ChangeListenerRegistry) obj2;
        char[] cArr = new char[13];
        cArr[5] = (char) (9016 ^ 9034);
        cArr[10] = (char) (cArr[5] ^ 23);
        cArr[11] = (char) (cArr[10] ^ 0);
        cArr[0] = (char) (cArr[11] ^ 22);
        cArr[8] = (char) (cArr[10] ^ 6);
        cArr[12] = (char) (cArr[8] ^ 13);
        cArr[2] = (char) (cArr[8] ^ 19);
        cArr[1] = (char) (cArr[8] ^ 22);
        cArr[7] = (char) (cArr[10] ^ 54);
        cArr[4] = (char) (cArr[10] ^ 10);
        cArr[6] = (char) (cArr[12] ^ 26);
        cArr[3] = (char) (cArr[5] ^ 2);
        cArr[9] = (char) (cArr[2] ^ 2);
        Checks.requireNonNullParam(events, new String(cArr).intern());
        char[] cArr2 = new char[23];
        cArr2[17] = (char) (1594 ^ 1619);
        cArr2[12] = (char) (cArr2[17] ^ 27);
        cArr2[5] = (char) (cArr2[17] ^ 26);
        cArr2[19] = (char) (cArr2[12] ^ 19);
        cArr2[21] = (char) (cArr2[19] ^ 14);
        cArr2[3] = (char) (cArr2[21] ^ 26);
        cArr2[0] = (char) (cArr2[3] ^ 7);
        cArr2[11] = (char) (cArr2[3] ^ 26);
        cArr2[20] = (char) (cArr2[21] ^ 27);
        cArr2[10] = (char) (cArr2[20] ^ 4);
        cArr2[9] = (char) (cArr2[3] ^ 5);
        cArr2[2] = (char) (cArr2[5] ^ 2);
        cArr2[18] = (char) (cArr2[2] ^ 22);
        cArr2[22] = (char) (cArr2[10] ^ 2);
        cArr2[14] = (char) (cArr2[18] ^ 41);
        cArr2[1] = (char) (cArr2[9] ^ 21);
        cArr2[16] = (char) (cArr2[5] ^ 5);
        cArr2[4] = (char) (cArr2[21] ^ 10);
        cArr2[6] = (char) (cArr2[5] ^ 7);
        cArr2[13] = (char) (cArr2[18] ^ 19);
        cArr2[15] = (char) (cArr2[18] ^ 6);
        cArr2[7] = (char) (cArr2[16] ^ 37);
        cArr2[8] = (char) (cArr2[1] ^ 16);
        Checks.requireNonNullParam(registry, new String(cArr2).intern());
        // The action is disabled before the action and the watcher are attached. The watcher
        // receives the same events object.
        events.setCtaEnabled(false);
        DepotAccessSettingsPresenter presenter = this.presenter;
        ViewHost.ViewHostDefaults.applyAction(presenter.store, true);
        events.setCtaAction(new EditableTextUpdater(presenter, events, registry));
        events.setTextWatcher(new CtaEnabledLambda(events));
        return Defaults2.INSTANCE;
    }

    public CtaConfigurator(DepotAccessSettingsPresenter depotAccessSettingsPresenter) {
        // The 2 matches the number of arguments invoke takes, just as 0 and 1 do in the other we2
        // subclasses here.
        super(2);
        this.presenter = depotAccessSettingsPresenter;
    }
}
