/*
 * Wraps a certificate list in a no-argument task; invoke returns that same list object, unchanged
 * and not copied.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.List;

public final class CertificateListProvider extends Lambda implements ResultTask {
   public final List<Certificate> certificates;

   public CertificateListProvider(List<? extends Certificate> certificates) {
      super(0);
      // The unchecked cast only widens the static type; the list object is stored exactly as it
      // was passed.
      this.certificates = (List<Certificate>) certificates;
   }

   @Override
   public final Object invoke() {
      return this.certificates;
   }
}
