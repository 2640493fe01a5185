/*
 * Gives an EntrySerializer access to the extension set stored on an extendable message. One path
 * hands out a writable set, copying a shared immutable one first, another reads the set as stored,
 * and clearField freezes it. Field lookups go through a registry map keyed by message and field
 * number.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public final class MessageExtensionSchema extends EntrySerializer<ProtoMessage.ExtensionDescriptor> {
    @Override
    public final ExtensionFields<ProtoMessage.ExtensionDescriptor> createBuilder(Object obj) {
        ExtensionFields extensionSet = ((ProtoMessage.ExtendableMessage) obj).extensions;
        // An immutable set is cloned, and the clone is stored back on the message before it is
        // returned, so later calls get that same writable clone.
        if (extensionSet.immutable) {
            extensionSet = extensionSet.clone();
            ((ProtoMessage.ExtendableMessage) obj).extensions = extensionSet;
        }
        return extensionSet;
    }

    @Override
    public final ExtensionFields<ProtoMessage.ExtensionDescriptor> createMessage(Object obj) {
        return ((ProtoMessage.ExtendableMessage) obj).extensions;
    }

    @Override
    public final void writeEntry(Map.Entry entry) {
        ((ProtoMessage.ExtensionDescriptor) entry.getKey()).getClass();
    }

    @Override
    public final Object readValue(Object obj) throws IOException {
        ProtoMessage.Extension extension = (ProtoMessage.Extension) obj;
        throw null;
    }

    @Override
    public final void clearField(Object obj) {
        ExtensionFields<ProtoMessage.ExtensionDescriptor> extensionSet = ((ProtoMessage.ExtendableMessage) obj).extensions;
        // A set that is already frozen is left alone, so repeated calls do nothing.
        if (extensionSet.immutable) {
            return;
        }
        extensionSet.fields.makeImmutable();
        // Once this flag is set, the next createBuilder call clones the set instead of handing
        // this one out.
        extensionSet.immutable = true;
    }

    @Override
    public final ProtoMessage.Extension readField(ProviderRegistry4 providerRegistry4, SignatureSource signatureSource, int i) {
        providerRegistry4.getClass();
        // getClass above throws on a null registry. The key pairs the containing message with
        // field number i.
        return (ProtoMessage.Extension) providerRegistry4.providers.get(new ProviderRegistry4.ProviderKey(signatureSource, i));
    }

    @Override
    public final void writeTo(Object obj) throws IOException {
        ProtoMessage.Extension extension = (ProtoMessage.Extension) obj;
        throw null;
    }

    @Override
    public final void writeValue(Object obj) throws IOException {
        ProtoMessage.Extension extension = (ProtoMessage.Extension) obj;
        throw null;
    }

    @Override
    public final void writeEntryTo(Map.Entry entry) throws IOException {
        ((ProtoMessage.ExtensionDescriptor) entry.getKey()).getClass();
        throw null;
    }

    @Override
    public final boolean isFieldPresent(SignatureSource signatureSource) {
        return signatureSource instanceof ProtoMessage.ExtendableMessage;
    }
}
