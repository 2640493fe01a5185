/*
 * Single-method interface for objects that produce a Schema when asked.
 */
package app.core;

public interface Describable {
   Schema describe();
}
