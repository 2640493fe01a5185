/*
 * Abstract base that joins ThrowableCallback2 with Marker8 and adds no members of its own.
 */
package app.core;

public abstract class BaseComponent extends ThrowableCallback2 implements Marker8 {
}
