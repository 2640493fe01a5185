package app.core;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** ParamsSequence decodes and re-encodes its two forms without changing them. */
public class ParamsSequenceTest {

    @Test
    public void nestedFormWithZeroFirstOptionalRoundTrips() throws Exception {
        ElementList nested = new ElementList(3);
        nested.add(new Asn1Integer(2));
        nested.add(new Asn1Integer(0));
        nested.add(new Asn1Integer(5));
        ElementList outer = new ElementList(2);
        outer.add(new Asn1Integer(1));
        outer.add(new Asn1SequenceEncoder(nested));
        Asn1SequenceEncoder input = new Asn1SequenceEncoder(outer);

        byte[] reEncoded = new ParamsSequence(input).getEncoded();

        assertArrayEquals(input.getEncoded(), reEncoded);
    }
}
