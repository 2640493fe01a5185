package app.core;

/**
 * Declares one fetch of teaser details keyed by a string, with the result delivered through a
 * continuation-style parameter.
 */
public interface RemoteFetcher {
    @MethodDescription2
    Object fetchDetails(@RequestParam String str, Continuation2<? super ApiResponse<TeaserContent>> continuation2);
}
