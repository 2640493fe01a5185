/*
 * Abstract parser base. Its static initializer runs ProviderRegistry4.getInstance when the class
 * first initializes.
 */
package app.core;

public abstract class ProtoMessageBase<MessageType extends SignatureSource> implements MessageMarker<MessageType> {
    static {
        ProviderRegistry4.getInstance();
    }
}
