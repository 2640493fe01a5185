/*
 * Configures a kotlinx JSON builder so the resulting Json instance tolerates unknown keys and
 * lenient input; ServiceClient2 uses its single shared INSTANCE when building its serializer.
 */
package app.core;

public final class RequestConfigurer extends Lambda implements Transformer {
    public static final RequestConfigurer INSTANCE = new RequestConfigurer();

    public RequestConfigurer() {
        super(1);
    }

    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        // The argument must be a JsonBuilder; any other type fails with ClassCastException, and
        // null is rejected by the check below.
        kotlinx.serialization.json.JsonBuilder flagState = (kotlinx.serialization.json.JsonBuilder) obj;
        char[] cArr = new char[10];
        cArr[2] = (char) (53801 ^ 53825);
        cArr[1] = (char) (cArr[2] ^ 28);
        cArr[8] = (char) (cArr[1] ^ 27);
        cArr[9] = (char) (cArr[8] ^ 1);
        cArr[6] = (char) (cArr[9] ^ 36);
        cArr[5] = (char) (cArr[1] ^ 80);
        cArr[4] = (char) (cArr[1] ^ 7);
        cArr[7] = (char) (cArr[8] ^ 28);
        cArr[3] = (char) (cArr[5] ^ 77);
        cArr[0] = (char) (cArr[3] ^ 77);
        Checks.requireNonNullParam(flagState, new String(cArr).intern());
        // Unknown keys are skipped during decoding instead of failing, and lenient mode accepts
        // relaxed JSON syntax.
        flagState.setIgnoreUnknownKeys(true);
        flagState.setLenient(true);
        return Defaults2.INSTANCE;
    }
}
