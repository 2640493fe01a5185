package app.core;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the webview destination: the page url and the activity title. They are read back
 * from the bundle that WebviewFragmentArgs.getBundle writes, under the same two keys.
 */
public final class PairArgs implements NavArgs {
    public final String title;
    public final String url;

    public PairArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    // Same key as WebviewFragmentArgs.getBundle uses for the url.
    static String urlKey() {
        char[] cs = new char[3];
        cs[1] = (char) (0xffff8052 ^ 0xffff8020);
        cs[0] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[0] ^ 0x19);
        return new String(cs).intern();
    }

    // Same key as WebviewFragmentArgs.getBundle uses for the title.
    static String titleKey() {
        char[] cs1 = new char[5];
        cs1[2] = (char) (0xba5 ^ 0xbd1);
        cs1[1] = (char) (cs1[2] ^ 0x1d);
        cs1[4] = (char) (cs1[2] ^ 0x11);
        cs1[3] = (char) (cs1[1] ^ 5);
        cs1[0] = (char) (cs1[4] ^ 0x11);
        return new String(cs1).intern();
    }

    /**
     * A missing key leaves its field null; the fragment then loads no page title.
     */
    public static PairArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PairArgs.class.getClassLoader());
        String urlKey = urlKey();
        String titleKey = titleKey();
        String url = bundle.containsKey(urlKey) ? bundle.getString(urlKey) : null;
        String title = bundle.containsKey(titleKey) ? bundle.getString(titleKey) : null;
        return new PairArgs(title, url);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(urlKey(), this.url);
        bundle.putString(titleKey(), this.title);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairArgs)) {
            return false;
        }
        PairArgs args = (PairArgs) other;
        return Checks.nullSafeEquals(this.title, args.title) && Checks.nullSafeEquals(this.url, args.url);
    }

    @Override
    public int hashCode() {
        return (this.title == null ? 0 : this.title.hashCode()) * 31 + (this.url == null ? 0 : this.url.hashCode());
    }
}
