package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Walks a collection's elements in order. Each element's name is its decimal position, which
 * decodeElement parses back.
 */
public final class CollectionDecoder extends Mapper {
    public final ElementList2 collection;
    public final int size;
    public int index;

   /**
    * Both arguments are null-checked before use.
    */
   public CollectionDecoder(SerialFormat format, ElementList2 collection) {
        super(format);
       char[] chars = new char[4];
       chars[3] = (char) (0x1695 ^ 0x16fb);
       chars[1] = (char) (chars[3] ^ 0x1d);
       chars[2] = (char) (chars[1] ^ 0x1c);
       chars[0] = (char) (chars[2] ^ 0x5);
        String name = new String(chars).intern();
        Checks.requireNonNullParam(format, name);
       char[] chars2 = new char[5];
       chars2[2] = (char) (0xfffff927 ^ 0xfffff94b);
       chars2[0] = (char) (chars2[2] ^ 0x1a);
       chars2[1] = (char) (chars2[0] ^ 0x17);
       chars2[4] = (char) (chars2[0] ^ 0x13);
       chars2[3] = (char) (chars2[0] ^ 0x3);
        String name2 = new String(chars2).intern();
        Checks.requireNonNullParam(collection, name2);
        this.collection = collection;
        // Size is captured once here. Later changes to the collection do not move the bound used
        // by decodeElementIndex.
        this.size = collection.size();
        // Starts at -1 so the first decodeElementIndex call yields 0.
        this.index = -1;	}

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
       char[] chars = new char[10];
       chars[7] = (char) (0xffffa6ad ^ 0xffffa6d9);
       chars[9] = (char) (chars[7] ^ 0x6);
       chars[2] = (char) (chars[7] ^ 0x7);
       chars[8] = (char) (chars[7] ^ 0x1b);
       chars[0] = (char) (chars[9] ^ 0x16);
       chars[3] = (char) (chars[8] ^ 0xc);
       chars[5] = (char) (chars[2] ^ 0x1a);
       chars[1] = (char) (chars[9] ^ 0x17);
       chars[4] = (char) (chars[7] ^ 0x6);
       chars[6] = (char) (chars[8] ^ 0x1f);
        String name3 = new String(chars).intern();
        Checks.requireNonNullParam(descriptor, name3);
        // Position 3 becomes "3"; the descriptor is only checked, not consulted.
        String asString = String.valueOf(index);
        return asString;	}

    @Override
    public final ServiceMessage getCollection() {
        return this.collection;	}

    @Override
    public final ServiceMessage decodeElement(String key) {
       char[] chars = new char[3];
       chars[0] = (char) (0xffff8d09 ^ 0xffff8d7d);
       chars[1] = (char) (chars[0] ^ 0x15);
       chars[2] = (char) (chars[0] ^ 0x13);
        String name4 = new String(chars).intern();
        Checks.requireNonNullParam(key, name4);
        // parseInt throws NumberFormatException for any key that is not a decimal integer.
        int index = Integer.parseInt(key);
        ElementList2 collection = this.collection;
        return collection.elements.get(index);	}

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
       char[] chars = new char[10];
       chars[7] = (char) (0x2e0b ^ 0x2e7f);
       chars[6] = (char) (chars[7] ^ 0x4);
       chars[0] = (char) (chars[7] ^ 0x10);
       chars[1] = (char) (chars[7] ^ 0x11);
       chars[5] = (char) (chars[0] ^ 0xd);
       chars[3] = (char) (chars[0] ^ 0x7);
       chars[9] = (char) (chars[6] ^ 0x2);
       chars[8] = (char) (chars[9] ^ 0x1d);
       chars[4] = (char) (chars[5] ^ 0x1b);
       chars[2] = (char) (chars[6] ^ 0x3);
        String name5 = new String(chars).intern();
        Checks.requireNonNullParam(descriptor, name5);
        int currentIndex = this.index;
        int next = currentIndex + 1;
        // With size 3 this returns 0, 1, 2 and then -1 on every later call, because index is no
        // longer advanced. An empty collection returns -1 at once.
        if (next >= this.size) {
            return -1;
        }
        this.index = next;
        return this.index;	}
}
