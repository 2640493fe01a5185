package app.core;

/**
 * DI definition of the SpannedConverter: a new HtmlTextParser on each call. Scope and parameters
 * are checked but not used.
 */
public final class QnOpenFunction extends LambdaBase implements Combiner {
    public static final QnOpenFunction INSTANCE = new QnOpenFunction();

    public QnOpenFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        Checks.requireNonNullParam(scope, "scope");
        Checks.requireNonNullParam(request, "params");
        return new HtmlTextParser();
    }
}
