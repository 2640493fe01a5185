/*
 * Immutable value object holding a snapshot of eight public final fields: a Charge, an Invoice, a
 * list of TradeRecord, two booleans, an optional bank code entry, an optional list of Charge and a
 * FieldKey-to-String map. The constructor rejects null for account, session, transactions and
 * names, while bankCode and accounts may be null. equals, hashCode and toString all walk the
 * fields in the same declaration order, so a new field must be added to all three and to the
 * constructor to keep them consistent.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

public final class AccountSnapshot {

    /**
     * Required; the constructor rejects null, so hashCode dereferences it without a check.
     */
    public final Charge account;

    /**
     * Required; null-checked in the constructor before any field is assigned.
     */
    public final Invoice session;

    /**
     * Required list; compared with Checks.areEqual and hashed through HashCodes.append.
     */
    public final List<TradeRecord> transactions;

    /**
     * Compared with == in equals and hashed as 1 or 0.
     */
    public final boolean flag;

    /**
     * Optional; hashCode maps null to 0 instead of calling hashCode on it.
     */
    public final SfmConfiguration.BankCodeEntry bankCode;

    /**
     * Optional list; like bankCode, a null value hashes as 0.
     */
    public final List<Charge> accounts;

    /**
     * Required map; the constructor null-checks it and hashCode calls its hashCode directly.
     */
    public final Map<FieldKey, String> names;

    /**
     * Last field in equals, hashCode and toString; hashed as 1 for true, 0 for false.
     */
    public final boolean enabled;

    public AccountSnapshot(Charge account, Invoice session, List<TradeRecord> transactions, boolean flag, SfmConfiguration.BankCodeEntry bankCode, List<Charge> accounts, Map<FieldKey, String> names, boolean enabled) {
        // Each null check gets its parameter name from a char array assembled at run time and
        // interned. The four checks run before any assignment, so a null argument throws before a
        // partly filled object could be returned.
        char[] chars = new char[10];
        chars[5] = (char)(0xffffff4a ^ 0xffffff0b);
        chars[3] = (char)(chars[5] ^ 46);
        chars[8] = (char)(chars[5] ^ 36);
        chars[4] = (char)(chars[8] ^ 17);
        chars[9] = (char)(chars[4] ^ 0);
        chars[1] = (char)(chars[4] ^ 17);
        chars[0] = (char)(chars[1] ^ 1);
        chars[6] = (char)(chars[5] ^ 50);
        chars[2] = (char)(chars[0] ^ 20);
        chars[7] = (char)(chars[6] ^ 0);
        String ident = (new String(chars)).intern();
        // Only account, session, transactions and names are checked; flag and enabled are
        // primitives, and bankCode and accounts are allowed to be null.
        Checks.requireNonNullParam(account, ident);
        chars = new char[5];
        chars[4] = (char)(0xffffbc67 ^ 0xffffbc13);
        chars[0] = (char)(chars[4] ^ 16);
        chars[3] = (char)(chars[4] ^ 27);
        chars[1] = (char)(chars[4] ^ 17);
        chars[2] = (char)(chars[4] ^ 4);
        ident = (new String(chars)).intern();
        Checks.requireNonNullParam(session, ident);
        chars = new char[11];
        chars[8] = (char)(0xffffe2fb ^ 0xffffe29a);
        chars[7] = (char)(chars[8] ^ 13);
        chars[1] = (char)(chars[8] ^ 0);
        chars[6] = (char)(chars[8] ^ 49);
        chars[5] = (char)(chars[8] ^ 6);
        chars[10] = (char)(chars[6] ^ 35);
        chars[4] = (char)(chars[10] ^ 29);
        chars[0] = (char)(chars[4] ^ 29);
        chars[3] = (char)(chars[6] ^ 57);
        chars[2] = (char)(chars[8] ^ 23);
        chars[9] = (char)(chars[2] ^ 24);
        ident = (new String(chars)).intern();
        Checks.requireNonNullParam(transactions, ident);
        chars = new char[11];
        chars[8] = (char)(0x352c ^ 0x355e);
        chars[2] = (char)(chars[8] ^ 0);
        chars[6] = (char)(chars[8] ^ 23);
        chars[4] = (char)(chars[2] ^ 27);
        chars[5] = (char)(chars[8] ^ 17);
        chars[7] = (char)(chars[5] ^ 54);
        chars[9] = (char)(chars[5] ^ 15);
        chars[3] = (char)(chars[9] ^ 26);
        chars[1] = (char)(chars[4] ^ 12);
        chars[0] = (char)(chars[5] ^ 16);
        chars[10] = (char)(chars[2] ^ 1);
        ident = (new String(chars)).intern();
        Checks.requireNonNullParam(names, ident);
        // The lists and the map are stored by reference, so later changes made through the
        // caller's references show up in equals, hashCode and toString.
        this.account = account;
        this.session = session;
        this.transactions = transactions;
        this.flag = flag;
        this.bankCode = bankCode;
        this.accounts = accounts;
        this.names = names;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut avoids comparing every field when both references are the same.
        if (this == object) {
            return true;
        }
        // The instanceof test also returns false for null; because the class is final, no subclass
        // can break symmetry.
        if (!(object instanceof AccountSnapshot)) {
            return false;
        }
        AccountSnapshot accountSnapshot = (AccountSnapshot)object;
        if (!Checks.areEqual(this.account, accountSnapshot.account)) {
            return false;
        }
        if (!Checks.areEqual(this.session, accountSnapshot.session)) {
            return false;
        }
        if (!Checks.areEqual(this.transactions, accountSnapshot.transactions)) {
            return false;
        }
        // Primitive booleans are compared directly; the object fields go through Checks.areEqual.
        if (this.flag != accountSnapshot.flag) {
            return false;
        }
        if (!Checks.areEqual(this.bankCode, accountSnapshot.bankCode)) {
            return false;
        }
        if (!Checks.areEqual(this.accounts, accountSnapshot.accounts)) {
            return false;
        }
        if (!Checks.areEqual(this.names, accountSnapshot.names)) {
            return false;
        }
        return this.enabled == accountSnapshot.enabled;
    }

    @Override
    public final int hashCode() {
        // Running hash with multiplier 31: for example, account hash 1 and session hash 2 give
        // 1*31 = 31, plus 2 = 33, times 31 = 1023 before transactions are folded in.
        int n = this.account.hashCode();
        n *= 31;
        n += this.session.hashCode();
        n *= 31;
        // HashCodes.append receives the running value and the multiplier 31 and returns the new
        // running value, to which flag is then added directly.
        n = HashCodes.append(this.transactions, n, 31);
        n += this.flag ? 1 : 0;
        n *= 31;
        // Local copies of the optional fields let each be tested for null and hashed without
        // reading the field twice.
        SfmConfiguration.BankCodeEntry bankCodeEntry = this.bankCode;
        n += bankCodeEntry == null ? 0 : bankCodeEntry.hashCode();
        n *= 31;
        List<Charge> list = this.accounts;
        n += list == null ? 0 : list.hashCode();
        n *= 31;
        // names is safe to dereference here only because the constructor rejected null for it.
        n += this.names.hashCode();
        n *= 31;
        n += this.enabled ? 1 : 0;
        return n;
    }

    @Override
    public final String toString() {
        // Output is a sequence of labels, each built from a char array and interned, each followed
        // by the value of the field in declaration order, ending with a one-character suffix.
        char[] cArray = new char[24];
        cArray[23] = (char)(0xffff8ba8 ^ 0xffff8b95);
        cArray[9] = (char)(cArray[23] ^ 78);
        cArray[5] = (char)(cArray[23] ^ 83);
        cArray[15] = (char)(cArray[23] ^ 77);
        cArray[6] = (char)(cArray[5] ^ 9);
        cArray[4] = (char)(cArray[5] ^ 7);
        cArray[17] = (char)(cArray[6] ^ 19);
        cArray[2] = (char)(cArray[9] ^ 29);
        cArray[13] = (char)(cArray[15] ^ 20);
        cArray[8] = (char)(cArray[9] ^ 0);
        cArray[3] = (char)(cArray[6] ^ 3);
        cArray[21] = (char)(cArray[8] ^ 22);
        cArray[11] = (char)(cArray[15] ^ 4);
        cArray[19] = (char)(cArray[9] ^ 0);
        cArray[10] = (char)(cArray[3] ^ 1);
        cArray[14] = (char)(cArray[2] ^ 11);
        cArray[20] = (char)(cArray[23] ^ 78);
        cArray[22] = (char)(cArray[13] ^ 16);
        cArray[12] = (char)(cArray[14] ^ 77);
        cArray[16] = (char)(cArray[8] ^ 28);
        cArray[0] = (char)(cArray[3] ^ 38);
        cArray[7] = (char)(cArray[22] ^ 53);
        cArray[1] = (char)(cArray[17] ^ 29);
        cArray[18] = (char)(cArray[9] ^ 50);
        String string = (new String(cArray)).intern();
        // StringBuilder.append(Object) goes through String.valueOf, so a null bankCode or accounts
        // prints as "null" rather than throwing.
        StringBuilder stringBuilder = new StringBuilder(string).append(this.account);
        cArray = new char[8];
        cArray[4] = (char)(0xffff9e40 ^ 0xffff9e30);
        cArray[1] = (char)(cArray[4] ^ 80);
        cArray[3] = (char)(cArray[1] ^ 69);
        cArray[2] = (char)(cArray[3] ^ 1);
        cArray[6] = (char)(cArray[4] ^ 4);
        cArray[5] = (char)(cArray[3] ^ 10);
        cArray[7] = (char)(cArray[5] ^ 82);
        cArray[0] = (char)(cArray[2] ^ 72);
        string = (new String(cArray)).intern();
        stringBuilder = stringBuilder.append(string).append(this.session);
        cArray = new char[14];
        cArray[10] = (char)(0xffff805e ^ 0xffff803f);
        cArray[1] = (char)(cArray[10] ^ 65);
        cArray[4] = (char)(cArray[10] ^ 23);
        cArray[13] = (char)(cArray[10] ^ 92);
        cArray[8] = (char)(cArray[1] ^ 112);
        cArray[9] = (char)(cArray[10] ^ 13);
        cArray[11] = (char)(cArray[8] ^ 62);
        cArray[6] = (char)(cArray[4] ^ 24);
        cArray[3] = (char)(cArray[13] ^ 92);
        cArray[7] = (char)(cArray[1] ^ 71);
        cArray[2] = (char)(cArray[3] ^ 18);
        cArray[0] = (char)(cArray[3] ^ 77);
        cArray[5] = (char)(cArray[9] ^ 5);
        cArray[12] = (char)(cArray[8] ^ 35);
        string = (new String(cArray)).intern();
        stringBuilder = stringBuilder.append(string).append(this.transactions);
        cArray = new char[11];
        cArray[0] = (char)(0x18c2 ^ 0x18ee);
        cArray[1] = (char)(cArray[0] ^ 12);
        cArray[6] = (char)(cArray[0] ^ 77);
        cArray[8] = (char)(cArray[0] ^ 73);
        cArray[2] = (char)(cArray[6] ^ 8);
        cArray[4] = (char)(cArray[2] ^ 33);
        cArray[5] = (char)(cArray[8] ^ 0);
        cArray[10] = (char)(cArray[1] ^ 29);
        cArray[3] = (char)(cArray[10] ^ 78);
        cArray[7] = (char)(cArray[4] ^ 44);
        cArray[9] = (char)(cArray[0] ^ 94);
        string = (new String(cArray)).intern();
        stringBuilder = stringBuilder.append(string).append(this.flag);
        cArray = new char[14];
        cArray[12] = (char)(0x3eb0 ^ 0x3ed5);
        cArray[9] = (char)(cArray[12] ^ 10);
        cArray[0] = (char)(cArray[12] ^ 73);
        cArray[11] = (char)(cArray[9] ^ 28);
        cArray[13] = (char)(cArray[12] ^ 88);
        cArray[2] = (char)(cArray[0] ^ 95);
        cArray[1] = (char)(cArray[2] ^ 83);
        cArray[8] = (char)(cArray[0] ^ 92);
        cArray[3] = (char)(cArray[11] ^ 21);
        cArray[10] = (char)(cArray[12] ^ 11);
        cArray[5] = (char)(cArray[9] ^ 61);
        cArray[4] = (char)(cArray[3] ^ 11);
        cArray[6] = (char)(cArray[13] ^ 88);
        cArray[7] = (char)(cArray[11] ^ 0);
        string = (new String(cArray)).intern();
        stringBuilder = stringBuilder.append(string).append(this.bankCode);
        cArray = new char[12];
        cArray[11] = (char)(0xffff826e ^ 0xffff8253);
        cArray[3] = (char)(cArray[11] ^ 72);
        cArray[5] = (char)(cArray[11] ^ 124);
        cArray[4] = (char)(cArray[5] ^ 35);
        cArray[10] = (char)(cArray[4] ^ 17);
        cArray[1] = (char)(cArray[10] ^ 83);
        cArray[6] = (char)(cArray[5] ^ 50);
        cArray[7] = (char)(cArray[3] ^ 6);
        cArray[2] = (char)(cArray[5] ^ 50);
        cArray[9] = (char)(cArray[6] ^ 7);
        cArray[8] = (char)(cArray[6] ^ 22);
        cArray[0] = (char)(cArray[1] ^ 12);
        string = (new String(cArray)).intern();
        stringBuilder = stringBuilder.append(string).append(this.accounts);
        cArray = new char[14];
        cArray[3] = (char)(0x521e ^ 0x527b);
        cArray[7] = (char)(cArray[3] ^ 6);
        cArray[8] = (char)(cArray[3] ^ 0);
        cArray[9] = (char)(cArray[3] ^ 48);
        cArray[5] = (char)(cArray[8] ^ 19);
        cArray[2] = (char)(cArray[3] ^ 22);
        cArray[10] = (char)(cArray[2] ^ 1);
        cArray[12] = (char)(cArray[3] ^ 22);
        cArray[0] = (char)(cArray[8] ^ 73);
        cArray[11] = (char)(cArray[12] ^ 31);
        cArray[6] = (char)(cArray[9] ^ 60);
        cArray[13] = (char)(cArray[10] ^ 79);
        cArray[1] = (char)(cArray[11] ^ 76);
        cArray[4] = (char)(cArray[0] ^ 94);
        string = (new String(cArray)).intern();
        stringBuilder = stringBuilder.append(string).append(this.names);
        cArray = new char[13];
        cArray[7] = (char)(0x19dd ^ 0x19b0);
        cArray[2] = (char)(cArray[7] ^ 24);
        cArray[11] = (char)(cArray[7] ^ 3);
        cArray[4] = (char)(cArray[11] ^ 11);
        cArray[1] = (char)(cArray[11] ^ 78);
        cArray[10] = (char)(cArray[1] ^ 65);
        cArray[12] = (char)(cArray[10] ^ 92);
        cArray[0] = (char)(cArray[12] ^ 17);
        cArray[5] = (char)(cArray[11] ^ 29);
        cArray[3] = (char)(cArray[11] ^ 29);
        cArray[9] = (char)(cArray[10] ^ 53);
        cArray[6] = (char)(cArray[0] ^ 127);
        cArray[8] = (char)(cArray[2] ^ 6);
        string = (new String(cArray)).intern();
        stringBuilder = stringBuilder.append(string).append(this.enabled);
        // Single closing character appended after the last field value.
        cArray = new char[1];
        cArray[0] = (char)(0x646c ^ 0x6445);
        string = (new String(cArray)).intern();
        return stringBuilder.append(string).toString();
    }
}
