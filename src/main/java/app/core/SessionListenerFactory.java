/*
 * Resolves a SessionListener2 from the client scope for a given ActionItem. It checks that the
 * argument is non-null, wraps it in a DepotSupplier and asks the scope to resolve that type.
 */
package app.core;

import app.core.ClassRef;

public final class SessionListenerFactory extends LambdaBase implements Transformer {
    public final Scope2 client;

    public SessionListenerFactory(Scope2 client) {
        super(1);
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionItem tag = (ActionItem) obj;
        // Parameter name assembled from XOR-chained characters
        char[] chars = new char[6];
        chars[3] = (char)(0x2eab ^ 0x2ecd);
        chars[0] = (char)(chars[3] ^ 5);
        chars[1] = (char)(chars[0] ^ 12);
        chars[4] = (char)(chars[1] ^ 6);
        chars[2] = (char)(chars[0] ^ 13);
        chars[5] = (char)(chars[0] ^ 4);
        // Rejects a null argument, reporting the assembled parameter name, before any supplier is
        // built.
        Checks.requireNonNullParam(tag, new String(chars).intern());
        DepotSupplier supplier = new DepotSupplier(tag);
        ClassRef type = ServiceRegistry.wrap(SessionListener2.class);
        // The cast means an object that is not a SessionListener2 would throw ClassCastException
        // here.
        return (SessionListener2) client.resolve(supplier, type, null);
    }
}
