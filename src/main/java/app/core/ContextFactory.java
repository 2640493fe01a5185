/*
 * Turns a scope and a request into a PreferenceToggleItem. It first builds two interned strings
 * from XOR-derived characters and uses them to resolve a Sentinel checked against the request. It
 * then reads a configuration id from the request and resolves a ViewModelResolver and a
 * ControllerSource from the scope, the latter keyed by that id.
 */
package app.core;

public final class ContextFactory extends Lambda implements Combiner {
    /**
     * Shared instance built once in the static initializer; the public constructor still allows
     * more instances.
     */
    public static final ContextFactory INSTANCE;

    static {
        INSTANCE = new ContextFactory();
    }

    public ContextFactory() {
        // Passes 2 to Lambda, the same number of arguments that apply takes.
        super(2);
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both casts throw ClassCastException if the arguments are not a Scope2 and a Request, in
        // that order.
        Scope2 scope = (Scope2)first;
        Request request = (Request)second;
        // Each character after index 2 is XORed from one set earlier, so reordering these
        // assignments changes the key.
        char[] keyChars = new char[13];
        keyChars[2] = (char)(57861 ^ 57965);
        keyChars[4] = (char)(keyChars[2] ^ 27);
        keyChars[11] = (char)(keyChars[2] ^ 26);
        keyChars[7] = (char)(keyChars[2] ^ 9);
        keyChars[8] = (char)(keyChars[4] ^ 16);
        keyChars[0] = (char)(keyChars[8] ^ 71);
        keyChars[5] = (char)(keyChars[7] ^ 69);
        keyChars[1] = (char)(keyChars[0] ^ 80);
        keyChars[6] = (char)(keyChars[7] ^ 7);
        keyChars[3] = (char)(keyChars[6] ^ 15);
        keyChars[10] = (char)(keyChars[3] ^ 6);
        keyChars[9] = (char)(keyChars[2] ^ 28);
        keyChars[12] = (char)(keyChars[1] ^ 13);
        // Interning makes repeated calls share one String instance for the key.
        String lookupKey = (String)(new String(keyChars).intern());
        // Built the same way as the key: each entry depends on an earlier one, starting from index
        // 22.
        char[] chars = new char[36];
        chars[22] = (char)(1651 ^ 1556);
        chars[26] = (char)(chars[22] ^ 21);
        chars[1] = (char)(chars[26] ^ 28);
        chars[33] = (char)(chars[1] ^ 78);
        chars[34] = (char)(chars[22] ^ 87);
        chars[23] = (char)(chars[1] ^ 78);
        chars[32] = (char)(chars[26] ^ 0);
        chars[27] = (char)(chars[32] ^ 19);
        chars[5] = (char)(chars[34] ^ 16);
        chars[7] = (char)(chars[27] ^ 14);
        chars[6] = (char)(chars[1] ^ 8);
        chars[9] = (char)(chars[27] ^ 65);
        chars[30] = (char)(chars[6] ^ 18);
        chars[18] = (char)(chars[27] ^ 20);
        chars[21] = (char)(chars[6] ^ 8);
        chars[24] = (char)(chars[33] ^ 80);
        chars[12] = (char)(chars[32] ^ 1);
        chars[14] = (char)(chars[23] ^ 82);
        chars[15] = (char)(chars[26] ^ 7);
        chars[11] = (char)(chars[30] ^ 17);
        chars[20] = (char)(chars[30] ^ 29);
        chars[2] = (char)(chars[26] ^ 19);
        chars[35] = (char)(chars[2] ^ 95);
        chars[19] = (char)(chars[9] ^ 82);
        chars[10] = (char)(chars[19] ^ 22);
        chars[8] = (char)(chars[21] ^ 28);
        chars[4] = (char)(chars[20] ^ 12);
        chars[17] = (char)(chars[27] ^ 21);
        chars[28] = (char)(chars[5] ^ 77);
        chars[16] = (char)(chars[2] ^ 2);
        chars[13] = (char)(chars[35] ^ 74);
        chars[25] = (char)(chars[9] ^ 65);
        chars[3] = (char)(chars[19] ^ 31);
        chars[29] = (char)(chars[1] ^ 11);
        chars[0] = (char)(chars[16] ^ 95);
        chars[31] = (char)(chars[25] ^ 4);
        String lookupLabel = (String)(new String(chars)).intern();
        // Resolves a Sentinel from the scope using the key, the request and the label, with
        // Sentinel.class and 0 passed through.
        Sentinel sentinel = ((Sentinel)ConcatUtils.resolveChecked(scope, lookupKey, request, lookupLabel, Sentinel.class, 0));
        // Reads the request's value at index 1 as a String; it becomes the StringProvider
        // qualifier for the ControllerSource below.
        String configId = (String)request.valueAt(1, ServiceRegistry.wrap(String.class));
        // Resolved with null in both extra arguments, unlike the id-qualified ControllerSource
        // lookup.
        ViewModelResolver sourceProvider = (ViewModelResolver)scope.resolve(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        // Wraps the resolver and a DetailsFactory built from the sentinel, the resolved controller
        // source and a fresh Dialogs sink.
        return new PreferenceToggleItem(sourceProvider, new DetailsFactory(sentinel, ((ControllerSource)scope.resolve(new StringProvider(configId), ServiceRegistry.wrap(ControllerSource.class), null)), new Dialogs()));
    }
}
