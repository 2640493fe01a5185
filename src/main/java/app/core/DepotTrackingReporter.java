package app.core;

import android.content.Context;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzfs;
import com.google.android.gms.internal.gtm.zzft;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.DepotApplication;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DepotTrackingReporter {
    public static final String SECURITY_SALE;
    public static final String SECURITY_PURCHASE;
    public static final String EDIT_ORDER_BOOK;
    public static final String EDIT_SAVINGS_PLAN;
    public static final String ACCOUNT_ALERT;
    public static final String PORTFOLIO_ANALYSIS;
    public static final String EXEMPTION_ORDER;
    public static final String SWEEP_SAVING;
    public static final String PS_LOTTERY;
    public static final String FUND_SWITCH;
    public static final String SWITCH_PLAN;
    public static final String DEKA_DEPOT_ACTIVATION;
    public static final String VL_SAVING;
    public final Context context;
    public final Checkable2 depotSource;
    public final LoginService depotAccess;
    public final DepotRepository portfolio;
    public final Switchable networkState;
    public final AnalyticsManager tracker;
    public final HashMap<Integer, String> trackingValues;

    private char[] decodeCharsA(int n) {
        n ^= 27177;
        char[] temp = new char[1];
        temp[0] = (char)n;
        return temp;
    }

    private char[] decodeCharsB(int n) {
        n ^= 26441;
        char[] temp = new char[9];
        temp[7] = (char)n;
        temp[6] = (char)(temp[7] ^ '\u0011');
        temp[5] = (char)(temp[6] ^ 2);
        temp[2] = (char)(temp[5] ^ '\r');
        temp[4] = (char)(temp[7] ^ 3);
        temp[3] = (char)(temp[2] ^ '\n');
        temp[0] = (char)(temp[7] ^ '<');
        temp[1] = (char)(temp[0] ^ '-');
        temp[8] = (char)(temp[7] ^ 21);
        return temp;
    }

    private char[] decodeCharsC(int n) {
        n ^= 0xffffb3ee;
        char[] temp = new char[9];
        temp[7] = (char)n;
        temp[6] = (char)(temp[7] ^ '\u001b');
        temp[4] = (char)(temp[6] ^ 23);
        temp[5] = (char)(temp[7] ^ '\u001d');
        temp[8] = (char)(temp[5] ^ '\u0011');
        temp[2] = (char)(temp[4] ^ '\n');
        temp[0] = (char)(temp[6] ^ '0');
        temp[3] = (char)(temp[2] ^ 2);
        temp[1] = (char)(temp[0] ^ '+');
        return temp;
    }

    private char[] decodeCharsD(int n) {
        n ^= 4131;
        char[] temp = new char[4];
        temp[3] = (char)n;
        temp[2] = (char)(temp[3] ^ 11);
        temp[0] = (char)(temp[3] ^ '\u000b');
        temp[1] = (char)(temp[2] ^ 1);
        return temp;
    }

    private char[] decodeCharsE(int n) {
        n ^= 28061;
        char[] temp = new char[8];
        temp[0] = (char)n;
        temp[3] = (char)(temp[0] ^ '$');
        temp[4] = (char)(temp[0] ^ '\"');
        temp[2] = (char)(temp[0] ^ '\"');
        temp[6] = (char)(temp[0] ^ '9');
        temp[7] = (char)(temp[3] ^ 0);
        temp[1] = (char)(temp[3] ^ '\u001b');
        temp[5] = (char)(temp[3] ^ 21);
        return temp;
    }

    private char[] decodeCharsF(int n) {
        n ^= 31922;
        char[] temp = new char[1];
        temp[0] = (char)n;
        return temp;
    }

    private char[] decodeCharsG(int n) {
        n ^= 56406;
        char[] temp = new char[1];
        temp[0] = (char)n;
        return temp;
    }

    public DepotTrackingReporter(DepotApplication context, DepotApplication depotSource, LoginService depotAccess, DepotRepository depotRepository, Switchable networkState) {
        char[] chars = new char[7];
        chars[1] = (char)(0xffffcfa4 ^ 0xffffcfcb);
        chars[0] = (char)(chars[1] ^ 0xc);
        chars[5] = (char)(chars[0] ^ 0x1b);
        chars[3] = (char)(chars[0] ^ 0x17);
        chars[2] = (char)(chars[1] ^ 1);
        chars[6] = (char)(chars[5] ^ 0xc);
        chars[4] = (char)(chars[1] ^ 0xa);
        Checks.requireNonNullParam(context, new String(chars).intern());
        char[] chars1 = new char[17];
        chars1[1] = (char)(0xffffd8a1 ^ 0xffffd8c2);
        chars1[6] = (char)(chars1[1] ^ 0x2c);
        chars1[10] = (char)(chars1[6] ^ 0x21);
        chars1[16] = (char)(chars1[1] ^ 0xd);
        chars1[8] = (char)(chars1[6] ^ 0x26);
        chars1[2] = (char)(chars1[1] ^ 0x11);
        chars1[5] = (char)(chars1[6] ^ 0x21);
        chars1[3] = (char)(chars1[10] ^ 0xb);
        chars1[11] = (char)(chars1[2] ^ 6);
        chars1[9] = (char)(chars1[16] ^ 0xb);
        chars1[7] = (char)(chars1[5] ^ 0x1c);
        chars1[13] = (char)(chars1[9] ^ 0x11);
        chars1[0] = (char)(chars1[8] ^ 0x1a);
        chars1[4] = (char)(chars1[2] ^ 0x17);
        chars1[15] = (char)(chars1[9] ^ 0xa);
        chars1[14] = (char)(chars1[9] ^ 0xc);
        chars1[12] = (char)(chars1[14] ^ 8);
        Checks.requireNonNullParam(depotSource, new String(chars1).intern());
        this.context = context;
        this.depotSource = depotSource;
        this.depotAccess = depotAccess;
        this.portfolio = depotRepository;
        this.networkState = networkState;

        ArrayList sdkTag = AnalyticsTagState.instances;

        TagContainerHolder tagData = zzbx.zzg(context).zzc();
        char[] chars2 = new char[16];
        chars2[10] = (char)(0x5400 ^ 0x5465);
        chars2[3] = (char)(chars2[10] ^ 0x2c);
        chars2[8] = (char)(chars2[3] ^ 0x27);
        chars2[1] = (char)(chars2[8] ^ 0xb);
        chars2[12] = (char)(chars2[10] ^ 0x4b);
        chars2[11] = (char)(chars2[12] ^ 6);
        chars2[6] = (char)(chars2[12] ^ 0x5a);
        chars2[14] = (char)(chars2[12] ^ 0);
        chars2[5] = (char)(chars2[12] ^ 0x5d);
        chars2[2] = (char)(chars2[1] ^ 0x11);
        chars2[15] = (char)(chars2[11] ^ 1);
        chars2[4] = (char)(chars2[11] ^ 0x46);
        chars2[0] = (char)(chars2[8] ^ 9);
        chars2[7] = (char)(chars2[1] ^ 4);
        chars2[13] = (char)(chars2[7] ^ 0x4f);
        chars2[9] = (char)(chars2[14] ^ 0x4d);
        Checks.requireNonNullValue(tagData, new String(chars2).intern());

        AnalyticsManager manager;
        synchronized (tagData) {
            manager = new AnalyticsManager(tagData.source);
            zzft config = (zzft) new zzfs(tagData.source).zza(R.xml.global_tracker);
            if (config != null) {
                manager.applyConfig(config);
            }

            manager.zzW();
        }
        this.tracker = manager;
        this.trackingValues = new HashMap<>();
    }

    public final void sendEvent(ConstantTriple infoData, String protocolType) {
        char[] chars = new char[5];
        chars[2] = (char)(0x3678 ^ 0x361d);
        chars[4] = (char)(chars[2] ^ 0x11);
        chars[0] = (char)(chars[2] ^ 0);
        chars[3] = (char)(chars[2] ^ 0xb);
        chars[1] = (char)(chars[3] ^ 0x18);
        Checks.requireNonNullParam(infoData, new String(chars).intern());
        if (this.networkState.isReady()) {
            ValueMap2<PrefsBuilder> params = new PrefsBuilder();
            char[] temp2x = new char[3];
            temp2x[0] = (char)(0xffff8823 ^ 0xffff8805);
            temp2x[2] = (char)(temp2x[0] ^ 0x45);
            temp2x[1] = (char)(temp2x[0] ^ 0x43);
            String firstKey = new String(temp2x).intern();
            params.put(firstKey, infoData.category);

            char[] temp2x2 = new char[3];
            temp2x2[0] = (char)(0xffffa10c ^ 0xffffa12a);
            temp2x2[1] = (char)(temp2x2[0] ^ 0x43);
            temp2x2[2] = (char)(temp2x2[0] ^ 0x47);
            String secondKey = new String(temp2x2).intern();
            params.put(secondKey, infoData.action);

            String label = infoData.label;
            int size = label.length();
            boolean hasLabel = size > 0;
            char[] temp2x3 = new char[3];
            temp2x3[2] = (char)(0xfffff371 ^ 0xfffff31d);
            temp2x3[0] = (char)(temp2x3[2] ^ 0x4a);
            temp2x3[1] = (char)(temp2x3[2] ^ 9);
            String thirdKey = new String(temp2x3).intern();
            if (hasLabel) {
                params.put(thirdKey, label);

            } else {
                boolean isNullOrEmpty = protocolType == null || protocolType.length() == 0;

                if (!isNullOrEmpty) {
                    params.put(thirdKey, protocolType);
                }

            }

            HashMap hit = params.flatten();
            this.tracker.sendHits(hit);
        }
    }

    public final void populateStatistics() {
        DepotRepository depotRepository = this.portfolio;
        List nodes = depotRepository.accounts.entries();
        ArrayList depots = depotRepository.getPending();
        Iterator depotIterator = depots.iterator();

        Invoice depot;
        while(depotIterator.hasNext()) {
            depot = (Invoice)depotIterator.next();
            depot.setItems(depotRepository.loadPositions(depot));
        }

        HashMap<Integer, String> values = this.trackingValues;
        String nodeCount = String.valueOf(nodes.size());
        values.put(Integer.valueOf(30), nodeCount);
        Integer nodeListKey = Integer.valueOf(31);
        char[] temp1x = decodeCharsA(849665389 + 532843611 + 62);
        String joined = ListUtils.joinToString(nodes, new String(temp1x).intern(), null, null, ChangeTypeLabeler.INSTANCE, 30);
        values.put(nodeListKey, joined);

        ArrayList namedNodes = new ArrayList();
        Iterator nodeIterator = nodes.iterator();

        while(nodeIterator.hasNext()) {
            Object node = nodeIterator.next();
            DepotKey2 owner = ((Node)node).owner;
            if ((owner != null ? owner.label : null) != null) {
                namedNodes.add(node);
            }
        }

        Integer namedNodeKey = Integer.valueOf(32);
        char[] temp2x = decodeCharsG(98 - 1500961553 ^ 0xba36f928);
        String text = new String(temp2x).intern();

        joined = ListUtils.joinToString(namedNodes, text, null, null, DepotNameExtractor.INSTANCE, 30);
        values.put(namedNodeKey, joined);

        Integer depotCountKey = Integer.valueOf(33);
        String depotCount = String.valueOf(depots.size());
        values.put(depotCountKey, depotCount);
        Integer groupKey = Integer.valueOf(34);
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator groupIterator = depots.iterator();

        // Groups the depots by reference, falling back to the recipient
        while (groupIterator.hasNext()) {
            Object element = groupIterator.next();
            Invoice transfer = (Invoice)element;
            String reference = transfer.reference;
            if (reference == null) {
                reference = transfer.recipient;
            }

            Object value = grouped.get(reference);
            if (value == null) {
                value = new ArrayList();
                grouped.put(reference, value);
            }

            ((List)value).add(element);
        }

        List groups = EmptyList.INSTANCE;
        if (grouped.size() != 0) {
            Iterator entryIterator = grouped.entrySet().iterator();
            if (entryIterator.hasNext()) {
                Map.Entry first = (Map.Entry) entryIterator.next();
                if (!entryIterator.hasNext()) {
                    groups = AppUtils2.toSingletonList(new Pair2(first.getKey(), first.getValue()));
                } else {
                    ArrayList pairs = new ArrayList(grouped.size());
                    pairs.add(new Pair2(first.getKey(), first.getValue()));

                    do {
                        Map.Entry entry = (Map.Entry)entryIterator.next();
                        pairs.add(new Pair2(entry.getKey(), entry.getValue()));
                    } while(entryIterator.hasNext());

                    groups = pairs;
                }
            }
        }

        char[] temp3x = decodeCharsF(65 - 553706745 ^ 0xc3bc67d7);
        String tempo = new String(temp3x).intern();
        joined = ListUtils.joinToString(groups, tempo, null, null, ListSummary.INSTANCE, 30);

        values.put(groupKey, joined);

        Integer key = Integer.valueOf(35);
        int count = KeyInfoCodec.countByDepotType(DepotType.DWP, depots);
        String value = String.valueOf(count);
        values.put(key, value);

        key = Integer.valueOf(36);
        count = KeyInfoCodec.countByDepotType(DepotType.DEKA_BANK, depots);
        int total = KeyInfoCodec.countByDepotType(DepotType.DEKA_LUX_DKV, depots) + count;
        count = KeyInfoCodec.countByDepotType(DepotType.DEKA_LUX_SDD, depots);
        total = count + total;
        value = String.valueOf(total);
        values.put(key, value);

        key = Integer.valueOf(37);
        count = KeyInfoCodec.countByDepotType(DepotType.DEKA_DE, depots);
        value = String.valueOf(count);

        values.put(key, value);
        key = Integer.valueOf(38);
        count = KeyInfoCodec.countByDepotType(DepotType.S_BROKER_REST, depots);
        value = String.valueOf(count);

        values.put(key, value);
        key = Integer.valueOf(46);
        count = KeyInfoCodec.countByDepotType(DepotType.S_BROKER_HBCI_SDP, depots);
        total = KeyInfoCodec.countByDepotType(DepotType.S_BROKER_HBCI_SCD, depots) + count;
        value = String.valueOf(total);
        values.put(key, value);

        key = Integer.valueOf(39);
        count = KeyInfoCodec.countByDepotType(DepotType.BEVESTOR, depots);
        value = String.valueOf(count);
        values.put(key, value);
        key = Integer.valueOf(40);
        count = KeyInfoCodec.countByDepotType(DepotType.DEPOT_MAX, depots);
        total = KeyInfoCodec.countByDepotType(DepotType.FYNDUS, depots) + count;
        count = KeyInfoCodec.countByDepotType(DepotType.BEVESTOR_PRODUCT, depots);
        total = count + total;
        value = String.valueOf(total);
        values.put(key, value);

        key = Integer.valueOf(41);
        count = KeyInfoCodec.countByDepotType(DepotType.OTHER, depots);
        value = String.valueOf(count);
        values.put(key, value);
        key = Integer.valueOf(42);
        count = depotRepository.transactions.count();
        value = String.valueOf(count);
        values.put(key, value);

        key = Integer.valueOf(43);
        count = depotRepository.quotes.count();
        value = String.valueOf(count);
        values.put(key, value);
        key = Integer.valueOf(44);
        String state;
        if (depotAccess.keyStore.getHomePage() != null) {
            char[] temp4x = decodeCharsC(44 - 121022498 ^ 0xfd04eb8d);
            state = new String(temp4x).intern();
        } else {
            char[] temp4y = decodeCharsD(74 - 2080969306 ^ 0xf224fdb6);
            state = new String(temp4y).intern();
        }

        values.put(key, state);
        Integer sourceKey = Integer.valueOf(45);
        if (this.depotSource.isActive()) {
            char[] temp5x = decodeCharsB((0x20e6edb7 ^ 0x5ca38ab7) + 57);
            state = new String(temp5x).intern();
        } else {
            char[] temp5y = decodeCharsE(499301328 + 413512253 - 64);
            state = new String(temp5y).intern();
        }

        values.put(sourceKey, state);
    }

    static {
        SECURITY_SALE = "INST_ID Wertpapierverkauf";
        SECURITY_PURCHASE = "INST_ID Wertpapierkauf";
        EDIT_ORDER_BOOK = "INST_ID orderbuch bearbeiten";
        EDIT_SAVINGS_PLAN = "INST_ID sparplan bearbeiten";
        ACCOUNT_ALERT = "s-invest app kontowecker";
        PORTFOLIO_ANALYSIS = "s-invest app portfolioanalyse";
        EXEMPTION_ORDER = "s-invest app freistellungsauftrag";
        SWEEP_SAVING = "s-invest app abraeumsparen";
        PS_LOTTERY = "s-invest app ps-lose";
        FUND_SWITCH = "s-invest app fondstausch";
        SWITCH_PLAN = "s-invest app tauschplan";
        DEKA_DEPOT_ACTIVATION = "s-invest app deka-depot-freischaltung";
        VL_SAVING = "s-invest app vl-sparen";
        Bootstrap.ensureInitialized();
    }
}
