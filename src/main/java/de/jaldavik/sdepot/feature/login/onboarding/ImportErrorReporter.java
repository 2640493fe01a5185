/*
 * Builds the diagnostic record for a failed import: given a SessionTracker, it sets its state to
 * REQUEST and its config to ERROR, then gives it a name made of a prefixed exception message and a
 * block of order-summary lines. The exception message falls back to a fixed text when the
 * exception or its message is null. The summary comes from the SourceProvider3 handed over by
 * ChooseDataSourceFragment.reportImportError, read through getValue() each time transform runs.
 * Currency, label and status each get their own constant prefix and are joined with
 * single-character separators under a constant header, followed by a constant trailing text.
 */
package de.jaldavik.sdepot.feature.login.onboarding;

import app.core.AccountType;
import app.core.BuilderFinisher;
import app.core.Checks;
import app.core.ContentType2;
import app.core.Defaults2;
import app.core.DisplayHelpers;
import app.core.Lambda;
import app.core.OrderSummary;
import app.core.SessionTracker;
import app.core.SourceProvider3;
import app.core.StringBuilders;
import app.core.Transformer;
import app.core.ValueProvider3;

/**
 * One-argument transformer that ChooseDataSourceFragment.reportImportError registers with an
 * EventBatch through track.
 */
public final class ImportErrorReporter extends Lambda implements Transformer {

    /**
     * May be null; transform then falls back to a constant message instead of failing.
     */
    public final Exception exception;

    public final ChooseDataSourceFragment fragment;

    /**
     * Kept unresolved; getValue() is called inside transform, so the source provider is looked up
     * only when the reporter runs.
     */
    public final ValueProvider3 sourceProvider;

    public ImportErrorReporter(Exception exception, ChooseDataSourceFragment fragment,
            ValueProvider3 sourceProvider) {
        // Arity 1 matches the single SessionTracker argument that transform expects.
        super(1);
        this.exception = exception;
        this.fragment = fragment;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object transform(Object value) {
        // A value of any other type makes this cast throw ClassCastException, and a null value
        // fails the named check below.
        SessionTracker tracker = (SessionTracker) value;
        char[] trackerChars = new char[11];
        trackerChars[2] = (char) (0xfffff69d ^ 0xfffff6f5);
        trackerChars[5] = (char) (trackerChars[2] ^ 76);
        trackerChars[0] = (char) (trackerChars[5] ^ 0);
        trackerChars[4] = (char) (trackerChars[2] ^ 27);
        trackerChars[9] = (char) (trackerChars[4] ^ 1);
        trackerChars[7] = (char) (trackerChars[0] ^ 'J');
        trackerChars[1] = (char) (trackerChars[9] ^ 6);
        trackerChars[3] = (char) (trackerChars[4] ^ 26);
        trackerChars[8] = (char) (trackerChars[4] ^ 7);
        trackerChars[10] = (char) (trackerChars[3] ^ 16);
        trackerChars[6] = (char) (trackerChars[2] ^ 13);
        Checks.requireNonNullParam(tracker, new String(trackerChars).intern());
        // State and config are set before the name, so the tracker is marked as an error request
        // even if building the name later throws.
        tracker.state = ContentType2.REQUEST;
        tracker.config = AccountType.ERROR;
        Throwable throwable = this.exception;
        String message;
        // The assignment inside the condition reads getMessage() only once; a null exception or
        // null message both lead to the constant fallback.
        if (throwable == null || (message = throwable.getMessage()) == null) {
            char[] messageChars = new char[7];
            messageChars[4] = (char) (0xe82 ^ 0xeed);
            messageChars[5] = (char) (messageChars[4] ^ 24);
            messageChars[1] = (char) (messageChars[4] ^ 1);
            messageChars[3] = (char) (messageChars[4] ^ 1);
            messageChars[2] = (char) (messageChars[3] ^ 5);
            messageChars[6] = (char) (messageChars[2] ^ 5);
            messageChars[0] = (char) (messageChars[4] ^ 26);
            message = new String(messageChars).intern();
        }
        char[] prefixChars = new char[15];
        prefixChars[0] = (char) (0x48c0 ^ 0x4885);
        prefixChars[8] = (char) (prefixChars[0] ^ '6');
        prefixChars[3] = (char) (prefixChars[0] ^ '*');
        prefixChars[5] = (char) (prefixChars[0] ^ 'e');
        prefixChars[4] = (char) (prefixChars[8] ^ 1);
        prefixChars[7] = (char) (prefixChars[4] ^ 23);
        prefixChars[2] = (char) (prefixChars[8] ^ 1);
        prefixChars[6] = (char) (prefixChars[2] ^ '?');
        prefixChars[14] = (char) (prefixChars[3] ^ 'e');
        prefixChars[10] = (char) (prefixChars[6] ^ ',');
        prefixChars[1] = (char) (prefixChars[14] ^ 'x');
        prefixChars[11] = (char) (prefixChars[0] ^ '\"');
        prefixChars[9] = (char) (prefixChars[1] ^ 1);
        prefixChars[12] = (char) (prefixChars[14] ^ 'o');
        prefixChars[13] = (char) (prefixChars[10] ^ '[');
        String prefix = new String(prefixChars).intern();
        // Prefix first, then the message, giving the leading part of the final name.
        String prefix2 = prefix.concat(message);
        int defaultValue = ChooseDataSourceFragment.DEFAULT_VALUE;
        // A fresh OrderSummary is fetched on each transform; its currency, label and status feed
        // the three detail lines.
        OrderSummary summary = ((SourceProvider3) this.sourceProvider.getValue()).provide();
        String currency = summary.currency;
        char[] currencyChars = new char[14];
        currencyChars[12] = (char) (0xffffde1e ^ 0xffffde24);
        currencyChars[13] = (char) (currencyChars[12] ^ 26);
        currencyChars[1] = (char) (currencyChars[12] ^ 91);
        currencyChars[3] = (char) (currencyChars[13] ^ 'U');
        currencyChars[5] = (char) (currencyChars[13] ^ 'A');
        currencyChars[2] = (char) (currencyChars[5] ^ 15);
        currencyChars[8] = (char) (currencyChars[2] ^ 27);
        currencyChars[6] = (char) (currencyChars[3] ^ 22);
        currencyChars[4] = (char) (currencyChars[8] ^ 19);
        currencyChars[11] = (char) (currencyChars[6] ^ 17);
        currencyChars[0] = (char) (currencyChars[3] ^ '8');
        currencyChars[9] = (char) (currencyChars[8] ^ 7);
        currencyChars[7] = (char) (currencyChars[6] ^ 23);
        currencyChars[10] = (char) (currencyChars[0] ^ '(');
        // Currency line: a constant label followed by the currency value, joined by
        // DisplayHelpers.concat.
        String currencyLine = DisplayHelpers.concat(new String(currencyChars).intern(), currency);
        char[] labelChars = new char[7];
        labelChars[6] = (char) (0xfffface0 ^ 0xffffacc0);
        labelChars[3] = (char) (labelChars[6] ^ 69);
        labelChars[5] = (char) (labelChars[6] ^ 26);
        labelChars[2] = (char) (labelChars[3] ^ 1);
        labelChars[4] = (char) (labelChars[2] ^ '\b');
        labelChars[0] = (char) (labelChars[2] ^ ')');
        labelChars[1] = (char) (labelChars[5] ^ 'U');
        String labelPrefix = new String(labelChars).intern();
        // Label line: a constant prefix followed by summary.label; StringBuilder.append writes
        // "null" when the label is null.
        StringBuilder sb = new StringBuilder(labelPrefix);
        sb.append(summary.label);
        String labelLine = sb.toString();
        char[] statusChars = new char[17];
        statusChars[9] = (char) (0x1b5c ^ 0x1b39);
        statusChars[0] = (char) (statusChars[9] ^ '$');
        statusChars[5] = (char) (statusChars[9] ^ 12);
        statusChars[15] = (char) (statusChars[0] ^ '{');
        statusChars[2] = (char) (statusChars[9] ^ 1);
        statusChars[6] = (char) (statusChars[5] ^ 13);
        statusChars[1] = (char) (statusChars[5] ^ 7);
        statusChars[16] = (char) (statusChars[1] ^ 'N');
        statusChars[8] = (char) (statusChars[2] ^ '2');
        statusChars[12] = (char) (statusChars[16] ^ 'I');
        statusChars[11] = (char) (statusChars[5] ^ 26);
        statusChars[13] = (char) (statusChars[15] ^ 'U');
        statusChars[14] = (char) (statusChars[2] ^ 10);
        statusChars[7] = (char) (statusChars[0] ^ 'a');
        statusChars[4] = (char) (statusChars[14] ^ 1);
        statusChars[10] = (char) (statusChars[1] ^ 28);
        statusChars[3] = (char) (statusChars[7] ^ 'R');
        String statusPrefix = new String(statusChars).intern();
        // Status line: built the same way from a constant prefix and summary.status.
        StringBuilder sb2 = new StringBuilder(statusPrefix);
        sb2.append(summary.status);
        String statusLine = sb2.toString();
        char[] headerChars = new char[20];
        headerChars[12] = (char) (0x2699 ^ 0x26f4);
        headerChars[0] = (char) (headerChars[12] ^ ')');
        headerChars[18] = (char) (headerChars[0] ^ '~');
        headerChars[15] = (char) (headerChars[12] ^ 4);
        headerChars[3] = (char) (headerChars[0] ^ '-');
        headerChars[19] = (char) (headerChars[3] ^ 'c');
        headerChars[10] = (char) (headerChars[15] ^ 6);
        headerChars[7] = (char) (headerChars[15] ^ ' ');
        headerChars[4] = (char) (headerChars[10] ^ '\f');
        headerChars[17] = (char) (headerChars[4] ^ '\r');
        headerChars[13] = (char) (headerChars[17] ^ 15);
        headerChars[2] = (char) (headerChars[18] ^ 'L');
        headerChars[5] = (char) (headerChars[18] ^ '_');
        headerChars[11] = (char) (headerChars[12] ^ 31);
        headerChars[1] = (char) (headerChars[15] ^ '\f');
        headerChars[9] = (char) (headerChars[0] ^ '\"');
        headerChars[16] = (char) (headerChars[5] ^ '\n');
        headerChars[6] = (char) (headerChars[17] ^ 'N');
        headerChars[8] = (char) (headerChars[17] ^ 0);
        headerChars[14] = (char) (headerChars[4] ^ 23);
        String header = new String(headerChars).intern();
        char[] separatorChars = {(char) (0xffffc303 ^ 0xffffc309)};
        String separator = new String(separatorChars).intern();
        // Order sets the layout: header, currency line, separator, label line, separator; the
        // status line and the trailing constant are appended after it.
        StringBuilder sb3 = StringBuilders.builderOf(header, currencyLine, separator, labelLine,
                separator);
        char[] detailChars = new char[35];
        detailChars[8] = (char) (0x2447 ^ 0x2433);
        detailChars[30] = (char) (detailChars[8] ^ 23);
        detailChars[18] = (char) (detailChars[30] ^ 'C');
        detailChars[10] = (char) (detailChars[30] ^ 53);
        detailChars[4] = (char) (detailChars[18] ^ 'N');
        detailChars[0] = (char) (detailChars[10] ^ '\\');
        detailChars[25] = (char) (detailChars[18] ^ 'P');
        detailChars[23] = (char) (detailChars[18] ^ 16);
        detailChars[24] = (char) (detailChars[18] ^ 0);
        detailChars[20] = (char) (detailChars[4] ^ '@');
        detailChars[5] = (char) (detailChars[24] ^ 'V');
        detailChars[17] = (char) (detailChars[5] ^ 'L');
        detailChars[32] = (char) (detailChars[4] ^ 7);
        detailChars[12] = (char) (detailChars[30] ^ 17);
        detailChars[22] = (char) (detailChars[10] ^ 'x');
        detailChars[3] = (char) (detailChars[5] ^ '?');
        detailChars[2] = (char) (detailChars[10] ^ '{');
        detailChars[7] = (char) (detailChars[4] ^ 29);
        detailChars[33] = (char) (detailChars[12] ^ 29);
        detailChars[11] = (char) (detailChars[12] ^ 23);
        detailChars[13] = (char) (detailChars[0] ^ 'y');
        detailChars[34] = (char) (detailChars[5] ^ 24);
        detailChars[27] = (char) (detailChars[4] ^ 1);
        detailChars[31] = (char) (detailChars[3] ^ '=');
        detailChars[19] = (char) (detailChars[7] ^ 'B');
        detailChars[28] = (char) (detailChars[10] ^ '2');
        detailChars[14] = (char) (detailChars[19] ^ 'X');
        detailChars[9] = (char) (detailChars[3] ^ 'i');
        detailChars[29] = (char) (detailChars[20] ^ '[');
        detailChars[15] = (char) (detailChars[20] ^ 'A');
        detailChars[1] = (char) (detailChars[23] ^ 'c');
        detailChars[6] = (char) (detailChars[9] ^ 'E');
        detailChars[21] = (char) (detailChars[32] ^ 'Q');
        detailChars[26] = (char) (detailChars[12] ^ 0);
        detailChars[16] = (char) (detailChars[7] ^ 29);
        String str = new String(detailChars).intern();
        // Appends the status line and then the constant trailing text to the builder and returns
        // the finished block.
        String innerMessage = BuilderFinisher.appendAll(sb3, statusLine, str);
        char[] sepChars = new char[2];
        sepChars[0] = (char) (0x5b84 ^ 0x5b8e);
        // Both characters are equal because the second is XOR 0 of the first, so the message and
        // the detail block are split by the same character twice.
        sepChars[1] = (char) (sepChars[0] ^ 0);
        // Final name is the prefixed message, the two-character split, then the detail block, so
        // the exception text always comes before the summary lines.
        tracker.setName(prefix2 + new String(sepChars).intern() + innerMessage);
        // Returns the shared Defaults2 instance as a fixed result; callers get nothing from the
        // tracker through it.
        return Defaults2.INSTANCE;
    }
}
