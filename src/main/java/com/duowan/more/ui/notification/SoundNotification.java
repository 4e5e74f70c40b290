/*
 * Plays short sounds through a single SoundPool on the ring stream, held by the one enum instance.
 * A SoundResource describes a sound, which is loaded on first use, cached by resource and then
 * played. Callers use the static playSound and getSoundId, which share that instance's pool and
 * cache.
 */
package com.duowan.more.ui.notification;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

import unnamed.AppContext;

public enum SoundNotification {
    sInstance;
    
    /**
     * At most five sounds can play at the same time.
     */
    private final int maxStreams = 5;
    private final int quality = 0;
    
    private HashMap<SoundResource, Integer> soundIdMap;
    private SoundPool soundPool;
    
    private SoundNotification() {
        initSoundPool();
    }
    
    private void initSoundPool() {
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_RING, quality);
        soundIdMap = new HashMap<SoundResource, Integer>();
    }

    private void playSoundResource(SoundResource soundResource) {
       int soundId = loadSound(soundResource);
       // Full volume on both channels, no looping (0) and normal playback rate (1.0).
       soundPool.play(soundId, 1, 1, soundResource.priority, 0, 1);
    }
    
    private int loadSound(SoundResource soundResource) {
        Integer soundId = soundIdMap.get(soundResource);
        // Only successful loads (id > 0) are cached, so a failed load is tried again on the next
        // call and its non-positive id is returned.
        if (soundId == null) {
            // Source type 0 loads a raw resource by its id through the app context; type 1 loads
            // from the file path.
            if (soundResource.sourceType == 0) {
                soundId = soundPool.load(AppContext.context, soundResource.key, soundResource.priority);
            } else {
                soundId = soundPool.load(soundResource.path, soundResource.priority);
            }
            if (soundId > 0) {
                soundIdMap.put(soundResource, soundId);
            }
        }
        return soundId;
    }
    
    public static int getSoundId(SoundResource soundResource) {
        return sInstance.loadSound(soundResource);
    }
    
    public static void playSound(SoundResource soundResource) {
        sInstance.playSoundResource(soundResource);
    }
    
    public static class SoundResource {
        public static SoundResource forResource(int soundResource) {
            SoundResource resource = new SoundResource();
            resource.key = soundResource;
            resource.priority = 1;
            resource.sourceType = 0;
            return resource;
        }
        
        public static SoundResource forPath(String path) {
            SoundResource resource = new SoundResource();
            // A path sound is keyed by the path's hash, so two paths with the same hash and
            // priority count as the same cached sound.
            resource.key = path.hashCode();
            resource.priority = 1;
            resource.sourceType = 1;
            resource.path = path;
            return resource;
        }
        
        private int sourceType;
        public int priority;
        public int key;
        public String path;
        
        /**
         * Equality compares only key and priority, consistent with a hash taken from key alone;
         * sourceType and path play no part.
         */
        @Override
        public int hashCode() {
            return this.key;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof SoundResource) {
                SoundResource r = (SoundResource) o;
                return this.priority == r.priority && this.key == r.key;
            }
            return false;
        }
        
    }
}
