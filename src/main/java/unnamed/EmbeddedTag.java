/*
 * Splits text of the form @@{type.name.payload}suffix into its parts and Base64-decodes the
 * payload; encode builds such text. Text that does not match keeps an empty type, name and payload
 * and becomes the whole suffix, so callers can treat any string the same way.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmbeddedTag {
    // Matches "@@{type.name.base64payload}suffix"
    public static final Pattern PATTERN = Pattern.compile("^(@@\\{)([^\\.]+)(\\.)([^\\.]+)(\\.)([^\\}]+)(\\})((\\s|\\S)*)");
    private boolean plain;
    private Matcher matcher;
    private String source;
    private int groupCount;
    private String type;
    private String name;
    private String payload;
    private String suffix;

    public EmbeddedTag(String plainTxt) {
        parse(plainTxt);
    }

    public boolean matchTypeAndName(String type, String name) {
        return matchType(type) && matchName(name);
    }

    /**
     * Matching ignores case, and on a match the stored type takes the caller's spelling: a stored
     * "LINK" matched against "link" becomes "link".
     */
    public boolean matchType(String type) {
        if (this.type.equalsIgnoreCase(type)) {
            this.type = type;
            return true;
        }
        return false;
    }

    public boolean matchName(String name) {
        if (this.name.equalsIgnoreCase(name)) {
            this.name = name;
            return true;
        }
        return false;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPayload() {
        return payload;
    }

    private void reset() {
        this.plain = true;
        this.source = "";
        this.type = "";
        this.name = "";
        this.payload = "";
        this.suffix = "";
    }

    private void parse(String plainTxt) {
        reset();
        this.source = plainTxt;
        // For null input, every field stays empty except source, which is null.
        if (plainTxt == null) {
            return;
        }
        byte[] buf = null;
        if (matchPattern(plainTxt)) {
            this.type = matcher.group(2);
            this.name = matcher.group(4);
            this.payload = matcher.group(6);

            try {
                buf = payload.getBytes("US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (buf != null) {
                try {
                    buf = Base64.decode(buf, Base64.DEFAULT);
                    payload = new String(buf);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decode failure empties only the payload; type, name and suffix are still
                    // set.
                    this.payload = "";
                }
            }

            // PATTERN has nine groups, so this branch always reads group 8, the suffix.
            if (groupCount > 8) {
                suffix = matcher.group(8);
            } else {
                suffix = "";
            }
        } else {
            this.suffix = plainTxt;
        }
        this.plain = false;
    }

    private boolean matchPattern(String s) {
        if (s.startsWith("@@{")) {
            matcher = PATTERN.matcher(s);
            if (matcher.matches()) {
                groupCount = matcher.groupCount();
                return true;
            }
        }

        return false;
    }

    /**
     * type and name must not contain '.' if parse is to read them back. Base64.DEFAULT inserts
     * line breaks, which the payload group accepts.
     */
    public static String encode(String type, String name, String payload, String suffix) {
        payload = Base64.encodeToString(payload.getBytes(), Base64.DEFAULT);
        suffix = suffix == null ? "" : suffix;
        return String.format(Locale.getDefault(), "@@{%s.%s.%s}%s", type, name, payload, suffix);
    }
}
