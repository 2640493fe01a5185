/*
 * Wraps a byte payload together with a theme variant, passing false and the variant to KeyWrapper.
 */
package app.core;

public final class EncryptedPayload extends KeyWrapper {
   public final byte[] payload;

   public EncryptedPayload(ThemeVariant variant, byte[] bytes) {
      super(false, variant);
      this.payload = ArrayUtils.cloneBytes(bytes);
   }
}
