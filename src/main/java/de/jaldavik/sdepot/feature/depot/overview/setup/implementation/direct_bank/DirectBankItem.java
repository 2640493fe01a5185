/*
 * Defines immutable value objects for the entries DirectBankViewModel puts into its product list,
 * all sharing the SetupItem contract through getDepotType. BankItem pairs an Android string
 * resource id with a depot type, BevestorItem carries a product name, internBlz and a
 * caller-chosen depot type, and DekaConnectPlusItem carries name and internBlz with its depot type
 * fixed to DEKA_CONNECT_PLUS_PRODUCT. Constructors pass arguments through
 * Checks.requireNonNullParam before assigning the final fields. equals and hashCode use every
 * field, so two items with the same contents match in lists and observers, and toString joins
 * fixed text pieces with the field values.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import de.jaldavik.libsdepot.depots.DepotType;

import app.core.Checks;
import app.core.MiscUtils2;
import app.core.SetupItem;

/**
 * Abstract base with no members of its own; the three nested final subclasses are the
 * implementations shown, each answering getDepotType from a final field set in its constructor.
 */
public abstract class DirectBankItem implements SetupItem {

    /**
     * Item for one Bevestor product; DirectBankViewModel always builds it with
     * DepotType.BEVESTOR_PRODUCT, though the constructor accepts any non-null depot type.
     */
    public static final class BevestorItem extends DirectBankItem {
        /**
         * Product name; it goes through the null check at construction and hashCode dereferences
         * it directly.
         */
        public final String name;
        /**
         * Institution code string taken from the product; here it is null-checked, unlike the same
         * field in DekaConnectPlusItem.
         */
        public final String internBlz;
        /**
         * Depot type returned by getDepotType and compared with == in equals.
         */
        public final DepotType depotType;

        /**
         * Arguments are checked in the order name, internBlz, depotType, and all three checks run
         * before any field is assigned.
         */
        public BevestorItem(String name, String internBlz, DepotType depotType) {
            char[] chars1 = new char[4];
            chars1[3] = (char) (0xffffeaad ^ 0xffffeac8);
            chars1[1] = (char) (chars1[3] ^ 4);
            chars1[2] = (char) (chars1[3] ^ 8);
            chars1[0] = (char) (chars1[1] ^ 0xf);
            // The name check comes first, so a call with several null arguments reports on name.
            Checks.requireNonNullParam(name, new String(chars1).intern());
            char[] chars2 = new char[11];
            chars2[8] = (char) (0x583 ^ 0x5c1);
            chars2[1] = (char) (chars2[8] ^ 0x2c);
            chars2[3] = (char) (chars2[1] ^ 0xb);
            chars2[6] = (char) (chars2[8] ^ 0x23);
            chars2[4] = (char) (chars2[8] ^ 0x30);
            chars2[7] = (char) (chars2[6] ^ 0xd);
            chars2[2] = (char) (chars2[8] ^ 0x36);
            chars2[5] = (char) (chars2[1] ^ 0);
            chars2[0] = (char) (chars2[7] ^ 5);
            chars2[10] = (char) (chars2[2] ^ 0xe);
            chars2[9] = (char) (chars2[5] ^ 2);
            Checks.requireNonNullParam(internBlz, new String(chars2).intern());
            char[] chars3 = new char[9];
            chars3[8] = (char) (0x55b6 ^ 0x55d3);
            chars3[2] = (char) (chars3[8] ^ 0x15);
            chars3[1] = (char) (chars3[2] ^ 0x15);
            chars3[0] = (char) (chars3[1] ^ 1);
            chars3[6] = (char) (chars3[0] ^ 0x1d);
            chars3[7] = (char) (chars3[1] ^ 0x15);
            chars3[3] = (char) (chars3[1] ^ 0xa);
            chars3[4] = (char) (chars3[7] ^ 4);
            chars3[5] = (char) (chars3[4] ^ 0x20);
            Checks.requireNonNullParam(depotType, new String(chars3).intern());
            // Fields are set only after all three checks, so no partly checked values are stored.
            this.name = name;
            this.internBlz = internBlz;
            this.depotType = depotType;
        }

        /**
         * Same-instance shortcut first, then an instanceof test that also rejects null and the
         * sibling subclasses, so a DekaConnectPlusItem with identical name and internBlz is never
         * equal to a BevestorItem.
         */
        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BevestorItem)) {
                return false;
            }
            BevestorItem bevestorItem = (BevestorItem) obj;
            // Strings use null-tolerant comparison while depotType uses ==; every field compared
            // here also feeds hashCode, so equal items get equal hashes.
            return Checks.nullSafeEquals(this.name, bevestorItem.name) && Checks.nullSafeEquals(this.internBlz, bevestorItem.internBlz) && this.depotType == bevestorItem.depotType;
        }

        /**
         * Final so the value seen through SetupItem is always the field fixed at construction.
         */
        @Override
        public final DepotType getDepotType() {
            return this.depotType;
        }

        /**
         * Adds depotType.hashCode() to MiscUtils2.combineHash over internBlz, seeded with
         * name.hashCode() * 31 and multiplier 31; int arithmetic wraps on overflow rather than
         * failing.
         */
        public int hashCode() {
            return this.depotType.hashCode() + MiscUtils2.combineHash(this.internBlz, this.name.hashCode() * 31, 31);
        }

        /**
         * Rebuilds and interns four fixed text pieces from XOR expressions on every call and
         * places them around the values in the order name, internBlz, depotType, with one piece
         * closing the result.
         */
        public String toString() {
            char[] chars1 = new char[22];
            chars1[14] = (char) (0xfffffa66 ^ 0xfffffa03);
            chars1[1] = (char) (chars1[14] ^ 0);
            chars1[9] = (char) (chars1[14] ^ 0x17);
            chars1[16] = (char) (chars1[9] ^ 0x5a);
            chars1[12] = (char) (chars1[14] ^ 0xc);
            chars1[3] = (char) (chars1[16] ^ 0x4d);
            chars1[19] = (char) (chars1[16] ^ 0x45);
            chars1[7] = (char) (chars1[19] ^ 0x1f);
            chars1[13] = (char) (chars1[1] ^ 1);
            chars1[4] = (char) (chars1[12] ^ 0x1a);
            chars1[11] = (char) (chars1[12] ^ 0x1f);
            chars1[6] = (char) (chars1[1] ^ 0xa);
            chars1[21] = (char) (chars1[14] ^ 0x58);
            chars1[5] = (char) (chars1[12] ^ 0x1d);
            chars1[18] = (char) (chars1[16] ^ 0x49);
            chars1[8] = (char) (chars1[21] ^ 0x6d);
            chars1[2] = (char) (chars1[16] ^ 0x5e);
            chars1[20] = (char) (chars1[19] ^ 8);
            chars1[17] = (char) (chars1[5] ^ 0x1a);
            chars1[15] = (char) (chars1[14] ^ 0x17);
            chars1[0] = (char) (chars1[2] ^ 0x34);
            chars1[10] = (char) (chars1[5] ^ 0x1b);
            char[] chars2 = new char[14];
            chars2[10] = (char) (0x3105 ^ 0x3147);
            chars2[4] = (char) (chars2[10] ^ 0x36);
            chars2[0] = (char) (chars2[10] ^ 0x6e);
            chars2[8] = (char) (chars2[4] ^ 0x15);
            chars2[7] = (char) (chars2[0] ^ 0x42);
            chars2[1] = (char) (chars2[7] ^ 0x4e);
            chars2[12] = (char) (chars2[7] ^ 0x14);
            chars2[2] = (char) (chars2[1] ^ 0x49);
            chars2[5] = (char) (chars2[0] ^ 0x49);
            chars2[6] = (char) (chars2[4] ^ 6);
            chars2[13] = (char) (chars2[12] ^ 0x47);
            chars2[11] = (char) (chars2[12] ^ 0x16);
            chars2[9] = (char) (chars2[11] ^ 0);
            chars2[3] = (char) (chars2[6] ^ 0x1c);
            char[] chars3 = new char[12];
            chars3[0] = (char) (0xffff8c16 ^ 0xffff8c3a);
            chars3[7] = (char) (chars3[0] ^ 0x78);
            chars3[8] = (char) (chars3[7] ^ 0x2d);
            chars3[11] = (char) (chars3[7] ^ 0x69);
            chars3[1] = (char) (chars3[8] ^ 0x59);
            chars3[5] = (char) (chars3[11] ^ 0x52);
            chars3[2] = (char) (chars3[0] ^ 0x48);
            chars3[6] = (char) (chars3[8] ^ 0xd);
            chars3[3] = (char) (chars3[6] ^ 0x11);
            chars3[10] = (char) (chars3[2] ^ 1);
            chars3[4] = (char) (chars3[6] ^ 4);
            chars3[9] = (char) (chars3[5] ^ 0x1f);
            char[] chars4 = {(char) (0x21f2 ^ 0x21db)};
            // depotType is appended through its own toString, so its printed form depends on the
            // DepotType class.
            return new String(chars1).intern() + this.name + new String(chars2).intern() + this.internBlz + new String(chars3).intern() + this.depotType + new String(chars4).intern();
        }
    }

    /**
     * Item for a bank known only by a string resource id; DirectBankViewModelLoadProviderLambda
     * adds two of these as fixed entries when it receives neither id list.
     */
    public static final class BankItem extends DirectBankItem {
        /**
         * Resource id kept as a plain int; no range check is made, so any value, including 0, is
         * accepted.
         */
        public final int stringResId;
        public final DepotType depotType;

        /**
         * Only depotType can be null-checked; the int id has no null state.
         */
        public BankItem(int stringResId, DepotType depotType) {
            char[] chars1 = new char[9];
            chars1[0] = (char) (0xffff8733 ^ 0xffff8757);
            chars1[6] = (char) (chars1[0] ^ 0x1d);
            chars1[1] = (char) (chars1[6] ^ 0x1c);
            chars1[7] = (char) (chars1[1] ^ 0x15);
            chars1[2] = (char) (chars1[1] ^ 0x15);
            chars1[8] = (char) (chars1[1] ^ 0);
            chars1[3] = (char) (chars1[2] ^ 0x1f);
            chars1[5] = (char) (chars1[6] ^ 0x2d);
            chars1[4] = (char) (chars1[0] ^ 0x10);
            Checks.requireNonNullParam(depotType, new String(chars1).intern());
            // The id is stored as given and never resolved to text inside this class.
            this.stringResId = stringResId;
            this.depotType = depotType;
        }

        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BankItem)) {
                return false;
            }
            BankItem bankItem = (BankItem) obj;
            // Compares the id by value and the depot type with ==, matching the two inputs of
            // hashCode.
            return this.stringResId == bankItem.stringResId && this.depotType == bankItem.depotType;
        }

        /**
         * Final so the depot type cannot be changed by overriding.
         */
        @Override
        public final DepotType getDepotType() {
            return this.depotType;
        }

        public int hashCode() {
            // Integer.hashCode returns the id itself, so an id of 5 contributes 5 * 31 = 155 and
            // the result is depotType.hashCode() + 155.
            return this.depotType.hashCode() + (Integer.hashCode(this.stringResId) * 31);
        }

        /**
         * Places three fixed pieces around stringResId and depotType; the id prints as its number,
         * not as the resource text.
         */
        public String toString() {
            char[] chars1 = new char[20];
            chars1[7] = (char) (0xffffd98c ^ 0xffffd9fe);
            chars1[11] = (char) (chars1[7] ^ 0x16);
            chars1[5] = (char) (chars1[11] ^ 7);
            chars1[3] = (char) (chars1[11] ^ 0x10);
            chars1[15] = (char) (chars1[5] ^ 0xd);
            chars1[16] = (char) (chars1[3] ^ 0x15);
            chars1[8] = (char) (chars1[7] ^ 0x1d);
            chars1[18] = (char) (chars1[11] ^ 1);
            chars1[2] = (char) (chars1[15] ^ 0xf);
            chars1[19] = (char) (chars1[11] ^ 0x59);
            chars1[12] = (char) (chars1[19] ^ 0x58);
            chars1[17] = (char) (chars1[11] ^ 9);
            chars1[14] = (char) (chars1[3] ^ 0x5c);
            chars1[10] = (char) (chars1[19] ^ 0x54);
            chars1[4] = (char) (chars1[12] ^ 0xc);
            chars1[9] = (char) (chars1[12] ^ 0x13);
            chars1[6] = (char) (chars1[7] ^ 0x22);
            chars1[1] = (char) (chars1[14] ^ 0x5c);
            chars1[0] = (char) (chars1[9] ^ 0x25);
            chars1[13] = (char) (chars1[0] ^ 0x21);
            char[] chars2 = new char[12];
            chars2[9] = (char) (0x650f ^ 0x657f);
            chars2[11] = (char) (chars2[9] ^ 0x4d);
            chars2[3] = (char) (chars2[11] ^ 0x58);
            chars2[0] = (char) (chars2[3] ^ 0x49);
            chars2[4] = (char) (chars2[11] ^ 0x4d);
            chars2[6] = (char) (chars2[0] ^ 0x58);
            chars2[7] = (char) (chars2[9] ^ 0x24);
            chars2[8] = (char) (chars2[9] ^ 9);
            chars2[10] = (char) (chars2[4] ^ 0x15);
            chars2[1] = (char) (chars2[10] ^ 0x45);
            chars2[5] = (char) (chars2[1] ^ 0x4f);
            chars2[2] = (char) (chars2[1] ^ 0x44);
            char[] chars3 = {(char) (0x18b ^ 0x1a2)};
            return new String(chars1).intern() + this.stringResId + new String(chars2).intern() + this.depotType + new String(chars3).intern();
        }
    }

    /**
     * Item for a DekaConnectPlusProduct; callers never choose its depot type because the
     * constructor fixes it.
     */
    public static final class DekaConnectPlusItem extends DirectBankItem {
        public final String name;
        /**
         * Not null-checked by the constructor; DirectBankViewModel and the load lambda swap a null
         * internBlz for another string before building the item.
         */
        public final String internBlz;
        public final DepotType depotType;

        /**
         * Takes only name and internBlz; of the three stored values, only name and the constant
         * depot type go through requireNonNullParam.
         */
        public DekaConnectPlusItem(String name, String internBlz) {
            // The depot type is the same constant for every instance.
            DepotType depotType = DepotType.DEKA_CONNECT_PLUS_PRODUCT;
            char[] chars1 = new char[4];
            chars1[3] = (char) (0x6978 ^ 0x691d);
            chars1[0] = (char) (chars1[3] ^ 0xb);
            chars1[1] = (char) (chars1[3] ^ 4);
            chars1[2] = (char) (chars1[3] ^ 8);
            Checks.requireNonNullParam(name, new String(chars1).intern());
            char[] chars2 = new char[9];
            chars2[0] = (char) (0xffffb6ab ^ 0xffffb6cf);
            chars2[6] = (char) (chars2[0] ^ 0x1d);
            chars2[3] = (char) (chars2[6] ^ 0x16);
            chars2[2] = (char) (chars2[6] ^ 9);
            chars2[1] = (char) (chars2[0] ^ 1);
            chars2[4] = (char) (chars2[6] ^ 0xd);
            chars2[5] = (char) (chars2[4] ^ 0x20);
            chars2[7] = (char) (chars2[4] ^ 4);
            chars2[8] = (char) (chars2[0] ^ 1);
            Checks.requireNonNullParam(depotType, new String(chars2).intern());
            // internBlz is stored without a check, unlike in BevestorItem.
            this.name = name;
            this.internBlz = internBlz;
            this.depotType = depotType;
        }

        @Override 
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DekaConnectPlusItem)) {
                return false;
            }
            DekaConnectPlusItem dekaConnectPlusItem = (DekaConnectPlusItem) obj;
            // Because depotType is the same constant for every instance, equality between two of
            // these items rests on name and internBlz.
            return Checks.nullSafeEquals(this.name, dekaConnectPlusItem.name) && Checks.nullSafeEquals(this.internBlz, dekaConnectPlusItem.internBlz) && this.depotType == dekaConnectPlusItem.depotType;
        }

        /**
         * Always returns DEKA_CONNECT_PLUS_PRODUCT, since that is the only value the constructor
         * stores.
         */
        @Override
        public final DepotType getDepotType() {
            return this.depotType;
        }

        public int hashCode() {
            // Same formula as BevestorItem.hashCode; the depot type term is equal for every
            // instance, so only name and internBlz spread the hash values.
            return this.depotType.hashCode() + MiscUtils2.combineHash(this.internBlz, this.name.hashCode() * 31, 31);
        }

        /**
         * Like BevestorItem.toString, builds four fixed pieces on each call and interleaves them
         * with name, internBlz and depotType.
         */
        public String toString() {
            char[] chars1 = new char[25];
            chars1[23] = (char) (0x7967 ^ 0x7902);
            chars1[7] = (char) (chars1[23] ^ 0xb);
            chars1[6] = (char) (chars1[23] ^ 0xb);
            chars1[22] = (char) (chars1[23] ^ 8);
            chars1[14] = (char) (chars1[6] ^ 0x18);
            chars1[18] = (char) (chars1[22] ^ 0x1f);
            chars1[13] = (char) (chars1[18] ^ 0x1d);
            chars1[11] = (char) (chars1[7] ^ 0x3e);
            chars1[19] = (char) (chars1[7] ^ 0x46);
            chars1[15] = (char) (chars1[18] ^ 0x1b);
            chars1[21] = (char) (chars1[18] ^ 0x13);
            chars1[12] = (char) (chars1[23] ^ 0x17);
            chars1[5] = (char) (chars1[13] ^ 0);
            chars1[4] = (char) (chars1[5] ^ 0x2c);
            chars1[24] = (char) (chars1[5] ^ 0x52);
            chars1[2] = (char) (chars1[19] ^ 0x43);
            chars1[9] = (char) (chars1[4] ^ 0x20);
            chars1[3] = (char) (chars1[13] ^ 0xe);
            chars1[10] = (char) (chars1[5] ^ 0x1b);
            chars1[16] = (char) (chars1[21] ^ 5);
            chars1[17] = (char) (chars1[5] ^ 0xa);
            chars1[1] = (char) (chars1[6] ^ 0xb);
            chars1[20] = (char) (chars1[6] ^ 0);
            chars1[8] = (char) (chars1[5] ^ 0xa);
            chars1[0] = (char) (chars1[15] ^ 0x2d);
            char[] chars2 = new char[14];
            chars2[5] = (char) (0xffffb9f3 ^ 0xffffb996);
            chars2[4] = (char) (chars2[5] ^ 0x11);
            chars2[8] = (char) (chars2[5] ^ 4);
            chars2[9] = (char) (chars2[5] ^ 9);
            chars2[2] = (char) (chars2[9] ^ 5);
            chars2[11] = (char) (chars2[8] ^ 0xd);
            chars2[0] = (char) (chars2[11] ^ 0x40);
            chars2[6] = (char) (chars2[8] ^ 0x13);
            chars2[1] = (char) (chars2[9] ^ 0x4c);
            chars2[7] = (char) (chars2[0] ^ 0x42);
            chars2[13] = (char) (chars2[8] ^ 0x5c);
            chars2[10] = (char) (chars2[8] ^ 0x23);
            chars2[3] = (char) (chars2[8] ^ 0xf);
            chars2[12] = (char) (chars2[2] ^ 0x13);
            char[] chars3 = new char[12];
            chars3[11] = (char) (0x4a2b ^ 0x4a16);
            chars3[7] = (char) (chars3[11] ^ 0x69);
            chars3[8] = (char) (chars3[11] ^ 0x44);
            chars3[4] = (char) (chars3[11] ^ 0x4d);
            chars3[5] = (char) (chars3[8] ^ 0x16);
            chars3[6] = (char) (chars3[11] ^ 0x49);
            chars3[2] = (char) (chars3[11] ^ 0x59);
            chars3[10] = (char) (chars3[2] ^ 1);
            chars3[9] = (char) (chars3[7] ^ 0x24);
            chars3[3] = (char) (chars3[7] ^ 0x31);
            chars3[0] = (char) (chars3[8] ^ 0x55);
            chars3[1] = (char) (chars3[3] ^ 0x45);
            char[] chars4 = {(char) (0xffffc64a ^ 0xffffc663)};
            return new String(chars1).intern() + this.name + new String(chars2).intern() + this.internBlz + new String(chars3).intern() + this.depotType + new String(chars4).intern();
        }
    }
}
