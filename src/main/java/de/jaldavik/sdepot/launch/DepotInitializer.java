/*
 * Builds a SessionSnapshot for the BEVESTOR depot type. After the scope and request are
 * null-checked, a Resolver is taken from the ViewModelProvider that KoinLocator holds lazily, and
 * the depot type's ordinal picks which FieldKey group fills a LoginToken. Initializer3, ApiSession
 * and RemoteSource are then looked up in the scope and combined with parts of that token. The
 * shared INSTANCE is built only after Bootstrap.ensureInitialized().
 */
package de.jaldavik.sdepot.launch;

import de.jaldavik.libsdepot.depots.DepotType;

import app.monitor.Bootstrap;

import app.core.Resolver;
import app.core.ApiSession;
import app.core.Checks;
import app.core.ServiceRegistry;
import app.core.ViewModelProvider;
import app.core.DependencyScope;
import app.core.FieldKey;
import app.core.Initializer3;
import app.core.KoinLocator;
import app.core.LambdaBase;
import app.core.ValueProvider3;
import app.core.LoginToken;
import app.core.RemoteSource;
import app.core.Request;
import app.core.SessionSnapshot;
import app.core.TwoArgFunction;

/**
 * Factory lambda that builds a {@link SessionSnapshot} for the {@code BEVESTOR} depot type
 * from services resolved in the scope and the depot type's configured field values.
 */
public final class DepotInitializer extends LambdaBase implements TwoArgFunction {
    public static final DepotInitializer INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new DepotInitializer();
    }

    public DepotInitializer() {
        super(2);
    }

    @Override
    public final Object create(Object scopeObject, Object requestObject) {
        DependencyScope scope = (DependencyScope) scopeObject;
        Request request = (Request) requestObject;
        // Each label for these null checks comes from an XOR chain in which an entry depends on
        // one assigned earlier, so reordering the assignments changes the text.
        char[] chars = new char[13];
        chars[11] = (char) (0xffffc159 ^ 0xffffc12b);
        chars[10] = (char) (chars[11] ^ 0x1d);
        chars[9] = (char) (chars[10] ^ 0x1b);
        chars[0] = (char) (chars[10] ^ 0x4b);
        chars[1] = (char) (chars[10] ^ 0x1b);
        chars[6] = (char) (chars[0] ^ 0x42);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[12] = (char) (chars[1] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[6] ^ 0x42);
        chars[2] = (char) (chars[0] ^ 0x4c);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0x5ba8 ^ 0x5bc1);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());
        ValueProvider3 lazyPerson = KoinLocator.lazyPerson;
        DepotType depotType = DepotType.BEVESTOR;
        char[] chars2 = new char[9];
        chars2[8] = (char) (0x2e0a ^ 0x2e6f);
        chars2[7] = (char) (chars2[8] ^ 0x15);
        chars2[1] = (char) (chars2[8] ^ 0);
        chars2[4] = (char) (chars2[8] ^ 0x11);
        chars2[3] = (char) (chars2[4] ^ 0x1b);
        chars2[0] = (char) (chars2[1] ^ 1);
        chars2[2] = (char) (chars2[0] ^ 0x14);
        chars2[5] = (char) (chars2[7] ^ 0x24);
        chars2[6] = (char) (chars2[8] ^ 0x1c);
        Checks.requireNonNullParam(depotType, new String(chars2).intern());
        // getValue on the lazy holder yields the ViewModelProvider, and the first element of
        // provide() is the Resolver used for every field lookup below.
        ViewModelProvider viewModelProvider = (ViewModelProvider) KoinLocator.lazyPerson.getValue();
        Resolver session = viewModelProvider.provide().first;
        int ordinal = depotType.ordinal();
        char[] chars3 = new char[0];
        String empty = new String(chars3).intern();
        // Ordinals 12 and 13 read their own numbered FieldKeys, and any other ordinal falls back
        // to the DEFAULT keys. Each branch fills the primary field through ResolverHelper and the
        // other four through resolve, passing the zero-length string as the second argument.
        LoginToken loginToken = switch (ordinal) {
            case 12 -> new LoginToken(Resolver.ResolverHelper.resolve(session, FieldKey.PRIMARY_12), session.resolve(FieldKey.USER_ID_12, empty), session.resolve(FieldKey.SESSION_TOKEN_12, empty), session.resolve(FieldKey.LOCALE_12, empty), session.resolve(FieldKey.EXTRA_12, empty));
            case 13 -> new LoginToken(Resolver.ResolverHelper.resolve(session, FieldKey.PRIMARY_13), session.resolve(FieldKey.USER_ID_13, empty), session.resolve(FieldKey.SESSION_TOKEN_13, empty), session.resolve(FieldKey.LOCALE_13, empty), session.resolve(FieldKey.EXTRA_13, empty));
            default -> new LoginToken(Resolver.ResolverHelper.resolve(session, FieldKey.PRIMARY_DEFAULT), session.resolve(FieldKey.USER_ID_DEFAULT, empty), session.resolve(FieldKey.SESSION_TOKEN_DEFAULT, empty), session.resolve(FieldKey.LOCALE_DEFAULT, empty), session.resolve(FieldKey.EXTRA_DEFAULT, empty));
        };
        // RemoteSource is fetched ahead only for its tag. The other two services are resolved
        // inline, left to right: Initializer3 first, then ApiSession. Each lookup uses the wrapped
        // class, with null for the two other arguments.
        RemoteSource checker = (RemoteSource) scope.get(null, ServiceRegistry.wrap(RemoteSource.class), null);
        // Of the LoginToken, only userId and sessionToken go into the snapshot.
        return new SessionSnapshot((Initializer3) scope.get(null, ServiceRegistry.wrap(Initializer3.class), null), (ApiSession) scope.get(null, ServiceRegistry.wrap(ApiSession.class), null), loginToken.userId, loginToken.sessionToken,
                checker.getTag());
    }
}
