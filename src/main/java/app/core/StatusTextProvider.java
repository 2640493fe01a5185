/*
 * Maps a status option to a text. The option's ordinal picks one of three field keys, and the key
 * is resolved through the first resolver supplied by the provider. The text is returned wrapped as
 * a successful Either.
 */
package app.core;

/**
 * The news-content source of the DI (BaseErrorHandler): the web address of each news tab, taken
 * from the configured field values.
 */
public final class StatusTextProvider implements BaseErrorHandler {

    public final ViewModelProvider resourceProvider;

    public StatusTextProvider(ViewModelProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Either<Throwable, LabeledValue> handleError(RequestOptions2 option) {
        // A null option is rejected before the provider is consulted.
        Checks.requireNonNullParam(option, new String(buildScrambledTable8(0x3079)).intern());

        // The provider is queried on every call, and only the first element of its result is used.
        Resolver resourceProvider = this.resourceProvider.provide().first;
        int ordinal = option.ordinal();
        FieldKey stringId;

        // Ordinal 0 picks STATUS_PRIMARY, 1 STATUS_SECONDARY and 2 STATUS_TERTIARY; any other
        // ordinal throws SdkException instead of returning a Left.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new SdkException();
                }
                stringId = FieldKey.STATUS_TERTIARY;
            } else {
                stringId = FieldKey.STATUS_SECONDARY;
            }
        } else {
            stringId = FieldKey.STATUS_PRIMARY;
        }

        String text = Resolver.ResolverHelper.resolve(resourceProvider, stringId);
        LabeledValue message = new LabeledValue(text);
        // Every normal return is a Right; failures surface only as exceptions.
        return new Either.Right<>(message);
    }

    /**
     * Builds the eight-char parameter name for the null check; each slot XORs one assigned
     * earlier, starting from slot 2, so the order matters.
     */
    private static char[] buildScrambledTable8(int seed) {
        char[] table = new char[8];
        table[2] = (char)(0x300d ^ seed);
        table[1] = (char)(table[2] ^ 21);
        table[0] = (char)(table[1] ^ 2);
        table[5] = (char)(table[1] ^ 14);
        table[4] = (char)(table[1] ^ 6);
        table[6] = (char)(table[2] ^ 6);
        table[3] = (char)(table[5] ^ 10);
        table[7] = (char)(table[2] ^ 13);
        return table;
    }
}
