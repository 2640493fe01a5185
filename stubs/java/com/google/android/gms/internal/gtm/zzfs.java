// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a tracker configuration XML (ga_trackingId, ga_sampleFrequency, ga_sessionTimeout,
 * ga_autoActivityTracking, ga_anonymizeIp, ga_reportUncaughtExceptions, screenName entries) into a
 * zzft; null when the resource can't be read.
 */
public class zzfs {
    private final zzbx context;

    public zzfs(zzbx context) {
        this.context = context;
    }

    public Object zza(int xmlResId) {
        zzft config = new zzft();
        try (XmlResourceParser parser = context.zza().getResources().getXml(xmlResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                String name = parser.getAttributeValue(null, "name");
                if (name == null || parser.next() != XmlPullParser.TEXT) {
                    continue;
                }
                String value = parser.getText().trim();
                if ("screenName".equals(tag)) {
                    config.zzg.put(name, value);
                } else if ("ga_trackingId".equals(name)) {
                    config.zza = value;
                } else if ("ga_sampleFrequency".equals(name)) {
                    config.zzb = Double.parseDouble(value);
                } else if ("ga_sessionTimeout".equals(name)) {
                    config.zzc = Integer.parseInt(value);
                } else if ("ga_autoActivityTracking".equals(name)) {
                    config.zzd = Boolean.parseBoolean(value) ? 1 : 0;
                } else if ("ga_anonymizeIp".equals(name)) {
                    config.zze = Boolean.parseBoolean(value) ? 1 : 0;
                } else if ("ga_reportUncaughtExceptions".equals(name)) {
                    config.zzf = Boolean.parseBoolean(value) ? 1 : 0;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return config;
    }
}
