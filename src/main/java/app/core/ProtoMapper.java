/*
 * Converts a ProtoSource into a ProtoResult message. It sets the count to the source's size, then
 * turns each entry into a ProtoResult.Entry with key name, value kind, product type and flags, and
 * appends them in iteration order.
 */
package app.core;

import java.nio.charset.Charset;

public final class ProtoMapper {
    /**
     * Assigned 0 in the static initializer, which also looks up a charset by a name built at
     * runtime.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        char[] chars = new char[5];
        chars[2] = (char) (0x7989 ^ 0x79cf);
        chars[3] = (char) (chars[2] ^ 0x6b);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[1] ^ 0x6c);
        Charset.forName(new String(chars).intern());
    }

    public static ProtoResult toProto(ProtoSource source) {
        ProtoMessage.Builder resultBuilder = ProtoResult.newBuilder();
        int size = source.size();
        // Each direct write to a builder's instance is preceded by copyOnWrite(); keep that
        // pairing when adding a field.
        resultBuilder.copyOnWrite();
        // The count comes from size(), not from counting the entries added below.
        ProtoResult.setCount((ProtoResult) resultBuilder.instance, size);

        for (ProtoSource.Entry entry : source.getEntries()) {
            ProtoMessage.Builder entryBuilder = ProtoResult.Entry.newBuilder();
            String key = entry.getKey().getName();
            entryBuilder.copyOnWrite();
            ProtoResult.Entry.setKey((ProtoResult.Entry) entryBuilder.instance, key);
            ValueKind valueKind = entry.getValueKind();
            entryBuilder.copyOnWrite();
            ProtoResult.Entry.setValueKind((ProtoResult.Entry) entryBuilder.instance, valueKind);
            ProductType productType = entry.getProductType();
            entryBuilder.copyOnWrite();
            ProtoResult.Entry.setProductType((ProtoResult.Entry) entryBuilder.instance, productType);
            int flags = entry.getFlags();
            entryBuilder.copyOnWrite();
            ProtoResult.Entry.setFlags((ProtoResult.Entry) entryBuilder.instance, flags);
            // Each entry is built fully before it is added, so the result holds finished Entry
            // messages.
            ProtoResult.Entry built = (ProtoResult.Entry) entryBuilder.build();
            resultBuilder.copyOnWrite();
            ProtoResult.addEntry((ProtoResult) resultBuilder.instance, built);
        }

        return (ProtoResult) resultBuilder.build();
    }
}
