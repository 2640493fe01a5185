/*
 * Given a non-null WidgetSpec, wraps it in a WidgetRequest and resolves a ResultListener4 from the
 * stored Scope2, passing that request as the parameter. A new request is built on each call. An
 * argument that is not a WidgetSpec throws ClassCastException.
 */
package app.core;

// --- Qualified: sf/ServiceLookup3.java ---
public final class ServiceLookup3 extends we2 implements Transformer {
    public final Scope2 container;

    public ServiceLookup3(Scope2 container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object transform(Object obj) {
        WidgetSpec spec = (WidgetSpec) obj;
        char[] cArr = new char[6];
        cArr[2] = (char) (0x52d9 ^ 0x52b7);
        cArr[0] = (char) (cArr[2] ^ 13);
        cArr[4] = (char) (cArr[0] ^ 10);
        cArr[1] = (char) (cArr[0] ^ 12);
        cArr[3] = (char) (cArr[0] ^ 5);
        cArr[5] = (char) (cArr[4] ^ 14);
        Checks.requireNonNullParam(spec, new String(cArr).intern());
        WidgetRequest request = new WidgetRequest(spec);
        ClassRef kClass = ServiceRegistry.wrap(ResultListener4.class);
        // The cast assumes the container returns an instance of the requested class.
        return (ResultListener4) this.container.resolve(request, kClass, null);
    }
}
