package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes PrimitiveLiteral. Strings are written as strings; other literals as the
 * narrowest of long, unsigned long, double or boolean their content parses as, else as a string.
 */
public final class ResultValueSerializer implements KSerializer {
    public static final ResultValueSerializer INSTANCE = new ResultValueSerializer();
    /** The literal descriptor, a primitive STRING kind. */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.requireNonNullParam(decoder, "decoder");
        ServiceMessage element = NoCookieJar.rejectDecoder(decoder).getRoot();
        if (element instanceof PrimitiveLiteral) {
            return element;
        }
        throw LazyFactory.buildException(-1, "Unexpected JSON element, expected JsonLiteral, had "
                + ServiceRegistry.wrap(element.getClass()), element.toString());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrimitiveLiteral value = (PrimitiveLiteral) obj;
        Checks.requireNonNullParam(encoder, "encoder");
        Checks.requireNonNullParam(value, "value");
        NoCookieJar.rejectEncoder(encoder);
        String content = value.content;
        if (value.isString) {
            encoder.encodeString(content);
            return;
        }
        if (value.descriptor != null) {
            encoder.encodeInline(value.descriptor).encodeString(content);
            return;
        }
        try {
            encoder.encodeLong(Long.parseLong(content));
            return;
        } catch (NumberFormatException notLong) {
            // falls through to the wider forms
        }
        try {
            long unsigned = Long.parseUnsignedLong(content);
            encoder.encodeInline(kotlinx.serialization.internal.ULongSerializer.INSTANCE.getDescriptor())
                    .encodeLong(unsigned);
            return;
        } catch (NumberFormatException notUnsigned) {
            // falls through
        }
        Double number = parseDouble(content);
        if (number != null) {
            encoder.encodeDouble(number);
            return;
        }
        if ("true".equalsIgnoreCase(content)) {
            encoder.encodeBoolean(true);
            return;
        }
        if ("false".equalsIgnoreCase(content)) {
            encoder.encodeBoolean(false);
            return;
        }
        encoder.encodeString(content);
    }

    // Like Kotlin's toDoubleOrNull: only plain decimal/exponent numbers, NaN and Infinity.
    private static Double parseDouble(String content) {
        if (content.isEmpty() || content.endsWith("d") || content.endsWith("D")
                || content.endsWith("f") || content.endsWith("F") || content.startsWith("0x")) {
            return null;
        }
        try {
            return Double.valueOf(content);
        } catch (NumberFormatException notDouble) {
            return null;
        }
    }
}
