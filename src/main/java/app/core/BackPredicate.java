/*
 * Decides whether a back event is consumed: invoke casts its single argument to BackEvent, rejects
 * null, then either runs the host's back handling and returns true, or returns false.
 */
package app.core;

public final class BackPredicate extends LambdaBase implements dh1 {
    public final Descriptor3 viewModel;
    public final NavigationHost callback;

    public BackPredicate(Descriptor3 viewModel, NavigationHost callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        BackEvent backEvent = (BackEvent) p1;
        char[] cs = new char[5];
        cs[1] = (char) (0x2c21 ^ 0x2c40);
        cs[3] = (char) (cs[1] ^ 0x12);
        cs[4] = (char) (cs[1] ^ 4);
        cs[2] = (char) (cs[4] ^ 0x10);
        cs[0] = (char) (cs[4] ^ 6);
        Checks.requireNonNullParam(backEvent, new String(cs).intern());
        // For DISMISS, isHidden is never called because the || short-circuits. Any other event is
        // handled only while the view model is hidden.
        if (backEvent == BackEvent.DISMISS ||
                viewModel.isHidden()) {
            callback.handleBack();
            return true;
        } else {
            return false;
        }
    }
}
