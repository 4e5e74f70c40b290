/*
 * Parses a JSON message string into a LocalMessage with a shared Gson instance at construction,
 * and exposes its type, JSON form and image data. Empty input or a JSON syntax error yields a new
 * LocalMessage of type 99 instead of failing. Static helpers write attachment prefixes and hashes
 * into a message according to its type.
 */
package unnamed;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageAnalyzer {
	
	private static Gson gson = new Gson();
	private MessageDef.LocalMessage message;
	private String rawJson;
	
	public MessageAnalyzer(String msg) {
		rawJson = msg;
		analyze();
	}
	
	public MessageType getType() {
		return MessageType.fromValue(message.type);
	}
	
	public String toJson() {
		return gson.toJson(message);
	}
	
	public MessageDef.LocalMessage getMessage() {
		return message;
	}
	
	public String getImagePrefix() {
		return message.img != null ? message.img.prefix : null;
	}
	
	private void analyze() {
		if (StringUtils.isEmpty(rawJson)) {
			AppLogger.logError(this, "MessageAnalyzer analyze empty message!");
			message = new MessageDef.LocalMessage();
			// Same fallback type as the parse-failure branch, so both cases look alike to getType.
			message.type = 99;
			return;
		}
		try {
			message = gson.fromJson(rawJson, MessageDef.LocalMessage.class);
		} catch (JsonSyntaxException tr) {
			AppLogger.logError(this, "MessageAnalyzer unknown message:" +  rawJson);
			message = new MessageDef.LocalMessage();
			message.type = 99;
		}
	}
	
	/**
	 * Returns null when the message has no image info.
	 */
	public static String[] getImageHashes(MessageAnalyzer analyzer) {
		final MessageDef.ImageInfo info = analyzer.getMessage().img;
		return info != null ? info.hashs : null;
	}
	
	public static void setHash(MessageDef.LocalMessage message, MessageType messageType, String prefix, String fid, int compressType) {
		// Hidden and Image messages both append an image hash, while Voice and Sound overwrite the
		// voice hash. Any other type is left unchanged.
		switch (messageType) {
		case MessageType_Hidden:
		case MessageType_Image: addImageHash(message, prefix, fid, compressType); break;
		case MessageType_Voice:
		case MessageType_Sound:setVoiceHash(message, prefix, fid); break;
		case MessageType_Video: setVideoHash(message, prefix, fid); break;
		default: break;
		}
	}
	
	/**
	 * Appends rather than replaces, and keeps hashs and types parallel. Example: hashs [a] and
	 * types [1], plus b with type 2, give [a,b] and [1,2]. The prefix is overwritten, and
	 * message.img must be non-null.
	 */
	public static void addImageHash(MessageDef.LocalMessage message, String prefix, String hash, int compressType) {
		List<String> listHash = new ArrayList<String>();
		if (message.img.hashs != null) {
			listHash = new ArrayList<String>(Arrays.asList(message.img.hashs));
		}
		List<Integer> listTypes = new ArrayList<Integer>(listHash.size() + 1);
		if (message.img.types != null) {
			for (int i = 0; i < message.img.types.length; ++i) {
				listTypes.add(Integer.valueOf(message.img.types[i]));
			}
		}
		
		listHash.add(hash);
		listTypes.add(Integer.valueOf(compressType));
		
		message.img.prefix = prefix;
		message.img.hashs = listHash.toArray(new String[0]);
		message.img.types = new int[listTypes.size()];
		for (int i = 0; i < listTypes.size(); ++i) {
			message.img.types[i] = listTypes.get(i);
		}
	}
	
	/**
	 * Overwrites the single voice hash and prefix; message.voice must be non-null.
	 */
	public static void setVoiceHash(MessageDef.LocalMessage message, String prefix, String hashs) {
		message.voice.hashs = hashs;
		message.voice.prefix = prefix;
	}
	
	/**
	 * Same overwrite for video; message.video must be non-null.
	 */
	public static void setVideoHash(MessageDef.LocalMessage message, String prefix, String hashs) {
		message.video.hashs = hashs;
		message.video.prefix = prefix;
	}
}
