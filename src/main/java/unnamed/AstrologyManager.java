/*
 * Maps a Unix timestamp in seconds to a sign name, using a list that is loaded from an XML
 * resource the first time it is needed. getAstrologyName creates the static list and fills it
 * through loadAstrologies once. After that it picks an entry by month and day. The list is shared
 * static state that is never reloaded.
 */
package unnamed;

import android.content.res.XmlResourceParser;

import com.duowan.more.R;

import java.util.ArrayList;
import java.util.List;

public class AstrologyManager {

    public static class Astrology {
        public String name;
        public int startMonth;
        public int startDay;
        public int stopMonth;
        public int stopDay;
    }

    private static List<Astrology> astrologies;

    /**
     * Assumes the XML lists one entry per month in month order, with index month-1 being the sign
     * that starts in that month. The timestamp is in seconds; 0 returns the first entry.
     */
    public static String getAstrologyName(long timestamp) {
        // The list is created before loading. A failed or empty parse therefore leaves it non-null
        // and is never retried, and with an empty list get(0) below throws
        // IndexOutOfBoundsException.
        if (astrologies == null) {
            astrologies = new ArrayList<Astrology>();
            loadAstrologies();
        }
        if (timestamp == 0) {
            return astrologies.get(0).name;
        }
        TimeFormatter tf = TimeFormatter.fromMillis(timestamp * 1000);
        Astrology astrology = astrologies.get(tf.getMonth() - 1);
        // The strict comparison sends the start day itself to the previous entry. If the March
        // entry has startDay 20, March 21 returns index 2, while March 20 returns index 1. A
        // January date on or before its start day wraps to the last entry.
        return tf.getDay() > astrology.startDay ? astrology.name :
            tf.getMonth() == 1 ? astrologies.get(astrologies.size() - 1).name : astrologies.get(tf.getMonth() - 2).name;
    }

    private static void loadAstrologies() {
        XmlResourceParser parser = null;
        try {
            parser = AppContext.context.getResources().getXml(R.xml.astrology);
            for (int eventType = parser.getEventType(); eventType != XmlResourceParser.END_DOCUMENT; eventType = parser.next()) {
                // Entries are added in document order, and only "astrology" start tags count, so
                // list position depends entirely on tag order in the XML.
                if (eventType == XmlResourceParser.START_TAG && parser.getName().equals("astrology")) {
                    Astrology astrology = new Astrology();
                    astrology.name = parser.getAttributeValue(null, "name");
                    // A missing or non-numeric attribute throws NumberFormatException, which the
                    // catch below logs. Parsing then stops, keeping only the entries already
                    // added.
                    astrology.startMonth = Integer.valueOf(parser.getAttributeValue(null, "startmonth"));
                    astrology.startDay = Integer.valueOf(parser.getAttributeValue(null, "startday"));
                    astrology.stopMonth = Integer.valueOf(parser.getAttributeValue(null, "stopmonth"));
                    astrology.stopDay = Integer.valueOf(parser.getAttributeValue(null, "stopday"));
                    astrologies.add(astrology);
                }
            }
        } catch (Exception e) {
            AppLogger.logErrorFormat(null, "loadAstrologys | %s", e);
        } finally {
            // Closes the parser on success and on failure alike.
            if (parser != null) {
                parser.close();
            }
        }
    }
}
