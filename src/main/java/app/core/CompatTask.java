/*
 * Runs one of two deferred jobs, chosen by kind, with its inputs carried in three untyped fields
 * that each branch casts to the types it needs. Kind 0 takes config from
 * androidx.emoji2.text.a.a(init.a) and stores startThreadPool into the loader while holding
 * loader.d. It then hands config.a a new androidx.emoji2.text.e built from the dispatcher and the
 * pool. Any failure on that path is passed to dispatcher.a and the pool is shut down. Every other
 * kind passes a view and a rect to ViewBounds.updateBounds.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

public final class CompatTask implements Runnable {

    /**
     * Selects the branch in run: 0 for the emoji path, and any other value for the ViewBounds
     * path.
     */
    public final int kind;
    /**
     * Read only when kind is 0; the ViewBounds branch ignores it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CompatTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: // EmojiCompatInitializer
                // These three casts sit outside the try, so a wrongly typed field throws
                // ClassCastException straight out of run instead of reaching dispatcher.
                EmojiCompatInitializer.b init = (EmojiCompatInitializer.b) this.first;
                androidx.emoji2.text.d.h dispatcher = (androidx.emoji2.text.d.h) this.second;
                ThreadPoolExecutor startThreadPool = (ThreadPoolExecutor) this.third;
                try {
                    androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(init.a);
                    if (config == null) {
                        // The exception thrown below is caught by the catch at the end of this
                        // branch. A null config therefore ends up reported through dispatcher, and
                        // shuts down the pool, just as any other failure does.
                        char[] chars = new char[55];
                        chars[49] = (char) (0x6cc2 ^ 0x6ca7);
                        chars[40] = (char) (chars[49] ^ 0xa);
                        chars[0] = (char) (chars[49] ^ 0x20);
                        chars[3] = (char) (chars[0] ^ 0x2f);
                        chars[13] = (char) (chars[40] ^ 0);
                        chars[12] = (char) (chars[13] ^ 9);
                        chars[38] = (char) (chars[49] ^ 0);
                        chars[34] = (char) (chars[40] ^ 3);
                        chars[53] = (char) (chars[13] ^ 0xa);
                        chars[2] = (char) (chars[53] ^ 0xa);
                        chars[19] = (char) (chars[49] ^ 0xa);
                        chars[28] = (char) (chars[12] ^ 0x12);
                        chars[50] = (char) (chars[12] ^ 0x10);
                        chars[43] = (char) (chars[2] ^ 0x1b);
                        chars[33] = (char) (chars[12] ^ 0xf);
                        chars[4] = (char) (chars[28] ^ 0x1d);
                        chars[18] = (char) (chars[53] ^ 0x17);
                        chars[22] = (char) (chars[49] ^ 1);
                        chars[9] = (char) (chars[53] ^ 4);
                        chars[21] = (char) (chars[12] ^ 0xf);
                        chars[52] = (char) (chars[18] ^ 0x11);
                        chars[15] = (char) (chars[3] ^ 0x1e);
                        chars[42] = (char) (chars[49] ^ 0x45);
                        chars[14] = (char) (chars[19] ^ 1);
                        chars[36] = (char) (chars[18] ^ 0x10);
                        chars[46] = (char) (chars[36] ^ 0x11);
                        chars[51] = (char) (chars[14] ^ 7);
                        chars[1] = (char) (chars[2] ^ 2);
                        chars[7] = (char) (chars[46] ^ 0x1e);
                        chars[25] = (char) (chars[2] ^ 0x4f);
                        chars[41] = (char) (chars[36] ^ 0xc);
                        chars[6] = (char) (chars[18] ^ 0x1d);
                        chars[44] = (char) (chars[0] ^ 0x2d);
                        chars[17] = (char) (chars[12] ^ 0x16);
                        chars[31] = (char) (chars[46] ^ 5);
                        chars[37] = (char) (chars[28] ^ 0x18);
                        chars[5] = (char) (chars[33] ^ 0x2a);
                        chars[39] = (char) (chars[17] ^ 0x50);
                        chars[27] = (char) (chars[28] ^ 0x1b);
                        chars[30] = (char) (chars[12] ^ 7);
                        chars[29] = (char) (chars[15] ^ 0x54);
                        chars[26] = (char) (chars[52] ^ 0xd);
                        chars[45] = (char) (chars[18] ^ 0x1b);
                        chars[54] = (char) (chars[27] ^ 0x41);
                        chars[10] = (char) (chars[50] ^ 2);
                        chars[32] = (char) (chars[37] ^ 0xd);
                        chars[11] = (char) (chars[19] ^ 0x4f);
                        chars[35] = (char) (chars[9] ^ 0);
                        chars[8] = (char) (chars[17] ^ 0);
                        chars[16] = (char) (chars[46] ^ 0x53);
                        chars[23] = (char) (chars[46] ^ 0x16);
                        chars[47] = (char) (chars[27] ^ 0x4f);
                        chars[20] = (char) (chars[19] ^ 0x19);
                        chars[24] = (char) (chars[32] ^ 0x13);
                        chars[48] = (char) (chars[29] ^ 0x44);
                        throw new RuntimeException(new String(chars).intern());
                    }
                    androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) config.a;
                    // loader.f is written while holding loader.d as a monitor. This write is done
                    // before config.a.a is called.
                    synchronized (loader.d) {
                        loader.f = startThreadPool;
                    }
                    config.a.a(new androidx.emoji2.text.e(dispatcher, startThreadPool));
                } catch (Throwable throwable) {
                    dispatcher.a(throwable);
                    startThreadPool.shutdown();
                }
                break;
            default: // ViewBounds
                // In this branch first is not read. second must be a View and third a Rect, and
                // both go to ViewBounds.updateBounds in that order.
                View child = (View) this.second;
                Rect optical = (Rect) this.third;
                ViewBounds.updateBounds(child, optical);
        }
    }
}
