/*
 * A two-argument combiner shared through INSTANCE. It checks that a Scope2 and a Request are
 * non-null, then returns a new FilterPresenter built from the default BannerItem2 and a fresh
 * ToolbarState. The arguments are not used beyond these checks.
 */
package app.core;

public final class LoginStateMapper extends LambdaBase implements Combiner {
    public static final LoginStateMapper INSTANCE;

    static {
        INSTANCE = new LoginStateMapper();
    }

    public LoginStateMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstState, Object secondState) {
        // A wrong argument type fails on these casts with ClassCastException, before either null
        // check.
        Scope2 scope = (Scope2) firstState;
        Request parameters = (Request) secondState;
        char[] intern1 = new char[13];

        intern1[6] = (char)('\u6af6' ^ 27280);
        intern1[10] = (char)(intern1[6] ^ 9);
        intern1[0] = (char)(intern1[10] ^ 75);
        intern1[5] = (char)(intern1[6] ^ 66);
        intern1[2] = (char)(intern1[10] ^ 7);
        intern1[3] = (char)(intern1[5] ^ 77);

        intern1[8] = (char)(intern1[10] ^ 12);
        intern1[4] = (char)(intern1[3] ^ 26);
        intern1[11] = (char)(intern1[3] ^ 27);
        intern1[1] = (char)(intern1[4] ^ 7);
        intern1[7] = (char)(intern1[3] ^ 8);
        intern1[12] = (char)(intern1[1] ^ 13);
        intern1[9] = (char)(intern1[4] ^ 7);

        // A null scope stops the call here, so the second check never runs.
        Checks.requireNonNullParam(scope, new String(intern1).intern());

        char[] intern = new char[2];
        intern[0] = (char)('\u0af2' ^ 2715);
        intern[1] = (char)(intern[0] ^ 29);
        Checks.requireNonNullParam(parameters, new String(intern).intern());

        // A new ToolbarState on each call means presenters never share toolbar state.
        ToolbarState toolbarState = new ToolbarState();
        // DEFAULT is read through getValue and cast on every call.
        BannerItem2 bannerItem = (BannerItem2) BannerItem2.DEFAULT.getValue();
        return new FilterPresenter(bannerItem, toolbarState);
    }
}
