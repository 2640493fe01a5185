/*
 * Wraps a ConstBytes value as a ProtoValue that reports a primitive encoding and returns itself
 * from unwrap and resolve. Encoded length and equality come from the delegate, and writeTo emits
 * tag 7, then the delegate's bytes under field 25.
 */
package app.core;

import java.io.IOException;

public final class DelegatingKey extends ProtoValue {
  public final ConstBytes delegate;

  public DelegatingKey(ConstBytes delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean encodesConstructed() {
    return false;
  }

  @Override
  public final ProtoValue unwrap() {
    return this;
  }

  @Override
  public final ProtoValue resolve() {
    return this;
  }

  @Override
  public final int encodedLength(boolean packed) {
    return delegate.encodedLength(packed);
  }

  @Override
  public final void writeTo(ByteWriter output, boolean packed) throws IOException {
    output.writeTag(7, packed);
    output.writeEncoded(25, false, delegate.bytes);
  }

  @Override
  public final boolean isEqualTo(ProtoValue other) {
    if (!(other instanceof DelegatingKey)) return false;
    return delegate.isEqualTo(((DelegatingKey) other).delegate);
  }

  @Override
  public final int hashCode() {
    // Complementing the delegate's hash keeps equal keys on equal hashes while differing from the
    // delegate's own value.
    return ~delegate.hashCode();
  }
}
