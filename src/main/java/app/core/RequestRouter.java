/*
 * Routes screen-creation requests. The plain variant hands the observer straight to the remote
 * source. The argument variant first checks its inputs, then launches a suspended job that runs
 * under the status provider, with the error callback wrapped in a DelegatingAction.
 */
package app.core;

import java.util.List;

public final class RequestRouter implements DialogFactory {
    public final RemoteSource delegate;
    public final ErrorHandlerFactory channelFactory;
    public final DualServiceProvider statusProvider;

    public RequestRouter(RemoteSource remoteSource, ErrorHandlerFactory errorHandlerFactory, DualServiceProvider resultCallback) {
        this.delegate = remoteSource;
        this.channelFactory = errorHandlerFactory;
        this.statusProvider = resultCallback;
    }

    @Override
    public final ChipSelectionState createScreen(Observer observer) {
        return this.delegate.createSession(observer);
    }

    @Override
    public final ChipSelectionState createScreenWithArgs(RequestOptions2 options, List list, Transformer<Config, Defaults2> errorCallback) {
        // The parameter name given to each null check is built at run time from a chain of
        // XOR-derived characters, each computed from an earlier one, and then interned.
        char[] chars = new char[8];
        chars[6] = (char) (0xdb4 ^ 0xdc6);
        chars[1] = (char) (chars[6] ^ 0x13);
        chars[0] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[6] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[5] = (char) (chars[1] ^ 0xe);
        chars[7] = (char) (chars[4] ^ 0x1e);
        chars[3] = (char) (chars[1] ^ 4);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(options, paramName);
        char[] chars2 = new char[15];
        chars2[7] = (char) (0xffffd5ac ^ 0xffffd5d9);
        chars2[5] = (char) (chars2[7] ^ 0x1c);
        chars2[13] = (char) (chars2[5] ^ 8);
        chars2[8] = (char) (chars2[13] ^ 0);
        chars2[2] = (char) (chars2[7] ^ 0x11);
        chars2[9] = (char) (chars2[8] ^ 0xd);
        chars2[12] = (char) (chars2[7] ^ 0x10);
        chars2[3] = (char) (chars2[8] ^ 8);
        chars2[10] = (char) (chars2[8] ^ 0x28);
        chars2[0] = (char) (chars2[2] ^ 0xd);
        chars2[1] = (char) (chars2[5] ^ 7);
        chars2[14] = (char) (chars2[12] ^ 0x16);
        chars2[11] = (char) (chars2[14] ^ 0x17);
        chars2[4] = (char) (chars2[12] ^ 0x13);
        chars2[6] = (char) (chars2[10] ^ 0x2d);
        Checks.requireNonNullParam(list, new String(chars2).intern());
        // Both checks run before anything is launched, so a null options or list fails here and no
        // job starts; the job receives this router, options, list and a null final argument.
        return AsyncExtensionsKt.launchSuspendedWithScope(new InvestmentPageFunction(this, options, list, null), this.statusProvider, new DelegatingAction(errorCallback));
    }
}
