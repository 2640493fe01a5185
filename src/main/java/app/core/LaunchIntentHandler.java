/*
 * Takes each new launch Intent, gives it to the AppLauncher, and then runs an ordered chain of
 * five steps that share the login view and the launcher. Services come from the container of the
 * AppConfig held by config. dispatchActions runs only the first step of a list and lets that step
 * choose what runs next through two callbacks. A State of ACTIVE continues with the remaining
 * steps. A Filter of SINGLE skips to the last step or ends the chain, and any other Filter
 * continues with the remaining steps. The recursion ends when a list comes up empty.
 */
package app.core;

import android.content.Intent;

import java.util.List;

public final class LaunchIntentHandler extends StateHolder {
    public final LazyImpl config = FintsCodec.createDefaultCodec(ApplicationServiceProvider.INSTANCE);
    /**
     * Resolved in the field initializer, so the AppConfig in config must be obtainable when the
     * handler is constructed.
     */
    public final AppContextProvider contextProvider = (AppContextProvider) ((AppConfig) this.config.getValue()).getContainer().resolve(ServiceRegistry.wrap(AppContextProvider.class), ItemList.Factory.of(null));

    public LaunchIntentHandler() {
        LoginService loginService = (LoginService) ((AppConfig) this.config.getValue()).getContainer().resolve(ServiceRegistry.wrap(LoginService.class), ItemList.Factory.of(null));
    }

    /**
     * The intent is stored on the launcher before the step chain is built and dispatched.
     */
    public final void onNewIntent(Intent intent) {
        ((AppLauncher) ((AppConfig) this.config.getValue()).getContainer().resolve(ServiceRegistry.wrap(AppLauncher.class), ItemList.Factory.of(null))).storeIntent(intent);
        AppLauncher launcher = (AppLauncher) ((AppConfig) this.config.getValue()).getContainer().resolve(ServiceRegistry.wrap(AppLauncher.class), ItemList.Factory.of(null));
        LoginView loginView = (LoginView) ((AppConfig) this.config.getValue()).getContainer().resolve(ServiceRegistry.wrap(LoginView.class), ItemList.Factory.of(null));
        // Order matters: dispatchActions starts with the first entry and moves through the list
        // only as the callbacks allow.
        List steps = AppUtils2.listOf(new FormPrinter[]{new ConditionalStep(loginView, launcher), new LoginPresenter(loginView, launcher), new PollingTask(loginView, launcher), new FormWriter(loginView), new SubscriptionPresenter(loginView, launcher)});
        dispatchActions(steps);
        Checks.nullSafeEquals(intent.getAction(), this.contextProvider.getString2(com.jaldavik.mobile.android.invest.R.string.action_application_environment, new Object[0]));
    }

    public final void dispatchActions(final List<? extends FormPrinter> list) {
        // An empty list yields null here and nothing is dispatched; this is the base case that
        // ends the recursion.
        FormPrinter first = (FormPrinter) ListUtils.firstOrNull(list);
        if (first != null) {
            final class StateCallback extends Lambda implements Transformer {
                StateCallback() {
                    super(1);
                }

                @Override // app.core.Transformer
                public final Object transform(Object value) {
                    FormPrinter.State state = (FormPrinter.State) value;
                    char[] chars = new char[5];
                    chars[3] = (char) (8602 ^ 8686);
                    chars[4] = (char) (chars[3] ^ 17);
                    chars[0] = (char) (chars[4] ^ 22);
                    chars[2] = (char) (chars[4] ^ 4);
                    chars[1] = (char) (chars[3] ^ 0);
                    Checks.requireNonNullParam(state, new String(chars).intern());
                    // Any state other than ACTIVE stops the chain at the current step.
                    if (state == FormPrinter.State.ACTIVE) {
                        // The tail is the list without its first step; for example, five steps
                        // leave four.
                        List rest = ListUtils.tail(list);
                        LaunchIntentHandler.this.dispatchActions(rest);
                    }
                    return Defaults2.INSTANCE;
                }
            }
            final class FilterCallback extends Lambda implements Transformer {
                FilterCallback() {
                    super(1);
                }

                @Override // app.core.Transformer
                public final Object transform(Object value) {
                    FormPrinter.Filter filter = (FormPrinter.Filter) value;
                    char[] chars = new char[5];
                    chars[1] = (char) (-11965 ^ -11977);
                    chars[0] = (char) (chars[1] ^ 7);
                    chars[2] = (char) (chars[0] ^ 18);
                    chars[4] = (char) (chars[1] ^ 17);
                    chars[3] = (char) (chars[2] ^ 21);
                    Checks.requireNonNullParam(filter, new String(chars).intern());
                    List next;
                    switch (filter) {
                        // With more than one step, the chain goes on with its last step alone
                        // (ListUtils.last(list)). With one step it stops by dispatching an
                        // empty list.
                        case SINGLE:
                            // For example, with five steps a SINGLE filter from the first step
                            // goes straight to the fifth, and from that single-step list the next
                            // SINGLE ends the chain.
                            if (list.size() > 1) {
                                next = AppUtils2.toSingletonList(ListUtils.last(list));
                                break;
                            }
                            next = EmptyList.INSTANCE;
                            break;
                        default:
                            // Any other filter value continues with the steps after the current
                            // one.
                            next = ListUtils.tail(list);
                            break;
                    }
                    LaunchIntentHandler.this.dispatchActions(next);
                    return Defaults2.INSTANCE;
                }
            }
            // Each callback calls dispatchActions itself, so the chain moves forward once for
            // every callback the step invokes.
            first.dispatch(new StateCallback(), new FilterCallback());
        }
    }
}
