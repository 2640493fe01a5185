package app.core;

public final class PredicateChecker implements PredicateInterface {
    public static interface ValueSource { }
    @Override
    public final boolean test (CallRecord record) {

        boolean result = false;
        WebFragmentBinding binding = (WebFragmentBinding) this.source;
        SessionPresenter presenter = (SessionPresenter)binding.contentGroup;
        if (presenter != null) {
            char[] chars = new char[4];
            chars[0] = (char)('\uCF95' ^ '\uCFF1');
            chars[2] = (char)(chars[0] ^ '\u0010');
            chars[1] = (char)(chars[2] ^ '\u0015');
            chars[3] = (char)(chars[0] ^ '\u0005');
            Checks.requireNonNullParam(record, new String(chars).intern());
            result = presenter.handler.invoke(record).booleanValue();
        }
        return result;
    }

    public final ValueSource source;

    public PredicateChecker (ValueSource source)
    {
        this.source = source;
        return;
    }
}
