/*
 * Immutable Wire protobuf message that holds the content of one message in a single container. It
 * has a numeric type, text and title strings, optional embedded parts such as image, voice, video,
 * group notice, gift, html, user task and event, and two repeated lists of MessagePub. Everything
 * is set on the nested Builder and carried across by build(). The two lists go through the base
 * class's list helpers, while all other fields are assigned directly. No field is required, and
 * nothing in this code ties the type value to which parts are present.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MessageBody extends Message
{

    /**
     * Defaults exist only for the scalar and list fields. The embedded message fields have none
     * and stay null when unset.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final String  DEFAULT_TXT = "";

    public static final String  DEFAULT_TITLE = "";

    /**
     * Collections.emptyList() gives a shared immutable empty list as the default for both repeated
     * fields.
     */
    public static final List<MessagePub> DEFAULT_PUB = Collections.emptyList();
    public static final List<MessagePub> DEFAULT_AD = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer type;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String txt;
    @ProtoField(tag = 3)
    public final MessageImage img;
    @ProtoField(tag = 4)
    public final MessageVoice voice;
    @ProtoField(tag = 5)
    public final MessageVideo video;
    /**
     * REPEATED marks pub as a list field, and each element is encoded as its own tag-6 entry.
     */
    @ProtoField(tag = 6, label = Message.Label.REPEATED)
    public final List<MessagePub> pub;
    @ProtoField(tag = 7)
    public final MessageGroupNotice gnotice;
    @ProtoField(tag = 8, label = Message.Label.REPEATED)
    public final List<MessagePub> ad;
    @ProtoField(tag = 9)
    public final MessagePub activity;
    @ProtoField(tag = 10)
    public final MessageInputStatus inputstatus;
    /**
     * Tags jump from 10 to 21, 22, 25, 33, 34, 98 and 99. The numbers, not the field order,
     * identify each part on the wire, so they have to stay as they are for encoded data to keep
     * reading back correctly.
     */
    @ProtoField(tag = 21)
    public final MessageTxtlink txtlink;
    /**
     * gift reuses the MessageGroupNotice type that gnotice uses; only the tag (22 versus 7) tells
     * them apart.
     */
    @ProtoField(tag = 22)
    public final MessageGroupNotice gift;
    @ProtoField(tag = 25)
    public final GroupInfo group;
    @ProtoField(tag = 33)
    public final MessageHtml html;
    @ProtoField(tag = 34)
    public final MessageUserTask userTask;
    @ProtoField(tag = 98, type = Message.Datatype.STRING)
    public final String title;
    @ProtoField(tag = 99)
    public final MessageEvent event;

    private MessageBody( final Builder builder )
    {
        this.type = builder.type;
        this.txt = builder.txt;
        this.img = builder.img;
        this.voice = builder.voice;
        this.video = builder.video;
        // The two lists pass through the Wire base class's immutableCopyOf instead of being
        // assigned directly like the other fields.
        this.pub = immutableCopyOf(builder.pub);
        this.gnotice = builder.gnotice;
        this.ad = immutableCopyOf(builder.ad);
        this.activity = builder.activity;
        this.inputstatus = builder.inputstatus;
        this.txtlink = builder.txtlink;
        this.gift = builder.gift;
        this.group = builder.group;
        this.html = builder.html;
        this.userTask = builder.userTask;
        this.title = builder.title;
        this.event = builder.event;
         setBuilder(builder);
    }

    @Override
    public boolean equals( final Object other )
    {
        if (other == this) 
        {
            return true;
        }
        if (!(other instanceof MessageBody)) 
        {
            return false;
        }
        MessageBody o = (MessageBody) other;
        // Lists compare element by element, and a difference in any one of the seventeen fields
        // makes the messages unequal.
        if (
            !equals(type, o.type) ||
            !equals(txt, o.txt) ||
            !equals(img, o.img) ||
            !equals(voice, o.voice) ||
            !equals(video, o.video) ||
            !equals(pub, o.pub) ||
            !equals(gnotice, o.gnotice) ||
            !equals(ad, o.ad) ||
            !equals(activity, o.activity) ||
            !equals(inputstatus, o.inputstatus) ||
            !equals(txtlink, o.txtlink) ||
            !equals(gift, o.gift) ||
            !equals(group, o.group) ||
            !equals(html, o.html) ||
            !equals(userTask, o.userTask) ||
            !equals(title, o.title) ||
            !equals(event, o.event) 
            )
        {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if ( result == 0)
        {
            // Each of the seventeen fields is folded in declaration order as h*37 plus its hash,
            // wrapping on int overflow. For example, type 1 and txt "a" start h at 1*37+97 = 134.
            int h = (type != null ? type.hashCode() : 0) * 37 + (txt != null ? txt.hashCode() : 0);
            h = h * 37 + (img != null ? img.hashCode() : 0);
            h = h * 37 + (voice != null ? voice.hashCode() : 0);
            h = h * 37 + (video != null ? video.hashCode() : 0);
            // A null list adds 1 rather than 0, unlike the other fields. A present list adds
            // List.hashCode, which is also 1 for an empty list.
            h = h * 37 + (pub != null ? pub.hashCode() : 1);
            h = h * 37 + (gnotice != null ? gnotice.hashCode() : 0);
            h = h * 37 + (ad != null ? ad.hashCode() : 1);
            h = h * 37 + (activity != null ? activity.hashCode() : 0);
            h = h * 37 + (inputstatus != null ? inputstatus.hashCode() : 0);
            h = h * 37 + (txtlink != null ? txtlink.hashCode() : 0);
            h = h * 37 + (gift != null ? gift.hashCode() : 0);
            h = h * 37 + (group != null ? group.hashCode() : 0);
            h = h * 37 + (html != null ? html.hashCode() : 0);
            h = h * 37 + (userTask != null ? userTask.hashCode() : 0);
            h = h * 37 + (title != null ? title.hashCode() : 0);
            h = h * 37 + (event != null ? event.hashCode() : 0);
            result = h;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MessageBody>
    {
    
        public Integer type;
        public String txt;
        public MessageImage img;
        public MessageVoice voice;
        public MessageVideo video;
        public List<MessagePub> pub;
        public MessageGroupNotice gnotice;
        public List<MessagePub> ad;
        public MessagePub activity;
        public MessageInputStatus inputstatus;
        public MessageTxtlink txtlink;
        public MessageGroupNotice gift;
        public GroupInfo group;
        public MessageHtml html;
        public MessageUserTask userTask;
        public String title;
        public MessageEvent event;

        public Builder()
        {

        }

        public Builder( final MessageBody message)
        {
            super(message);
            // A null source yields an empty builder, with both lists left null.
            if (message == null)
            {
                return;
            }
            this.type = message.type;
            this.txt = message.txt;
            this.img = message.img;
            this.voice = message.voice;
            this.video = message.video;
            // The lists go through the base builder's copyOf, while every other field is taken by
            // reference.
            this.pub = copyOf(message.pub);
            this.gnotice = message.gnotice;
            this.ad = copyOf(message.ad);
            this.activity = message.activity;
            this.inputstatus = message.inputstatus;
            this.txtlink = message.txtlink;
            this.gift = message.gift;
            this.group = message.group;
            this.html = message.html;
            this.userTask = message.userTask;
            this.title = message.title;
            this.event = message.event;
        }

        public Builder type( final Integer type)
        {
            this.type = type;
            return this;
        }
        public Builder txt( final String txt)
        {
            this.txt = txt;
            return this;
        }
        public Builder img( final MessageImage img)
        {
            this.img = img;
            return this;
        }
        public Builder voice( final MessageVoice voice)
        {
            this.voice = voice;
            return this;
        }
        public Builder video( final MessageVideo video)
        {
            this.video = video;
            return this;
        }
        public Builder pub( final List<MessagePub> pub)
        {
            // checkForNulls from the Wire base builder screens the list for null elements before
            // it is stored. Only this setter applies the check; assigning the public pub field
            // directly skips it.
            this.pub = checkForNulls(pub);
            return this;
        }
        public Builder gnotice( final MessageGroupNotice gnotice)
        {
            this.gnotice = gnotice;
            return this;
        }
        public Builder ad( final List<MessagePub> ad)
        {
            // The ad list gets the same null-element screening as pub.
            this.ad = checkForNulls(ad);
            return this;
        }
        public Builder activity( final MessagePub activity)
        {
            this.activity = activity;
            return this;
        }
        public Builder inputstatus( final MessageInputStatus inputstatus)
        {
            this.inputstatus = inputstatus;
            return this;
        }
        public Builder txtlink( final MessageTxtlink txtlink)
        {
            this.txtlink = txtlink;
            return this;
        }
        /**
         * Takes the same MessageGroupNotice type as gnotice but fills the tag-22 field.
         */
        public Builder gift( final MessageGroupNotice gift)
        {
            this.gift = gift;
            return this;
        }
        public Builder group( final GroupInfo group)
        {
            this.group = group;
            return this;
        }
        public Builder html( final MessageHtml html)
        {
            this.html = html;
            return this;
        }
        public Builder userTask( final MessageUserTask userTask)
        {
            this.userTask = userTask;
            return this;
        }
        public Builder title( final String title)
        {
            this.title = title;
            return this;
        }
        public Builder event( final MessageEvent event)
        {
            this.event = event;
            return this;
        }

        @Override
        public MessageBody build()
        {
            // Nothing is validated at build time, so any combination of set and unset fields
            // yields a message.
            return new MessageBody(this);
        }
    }
}
