/*
 * Callback contract that receives a BannerItem2 event and extends RequestKey.
 */
package app.core;

public interface EventListener extends RequestKey {
    void onEvent(BannerItem2 bannerItem2);
}
