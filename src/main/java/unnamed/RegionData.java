package unnamed;

import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import com.duowan.more.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Loads region data from bundled XML resources: provinces, each province's cities, and country
 * codes. Provinces are kept in a static list filled on first use. Cities are cached per province
 * id in a SparseArray. Every loader logs parse errors and keeps whatever it read before the error.
 */
public class RegionData {

    public static class ProvinceInfo {
        public int provinceId;

        public String provinceName;

        public int provinceCode;
    }

    public static class CityInfo {

        public int parentId;

        public String cityName;

        public int cityId;
    }

    /**
     * Shared static state, filled by loadProvinces. It is not synchronized, so concurrent first
     * calls could both load it.
     */
    public static ArrayList<ProvinceInfo> provinces = new ArrayList<RegionData.ProvinceInfo>();
    public static SparseArray<ArrayList<CityInfo>> citiesCache = new SparseArray<ArrayList<CityInfo>>();

    public static ArrayList<ProvinceInfo> getProvinces() {

        // An empty list triggers loading. If loading fails and reads nothing, the next call tries
        // again.
        if (provinces.isEmpty()) {
            loadProvinces();
        }

        return provinces;
    }

    /**
     * Appends one ProvinceInfo per "Province" start tag to the shared list. A missing or
     * non-numeric ID or Code stops parsing at that point, and earlier entries are kept.
     */
    public static void loadProvinces() {
        XmlResourceParser parser = null;
        try {
            parser = AppContext.context.getResources().getXml(R.xml.province);

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("Province")) {
                    ProvinceInfo provinceInfo = new ProvinceInfo();
                    provinceInfo.provinceId = Integer.valueOf(parser.getAttributeValue(null, "ID"));
                    provinceInfo.provinceName = parser.getAttributeValue(null, "ProvinceName");
                    provinceInfo.provinceCode = Integer.valueOf(parser.getAttributeValue(null, "Code"));
                    provinces.add(provinceInfo);
                }

                eventType = parser.next();
            }
        } catch (Exception e) {
            AppLogger.logErrorFormat(null, "loadProvinces | %s", e);
        } finally {
            // The parser is closed in finally, so the XML resource is released on both success and
            // error.
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Caches whatever loadCities returns, including an empty list, so a province with no cities is
     * not parsed again.
     */
    public static ArrayList<CityInfo> getCities(int provinceId) {
        ArrayList<CityInfo> list = citiesCache.get(provinceId);
        if (citiesCache.get(provinceId) == null) {
            list = loadCities(provinceId);
            citiesCache.put(provinceId, list);
        }

        return list;
    }

    /**
     * Reads "City" tags and keeps those whose PID equals provinceId. It relies on cities being
     * ordered by ascending PID.
     */
    public static ArrayList<CityInfo> loadCities(int provinceId) {
        ArrayList<CityInfo> list = new ArrayList<CityInfo>();
        XmlResourceParser parser = null;
        try {
            parser = AppContext.context.getResources().getXml(R.xml.cities);

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("City")) {
                    int pid = Integer.valueOf(parser.getAttributeValue(null, "PID"));
                    // Example: with PIDs 1,1,2,3,3,4 and provinceId 3, the scan collects two
                    // cities and stops at 4. Any city listed after a larger PID would be missed.
                    if (pid > provinceId) {
                        break;
                    } else if (pid == provinceId) {
                        CityInfo city = new CityInfo();
                        city.parentId = pid;
                        city.cityName = parser.getAttributeValue(null, "CityName");
                        city.cityId = Integer.valueOf(parser.getAttributeValue(null, "ID"));
                        list.add(city);
                    }

                }

                eventType = parser.next();
            }
        } catch (Exception e) {
            AppLogger.logErrorFormat(null, "loadCities | %s", e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

        return list;
    }

    /**
     * Returns the PCode and CountryCode of the first "Country" whose CountryName equals the
     * argument. The result stays {-1, -1} when none matches.
     */
    public static int[] findCountryCodes(String country) {
        final int[] code = new int[]{-1, -1};
        XmlResourceParser parser = null;
        try {
            parser = AppContext.context.getResources().getXml(R.xml.countries);

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("Country")) {
                    String name = parser.getAttributeValue(null, "CountryName");
                    if (name.equals(country)) {
                        // If PCode parses but CountryCode throws, the method returns with code[0]
                        // set and code[1] still -1.
                        code[0] = Integer.valueOf(parser.getAttributeValue(null, "PCode"));
                        code[1] = Integer.valueOf(parser.getAttributeValue(null, "CountryCode"));
                        break;
                    }
                }

                eventType = parser.next();
            }
        } catch (Exception e) {
            AppLogger.logErrorFormat(null, "findCountryCodes | %s", e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

        return code;
    }
}
