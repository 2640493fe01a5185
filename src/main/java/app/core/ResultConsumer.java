/*
 * Callback that receives a single Descriptor3 value.
 */
package app.core;

public interface ResultConsumer {
    void accept(Descriptor3 descriptor3);
}
