/*
 * Adapts a Transformer from Config to Defaults2 so it can be called through the untyped
 * Transformer interface. It null-checks the Config, forwards it to the wrapped action, and always
 * returns Defaults2.INSTANCE, discarding what the action returned.
 */
package app.core;

public final class DelegatingAction extends LambdaBase implements Transformer {
    public final Transformer<Config, Defaults2> action;

    public DelegatingAction(Transformer<Config, Defaults2> animatorProvider) {
        super(1);
        this.action = animatorProvider;
    }

    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        Config config = (Config) obj;
        char[] cArr = new char[4];
        cArr[0] = (char) (0x1f8d ^ 0x1ffd);
        cArr[1] = (char) (cArr[0] ^ 0x11);
        cArr[2] = (char) (cArr[0] ^ 0x17);
        cArr[3] = (char) (cArr[1] ^ 4);
        Checks.requireNonNullParam(config, new String(cArr).intern());
        this.action.transform(config);
        return Defaults2.INSTANCE;
    }
}
