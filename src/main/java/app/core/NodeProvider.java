/*
 * Supplies ItemState objects for a view-model store. It keeps the scope, source and sink given at
 * construction and passes all three to a new ItemState on each createInstance call.
 */
package app.core;

public final class NodeProvider extends StoreViewModelProvider {
    public final RequestConfig2 scope;
    public final ConnectionHandler2 source;
    public final PreferenceStore4 sink;

    public NodeProvider(RequestConfig2 scope, ConnectionHandler2 source, ImportStatusHolder sink) {
        char[] cArr = new char[14];
        cArr[4] = (char) (12358 ^ 12341);
        cArr[3] = (char) (cArr[4] ^ 22);
        cArr[1] = (char) (cArr[3] ^ 11);
        cArr[0] = (char) (cArr[3] ^ 12);
        cArr[12] = (char) (cArr[4] ^ 22);
        cArr[10] = (char) (cArr[0] ^ 32);
        cArr[6] = (char) (cArr[1] ^ 3);
        cArr[5] = (char) (cArr[3] ^ 17);
        cArr[11] = (char) (cArr[6] ^ 9);
        cArr[7] = (char) (cArr[1] ^ 11);
        cArr[2] = (char) (cArr[10] ^ 63);
        cArr[8] = (char) (cArr[2] ^ 24);
        cArr[13] = (char) (cArr[0] ^ 8);
        cArr[9] = (char) (cArr[2] ^ 2);
        // Only scope is null-checked, so source and sink are stored as given, even when null.
        Checks.requireNonNullParam(scope, new String(cArr).intern());
        this.scope = scope;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final StateHolder createInstance() {
        // Each call returns a separate ItemState, and all of them share the same three
        // collaborators, so state passes between instances only through those objects.
        PreferenceStore4 sink = this.sink;
        RequestConfig2 scope = this.scope;
        ConnectionHandler2 source = this.source;
        return new ItemState(scope, source, sink);
    }
}
