/*
 * Declares one method through which an object returns a Duplicable copy of itself.
 */
package app.core;

public interface Duplicable {
    Duplicable duplicate();
}
