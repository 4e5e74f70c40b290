/*
 * Loads emoticon definitions from an XML resource into static maps that link both text forms to
 * asset file names. It then turns emoticon text into ImageSpans backed by scaled bitmaps kept in
 * an LruCache. initSmiles runs loadSmiles once, guarded by smileFileMap being null, and
 * getSmileList, getSmileBitmap and buildSmilePattern each trigger it lazily. replaceSmiles
 * compiles one alternation regex over every key on first use and puts a span on each match.
 * containsSmile reports false until that regex exists.
 */
package unnamed;

import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.duowan.more.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmileManager {

    /**
     * Holds the text_chs value of each face tag in XML order, including duplicates.
     */
    private static List<String> smileList;
    /**
     * Maps both the text and text_chs forms to the file name. This map drives bitmap lookup and
     * the regex.
     */
    private static HashMap<String, String> smileFileMap;
    private static HashMap<String, String> chsFileMap;
    private static HashMap<String, String> textFileMap;
    /**
     * LruCache's default sizeOf counts entries, so this limit is a maximum number of bitmaps, not
     * bytes.
     */
    private static LruCache<String, Bitmap> smileCache = new LruCache<String, Bitmap>(1024 * 1024);
    private static int smileSize = (int) (DensityUtil.dip2px(AppContext.context, 20f) + 0.5f);
    private static Pattern smilePattern = null;

    public static List<String> getSmileList() {
        initSmiles();
        return smileList;
    }

    private static void initSmiles() {
        // A parse failure leaves partly filled maps that are non-null, so loading is not attempted
        // again.
        if (smileFileMap == null) {
            smileList = new ArrayList<String>();
            smileFileMap = new HashMap<String, String>();
            chsFileMap = new HashMap<String, String>();
            textFileMap = new HashMap<String, String>();
            loadSmiles(R.xml.smile);
        }
    }

    private static void loadSmiles(int smilesResId) {
        XmlResourceParser parser = null;
        try {
            parser = AppContext.context.getResources().getXml(smilesResId);
            for (int eventType = parser.getEventType(); eventType != XmlResourceParser.END_DOCUMENT; eventType = parser.next()) {
                if (isFaceTag(parser, eventType)) {
                    String text = parser.getAttributeValue(null, "text");
                    String text_chs = parser.getAttributeValue(null, "text_chs");
                    String file = parser.getAttributeValue(null, "file");
                    smileList.add(text_chs);
                    // On a repeated key the later face tag's file wins.
                    smileFileMap.put(text, file);
                    smileFileMap.put(text_chs, file);
                    chsFileMap.put(text_chs, file);
                    textFileMap.put(text, file);
                }
            }
        } catch (Exception e) {
            AppLogger.logErrorFormat(null, "realLoadSmiles | %s", e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    private static boolean isFaceTag(XmlResourceParser parser, int eventType) {
        return (eventType == XmlResourceParser.START_TAG && parser.getName().equals("face"));
    }

    public static SpannableString toSpannable(String text, int size) {
        SpannableString spannable = new SpannableString(text);
        ImageSpan span = createImageSpan(text, DynamicDrawableSpan.ALIGN_BOTTOM, size);
        if (span != null) {
            spannable.setSpan(span, 0, spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static ImageSpan createImageSpan(String text, int layoutAlign, int size) {
        Bitmap b = getSmileBitmap(text, size);
        if (b == null) {
            return null;
        }
        return new ImageSpan(AppContext.context, b, layoutAlign);
    }

    public static Bitmap getSmileBitmap(String text, int size) {
        // The key concatenates text and size, so the same emoticon at two sizes is decoded and
        // cached twice.
        Bitmap smile = smileCache.get(text+size);
        if (smile == null) {
            initSmiles();
            String file = smileFileMap.get(text);
            if (file == null) {
                // Unknown text returns null without caching, so every such lookup goes through
                // initSmiles and the map again.
                smile = null;
            } else {
                InputStream is = null;
                try {
                    is = AppContext.context.getAssets().open("smile/" + file);
                    smile = BitmapFactory.decodeStream(is);
                    if (smile != null) {
                        // Always scaled to a size by size square, whatever the asset's aspect
                        // ratio.
                        smile = Bitmap.createScaledBitmap(smile, size, size, true);
                    }
                } catch (IOException e) {
                    AppLogger.logErrorFormat(null, "getSmile | %s | %s", text, e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Only successful decodes are cached. An IOException or decode failure returns
                // null, and the next call retries.
                if (smile != null) {
                    smileCache.put(text+size, smile);
                }
            }
        }
        return smile;
    }

    private static Pattern buildSmilePattern() {
        StringBuilder patternString = new StringBuilder();
        patternString.append('(');
        if (null == smileFileMap) {
            initSmiles();
        }
        for (Map.Entry<String, String> entry : smileFileMap.entrySet()) {
            // Pattern.quote makes regex metacharacters in emoticon text match literally. The
            // alternation order follows HashMap iteration, so when one key is a prefix of another,
            // which one matches is not set by length.
            patternString.append(Pattern.quote(entry.getKey()));
            patternString.append('|');
        }

        // Remove last '|' and add closing ')'
        if (patternString.length() == 1) {
            // No faces loaded: "(?!)" never matches.
            patternString.append("?!)");
        } else {
            // Turns the trailing '|' into ')'. For example, keys A and B give "(\QA\E|\QB\E|",
            // which becomes "(\QA\E|\QB\E)".
            patternString.replace(patternString.length() - 1, patternString.length(), ")");
        }

        return Pattern.compile(patternString.toString());
    }

    public static CharSequence replaceSmiles(CharSequence text, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        if (smilePattern == null) {
            // Built once and kept, so the pattern reflects the maps as they were at that moment.
            smilePattern = buildSmilePattern();
        }

        Matcher matcher = smilePattern.matcher(text);
        // Matches do not overlap. A match with no bitmap stays plain text.
        while (matcher.find()) {
            ImageSpan span = createImageSpan(matcher.group(), DynamicDrawableSpan.ALIGN_BOTTOM, size);
            if (span != null) {
                builder.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static boolean containsSmile(CharSequence smile) {
        if (smilePattern == null) {
            // Before replaceSmiles has run once, this is false even for text that holds emoticons.
            return false;
        }
        return smilePattern.matcher(smile).find();
    }
}
