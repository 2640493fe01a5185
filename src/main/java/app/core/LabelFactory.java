package app.core;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;

public final class LabelFactory {

    /**
     * Creates a label holding the name read from the given source and the security strength, in
     * bits, the engine is constructed for; BouncyCastle's registrar checks it against its
     * constraints.
     */
    public static DefaultLabel createLabel(final Digest source, final int size) {

        DefaultLabel item;
        {
            // b() is called on the source before a() supplies the name. Keep this order.
            source.getDigestSize();
            item = new DefaultLabel(source.getAlgorithmName(), size);
        }
        return item;
    }

    public static final class ConstantLabel implements LabeledItem {
        public final String text;

        public ConstantLabel(final String text) {

            // The text is stored as given. Null is not rejected, so getLabel may return null.
            this.text = text;
        }

        @Override
        public final String getLabel() {

            return text;
        }
    }

    public static final class DefaultLabel implements LabeledItem, CryptoServiceProperties {
        public final String text;
        /** Security strength in bits; 0 when the label was made from a name alone. */
        public final int bits;

        public DefaultLabel(final String text) {

            this(text, 0);
        }

        public DefaultLabel(final String text, final int bits) {
            this.text = text;
            this.bits = bits;
        }

        @Override
        public final int bitsOfSecurity() {
            return bits;
        }

        @Override
        public final String getServiceName() {
            return text;
        }

        /** A digest serves any purpose. */
        @Override
        public final CryptoServicePurpose getPurpose() {
            return CryptoServicePurpose.ANY;
        }

        /** A digest takes no parameters. */
        @Override
        public final Object getParams() {
            return null;
        }

        @Override
        public final String getLabel() {

            return text;
        }
    }
}
