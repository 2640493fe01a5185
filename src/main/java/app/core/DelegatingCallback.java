/*
 * Turns a URI string into a ReportKey wrapped in an Either, and hands the enabled flag straight to
 * the ConfigService given at construction. parseUri does not throw: a failure from parsing, the
 * null check or ReportKey.parseQueryFlags comes back as a Left value.
 */
package app.core;

import android.net.Uri;

public final class DelegatingCallback implements AccountService {
    public final ConfigService delegate;

    public DelegatingCallback(ConfigService configService) {
        this.delegate = configService;
    }

    @Override // app.core.AccountService
    public final Either<Throwable, ReportKey> parseUri(String str) {
        Either result;
        try {
            Uri uri = Uri.parse(str);
            // Builds the argument name for the null check one character at a time; each entry is
            // derived from one set earlier, so the assignments must keep this order.
            char[] chars = new char[10];
            chars[5] = (char) (0xffffd993 ^ 0xffffd9bb);
            chars[9] = (char) (chars[5] ^ 1);
            chars[0] = (char) (chars[9] ^ 0x59);
            chars[1] = (char) (chars[5] ^ 0x49);
            chars[6] = (char) (chars[0] ^ 0x5e);
            chars[8] = (char) (chars[0] ^ 0x5e);
            chars[7] = (char) (chars[6] ^ 0);
            chars[2] = (char) (chars[7] ^ 0x5c);
            chars[4] = (char) (chars[8] ^ 0x4b);
            chars[3] = (char) (chars[4] ^ 0x16);
            Checks.checkNotNullNamed(uri, new String(chars).intern());
            result = new Either.Right(ReportKey.parseQueryFlags(uri));
        } catch (Exception e) {
            // Any exception becomes a Left, so callers handle a bad URI as a value rather than
            // through a catch.
            result = new Either.Left(e);
        }
        return result;
    }

    @Override // app.core.AccountService
    public final void setEnabled(boolean enabled) {
        // No state is kept here; the flag goes to the delegate unchanged.
        this.delegate.forwardFlag(enabled);
    }
}
