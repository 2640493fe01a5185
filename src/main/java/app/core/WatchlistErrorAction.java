/*
 * Applies a stored error message, retry callback and hint to a MenuItem2 passed in as a plain
 * Object, after checking that the state and the message are non-null. The state is changed in
 * place, and Defaults2.INSTANCE is returned rather than a new state, so callers see the effect
 * only through the object they passed.
 */
package app.core;

/**
 * Writes the error message, retry callback and hint into a MenuItem2, then clears its loading flag.
 */
public final class WatchlistErrorAction extends ArityFunction implements Transformer {
    public final String message;
    public final ResultTask<Defaults2> onRetry;
    public final String hint;

    public WatchlistErrorAction(String message, ResultTask<Defaults2> onRetry, String hint) {
        // Passes 1 to the superclass constructor, matching the single argument that transform
        // takes.
        super(1);
        this.message = message;
        this.onRetry = onRetry;
        this.hint = hint;
    }

    @Override
    public final Object transform(Object o) {
        // The cast throws ClassCastException if o is not a MenuItem2; casting null succeeds, so a
        // null state is caught by the check below instead.
        MenuItem2 state = (MenuItem2) o;
        // The array is filled out of order by XOR steps, each entry derived from one set earlier,
        // and becomes the parameter name reported by the null check.
        char[] t = new char[19];
        t[6] = (char) (0x41de ^ 0x41ad);
        t[0] = (char) (t[6] ^ 87);
        t[1] = (char) (t[0] ^ 80);
        t[5] = (char) (t[1] ^ 80);
        t[17] = (char) (t[6] ^ 29);
        t[10] = (char) (t[6] ^ 50);
        t[7] = (char) (t[0] ^ 76);
        t[18] = (char) (t[0] ^ 80);
        t[12] = (char) (t[18] ^ 17);
        t[13] = (char) (t[1] ^ 6);
        t[8] = (char) (t[0] ^ 75);
        t[4] = (char) (t[0] ^ 87);
        t[3] = (char) (t[8] ^ 6);
        t[15] = (char) (t[6] ^ 59);
        t[2] = (char) (t[12] ^ 13);
        t[11] = (char) (t[15] ^ 36);
        t[16] = (char) (t[0] ^ 77);
        t[14] = (char) (t[12] ^ 17);
        t[9] = (char) (t[7] ^ 31);

        Checks.requireNonNullParam(state, new String(t).intern());

        char[] t17 = new char[7];
        t17[5] = (char) (0xffffffef ^ 0xffffffd0);
        t17[0] = (char) (t17[5] ^ 3);
        t17[1] = (char) (t17[0] ^ 79);
        t17[3] = (char) (t17[1] ^ 7);
        t17[6] = (char) (t17[0] ^ 2);
        t17[4] = (char) (t17[1] ^ 94);
        t17[2] = (char) (t17[6] ^ 91);
        String paramName = new String(t17).intern();
        // message is checked before any field is written, so a null message leaves state
        // untouched.
        Checks.requireNonNullParam(this.message, paramName);
        state.subtitle = this.message;
        state.setOnRefresh(this.onRetry);
        state.setLabel(this.hint);
        // loading is cleared last, only after subtitle, refresh callback and label are in place.
        state.loading = false;
        return Defaults2.INSTANCE;
    }
}
