/*
 * Records the outcome of an HTTP exchange on a SessionTracker. The transform step marks the
 * tracker as being in the response state, reads the status line from the stored connection, stores
 * it as the tracker's name and marks it successful.
 */
package app.core;

import java.net.HttpURLConnection;

public final class HttpResponseFetcher extends LambdaBase
  implements Transformer {

    public final HttpURLConnection connection;

    public HttpResponseFetcher(HttpURLConnection connection) {
        super(1);
        this.connection = connection;
    }

    @Override
    public final Object transform(Object object)
    {
            try {
                SessionTracker sessiontracker;
                char[] ac = new char[11];
                ac[6] = (char)(0xffffb4a0 ^ 0xffffb4c5);
                ac[9] = (char)(ac[6] ^ 0x17);
                ac[2] = (char)(ac[9] ^ 0x1a);
                ac[4] = (char)(ac[9] ^ 1);
                ac[1] = (char)(ac[6] ^ 0x11);
                ac[5] = (char)(ac[2] ^ 0x4c);
                ac[8] = (char)(ac[9] ^ 6);
                ac[3] = (char)(ac[4] ^ 0x1a);
                ac[0] = (char)(ac[6] ^ 0x41);
                ac[7] = (char)(ac[5] ^ 0x4a);
                ac[10] = (char)(ac[4] ^ 0xa);
                String s1 = (new String(ac)).intern();

                sessiontracker = (SessionTracker)object;
            Checks.requireNonNullParam(sessiontracker, s1);
            // Set before any network read, so if getResponseCode throws, the tracker stays in the
            // response state with its config untouched.
            sessiontracker.state = ContentType2.RESPONSE;
            int i = connection.getResponseCode();
            String s2 = connection.getResponseMessage();
            char[] ac1 = new char[3];
            ac1[0] = (char)(0x5a85 ^ 0x5aa5);
            ac1[1] = (char)(ac1[0] ^ 0xd);
            ac1[2] = (char)(ac1[1] ^ 0xd);
            String s3 = (new String(ac1)).intern();
            // For example, code 200 with message OK gives 200, then the built separator, then OK;
            // a null message is appended by StringBuilder as the text null.
            sessiontracker.setName((new StringBuilder()).append(i).append(s3).append(s2).toString());
            sessiontracker.config = AccountType.SUCCESS;
	                    return Defaults2.INSTANCE;
            }catch (Throwable throwable){
                // Wrapped in throw so the compiler sees the path end; rethrow never returns.
                throw rethrow(throwable);
            }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
