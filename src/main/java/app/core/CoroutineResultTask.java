/*
 * Defers SecurityHelper.createResult on a stored RequestConfig2 until invoke is called, then
 * returns its value.
 */
package app.core;

public final class CoroutineResultTask extends Lambda implements ResultTask {
    public final RequestConfig2 source;

    public CoroutineResultTask(RequestConfig2 requestConfig2) {
        super(0);
        this.source = requestConfig2;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(this.source);
    }
}
