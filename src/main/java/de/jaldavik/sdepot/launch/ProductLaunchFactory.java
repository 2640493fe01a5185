/*
 * Builds an ApiSession from a scope and a request by combining an API URL, a product identifier
 * and a three-part number string. The URL is resolved from the application's module, its last path
 * segment is taken out, and every match of a pattern built around that segment is removed to give
 * the sanitized URL. The product id comes from an integer resource, and the three numbers come
 * from matching a fixed short string against a shared RegexPattern. A session manager and a log
 * service are looked up from the scope, and all of these are handed to the ApiSession constructor.
 */
package de.jaldavik.sdepot.launch;

import android.net.Uri;

import app.monitor.Bootstrap;

import app.core.ApiSession;
import app.core.Checks;
import app.core.Combiner;
import app.core.FieldKey;
import app.core.Lambda;
import app.core.LogService;
import app.core.MatchGroupList;
import app.core.RegexMatchHolder;
import app.core.RegexPattern;
import app.core.Request;
import app.core.Resolver;
import app.core.Scope2;
import app.core.SerializerHolder;
import app.core.ServiceRegistry;
import app.core.SessionManager2;
import app.core.StringUtils;
import app.core.StringsKt;
import app.core.ViewModelProvider;

import java.util.regex.Pattern;

/**
 * A two-argument function whose apply takes a Scope2 and a Request and returns a new ApiSession on
 * each call.
 */
public final class ProductLaunchFactory extends Lambda implements Combiner {

    /**
     * Supplies both the module used to resolve the URL and the resources holding the product id.
     */
    public final DepotApplication application;

    static {
        // Runs once when the class is loaded, before any instance is built or apply is called.
        Bootstrap.ensureInitialized();
    }

    public ProductLaunchFactory(DepotApplication application) {
        // The 2 given to Lambda matches the two arguments that apply accepts.
        super(2);
        this.application = application;
    }

    /**
     * Builds five chars from key by XOR; positions 1 and 3 both come from chars[0] ^ 31, so they
     * are always equal. Index 2 is set last because it reads index 3.
     */
    private char[] decodeFiveChars(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (key ^ 0xffffff2e);
        chars[1] = (char) (chars[0] ^ 31);
        chars[3] = (char) (chars[0] ^ 31);
        chars[4] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[3] ^ 22);
        return chars;
    }

    /**
     * Both arguments are cast without a type check, so passing anything other than a Scope2 and a
     * Request throws ClassCastException before any null check runs.
     */
    @Override
    public final Object apply(Object p0, Object p1) {
        // Each label char is derived from a constant or from an earlier char, so an assignment
        // must stay after the one it reads; reordering them changes the label.
        char[] scopeLabel = new char[13];
        scopeLabel[9] = (char) (0xffffe046 ^ 0xffffe032);
        scopeLabel[3] = (char) (scopeLabel[9] ^ 29);
        scopeLabel[6] = (char) (scopeLabel[3] ^ 15);
        scopeLabel[0] = (char) (scopeLabel[6] ^ 66);
        scopeLabel[5] = (char) (scopeLabel[9] ^ 80);
        scopeLabel[8] = (char) (scopeLabel[6] ^ 5);
        scopeLabel[4] = (char) (scopeLabel[9] ^ 7);
        scopeLabel[10] = (char) (scopeLabel[8] ^ 12);
        scopeLabel[2] = (char) (scopeLabel[9] ^ 28);
        scopeLabel[7] = (char) (scopeLabel[2] ^ 9);
        scopeLabel[12] = (char) (scopeLabel[2] ^ 17);
        scopeLabel[11] = (char) (scopeLabel[0] ^ 86);
        scopeLabel[1] = (char) (scopeLabel[5] ^ 80);
        String scopeLabelStr = new String(scopeLabel).intern();
        Scope2 scope = (Scope2) p0;
        Request request = (Request) p1;
        // The label built above becomes the parameter name reported if scope is null.
        Checks.requireNonNullParam(scope, scopeLabelStr);
        char[] requestLabel = new char[2];
        requestLabel[0] = (char) (0x6dbc ^ 0x6dd5);
        requestLabel[1] = (char) (requestLabel[0] ^ 29);
        Checks.requireNonNullParam(request, new String(requestLabel).intern());
        // The provider's provide() result is a pair whose first element holds the fields that the
        // URL is resolved from.
        ViewModelProvider provider = (ViewModelProvider) application.appModule.getValue();
        String apiUrl = Resolver.ResolverHelper.resolve(provider.provide().first, FieldKey.URL);
        // getLastPathSegment returns null when the URL has no path segments, which the next step
        // handles.
        String segment = Uri.parse(apiUrl).getLastPathSegment();
        String empty = new String(new char[0]).intern();
        // An empty segment keeps the pattern well formed instead of failing on null.
        if (segment == null) segment = empty;
        char[] prefix = new char[1];
        prefix[0] = (char) (0xffffe144 ^ 0xffffe16c);
        String prefixStr = new String(prefix).intern();
        char[] suffix = new char[4];
        suffix[3] = (char) (0xffff8d4d ^ 0xffff8d64);
        suffix[2] = (char) (suffix[3] ^ 13);
        suffix[1] = (char) (suffix[2] ^ 27);
        suffix[0] = (char) (suffix[2] ^ 11);
        // Pattern text is prefix + quoted segment + suffix, so the segment matches literally.
        // With an empty segment it matches as just prefix + suffix.
        String patternText = new StringBuilder(prefixStr).append(Pattern.quote(segment)).append(new String(suffix).intern()).toString();
        char[] patternTextLabel = new char[7];
        patternTextLabel[5] = (char) (0xffffa57e ^ 0xffffa50c);
        patternTextLabel[3] = (char) (patternTextLabel[5] ^ 6);
        patternTextLabel[6] = (char) (patternTextLabel[3] ^ 26);
        patternTextLabel[4] = (char) (patternTextLabel[5] ^ 23);
        patternTextLabel[0] = (char) (patternTextLabel[6] ^ 30);
        patternTextLabel[1] = (char) (patternTextLabel[0] ^ 17);
        patternTextLabel[2] = (char) (patternTextLabel[6] ^ 26);
        String patternTextLabelStr = new String(patternTextLabel).intern();
        Checks.requireNonNullParam(patternText, patternTextLabelStr);
        // Compiled on every call because the pattern depends on the current URL's segment.
        Pattern compiled = Pattern.compile(patternText);
        char[] patternLabel = new char[16];
        patternLabel[12] = (char) (0x653d ^ 0x6558);
        patternLabel[15] = (char) (patternLabel[12] ^ 76);
        patternLabel[3] = (char) (patternLabel[15] ^ 89);
        patternLabel[14] = (char) (patternLabel[12] ^ 11);
        patternLabel[2] = (char) (patternLabel[15] ^ 68);
        patternLabel[10] = (char) (patternLabel[12] ^ 17);
        patternLabel[5] = (char) (patternLabel[2] ^ 1);
        patternLabel[0] = (char) (patternLabel[14] ^ 13);
        patternLabel[9] = (char) (patternLabel[15] ^ 72);
        patternLabel[13] = (char) (patternLabel[0] ^ 17);
        patternLabel[11] = (char) (patternLabel[3] ^ 4);
        patternLabel[8] = (char) (patternLabel[5] ^ 28);
        patternLabel[6] = (char) (patternLabel[5] ^ 9);
        patternLabel[7] = (char) (patternLabel[11] ^ 92);
        patternLabel[4] = (char) (patternLabel[11] ^ 29);
        patternLabel[1] = (char) (patternLabel[12] ^ 10);
        String patternLabelStr = new String(patternLabel).intern();
        Checks.checkNotNullNamed(compiled, patternLabelStr);
        char[] urlLabel = new char[5];
        urlLabel[1] = (char) (0xffff9e0a ^ 0xffff9e64);
        urlLabel[3] = (char) (urlLabel[1] ^ 27);
        urlLabel[4] = (char) (urlLabel[1] ^ 26);
        urlLabel[2] = (char) (urlLabel[4] ^ 4);
        urlLabel[0] = (char) (urlLabel[3] ^ 28);
        // The URL is checked here before it is used as the matcher input.
        Checks.requireNonNullParam(apiUrl, new String(urlLabel).intern());
        // Every match is deleted; if nothing matches, sanitizedUrl equals apiUrl.
        String sanitizedUrl = compiled.matcher(apiUrl).replaceAll(empty);
        char[] sanitizedLabel = new char[50];
        sanitizedLabel[44] = (char) (0xffffc678 ^ 0xffffc61d);
        sanitizedLabel[27] = (char) (sanitizedLabel[44] ^ 23);
        sanitizedLabel[26] = (char) (sanitizedLabel[27] ^ 92);
        sanitizedLabel[38] = (char) (sanitizedLabel[27] ^ 0);
        sanitizedLabel[11] = (char) (sanitizedLabel[38] ^ 0);
        sanitizedLabel[3] = (char) (sanitizedLabel[27] ^ 27);
        sanitizedLabel[7] = (char) (sanitizedLabel[11] ^ 19);
        sanitizedLabel[42] = (char) (sanitizedLabel[27] ^ 19);
        sanitizedLabel[41] = (char) (sanitizedLabel[44] ^ 9);
        sanitizedLabel[29] = (char) (sanitizedLabel[26] ^ 94);
        sanitizedLabel[30] = (char) (sanitizedLabel[3] ^ 5);
        sanitizedLabel[19] = (char) (sanitizedLabel[27] ^ 23);
        sanitizedLabel[37] = (char) (sanitizedLabel[44] ^ 77);
        sanitizedLabel[46] = (char) (sanitizedLabel[41] ^ 9);
        sanitizedLabel[47] = (char) (sanitizedLabel[7] ^ 15);
        sanitizedLabel[14] = (char) (sanitizedLabel[47] ^ 3);
        sanitizedLabel[0] = (char) (sanitizedLabel[3] ^ 7);
        sanitizedLabel[25] = (char) (sanitizedLabel[38] ^ 91);
        sanitizedLabel[10] = (char) (sanitizedLabel[19] ^ 0);
        sanitizedLabel[9] = (char) (sanitizedLabel[26] ^ 90);
        sanitizedLabel[40] = (char) (sanitizedLabel[10] ^ 21);
        sanitizedLabel[15] = (char) (sanitizedLabel[26] ^ 79);
        sanitizedLabel[48] = (char) (sanitizedLabel[3] ^ 29);
        sanitizedLabel[36] = (char) (sanitizedLabel[15] ^ 13);
        sanitizedLabel[13] = (char) (sanitizedLabel[29] ^ 94);
        sanitizedLabel[23] = (char) (sanitizedLabel[41] ^ 2);
        sanitizedLabel[12] = (char) (sanitizedLabel[29] ^ 30);
        sanitizedLabel[18] = (char) (sanitizedLabel[0] ^ 6);
        sanitizedLabel[45] = (char) (sanitizedLabel[37] ^ 69);
        sanitizedLabel[20] = (char) (sanitizedLabel[13] ^ 92);
        sanitizedLabel[31] = (char) (sanitizedLabel[23] ^ 15);
        sanitizedLabel[32] = (char) (sanitizedLabel[23] ^ 13);
        sanitizedLabel[28] = (char) (sanitizedLabel[47] ^ 11);
        sanitizedLabel[43] = (char) (sanitizedLabel[20] ^ 17);
        sanitizedLabel[22] = (char) (sanitizedLabel[7] ^ 8);
        sanitizedLabel[16] = (char) (sanitizedLabel[7] ^ 21);
        sanitizedLabel[24] = (char) (sanitizedLabel[10] ^ 8259);
        sanitizedLabel[1] = (char) (sanitizedLabel[10] ^ 4);
        sanitizedLabel[6] = (char) (sanitizedLabel[15] ^ 49);
        sanitizedLabel[5] = (char) (sanitizedLabel[19] ^ 0);
        sanitizedLabel[2] = (char) (sanitizedLabel[11] ^ 6);
        sanitizedLabel[33] = (char) (sanitizedLabel[26] ^ 75);
        sanitizedLabel[39] = (char) (sanitizedLabel[18] ^ 13);
        sanitizedLabel[34] = (char) (sanitizedLabel[45] ^ 44);
        sanitizedLabel[35] = (char) (sanitizedLabel[40] ^ 28);
        sanitizedLabel[8] = (char) (sanitizedLabel[11] ^ 6);
        sanitizedLabel[49] = (char) (sanitizedLabel[25] ^ 0);
        sanitizedLabel[4] = (char) (sanitizedLabel[11] ^ 4);
        sanitizedLabel[17] = (char) (sanitizedLabel[39] ^ 6);
        sanitizedLabel[21] = (char) (sanitizedLabel[29] ^ 88);
        Checks.checkNotNullNamed(sanitizedUrl, new String(sanitizedLabel).intern());
        // The resource integer is turned into a decimal string, so 1234 becomes "1234".
        int appId = application.getResources().getInteger(com.jaldavik.mobile.android.invest.R.integer.productId);
        String appName = String.valueOf(appId);
        // The shared pattern is read from SerializerHolder on each call rather than stored in this
        // class.
        RegexPattern regexPattern = (RegexPattern) SerializerHolder.serializer.getValue();
        // The key passed in is itself the XOR of two constants; decodeFiveChars XORs it again to
        // produce the input text.
        char[] inputChars = decodeFiveChars(0x1e9026e2 ^ 0x5cd9fd);
        RegexMatchHolder match = RegexPattern.match(regexPattern, new String(inputChars).intern());
        // All three numbers default to 0, so when there is no match the joined string is 0,
        // separator, 0, separator, 0.
        int regexGroup = 0;
        int regexGroupNumber = 0;
        int regexGroupNumber2 = 0;
        if (match != null) {
            // the group list is created lazily on first access
            if (match.state == null) {
                match.state = new MatchGroupList(match);
            }
            MatchGroupList list = match.state;
            // Guarantees the group list exists before it is indexed.
            Checks.checkNotNull(list);

            // Groups 1 to 4 are read by index, so the shared pattern must define at least four
            // capture groups.
            String group1 = (String) list.get(1);
            String group2 = (String) list.get(2);
            String group3 = (String) list.get(3);
            String group4 = (String) list.get(4);

            // A blank group becomes 0; any other text goes to Integer.parseInt, which throws
            // NumberFormatException on non-digit text or on values outside int range.
            int primary = StringsKt.isBlank(group1) ? 0 : Integer.parseInt(group1);
            int secondary = StringsKt.isBlank(group2) ? 0 : Integer.parseInt(group2);
            int tertiary = StringsKt.isBlank(group3) ? 0 : Integer.parseInt(group3);
            String quaternary = group4;
            StringUtils.trim(quaternary).toString();

            // The parsed values are copied out only inside the match branch, so the defaults
            // survive when there is no match.
            regexGroup = primary;
            regexGroupNumber = secondary;
            regexGroupNumber2 = tertiary;
        }
        char[] separator = new char[1];
        separator[0] = (char) (0x296f ^ 0x2941);
        String separatorStr = new String(separator).intern();
        // The three numbers are joined in group order with one separator, so groups 4, 12 and 0
        // give "4", separator, "12", separator, "0".
        String joined = regexGroup + separatorStr + regexGroupNumber + separatorStr + regexGroupNumber2;
        // Both services are looked up from the scope by their class, with null passed for the
        // other two arguments.
        SessionManager2 sessionManager = (SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null);
        LogService logService = (LogService) scope.get(null, ServiceRegistry.wrap(LogService.class), null);
        // The argument order is sanitized URL, path segment, product id string, joined numbers,
        // then the two services.
        return new ApiSession(sanitizedUrl, segment, appName, joined, sessionManager, logService);
    }
}
