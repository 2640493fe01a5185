/*
 * Encoder that handles a single string value, storing it in a shared EncoderSink under a fixed
 * tag. encodeString wraps the string, together with the descriptor, in a PrimitiveLiteral and
 * hands it to the sink. Other encode calls fall back to AbstractEncoder.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TaggedStringEncoder extends kotlinx.serialization.encoding.AbstractEncoder {
    public final EncoderSink sink;
    public final String tag;
    public final SerialDescriptor descriptor;

    /**
     * References are stored as given, with no null checks.
     */
    public TaggedStringEncoder(EncoderSink encoderSink, String str, SerialDescriptor serialDescriptor) {
        this.sink = encoderSink;
        this.tag = str;
        this.descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        // Uses the sink's serializers module, so contextual lookups match those of the encoder
        // that owns the sink.
        return this.sink.moduleHolder.serializersModule;
    }

    @Override
    public final void encodeString(String str) {
        char[] cArr = new char[5];
        cArr[0] = (char) (0x10ad ^ 0x10db);
        cArr[3] = (char) (cArr[0] ^ 3);
        cArr[2] = (char) (cArr[0] ^ 0x1a);
        cArr[4] = (char) (cArr[2] ^ 9);
        cArr[1] = (char) (cArr[0] ^ 0x17);
        // A null string is rejected before anything is written to the sink.
        Checks.checkParameterNotNull(str, new String(cArr).intern());
        // The element is stored under this encoder's tag, with the descriptor passed to the new
        // PrimitiveLiteral.
        this.sink.putElement(this.tag, new PrimitiveLiteral(str, false, this.descriptor));
    }
}
