/*
 * Declares one POST call that sends a DepotRequest2 along with client id, message id and app
 * version headers, plus a fixed app-code header. It returns the response body as a String.
 */
package app.core;

public interface PortfolioAnalysisApi {
    @HttpHeaders("pf-app-code: s-invest")
    @HttpPost("/app/depotanalyse/appPortfolioanalyse.htm")
    ApiCall<String> fetchPortfolioAnalysis(@ParameterTag DepotRequest2 depotRequest, @HeaderParam("pf-client-id") String str, @HeaderParam("pf-message-id") String str2, @HeaderParam("pf-app-version") String str3);
}
