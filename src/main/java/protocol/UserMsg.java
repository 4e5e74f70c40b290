package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class UserMsg extends Message {

  /**
   * These defaults are declared but never read by the constructor, so an unset field stays null.
   * DEFAULT_MSGTYPE names the constant with wire number 1.
   */
  public static final Long DEFAULT_REVISION = 0L;
  public static final UserMsgType DEFAULT_MSGTYPE = UserMsgType.UserMsgContactSend;
  public static final String DEFAULT_MESSAGE = "";
  public static final Long DEFAULT_TIMESTAMP = 0L;
  public static final Long DEFAULT_STORETIME = 0L;
  public static final Long DEFAULT_SOURCEID = 0L;
  public static final Long DEFAULT_GID = 0L;
  public static final String DEFAULT_EXTFIELD = "";
  public static final MessageContentType DEFAULT_CONTENTTYPE = MessageContentType.MessageContentTypeTxt;

  /**
   * The UINT64 fields use signed Long, so a wire value with the top bit set shows up as negative
   * in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final UserMsgType msgtype;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String message;

  @ProtoField(tag = 4, type = Message.Datatype.UINT64)
  public final Long timestamp;

  @ProtoField(tag = 5, type = Message.Datatype.UINT64)
  public final Long storetime;

  @ProtoField(tag = 6, type = Message.Datatype.UINT64)
  public final Long sourceid;

  @ProtoField(tag = 7, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String extfield;

  @ProtoField(tag = 9, type = Message.Datatype.ENUM)
  public final MessageContentType contentType;

  @ProtoField(tag = 10)
  public final UserInfo userinfo;

  private UserMsg(Builder builder) {
    this.revision = builder.revision;
    this.msgtype = builder.msgtype;
    this.message = builder.message;
    this.timestamp = builder.timestamp;
    this.storetime = builder.storetime;
    this.sourceid = builder.sourceid;
    this.gid = builder.gid;
    this.extfield = builder.extfield;
    this.contentType = builder.contentType;
    this.userinfo = builder.userinfo;
    setBuilder(builder);
  }

  /**
   * The three constants carry the wire numbers 1, 2 and 3, which getValue returns for encoding.
   */
  public enum UserMsgType
      implements ProtoEnum
  {
      UserMsgContactSend(1),
      UserMsgContactRecv(2),
      UserMsgBroadcast(3);

      /**
       * These int constants repeat the numbers above as compile-time values that can be used as
       * switch labels. They must be kept equal to the constructor arguments.
       */
      public static final int UserMsgContactSend_VALUE = 1;
      public static final int UserMsgContactRecv_VALUE = 2;
      public static final int UserMsgBroadcast_VALUE = 3;
      private final int value;

      private UserMsgType(int value)
      {
          this.value = value;
      }

      @Override
      public final int getValue()
      {
          return value;
      }

      /**
       * Maps a wire number back to its constant and returns null for any other number, such as 0
       * or 4. This overload sits beside the name-based valueOf(String) that every enum has.
       */
      public static UserMsgType valueOf(int i)
      {
          switch(i)
          {
              default:
                  return null;

              case 1:
                  return UserMsgContactSend;

              case 2:
                  return UserMsgContactRecv;

              case 3:
                  return UserMsgBroadcast;
          }
      }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserMsg)) return false;
    UserMsg o = (UserMsg) other;
    return equals(revision, o.revision)
        && equals(msgtype, o.msgtype)
        && equals(message, o.message)
        && equals(timestamp, o.timestamp)
        && equals(storetime, o.storetime)
        && equals(sourceid, o.sourceid)
        && equals(gid, o.gid)
        && equals(extfield, o.extfield)
        && equals(contentType, o.contentType)
        && equals(userinfo, o.userinfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, and 0 there means not yet computed.
    // The fold multiplies by 37 before adding each field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = revision != null ? revision.hashCode() : 0;
      result = result * 37 + (msgtype != null ? msgtype.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (storetime != null ? storetime.hashCode() : 0);
      result = result * 37 + (sourceid != null ? sourceid.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (extfield != null ? extfield.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsg> {

    public Long revision;
    public UserMsgType msgtype;
    public String message;
    public Long timestamp;
    public Long storetime;
    public Long sourceid;
    public Long gid;
    public String extfield;
    public MessageContentType contentType;
    public UserInfo userinfo;

    public Builder() {
    }

    /**
     * The builder copies references, so it shares the source's UserInfo object. A null source
     * yields an empty builder.
     */
    public Builder(UserMsg message) {
      super(message);
      if (message == null) return;
      this.revision = message.revision;
      this.msgtype = message.msgtype;
      // The constructor parameter named message shadows the field name here, so this.message is
      // the builder's text field and message.message is the source's.
      this.message = message.message;
      this.timestamp = message.timestamp;
      this.storetime = message.storetime;
      this.sourceid = message.sourceid;
      this.gid = message.gid;
      this.extfield = message.extfield;
      this.contentType = message.contentType;
      this.userinfo = message.userinfo;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder msgtype(UserMsgType msgtype) {
      this.msgtype = msgtype;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder storetime(Long storetime) {
      this.storetime = storetime;
      return this;
    }

    public Builder sourceid(Long sourceid) {
      this.sourceid = sourceid;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder extfield(String extfield) {
      this.extfield = extfield;
      return this;
    }

    public Builder contentType(MessageContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder userinfo(UserInfo userinfo) {
      this.userinfo = userinfo;
      return this;
    }

    @Override
    public UserMsg build() {
      return new UserMsg(this);
    }
  }
}
