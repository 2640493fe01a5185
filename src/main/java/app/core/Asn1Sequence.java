/*
 * Defines an abstract, constructed value that holds an ordered array of ResultSource elements. The
 * static from method turns null, an existing sequence, a wrapping element or encoded bytes into a
 * sequence, and rejects anything else with IllegalArgumentException. Equality and hashing both
 * work on each element's primitive form, so two sequences built from different wrappers still
 * match when their primitives match. Every method reads the one shared elements array directly.
 * Both resolve and unwrap hand that same array to a new Asn1SequenceEncoder, and subclasses supply
 * the three structure conversions.
 */
package app.core;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Base class for sequences of encodable elements.
 */
public abstract class Asn1Sequence
        extends ProtoValue
        implements Iterable<ResultSource> {

    /**
     * Type guard for sequences; from calls its checkType on decoded bytes before casting, and
     * failArray is overridden to hand back the given sequence unchanged.
     */
    public static final ValueGuard TYPE = new ValueGuard(Asn1Sequence.class) {
        @Override
        public final ProtoValue failArray(Asn1Sequence obj) {
            return obj;
        }
    };

    /**
     * The elements of the sequence.
     */
    public ResultSource[] elements;

    /**
     * Returns the Asn1Sequence for this object
     * which can be null, an Asn1Sequence, an element wrapping one
     * or a byte encoding of one.
     * @param obj Source object to convert, possibly {@code null}
     * @return The extracted object.
     * @exception IllegalArgumentException if conversion is not possible.
     */
    public static Asn1Sequence from(Object obj) {

        // A null input returns null rather than throwing, and a sequence input is returned as the
        // same instance.
        if (obj == null || obj instanceof Asn1Sequence) {

            return (Asn1Sequence) obj;

        }

        // A wrapping element is reduced to its primitive form; if that form is not a sequence,
        // control falls through to the final throw below.
        if (obj instanceof ResultSource) {

            ProtoValue asn1Object
                    = ((ResultSource) obj).toPrimitive();

            if (asn1Object instanceof Asn1Sequence) {

                return (Asn1Sequence) asn1Object;

            }

        } else if (obj instanceof byte[]) {

            try {

                // Bytes are decoded into a value and checked against TYPE before the cast, so the
                // cast only runs after the guard has looked at the decoded value.
                ProtoValue asn1Object = ProtoValue.fromBytes(
                        (byte[]) obj);
                TYPE.checkType(asn1Object);

                return (Asn1Sequence) asn1Object;

            } catch (IOException iOEx) {

                // A decoding failure is rethrown as IllegalArgumentException whose message is a
                // fixed prefix, built here from the char array, followed by the IOException's own
                // message.
                char[] chars = new char[42];
                chars[3] = (char) (0xfffffa23 ^ 0xfffffa4f);
                chars[4] = (char) (chars[3] ^ 9);
                chars[2] = (char) (chars[3] ^ 5);
                chars[21] = (char) (chars[4] ^ 0);
                chars[39] = (char) (chars[3] ^ 49);
                chars[5] = (char) (chars[2] ^ 13);
                chars[33] = (char) (chars[39] ^ 125);
                chars[1] = (char) (chars[21] ^ 4);
                chars[30] = (char) (chars[5] ^ 22);
                chars[35] = (char) (chars[5] ^ 29);
                chars[7] = (char) (chars[1] ^ 21);
                chars[26] = (char) (chars[1] ^ 2);
                chars[25] = (char) (chars[39] ^ 51);
                chars[19] = (char) (chars[2] ^ 73);
                chars[17] = (char) (chars[21] ^ 6);
                chars[31] = (char) (chars[7] ^ 27);
                chars[13] = (char) (chars[1] ^ 18);
                chars[9] = (char) (chars[31] ^ 79);
                chars[32] = (char) (chars[39] ^ 48);
                chars[20] = (char) (chars[31] ^ 28);
                chars[16] = (char) (chars[9] ^ 85);
                chars[40] = (char) (chars[4] ^ 95);
                chars[18] = (char) (chars[7] ^ 0);
                chars[15] = (char) (chars[35] ^ 11);
                chars[6] = (char) (chars[25] ^ 78);
                chars[10] = (char) (chars[13] ^ 16);
                chars[11] = (char) (chars[33] ^ 79);
                chars[37] = (char) (chars[13] ^ 22);
                chars[41] = (char) (chars[35] ^ 89);
                chars[14] = (char) (chars[17] ^ 23);
                chars[0] = (char) (chars[32] ^ 11);
                chars[12] = (char) (chars[16] ^ 27);
                chars[34] = (char) (chars[13] ^ 17);
                chars[38] = (char) (chars[37] ^ 62);
                chars[28] = (char) (chars[18] ^ 84);
                chars[29] = (char) (chars[2] ^ 15);
                chars[23] = (char) (chars[29] ^ 19);
                chars[36] = (char) (chars[21] ^ 17);
                chars[8] = (char) (chars[34] ^ 13);
                chars[22] = (char) (chars[31] ^ 30);
                chars[27] = (char) (chars[31] ^ 10);
                chars[24] = (char) (chars[2] ^ 12);
                throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(iOEx.getMessage()).toString());

            }

        }

        // Reached for every other input type and for a wrapping element whose primitive is not a
        // sequence; obj cannot be null here because null returned earlier, so getClass is safe to
        // call and its name is appended to the fixed message.
        char[] chars = new char[31];
        chars[29] = (char) (0xffffa37b ^ 0xffffa341);
        chars[10] = (char) (chars[29] ^ 80);
        chars[20] = (char) (chars[10] ^ 30);
        chars[0] = (char) (chars[20] ^ 1);
        chars[3] = (char) (chars[10] ^ 4);
        chars[2] = (char) (chars[0] ^ 30);
        chars[1] = (char) (chars[3] ^ 0);
        chars[22] = (char) (chars[0] ^ 27);
        chars[23] = (char) (chars[20] ^ 7);
        chars[8] = (char) (chars[1] ^ 1);
        chars[26] = (char) (chars[20] ^ 26);
        chars[21] = (char) (chars[26] ^ 39);
        chars[17] = (char) (chars[22] ^ 78);
        chars[16] = (char) (chars[20] ^ 26);
        chars[12] = (char) (chars[1] ^ 13);
        chars[5] = (char) (chars[23] ^ 4);
        chars[15] = (char) (chars[5] ^ 30);
        chars[14] = (char) (chars[3] ^ 78);
        chars[30] = (char) (chars[16] ^ 78);
        chars[11] = (char) (chars[22] ^ 11);
        chars[13] = (char) (chars[14] ^ 84);
        chars[18] = (char) (chars[13] ^ 19);
        chars[24] = (char) (chars[11] ^ 17);
        chars[4] = (char) (chars[22] ^ 1);
        chars[27] = (char) (chars[14] ^ 67);
        chars[25] = (char) (chars[22] ^ 15);
        chars[6] = (char) (chars[22] ^ 0);
        chars[9] = (char) (chars[27] ^ 1);
        chars[19] = (char) (chars[11] ^ 0);
        chars[7] = (char) (chars[2] ^ 75);
        chars[28] = (char) (chars[7] ^ 69);
        throw new IllegalArgumentException(new String(chars).intern().concat(obj.getClass().getName()));

    }

    /**
     * The elements constructor for the sequence, no copy.
     * @param elements The elements addressed by this instance.
     */
    public Asn1Sequence(ResultSource[] elements) {
        // Keeps the caller's array itself, so later writes to that array change this sequence's
        // contents, its hash and its equality.
        this.elements = elements;
    }

    /**
     * Creates the sequence from an element list.
     * @param v The elements addressed by this instance.
     */
    public Asn1Sequence(ElementList v) {

        // A non-null list is turned into an array with toArray; a null list throws
        // NullPointerException with a fixed message instead of leaving elements null.
        if (v != null) {
            this.elements
                    = v.toArray();

        } else {

            char[] chars = new char[30];
            chars[29] = (char) (0xfffff1b3 ^ 0xfffff1df);
            chars[27] = (char) (chars[29] ^ 25);
            chars[14] = (char) (chars[29] ^ 75);
            chars[8] = (char) (chars[29] ^ 58);
            chars[16] = (char) (chars[29] ^ 15);
            chars[7] = (char) (chars[14] ^ 83);
            chars[10] = (char) (chars[14] ^ 68);
            chars[28] = (char) (chars[8] ^ 58);
            chars[4] = (char) (chars[29] ^ 1);
            chars[3] = (char) (chars[14] ^ 66);
            chars[22] = (char) (chars[3] ^ 69);
            chars[24] = (char) (chars[16] ^ 6);
            chars[17] = (char) (chars[27] ^ 20);
            chars[2] = (char) (chars[3] ^ 9);
            chars[5] = (char) (chars[24] ^ 0);
            chars[19] = (char) (chars[14] ^ 73);
            chars[21] = (char) (chars[8] ^ 34);
            chars[25] = (char) (chars[29] ^ 76);
            chars[12] = (char) (chars[5] ^ 10);
            chars[11] = (char) (chars[24] ^ 17);
            chars[15] = (char) (chars[3] ^ 69);
            chars[13] = (char) (chars[29] ^ 30);
            chars[23] = (char) (chars[5] ^ 7);
            chars[26] = (char) (chars[14] ^ 73);
            chars[9] = (char) (chars[2] ^ 9);
            chars[20] = (char) (chars[22] ^ 79);
            chars[6] = (char) (chars[17] ^ 15);
            chars[0] = (char) (chars[20] ^ 72);
            chars[18] = (char) (chars[3] ^ 11);
            chars[1] = (char) (chars[2] ^ 9);
            throw new NullPointerException(new String(chars).intern());

        }

    }

    /**
     * Accesses an element by index.
     * @param index The index of the element.
     * @return The element found.
     */
    public ResultSource getElement(int index) {
        // No range check of its own: an index below zero or at or beyond size() fails with the
        // array's ArrayIndexOutOfBoundsException.
        return elements[index];
    }

    /**
     * The  {@code Enumeration} support for the sequence.
     * @return The enumeration instance.
     */
    public Enumeration getElements() {
        return new ElementEnumeration(this);
    }

    public abstract Asn1Attribute toSequenceStructure();

    public abstract OctetString toSetStructure();

    public abstract TypeList2 toRawStructure();

    /**
     * Combines the hashes of the elements' primitive forms.
     * @return The hash
     */
    @Override
    public int hashCode() {

        // Starts from length + 1 and walks from the last element to the first, multiplying by 257
        // and XORing in each primitive's hash. Empty gives 1; one element with primitive hash h
        // gives 2 * 257 ^ h = 514 ^ h. Hashing primitive forms keeps this consistent with
        // isEqualTo.
        int val = elements.length;

        int result = val + 1;

        while (--val >= 0) {

            result = result * 257
                        ^ elements[val].toPrimitive().hashCode();

        }

        return result;

    }

    @Override
    public Iterator<ResultSource> iterator() {
        // Iterates directly over the shared elements array in index order.
        return new ArrayUtils.ArrayIterator<ResultSource>(elements);
    }

    /**
     * The empty constructor for the sequence.
     */
    public Asn1Sequence() {
        // Uses the shared ElementList.EMPTY array rather than allocating a new empty array.
        this.elements
                = ElementList.EMPTY;
    }

    /**
     * The single element constructor for the sequence.
     * @param element The element to include in the new sequence.
     */
    public Asn1Sequence(ResultSource element) {

        // Wraps a single non-null element in a one-slot array; a null element throws
        // NullPointerException with a fixed message.
        if (element != null) {
            this.elements
                    = new ResultSource[] { element };

        } else {
            char[] chars = new char[24];
            chars[22] = (char) (0x79b7 ^ 0x79db);
            chars[15] = (char) (chars[22] ^ 24);
            chars[1] = (char) (chars[15] ^ 17);
            chars[9] = (char) (chars[15] ^ 84);
            chars[13] = (char) (chars[22] ^ 2);
            chars[6] = (char) (chars[13] ^ 0);
            chars[11] = (char) (chars[1] ^ 4);
            chars[8] = (char) (chars[6] ^ 73);
            chars[0] = (char) (chars[1] ^ 66);
            chars[16] = (char) (chars[22] ^ 76);
            chars[5] = (char) (chars[9] ^ 69);
            chars[18] = (char) (chars[0] ^ 66);
            chars[7] = (char) (chars[11] ^ 21);
            chars[17] = (char) (chars[1] ^ 7);
            chars[21] = (char) (chars[7] ^ 1);
            chars[4] = (char) (chars[18] ^ 8);
            chars[14] = (char) (chars[15] ^ 27);
            chars[10] = (char) (chars[14] ^ 12);
            chars[20] = (char) (chars[7] ^ 26);
            chars[19] = (char) (chars[4] ^ 77);
            chars[23] = (char) (chars[5] ^ 9);
            chars[12] = (char) (chars[1] ^ 11);
            chars[3] = (char) (chars[22] ^ 9);
            chars[2] = (char) (chars[8] ^ 75);
            throw new NullPointerException(new String(chars).intern());

        }

    }

    @Override
    public final boolean encodesConstructed() {
        // Final and always true, so no subclass can report a sequence as primitive.
        return true;
    }

    public int size() {
        return elements.length;
    }

    @Override
    public final boolean isEqualTo(ProtoValue thisObject) {

        // Only another sequence can match; sizes are compared first so that the loop below never
        // indexes past either array.
        if (!(thisObject instanceof Asn1Sequence)) {
            return false;
        }

        Asn1Sequence that
                = (Asn1Sequence) thisObject;

        int val = size();

        if (that.size() != val) {
            return false;
        }

        // Elements are compared pairwise by position, so the same elements in a different order
        // are not equal.
        for (int i = 0; i < val; i += 1) {

            ProtoValue temp
                    = this.elements[i].toPrimitive();

            final ProtoValue existing
                    = that.elements[i].toPrimitive();

            // Identical primitive objects skip the call to isEqualTo; the first pair that differs
            // ends the loop with false.
            if (temp != existing
                    && !temp.isEqualTo(existing)) {

                return false;

            }

        }

        return true;

    }

    /**
     * Returns a new array on each call, with each element converted through
     * Asn1Attribute.fromObject; an element that cannot convert fails as that method decides.
     */
    public final Asn1Attribute[] getTypedFields() {

        int dim = size();

        Asn1Attribute[] temp
                = new Asn1Attribute[dim];

        for (int i = 0; i < dim; i += 1) {
            temp[i]
                    = Asn1Attribute.fromObject(
                            elements[i]);

        }

        return temp;

    }

    /**
     * Same shape as getTypedFields, but each element is converted with OctetString.coerce.
     */
    public final OctetString[] getTypedEncodables() {

        int capacity = size();

        OctetString[] temp
                = new OctetString[capacity];

        for (int i = 0; i < capacity; i += 1) {
            temp[i]
                    = OctetString.coerce(
                            elements[i]);

        }

        return temp;

    }

    @Override
    public final String toString() {

        // An empty sequence returns a fixed two-character text without entering the loop below.
        int capacity = size();

        if (capacity == 0) {

            char[] emptyChars = new char[2];
            emptyChars[0] = (char) (0xffffa2dd ^ 0xffffa286);
            emptyChars[1] = (char) (emptyChars[0] ^ 6);
            return new String(emptyChars).intern();

        }

        char[] openChars = new char[1];
        openChars[0] = (char) (0xffffc22a ^ 0xffffc271);
        StringBuffer str = new StringBuffer(new String(openChars).intern());

        int i = 0;

        // Appends an element, then appends a separator only if another element follows, so no
        // separator trails; three elements give element, separator, element, separator, element,
        // then the closing ']'.
        for (;;) {

            str.append(elements[i]);

            if (++i < capacity) {

                char[] separatorChars = new char[2];
                separatorChars[1] = (char) (0xffff8e4f ^ 0xffff8e6f);
                separatorChars[0] = (char) (separatorChars[1] ^ 12);
                str.append(new String(separatorChars).intern());
            } else {
                break;
            }

        }

        return str.append(']').toString();

    }

    @Override
    public ProtoValue resolve() {
        // Both resolve and unwrap pass the same elements array to a new Asn1SequenceEncoder on
        // each call.
        return new Asn1SequenceEncoder(elements);
    }

    @Override
    public ProtoValue unwrap() {
        return new Asn1SequenceEncoder(elements);
    }

}
