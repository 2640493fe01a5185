/*
 * Contract that builds a FixedExpansion for a Request and reports whether it is enabled.
 */
package app.core;

public interface ControllerSource {
    FixedExpansion createController(Request request);

    boolean isEnabled();
}
