package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Navigation from the portfolio to a web-only depot's page (BevestorDetailsFragment): the title and the depot id, under the
 * keys the page's arguments (BundleArgs2.fromBundle) read them from.
 */
public final class DepotWebViewAction implements BundleProvider {
    public final String title;
    public final long depotId;

    public DepotWebViewAction(String title, long depotId) {
        this.title = title;
        this.depotId = depotId;
    }

    @Override
    public final int getCode() {
        return R.id.bevestorDetailsFragment; // the web-only depot page (its destination: the graph has no action to it)
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // NavArgs4.fromBundle's long key
        char[] keyChars = new char[7];
        keyChars[5] = (char)(6976 ^ 6921);
        keyChars[6] = (char)(keyChars[5] ^ 45);
        keyChars[4] = (char)(keyChars[6] ^ 16);
        keyChars[1] = (char)(keyChars[5] ^ 44);
        keyChars[0] = (char)(keyChars[1] ^ 1);
        keyChars[2] = (char)(keyChars[6] ^ 20);
        keyChars[3] = (char)(keyChars[6] ^ 11);
        bundle.putLong(new String(keyChars).intern(), this.depotId);
        // NavArgs4.fromBundle's string key
        char[] chars = new char[5];
        chars[4] = (char)(21061 ^ 21024);
        chars[3] = (char)(chars[4] ^ 9);
        chars[2] = (char)(chars[3] ^ 24);
        chars[0] = (char)(chars[3] ^ 24);
        chars[1] = (char)(chars[0] ^ 29);
        bundle.putString(new String(chars).intern(), this.title);
        return bundle;
    }
}
