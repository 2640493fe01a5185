/*
 * Two-argument combiner that takes a Scope2 and a Request and checks that both are non-null. It
 * then resolves a ViewModelProvider, a RemoteSource and a SecureStorage from the scope by class
 * and returns a new SummaryBuilder built from them. INSTANCE is a shared ready instance.
 */
package app.core;

import app.core.ViewModelProvider;
import app.core.we2;

public final class ServiceBinder2 extends we2 implements Combiner {
    public static final ServiceBinder2 INSTANCE = new ServiceBinder2();

    public ServiceBinder2() {
        // The value passed to we2 equals the number of arguments apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object scopeObj, Object requestObj) {
        // Arguments of any other type fail these casts with ClassCastException before the null
        // checks run.
        Scope2 scope = (Scope2) scopeObj;
        Request request = (Request) requestObj;

        char[] nameChars = new char[12];
        nameChars[5] = (char)(0xffffedf7 ^ 0xffffedd3);
        nameChars[2] = (char)(nameChars[5] ^ 76);
        nameChars[3] = (char)(nameChars[5] ^ 77);
        nameChars[8] = (char)(nameChars[5] ^ 74);
        nameChars[11] = (char)(nameChars[5] ^ 65);
        nameChars[10] = (char)(nameChars[5] ^ 72);
        nameChars[9] = (char)(nameChars[2] ^ 15);
        nameChars[1] = (char)(nameChars[2] ^ 28);
        nameChars[4] = (char)(nameChars[5] ^ 87);
        nameChars[6] = (char)(nameChars[5] ^ 87);
        nameChars[0] = (char)(nameChars[10] ^ 72);
        nameChars[7] = (char)(nameChars[6] ^ 26);
        String name = new String(nameChars).intern();
        // The label for this check is assembled at runtime through chained XOR steps. A null scope
        // fails here, before request is checked.
        Checks.requireNonNullParam(scope, name);

        char[] requestChars = new char[2];
        requestChars[1] = (char)(0xf73 ^ 0xf07);
        requestChars[0] = (char)(requestChars[1] ^ 29);
        Checks.requireNonNullParam(request, new String(requestChars).intern());

        // Each lookup passes null as the first and last resolve arguments and keys only on the
        // wrapped class. request is validated but plays no part in the lookups.
        ViewModelProvider provider = (ViewModelProvider) scope.resolve(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
        RemoteSource source = (RemoteSource) scope.resolve(null, ServiceRegistry.wrap(RemoteSource.class), null);
        SecureStorage storage = (SecureStorage) scope.resolve(null, ServiceRegistry.wrap(SecureStorage.class), null);
        return new SummaryBuilder(provider, source, storage);
    }
}
