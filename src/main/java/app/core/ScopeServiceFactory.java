/*
 * Resolves a SearchMarker from the scope given at construction. The Invoice argument is
 * null-checked, wrapped in LazyValue5 and passed as the lookup parameters, and no qualifier is
 * used.
 */
package app.core;

public final class ScopeServiceFactory extends Lambda implements Transformer {

    public final Scope2 scope;

    public ScopeServiceFactory(Scope2 scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public Object invoke(Object factoryParams) {
        Invoice wrapper = (Invoice) factoryParams;
        char[] chars = new char[5];
        chars[1] = (char) (0x321a ^ 0x327f);
        chars[3] = (char) (chars[1] ^ 0x0000000a);
        chars[2] = (char) (chars[3] ^ 0x0000001f);
        chars[0] = (char) (chars[2] ^ 0x00000014);
        chars[4] = (char) (chars[0] ^ 0x00000010);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(wrapper, paramName);
        LazyValue5 params = new LazyValue5(wrapper);
        ClassRef clazz = ServiceRegistry.wrap(SearchMarker.class);
        return (SearchMarker) scope.get(params, clazz, null);
    }

}
