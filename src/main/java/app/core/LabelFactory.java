/*
 * Wraps text in LabeledItem objects whose getLabel returns the text given at construction;
 * createLabel takes that text from a Digest's algorithm name. ConstantLabel and DefaultLabel
 * behave the same way.
 */
package app.core;

public final class LabelFactory {

    /**
     * Creates a label holding the name read from the given source; the second argument is not used.
     */
    public static DefaultLabel createLabel(final Digest source, final int size) {

        DefaultLabel item;
        {
            // The digest size is read and then discarded, so only the algorithm name reaches the
            // label.
            source.getDigestSize();
            item = new DefaultLabel(source.getAlgorithmName());
        }
        return item;
    }

    public static final class ConstantLabel implements LabeledItem {
        public final String text;

        public ConstantLabel(final String text) {

            this.text = text;
        }

        @Override
        public final String getLabel() {

            return text;
        }
    }

    public static final class DefaultLabel implements LabeledItem {
        public final String text;

        public DefaultLabel(final String text) {

            this.text = text;
        }

        @Override
        public final String getLabel() {

            return text;
        }
    }
}
