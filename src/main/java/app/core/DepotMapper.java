/*
 * Builds a BankItem from an Invoice: the depot type comes from DepotAccounts, the name from the
 * invoice's city, the depot info's scheme or a given alias, and a null reference becomes the empty
 * string.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotMapper {
    public static final BankItem map(Invoice invoice, String alias) {
        String reference;
        DepotType type = DepotAccounts.resolveDepotType(invoice);
        String name = invoice.city;
        char[] charArray = {};
        String empty = new String(charArray).intern();
        // When w84.v0 holds for the city, the depot info's scheme is used instead, or the empty
        // string if there is no info or no scheme.
        if (w84.v0(name)) {
            Descriptor2 depotInfo = DepotInfoFactory.createDepotInfo(invoice);
            if (depotInfo == null || (name = depotInfo.scheme) == null) {
                name = empty;
            }
        }
        if (type != DepotType.DWP) {
            AccountFilter rules = AccountFilter.INSTANCE;
            // Only non-DWP depots whose reference passes AccountFilter.matches take the alias, and
            // only when the alias is non-null and w84.v0 does not hold for it.
            if (AccountFilter.matches(invoice.reference)) {
                if (!(alias == null || w84.v0(alias))) {
                    name = alias;
                }
            }
        }
        String rawReference = invoice.reference;
        if (rawReference == null) {
            reference = empty;
        } else {
            reference = rawReference;
        }
        return new BankItem(name, invoice.invoiceId, reference, type);
    }
}
