package app.core;

public final class OpticalChipTanDialogRegistrar extends FunctionBase implements Transformer {

    public static final OpticalChipTanDialogRegistrar INSTANCE = new OpticalChipTanDialogRegistrar();

    public OpticalChipTanDialogRegistrar() {
        super(1);
    }

    @Override
    public final Object transform(Object o) {
        // A null session passes this cast and is caught by the check below; any other type fails
        // here with a ClassCastException.
        Session2 session = (Session2) o;
        // Element 11 comes from a constant XOR, and each other element is XORed from one set
        // earlier, so the assignments must keep this order.
        char[] labelChars = new char[12];
        labelChars[11] = (char) (0xffffcb41 ^ 0xffffcb24);
        labelChars[2] = (char) (labelChars[11] ^ 0xd);
        labelChars[6] = (char) (labelChars[2] ^ 5);
        labelChars[4] = (char) (labelChars[6] ^ 0x1e);
        labelChars[3] = (char) (labelChars[6] ^ 4);
        labelChars[1] = (char) (labelChars[2] ^ 0x1c);
        labelChars[9] = (char) (labelChars[6] ^ 0x18);
        labelChars[8] = (char) (labelChars[4] ^ 0x17);
        labelChars[7] = (char) (labelChars[1] ^ 0x1b);
        labelChars[10] = (char) (labelChars[9] ^ 0x19);
        labelChars[5] = (char) (labelChars[2] ^ 0x4c);
        labelChars[0] = (char) (labelChars[1] ^ 0x50);
        // The assembled label, interned, names the parameter in the null check.
        Checks.requireNonNullParam(session, new String(labelChars).intern());

        final StringValue key = ProviderRegistry2.defaultKey;
        ServiceFactory8 serviceDefinition = ServiceFactory8.INSTANCE;
        RequestSpec<?> definition = new RequestSpec<>(key, ClassRefs.wrap(OpticalChipTanDialog.class), null, serviceDefinition, 2);
        // The dialog's definition is registered by emitting it into the session.
        DisplayHelpers.emitDefinition(definition, session);
        // The result is the shared default whatever the registration did.
        return Defaults2.INSTANCE;
    }
}
