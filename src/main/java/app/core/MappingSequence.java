/*
 * Lazy sequence that maps each element of a source sequence through a transformer as it is read.
 * Each iterator call opens a new source iterator and applies the mapper once per next, so nothing
 * is cached and the mapper runs again on every pass. Removal is not supported.
 */
package app.core;

import java.util.Iterator;

public final class MappingSequence<T, R> implements ElementIterable<R>{
    public final Transformer<T, R> mapper;
    /**
     * Kept as given; the sequence holds no copy of its elements.
     */
    public final ElementIterable<T> source;

    public MappingSequence(ElementIterable<? extends T> elementIterable,
                           Transformer<? super T, ? extends R> transformer) {
        char[] cs = new char[8];
        cs[0] = (char) (0xa69 ^ 0xa1a);
        cs[1] = (char) (cs[0] ^ 0x16);
        cs[7] = (char) (cs[0] ^ 0x16);
        cs[6] = (char) (cs[7] ^ 6);
        cs[3] = (char) (cs[6] ^ 0x16);
        cs[2] = (char) (cs[0] ^ 2);
        cs[4] = (char) (cs[6] ^ 6);
        cs[5] = (char) (cs[4] ^ 0xb);
        // Both arguments are checked for null up front, so a bad argument fails at construction
        // and not at first iteration.
        Checks.requireNonNullParam(elementIterable, new String(cs).intern());
        char[] cs1 = new char[11];
        cs1[8] = (char) (0xffff93e2 ^ 0xffff938f);
        cs1[4] = (char) (cs1[8] ^ 0x1e);
        cs1[2] = (char) (cs1[4] ^ 0x12);
        cs1[6] = (char) (cs1[2] ^ 0xe);
        cs1[10] = (char) (cs1[6] ^ 0x1d);
        cs1[5] = (char) (cs1[8] ^ 0xb);
        cs1[0] = (char) (cs1[2] ^ 0x15);
        cs1[9] = (char) (cs1[6] ^ 0xa);
        cs1[7] = (char) (cs1[5] ^ 0x14);
        cs1[3] = (char) (cs1[8] ^ 3);
        cs1[1] = (char) (cs1[2] ^ 0x13);
        Checks.requireNonNullParam(transformer, new String(cs1).intern());

        // Unchecked casts drop the wildcards. The source only produces T values and the mapper
        // only consumes them.
        this.source = (ElementIterable<T>) elementIterable;
        this.mapper = (Transformer<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, Starter {
            public final Iterator<T> sourceIterator;

            public MappingIterator() {
                // Each iterator() call asks the source for a new iterator, so two iterators over
                // this sequence advance independently.
                this.sourceIterator = source.iterator();
            }

            @Override
            public final boolean hasNext() {
                // No lookahead: the mapper is applied only in next, never here.
                return this.sourceIterator.hasNext();
            }

            @Override
            public final R next() {
                // With a source yielding 1, 2 and a mapper x -> x * 10, next returns 10, then 20.
                // An exception from the source's next or from the mapper reaches the caller.
                return mapper.transform(this.sourceIterator.next());
            }

            @Override
            public final void remove() {
                char[] cs = new char[51];
                cs[18] = (char) (0xffffc86b ^ 0xffffc81e);
                cs[38] = (char) (cs[18] ^ 0x19);
                cs[32] = (char) (cs[18] ^ 0x10);
                cs[5] = (char) (cs[18] ^ 1);
                cs[22] = (char) (cs[38] ^ 0x1e);
                cs[41] = (char) (cs[18] ^ 0x16);
                cs[2] = (char) (cs[38] ^ 9);
                cs[24] = (char) (cs[2] ^ 0);
                cs[45] = (char) (cs[2] ^ 0);
                cs[30] = (char) (cs[2] ^ 0x45);
                cs[39] = (char) (cs[32] ^ 0x1c);
                cs[48] = (char) (cs[5] ^ 0x1d);
                cs[3] = (char) (cs[41] ^ 0x11);
                cs[0] = (char) (cs[24] ^ 0x2a);
                cs[25] = (char) (cs[5] ^ 0x10);
                cs[29] = (char) (cs[18] ^ 7);
                cs[7] = (char) (cs[39] ^ 0x16);
                cs[43] = (char) (cs[0] ^ 0x23);
                cs[35] = (char) (cs[7] ^ 0x42);
                cs[14] = (char) (cs[35] ^ 0x42);
                cs[16] = (char) (cs[48] ^ 0x49);
                cs[10] = (char) (cs[7] ^ 6);
                cs[19] = (char) (cs[5] ^ 4);
                cs[4] = (char) (cs[7] ^ 0xe);
                cs[44] = (char) (cs[43] ^ 0);
                cs[26] = (char) (cs[22] ^ 0x52);
                cs[46] = (char) (cs[29] ^ 0x11);
                cs[28] = (char) (cs[26] ^ 0x4f);
                cs[33] = (char) (cs[4] ^ 0);
                cs[20] = (char) (cs[4] ^ 0x11);
                cs[40] = (char) (cs[18] ^ 0x55);
                cs[15] = (char) (cs[46] ^ 0x17);
                cs[17] = (char) (cs[43] ^ 0x1f);
                cs[9] = (char) (cs[15] ^ 0x54);
                cs[11] = (char) (cs[39] ^ 0xa);
                cs[6] = (char) (cs[30] ^ 0x49);
                cs[49] = (char) (cs[7] ^ 0);
                cs[47] = (char) (cs[2] ^ 0x11);
                cs[50] = (char) (cs[40] ^ 0x4e);
                cs[42] = (char) (cs[30] ^ 0x4f);
                cs[27] = (char) (cs[43] ^ 0xa);
                cs[8] = (char) (cs[5] ^ 0x1a);
                cs[23] = (char) (cs[43] ^ 0x18);
                cs[31] = (char) (cs[10] ^ 0x1b);
                cs[36] = (char) (cs[2] ^ 0xa);
                cs[1] = (char) (cs[49] ^ 0x1f);
                cs[12] = (char) (cs[50] ^ 0x4e);
                cs[13] = (char) (cs[20] ^ 0x1e);
                cs[37] = (char) (cs[48] ^ 7);
                cs[34] = (char) (cs[3] ^ 0x16);
                cs[21] = (char) (cs[24] ^ 0xa);
                String exMsg = new String(cs).intern();
                // remove always throws, whatever the state of the iteration.
                throw new UnsupportedOperationException(exMsg);
            }
        }

        return new MappingIterator();
    }
}
