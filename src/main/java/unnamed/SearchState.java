/*
 * Holds the three observable result lists filled by SearchController and GroupResultTask: users,
 * groups and soundList. Each list is built with this entity and the same name string its
 * KvoAnnotation uses, so the constant can be passed to notifyKvoEvent, as onUserSearchRes does
 * with Kvo_userlist.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;

public class SearchState extends KvoEntity {
    public static final String Kvo_userlist = "users";
    @KvoAnnotation(name = "users")
    public KvoList<JUserInfo> users = new KvoList<JUserInfo>(this, Kvo_userlist);

    public static final String Kvo_groupList = "groups";
    @KvoAnnotation(name = Kvo_groupList)
    public KvoList<JGroupInfo> groups = new KvoList<JGroupInfo>(this, Kvo_groupList);

    public static final String Kvo_soundList = "soundList";
    @KvoAnnotation(name = Kvo_soundList)
    public KvoList<JGroupInfo> soundList = new KvoList<JGroupInfo>(this, Kvo_soundList);
}
