/*
 * Holder with final fields that pairs an invoice, a list of account keys, a salutation and a
 * consultant. describe always returns CONSULTANT_DETAILS, whatever the fields contain.
 */
package app.core;

import de.jaldavik.libsdepot.services.fi_services.consultant.model.Consultant;

import java.util.List;

public final class ConsultantDetails implements Describable {
    public final List<AccountKey2> details;
    public final Consultant person;
    public final String salutation;
    public final Schema state = Schema.CONSULTANT_DETAILS;
    public final Invoice source;

    public ConsultantDetails(Invoice invoice, List<AccountKey2> list, String str, Consultant consultant) {
        this.source = invoice;
        this.details = list;
        this.salutation = str;
        this.person = consultant;
    }

    @Override // app.core.Describable
    public final Schema describe() {
        return this.state;
    }
}
