/*
 * Empty subclass of StringUtils that adds no members and only inherits.
 */
package app.core;

public class CompatBase extends StringUtils {
}
