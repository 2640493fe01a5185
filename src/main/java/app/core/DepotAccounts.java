/*
 * Classifies invoices into DepotType values and reduces a list of them to one representative per
 * account. detectDepotType gives a rough type from the recipient, or from the reference when the
 * recipient is empty. resolveDepotType refines that rough type through the invoice's version or
 * its lines and maps whatever is left to NONE. isSupported, isDwpOrOther and hasKnownHbciAccount
 * are predicates built on these results. deduplicateDepots chains them: it orders invoices by type
 * priority, drops unsupported types, groups by account and picks one invoice per group; the
 * remaining helpers derive a hash, a display name and a key string from invoice fields.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class DepotAccounts {

    /**
     * Asks AppHelpers.hasEntryWithName whether the tag's name appears among the invoice's lines;
     * the invoice is null-checked first.
     */
    public static final boolean matchesName(Invoice invoice, NameTag tag) {
    	char[] text = new char[6];
    	text[4] = (char) (0x70a5 ^ 0x70d6);
    	text[3] = (char) (text[4] ^ 0x1a);
    	text[2] = (char) (text[3] ^ 1);
    	text[1] = (char) (text[2] ^ 0x1c);
    	text[0] = (char) (text[3] ^ 0x55);
    	text[5] = (char) (text[1] ^ 0x4a);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        return AppHelpers.hasEntryWithName(tag.name(), invoice.lines);
    }

    /**
     * Same lookup as matchesName but keyed by a ProductKey; resolveDepotType calls it with HKWPD
     * to decide whether OTHER is kept.
     */
    public static final boolean matchesProductKey(Invoice invoice, ProductKey key) {
    	char[] text = new char[6];
    	text[3] = (char) (0x6ecb ^ 0x6ea2);
    	text[0] = (char) (text[3] ^ 0x55);
    	text[4] = (char) (text[3] ^ 0x1a);
    	text[5] = (char) (text[4] ^ 0x4d);
    	text[2] = (char) (text[5] ^ 0x56);
    	text[1] = (char) (text[0] ^ 0x48);
        
        Checks.requireNonNullParam(invoice, new String(text).intern());
        return AppHelpers.hasEntryWithName(key.name(), invoice.lines);
    }

    public static final int computeHash(Invoice invoice) {
        // Concatenates customer name, number, region, version, notes and the lines joined through
        // DepotValueGetter, then hashes the text, so invoices agreeing on all these fields give
        // the same int; the parts are appended with no separator between them.
        StringBuilder builder = StringBuilderFactory.newBuilder(invoice.customerName);
        builder.append(invoice.number);
        builder.append(invoice.region);
        builder.append(invoice.version);
        builder.append(invoice.notes);
        builder.append(ListUtils.join((Iterable)invoice.lines, (CharSequence)null, (CharSequence)null, (CharSequence)null, (Transformer)DepotValueGetter.INSTANCE, 31));
        return builder.toString().hashCode();
    }

    /**
     * Reduces invoices to one per account: each gets a priority key, they are sorted by it,
     * unsupported types are dropped, the rest pass through DistinctIterator with ResultExtractor,
     * are grouped by recipient or reference, and one per group is kept before the final
     * KeyComparator sort.
     */
    public static final List deduplicateDepots(ArrayList invoices) {
        HashMap byPriority = new HashMap<>();
        Iterator iterator = invoices.iterator();
        int index = 0;

        // Sort key: depot priority plus original position
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            Invoice invoice = (Invoice) iterator.next();
            Integer priority;
            // Bands: the six HBCI-derived types 0, DEKA_DE 1000, S_BROKER_REST 2000,
            // DEKA_CONNECT_PLUS_PRODUCT 3000, BEVESTOR_PRODUCT 4000, anything else 5000; adding
            // the position breaks ties in input order. Example: a DEKA_DE invoice at position 2
            // gets 1002 and sorts after an HBCI invoice at position 7, whose key is 7.
            switch (resolveDepotType(invoice)) {
            case DEKA_DE:
                priority = 1000 + index;
                break;
            case S_BROKER_REST:
                priority = 2000 + index;
                break;
            case BEVESTOR_PRODUCT:
                priority = 4000 + index;
                break;
            case DEKA_CONNECT_PLUS_PRODUCT:
                priority = 3000 + index;
                break;
            case DWP:
            case DEKA_BANK:
            case DEKA_LUX_SDD:
            case DEKA_LUX_DKV:
            case S_BROKER_HBCI_SDP:
            case S_BROKER_HBCI_SCD:
                priority = 0 + index;
                break;
            default:
                priority = 5000 + index;
                break;
            }
            // put replaces an earlier invoice with an equal key, so keys must stay distinct; that
            // holds while positions stay below the 1000 gap between bands.
            byPriority.put(priority, invoice);
            index = nextIndex;
        }

        // TreeMap orders the values by ascending integer key, which turns the bands into the
        // processing order used by every later step.
        Collection sorted = new TreeMap<>(byPriority).values();
        char[] text = new char[17];
        text[7] = (char) (0xe6b ^ 0xe07);
        text[5] = (char) (text[7] ^ 0x1a);
        text[14] = (char) (text[7] ^ 0x42);
        text[0] = (char) (text[5] ^ 0x4a);
        text[1] = (char) (text[0] ^ 0x5b);
        text[13] = (char) (text[14] ^ 0x98-0x98);
        text[6] = (char) (text[5] ^ 0x17);
        text[12] = (char) (text[14] ^ 0x98-0x98 + 0x06);
        text[4] = (char) (text[14] ^ 0x98-0x98  + 0x03);
        text[15] = (char) (text[13] ^ 0x98-0x98);
        text[2] = (char) (text[0] ^ 0x59);
        text[11] = (char) (text[2] ^ 0x5b);
        text[9] = (char) (text[4] ^ 0x48);
        text[16] = (char) (text[6] ^ 0x48);
        text[3] = (char) (text[12] ^ 0x5c);
        text[10] = (char) (text[14] ^ 0x5d);
        text[8] = (char) (text[4] ^ 0x58);
        Checks.checkNotNullNamed(sorted, new String(text).intern());

        Iterable ordered = ListUtils.toList(sorted);
        ArrayList supported = new ArrayList<>();
        for (Object item : ordered) {
            // isSupported drops OTHER and NONE, so after this filter the 5000 band holds only
            // SPARKASSE_GIRO invoices.
            if (isSupported((Invoice) item)) {
                supported.add(item);
            }
        }
        Iterable sequence = supported;

        char[] text2 = new char[8];
        text2[4] = (char) (0x6e71 ^ 0x6e12);
        text2[7] = (char) (text2[4] ^ 0x11);
        text2[5] = (char) (text2[4] ^ 0x17);
        text2[6] = (char) (text2[7] ^ 0x1d);
        text2[0] = (char) (text2[7] ^ 1);
        text2[1] = (char) (text2[4] ^ 6);
        text2[3] = (char) (text2[5] ^ 0x11);
        text2[2] = (char) (text2[1] ^ 0x98-0x98 + 0x09);
        String key = new String(text2).intern();
        ResultExtractor selector = ResultExtractor.INSTANCE;
        // The selector is null-checked under a label built at run time before the iterator is
        // given it.
        Checks.requireNonNullParam(selector, key);

        // Group distinct invoices by recipient, or by reference when there is no recipient
        LinkedHashMap result = new LinkedHashMap<>();
        // The iterator walks the supported invoices in priority order, so each one it passes on
        // arrives lower-key first.
        Iterator distinct = new DistinctIterator<>(sequence.iterator(), selector);
        while (distinct.hasNext()) {
            Object next = distinct.next();
            Invoice invoice = (Invoice) next;
            String groupKey;
            // A non-empty recipient is the group key and an empty one falls back to reference, the
            // same split detectDepotType uses.
            if (invoice.recipient.length() > 0) {
                groupKey = invoice.recipient;
            } else {
                groupKey = invoice.reference;
            }

            // LinkedHashMap keeps groups in first-seen order, and each group's list keeps priority
            // order.
            Object group = result.get(groupKey);
            if (group == null) {
                group = new ArrayList<>();
                result.put(groupKey, group);
            }
            ((List) group).add(next);
        }

        // One invoice per group, preferring one with a known HBCI account kind
        ArrayList picked = new ArrayList<>(result.size());
        for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
            // The first invoice in the group with a known HBCI account kind is preferred over
            // earlier ones without one.
            Invoice preferred = null;
            for (Object candidate : (Iterable) entry.getValue()) {
                if (hasKnownHbciAccount((Invoice) candidate)) {
                    preferred = (Invoice) candidate;
                    break;
                }
            }
            if (preferred == null) {
                // With no such invoice the first in the group wins, which is the one with the
                // lowest priority key.
                preferred = (Invoice) ListUtils.firstOf((List) entry.getValue());
            }
            picked.add(preferred);
        }

        // The final order comes from KeyComparator; the priority keys only decided group order
        // before this and the representative chosen in each group.
        return ListUtils.toList(ListUtils.sortWith(picked, new KeyComparator<>()));
    }

    /**
     * Refines detectDepotType. An IS_SPARKASSE_OBV invoice is mapped by comparing its version with
     * each type's HBCI account kind, first match in the order written; DEKA_DE, S_BROKER_REST,
     * DEKA_CONNECT_PLUS_PRODUCT and BEVESTOR_PRODUCT pass through unchanged, and every other path
     * ends in NONE.
     */
    public static final DepotType resolveDepotType(Invoice invoice) {
    	char[] text = new char[6];
    	text[5] = (char) (0xffff94d8 ^ 0xffff94e6);
    	text[0] = (char) (text[5] ^ 2);
    	text[3] = (char) (text[0] ^ 0x55);
    	text[1] = (char) (text[0] ^ 0x48);
    	text[2] = (char) (text[3] ^ 1);
    	text[4] = (char) (text[1] ^ 7);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        DepotType depotType = detectDepotType(invoice);
        switch(depotType){
       	case IS_SPARKASSE_OBV: {
       		// nullSafeEquals lets a null version be compared without throwing; because
       		// SPARKASSE_GIRO is tested first, an account kind shared with a later type would
       		// resolve to SPARKASSE_GIRO.
       		if (Checks.nullSafeEquals(invoice.version, DepotType.SPARKASSE_GIRO.getHbciSpkAccountKind()))
                    return DepotType.SPARKASSE_GIRO;

                if (Checks.nullSafeEquals(invoice.version, DepotType.DWP.getHbciSpkAccountKind()))
                   return DepotType.DWP;

                if (Checks.nullSafeEquals(invoice.version, DepotType.S_BROKER_HBCI_SCD.getHbciSpkAccountKind()))
                   return DepotType.S_BROKER_HBCI_SCD;

                if (Checks.nullSafeEquals(invoice.version, DepotType.S_BROKER_HBCI_SDP.getHbciSpkAccountKind()))
                   return DepotType.S_BROKER_HBCI_SDP;

                if (Checks.nullSafeEquals(invoice.version, DepotType.DEKA_BANK.getHbciSpkAccountKind()))
                   return DepotType.DEKA_BANK;

                if (Checks.nullSafeEquals(invoice.version, DepotType.DEKA_LUX_SDD.getHbciSpkAccountKind()))
                  return DepotType.DEKA_LUX_SDD;

                if (Checks.nullSafeEquals(invoice.version, DepotType.DEKA_LUX_DKV.getHbciSpkAccountKind()))
                  return DepotType.DEKA_LUX_DKV;
       	}
        // Reached only when no account kind matched; leaving the switch here returns NONE.
        break;
        case DEKA_DE:
            return DepotType.DEKA_DE;

         case S_BROKER_REST:
            return DepotType.S_BROKER_REST;

         case DEKA_CONNECT_PLUS_PRODUCT:
            return DepotType.DEKA_CONNECT_PLUS_PRODUCT;

         case BEVESTOR_PRODUCT:
            return DepotType.BEVESTOR_PRODUCT;

         case OTHER:
            // OTHER survives only if the lines carry the depot statement's transaction (ProductKey.HKWPD);
            // otherwise the result is NONE.
            if (matchesProductKey(invoice, ProductKey.HKWPD))
               return DepotType.OTHER;
        }
        return DepotType.NONE;
    }

    /**
     * Rough type. Empty recipient: IS_SPARKASSE_OBV if AccountFilter accepts the reference, else
     * OTHER. Non-empty recipient: DEKA_CONNECT_PLUS_PRODUCT, DEKA_DE or S_BROKER_REST for three
     * exact recipient values, and BEVESTOR_PRODUCT for every other recipient.
     */
    public static final DepotType detectDepotType(Invoice invoice) {
    	char[] text = new char[6];
    	text[1] = (char) (0x40f ^ 0x47b);
    	text[5] = (char) (text[1] ^ 0x4a);
    	text[3] = (char) (text[5] ^ 0x57);
    	text[4] = (char) (text[3] ^ 0x1a);
    	text[2] = (char) (text[3] ^ 1);
    	text[0] = (char) (text[3] ^ 0x55);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        DepotType depotType;
       
        String r = invoice.recipient;
        // The recipient must be non-null, since length is called on it directly.
        if(r.length() == 0) {
            depotType = AccountFilter.matches(invoice.reference) ? DepotType.IS_SPARKASSE_OBV : DepotType.OTHER;
        }else {
       	 
       	 // Switching on hashCode and then calling equals is the usual string-switch shape: the
       	 // hash picks the case and equals rules out a different string with the same hash.
       	 switch(r.hashCode()) {
       	 case -1547308479:
            	char[] text1 = new char[8];
            	text1[0] = (char) (0xffffe695 ^ 0xffffe6a5);
            	text1[4] = (char) (text1[0] ^ 0x98-0x98);
            	text1[3] = (char) (text1[4] ^ 0x98-0x98);
            	text1[2] = (char) (text1[4] ^ 0x98-0x98 + 0x08);
            	text1[6] = (char) (text1[4] ^ 0x98-0x98);
            	text1[7] = (char) (text1[6] ^ 0x98-0x98);
            	text1[5] = (char) (text1[6] ^ 0x98-0x98);
            	text1[1] = (char) (text1[4] ^ 0x98-0x98 + 0x09); 
            	if(r.equals(new String(text1).intern())) {
            		return DepotType.DEKA_CONNECT_PLUS_PRODUCT;
            	}
            		break;
            // In this case and the next two, whatever the comparison returns, the case breaks and
            // the recipient is classed as BEVESTOR_PRODUCT below.
            case -1518679323:
            	char[] text2 = new char[8];
            	text2[0] = (char) (0xffffff1f ^ 0xffffff2f);
            	text2[5] = (char) (text2[0] ^ 0);
            	text2[4] = (char) (text2[5] ^ 0);
            	text2[3] = (char) (text2[5] ^ 0);
            	text2[2] = (char) (text2[4] ^ 9);
            	text2[6] = (char) (text2[5] ^ 0);
            	text2[7] = (char) (text2[5] ^ 5);
            	text2[1] = (char) (text2[2] ^ 0);
            	r.equals(new String(text2).intern());
            		break;
            case -1518679324:
            	char[] text3 = new char[8];
            	text3[0] = (char) (0xffffec51 ^ 0xffffec61);
            	text3[6] = (char) (text3[0] ^ 0x98-0x98);
            	text3[5] = (char) (text3[6] ^ 0x98-0x98);
            	text3[1] = (char) (text3[0] ^ 0x98-0x98 + 0x09);
            	text3[4] = (char) (text3[6] ^ 0x98-0x98);
            	text3[7] = (char) (text3[1] ^ 0x98-0x98 + 0x0d);
            	text3[3] = (char) (text3[5] ^ 0x98-0x98);
            	text3[2] = (char) (text3[6] ^ 0x98-0x98 + 0x09);
            	r.equals(new String(text3).intern());
            		break;
            case -1173940155:
            	char[] text5 = new char[8];
            	text5[4] = (char) (0xc9c ^ 0xcac);
            	text5[6] = (char) (text5[4] ^ 2);
            	text5[1] = (char) (text5[6] ^ 2);
            	text5[7] = (char) (text5[4] ^ 7);
            	text5[0] = (char) (text5[1] ^ 0);
            	text5[5] = (char) (text5[1] ^ 0);
            	text5[2] = (char) (text5[6] ^ 2);
            	text5[3] = (char) (text5[4] ^ 0);
            	r.equals(new String(text5).intern());
            		break;
            case -1173940222:
            	char[] text6 = new char[8];
            	text6[3] = (char) (0x4068 ^ 0x4058);
            	text6[5] = (char) (text6[3] ^ 0);
            	text6[6] = (char) (text6[3] ^ 0);
            	text6[4] = (char) (text6[3] ^ 0);
            	text6[2] = (char) (text6[3] ^ 0);
            	text6[1] = (char) (text6[2] ^ 0);
            	text6[7] = (char) (text6[1] ^ 2);
            	text6[0] = (char) (text6[2] ^ 0);
            	if(r.equals(new String(text6).intern())) {
            		return DepotType.DEKA_DE;
            	}
            		break;
            case -237704991:
            	char[] text7 = new char[8];
            	text7[7] = (char) (0xffffb17f ^ 0xffffb14f);
            	text7[4] = (char) (text7[7] ^ 0);
            	text7[0] = (char) (text7[4] ^ 3);
            	text7[6] = (char) (text7[7] ^ 0);
            	text7[3] = (char) (text7[7] ^ 3);
            	text7[1] = (char) (text7[4] ^ 0);
            	text7[2] = (char) (text7[0] ^ 3);
            	text7[5] = (char) (text7[4] ^ 1);
            	if(r.equals(new String(text7).intern())) {
            		return DepotType.S_BROKER_REST;
            	}
            		break;
       			default:
       				break;
       	 }
       	 // Reached by every non-empty recipient that did not return above, including hashes that
       	 // match no case.
       	 depotType = DepotType.BEVESTOR_PRODUCT;
        }
        return depotType;
    }

    public static final String getDisplayName(Invoice invoice) {
    	char[] text = new char[6];
    	text[4] = (char) (0xffffaae5 ^ 0xffffaa96);
    	text[0] = (char) (text[4] ^ 0x4f);
    	text[1] = (char) (text[4] ^ 7);
    	text[5] = (char) (text[0] ^ 2);
    	text[3] = (char) (text[4] ^ 0x1a);
    	text[2] = (char) (text[3] ^ 1);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        // terms is preferred; notes is the fallback, and an empty string is returned when both are
        // null, so callers never receive null.
        String name = invoice.terms;
        if (name == null) {
            name = invoice.notes;
            if (name == null) {
            	char[] text1 = new char[0];
                name = new String(text1).intern();
            }
        }
        return name;
    }

    /**
     * Joins notes, connector, city, connector and then reference, or recipient for
     * BEVESTOR_PRODUCT and DEKA_CONNECT_PLUS_PRODUCT, the types detected from a non-empty
     * recipient; StringBuilder writes a null part as the text null.
     */
    public static final String buildKeyString(Invoice invoice) {
    	char[] text = new char[6];
    	text[4] = (char) (0x34c7 ^ 0x34b4);
    	text[0] = (char) (text[4] ^ 0x4f);
    	text[2] = (char) (text[0] ^ 0x54);
    	text[3] = (char) (text[0] ^ 0x55);
    	text[5] = (char) (text[2] ^ 0x56);
    	text[1] = (char) (text[3] ^ 0x1d);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        DepotType depotType = resolveDepotType(invoice);
        String connector;
        String parts[];
        String u = invoice.notes;
        String c = invoice.city;
        char[] text1 = new char[3];
        text1[1] = (char) (0xffffbb91 ^ 0xffffbbbe);
        text1[2] = (char) (text1[1] ^ 0xf);
        text1[0] = (char) (text1[1] ^ 0xf);
        connector = new String(text1).intern();
        // resolveDepotType runs a second time here; it reads only the invoice, so both calls yield
        // the same type.
        if(depotType != DepotType.BEVESTOR_PRODUCT
        		&& resolveDepotType(invoice) != DepotType.DEKA_CONNECT_PLUS_PRODUCT) {
          		parts = new String[]{u, connector, c, connector,  invoice.reference};
        }else {
       		parts = new String[]{u, connector, c, connector, invoice.recipient};
        }
          	StringBuilder builder = new StringBuilder();

        for(String part : parts)
            {
                builder.append(part);
            }
            
            
        return builder.toString();
    }

    /**
     * True only when the recipient is empty, AccountFilter accepts the reference and the version
     * equals one of the six HBCI account kinds from DWP to DEKA_LUX_DKV, the same test
     * resolveDepotType applies to those types, leaving out SPARKASSE_GIRO.
     */
    public static final boolean hasKnownHbciAccount(Invoice invoice) {
    	char[] text = new char[6];
    	text[1] = (char) (0x6f80 ^ 0x6ff4);
    	text[0] = (char) (text[1] ^ 0x48);
    	text[3] = (char) (text[1] ^ 0x1d);
    	text[2] = (char) (text[1] ^ 0x1c);
    	text[5] = (char) (text[1] ^ 0x4a);
    	text[4] = (char) (text[3] ^ 0x1a);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        String r = invoice.recipient;
   
        if(r.length() == 0) {
            if(AccountFilter.matches(invoice.reference) && AppUtils2.listOf(new Long[]{DepotType.DWP.getHbciSpkAccountKind(), DepotType.S_BROKER_HBCI_SCD.getHbciSpkAccountKind(), DepotType.S_BROKER_HBCI_SDP.getHbciSpkAccountKind(), DepotType.DEKA_BANK.getHbciSpkAccountKind(), DepotType.DEKA_LUX_SDD.getHbciSpkAccountKind(), DepotType.DEKA_LUX_DKV.getHbciSpkAccountKind()}).contains(invoice.version)) {
                return true;
            }
        	
        }
        return false;
    }

    public static final boolean isSupported(Invoice invoice) {
    	char[] text = new char[6];
    	text[1] = (char) (0x62c8 ^ 0x62bc);
    	text[4] = (char) (text[1] ^ 7);
    	text[0] = (char) (text[1] ^ 0x48);
    	text[3] = (char) (text[1] ^ 0x1d);
    	text[5] = (char) (text[0] ^ 2);
    	text[2] = (char) (text[1] ^ 0x1c);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        // Every resolved type except OTHER and NONE counts as supported, including SPARKASSE_GIRO.
        return !AppUtils2.listOf(new DepotType[]{DepotType.OTHER, DepotType.NONE}).contains(resolveDepotType(invoice));
    }

    public static final boolean isDwpOrOther(Invoice invoice) {
    	char[] text = new char[6];
    	  text[3] = (char) (0x1534 ^ 0x155d);
    	    text[0] = (char) (text[3] ^ 0x55);
    	    text[4] = (char) (text[3] ^ 0x1a);
    	    text[5] = (char) (text[0] ^ 2);
    	    text[1] = (char) (text[4] ^ 7);
    	    text[2] = (char) (text[5] ^ 0x56);
        Checks.requireNonNullParam(invoice, new String(text).intern());
        // The type is resolved once and compared twice, so DWP from the HBCI path and OTHER from
        // the HKWPD path both return true.
        DepotType depotType = resolveDepotType(invoice);
        return depotType == DepotType.DWP || depotType == DepotType.OTHER;
    }

}
