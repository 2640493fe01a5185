/*
 * Navigation arguments for a web view destination. It holds a required url and an optional title,
 * and exposes one fixed action id. It packs both strings into a Bundle under keys assembled from
 * char arrays at runtime. Equality and hashing cover url and title only. toString joins a built
 * prefix, the url, a separator and the title through HashUtils.appendPair.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class WebviewFragmentArgs implements BundleProvider {
    public final String title;
    public final String url;
    public final int actionId;

    public WebviewFragmentArgs(String url, String title) {
        char[] cs = new char[3];
        cs[2] = (char) (0x5629 ^ 0x5645);
        cs[0] = (char) (cs[2] ^ 0x19);
        cs[1] = (char) (cs[0] ^ 7);
        // Rejects a null url before any field is set, passing a runtime-built parameter name.
        // title is not checked and may be null.
        Checks.checkNotNullParameter(url, new String(cs).intern());
        this.url = url;
        this.title = title;
        // Every instance carries the same navigation action id, whatever arguments are passed.
        this.actionId = R.id.action_privacySettingsFragment_to_webviewFragment;
    }

    @Override // app.core.BundleProvider
    public final int getCode() {
        return this.actionId;
    }

    @Override // app.core.BundleProvider
    public final Bundle getBundle() {
        // A new Bundle is built on each call rather than cached.
        Bundle bundle = new Bundle();
        char[] cs = new char[3];
        // Each char comes from XOR with one set earlier, so these steps must run in this order or
        // they would read the array's default zero chars.
        cs[1] = (char) (0xffff8052 ^ 0xffff8020);
        cs[0] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[0] ^ 0x19);
        // The url goes under a three-character key; the title goes under a five-character key
        // built the same way.
        bundle.putString(new String(cs).intern(), this.url);
        char[] cs1 = new char[5];
        cs1[2] = (char) (0xba5 ^ 0xbd1);
        cs1[1] = (char) (cs1[2] ^ 0x1d);
        cs1[4] = (char) (cs1[2] ^ 0x11);
        cs1[3] = (char) (cs1[1] ^ 5);
        cs1[0] = (char) (cs1[4] ^ 0x11);
        // title is stored even when null, since putString takes a null value.
        bundle.putString(new String(cs1).intern(), this.title);
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Identity shortcut before the field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebviewFragmentArgs)) {
            return false;
        }
        WebviewFragmentArgs webviewFragmentArgs = (WebviewFragmentArgs) other;
        // actionId is not compared, because it is the same for every instance.
        if (!Checks.nullSafeEquals(this.url, webviewFragmentArgs.url) || !Checks.nullSafeEquals(this.title, webviewFragmentArgs.title)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31 multiplier. url needs no null check, because the constructor rejects null. For
     * example, if url hashes to 2 and title is null, the result is 62.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // A null title hashes to 0, consistent with equals comparing title null-safely.
        return (this.url.hashCode() * 31) + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The 51-char prefix is built by XOR chains seeded from cs[50]. Reordering these lines
        // would read unset elements and change the text.
        char[] cs = new char[51];
        cs[50] = (char) (0x34ec ^ 0x34d1);
        cs[31] = (char) (cs[50] ^ 0x6a);
        cs[6] = (char) (cs[50] ^ 0x6d);
        cs[15] = (char) (cs[6] ^ 0x24);
        cs[48] = (char) (cs[6] ^ 0x22);
        cs[33] = (char) (cs[50] ^ 0x5f);
        cs[27] = (char) (cs[33] ^ 0xc);
        cs[19] = (char) (cs[31] ^ 0x30);
        cs[29] = (char) (cs[33] ^ 0x36);
        cs[30] = (char) (cs[15] ^ 0x1b);
        cs[18] = (char) (cs[29] ^ 0x3a);
        cs[4] = (char) (cs[19] ^ 8);
        cs[16] = (char) (cs[6] ^ 0x24);
        cs[34] = (char) (cs[19] ^ 0x11);
        cs[41] = (char) (cs[16] ^ 0x13);
        cs[45] = (char) (cs[41] ^ 0x13);
        cs[25] = (char) (cs[18] ^ 3);
        cs[11] = (char) (cs[48] ^ 0x11);
        cs[28] = (char) (cs[4] ^ 0x1b);
        cs[9] = (char) (cs[15] ^ 2);
        cs[21] = (char) (cs[34] ^ 0x30);
        cs[20] = (char) (cs[15] ^ 7);
        cs[7] = (char) (cs[29] ^ 0x26);
        cs[13] = (char) (cs[25] ^ 0x3e);
        cs[36] = (char) (cs[20] ^ 0x16);
        cs[0] = (char) (cs[30] ^ 0x2e);
        cs[37] = (char) (cs[18] ^ 0x19);
        cs[42] = (char) (cs[9] ^ 0x1b);
        cs[1] = (char) (cs[11] ^ 0);
        cs[5] = (char) (cs[9] ^ 0x18);
        cs[47] = (char) (cs[9] ^ 3);
        cs[10] = (char) (cs[5] ^ 0xf);
        cs[12] = (char) (cs[1] ^ 0x1a);
        cs[32] = (char) (cs[1] ^ 6);
        cs[26] = (char) (cs[47] ^ 0x10);
        cs[8] = (char) (cs[28] ^ 0x1d);
        cs[38] = (char) (cs[1] ^ 0x25);
        cs[3] = (char) (cs[36] ^ 0xc);
        cs[17] = (char) (cs[33] ^ 0xb);
        cs[2] = (char) (cs[20] ^ 7);
        cs[23] = (char) (cs[41] ^ 6);
        cs[24] = (char) (cs[26] ^ 2);
        cs[22] = (char) (cs[27] ^ 0x1c);
        cs[39] = (char) (cs[24] ^ 0x15);
        cs[49] = (char) (cs[38] ^ 0x2a);
        cs[14] = (char) (cs[11] ^ 6);
        cs[44] = (char) (cs[17] ^ 7);
        cs[35] = (char) (cs[45] ^ 0x1d);
        cs[43] = (char) (cs[34] ^ 0x13);
        cs[40] = (char) (cs[28] ^ 0x15);
        cs[46] = (char) (cs[10] ^ 0x49);
        String prefix = new String(cs).intern();
        // The prefix comes first, directly followed by the url.
        StringBuilder append = new StringBuilder(prefix).append(this.url);
        char[] cs1 = new char[8];
        cs1[6] = (char) (0xffff8ea2 ^ 0xffff8ec7);
        cs1[2] = (char) (cs1[6] ^ 0x11);
        cs1[4] = (char) (cs1[6] ^ 0x11);
        cs1[1] = (char) (cs1[6] ^ 0x45);
        cs1[7] = (char) (cs1[1] ^ 0x1d);
        cs1[3] = (char) (cs1[4] ^ 0x1d);
        cs1[5] = (char) (cs1[3] ^ 5);
        cs1[0] = (char) (cs1[3] ^ 0x45);
        // An eight-character separator goes between the url and the title.
        StringBuilder append2 = append.append(new String(cs1).intern());
        String titleValue = this.title;
        char[] cs2 = {(char) (0xffff947c ^ 0xffff9455)};
        // The builder, the title and a one-character string go to HashUtils.appendPair, and its
        // result is returned as the final text.
        return HashUtils.appendPair(append2, titleValue, new String(cs2).intern());
    }
}
