/*
 * Single-method contract for handing callers a Context2 configuration object.
 */
package app.core;

public interface ConfigProvider {
    Context2 getConfig();
}
