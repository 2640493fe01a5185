/*
 * Encodes elements into an insertion-ordered map. putElement stores each key with its
 * ServiceMessage, and getCurrent wraps the collected map in a DepotMapHolder. The nullable-element
 * override passes a null value to the superclass only when the format's config.trusted flag is
 * set. The superclass receives both constructor arguments before they are validated here.
 */
package app.core;

import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;


public class DynamicMapSerializer extends EncoderSink {
    /**
     * Keeps keys in first-insertion order. When a key is put again, its value is replaced but its
     * position stays the same.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Java runs the super call first, so the non-null checks on serialFormat and transformer
     * happen only after EncoderSink has already been given them.
     */
    public DynamicMapSerializer(SerialFormat serialFormat, Transformer<? super ServiceMessage, Defaults2> transformer) {
        super(serialFormat, transformer);
        char[] cs = new char[4];
        cs[0] = (char) (0x3df8 ^ 0x3d92);
        cs[1] = (char) (cs[0] ^ 0x19);
        cs[3] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x1c);
        Checks.requireNonNullParam(serialFormat, new String(cs).intern());
        char[] cs1 = new char[12];
        cs1[1] = (char) (0xffffc356 ^ 0xffffc339);
        cs1[7] = (char) (cs1[1] ^ 0x1c);
        cs1[9] = (char) (cs1[1] ^ 2);
        cs1[10] = (char) (cs1[9] ^ 8);
        cs1[8] = (char) (cs1[10] ^ 0x10);
        cs1[2] = (char) (cs1[8] ^ 0x11);
        cs1[6] = (char) (cs1[9] ^ 3);
        cs1[11] = (char) (cs1[7] ^ 1);
        cs1[4] = (char) (cs1[7] ^ 0x30);
        cs1[3] = (char) (cs1[10] ^ 0);
        cs1[5] = (char) (cs1[8] ^ 0x1a);
        cs1[0] = (char) (cs1[6] ^ 0);
        Checks.requireNonNullParam(transformer, new String(cs1).intern());
    }

    /**
     * After the descriptor and serializer are checked, a null value with config.trusted false
     * returns without calling the superclass, so nothing is passed on for that index.
     */
    @Override
    public final void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, kotlinx.serialization.SerializationStrategy kSerializer, Object value) {
        char[] cs = new char[10];
        cs[8] = (char) (0x1ed0 ^ 0x1ebf);
        cs[2] = (char) (cs[8] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0x17);
        cs[7] = (char) (cs[0] ^ 0x10);
        cs[9] = (char) (cs[7] ^ 6);
        cs[4] = (char) (cs[9] ^ 0);
        cs[1] = (char) (cs[7] ^ 0x11);
        cs[3] = (char) (cs[2] ^ 0x10);
        cs[5] = (char) (cs[2] ^ 0x1a);
        cs[6] = (char) (cs[1] ^ 0x15);
        Checks.requireNonNullParam(serialDescriptor, new String(cs).intern());
        char[] cs1 = new char[10];
        cs1[2] = (char) (0x2832 ^ 0x2840);
        cs1[6] = (char) (cs1[2] ^ 0x1b);
        cs1[5] = (char) (cs1[6] ^ 5);
        cs1[4] = (char) (cs1[5] ^ 0xd);
        cs1[7] = (char) (cs1[4] ^ 0x1b);
        cs1[0] = (char) (cs1[4] ^ 0x12);
        cs1[1] = (char) (cs1[5] ^ 9);
        cs1[3] = (char) (cs1[4] ^ 8);
        cs1[8] = (char) (cs1[0] ^ 0x16);
        cs1[9] = (char) (cs1[8] ^ 0x17);
        Checks.requireNonNullParam(kSerializer, new String(cs1).intern());
        // null values are only written when the configuration asks for them
        if (value != null || config.trusted) {
            super.encodeNullableSerializableElement(serialDescriptor, index, kSerializer, value);
        }
    }

    /**
     * Each call builds a new DepotMapHolder around the same entries map object.
     */
    @Override
    public ServiceMessage getCurrent() {
        return new DepotMapHolder(this.entries);
    }

    /**
     * Both key and element must be non-null.
     */
    @Override
    public void putElement(String key, ServiceMessage element) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffffc313 ^ 0xffffc378);
        cs[1] = (char) (cs[0] ^ 0xe);
        cs[2] = (char) (cs[0] ^ 0x12);
        Checks.requireNonNullParam(key, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[3] = (char) (0x4d5e ^ 0x4d33);
        cs1[4] = (char) (cs1[3] ^ 8);
        cs1[1] = (char) (cs1[4] ^ 9);
        cs1[5] = (char) (cs1[3] ^ 3);
        cs1[2] = (char) (cs1[5] ^ 0xb);
        cs1[6] = (char) (cs1[3] ^ 0x19);
        cs1[0] = (char) (cs1[6] ^ 0x11);
        Checks.requireNonNullParam(element, new String(cs1).intern());
        // A repeated key overwrites the earlier element.
        this.entries.put(key, element);
    }
}
