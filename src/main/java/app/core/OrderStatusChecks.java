/*
 * Static checks that compare DepotKey2 ids with 921 and 922. containsBothStatuses is true only
 * when the list has an element with id 921 and an element with id 922; these may be different
 * elements. The single-key checks compare one key's id, and a null id never matches.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class OrderStatusChecks {
    public static final boolean containsBothStatuses(List<DepotKey2> configurations) {
        boolean status921 = false;
        // configurations must not be null. An empty list skips both scans and returns false, and
        // each scan stops at its first match.
        if (!configurations.isEmpty()) {
            Iterator<DepotKey2> iterator = configurations.iterator();
            while (iterator.hasNext()) {
                Long id = iterator.next().id;
                if (id != null && id.longValue() == 921L) {
                    status921 = true;
                    break;
                }
            }
        }

        // This is a separate pass. For example, ids [921, null, 922] set both flags and give true,
        // while [921, 921] leave status922 false and give false.
        boolean status922 = false;
        if (!configurations.isEmpty()) {
            Iterator<DepotKey2> iterator = configurations.iterator();
            while (iterator.hasNext()) {
                Long id = iterator.next().id;
                if (id != null && id.longValue() == 922L) {
                    status922 = true;
                    break;
                }
            }
        }

        return status921 && status922;
    }

    public static final boolean isStatus922(DepotKey2 key) {
        // Six characters built by XOR chaining go with key to h62.f before key.id is read.
        char[] data = new char[6];
        data[3] = (char) (0xffff9539 ^ 0xffff9550);
        data[2] = (char) (data[3] ^ 0x1);
        data[5] = (char) (data[3] ^ 0x57);
        data[0] = (char) (data[5] ^ 2);
        data[4] = (char) (data[5] ^ 0x4d);
        data[1] = (char) (data[2] ^ 0x1c);
        h62.f(key, new String(data).intern());

        Long id = key.id;
        // The id is unboxed only after the null check, so a null id returns false instead of
        // throwing.
        return id != null && id.longValue() == 922L;
    }

    public static final boolean isStatus921(DepotKey2 key) {
        char[] data = new char[6];
        data[1] = (char) (0x45e1 ^ 0x4595);
        data[0] = (char) (data[1] ^ 0x48);
        data[3] = (char) (data[0] ^ 0x55);
        data[4] = (char) (data[3] ^ 0x1a);
        data[5] = (char) (data[4] ^ 0x4d);
        data[2] = (char) (data[1] ^ 0x1c);
        h62.f(key, new String(data).intern());

        Long id = key.id;
        // Same rule as isStatus922, but compared with 921.
        return id != null && id.longValue() == 921L;
    }

}
