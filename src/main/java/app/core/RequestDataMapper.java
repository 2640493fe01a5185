/*
 * Singleton transformer that turns a ServiceRequest into one string. It joins the entries of the
 * request's data with a one-character separator through ListUtils.joinToString.
 */
package app.core;

import java.util.List;

public final class RequestDataMapper extends LambdaBase implements Transformer {
    public static final RequestDataMapper INSTANCE = new RequestDataMapper();

    public RequestDataMapper() {
        super(1);
    }

    /**
     * The input must be a ServiceRequest; any other type fails the cast with ClassCastException
     * before the null check runs. The remaining joinToString arguments are null except the
     * trailing 62.
     */
    @Override
    public final Object transform(Object obj) {
        ServiceRequest param = (ServiceRequest) obj;
        char[] cArr = new char[7];
        cArr[1] = (char) (0xaa2 ^ 0xac7);
        cArr[0] = (char) (cArr[1] ^ 0x16);
        cArr[2] = (char) (cArr[1] ^ 0x17);
        cArr[3] = (char) (cArr[2] ^ 4);
        cArr[5] = (char) (cArr[0] ^ 0x10);
        cArr[6] = (char) (cArr[1] ^ 0);
        cArr[4] = (char) (cArr[5] ^ 0xa);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(param, str);
        List<? extends ServiceInfo> requestData = param.getRequestData();
        char[] cArr2 = {(char) (0x5079 ^ 0x5073)};
        return ListUtils.joinToString(requestData, new String(cArr2).intern(), null, null, null, 62);
    }
}
