/*
 * Holds a segment's identification, number, version and reference-segment number as a
 * Jackson-mapped data object. Plain getters and setters work over protected fields that subclasses
 * can also reach directly. Jackson is given three subtypes by name and told to skip unknown JSON
 * properties. The constructor sets the inherited className. toString renders only the
 * identification followed by a separator, and returns the empty literal when the identification is
 * null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Registers the three subclasses under the names given, so a mapper with type information enabled
 * can choose the concrete class; ignoreUnknown makes reading skip JSON properties that have no
 * matching member instead of failing.
 */
@JsonSubTypes({
    @JsonSubTypes.Type(value = ParamBase.class, name = "ParamBase"),
    @JsonSubTypes.Type(value = UpaDto.class, name = "UpaDto"),
    @JsonSubTypes.Type(value = UpdDto.class, name = "UpdDto")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class SegmentBase extends DtoBase
{
   // Only field that toString uses; null and zero-length both count as absent there.
   protected String segmentIdentification;
	protected long segmentNumber;
	protected long segmentVersion;
	protected long referenceSegment;

	public long getReferenceSegment()
	{
		return this.referenceSegment;
	}

	public String getSegmentIdentification()
	{
		return this.segmentIdentification;
	}

	public long getSegmentNumber()
	{
		return this.segmentNumber;
	}

	public long getSegmentVersion()
	{
		return this.segmentVersion;
	}

	public void setReferenceSegment(final long referenceSegment)
	{
		this.referenceSegment = referenceSegment;
	}

	public void setSegmentIdentification(
	     final String segmentIdentification)
	{

		this.segmentIdentification = segmentIdentification;
	}

	public void setSegmentNumber(final long segmentNumber)
	{
		this.segmentNumber = segmentNumber;
	}

	public void setSegmentVersion(final long segmentVersion)
	{
		this.segmentVersion = segmentVersion;
	}

	@Override
	public String toString()
	{
	  // separator assembled character by character
	  char[] separatorChars = new char[3];
	  separatorChars[2] = (char) (0x2bab ^ 0x2b8b);
	  separatorChars[1] = (char) (separatorChars[2] ^ 0);
	  separatorChars[0] = (char) (separatorChars[2] ^ 0);
	  // All three characters are equal, because the second and first are the third XORed with
	  // zero.
	  final String SEPARATOR = new String(separatorChars).intern();
	  StringBuilder _buffer = new StringBuilder();
	  String retVal = "".intern();
   if(this.segmentIdentification != null &&
       this.segmentIdentification.length() > 0) {

     // Clearing the builder and seeding it with the still-empty retVal keeps the result to the
     // identification plus one separator.
     _buffer.setLength(0);
     _buffer.append(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.segmentIdentification, _buffer), SEPARATOR);
    }
  return retVal;
	}

	// Calls super() first so base-class setup runs, then overwrites the inherited className with
	// this type's own value.
	public SegmentBase()
	{
		super();
		// className assembled character by character
		char[] chars = new char[11];
		chars[3] = (char) (0xffffc830 ^ 0xffffc85d);
		chars[5] = (char) (chars[3] ^ 3);
		chars[6] = (char) (chars[3] ^ 0x19);
		chars[2] = (char) (chars[3] ^ 0xa);
		chars[7] = (char) (chars[5] ^ 0x2c);
		chars[8] = (char) (chars[5] ^ 0xf);
		chars[9] = (char) (chars[3] ^ 0x1e);
		chars[0] = (char) (chars[2] ^ 0x34);
		chars[1] = (char) (chars[0] ^ 0x36);
		chars[10] = (char) (chars[0] ^ 0x36);
		chars[4] = (char) (chars[2] ^ 2);
		className = new String(chars).intern();
	}
}
