/*
 * Holds the fixed settings needed to reach one origin server: a URL built from host, port and a
 * scheme chosen by whether an SSL socket factory is given, plus DNS, socket factories, TLS checks,
 * proxy settings, protocols and connection specs. The constructor validates and normalizes the
 * host and port, throwing IllegalArgumentException on bad input, and all fields are final
 * afterwards. equals and hashCode cover the URL and every setting except socketFactory, while
 * equalsNonHost compares everything but the URL's host and scheme. Text for argument checks, error
 * messages and toString comes from private helpers that build char arrays by XOR.
 */
package app.core;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.HttpUrl;

public final class Address {
    public final CertificatePinner certificatePinner;
    public final List<ConnectionSpec> connectionSpecs;
    /**
     * May be null, as may sslSocketFactory and certificatePinner; the constructor null-checks only
     * the other reference arguments, and hashCode passes these three through Objects.hashCode.
     */
    public final HostnameVerifier hostnameVerifier;
    /**
     * Always null: the constructor assigns null and nothing else writes this final field, so
     * toString always prints the proxySelector form and equality compares null with null.
     */
    public final Proxy proxy;
    public final DataSource3 proxyAuthenticator;
    public final ProxySelector proxySelector;
    public final SocketFactory socketFactory;
    public final HostResolver dns;
    public final SSLSocketFactory sslSocketFactory;
    public final List<Protocol> protocols;
    /**
     * Carries scheme, canonical host and port; equals compares it whole, while equalsNonHost
     * compares only its port.
     */
    public final HttpUrl url;

    /**
     * Argument checks run first, so a null required argument fails before any field is set; the
     * URL is built last, and host and port errors can only arise after the scheme check passes.
     */
    public Address(String uriHost, int uriPort, HostResolver dns, SocketFactory socketFactory, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier, CertificatePinner certificatePinner, DataSource3 proxyAuthenticator, List protocols, List connectionSpecs, ProxySelector proxySelector) {
        // Each check name comes from a helper called with a computed seed; that text is what
        // Intrinsics places in the exception for a null parameter.
        Intrinsics.checkNotNullParameter(uriHost, new String(uriHostCheckName(-85 - 1000450485 ^ 0x84842850)).intern());
        Intrinsics.checkNotNullParameter(dns, new String(dnsCheckName(1121562473 - -787127241 + 115)).intern());
        Intrinsics.checkNotNullParameter(socketFactory, new String(socketFactoryCheckName((0x79498911 ^ 0x6377bf41) + 14)).intern());
        Intrinsics.checkNotNullParameter(proxyAuthenticator, new String(proxyAuthenticatorCheckName((0x381eabae ^ 0x336cd9a) - 116)).intern());
        Intrinsics.checkNotNullParameter(protocols, new String(protocolsCheckName((0x51d93c8 ^ 0x45a01b05) + 92)).intern());
        Intrinsics.checkNotNullParameter(connectionSpecs, new String(connectionSpecsCheckName(66 - 2042250362 ^ 0xa691a70f)).intern());
        Intrinsics.checkNotNullParameter(proxySelector, new String(proxySelectorCheckName(775019464 - -801987306 + 72)).intern());
        this.dns = dns;
        this.socketFactory = socketFactory;
        this.sslSocketFactory = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
        this.proxyAuthenticator = proxyAuthenticator;
        this.proxy = null;
        this.proxySelector = proxySelector;
        HttpUrl.Builder builder = new HttpUrl.Builder();
        String secureScheme = new String(secureSchemeChars(1045319109 - 987719826 - 9)).intern();
        String plainScheme = new String(plainSchemeChars(31 - 749875909 ^ 0x84a1e491)).intern();
        // A non-null sslSocketFactory selects the secure scheme, otherwise the plain one; the
        // case-insensitive checks below accept either and throw for any other text.
        String str = sslSocketFactory != null ? secureScheme : plainScheme;
        if (StringsKt.equalsIgnoreCase(str, plainScheme)) {
            str = plainScheme;
        } else if (!StringsKt.equalsIgnoreCase(str, secureScheme)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus(str, new String(badSchemeMessage(340191184 - 238336704 - 112)).intern()));
        }
        builder.scheme(str);
        // The host is percent-decoded over its whole length and then canonicalized; a null result
        // means the host is not a usable name or address and leads to the throw at the end.
        String normalizeHost = okhttp3.internal.HostnamesKt.toCanonicalHost(HttpUrl.Companion.percentDecode$okhttp(uriHost, 0, uriHost.length(), false));
        if (normalizeHost != null) {
            builder.host(normalizeHost);
            // Ports must lie in 1..65535: 0 or 65536 throws with the port number leading the
            // message, while 443 passes.
            if (1 > uriPort || uriPort >= 65536) {
                throw new IllegalArgumentException(Intrinsics.stringPlus(uriPort, new String(badPortMessage((0x6ecc8d96 ^ 0x31d8c6f3) + 118)).intern()).toString());
            }
            builder.port(uriPort);
            // The URL is built only after scheme, host and port have all been set on the builder.
            this.url = builder.build();
            // Both lists pass through Constants2.copyOf before being stored.
            this.protocols = Constants2.copyOf(protocols);
            this.connectionSpecs = Constants2.copyOf(connectionSpecs);
            return;
        }
        // Reached only when canonicalization returned null; the original, undecoded uriHost leads
        // the message.
        throw new IllegalArgumentException(Intrinsics.stringPlus(uriHost, new String(badHostMessage(2107145523 - 589711656 + 43)).intern()));
    }

    /**
     * Sets one slot from the seed and every other slot by XOR with an already filled slot, so all
     * 17 chars depend on the seed; the constructor appends the result after a rejected port. The
     * other seeded helpers below follow the same pattern.
     */
    private static char[] badPortMessage(int key) {
        char[] cs = new char[17];
        cs[10] = (char) (0x4bfb ^ key);
        cs[3] = (char) (cs[10] ^ 0x58);
        cs[15] = (char) (cs[10] ^ 0x1a);
        cs[8] = (char) (cs[15] ^ 0x5f);
        cs[0] = (char) (cs[15] ^ 0x4f);
        cs[12] = (char) (cs[8] ^ 0xa);
        cs[9] = (char) (cs[12] ^ 0xb);
        cs[4] = (char) (cs[12] ^ 0x1f);
        cs[5] = (char) (cs[12] ^ 0xa);
        cs[2] = (char) (cs[8] ^ 0);
        cs[14] = (char) (cs[0] ^ 1);
        cs[6] = (char) (cs[12] ^ 0xc);
        cs[11] = (char) (cs[0] ^ 5);
        cs[16] = (char) (cs[12] ^ 0x4f);
        cs[1] = (char) (cs[16] ^ 0x4e);
        cs[7] = (char) (cs[4] ^ 4);
        cs[13] = (char) (cs[16] ^ 0x52);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on proxySelector.
     */
    private static char[] proxySelectorCheckName(int key) {
        char[] cs = new char[13];
        cs[7] = (char) (0x3696 ^ key);
        cs[0] = (char) (cs[7] ^ 0x1c);
        cs[10] = (char) (cs[0] ^ 4);
        cs[8] = (char) (cs[7] ^ 9);
        cs[11] = (char) (cs[0] ^ 0x1f);
        cs[3] = (char) (cs[7] ^ 0x14);
        cs[4] = (char) (cs[7] ^ 0x15);
        cs[1] = (char) (cs[0] ^ 2);
        cs[5] = (char) (cs[7] ^ 0x3f);
        cs[6] = (char) (cs[8] ^ 0);
        cs[2] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[11] ^ 0x1d);
        cs[9] = (char) (cs[3] ^ 0x1b);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on proxyAuthenticator.
     */
    private static char[] proxyAuthenticatorCheckName(int key) {
        char[] cs = new char[18];
        cs[10] = (char) (0x65ae ^ key);
        cs[4] = (char) (cs[10] ^ 0x17);
        cs[6] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[4] ^ 0x16);
        cs[7] = (char) (cs[2] ^ 0x1b);
        cs[8] = (char) (cs[6] ^ 0x1d);
        cs[0] = (char) (cs[2] ^ 0x1f);
        cs[13] = (char) (cs[0] ^ 0x13);
        cs[17] = (char) (cs[10] ^ 0x1c);
        cs[1] = (char) (cs[7] ^ 6);
        cs[3] = (char) (cs[0] ^ 8);
        cs[9] = (char) (cs[7] ^ 0x11);
        cs[15] = (char) (cs[3] ^ 0xc);
        cs[11] = (char) (cs[13] ^ 0x17);
        cs[12] = (char) (cs[0] ^ 0x19);
        cs[14] = (char) (cs[3] ^ 0x19);
        cs[16] = (char) (cs[3] ^ 0x17);
        cs[5] = (char) (cs[4] ^ 0x38);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on uriHost.
     */
    private static char[] uriHostCheckName(int key) {
        char[] cs = new char[7];
        cs[6] = (char) (0x7dd2 ^ key);
        cs[3] = (char) (cs[6] ^ 0x3c);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[5] = (char) (cs[6] ^ 7);
        cs[4] = (char) (cs[6] ^ 0x1b);
        cs[0] = (char) (cs[2] ^ 0x1c);
        cs[1] = (char) (cs[5] ^ 1);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on connectionSpecs.
     */
    private static char[] connectionSpecsCheckName(int key) {
        char[] cs = new char[15];
        cs[2] = (char) (0x1ca9 ^ key);
        cs[11] = (char) (cs[2] ^ 0x1e);
        cs[13] = (char) (cs[11] ^ 0x13);
        cs[4] = (char) (cs[2] ^ 0xb);
        cs[12] = (char) (cs[11] ^ 0x15);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[6] = (char) (cs[4] ^ 0x11);
        cs[5] = (char) (cs[11] ^ 0x13);
        cs[9] = (char) (cs[4] ^ 0xb);
        cs[10] = (char) (cs[11] ^ 0x23);
        cs[8] = (char) (cs[13] ^ 0xc);
        cs[0] = (char) (cs[6] ^ 0x17);
        cs[7] = (char) (cs[2] ^ 7);
        cs[3] = (char) (cs[2] ^ 0);
        cs[14] = (char) (cs[11] ^ 3);
        return cs;
    }

    /**
     * Supplies the text appended after a rejected scheme.
     */
    private static char[] badSchemeMessage(int key) {
        char[] cs = new char[19];
        cs[0] = (char) (0x2cd5 ^ key);
        cs[4] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[0] ^ 0x10);
        cs[17] = (char) (cs[4] ^ 0x4a);
        cs[11] = (char) (cs[17] ^ 0x49);
        cs[9] = (char) (cs[4] ^ 0x14);
        cs[10] = (char) (cs[9] ^ 0x44);
        cs[7] = (char) (cs[0] ^ 1);
        cs[5] = (char) (cs[7] ^ 0x11);
        cs[18] = (char) (cs[5] ^ 0x45);
        cs[14] = (char) (cs[7] ^ 0x11);
        cs[16] = (char) (cs[10] ^ 0x45);
        cs[12] = (char) (cs[17] ^ 0x59);
        cs[6] = (char) (cs[17] ^ 0x59);
        cs[15] = (char) (cs[9] ^ 9);
        cs[1] = (char) (cs[12] ^ 0xd);
        cs[13] = (char) (cs[0] ^ 0x1d);
        cs[3] = (char) (cs[1] ^ 0x16);
        cs[8] = (char) (cs[18] ^ 0x45);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on dns.
     */
    private static char[] dnsCheckName(int key) {
        char[] cs = new char[3];
        cs[0] = (char) (0x4bc1 ^ key);
        cs[1] = (char) (cs[0] ^ 0xa);
        cs[2] = (char) (cs[1] ^ 0x1d);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on protocols.
     */
    private static char[] protocolsCheckName(int key) {
        char[] cs = new char[9];
        cs[3] = (char) (0xffff895d ^ key);
        cs[8] = (char) (cs[3] ^ 7);
        cs[1] = (char) (cs[3] ^ 6);
        cs[0] = (char) (cs[1] ^ 2);
        cs[4] = (char) (cs[8] ^ 0x1c);
        cs[5] = (char) (cs[8] ^ 0x10);
        cs[6] = (char) (cs[5] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 0x1b);
        cs[7] = (char) (cs[3] ^ 0x18);
        return cs;
    }

    /**
     * Supplies the text appended after a host that fails canonicalization.
     */
    private static char[] badHostMessage(int key) {
        char[] cs = new char[17];
        cs[7] = (char) (0x3442 ^ key);
        cs[9] = (char) (cs[7] ^ 0x10);
        cs[15] = (char) (cs[9] ^ 0x5e);
        cs[2] = (char) (cs[7] ^ 0x11);
        cs[12] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[9] ^ 0x44);
        cs[3] = (char) (cs[12] ^ 0x17);
        cs[5] = (char) (cs[10] ^ 0x45);
        cs[6] = (char) (cs[9] ^ 7);
        cs[4] = (char) (cs[15] ^ 0x4a);
        cs[14] = (char) (cs[4] ^ 4);
        cs[1] = (char) (cs[12] ^ 1);
        cs[16] = (char) (cs[14] ^ 0x54);
        cs[0] = (char) (cs[10] ^ 0x55);
        cs[13] = (char) (cs[5] ^ 0x16);
        cs[8] = (char) (cs[6] ^ 6);
        cs[11] = (char) (cs[10] ^ 0x48);
        return cs;
    }

    /**
     * Supplies the plain scheme text, chosen when no SSL socket factory is given.
     */
    private static char[] plainSchemeChars(int key) {
        char[] cs = new char[4];
        cs[2] = (char) (0x29bf ^ key);
        cs[1] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[2] ^ 4);
        cs[0] = (char) (cs[1] ^ 0x1c);
        return cs;
    }

    /**
     * Supplies the secure scheme text, chosen when an SSL socket factory is present.
     */
    private static char[] secureSchemeChars(int key) {
        char[] cs = new char[5];
        cs[3] = (char) (0xffffe55a ^ key);
        cs[2] = (char) (cs[3] ^ 4);
        cs[1] = (char) (cs[2] ^ 0);
        cs[4] = (char) (cs[1] ^ 7);
        cs[0] = (char) (cs[2] ^ 0x1c);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on socketFactory.
     */
    private static char[] socketFactoryCheckName(int key) {
        char[] cs = new char[13];
        cs[2] = (char) (0x363d ^ key);
        cs[10] = (char) (cs[2] ^ 0xc);
        cs[8] = (char) (cs[2] ^ 0);
        cs[9] = (char) (cs[10] ^ 0x1b);
        cs[4] = (char) (cs[8] ^ 6);
        cs[6] = (char) (cs[9] ^ 0x32);
        cs[3] = (char) (cs[2] ^ 8);
        cs[7] = (char) (cs[6] ^ 0x27);
        cs[11] = (char) (cs[10] ^ 0x1d);
        cs[1] = (char) (cs[11] ^ 0x1d);
        cs[5] = (char) (cs[4] ^ 0x11);
        cs[12] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[6] ^ 0x35);
        return cs;
    }

    /**
     * Unlike the seeded helpers, this XORs two constants, so it returns the same text on every
     * call; equalsNonHost uses it as its argument name.
     */
    private static char[] otherCheckName() {
        char[] cs = new char[4];
        cs[2] = (char) (0x2acc ^ 0x2aad);
        cs[3] = (char) (cs[2] ^ 0x15);
        cs[0] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[2] ^ 9);
        return cs;
    }

    /**
     * Supplies the opening text of toString.
     */
    private static char[] toStringPrefix() {
        char[] cs = new char[8];
        cs[7] = (char) (0x7d35 ^ 0x7d4e);
        cs[4] = (char) (cs[7] ^ 0x1e);
        cs[3] = (char) (cs[4] ^ 0x17);
        cs[1] = (char) (cs[4] ^ 1);
        cs[5] = (char) (cs[4] ^ 0x16);
        cs[0] = (char) (cs[3] ^ 0x33);
        cs[6] = (char) (cs[5] ^ 0);
        cs[2] = (char) (cs[7] ^ 0x1f);
        return cs;
    }

    /**
     * Supplies the text printed between the port and the proxy part in toString.
     */
    private static char[] toStringSeparator() {
        char[] cs = new char[2];
        cs[0] = (char) (0x71b ^ 0x737);
        cs[1] = (char) (cs[0] ^ 0xc);
        return cs;
    }

    /**
     * Supplies the text appended after the proxy in toString.
     */
    private static char[] proxyText() {
        char[] cs = new char[6];
        cs[1] = (char) (0x6ae5 ^ 0x6a97);
        cs[0] = (char) (cs[1] ^ 2);
        cs[4] = (char) (cs[0] ^ 9);
        cs[2] = (char) (cs[1] ^ 0x1d);
        cs[3] = (char) (cs[4] ^ 1);
        cs[5] = (char) (cs[3] ^ 0x45);
        return cs;
    }

    /**
     * Supplies the text appended after the proxySelector in toString.
     */
    private static char[] proxySelectorText() {
        char[] cs = new char[14];
        cs[4] = (char) (0x330b ^ 0x3372);
        cs[13] = (char) (cs[4] ^ 0x44);
        cs[5] = (char) (cs[13] ^ 0x6e);
        cs[11] = (char) (cs[13] ^ 0x52);
        cs[8] = (char) (cs[5] ^ 0x36);
        cs[2] = (char) (cs[11] ^ 0);
        cs[1] = (char) (cs[11] ^ 0x1d);
        cs[9] = (char) (cs[4] ^ 0x1a);
        cs[3] = (char) (cs[9] ^ 0x1b);
        cs[0] = (char) (cs[8] ^ 0x15);
        cs[12] = (char) (cs[8] ^ 0x17);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[10] = (char) (cs[3] ^ 0xc);
        cs[7] = (char) (cs[1] ^ 0x1e);
        return cs;
    }

    public final boolean equalsNonHost(Address that) {
        Intrinsics.checkNotNullParameter(that, new String(otherCheckName()).intern());
        // Compares DNS, authenticator, protocol and spec lists, proxy settings, TLS pieces and the
        // URL port, but not the URL host or scheme and not socketFactory; areEqual treats two
        // nulls as equal, so addresses without TLS settings can match.
        return Intrinsics.areEqual(this.dns, that.dns) && Intrinsics.areEqual(this.proxyAuthenticator, that.proxyAuthenticator) && Intrinsics.areEqual(this.protocols, that.protocols) && Intrinsics.areEqual(this.connectionSpecs, that.connectionSpecs) && Intrinsics.areEqual(this.proxySelector, that.proxySelector) && Intrinsics.areEqual(this.proxy, that.proxy) && Intrinsics.areEqual(this.sslSocketFactory, that.sslSocketFactory) && Intrinsics.areEqual(this.hostnameVerifier, that.hostnameVerifier) && Intrinsics.areEqual(this.certificatePinner, that.certificatePinner) && this.url.port() == that.url.port();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Address) {
            Address that = (Address) obj;
            // Whole-URL equality covers scheme, host and port, and equalsNonHost then covers the
            // rest; a null or non-Address argument falls through to false.
            if (Intrinsics.areEqual(this.url, that.url) && equalsNonHost(that)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with 527, which is 17 times 31, then folds in each field as (hash + result) * 31;
        // for a URL hash of 1 the first step gives (1 + 527) * 31 = 16368.
        int result = (this.url.hashCode() + 527) * 31;
        result = (this.dns.hashCode() + result) * 31;
        result = (this.proxyAuthenticator.hashCode() + result) * 31;
        // The two lists are folded in by HashCodes.combineHash with the same multiplier.
        result = HashCodes.combineHash(this.protocols, result, 31);
        result = HashCodes.combineHash(this.connectionSpecs, result, 31);
        result = (this.proxySelector.hashCode() + result) * 31;
        // Fields that may be null go through Objects.hashCode, which gives 0 for null; the earlier
        // fields were null-checked in the constructor, and url is always built.
        result = (Objects.hashCode(this.proxy) + result) * 31;
        result = (Objects.hashCode(this.sslSocketFactory) + result) * 31;
        result = (Objects.hashCode(this.hostnameVerifier) + result) * 31;
        // certificatePinner is added last without a further multiply; socketFactory is left out,
        // matching equals.
        return Objects.hashCode(this.certificatePinner) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(new String(toStringPrefix()).intern());
        // Prints the host and port as host:port.
        builder.append(this.url.host()).append(':').append(this.url.port());
        builder.append(new String(toStringSeparator()).intern());
        Proxy proxy = this.proxy;
        // With a proxy set, its text is printed; otherwise the proxySelector's text is printed,
        // which is the case for every instance here because proxy is always null.
        String proxyPart = proxy != null ? Intrinsics.stringPlus(proxy, new String(proxyText()).intern()) : Intrinsics.stringPlus(this.proxySelector, new String(proxySelectorText()).intern());
        // Closes the text with '}'.
        return StringHelpers.appendStringAndChar(builder, proxyPart, '}');
    }
}
