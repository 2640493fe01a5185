/*
 * Holds a fragment class reference, an argument map and a route string, with equals and hashCode
 * based on all three and a toString that joins them between fixed strings. The constructor builds
 * the route from constant char values only, so every instance carries the same route text whatever
 * class or arguments it is given. As a result, equality in practice depends on the class and the
 * map.
 */
package app.core;

import java.util.Map;

public final class FragmentRoute {
    /**
     * Stored by reference, so later changes to the map change what equals and hashCode return.
     */
    public final Map<String, Object> arguments;
    public final NamedPredicate<? extends androidx.fragment.app.Fragment> fragmentClass;
    public final String route;

    /**
     * The cast through the raw NamedPredicate type throws ClassCastException if kClass is not a
     * NamedPredicate. The Fragment bound is erased at run time and is not checked.
     */
    public FragmentRoute(ClassRef kClass, Map map) {
        this.fragmentClass = (NamedPredicate<? extends androidx.fragment.app.Fragment>) (NamedPredicate) kClass;
        this.arguments = map;
        // Each entry is a constant or an earlier entry XOR a constant, in an order where every
        // entry that is read has already been set. For example, data[17] copies data[7] through an
        // XOR with 0.
        char[] data = new char[21];
        data[11] = (char) (0xffff8f04 ^ 0xffff8f48);
        data[15] = (char) (data[11] ^ 0x0020);
        data[7] = (char) (data[11] ^ 0x0023);
        data[17] = (char) (data[7] ^ 0x0000);
        data[0] = (char) (data[7] ^ 0x003C);
        data[20] = (char) (data[11] ^ 0x0022);
        data[10] = (char) (data[17] ^ 0x0001);
        data[3] = (char) (data[11] ^ 0x0029);
        data[4] = (char) (data[10] ^ 0x0000);
        data[18] = (char) (data[11] ^ 0x002B);
        data[2] = (char) (data[7] ^ 0x0003);
        data[13] = (char) (data[4] ^ 0x000D);
        data[12] = (char) (data[18] ^ 0x0008);
        data[19] = (char) (data[0] ^ 0x003A);
        data[6] = (char) (data[0] ^ 0x001F);
        data[1] = (char) (data[3] ^ 0x000C);
        data[16] = (char) (data[6] ^ 0x0000);
        data[14] = (char) (data[3] ^ 0x0004);
        data[8] = (char) (data[2] ^ 0x000B);
        data[5] = (char) (data[2] ^ 0x0018);
        data[9] = (char) (data[3] ^ 0x000C);
        this.route = new String(data).intern();
    }

    /**
     * Same instance returns true at once, and a non-FragmentRoute or null argument returns false
     * before any field is read.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentRoute)) {
            return false;
        }
        FragmentRoute fragmentRoute = (FragmentRoute) obj;
        NamedPredicate<? extends androidx.fragment.app.Fragment> kClass = fragmentRoute.fragmentClass;
        NamedPredicate<? extends androidx.fragment.app.Fragment> kClass2 = this.fragmentClass;
        // Compares the class first, then the map, then the route, each with a null-tolerant
        // comparison, and returns false at the first mismatch.
        if (!Checks.nullSafeEquals(kClass2, kClass) || !Checks.nullSafeEquals(this.arguments, fragmentRoute.arguments) || !Checks.nullSafeEquals(this.route, fragmentRoute.route)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on fragmentClass and arguments, so both must be non-null here, since calling
     * a method on null throws NullPointerException.
     */
    public final int hashCode() {
        int hashCode;
        hashCode = this.fragmentClass.hashCode();
        // Computes (31·fragmentClass hash + arguments hash)·31 + route hash. For example, hashes
        // 1, 2 and 3 give (31 + 2)·31 + 3 = 1026.
        return this.route.hashCode() + ((this.arguments.hashCode() + (hashCode * 31)) * 31);
    }

    /**
     * Appends a 24-char prefix, fragmentClass, a 12-char separator, arguments and a 6-char
     * separator, then passes the builder, the route and a one-char string to HashUtils.appendPair
     * and returns its result.
     */
    public final String toString() {
        char[] data = new char[24];
        data[4] = (char) (0xfffff1dc ^ 0xfffff1b1);
        data[23] = (char) (data[4] ^ 0x0050);
        data[20] = (char) (data[4] ^ 0x0008);
        data[3] = (char) (data[23] ^ 0x005A);
        data[22] = (char) (data[4] ^ 0x0019);
        data[15] = (char) (data[20] ^ 0x0003);
        data[5] = (char) (data[15] ^ 0x0003);
        data[14] = (char) (data[22] ^ 0x005C);
        data[18] = (char) (data[20] ^ 0x0002);
        data[8] = (char) (data[14] ^ 0x006B);
        data[21] = (char) (data[4] ^ 0x0003);
        data[19] = (char) (data[15] ^ 0x000B);
        data[11] = (char) (data[19] ^ 0x000B);
        data[6] = (char) (data[19] ^ 0x0003);
        data[0] = (char) (data[19] ^ 0x002B);
        data[7] = (char) (data[14] ^ 0x005C);
        data[10] = (char) (data[15] ^ 0x0008);
        data[12] = (char) (data[4] ^ 0x0004);
        data[9] = (char) (data[8] ^ 0x002C);
        data[2] = (char) (data[15] ^ 0x0007);
        data[13] = (char) (data[23] ^ 0x005A);
        data[16] = (char) (data[7] ^ 0x0006);
        data[1] = (char) (data[22] ^ 0x0006);
        data[17] = (char) (data[23] ^ 0x005C);
        String data2 = new String(data).intern();
        StringBuilder append = new StringBuilder(data2).append(this.fragmentClass);
        char[] data3 = new char[12];
        data3[8] = (char) (0x65cf ^ 0x65a1);
        data3[2] = (char) (data3[8] ^ 0x000F);
        data3[1] = (char) (data3[8] ^ 0x004E);
        data3[9] = (char) (data3[2] ^ 0x0015);
        data3[6] = (char) (data3[8] ^ 0x0003);
        data3[0] = (char) (data3[9] ^ 0x0058);
        data3[7] = (char) (data3[0] ^ 0x0049);
        data3[3] = (char) (data3[0] ^ 0x005E);
        data3[4] = (char) (data3[1] ^ 0x0047);
        data3[5] = (char) (data3[7] ^ 0x0010);
        data3[11] = (char) (data3[7] ^ 0x0058);
        data3[10] = (char) (data3[11] ^ 0x004E);
        String data4 = new String(data3).intern();
        StringBuilder append2 = append.append(data4).append(this.arguments);
        char[] data5 = new char[6];
        data5[4] = (char) (0x6067 ^ 0x6000);
        data5[0] = (char) (data5[4] ^ 0x004B);
        data5[2] = (char) (data5[4] ^ 0x0013);
        data5[1] = (char) (data5[0] ^ 0x000C);
        data5[3] = (char) (data5[0] ^ 0x004D);
        data5[5] = (char) (data5[4] ^ 0x005A);
        String data6 = new String(data5).intern();
        StringBuilder append3 = append2.append(data6);
        String route = this.route;
        char[] data7 = new char[1];
        data7[0] = (char) (0xffff85d9 ^ 0xffff85f0);
        return HashUtils.appendPair(append3, route, new String(data7).intern());
    }
}
