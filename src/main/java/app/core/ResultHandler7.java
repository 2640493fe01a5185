/*
 * Binds a fixed message to a two-argument callback so it can serve as a one-argument transformer:
 * each invoke casts its input to ViewState3, checks it, calls the callback with it and the
 * message, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class ResultHandler7 extends Lambda implements Transformer {
    public final Combiner<ViewState3, String, Defaults2> callback;
    public final String message;

    public ResultHandler7(LoadRequestHandler loadRequestHandler, String str) {
        super(1);
        this.callback = loadRequestHandler;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null object of the wrong type fails at this cast, before the check runs.
        ViewState3 it$app_release = (ViewState3) obj;
        char[] cs = new char[5];
        cs[0] = (char) (0xffffde1b ^ 0xffffde7e);
        cs[1] = (char) (cs[0] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0x17);
        cs[3] = (char) (cs[1] ^ 0x1d);
        cs[4] = (char) (cs[1] ^ 0);
        Checks.checkNotNullParameter(it$app_release, new String(cs).intern());
        this.callback.apply(it$app_release, this.message);
        return Defaults2.INSTANCE;
    }
}
