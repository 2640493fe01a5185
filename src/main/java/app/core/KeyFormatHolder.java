/*
 * SessionHolder that wraps a fixed SelfTrueValue and reports itself as not ready.
 */
package app.core;

public final class KeyFormatHolder implements SessionHolder {
    public final SelfTrueValue session;

    public KeyFormatHolder(SelfTrueValue selfTrueValue) {
        this.session = selfTrueValue;
    }

    @Override // app.core.SessionHolder
    public final boolean isReady() {
        // Returns false no matter what session is stored, including when the stored session is
        // null.
        return false;
    }

    @Override // app.core.SessionHolder
    public final SelfTrueValue getSession() {
        return this.session;
    }

    @Override
    public final String toString() {
        // The class extends only Object, so this yields the default form: the class name, "@", and
        // the hex hash code.
        return super.toString();
    }
}
