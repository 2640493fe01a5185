package app.core;

/**
 * A listener registration of a connection (the values of ApiConnectionManager2.registrations).
 * The app registers no listeners through Play services, so no registration is ever made: the type
 * has no members and cannot be instantiated, and the connection code that walks registrations
 * never finds one.
 */
public final class EmptyHolder1 {
    private EmptyHolder1() {
    }
}
