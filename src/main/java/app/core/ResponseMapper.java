/*
 * Builds a ChipTanDialogPresenter from a scope and a request. apply casts its two arguments to
 * Scope2 and Request and derives a long token through ConcatUtils.resolveChecked, using key
 * strings from buildKeyA and buildKeyB. It reads a second long from the request. Both values go to
 * the presenter, together with results of calls on the scope and a new TanSelectionViewModel. The
 * class holds no fields, so the shared INSTANCE can serve every call.
 */
package app.core;

public final class ResponseMapper extends Lambda implements Combiner {

    public static final ResponseMapper INSTANCE = new ResponseMapper();

    public ResponseMapper() {
        super(2);
    }

    /**
     * Builds a 13-character key from seed N. The first slot assigned comes from N and every other
     * slot is chained off it, so a different seed changes the whole key.
     */
    private char[] buildKeyA(int N) {
        char[] C = new char[13];
        C[9] = (char)(N ^ 0xffff91fa);
        C[3] = (char)(C[9] ^ 0x001d);
        C[2] = (char)(C[3] ^ 0x0001);
        C[6] = (char)(C[9] ^ 0x0012);
        C[1] = (char)(C[6] ^ 0x0012);
        C[5] = (char)(C[1] ^ 0x0050);
        C[4] = (char)(C[6] ^ 0x0015);
        C[7] = (char)(C[3] ^ 0x0008);
        C[0] = (char)(C[4] ^ 0x0057);
        C[10] = (char)(C[3] ^ 0x0006);
        C[8] = (char)(C[0] ^ 0x0047);
        C[12] = (char)(C[3] ^ 0x0010);
        C[11] = (char)(C[8] ^ 0x0011);
        return C;
    }

    /**
     * Same scheme for a 36-character key. The seed is the constant expression written at the call
     * site in apply.
     */
    private char[] buildKeyB(int N) {
        char[] C = new char[36];
        C[30] = (char)(N ^ 0xfffff27b);
        C[31] = (char)(C[30] ^ 0x0011);
        C[3] = (char)(C[30] ^ 0x0019);
        C[34] = (char)(C[31] ^ 0x0055);
        C[14] = (char)(C[31] ^ 0x0017);
        C[25] = (char)(C[30] ^ 0x0015);
        C[2] = (char)(C[3] ^ 0x000c);
        C[10] = (char)(C[25] ^ 0x0005);
        C[24] = (char)(C[2] ^ 0x0011);
        C[16] = (char)(C[30] ^ 0x0017);
        C[12] = (char)(C[31] ^ 0x0016);
        C[0] = (char)(C[25] ^ 0x005d);
        C[23] = (char)(C[16] ^ 0x0043);
        C[19] = (char)(C[12] ^ 0x0001);
        C[22] = (char)(C[12] ^ 0x0014);
        C[32] = (char)(C[12] ^ 0x0001);
        C[1] = (char)(C[23] ^ 0x004e);
        C[35] = (char)(C[30] ^ 0x004a);
        C[17] = (char)(C[35] ^ 0x004a);
        C[6] = (char)(C[24] ^ 0x0016);
        C[21] = (char)(C[17] ^ 0x001a);
        C[11] = (char)(C[34] ^ 0x0055);
        C[28] = (char)(C[24] ^ 0x001d);
        C[8] = (char)(C[24] ^ 0x0002);
        C[27] = (char)(C[34] ^ 0x0051);
        C[15] = (char)(C[27] ^ 0x0014);
        C[13] = (char)(C[21] ^ 0x001a);
        C[7] = (char)(C[16] ^ 0x000c);
        C[33] = (char)(C[28] ^ 0x004d);
        C[9] = (char)(C[28] ^ 0x004d);
        C[5] = (char)(C[7] ^ 0x004f);
        C[18] = (char)(C[12] ^ 0x0006);
        C[20] = (char)(C[10] ^ 0x000d);
        C[26] = (char)(C[1] ^ 0x001c);
        C[4] = (char)(C[32] ^ 0x0017);
        C[29] = (char)(C[19] ^ 0x0017);
        return C;
    }

    @Override
    public final Object apply(final Object builder, final Object transfer) {
        Scope2 DA = (Scope2) builder;
        Request p = (Request) transfer;

        // The result is cast to Number and narrowed to a long. A non-Number result throws
        // ClassCastException and a null one throws NullPointerException, both before the presenter
        // is built.
        long token = ((Number) ConcatUtils.resolveChecked(
            DA,
            new String(buildKeyA(1517255234 - -69670794 - 62)).intern(),
            p,
            new String(buildKeyB(-4 - 1098472963 ^ 0xea0153f6)).intern(),
            Long.class,
            0
        )).longValue();
        final long mainThreadId = ((Number) p.a(1, ServiceRegistry.wrap(Long.class))).longValue();

        // The scope is queried with a separate call for each service argument. AppContextProvider
        // is requested twice, once for the presenter and once for the inline
        // TanSelectionViewModel.
        return new ChipTanDialogPresenter(
            token,
            mainThreadId,
            (Storage) DA.a(null, ServiceRegistry.wrap(Storage.class), null),
            (Callback) DA.a(null, ServiceRegistry.wrap(Callback.class), null),
            (AppContextProvider) DA.a(null, ServiceRegistry.wrap(AppContextProvider.class), null),
            new TanSelectionViewModel(
                (AppContextProvider) DA.a(null, ServiceRegistry.wrap(AppContextProvider.class), null)
            )
        );
    }
}
