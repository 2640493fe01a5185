/*
 * One-argument callback that enables or disables the view's call-to-action from text input. It
 * enables it only when the text is non-empty after StringUtils.trim, then returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class CtaEnabledLambda extends Lambda implements Transformer {
    public final ViewEvents view;

    public CtaEnabledLambda(ViewEvents viewEvents) {
        super(1);
        this.view = viewEvents;
    }

    @Override
    public final Object invoke(Object obj) {
        char[] chars = new char[4];
        chars[3] = (char) (0x6a18 ^ 0x6a6c);
        chars[2] = (char) (chars[3] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0);
        // A null argument is rejected here, before any trimming happens.
        Checks.requireNonNullParam((CharSequence) obj, new String(chars).intern());
        boolean e = StringUtils.trim((CharSequence) obj).length() > 0;
        this.view.setCtaEnabled(e);
        return Defaults2.INSTANCE;
    }
}
