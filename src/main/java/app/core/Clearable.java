/*
 * Declares one callback, execute, which takes no arguments and returns nothing.
 */
package app.core;

public interface Clearable {
   void execute();
}
