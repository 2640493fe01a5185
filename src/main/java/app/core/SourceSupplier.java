/*
 * Wraps a DialogSpec in a zero-argument function; each invoke passes the held spec to
 * SecurityHelper.createResult and returns what it gives back.
 */
package app.core;

public final class SourceSupplier extends Lambda implements Function0 {
    public final DialogSpec source;

    public SourceSupplier(DialogSpec dialogSpec) {
        super(0);
        this.source = dialogSpec;
    }

    @Override // app.core.Function0
    public final Object invoke() {
        return SecurityHelper.createResult(this.source);
    }
}
