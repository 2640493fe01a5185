package app.core;

public interface FingerprintApi {
  /**
   * Each brace placeholder in the path is filled from the PathParam argument with the same name.
   */
  @EndpointPath("{protocolVersion}/fingerprint/{productId}/{platformId}/{build}")
  Object fetchFingerprint(
    @PathParam("protocolVersion") String protocolVersion,
    @PathParam("productId") String productId,
    @PathParam("platformId") String platformId,
    @PathParam("build") String build,
    @ParameterTag HashUrlsPayload payload,
    Continuation2<? super ApiResponse<HashedFingerprints>> continuation);
}
