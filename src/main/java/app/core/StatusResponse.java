/*
 * Holds one status reply as read by Gson, mapping ten JSON keys onto final fields. Instances never
 * change after they are built. copyWith makes a new reply that keeps every field of an existing
 * one except the overview list and the disrupter content, after passing status to a non-null
 * check. equals compares all ten fields, hashCode folds them in the same order, and toString lists
 * them between labels built at run time.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The SerializedName annotations fix the JSON keys, so renaming a Java field leaves the wire
 * format unchanged, but editing an annotation changes it.
 */
public final class StatusResponse extends EmptyMarker10 {
    @SerializedName("status")
    private final String status;
    @SerializedName("id")
    private final Integer id;
    @SerializedName("version")
    private final Integer version;
    @SerializedName("overview")
    private final List<PromoBanner> overview;
    @SerializedName("disrupter")
    private final TeaserContent disrupter;
    /**
     * The JSON key spells URL in capitals while the field uses Url, and the annotation bridges the
     * two.
     */
    @SerializedName("logoutPageURL")
    private final String logoutPageUrl;
    @SerializedName("confirmationBannerURL")
    private final String confirmationBannerUrl;
    @SerializedName("persNr")
    private final String persNr;
    @SerializedName("eventId")
    private final String eventId;
    @SerializedName("mkaId")
    private final String mkaId;

    /**
     * Each argument is stored as given, including the overview list reference, so later changes to
     * that list show through getOverview, equals and hashCode.
     */
    public StatusResponse(String status, Integer id, Integer version, List<PromoBanner> overview, TeaserContent disrupter, String logoutPageUrl, String confirmationBannerUrl, String persNr, String eventId, String mkaId) {
        this.status = status;
        this.id = id;
        this.version = version;
        this.overview = overview;
        this.disrupter = disrupter;
        this.logoutPageUrl = logoutPageUrl;
        this.confirmationBannerUrl = confirmationBannerUrl;
        this.persNr = persNr;
        this.eventId = eventId;
        this.mkaId = mkaId;
    }

    /**
     * The overview parameter is a raw ArrayList, so its element type is not checked. The overview
     * and content arguments replace the old values, and the other eight fields are copied from
     * response. Because its fields are read directly, response must not be null.
     */
    public static StatusResponse copyWith(StatusResponse response, ArrayList overview, TeaserContent content) {
        String status = response.status;
        Integer id = response.id;
        Integer version = response.version;
        String logoutPageUrl = response.logoutPageUrl;
        String bannerUrl = response.confirmationBannerUrl;
        String persNr = response.persNr;
        String eventId = response.eventId;
        String mkaId = response.mkaId;

        // A six-character parameter name is rebuilt by decodeChars from a fixed key and passed
        // with status to Checks.requireNonNullParam. The check runs only after every field has
        // been read.
        char[] nameChars = decodeChars((0x5d600dbd ^ 0x71fbc9bc) - 29);
        Checks.requireNonNullParam(status, new String(nameChars).intern());
        // The argument order must follow the constructor's ten parameters. Swapping two String
        // arguments would still compile but would put the values in the wrong fields.
        return new StatusResponse(status, id, version, overview, content, logoutPageUrl, bannerUrl, persNr, eventId, mkaId);
    }

    /**
     * Only out[4] depends on keyOffset, and every other character comes from one already written.
     * So the order of assignments matters: out[3] reads out[5], which reads out[1], which reads
     * out[4].
     */
    private static char[] decodeChars(int keyOffset) {
        char[] out = new char[6];
        out[4] = (char) (0xffffc391 ^ keyOffset);
        out[1] = (char) (out[4] ^ 0x1);
        out[2] = (char) (out[4] ^ 0x14);
        out[5] = (char) (out[1] ^ 0x7);
        out[3] = (char) (out[5] ^ 0x7);
        out[0] = (char) (out[4] ^ 0x6);
        return out;
    }

    public final String getConfirmationBannerUrl() {
        return confirmationBannerUrl;
    }
    public final TeaserContent getDisrupter() {
        return disrupter;
    }
    public final String getEventId() {
        return eventId;
    }
    public final Integer getId() {
        return id;
    }
    /**
     * The class is final, so the instanceof test amounts to an exact type check, and a null
     * argument yields false. Fields are compared in declaration order, and the first mismatch
     * returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatusResponse)) {
            return false;
        } else {
            StatusResponse otherSr = (StatusResponse) other;
            if (!Checks.nullSafeEquals(status, otherSr.status)) return false;
            if (!Checks.nullSafeEquals(id, otherSr.id)) return false;
            if (!Checks.nullSafeEquals(version, otherSr.version)) return false;
            if (!Checks.nullSafeEquals(overview, otherSr.overview)) return false;
            if (!Checks.nullSafeEquals(disrupter, otherSr.disrupter)) return false;
            if (!Checks.nullSafeEquals(logoutPageUrl, otherSr.logoutPageUrl)) return false;
            if (!Checks.nullSafeEquals(confirmationBannerUrl, otherSr.confirmationBannerUrl)) return false;
            if (!Checks.nullSafeEquals(persNr, otherSr.persNr)) return false;
            if (!Checks.nullSafeEquals(eventId, otherSr.eventId)) return false;
            if (!Checks.nullSafeEquals(mkaId, otherSr.mkaId)) return false;
            return true;
        }
    }
    public final String getLogoutPageUrl() {
        return logoutPageUrl;
    }
    public final String getMkaId() {
        return mkaId;
    }
    public final String getStatus() {
        return status;
    }
    public final List<PromoBanner> getOverview() {
        return overview;
    }
    /**
     * Uses the usual multiply-by-31 fold in declaration order, where a null field adds 0 and int
     * overflow wraps without error. For example, with status hash s and every other field null,
     * the result is s multiplied by 31 nine times.
     */
    @Override
    public final int hashCode() {
        // status is dereferenced without a null test, so it must be non-null here, matching the
        // check in copyWith.
        int result = status.hashCode() * 31;
        Integer i = id;
        result = (result + (i != null ? i.hashCode() : 0)) * 31;
        Integer v = version;
        result = (result + (v != null ? v.hashCode() : 0)) * 31;
        List<?> o = overview;
        result = (result + (o != null ? o.hashCode() : 0)) * 31;
        TeaserContent d = disrupter;
        result = (result + (d != null ? d.hashCode() : 0)) * 31;
        String p = logoutPageUrl;
        result = (result + (p != null ? p.hashCode() : 0)) * 31;
        String cb = confirmationBannerUrl;
        result = (result + (cb != null ? cb.hashCode() : 0)) * 31;
        String pn = persNr;
        result = (result + (pn != null ? pn.hashCode() : 0)) * 31;
        String e = eventId;
        result = (result + (e != null ? e.hashCode() : 0)) * 31;
        String m = mkaId;
        return result + (m != null ? m.hashCode() : 0);
    }
    public final String getPersNr() {
        return persNr;
    }
    public final Integer getVersion() {
        return version;
    }
    /**
     * The text begins with a label and then alternates each field value with the next label, in
     * declaration order. Each label is rebuilt from characters and interned, and a null field is
     * appended as the text null by StringBuilder.append.
     */
    @Override
    public final String toString() {
        char[] n = new char[14]; n[0] = (char) (0x4dff ^ 0x4da9); n[5] = (char) (n[0] ^ 57); n[13] = (char) (n[0] ^ 107); n[2] = (char) (n[13] ^ 92); n[11] = (char) (n[0] ^ 35); n[12] = (char) (n[11] ^ 6); n[10] = (char) (n[12] ^ 7); n[8] = (char) (n[12] ^ 7); n[9] = (char) (n[2] ^ 0); n[6] = (char) (n[12] ^ 91); n[1] = (char) (n[2] ^ 10); n[3] = (char) (n[5] ^ 43); n[4] = (char) (n[8] ^ 0); n[7] = (char) (n[5] ^ 28);
        StringBuilder sb = new StringBuilder(new String(n).intern());
        char[] sn = new char[5]; sn[0] = (char) (1207 ^ 1179); sn[1] = (char) (sn[0] ^ 12); sn[4] = (char) (sn[1] ^ 29); sn[2] = (char) (sn[1] ^ 73); sn[3] = (char) (sn[0] ^ 72);
        sb.append(status).append(new String(sn).intern());
        char[] idn = new char[10]; idn[8] = (char) (0xffff94c5 ^ 0xffff94ab); idn[9] = (char) (idn[8] ^ 83); idn[3] = (char) (idn[9] ^ 88); idn[5] = (char) (idn[3] ^ 22); idn[0] = (char) (idn[8] ^ 66); idn[6] = (char) (idn[9] ^ 84); idn[2] = (char) (idn[8] ^ 24); idn[4] = (char) (idn[6] ^ 27); idn[1] = (char) (idn[0] ^ 12); idn[7] = (char) (idn[0] ^ 67);
        sb.append(id).append(new String(idn).intern());
        char[] vn = new char[11]; vn[2] = (char) (0xffffa859 ^ 0xffffa836); vn[10] = (char) (vn[2] ^ 82); vn[4] = (char) (vn[10] ^ 88); vn[6] = (char) (vn[2] ^ 25); vn[1] = (char) (vn[10] ^ 29); vn[0] = (char) (vn[6] ^ 90); vn[7] = (char) (vn[6] ^ 31); vn[8] = (char) (vn[4] ^ 0); vn[9] = (char) (vn[6] ^ 1); vn[5] = (char) (vn[2] ^ 29); vn[3] = (char) (vn[10] ^ 75);
        sb.append(version).append(new String(vn).intern());
        char[] on = new char[12]; on[3] = (char) (35468 ^ 35557); on[8] = (char) (on[3] ^ 29); on[9] = (char) (on[3] ^ 12); on[1] = (char) (on[8] ^ 84); on[5] = (char) (on[8] ^ 6); on[2] = (char) (on[9] ^ 1); on[11] = (char) (on[8] ^ 73); on[6] = (char) (on[5] ^ 7); on[4] = (char) (on[3] ^ 26); on[0] = (char) (on[8] ^ 88); on[7] = (char) (on[3] ^ 25); on[10] = (char) (on[5] ^ 0);
        sb.append(overview).append(new String(on).intern());
        char[] dn = new char[16]; dn[12] = (char) (0xffffd792 ^ 0xffffd7c7); dn[2] = (char) (dn[12] ^ 57); dn[7] = (char) (dn[12] ^ 33); dn[5] = (char) (dn[7] ^ 27); dn[13] = (char) (dn[7] ^ 38); dn[9] = (char) (dn[5] ^ 14); dn[8] = (char) (dn[13] ^ 2); dn[6] = (char) (dn[2] ^ 25); dn[3] = (char) (dn[13] ^ 61); dn[11] = (char) (dn[12] ^ 48); dn[10] = (char) (dn[11] ^ 2); dn[15] = (char) (dn[8] ^ 109); dn[14] = (char) (dn[3] ^ 35); dn[4] = (char) (dn[2] ^ 11); dn[0] = (char) (dn[4] ^ 75); dn[1] = (char) (dn[13] ^ 114);
        sb.append(disrupter).append(new String(dn).intern());
        char[] loN = new char[24]; loN[21] = (char) (0x248a ^ 0x24d8); loN[12] = (char) (loN[21] ^ 61); loN[20] = (char) (loN[21] ^ 7); loN[15] = (char) (loN[12] ^ 14); loN[8] = (char) (loN[15] ^ 12); loN[5] = (char) (loN[12] ^ 9); loN[0] = (char) (loN[12] ^ 67); loN[19] = (char) (loN[15] ^ 19); loN[11] = (char) (loN[20] ^ 60); loN[23] = (char) (loN[19] ^ 79); loN[1] = (char) (loN[20] ^ 117); loN[14] = (char) (loN[12] ^ 45); loN[6] = (char) (loN[11] ^ 0); loN[16] = (char) (loN[20] ^ 59); loN[2] = (char) (loN[20] ^ 54); loN[3] = (char) (loN[14] ^ 45); loN[7] = (char) (loN[5] ^ 20); loN[17] = (char) (loN[19] ^ 28); loN[9] = (char) (loN[21] ^ 51); loN[22] = (char) (loN[8] ^ 33); loN[13] = (char) (loN[15] ^ 15); loN[10] = (char) (loN[3] ^ 27); loN[4] = (char) (loN[19] ^ 28); loN[18] = (char) (loN[10] ^ 17);
        sb.append(logoutPageUrl).append(new String(loN).intern());
        char[] cbN = new char[9]; cbN[4] = (char) (0x15 ^ 0x67); cbN[3] = (char) (cbN[4] ^ 23); cbN[7] = (char) (cbN[4] ^ 0); cbN[2] = (char) (cbN[7] ^ 2); cbN[1] = (char) (cbN[4] ^ 82); cbN[0] = (char) (cbN[4] ^ 94); cbN[5] = (char) (cbN[1] ^ 83); cbN[6] = (char) (cbN[0] ^ 98); cbN[8] = (char) (cbN[5] ^ 78);
        sb.append(confirmationBannerUrl).append(new String(cbN).intern());
        char[] pn2 = new char[10]; pn2[6] = (char) (0xfffff126 ^ 0xfffff152); pn2[7] = (char) (pn2[6] ^ 61); pn2[1] = (char) (pn2[6] ^ 84); pn2[3] = (char) (pn2[1] ^ 86); pn2[4] = (char) (pn2[7] ^ 44); pn2[2] = (char) (pn2[1] ^ 69); pn2[5] = (char) (pn2[2] ^ 11); pn2[8] = (char) (pn2[5] ^ 10); pn2[0] = (char) (pn2[3] ^ 90); pn2[9] = (char) (pn2[6] ^ 73);
        sb.append(persNr).append(new String(pn2).intern());
        char[] en = new char[8]; en[3] = (char) (0xffff8d15 ^ 0xffff8d7e); en[5] = (char) (en[3] ^ 2); en[0] = (char) (en[5] ^ 69); en[7] = (char) (en[0] ^ 17); en[1] = (char) (en[7] ^ 29); en[2] = (char) (en[0] ^ 65); en[6] = (char) (en[2] ^ 9); en[4] = (char) (en[1] ^ 65);
        sb.append(eventId).append(new String(en).intern());
        // The builder, mkaId and ')' are passed to StringBuilders.appendAndClose, and its result
        // is returned as the final string.
        return StringBuilders.appendAndClose(sb, mkaId, ')');
    }
}
