/*
 * Declares three HTTP calls in suspend style: each takes a trailing Continuation2 that receives an
 * ApiResponse, and each returns Object. Product configurations use a fixed versioned path with no
 * parameters, while the token and depot calls use the relative path "." and differ only in their
 * inputs.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectProductResponse;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectRequestProperties;
import de.jaldavik.libsfservices.deka_connect_plus.model.DepotResponseDekaConnect;
import de.jaldavik.libsfservices.deka_connect_plus.model.TokenResponse;

import java.util.List;

public interface DekaConnectApi {

  @HttpGet("api/v1.0/sinvest/configurations")
  @HttpHeaders({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  Object getProductConfigurations(Continuation2<? super ApiResponse<List<DekaConnectProductResponse>>> continuation2);

  @HttpPost(".")
  @HttpHeaders({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  Object requestToken(@ParameterTag DekaConnectRequestProperties requestDekaConnectToken, Continuation2<? super ApiResponse<TokenResponse>> continuation2);

  /**
   * The caller passes the complete Authorization header value; this method adds no scheme prefix
   * of its own.
   */
  @HttpGet(".")
  @HttpHeaders({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  Object getDepots(@HeaderParam("Authorization") String authorizationHeader, Continuation2<? super ApiResponse<List<DepotResponseDekaConnect>>> continuation2);
}
