/*
 * Abstract base whose companion serializer() always returns the shared
 * SealedItemSerializer.INSTANCE as a KSerializer for this type.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public abstract class ServiceMessage {

    public static final CompanionSerializer Companion = new CompanionSerializer();

    public static final class CompanionSerializer {
        public final KSerializer<ServiceMessage> serializer() {
            return SealedItemSerializer.INSTANCE;
        }
    }
}
