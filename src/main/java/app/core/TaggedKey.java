/*
 * Abstract tagged value that wraps one ResultSource under a class value and a number, in the
 * manner of ASN.1 tagging. Construction rejects null content and bad class bits, and kind decides
 * whether the value counts as constructed. getInstance converts any source to a TaggedKey;
 * hashCode and isEqualTo compare class, number, form and content. resolve and unwrap copy the same
 * fields into a ProtoMessage2 or a PackedFieldCodec, and fromSequence builds a PackedFieldCodec
 * from an ElementList.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class TaggedKey extends ProtoValue implements KeyEncodable
{
    /**
     * Values 1 and 3 count as constructed in isConstructed; the boolean constructor passes 1 or 2,
     * and ValueHolder6 content forces 1.
     */
    public final int kind;
    /**
     * Holds the constructor's type argument, a class value limited to the bits of 192, such as the
     * 128 fixed by the boolean constructor.
     */
    public final int tagNumber;
    /**
     * Holds the constructor's tagNo argument, not a byte count.
     */
    public final int length;
    public final ResultSource value;

    public TaggedKey(boolean isConstructed, int tagNo, ProtoValue taggedValue)
    {
        // Fixes the class at 128; constructed maps to kind 1, otherwise kind 2.
        this(isConstructed ? 1 : 2, 128, tagNo, taggedValue);
    }

    public TaggedKey(int kind, int type, int tagNo, ResultSource contentItem)
    {
        // Null content throws before any field is set.
        if (null == contentItem) {
            char[] chars = new char[20];
            chars[0] = (char) (0x7537 ^ 0x7510);
            chars[13] = (char) (chars[0] ^ 0x45);
            chars[18] = (char) (chars[13] ^ 0xe);
            chars[19] = (char) (chars[18] ^ 0);
            chars[11] = (char) (chars[13] ^ 0x16);
            chars[10] = (char) (chars[13] ^ 0xd);
            chars[9] = (char) (chars[18] ^ 2);
            chars[16] = (char) (chars[0] ^ 0x49);
            chars[1] = (char) (chars[13] ^ 0xd);
            chars[2] = (char) (chars[13] ^ 0);
            chars[12] = (char) (chars[19] ^ 0x4c);
            chars[4] = (char) (chars[1] ^ 0x48);
            chars[17] = (char) (chars[1] ^ 0x1a);
            chars[6] = (char) (chars[4] ^ 0x44);
            chars[7] = (char) (chars[6] ^ 2);
            chars[8] = (char) (chars[12] ^ 0x4e);
            chars[3] = (char) (chars[13] ^ 8);
            chars[5] = (char) (chars[16] ^ 0x4e);
            chars[14] = (char) (chars[12] ^ 0x45);
            chars[15] = (char) (chars[17] ^ 0x55);
            throw new NullPointerException(new String(chars).intern());
        }
        // type must be non-zero and use only bits 64 and 128: 64, 128 and 192 pass, while 0 or 32
        // throw with the value appended.
        if (type == 0 || (type & 192) != type) {
            char[] chars = new char[19];
            chars[18] = (char) (0x328a ^ 0x32aa);
            chars[2] = (char) (chars[18] ^ 0x56);
            chars[7] = (char) (chars[2] ^ 0x56);
            chars[9] = (char) (chars[18] ^ 0x41);
            chars[6] = (char) (chars[18] ^ 0x44);
            chars[17] = (char) (chars[9] ^ 0x5b);
            chars[0] = (char) (chars[9] ^ 8);
            chars[8] = (char) (chars[18] ^ 0x54);
            chars[3] = (char) (chars[6] ^ 5);
            chars[14] = (char) (chars[17] ^ 0x5b);
            chars[11] = (char) (chars[9] ^ 0x41);
            chars[13] = (char) (chars[17] ^ 0x56);
            chars[1] = (char) (chars[7] ^ 0x4e);
            chars[4] = (char) (chars[13] ^ 0);
            chars[5] = (char) (chars[17] ^ 0x53);
            chars[16] = (char) (chars[9] ^ 0x12);
            chars[10] = (char) (chars[11] ^ 0x47);
            chars[12] = (char) (chars[17] ^ 0x59);
            chars[15] = (char) (chars[3] ^ 0x12);
            throw new IllegalArgumentException(StringConcat.concat(new String(chars).intern(), type));
        }
        // ValueHolder6 content always yields kind 1, whatever was passed.
        this.kind = (contentItem instanceof ValueHolder6) ? 1 : kind;
        this.tagNumber = type;
        this.length = tagNo;
        this.value = contentItem;
    }

    public static TaggedKey getInstance(ResultSource type)
    {
        // null comes back as null, and an existing TaggedKey comes back unchanged.
        if (type == null || type instanceof TaggedKey)
        {
            return (TaggedKey) type;
        }

        // Otherwise the primitive form is tried; if that is no TaggedKey either, the source's
        // class name is appended to the thrown message.
        ProtoValue resultSourceValue = type.toPrimitive();

        // If resultSourceValue is an instance of TaggedKey
        if (resultSourceValue instanceof TaggedKey)
        {
            // Return it cast to TaggedKey
            return (TaggedKey) resultSourceValue;
        }
        String name = type.getClass().getName();
        char[] chars = new char[31];
        chars[9] = (char) (0x124f ^ 0x122d);
        chars[10] = (char) (chars[9] ^ 8);
        chars[11] = (char) (chars[9] ^ 7);
        chars[19] = (char) (chars[9] ^ 7);
        chars[18] = (char) (chars[11] ^ 2);
        chars[2] = (char) (chars[10] ^ 1);
        chars[7] = (char) (chars[18] ^ 0x47);
        chars[24] = (char) (chars[2] ^ 0x1f);
        chars[13] = (char) (chars[10] ^ 0x1e);
        chars[26] = (char) (chars[2] ^ 5);
        chars[20] = (char) (chars[18] ^ 0x13);
        chars[3] = (char) (chars[24] ^ 0x1a);
        chars[5] = (char) (chars[18] ^ 0x10);
        chars[27] = (char) (chars[13] ^ 0x17);
        chars[25] = (char) (chars[18] ^ 6);
        chars[29] = (char) (chars[2] ^ 0x51);
        chars[14] = (char) (chars[9] ^ 0x42);
        chars[0] = (char) (chars[25] ^ 0x14);
        chars[30] = (char) (chars[13] ^ 0x54);
        chars[1] = (char) (chars[7] ^ 0x4e);
        chars[23] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[29] ^ 0x55);
        chars[22] = (char) (chars[24] ^ 0x1a);
        chars[16] = (char) (chars[5] ^ 0x19);
        chars[6] = (char) (chars[22] ^ 0);
        chars[12] = (char) (chars[25] ^ 2);
        chars[8] = (char) (chars[11] ^ 0xa);
        chars[21] = (char) (chars[1] ^ 0x27);
        chars[28] = (char) (chars[1] ^ 0xb);
        chars[17] = (char) (chars[27] ^ 0x43);
        chars[15] = (char) (chars[1] ^ 7);
        throw new IllegalArgumentException(new String(chars).intern().concat(name));
    }

    @Override
    public final ProtoValue getLoadedValue()
    {
        return this;
    }

    @Override
    public final int hashCode()
    {
        // Mixes the class times 7919, the number, a form constant (15 constructed, 240 otherwise)
        // and the content's primitive hash; it uses form rather than kind, matching isEqualTo.
        return tagNumber * 7919 ^ length ^ (isConstructed() ? 15 : 240) ^ value.toPrimitive().hashCode();
    }

    @Override
    public final boolean isEqualTo(ProtoValue o)
    {
        if (!(o instanceof TaggedKey)) {
            return false;
        }

        TaggedKey other = (TaggedKey) o;
        int l1 = this.length;
        int l2 = other.length;
        if (l1 != l2 || this.tagNumber != other.tagNumber) {
            return false;
        }
        // Different kinds still compare equal when their form matches, e.g. kinds 1 and 3, which
        // are both constructed.
        if ((this.kind != other.kind) && (this.isConstructed() != other.isConstructed())) {
            return false;
        }

        ProtoValue primitiveOne = value.toPrimitive();
        ProtoValue primitiveTwo = other.value.toPrimitive();
        // The same primitive instance on both sides is equal at once.
        if (primitiveOne == primitiveTwo) {
            return true;
        }
        else if (!this.isConstructed()) {
            // For the non-constructed form, encoded bytes are compared, and an encoding failure
            // counts as unequal.
            try {
                return Arrays.equals(this.getEncoded(), other.getEncoded());
            } catch (IOException ignore) {
                return false;
            }}
        // The constructed form defers to the content's own comparison.
        return primitiveOne.isEqualTo(primitiveTwo);
    }

    public final boolean isConstructed()
    {
        int cls = this.kind;
        // Only kinds 1 and 3 are constructed; 2, 4 and any other value are not.
        return (cls == 1) || (cls == 3);
    }

    public abstract Asn1Sequence newEncoder(ProtoValue object);

    @Override
    public final String toString()
    {
        // The text is TagFormat's description of class and number followed by the content's string
        // form.
        return TagFormat.describe(tagNumber, length).concat(String.valueOf(value));
    }



    public static PackedFieldCodec fromSequence(int tagNo, int baseTag, ElementList items)
    {
        PackedFieldCodec xSEQ;
        // An empty list also takes the sequence path with kind 4; only exactly one element uses
        // kind 3.
        if (items.size == 1)
        {
            /* A single element is wrapped directly */
            xSEQ = new PackedFieldCodec(3, tagNo, baseTag, items.get(0));
        } else
        {
            /* Several elements are wrapped as one sequence */
            xSEQ = new PackedFieldCodec(4, tagNo, baseTag, Encoder3.sequenceOf(items));
        }
        return xSEQ;
    }


    @Override
    public ProtoValue resolve()
    {
        // Copies all four fields unchanged into a ProtoMessage2; unwrap does the same with a
        // PackedFieldCodec.
        return new ProtoMessage2(kind,tagNumber,length,value);
    }

    @Override
    public ProtoValue unwrap()
    {
        return new PackedFieldCodec(kind ,tagNumber,length,value);
    }

}
