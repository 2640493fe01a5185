/*
 * Turns a from string and a to string into a RoutingResult.
 */
package app.core;

public interface Resolver3 {
    RoutingResult resolve(String from, String to);
}
