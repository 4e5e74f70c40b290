/*
 * Defines the play states and AudioPlayInfo, the record describing one playable clip.
 * AudioPlayInfo entries live in a single static KvoStore, reached by key through openCache;
 * AudioHelper creates and fills them, and fromMessage only delegates to it.
 */
package com.duowan.more.module.audio;

import com.duowan.fw.kvo.KvoAnnotation;

import unnamed.AudioPlayInfoSchema;
import unnamed.KvoEntity;
import unnamed.ChatMessage;
import unnamed.KvoEvent;
import unnamed.KvoStore;

public class AudioPlayModuleData extends KvoEntity{

	public static enum AudioPlayState {
		AUDIO_PLAY_NONE,
		AUDIO_PLAY_START,
		// 播放停止
		AUDIO_PLAY_STOP,
		// 播放完成
		AUDIO_PLAY_COMPLETE,
		// 播放失败
		AUDIO_PLAY_ERROR,
		// 播放释放
		AUDIO_PLAY_RELEASED,
		
		// 下载中
		AUDIO_PLAY_DOWNLOADING,
		// 下载失败
		AUDIO_PLAY_DOWNLOAD_FAILED,
		// 下载成功
		AUDIO_PLAY_DOWNLOAD_SUCCESS,

		// 暂停
		AUDIO_PLAY_PAUSE,
		// 继续
		AUDIO_PLAY_RESUME;
	}
	
	public static class AudioPlayInfo extends KvoEntity {

		/**
		 * One store for the whole class, so every openCache call with the same key goes to the
		 * same store.
		 */
		public static KvoStore schema = KvoStore.create("AudioPlayInfo", new AudioPlayInfoSchema());
		
		public static KvoStore.Entry openCache(String cacheKey){
			return schema.get(cacheKey, true);
		}
		
		/**
		 * Returns null under the same conditions as AudioHelper.getPlayInfoFromMessage.
		 */
		public static AudioPlayInfo fromMessage(ChatMessage message) {
			return AudioHelper.getPlayInfoFromMessage(message);
		}
		
		@KvoAnnotation(a = "filePath")
		public String filePath;
		@KvoAnnotation(a = "volumns")
		public byte[] volumns;
		// message
		public ChatMessage message;
		// 播放模式 远程，本地，以及是否需要下载
		public int playMode;
		// 是否需要下载
		public boolean needDownload;
		// 是否是assets文件
		public boolean local;
		// 播放地址
		@KvoAnnotation(a = "url")
		public String url;
		@KvoAnnotation(a = "prefix")
		public String prefix;
		// 播放状态
		@KvoAnnotation(a = "playState")
		public AudioPlayState playState = AudioPlayState.AUDIO_PLAY_NONE;
	}
}
