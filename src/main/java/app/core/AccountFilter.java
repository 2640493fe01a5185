package app.core;

/**
 * Tells the bank codes of savings banks (Sparkassen) from all others. A German bank code has eight
 * digits, and its fourth digit names the bank group; group 5 is the savings banks, whose depots
 * are kept at the dwpbank and whose contacts and names come from the bank code.
 */
public final class AccountFilter {

    /** The one instance; every check is static, callers that keep the object read it here. */
    public static final AccountFilter INSTANCE = new AccountFilter();

    /** Length of a German bank code. */
    public static final int BANK_CODE_LENGTH = 8;

    /** The digit at index 3 that marks the savings bank group. */
    public static final char SAVINGS_BANK_GROUP = '5';

    private AccountFilter() {
    }

    /**
     * The bank code without blanks (codes are often shown as "123 456 78"), or null for null.
     */
    public static String normalize(String bankCode) {
        if (bankCode == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(bankCode.length());
        for (int i = 0; i < bankCode.length(); i++) {
            char c = bankCode.charAt(i);
            if (!Character.isWhitespace(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * True when bankCode, without blanks, is an eight-digit bank code of the savings bank group.
     * Null, blank or malformed codes give false.
     */
    public static boolean matches(String bankCode) {
        String code = normalize(bankCode);
        if (code == null || code.length() != BANK_CODE_LENGTH) {
            return false;
        }
        for (int i = 0; i < code.length(); i++) {
            if (code.charAt(i) < '0' || code.charAt(i) > '9') {
                return false;
            }
        }
        return code.charAt(3) == SAVINGS_BANK_GROUP;
    }
}
