package app.core;

public interface PortfolioAnalysisApi {
    /**
     * The app-code header is fixed; the other three headers come from the arguments.
     */
    @FixedHeaders("pf-app-code: s-invest")
    @Endpoint("/app/depotanalyse/appPortfolioanalyse.htm")
    ApiCall<String> fetchPortfolioAnalysis(@Payload DepotRequest2 depotRequest, @HeaderParam("pf-client-id") String str, @HeaderParam("pf-message-id") String str2, @HeaderParam("pf-app-version") String str3);
}
