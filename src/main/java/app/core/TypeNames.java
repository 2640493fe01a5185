/*
 * Returns the text of the first generic interface that a FunctionArity object's class declares,
 * dropping a fixed leading prefix when present. Loading the class first runs
 * Bootstrap.ensureInitialized through the static block.
 */
package app.core;

import app.monitor.Bootstrap;

public final class TypeNames {
    public static String interfaceName(FunctionArity fun) {
        // Index 0 is the first interface in the class's implements clause; a class declaring none
        // directly makes this throw ArrayIndexOutOfBoundsException.
        final String genericInterfaceType = fun.getClass().getGenericInterfaces()[0].toString();
        char[] cs = new char[21];
        cs[5] = (char) (0xfffff3f3 ^ 0xfffff39d);
        cs[17] = (char) (cs[5] ^ 1);
        cs[14] = (char) (cs[17] ^ 0xc);
        cs[9] = (char) (cs[14] ^ 0xe);
        cs[2] = (char) (cs[9] ^ 0x19);
        cs[7] = (char) (cs[2] ^ 0x1e);
        cs[11] = (char) (cs[14] ^ 5);
        cs[6] = (char) (cs[17] ^ 0x41);
        cs[20] = (char) (cs[7] ^ 0x44);
        cs[3] = (char) (cs[7] ^ 6);
        cs[1] = (char) (cs[20] ^ 0x41);
        cs[19] = (char) (cs[11] ^ 0x15);
        cs[16] = (char) (cs[14] ^ 0xa);
        cs[4] = (char) (cs[7] ^ 3);
        cs[8] = (char) (cs[4] ^ 0x1f);
        cs[0] = (char) (cs[11] ^ 0xd);
        cs[12] = (char) (cs[9] ^ 0x18);
        cs[10] = (char) (cs[16] ^ 0x47);
        cs[18] = (char) (cs[3] ^ 2);
        cs[15] = (char) (cs[16] ^ 0x1d);
        cs[13] = (char) (cs[6] ^ 0x40);
        final String interfacePrefix = new String(cs).intern();
        // The prefix built in cs is 21 characters, so substring(21) removes exactly it: prefix +
        // "X" gives "X", and any other text is returned whole.
        return genericInterfaceType.startsWith(interfacePrefix) ? genericInterfaceType.substring(21) : genericInterfaceType;
    }

    static {
        Bootstrap.ensureInitialized();
    }
}
