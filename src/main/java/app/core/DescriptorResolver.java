/*
 * Works out the descriptor that really carries a value and, from it, the mode number used to
 * encode a structure. unwrapDescriptor resolves contextual descriptors through the
 * SerializersModule and inline descriptors through their single element, recursing until neither
 * applies. getEncodingKind classifies a descriptor by kind and, for maps only, calls
 * unwrapDescriptor on the key descriptor with the format's module, so wrapped keys are judged by
 * their underlying kind. Both methods are static and share no state.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public final class DescriptorResolver {
    // Follows contextual and inline descriptors down to the descriptor that actually carries the value.
    public static final SerialDescriptor unwrapDescriptor(SerialDescriptor descriptor, SerializersModule module) {
        // Assembles a short string from XOR steps and interns it; it is passed with descriptor to
        // Checks.requireNonNullParam.
        char[] descriptorChars = new char[6];
        descriptorChars[0] = (char) (0x3f15 ^ 0x3f29);
        descriptorChars[1] = (char) (descriptorChars[0] ^ 0x48);
        descriptorChars[5] = (char) (descriptorChars[0] ^ 2);
        descriptorChars[4] = (char) (descriptorChars[1] ^ 7);
        descriptorChars[2] = (char) (descriptorChars[5] ^ 0x56);
        descriptorChars[3] = (char) (descriptorChars[4] ^ 0x1a);
        Checks.requireNonNullParam(descriptor, new String(descriptorChars).intern());
        // Same scheme as above, built for the module null check.
        char[] moduleChars = new char[6];
        moduleChars[1] = (char) (0xffffabaa ^ 0xffffabc5);
        moduleChars[0] = (char) (moduleChars[1] ^ 2);
        moduleChars[3] = (char) (moduleChars[0] ^ 0x18);
        moduleChars[2] = (char) (moduleChars[3] ^ 0x11);
        moduleChars[4] = (char) (moduleChars[2] ^ 8);
        moduleChars[5] = (char) (moduleChars[3] ^ 0x10);
        Checks.requireNonNullParam(module, new String(moduleChars).intern());
        if (Checks.nullSafeEquals(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE)) {
            // The captured class may be null; then no lookup happens and the contextual descriptor
            // is returned unchanged.
            kotlin.reflect.KClass<?> predicate = kotlinx.serialization.descriptors.ContextAwareKt.getCapturedKClass(descriptor);
            SerialDescriptor resolved = null;
            SerialDescriptor contextualDescriptor = null;
            if (predicate != null) {
                // The lookup passes an empty list of type-argument serializers.
                kotlinx.serialization.KSerializer<?> serializer = module.getContextual(predicate, EmptyList.INSTANCE);
                if (serializer != null) {
                    contextualDescriptor = serializer.getDescriptor();
                }
            }

            if (contextualDescriptor != null) {
                // Recursion lets a contextual serializer whose descriptor is itself contextual or
                // inline resolve further.
                resolved = unwrapDescriptor(contextualDescriptor, module);
            }

            // With no registered contextual serializer, the original contextual descriptor is kept
            // rather than null being returned.
            if (resolved != null) {
                descriptor = resolved;
            }
        } else if (descriptor.isInline()) {
            // Element 0 of an inline descriptor is the wrapped value; recursion strips nested
            // inline wrappers.
            descriptor = unwrapDescriptor(descriptor.getElementDescriptor(0), module);
        }

        return descriptor;
    }

    // Returns 4 for polymorphic kinds, 2 for lists and maps with complex keys, 3 for maps with primitive or enum keys, else 1.
    public static final int getEncodingKind(SerialDescriptor descriptor, SerialFormat format) {
        char[] formatChars = new char[6];
        formatChars[2] = (char) (0x3008 ^ 0x3060);
        formatChars[5] = (char) (formatChars[2] ^ 0x56);
        formatChars[3] = (char) (formatChars[2] ^ 1);
        formatChars[1] = (char) (formatChars[2] ^ 0x1c);
        formatChars[4] = (char) (formatChars[1] ^ 7);
        formatChars[0] = (char) (formatChars[1] ^ 0x48);
        // The format is checked before the descriptor, so with both null the format's check fails
        // first.
        Checks.requireNonNullParam(format, new String(formatChars).intern());
        char[] descriptorChars = new char[4];
        descriptorChars[2] = (char) (0x1725 ^ 0x1756);
        descriptorChars[1] = (char) (descriptorChars[2] ^ 0x16);
        descriptorChars[0] = (char) (descriptorChars[1] ^ 1);
        descriptorChars[3] = (char) (descriptorChars[0] ^ 7);
        Checks.requireNonNullParam(descriptor, new String(descriptorChars).intern());
        kotlinx.serialization.descriptors.SerialKind kind = descriptor.getKind();
        byte mode;
        // Any PolymorphicKind subtype yields 4, checked before the structure kinds.
        if (kind instanceof kotlinx.serialization.descriptors.PolymorphicKind) {
            mode = 4;
        } else if (Checks.nullSafeEquals(kind, kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE)) {
            mode = 2;
        } else if (!Checks.nullSafeEquals(kind, kotlinx.serialization.descriptors.StructureKind.MAP.INSTANCE)) {
            // Classes, objects, primitives and enums all land here.
            mode = 1;
        } else {
            // Element 0 of a map descriptor is its key; unwrapping means an inline class wrapping
            // Int reaches PrimitiveKind.INT and gives mode 3.
            SerialDescriptor keyDescriptor = unwrapDescriptor(descriptor.getElementDescriptor(0), format.serializersModule);
            kotlinx.serialization.descriptors.SerialKind keyKind = keyDescriptor.getKind();
            // Primitive and enum keys give mode 3. Any other key kind needs structured map keys to be
            // allowed (the configuration's fourth flag).
            if (!(keyKind instanceof kotlinx.serialization.descriptors.PrimitiveKind) && !Checks.nullSafeEquals(keyKind, kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                // When the retryable flag is false, a class or list key throws, with the exception
                // built from the unwrapped key descriptor.
                if (!format.configuration.retryable) {
                    throw LazyFactory.createKeyKindException(keyDescriptor);
                }

                // With the flag set, such a map is given the same mode as a list.
                mode = 2;
            } else {
                mode = 3;
            }
        }

        return mode;
    }
}
