/*
 * Declares one HTTP POST whose four path segments come from encoded parameters. It also takes a
 * HashUrlsPayload argument and a continuation that receives the response.
 */
package app.core;

public interface FingerprintApi {
  @HttpPost("{protocolVersion}/fingerprint/{productId}/{platformId}/{build}")
  Object fetchFingerprint(
    @EncodedParam("protocolVersion") String protocolVersion,
    @EncodedParam("productId") String productId,
    @EncodedParam("platformId") String platformId,
    @EncodedParam("build") String build,
    @ParameterTag HashUrlsPayload payload,
    Continuation2<? super ApiResponse<HashedFingerprints>> continuation);
}
