/*
 * Ties a Context2 scope to Closeable: closing cancels the Job stored in that scope, and getConfig
 * exposes the same scope.
 */
package app.core;

import java.io.Closeable;

public final class ScopeCloseable implements Closeable, ConfigProvider {
    public final Context2 scope;

    public ScopeCloseable(Context2 scope) {
        char[] array = new char[7];
        array[0] = (char) (0xffffb37c ^ 0xffffb31f);
        array[1] = (char) (array[0] ^ 12);
        array[5] = (char) (array[1] ^ 23);
        array[3] = (char) (array[1] ^ 27);
        array[2] = (char) (array[3] ^ 26);
        array[4] = (char) (array[0] ^ 6);
        array[6] = (char) (array[1] ^ 27);
        String paramName = new String(array).intern();
        // A null scope is rejected here, with the parameter name built just above.
        Checks.requireNonNullParam(scope, paramName);
        this.scope = scope;
    }

    @Override
    public final void close() {
        Job.Key2 key = Job.Key2.INSTANCE;
        // A scope with no Job element makes close do nothing; otherwise cancel is called with null
        // as its cause.
        Job job = this.scope.getElement(key);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final Context2 getConfig() {
        return this.scope;
    }
}
