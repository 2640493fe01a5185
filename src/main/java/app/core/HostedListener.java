/*
 * Handles a result callback through its host: when the host's content group holds a presenter, it
 * rejects a null criteria argument and then calls the presenter's dependencies with two null
 * arguments; with no presenter it does nothing.
 */
package app.core;

public final class HostedListener implements ResultCallback16 {
    public final Host host;

    public HostedListener(Host host) {
        this.host = host;
    }

    @Override
    public final void onResult(FilterCriteria criteria) {
        // The host must be a WebFragmentBinding whose content group is a SessionPresenter, or
        // these casts throw ClassCastException.
        SessionPresenter presenter = (SessionPresenter) ((WebFragmentBinding) host).contentGroup;
        if (presenter != null) {
            // Builds, character by character, the parameter name that is reported if criteria is
            // null.
            char[] c = new char[6];
            c[2] = (char)(0xffffda83 ^ 0xffffdaf0);
            c[5] = (char)(c[2] ^ 7);
            c[4] = (char)(c[2] ^ 31);
            c[1] = (char)(c[4] ^ 9);
            c[0] = (char)(c[4] ^ 30);
            c[3] = (char)(c[5] ^ 1);
            String name = new String(c).intern();
            Checks.requireNonNullParam(criteria, name);

            presenter.dependencies.matches(null, null);
        }
    }

    public interface Host {
    }
}
