package app.core;

import com.jaldavik.kernel.AccountDto;

/**
 * Appends an account's text to a builder and returns the whole builder text.
 */
public final class AccountPrinter {
    public static String appendAccount(AccountDto value, StringBuilder builder) {
        builder.append(value.toString());
        return builder.toString();
    }
}
