package unnamed;

import com.duowan.more.module.audio.AudioPlayModuleData;

/**
 * Makes the one play info of a cache key (a voice hash or a url).
 */
public class AudioPlayInfoSchema extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object key) {
        return new AudioPlayModuleData.AudioPlayInfo();
    }
}
