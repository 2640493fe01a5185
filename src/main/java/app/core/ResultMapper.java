package app.core;

/**
 * Maps each WidgetSpec to a ResultListener4 resolved from the scope, with the spec wrapped as a
 * parameter holder. A null spec is rejected first.
 */
public final class ResultMapper extends LambdaBase implements Transformer {
    public final Scope2 scope;

    public ResultMapper(Scope2 scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetSpec widgetSpec = (WidgetSpec) obj;
        char[] chars = new char[6];
        chars[2] = (char) (0xffffaa8e ^ 0xffffaae0);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[3] ^ 0xf);
        chars[5] = (char) (chars[0] ^ 4);
        chars[1] = (char) (chars[5] ^ 8);
        Checks.requireNonNullParam(widgetSpec, new String(chars).intern());
        return (ResultListener4) this.scope.resolve(new WidgetRequest(widgetSpec), ServiceRegistry.wrap(ResultListener4.class), null);
    }
}
