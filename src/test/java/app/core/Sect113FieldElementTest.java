/*
 * Runs fifty seeded random pairs through each GF(2^113) operation of the app's class and of the
 * library's class, built from the same BigIntegers. It asserts that the results agree as
 * BigIntegers, and that trace and half-trace agree too.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT113FieldElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binary field GF(2^113) of sect113r1 (BinaryField113Element) against the library's own SecT113FieldElement. */
@RunWith(RobolectricTestRunner.class)
public class Sect113FieldElementTest {

    @Test
    public void arithmeticMatchesTheLibrary() {
        Random random = new Random(113);
        for (int i = 0; i < 50; i++) {
            // A 113-bit draw is below 2^113, so every value is a valid field element.
            BigInteger a = new BigInteger(113, random);
            // Setting bit i keeps b nonzero, so invert and divide are defined; i runs from 0 to
            // 49.
            BigInteger b = new BigInteger(113, random).setBit(i);
            FieldElement3 x = new BinaryField113Element(a);
            FieldElement3 y = new BinaryField113Element(b);
            ECFieldElement rx = new SecT113FieldElement(a);
            ECFieldElement ry = new SecT113FieldElement(b);
            assertEquals(rx.add(ry).toBigInteger(), x.add(y).toBigInteger());
            // Subtraction in characteristic 2 is addition, so subtract is checked against the
            // library's add.
            assertEquals(rx.add(ry).toBigInteger(), x.subtract(y).toBigInteger());
            assertEquals(rx.addOne().toBigInteger(), x.addOne().toBigInteger());
            assertEquals(rx.multiply(ry).toBigInteger(), x.multiply(y).toBigInteger());
            assertEquals(rx.divide(ry).toBigInteger(), x.divide(y).toBigInteger());
            assertEquals(ry.invert().toBigInteger(), y.invert().toBigInteger());
            assertEquals(rx.square().toBigInteger(), x.square().toBigInteger());
            // squarePow(5) squares five times in a row, giving x^32.
            assertEquals(rx.squarePow(5).toBigInteger(), x.squarePow(5).toBigInteger());
            assertEquals(rx.sqrt().toBigInteger(), x.sqrt().toBigInteger());
            assertEquals(rx.multiplyPlusProduct(ry, ry, rx).toBigInteger(), x.multiplyPlusProduct(y, y, x).toBigInteger());
            assertEquals(rx.squarePlusProduct(rx, ry).toBigInteger(), x.squarePlusProduct(x, y).toBigInteger());
            // trace and halfTrace are reached by casting, since FieldElement3 itself does not
            // declare them.
            assertEquals(((ECFieldElement.AbstractF2m) rx).trace(), ((FieldElement3.AbstractFieldElement) x).trace());
            assertEquals(((ECFieldElement.AbstractF2m) rx).halfTrace().toBigInteger(),
                    ((FieldElement3.AbstractFieldElement) x).halfTrace().toBigInteger());
            // Squaring is one-to-one in a binary field, so the square root is unique and squaring
            // it must give back exactly a.
            assertEquals(a, x.sqrt().square().toBigInteger());
        }
    }
}
