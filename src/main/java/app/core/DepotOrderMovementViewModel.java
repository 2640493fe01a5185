/*
 * Loads a depot's order movements, turns them into BookingEntry rows and posts them to
 * orderMovementsLiveData. loadOrderMovements drives the work. It picks a DepotSource2 that
 * supports the depot's type and calls loadDepotData, which runs the ActionHandler3 step and
 * returns a ListPair. It then shows a refresh dialog, opens a session and fetches the
 * transactions. Each transaction is mapped to a BookingEntry, filtered by an optional reference,
 * sorted and posted. Both loaders are resumable state machines: when a callee returns
 * COROUTINE_SUSPENDED they return it too, and on re-entry the continuation's state field picks
 * where to go on, with saved locals read back from that continuation. The many private char-array
 * helpers rebuild short strings from a seed XOR a key, mostly the codes for the DEKA_BANK
 * sales-type table.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementFragment;
import de.jaldavik.sdepot.launch.DepotApplication;
import de.jaldavik.sdepot.launch.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the posted booking list and four lazily resolved collaborators, shared by both loaders. It
 * implements KoinHost so the lookup objects built in the field initializers can resolve their
 * values through getKoin.
 */
public final class DepotOrderMovementViewModel extends ScopedObjectCache implements KoinHost {

    /**
     * Used as the subtitle of the error SessionRecord when no data source matches, and as the name
     * of each opened session. The instance initializer sets it from a zero-length char array.
     */
    public String depotName;
    /**
     * Receives the sorted BookingEntry list after a successful fetch, or an EmptyList when no
     * DepotSource2 supports the depot type.
     */
    public final ChangeNotifyingLiveData<List<BookingEntry>> orderMovementsLiveData = new ChangeNotifyingLiveData<>();
    /**
     * Raw-typed second reference to the same LiveData instance, so observers of either field see
     * the same values.
     */
    public final ChangeNotifyingLiveData orderMovements = orderMovementsLiveData;

    /**
     * Each of these four providers comes from FintsCodec.createCodec in SYNCHRONIZED mode with a
     * lookup object that holds this view model. Call sites cast getValue(): this one to
     * SessionManager2, then DepotRepository, DepotApplication and ActionHandler3.
     */
    public final ValueProvider3 sessionManager = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SessionManagerLookup(this));
    public final ValueProvider3 orderMovementRepository = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DepotRepositoryLookup(this));
    public final ValueProvider3 applicationContext = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DepotAppLookup(this));
    public final ValueProvider3 orderMovementUseCase = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ActionHandlerLookup(this));

    {
        // The array has length zero, so depotName starts as an interned string with no characters
        // until other code assigns it.
        char[] encoded = new char[0];
        depotName = new String(encoded).intern();
    }

    /**
     * Five-char code that keys the sales_type_bareinzahlung_vorjahr label in the DEKA_BANK table.
     * Slot 3 is seeded from 0x4573 XOR key, and the char cast keeps only the low 16 bits. Every
     * other slot XORs a small offset into a slot set before it, so reordering these lines changes
     * the result. Slot 2 equals slot 3. Slot 4 equals slot 1, because slot 4 is slot 3 XOR 8 XOR
     * 9, which is slot 3 XOR 1.
     */
    private char[] bareinzahlungVorjahrCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x4573 ^ key);
        result[0] = (char) (result[3] ^ 8);
        result[1] = (char) (result[3] ^ 1);
        result[2] = (char) (result[3] ^ 0);
        result[4] = (char) (result[0] ^ 9);
        return result;
    }

    /**
     * Code for one of twenty sales_type_vl_zahlung entries. Only the low 16 bits of the seed
     * survive the cast, so the leading 0xffff of the constant has no effect. Slot 3 comes back to
     * slot 2, since its two XOR-by-1 steps cancel.
     */
    private char[] vlZahlungCode2(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffd78f ^ key);
        result[1] = (char) (result[2] ^ 4);
        result[4] = (char) (result[2] ^ 1);
        result[3] = (char) (result[4] ^ 1);
        result[0] = (char) (result[3] ^ 5);
        return result;
    }

    /**
     * Code for the sales_type_gk_last_d_tbi_zl_eci entry, seeded in slot 0. Slots 2 and 4 are both
     * slot 0 XOR 2, so they are equal. Slot 1 works out to slot 0 XOR 5 (2 XOR 7).
     */
    private char[] gkLastDTbiZlEciCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x4a03 ^ key);
        result[2] = (char) (result[0] ^ 2);
        result[4] = (char) (result[0] ^ 2);
        result[1] = (char) (result[4] ^ 7);
        result[3] = (char) (result[2] ^ 6);
        return result;
    }

    /**
     * Third of the three codes that share the sales_type_kauf_per_ueberweisung label. The seed is
     * in slot 1. Slots 2 and 3 are equal, since 3 XOR 2 gives the same offset 1 that slot 3 uses.
     */
    private char[] kaufPerUeberweisungCode3(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffffbce3 ^ key);
        result[4] = (char) (result[1] ^ 3);
        result[0] = (char) (result[1] ^ 4);
        result[3] = (char) (result[1] ^ 1);
        result[2] = (char) (result[4] ^ 2);
        return result;
    }

    /**
     * Code for the sales_type_scheck_vl_23 entry. Slot 0 is seeded and slot 4 is slot 0 XOR 8.
     * Slots 1 and 2 are both slot 4 XOR 2, so they match.
     */
    private char[] scheckVl23Code(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffcf04 ^ key);
        result[4] = (char) (result[0] ^ 8);
        result[1] = (char) (result[4] ^ 2);
        result[2] = (char) (result[4] ^ 2);
        result[3] = (char) (result[4] ^ 3);
        return result;
    }

    /**
     * Code for another sales_type_vl_zahlung entry, seeded in slot 0. Slots 2 and 3 both derive
     * from slot 1 with XOR 4, so they are the same char.
     */
    private char[] vlZahlungCode3(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x5403 ^ key);
        result[1] = (char) (result[0] ^ 1);
        result[2] = (char) (result[1] ^ 4);
        result[3] = (char) (result[1] ^ 4);
        result[4] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for the sales_type_pav_vertrags_gebuehr entry. Slots 1, 3 and 4 end up equal: slot 1 is
     * slot 4 XOR 1 XOR 1, and slot 3 copies slot 4.
     */
    private char[] pavVertragsGebuehrCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffeea5 ^ key);
        result[4] = (char) (result[0] ^ 4);
        result[2] = (char) (result[4] ^ 1);
        result[1] = (char) (result[2] ^ 1);
        result[3] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_23_folgejahr, seeded in slot 3. Slots 1, 2 and 4 are all slot
     * 3 XOR 1. Slot 0 differs by 0xb.
     */
    private char[] scheckVl23FolgejahrCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffff9959 ^ key);
        result[4] = (char) (result[3] ^ 1);
        result[1] = (char) (result[3] ^ 1);
        result[2] = (char) (result[4] ^ 0);
        result[0] = (char) (result[3] ^ 0xb);
        return result;
    }

    /**
     * Code for sales_type_lastschrift_wertpapiere. Slots 0 and 4 coincide, because 0xf XOR 6
     * equals 9, the offset slot 0 takes from the seed in slot 2.
     */
    private char[] lastschriftWertpapiereCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffff9daa ^ key);
        result[0] = (char) (result[2] ^ 9);
        result[3] = (char) (result[2] ^ 0xf);
        result[4] = (char) (result[3] ^ 6);
        result[1] = (char) (result[2] ^ 0xc);
        return result;
    }

    /**
     * Code for sales_type_rueck_gse_einz_rehue. Slot 1 is the only char that differs: slot 3
     * undoes the XOR 9 of slot 1, and slots 0 and 2 copy the seed in slot 4.
     */
    private char[] rueckGseEinzRehueCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x7f51 ^ key);
        result[1] = (char) (result[4] ^ 9);
        result[2] = (char) (result[4] ^ 0);
        result[3] = (char) (result[1] ^ 9);
        result[0] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Second kauf_per_ueberweisung code. Slot 4 copies slot 1, slot 2 copies the seed in slot 3,
     * and slot 0 is slot 3 XOR 5.
     */
    private char[] kaufPerUeberweisungCode2(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffff833b ^ key);
        result[1] = (char) (result[3] ^ 1);
        result[0] = (char) (result[1] ^ 4);
        result[4] = (char) (result[1] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_eurocheque_in_euro. It has two distinct chars: slots 2 to 4 hold the
     * seed, and slots 0 and 1 hold the seed XOR 1.
     */
    private char[] eurochequeInEuroCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x5bae ^ key);
        result[3] = (char) (result[4] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        result[1] = (char) (result[2] ^ 1);
        result[0] = (char) (result[1] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_scheck_folgejahr. Slots 1, 2 and 3 are equal, because slot 1 is slot 2
     * XOR 2 XOR 2.
     */
    private char[] scheckFolgejahrCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffff88ec ^ key);
        result[2] = (char) (result[0] ^ 8);
        result[3] = (char) (result[2] ^ 0);
        result[4] = (char) (result[2] ^ 2);
        result[1] = (char) (result[4] ^ 2);
        return result;
    }

    /**
     * First of the twenty vl_zahlung codes. Slots 2, 3 and 4 share the seed, and slot 0 is the
     * seed XOR 5 (4 then 1).
     */
    private char[] vlZahlungCode1(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x2931 ^ key);
        result[1] = (char) (result[2] ^ 4);
        result[3] = (char) (result[2] ^ 0);
        result[0] = (char) (result[1] ^ 1);
        result[4] = (char) (result[2] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_bav_ga_kred_deb_magn. Slots 0, 2 and 3 all equal slot 1 XOR 5. Slot 4 is
     * slot 1 XOR 1.
     */
    private char[] bavGaKredDebMagnCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x2f46 ^ key);
        result[3] = (char) (result[1] ^ 5);
        result[2] = (char) (result[3] ^ 0);
        result[4] = (char) (result[1] ^ 1);
        result[0] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_verkauf_sonstige_gebuehren. Slots 3 and 4 are both seed XOR 1. Slot 0 is
     * seed XOR 4, from 6 XOR 2.
     */
    private char[] verkaufSonstigeGebuehrenCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x7f79 ^ key);
        result[2] = (char) (result[1] ^ 6);
        result[0] = (char) (result[2] ^ 2);
        result[3] = (char) (result[1] ^ 1);
        result[4] = (char) (result[1] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_tausch. Slots 2, 3 and 4 are all slot 0 XOR 7. Slot 1 is slot 0 XOR 4.
     */
    private char[] tauschCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffff8b52 ^ key);
        result[2] = (char) (result[0] ^ 7);
        result[1] = (char) (result[0] ^ 4);
        result[3] = (char) (result[0] ^ 7);
        result[4] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_33_vorjahr. Slot 2 returns to the seed of slot 3, because 2
     * XOR 3 XOR 1 is 0.
     */
    private char[] scheckVl33VorjahrCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffff893b ^ key);
        result[4] = (char) (result[3] ^ 2);
        result[1] = (char) (result[4] ^ 3);
        result[0] = (char) (result[4] ^ 9);
        result[2] = (char) (result[1] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_baistue_u_meldegrenz. Slots 2, 3 and 4 equal seed XOR 5. Slot 0 is seed
     * XOR 4.
     */
    private char[] baistueUMeldegrenzCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffffb7bd ^ key);
        result[4] = (char) (result[1] ^ 5);
        result[2] = (char) (result[4] ^ 0);
        result[3] = (char) (result[2] ^ 0);
        result[0] = (char) (result[1] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_ueberweisung_val_schutz. Only slot 1 differs, by XOR 4. Slot 3 applies a
     * second XOR 4 and so returns to the seed.
     */
    private char[] ueberweisungValSchutzCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffee63 ^ key);
        result[4] = (char) (result[2] ^ 0);
        result[0] = (char) (result[2] ^ 0);
        result[1] = (char) (result[0] ^ 4);
        result[3] = (char) (result[1] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_lastschrift_abbuchungs_verfahren. Every slot except slot 1 copies the
     * seed in slot 2.
     */
    private char[] lastschriftAbbuchungsVerfahrenCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x2ead ^ key);
        result[0] = (char) (result[2] ^ 0);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[2] ^ 4);
        result[4] = (char) (result[0] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_0. Slot 4 lands back on the seed of slot 3, since 8, 0xa and 2
     * XOR to zero. Slot 1 is seed XOR 2.
     */
    private char[] scheckVl0Code(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x7a1d ^ key);
        result[2] = (char) (result[3] ^ 0);
        result[0] = (char) (result[3] ^ 8);
        result[1] = (char) (result[0] ^ 0xa);
        result[4] = (char) (result[1] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_auslieferung. Slots 2, 3 and 4 carry the seed. Slot 0 is XOR 3 and slot
     * 1 is XOR 2.
     */
    private char[] auslieferungCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffff81b1 ^ key);
        result[0] = (char) (result[4] ^ 3);
        result[3] = (char) (result[4] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        result[1] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_33_folgejahr. Slot 4 returns to slot 1 (0xa twice), and slots
     * 2 and 3 are both slot 1 XOR 1.
     */
    private char[] scheckVl33FolgejahrCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffff8277 ^ key);
        result[0] = (char) (result[1] ^ 0xa);
        result[4] = (char) (result[0] ^ 0xa);
        result[2] = (char) (result[0] ^ 0xb);
        result[3] = (char) (result[4] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_gk_last_d_kai_zl_tbi. Slot 4 copies slot 0. Slots 0, 2 and 3 take the
     * offsets 5, 7 and 6 from the seed in slot 1.
     */
    private char[] gkLastDKaiZlTbiCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x290e ^ key);
        result[3] = (char) (result[1] ^ 6);
        result[0] = (char) (result[1] ^ 5);
        result[4] = (char) (result[0] ^ 0);
        result[2] = (char) (result[1] ^ 7);
        return result;
    }

    /**
     * Four chars that form the message for the non-null check of the reference string in
     * loadOrderMovements. Slot 2 copies slot 0.
     */
    private char[] queryParamChars(int key) {
        char[] result = new char[4];
        result[0] = (char) (0xffffa6af ^ key);
        result[2] = (char) (result[0] ^ 0);
        result[3] = (char) (result[2] ^ 7);
        result[1] = (char) (result[0] ^ 0x1a);
        return result;
    }

    /**
     * Code for sales_type_l_posv__poz. Slot 4 copies the seed in slot 1, and slot 2 copies slot 0
     * (seed XOR 5).
     */
    private char[] lPosvPozCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x630 ^ key);
        result[4] = (char) (result[1] ^ 0);
        result[0] = (char) (result[1] ^ 5);
        result[2] = (char) (result[0] ^ 0);
        result[3] = (char) (result[0] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_verkauf. All slots except slot 0 hold the seed from slot 1.
     */
    private char[] verkaufCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x5fab ^ key);
        result[0] = (char) (result[1] ^ 2);
        result[3] = (char) (result[1] ^ 0);
        result[4] = (char) (result[1] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_zahlungsanweisung_zur_verrechnung. Slots 2, 3 and 4 are slot 0 XOR 1.
     * Slot 1 is slot 0 XOR 3.
     */
    private char[] zahlungsanweisungZurVerrechnungCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffd5b0 ^ key);
        result[4] = (char) (result[0] ^ 1);
        result[2] = (char) (result[4] ^ 0);
        result[3] = (char) (result[0] ^ 1);
        result[1] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for a vl_zahlung entry where every slot is the slot 3 seed XOR a different offset (0,
     * 4, 6, 2, 3), so all five chars differ.
     */
    private char[] vlZahlungCode12(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffff964c ^ key);
        result[2] = (char) (result[3] ^ 4);
        result[4] = (char) (result[3] ^ 6);
        result[1] = (char) (result[3] ^ 2);
        result[0] = (char) (result[3] ^ 3);
        return result;
    }

    /**
     * Code for sales_type_nachtraeglicher_ertrag_wegen_einlieferung. Slots 3 and 4 are both seed
     * XOR 1, since 5 XOR 0xc XOR 8 is 1.
     */
    private char[] nachtraeglicherErtragWegenEinlieferungCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x4f81 ^ key);
        result[4] = (char) (result[2] ^ 1);
        result[1] = (char) (result[2] ^ 5);
        result[0] = (char) (result[1] ^ 0xc);
        result[3] = (char) (result[0] ^ 8);
        return result;
    }

    /**
     * Third sales_type_einzug code. Slots 2 and 3 are both slot 0 XOR 7. Slot 4 is slot 0 XOR 5.
     */
    private char[] einzugCode3(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffe4a4 ^ key);
        result[3] = (char) (result[0] ^ 7);
        result[1] = (char) (result[3] ^ 1);
        result[4] = (char) (result[1] ^ 3);
        result[2] = (char) (result[1] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_bareinzahlung_folgejahr. Slots 2 and 3 are both slot 0 XOR 8, the second
     * reached through slot 1 (9 XOR 1).
     */
    private char[] bareinzahlungFolgejahrCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffbdb5 ^ key);
        result[1] = (char) (result[0] ^ 9);
        result[3] = (char) (result[1] ^ 1);
        result[4] = (char) (result[1] ^ 3);
        result[2] = (char) (result[0] ^ 8);
        return result;
    }

    /**
     * Code for sales_type_steuer_rueckf. The five slots are the slot 0 seed XOR 0, 4, 3, 2 and 5,
     * so all differ.
     */
    private char[] steuerRueckfCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffb7cc ^ key);
        result[3] = (char) (result[0] ^ 2);
        result[2] = (char) (result[0] ^ 3);
        result[1] = (char) (result[2] ^ 7);
        result[4] = (char) (result[1] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_wertentwickung_unzuf. Slots 1, 3 and 4 equal seed XOR 3. Slot 0 is seed
     * XOR 1.
     */
    private char[] wertentwickungUnzufCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x3b08 ^ key);
        result[0] = (char) (result[2] ^ 1);
        result[3] = (char) (result[0] ^ 2);
        result[4] = (char) (result[2] ^ 3);
        result[1] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_kak_zg_tbk. Slot 2 returns to the seed of slot 3 (3 XOR 3).
     * Slot 4 copies slot 1.
     */
    private char[] gkGutDKakZgTbkCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x60d9 ^ key);
        result[1] = (char) (result[3] ^ 3);
        result[0] = (char) (result[3] ^ 7);
        result[4] = (char) (result[1] ^ 0);
        result[2] = (char) (result[4] ^ 3);
        return result;
    }

    /**
     * Three chars used as the separator between notes and postcode in the session tag, and between
     * paymentType and promoCode for DEKA depots. Slots 0 and 2 are equal.
     */
    private char[] separatorChars(int key) {
        char[] result = new char[3];
        result[2] = (char) (0x4fea ^ key);
        result[1] = (char) (result[2] ^ 0xd);
        result[0] = (char) (result[2] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_33. Slot 3 returns to the seed of slot 2, because slot 4
     * applies XOR 3 and slot 3 undoes it.
     */
    private char[] scheckVl33Code(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x79f1 ^ key);
        result[1] = (char) (result[2] ^ 1);
        result[0] = (char) (result[1] ^ 0xa);
        result[4] = (char) (result[2] ^ 3);
        result[3] = (char) (result[4] ^ 3);
        return result;
    }

    /**
     * Code for sales_type_zulagenzahlung. Slots 3 and 4 are both seed XOR 6. Slot 0 is seed XOR 3
     * (7 XOR 4).
     */
    private char[] zulagenzahlungCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffb427 ^ key);
        result[4] = (char) (result[2] ^ 6);
        result[1] = (char) (result[2] ^ 7);
        result[3] = (char) (result[2] ^ 6);
        result[0] = (char) (result[1] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_schaedlicher_pvs_umsatz. Slot 4 returns to slot 1 through two XOR 2
     * steps. Slot 3 is seed XOR 1.
     */
    private char[] schaedlicherPvsUmsatzCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffff99bf ^ key);
        result[0] = (char) (result[1] ^ 2);
        result[4] = (char) (result[0] ^ 2);
        result[2] = (char) (result[1] ^ 5);
        result[3] = (char) (result[4] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_wechsel_anlageform. Slots 1, 3 and 4 share the seed. Slots 0 and 2 are
     * both seed XOR 2.
     */
    private char[] wechselAnlageformCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xfc4 ^ key);
        result[3] = (char) (result[1] ^ 0);
        result[4] = (char) (result[3] ^ 0);
        result[2] = (char) (result[4] ^ 2);
        result[0] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_entg_kopie_orgscheck. Only slot 0 differs from the seed, by XOR 1.
     */
    private char[] entgKopieOrgscheckCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x4c17 ^ key);
        result[1] = (char) (result[2] ^ 0);
        result[0] = (char) (result[1] ^ 1);
        result[4] = (char) (result[2] ^ 0);
        result[3] = (char) (result[1] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_mae_2v_l_onposv_ausl. Slot 2 copies the slot 3 seed. The rest use
     * offsets 1, 3 and 4.
     */
    private char[] mae2vLOnposvAuslCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xfffffbed ^ key);
        result[2] = (char) (result[3] ^ 0);
        result[0] = (char) (result[2] ^ 1);
        result[4] = (char) (result[2] ^ 3);
        result[1] = (char) (result[3] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_gk_last_d_ver_zl_han. Slot 0 copies slot 4 (seed XOR 2). Slot 1 is seed
     * XOR 7.
     */
    private char[] gkLastDVerZlHanCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x2c72 ^ key);
        result[3] = (char) (result[2] ^ 3);
        result[4] = (char) (result[2] ^ 2);
        result[0] = (char) (result[4] ^ 0);
        result[1] = (char) (result[4] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_ueberberweisung_ezue. Slots 2, 3 and 4 are seed XOR 8. Slot 0 is seed
     * XOR 0xe.
     */
    private char[] ueberberweisungEzueCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x48f ^ key);
        result[4] = (char) (result[1] ^ 8);
        result[0] = (char) (result[4] ^ 6);
        result[3] = (char) (result[4] ^ 0);
        result[2] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * vl_zahlung code where slot 3 returns to the slot 2 seed, since XOR 9 is applied twice. Slot
     * 1 ends up seed XOR 0xd.
     */
    private char[] vlZahlungCode19(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffff95a5 ^ key);
        result[4] = (char) (result[2] ^ 9);
        result[3] = (char) (result[4] ^ 9);
        result[0] = (char) (result[3] ^ 0xc);
        result[1] = (char) (result[0] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_maeemv_2vl_onposv_au. Slot 3 copies slot 2 (seed XOR 4). Slot 4 is seed
     * XOR 3.
     */
    private char[] maeemv2vlOnposvAuCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x5e82 ^ key);
        result[2] = (char) (result[1] ^ 4);
        result[4] = (char) (result[2] ^ 7);
        result[0] = (char) (result[1] ^ 5);
        result[3] = (char) (result[2] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_han_zg_ver. Slot 3 copies the slot 1 seed. Slot 2 is seed XOR 3
     * (4 XOR 7).
     */
    private char[] gkGutDHanZgVerCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x2080 ^ key);
        result[3] = (char) (result[1] ^ 0);
        result[4] = (char) (result[3] ^ 1);
        result[0] = (char) (result[3] ^ 4);
        result[2] = (char) (result[0] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_unterschrift_nicht_identisch. Slots 1, 3 and 4 are seed XOR 8. Slot 0 is
     * seed XOR 0xa.
     */
    private char[] unterschriftNichtIdentischCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffff8b34 ^ key);
        result[3] = (char) (result[2] ^ 8);
        result[4] = (char) (result[3] ^ 0);
        result[1] = (char) (result[2] ^ 8);
        result[0] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_gk_last_d_han_zl_han. Slots 0, 3 and 4 hold the seed. Slots 1 and 2 use
     * XOR 5 and XOR 2.
     */
    private char[] gkLastDHanZlHanCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffd911 ^ key);
        result[0] = (char) (result[3] ^ 0);
        result[2] = (char) (result[0] ^ 2);
        result[1] = (char) (result[0] ^ 5);
        result[4] = (char) (result[0] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_uebertrag. Slots 2, 3 and 4 equal the seed, with slot 4 undoing slot 1's
     * XOR 2. Slot 0 is seed XOR 7.
     */
    private char[] uebertragCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffd09c ^ key);
        result[1] = (char) (result[3] ^ 2);
        result[2] = (char) (result[3] ^ 0);
        result[4] = (char) (result[1] ^ 2);
        result[0] = (char) (result[3] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_gk_last_d_kai_zl_kun. Slot 4 copies slot 0 (seed XOR 4). Slot 1 is seed
     * XOR 1 (6 XOR 7).
     */
    private char[] gkLastDKaiZlKunCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x62f9 ^ key);
        result[0] = (char) (result[3] ^ 4);
        result[2] = (char) (result[3] ^ 6);
        result[4] = (char) (result[0] ^ 0);
        result[1] = (char) (result[2] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_han_zg_han. Slots 3 and 4 are seed XOR 2. Slot 0 is XOR 7 and
     * slot 1 is XOR 3.
     */
    private char[] gkGutDHanZgHanCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x852 ^ key);
        result[0] = (char) (result[2] ^ 7);
        result[1] = (char) (result[2] ^ 3);
        result[4] = (char) (result[1] ^ 1);
        result[3] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_sparpraemien_zinsen. There are three distinct chars: slots 1 and 2 hold
     * the seed, slots 3 and 4 the seed XOR 1, and slot 0 the seed XOR 4.
     */
    private char[] sparpraemienZinsenCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x2e95 ^ key);
        result[2] = (char) (result[1] ^ 0);
        result[0] = (char) (result[1] ^ 4);
        result[3] = (char) (result[0] ^ 5);
        result[4] = (char) (result[2] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_zul_rueckf_w_verk. The slot 4 seed is XORed with 0, 5, 6, 8 and 1 across
     * the slots, so none coincide.
     */
    private char[] zulRueckfWVerkCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x3e27 ^ key);
        result[0] = (char) (result[4] ^ 5);
        result[2] = (char) (result[0] ^ 3);
        result[3] = (char) (result[4] ^ 8);
        result[1] = (char) (result[2] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_bor_zg_kun. Slots 1 and 4 are both seed XOR 4. Slot 3 is seed XOR
     * 1.
     */
    private char[] gkGutBorZgKunCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x68fd ^ key);
        result[2] = (char) (result[0] ^ 7);
        result[3] = (char) (result[2] ^ 6);
        result[4] = (char) (result[2] ^ 3);
        result[1] = (char) (result[3] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_ver_zg_ver. Slots 1, 3 and 4 hold the seed. Slot 2 is seed XOR
     * 3, from 4 XOR 7.
     */
    private char[] gkGutDVerZgVerCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x4a97 ^ key);
        result[3] = (char) (result[4] ^ 0);
        result[0] = (char) (result[4] ^ 4);
        result[2] = (char) (result[0] ^ 7);
        result[1] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_16. The slot 0 seed is XORed with 0, 0xa, 9, 0xe and 8, giving
     * five different chars.
     */
    private char[] scheckVl16Code(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x430 ^ key);
        result[2] = (char) (result[0] ^ 9);
        result[3] = (char) (result[2] ^ 7);
        result[4] = (char) (result[2] ^ 1);
        result[1] = (char) (result[0] ^ 0xa);
        return result;
    }

    /**
     * vl_zahlung code where slots 2, 3 and 4 hold the seed. Slot 1 is XOR 3 and slot 0 is XOR 2.
     */
    private char[] vlZahlungCode18(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffffa207 ^ key);
        result[2] = (char) (result[4] ^ 0);
        result[1] = (char) (result[2] ^ 3);
        result[3] = (char) (result[4] ^ 0);
        result[0] = (char) (result[4] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_mae_2v_l_ofposv_ausl. Every slot is the slot 3 seed XOR its own offset
     * (9, 0xc, 8, 0, 0xb), so all differ.
     */
    private char[] mae2vLOfposvAuslCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xd1d ^ key);
        result[0] = (char) (result[3] ^ 9);
        result[2] = (char) (result[3] ^ 8);
        result[4] = (char) (result[3] ^ 0xb);
        result[1] = (char) (result[3] ^ 0xc);
        return result;
    }

    /**
     * Code for sales_type_euro_orderscheck. Only slot 1 differs, by XOR 2.
     */
    private char[] euroOrderscheckCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x788b ^ key);
        result[4] = (char) (result[0] ^ 0);
        result[3] = (char) (result[4] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        result[1] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_16_folgejahr. Slots 1 and 4 are seed XOR 3 (7 XOR 4). Slot 0
     * is seed XOR 9.
     */
    private char[] scheckVl16FolgejahrCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x5f06 ^ key);
        result[3] = (char) (result[2] ^ 7);
        result[4] = (char) (result[3] ^ 4);
        result[1] = (char) (result[4] ^ 0);
        result[0] = (char) (result[4] ^ 0xa);
        return result;
    }

    /**
     * Code for sales_type_baiuev_emv_ga_inl_cp. Slots 0, 2 and 3 equal seed XOR 3. Slot 1 is seed
     * XOR 6.
     */
    private char[] baiuevEmvGaInlCpCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x6920 ^ key);
        result[1] = (char) (result[4] ^ 6);
        result[3] = (char) (result[4] ^ 3);
        result[0] = (char) (result[3] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * vl_zahlung code where slot 4 copies slot 2 (seed XOR 1). Slots 1 and 0 use XOR 7 and XOR 6.
     */
    private char[] vlZahlungCode11(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x7f54 ^ key);
        result[2] = (char) (result[3] ^ 1);
        result[1] = (char) (result[3] ^ 7);
        result[4] = (char) (result[2] ^ 0);
        result[0] = (char) (result[3] ^ 6);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_kai_zg_tbi. The slot 1 seed appears XORed with 4, 0, 3, 2 and
     * 1, so all five differ.
     */
    private char[] gkGutDKaiZgTbiCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x5b36 ^ key);
        result[3] = (char) (result[1] ^ 2);
        result[2] = (char) (result[3] ^ 1);
        result[4] = (char) (result[1] ^ 1);
        result[0] = (char) (result[2] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_tks_zg_lti. Slot 2 returns to the slot 3 seed, because 7, 4 and
     * 3 XOR to zero.
     */
    private char[] gkGutDTksZgLtiCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffff8c0f ^ key);
        result[0] = (char) (result[3] ^ 7);
        result[4] = (char) (result[0] ^ 5);
        result[1] = (char) (result[0] ^ 4);
        result[2] = (char) (result[1] ^ 3);
        return result;
    }

    /**
     * First sales_type_einzug code. Slots 2, 3 and 4 hold the seed, each reached through slot 1's
     * XOR 1 being undone.
     */
    private char[] einzugCode1(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x50ea ^ key);
        result[1] = (char) (result[2] ^ 1);
        result[3] = (char) (result[1] ^ 1);
        result[0] = (char) (result[3] ^ 7);
        result[4] = (char) (result[1] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_26_vorjahr. Slots 1 and 2 are both seed XOR 3, since 7, 0xe
     * and 0xa XOR to 3.
     */
    private char[] scheckVl26VorjahrCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffffb07a ^ key);
        result[3] = (char) (result[4] ^ 7);
        result[0] = (char) (result[3] ^ 0xe);
        result[1] = (char) (result[4] ^ 3);
        result[2] = (char) (result[0] ^ 0xa);
        return result;
    }

    /**
     * Code for sales_type_lohn_gehalt_rente. Slots 2, 3 and 4 hold the seed, as slot 0's XOR 5 is
     * undone. Slot 1 is seed XOR 3.
     */
    private char[] lohnGehaltRenteCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffffb19e ^ key);
        result[0] = (char) (result[4] ^ 5);
        result[2] = (char) (result[0] ^ 5);
        result[3] = (char) (result[0] ^ 5);
        result[1] = (char) (result[0] ^ 6);
        return result;
    }

    /**
     * Code for sales_type_l_ofposv_aus_mae_emv. Slot 4 copies slot 1 (seed XOR 0xc). Slot 0 is
     * seed XOR 9.
     */
    private char[] lOfposvAusMaeEmvCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffe7a0 ^ key);
        result[2] = (char) (result[3] ^ 8);
        result[1] = (char) (result[3] ^ 0xc);
        result[4] = (char) (result[1] ^ 0);
        result[0] = (char) (result[1] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_l_onposv_aus_mae_emv. Slot 2 returns to the slot 3 seed (1 XOR 1). Slot
     * 1 is seed XOR 4.
     */
    private char[] lOnposvAusMaeEmvCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x4c52 ^ key);
        result[4] = (char) (result[3] ^ 6);
        result[0] = (char) (result[3] ^ 1);
        result[2] = (char) (result[0] ^ 1);
        result[1] = (char) (result[2] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_bareinzahlung. Slots 2, 3 and 4 all equal seed XOR 1, because 9 XOR 8 is
     * 1.
     */
    private char[] bareinzahlungCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x3337 ^ key);
        result[0] = (char) (result[1] ^ 9);
        result[2] = (char) (result[1] ^ 1);
        result[4] = (char) (result[0] ^ 8);
        result[3] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_kai_zg_kun. The slot 2 seed is XORed with 7, 3, 0, 6 and 2, so
     * all five differ.
     */
    private char[] gkGutDKaiZgKunCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffb880 ^ key);
        result[4] = (char) (result[2] ^ 2);
        result[3] = (char) (result[4] ^ 4);
        result[1] = (char) (result[3] ^ 5);
        result[0] = (char) (result[2] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_scheck. Every slot except slot 0 (seed XOR 8) holds the slot 1 seed.
     */
    private char[] scheckCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x6182 ^ key);
        result[4] = (char) (result[1] ^ 0);
        result[3] = (char) (result[1] ^ 0);
        result[0] = (char) (result[3] ^ 8);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * vl_zahlung code in which slots 2 and 4 are both slot 0 XOR 7. Slot 3 is slot 0 XOR 3.
     */
    private char[] vlZahlungCode14(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffd427 ^ key);
        result[4] = (char) (result[0] ^ 7);
        result[1] = (char) (result[0] ^ 1);
        result[2] = (char) (result[1] ^ 6);
        result[3] = (char) (result[1] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_eurocheque_in_euro_aa. It has two distinct chars: slots 2 to 4 hold the
     * seed, and slots 0 and 1 hold the seed XOR 9.
     */
    private char[] eurochequeInEuroAaCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x40ff ^ key);
        result[3] = (char) (result[4] ^ 0);
        result[2] = (char) (result[4] ^ 0);
        result[1] = (char) (result[3] ^ 9);
        result[0] = (char) (result[2] ^ 9);
        return result;
    }

    /**
     * vl_zahlung code where slot 3 copies slot 2 (seed XOR 2). Slots 1 and 0 become seed XOR 5 and
     * seed XOR 4.
     */
    private char[] vlZahlungCode16(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffff87a1 ^ key);
        result[2] = (char) (result[4] ^ 2);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[2] ^ 7);
        result[0] = (char) (result[2] ^ 6);
        return result;
    }

    /**
     * Code for sales_type_gutschrift_wertpapiere. Chained XORs give the slot 1 seed offsets of 4,
     * 0, 8, 7 and 1 across the slots, all distinct.
     */
    private char[] gutschriftWertpapiereCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffff865c ^ key);
        result[0] = (char) (result[1] ^ 4);
        result[3] = (char) (result[0] ^ 3);
        result[2] = (char) (result[3] ^ 0xf);
        result[4] = (char) (result[2] ^ 9);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_23_vorjahr. Slot 2 returns to the slot 1 seed, since its two
     * XOR 1 steps cancel.
     */
    private char[] scheckVl23VorjahrCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffffa324 ^ key);
        result[3] = (char) (result[1] ^ 1);
        result[2] = (char) (result[3] ^ 1);
        result[0] = (char) (result[3] ^ 0xb);
        result[4] = (char) (result[0] ^ 9);
        return result;
    }

    /**
     * Ignores its key and returns a zero-length array. It supplies the empty fallback for origin,
     * memo and sales type.
     */
    private char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Code for sales_type_cb_maestro_europ_gas. Slot 0 returns to the slot 2 seed (9 twice). Slot
     * 4 is seed XOR 6.
     */
    private char[] cbMaestroEuropGasCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffb52d ^ key);
        result[3] = (char) (result[2] ^ 5);
        result[1] = (char) (result[2] ^ 9);
        result[4] = (char) (result[1] ^ 0xf);
        result[0] = (char) (result[1] ^ 9);
        return result;
    }

    /**
     * Code for sales_type_euro_reisescheck. All slots except slot 1 equal seed XOR 3.
     */
    private char[] euroReisescheckCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffffa693 ^ key);
        result[3] = (char) (result[1] ^ 3);
        result[0] = (char) (result[3] ^ 0);
        result[4] = (char) (result[3] ^ 0);
        result[2] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_maeemv_2vl_ofposv_au. The slot 4 seed appears with offsets 4, 1, 5, 0xd
     * and 0, so no two chars match.
     */
    private char[] maeemv2vlOfposvAuCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x66a7 ^ key);
        result[0] = (char) (result[4] ^ 4);
        result[1] = (char) (result[0] ^ 5);
        result[3] = (char) (result[4] ^ 0xd);
        result[2] = (char) (result[1] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_deka_auszahlplan. Slots 1, 3 and 4 hold the seed, because slot 1 undoes
     * slot 2's XOR 7.
     */
    private char[] dekaAuszahlplanCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffbaec ^ key);
        result[2] = (char) (result[3] ^ 7);
        result[0] = (char) (result[2] ^ 5);
        result[1] = (char) (result[2] ^ 7);
        result[4] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_bav_emv_ausl_d_k_chp. Slots 0, 2 and 3 equal seed XOR 5. Slot 4 is seed
     * XOR 2.
     */
    private char[] bavEmvAuslDKChpCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x4c83 ^ key);
        result[4] = (char) (result[1] ^ 2);
        result[0] = (char) (result[1] ^ 5);
        result[3] = (char) (result[0] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_gk_last_d_ver_zl_ver. Slot 3 copies the slot 0 seed. Slots 1, 4 and 2
     * add 5, 1 and 2.
     */
    private char[] gkLastDVerZlVerCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x7d34 ^ key);
        result[1] = (char) (result[0] ^ 5);
        result[3] = (char) (result[0] ^ 0);
        result[4] = (char) (result[3] ^ 1);
        result[2] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_euro_inhaberscheck. Only slot 1 differs, by XOR 1.
     */
    private char[] euroInhaberscheckCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffe4da ^ key);
        result[1] = (char) (result[0] ^ 1);
        result[2] = (char) (result[0] ^ 0);
        result[4] = (char) (result[2] ^ 0);
        result[3] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_bonifikation. Slots 2, 3 and 4 hold the seed. Slot 0 is XOR 8 and slot 1
     * is XOR 6.
     */
    private char[] bonifikationCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x4022 ^ key);
        result[4] = (char) (result[3] ^ 0);
        result[0] = (char) (result[4] ^ 8);
        result[2] = (char) (result[4] ^ 0);
        result[1] = (char) (result[3] ^ 6);
        return result;
    }

    /**
     * Code for sales_type_ueberweisungsgutschrift_aus. Slots 2, 3 and 4 are seed XOR 5. Slot 0 is
     * seed XOR 3.
     */
    private char[] ueberweisungsgutschriftAusCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x2914 ^ key);
        result[2] = (char) (result[1] ^ 5);
        result[4] = (char) (result[2] ^ 0);
        result[3] = (char) (result[2] ^ 0);
        result[0] = (char) (result[4] ^ 6);
        return result;
    }

    /**
     * Code for sales_type_bav_ga_d_ausl_magnet. Slots 0, 2 and 3 hold the seed, with slot 3
     * undoing slot 1's XOR 5.
     */
    private char[] bavGaDAuslMagnetCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffc6a4 ^ key);
        result[1] = (char) (result[2] ^ 5);
        result[3] = (char) (result[1] ^ 5);
        result[0] = (char) (result[2] ^ 0);
        result[4] = (char) (result[1] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_todesfall. Slots 1, 3 and 4 hold the seed. Slot 0 is XOR 2 and slot 2 is
     * XOR 4.
     */
    private char[] todesfallCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x40e5 ^ key);
        result[1] = (char) (result[3] ^ 0);
        result[0] = (char) (result[1] ^ 2);
        result[4] = (char) (result[1] ^ 0);
        result[2] = (char) (result[4] ^ 4);
        return result;
    }

    /**
     * Fourteen chars that form the name passed to checkNotNullNamed for every resource string in
     * loadOrderMovements. Slot 3 is seeded, and each later line reads only slots already assigned
     * above it, so these lines must stay in this order.
     */
    private char[] nullCheckMessageChars(int key) {
        char[] result = new char[14];
        result[3] = (char) (0x5333 ^ key);
        result[6] = (char) (result[3] ^ 0x3a);
        result[11] = (char) (result[6] ^ 0x47);
        result[7] = (char) (result[11] ^ 0x40);
        result[5] = (char) (result[11] ^ 0x5c);
        result[8] = (char) (result[11] ^ 0x49);
        result[12] = (char) (result[6] ^ 0x47);
        result[13] = (char) (result[5] ^ 0x5b);
        result[0] = (char) (result[6] ^ 0xe);
        result[2] = (char) (result[0] ^ 0x13);
        result[1] = (char) (result[5] ^ 0x17);
        result[10] = (char) (result[7] ^ 0x40);
        result[4] = (char) (result[13] ^ 0x5d);
        result[9] = (char) (result[2] ^ 0x5c);
        return result;
    }

    /**
     * Code for sales_type_bav_emv_ga_ausl_chip. Slots 2 and 3 are both seed XOR 5, because 5 and 4
     * XOR 1 give the same value.
     */
    private char[] bavEmvGaAuslChipCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x9ea ^ key);
        result[3] = (char) (result[4] ^ 5);
        result[1] = (char) (result[4] ^ 1);
        result[0] = (char) (result[3] ^ 1);
        result[2] = (char) (result[0] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_sparzulage_finanzamt. Slots 0 and 1 are seed XOR 9. Slots 2, 3 and 4 are
     * the seed, since slot 2 undoes the 9.
     */
    private char[] sparzulageFinanzamtCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x6d6d ^ key);
        result[1] = (char) (result[3] ^ 9);
        result[0] = (char) (result[1] ^ 0);
        result[2] = (char) (result[0] ^ 9);
        result[4] = (char) (result[2] ^ 0);
        return result;
    }

    /**
     * Forty-seven chars that form the message of the IllegalStateException thrown when
     * loadOrderMovements is re-entered with a resultState other than 0, 1 or 2. Slot 18 is seeded,
     * and the remaining slots are chained from earlier ones in the written order.
     */
    private char[] illegalStateMessageChars(int key) {
        char[] result = new char[47];
        result[18] = (char) (0xffffc311 ^ key);
        result[43] = (char) (result[18] ^ 0x11);
        result[34] = (char) (result[18] ^ 0xc);
        result[13] = (char) (result[34] ^ 4);
        result[36] = (char) (result[18] ^ 0xd);
        result[45] = (char) (result[43] ^ 0x1a);
        result[21] = (char) (result[18] ^ 0x17);
        result[22] = (char) (result[34] ^ 0xc);
        result[35] = (char) (result[36] ^ 0x1c);
        result[16] = (char) (result[22] ^ 0x45);
        result[29] = (char) (result[16] ^ 0x4b);
        result[44] = (char) (result[34] ^ 0);
        result[3] = (char) (result[16] ^ 0x4c);
        result[9] = (char) (result[43] ^ 6);
        result[46] = (char) (result[16] ^ 0x45);
        result[4] = (char) (result[45] ^ 0x4e);
        result[28] = (char) (result[29] ^ 4);
        result[1] = (char) (result[29] ^ 0xa);
        result[12] = (char) (result[13] ^ 0x18);
        result[40] = (char) (result[9] ^ 0);
        result[17] = (char) (result[21] ^ 0x10);
        result[24] = (char) (result[36] ^ 0x4f);
        result[42] = (char) (result[21] ^ 7);
        result[7] = (char) (result[9] ^ 0x52);
        result[38] = (char) (result[16] ^ 0x43);
        result[8] = (char) (result[16] ^ 7);
        result[32] = (char) (result[21] ^ 0x52);
        result[30] = (char) (result[22] ^ 0);
        result[33] = (char) (result[4] ^ 0x57);
        result[10] = (char) (result[22] ^ 0);
        result[2] = (char) (result[22] ^ 9);
        result[19] = (char) (result[38] ^ 5);
        result[15] = (char) (result[19] ^ 0x41);
        result[39] = (char) (result[17] ^ 0xd);
        result[26] = (char) (result[18] ^ 0xb);
        result[27] = (char) (result[42] ^ 3);
        result[11] = (char) (result[17] ^ 0x11);
        result[0] = (char) (result[18] ^ 6);
        result[25] = (char) (result[44] ^ 0);
        result[37] = (char) (result[12] ^ 0x55);
        result[6] = (char) (result[43] ^ 0x1b);
        result[23] = (char) (result[27] ^ 0x56);
        result[14] = (char) (result[13] ^ 8);
        result[41] = (char) (result[26] ^ 1);
        result[20] = (char) (result[10] ^ 0xa);
        result[31] = (char) (result[25] ^ 0x4e);
        result[5] = (char) (result[36] ^ 0x1c);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_26. Slots 1 and 2 are both seed XOR 4, because 0xe XOR 0xa is
     * 4.
     */
    private char[] scheckVl26Code(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffff85e7 ^ key);
        result[2] = (char) (result[3] ^ 4);
        result[0] = (char) (result[3] ^ 0xe);
        result[4] = (char) (result[2] ^ 2);
        result[1] = (char) (result[0] ^ 0xa);
        return result;
    }

    /**
     * Code for sales_type_ba_eu_standardueberweisung. Slots 2, 3 and 4 hold the seed. Slots 0 and
     * 1 use XOR 1 and XOR 3.
     */
    private char[] baEuStandardueberweisungCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x28de ^ key);
        result[2] = (char) (result[3] ^ 0);
        result[4] = (char) (result[3] ^ 0);
        result[0] = (char) (result[2] ^ 1);
        result[1] = (char) (result[2] ^ 3);
        return result;
    }

    /**
     * Code for sales_type_ueberweisung_mit_pruefziffergesicherten_zuordnungsdaten. Slots 2, 3 and
     * 4 equal the seed, as slot 2 undoes slot 0's XOR 6.
     */
    private char[] ueberweisungMitPruefzifferCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x7606 ^ key);
        result[0] = (char) (result[3] ^ 6);
        result[4] = (char) (result[3] ^ 0);
        result[2] = (char) (result[0] ^ 6);
        result[1] = (char) (result[3] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_sachwert_anlage. Slots 1, 3 and 4 are seed XOR 2, the second via 3 XOR
     * 1.
     */
    private char[] sachwertAnlageCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffa37b ^ key);
        result[4] = (char) (result[0] ^ 2);
        result[2] = (char) (result[0] ^ 3);
        result[3] = (char) (result[2] ^ 1);
        result[1] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_l_onposv_aus_mae. Slot 3 copies the slot 2 seed. Slot 0 becomes seed XOR
     * 1 (4 XOR 5).
     */
    private char[] lOnposvAusMaeCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x648b ^ key);
        result[3] = (char) (result[2] ^ 0);
        result[4] = (char) (result[3] ^ 2);
        result[1] = (char) (result[3] ^ 4);
        result[0] = (char) (result[1] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_ueberweisung_oeffentliche_kassen. Slots 2, 3 and 4 hold the seed. Slots
     * 1 and 0 are XOR 6 and XOR 5.
     */
    private char[] ueberweisungOeffentlicheKassenCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x3573 ^ key);
        result[1] = (char) (result[3] ^ 6);
        result[4] = (char) (result[3] ^ 0);
        result[2] = (char) (result[3] ^ 0);
        result[0] = (char) (result[4] ^ 5);
        return result;
    }

    /**
     * Seven chars that name the Context in the non-null check inside the DEKA_BANK branch. Slot 3
     * equals the slot 6 seed, because slot 4's XOR 0x11 is applied twice.
     */
    private char[] contextParamChars(int key) {
        char[] result = new char[7];
        result[6] = (char) (0xffffee4a ^ key);
        result[4] = (char) (result[6] ^ 0x11);
        result[3] = (char) (result[4] ^ 0x11);
        result[5] = (char) (result[4] ^ 0x1d);
        result[1] = (char) (result[6] ^ 0x1b);
        result[0] = (char) (result[1] ^ 0xc);
        result[2] = (char) (result[3] ^ 0x1a);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_0_folgejahr. Slots 1 and 4 are seed XOR 0xa. Slots 2 and 3 are
     * seed XOR 8.
     */
    private char[] scheckVl0FolgejahrCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x5365 ^ key);
        result[1] = (char) (result[0] ^ 0xa);
        result[2] = (char) (result[1] ^ 2);
        result[3] = (char) (result[0] ^ 8);
        result[4] = (char) (result[0] ^ 0xa);
        return result;
    }

    /**
     * Code for sales_type_steuerneutrale_fonds_fusion. Every slot except slot 0 (seed XOR 3) holds
     * the seed.
     */
    private char[] steuerneutraleFondsFusionCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffff9acf ^ key);
        result[0] = (char) (result[2] ^ 3);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[3] ^ 0);
        result[4] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_dauerauftrag_folgejahr. Slot 1 copies the seed. Slots 2 and 3 are both
     * seed XOR 2 (7 XOR 5).
     */
    private char[] dauerauftragFolgejahrCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x5c91 ^ key);
        result[0] = (char) (result[4] ^ 7);
        result[3] = (char) (result[4] ^ 2);
        result[2] = (char) (result[0] ^ 5);
        result[1] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_l_ofposv_aus_mae. The slot 3 seed is XORed with 9, 0xc, 8, 0 and 0xa
     * across the slots, so all differ.
     */
    private char[] lOfposvAusMaeCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x34f ^ key);
        result[2] = (char) (result[3] ^ 8);
        result[1] = (char) (result[3] ^ 0xc);
        result[0] = (char) (result[2] ^ 1);
        result[4] = (char) (result[2] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_gutschrift_spendenueberweisung. Slots 2, 3 and 4 equal seed XOR 6,
     * because 0xf XOR 9 is 6.
     */
    private char[] gutschriftSpendenueberweisungCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffd36e ^ key);
        result[1] = (char) (result[0] ^ 0xf);
        result[4] = (char) (result[1] ^ 9);
        result[3] = (char) (result[1] ^ 9);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_faelliger_pvs_vertrag. Slots 1, 3 and 4 hold the seed, as slot 3 undoes
     * slot 2's XOR 5.
     */
    private char[] faelligerPvsVertragCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x7fc0 ^ key);
        result[1] = (char) (result[4] ^ 0);
        result[2] = (char) (result[4] ^ 5);
        result[3] = (char) (result[2] ^ 5);
        result[0] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * vl_zahlung code whose slots are the seed XOR 0, 1, 4, 3 and 7, all distinct.
     */
    private char[] vlZahlungCode7(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x60f0 ^ key);
        result[1] = (char) (result[0] ^ 1);
        result[2] = (char) (result[0] ^ 4);
        result[4] = (char) (result[2] ^ 3);
        result[3] = (char) (result[4] ^ 4);
        return result;
    }

    /**
     * vl_zahlung code whose slots are the slot 3 seed XOR 6, 7, 1, 0 and 3, all distinct.
     */
    private char[] vlZahlungCode9(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xa80 ^ key);
        result[0] = (char) (result[3] ^ 6);
        result[1] = (char) (result[0] ^ 1);
        result[2] = (char) (result[0] ^ 7);
        result[4] = (char) (result[1] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_sonstige_korrekturen. The slot 4 seed appears with offsets 5, 1, 7, 4
     * and 0, so no chars repeat.
     */
    private char[] sonstigeKorrekturenCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffffd2c4 ^ key);
        result[2] = (char) (result[4] ^ 7);
        result[3] = (char) (result[4] ^ 4);
        result[1] = (char) (result[3] ^ 5);
        result[0] = (char) (result[1] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_depotpreis. All slots except slot 0 (seed XOR 4) hold the slot 1 seed.
     */
    private char[] depotpreisCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffffbef2 ^ key);
        result[2] = (char) (result[1] ^ 0);
        result[0] = (char) (result[2] ^ 4);
        result[4] = (char) (result[1] ^ 0);
        result[3] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Three chars used as the placeholder text when a transaction's category or currency is null.
     * Slots 0 and 2 are the seed XOR 0x10 and XOR 7.
     */
    private char[] placeholderChars(int key) {
        char[] result = new char[3];
        result[1] = (char) (0xffff834f ^ key);
        result[0] = (char) (result[1] ^ 0x10);
        result[2] = (char) (result[1] ^ 7);
        return result;
    }

    /**
     * Second einzug code. Slots 1 and 4 are seed XOR 6. Slots 2 and 3 are seed XOR 7.
     */
    private char[] einzugCode2(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffd671 ^ key);
        result[4] = (char) (result[0] ^ 6);
        result[1] = (char) (result[4] ^ 0);
        result[3] = (char) (result[0] ^ 7);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_schaedliche_verwendung. Slots 2 and 3 are both seed XOR 7. Slot 4 is
     * seed XOR 1.
     */
    private char[] schaedlicheVerwendungCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xfffffb54 ^ key);
        result[2] = (char) (result[1] ^ 7);
        result[4] = (char) (result[2] ^ 6);
        result[0] = (char) (result[2] ^ 3);
        result[3] = (char) (result[1] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_dauerauftrag. Slots 2, 3 and 4 hold the seed. Slot 1 is seed XOR 2 (5
     * XOR 7).
     */
    private char[] dauerauftragCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffb0c5 ^ key);
        result[4] = (char) (result[2] ^ 0);
        result[3] = (char) (result[2] ^ 0);
        result[0] = (char) (result[4] ^ 5);
        result[1] = (char) (result[0] ^ 7);
        return result;
    }

    /**
     * vl_zahlung code in which the slot 0 seed takes offsets 0, 1, 7, 3 and 4, all different.
     */
    private char[] vlZahlungCode13(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffff9bfa ^ key);
        result[2] = (char) (result[0] ^ 7);
        result[1] = (char) (result[2] ^ 6);
        result[3] = (char) (result[1] ^ 2);
        result[4] = (char) (result[2] ^ 3);
        return result;
    }

    /**
     * Code for sales_type_einlieferung. All slots except slot 0 hold the seed, with slot 4 undoing
     * slot 0's XOR 9.
     */
    private char[] einlieferungCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffe039 ^ key);
        result[1] = (char) (result[2] ^ 0);
        result[0] = (char) (result[2] ^ 9);
        result[3] = (char) (result[2] ^ 0);
        result[4] = (char) (result[0] ^ 9);
        return result;
    }

    /**
     * Code for sales_type_scheck_vorjahr. Slots 1, 2 and 3 equal seed XOR 1, the last via 9 XOR 8.
     */
    private char[] scheckVorjahrCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffffc382 ^ key);
        result[0] = (char) (result[4] ^ 9);
        result[3] = (char) (result[0] ^ 8);
        result[1] = (char) (result[4] ^ 1);
        result[2] = (char) (result[1] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_fonds_waehrungswechsel. Slots 2, 3 and 4 hold the seed. Slots 0 and 1
     * are XOR 3 and XOR 1.
     */
    private char[] fondsWaehrungswechselCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xfffff374 ^ key);
        result[0] = (char) (result[4] ^ 3);
        result[1] = (char) (result[4] ^ 1);
        result[2] = (char) (result[4] ^ 0);
        result[3] = (char) (result[2] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_euro_orderscheck_ausland. Slots 2, 3 and 4 are seed XOR 8. Slot 1 is
     * seed XOR 2.
     */
    private char[] euroOrderscheckAuslandCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xfffffcc3 ^ key);
        result[3] = (char) (result[0] ^ 8);
        result[2] = (char) (result[3] ^ 0);
        result[1] = (char) (result[2] ^ 0xa);
        result[4] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_lastschrift_einzugsermaechtigungs_verfahren. All slots except slot 1
     * (seed XOR 5) hold the seed.
     */
    private char[] lastschriftEinzugsermaechtigungsVerfahrenCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0x2dbb ^ key);
        result[2] = (char) (result[3] ^ 0);
        result[1] = (char) (result[3] ^ 5);
        result[4] = (char) (result[1] ^ 5);
        result[0] = (char) (result[2] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_gk_last_d_kar_zl_kai. Slots 2, 3 and 4 are seed XOR 7. Slot 0 is seed
     * XOR 5.
     */
    private char[] gkLastDKarZlKaiCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x6792 ^ key);
        result[4] = (char) (result[1] ^ 7);
        result[2] = (char) (result[1] ^ 7);
        result[3] = (char) (result[4] ^ 0);
        result[0] = (char) (result[3] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_bav_emv_ausl_d_k_mgn. Slots 0, 2 and 3 are seed XOR 9. Slot 1 is seed
     * XOR 0xc.
     */
    private char[] bavEmvAuslDKMgnCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x5cc7 ^ key);
        result[2] = (char) (result[4] ^ 9);
        result[0] = (char) (result[2] ^ 0);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[3] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_gk_last_d_ver_zl_bor. Slot 3 returns to the slot 0 seed and slot 2
     * matches slot 4, because the XOR 7 steps cancel.
     */
    private char[] gkLastDVerZlBorCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffcabe ^ key);
        result[4] = (char) (result[0] ^ 2);
        result[1] = (char) (result[4] ^ 7);
        result[2] = (char) (result[1] ^ 7);
        result[3] = (char) (result[4] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_bescheinigung_22. The slot 0 seed is XORed with 0, 4, 2, 7 and 5, giving
     * five different chars.
     */
    private char[] bescheinigung22Code(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffff8ddf ^ key);
        result[1] = (char) (result[0] ^ 4);
        result[2] = (char) (result[1] ^ 6);
        result[3] = (char) (result[1] ^ 3);
        result[4] = (char) (result[1] ^ 1);
        return result;
    }

    /**
     * Code for sales_type_unschaedlicher_pvs_umsatz. Slot 3 copies the slot 0 seed, and slot 1
     * copies slot 4 (seed XOR 2).
     */
    private char[] unschaedlicherPvsUmsatzCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffd1a4 ^ key);
        result[4] = (char) (result[0] ^ 2);
        result[3] = (char) (result[0] ^ 0);
        result[1] = (char) (result[4] ^ 0);
        result[2] = (char) (result[3] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_0_vorjahr. Slots 2 and 3 are seed XOR 1. Slot 0 is seed XOR 9.
     */
    private char[] scheckVl0VorjahrCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x3200 ^ key);
        result[1] = (char) (result[4] ^ 3);
        result[3] = (char) (result[4] ^ 1);
        result[2] = (char) (result[4] ^ 1);
        result[0] = (char) (result[2] ^ 8);
        return result;
    }

    /**
     * Code for sales_type_baiuev_ec_ga_inland. Slots 0, 2 and 3 equal seed XOR 5. Slot 4 is seed
     * XOR 4.
     */
    private char[] baiuevEcGaInlandCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xfffff8ff ^ key);
        result[0] = (char) (result[1] ^ 5);
        result[3] = (char) (result[1] ^ 5);
        result[4] = (char) (result[1] ^ 4);
        result[2] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_euro_inhaberscheck_ausland. Slots 2, 3 and 4 are seed XOR 9 (1 then 8).
     * Slot 0 is seed XOR 1.
     */
    private char[] euroInhaberscheckAuslandCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x60fd ^ key);
        result[0] = (char) (result[1] ^ 1);
        result[2] = (char) (result[0] ^ 8);
        result[4] = (char) (result[0] ^ 8);
        result[3] = (char) (result[0] ^ 8);
        return result;
    }

    /**
     * Code for sales_type_gk_gut_d_ver_zg_kai. Slots 1 and 3 are seed XOR 3, slot 4 copies the
     * seed, and slot 0 is seed XOR 7.
     */
    private char[] gkGutDVerZgKaiCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x540a ^ key);
        result[1] = (char) (result[2] ^ 3);
        result[3] = (char) (result[2] ^ 3);
        result[4] = (char) (result[2] ^ 0);
        result[0] = (char) (result[4] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_zulagen_rueckforderung. Slot 3 copies slot 0 (seed XOR 4). Slot 2 is
     * seed XOR 7.
     */
    private char[] zulagenRueckforderungCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0xffffac11 ^ key);
        result[0] = (char) (result[1] ^ 4);
        result[4] = (char) (result[1] ^ 1);
        result[3] = (char) (result[0] ^ 0);
        result[2] = (char) (result[0] ^ 3);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_26_folgejahr. Slots 1, 2 and 4 hold the seed, as slot 2 undoes
     * slot 3's XOR 4.
     */
    private char[] scheckVl26FolgejahrCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x4c7b ^ key);
        result[1] = (char) (result[4] ^ 0);
        result[3] = (char) (result[4] ^ 4);
        result[2] = (char) (result[3] ^ 4);
        result[0] = (char) (result[4] ^ 0xa);
        return result;
    }

    /**
     * vl_zahlung code where slot 4 copies the slot 3 seed. Slot 1 becomes seed XOR 4 (1 XOR 5).
     */
    private char[] vlZahlungCode4(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffaf92 ^ key);
        result[4] = (char) (result[3] ^ 0);
        result[2] = (char) (result[4] ^ 1);
        result[1] = (char) (result[2] ^ 5);
        result[0] = (char) (result[3] ^ 5);
        return result;
    }

    /**
     * vl_zahlung code where slot 3 copies slot 2 (seed XOR 6). Slot 1 is seed XOR 1 (5 XOR 4).
     */
    private char[] vlZahlungCode15(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffd0d5 ^ key);
        result[4] = (char) (result[0] ^ 5);
        result[2] = (char) (result[0] ^ 6);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[4] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_kauf_aus_tausch. Slots 3 and 4 are seed XOR 5. Slot 2 is seed XOR 0xc.
     */
    private char[] kaufAusTauschCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffcde2 ^ key);
        result[1] = (char) (result[0] ^ 4);
        result[2] = (char) (result[1] ^ 8);
        result[3] = (char) (result[0] ^ 5);
        result[4] = (char) (result[0] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_lastschrift_kreditkartenumsatz. Slots 0, 2 and 3 hold the seed, since
     * slot 2 undoes slot 4's XOR 8.
     */
    private char[] lastschriftKreditkartenumsatzCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffe9af ^ key);
        result[0] = (char) (result[3] ^ 0);
        result[1] = (char) (result[0] ^ 5);
        result[4] = (char) (result[0] ^ 8);
        result[2] = (char) (result[4] ^ 8);
        return result;
    }

    /**
     * Code for sales_type_dauerauftrag_vorjahr. Slot 3 returns to the slot 2 seed, because 1, 3
     * and 2 XOR to zero.
     */
    private char[] dauerauftragVorjahrCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x4287 ^ key);
        result[4] = (char) (result[2] ^ 1);
        result[1] = (char) (result[4] ^ 3);
        result[0] = (char) (result[4] ^ 4);
        result[3] = (char) (result[1] ^ 2);
        return result;
    }

    /**
     * Code for sales_type_ertrag. Slots 2, 3 and 4 hold the seed. Slots 0 and 1 use XOR 8 and XOR
     * 4.
     */
    private char[] ertragCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x1b67 ^ key);
        result[2] = (char) (result[4] ^ 0);
        result[0] = (char) (result[2] ^ 8);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[2] ^ 4);
        return result;
    }

    /**
     * vl_zahlung code whose slots carry the slot 4 seed XOR 4, 5, 3, 2 and 0, all distinct.
     */
    private char[] vlZahlungCode10(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xfffffdd0 ^ key);
        result[2] = (char) (result[4] ^ 3);
        result[1] = (char) (result[2] ^ 6);
        result[0] = (char) (result[1] ^ 1);
        result[3] = (char) (result[0] ^ 6);
        return result;
    }

    /**
     * Code for sales_type_l_posv__aus_mae_emv. Slots 0, 2 and 4 are seed XOR 5, slot 0 via 4 XOR
     * 1.
     */
    private char[] lPosvAusMaeEmvCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x2983 ^ key);
        result[3] = (char) (result[1] ^ 4);
        result[2] = (char) (result[1] ^ 5);
        result[0] = (char) (result[3] ^ 1);
        result[4] = (char) (result[2] ^ 0);
        return result;
    }

    /**
     * vl_zahlung code where slot 4 copies the slot 3 seed. Slot 1 is seed XOR 4 (2, 7, 1).
     */
    private char[] vlZahlungCode8(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffa453 ^ key);
        result[2] = (char) (result[3] ^ 2);
        result[0] = (char) (result[2] ^ 7);
        result[4] = (char) (result[3] ^ 0);
        result[1] = (char) (result[0] ^ 1);
        return result;
    }

    /**
     * Last vl_zahlung code. Slots 2 and 3 are seed XOR 0xc, and slot 1 is seed XOR 1 (0xc XOR
     * 0xd).
     */
    private char[] vlZahlungCode20(int key) {
        char[] result = new char[5];
        result[0] = (char) (0x83b ^ key);
        result[3] = (char) (result[0] ^ 0xc);
        result[2] = (char) (result[0] ^ 0xc);
        result[1] = (char) (result[2] ^ 0xd);
        result[4] = (char) (result[0] ^ 4);
        return result;
    }

    /**
     * Code for sales_type_l_posv__aus_mae. Slots 0, 2 and 3 hold the seed. Slots 1 and 4 are XOR 5
     * and XOR 6.
     */
    private char[] lPosvAusMaeCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffbfb4 ^ key);
        result[4] = (char) (result[2] ^ 6);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[2] ^ 5);
        result[0] = (char) (result[3] ^ 0);
        return result;
    }

    /**
     * Code for sales_type_l_posv__ec. There are two distinct chars: slots 1 and 4 hold the seed,
     * and slots 0, 2 and 3 hold the seed XOR 5.
     */
    private char[] lPosvEcCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x73ec ^ key);
        result[1] = (char) (result[4] ^ 0);
        result[2] = (char) (result[1] ^ 5);
        result[0] = (char) (result[2] ^ 0);
        result[3] = (char) (result[0] ^ 0);
        return result;
    }

    /**
     * vl_zahlung code whose slots carry the slot 2 seed XOR 4, 5, 0, 7 and 1, all different.
     */
    private char[] vlZahlungCode5(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xffffbecf ^ key);
        result[1] = (char) (result[2] ^ 5);
        result[4] = (char) (result[2] ^ 1);
        result[3] = (char) (result[4] ^ 6);
        result[0] = (char) (result[4] ^ 5);
        return result;
    }

    /**
     * vl_zahlung code where slot 3 copies slot 2 (seed XOR 1). Slot 0 is seed XOR 7.
     */
    private char[] vlZahlungCode17(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x237b ^ key);
        result[2] = (char) (result[4] ^ 1);
        result[0] = (char) (result[2] ^ 6);
        result[3] = (char) (result[2] ^ 0);
        result[1] = (char) (result[4] ^ 6);
        return result;
    }

    /**
     * Code for sales_type_scheck_vl_16_vorjahr. Slot 4 copies the seed. Slot 0 ends up seed XOR 9
     * (3 XOR 0xa).
     */
    private char[] scheckVl16VorjahrCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0xfffff0d7 ^ key);
        result[4] = (char) (result[2] ^ 0);
        result[1] = (char) (result[2] ^ 3);
        result[3] = (char) (result[1] ^ 4);
        result[0] = (char) (result[1] ^ 0xa);
        return result;
    }

    /**
     * Code for sales_type_bav_ga_i_ausl_magnet. Slots 2 and 3 are seed XOR 4. Slots 0 and 4 are
     * seed XOR 5.
     */
    private char[] bavGaIAuslMagnetCode(int key) {
        char[] result = new char[5];
        result[1] = (char) (0x531c ^ key);
        result[2] = (char) (result[1] ^ 4);
        result[3] = (char) (result[2] ^ 0);
        result[4] = (char) (result[1] ^ 5);
        result[0] = (char) (result[1] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_l_posv__elv. Slot 0 copies slot 2 (seed XOR 9). Slots 3 and 1 use 8 and
     * 0xc.
     */
    private char[] lPosvElvCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xbc3 ^ key);
        result[2] = (char) (result[4] ^ 9);
        result[3] = (char) (result[4] ^ 8);
        result[0] = (char) (result[2] ^ 0);
        result[1] = (char) (result[4] ^ 0xc);
        return result;
    }

    /**
     * First kauf_per_ueberweisung code. Slots 2, 3 and 4 hold the seed, since 1, 4 and 5 XOR to
     * zero.
     */
    private char[] kaufPerUeberweisungCode1(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffe900 ^ key);
        result[4] = (char) (result[3] ^ 0);
        result[1] = (char) (result[4] ^ 1);
        result[0] = (char) (result[1] ^ 4);
        result[2] = (char) (result[0] ^ 5);
        return result;
    }

    /**
     * Code for sales_type_info_gef_beitr. Slots 1 and 3 are seed XOR 1 (7 XOR 6). Slot 0 is seed
     * XOR 5.
     */
    private char[] infoGefBeitrCode(int key) {
        char[] result = new char[5];
        result[4] = (char) (0x2064 ^ key);
        result[2] = (char) (result[4] ^ 7);
        result[0] = (char) (result[4] ^ 5);
        result[1] = (char) (result[2] ^ 6);
        result[3] = (char) (result[1] ^ 0);
        return result;
    }

    /**
     * vl_zahlung code where slot 2 copies the slot 4 seed. The other slots use offsets 5, 4 and 7.
     */
    private char[] vlZahlungCode6(int key) {
        char[] result = new char[5];
        result[4] = (char) (0xffff9121 ^ key);
        result[2] = (char) (result[4] ^ 0);
        result[1] = (char) (result[4] ^ 5);
        result[0] = (char) (result[2] ^ 4);
        result[3] = (char) (result[2] ^ 7);
        return result;
    }

    /**
     * Code for sales_type_vertragsuebertragung. The slot 2 seed is XORed with 3, 7, 0, 0xf and 6,
     * so all slots differ.
     */
    private char[] vertragsuebertragungCode(int key) {
        char[] result = new char[5];
        result[2] = (char) (0x646b ^ key);
        result[0] = (char) (result[2] ^ 3);
        result[3] = (char) (result[0] ^ 0xc);
        result[4] = (char) (result[0] ^ 5);
        result[1] = (char) (result[3] ^ 8);
        return result;
    }

    /**
     * Code for sales_type_zuordn_eigenbeitrag. The slot 0 seed takes offsets 0, 4, 2, 6 and 5,
     * giving five distinct chars.
     */
    private char[] zuordnEigenbeitragCode(int key) {
        char[] result = new char[5];
        result[0] = (char) (0xffffdcd8 ^ key);
        result[4] = (char) (result[0] ^ 5);
        result[2] = (char) (result[4] ^ 7);
        result[3] = (char) (result[0] ^ 6);
        result[1] = (char) (result[0] ^ 4);
        return result;
    }

    /**
     * Nine chars that form the message for the non-null check on the resolved DepotType at the
     * start of loadOrderMovements. Slot 2 copies slot 7.
     */
    private char[] depotTypeParamChars(int key) {
        char[] result = new char[9];
        result[6] = (char) (0xffffb0a8 ^ key);
        result[0] = (char) (result[6] ^ 0x1d);
        result[4] = (char) (result[0] ^ 0x10);
        result[7] = (char) (result[0] ^ 0x14);
        result[3] = (char) (result[6] ^ 0x16);
        result[2] = (char) (result[7] ^ 0);
        result[1] = (char) (result[7] ^ 0x15);
        result[8] = (char) (result[6] ^ 0x1c);
        result[5] = (char) (result[0] ^ 0x30);
        return result;
    }

    /**
     * Code for sales_type_verkauf_wegen_tausch. Slots 1, 3 and 4 hold the seed. Slot 2 is XOR 9
     * and slot 0 is XOR 2.
     */
    private char[] verkaufWegenTauschCode(int key) {
        char[] result = new char[5];
        result[3] = (char) (0xffffcba6 ^ key);
        result[4] = (char) (result[3] ^ 0);
        result[2] = (char) (result[4] ^ 9);
        result[0] = (char) (result[3] ^ 2);
        result[1] = (char) (result[4] ^ 0);
        return result;
    }

    /**
     * Resolves the lazily created application provider and casts it. Every resource string in
     * loadOrderMovements comes through here, so the provider must yield a DepotApplication.
     */
    public final DepotApplication getDepotApplication() {
        return (DepotApplication) applicationContext.getValue();
    }

    /**
     * Runs one ActionHandler3 step for a single invoice and returns its ListPair, or
     * COROUTINE_SUSPENDED if the handler suspends. loadOrderMovements passes its orderCallback,
     * callbackReceiver and accessCallback into callbackReceiver, eventListener and depotCallback
     * here, in that order.
     */
    public final Object loadDepotData(Node selectedAccount, Invoice depotItem,
                                      OrderMovementFragment callbackReceiver, OrderMovementFragment eventListener, MainActivity mainActivity,
                                      OrderMovementFragment depotCallback, Continuation continuation) {
        RefreshAccessContinuation refreshContinuation;
        label_checkInstance:
        {
            // A RefreshAccessContinuation whose state has the sign bit set is reused: clearing the
            // bit leaves the resume point. Any other continuation is wrapped in a new one that
            // starts at state 0.
            if (continuation instanceof RefreshAccessContinuation) {
                RefreshAccessContinuation rac = (RefreshAccessContinuation) continuation;
                if ((rac.state & Integer.MIN_VALUE) != 0) {
                    rac.state -= Integer.MIN_VALUE;
                    refreshContinuation = rac;
                    break label_checkInstance;
                }
            }

            refreshContinuation = new RefreshAccessContinuation(this, continuation);
        }

        Object result = refreshContinuation.lastResult;
        Object suspendedSentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = refreshContinuation.state;
        // State 0 is a first call and state 1 is a resume after the handler suspended. Any other
        // value reaches the throw below.
        if (state != 0) {
            if (state != 1) {
                // Builds a 47-char message inline: slot 38 is seeded from two constants, and every
                // later slot XORs an offset into one set before it.
                char[] charData = new char[47];
                charData[38] = (char) (0xfffffdc2 ^ 0xfffffda1);
                charData[32] = (char) (charData[38] ^ 0x43);
                charData[4] = (char) (charData[38] ^ 0x43);
                charData[5] = (char) (charData[38] ^ 0x17);
                charData[43] = (char) (charData[32] ^ 0x54);
                charData[3] = (char) (charData[5] ^ 0x18);
                charData[46] = (char) (charData[5] ^ 0x11);
                charData[30] = (char) (charData[4] ^ 0x45);
                charData[33] = (char) (charData[32] ^ 0x57);
                charData[9] = (char) (charData[30] ^ 0x17);
                charData[36] = (char) (charData[32] ^ 0x48);
                charData[26] = (char) (charData[9] ^ 0x1c);
                charData[23] = (char) (charData[30] ^ 0x45);
                charData[14] = (char) (charData[46] ^ 0);
                charData[28] = (char) (charData[4] ^ 0x4f);
                charData[17] = (char) (charData[14] ^ 7);
                charData[39] = (char) (charData[30] ^ 0xa);
                charData[13] = (char) (charData[28] ^ 2);
                charData[29] = (char) (charData[9] ^ 0x19);
                charData[2] = (char) (charData[30] ^ 9);
                charData[40] = (char) (charData[23] ^ 0x52);
                charData[12] = (char) (charData[38] ^ 0x16);
                charData[24] = (char) (charData[13] ^ 0x4a);
                charData[42] = (char) (charData[23] ^ 0x55);
                charData[37] = (char) (charData[2] ^ 0x4c);
                charData[22] = (char) (charData[42] ^ 0x10);
                charData[10] = (char) (charData[13] ^ 8);
                charData[34] = (char) (charData[32] ^ 0x49);
                charData[21] = (char) (charData[37] ^ 0x52);
                charData[27] = (char) (charData[34] ^ 0x1f);
                charData[45] = (char) (charData[34] ^ 7);
                charData[44] = (char) (charData[36] ^ 1);
                charData[18] = (char) (charData[5] ^ 0x11);
                charData[7] = (char) (charData[42] ^ 0x55);
                charData[11] = (char) (charData[5] ^ 7);
                charData[20] = (char) (charData[44] ^ 6);
                charData[35] = (char) (charData[38] ^ 0x17);
                charData[25] = (char) (charData[10] ^ 0xc);
                charData[15] = (char) (charData[5] ^ 0x53);
                charData[1] = (char) (charData[45] ^ 0xf);
                charData[41] = (char) (charData[29] ^ 4);
                charData[6] = (char) (charData[21] ^ 0x1d);
                charData[0] = (char) (charData[39] ^ 0xc);
                charData[16] = (char) (charData[10] ^ 0x45);
                charData[19] = (char) (charData[18] ^ 3);
                charData[8] = (char) (charData[1] ^ 0x46);
                charData[31] = (char) (charData[0] ^ 0x44);
                String errorMessage = new String(charData).intern();
                throw new IllegalStateException(errorMessage);
            }
            // On resume the depotItem argument cannot be trusted, so the value saved before
            // suspending is restored.
            depotItem = refreshContinuation.depotLock;
            FintsCodec.throwCause(result);
        } else {
            // Every entry and resume point hands result to throwCause before reading it.
            FintsCodec.throwCause(result);
            ActionHandler3 executionService = (ActionHandler3) orderMovementUseCase.getValue();
            // The handler receives a one-element invoice list plus the credentials wrapper built
            // from the three fragments and the activity.
            List invoices = AppUtils2.toSingletonList(depotItem);
            new ArrayList<>();
            SessionCredentials3 credentialMap = new SessionCredentials3(
                    callbackReceiver, eventListener, depotCallback, mainActivity);

            // The depot and the next state are stored before the call, so a later resume through
            // this continuation restarts at state 1 with the same depot.
            refreshContinuation.depotLock = depotItem;
            refreshContinuation.state = 1;

            result = executionService.createHandler(
                    selectedAccount, invoices, credentialMap, refreshContinuation);
            // If the handler suspends, the sentinel goes back up unchanged and this method is
            // re-entered later with the continuation.
            if (result == suspendedSentinel) {
                return suspendedSentinel;
            }
        }

        ListPair resultData = (ListPair) result;
        Iterator<Invoice> it = resultData.sources.iterator();
        Object candidate;
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
        } while (((Invoice) candidate).invoiceId != depotItem.invoiceId);
        Invoice matched = (Invoice) candidate;
        AppUtils2.toSingletonList(matched != null ? matched : depotItem);

        // Builds the 11-char field name used in the non-null check of the handlers list. Slot 3 is
        // seeded from two constants.
        char[] fieldNameData = new char[11];
        fieldNameData[3] = (char) (0x3350 ^ 0x3333);
        fieldNameData[8] = (char) (fieldNameData[3] ^ 0xa);
        fieldNameData[5] = (char) (fieldNameData[3] ^ 0xe);
        fieldNameData[1] = (char) (fieldNameData[8] ^ 0x1c);
        fieldNameData[6] = (char) (fieldNameData[5] ^ 8);
        fieldNameData[4] = (char) (fieldNameData[5] ^ 2);
        fieldNameData[0] = (char) (fieldNameData[4] ^ 0);
        fieldNameData[7] = (char) (fieldNameData[6] ^ 0x29);
        fieldNameData[2] = (char) (fieldNameData[7] ^ 0x38);
        fieldNameData[9] = (char) (fieldNameData[0] ^ 0x1c);
        fieldNameData[10] = (char) (fieldNameData[8] ^ 0x1d);
        String fieldName = new String(fieldNameData).intern();

        // The ListPair is returned only when its handlers list is non-null, which
        // loadOrderMovements relies on when it scans the handlers.
        Checks.checkNotNullWithMessage(resultData.handlers, fieldName);
        return resultData;
    }

    /**
     * Gives the lookup objects in the provider fields access to the dependency container through
     * KoinProvider.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Fetches and posts order movements in up to three passes. State 0 finds a source and calls
     * loadDepotData, state 1 resumes after it, and state 2 resumes after fetchDepots. The returned
     * list holds the handlers' outcomes plus the fetched one, unless a handler outcome is Present,
     * in which case the handlers are returned at once.
     */
    public final Object loadOrderMovements(OrderMovementFragment callbackReceiver, OrderMovementFragment accessCallback,
                                           Invoice depotItem, Node lockedAccount,
                                           OrderMovementFragment orderCallback,
                                           MainActivity mainActivity,
                                           String cachedReference,
                                           Continuation continuation) {
        Invoice depot = depotItem;
        RequestDepotTransactionsContinuation transactionContinuation;
        label_checkInstance:
        {
            // The same reuse rule as in loadDepotData: a matching continuation with the sign bit
            // of resultState set is taken over after clearing that bit.
            if (continuation instanceof RequestDepotTransactionsContinuation) {
                RequestDepotTransactionsContinuation rdtc = (RequestDepotTransactionsContinuation) continuation;
                if ((rdtc.resultState & Integer.MIN_VALUE) != 0) {
                    rdtc.resultState -= Integer.MIN_VALUE;
                    transactionContinuation = rdtc;
                    break label_checkInstance;
                }
            }

            transactionContinuation = new RequestDepotTransactionsContinuation(this, continuation);
        }

        Object result = transactionContinuation.result;
        Object suspendedSentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resultState = transactionContinuation.resultState;
        // Key arguments like this one are evaluated left to right for the minus, and only then is
        // XOR applied, because additive operators bind tighter than XOR in Java.
        char[] separatorData = separatorChars(-8 - 1624110686 ^ 0xbb324650);
        String separator = new String(separatorData).intern();
        char[] checkMessageData = nullCheckMessageChars(-95 - 1386641773 ^ 0x9fd0d554);
        String checkMessage = new String(checkMessageData).intern();
        List outcome;
        String collectedResponses;
        DepotOrderMovementViewModel currentInstance;

        label_fetch:
        {
            DepotOrder actionListener;
            ConfigCallback settings;
            Node account;
            OrderMovementFragment savedState;
            DepotSource2 depotSource;
            ArrayList collected;
            ResultListener3 responseDelegate;
            // resultState 0 means a fresh call. The locals are filled from the arguments here, or
            // from the continuation in the resume branch, so the shared code after this block sees
            // the same set of variables either way.
            if (resultState == 0) {
                FintsCodec.throwCause(result);

                DepotRepository repository = (DepotRepository) orderMovementRepository.getValue();
                DepotType syncedDepot = DepotAccounts.resolveDepotType(depotItem);
                // Calling getClass() throws NullPointerException right here if the repository
                // provider yielded null.
                repository.getClass();

                char[] nameChars = depotTypeParamChars(84 - 1703442215 ^ 0xf90039fc);
                Checks.checkNotNullWithMessage(syncedDepot, new String(nameChars).intern());

                // Picks the first cached DepotSource2 whose depot types include this depot's type.
                // Order in cachedPositions decides between several matches.
                Iterator<? extends DepotSource2> it = repository.cachedPositions.iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!((DepotSource2) found).getDepotTypes().contains(syncedDepot));

                depotSource = (DepotSource2) found;
                // With no matching source, the list is cleared and a single Present outcome
                // carrying an error record is returned, without calling loadDepotData.
                if (depotSource == null) {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    this.orderMovementsLiveData.postValueIfChanged(emptyList);

                    String depotSubtitle = this.depotName;

                    String titleFallback = getDepotApplication().getString(R.string.error);
                    Checks.checkNotNullNamed(titleFallback, checkMessage);

                    String fallbackName = getDepotApplication().getString(R.string.load_order_movement);
                    Checks.checkNotNullNamed(fallbackName, checkMessage);

                    String timestamp = AppUtils2.formatDateTime(new Date());
                    AccountType region = AccountType.ERROR;

                    String accountName = getDepotApplication().getString(R.string.error_order_movement);
                    Checks.checkNotNullNamed(accountName, checkMessage);

                    DepotType typeId = DepotAccounts.resolveDepotType(depotItem);
                    String info = depotItem.recipient;
                    DepotKey userId = new DepotKey(typeId, info);

                    // The error record combines depotName, the error, load_order_movement and
                    // error_order_movement strings, the current time, AccountType.ERROR and a key
                    // of depot type and recipient. The remaining reference slots are null.
                    SessionRecord finalError = new SessionRecord(depotSubtitle,
                            titleFallback,
                            fallbackName,
                            timestamp,
                            region,
                            accountName,
                            userId,
                            null, null, null,
                            null, 1920);

                    return AppUtils2.toSingletonList(new Outcome.Present(null, finalError, 1));
                }

                collected = new ArrayList<>();

                // Every value needed after loadDepotData is saved before the call. The
                // continuation's state field holds the account Node and savedState holds
                // orderCallback during this step.
                transactionContinuation.depotViewModel = this;
                transactionContinuation.request = depotItem;
                transactionContinuation.depotId = cachedReference;
                transactionContinuation.savedState = orderCallback;
                transactionContinuation.state = lockedAccount;
                transactionContinuation.session = callbackReceiver;
                transactionContinuation.activity = mainActivity;
                transactionContinuation.order = accessCallback;
                transactionContinuation.filter = depotSource;
                transactionContinuation.transactions = collected;
                transactionContinuation.resultState = 1;

                result = loadDepotData(lockedAccount, depotItem, orderCallback, callbackReceiver, mainActivity, accessCallback, transactionContinuation);
                if (result == suspendedSentinel) {
                    return suspendedSentinel;
                }
                // When loadDepotData completes without suspending, the arguments are copied into
                // the same locals the state-1 branch reads back.
                responseDelegate = callbackReceiver;
                actionListener = accessCallback;
                account = lockedAccount;
                savedState = orderCallback;
                settings = mainActivity;
                currentInstance = this;
                collectedResponses = cachedReference;
            } else {
                // State 2 reads savedState as the collected outcome list, since that field is
                // reused for it just before fetchDepots is called.
                if (resultState != 1) {
                    if (resultState != 2) {
                        char[] errorChars = illegalStateMessageChars((0x78d4c41d ^ 0x29c30733) + 70);
                        String errorMessage = new String(errorChars).intern();
                        throw new IllegalStateException(errorMessage);
                    }
                    outcome = (List) transactionContinuation.savedState;
                    collectedResponses = transactionContinuation.depotId;
                    depot = transactionContinuation.request;
                    currentInstance = transactionContinuation.depotViewModel;
                    FintsCodec.throwCause(result);
                    break label_fetch;
                }
                collected = transactionContinuation.transactions;
                depotSource = transactionContinuation.filter;
                actionListener = transactionContinuation.order;
                settings = transactionContinuation.activity;
                responseDelegate = transactionContinuation.session;
                account = transactionContinuation.state;
                savedState = (OrderMovementFragment) transactionContinuation.savedState;
                collectedResponses = transactionContinuation.depotId;
                depot = transactionContinuation.request;
                currentInstance = transactionContinuation.depotViewModel;

                FintsCodec.throwCause(result);
            }

            // Only Outcome.Present entries stop the flow early. For example, if loadDepotData
            // returned handlers holding one Present, that list is returned and no dialog or fetch
            // happens.
            ListPair pair = (ListPair) result;
            List<Outcome<Object>> handlers = pair.handlers;
            boolean hasPresent = false;
            // A List is always a Collection, so this test reduces to a non-empty check, and an
            // empty handlers list leaves hasPresent false.
            if (!(handlers instanceof Collection) || !handlers.isEmpty()) {
                for (Object item : handlers) {
                    if (item instanceof Outcome.Present) {
                        hasPresent = true;
                        break;
                    }
                }
            }

            List<Outcome<Object>> resultsList = pair.handlers;
            if (hasPresent) {
                return resultsList;
            }
            // Non-Present handler outcomes are kept in collected, which becomes the method's
            // result once the fetched outcome is added.
            collected.addAll(resultsList);

            Object requestCompanion = DepotRequest3.DEFAULT;
            String displayName = DepotAccounts.getDisplayName(depot);
            String title = account.title;
            Integer dialogTitle = new Integer(R.string.order_movement_refresh_dialog);
            DepotType depotType = DepotAccounts.resolveDepotType(depot);
            String recipient = depot.recipient;
            // Asks accessCallback to show a refresh request built from the depot's display name,
            // the account title, the order_movement_refresh_dialog string, the depot type and the
            // recipient.
            actionListener.show(new DepotRequest3(displayName, title, dialogTitle, false, depotType, recipient, 72));

            // Only turnover requests receive the orderCallback fragment and the activity as
            // session and settings before fetching.
            if (depotSource instanceof DepotTurnoverRequest) {
                DepotTurnoverRequest request = (DepotTurnoverRequest) depotSource;
                request.session = savedState;
                request.settings = settings;
            }

            // The session is opened through currentInstance, which after a resume is the view
            // model read back from the continuation.
            SessionManager2 depotService = (SessionManager2) currentInstance.sessionManager.getValue();
            EventBatch overlayListener = depotService.openSession(DialogStyle.DEFAULT);
            overlayListener.setName(currentInstance.depotName);

            // The tag joins notes and postcode with the separator from separatorChars.
            StringBuilder tagBuilder = StringHelpers.buildPair(depot.notes, separator);
            tagBuilder.append(depot.postcode);
            overlayListener.setTag(tagBuilder.toString());

            // Fetches for the source invoice with the same invoiceId as the depot, falling back to
            // the depot itself when none matches.
            Invoice target = null;
            for (Invoice invoice : (List<Invoice>) pair.sources) {
                if (invoice.invoiceId == depot.invoiceId) {
                    target = invoice;
                    break;
                }
            }
            Invoice targetDepot = target == null ? depot : target;

            // Before the last call, only the four fields that state 2 reads are kept, and
            // savedState now holds the collected list. The rest are nulled so the suspended
            // continuation no longer references fragments, activity or source.
            transactionContinuation.depotViewModel = currentInstance;
            transactionContinuation.request = depot;
            transactionContinuation.depotId = collectedResponses;
            transactionContinuation.savedState = collected;
            transactionContinuation.state = null;
            transactionContinuation.session = null;
            transactionContinuation.activity = null;
            transactionContinuation.order = null;
            transactionContinuation.filter = null;
            transactionContinuation.transactions = null;
            transactionContinuation.resultState = 2;

            result = depotSource.fetchDepots(targetDepot, account, responseDelegate, overlayListener, transactionContinuation);
            if (result == suspendedSentinel) {
                return suspendedSentinel;
            }
            // On direct completion the collected list takes the place that state 2 fills from
            // savedState.
            outcome = collected;
        }

        Outcome fetchedItem = (Outcome) result;
        // Only a Payload2 outcome is turned into booking entries and posted. Other outcome kinds
        // go straight to the append at the end.
        if (fetchedItem instanceof Outcome.Payload2) {
            Iterable rawRecords = (List) ((Outcome.Payload2) fetchedItem).value;
            // The initial capacity comes from sizeOrDefault with 10 as its fallback argument.
            int copyLimit = IterableSizes.sizeOrDefault(rawRecords, 10);
            ArrayList portfolioEntries = new ArrayList<>(copyLimit);

            for (TransactionRecord2 entry : (Iterable<TransactionRecord2>) rawRecords) {
                String originDate;
                DepotType category = DepotAccounts.resolveDepotType(depot);

                // DEKA_DE and DEKA_BANK memos join paymentType, the separator and promoCode. Every
                // other depot type uses paymentType alone.
                switch (category) {
                    case DEKA_DE:
                    case DEKA_BANK:
                        StringBuilder builder = StringHelpers.buildPair(entry.paymentType, separator);
                        builder.append(entry.promoCode);
                        originDate = builder.toString();
                        break;
                    default:
                        originDate = entry.paymentType;
                        break;
                }

                String originName = entry.accountFrom;
                char[] fallbackChars = emptyChars(1810615582 - 1613370692 + 52);
                String salesType = new String(fallbackChars).intern();
                // Null origin or memo fall back to the empty string. salesType starts with that
                // same empty value and keeps it unless a branch below replaces it.
                String formattedOrigin = originName == null ? salesType : originName;
                String safeMemo = originDate == null ? salesType : originDate;

                Date createdDate = entry.occurredOn;
                // A transaction without a date is stamped with the time of mapping.
                if (createdDate == null) {
                    createdDate = new Date();
                }

                String channel = entry.status;

                // DEKA_BANK turns the status code into a label through the table below. Every
                // other type shows the raw status, or the empty fallback when status is null.
                switch (DepotAccounts.resolveDepotType(depot)) {
                    case DEKA_BANK: {
                        Context context = currentInstance.getDepotApplication();
                        char[] hintChars = contextParamChars((0x7f50b11d ^ 0x3f715fa9) - 118);
                        Checks.checkNotNullWithMessage(context, new String(hintChars).intern());

                        // Sales type codes of DEKA_BANK depots mapped to their display labels
                        String label;
                        // The 149-entry table is rebuilt for every transaction of a DEKA_BANK
                        // depot, with each label read again from resources. Each key is a
                        // five-char code from its helper, and slots 0 to 148 are filled in order.
                        LabelPair[] pairs = new LabelPair[149];
                        label = context.getString(R.string.sales_type_euro_inhaberscheck);
                        pairs[0] = new LabelPair<>(new String(euroInhaberscheckCode(846278036 + 587773830 - 48)).intern(), label);
                        label = context.getString(R.string.sales_type_euro_inhaberscheck_ausland);
                        pairs[1] = new LabelPair<>(new String(euroInhaberscheckAuslandCode((0x499c5385 ^ 0x43353282) - 59)).intern(), label);
                        label = context.getString(R.string.sales_type_euro_orderscheck);
                        pairs[2] = new LabelPair<>(new String(euroOrderscheckCode((0x59ee8294 ^ 0x62dcfb96) - 71)).intern(), label);
                        label = context.getString(R.string.sales_type_euro_orderscheck_ausland);
                        pairs[3] = new LabelPair<>(new String(euroOrderscheckAuslandCode(1949941254 - 156680409 - 58)).intern(), label);
                        label = context.getString(R.string.sales_type_euro_reisescheck);
                        pairs[4] = new LabelPair<>(new String(euroReisescheckCode(1722880481 - 53635978 + 73)).intern(), label);
                        label = context.getString(R.string.sales_type_lastschrift_abbuchungs_verfahren);
                        pairs[5] = new LabelPair<>(new String(lastschriftAbbuchungsVerfahrenCode(1422037661 - 1220830177 - 31)).intern(), label);
                        label = context.getString(R.string.sales_type_lastschrift_einzugsermaechtigungs_verfahren);
                        pairs[6] = new LabelPair<>(new String(lastschriftEinzugsermaechtigungsVerfahrenCode(101 - 465023381 ^ 0x98f9635b)).intern(), label);
                        label = context.getString(R.string.sales_type_baiuev_ec_ga_inland);
                        pairs[7] = new LabelPair<>(new String(baiuevEcGaInlandCode((0x59f08a7d ^ 0x7e7b7362) - 85)).intern(), label);
                        label = context.getString(R.string.sales_type_bav_ga_d_ausl_magnet);
                        pairs[8] = new LabelPair<>(new String(bavGaDAuslMagnetCode(1871991677 - 369069278 - 11)).intern(), label);
                        label = context.getString(R.string.sales_type_baiuev_emv_ga_inl_cp);
                        pairs[9] = new LabelPair<>(new String(baiuevEmvGaInlCpCode(-109 - 180496649 ^ 0xb1cabf99)).intern(), label);
                        label = context.getString(R.string.sales_type_bav_ga_kred_deb_magn);
                        pairs[10] = new LabelPair<>(new String(bavGaKredDebMagnCode(621393314 + 107117099 - 90)).intern(), label);
                        label = context.getString(R.string.sales_type_l_posv__ec);
                        pairs[11] = new LabelPair<>(new String(lPosvEcCode((0x7babcec0 ^ 0x147cbd0d) + 12)).intern(), label);
                        label = context.getString(R.string.sales_type_l_posv__aus_mae);
                        pairs[12] = new LabelPair<>(new String(lPosvAusMaeCode(1761026918 - 1538155447 - 43)).intern(), label);
                        label = context.getString(R.string.sales_type_bav_emv_ausl_d_k_chp);
                        pairs[13] = new LabelPair<>(new String(bavEmvAuslDKChpCode(68 - 1109425013 ^ 0x871ac879)).intern(), label);
                        label = context.getString(R.string.sales_type_lastschrift_kreditkartenumsatz);
                        pairs[14] = new LabelPair<>(new String(lastschriftKreditkartenumsatzCode(1447007354 - 1398647410 - 105)).intern(), label);
                        label = context.getString(R.string.sales_type_bav_emv_ausl_d_k_mgn);
                        pairs[15] = new LabelPair<>(new String(bavEmvAuslDKMgnCode(97111847 + 913935713 + 118)).intern(), label);
                        label = context.getString(R.string.sales_type_l_posv__aus_mae_emv);
                        pairs[16] = new LabelPair<>(new String(lPosvAusMaeEmvCode(816941343 - -252485770 + 13)).intern(), label);
                        label = context.getString(R.string.sales_type_l_posv__poz);
                        pairs[17] = new LabelPair<>(new String(lPosvPozCode((0x1ee44ac7 ^ 0x2f244cea) - 40)).intern(), label);
                        label = context.getString(R.string.sales_type_l_posv__elv);
                        pairs[18] = new LabelPair<>(new String(lPosvElvCode(49 - 48885969 ^ 0xcdf8049a)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_han_zl_han);
                        pairs[19] = new LabelPair<>(new String(gkLastDHanZlHanCode(-112 - 44721144 ^ 0xf32f42b9)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_ver_zl_ver);
                        pairs[20] = new LabelPair<>(new String(gkLastDVerZlVerCode(8 - 427350865 ^ 0xc10f59b3)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_ver_zl_bor);
                        pairs[21] = new LabelPair<>(new String(gkLastDVerZlBorCode((0x11d4a83 ^ 0x241f80f5) + 24)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_ver_zl_han);
                        pairs[22] = new LabelPair<>(new String(gkLastDVerZlHanCode(-12 - 505595998 ^ 0xc8641bd6)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_kar_zl_kai);
                        pairs[23] = new LabelPair<>(new String(gkLastDKarZlKaiCode(-106 - 1553869622 ^ 0xae6fb3c7)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_kai_zl_tbi);
                        pairs[24] = new LabelPair<>(new String(gkLastDKaiZlTbiCode((0x1593a299 ^ 0x50688a5b) + 121)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_kai_zl_kun);
                        pairs[25] = new LabelPair<>(new String(gkLastDKaiZlKunCode(945259376 + 403431287 - 26)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_last_d_tbi_zl_eci);
                        pairs[26] = new LabelPair<>(new String(gkLastDTbiZlEciCode((0x6b50e941 ^ 0x3a99a37c) - 10)).intern(), label);
                        label = context.getString(R.string.sales_type_lastschrift_wertpapiere);
                        pairs[27] = new LabelPair<>(new String(lastschriftWertpapiereCode(-70 - 220172702 ^ 0x8226f38f)).intern(), label);
                        label = context.getString(R.string.sales_type_rueck_gse_einz_rehue);
                        pairs[28] = new LabelPair<>(new String(rueckGseEinzRehueCode(410526661 + 478960565 - 25)).intern(), label);
                        label = context.getString(R.string.sales_type_cb_maestro_europ_gas);
                        pairs[29] = new LabelPair<>(new String(cbMaestroEuropGasCode(827382307 + 960682707 + 39)).intern(), label);
                        label = context.getString(R.string.sales_type_entg_kopie_orgscheck);
                        pairs[30] = new LabelPair<>(new String(entgKopieOrgscheckCode(-41 - 1515114283 ^ 0x95807c8b)).intern(), label);
                        label = context.getString(R.string.sales_type_eurocheque_in_euro);
                        pairs[31] = new LabelPair<>(new String(eurochequeInEuroCode(904398148 + 198727189 + 69)).intern(), label);
                        label = context.getString(R.string.sales_type_eurocheque_in_euro_aa);
                        pairs[32] = new LabelPair<>(new String(eurochequeInEuroAaCode(1149814913 - -264665047 + 111)).intern(), label);
                        label = context.getString(R.string.sales_type_zahlungsanweisung_zur_verrechnung);
                        pairs[33] = new LabelPair<>(new String(zahlungsanweisungZurVerrechnungCode((0x2625c777 ^ 0x382a1201) + 11)).intern(), label);
                        label = context.getString(R.string.sales_type_ba_eu_standardueberweisung);
                        pairs[34] = new LabelPair<>(new String(baEuStandardueberweisungCode(-94 - 1101199109 ^ 0xa1f32073)).intern(), label);
                        label = context.getString(R.string.sales_type_bav_ga_i_ausl_magnet);
                        pairs[35] = new LabelPair<>(new String(bavGaIAuslMagnetCode(8756743 + 110736672 + 1)).intern(), label);
                        label = context.getString(R.string.sales_type_l_onposv_aus_mae);
                        pairs[36] = new LabelPair<>(new String(lOnposvAusMaeCode(101586240 - -1793085192 + 115)).intern(), label);
                        label = context.getString(R.string.sales_type_mae_2v_l_onposv_ausl);
                        pairs[37] = new LabelPair<>(new String(mae2vLOnposvAuslCode((0x16cbc28b ^ 0x6f9a394a) + 28)).intern(), label);
                        label = context.getString(R.string.sales_type_bav_emv_ga_ausl_chip);
                        pairs[38] = new LabelPair<>(new String(bavEmvGaAuslChipCode(38 - 577881272 ^ 0xf00e32b1)).intern(), label);
                        label = context.getString(R.string.sales_type_l_onposv_aus_mae_emv);
                        pairs[39] = new LabelPair<>(new String(lOnposvAusMaeEmvCode(-24 - 1280536266 ^ 0xa2e9dd7c)).intern(), label);
                        label = context.getString(R.string.sales_type_maeemv_2vl_onposv_au);
                        pairs[40] = new LabelPair<>(new String(maeemv2vlOnposvAuCode((0xd62c409 ^ 0x4b8f9a43) + 108)).intern(), label);
                        label = context.getString(R.string.sales_type_l_ofposv_aus_mae);
                        pairs[41] = new LabelPair<>(new String(lOfposvAusMaeCode(1959919636 - 1059716264 + 11)).intern(), label);
                        label = context.getString(R.string.sales_type_mae_2v_l_ofposv_ausl);
                        pairs[42] = new LabelPair<>(new String(mae2vLOfposvAuslCode(109 - 293176890 ^ 0xd72b7716)).intern(), label);
                        label = context.getString(R.string.sales_type_l_ofposv_aus_mae_emv);
                        pairs[43] = new LabelPair<>(new String(lOfposvAusMaeEmvCode(639076460 - -343760746 - 62)).intern(), label);
                        label = context.getString(R.string.sales_type_maeemv_2vl_ofposv_au);
                        pairs[44] = new LabelPair<>(new String(maeemv2vlOfposvAuCode(-91 - 1779307592 ^ 0x9cb88dcf)).intern(), label);
                        label = context.getString(R.string.sales_type_baistue_u_meldegrenz);
                        pairs[45] = new LabelPair<>(new String(baistueUMeldegrenzCode(25 - 1432133758 ^ 0x91a9e813)).intern(), label);
                        label = context.getString(R.string.sales_type_verkauf);
                        pairs[46] = new LabelPair<>(new String(verkaufCode(1349854789 - 1345701534 - 12)).intern(), label);
                        label = context.getString(R.string.sales_type_sachwert_anlage);
                        pairs[47] = new LabelPair<>(new String(sachwertAnlageCode((0x2c91ea7d ^ 0x1f154913) - 37)).intern(), label);
                        label = context.getString(R.string.sales_type_wechsel_anlageform);
                        pairs[48] = new LabelPair<>(new String(wechselAnlageformCode(958201413 - 475721197 - 100)).intern(), label);
                        label = context.getString(R.string.sales_type_wertentwickung_unzuf);
                        pairs[49] = new LabelPair<>(new String(wertentwickungUnzufCode(118 - 913249392 ^ 0x8880d73d)).intern(), label);
                        label = context.getString(R.string.sales_type_todesfall);
                        pairs[50] = new LabelPair<>(new String(todesfallCode(967427875 + 541096394 - 24)).intern(), label);
                        label = context.getString(R.string.sales_type_faelliger_pvs_vertrag);
                        pairs[51] = new LabelPair<>(new String(faelligerPvsVertragCode(1377138388 + 56690858 + 114)).intern(), label);
                        label = context.getString(R.string.sales_type_schaedlicher_pvs_umsatz);
                        pairs[52] = new LabelPair<>(new String(schaedlicherPvsUmsatzCode(20 - 1356428722 ^ 0xa13e13ed)).intern(), label);
                        label = context.getString(R.string.sales_type_unschaedlicher_pvs_umsatz);
                        pairs[53] = new LabelPair<>(new String(unschaedlicherPvsUmsatzCode((0x7cd52ac ^ 0x3c6f8357) - 101)).intern(), label);
                        label = context.getString(R.string.sales_type_deka_auszahlplan);
                        pairs[54] = new LabelPair<>(new String(dekaAuszahlplanCode(153337526 - -1603599335 + 63)).intern(), label);
                        label = context.getString(R.string.sales_type_unterschrift_nicht_identisch);
                        pairs[55] = new LabelPair<>(new String(unterschriftNichtIdentischCode((0x6af7176f ^ 0x4db69c56) - 45)).intern(), label);
                        label = context.getString(R.string.sales_type_verkauf_wegen_tausch);
                        pairs[56] = new LabelPair<>(new String(verkaufWegenTauschCode(272080262 - -1498820204 - 92)).intern(), label);
                        label = context.getString(R.string.sales_type_steuerneutrale_fonds_fusion);
                        pairs[57] = new LabelPair<>(new String(steuerneutraleFondsFusionCode(1877664282 - 438388412 - 95)).intern(), label);
                        label = context.getString(R.string.sales_type_fonds_waehrungswechsel);
                        pairs[58] = new LabelPair<>(new String(fondsWaehrungswechselCode((0x67ac6854 ^ 0x43559b41) + 47)).intern(), label);
                        label = context.getString(R.string.sales_type_auslieferung);
                        pairs[59] = new LabelPair<>(new String(auslieferungCode(2033059490 - -45316833 - 2)).intern(), label);
                        label = context.getString(R.string.sales_type_depotpreis);
                        pairs[60] = new LabelPair<>(new String(depotpreisCode((0x665b8d3d ^ 0x21d03224) - 87)).intern(), label);
                        label = context.getString(R.string.sales_type_pav_vertrags_gebuehr);
                        pairs[61] = new LabelPair<>(new String(pavVertragsGebuehrCode(86 - 1958181909 ^ 0x941f6ad0)).intern(), label);
                        label = context.getString(R.string.sales_type_kauf_per_ueberweisung);
                        // Entries 62 to 64 give three different codes the same
                        // kauf_per_ueberweisung label.
                        pairs[62] = new LabelPair<>(new String(kaufPerUeberweisungCode1(-118 - 1351207871 ^ 0xd52edafb)).intern(), label);
                        label = context.getString(R.string.sales_type_kauf_per_ueberweisung);
                        pairs[63] = new LabelPair<>(new String(kaufPerUeberweisungCode2(-78 - 215370871 ^ 0x8ee13030)).intern(), label);
                        label = context.getString(R.string.sales_type_kauf_per_ueberweisung);
                        pairs[64] = new LabelPair<>(new String(kaufPerUeberweisungCode3((0x67bb3d20 ^ 0x2f468153) + 95)).intern(), label);
                        label = context.getString(R.string.sales_type_sparpraemien_zinsen);
                        pairs[65] = new LabelPair<>(new String(sparpraemienZinsenCode(-11 - 1522121482 ^ 0xef446a4f)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_han_zg_han);
                        pairs[66] = new LabelPair<>(new String(gkGutDHanZgHanCode(32 - 2037799342 ^ 0xda67ae12)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_han_zg_ver);
                        pairs[67] = new LabelPair<>(new String(gkGutDHanZgVerCode(785229325 - 783189221 - 119)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_ver_zg_ver);
                        pairs[68] = new LabelPair<>(new String(gkGutDVerZgVerCode(1531755707 - -550604156 + 111)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_ver_zg_kai);
                        pairs[69] = new LabelPair<>(new String(gkGutDVerZgKaiCode(-114 - 885123626 ^ 0x8bd5415c)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_tks_zg_lti);
                        pairs[70] = new LabelPair<>(new String(gkGutDTksZgLtiCode(1135299647 - 21151710 - 36)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_kak_zg_tbk);
                        pairs[71] = new LabelPair<>(new String(gkGutDKakZgTbkCode(1295155947 - -19979660 + 116)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_kai_zg_tbi);
                        pairs[72] = new LabelPair<>(new String(gkGutDKaiZgTbiCode(-123 - 763289245 ^ 0xb7347bef)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_d_kai_zg_kun);
                        pairs[73] = new LabelPair<>(new String(gkGutDKaiZgKunCode((0x691e84da ^ 0x1293c3a) - 46)).intern(), label);
                        label = context.getString(R.string.sales_type_gk_gut_bor_zg_kun);
                        pairs[74] = new LabelPair<>(new String(gkGutBorZgKunCode((0x52ffe9ed ^ 0x3c8d8156) + 13)).intern(), label);
                        label = context.getString(R.string.sales_type_ueberweisung_val_schutz);
                        pairs[75] = new LabelPair<>(new String(ueberweisungValSchutzCode(1086296914 + 658594649 - 85)).intern(), label);
                        label = context.getString(R.string.sales_type_zulagenzahlung);
                        pairs[76] = new LabelPair<>(new String(zulagenzahlungCode(-100 - 2065008414 ^ 0xb6ebcc6f)).intern(), label);
                        label = context.getString(R.string.sales_type_zulagen_rueckforderung);
                        pairs[77] = new LabelPair<>(new String(zulagenRueckforderungCode(489988856 - 118290227 + 91)).intern(), label);
                        label = context.getString(R.string.sales_type_schaedliche_verwendung);
                        pairs[78] = new LabelPair<>(new String(schaedlicheVerwendungCode((0x645750f2 ^ 0x85eabe3) + 84)).intern(), label);
                        label = context.getString(R.string.sales_type_steuer_rueckf);
                        pairs[79] = new LabelPair<>(new String(steuerRueckfCode(-1 - 305991107 ^ 0x99a545c5)).intern(), label);
                        label = context.getString(R.string.sales_type_zul_rueckf_w_verk);
                        pairs[80] = new LabelPair<>(new String(zulRueckfWVerkCode(-64 - 1655764115 ^ 0x8194353a)).intern(), label);
                        label = context.getString(R.string.sales_type_vertragsuebertragung);
                        pairs[81] = new LabelPair<>(new String(vertragsuebertragungCode(1322210978 - -802819450 + 65)).intern(), label);
                        label = context.getString(R.string.sales_type_verkauf_sonstige_gebuehren);
                        pairs[82] = new LabelPair<>(new String(verkaufSonstigeGebuehrenCode(-9 - 411367028 ^ 0xc35276cb)).intern(), label);
                        label = context.getString(R.string.sales_type_info_gef_beitr);
                        pairs[83] = new LabelPair<>(new String(infoGefBeitrCode(271335678 + 1612439492 - 110)).intern(), label);
                        label = context.getString(R.string.sales_type_bescheinigung_22);
                        pairs[84] = new LabelPair<>(new String(bescheinigung22Code(1271899701 + 124839785 + 76)).intern(), label);
                        label = context.getString(R.string.sales_type_zuordn_eigenbeitrag);
                        pairs[85] = new LabelPair<>(new String(zuordnEigenbeitragCode(1003350032 - 138021740 + 73)).intern(), label);
                        label = context.getString(R.string.sales_type_sonstige_korrekturen);
                        pairs[86] = new LabelPair<>(new String(sonstigeKorrekturenCode((0x42edace5 ^ 0x160c7e06) + 17)).intern(), label);
                        label = context.getString(R.string.sales_type_kauf_aus_tausch);
                        pairs[87] = new LabelPair<>(new String(kaufAusTauschCode(526242959 - -102824208 + 56)).intern(), label);
                        label = context.getString(R.string.sales_type_gutschrift_wertpapiere);
                        pairs[88] = new LabelPair<>(new String(gutschriftWertpapiereCode(2126545015 - 1032976852 - 54)).intern(), label);
                        label = context.getString(R.string.sales_type_dauerauftrag);
                        pairs[89] = new LabelPair<>(new String(dauerauftragCode(605717359 + 855977357 - 7)).intern(), label);
                        label = context.getString(R.string.sales_type_dauerauftrag_vorjahr);
                        pairs[90] = new LabelPair<>(new String(dauerauftragVorjahrCode((0x596350 ^ 0x757c21d3) + 52)).intern(), label);
                        label = context.getString(R.string.sales_type_dauerauftrag_folgejahr);
                        pairs[91] = new LabelPair<>(new String(dauerauftragFolgejahrCode(38 - 1066445625 ^ 0xcf19084e)).intern(), label);
                        label = context.getString(R.string.sales_type_lohn_gehalt_rente);
                        pairs[92] = new LabelPair<>(new String(lohnGehaltRenteCode(-56 - 579434370 ^ 0xd97d39e8)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        // Entries 93 to 112 map twenty codes to the single vl_zahlung label.
                        pairs[93] = new LabelPair<>(new String(vlZahlungCode1(98 - 1804039571 ^ 0x984ca3ce)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[94] = new LabelPair<>(new String(vlZahlungCode2(2072312707 - 166470644 + 48)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[95] = new LabelPair<>(new String(vlZahlungCode3(1185531582 + 673484234 - 82)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[96] = new LabelPair<>(new String(vlZahlungCode4(23 - 1574955264 ^ 0xfd79b8b5)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[97] = new LabelPair<>(new String(vlZahlungCode5(-24 - 882848480 ^ 0xbafa73f6)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[98] = new LabelPair<>(new String(vlZahlungCode6(1036251103 - -651993379 + 14)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[99] = new LabelPair<>(new String(vlZahlungCode7(1455473152 - 1295147280 - 43)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[100] = new LabelPair<>(new String(vlZahlungCode8(-28 - 1262569699 ^ 0x83a31362)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[101] = new LabelPair<>(new String(vlZahlungCode9(1318158235 - -80382678 + 66)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[102] = new LabelPair<>(new String(vlZahlungCode10(1245944479 + 600007615 - 125)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[103] = new LabelPair<>(new String(vlZahlungCode11((0xbcb07d7 ^ 0x7d00784d) - 51)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[104] = new LabelPair<>(new String(vlZahlungCode12(271612088 - 44753476 + 6)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[105] = new LabelPair<>(new String(vlZahlungCode13((0x1a764ca5 ^ 0x4287d08b) - 95)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[106] = new LabelPair<>(new String(vlZahlungCode14(381504733 - 110065843 - 24)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[107] = new LabelPair<>(new String(vlZahlungCode15((0x34c6fae6 ^ 0x108e2be0) - 38)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[108] = new LabelPair<>(new String(vlZahlungCode16(625918265 - -138004044 + 11)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[109] = new LabelPair<>(new String(vlZahlungCode17(1566092063 - 1368557643 + 117)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[110] = new LabelPair<>(new String(vlZahlungCode18(712431337 - -206752527 + 56)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[111] = new LabelPair<>(new String(vlZahlungCode19(79 - 1144838407 ^ 0xbcc5b2d4)).intern(), label);
                        label = context.getString(R.string.sales_type_vl_zahlung);
                        pairs[112] = new LabelPair<>(new String(vlZahlungCode20(246496010 - -189648099 + 33)).intern(), label);
                        label = context.getString(R.string.sales_type_ueberweisung_oeffentliche_kassen);
                        pairs[113] = new LabelPair<>(new String(ueberweisungOeffentlicheKassenCode((0x5d225d68 ^ 0x7e3e68c8) - 93)).intern(), label);
                        label = context.getString(R.string.sales_type_ueberweisungsgutschrift_aus);
                        pairs[114] = new LabelPair<>(new String(ueberweisungsgutschriftAusCode((0x2972b93a ^ 0x43c090be) - 99)).intern(), label);
                        label = context.getString(R.string.sales_type_ueberweisung_mit_pruefziffergesicherten_zuordnungsdaten);
                        pairs[115] = new LabelPair<>(new String(ueberweisungMitPruefzifferCode(1052278675 - 761596270 + 17)).intern(), label);
                        label = context.getString(R.string.sales_type_ueberberweisung_ezue);
                        pairs[116] = new LabelPair<>(new String(ueberberweisungEzueCode(1801056898 - 1236659614 - 45)).intern(), label);
                        label = context.getString(R.string.sales_type_gutschrift_spendenueberweisung);
                        pairs[117] = new LabelPair<>(new String(gutschriftSpendenueberweisungCode(-55 - 1243539289 ^ 0xf894cb28)).intern(), label);
                        label = context.getString(R.string.sales_type_einzug);
                        // Entries 118 to 120 give three codes the shared einzug label.
                        pairs[118] = new LabelPair<>(new String(einzugCode1(1237003353 - 60218127 - 112)).intern(), label);
                        label = context.getString(R.string.sales_type_einzug);
                        pairs[119] = new LabelPair<>(new String(einzugCode2(70 - 1076774764 ^ 0xcd7d6e9c)).intern(), label);
                        label = context.getString(R.string.sales_type_einzug);
                        pairs[120] = new LabelPair<>(new String(einzugCode3(124 - 1199004183 ^ 0xcf6442f6)).intern(), label);
                        label = context.getString(R.string.sales_type_uebertrag);
                        pairs[121] = new LabelPair<>(new String(uebertragCode(-22 - 908374800 ^ 0xdef89c76)).intern(), label);
                        label = context.getString(R.string.sales_type_tausch);
                        pairs[122] = new LabelPair<>(new String(tauschCode(1751618930 - 425986604 + 31)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck);
                        pairs[123] = new LabelPair<>(new String(scheckCode(-66 - 1760296237 ^ 0xe2af6323)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vorjahr);
                        pairs[124] = new LabelPair<>(new String(scheckVorjahrCode(941875935 - 584326956 + 0)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_folgejahr);
                        pairs[125] = new LabelPair<>(new String(scheckFolgejahrCode(1122431254 + 554539027 - 85)).intern(), label);
                        label = context.getString(R.string.sales_type_bareinzahlung);
                        pairs[126] = new LabelPair<>(new String(bareinzahlungCode(1204408001 - 350526290 - 105)).intern(), label);
                        label = context.getString(R.string.sales_type_bareinzahlung_vorjahr);
                        pairs[127] = new LabelPair<>(new String(bareinzahlungVorjahrCode((0x78fd2f1a ^ 0x6fd46be6) + 71)).intern(), label);
                        label = context.getString(R.string.sales_type_bareinzahlung_folgejahr);
                        pairs[128] = new LabelPair<>(new String(bareinzahlungFolgejahrCode(947184679 - 460007170 + 104)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_0);
                        pairs[129] = new LabelPair<>(new String(scheckVl0Code(126 - 1210067894 ^ 0x86daaee5)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_0_vorjahr);
                        pairs[130] = new LabelPair<>(new String(scheckVl0VorjahrCode((0xbd456c4 ^ 0x3a4464d8) + 21)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_0_folgejahr);
                        pairs[131] = new LabelPair<>(new String(scheckVl0FolgejahrCode(-113 - 1894012046 ^ 0xbfa2f85c)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_16);
                        pairs[132] = new LabelPair<>(new String(scheckVl16Code((0xa663b7b ^ 0x2c1f3f68) - 11)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_16_vorjahr);
                        pairs[133] = new LabelPair<>(new String(scheckVl16VorjahrCode((0x24c318a6 ^ 0x248ae81c) + 44)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_16_folgejahr);
                        pairs[134] = new LabelPair<>(new String(scheckVl16FolgejahrCode(7 - 276045881 ^ 0xc32380f9)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_23);
                        pairs[135] = new LabelPair<>(new String(scheckVl23Code(1417725265 - 305460669 - 88)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_23_vorjahr);
                        pairs[136] = new LabelPair<>(new String(scheckVl23VorjahrCode(399524108 - -1487233535 + 11)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_23_folgejahr);
                        pairs[137] = new LabelPair<>(new String(scheckVl23FolgejahrCode(-91 - 1842942498 ^ 0x862674e9)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_26);
                        pairs[138] = new LabelPair<>(new String(scheckVl26Code(83 - 878540030 ^ 0xebbc0e84)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_26_vorjahr);
                        pairs[139] = new LabelPair<>(new String(scheckVl26VorjahrCode(34437136 + 1534539927 - 92)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_26_folgejahr);
                        pairs[140] = new LabelPair<>(new String(scheckVl26FolgejahrCode((0x2a117801 ^ 0x2b2133d2) + 118)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_33);
                        pairs[141] = new LabelPair<>(new String(scheckVl33Code(1863974139 - 373850904 - 33)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_33_vorjahr);
                        pairs[142] = new LabelPair<>(new String(scheckVl33VorjahrCode((0x6bd919ba ^ 0x7f9f90cb) - 105)).intern(), label);
                        label = context.getString(R.string.sales_type_scheck_vl_33_folgejahr);
                        pairs[143] = new LabelPair<>(new String(scheckVl33FolgejahrCode((0x55265a17 ^ 0x6bb8d871) - 33)).intern(), label);
                        label = context.getString(R.string.sales_type_ertrag);
                        pairs[144] = new LabelPair<>(new String(ertragCode(113 - 1486467623 ^ 0xd078551d)).intern(), label);
                        label = context.getString(R.string.sales_type_nachtraeglicher_ertrag_wegen_einlieferung);
                        pairs[145] = new LabelPair<>(new String(nachtraeglicherErtragWegenEinlieferungCode(910787787 + 8899345 - 44)).intern(), label);
                        label = context.getString(R.string.sales_type_bonifikation);
                        pairs[146] = new LabelPair<>(new String(bonifikationCode(99 - 858688584 ^ 0x809e3409)).intern(), label);
                        label = context.getString(R.string.sales_type_einlieferung);
                        pairs[147] = new LabelPair<>(new String(einlieferungCode((0x60017906 ^ 0x6425a6eb) + 28)).intern(), label);
                        label = context.getString(R.string.sales_type_sparzulage_finanzamt);
                        pairs[148] = new LabelPair<>(new String(sparzulageFinanzamtCode(1016357948 + 422643896 + 105)).intern(), label);
                        Map map = MapUtils.toMap(pairs);

                        // A null or blank status keeps the empty fallback as sales type. A status
                        // missing from the table shows the sales_type_unbekannt label.
                        if (channel == null || StringsKt.isBlank(channel)) {
                            break;
                        }
                        salesType = (String) map.get(channel);
                        if (salesType == null) {
                            salesType = context.getString(R.string.sales_type_unbekannt);
                            Checks.checkNotNullNamed(salesType, checkMessage);
                        }
                        break;
                    }
                    default:
                        // For non-DEKA_BANK depots a null status leaves the empty fallback. Any
                        // other status is shown unchanged.
                        if (channel == null) {
                            break;
                        }
                        salesType = channel;
                        break;
                }

                BigDecimal balance = entry.balanceAfter;

                String labelName = currentInstance.getDepotApplication().getString(R.string.view_holder_order_movement_number);
                Checks.checkNotNullNamed(labelName, checkMessage);

                BigDecimal fee = entry.fee;

                // The same placeholder text replaces a null category and a null currency.
                char[] defaultChars = placeholderChars((0x5d537d30 ^ 0x5ff1fe12) - 8);
                String defaultText = new String(defaultChars).intern();

                String category2 = entry.category;
                if (category2 == null) {
                    category2 = defaultText;
                }

                BigDecimal amount = entry.amount;
                String com = entry.currency;
                if (com == null) {
                    com = defaultText;
                }

                Category content = entry.type;

                BookingEntry bookingEntry = new BookingEntry(formattedOrigin,
                        safeMemo,
                        createdDate,
                        salesType,
                        balance,
                        labelName,
                        fee,
                        category2,
                        amount,
                        com,
                        content);

                // Entries are added in transaction order. Sorting happens only once the loop has
                // finished.
                portfolioEntries.add(bookingEntry);
            }

            char[] filterChars = queryParamChars(550355442 - -916710506 + 106);
            String filter = new String(filterChars).intern();

            // The reference passed in as cachedReference must be non-null, even when blank.
            Checks.checkNotNullWithMessage(collectedResponses, filter);

            List contentEntries;
            // A non-blank reference keeps only entries whose accountName contains it, and sorts
            // them; a blank reference keeps all entries. Both are sorted newest first, ties by
            // security name.
            if (!StringsKt.isBlank(collectedResponses)) {
                ArrayList<BookingEntry> filteredList = new ArrayList<>();
                for (BookingEntry entry : (ArrayList<BookingEntry>) portfolioEntries) {
                    // The third argument false is passed to StringUtils.contains for each
                    // accountName test against the reference.
                    if (StringUtils.contains(entry.accountName, collectedResponses, false)) {
                        filteredList.add(entry);
                    }
                }

                DescendingCodeComparator comparator = new DescendingCodeComparator<>();
                contentEntries = ListUtils.sortedWith(filteredList, new BookingTieBreakComparator<>(comparator));
            } else {
                DescendingCodeComparator descendingComparator = new DescendingCodeComparator<>();
                contentEntries = ListUtils.sortedWith(portfolioEntries, new BookingTieBreakComparator<>(descendingComparator));
            }

            // Observers see the result only through this post. The returned list carries outcomes,
            // not booking entries.
            currentInstance.orderMovementsLiveData.postValueIfChanged(contentEntries);
        }

        // The fetched outcome, Payload2 or not, is appended after the handler outcomes already in
        // the list, and that list is returned.
        outcome.add(fetchedItem);
        return outcome;
    }
}
