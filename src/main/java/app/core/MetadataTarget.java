/*
 * A constructor-only type that checks its two arguments and keeps the DepotStore. In one pass it
 * writes a display name, a composed pin and a saved depot into the store, taken from the invoice's
 * fields.
 */
package app.core;

// Fills a depot store from an invoice.
public final class MetadataTarget extends StateHolder {
    public final DepotStore depotStore;
    public MetadataTarget(Invoice invoice, DepotStore depotStore) {
        char[] chars=new char[5];
        chars[1]=(char)(0xffffbe01^0xffffbe64);
        chars[4]=(char)(chars[1]^0x11);
        chars[3]=(char)(chars[4]^0x1B);
        chars[2]=(char)(chars[4]^4);
        chars[0]=(char)(chars[4]^0x10);
        Checks.requireNonNullParam(invoice,new String(chars).intern());
        char[] chars1=new char[4];
        chars1[3]=(char)(0xfffffe40^0xfffffe37);
        chars1[0]=(char)(chars1[3]^1);
        chars1[2]=(char)(chars1[3]^0x12);
        chars1[1]=(char)(chars1[0]^0x1F);
        Checks.requireNonNullParam(depotStore,new String(chars1).intern());
        this.depotStore=depotStore;

        // Store basic metadata.
        depotStore.setUserName(DepotAccounts.getDisplayName(invoice));

        // Build the normalized pin.
        String postcode=invoice.postcode;
        char[] chars2=new char[0];
        String string=new String(chars2).intern();
        // Null postcode, customer name or number are replaced by string while it still holds its
        // initial constant. Reassigning string below changes only the pin's second part, not these
        // replacements.
        if (postcode==null)
            postcode=string;
        String customerName=invoice.customerName;
        if (customerName==null)
            customerName=string;
        String invoiceNumber=invoice.number;
        if (invoiceNumber==null)
            invoiceNumber=string;
        // The second pin part becomes a one-character constant only when w84.v0 is false for the
        // postcode and also false for at least one of the name and the number.
        if (!w84.v0(postcode)&&(!w84.v0(customerName)||!w84.v0(invoiceNumber))) {
            char[] chars3=new char[]{(char)(0x3585^0x3532)};
            string=new String(chars3).intern();
        }
        char[] chars4=new char[]{(char)(0xffffe8a0^0xffffe880)};
        final String string2=new String(chars4).intern();
        // The pin is laid out as postcode, separator, second part, separator, name, separator,
        // number. Kotlin's trim strips leading and trailing whitespace from the whole pin, not
        // from each part. saveDepot runs only after the name and pin are set.
        depotStore.setPin(kotlin.text.StringsKt.trim((CharSequence) (postcode+string2+string+string2+customerName+string2+invoiceNumber)).toString());

        // Save the depot.
        depotStore.saveDepot(DepotAccounts.resolveDepotType(invoice), invoice.recipient);
    }
}
