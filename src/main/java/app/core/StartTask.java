/*
 * Deferred step that, when run, checks that the screen, url and callback it holds are non-null,
 * then passes all five captured values to screen.analytics.observeState as one ScaDialogAction.
 * The constructor stores its arguments without checks, so a null surfaces only when run is called.
 */
package app.core;

/**
 * Runnable that checks the screen, url and callback it captured, then passes a ScaDialogAction built
 * from them to screen.analytics, which fills its dialog item with it.
 */
public final class StartTask implements Runnable {

    public final ScaDialogController screen;
    public final String url;
    public final ResultTask callback;
    /**
     * Passed through to ScaDialogAction unchanged; run does not otherwise read it.
     */
    public final boolean flag;
    /**
     * Not null-checked in run, unlike screen, url and callback.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    public StartTask(androidx.appcompat.app.AppCompatActivity host, ScaDialogController screen, String url,
                     ResultTask callback, boolean flag) {
        this.screen = screen;
        this.url = url;
        this.host = host;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        androidx.appcompat.app.AppCompatActivity act = host;
        boolean f = flag;
        char[] cs = new char[6];
        cs[4] = (char) (0xdb0 ^ 0xd94);
        cs[2] = (char) (cs[4] ^ 0x4d);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[1] = (char) (cs[3] ^ 0x1b);
        cs[0] = (char) (cs[2] ^ 0x1d);
        cs[5] = (char) (cs[4] ^ 0x14);
        String s1 = new String(cs).intern();
        // Checks run in the order screen, url, callback, so the first null among them decides
        // which labelled failure is raised; each label is built from chars and interned just
        // before its check.
        Checks.requireNonNullParam(screen, s1);
        String u = url;
        char[] cs1 = new char[15];
        cs1[5] = (char) (0xffff9100 ^ 0xffff9161);
        cs1[3] = (char) (cs1[5] ^ 0x13);
        cs1[14] = (char) (cs1[5] ^ 4);
        cs1[4] = (char) (cs1[5] ^ 0xc);
        cs1[13] = (char) (cs1[5] ^ 0xd);
        cs1[12] = (char) (cs1[4] ^ 0x19);
        cs1[10] = (char) (cs1[14] ^ 0x31);
        cs1[0] = (char) (cs1[14] ^ 0x41);
        cs1[2] = (char) (cs1[13] ^ 3);
        cs1[8] = (char) (cs1[3] ^ 0x17);
        cs1[7] = (char) (cs1[8] ^ 0x11);
        cs1[9] = (char) (cs1[8] ^ 1);
        cs1[6] = (char) (cs1[13] ^ 0x18);
        cs1[11] = (char) (cs1[7] ^ 0x1d);
        cs1[1] = (char) (cs1[9] ^ 2);
        String s2 = new String(cs1).intern();
        Checks.requireNonNullParam(u, s2);
        ResultTask callback2 = callback;
        char[] cs2 = new char[20];
        cs2[7] = (char) (0xf79 ^ 0xf3a);
        cs2[13] = (char) (cs2[7] ^ 0x37);
        cs2[0] = (char) (cs2[13] ^ 0x50);
        cs2[4] = (char) (cs2[13] ^ 0x11);
        cs2[1] = (char) (cs2[0] ^ 0x45);
        cs2[9] = (char) (cs2[13] ^ 0x35);
        cs2[10] = (char) (cs2[9] ^ 0x2d);
        cs2[19] = (char) (cs2[7] ^ 0x2d);
        cs2[18] = (char) (cs2[19] ^ 1);
        cs2[14] = (char) (cs2[9] ^ 0);
        cs2[8] = (char) (cs2[13] ^ 0x35);
        cs2[6] = (char) (cs2[9] ^ 0x12);
        cs2[2] = (char) (cs2[10] ^ 0xa);
        cs2[16] = (char) (cs2[0] ^ 0x50);
        cs2[17] = (char) (cs2[0] ^ 0x4d);
        cs2[12] = (char) (cs2[7] ^ 0x31);
        cs2[3] = (char) (cs2[13] ^ 0);
        cs2[5] = (char) (cs2[10] ^ 0x1e);
        cs2[15] = (char) (cs2[4] ^ 6);
        cs2[11] = (char) (cs2[0] ^ 0x41);
        String s3 = new String(cs2).intern();
        Checks.requireNonNullParam(callback2, s3);

        // The ScaDialogAction gets exactly the captured host, screen, url, callback and flag. run()
        // only hands it to screen.analytics.observeState and does nothing after that.
        ScaDialogAction c = new ScaDialogAction(act, screen, u, callback2, f);
        // screen.analytics is dereferenced only after screen has passed its check.
        screen.analytics.observeState(c);
    }
}
