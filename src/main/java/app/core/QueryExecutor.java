/*
 * Sends a request by wrapping the text, the feedback report and this executor in a
 * SupportNetworkRequestContinuation, then running it through LazyFactory in the dispatcher chosen
 * at construction. That dispatcher always comes from SharedDefaults.defaultFactory rather than
 * from a constructor argument.
 */
package app.core;

public final class QueryExecutor implements RequestSender {
    public final ValueSource factory;
    public final Dispatcher2 scope;

    public QueryExecutor(ServiceClientFactory from) {
        IoDispatcher context = SharedDefaults.defaultFactory;
        char[] chars = new char[12];
        chars[2] = (char) (13953 ^ 14021);
        chars[4] = (char) (chars[2] ^ '7');
        chars[0] = (char) (chars[2] ^ '-');
        chars[9] = (char) (chars[4] ^ 27);
        chars[1] = (char) (chars[2] ^ '+');
        chars[10] = (char) (chars[4] ^ 22);
        chars[6] = (char) (chars[0] ^ '\b');
        chars[5] = (char) (chars[1] ^ 31);
        chars[11] = (char) (chars[9] ^ 26);
        chars[8] = (char) (chars[5] ^ 19);
        chars[7] = (char) (chars[6] ^ 21);
        chars[3] = (char) (chars[5] ^ 25);
        // Construction fails if the shared default dispatcher is null; the parameter name is built
        // from a chain of XORs in the lines above.
        Checks.requireNonNullParam(context, new String(chars).intern());
        this.factory = from;
        this.scope = context;
    }

    @Override // app.core.RequestSender
    public final Object send(CharSequence charSequence, FeedbackReport feedbackReport, Continuation2 requestListener) {
        SupportNetworkRequestContinuation continuation = new SupportNetworkRequestContinuation(this, charSequence, feedbackReport, null);
        Dispatcher2 scope = this.scope;
        // Whatever runInContext returns is passed straight back to the caller.
        return LazyFactory.runInContext(scope, continuation, requestListener);
    }
}
