/*
 * Holds the observable sound data shared by GroupSongManager and TopicListRunnable: soundMap,
 * member lists looked up by gid, album lists looked up by uid, and the update count. Each field's
 * KvoAnnotation name equals its Kvo_ constant, which setValue and notifyKvoEvent use.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import java.util.HashMap;

public class SoundDataStore extends KvoEntity {
    @KvoAnnotation(name = "soundMap")
    HashMap<Long, KvoList<ChatMessage>> soundMap = new HashMap<Long, KvoList<ChatMessage>>();
    public static final String Kvo_soundMap = "soundMap";
    /**
     * The annotation names, literal or constant, must stay equal to their Kvo_ constants.
     */
    @KvoAnnotation(name = Kvo_soundMembers)
    public HashMap<Long, KvoList<JUserInfo>> soundMembers = new HashMap<Long, KvoList<JUserInfo>>();
    public static final String Kvo_soundMembers = "soundMembers";
    @KvoAnnotation(name = "userSoundLists")
    public LongSparseArray<KvoList<JGroupInfo>> userSoundLists = new LongSparseArray<KvoList<JGroupInfo>>();
    public static final String Kvo_userSoundLists = "userSoundLists";
    @KvoAnnotation(name = "soundUpdateNum")
    public int soundUpdateNum = 0;
    public static final String Kvo_soundUpdateNum = "soundUpdateNum";
    public static final String VOICE_FILE_SUFFIX = "";
    /**
     * Evaluated once, when the class is initialized.
     */
    public static final String VOICE_FILE_ROOT_PATH = FileUtil.getVoiceRootPath();
}
