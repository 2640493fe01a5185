package app.core;

import java.util.List;

/**
 * The phone numbers of a depot's contact list; each entry holds name, number, info and type.
 */
public final class PhoneNumbersItem implements ContactListItem, Describable {
    public final List<Descriptor2> phones;

    public PhoneNumbersItem(List<Descriptor2> phones) {
        this.phones = phones;
    }

    @Override
    public final Schema describe() {
        return Schema.PHONE_NUMBERS;
    }
}
