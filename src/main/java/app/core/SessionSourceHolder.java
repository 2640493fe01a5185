package app.core;

/**
 * What ResolveServiceFunction's scope definition hands out: the scope's SessionSource, kept for
 * whoever takes this holder from the scope.
 */
public final class SessionSourceHolder {
    public final SessionSource source;

    public SessionSourceHolder(SessionSource source) {
        this.source = source;
    }
}
