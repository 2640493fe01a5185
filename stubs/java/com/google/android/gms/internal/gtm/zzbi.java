// Stand-in for the Google Analytics / Tag Manager internal class zzbi (play-services-analytics), which is not served.
package com.google.android.gms.internal.gtm;

public class zzbi {
}
