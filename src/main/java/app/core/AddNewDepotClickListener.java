/*
 * Handles a tap on the add-depot control. It takes the Context from the tapped view and checks
 * that it is not null. It then runs a navigation action through ConnectionHelper's error handling,
 * labelled with the add-new-depot string resource.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

public final class AddNewDepotClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        // The Context comes from the tapped view, so the listener itself holds no state and one
        // instance can serve any number of views.
        Context context = view.getContext();
        char[] arr = new char[15];
        arr[10] = (char) (0x6719 ^ 0x6731);
        arr[4] = (char) (arr[10] ^ 71);
        arr[7] = (char) (arr[4] ^ 10);
        arr[14] = (char) (arr[10] ^ 1);
        arr[9] = (char) (arr[10] ^ 92);
        arr[1] = (char) (arr[4] ^ 10);
        arr[5] = (char) (arr[1] ^ 11);
        arr[0] = (char) (arr[4] ^ 8);
        arr[3] = (char) (arr[7] ^ 38);
        arr[6] = (char) (arr[4] ^ 27);
        arr[11] = (char) (arr[0] ^ 73);
        arr[2] = (char) (arr[11] ^ 90);
        arr[13] = (char) (arr[10] ^ 6);
        arr[8] = (char) (arr[10] ^ 80);
        arr[12] = (char) (arr[13] ^ 0);
        // Interned so that repeated taps reuse one String instance for the name given to the null
        // check.
        String param = new String(arr).intern();
        Checks.checkNotNullNamed(context, param);
        // The label is looked up again from the view's context rather than reused from the local
        // variable; both refer to the same view.
        ConnectionHelper.executeWithErrorHandling(context, null, view.getContext().getString(R.string.portfolio_depot_setup_add_new), new NavigateToPortfolioAction(view));
    }
}
