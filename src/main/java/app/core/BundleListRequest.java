/*
 * Turns a list of strings into a list of Bundles and passes them to the remote service's
 * notifyChildrenChanged, together with the client's package name and a default Bundle. The
 * service's reply goes to the stored callback through a BundleCallback. If the remote call throws,
 * the list is logged and the callback receives the error.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class BundleListRequest extends SafeRunnable {
    public final TaskCompletionAdapter callback;
    public final List items;
    public final ServiceClient manager;

    public BundleListRequest(final ServiceClient manager, final TaskCompletionAdapter source, final List list, final TaskCompletionAdapter callback) {
        super(source);
        this.manager = manager;
        items = list;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        ServiceClient serviceClient = this.manager;
        List list = this.items;
        // The list is sized up front because exactly one Bundle is added per input string, in the
        // same order as the list.
        ArrayList bundles = new ArrayList(list.size());
        // The list is treated as holding only strings, so any other element type fails with a
        // ClassCastException here.
        for (String str : (List<String>) list) {
            Bundle bundle = new Bundle();
            // The key is rebuilt and interned on every pass, so every Bundle stores its string
            // under the same key.
            char[] cs = new char[11];
            cs[7] = (char) (0x36d8 ^ 0x36b6);
            cs[2] = (char) (cs[7] ^ 0xa);
            cs[3] = (char) (cs[2] ^ 0x11);
            cs[10] = (char) (cs[7] ^ 0xb);
            cs[5] = (char) (cs[10] ^ 0);
            cs[0] = (char) (cs[7] ^ 3);
            cs[8] = (char) (cs[2] ^ 5);
            cs[1] = (char) (cs[3] ^ 0x1a);
            cs[6] = (char) (cs[3] ^ 0x2a);
            cs[9] = (char) (cs[2] ^ 9);
            cs[4] = (char) (cs[3] ^ 0x19);
            bundle.putString(new String(cs).intern(), str);
            bundles.add(bundle);
        }
        try {
            // The remote call is made once for the whole batch, not once per item.
            serviceClient.primaryClient.service.notifyChildrenChanged(serviceClient.packageName, bundles, ServiceClient.defaultBundle(), new BundleCallback<>(serviceClient, this.callback));
        } catch (RemoteException e) {
            TaggedLogger log = ServiceClient.log;
            // The whole input list is the only format argument, so the log entry shows which items
            // were lost.
            Object[] args = new Object[]{list};
            char[] cs = new char[19];
            cs[3] = (char) (0xffffb728 ^ 0xffffb74b);
            cs[0] = (char) (cs[3] ^ 0);
            cs[15] = (char) (cs[3] ^ 0x4b);
            cs[1] = (char) (cs[3] ^ 2);
            cs[14] = (char) (cs[3] ^ 0x10);
            cs[5] = (char) (cs[0] ^ 0xf);
            cs[2] = (char) (cs[0] ^ 0xd);
            cs[4] = (char) (cs[15] ^ 0x4d);
            cs[6] = (char) (cs[15] ^ 0x6c);
            cs[16] = (char) (cs[5] ^ 0x49);
            cs[13] = (char) (cs[16] ^ 0x41);
            cs[12] = (char) (cs[3] ^ 2);
            cs[18] = (char) (cs[5] ^ 0x45);
            cs[9] = (char) (cs[12] ^ 0xf);
            cs[11] = (char) (cs[0] ^ 0xc);
            cs[17] = (char) (cs[16] ^ 0x56);
            cs[10] = (char) (cs[17] ^ 0x1f);
            cs[8] = (char) (cs[13] ^ 0x13);
            cs[7] = (char) (cs[8] ^ 0x18);
            log.error(e, new String(cs).intern(), args);
            // The RemoteException is wrapped in a RuntimeException and handed to the callback, so
            // the caller learns of the failure as well as the log.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
