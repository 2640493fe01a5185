package app.core;

public final class StringListener implements StringCallback {
    public final UiActions target;

    public StringListener(UiActions target) {
        this.target = target;
    }

    @Override
    public final void accept(String s) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffabe4 ^ 0xffffab91);
        chars[2] = (char) (chars[0] ^ 0x19);
        chars[1] = (char) (chars[0] ^ 7);
        // A null string stops here, so target.openUrl is only called with a non-null value.
        Checks.checkParameterNotNull(s, new String(chars).intern());
        target.openUrl(s);
    }
}
