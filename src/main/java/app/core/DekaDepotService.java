/*
 * Declares four POST endpoints: depot setup, depot holdings, turnover and order book. Each takes
 * Content-Type, Accept and a cred header plus a typed request body, and yields an ApiResponse
 * through the trailing continuation argument with an Object return. The nested DekaServiceCalls
 * helpers build one header value at runtime and send it as both Content-Type and Accept, so
 * callers supply only the service, cred, request and continuation. Setup and holdings share the
 * DekaDepotAssetsRequest body type but hit different paths and return different response types.
 */
package app.core;

import de.jaldavik.libsfservices.deka.model.DekaDepotAssetsRequest;
import de.jaldavik.libsfservices.deka.model.DekaDepotAssetsResponse;
import de.jaldavik.libsfservices.deka.model.DekaDepotSetupResponse;
import de.jaldavik.libsfservices.deka.model.DekaOrderBooksRequest;
import de.jaldavik.libsfservices.deka.model.DekaOrderBooksResponse;
import de.jaldavik.libsfservices.deka.model.DekaTurnoverRequest;
import de.jaldavik.libsfservices.deka.model.DekaTurnoverResponse;

public interface DekaDepotService {

    /**
     * Takes the same request type as fetchDepotAssets. Only the path and the response type differ.
     */
    @HttpPost("bankingapp/depots/v2")
    Object fetchDepotSetup(@HeaderParam("Content-Type") String contentType, @HeaderParam("Accept") String accept, @HeaderParam("cred") String cred, @ParameterTag DekaDepotAssetsRequest request, Continuation2<? super ApiResponse<DekaDepotSetupResponse>> continuation);

    /**
     * Holdings call. The cred header value is forwarded exactly as the caller passes it.
     */
    @HttpPost("bankingapp/depotbestaende/v2")
    Object fetchDepotAssets(@HeaderParam("Content-Type") String contentType, @HeaderParam("Accept") String accept, @HeaderParam("cred") String cred, @ParameterTag DekaDepotAssetsRequest request, Continuation2<? super ApiResponse<DekaDepotAssetsResponse>> continuation);

    /**
     * Turnover call, with its own request and response types.
     */
    @HttpPost("bankingapp/depotumsaetze/v2")
    Object fetchTurnover(@HeaderParam("Content-Type") String contentType, @HeaderParam("Accept") String accept, @HeaderParam("cred") String cred, @ParameterTag DekaTurnoverRequest request, Continuation2<? super ApiResponse<DekaTurnoverResponse>> continuation);

    /**
     * Order book call, with its own request and response types.
     */
    @HttpPost("bankingapp/orderbuch/v2")
    Object fetchOrderBooks(@HeaderParam("Content-Type") String contentType, @HeaderParam("Accept") String accept, @HeaderParam("cred") String cred, @ParameterTag DekaOrderBooksRequest request, Continuation2<? super ApiResponse<DekaOrderBooksResponse>> continuation);

    /* Convenience calls that pass the same value as Content-Type and Accept header. */
    final class DekaServiceCalls {

        /**
         * Builds a 16-character header value from one seed constant. Every other slot is XORed
         * from a slot set before it, so changing one constant shifts the characters derived from
         * it.
         */
        public static Object callDepotAssets(DekaDepotService service, String cred, DekaDepotAssetsRequest request, Continuation2 continuation) {
            char[] cs = new char[16];
            cs[1] = (char) (0x5008 ^ 0x5078);
            cs[12] = (char) (cs[1] ^ 0x1a);
            cs[15] = (char) (cs[12] ^ 4);
            cs[8] = (char) (cs[12] ^ 3);
            cs[14] = (char) (cs[15] ^ 1);
            cs[4] = (char) (cs[14] ^ 6);
            cs[13] = (char) (cs[12] ^ 0x19);
            cs[6] = (char) (cs[4] ^ 8);
            cs[9] = (char) (cs[12] ^ 5);
            cs[7] = (char) (cs[14] ^ 0x1b);
            cs[2] = (char) (cs[14] ^ 0x1f);
            cs[11] = (char) (cs[12] ^ 0x45);
            cs[3] = (char) (cs[9] ^ 3);
            cs[0] = (char) (cs[1] ^ 0x11);
            cs[10] = (char) (cs[2] ^ 0x1e);
            cs[5] = (char) (cs[4] ^ 0xa);
            // Interning gives the canonical instance, so the same string object is sent as both
            // headers.
            String headerValue = new String(cs).intern();
            // The continuation is passed on unchanged, so the result or suspension comes straight
            // from the service method.
            return service.fetchDepotAssets(headerValue, headerValue, cred, request, continuation);
        }

        /**
         * Same pattern as callDepotAssets, with its own XOR chain. The header value is built here
         * rather than shared between helpers.
         */
        public static Object callOrderBooks(DekaDepotService service, String cred, DekaOrderBooksRequest request, Continuation2 continuation) {
            char[] cs = new char[16];
            cs[7] = (char) (0xe1 ^ 0x95);
            cs[6] = (char) (cs[7] ^ 0x15);
            cs[11] = (char) (cs[6] ^ 0x4e);
            cs[2] = (char) (cs[7] ^ 4);
            cs[8] = (char) (cs[2] ^ 0x19);
            cs[12] = (char) (cs[2] ^ 0x1a);
            cs[0] = (char) (cs[12] ^ 0xb);
            cs[1] = (char) (cs[7] ^ 4);
            cs[5] = (char) (cs[8] ^ 0xa);
            cs[4] = (char) (cs[2] ^ 0x19);
            cs[10] = (char) (cs[11] ^ 0x41);
            cs[3] = (char) (cs[4] ^ 5);
            cs[15] = (char) (cs[4] ^ 7);
            cs[13] = (char) (cs[7] ^ 7);
            cs[14] = (char) (cs[6] ^ 0xe);
            cs[9] = (char) (cs[3] ^ 3);
            String headerValue = new String(cs).intern();
            // The identical value fills both Content-Type and Accept for the order book request.
            return service.fetchOrderBooks(headerValue, headerValue, cred, request, continuation);
        }

        /**
         * Turnover helper. Its header value is rebuilt on each call from this method's own
         * constants.
         */
        public static Object callTurnover(DekaDepotService service, String cred, DekaTurnoverRequest request, Continuation2 continuation) {
            char[] cs = new char[16];
            cs[1] = (char) (0x590e ^ 0x597e);
            cs[6] = (char) (cs[1] ^ 0x11);
            cs[10] = (char) (cs[6] ^ 0xf);
            cs[5] = (char) (cs[1] ^ 0x13);
            cs[12] = (char) (cs[1] ^ 0x1a);
            cs[0] = (char) (cs[1] ^ 0x11);
            cs[14] = (char) (cs[12] ^ 5);
            cs[4] = (char) (cs[14] ^ 6);
            cs[2] = (char) (cs[10] ^ 0x1e);
            cs[15] = (char) (cs[5] ^ 0xd);
            cs[7] = (char) (cs[14] ^ 0x1b);
            cs[9] = (char) (cs[10] ^ 1);
            cs[8] = (char) (cs[0] ^ 8);
            cs[13] = (char) (cs[12] ^ 0x19);
            cs[3] = (char) (cs[6] ^ 0xd);
            cs[11] = (char) (cs[2] ^ 0x5f);
            String headerValue = new String(cs).intern();
            return service.fetchTurnover(headerValue, headerValue, cred, request, continuation);
        }

        /**
         * Setup helper. It reuses the holdings request type, so one request object can serve both
         * calls.
         */
        public static Object callDepotSetup(DekaDepotService service, String cred, DekaDepotAssetsRequest request, Continuation2 continuation) {
            char[] cs = new char[16];
            cs[0] = (char) (0xffffdf9f ^ 0xffffdffe);
            cs[10] = (char) (cs[0] ^ 0xf);
            cs[7] = (char) (cs[0] ^ 0x15);
            cs[8] = (char) (cs[10] ^ 7);
            cs[6] = (char) (cs[0] ^ 0);
            cs[12] = (char) (cs[8] ^ 3);
            cs[4] = (char) (cs[12] ^ 3);
            cs[5] = (char) (cs[12] ^ 9);
            cs[2] = (char) (cs[5] ^ 0x13);
            cs[9] = (char) (cs[4] ^ 6);
            cs[13] = (char) (cs[12] ^ 0x19);
            cs[1] = (char) (cs[2] ^ 0);
            cs[3] = (char) (cs[4] ^ 5);
            cs[15] = (char) (cs[7] ^ 0x1a);
            cs[14] = (char) (cs[9] ^ 0);
            cs[11] = (char) (cs[0] ^ 0x4e);
            String headerValue = new String(cs).intern();
            // Only the endpoint differs from callDepotAssets; both headers receive the same value.
            return service.fetchDepotSetup(headerValue, headerValue, cred, request, continuation);
        }
    }
}
