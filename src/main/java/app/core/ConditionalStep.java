/*
 * Sends one of two outcomes to callbacks, depending on a condition checked each time dispatch
 * runs. When condition.isActive() holds, stepSink gets State.HELD, the action's form is cleared
 * and finisher gets Filter.SINGLE. Otherwise stepSink gets State.ACTIVE and finisher is not
 * called. Both collaborators go through Checks.requireNonNullParam before being stored.
 */
package app.core;

public final class ConditionalStep implements FormPrinter {

    public final LoginView action;
    public final AppLauncher condition;

    public ConditionalStep(LoginView action, AppLauncher condition) {
        char[] cs = new char[17];
        cs[2] = (char) (0xffff97a7 ^ 0xffff97d1);
        cs[11] = (char) (cs[2] ^ 5);
        cs[9] = (char) (cs[11] ^ 0x1d);
        cs[7] = (char) (cs[9] ^ 7);
        cs[13] = (char) (cs[9] ^ 0x2d);
        cs[3] = (char) (cs[7] ^ 0);
        cs[12] = (char) (cs[11] ^ 0x16);
        cs[6] = (char) (cs[11] ^ 7);
        cs[0] = (char) (cs[12] ^ 0xb);
        cs[5] = (char) (cs[11] ^ 0x12);
        cs[14] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[6] ^ 0x15);
        cs[16] = (char) (cs[7] ^ 0xc);
        cs[8] = (char) (cs[11] ^ 0x1c);
        cs[15] = (char) (cs[1] ^ 0x12);
        cs[10] = (char) (cs[2] ^ 0x23);
        // Each parameter is checked, with its own message string, before either field is assigned.
        Checks.requireNonNullParam(action, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[0] = (char) (0xffffab14 ^ 0xffffab61);
        cs1[6] = (char) (cs1[0] ^ 0x10);
        cs1[1] = (char) (cs1[0] ^ 6);
        cs1[5] = (char) (cs1[6] ^ 0x16);
        cs1[4] = (char) (cs1[1] ^ 0x12);
        cs1[3] = (char) (cs1[0] ^ 0x36);
        cs1[2] = (char) (cs1[1] ^ 0x16);
        Checks.requireNonNullParam(condition, new String(cs1).intern());
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final void dispatch(Transformer stepSink, Transformer finisher) {
        if (condition.isActive()) {
            // HELD reaches stepSink before clearForm runs, and finisher is called only after the
            // form has been cleared.
            stepSink.invoke(FormPrinter.State.HELD);
            // the guard: the set-up key still in place (no app password yet) and depots imported
            action.clearForm();
            finisher.invoke(FormPrinter.Filter.SINGLE);
        } else {
            stepSink.invoke(FormPrinter.State.ACTIVE);
        }
    }
}
