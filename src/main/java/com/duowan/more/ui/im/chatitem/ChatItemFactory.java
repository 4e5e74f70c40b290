/*
 * Maps each chat message to a list row type and the ChatItemView subclass that draws it. The
 * nested enum gives out consecutive view-type numbers in declaration order. It records each
 * number's class in sViewTypeClassMap, which getViewClasses copies into an array indexed by view
 * type. A second static table keys rows by packing direction, flag, message type value and a
 * detail type into one int. getViewType computes the same key from a message and looks it up,
 * falling back to the Unknown row.
 */
package com.duowan.more.ui.im.chatitem;

import android.util.SparseArray;

import com.duowan.more.module.message.MessageType;

import java.util.LinkedHashMap;

import unnamed.AccountApi;
import unnamed.ChatMessage;

public class ChatItemFactory {
    /**
     * Each constant pairs a row number with the view class that renders it. PubText, PubMessage
     * and TxtLink reuse ChatItemFromText.class but keep their own numbers.
     */
    public static enum ChatItemViewType {
        /**
         * allocateIndex runs as the constants are created, in declaration order, so Unknown gets
         * 0, Delete gets 1 and GroupNotice gets 23. Inserting or reordering constants renumbers
         * every later row.
         */
        ChatItemViewType_Unknown(allocateIndex(), ChatItemUnknown.class),
        ChatItemViewType_Delete(allocateIndex(), ChatItemDelete.class),
        ChatItemViewType_FromText(allocateIndex(), ChatItemFromText.class),
        ChatItemViewType_ToText(allocateIndex(), ChatItemToText.class),
        ChatItemViewType_FromImage(allocateIndex(), ChatItemFromImage.class),
        ChatItemViewType_ToImage(allocateIndex(), ChatItemToImage.class),
        ChatItemViewType_FromVoice(allocateIndex(), ChatItemFromVoice.class),
        ChatItemViewType_ToVoice(allocateIndex(), ChatItemToVoice.class),
        ChatItemViewType_FromVideo(allocateIndex(), ChatItemFromVideo.class),
        ChatItemViewType_ToVideo(allocateIndex(), ChatItemToVideo.class),
        ChatItemViewType_ShowText(allocateIndex(), ChatItemShowText.class),
        ChatItemViewType_ShowImage(allocateIndex(), ChatItemShowImage.class),
        ChatItemViewType_ShowVoice(allocateIndex(), ChatItemShowVoice.class),
        ChatItemViewType_ShowVideo(allocateIndex(), ChatItemShowVideo.class),
        ChatItemViewType_HallText(allocateIndex(), ChatItemHallText.class),
        ChatItemViewType_HallVoice(allocateIndex(), ChatItemHallVoice.class),
        ChatItemViewType_PubText(allocateIndex(), ChatItemFromText.class),
        ChatItemViewType_PubMessage(allocateIndex(), ChatItemFromText.class),
        ChatItemViewType_TxtLink(allocateIndex(), ChatItemFromText.class),
        ChatItemViewType_ShowTxtLink(allocateIndex(), ChatItemShowTxtLink.class),
        ChatItemViewType_HallTxtLink(allocateIndex(), ChatItemHallTxtLink.class),
        ChatItemViewType_FromHidden(allocateIndex(), ChatItemFromHidden.class),
        ChatItemViewType_ToHidden(allocateIndex(), ChatItemToHidden.class),
        ChatItemViewType_GroupNotice(allocateIndex(), ChatItemGroupNotice.class)
        ;
        /**
         * It has no initializer, so it is already 0 when the constants first call allocateIndex.
         */
        private static int nextIndex;
        public static LinkedHashMap<Integer, Class<? extends ChatItemView>> sViewTypeClassMap;
        static{
            // Runs after every constant has taken its index, so resetting the counter leaves the
            // assigned numbers unchanged.
            nextIndex = 0;
            // Insertion follows values(), so iteration yields view types 0, 1, 2 and so on in
            // order, which getViewClasses relies on.
            sViewTypeClassMap = new LinkedHashMap<Integer, Class<? extends ChatItemView>>();
            for(ChatItemViewType type : ChatItemViewType.values()){
                sViewTypeClassMap.put(type.getViewType(), type.getViewClass());
            }
        }
        private static int allocateIndex(){
            return nextIndex++;
        }
        private int viewType;
        private Class<? extends ChatItemView> viewClass;

        private ChatItemViewType(int viewType, Class<? extends ChatItemView> viewClass){
            this.viewType = viewType;
            this.viewClass = viewClass;
        }

        public final int getViewType(){
            return viewType;
        }

        public final Class<? extends ChatItemView> getViewClass() {
            return viewClass;
        }
    }

    /**
     * Lookup from packed key to row kind. It is filled once in the static block and afterwards
     * only read by getViewType.
     */
    private static final SparseArray<ChatItemViewType> viewTypeMap;
    static {
        viewTypeMap = new SparseArray<ChatItemViewType>();
        // Registered under direction 2, which getViewType never computes because it yields only 0
        // or 1. Unknown rows therefore come from the null fallback in getViewType.
        viewTypeMap.put(makeViewKey(2,0,99,0), ChatItemViewType.ChatItemViewType_Unknown);

        // Show-flag rows exist only for direction 0; getViewType sets direction 1 only when the
        // flag is 1 or 2.
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getShowFlag(), 0,0), ChatItemViewType.ChatItemViewType_ShowText);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getShowFlag(), 1,0), ChatItemViewType.ChatItemViewType_ShowImage);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getShowFlag(), 2,0), ChatItemViewType.ChatItemViewType_ShowVoice);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getShowFlag(), 3,0), ChatItemViewType.ChatItemViewType_ShowVideo);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getShowFlag(),MessageType.MessageType_TxtLink.getValue(),0), ChatItemViewType.ChatItemViewType_ShowTxtLink);

        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getHallFlag(), 0,0), ChatItemViewType.ChatItemViewType_HallText);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getHallFlag(), 2,0), ChatItemViewType.ChatItemViewType_HallVoice);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getHallFlag(), MessageType.MessageType_TxtLink.getValue(),0), ChatItemViewType.ChatItemViewType_HallTxtLink);

        // The hall flag with bit 0x10 also set resolves to the same three hall rows as the plain
        // hall flag.
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getHallFlag() | 0x10, 0,0), ChatItemViewType.ChatItemViewType_HallText);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getHallFlag() | 0x10, 2,0), ChatItemViewType.ChatItemViewType_HallVoice);
        viewTypeMap.put(makeViewKey(0,MessageType.MessageTypeCodes.getHallFlag() | 0x10, MessageType.MessageType_TxtLink.getValue(),0), ChatItemViewType.ChatItemViewType_HallTxtLink);

        // In flag 2 rows, direction 0 is a message from someone else and direction 1 is one from
        // the current user. For example, makeViewKey(1,2,1,0) = 67108864 | 524288 | 256 =
        // 67633408, which maps to ToImage.
        viewTypeMap.put(makeViewKey(0,2, 0,0), ChatItemViewType.ChatItemViewType_FromText);
        viewTypeMap.put(makeViewKey(0,2, 1,0), ChatItemViewType.ChatItemViewType_FromImage);
        viewTypeMap.put(makeViewKey(0,2, 2,0), ChatItemViewType.ChatItemViewType_FromVoice);
        viewTypeMap.put(makeViewKey(0,2,3,0), ChatItemViewType.ChatItemViewType_FromVideo);
        viewTypeMap.put(makeViewKey(0,2,6,0), ChatItemViewType.ChatItemViewType_FromHidden);
        viewTypeMap.put(makeViewKey(1,2, 0,0), ChatItemViewType.ChatItemViewType_ToText);
        viewTypeMap.put(makeViewKey(1,2, 1,0), ChatItemViewType.ChatItemViewType_ToImage);
        viewTypeMap.put(makeViewKey(1,2, 2,0), ChatItemViewType.ChatItemViewType_ToVoice);
        viewTypeMap.put(makeViewKey(1,2,3,0), ChatItemViewType.ChatItemViewType_ToVideo);
        viewTypeMap.put(makeViewKey(1,2,6,0), ChatItemViewType.ChatItemViewType_ToHidden);
        // Pub and text-link types are registered only under direction 0, which matches getViewType
        // forcing direction 0 for them.
        viewTypeMap.put(makeViewKey(0,2,5, 0), ChatItemViewType.ChatItemViewType_PubText);
        viewTypeMap.put(makeViewKey(0,2,4, 0), ChatItemViewType.ChatItemViewType_PubMessage);
        viewTypeMap.put(makeViewKey(0,2,MessageType.MessageType_TxtLink.getValue(),0), ChatItemViewType.ChatItemViewType_TxtLink);

        // Flag 1 repeats the flag 2 layout and adds type 11 for GroupNotice, which getViewType
        // also forces to direction 0.
        viewTypeMap.put(makeViewKey(0,1, 0,0), ChatItemViewType.ChatItemViewType_FromText);
        viewTypeMap.put(makeViewKey(0,1, 1,0), ChatItemViewType.ChatItemViewType_FromImage);
        viewTypeMap.put(makeViewKey(0,1, 2,0), ChatItemViewType.ChatItemViewType_FromVoice);
        viewTypeMap.put(makeViewKey(0,1,3,0), ChatItemViewType.ChatItemViewType_FromVideo);
        viewTypeMap.put(makeViewKey(0,1,6,0), ChatItemViewType.ChatItemViewType_FromHidden);
        viewTypeMap.put(makeViewKey(1,1, 0,0), ChatItemViewType.ChatItemViewType_ToText);
        viewTypeMap.put(makeViewKey(1,1, 1,0), ChatItemViewType.ChatItemViewType_ToImage);
        viewTypeMap.put(makeViewKey(1,1, 2,0), ChatItemViewType.ChatItemViewType_ToVoice);
        viewTypeMap.put(makeViewKey(1,1,3,0), ChatItemViewType.ChatItemViewType_ToVideo);
        viewTypeMap.put(makeViewKey(1,1,6,0), ChatItemViewType.ChatItemViewType_ToHidden);
        viewTypeMap.put(makeViewKey(0,1,11,0), ChatItemViewType.ChatItemViewType_GroupNotice);
        viewTypeMap.put(makeViewKey(0,1,5, 0), ChatItemViewType.ChatItemViewType_PubText);
        viewTypeMap.put(makeViewKey(0,1,4, 0), ChatItemViewType.ChatItemViewType_PubMessage);
        viewTypeMap.put(makeViewKey(0,1,MessageType.MessageType_TxtLink.getValue(),0), ChatItemViewType.ChatItemViewType_TxtLink);
    }

    /**
     * Returns the classes in view-type order, so element i is the class for view type i. There is
     * one slot per constant (24), and ChatItemFromText.class repeats for the rows that share it.
     */
    public static Class<? extends ChatItemView>[] getViewClasses(){
        Class<? extends ChatItemView>[] viewClasses = new Class[ChatItemViewType.sViewTypeClassMap.size()];
        ChatItemViewType.sViewTypeClassMap.values().toArray(viewClasses);
        return viewClasses;
    }

    // 按方向、flag、消息类型和细分类型拼出映射键
    private static int makeViewKey(int direction, int flag, int type, int detailType){
        // Direction starts at bit 26, flag takes bits 18 to 25, type bits 8 to 17 and detail bits
        // 0 to 7. Keys stay distinct only while flag is below 256, type below 1024 and detail
        // below 256.
        return (direction << 26) | (flag << 18) | (type << 8) | (detailType);
    }

    /**
     * Returns the enum index: 0 for a null message, 1 when cachedApp is marked deleted, and
     * otherwise the table entry for the computed key, or 0 when nothing matches.
     */
    public static int getViewType(ChatMessage chatMessage){
        int viewType = 0;
        if(chatMessage == null){
            viewType = ChatItemViewType.ChatItemViewType_Unknown.getViewType();
        } else if (chatMessage.cachedApp != null  &&  chatMessage.cachedApp.deleted) {
            viewType = ChatItemViewType.ChatItemViewType_Delete.getViewType();
        } else {
            int direction = 0;
            // Only flags 1 and 2 tell senders apart. A message whose uid equals the current
            // account's uid gets direction 1; every other flag keeps direction 0.
            switch(chatMessage.flag){
                case 0x1:
                case 0x2:
                    if(chatMessage.uid == AccountApi.getCurrentUid()){
                        direction = 1;
                    }
                    break;
            }

            // Enum compareTo returns 0 only for the same constant. Pub and text-link types are
            // registered only under direction 0, so the user's own such messages would otherwise
            // match no key.
            if(chatMessage.messageType.compareTo(MessageType.MessageType_PubMessage)==0
                    || chatMessage.messageType.compareTo(MessageType.MessageType_PubText)==0
                    || chatMessage.messageType.getValue() == MessageType.MessageType_TxtLink.getValue()){
                direction = 0;
            }

            // 群系统公告显示判断
            if (chatMessage.flag==0x1 && chatMessage.messageType==MessageType.MessageType_GroupNotice)
            {
                direction = 0;
            }

            // For example, flag 1 from another user with type value 0 gives makeViewKey(0,1,0,0) =
            // 262144, which maps to FromText.
            int msgType = chatMessage.messageType.getValue();

            // This is always 0, so the detail bits of each looked-up key are zero, as in every
            // registered key.
            int detailMsgType = 0;

            int key = makeViewKey(direction, chatMessage.flag, msgType, detailMsgType);

            ChatItemFactory.ChatItemViewType chatItemViewType = ChatItemFactory.viewTypeMap.get(key);
            // Any combination not registered above, such as an unexpected flag or type, renders as
            // the Unknown row.
            if(chatItemViewType == null){
                chatItemViewType = ChatItemFactory.ChatItemViewType.ChatItemViewType_Unknown;
            }
            viewType = chatItemViewType.getViewType();
        }
        return viewType;
    }
}
