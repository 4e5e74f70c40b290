/*
 * Caches one chat item's social state: the uids that consented and dissented with their counts,
 * its comments with a count, a hit count, a revision and a deleted mark. An instance is built from
 * its own JSON text through create, or from a protocol ExtProps through fromExtProps. After that,
 * GroupApp events are fed to applyGroupApp, which accepts only events newer than the stored
 * revision. toString writes JSON under the same keys that create reads, so a cached copy can be
 * stored as text and restored.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protocol.ExtComment;
import protocol.ExtProps;
import protocol.GroupApp;
import protocol.GroupAppOp;

public class CachedGroupApp implements Serializable {
    /**
     * applyGroupApp removes a uid from dissentUids whenever it adds that uid here, so events keep
     * the two sets disjoint.
     */
    public Set<Long> consentUids = new HashSet();
    /**
     * Taken as given from JSON or ExtProps; applyGroupApp never changes it, so it can differ from
     * consentUids.size().
     */
    public int consentCount;
    public List<Comment> comments = new ArrayList();
    /**
     * Like the other counts, this is only loaded and never recomputed from comments.
     */
    public int commentCount;
    public Set<Long> dissentUids = new HashSet();
    public int dissentCount;
    /**
     * Revision of the last applied event; it starts at 0, so the first event with a positive
     * revision is accepted.
     */
    public long revision = 0;
    /**
     * Set by a destroy event or by "Valid": 0 in JSON; toJson writes "Valid": 0 back only when
     * this is true.
     */
    public boolean deleted = false;
    public int hitCount;
    /** Set when the item is among the show album's hot items. */
    public boolean hot;
    /** Set once the sound album has hidden the message; the album then shows it as unknown. */
    public boolean hiddenMsgRead;

    public static class Comment implements Serializable {
        public long uid;
        public String message;
        public String timestamp;

        /**
         * Builds a comment from an incoming event and turns its numeric timestamp into a string.
         */
        public Comment(GroupApp groupApp) {
            this.message = groupApp.msg;
            this.timestamp = String.valueOf(groupApp.timestamp);
            this.uid = groupApp.uid.longValue();
        }

        public Comment(String str, long j, String str2) {
            this.message = str;
            this.uid = j;
            this.timestamp = str2;
        }

        /**
         * Produces the {"Msg","Uid","Ts"} object that parseComments reads back; on a JSONException
         * it logs and returns null instead.
         */
        public JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("Msg", this.message);
                jSONObject.put("Uid", this.uid);
                jSONObject.put("Ts", this.timestamp);
            } catch (JSONException e) {
                AppLogger.logError(this, "AppCommentInfo transfer to json string error");
                jSONObject = null;
            }
            return jSONObject;
        }
    }

    /**
     * Returns a default instance for null or empty text, and also for text that is not a JSON
     * object, after logging. Each parse step catches its own missing or mistyped key, so an absent
     * field leaves only that field at its default while the others still load.
     */
    public static CachedGroupApp create(String str) {
        JSONObject jSONObject;
        CachedGroupApp cachedGroupApp = new CachedGroupApp();
        if (!TextUtils.isEmpty(str)) {
            try {
                jSONObject = new JSONObject(str);
            } catch (JSONException e) {
                AppLogger.logError(null, "error parse group app");
                return cachedGroupApp;
            }
            parseRevision(cachedGroupApp, jSONObject);
            parseConsent(cachedGroupApp, jSONObject);
            parseDissent(cachedGroupApp, jSONObject);
            parseComments(cachedGroupApp, jSONObject);
            parseValid(cachedGroupApp, jSONObject);
            parseHitCount(cachedGroupApp, jSONObject);
        }
        return cachedGroupApp;
    }

    /**
     * Copies each non-null ExtProps field, and null fields keep their defaults; a null extProps
     * yields an all-default instance. Comments are appended in list order, with their timestamps
     * turned into strings.
     */
    public static CachedGroupApp fromExtProps(ExtProps extProps) {
        CachedGroupApp cachedGroupApp = new CachedGroupApp();
        if (extProps != null) {
            if (extProps.revision != null) {
                cachedGroupApp.revision = extProps.revision.longValue();
            }
            if (extProps.deleted != null) {
                cachedGroupApp.deleted = extProps.deleted.booleanValue();
            }
            if (extProps.comments != null) {
                for (ExtComment extComment : extProps.comments) {
                    cachedGroupApp.comments.add(new Comment(extComment.message, extComment.uid.longValue(), String.valueOf(extComment.timestamp)));
                }
            }
            if (extProps.commentCount != null) {
                cachedGroupApp.commentCount = extProps.commentCount.intValue();
            }
            if (extProps.consentUids != null) {
                cachedGroupApp.consentUids.addAll(extProps.consentUids);
            }
            if (extProps.consentCount != null) {
                cachedGroupApp.consentCount = extProps.consentCount.intValue();
            }
            if (extProps.dissentUids != null) {
                cachedGroupApp.dissentUids.addAll(extProps.dissentUids);
            }
            if (extProps.dissentCount != null) {
                cachedGroupApp.dissentCount = extProps.dissentCount.intValue();
            }
            if (extProps.hitCount != null) {
                cachedGroupApp.hitCount = extProps.hitCount.intValue();
            }
        }
        return cachedGroupApp;
    }

    public static void parseHitCount(CachedGroupApp cachedGroupApp, JSONObject jSONObject) {
        try {
            cachedGroupApp.hitCount = jSONObject.getInt("HitCount");
        } catch (JSONException e) {
        }
    }

    public static void parseRevision(CachedGroupApp cachedGroupApp, JSONObject jSONObject) {
        try {
            cachedGroupApp.revision = jSONObject.getLong("Revision");
        } catch (JSONException e) {
        }
    }

    /**
     * The "Consent" array and "ConsentCount" are read in separate try blocks, so a missing array
     * does not stop the count from loading. If an element is not a number, the uids before it stay
     * added and the rest are skipped.
     */
    public static void parseConsent(CachedGroupApp cachedGroupApp, JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("Consent");
            for (int i = 0; i < jSONArray.length(); i++) {
                cachedGroupApp.consentUids.add(Long.valueOf(jSONArray.getLong(i)));
            }
        } catch (JSONException e) {
        }
        try {
            cachedGroupApp.consentCount = jSONObject.getInt("ConsentCount");
        } catch (JSONException e2) {
        }
    }

    public static void parseDissent(CachedGroupApp cachedGroupApp, JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("Dissent");
            for (int i = 0; i < jSONArray.length(); i++) {
                cachedGroupApp.dissentUids.add(Long.valueOf(jSONArray.getLong(i)));
            }
        } catch (JSONException e) {
        }
        try {
            cachedGroupApp.dissentCount = jSONObject.getInt("DissentCount");
        } catch (JSONException e2) {
        }
    }

    /**
     * A comment object that lacks "Msg", "Uid" or "Ts" ends the loop there. Comments read before
     * it are kept, and "CommentCount" is still read afterwards.
     */
    public static void parseComments(CachedGroupApp cachedGroupApp, JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("Comment");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                cachedGroupApp.comments.add(new Comment(jSONObject2.getString("Msg"), jSONObject2.getLong("Uid"), jSONObject2.getString("Ts")));
            }
        } catch (JSONException e) {
        }
        try {
            cachedGroupApp.commentCount = jSONObject.getInt("CommentCount");
        } catch (JSONException e2) {
        }
    }

    /**
     * Only an explicit 0 marks the item deleted; any other value, or a missing key, leaves deleted
     * as it was.
     */
    public static void parseValid(CachedGroupApp cachedGroupApp, JSONObject jSONObject) {
        try {
            if (jSONObject.getInt("Valid") == 0) {
                cachedGroupApp.deleted = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Events whose revision is not above the stored one, or that have no type or operation, are
     * ignored entirely. Example: with a stored revision of 5, an event at revision 5 is dropped,
     * while one at revision 6 is applied and sets revision to 6.
     */
    public void applyGroupApp(GroupApp groupApp) {
        if (this.revision < groupApp.revision.longValue() && groupApp.apptype != null && groupApp.appop != null) {
            switch (groupApp.apptype) {
                // An add also drops the uid from dissentUids; any other operation only removes the
                // uid from consentUids.
                case GroupAppTypeConsent:
                    if (groupApp.appop == GroupAppOp.GroupAppOpAdd) {
                        this.consentUids.add(groupApp.uid);
                        this.dissentUids.remove(groupApp.uid);
                        break;
                    }
                    this.consentUids.remove(groupApp.uid);
                    break;
                case GroupAppTypeDissent:
                    if (groupApp.appop == GroupAppOp.GroupAppOpAdd) {
                        this.dissentUids.add(groupApp.uid);
                        this.consentUids.remove(groupApp.uid);
                        break;
                    }
                    this.dissentUids.remove(groupApp.uid);
                    break;
                // Only add operations change comments, but other operations still advance the
                // revision below.
                case GroupAppTypeComment:
                    if (groupApp.appop == GroupAppOp.GroupAppOpAdd) {
                        this.comments.add(new Comment(groupApp));
                        break;
                    }
                    break;
                case GroupAppTypeDestroy:
                    this.deleted = true;
                    break;
                default:
                    break;
            }
            // Advances even for types the switch ignores, so an unhandled event still blocks older
            // events.
            this.revision = groupApp.revision.longValue();
        }
    }

    /**
     * Writes exactly the keys the parse methods read, and "Valid" only when the item is deleted,
     * so create(toString()) restores deleted. hot and hiddenMsgRead are not written, so they come
     * back false after a round trip. Returns null if building the JSON fails.
     */
    private String toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Revision", this.revision);
            jSONObject.put("Consent", new JSONArray(this.consentUids));
            jSONObject.put("ConsentCount", this.consentCount);
            jSONObject.put("Dissent", new JSONArray(this.dissentUids));
            jSONObject.put("DissentCount", this.dissentCount);
            JSONArray jSONArray = new JSONArray();
            for (Comment json : this.comments) {
                jSONArray.put(json.toJson());
            }
            jSONObject.put("Comment", jSONArray);
            jSONObject.put("CommentCount", this.commentCount);
            jSONObject.put("HitCount", this.hitCount);
            if (this.deleted) {
                jSONObject.put("Valid", 0);
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            AppLogger.logError(this, "CachedGroupApp transfer to json string error");
            return null;
        }
    }

    public String toString() {
        return toJson();
    }
}
