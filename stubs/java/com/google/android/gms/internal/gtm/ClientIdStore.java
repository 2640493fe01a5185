// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The client id of the app installation: made once as a random UUID and kept in a file of the
 * app, so hits of later runs carry the same id.
 */
public class ClientIdStore {
    private final Context context;
    private String clientId;

    public ClientIdStore(Context context) {
        this.context = context;
    }

    /** Reads the stored id or stores a new one; must not run on the main thread. */
    public synchronized String zzb() {
        if (clientId != null) return clientId;
        File file = new File(context.getFilesDir(), "gaClientId");
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            if (n > 0) clientId = new String(bytes, 0, n, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            clientId = null;
        }
        if (clientId == null || clientId.isEmpty()) {
            clientId = UUID.randomUUID().toString().toLowerCase();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(clientId.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // The id still serves this run.
            }
        }
        return clientId;
    }
}
