package app.core;

/**
 * Holds a request together with a response.
 */
public final class RedirectState {
  public final Request2 request;
  public final Response response;
    public RedirectState(final Request2 request, final Response response) {
        this.request = request;
        this.response = response;
    }

    public static final class RedirectCheck{

      /**
       * Checks the response code and the cache-control of the response and of the request.
       *
       * @return true if the code is accepted and neither the response nor the request forbids storing
       */
      public static boolean shouldRedirect(final Request2 request, final Response response) {
        char[] chars = new char[8];
        chars[0] = (char) (0xffff8a79 ^ 0xffff8a0b);
        chars[7] = (char) (chars[0] ^ 0x17);
        chars[3] = (char) (chars[7] ^ 0x15);
        chars[6] = (char) (chars[7] ^ 0x16);
        chars[1] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[7] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[5] = (char) (chars[6] ^ 0x1d);
        Checks.requireNonNullParam(response, new String(chars).intern());
        char[] chars2 = new char[7];
        chars2[6] = (char) (0xffffef83 ^ 0xffffeff7);
        chars2[2] = (char) (chars2[6] ^ 5);
        chars2[5] = (char) (chars2[6] ^ 7);
        chars2[0] = (char) (chars2[6] ^ 6);
        chars2[4] = (char) (chars2[2] ^ 0x14);
        chars2[1] = (char) (chars2[5] ^ 0x16);
        chars2[3] = (char) (chars2[5] ^ 6);
        Checks.requireNonNullParam(request, new String(chars2).intern());
        switch (response.code) {
          case 302: // MOVED_TEMPORARILY
          case 307: // TEMPORARY_REDIRECT
            char[] chars3 = new char[7];
            chars3[3] = (char) (0xfffff676 ^ 0xfffff61f);
            chars3[2] = (char) (chars3[3] ^ 0x19);
            chars3[1] = (char) (chars3[3] ^ 0x11);
            chars3[6] = (char) (chars3[2] ^ 3);
            chars3[5] = (char) (chars3[1] ^ 0x1d);
            chars3[0] = (char) (chars3[6] ^ 0x36);
            chars3[4] = (char) (chars3[1] ^ 0xa);
            // For 302 and 307 the result is false when the header lookup returns null, the
            // response's c is -1, and neither f nor e is set.
            if (null == Response.d(response, new String(chars3).intern()) && response.b().c == -1 && !response.b().f && !response.b().e) {
              return false;
            }
            break;

          // These codes go on to the cache-control checks without further conditions.
          case 300: // MULTIPLE_CHOICES
          case 301: // MOVED_PERMANENTLY
          case 308: // PERM_REDIRECT
          case 405: // METHOD_NOT_ALLOWED
          case 404: // FILE_NOT_FOUND
          case 200: // OK
          case 203: // NON_AUTHORITATIVE_INFORMATION
          case 204: // NO_CONTENT
          case 410: // gone
          case 414: // Request-URI Too Long
          case 501: // Not Implemented
            break;

          // All other response codes
          default:
            return false;
        }

        // True only when both the response's b and the request's b are false.
        boolean result = false;
        if (!response.b().b) {
          CacheControl requestControl = request.f;
          if (requestControl == null) {
            CacheControl sharedControl = CacheControl.n;
            // parsed once from the request headers and kept on the request
            requestControl = ((CacheControl.b) null).b(request.c);
            request.f = requestControl;
          }
          if (!requestControl.b) {
            result = true;
          }
        }
        return result;
      }
    }
}
