package app.core;

/**
 * Zero-argument factory of the cookie jar an SSL client keeps its session cookies in; each call
 * gives a new, empty jar.
 */
public final class LazyHolder2 extends Lambda implements ResultTask {
    public static final LazyHolder2 INSTANCE = new LazyHolder2();

    public LazyHolder2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionCookieJar();
    }
}
