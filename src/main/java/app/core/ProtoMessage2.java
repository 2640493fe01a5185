/*
 * Encodes a tagged value whose content comes from the wrapped object, resolved to a ProtoValue.
 * writeTo and encodedLength each resolve that value afresh on every call. They must agree, because
 * a length computed from the resolved value is written ahead of its content. When isConstructed is
 * true, the tag puts its own length prefix around the content; otherwise the content's own
 * encodesConstructed decides the header bit. resolve and unwrap return the object itself.
 */
package app.core;

import java.io.IOException;

/**
 * Tagged value that writes its content through the resolved value it wraps.
 */
public final class ProtoMessage2
    extends TaggedKey
{

    protected ProtoMessage2()
    {
        super(0, 0, 0, null);
    }

    public ProtoMessage2(boolean explicit, int tagNo, ResultSource obj)
    {
        // explicit maps to kind 1 and anything else to kind 2, with the tag class fixed at 128.
        super(explicit ? 1 : 2, 128, tagNo, obj);
    }

    public ProtoMessage2(int kind, int tagClass, int tagNo, ResultSource obj)
    {
        super(kind, tagClass, tagNo, obj);
    }

    @Override
    public Asn1Sequence newEncoder(ProtoValue derObject)
    {
        return new Asn1SequenceEncoder(derObject);
    }

    @Override
    public void writeTo(ByteWriter asn1OutputStream, boolean withHeader) throws IOException
    {
        ProtoValue resolved = value.toProtoValue().resolve();

        boolean withTag = isConstructed();

        if (withHeader)
        {
            int tag = tagNumber;

            // 0x20 marks the header as constructed
            if (withTag || resolved.encodesConstructed())
            {
                tag |= 0x20;
            }

            asn1OutputStream.writeTag(tag, length);
        }

        if (withTag)
        {
            // The inner length is written only when the tag wraps the content, and it counts the
            // content's own header, matching the withTag value of true passed to writeTo below.
            asn1OutputStream.writeLength(resolved.encodedLength(true));
        }

        resolved.writeTo(asn1OutputStream.getStream(), withTag);
    }

    @Override
    public boolean encodesConstructed()
    {
        // An explicit tag makes it constructed, whatever its resolved content is.
        return isConstructed() || value.toProtoValue().resolve().encodesConstructed();
    }

    @Override
    public int encodedLength(final boolean withTag) throws IOException
    {
        ProtoValue resolved = value.toProtoValue().resolve();

        boolean withObjTag = isConstructed();

        // The content is measured with its own header only when the tag wraps it, as writeTo does.
        int length = resolved.encodedLength(withObjTag);

        if (withObjTag)
        {
            // Adds the bytes of the length prefix that writeTo emits before the wrapped content.
            length += ByteWriter.lengthSize(length);
        }

        int tagLength = 0;
        if (withTag)
        {
            int uen = this.length;
            // Values below 31 take one header byte; larger values start at 2 and add one per
            // further 7-bit group, so 200 shifts to 1 and then 0, giving 3.
            if (uen < 31)
            {
                tagLength = 1;
            }
            else
            {
                tagLength = 2;
                while ((uen >>>= 7) != 0)
                {
                    ++tagLength;
                }
            }
        }

        return tagLength + length;
    }

    @Override
    public ProtoValue resolve()
    {
        return this;
    }

    @Override
    public ProtoValue unwrap()
    {
        return this;
    }
}
