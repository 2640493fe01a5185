/*
 * Builds and launches a sell-order request for one invoice and transaction. After the parameter
 * checks, it composes a description from the depot name, the invoice, four asset fields and the
 * transaction. It then wraps that description with the invoice id, the localized sell button text,
 * OrderType.SELL and a label into a descriptor, and hands the descriptor to the navigation host.
 * The private helpers only produce the label strings that go to the checks.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

public final class SellDialogs {
    /**
     * depotContextLabel is the only argument without a check here, because null is allowed for it
     * and replaced below.
     */
    public static final void showSellDialog(NavigationHost navigationHost,
                                            Context context,
                                            String depotContextName,
                                            String depotContextLabel,
                                            Invoice invoice,
                                            TransactionRecord transaction) {
        // Each check gets its label from a private helper, which is given a seed computed by an
        // integer expression.
        Checks.requireNonNullParam(navigationHost, new String(navigationHostLabel(-79 - 1359752853 ^ 0x9741b1c1)).intern());
        Checks.requireNonNullParam(context, new String(contextLabel((0xd6b18e0 ^ 0x75572575) + 89)).intern());
        Checks.requireNonNullParam(depotContextName, new String(depotContextNameLabel(903558913 - 314793583 + 20)).intern());
        Checks.requireNonNullParam(invoice, new String(invoiceLabel(71 - 1325673677 ^ 0xb0e08271)).intern());
        Checks.requireNonNullParam(transaction, new String(transactionLabel(1582820569 - 1439504969 + 100)).intern());
        // The description always lists the same four asset fields in this order. The nulls and the
        // trailing int are passed as written.
        String orderDescription = DepotLabelBuilder.buildDescription(depotContextName, invoice,
                AppUtils2.listOf(new AssetField[]{AssetField.PRIMARY, AssetField.SECONDARY, AssetField.TERTIARY, AssetField.QUATERNARY}),
                null, transaction, null, 80);
        long invoiceId = invoice.invoiceId;
        // A missing label is replaced by the string built from defaultLabel, so the descriptor
        // never receives null for it.
        if (depotContextLabel == null) {
            char[] chars = defaultLabel((0x69500b64 ^ 0x79207f5d) + 122);
            depotContextLabel = new String(chars).intern();
        }
        // The button text comes from string resources, so it follows the device language. It is
        // checked before it is placed in the descriptor.
        String string = context.getString(R.string.depot_asset_button_sell);
        OrderType orderType = OrderType.SELL;
        Checks.checkNotNull(string);
        // The descriptor takes the description, the invoice id, the button text, SELL, the label,
        // a true flag and the int 64. The launcher then sends it through the given navigation
        // host.
        RequestLauncher.launchRequest(new Descriptor3.LabeledDescriptor(orderDescription, invoiceId, string, orderType, depotContextLabel, true, 64), navigationHost);
    }

    /**
     * Every helper of this kind XORs the seed into one character and then derives the rest from it
     * through fixed XOR steps. Their output therefore depends entirely on the seed the caller
     * passes.
     */
    private static char[] navigationHostLabel(int seed) {
        char[] cs = new char[6];
        cs[2] = (char) (0x60b5 ^ seed);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[5] = (char) (cs[2] ^ 0x56);
        cs[3] = (char) (cs[5] ^ 0x57);
        cs[4] = (char) (cs[5] ^ 0x4d);
        cs[0] = (char) (cs[4] ^ 0x4f);
        return cs;
    }

    private static char[] transactionLabel(int seed) {
        char[] cs = new char[10];
        cs[3] = (char) (0xffffd2b6 ^ seed);
        cs[8] = (char) (cs[3] ^ 0x21);
        cs[0] = (char) (cs[3] ^ 0x31);
        cs[4] = (char) (cs[0] ^ 0x12);
        cs[1] = (char) (cs[8] ^ 0x16);
        cs[2] = (char) (cs[8] ^ 1);
        cs[5] = (char) (cs[2] ^ 0xe);
        cs[9] = (char) (cs[1] ^ 0x10);
        cs[6] = (char) (cs[0] ^ 0x12);
        cs[7] = (char) (cs[6] ^ 0xf);
        return cs;
    }

    private static char[] contextLabel(int seed) {
        char[] cs = new char[7];
        cs[1] = (char) (0x3d81 ^ seed);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 0x1b);
        cs[6] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[1] ^ 0xa);
        cs[5] = (char) (cs[3] ^ 0xc);
        cs[2] = (char) (cs[4] ^ 0xb);
        return cs;
    }

    /**
     * Ignores its seed and returns a zero-length array, so the string built from it has no
     * characters.
     */
    private static char[] defaultLabel(int seed) {
        return new char[0];
    }

    private static char[] depotContextNameLabel(int seed) {
        char[] cs = new char[11];
        cs[3] = (char) (0xffffd8c2 ^ seed);
        cs[4] = (char) (cs[3] ^ 0x37);
        cs[10] = (char) (cs[3] ^ 8);
        cs[5] = (char) (cs[10] ^ 9);
        cs[1] = (char) (cs[3] ^ 0xb);
        cs[2] = (char) (cs[3] ^ 0xa);
        cs[8] = (char) (cs[10] ^ 0x39);
        cs[9] = (char) (cs[8] ^ 0x27);
        cs[6] = (char) (cs[2] ^ 2);
        cs[7] = (char) (cs[9] ^ 0x1e);
        cs[0] = (char) (cs[10] ^ 0xe);
        return cs;
    }

    /**
     * Produces the five characters used as the invoice check's label. It works in the same way as
     * the other seeded helpers.
     */
    private static char[] invoiceLabel(int seed) {
        char[] cs = new char[5];
        cs[3] = (char) (0x5164 ^ seed);
        cs[2] = (char) (cs[3] ^ 0x1f);
        cs[1] = (char) (cs[2] ^ 0x15);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[4] = (char) (cs[0] ^ 0x10);
        return cs;
    }
}
