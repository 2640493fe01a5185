/*
 * A navigation action that carries a URL and a title. getCode returns a fixed resource action id.
 * getBundle packs both strings under keys built at run time. Instances compare by value over url
 * and title, so two directions with the same pair are equal whatever their identity.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class WebViewDirections implements BundleProvider {

    public final String url;
    public final String title;
    /**
     * The same for every instance, so it is left out of equals and hashCode.
     */
    public final int actionId = R.id.action_global_webviewFragment;

    public WebViewDirections(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public int getCode() {
        return actionId;
    }

    @Override
    public Bundle getBundle() {
        // A new Bundle is made on every call, so callers can change it without affecting other
        // calls.
        Bundle bundle = new Bundle();
        char[] cs = new char[3];
        cs[2] = (char) (0x7b ^ 0x17);
        cs[0] = (char) (cs[2] ^ 0x19);
        cs[1] = (char) (cs[0] ^ 7);
        bundle.putString(new String(cs).intern(), url);
        char[] cs1 = new char[5];
        cs1[0] = (char) (0xffffd9ca ^ 0xffffd9be);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        cs1[2] = (char) (cs1[1] ^ 0x1d);
        cs1[4] = (char) (cs1[2] ^ 0x11);
        cs1[3] = (char) (cs1[2] ^ 0x18);
        bundle.putString(new String(cs1).intern(), title);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewDirections)) return false;
        WebViewDirections that = (WebViewDirections) other;
        if (!Checks.nullSafeEquals(this.url, that.url)) return false;
        if (!Checks.nullSafeEquals(this.title, that.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = url.hashCode() * 31;
        return title.hashCode() + result;
    }

    @Override
    public String toString() {
        char[] cs = new char[32];
        cs[22] = (char) (0x55e1 ^ 0x5586);
        cs[4] = (char) (cs[22] ^ 8);
        cs[7] = (char) (cs[22] ^ 0xb);
        cs[3] = (char) (cs[7] ^ 5);
        cs[13] = (char) (cs[7] ^ 9);
        cs[28] = (char) (cs[22] ^ 0x12);
        cs[12] = (char) (cs[13] ^ 0x32);
        cs[5] = (char) (cs[28] ^ 0x1b);
        cs[31] = (char) (cs[13] ^ 0x58);
        cs[6] = (char) (cs[5] ^ 0x29);
        cs[24] = (char) (cs[12] ^ 0x32);
        cs[25] = (char) (cs[12] ^ 0x39);
        cs[11] = (char) (cs[7] ^ 0);
        cs[27] = (char) (cs[22] ^ 0x4f);
        cs[29] = (char) (cs[24] ^ 0x17);
        cs[23] = (char) (cs[31] ^ 0x50);
        cs[14] = (char) (cs[27] ^ 0x4a);
        cs[15] = (char) (cs[11] ^ 0x1a);
        cs[17] = (char) (cs[22] ^ 2);
        cs[30] = (char) (cs[12] ^ 0x3b);
        cs[18] = (char) (cs[12] ^ 0x20);
        cs[26] = (char) (cs[27] ^ 0x5c);
        cs[0] = (char) (cs[28] ^ 0x34);
        cs[16] = (char) (cs[17] ^ 0xc);
        cs[10] = (char) (cs[5] ^ 0xf);
        cs[20] = (char) (cs[23] ^ 0x1f);
        cs[21] = (char) (cs[30] ^ 0xd);
        cs[9] = (char) (cs[23] ^ 0xf);
        cs[8] = (char) (cs[21] ^ 0xe);
        cs[1] = (char) (cs[4] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 0x1d);
        cs[19] = (char) (cs[21] ^ 0x27);
        StringBuilder result = new StringBuilder(new String(cs).intern())
            .append(url);
        char[] cs1 = new char[8];
        cs1[2] = (char) (0x403a ^ 0x404e);
        cs1[5] = (char) (cs1[2] ^ 0x18);
        cs1[4] = (char) (cs1[5] ^ 0x18);
        cs1[1] = (char) (cs1[5] ^ 0x4c);
        cs1[7] = (char) (cs1[4] ^ 0x49);
        cs1[6] = (char) (cs1[5] ^ 9);
        cs1[3] = (char) (cs1[7] ^ 0x54);
        cs1[0] = (char) (cs1[2] ^ 0x58);
        result = result.append(new String(cs1).intern());
        char[] cs2 = {(char) (0x3f76 ^ 0x3f5f)};
        return HashUtils.appendPair(result, title, new String(cs2).intern());
    }
}
