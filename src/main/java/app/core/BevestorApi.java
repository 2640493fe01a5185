/*
 * Declares the remote HTTP endpoints of one investment service. Two GET calls fetch product
 * configurations and portfolios, and each takes the Authorization header value from its caller.
 * Two form-encoded POST calls to the same token path obtain a token, one from client credentials
 * alone and one that also sends a user name and password. Every method is suspend-style: the
 * trailing continuation receives the wrapped response instead of a direct return value.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorProductResponse;
import de.jaldavik.libsfservices.bevestor.model.DepotResponseBevestor;
import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

import java.util.List;

public interface BevestorApi {
	@HttpGet("api/v2.1/sinvestconfig")
	@HttpHeaders({"Content-Type: application/json", "Accept: application/json"})
	Object getProductConfigs(@HeaderParam("Authorization") String str, Continuation<? super ApiResponse<List<BevestorProductResponse>>> continuation);

	@HttpGet("api/v2.0/portfolios")
	@HttpHeaders({"Content-Type: application/json", "Accept: application/json"})
	Object getPortfolios(@HeaderParam("Authorization") String str, Continuation<? super ApiResponse<List<DepotResponseBevestor>>> continuation);

	/**
	 * The grant type is a caller argument, not fixed here, so the caller must pass the value the
	 * token endpoint expects for a client-only request.
	 */
	@HttpPost("connect/token")
	@HttpHeaders({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
	@FormEncoded
	Object requestClientToken(@FormField("grant_type") String str, @FormField("client_id") String str2, @FormField("client_secret") String str3, @FormField("scope") String str4, Continuation<? super ApiResponse<TokenResponse>> continuation);

	/**
	 * Shares the path of the client token call and adds username and password fields, and the
	 * grant_type argument decides which grant is requested.
	 */
	@HttpPost("connect/token")
	@HttpHeaders({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
	@FormEncoded
	Object requestPasswordToken(@FormField("grant_type") String str, @FormField("client_id") String str2, @FormField("client_secret") String str3, @FormField("scope") String str4, @FormField("username") String str5, @FormField("password") String str6, Continuation<? super ApiResponse<TokenResponse>> continuation);
}
