package app.core;

public final class ConfigInitializer implements ActionListener {
    @Override
    public final void onAdded(final DisrupterInfo item) {
    }

    @Override
    public final void onRemoved(final DisrupterInfo item) {
        char[] nameChars = new char[6];
        nameChars[5] = (char) (0x5b05 ^ 0x5b77);
        nameChars[3] = (char) (nameChars[5] ^ 0x1c);
        nameChars[4] = (char) (nameChars[3] ^ 0xb);
        nameChars[1] = (char) (nameChars[5] ^ 0x13);
        nameChars[0] = (char) (nameChars[5] ^ 0x10);
        nameChars[2] = (char) (nameChars[0] ^ 0xc);
        // Fails on a null item. Otherwise removal has no effect here, and onAdded does
        // nothing either.
        Checks.requireNonNullParam(item, new String(nameChars).intern());
    }
}
