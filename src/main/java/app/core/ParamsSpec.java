/*
 * Declares an interface that adds no members to those of SourceScope.
 */
package app.core;

public interface ParamsSpec extends SourceScope {
}
