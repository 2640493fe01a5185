package app.core;

public final class SolarCalculator {

	public long sunset;
	public long sunrise;
	public int state;
	public static SolarCalculator shared;

	/**
	 * Results go to the public fields. The formulas use 86400000 ms per day from the 946728000000
	 * epoch, so that timestamp gives n0 = 0.
	 */
	public final void calculate(final long timestamp, final double lat, final double lon) {
		// days since 2000-01-01 12:00 UTC
		final float n0 = (float) ((timestamp - 946728000000L) / 86400000F);
		
		// approximation of solar noon
		final float m = 6.24006F + (0.01720197F * n0);
		final double j1 = (m + 0.03341960161924362 * Math.sin(m) + 0.00034906598739326 * Math.sin(2F * m) + 5.236000106378924e-06 * Math.sin(3F * m)) + 1.796593063 + Math.PI;
		
		final double dn = -lon / 360.0;
		// Rounds to the nearest whole day, shifted by longitude, so jt is the transit closest to
		// the timestamp.
		final double n = Math.round(n0 - 0.0009F - dn) + 0.0009F + dn;
		final double jt = (n + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * j1));
		
		// calculate sun declination
		final double sd = Math.sin(j1) * Math.sin(0.4092797040939331);
		final double dc = Math.asin(sd);

		final double latRad = 0.01745329238474369 * lat;
		
		// calculate hour angle for a solar altitude of -6 degrees
		final double dc1 = Math.sin(-0.10471975803375244) - (Math.sin(latRad) * Math.sin(dc));
		final double dc2 = (Math.cos(latRad) * Math.cos(dc));
		final double dc3 = dc1 / dc2;

		if (dc3 >= 1) {
			// long period of darkness
			state = 1;
			// -1 in both fields means the crossing does not happen that day.
			sunrise = -1;
			sunset = -1;
			return;
		} else if (dc3 <= -1) {
			// long period of daylight
			state = 0;
			sunrise = -1;
			sunset = -1;
			return;
		}

		// Fraction of a day. acos lies in [0, π], so this lies in [0, 0.5].
		final float dcFloat = (float) (Math.acos(dc3) / 6.283185307179586);

		// calculate sunrise / sunset (as unix timestamp in milliseconds)
		sunrise = 946728000000L + Math.round((jt - dcFloat) * 86400000F);
		sunset = 946728000000L + Math.round((jt + dcFloat) * 86400000F);
		
		// state is 0 only when the timestamp lies strictly between the two stored crossings.
		if (sunrise < timestamp && sunset > timestamp) {
			state = 0;
		} else {
			state = 1;
		}
	}
}
