package app.core;

/**
 * Two-argument factory that builds a ViewModelFactory from a scope and request parameters.
 */
public final class ViewModelDefinition extends LambdaBase implements Combiner {
    /**
     * Stateless, so one shared instance serves all calls.
     */
    public static final ViewModelDefinition instance = new ViewModelDefinition();
    public ViewModelDefinition() {
        super(2);
    }
    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request params = (Request) obj2;
        // Both strings below are built at runtime and passed to the service lookup; each char
        // depends on one set earlier.
        char[] c = new char[13];
        c[6] = (char) (23153 ^ 23063);
        c[0] = (char) (c[6] ^ 66);
        c[5] = (char) (c[0] ^ 0);
        c[4] = (char) (c[0] ^ 87);
        c[11] = (char) (c[6] ^ 20);
        c[10] = (char) (c[0] ^ 75);
        c[9] = (char) (c[4] ^ 7);
        c[2] = (char) (c[10] ^ 7);
        c[8] = (char) (c[5] ^ 71);
        c[1] = (char) (c[8] ^ 23);
        c[12] = (char) (c[2] ^ 17);
        c[3] = (char) (c[2] ^ 1);
        c[7] = (char) (c[2] ^ 9);
        String str = new String(c).intern();
        char[] c2 = new char[36];
        c2[29] = (char) (2863 ^ 2890);
        c2[34] = (char) (c2[29] ^ 85);
        c2[2] = (char) (c2[34] ^ 81);
        c2[8] = (char) (c2[34] ^ 66);
        c2[32] = (char) (c2[34] ^ 66);
        c2[13] = (char) (c2[2] ^ 21);
        c2[11] = (char) (c2[34] ^ 85);
        c2[27] = (char) (c2[32] ^ 19);
        c2[33] = (char) (c2[29] ^ 69);
        c2[1] = (char) (c2[8] ^ 28);
        c2[24] = (char) (c2[2] ^ 17);
        c2[20] = (char) (c2[1] ^ 7);
        c2[23] = (char) (c2[11] ^ 69);
        c2[16] = (char) (c2[33] ^ 67);
        c2[14] = (char) (c2[11] ^ 23);
        c2[5] = (char) (c2[8] ^ 82);
        c2[3] = (char) (c2[11] ^ 8);
        c2[6] = (char) (c2[14] ^ 20);
        c2[9] = (char) (c2[29] ^ 69);
        c2[17] = (char) (c2[1] ^ 26);
        c2[31] = (char) (c2[13] ^ 17);
        c2[35] = (char) (c2[23] ^ 30);
        c2[12] = (char) (c2[31] ^ 22);
        c2[30] = (char) (c2[23] ^ 84);
        c2[0] = (char) (c2[13] ^ 72);
        c2[28] = (char) (c2[31] ^ 8);
        c2[15] = (char) (c2[13] ^ 1);
        c2[26] = (char) (c2[32] ^ 0);
        c2[7] = (char) (c2[13] ^ 27);
        c2[25] = (char) (c2[29] ^ 4);
        c2[19] = (char) (c2[5] ^ 82);
        c2[10] = (char) (c2[15] ^ 17);
        c2[22] = (char) (c2[23] ^ 71);
        c2[18] = (char) (c2[26] ^ 7);
        c2[21] = (char) (c2[14] ^ 28);
        c2[4] = (char) (c2[24] ^ 21);
        String str2 = new String(c2).intern();
        // The result is cast to CharSequence, so a lookup of another type fails here.
        CharSequence sequence = (CharSequence) ConcatUtils.resolveChecked(scope, str, params, str2, CharSequence.class, 0);
        // The TypeTag is read from params at index 1.
        TypeTag typeTag = (TypeTag) params.get(1, ServiceRegistry.wrap(TypeTag.class));
        // The resolver comes from the scope with no qualifier.
        ViewModelResolver resolver = (ViewModelResolver) scope.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        // Each call creates its own EventStreamHub, so factories never share one.
        WrappedFormFactory state = new WrappedFormFactory(sequence, typeTag, new EventStreamHub());
        return new CommonTextItem(resolver, state);
    }
}
