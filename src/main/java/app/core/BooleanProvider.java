package app.core;

/**
 * Supplies one boolean flag as the parameters of a lookup, built anew on every resolve.
 */
public final class BooleanProvider extends Lambda implements ResultTask {
    public final boolean flag;

    public BooleanProvider(boolean flag) {
        super(0);
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(Boolean.valueOf(this.flag));
    }
}
