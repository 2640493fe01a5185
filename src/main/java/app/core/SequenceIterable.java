/*
 * Wraps a Combiner as an iterable in which every iterator call starts a fresh SequenceIterator
 * driven by that Combiner.
 */
package app.core;

import java.util.Iterator;

public final class SequenceIterable implements ElementIterable<Object> {
    public final Combiner source;

    public SequenceIterable(Combiner combiner) {
        this.source = combiner;
    }

    @Override
    public final Iterator<Object> iterator() {
        char[] chars = new char[5];
        chars[3] = (char) (0x75e7 ^ 0x7584);
        chars[2] = (char) (chars[3] ^ 0xc);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[4] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[2] ^ 0xd);
        String paramName = new String(chars).intern();
        // The source is null-checked on each iterator call, not in the constructor.
        Combiner combiner = this.source;
        Intrinsics.checkNotNullParameter(combiner, paramName);
        SequenceIterator sequenceIterator = new SequenceIterator();
        // Each iterator gets its own handler, built from itself (passed twice) and the source, so
        // separate iterators do not share progress.
        sequenceIterator.nextStep = CommonUtils.createHandler(sequenceIterator, sequenceIterator, combiner);
        return sequenceIterator;
    }
}
