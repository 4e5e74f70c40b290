/*
 * Builds audio play and record descriptors and the file paths they point to.
 * getPlayInfoFromMessage and getAssetPlayInfo look up an AudioPlayInfo entry by key through
 * AudioPlayInfo.openCache and fill its fields only when result.isNew is set, so an entry seen
 * before keeps whatever state it already holds. Message entries are keyed by the voice hash, and
 * their file path comes from buildCachePath, which isInsideVoiceRoot checks first.
 * createRecordInfo makes a fresh AudioRecordInfo on each call, and buildVoiceFilePath names a new
 * recording file from the message kind, both uids and the current time.
 */
package com.duowan.more.module.audio;

import android.util.Base64;

import java.io.File;
import java.io.IOException;

import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.more.module.audio.AudioPlayModuleData.AudioPlayState;
import com.duowan.more.module.audio.AudioRecordModuleData.AudioRecordInfo;
import com.duowan.more.module.audio.AudioRecordModuleData.AudioRecordState;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;

import unnamed.AppLogger;
import unnamed.ChatMessage;
import unnamed.CollectionUtils;
import unnamed.KvoStore;
import unnamed.StringUtils;
import unnamed.TimeUtil;
import unnamed.VoiceFileConfig;

public class AudioHelper {
	/**
	 * Each label becomes the first segment of a recording file name built by buildVoiceFilePath.
	 */
	public static enum AudioSource{
		USER_MESSAGE("usermsg"),
		GROUP_MESSAGE("groupmsg");
		
		private String label;
		private AudioSource(String label){
			this.label = label;
		}
		public String getLabel() {
			return label;
		}
	}
	
	/**
	 * Returns null for a message that is not voice or sound, has no voice info or hash, or whose
	 * hash resolves outside the voice root; otherwise returns the cached entry, with message set
	 * to msg on every call.
	 */
	public static AudioPlayInfo getPlayInfoFromMessage(ChatMessage msg) {
		MessageType type = msg.parsedMessage.getType();
		if (type != MessageType.MessageType_Voice && type != MessageType.MessageType_Sound) {
			return null;
		}
		
		MessageDef.VoiceInfo voice = msg.parsedMessage.getMessage().voice;
		if (voice == null || voice.hashs == null) {
			return null;
		}
		
		// The hash is joined straight into a file path, so a hash holding separators or ..
		// segments could resolve elsewhere; this check rejects it before any cache entry is
		// opened.
		if (!isInsideVoiceRoot(buildCachePath(voice.hashs))) {
			AppLogger.logError(AudioHelper.class, "bad voice hash : " + voice.hashs);
			return null;
		}
		
		KvoStore.Entry result = AudioPlayInfo.openCache(voice.hashs);
		AudioPlayInfo info = result.cast(AudioPlayInfo.class);
		info.message 		  = msg;
		
		// Only a new entry is initialized; a reused entry keeps its fields, playState included.
		if (result.isNew) {
			// Plain fields are assigned directly, while annotated fields below go through setValue
			// by their annotation key.
			info.playMode     = 3;
			info.needDownload = false;
			info.local        = false;
			
			// A bad Base64 string is logged and leaves volumns null, but the entry is still
			// initialized and returned.
			try {
				if (!StringUtils.isEmpty(voice.volumns)) {
					info.setValue("volumns",Base64.decode(voice.volumns, Base64.DEFAULT));
				}
			} catch (Exception e) {
				info.volumns = null;
				AppLogger.logError(AudioHelper.class, "bad volumn format : " + voice.volumns);
			}
			
			info.setValue("filePath",buildCachePath(voice.hashs));
			// url holds the hash itself, the same key used for the cache entry.
			info.setValue("url", voice.hashs);
			info.setValue("prefix", voice.prefix);
			info.setValue("playState", AudioPlayState.AUDIO_PLAY_NONE);
		}
		
		return info;
	}
	
	public static AudioPlayInfo getAssetPlayInfo(String file) {
		String url = "assets://" + file;
		
		KvoStore.Entry result = AudioPlayInfo.openCache(url);
		AudioPlayInfo info = result.cast(AudioPlayInfo.class);
		
		if (result.isNew) {
			info.playMode     = 3;
			info.needDownload = false;
			info.local        = true;
			
			info.setValue("filePath",file);
			info.setValue("url", url);			
			info.setValue("playState", AudioPlayState.AUDIO_PLAY_NONE);
		}
		
		return info;
	}
	
	/**
	 * Sound recordings get the longer minimum and a 2400-byte volume buffer; other recordings
	 * leave volumeSamples null, so appendVolume must not be called on them.
	 */
	public static AudioRecordInfo createRecordInfo(String filePath,boolean isSound) {
		AudioRecordInfo info = new AudioRecordInfo();
		
		info.audioFormat  = 1;
		info.channelMode  = 2;
		info.encoding     = 3;
		info.sampleRate   = 16000;
		info.channelCount = 1;
		info.bitRate      = 24000;
		// 最大时长 4分钟
		info.maxDuration  = 240000;
		
		if (isSound) {
			info.minDuration  = (int)AudioRecordModuleData.RECORD_MIN_TIME_FOR_SOUND;
		} else {
			info.minDuration  = (int)AudioRecordModuleData.RECORD_MIN_TIME;;
		}
		
		if (isSound) {
			info.volumeSamples = new byte[240 * 10];
		}
		
		info.setValue("filePath", filePath);
		info.setState(AudioRecordState.RECORD_STATE_NONE);
		info.setValue("voiceLength", 0);
		
		return info;
	}

	public static String buildVoiceFilePath(int msgType, long formUid, long toUid) {
		// msgType 2 selects usermsg and every other value selects groupmsg; for example msgType 2
		// with uids 10 and 20 gives root + "usermsg.10.20." + current time + suffix.
		AudioSource type = msgType == 2 ? AudioSource.USER_MESSAGE : AudioSource.GROUP_MESSAGE;
		return StringUtils.concat(VoiceFileConfig.VOICE_FILE_ROOT_PATH
								,type.getLabel(),"."
								,formUid,"."
								,toUid,"."
								,TimeUtil.now()
								,VoiceFileConfig.VOICE_FILE_SUFFIX);
	}
	
	/**
	 * Joins root, key and suffix with nothing between them; an empty key yields root plus suffix,
	 * which isInsideVoiceRoot uses to find the base directory.
	 */
	public static String buildCachePath(String cacheKey) {
		return StringUtils.concat(VoiceFileConfig.VOICE_FILE_ROOT_PATH,cacheKey,VoiceFileConfig.VOICE_FILE_SUFFIX);
	}
	
	private static boolean isInsideVoiceRoot(String path) {
		try {
			File baseDir = new File(buildCachePath("")).getParentFile();
			// The base is the parent of the empty-key path; a path with no parent falls back to
			// the current directory.
			String base = (baseDir != null ? baseDir : new File(".")).getCanonicalPath();
			// The trailing separator keeps a sibling such as voice2 from matching a base named
			// voice by prefix alone.
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			// Canonical paths resolve .. segments and symbolic links, so a hash like ../x is
			// compared by where it really lands.
			return new File(path).getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

}
