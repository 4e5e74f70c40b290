/*
 * Holds the recording states, duration limits and AudioRecordInfo, which carries the format
 * settings, state and length of one recording. Volume samples are appended one byte at a time into
 * a fixed buffer, then encodeVolumes shrinks them to at most 100 bytes by averaging and returns
 * Base64 text.
 */
package com.duowan.more.module.audio;

import android.util.Base64;

import com.duowan.fw.kvo.KvoAnnotation;

import unnamed.AppLogger;
import unnamed.KvoEntity;
import unnamed.KvoEvent;

public class AudioRecordModuleData extends KvoEntity{

	public static enum AudioRecordState {
		RECORD_STATE_NONE,
		RECORD_STATE_START,
		// 录音停止
		RECORD_STATE_STOP,
		// 录音取消
		RECORD_STATE_CANCELED,
		// 录音失败
		RECORD_STATE_ERROR,
		RECORD_STATE_RELEASED;
	}
	
	public static class AudioRecordInfo extends KvoEntity {
		@KvoAnnotation(a = "filePath")
		public String filePath;
		public byte[] volumeSamples;
		/**
		 * Count of samples written so far; it is both the next write index and the length
		 * encodeVolumes reads.
		 */
		private int volumeWriteLength = 0;
		
		// 编码
		public int audioFormat;
		// 通道
		public int channelMode;
		// 编码模式
		public int encoding;
		// 采样频率
		public int sampleRate;
		// 通道数
		public int channelCount;
		// 录音码率
		public int bitRate;
		// 最大时长
		public int maxDuration;
		// 最小时长
		public int minDuration;
		// 录音状态
		@KvoAnnotation(a = "state")
		public volatile AudioRecordState state;
		// 录音时长
		@KvoAnnotation(a = "voiceLength")
		public volatile int voiceLength;

		public void setState(AudioRecordState state) {
			this.setValue("state", state);
			switch (state) {
			case RECORD_STATE_ERROR:
			case RECORD_STATE_STOP:
				break;
			}
		}
		
		/**
		 * Requires volumeSamples to be allocated; once the buffer is full, each further sample is
		 * logged and dropped.
		 */
		public void appendVolume(byte volume) {
			if (volumeWriteLength < volumeSamples.length ) {
				volumeSamples[volumeWriteLength++] = volume;
			} else {
				AppLogger.logError(this, "write volumn length : " + volumeWriteLength);
			}
		}

		// 采样超过100个时按块取平均值压缩到100个以内，再做Base64编码
		public String encodeVolumes() {
			if (volumeWriteLength == 0) {
				AppLogger.logError(this, "get volumn write length 0");
				return null;
			}
			
			// Output is exactly 100 bytes whenever there are more than 100 samples, and any slot
			// not written below stays zero.
			byte output[] = new byte[Math.min(100, volumeWriteLength)];
			if (volumeWriteLength <= 100) {
				System.arraycopy(volumeSamples, 0, output, 0, volumeWriteLength);
			} else {
				byte temp[] = new byte[100];
				// For example, 2400 samples give chunk 24, so each output byte is the mean of 24
				// inputs; 150 samples round to 2.
				int chunk = Math.round(volumeWriteLength / 100f);
				int sum = 0;
				int writeIdx = 0;
				// The loop also stops after 100 averages, so when chunk rounds down, as 249
				// samples giving chunk 2, samples from index 200 on never reach the output.
				for (int i = 0; i < volumeWriteLength && writeIdx < temp.length; i++) {
					if ((i != 0) && (i % chunk == 0)) {
						// sum is an int, so summing byte samples cannot overflow. The division
						// truncates toward zero.
						temp[writeIdx++] = (byte) (sum / chunk);
						sum = 0;
					}
					sum += volumeSamples[i];
				}
				
				// The last partial chunk is averaged over the samples actually left: for 150
				// samples the loop writes 74 averages, and the final one uses count 150 - 74*2 =
				// 2, giving 75 bytes.
				if (writeIdx < temp.length) {
					int count = volumeWriteLength - writeIdx * chunk;
					temp[writeIdx++] = (byte) (sum / count);
				}
				
				if (writeIdx > 0) {
					System.arraycopy(temp, 0, output, 0, writeIdx);
				}
			}
			
			return Base64.encodeToString(output, Base64.DEFAULT);
		}

	}

	public static final long RECORD_MAX_TIME 	  = 240000;
	/**
	 * createRecordInfo uses these two as minDuration for plain and sound recordings.
	 */
	public static final long RECORD_MIN_TIME 	  = 1000;
	public static final long RECORD_MIN_TIME_FOR_SOUND = 5000;

}
