/*
 * Declares what a hosted view exposes for title, visibility, actions and listener registration,
 * with a static helper that sets an action depending on an enabled flag.
 */
package app.core;

public interface ViewHost {
    void observeState(Transformer<? super ResultCallback15, Defaults2> listener);

    void setTitle(String title);

    void show();

    void setAction(ResultTask action, boolean enabled);

    void dismiss();

    void setResultListener(Combiner<? super ViewEvents, ? super ChangeListenerRegistry, Defaults2> listener);

    void setClickAction(ResultTask action);

    void setErrorListener(Transformer<? super ResultCallback8, Defaults2> listener);

    void setValueListener(Transformer<? super BankAccountCallbacks, Defaults2> listener);

    public final class ViewHostDefaults {
        public static void applyAction(ViewHost host, boolean enabled) {
            // The closer is built from the same flag and the host itself, and that flag is also
            // passed to setAction with it.
            ConditionalCloser action = new ConditionalCloser(enabled, host);
            host.setAction(action, enabled);
        }
    }
}
