/*
 * Holds key, nonce and tag byte arrays, each one passed through ArrayUtils.cloneBytes when stored.
 * getEncoded joins them with ArrayUtils.concat3 in key, nonce, tag order, which is the order any
 * reader splitting the result must follow.
 */
package app.core;

public final class PrivateKeyData extends TypedValueWrapper {

   public final byte[] keyBytes;
   public final byte[] nonceBytes;
   public final byte[] tagBytes;


   public PrivateKeyData(TagCode tag, byte[] keyBytes, byte[] nonceBytes, byte[] tagBytes) {
      super(true, tag);
      this.keyBytes = ArrayUtils.cloneBytes(keyBytes);
      this.nonceBytes = ArrayUtils.cloneBytes(nonceBytes);
      this.tagBytes = ArrayUtils.cloneBytes(tagBytes);
   }

   public final byte[] getEncoded() {
      byte[] nonceBytes = this.nonceBytes;
      byte[] tagBytes = this.tagBytes;
      return ArrayUtils.concat3(this.keyBytes, nonceBytes, tagBytes);
   }
}
