/*
 * Reads an ASN.1 sequence into fields and writes it back in the same shape. The constructor
 * records in nested whether the second element was a plain integer or a three-integer sequence,
 * and toPrimitive rebuilds that exact form from the flag. A second element of any other type
 * raises IllegalArgumentException, so every constructed object holds one of the two shapes.
 */
package app.core;

/*
 * An integer followed by either a second integer or a sequence of three integers.
 */
public final class ParamsSequence
	extends Asn1Encodable
{
	public final int majorVersion;
	public final int minorVersion;
	/**
	 * optionalFirst and optionalSecond stay 0 unless the nested form was parsed.
	 */
	public int optionalFirst;
	public int optionalSecond;
	/**
	 * Chosen once by the constructor. It decides whether toPrimitive emits one integer or an inner
	 * sequence after majorVersion.
	 */
	public boolean nested;

	public ParamsSequence(
			Asn1Sequence seq)
	{
		majorVersion = Asn1Integer.getInstance(seq.getElement(0)).intValue();
		// Only the type of element 1 selects the form. Elements after index 1 of seq, and after
		// index 2 of the inner sequence, are never read.
		if (seq.getElement(1) instanceof Asn1Integer) {
			minorVersion = ((Asn1Integer) seq.getElement(1)).intValue();
		} else if (seq.getElement(1) instanceof Asn1Sequence){
			Asn1Sequence optional = Asn1Sequence.from(seq.getElement(1));
			nested = true;
			minorVersion = Asn1Integer.getInstance(optional.getElement(0)).intValue();
			optionalFirst = Asn1Integer.getInstance(optional.getElement(1)).intValue();
			optionalSecond = Asn1Integer.getInstance(optional.getElement(2)).intValue();
		} else {
			char[] chars = new char[18];
			chars[17] = (char)(0xffffa207 ^ 0xffffa275);
			chars[3] = (char)(chars[17] ^ 0x17);
			chars[8] = (char)(chars[17] ^ 0x13);
			chars[12] = (char)(chars[8] ^ 0x41);
			chars[5] = (char)(chars[12] ^ 0x54);
			chars[11] = (char)(chars[17] ^ 0x17);
			chars[16] = (char)(chars[8] ^ 0xe);
			chars[14] = (char)(chars[3] ^ 0x17);
			chars[0] = (char)(chars[14] ^ 0x1d);
			chars[7] = (char)(chars[14] ^ 2);
			chars[4] = (char)(chars[7] ^ 0x13);
			chars[10] = (char)(chars[8] ^ 0x12);
			chars[15] = (char)(chars[10] ^ 1);
			chars[13] = (char)(chars[16] ^ 0xa);
			chars[9] = (char)(chars[5] ^ 6);
			chars[1] = (char)(chars[11] ^ 7);
			chars[2] = (char)(chars[8] ^ 0xb);
			chars[6] = (char)(chars[11] ^ 0x45);
				String text = new String(chars).intern();
			throw new IllegalArgumentException(text);
		}
	}

	@Override
	public final ProtoValue toPrimitive()
	{
		// For example, input (3, (1, 4, 5)) encodes as SEQUENCE{3, SEQUENCE{1, 4, 5}}, while input
		// (3, 1) encodes as SEQUENCE{3, 1}.
		ElementList v = new ElementList(2);

		v.add(new Asn1Integer(majorVersion));

		int currentMinor = minorVersion;

		if (!nested) {
			v.add(new Asn1Integer(currentMinor));
		} else {
			ElementList otherSeq = new ElementList(3);
			otherSeq.add(new Asn1Integer(currentMinor));
			otherSeq.add(new Asn1Integer(optionalFirst));
			otherSeq.add(new Asn1Integer(optionalSecond));
			v.add(new Asn1SequenceEncoder(otherSeq));
		}
		return new Asn1SequenceEncoder(v);
	}
}
