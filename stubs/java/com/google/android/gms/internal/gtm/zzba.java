// Stand-in for the Google Analytics / Tag Manager internal class zzba (play-services-analytics), which is not served.
package com.google.android.gms.internal.gtm;

public class zzba {
}
