/*
 * Sends one HTTP GET on its own thread: run builds a base URI from a character array, appends
 * every entry of params as a query parameter, opens the connection and reads only the status code.
 * A status outside 200–299 is logged as a warning with the code and the full URI. An IOException
 * or RuntimeException raised while connecting is caught and logged with the URI, its message and
 * the exception itself. params is stored as passed, not copied, and is read only inside run, so
 * the request reflects the map's contents when the thread runs. Call start rather than run,
 * because calling run directly does the network work on the caller's thread.
 */
package app.core;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Sends the given query parameters as an HTTP GET request on a background thread and logs non-2xx responses and failures.
 */
public final class BeaconSender extends Thread {
	//fields
	public final Map params;
	
	
	//constructors
	public BeaconSender(final HashMap params) {
		super();
		
		// The map is kept by reference. In run its keys and values are cast to String, so a
		// non-String key or value fails only there, when the thread runs.
		this.params = params;
	}
	
	
	//methods
	/*
		This method sends the request when the underlying Thread is started.
	*/
	@Override
	public final void run() {
		// Each of the 65 characters is derived by XOR, either from a constant pair or from an
		// entry assigned earlier, so the assignments must stay in this order. An entry read before
		// it is set is still zero and would produce a wrong character.
		final char[] cs = new char[65];
		cs[29] = (char) (0x6f1f ^ 0x6f6b);
		cs[19] = (char) (cs[29] ^ 0x13);
		cs[45] = (char) (cs[19] ^ 0);
		cs[64] = (char) (cs[45] ^ 0x14);
		cs[37] = (char) (cs[45] ^ 0x48);
		cs[44] = (char) (cs[45] ^ 0x48);
		cs[50] = (char) (cs[29] ^ 0x44);
		cs[25] = (char) (cs[50] ^ 0x54);
		cs[10] = (char) (cs[29] ^ 0x13);
		cs[39] = (char) (cs[45] ^ 6);
		cs[22] = (char) (cs[10] ^ 0x14);
		cs[21] = (char) (cs[44] ^ 0x4a);
		cs[62] = (char) (cs[39] ^ 0x11);
		cs[34] = (char) (cs[50] ^ 0x53);
		cs[26] = (char) (cs[37] ^ 0x46);
		cs[59] = (char) (cs[45] ^ 5);
		cs[61] = (char) (cs[50] ^ 0x51);
		cs[35] = (char) (cs[34] ^ 0xc);
		cs[48] = (char) (cs[64] ^ 0x2c);
		cs[24] = (char) (cs[44] ^ 0x41);
		cs[16] = (char) (cs[34] ^ 4);
		cs[32] = (char) (cs[62] ^ 0x1e);
		cs[43] = (char) (cs[64] ^ 0x17);
		cs[38] = (char) (cs[22] ^ 3);
		cs[57] = (char) (cs[43] ^ 9);
		cs[47] = (char) (cs[26] ^ 7);
		cs[17] = (char) (cs[24] ^ 1);
		cs[42] = (char) (cs[19] ^ 6);
		cs[46] = (char) (cs[24] ^ 0xb);
		cs[33] = (char) (cs[59] ^ 0x4c);
		cs[49] = (char) (cs[35] ^ 0x5d);
		cs[13] = (char) (cs[47] ^ 0xa);
		cs[30] = (char) (cs[38] ^ 0x19);
		cs[41] = (char) (cs[29] ^ 0x11);
		cs[31] = (char) (cs[50] ^ 0x5f);
		cs[2] = (char) (cs[59] ^ 0x16);
		cs[56] = (char) (cs[29] ^ 0x13);
		cs[6] = (char) (cs[56] ^ 0x48);
		cs[5] = (char) (cs[34] ^ 0x59);
		cs[51] = (char) (cs[59] ^ 0x56);
		cs[36] = (char) (cs[41] ^ 8);
		cs[4] = (char) (cs[32] ^ 0x1d);
		cs[40] = (char) (cs[41] ^ 2);
		cs[1] = (char) (cs[31] ^ 0x1b);
		cs[8] = (char) (cs[2] ^ 4);
		cs[23] = (char) (cs[48] ^ 0x26);
		cs[11] = (char) (cs[40] ^ 2);
		cs[9] = (char) (cs[38] ^ 0x11);
		cs[14] = (char) (cs[57] ^ 0x5f);
		cs[0] = (char) (cs[59] ^ 0xa);
		cs[20] = (char) (cs[39] ^ 0xd);
		cs[12] = (char) (cs[47] ^ 0xf);
		cs[58] = (char) (cs[42] ^ 0xe);
		cs[7] = (char) (cs[44] ^ 0);
		cs[55] = (char) (cs[9] ^ 0x5c);
		cs[18] = (char) (cs[33] ^ 0x41);
		cs[63] = (char) (cs[0] ^ 0x18);
		cs[15] = (char) (cs[59] ^ 0x4c);
		cs[52] = (char) (cs[7] ^ 0x10);
		cs[28] = (char) (cs[32] ^ 0xf);
		cs[54] = (char) (cs[49] ^ 0x56);
		cs[60] = (char) (cs[35] ^ 0x42);
		cs[27] = (char) (cs[21] ^ 6);
		cs[3] = (char) (cs[6] ^ 0x5f);
		cs[53] = (char) (cs[17] ^ 6);
		// buildUpon copies the parsed base's scheme, authority, path and query into a builder, so
		// the parameters appended below extend the base rather than replacing it.
		final var builder = Uri.parse(new String(cs).intern())
				.buildUpon();
		
		// This loop runs outside the try, so a null map, a non-String key or value
		// (ClassCastException) escapes run unlogged. With a HashMap the key order is unspecified,
		// so parameter order in the URI can differ between runs. appendQueryParameter
		// percent-encodes each key and value.
		for (final String key : (Set<String>) params.keySet()) builder.appendQueryParameter(key, (String) params.get(key));
		
		// This single string is used both to open the connection and in every log message, so the
		// logs show exactly what was requested.
		final String transmitterURI = builder.build()
				.toString();
		
		// The two characters built here separate the URI from the exception message in the failure
		// log.
		final char[] cs1 = new char[2];
		cs1[1] = (char) (0x71d5 ^ 0x71f5);
		cs1[0] = (char) (cs1[1] ^ 0xe);
		final String separator = new String(cs1).intern();
		
		// The tag built here is used for every warning this method logs.
		final char[] cs2 = new char[13];
		cs2[10] = (char) (0x5bb8 ^ 0x5bdf);
		cs2[6] = (char) (cs2[10] ^ 0xb);
		cs2[3] = (char) (cs2[10] ^ 0x17);
		cs2[11] = (char) (cs2[6] ^ 9);
		cs2[7] = (char) (cs2[11] ^ 0x35);
		cs2[2] = (char) (cs2[11] ^ 0x11);
		cs2[5] = (char) (cs2[3] ^ 2);
		cs2[12] = (char) (cs2[11] ^ 0x17);
		cs2[9] = (char) (cs2[10] ^ 9);
		cs2[1] = (char) (cs2[12] ^ 6);
		cs2[8] = (char) (cs2[3] ^ 0x19);
		cs2[4] = (char) (cs2[9] ^ 0x3b);
		cs2[0] = (char) (cs2[4] ^ 0x1d);
		final String tag = new String(cs2).intern();
		
		// Each catch branch assigns all four variables, and the success path returns before the
		// final log call, so that call always sees them assigned.
		Exception exception;
		String message;
		StringBuilder report;
		String reason;
		
        try {
            // new URL throws MalformedURLException, an IOException, for a bad URI. openConnection
            // does not yet contact the server.
            final HttpURLConnection connection = (HttpURLConnection) new URL(transmitterURI)
                    .openConnection();
            try {
                // getResponseCode sends the GET, the default method, and waits for the headers.
                // The body is never read. It returns -1 when the reply is not valid HTTP.
                final int statusCode = connection.getResponseCode();
                // For example, 200 or 204 is silent, while 404, 500 or -1 falls into this branch
                // and is logged.
                if (statusCode < 200 || statusCode >= 300) {
                    // The capacity is only a sizing hint: the URI length plus 65 for the fixed
                    // text and the code. A longer message simply grows the builder.
                    final StringBuilder statusReport = new StringBuilder(String.valueOf(transmitterURI).length() + 65);
                    // This text precedes the status code. It is built by the same ordered XOR
                    // chain, so the same ordering rule applies.
                    final char[] cs3 = new char[35];
                    cs3[20] = (char) (0x2c91 ^ 0x2cb1);
                    cs3[1] = (char) (cs3[20] ^ 0x45);
                    cs3[14] = (char) (cs3[1] ^ 0x10);
                    cs3[21] = (char) (cs3[20] ^ 0x52);
                    cs3[24] = (char) (cs3[14] ^ 5);
                    cs3[33] = (char) (cs3[21] ^ 0x17);
                    cs3[26] = (char) (cs3[20] ^ 0x4e);
                    cs3[19] = (char) (cs3[20] ^ 0x53);
                    cs3[8] = (char) (cs3[24] ^ 0x50);
                    cs3[18] = (char) (cs3[21] ^ 1);
                    cs3[22] = (char) (cs3[14] ^ 0x10);
                    cs3[6] = (char) (cs3[18] ^ 0x16);
                    cs3[10] = (char) (cs3[33] ^ 0xa);
                    cs3[0] = (char) (cs3[33] ^ 0x37);
                    cs3[13] = (char) (cs3[0] ^ 0x21);
                    cs3[25] = (char) (cs3[6] ^ 0xa);
                    cs3[30] = (char) (cs3[26] ^ 0xd);
                    cs3[11] = (char) (cs3[30] ^ 0xd);
                    cs3[31] = (char) (cs3[8] ^ 0x4f);
                    cs3[12] = (char) (cs3[11] ^ 0x43);
                    cs3[27] = (char) (cs3[14] ^ 6);
                    cs3[7] = (char) (cs3[20] ^ 0x44);
                    cs3[28] = (char) (cs3[26] ^ 0xb);
                    cs3[5] = (char) (cs3[28] ^ 0x13);
                    cs3[34] = (char) (cs3[22] ^ 0x45);
                    cs3[9] = (char) (cs3[11] ^ 0);
                    cs3[4] = (char) (cs3[0] ^ 0x3b);
                    cs3[16] = (char) (cs3[28] ^ 6);
                    cs3[23] = (char) (cs3[6] ^ 0x16);
                    cs3[29] = (char) (cs3[14] ^ 0x55);
                    cs3[2] = (char) (cs3[26] ^ 0xd);
                    cs3[32] = (char) (cs3[16] ^ 7);
                    cs3[17] = (char) (cs3[18] ^ 0x16);
                    cs3[15] = (char) (cs3[9] ^ 0xd);
                    cs3[3] = (char) (cs3[16] ^ 6);
                    statusReport.append(new String(cs3).intern()).append(statusCode);
                    // This text goes between the status code and the URI.
                    final char[] cs4 = new char[19];
                    cs4[1] = (char) (0x4e77 ^ 0x4e11);
                    cs4[16] = (char) (cs4[1] ^ 0x2a);
                    cs4[0] = (char) (cs4[16] ^ 0x6c);
                    cs4[11] = (char) (cs4[16] ^ 0x22);
                    cs4[15] = (char) (cs4[0] ^ 0x72);
                    cs4[8] = (char) (cs4[15] ^ 0x3c);
                    cs4[13] = (char) (cs4[8] ^ 0x4e);
                    cs4[7] = (char) (cs4[8] ^ 7);
                    cs4[4] = (char) (cs4[13] ^ 0x4d);
                    cs4[18] = (char) (cs4[0] ^ 0);
                    cs4[9] = (char) (cs4[0] ^ 0x47);
                    cs4[2] = (char) (cs4[16] ^ 0x3e);
                    cs4[17] = (char) (cs4[4] ^ 0x57);
                    cs4[12] = (char) (cs4[13] ^ 0x47);
                    cs4[10] = (char) (cs4[2] ^ 0x1b);
                    cs4[3] = (char) (cs4[17] ^ 0x55);
                    cs4[14] = (char) (cs4[4] ^ 0x38);
                    cs4[6] = (char) (cs4[17] ^ 0x4a);
                    cs4[5] = (char) (cs4[13] ^ 0);
                    // The message reads: first fixed text, status code, second fixed text, URI. No
                    // exception is attached because none occurred.
                    Log.w(tag, statusReport.append(new String(cs4).intern()).append(transmitterURI).toString());
                }
            } finally {
                // The finally block disconnects even when getResponseCode throws. The exception
                // then continues to the catch blocks below.
                connection.disconnect();
            }
            // Reached only when no exception occurred, and skips the failure log at the end.
            return;
        } catch (IndexOutOfBoundsException e) {
            // IndexOutOfBoundsException is a RuntimeException, so it must be caught before the
            // multi-catch or that handler would make this one unreachable. It gets its own reason
            // text.
            exception = e;
            message = e.getMessage();
            // String.valueOf turns a null message into "null". For example, a null message and a
            // 50-character URI give a capacity of 4 + 50 + 32 = 86.
            report = new StringBuilder(String.valueOf(message).length() + (String.valueOf(transmitterURI).length() + 32));
            final char[] cs3 = new char[30];
            cs3[17] = (char) (0xffff843c ^ 0xffff8452);
            cs3[18] = (char) (cs3[17] ^ 9);
            cs3[9] = (char) (cs3[17] ^ 2);
            cs3[4] = (char) (cs3[18] ^ 0x15);
            cs3[19] = (char) (cs3[17] ^ 0x4e);
            cs3[16] = (char) (cs3[18] ^ 0xe);
            cs3[26] = (char) (cs3[18] ^ 0x35);
            cs3[2] = (char) (cs3[9] ^ 0x1e);
            cs3[27] = (char) (cs3[18] ^ 0x2b);
            cs3[12] = (char) (cs3[17] ^ 0x1e);
            cs3[13] = (char) (cs3[9] ^ 0xd);
            cs3[8] = (char) (cs3[17] ^ 7);
            cs3[29] = (char) (cs3[2] ^ 0x52);
            cs3[28] = (char) (cs3[27] ^ 0x76);
            cs3[0] = (char) (cs3[4] ^ 0x37);
            cs3[23] = (char) (cs3[16] ^ 0xe);
            cs3[5] = (char) (cs3[9] ^ 0x4c);
            cs3[14] = (char) (cs3[23] ^ 0x15);
            cs3[24] = (char) (cs3[16] ^ 0x49);
            cs3[10] = (char) (cs3[0] ^ 0x20);
            cs3[15] = (char) (cs3[2] ^ 1);
            cs3[7] = (char) (cs3[14] ^ 0x1a);
            cs3[25] = (char) (cs3[2] ^ 0x27);
            cs3[6] = (char) (cs3[24] ^ 0x57);
            cs3[22] = (char) (cs3[8] ^ 7);
            cs3[3] = (char) (cs3[23] ^ 8);
            cs3[1] = (char) (cs3[3] ^ 0x1d);
            cs3[21] = (char) (cs3[28] ^ 0x53);
            cs3[20] = (char) (cs3[1] ^ 2);
            cs3[11] = (char) (cs3[8] ^ 0x49);
            // The final warning joins report, reason, URI, separator and message, and passes the
            // exception so its stack trace is logged. A null message appends as "null".
            reason = new String(cs3).intern();
        } catch (final IOException | RuntimeException e) {
            // This handles every other IOException, such as a refused connection, a timeout or a
            // malformed URL, and every other RuntimeException from connecting.
            exception = e;
            message = e.getMessage();
            // This is the same sizing as above, with 27 for this branch's shorter reason text.
            report = new StringBuilder(String.valueOf(message).length() + (String.valueOf(transmitterURI).length() + 27));
            final char[] cs3 = new char[25];
            cs3[23] = (char) (0x42dd ^ 0x42e7);
            cs3[6] = (char) (cs3[23] ^ 0x4d);
            cs3[1] = (char) (cs3[6] ^ 5);
            cs3[4] = (char) (cs3[6] ^ 5);
            cs3[7] = (char) (cs3[6] ^ 0x1f);
            cs3[2] = (char) (cs3[4] ^ 0);
            cs3[10] = (char) (cs3[1] ^ 0x17);
            cs3[13] = (char) (cs3[7] ^ 1);
            cs3[14] = (char) (cs3[13] ^ 7);
            cs3[5] = (char) (cs3[13] ^ 0x49);
            cs3[20] = (char) (cs3[7] ^ 0x3d);
            cs3[18] = (char) (cs3[4] ^ 0x15);
            cs3[22] = (char) (cs3[4] ^ 0x3e);
            cs3[15] = (char) (cs3[22] ^ 0x2b);
            cs3[21] = (char) (cs3[18] ^ 0x35);
            cs3[11] = (char) (cs3[6] ^ 0x57);
            cs3[3] = (char) (cs3[5] ^ 0x4f);
            cs3[8] = (char) (cs3[1] ^ 0x1b);
            cs3[9] = (char) (cs3[21] ^ 0x3e);
            cs3[19] = (char) (cs3[7] ^ 0x48);
            cs3[24] = (char) (cs3[5] ^ 0);
            cs3[16] = (char) (cs3[7] ^ 1);
            cs3[17] = (char) (cs3[10] ^ 0xb);
            cs3[12] = (char) (cs3[21] ^ 0x22);
            cs3[0] = (char) (cs3[7] ^ 0x2d);
            reason = new String(cs3).intern();
        }
        
        //report the failure together with the request URI and the exception message
        Log.w(tag, report.append(reason).append(transmitterURI).append(separator).append(message).toString(), exception);
	}
}
