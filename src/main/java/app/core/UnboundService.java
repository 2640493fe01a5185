/*
 * A Service that refuses binding: onBind always throws UnsupportedOperationException, so any bind
 * request fails.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class UnboundService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }

    public static final int startFlags;

    static {
        // startFlags is fixed at 0.
        startFlags = 0;
    }

    public static final class Constants {
        public static int bufferSize() {
            // Always returns 512.
            return 512;
        }
    }
}
