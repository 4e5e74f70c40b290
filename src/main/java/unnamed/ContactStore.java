/*
 * Observable contact data for the current user: the follows and fans lists, their totals, and a
 * per-uid state cache held in ContactStateEntry.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JContactInfo;

public class ContactStore extends KvoEntity {
    public static final String Kvo_followsNum = "followsNum";

    public static class ContactStateEntry extends KvoEntity {
        /**
         * One store is shared by all entries, keyed by uid; ContactManager clears it before a user
         * change.
         */
        public static KvoStore kvoType = KvoStore.create(ContactStateEntry.class.getName(), new ContactStateEntryFactory());

        @KvoAnnotation(name = "uid")
        public long uid;
        @KvoAnnotation(name = "state")
        public int state = 0;

        public static ContactStateEntry forUid(long uid) {
            // The id passed as a long is boxed to the Long that ContactStateEntryFactory.newObject
            // casts.
            return kvoType.get(uid, true).cast(ContactStateEntry.class);
        }

        public static void setContactState(long uid, int state) {
            ContactStateEntry entry = forUid(uid);
            // The write goes through setValue using the key named in the field's KvoAnnotation,
            // rather than assigning the field directly.
            entry.setValue("state", state);
        }
    }

    public static final String Kvo_follows = "follows";
    @KvoAnnotation(name = Kvo_follows)
    public KvoList<JContactInfo> follows = new KvoList<JContactInfo>(this, Kvo_follows);

    @KvoAnnotation(name = Kvo_followsNum)
    public int followsNum = 0;

    public static final String Kvo_fansNum = "fansNum";
    @KvoAnnotation(name = Kvo_fansNum)
    public int fansNum = 0;

    public static final String Kvo_fans = "fans";
    @KvoAnnotation(name = Kvo_fans)
    public KvoList<JContactInfo> fans = new KvoList<JContactInfo>(this, Kvo_fans);

}
