/*
 * Builds the contact entries for a depot. collectContacts resolves the depot type and chooses a
 * source. Two types read a portfolio from a lazily resolved record repository and turn its fields
 * into phone and link entries. Bank-code depots go through contactsFromBankCode, which reads
 * contact options and phones from the bank-code repository. Several other types, and any record
 * lookup that finds nothing, use fallbackContacts, which builds entries from the depot alone plus
 * a fixed link per type. Repositories come from synchronized lazy holders that resolve through
 * this object as their KoinHost.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.services.fi_services.consultant.model.Consultant;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * collects depot provider contact details such as phone, URL and links
 *
 */
public final class DepotContacts extends ScopedObjectCache implements KoinHost {

    /**
     * Each holder is created in synchronized mode, so the first getValue runs its source object
     * once even when several threads ask. Later calls return the same repository instance.
     */
    public final Lazy consultantService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ConsultantSource(this));

    public final Lazy bankCodeService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new BankCodeSource(this));

    public final Lazy settingsService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SettingsSource(this));

    public final Lazy registryService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new RegistrySource(this));

    public final Lazy depotRecordService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DepotRecordSource(this));

    public final Lazy fyndusRecordService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new FyndusRecordSource(this));

    public long timestamp;

    public final ChangeNotifyingLiveData<List<Describable>> itemsLiveData = new ChangeNotifyingLiveData<>();

    public final ChangeNotifyingLiveData<Boolean> loadingLiveData = new ChangeNotifyingLiveData<>();

    public final ChangeNotifyingLiveData<List<ContactListItem>> contactsLiveData = new ChangeNotifyingLiveData<>();


    /**
     * collects the contact data of a depot, depending on its depot type
     *
     * @param contacts provides the repositories used for the lookup
     * @param resource the depot
     *
     * @return list of depot contacts (phone numbers, links, optional consultant)
     */
    public static final ArrayList collectContacts(DepotContacts contacts, Invoice resource) {
        // The type is resolved here and again inside fallbackContacts from the same resource.
        DepotType type = DepotAccounts.resolveDepotType(resource);
        int ordinal = type.ordinal();
        String depotId = resource.number;

        // dispatched on the ordinal of the depot type
        switch (ordinal) {
            // These five ordinals never touch a repository and go straight to the type-based
            // fallback list.
            case 11:
            case 10:
            case 13:
            case 12:
            case 14:
                return fallbackContacts(resource);

            // Ordinal 6 looks up the portfolio by depot number in the repository from
            // depotRecordService. A null result means no record, and the fallback list is returned
            // instead.
            case 6: {
                BevestorRepository base = (BevestorRepository) contacts.depotRecordService.getValue();
                SessionCredentials portfolio = base.getPortfolio(depotId);

                return portfolio == null ? fallbackContacts(resource) : contactsFromRecord(portfolio, resource);
            }

            // Ordinal 9 works the same way but reads from the repository held by
            // fyndusRecordService.
            case 9: {
                DekaRepository base2 = (DekaRepository) contacts.fyndusRecordService.getValue();
                SessionCredentials portfolio2 = base2.getPortfolio(depotId);

                return portfolio2 == null ? fallbackContacts(resource) : contactsFromRecord(portfolio2, resource);
            }

            // Every other ordinal uses the bank-code lookup. That path has no fallback, so it can
            // return an empty list.
            default:
                return contacts.contactsFromBankCode(resource);
        }
    }

    /**
     * Turns portfolio fields into at most two entries, in order: a phone entry when accountId,
     * sessionToken and deviceId are all non-null, then a link entry when appVersion and locale are
     * both non-null. If neither applies, it returns the fallback list instead of an empty one.
     * Example: a record with only appVersion and locale set yields just one ConsultantDetails
     * entry.
     */
    public static ArrayList contactsFromRecord(SessionCredentials account, Invoice invoiceResource) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // phoneItems starts as the list that will hold the phone entry and is swapped for the
        // empty list when any of the three fields is null. linkItems starts empty and is replaced
        // only when both link fields exist.
        Collection phoneItems = arrayList2;
        Collection linkItems = EmptyList.INSTANCE;

        String str = account.accountId;
        String str2;
        String str3;
        if (str != null && (str2 = account.sessionToken) != null && (str3 = account.deviceId) != null) {
            // The three account fields are passed to the Descriptor2 in the same order they were
            // checked.
            List singletonList = AppUtils2.toSingletonList(new Descriptor2(str, str2, str3, 8));
            arrayList2.add(new PhoneNumbersItem(singletonList));
        } else {
            phoneItems = linkItems;
        }

        arrayList.addAll(phoneItems);
        ArrayList arrayList3 = new ArrayList();
        String str4 = account.appVersion;
        if (str4 != null) {
            String str5 = account.locale;
            if (str5 != null) {
                List singletonList2 = AppUtils2.toSingletonList(new AccountKey2(str4, str5));
                // This ConsultantDetails carries the depot and one link whose title is appVersion
                // and whose URL is locale. It has no servlet URL and no consultant.
                arrayList3.add(new ConsultantDetails(invoiceResource, singletonList2, null, null));
                linkItems = arrayList3;
            }
        }

        arrayList.addAll(linkItems);

        // An empty result can only happen when both checks failed; the caller then gets the
        // type-based defaults.
        return arrayList.isEmpty() ? fallbackContacts(invoiceResource) : arrayList;
    }

    /**
     * Builds entries without any repository access. First comes a phone entry, when
     * DepotInfoFactory yields depot info for the resource. Then comes one link entry, for the
     * types listed in the switch. Other types get no link, and with no depot info either the list
     * is empty.
     */
    public static ArrayList fallbackContacts(Invoice resource) {
        AccountKey2 link;

        ArrayList arrayList = new ArrayList();

        Descriptor2 depotInfo = DepotInfoFactory.createDepotInfo(resource);
        if (depotInfo != null) {
            List singletonList = AppUtils2.toSingletonList(depotInfo);
            arrayList.add(new PhoneNumbersItem(singletonList));
        }

        DepotType type = DepotAccounts.resolveDepotType(resource);
        // The switch is on the enum constants, not ordinals, so it selects by type name
        // independently of collectContacts' ordinal cases.
        switch (type) {
            case DEKA_DE:
                // Each case passes a key formed by constant arithmetic to its own table, and the
                // interned text serves as both title and URL of the link.
                char[] decodeTableE = decodeTableE(-113 - 2022997235 ^ 0xa1add22a);
                String intern = new String(decodeTableE).intern();
                link = new AccountKey2(intern, intern);
                break;
            case BEVESTOR:
            case BEVESTOR_PRODUCT:
                char[] decodeTableA = decodeTableA(1731077752 - 1398801270 + 0);
                String intern2 = new String(decodeTableA).intern();
                link = new AccountKey2(intern2, intern2);
                break;
            case FYNDUS:
                char[] decodeTableC = decodeTableC(431642542 - 41442202 + 124);
                String intern3 = new String(decodeTableC).intern();
                link = new AccountKey2(intern3, intern3);
                break;
            case DEPOT_MAX:
                char[] decodeTableB = decodeTableB(56 - 1044624020 ^ 0x9fce2e03);
                String intern4 = new String(decodeTableB).intern();
                link = new AccountKey2(intern4, intern4);
                break;
            case S_BROKER_REST:
                char[] decodeTableD = decodeTableD(100 - 545650824 ^ 0xaf11c1b0);
                String intern5 = new String(decodeTableD).intern();
                link = new AccountKey2(intern5, intern5);
                break;
            // Any type not named above gets no link entry; the phone entry, if present, is still
            // returned.
            default:
                link = null;
                break;
        }

        if (link != null) {
            List singletonList2 = AppUtils2.toSingletonList(link);
            // The link is wrapped like the record-based one: depot, single link, and no servlet
            // URL or consultant.
            arrayList.add(new ConsultantDetails(resource, singletonList2, null, null));
        }

        return arrayList;
    }

    /**
     * Looks up the bank-code entry for resource.reference and returns at most two entries in this
     * order: ConsultantDetails built from the entry's contact options, then a PhoneNumbersItem of
     * filtered phones. Each part is left out when the lookup, its contact options or its phones
     * are missing, so an unknown bank code yields an empty list.
     */
    public final ArrayList contactsFromBankCode(Invoice resource) {
        ArrayList arrayList = new ArrayList();
        String str = resource.reference;
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        // A null reference becomes the empty string, so lookup always receives a non-null
        // argument.
        String bankCode = str == null ? intern : str;

        SfmConfiguration.BankCodeEntry lookup = ((BankCodeRepository) this.bankCodeService.getValue()).lookup(bankCode);
        PhoneNumbersItem phoneNumbersItem = null;
        SfmConfiguration.BankCodeEntry.ContactOptions contactOptions;
        ConsultantDetails consultantDetails;

        if (lookup != null && (contactOptions = lookup.getContactOptions()) != null) {
            ArrayList<AccountKey2> arrayList2 = new ArrayList<>();
            // The general option is always the first link, followed by each extra option in the
            // order getOptions returns them.
            arrayList2.add(new AccountKey2(contactOptions.getGeneral().getTitle(), contactOptions.getGeneral().getUrl()));
            for (SfmConfiguration.BankCodeEntry.ContactOptions.Option option : contactOptions.getOptions()) {
                arrayList2.add(new AccountKey2(option.getTitle(), option.getUrl()));
            }

            String str2 = resource.reference;
            if (str2 != null) {
                // After this, intern holds the same value as bankCode, and that value is the one
                // passed to the consultant lookup.
                intern = str2;
            }

            // A consultant is looked up only for depots with a known HBCI account and a non-blank
            // reference. Otherwise the details carry a null consultant.
            Consultant consultant = DepotAccounts.hasKnownHbciAccount(resource) && AppUtils2.isNotBlank(intern)
                    ? ((ConsultantRepository) this.consultantService.getValue()).findConsultant(intern)
                    : null;
            // The servlet URL comes from the bank-code entry itself, not from the contact options.
            consultantDetails = new ConsultantDetails(resource, arrayList2, lookup.getServletURL(), consultant);
        } else {
            consultantDetails = null;
        }
        if (consultantDetails != null) {
            arrayList.add(consultantDetails);
        }

        Collection phones;
        // The phone entry is only built inside this branch, so with null or empty phones the
        // result holds at most the consultant entry.
        boolean hasPhones = lookup != null && (phones = lookup.getPhones()) != null && !phones.isEmpty();
        if (hasPhones) {
            if (lookup != null) {
                Iterable phoneList = lookup.getPhones();
                if (phoneList != null) {
                    // Each phone becomes a Descriptor2 of name, number, info and type. The list
                    // capacity comes from IterableSizes.sizeOrDefault with 10 as its default.
                    ArrayList arrayList3 = new ArrayList(IterableSizes.sizeOrDefault(phoneList, 10));
                    for (SfmConfiguration.BankCodeEntry.Phone phone : (Iterable<SfmConfiguration.BankCodeEntry.Phone>) phoneList) {
                        arrayList3.add(new Descriptor2(phone.getName(), phone.getNumber(), phone.getInfo(), phone.getType()));
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj : arrayList3) {
                        Descriptor2 entry = (Descriptor2) obj;
                        String phoneType = entry.query;
                        // The comparison text is rebuilt for every entry from constants by chained
                        // XOR and interned, and the entry's query field is compared against it.
                        char[] cs1 = new char[9];
                        cs1[0] = (char) (0xffffe2b3 ^ 0xffffe2e7);
                        cs1[2] = (char) (cs1[0] ^ 0x18);
                        cs1[6] = (char) (cs1[2] ^ 3);
                        cs1[3] = (char) (cs1[2] ^ 9);
                        cs1[1] = (char) (cs1[0] ^ 0x11);
                        cs1[4] = (char) (cs1[2] ^ 0x1c);
                        cs1[7] = (char) (cs1[4] ^ 0x1e);
                        cs1[5] = (char) (cs1[6] ^ 7);
                        cs1[8] = (char) (cs1[1] ^ 0);
                        // keeps entries of the matching type that carry at least one non-blank field
                        if (Checks.nullSafeEquals(phoneType, new String(cs1).intern())
                                && !(TextChecks.isBlank(entry.scheme) && TextChecks.isBlank(entry.authority) && TextChecks.isBlank(entry.path))) {
                            arrayList4.add(obj);
                        }
                    }
                    // The item is added even when filtering removed every phone, so it can wrap an
                    // empty list.
                    phoneNumbersItem = new PhoneNumbersItem(arrayList4);
                }
            }
            if (phoneNumbersItem != null) {
                arrayList.add(phoneNumbersItem);
            }
        }
        return arrayList;
    }

    /**
     * Each lazy source calls back here when this host is not a DepotProvider, so the repositories
     * come from the registry returned by KoinProvider.resolveKoin.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }


    /**
     * Fills 28 characters by chained XOR. Only result[25] uses key, and every other slot follows
     * from an earlier one, so the key passed in fallbackContacts decides the whole text.
     */
    private static char[] decodeTableA(int key) {
        char[] result = new char[28];
        result[25] = (char) (9069 ^ key);
        result[20] = (char) (result[25] ^ 65);
        result[1] = (char) (result[25] ^ 14);
        result[5] = (char) (result[20] ^ 71);
        result[19] = (char) (result[1] ^ 19);
        result[13] = (char) (result[19] ^ 23);
        result[18] = (char) (result[20] ^ 65);
        result[27] = (char) (result[13] ^ 17);
        result[7] = (char) (result[19] ^ 26);
        result[17] = (char) (result[18] ^ 27);
        result[11] = (char) (result[19] ^ 50);
        result[23] = (char) (result[5] ^ 25);
        result[3] = (char) (result[25] ^ 7);
        result[4] = (char) (result[1] ^ 19);
        result[24] = (char) (result[17] ^ 4);
        result[12] = (char) (result[23] ^ 18);
        result[14] = (char) (result[18] ^ 25);
        result[26] = (char) (result[18] ^ 29);
        result[8] = (char) (result[11] ^ 52);
        result[16] = (char) (result[4] ^ 1);
        result[2] = (char) (result[14] ^ 21);
        result[22] = (char) (result[17] ^ 1);
        result[15] = (char) (result[24] ^ 21);
        result[10] = (char) (result[4] ^ 28);
        result[0] = (char) (result[1] ^ 15);
        result[6] = (char) (result[24] ^ 19);
        result[21] = (char) (result[25] ^ 28);
        result[9] = (char) (result[25] ^ 10);
        return result;
    }

    /**
     * Fills 20 characters the same way, starting from result[13], which alone depends on key.
     */
    private static char[] decodeTableB(int key) {
        char[] result = new char[20];
        result[13] = (char) (25482 ^ key);
        result[9] = (char) (result[13] ^ 72);
        result[12] = (char) (result[13] ^ 89);
        result[10] = (char) (result[9] ^ 21);
        result[17] = (char) (result[13] ^ 3);
        result[16] = (char) (result[17] ^ 86);
        result[19] = (char) (result[17] ^ 75);
        result[15] = (char) (result[10] ^ 17);
        result[0] = (char) (result[12] ^ 7);
        result[1] = (char) (result[13] ^ 88);
        result[2] = (char) (result[13] ^ 93);
        result[14] = (char) (result[10] ^ 29);
        result[4] = (char) (result[16] ^ 23);
        result[8] = (char) (result[13] ^ 73);
        result[7] = (char) (result[13] ^ 109);
        result[18] = (char) (result[0] ^ 23);
        result[6] = (char) (result[4] ^ 27);
        result[3] = (char) (result[6] ^ 4);
        result[5] = (char) (result[14] ^ 31);
        result[11] = (char) (result[5] ^ 29);
        return result;
    }

    /**
     * Fills 25 characters by chained XOR, starting from result[6], the only slot computed from
     * key.
     */
    private static char[] decodeTableC(int key) {
        char[] result = new char[25];
        result[6] = (char) (-779 ^ key);
        result[0] = (char) (result[6] ^ 22);
        result[4] = (char) (result[6] ^ 12);
        result[18] = (char) (result[4] ^ 13);
        result[23] = (char) (result[6] ^ 1);
        result[24] = (char) (result[18] ^ 1);
        result[8] = (char) (result[18] ^ 23);
        result[12] = (char) (result[18] ^ 17);
        result[13] = (char) (result[0] ^ 22);
        result[19] = (char) (result[12] ^ 26);
        result[5] = (char) (result[0] ^ 16);
        result[21] = (char) (result[12] ^ 19);
        result[1] = (char) (result[4] ^ 12);
        result[16] = (char) (result[18] ^ 1);
        result[17] = (char) (result[21] ^ 10);
        result[22] = (char) (result[4] ^ 71);
        result[3] = (char) (result[4] ^ 31);
        result[10] = (char) (result[5] ^ 8);
        result[7] = (char) (result[24] ^ 37);
        result[2] = (char) (result[24] ^ 23);
        result[14] = (char) (result[10] ^ 24);
        result[9] = (char) (result[18] ^ 23);
        result[11] = (char) (result[23] ^ 0);
        result[15] = (char) (result[1] ^ 22);
        result[20] = (char) (result[24] ^ 23);
        return result;
    }

    /**
     * Fills 18 characters by chained XOR, starting from result[0], the only slot computed from
     * key.
     */
    private static char[] decodeTableD(int key) {
        char[] result = new char[18];
        result[0] = (char) (-14817 ^ key);
        result[2] = (char) (result[0] ^ 1);
        result[10] = (char) (result[2] ^ 0);
        result[11] = (char) (result[0] ^ 28);
        result[7] = (char) (result[10] ^ 50);
        result[12] = (char) (result[2] ^ 25);
        result[9] = (char) (result[0] ^ 17);
        result[6] = (char) (result[7] ^ 37);
        result[16] = (char) (result[0] ^ 23);
        result[14] = (char) (result[0] ^ 1);
        result[1] = (char) (result[12] ^ 14);
        result[5] = (char) (result[10] ^ 17);
        result[3] = (char) (result[1] ^ 19);
        result[15] = (char) (result[12] ^ 69);
        result[8] = (char) (result[11] ^ 28);
        result[17] = (char) (result[14] ^ 23);
        result[4] = (char) (result[17] ^ 12);
        result[13] = (char) (result[1] ^ 0);
        return result;
    }

    /**
     * Fills 15 characters by chained XOR, starting from result[4], the only slot computed from
     * key.
     */
    private static char[] decodeTableE(int key) {
        char[] result = new char[15];
        result[4] = (char) (20703 ^ key);
        result[5] = (char) (result[4] ^ 10);
        result[0] = (char) (result[4] ^ 26);
        result[8] = (char) (result[4] ^ 13);
        result[9] = (char) (result[0] ^ 22);
        result[11] = (char) (result[0] ^ 18);
        result[10] = (char) (result[9] ^ 14);
        result[14] = (char) (result[0] ^ 22);
        result[12] = (char) (result[14] ^ 75);
        result[3] = (char) (result[8] ^ 18);
        result[7] = (char) (result[10] ^ 43);
        result[6] = (char) (result[5] ^ 6);
        result[13] = (char) (result[3] ^ 18);
        result[2] = (char) (result[0] ^ 1);
        result[1] = (char) (result[3] ^ 19);
        return result;
    }
}
