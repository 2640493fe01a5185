/*
 * When a value arrives and the host's content group holds a SessionPresenter whose request title
 * is blank, the value is bound to the session as a SetNameAction. A null content group or a title
 * that is already set leaves everything unchanged. The value itself must not be null.
 */
package app.core;

public final class CrashReporter implements ValueCallback2 {
    public final Host host;

    public interface Host {
    }

    public CrashReporter(Host host) {
        this.host = host;
    }

    @Override // app.core.ValueCallback2
    public final void onValue(String value) {
        // The host is cast to WebFragmentBinding, so any other Host implementation fails here with
        // a ClassCastException.
        SessionPresenter presenter = (SessionPresenter) ((WebFragmentBinding) host).contentGroup;
        if (presenter != null) {
            SessionPresenter session = presenter;
            char[] chars = new char[8];
            chars[1] = (char) (0x3053 ^ 0x3036);
            chars[0] = (char) (chars[1] ^ 0x12);
            chars[2] = (char) (chars[1] ^ 7);
            chars[5] = (char) (chars[2] ^ 0x16);
            chars[6] = (char) (chars[5] ^ 0x18);
            chars[4] = (char) (chars[0] ^ 0x1e);
            chars[3] = (char) (chars[5] ^ 0x20);
            chars[7] = (char) (chars[5] ^ 0x11);
            // The XOR chain builds the parameter name that goes with the null check on value.
            Checks.requireNonNullParam(value, new String(chars).intern());
            // Only a blank title is replaced, so a name the session already has is kept.
            if (StringsKt.isBlank(session.request.getTitle())) {
                session.bind(new SetNameAction(value), false);
            }
        }
    }
}
