/*
 * Abstract base type that implements ConfigProvider and adds no members.
 */
package app.core;

public abstract class AbstractScope implements ConfigProvider {

}
