/*
 * Wire message with a uint32 id, a url string, a uint32 likes count and a boolean mylike flag. The
 * Builder collects them with no validation, and equals and hashCode compare all four in
 * declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserImage extends Message {

  /**
   * These defaults describe absent fields to readers. This class never applies them, so unset
   * fields read as null.
   */
  public static final Integer DEFAULT_ID = 0;
  public static final String DEFAULT_URL = "";
  public static final Integer DEFAULT_LIKES = 0;
  public static final Boolean DEFAULT_MYLIKE = false;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String url;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer likes;

  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean mylike;

  private UserImage(Builder builder) {
    this.id = builder.id;
    this.url = builder.url;
    this.likes = builder.likes;
    this.mylike = builder.mylike;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserImage)) return false;
    UserImage o = (UserImage) other;
    return equals(id, o.id)
        && equals(url, o.url)
        && equals(likes, o.likes)
        && equals(mylike, o.mylike);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: id 2, url null, likes 4 and mylike false give 2, 74 and 2742, then 2742*37+1237 =
      // 102691, because Boolean.FALSE hashes to 1237.
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (likes != null ? likes.hashCode() : 0);
      result = result * 37 + (mylike != null ? mylike.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserImage> {

    public Integer id;
    public String url;
    public Integer likes;
    public Boolean mylike;

    public Builder() {
    }

    public Builder(UserImage message) {
      super(message);
      // A null source leaves the builder empty. Otherwise every value is copied over, so changing
      // one setter and building yields a modified copy.
      if (message == null) return;
      this.id = message.id;
      this.url = message.url;
      this.likes = message.likes;
      this.mylike = message.mylike;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder likes(Integer likes) {
      this.likes = likes;
      return this;
    }

    /**
     * This setter accepts null, and a null flag then compares unequal to an explicit false.
     */
    public Builder mylike(Boolean mylike) {
      this.mylike = mylike;
      return this;
    }

    @Override
    public UserImage build() {
      return new UserImage(this);
    }
  }
}
