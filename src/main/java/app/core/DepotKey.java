/*
 * Value key pairing a DepotType with a string depot id, with equals, hashCode and toString built
 * over both fields. Either field may be null. Equal keys always produce equal hashes, because both
 * methods treat a null field the same way.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotKey {
    public final DepotType depotType;
    public final String depotId;

    public DepotKey(DepotType depotType, String depotId) {
        super();
        this.depotType = depotType;
        this.depotId = depotId;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if(this == o) {
            return true;
        }

        if(!(o instanceof DepotKey)) {
            return false;
        }

        if(this.depotType != ((DepotKey)o).depotType) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.depotId, ((DepotKey)o).depotId)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int hash;
        DepotType type = this.depotType;
        if(type != null) {
            hash = type.hashCode();
        } else {
            hash = 0;
        }

        hash *= 31;
        String id = this.depotId;
        int idHash = id != null ? id.hashCode() : 0;
        return hash + idHash;
    }

    @Override
    public String toString() {
        char[] chars = new char[36];
        chars[24] = (char)(23385 ^ 23351);
        chars[33] = (char)(chars[24] ^ 30);
        chars[35] = (char)(chars[24] ^ 83);
        chars[17] = (char)(chars[24] ^ 1);
        chars[7] = (char)(chars[33] ^ 60);
        chars[20] = (char)(chars[7] ^ 45);
        chars[10] = (char)(chars[7] ^ 5);
        chars[12] = (char)(chars[24] ^ 1);
        chars[3] = (char)(chars[17] ^ 12);
        chars[25] = (char)(chars[12] ^ 71);
        chars[34] = (char)(chars[17] ^ 10);
        chars[16] = (char)(chars[12] ^ 9);
        chars[31] = (char)(chars[33] ^ 36);
        chars[8] = (char)(chars[33] ^ 31);
        chars[21] = (char)(chars[17] ^ 27);
        chars[23] = (char)(chars[10] ^ 38);
        chars[27] = (char)(chars[3] ^ 6);
        chars[1] = (char)(chars[31] ^ 33);
        chars[28] = (char)(chars[17] ^ 31);
        chars[6] = (char)(chars[24] ^ 11);
        chars[29] = (char)(chars[1] ^ 26);
        chars[26] = (char)(chars[8] ^ 11);
        chars[11] = (char)(chars[12] ^ 12);
        chars[13] = (char)(chars[21] ^ 26);
        chars[19] = (char)(chars[16] ^ 11);
        chars[5] = (char)(chars[29] ^ 2);
        chars[4] = (char)(chars[16] ^ 9);
        chars[18] = (char)(chars[29] ^ 29);
        chars[30] = (char)(chars[19] ^ 25);
        chars[22] = (char)(chars[20] ^ 8);
        chars[14] = (char)(chars[25] ^ 97);
        chars[2] = (char)(chars[25] ^ 92);
        chars[0] = (char)(chars[30] ^ 59);
        chars[32] = (char)(chars[33] ^ 9);
        chars[15] = (char)(chars[18] ^ 28);
        chars[9] = (char)(chars[11] ^ 4);
        String prefix = new String(chars).intern();
        StringBuilder sb = new StringBuilder(prefix).append(this.depotType);
        char[] chars2 = new char[14];
        chars2[11] = (char)(53821 ^ 53841);
        chars2[10] = (char)(chars2[11] ^ 46);
        chars2[1] = (char)(chars2[10] ^ 98);
        chars2[6] = (char)(chars2[11] ^ 30);
        chars2[5] = (char)(chars2[11] ^ 9);
        chars2[12] = (char)(chars2[11] ^ 22);
        chars2[2] = (char)(chars2[1] ^ 73);
        chars2[9] = (char)(chars2[10] ^ 46);
        chars2[0] = (char)(chars2[5] ^ 73);
        chars2[8] = (char)(chars2[9] ^ 13);
        chars2[4] = (char)(chars2[2] ^ 29);
        chars2[13] = (char)(chars2[5] ^ 88);
        chars2[3] = (char)(chars2[4] ^ 26);
        chars2[7] = (char)(chars2[13] ^ 83);
        String middle = (String)(new String(chars2)).intern();
        char[] chars3 = {(char)(61425 ^ 61400)};
        sb.append(middle).append(this.depotId).append(new String(chars3).intern());
        return sb.toString();
    }
}
