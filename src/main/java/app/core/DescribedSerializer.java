package app.core;

import app.monitor.Bootstrap;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface DescribedSerializer<T> {

    /**
     * Evaluating this initializer is what calls begin$(); the stored value is always true.
     */
    boolean begin$ = begin$();

    // Runs the bootstrap hook when this interface is initialized.
    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    SerialDescriptor getDescriptor();
    void serialize(Encoder encoder, T value);
}
