/*
 * Builds a RemoteLoader from a scope and a request in one pass. It reads a Boolean through
 * ConcatUtils.resolveChecked with two built names and turns the ViewModelProvider's first provided
 * value into URL text through FieldKey.INSTANCE. It checks that text by parsing it as a
 * java.net.URL, then queries the scope's ApiSession with the URL and the flag. Any Throwable
 * raised along the way is rethrown unchanged.
 */
package app.core;

import java.net.URL;
import java.util.Set;

/**
 * Reads a boolean property for the scope, resolves the URL from the
 * ViewModelProvider's configuration and builds a RemoteLoader with that URL
 * and the string set the ApiSession returns for it.
 */
public final class UrlSetLoader extends Lambda implements Combiner {

    /**
     * invoke keeps nothing in fields, so this one shared instance can serve every call.
     */
    public static final UrlSetLoader INSTANCE = new UrlSetLoader();

    public UrlSetLoader() {
        // The 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObj, Object requestObj) {
        // The whole body is wrapped so that checked exceptions, such as MalformedURLException from
        // the URL constructor, leave unwrapped through sneakyThrow.
        try {
            // Arguments of other types fail here with a ClassCastException, which also passes
            // through the catch unchanged.
            Scope2 scope = (Scope2) scopeObj;
            Request request = (Request) requestObj;

            // Every entry is XORed from an entry assigned earlier, so reordering these lines
            // changes the text. The interned result is the first name given to resolveChecked.
            char[] chars = new char[13];
            chars[8] = (char) (0x1891 ^ 0x18f2);
            chars[1] = (char) (chars[8] ^ 0x17);
            chars[7] = (char) (chars[8] ^ 2);
            chars[4] = (char) (chars[7] ^ 0x12);
            chars[5] = (char) (chars[1] ^ 0x50);
            chars[10] = (char) (chars[8] ^ 0xc);
            chars[0] = (char) (chars[7] ^ 0x45);
            chars[11] = (char) (chars[0] ^ 0x56);
            chars[3] = (char) (chars[7] ^ 8);
            chars[12] = (char) (chars[11] ^ 0xb);
            chars[9] = (char) (chars[7] ^ 0x15);
            chars[6] = (char) (chars[9] ^ 0x12);
            chars[2] = (char) (chars[10] ^ 7);
            String first = new String(chars).intern();

            // The second name is built the same way and is passed after request.
            char[] chars1 = new char[36];
            chars1[2] = (char) (0xffffa3f8 ^ 0xffffa399);
            chars1[24] = (char) (chars1[2] ^ 0x11);
            chars1[19] = (char) (chars1[24] ^ 2);
            chars1[16] = (char) (chars1[24] ^ 0x13);
            chars1[9] = (char) (chars1[2] ^ 0x41);
            chars1[14] = (char) (chars1[16] ^ 0x11);
            chars1[17] = (char) (chars1[16] ^ 0x17);
            chars1[28] = (char) (chars1[2] ^ 0xc);
            chars1[31] = (char) (chars1[14] ^ 0x17);
            chars1[4] = (char) (chars1[14] ^ 0x17);
            chars1[22] = (char) (chars1[4] ^ 2);
            chars1[6] = (char) (chars1[16] ^ 5);
            chars1[21] = (char) (chars1[19] ^ 0x1c);
            chars1[11] = (char) (chars1[31] ^ 0);
            chars1[26] = (char) (chars1[19] ^ 0);
            chars1[0] = (char) (chars1[24] ^ 0x4c);
            chars1[12] = (char) (chars1[2] ^ 0x12);
            chars1[10] = (char) (chars1[21] ^ 0xa);
            chars1[25] = (char) (chars1[11] ^ 4);
            chars1[20] = (char) (chars1[2] ^ 8);
            chars1[34] = (char) (chars1[9] ^ 0x10);
            chars1[29] = (char) (chars1[4] ^ 0);
            chars1[33] = (char) (chars1[12] ^ 0x53);
            chars1[7] = (char) (chars1[21] ^ 1);
            chars1[15] = (char) (chars1[10] ^ 0x11);
            chars1[3] = (char) (chars1[29] ^ 8);
            chars1[23] = (char) (chars1[16] ^ 0x43);
            chars1[32] = (char) (chars1[14] ^ 0);
            chars1[13] = (char) (chars1[0] ^ 0x48);
            chars1[8] = (char) (chars1[25] ^ 0x13);
            chars1[5] = (char) (chars1[13] ^ 0x54);
            chars1[35] = (char) (chars1[34] ^ 0xe);
            chars1[27] = (char) (chars1[22] ^ 6);
            chars1[1] = (char) (chars1[32] ^ 0x1c);
            chars1[30] = (char) (chars1[29] ^ 0x11);
            chars1[18] = (char) (chars1[8] ^ 7);
            String second = new String(chars1).intern();

            // The result is unboxed to a primitive boolean, so a null from resolveChecked would
            // throw a NullPointerException here.
            boolean paramValue = (Boolean) ConcatUtils.resolveChecked(scope, first, request, second, Boolean.class, 0);

            ViewModelProvider provider = (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
            // Building a URL rejects text that is not a well-formed URL. The toString result is
            // what both the query and the loader receive.
            String resolvedUrl = new URL(Resolver.ResolverHelper.resolve(provider.provide().first, FieldKey.INSTANCE)).toString();

            // This built name labels the not-null check on resolvedUrl that follows.
            char[] chars2 = new char[13];
            chars2[7] = (char) (0xfffff2bd ^ 0xfffff2da);
            chars2[2] = (char) (chars2[7] ^ 0x34);
            chars2[5] = (char) (chars2[7] ^ 0xe);
            chars2[9] = (char) (chars2[7] ^ 0x49);
            chars2[0] = (char) (chars2[9] ^ 0x5a);
            chars2[10] = (char) (chars2[5] ^ 0x47);
            chars2[3] = (char) (chars2[10] ^ 0x5a);
            chars2[11] = (char) (chars2[10] ^ 0);
            chars2[12] = (char) (chars2[11] ^ 7);
            chars2[6] = (char) (chars2[7] ^ 9);
            chars2[1] = (char) (chars2[6] ^ 1);
            chars2[4] = (char) (chars2[9] ^ 0x5c);
            chars2[8] = (char) (chars2[11] ^ 6);
            String namedArg = new String(chars2).intern();

            Checks.checkNotNullNamed(resolvedUrl, namedArg);

            ApiSession session = (ApiSession) scope.get(null, ServiceRegistry.wrap(ApiSession.class), null);
            // Both the URL and the flag read at the start reach the query, so the returned set
            // depends on both.
            Set<String> stringSet = session.query(resolvedUrl, paramValue);

            // The loader holds the exact string that was queried, so its URL and its set match.
            return new RemoteLoader(resolvedUrl, stringSet);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It exists only to satisfy
            // Java's rule that the method return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as MalformedURLException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. Callers
        // need no throws clause even for checked exceptions.
        throw (T) thrown;
    }
}
