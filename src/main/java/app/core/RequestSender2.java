/*
 * Combines a string key and a TypeTag into a ScopedValueProvider, then asks the stored Scope2 for
 * a ScopeMarker with it, passing null as the third argument. Both arguments arrive as Object and
 * are cast first, so wrong types fail with ClassCastException before the null checks run.
 */
package app.core;

public final class RequestSender2 extends Lambda implements Combiner {
    public final Scope2 scope;

    public RequestSender2(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @Override
    public final Object apply(Object key, Object value) {
        String qualifier = (String) key;
        TypeTag parametersDefinition = (TypeTag) value;
        // The names for the null checks are assembled at runtime from XOR chains. Index 2 here and
        // index 5 below must be filled first.
        char[] chars = new char[4];
        chars[2] = (char) (0x6748 ^ 0x6730);
        chars[0] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x11);
        String parameter = new String(chars).intern();
        Checks.requireNonNullParam(qualifier, parameter);
        char[] chars1 = new char[10];
        chars1[5] = (char) (0xffffdb1c ^ 0xffffdb73);
        chars1[6] = (char) (chars1[5] ^ 1);
        chars1[0] = (char) (chars1[5] ^ 0x1b);
        chars1[9] = (char) (chars1[6] ^ 9);
        chars1[1] = (char) (chars1[9] ^ 2);
        chars1[4] = (char) (chars1[1] ^ 0x26);
        chars1[3] = (char) (chars1[4] ^ 0x37);
        chars1[8] = (char) (chars1[6] ^ 7);
        chars1[7] = (char) (chars1[1] ^ 3);
        chars1[2] = (char) (chars1[9] ^ 0x1f);
        String parameter1 = new String(chars1).intern();
        Checks.requireNonNullParam(parametersDefinition, parameter1);
        ScopedValueProvider parametersHolder = new ScopedValueProvider(qualifier, parametersDefinition);
        ClassRef clazz = ServiceRegistry.wrap(ScopeMarker.class);
        // The cast fails if the scope returns anything other than a ScopeMarker.
        return (ScopeMarker) this.scope.get(parametersHolder, clazz, null);
    }
}
