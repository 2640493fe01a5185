/*
 * Holds a sale request message behind an immutable wrapper. create fills a message builder with
 * the supplier, the order text and a product type, then wraps the built message. The product type
 * comes from a switch on ParamUtils.decrement(1). Results 0 to 3 map to FIRST through FOURTH, and
 * any other result throws IllegalArgumentException.
 */
package app.core;

import com.google.errorprone.annotations.Immutable;

@Immutable
public final class SaleRequest {
    public final SaleRequestMessage message;

    public SaleRequest(final SaleRequestMessage message) {
        this.message = message;
    }

    public static SaleRequest create(final String supplier, final byte[] orderText) {
        GeneratedMessage.MessageBuilder builder = SaleRequestMessage.newBuilder();
        // copyOnWrite is called once before each of the three setters, so the builder's instance
        // can be changed before its field is set.
        builder.copyOnWrite();
        SaleRequestMessage.setSupplier((SaleRequestMessage) builder.instance, supplier);
        // A null orderText throws NullPointerException here when its length is read, before any
        // bytes are taken. The range used starts at offset 0 and covers the whole array.
        ByteString.LiteralByteString bytes = ByteString.copyFrom(0, orderText, orderText.length);
        builder.copyOnWrite();
        SaleRequestMessage.setOrderText((SaleRequestMessage) builder.instance, bytes);
        ProductType productType;
        // The argument is always 1, so the case chosen depends only on what decrement returns for
        // 1.
        switch (ParamUtils.decrement(1)) {
            case 0:
                productType = ProductType.FIRST;
                break;
            case 1:
                productType = ProductType.SECOND;
                break;
            case 2:
                productType = ProductType.THIRD;
                break;
            case 3:
                productType = ProductType.FOURTH;
                break;
            // Any result outside 0 to 3, such as 4 or -1, ends up here. The exception message is
            // built at runtime and no message object is ever built.
            default:
                char[] chars = new char[26];
                chars[18] = (char) (0xffff82de ^ 0xffff82b8);
                chars[0] = (char) (chars[18] ^ 0x33);
                chars[5] = (char) (chars[0] ^ 0x22);
                chars[4] = (char) (chars[18] ^ 9);
                chars[20] = (char) (chars[5] ^ 0xf);
                chars[16] = (char) (chars[20] ^ 0xa);
                chars[24] = (char) (chars[18] ^ 0x16);
                chars[22] = (char) (chars[20] ^ 0xc);
                chars[9] = (char) (chars[18] ^ 0x13);
                chars[6] = (char) (chars[22] ^ 0x1a);
                chars[25] = (char) (chars[5] ^ 0x12);
                chars[10] = (char) (chars[5] ^ 3);
                chars[13] = (char) (chars[22] ^ 0);
                chars[11] = (char) (chars[16] ^ 2);
                chars[17] = (char) (chars[18] ^ 3);
                chars[3] = (char) (chars[18] ^ 8);
                chars[19] = (char) (chars[24] ^ 0x19);
                chars[1] = (char) (chars[3] ^ 0);
                chars[12] = (char) (chars[11] ^ 5);
                chars[23] = (char) (chars[12] ^ 0xc);
                chars[8] = (char) (chars[3] ^ 1);
                chars[7] = (char) (chars[13] ^ 0x54);
                chars[2] = (char) (chars[5] ^ 0x1c);
                chars[21] = (char) (chars[20] ^ 0x58);
                chars[14] = (char) (chars[6] ^ 0x4e);
                chars[15] = (char) (chars[2] ^ 0x1b);
                String errorMessage = new String(chars).intern();
                throw new IllegalArgumentException(errorMessage);
        }
        // The product type is set only after the switch has chosen a valid value, so an
        // out-of-range result never reaches build.
        builder.copyOnWrite();
        SaleRequestMessage.setProductType((SaleRequestMessage) builder.instance, productType);
        SaleRequestMessage message = (SaleRequestMessage) builder.build();
        return new SaleRequest((message));
    }
}
