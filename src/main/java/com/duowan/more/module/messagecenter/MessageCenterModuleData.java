/*
 * Holds message-center state as observable fields (a root notice list and an unread total) and
 * defines the notice key scheme. Each kind of key has a template for building keys with format and
 * an anchored regex for classifying them with matchFormat.
 */
package com.duowan.more.module.messagecenter;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.KvoEntity;
import unnamed.KvoList;

public class MessageCenterModuleData extends KvoEntity {

	public static final String Kvo_allRootNotices = "allRootNotices";

	@KvoAnnotation(name = Kvo_allRootNotices)
	public KvoList<JMessageCenterNotice> allRootNotices = new KvoList<JMessageCenterNotice>(this, Kvo_allRootNotices);

	public static final String Kvo_allMessageUnreadCount = "allMessageUnreadCount";

	@KvoAnnotation(name = Kvo_allMessageUnreadCount)
	public long allMessageUnreadCount = 0;

	public enum MessageNoticeKeyFormat {
		root("MC://", Pattern.compile("^(MC://)$")), group("MC://G/%d", Pattern.compile("^(MC://G/)(-*)(\\d+)$")), user("MC://U/%d", Pattern.compile("^(MC://U/)(-*)(\\d+)$")), unknown("unknown", Pattern.compile("unknown"));

		private String template;
		private Pattern pattern;

		/**
		 * Filled by the static block below, which runs after every constant exists, mapping each
		 * template string to its constant.
		 */
		private static HashMap<String, MessageNoticeKeyFormat> templateMap = new HashMap<String, MessageNoticeKeyFormat>();

		MessageNoticeKeyFormat(String template, Pattern pattern) {
			this.template = template;
			this.pattern = pattern;
		}

		static
		{
			for (MessageNoticeKeyFormat format : values())
				templateMap.put(format.getTemplate(), format);
		}

		public String getTemplate() {
			return template;
		}

		public static MessageNoticeKeyFormat fromTemplate(String template) {
			return templateMap.get(template);
		}

		// the root key has no id; the other templates take the first argument
		public String format(long... args) {
			if (this == root)
				return template;
			return String.format(Locale.getDefault(), template, args[0]);
		}

		// returns the first format whose pattern matches the key, else unknown
		public static MessageNoticeKeyFormat matchFormat(String key) {
			for(MessageNoticeKeyFormat v : MessageNoticeKeyFormat.values()) {
				if (v.pattern.matcher(key).matches()) {
					return v;
				}
			}
			return unknown;
		}
	}
}
