/*
 * Holds an encoded sequence as raw bytes and parses it into elements only when an element, size,
 * iterator, hash or unwrapped value is first needed. Parsing runs under the object's lock, stores
 * the elements and clears the byte array, so it happens at most once per instance. Until then
 * writeTo, encodedLength and getElements work straight from the pending bytes and trigger no
 * parse.
 */
package app.core;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyByteSequence extends Asn1Sequence {

  public byte[] encoded;

  public LazyByteSequence(byte[] encoded) throws IOException {
    this.encoded = encoded;
  }

  // Parses the pending encoding into elements on first access
  public void ensureParsed() {
    // The error prefix is built from character codes and interned each time the method runs, even
    // when there is nothing left to parse.
    char[] chars = new char[17];

    chars[7] = (char) (0xfffffcb6 ^ 0xfffffcd3);
    chars[11] = (char) (chars[7] ^ 0x0036);
    chars[6] = (char) (chars[7] ^ 0x0008);
    chars[12] = (char) (chars[7] ^ 0x002b);
    chars[2] = (char) (chars[6] ^ 0x0001);
    chars[16] = (char) (chars[7] ^ 0x0045);
    chars[3] = (char) (chars[2] ^ 0x000a);
    chars[8] = (char) (chars[7] ^ 0x0001);
    chars[0] = (char) (chars[7] ^ 0x0008);
    chars[13] = (char) (chars[6] ^ 0x0043);
    chars[15] = (char) (chars[2] ^ 0x0056);
    chars[9] = (char) (chars[3] ^ 0x0046);
    chars[5] = (char) (chars[8] ^ 0x0016);
    chars[4] = (char) (chars[12] ^ 0x0021);
    chars[1] = (char) (chars[16] ^ 0x0041);
    chars[10] = (char) (chars[8] ^ 0x0025);
    chars[14] = (char) (chars[9] ^ 0x0011);

    String errorMessage = new String(chars).intern();
    byte[] currentEncoded;

    // The lock lets only one thread parse; a second caller finds encoded already null and returns
    // at once.
    synchronized (this) {

      currentEncoded = this.encoded;

      if (currentEncoded != null) {

        Reader2 reader = new Reader2(currentEncoded);
        try {
          ElementList elementList = reader.readElements();
          reader.close();

          ResultSource[] parsedSources = elementList.toArray();
          this.elements = parsedSources;
          // Clearing the bytes after elements are stored marks the sequence as parsed for every
          // other method that checks encoded.
          this.encoded = null;
        } catch (IOException cause) {
          StringBuilder sb = new StringBuilder(errorMessage);
          sb.append(cause);
          // A parse failure leaves encoded set, so a later call tries the parse again.
          throw new WrappedStateException(sb.toString(), cause);
        }
      }
    }
  }

  @Override
  public Asn1Attribute toSequenceStructure() {
    // unwrap parses first; the cast throws ClassCastException if the unwrapped value is not an
    // Asn1Sequence.
    return ((Asn1Sequence) unwrap()).toSequenceStructure();
  }

  @Override
  public OctetString toSetStructure() {
    return ((Asn1Sequence) unwrap()).toSetStructure();
  }

  @Override
  public TypeList2 toRawStructure() {
    return ((Asn1Sequence) unwrap()).toRawStructure();
  }

  @Override
  public int size() {
    ensureParsed();
    // An index outside 0..size-1 in getElement throws ArrayIndexOutOfBoundsException.
    return elements.length;
  }

  @Override
  public ResultSource getElement(int index) {
    ensureParsed();
    return elements[index];
  }

  @Override
  public Enumeration getElements() {
    // encoded is read once under the lock and the snapshot is used outside it, so one call sees a
    // single consistent state.
    byte[] pending = null;

    synchronized (this) {
      pending = this.encoded;
    }

    if (pending != null) {
      // The pending bytes are enumerated directly, which leaves the sequence unparsed.
      return new ObjectEnumeration(pending);
    } else {
      return new ElementEnumeration(this);
    }
  }

  @Override
  public void writeTo(ByteWriter destination, boolean header) throws IOException {
    byte[] pending = null;

    synchronized (this) {
      pending = this.encoded;
    }

    if (pending != null) {

      int tag = 48;

      // Unparsed bytes are written back under tag 48 without being decoded and re-encoded.
      destination.writeEncoded(tag, header, pending);
    } else {
      // Pending being null means the elements are already stored, so the parent's unwrap is called
      // directly.
      super.unwrap().writeTo(destination, header);
    }
  }

  @Override
  public int encodedLength(boolean includeHeader) throws IOException {
    byte[] pending = null;

    synchronized (this) {
      pending = this.encoded;
    }

    if (pending != null) {

      int length = pending.length;

      // The length is derived from the raw byte count alone, with or without the header as
      // includeHeader asks.
      return ByteWriter.lengthOfEncoding(length, includeHeader);
    } else {
      return super.unwrap().encodedLength(includeHeader);
    }
  }

  @Override
  public Iterator<ResultSource> iterator() {
    ensureParsed();
    return super.iterator();
  }

  @Override
  public ProtoValue resolve() {
    ensureParsed();
    return super.resolve();
  }

  @Override
  public ProtoValue unwrap() {
    ensureParsed();
    return super.unwrap();
  }

  @Override
  public int hashCode() {
    ensureParsed();
    return super.hashCode();
  }
}
