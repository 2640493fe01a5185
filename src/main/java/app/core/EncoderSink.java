package app.core;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NamedValueEncoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoderKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Encoder that builds a ServiceMessage tree instead of text. Each subclass collects the elements of
 * one structure under their names (putElement) and, when the structure ends, hands the finished
 * node (getCurrent) to its dispatcher.
 */
public abstract class EncoderSink extends NamedValueEncoder {
    /** The format whose configuration and serializers module this encoder uses. */
    public final SerialFormat moduleHolder;
    public final RequestConfig4 config;
    /** Receives the finished node. */
    public final Transformer<? super ServiceMessage, Defaults2> dispatcher;

    public EncoderSink(SerialFormat format, Transformer<? super ServiceMessage, Defaults2> dispatcher) {
        this.moduleHolder = format;
        this.config = format.configuration;
        this.dispatcher = dispatcher;
    }

    /** Stores element under key in the structure being built. */
    public abstract void putElement(String key, ServiceMessage element);

    /** The node built so far. */
    public abstract ServiceMessage getCurrent();

    @Override
    public final SerializersModule getSerializersModule() {
        return moduleHolder.serializersModule;
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return config.secure;
    }

    @Override
    protected String composeName(String parentName, String childName) {
        return childName;
    }

    @Override
    public void encodeNotNullMark() {
    }

    @Override
    public void encodeNull() {
        String tag = getCurrentTagOrNull();
        if (tag == null) {
            dispatcher.invoke(NullResult.INSTANCE);
        } else {
            encodeTaggedNull(tag);
        }
    }

    @Override
    protected void encodeTaggedNull(String tag) {
        putElement(tag, NullResult.INSTANCE);
    }

    @Override
    protected void encodeTaggedInt(String tag, int value) {
        putElement(tag, new PrimitiveLiteral(value, false, null));
    }

    @Override
    protected void encodeTaggedByte(String tag, byte value) {
        putElement(tag, new PrimitiveLiteral(value, false, null));
    }

    @Override
    protected void encodeTaggedShort(String tag, short value) {
        putElement(tag, new PrimitiveLiteral(value, false, null));
    }

    @Override
    protected void encodeTaggedLong(String tag, long value) {
        putElement(tag, new PrimitiveLiteral(value, false, null));
    }

    @Override
    protected void encodeTaggedFloat(String tag, float value) {
        putElement(tag, new PrimitiveLiteral(value, false, null));
        checkFinite(Float.isInfinite(value) || Float.isNaN(value), value, tag);
    }

    @Override
    protected void encodeTaggedDouble(String tag, double value) {
        putElement(tag, new PrimitiveLiteral(value, false, null));
        checkFinite(Double.isInfinite(value) || Double.isNaN(value), value, tag);
    }

    /** Infinite and NaN values are refused unless the configuration allows them (strict). */
    private void checkFinite(boolean special, Object value, String tag) {
        if (special && !config.strict) {
            throw new IllegalArgumentException("Unexpected special floating-point value " + value
                    + " with key " + tag);
        }
    }

    @Override
    protected void encodeTaggedBoolean(String tag, boolean value) {
        putElement(tag, new PrimitiveLiteral(value, false, null));
    }

    @Override
    protected void encodeTaggedChar(String tag, char value) {
        putElement(tag, new PrimitiveLiteral(String.valueOf(value), true, null));
    }

    @Override
    protected void encodeTaggedString(String tag, String value) {
        putElement(tag, new PrimitiveLiteral(value, true, null));
    }

    @Override
    protected void encodeTaggedEnum(String tag, SerialDescriptor enumDescriptor, int ordinal) {
        putElement(tag, new PrimitiveLiteral(enumDescriptor.getElementName(ordinal), true, null));
    }

    @Override
    protected void encodeTaggedValue(String tag, Object value) {
        putElement(tag, new PrimitiveLiteral(value.toString(), true, null));
    }

    /** Unsigned numbers and unquoted literals are written as bare literals under the tag. */
    @Override
    protected Encoder encodeTaggedInline(String tag, SerialDescriptor inlineDescriptor) {
        if (StreamingJsonEncoderKt.isUnsignedNumber(inlineDescriptor)) {
            return new StringEncoder(this, tag);
        }
        if (StreamingJsonEncoderKt.isUnquotedLiteral(inlineDescriptor)) {
            return new TaggedStringEncoder(this, tag, inlineDescriptor);
        }
        return super.encodeTaggedInline(tag, inlineDescriptor);
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        if (getCurrentTagOrNull() != null) {
            return super.encodeInline(descriptor);
        }
        return new RequestScope(moduleHolder, dispatcher).encodeInline(descriptor);
    }

    /** A nested structure gets its own sink, whose result lands under the current tag. */
    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        final String tag = getCurrentTagOrNull();
        Transformer<ServiceMessage, Defaults2> consumer = new Transformer<ServiceMessage, Defaults2>() {
            @Override
            public Defaults2 transform(ServiceMessage node) {
                if (tag == null) {
                    dispatcher.invoke(node);
                } else {
                    putElement(tag, node);
                }
                return Defaults2.INSTANCE;
            }
        };
        SerialKind kind = descriptor.getKind();
        if (kind == StructureKind.LIST.INSTANCE || kind instanceof PolymorphicKind) {
            return new ListEncoder(moduleHolder, consumer);
        }
        if (kind == StructureKind.MAP.INSTANCE) {
            SerialDescriptor key = descriptor.getElementDescriptor(0);
            if (key.isInline()) {
                key = key.getElementDescriptor(0);
            }
            SerialKind keyKind = key.getKind();
            if (keyKind instanceof PrimitiveKind || keyKind == SerialKind.ENUM.INSTANCE) {
                return new KeyedResultStore(moduleHolder, consumer);
            }
            if (config.retryable) {
                return new ListEncoder(moduleHolder, consumer);
            }
            throw new IllegalArgumentException("Value of type '" + key.getSerialName()
                    + "' can't be used as a map key; it should have either primitive or enum kind, but its kind is "
                    + keyKind);
        }
        return new DynamicMapSerializer(moduleHolder, consumer);
    }

    @Override
    protected void endEncode(SerialDescriptor descriptor) {
        dispatcher.invoke(getCurrent());
    }
}
