/*
 * Holds one feedback report, with product and platform ids, app and OS versions, an email, a
 * subject, the feedback text and a list of protocol strings. Gson reads and writes it through the
 * SerializedName keys. The constructor hands appVersion, osVersion and protocols to
 * Checks.requireNonNullParam before it sets any field, while email, subject and feedback are
 * stored as given. equals and hashCode both cover all eight fields, and toString prints each field
 * after a label that it builds from character arrays.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class FeedbackReport {
    /**
     * Each SerializedName fixes the JSON key, so renaming a Java field leaves the serialized form
     * unchanged, but changing the annotation changes it.
     */
    @SerializedName("productId")
    private final int productId;
    @SerializedName("platformId")
    private final int platformId;
    @SerializedName("appVersion")
    private final String appVersion;
    @SerializedName("osVersion")
    private final String osVersion;
    /**
     * email, subject and feedback are not final and receive no check in the constructor, so each
     * may hold null; equals, hashCode and toString all handle that case.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("subject")
    private String subject;
    @SerializedName("feedback")
    private String feedback;
    @SerializedName("protocols")
    private final List<String> protocols;

    public FeedbackReport(int productId, int platformId, String appVersion, String osVersion, String email, String subject, String feedback, ArrayList protocols) {
        // The label passed to each requireNonNullParam call is built from a char array whose
        // entries are XORed from one seed constant and earlier entries, then interned; every entry
        // must be filled before new String reads the array.
        char[] cArr = new char[10];
        cArr[5] = (char) (0x42d5 ^ 0x42a7);
        cArr[7] = (char) (cArr[5] ^ 27);
        cArr[3] = (char) (cArr[5] ^ 36);
        cArr[2] = (char) (cArr[7] ^ 25);
        cArr[1] = (char) (cArr[3] ^ 38);
        cArr[4] = (char) (cArr[7] ^ 12);
        cArr[8] = (char) (cArr[1] ^ 31);
        cArr[6] = (char) (cArr[1] ^ 3);
        cArr[0] = (char) (cArr[3] ^ 55);
        cArr[9] = (char) (cArr[7] ^ 7);
        // The three checks run before any assignment, so a failing check stops construction before
        // any field is set.
        Checks.requireNonNullParam(appVersion, new String(cArr).intern());
        char[] cArr2 = new char[9];
        cArr2[7] = (char) (0xffffe488 ^ 0xffffe4e7);
        cArr2[2] = (char) (cArr2[7] ^ 57);
        cArr2[3] = (char) (cArr2[7] ^ 10);
        cArr2[1] = (char) (cArr2[2] ^ 37);
        cArr2[8] = (char) (cArr2[1] ^ 29);
        cArr2[5] = (char) (cArr2[3] ^ 22);
        cArr2[0] = (char) (cArr2[3] ^ 10);
        cArr2[4] = (char) (cArr2[1] ^ 1);
        cArr2[6] = (char) (cArr2[0] ^ 6);
        Checks.requireNonNullParam(osVersion, new String(cArr2).intern());
        char[] cArr3 = new char[9];
        cArr3[5] = (char) (0xffffbac2 ^ 0xffffbaa1);
        cArr3[0] = (char) (cArr3[5] ^ 19);
        cArr3[6] = (char) (cArr3[5] ^ 12);
        cArr3[7] = (char) (cArr3[5] ^ 15);
        cArr3[3] = (char) (cArr3[0] ^ 4);
        cArr3[4] = (char) (cArr3[3] ^ 27);
        cArr3[1] = (char) (cArr3[6] ^ 29);
        cArr3[8] = (char) (cArr3[7] ^ 31);
        cArr3[2] = (char) (cArr3[6] ^ 0);
        Checks.requireNonNullParam(protocols, new String(cArr3).intern());
        // The caller's list is stored as the same reference, not a copy, so later changes the
        // caller makes to it show up in equals, hashCode and toString.
        this.productId = productId;
        this.platformId = platformId;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.email = email;
        this.subject = subject;
        this.feedback = feedback;
        this.protocols = protocols;
    }

    /**
     * Returns the stored subject unchanged, which may be null because the constructor does not
     * check it.
     */
    public final String getSubject() {
        return this.subject;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity test returns early without comparing fields; instanceof also yields false
        // for null, so null never equals a report.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackReport)) {
            return false;
        }
        FeedbackReport feedbackReport = (FeedbackReport) obj;
        // The ids are compared with == and the reference fields with Checks.nullSafeEquals, in
        // declaration order, and the && chain stops at the first field that differs.
        return this.productId == feedbackReport.productId && this.platformId == feedbackReport.platformId && Checks.nullSafeEquals(this.appVersion, feedbackReport.appVersion) && Checks.nullSafeEquals(this.osVersion, feedbackReport.osVersion) && Checks.nullSafeEquals(this.email, feedbackReport.email) && Checks.nullSafeEquals(this.subject, feedbackReport.subject) && Checks.nullSafeEquals(this.feedback, feedbackReport.feedback) && Checks.nullSafeEquals(this.protocols, feedbackReport.protocols);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31, in the same order that equals compares them:
        // productId first through Integer.hashCode, then platformId, then appVersion, each step
        // going through a helper.
        int combineHash = MiscUtils2.combineHash(this.appVersion, ModeTables.combineHash(this.platformId, Integer.hashCode(this.productId) * 31, 31), 31);
        int hashCode = MiscUtils2.combineHash(this.osVersion, combineHash, 31);
        String str2 = this.email;
        // Each inline step computes (hash + fieldHash) * 31, where a null string contributes 0;
        // for example, a running hash of 2 with a null email gives (2 + 0) * 31 = 62.
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subject;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.feedback;
        // The protocol list's hash is added last without a further multiply; with an empty list
        // (List.hashCode gives 1), a running hash of 10 and a null feedback, the result is 1 + (10
        // + 0) * 31 = 311.
        return this.protocols.hashCode() + ((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Builds the opening label character by character from XOR chains; every slot from 0 to 35
        // is written before the array becomes a String.
        char[] cArr = new char[36];
        cArr[35] = (char) (0xffff8c6c ^ 0xffff8c51);
        cArr[20] = (char) (cArr[35] ^ 73);
        cArr[25] = (char) (cArr[35] ^ 21);
        cArr[9] = (char) (cArr[35] ^ 79);
        cArr[2] = (char) (cArr[20] ^ 4);
        cArr[16] = (char) (cArr[9] ^ 3);
        cArr[21] = (char) (cArr[20] ^ 48);
        cArr[7] = (char) (cArr[35] ^ 110);
        cArr[22] = (char) (cArr[21] ^ 37);
        cArr[4] = (char) (cArr[35] ^ 82);
        cArr[28] = (char) (cArr[4] ^ 0);
        cArr[30] = (char) (cArr[7] ^ 38);
        cArr[29] = (char) (cArr[28] ^ 11);
        cArr[13] = (char) (cArr[20] ^ 17);
        cArr[10] = (char) (cArr[13] ^ 19);
        cArr[6] = (char) (cArr[7] ^ 39);
        cArr[26] = (char) (cArr[6] ^ 4);
        cArr[34] = (char) (cArr[2] ^ 20);
        cArr[12] = (char) (cArr[2] ^ 19);
        cArr[8] = (char) (cArr[34] ^ 1);
        cArr[24] = (char) (cArr[30] ^ 20);
        cArr[0] = (char) (cArr[12] ^ 48);
        cArr[1] = (char) (cArr[20] ^ 1);
        cArr[18] = (char) (cArr[26] ^ 21);
        cArr[3] = (char) (cArr[13] ^ 21);
        cArr[33] = (char) (cArr[18] ^ 44);
        cArr[5] = (char) (cArr[25] ^ 90);
        cArr[27] = (char) (cArr[30] ^ 7);
        cArr[31] = (char) (cArr[10] ^ 21);
        cArr[14] = (char) (cArr[33] ^ 27);
        cArr[23] = (char) (cArr[10] ^ 2);
        cArr[15] = (char) (cArr[7] ^ 54);
        cArr[19] = (char) (cArr[27] ^ 1);
        cArr[11] = (char) (cArr[6] ^ 29);
        cArr[17] = (char) (cArr[14] ^ 39);
        cArr[32] = (char) (cArr[17] ^ 1);
        String intern = new String(cArr).intern();
        // The label is followed by productId; each later field is preceded by its own label, built
        // the same way, in declaration order.
        StringBuilder append = new StringBuilder(intern).append(this.productId);
        char[] cArr2 = new char[13];
        cArr2[4] = (char) (0xffffd394 ^ 0xffffd3f5);
        cArr2[7] = (char) (cArr2[4] ^ 14);
        cArr2[8] = (char) (cArr2[4] ^ 19);
        cArr2[9] = (char) (cArr2[4] ^ 12);
        cArr2[11] = (char) (cArr2[9] ^ 9);
        cArr2[3] = (char) (cArr2[11] ^ 8);
        cArr2[0] = (char) (cArr2[8] ^ 94);
        cArr2[2] = (char) (cArr2[8] ^ 2);
        cArr2[12] = (char) (cArr2[4] ^ 92);
        cArr2[6] = (char) (cArr2[12] ^ 91);
        cArr2[10] = (char) (cArr2[2] ^ 57);
        cArr2[5] = (char) (cArr2[2] ^ 4);
        cArr2[1] = (char) (cArr2[9] ^ 77);
        // The platform label comes from a 13-char array seeded at index 4, and every index is
        // filled before new String reads it.
        StringBuilder append2 = append.append(new String(cArr2).intern()).append(this.platformId);
        char[] cArr3 = new char[13];
        cArr3[7] = (char) (0x6c1 ^ 0x6b3);
        cArr3[4] = (char) (cArr3[7] ^ 2);
        cArr3[5] = (char) (cArr3[7] ^ 36);
        cArr3[12] = (char) (cArr3[5] ^ 107);
        cArr3[0] = (char) (cArr3[7] ^ 94);
        cArr3[2] = (char) (cArr3[4] ^ 17);
        cArr3[9] = (char) (cArr3[4] ^ 25);
        cArr3[3] = (char) (cArr3[2] ^ 17);
        cArr3[6] = (char) (cArr3[9] ^ 12);
        cArr3[8] = (char) (cArr3[4] ^ 3);
        cArr3[10] = (char) (cArr3[0] ^ 67);
        cArr3[1] = (char) (cArr3[2] ^ 65);
        cArr3[11] = (char) (cArr3[10] ^ 1);
        // appVersion cannot be null after construction, so this step always appends real text.
        StringBuilder append3 = append2.append(new String(cArr3).intern()).append(this.appVersion);
        char[] cArr4 = new char[12];
        cArr4[0] = (char) (0x4a35 ^ 0x4a19);
        cArr4[3] = (char) (cArr4[0] ^ 95);
        cArr4[1] = (char) (cArr4[0] ^ 12);
        cArr4[9] = (char) (cArr4[0] ^ 67);
        cArr4[5] = (char) (cArr4[1] ^ 69);
        cArr4[10] = (char) (cArr4[5] ^ 11);
        cArr4[2] = (char) (cArr4[10] ^ 1);
        cArr4[11] = (char) (cArr4[9] ^ 82);
        cArr4[6] = (char) (cArr4[0] ^ 94);
        cArr4[8] = (char) (cArr4[10] ^ 7);
        cArr4[4] = (char) (cArr4[0] ^ 122);
        cArr4[7] = (char) (cArr4[4] ^ 37);
        StringBuilder append4 = append3.append(new String(cArr4).intern()).append(this.osVersion);
        char[] cArr5 = new char[8];
        cArr5[0] = (char) (12743 ^ 12779);
        cArr5[1] = (char) (cArr5[0] ^ 12);
        cArr5[2] = (char) (cArr5[1] ^ 69);
        cArr5[6] = (char) (cArr5[1] ^ 76);
        cArr5[5] = (char) (cArr5[6] ^ 5);
        cArr5[4] = (char) (cArr5[6] ^ 13);
        cArr5[3] = (char) (cArr5[6] ^ 1);
        cArr5[7] = (char) (cArr5[2] ^ 0x58);
        // StringBuilder.append writes the text "null" for a null email, and the same holds for
        // subject and feedback below, so toString never fails on those fields.
        StringBuilder append5 = append4.append(new String(cArr5).intern()).append(this.email);
        char[] cArr6 = new char[10];
        cArr6[3] = (char) (0xfffffdb6 ^ 0xfffffdc3);
        cArr6[1] = (char) (cArr6[3] ^ 85);
        cArr6[6] = (char) (cArr6[3] ^ 16);
        cArr6[9] = (char) (cArr6[3] ^ 72);
        cArr6[8] = (char) (cArr6[1] ^ 84);
        cArr6[2] = (char) (cArr6[3] ^ 6);
        cArr6[4] = (char) (cArr6[3] ^ 23);
        cArr6[5] = (char) (cArr6[9] ^ 87);
        cArr6[7] = (char) (cArr6[8] ^ 23);
        cArr6[0] = (char) (cArr6[4] ^ 78);
        StringBuilder append6 = append5.append(new String(cArr6).intern()).append(this.subject);
        char[] cArr7 = new char[11];
        cArr7[4] = (char) (0x468d ^ 0x46e8);
        cArr7[5] = (char) (cArr7[4] ^ 1);
        cArr7[0] = (char) (cArr7[5] ^ 72);
        cArr7[9] = (char) (cArr7[4] ^ 14);
        cArr7[7] = (char) (cArr7[5] ^ 5);
        cArr7[8] = (char) (cArr7[5] ^ 7);
        cArr7[10] = (char) (cArr7[9] ^ 86);
        cArr7[3] = (char) (cArr7[4] ^ 0);
        cArr7[1] = (char) (cArr7[4] ^ 69);
        cArr7[2] = (char) (cArr7[10] ^ 91);
        cArr7[6] = (char) (cArr7[4] ^ 7);
        // The feedback text is appended in full with no truncation, so a long report gives a
        // string of the same size.
        StringBuilder append7 = append6.append(new String(cArr7).intern()).append(this.feedback);
        char[] cArr8 = new char[12];
        cArr8[6] = (char) (0xffff8aeb ^ 0xffff8a84);
        cArr8[10] = (char) (cArr8[6] ^ 28);
        cArr8[4] = (char) (cArr8[6] ^ 0);
        cArr8[1] = (char) (cArr8[6] ^ 79);
        cArr8[9] = (char) (cArr8[10] ^ 31);
        cArr8[0] = (char) (cArr8[10] ^ 95);
        cArr8[11] = (char) (cArr8[1] ^ 29);
        cArr8[5] = (char) (cArr8[0] ^ 88);
        cArr8[3] = (char) (cArr8[0] ^ 94);
        cArr8[8] = (char) (cArr8[9] ^ 3);
        cArr8[2] = (char) (cArr8[9] ^ 28);
        cArr8[7] = (char) (cArr8[10] ^ 16);
        // The protocol list is appended through its own toString, and a closing ')' character ends
        // the whole string.
        StringBuilder append8 = append7.append(new String(cArr8).intern()).append(this.protocols).append(')');
        return append8.toString();
    }
}
