/*
 * Declares one lookup that maps a path string to a RoutingResult.
 */
package app.core;

public interface LookupResolver {
    RoutingResult lookup(String path);
}
