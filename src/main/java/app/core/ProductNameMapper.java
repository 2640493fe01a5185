/*
 * Single-instance transformer that maps a product model object to its name, after null-checking
 * the object with a two-char label built by XOR.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

public final class ProductNameMapper extends Lambda implements Transformer {

    public static final ProductNameMapper INSTANCE;

    static {
        INSTANCE = new ProductNameMapper();
    }

    public ProductNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DekaConnectPlusProduct product = (DekaConnectPlusProduct) obj;

        char[] buf0 = new char[2];
        buf0[0] = (char) (0x7790 ^ 0x77f9);
        buf0[1] = (char) (buf0[0] ^ 29);
        Checks.requireNonNullParam(product, new String(buf0).intern());

        // Returns getName() as it is; an argument of any other type has already failed the cast
        // above.
        return product.getName();
    }
}
