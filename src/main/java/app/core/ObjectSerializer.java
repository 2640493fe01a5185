/*
 * Contract for kotlinx.serialization deserializers. Initializing the interface sets begin$, which
 * first calls Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ObjectSerializer<T> {
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }
    SerialDescriptor getDescriptor();

    T deserialize(Decoder decoder);
}
