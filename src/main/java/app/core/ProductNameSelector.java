/*
 * Maps a BevestorProduct to its name after a named not-null check on the argument. INSTANCE is a
 * shared instance that holds no state.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;

public final class ProductNameSelector extends Lambda implements Transformer {
    public static final ProductNameSelector INSTANCE = new ProductNameSelector();

    public ProductNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BevestorProduct bevestorProduct = (BevestorProduct) obj;
        // The two-character label for the null check is built at run time.
        char[] chars = new char[2];
        chars[0] = (char) (0x5339 ^ 0x5350);
        chars[1] = (char) (chars[0] ^ 29);
        Checks.requireNonNullParam(bevestorProduct, new String(chars).intern());
        return bevestorProduct.getName();
    }
}
