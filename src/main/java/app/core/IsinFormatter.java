package app.core;

/**
 * Formats one ISIN for the logged acquisition price request: the code as a quoted string, as it
 * appears in the request's ISIN list.
 */
public final class IsinFormatter extends Lambda<String> implements Transformer<String, String> {
    public static final IsinFormatter INSTANCE = new IsinFormatter();

    public IsinFormatter() {
        super(1);
    }

    @Override
    public final String transform(String isin) {
        Checks.requireNonNullParam(isin, "isin");
        return "\"" + isin + "\"";
    }
}
