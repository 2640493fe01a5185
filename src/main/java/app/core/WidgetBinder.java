/*
 * Two-argument combiner that null-checks a Scope2 and a Request, resolves UiActions from the scope
 * by class and returns a StringListener wrapping it. INSTANCE is a shared ready instance.
 */
package app.core;

import app.core.we2;

public final class WidgetBinder extends we2 implements Combiner {
    public static final WidgetBinder INSTANCE = new WidgetBinder();

    public WidgetBinder() {
        // As in the other combiners, the value given to we2 equals the number of arguments apply
        // takes.
        super(2);
    }

    @Override
    public final Object apply(Object scopeObj, Object requestObj) {
        // Arguments of the wrong type fail these casts before the null checks run.
        Scope2 scope = (Scope2) scopeObj;
        Request request = (Request) requestObj;

        char[] scopeChars = new char[13];
        scopeChars[4] = (char)(0xffffba9b ^ 0xffffbae8);
        scopeChars[11] = (char)(scopeChars[4] ^ 1);
        scopeChars[6] = (char)(scopeChars[11] ^ 20);
        scopeChars[9] = (char)(scopeChars[6] ^ 18);
        scopeChars[3] = (char)(scopeChars[6] ^ 15);
        scopeChars[5] = (char)(scopeChars[3] ^ 77);
        scopeChars[10] = (char)(scopeChars[5] ^ 75);
        scopeChars[2] = (char)(scopeChars[11] ^ 26);
        scopeChars[1] = (char)(scopeChars[2] ^ 28);
        scopeChars[7] = (char)(scopeChars[1] ^ 21);
        scopeChars[0] = (char)(scopeChars[6] ^ 66);
        scopeChars[8] = (char)(scopeChars[7] ^ 2);
        scopeChars[12] = (char)(scopeChars[9] ^ 13);
        String scopeName = new String(scopeChars).intern();
        // A null scope fails here with the runtime-built label. The request check follows, so
        // scope is reported first when both are null.
        Checks.requireNonNullParam(scope, scopeName);

        char[] requestChars = new char[2];
        requestChars[0] = (char)(0xfffff06e ^ 0xfffff007);
        requestChars[1] = (char)(requestChars[0] ^ 29);
        Checks.requireNonNullParam(request, new String(requestChars).intern());

        // Only the class key selects the service. request is validated but does not affect the
        // lookup.
        UiActions actions = (UiActions) scope.resolve(null, ServiceRegistry.wrap(UiActions.class), null);
        return new StringListener(actions);
    }
}
