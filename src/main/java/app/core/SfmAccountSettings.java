/*
 * Holds an immutable set of account-related inputs and exposes them through SessionSource2 under
 * the fixed source category ContentType.M. Only account and bankEntries are null-checked at
 * construction. accepts matches through equals, while rejects goes through
 * ValueMatcher2.Matchers.sameHash.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;

public final class SfmAccountSettings implements SessionSource2 {
    public final Charge account;
    public final Invoice contextInfo;
    public final List<TradeRecord> bankEntries;
    public final SfmConfiguration.BankCodeEntry bankCode;
    public final List<Charge> accountEntries;
    public final Map<FieldKey, String> labels;
    public final boolean enabled;
    public final ContentType category;

    public SfmAccountSettings(
            Charge account,
            Invoice contextInfo,
            List<TradeRecord> bankEntries,
            SfmConfiguration.BankCodeEntry bankCode,
            List<Charge> accountEntries,
            Map<FieldKey, String> labels,
            boolean enabled
    ) {
        // Builds at runtime the label used for the account null check, which runs before any field
        // is assigned.
        char[] chars = new char[5];
        chars[2] = (char) (0x76 ^ 0x05);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[2] ^ 0x07);
        chars[1] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[2] ^ 0x16);

        Checks.requireNonNullParam(account, new String(chars).intern());

        char[] chars1 = new char[11];
        chars1[4] = (char) (0xffffad6a ^ 0xffffad04);
        chars1[5] = (char) (chars1[4] ^ 0x09);
        chars1[8] = (char) (chars1[4] ^ 0x0f);
        chars1[0] = (char) (chars1[5] ^ 0x14);
        chars1[3] = (char) (chars1[4] ^ 0x07);
        chars1[1] = (char) (chars1[8] ^ 0x00);
        chars1[7] = (char) (chars1[4] ^ 0x02);
        chars1[9] = (char) (chars1[3] ^ 0x07);
        chars1[10] = (char) (chars1[3] ^ 0x1a);
        chars1[2] = (char) (chars1[4] ^ 0x18);
        chars1[6] = (char) (chars1[10] ^ 0x23);

        // bankEntries is the second and last argument checked; contextInfo, bankCode,
        // accountEntries and labels are stored as given.
        Checks.requireNonNullParam(bankEntries, new String(chars1).intern());

        this.account = account;
        this.contextInfo = contextInfo;
        this.bankEntries = bankEntries;
        this.bankCode = bankCode;
        this.accountEntries = accountEntries;
        this.labels = labels;
        this.enabled = enabled;
        // category is not a constructor argument, so every instance reports ContentType.M from
        // getSource.
        this.category = ContentType.M;
    }

    @Override
    public final ContentType getSource() {
        return this.category;
    }

    @Override
    public final boolean accepts(Object value) {
        // Delegates to this object's equals, so accepts(x) is true exactly when equals(x) is.
        return this.equals(value);
    }

    @Override
    public final boolean rejects(Object value) {
        // Passes this instance and the value to ValueMatcher2.Matchers.sameHash and returns its
        // result unchanged.
        return ValueMatcher2.Matchers.sameHash(this, value);
    }
}
