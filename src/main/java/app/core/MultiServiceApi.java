/*
 * Declares one suspending POST to the multi-service path, with the protocol version substituted
 * into it.
 */
package app.core;

public interface MultiServiceApi {
    @HttpPost(value="{protocolVersion}/service/multi/")
    public Object fetchMultiService(@EncodedParam(value="protocolVersion") String protocolVersion, @ParameterTag RegistrationRequest request, Continuation<? super ApiResponse<ServicesResponse>> continuation);
}
