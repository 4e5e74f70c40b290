/*
 * Computes the great-circle distance between two latitude/longitude points in degrees with the
 * haversine formula, using an equatorial radius. It also formats meter values as short "m" or "Km"
 * strings, and the string-input variant parses coordinates before delegating.
 */
package unnamed;

public class GeoUtils {

	private static double toRadians(double degree) {
		return Math.PI * degree / 180;
	}

	public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
		lat1 = toRadians(lat1);
		lat2 = toRadians(lat2);
		lng1 = toRadians(lng1);
		lng2 = toRadians(lng2);
		double latD = Math.sin((lat1 - lat2) / 2);
		latD = Math.pow(latD, 2);
		double lngD = Math.sin((lng1 - lng2) / 2);
		lngD = Math.pow(lngD, 2);
		// Haversine: a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlng/2), and the central angle is
		// 2·asin(√a).
		double r = Math.sqrt(latD + Math.cos(lat1) * Math.cos(lat2) * lngD);
		r = Math.asin(r);
		// 地球半径6378.137km
		r = 2 * r * 6378137.0;
		// Math.round returns a long, and dividing by a long is integer division, so the result is
		// truncated to whole meters. For example, 1234.56789 m becomes 12345679 / 10000 = 1234.
		return Math.round(r * 10000) / (long) 10000;
	}

	public static String formatDistance(double lat1, double lon1, double lat2, double lon2) {
		Double intDis = distanceMeters(lat1, lon1, lat2, lon2);
		String smartDis;
		// 距离小于1m
		if (intDis < 1) {
			smartDis = "1m";
		} else if (intDis < 1 * 1000) {
			smartDis = intDis.intValue() + "m";
		} else {
			// For example, 2345 m gives "2.3Km". String.format uses the default locale, so the
			// decimal separator may be a comma.
			smartDis = String.format("%.1f", intDis / 1000) + "Km";
		}
		return smartDis;
	}

	public static String formatDistanceStrings(String lat1, String lon1, String lat2, String lon2) {
		String smartDis = "";
		try {
			// An unparsable number is logged, and the empty string is returned.
			smartDis = formatDistance(Double.valueOf(lat1), Double.valueOf(lon1), Double.valueOf(lat2), Double.valueOf(lon2));
		} catch (NumberFormatException ex) {
			AppLogger.logError(null, "LocationUtils smartDistance error : " + ex.toString());
		}
		return smartDis;
	}

	/**
	 * 格式化距离，单位米，精确到0.1
	 */
	public static String formatMeters(double dis) {
		// Exactly 1000 stays in meters as "1000.0m". 1250 gives round(12.5) = 13, which becomes
		// "1.3Km".
		if (dis > 1000) {
			// 大于1000m 单位转成Km，精确到0.1
			double km = Math.round(dis / 100) / 10.0;
			return km + "Km";
		} else {
			// 小于1000m 精确到0.1
			double m = Math.round(dis * 10) / 10.0;
			return m + "m";
		}

	}

}
