/*
 * Resolves six Charset instances by name during class initialization and pairs each with a
 * separately built label; each charset and its label go to Checks.checkNotNullNamed. Every name
 * and label is a char array filled one slot at a time. Only the first resolved charset is stored
 * in a field, primaryCharset; the other five stay as locals of the static block. Everything runs
 * in the static initializer, so a failure in any lookup surfaces when the class is first
 * initialized, and touching INSTANCE or any field can trigger it.
 */
package app.core;

import java.nio.charset.Charset;

/**
 * Final class with one eagerly created instance; the three charset fields are static and are set
 * up by the static block below.
 */
public final class Charsets {
    /**
     * Static initializers run in textual order, so this instance is created before the static
     * block runs, while primaryCharset is still unassigned.
     */
    public static final Charsets INSTANCE = new Charsets();

    /**
     * Assigned once, after the first lookup and only after its label check returns. Class
     * initialization makes the assigned value visible to every thread that uses the class.
     */
    public static final Charset primaryCharset;
    /**
     * Volatile, so a write from one thread is seen by reads in others without extra locking. It
     * starts as null because the static block leaves it unassigned.
     */
    public static volatile Charset defaultCharset;
    /**
     * Same volatile visibility as defaultCharset, and likewise left null by the static block.
     */
    public static volatile Charset fallbackCharset;

    static {
        // Each charset name and check message is assembled from encoded characters.
        char[] primaryName = new char[5];
        // The first slot comes from XOR of two constants whose upper bits cancel, leaving a single
        // char. Every later slot is an earlier-filled slot XOR a small constant, so the
        // assignments must keep this order. A slot read before it is written would contribute the
        // char default of zero.
        primaryName[4] = (char) (0xfffffd06 ^ 0xfffffd3e);
        primaryName[2] = (char) (primaryName[4] ^ 0x7e);
        primaryName[0] = (char) (primaryName[2] ^ 0x13);
        primaryName[1] = (char) (primaryName[4] ^ 0x6c);
        primaryName[3] = (char) (primaryName[1] ^ 0x79);
        // Charset.forName never returns null; an unknown or malformed name throws instead. Because
        // this is a static initializer, the exception reaches the first user of the class wrapped
        // in ExceptionInInitializerError, and later uses of the class in that loader fail too.
        Charset primeInstance = Charset.forName(new String(primaryName).intern());
        // The sixteen-char label follows the same chained-XOR scheme: it is seeded at slot 3, and
        // each later assignment reads a slot that is already filled.
        char[] primaryLabel = new char[16];
        primaryLabel[3] = (char) (0x8bc ^ 0x8f2);
        primaryLabel[8] = (char) (primaryLabel[3] ^ 0x6c);
        primaryLabel[4] = (char) (primaryLabel[3] ^ 0x2f);
        primaryLabel[7] = (char) (primaryLabel[8] ^ 0xa);
        primaryLabel[2] = (char) (primaryLabel[8] ^ 0x50);
        primaryLabel[9] = (char) (primaryLabel[4] ^ 0x34);
        primaryLabel[12] = (char) (primaryLabel[3] ^ 0x63);
        primaryLabel[6] = (char) (primaryLabel[12] ^ 0x48);
        primaryLabel[11] = (char) (primaryLabel[3] ^ 8);
        primaryLabel[10] = (char) (primaryLabel[6] ^ 0x31);
        primaryLabel[14] = (char) (primaryLabel[12] ^ 0xf);
        primaryLabel[5] = (char) (primaryLabel[7] ^ 0x45);
        primaryLabel[15] = (char) (primaryLabel[11] ^ 0x6f);
        primaryLabel[1] = (char) (primaryLabel[5] ^ 2);
        primaryLabel[13] = (char) (primaryLabel[8] ^ 0x1a);
        primaryLabel[0] = (char) (primaryLabel[2] ^ 0x14);
        // The label is interned, so the string passed is the canonical pooled instance. The check
        // runs before the field assignment, so primaryCharset is set only if this call returns
        // normally.
        Checks.checkNotNullNamed(primeInstance, new String(primaryLabel).intern());
        primaryCharset = primeInstance;
        
        // Second block: a six-char name seeded at slot 1, followed by a seventeen-char label
        // seeded at slot 5.
        char[] backupName = new char[6];
        backupName[1] = (char) (0xffff96ef ^ 0xffff96bb);
        backupName[4] = (char) (backupName[1] ^ 0x65);
        backupName[3] = (char) (backupName[1] ^ 0x79);
        backupName[5] = (char) (backupName[4] ^ 7);
        backupName[2] = (char) (backupName[3] ^ 0x6b);
        backupName[0] = (char) (backupName[4] ^ 0x64);
        // Same lookup-then-check sequence as the first block. A failure here still aborts class
        // initialization, even though primaryCharset has already been assigned.
        Charset backupInstance = Charset.forName(new String(backupName).intern());
        char[] backupLabel = new char[17];
        backupLabel[5] = (char) (0xffffd0c5 ^ 0xffffd0a8);
        backupLabel[12] = (char) (backupLabel[5] ^ 0x40);
        backupLabel[11] = (char) (backupLabel[12] ^ 0x6b);
        backupLabel[4] = (char) (backupLabel[5] ^ 0xc);
        backupLabel[7] = (char) (backupLabel[4] ^ 0x49);
        backupLabel[16] = (char) (backupLabel[7] ^ 1);
        backupLabel[14] = (char) (backupLabel[5] ^ 0x5b);
        backupLabel[2] = (char) (backupLabel[4] ^ 0x13);
        backupLabel[10] = (char) (backupLabel[4] ^ 0x35);
        backupLabel[3] = (char) (backupLabel[7] ^ 0x66);
        backupLabel[8] = (char) (backupLabel[3] ^ 0x6c);
        backupLabel[6] = (char) (backupLabel[8] ^ 0x47);
        backupLabel[1] = (char) (backupLabel[3] ^ 0x21);
        backupLabel[15] = (char) (backupLabel[3] ^ 0x6c);
        backupLabel[0] = (char) (backupLabel[7] ^ 0x4e);
        backupLabel[9] = (char) (backupLabel[5] ^ 0x38);
        backupLabel[13] = (char) (backupLabel[15] ^ 0x13);
        // Each block uses only its own arrays, so the blocks are independent; their order decides
        // only which failure is reported first.
        Checks.checkNotNullNamed(backupInstance, new String(backupLabel).intern());

        // Third block: an eight-char name seeded at slot 1 and a nineteen-char label seeded at
        // slot 16.
        char[] thirdName = new char[8];
        thirdName[1] = (char) (0x2643 ^ 0x2617);
        thirdName[6] = (char) (thirdName[1] ^ 0x16);
        thirdName[0] = (char) (thirdName[1] ^ 1);
        thirdName[7] = (char) (thirdName[0] ^ 0x10);
        thirdName[4] = (char) (thirdName[0] ^ 0x64);
        thirdName[2] = (char) (thirdName[4] ^ 0x77);
        thirdName[3] = (char) (thirdName[2] ^ 0x6b);
        thirdName[5] = (char) (thirdName[1] ^ 0x62);
        Charset thirdInstance = Charset.forName(new String(thirdName).intern());
        char[] thirdLabel = new char[19];
        thirdLabel[16] = (char) (0x7f96 ^ 0x7fd3);
        thirdLabel[8] = (char) (thirdLabel[16] ^ 0x67);
        thirdLabel[7] = (char) (thirdLabel[8] ^ 0xa);
        thirdLabel[5] = (char) (thirdLabel[16] ^ 0x28);
        thirdLabel[6] = (char) (thirdLabel[5] ^ 8);
        thirdLabel[14] = (char) (thirdLabel[7] ^ 0x1e);
        thirdLabel[15] = (char) (thirdLabel[7] ^ 0x6a);
        thirdLabel[18] = (char) (thirdLabel[14] ^ 0x1f);
        thirdLabel[4] = (char) (thirdLabel[15] ^ 0x23);
        thirdLabel[10] = (char) (thirdLabel[4] ^ 0x35);
        thirdLabel[9] = (char) (thirdLabel[14] ^ 0x63);
        thirdLabel[2] = (char) (thirdLabel[8] ^ 0x50);
        thirdLabel[1] = (char) (thirdLabel[4] ^ 0xe);
        thirdLabel[12] = (char) (thirdLabel[9] ^ 0x78);
        thirdLabel[11] = (char) (thirdLabel[1] ^ 0x29);
        thirdLabel[13] = (char) (thirdLabel[15] ^ 0x73);
        thirdLabel[3] = (char) (thirdLabel[9] ^ 0x1b);
        thirdLabel[0] = (char) (thirdLabel[2] ^ 0x14);
        thirdLabel[17] = (char) (thirdLabel[18] ^ 0xb);
        Checks.checkNotNullNamed(thirdInstance, new String(thirdLabel).intern());

        // Fourth block: an eight-char name seeded at slot 2 and a nineteen-char label seeded at
        // slot 4, built the same way as before.
        char[] fourthName = new char[8];
        fourthName[2] = (char) (0xffffda2b ^ 0xffffda6d);
        fourthName[0] = (char) (fourthName[2] ^ 0x13);
        fourthName[7] = (char) (fourthName[0] ^ 0x10);
        fourthName[3] = (char) (fourthName[7] ^ 0x68);
        fourthName[4] = (char) (fourthName[3] ^ 0x1c);
        fourthName[5] = (char) (fourthName[7] ^ 0x73);
        fourthName[6] = (char) (fourthName[2] ^ 0xa);
        fourthName[1] = (char) (fourthName[2] ^ 0x12);
        Charset fourthInstance = Charset.forName(new String(fourthName).intern());
        char[] fourthLabel = new char[19];
        fourthLabel[4] = (char) (0xffff872a ^ 0xffff874b);
        fourthLabel[8] = (char) (fourthLabel[4] ^ 0x43);
        fourthLabel[7] = (char) (fourthLabel[8] ^ 0xa);
        fourthLabel[3] = (char) (fourthLabel[8] ^ 0x6c);
        fourthLabel[9] = (char) (fourthLabel[4] ^ 0x34);
        fourthLabel[14] = (char) (fourthLabel[7] ^ 0x1e);
        fourthLabel[1] = (char) (fourthLabel[3] ^ 0x21);
        fourthLabel[15] = (char) (fourthLabel[8] ^ 0x6e);
        fourthLabel[17] = (char) (fourthLabel[15] ^ 0x6e);
        fourthLabel[16] = (char) (fourthLabel[4] ^ 0x24);
        fourthLabel[6] = (char) (fourthLabel[16] ^ 0x20);
        fourthLabel[0] = (char) (fourthLabel[3] ^ 0x28);
        fourthLabel[13] = (char) (fourthLabel[7] ^ 0x19);
        fourthLabel[12] = (char) (fourthLabel[13] ^ 0x1c);
        fourthLabel[10] = (char) (fourthLabel[6] ^ 0x31);
        fourthLabel[18] = (char) (fourthLabel[0] ^ 0x4f);
        fourthLabel[5] = (char) (fourthLabel[4] ^ 0xc);
        fourthLabel[2] = (char) (fourthLabel[3] ^ 0x3c);
        fourthLabel[11] = (char) (fourthLabel[17] ^ 0x64);
        Checks.checkNotNullNamed(fourthInstance, new String(fourthLabel).intern());
        
        // Fifth block: an eight-char name seeded at slot 2 and a nineteen-char label seeded at
        // slot 2.
        char[] fifthName = new char[8];
        fifthName[2] = (char) (0xffffc45a ^ 0xffffc477);
        fifthName[3] = (char) (fifthName[2] ^ 0x6c);
        fifthName[5] = (char) (fifthName[3] ^ 2);
        fifthName[4] = (char) (fifthName[2] ^ 0x7e);
        fifthName[6] = (char) (fifthName[3] ^ 8);
        fifthName[0] = (char) (fifthName[2] ^ 0x78);
        fifthName[1] = (char) (fifthName[0] ^ 6);
        fifthName[7] = (char) (fifthName[5] ^ 0xa);
        Charset fifthInstance = Charset.forName(new String(fifthName).intern());
        char[] fifthLabel = new char[19];
        fifthLabel[2] = (char) (0xffffe2ca ^ 0xffffe2b8);
        fifthLabel[16] = (char) (fifthLabel[2] ^ 0x3b);
        fifthLabel[11] = (char) (fifthLabel[16] ^ 0x64);
        // XOR with 0 leaves the value unchanged, so slot 15 is a copy of slot 16.
        fifthLabel[15] = (char) (fifthLabel[16] ^ 0);
        fifthLabel[12] = (char) (fifthLabel[16] ^ 8);
        fifthLabel[10] = (char) (fifthLabel[11] ^ 0x7e);
        fifthLabel[5] = (char) (fifthLabel[11] ^ 0x40);
        fifthLabel[14] = (char) (fifthLabel[10] ^ 0x10);
        fifthLabel[18] = (char) (fifthLabel[12] ^ 0x68);
        fifthLabel[6] = (char) (fifthLabel[5] ^ 8);
        fifthLabel[8] = (char) (fifthLabel[12] ^ 0x63);
        fifthLabel[9] = (char) (fifthLabel[5] ^ 0x38);
        fifthLabel[4] = (char) (fifthLabel[9] ^ 0x34);
        fifthLabel[17] = (char) (fifthLabel[18] ^ 0xb);
        fifthLabel[0] = (char) (fifthLabel[17] ^ 0x44);
        fifthLabel[1] = (char) (fifthLabel[8] ^ 0x4d);
        fifthLabel[7] = (char) (fifthLabel[5] ^ 0x45);
        fifthLabel[13] = (char) (fifthLabel[18] ^ 0x7a);
        fifthLabel[3] = (char) (fifthLabel[11] ^ 0x63);
        Checks.checkNotNullNamed(fifthInstance, new String(fifthLabel).intern());
        
        // Sixth and last block: a ten-char name seeded at slot 6, where slot 4 copies slot 5
        // through an XOR with 0.
        char[] sixthName = new char[10];
        sixthName[6] = (char) (0xffff8b95 ^ 0xffff8ba0);
        sixthName[5] = (char) (sixthName[6] ^ 0xd);
        sixthName[1] = (char) (sixthName[5] ^ 0x6b);
        sixthName[0] = (char) (sixthName[6] ^ 0x7c);
        sixthName[8] = (char) (sixthName[0] ^ 0x64);
        sixthName[4] = (char) (sixthName[5] ^ 0);
        sixthName[3] = (char) (sixthName[5] ^ 0x15);
        sixthName[9] = (char) (sixthName[3] ^ 0x1c);
        sixthName[7] = (char) (sixthName[6] ^ 0xc);
        sixthName[2] = (char) (sixthName[7] ^ 0x76);
        Charset sixthInstance = Charset.forName(new String(sixthName).intern());
        char[] sixthLabel = new char[21];
        // Twenty-one-char label, the longest in this class, seeded at slot 8.
        sixthLabel[8] = (char) (0xffffb908 ^ 0xffffb92a);
        sixthLabel[17] = (char) (sixthLabel[8] ^ 0xf);
        sixthLabel[13] = (char) (sixthLabel[17] ^ 0x15);
        sixthLabel[12] = (char) (sixthLabel[8] ^ 0xf);
        sixthLabel[20] = (char) (sixthLabel[13] ^ 0x11);
        sixthLabel[9] = (char) (sixthLabel[8] ^ 0x6b);
        sixthLabel[4] = (char) (sixthLabel[8] ^ 0x43);
        sixthLabel[0] = (char) (sixthLabel[8] ^ 0x44);
        sixthLabel[10] = (char) (sixthLabel[13] ^ 0x6b);
        sixthLabel[18] = (char) (sixthLabel[10] ^ 0x62);
        sixthLabel[3] = (char) (sixthLabel[20] ^ 0x67);
        sixthLabel[1] = (char) (sixthLabel[18] ^ 0x5e);
        sixthLabel[6] = (char) (sixthLabel[10] ^ 0x36);
        sixthLabel[7] = (char) (sixthLabel[18] ^ 0x19);
        sixthLabel[14] = (char) (sixthLabel[17] ^ 0x15);
        sixthLabel[2] = (char) (sixthLabel[17] ^ 0x5f);
        sixthLabel[5] = (char) (sixthLabel[9] ^ 0x24);
        sixthLabel[19] = (char) (sixthLabel[14] ^ 0x1a);
        sixthLabel[11] = (char) (sixthLabel[19] ^ 0x6d);
        sixthLabel[16] = (char) (sixthLabel[11] ^ 0x76);
        sixthLabel[15] = (char) (sixthLabel[9] ^ 0x7c);
        // Class initialization finishes only after this last check returns, so a failure in any of
        // the six lookups or checks leaves the class unusable.
        Checks.checkNotNullNamed(sixthInstance, new String(sixthLabel).intern());
    }
}
