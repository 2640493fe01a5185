/*
 * Rebuilds a server's certificate chain from the first presented certificate toward a trusted
 * root. Each step looks at the certificate last added to the result and asks the stored
 * CertificateChecker about it. If the checker answers, that certificate is appended. If it does
 * not, the issuer is taken from the remaining presented certificates, matched by DN and signature.
 * The walk succeeds at a trusted self-signed certificate, or at a dead end after any trusted
 * answer. It fails with SSLPeerUnverifiedException otherwise or after nine steps. The checker is
 * the only state; equals and hashCode depend on it alone.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Instances carry no state beyond the checker, so two cleaners behave alike whenever their
 * checkers are equal.
 */
public final class CertificateChainCleaner extends ChainCleaner {
   /**
    * Consulted once per step with the certificate currently at the end of the result; a non-null
    * answer is treated as a trusted certificate for that step.
    */
   public final CertificateChecker trustRootIndex;

   public CertificateChainCleaner(CertificateChecker trustRootIndex) {
      // The parameter name is assembled character by character and handed to the null check, so a
      // null checker fails here rather than on the first chain check.
      char[] nameChars = new char[14];
      nameChars[8] = (char)(0xffffdd69 ^ 0xffffdd1d);
      nameChars[10] = (char)(nameChars[8] ^ 0x1a);
      nameChars[11] = (char)(nameChars[10] ^ 0xa);
      nameChars[0] = (char)(nameChars[10] ^ 0x1a);
      nameChars[5] = (char)(nameChars[10] ^ 0x3c);
      nameChars[2] = (char)(nameChars[0] ^ 1);
      nameChars[9] = (char)(nameChars[5] ^ 0x1b);
      nameChars[1] = (char)(nameChars[5] ^ 0x20);
      nameChars[13] = (char)(nameChars[0] ^ 0xc);
      nameChars[4] = (char)(nameChars[13] ^ 0xc);
      nameChars[7] = (char)(nameChars[2] ^ 0x1a);
      nameChars[3] = (char)(nameChars[7] ^ 0x1c);
      nameChars[12] = (char)(nameChars[3] ^ 0x16);
      nameChars[6] = (char)(nameChars[12] ^ 0xa);
      // intern returns the pooled copy of the assembled name; the value serves only as the label
      // in the null-check failure.
      String name = (new String(nameChars)).intern();
      Checks.requireNonNullParam(trustRootIndex, name);
      this.trustRootIndex = trustRootIndex;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Identity short-circuits; otherwise the other object must be a CertificateChainCleaner (the
      // class is final, so the same class) whose checker is equal under nullSafeEquals, which
      // keeps equals consistent with hashCode.
      if (other == this) {
         result = true;
      } else if (other instanceof CertificateChainCleaner && Checks.nullSafeEquals(((CertificateChainCleaner)other).trustRootIndex, this.trustRootIndex)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // No null guard here; the field is assigned only in the constructor, right after its null
      // check.
      return this.trustRootIndex.hashCode();
   }

   @Override
   public final List checkServerTrusted(String host, List chain) throws SSLPeerUnverifiedException {
      // Both arguments are null-checked before any work, chain first and then host, each with a
      // name assembled at run time for the failure message.
      char[] chainNameChars = new char[5];
      chainNameChars[0] = (char)(0xffffd14e ^ 0xffffd12d);
      chainNameChars[3] = (char)(chainNameChars[0] ^ 0xa);
      chainNameChars[4] = (char)(chainNameChars[0] ^ 0xd);
      chainNameChars[2] = (char)(chainNameChars[0] ^ 2);
      chainNameChars[1] = (char)(chainNameChars[2] ^ 9);
      String name = (new String(chainNameChars)).intern();
      Checks.requireNonNullParam(chain, name);
      char[] hostNameChars = new char[8];
      hostNameChars[7] = (char)(0xffffd7b9 ^ 0xffffd7dc);
      hostNameChars[0] = (char)(hostNameChars[7] ^ 0xd);
      hostNameChars[6] = (char)(hostNameChars[0] ^ 5);
      hostNameChars[3] = (char)(hostNameChars[0] ^ 0x1c);
      hostNameChars[4] = (char)(hostNameChars[7] ^ 0xb);
      hostNameChars[2] = (char)(hostNameChars[3] ^ 7);
      hostNameChars[1] = (char)(hostNameChars[0] ^ 7);
      hostNameChars[5] = (char)(hostNameChars[6] ^ 0xc);
      name = (new String(hostNameChars)).intern();
      Checks.requireNonNullParam(host, name);
      // Working copy of the presented certificates; issuers are removed from it when linked, so
      // one certificate cannot be linked twice. removeFirst throws NoSuchElementException if the
      // chain is empty.
      ArrayDeque queue = new ArrayDeque(chain);
      ArrayList result = new ArrayList();
      Object first = queue.removeFirst();
      char[] firstNameChars = new char[19];
      firstNameChars[12] = (char)(0x302d ^ 0x306b);
      firstNameChars[7] = (char)(firstNameChars[12] ^ 0x23);
      firstNameChars[6] = (char)(firstNameChars[7] ^ 0x17);
      firstNameChars[4] = (char)(firstNameChars[6] ^ 0x17);
      firstNameChars[0] = (char)(firstNameChars[12] ^ 0x37);
      firstNameChars[14] = (char)(firstNameChars[7] ^ 0x17);
      firstNameChars[9] = (char)(firstNameChars[12] ^ 0x29);
      firstNameChars[1] = (char)(firstNameChars[0] ^ 4);
      firstNameChars[18] = (char)(firstNameChars[12] ^ 0x6f);
      firstNameChars[13] = (char)(firstNameChars[14] ^ 0x1b);
      firstNameChars[17] = (char)(firstNameChars[9] ^ 0x47);
      firstNameChars[11] = (char)(firstNameChars[12] ^ 0x23);
      firstNameChars[2] = (char)(firstNameChars[12] ^ 0x23);
      firstNameChars[3] = (char)(firstNameChars[13] ^ 0x1c);
      firstNameChars[15] = (char)(firstNameChars[9] ^ 0x1c);
      firstNameChars[5] = (char)(firstNameChars[14] ^ 0x5c);
      firstNameChars[10] = (char)(firstNameChars[4] ^ 0x13);
      firstNameChars[8] = (char)(firstNameChars[7] ^ 8);
      firstNameChars[16] = (char)(firstNameChars[17] ^ 0x5c);
      name = (new String(firstNameChars)).intern();
      // The first entry must not be null; it becomes result's first element, the certificate every
      // later step builds from.
      Checks.checkNotNullNamed(first, name);
      result.add(first);
      // iterations caps the walk at nine steps; foundTrustedCertificate is used as a flag, set to
      // 1 once any step got a non-null answer from the checker.
      int iterations = 0;
      int foundTrustedCertificate = 0;

      // Follow issuer links (at most nine steps) until a trusted, self-signed certificate is reached.
      followIssuers:
      while(iterations < 9) {
         ++iterations;
         // The certificate to find an issuer for is always the last one appended to result.
         X509Certificate toSign = (X509Certificate)result.get(-1 + result.size());
         X509Certificate trustedCert;
         // Example: with presented [leaf, inter] and a checker that returns null for leaf but a
         // self-signed root R for inter, step one links inter from the deque, step two appends R
         // and returns [leaf, inter, R].
         if ((trustedCert = this.trustRootIndex.checkCertificate(toSign)) != null) {
            // Appending is skipped only when result still holds just the first certificate and the
            // checker returned an equal one, so that certificate is not listed twice; in any later
            // step the answer is appended even if equal to the last entry.
            if (result.size() > 1 || !Checks.nullSafeEquals(toSign, trustedCert)) {
               result.add(trustedCert);
            }

            boolean selfSigned;
            // Self-signed here means issuer DN equals subject DN and the signature verifies with
            // the certificate's own public key; a DN match whose signature fails to verify counts
            // as not self-signed.
            selfSignedCheck: {
               if (Checks.nullSafeEquals(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                  try {
                     trustedCert.verify(trustedCert.getPublicKey());
                     selfSigned = true;
                     break selfSignedCheck;
                  } catch (GeneralSecurityException e) {
                     // signature does not verify
                  }
               }

               selfSigned = false;
            }

            // A trusted self-signed certificate ends the chain successfully with everything linked
            // so far.
            if (selfSigned) {
               return result;
            }

            // A trusted but not self-signed answer does not end the walk; later steps look for
            // further issuers, and if none is found this flag still lets the built chain be
            // returned instead of failing.
            foundTrustedCertificate = 1;
         } else {
            // No trusted answer for this certificate: scan the remaining presented certificates in
            // their original order for one that signed it.
            Iterator iterator = queue.iterator();
            char[] iteratorNameChars = new char[16];
            iteratorNameChars[15] = (char)(0xffffd045 ^ 0xffffd06c);
            iteratorNameChars[5] = (char)(iteratorNameChars[15] ^ 7);
            iteratorNameChars[7] = (char)(iteratorNameChars[15] ^ 0x5d);
            iteratorNameChars[2] = (char)(iteratorNameChars[7] ^ 0x11);
            iteratorNameChars[1] = (char)(iteratorNameChars[5] ^ 0x5b);
            iteratorNameChars[4] = (char)(iteratorNameChars[1] ^ 0x10);
            iteratorNameChars[6] = (char)(iteratorNameChars[1] ^ 0x1c);
            iteratorNameChars[0] = (char)(iteratorNameChars[7] ^ 5);
            iteratorNameChars[11] = (char)(iteratorNameChars[0] ^ 5);
            iteratorNameChars[8] = (char)(iteratorNameChars[15] ^ 0x4c);
            iteratorNameChars[10] = (char)(iteratorNameChars[8] ^ 4);
            iteratorNameChars[3] = (char)(iteratorNameChars[2] ^ 0x10);
            iteratorNameChars[14] = (char)(iteratorNameChars[10] ^ 0x49);
            iteratorNameChars[13] = (char)(iteratorNameChars[5] ^ 0x5c);
            iteratorNameChars[12] = (char)(iteratorNameChars[1] ^ 0x1a);
            iteratorNameChars[9] = (char)(iteratorNameChars[11] ^ 6);
            String iteratorName = (new String(iteratorNameChars)).intern();
            // The iterator is null-checked under a name assembled at run time before the scan
            // starts.
            Checks.checkNotNullNamed(iterator, iteratorName);

            while(iterator.hasNext()) {
               Object next;
               // A null entry in the presented chain stops the method with a NullPointerException
               // carrying a fixed message assembled below.
               if ((next = iterator.next()) != null) {
                  X509Certificate signingCert = (X509Certificate)next;
                  boolean signed;
                  signatureCheck: {
                     // A candidate qualifies only if its subject DN equals toSign's issuer DN and
                     // toSign's signature verifies with the candidate's public key; the DN
                     // comparison runs first, so verify is attempted only on DN matches.
                     if (Checks.nullSafeEquals(toSign.getIssuerDN(), signingCert.getSubjectDN())) {
                        try {
                           toSign.verify(signingCert.getPublicKey());
                           signed = true;
                           break signatureCheck;
                        } catch (GeneralSecurityException e) {
                           // signature does not verify
                        }
                     }

                     signed = false;
                  }

                  if (signed) {
                     // The first qualifying candidate wins: it is removed from the deque before
                     // being appended, then the outer loop restarts with it as the new end of the
                     // chain, which counts as another step.
                     iterator.remove();
                     result.add(signingCert);
                     continue followIssuers;
                  }
               } else {
                  char[] nullMessageChars = new char[71];
                  nullMessageChars[27] = (char)(0x6611 ^ 0x667f);
                  nullMessageChars[15] = (char)(nullMessageChars[27] ^ 0xd);
                  nullMessageChars[17] = (char)(nullMessageChars[27] ^ 0x1d);
                  nullMessageChars[34] = (char)(nullMessageChars[27] ^ 0x1e);
                  nullMessageChars[30] = (char)(nullMessageChars[17] ^ 0x1f);
                  nullMessageChars[68] = (char)(nullMessageChars[30] ^ 0xd);
                  nullMessageChars[25] = (char)(nullMessageChars[68] ^ 0xf);
                  nullMessageChars[2] = (char)(nullMessageChars[30] ^ 0);
                  nullMessageChars[65] = (char)(nullMessageChars[2] ^ 0xa);
                  nullMessageChars[13] = (char)(nullMessageChars[15] ^ 6);
                  nullMessageChars[70] = (char)(nullMessageChars[13] ^ 0);
                  nullMessageChars[69] = (char)(nullMessageChars[68] ^ 0x15);
                  nullMessageChars[19] = (char)(nullMessageChars[34] ^ 0x50);
                  nullMessageChars[49] = (char)(nullMessageChars[65] ^ 0x1f);
                  nullMessageChars[29] = (char)(nullMessageChars[2] ^ 0);
                  nullMessageChars[18] = (char)(nullMessageChars[2] ^ 0x18);
                  nullMessageChars[8] = (char)(nullMessageChars[18] ^ 0x1a);
                  nullMessageChars[26] = (char)(nullMessageChars[8] ^ 0x43);
                  nullMessageChars[47] = (char)(nullMessageChars[29] ^ 5);
                  nullMessageChars[4] = (char)(nullMessageChars[29] ^ 0x4c);
                  nullMessageChars[0] = (char)(nullMessageChars[15] ^ 0xd);
                  nullMessageChars[51] = (char)(nullMessageChars[19] ^ 0x43);
                  nullMessageChars[63] = (char)(nullMessageChars[29] ^ 0x18);
                  nullMessageChars[41] = (char)(nullMessageChars[49] ^ 0x57);
                  nullMessageChars[1] = (char)(nullMessageChars[65] ^ 0x13);
                  nullMessageChars[52] = (char)(nullMessageChars[34] ^ 0x15);
                  nullMessageChars[42] = (char)(nullMessageChars[2] ^ 0x1f);
                  nullMessageChars[62] = (char)(nullMessageChars[17] ^ 1);
                  nullMessageChars[12] = (char)(nullMessageChars[15] ^ 1);
                  nullMessageChars[61] = (char)(nullMessageChars[69] ^ 0x11);
                  nullMessageChars[11] = (char)(nullMessageChars[0] ^ 0x4e);
                  nullMessageChars[16] = (char)(nullMessageChars[34] ^ 0x11);
                  nullMessageChars[55] = (char)(nullMessageChars[12] ^ 0x4c);
                  nullMessageChars[54] = (char)(nullMessageChars[49] ^ 0xd);
                  nullMessageChars[6] = (char)(nullMessageChars[55] ^ 0x4f);
                  nullMessageChars[39] = (char)(nullMessageChars[30] ^ 0x1a);
                  nullMessageChars[9] = (char)(nullMessageChars[8] ^ 1);
                  nullMessageChars[43] = (char)(nullMessageChars[29] ^ 9);
                  nullMessageChars[67] = (char)(nullMessageChars[6] ^ 2);
                  nullMessageChars[35] = (char)(nullMessageChars[47] ^ 0xc);
                  nullMessageChars[56] = (char)(nullMessageChars[1] ^ 0x2d);
                  nullMessageChars[24] = (char)(nullMessageChars[55] ^ 0x41);
                  nullMessageChars[14] = (char)(nullMessageChars[35] ^ 0x45);
                  nullMessageChars[57] = (char)(nullMessageChars[27] ^ 0x5b);
                  nullMessageChars[5] = (char)(nullMessageChars[35] ^ 6);
                  nullMessageChars[3] = (char)(nullMessageChars[8] ^ 2);
                  nullMessageChars[46] = (char)(nullMessageChars[43] ^ 0x17);
                  nullMessageChars[23] = (char)(nullMessageChars[43] ^ 0xb);
                  nullMessageChars[66] = (char)(nullMessageChars[23] ^ 7);
                  nullMessageChars[59] = (char)(nullMessageChars[11] ^ 0x19);
                  nullMessageChars[50] = (char)(nullMessageChars[47] ^ 0x47);
                  nullMessageChars[40] = (char)(nullMessageChars[43] ^ 4);
                  nullMessageChars[48] = (char)(nullMessageChars[57] ^ 0x41);
                  nullMessageChars[36] = (char)(nullMessageChars[1] ^ 0x55);
                  nullMessageChars[44] = (char)(nullMessageChars[12] ^ 1);
                  nullMessageChars[28] = (char)(nullMessageChars[16] ^ 0x14);
                  nullMessageChars[32] = (char)(nullMessageChars[34] ^ 4);
                  nullMessageChars[20] = (char)(nullMessageChars[54] ^ 0);
                  nullMessageChars[33] = (char)(nullMessageChars[36] ^ 0x59);
                  nullMessageChars[53] = (char)(nullMessageChars[35] ^ 0x17);
                  nullMessageChars[37] = (char)(nullMessageChars[35] ^ 0xf);
                  nullMessageChars[45] = (char)(nullMessageChars[0] ^ 0x1b);
                  nullMessageChars[38] = (char)(nullMessageChars[54] ^ 0x15);
                  nullMessageChars[21] = (char)(nullMessageChars[0] ^ 1);
                  nullMessageChars[7] = (char)(nullMessageChars[20] ^ 0x1a);
                  nullMessageChars[60] = (char)(nullMessageChars[39] ^ 0x35);
                  nullMessageChars[10] = (char)(nullMessageChars[19] ^ 0x54);
                  nullMessageChars[31] = (char)(nullMessageChars[2] ^ 0x4c);
                  nullMessageChars[64] = (char)(nullMessageChars[16] ^ 8);
                  nullMessageChars[22] = (char)(nullMessageChars[33] ^ 0x59);
                  nullMessageChars[58] = (char)(nullMessageChars[22] ^ 0x10);
                  String nullMessage = (new String(nullMessageChars)).intern();
                  throw new NullPointerException(nullMessage);
               }
            }

            // Here no presented certificate signed toSign; if an earlier step had a trusted
            // answer, the chain built so far is returned as is.
            if (foundTrustedCertificate != 0) {
               return result;
            }

            // Otherwise the walk failed with no trust anchor; a fixed text for the failure message
            // is assembled here.
            char[] noIssuerChars = new char[42];
            noIssuerChars[6] = (char)(0x6d44 ^ 0x6d64);
            noIssuerChars[24] = (char)(noIssuerChars[6] ^ 0);
            noIssuerChars[14] = (char)(noIssuerChars[6] ^ 0);
            noIssuerChars[19] = (char)(noIssuerChars[24] ^ 0x55);
            noIssuerChars[9] = (char)(noIssuerChars[19] ^ 0x55);
            noIssuerChars[27] = (char)(noIssuerChars[9] ^ 0x52);
            noIssuerChars[7] = (char)(noIssuerChars[24] ^ 0x54);
            noIssuerChars[26] = (char)(noIssuerChars[14] ^ 0x45);
            noIssuerChars[37] = (char)(noIssuerChars[26] ^ 2);
            noIssuerChars[22] = (char)(noIssuerChars[19] ^ 0x10);
            noIssuerChars[33] = (char)(noIssuerChars[14] ^ 0x54);
            noIssuerChars[16] = (char)(noIssuerChars[33] ^ 0x54);
            noIssuerChars[10] = (char)(noIssuerChars[22] ^ 3);
            noIssuerChars[12] = (char)(noIssuerChars[33] ^ 0x1a);
            noIssuerChars[18] = (char)(noIssuerChars[10] ^ 0x14);
            noIssuerChars[0] = (char)(noIssuerChars[10] ^ 0x20);
            noIssuerChars[11] = (char)(noIssuerChars[0] ^ 0x2f);
            noIssuerChars[35] = (char)(noIssuerChars[10] ^ 0x15);
            noIssuerChars[15] = (char)(noIssuerChars[35] ^ 0x12);
            noIssuerChars[32] = (char)(noIssuerChars[24] ^ 0x41);
            noIssuerChars[20] = (char)(noIssuerChars[35] ^ 0);
            noIssuerChars[41] = (char)(noIssuerChars[7] ^ 0x54);
            noIssuerChars[34] = (char)(noIssuerChars[11] ^ 0x49);
            noIssuerChars[17] = (char)(noIssuerChars[22] ^ 0x11);
            noIssuerChars[21] = (char)(noIssuerChars[10] ^ 0x12);
            noIssuerChars[1] = (char)(noIssuerChars[21] ^ 0x15);
            noIssuerChars[40] = (char)(noIssuerChars[21] ^ 0x10);
            noIssuerChars[3] = (char)(noIssuerChars[11] ^ 5);
            noIssuerChars[38] = (char)(noIssuerChars[40] ^ 0xa);
            noIssuerChars[29] = (char)(noIssuerChars[17] ^ 0x54);
            noIssuerChars[30] = (char)(noIssuerChars[19] ^ 1);
            noIssuerChars[2] = (char)(noIssuerChars[11] ^ 0);
            noIssuerChars[4] = (char)(noIssuerChars[24] ^ 0x45);
            noIssuerChars[36] = (char)(noIssuerChars[3] ^ 5);
            noIssuerChars[23] = (char)(noIssuerChars[35] ^ 0x17);
            noIssuerChars[25] = (char)(noIssuerChars[9] ^ 0x43);
            noIssuerChars[8] = (char)(noIssuerChars[27] ^ 0x1d);
            noIssuerChars[31] = (char)(noIssuerChars[17] ^ 0x1c);
            noIssuerChars[13] = (char)(noIssuerChars[17] ^ 0x10);
            noIssuerChars[39] = (char)(noIssuerChars[19] ^ 0x10);
            noIssuerChars[28] = (char)(noIssuerChars[37] ^ 0x13);
            noIssuerChars[5] = (char)(noIssuerChars[0] ^ 0x22);
            // The message combines the certificate that lacked an issuer with the fixed text.
            String noIssuerMessage = Checks.concatToString(toSign, (new String(noIssuerChars)).intern());
            throw new SSLPeerUnverifiedException(noIssuerMessage);
         }
      }

      // Reached only after nine steps without returning. Example: ten presented certificates, each
      // issued by the next, with no trusted answer, use all nine steps linking them and land here;
      // the message combines the partial result with a fixed text.
      char[] limitChars = new char[28];
      limitChars[4] = (char)(0x21e3 ^ 0x218a);
      limitChars[2] = (char)(limitChars[4] ^ 0x1b);
      limitChars[3] = (char)(limitChars[4] ^ 0x1d);
      limitChars[13] = (char)(limitChars[3] ^ 0x1c);
      limitChars[6] = (char)(limitChars[2] ^ 0x1b);
      limitChars[22] = (char)(limitChars[2] ^ 0x1e);
      limitChars[7] = (char)(limitChars[2] ^ 0x11);
      limitChars[15] = (char)(limitChars[4] ^ 0);
      limitChars[27] = (char)(limitChars[22] ^ 0x4c);
      limitChars[9] = (char)(limitChars[13] ^ 0x1c);
      limitChars[19] = (char)(limitChars[7] ^ 0xc);
      limitChars[0] = (char)(limitChars[19] ^ 0x2c);
      limitChars[18] = (char)(limitChars[22] ^ 0x18);
      limitChars[24] = (char)(limitChars[4] ^ 7);
      limitChars[1] = (char)(limitChars[7] ^ 6);
      limitChars[11] = (char)(limitChars[0] ^ 0x63);
      limitChars[12] = (char)(limitChars[18] ^ 0x17);
      limitChars[14] = (char)(limitChars[27] ^ 0x41);
      limitChars[25] = (char)(limitChars[18] ^ 0x13);
      limitChars[10] = (char)(limitChars[1] ^ 0);
      limitChars[23] = (char)(limitChars[12] ^ 0xc);
      limitChars[16] = (char)(limitChars[7] ^ 0xd);
      limitChars[17] = (char)(limitChars[0] ^ 0x63);
      limitChars[8] = (char)(limitChars[12] ^ 2);
      limitChars[20] = (char)(limitChars[0] ^ 0x2c);
      limitChars[26] = (char)(limitChars[8] ^ 0x5b);
      limitChars[5] = (char)(limitChars[22] ^ 0xa);
      limitChars[21] = (char)(limitChars[20] ^ 0x4f);
      String limitMessage = Checks.concatToString(result, (new String(limitChars)).intern());
      throw new SSLPeerUnverifiedException(limitMessage);
   }
}
