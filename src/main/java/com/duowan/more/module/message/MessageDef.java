/*
 * Defines plain data holders for message payloads, turned to and from JSON by one shared Gson
 * instance. LocalMessage is the root: each nested holder fills one optional section, and Gson's
 * default settings leave null sections out of the output. Callers build or read a LocalMessage and
 * call toJson or fromJson; the other classes carry no logic.
 */
package com.duowan.more.module.message;

import com.google.gson.Gson;

import java.util.List;

public class MessageDef {
    /**
     * Used by both toJson and fromJson; because it is public and not final, reassigning it changes
     * how every LocalMessage is encoded and decoded.
     */
    public static Gson gson = new Gson();

    public static class MessageHtml {
        public String txt;
    }

    public static class TxtLink {
        public String txt;
        public String url;
        public String icon;
        public String bg;
        public String color;
        public String desc;
    }

    public static class UserTask {
        public String name;
        public int type;
        public int coins;
    }

    public static class GroupMemberRoleItem {
        public int state;
        public int roler;
    }

    public static class GroupNotice {
        public int itemid;
        public int num;
        public long showlikeuid;
        public int memincr;
        public GroupMemberRoleItem roler;
    }

    public static class GroupInfo {
        public String address;
        public int fans;
        public long gid;
        public String logourl;
        public String name;
        public int members;
    }

    public static class ActivityInfo {
        public String[] images;
        public String summary;
        public String title;
        public String url;
        public long starttime;
        public long stoptime;
    }

    public static class PubInfo {
        public String[] images;
        public String op;
        public String prefix;
        public String summary;
        public String title;
        public String url;
        public long starttime;
        public long stoptime;
    }

    public static class VideoInfo {
        public int len;
        public int iframe;
        public String prefix;
        public String summary;
        public String hashs;
    }

    public static class VoiceInfo {
        public int len;
        public String prefix;
        public String summary;
        public String volumns;
        public String hashs;
    }

    public static class ImageInfo {
        public String prefix;
        public String summary;
        public String[] hashs;
        public int[] types;
    }

    public static class InputStatus {
        public long speakeruid;
        public int speaking;
    }

    public static class MessageEventDice {
        /**
         * Gson fills this from a JSON array of numbers; a missing key leaves it null.
         */
        public List<Integer> hits;
    }

    public static class MessageEvent {
        public long uid;
        public long gid;
        public int eventType;
        public MessageEventDice dice;
        public int itemId;
        public int itemNum;
        public int itemLevel;
    }

    /**
     * Field names are used as JSON keys as they stand, so renaming a field changes the JSON this
     * class reads and writes.
     */
    public static class LocalMessage {
        public String txt;
        public int type;

        public ActivityInfo activity;
        public PubInfo[] pub;
        public ImageInfo img;
        public VideoInfo video;
        public VoiceInfo voice;
        public String title;
        public InputStatus inputstatus;
        public GroupNotice gnotice;
        /**
         * The gift section reuses the GroupNotice shape, so it carries the same inner keys under
         * the key gift.
         */
        public GroupNotice gift;
        public TxtLink txtlink;
        public UserTask userTask;
        public GroupInfo group;
        public MessageHtml html;
        public MessageEvent event;

        public String toJson() {
            // Writes every non-null field, nested holders included, through the shared gson.
            return gson.toJson(this);
        }

        public static LocalMessage fromJson(String json) {
            // Keys absent from the JSON leave fields at their Java defaults, unknown keys are
            // ignored, and malformed JSON makes Gson throw a JsonSyntaxException.
            return gson.fromJson(json, LocalMessage.class);
        }
    }
}
