/*
 * Turns a FragmentRoute into an AdapterItem by wrapping the route in a DatabaseOperation and
 * asking the Scope2 runner to resolve it for the AdapterItem class.
 */
package app.core;

public final class TransactionBlock extends Lambda implements Transformer {
    public final Scope2 runner;

    public TransactionBlock(Scope2 runner) {
        super(1);
        this.runner = runner;
    }

    @Override
    public final Object transform(Object route) {
        FragmentRoute route2 = (FragmentRoute) route;
        char[] chars = new char[6];
        chars[3] = (char) (0xffffc320 ^ 0xffffc346);
        chars[2] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[4] ^ 10);
        Checks.requireNonNullParam(route2, new String(chars).intern());
        DatabaseOperation operation = new DatabaseOperation(route2);
        ClassRef kClass = ServiceRegistry.wrap(AdapterItem.class);
        // The result is cast to AdapterItem, so a resolver that returns another type fails here
        // with ClassCastException.
        Object result = this.runner.resolve(operation, kClass, null);
        return (AdapterItem) result;
    }
}
