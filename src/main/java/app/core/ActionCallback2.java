/*
 * Single callback contract: one no-argument action that returns nothing.
 */
package app.core;

public interface ActionCallback2 {

    void execute();
}
