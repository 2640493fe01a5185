/*
 * Puts a MenuItem2 into a banner loading-error state. The constructor stores a router and a
 * listener. Each transform call casts its argument to MenuItem2 and reads two strings through the
 * router's cacheSource: the web-loading error message becomes the subtitle and the submit hint
 * becomes the label. It registers the stored listener as the item's refresh callback, then returns
 * Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class BannerErrorAction extends Lambda implements Transformer {
    /**
     * Router whose cacheSource supplies both strings shown on the item.
     */
    public final SessionRouter host;
    /**
     * Callback handed to each item through setOnRefresh, so one listener serves every item this
     * action fills.
     */
    public final ResultTask<Defaults2> listener;

    /**
     * The InvokeAction2 argument is stored in a field typed ResultTask<Defaults2>.
     */
    public BannerErrorAction(SessionRouter sessionRouter, InvokeAction2 action) {
        super(1);
        host = sessionRouter;
        listener = action;
    }

    @Override
    public final Object transform(Object o) {
        // The cast throws ClassCastException for any argument that is not a MenuItem2, before any
        // field is touched.
        MenuItem2 item = (MenuItem2) o;
        // Builds, character by character, the name passed with the item to the null check below.
        char[] cs = new char[19];
        cs[10] = (char) (0x65a4 ^ 0x65e5);
        cs[12] = (char) (cs[10] ^ 0x24);
        cs[2] = (char) (cs[12] ^ 0xd);
        cs[16] = (char) (cs[2] ^ 1);
        cs[17] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[17] ^ 0x1d);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[15] = (char) (cs[10] ^ 9);
        cs[6] = (char) (cs[10] ^ 0x32);
        cs[3] = (char) (cs[16] ^ 0);
        cs[1] = (char) (cs[17] ^ 0x1a);
        cs[18] = (char) (cs[17] ^ 0x1a);
        cs[13] = (char) (cs[16] ^ 0x1b);
        cs[9] = (char) (cs[15] ^ 0x3f);
        cs[8] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[15] ^ 0x20);
        cs[5] = (char) (cs[7] ^ 0x4c);
        cs[11] = (char) (cs[2] ^ 4);
        cs[14] = (char) (cs[8] ^ 0x1b);
        Checks.requireNonNullParam(item, new String(cs).intern());
        SessionRouter sessionRouter = host;
        // The message comes from a string resource, so its text follows the device locale.
        String errorMessage = sessionRouter.cacheSource.getString(R.string.disruptor_banner_web_loading_error_message);
        char[] cs1 = new char[7];
        cs1[0] = (char) (0xffff82ee ^ 0xffff82d2);
        cs1[2] = (char) (cs1[0] ^ 0x59);
        cs1[6] = (char) (cs1[2] ^ 0x5b);
        cs1[1] = (char) (cs1[6] ^ 0x4d);
        cs1[3] = (char) (cs1[6] ^ 0x4a);
        cs1[5] = (char) (cs1[2] ^ 0x5a);
        cs1[4] = (char) (cs1[3] ^ 0x59);
        // The message is checked before it is assigned, so the item's subtitle is never set from a
        // null lookup.
        Checks.requireNonNullParam(errorMessage, new String(cs1).intern());
        item.subtitle = errorMessage;
        item.setOnRefresh(listener);
        // The empty Object array means the hint resource is formatted with no arguments.
        item.setLabel(sessionRouter.cacheSource.getString2(R.string.disruptor_banner_error_hint_submit, new Object[0]));
        // The item stops loading only after its subtitle, refresh listener and label are set.
        // Defaults2.INSTANCE is the shared result.
        item.loading = false;
        return Defaults2.INSTANCE;
    }
}
