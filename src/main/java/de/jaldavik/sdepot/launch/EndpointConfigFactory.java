/*
 * Builds an ApiSession from the application's configured service URL, its resources and services
 * held in the scope. apply resolves the URL and takes its last path segment. It builds a regex
 * around that segment and strips every match from the URL to get the base URL. It then reads the
 * product id resource and turns a version string into major, minor and patch numbers, using a
 * regex from SerializerHolder. Last, it fetches a SessionManager2 and a LogService from the
 * receiver scope and passes all six values to the ApiSession constructor.
 */
package de.jaldavik.sdepot.launch;

import android.net.Uri;

import app.monitor.Bootstrap;

import java.util.regex.Pattern;

import app.core.ApiSession;
import app.core.Checks;
import app.core.ServiceRegistry;
import app.core.Combiner;
import app.core.Lambda;
import app.core.LogService;
import app.core.RegexMatchHolder;
import app.core.MatchGroupList;
import app.core.SerializerHolder;
import app.core.RegexPattern;
import app.core.Request;
import app.core.Resolver;
import app.core.Scope2;
import app.core.SessionManager2;
import app.core.StringUtils;
import app.core.StringsKt;
import app.core.FieldKey;
import app.core.ViewModelProvider;

public final class EndpointConfigFactory extends Lambda implements Combiner {
    static {
        Bootstrap.ensureInitialized();
    }

    /**
     * Kept so that each apply call can reach the app module and resources of this application.
     */
    public final DepotApplication application;

    public EndpointConfigFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    /**
     * Only chars[0] depends on the seed, and the other four are fixed XOR offsets from it. So
     * chars[1] and chars[3] always come out equal. The char cast keeps only the low 16 bits of the
     * XOR, so only those bits of the seed affect the result.
     */
    private char[] decodeChars(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0x1884 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[0] ^ 1);
        return chars;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 receiver = (Scope2) p1;
        Request p3 = (Request) p2;
        {
            // Each block like this assembles a name one character at a time and passes it to a
            // Checks call together with the value being checked.
            char[] chars = new char[13];
            chars[5] = (char) (0x5d31 ^ 0x5d15);
            chars[12] = (char) (chars[5] ^ 0x5d);
            chars[6] = (char) (chars[12] ^ 0x1f);
            chars[2] = (char) (chars[5] ^ 0x4c);
            chars[9] = (char) (chars[6] ^ 0x12);
            chars[7] = (char) (chars[9] ^ 0x15);
            chars[8] = (char) (chars[2] ^ 0xb);
            chars[11] = (char) (chars[8] ^ 0x11);
            chars[0] = (char) (chars[9] ^ 0x50);
            chars[4] = (char) (chars[6] ^ 0x15);
            chars[10] = (char) (chars[11] ^ 0x1d);
            chars[1] = (char) (chars[7] ^ 0x15);
            chars[3] = (char) (chars[5] ^ 0x4d);
            Checks.requireNonNullParam(receiver, new String(chars).intern());
        }
        {
            char[] chars = new char[2];
            chars[0] = (char) (0xffffe4e1 ^ 0xffffe488);
            chars[1] = (char) (chars[0] ^ 0x1d);
            Checks.requireNonNullParam(p3, new String(chars).intern());
        }
        // Reads the URL field from the first element that the app module's view model provider
        // returns. That URL is the single source for both the base URL and the path segment below.
        String serviceUrl = Resolver.ResolverHelper.resolve(((ViewModelProvider) application.appModule.getValue()).provide().first, FieldKey.URL);
        // Uri.getLastPathSegment returns null when the URL has no path segments, for example a
        // bare scheme and host.
        String lastPathSegment = Uri.parse(serviceUrl).getLastPathSegment();
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Swapping null for the empty string keeps the regex concatenation and the ApiSession
        // argument non-null.
        if (lastPathSegment == null) {
            lastPathSegment = empty;
        }
        // Pattern built around the last path segment; its matches are removed from the URL
        char[] prefixChars = {(char) (0xffffb3ce ^ 0xffffb3e6)};
        String prefix = new String(prefixChars).intern();
        // The regex is the prefix, then the raw last path segment, then the four-character suffix.
        // So which part of the URL gets removed depends on that segment.
        StringBuilder builder = new StringBuilder(prefix).append(lastPathSegment);
        char[] suffixChars = new char[4];
        suffixChars[2] = (char) (0xffffd971 ^ 0xffffd955);
        suffixChars[0] = (char) (suffixChars[2] ^ 0xb);
        suffixChars[1] = (char) (suffixChars[2] ^ 0x1b);
        suffixChars[3] = (char) (suffixChars[1] ^ 0x16);
        String regex = builder.append(new String(suffixChars).intern()).toString();
        {
            char[] chars = new char[7];
            chars[3] = (char) (0xffffbbb9 ^ 0xffffbbcd);
            chars[1] = (char) (chars[3] ^ 0x15);
            chars[2] = (char) (chars[3] ^ 0);
            chars[5] = (char) (chars[3] ^ 6);
            chars[0] = (char) (chars[2] ^ 4);
            chars[4] = (char) (chars[0] ^ 0x15);
            chars[6] = (char) (chars[4] ^ 0xb);
            Checks.requireNonNullParam(regex, new String(chars).intern());
        }
        Pattern pattern = Pattern.compile(regex);
        {
            char[] chars = new char[16];
            chars[13] = (char) (0xffffdd77 ^ 0xffffdd05);
            chars[9] = (char) (chars[13] ^ 0x13);
            chars[11] = (char) (chars[13] ^ 6);
            chars[14] = (char) (chars[9] ^ 0xf);
            chars[12] = (char) (chars[14] ^ 0xb);
            chars[2] = (char) (chars[9] ^ 0xc);
            chars[1] = (char) (chars[14] ^ 1);
            chars[10] = (char) (chars[9] ^ 0x15);
            chars[8] = (char) (chars[2] ^ 0x1d);
            chars[4] = (char) (chars[14] ^ 7);
            chars[5] = (char) (chars[1] ^ 3);
            chars[7] = (char) (chars[9] ^ 0x49);
            chars[3] = (char) (chars[7] ^ 0x58);
            chars[0] = (char) (chars[14] ^ 0xd);
            chars[15] = (char) (chars[4] ^ 0x40);
            chars[6] = (char) (chars[11] ^ 0x11);
            Checks.checkNotNullNamed(pattern, new String(chars).intern());
        }
        {
            char[] chars = new char[5];
            chars[2] = (char) (0xfffff096 ^ 0xfffff0e6);
            chars[3] = (char) (chars[2] ^ 5);
            chars[1] = (char) (chars[2] ^ 0x1e);
            chars[4] = (char) (chars[2] ^ 4);
            chars[0] = (char) (chars[3] ^ 0x1c);
            Checks.requireNonNullParam(serviceUrl, new String(chars).intern());
        }
        // replaceAll removes every match, not only the first, and replaces it with the empty
        // string. If nothing matches, baseUrl equals serviceUrl unchanged.
        String baseUrl = pattern.matcher(serviceUrl).replaceAll(empty);
        {
            char[] chars = new char[50];
            chars[13] = (char) (0x496d ^ 0x4943);
            chars[18] = (char) (chars[13] ^ 0x46);
            chars[15] = (char) (chars[13] ^ 0x4f);
            chars[46] = (char) (chars[13] ^ 0x4b);
            chars[19] = (char) (chars[18] ^ 0xd);
            chars[20] = (char) (chars[13] ^ 0x5c);
            chars[9] = (char) (chars[13] ^ 0x5a);
            chars[30] = (char) (chars[46] ^ 9);
            chars[33] = (char) (chars[19] ^ 0);
            chars[32] = (char) (chars[13] ^ 0x4d);
            chars[8] = (char) (chars[19] ^ 0x11);
            chars[21] = (char) (chars[15] ^ 0x49);
            chars[42] = (char) (chars[15] ^ 0);
            chars[44] = (char) (chars[15] ^ 4);
            chars[39] = (char) (chars[19] ^ 0);
            chars[37] = (char) (chars[32] ^ 0x4b);
            chars[27] = (char) (chars[46] ^ 0x17);
            chars[29] = (char) (chars[8] ^ 4);
            chars[41] = (char) (chars[37] ^ 0x44);
            chars[49] = (char) (chars[46] ^ 0x4c);
            chars[1] = (char) (chars[29] ^ 0x11);
            chars[6] = (char) (chars[9] ^ 0x24);
            chars[0] = (char) (chars[1] ^ 0xf);
            chars[34] = (char) (chars[46] ^ 0x24);
            chars[38] = (char) (chars[32] ^ 0x11);
            chars[22] = (char) (chars[46] ^ 0xc);
            chars[23] = (char) (chars[41] ^ 2);
            chars[5] = (char) (chars[49] ^ 0x4c);
            chars[43] = (char) (chars[46] ^ 6);
            chars[16] = (char) (chars[42] ^ 0x15);
            chars[40] = (char) (chars[27] ^ 2);
            chars[4] = (char) (chars[21] ^ 0x5e);
            chars[17] = (char) (chars[27] ^ 0x11);
            chars[36] = (char) (chars[17] ^ 0xf);
            chars[25] = (char) (chars[5] ^ 0x4c);
            chars[28] = (char) (chars[43] ^ 6);
            chars[31] = (char) (chars[25] ^ 0x48);
            chars[24] = (char) (chars[15] ^ 0x2047);
            chars[2] = (char) (chars[13] ^ 0x5a);
            chars[11] = (char) (chars[16] ^ 6);
            chars[10] = (char) (chars[18] ^ 0xd);
            chars[47] = (char) (chars[25] ^ 0x47);
            chars[45] = (char) (chars[19] ^ 8);
            chars[12] = (char) (chars[18] ^ 6);
            chars[35] = (char) (chars[1] ^ 0xd);
            chars[3] = (char) (chars[27] ^ 0x1b);
            chars[14] = (char) (chars[16] ^ 0x19);
            chars[26] = (char) (chars[29] ^ 0x5e);
            chars[7] = (char) (chars[45] ^ 0xc);
            chars[48] = (char) (chars[13] ^ 0x5a);
            Checks.checkNotNullNamed(baseUrl, new String(chars).intern());
        }
        // The integer resource is turned into its decimal string. For example, a resource value of
        // 42 becomes "42".
        String productId = String.valueOf(application.getResources().getInteger(com.jaldavik.mobile.android.invest.R.integer.productId));
        // The version regex comes from the lazily held value in SerializerHolder, so every call
        // uses the same pattern.
        RegexPattern versionRegex = (RegexPattern) SerializerHolder.serializer.getValue();
        // The seed is worked out as 566885150 - 33415878 + 93 = 533469365 and passed to
        // decodeChars.
        char[] inputChars = decodeChars(566885150 - 33415878 + 93);
        // matchEntire must match the whole input. When it does not, match is null, the block below
        // is skipped, and major, minor and patch all stay 0.
        RegexMatchHolder match = RegexPattern.matchEntire(versionRegex, new String(inputChars).intern());
        int major = 0;
        int minor = 0;
        int patch = 0;
        if (match != null) {
            // The group list is created once and cached in match.state, so later reads of the same
            // match reuse it.
            if (match.state == null) {
                match.state = new MatchGroupList(match);
            }
            MatchGroupList groups = match.state;
            Checks.checkNotNull(groups);
            // Groups 1 to 3 hold the numeric parts and group 4 holds a trailing suffix.
            String majorText = (String) groups.get(1);
            String minorText = (String) groups.get(2);
            String patchText = (String) groups.get(3);
            String suffixText = (String) groups.get(4);
            // A blank group counts as 0 rather than being parsed. For example, groups "4", "" and
            // "7" give major 4, minor 0 and patch 7.
            major = !StringsKt.isBlank(majorText) ? Integer.parseInt(majorText) : 0;
            minor = !StringsKt.isBlank(minorText) ? Integer.parseInt(minorText) : 0;
            if (!StringsKt.isBlank(patchText)) {
                patch = Integer.parseInt(patchText);
            }
            StringUtils.trim(suffixText).toString();
        }
        // Joins the three numeric groups with a separator
        char[] separatorChars = {(char) (0x7bea ^ 0x7bc4)};
        String separator = new String(separatorChars).intern();
        // With major 4, minor 0 and patch 7, the string is 4, separator, 0, separator, 7. A
        // version that did not match gives 0, separator, 0, separator, 0.
        String version = major + separator + minor + separator + patch;
        // Both services are looked up by their wrapped class alone, with null for the other two
        // arguments, the same way as for any scope lookup here.
        SessionManager2 sessionManager = (SessionManager2) receiver.get(null, ServiceRegistry.wrap(SessionManager2.class), null);
        LogService logService = (LogService) receiver.get(null, ServiceRegistry.wrap(LogService.class), null);
        // The argument order is base URL, last path segment, product id, version, session manager,
        // log service. The last path segment is handed over separately as well as being used to
        // trim the base URL.
        return new ApiSession(baseUrl, lastPathSegment, productId, version, sessionManager, logService);
    }
}
