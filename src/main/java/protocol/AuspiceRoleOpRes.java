/*
 * Response message for a role operation: it echoes the operation Type from AuspiceRoleOpReq and
 * carries an AuspiceRole, like and dislike counts, and two flags. The Builder collects the fields,
 * and build() passes it to the private constructor, which copies all six fields and then calls
 * setBuilder. equals and hashCode use the same six fields in the same order, so two messages that
 * are equal also hash alike.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("hiding")
public final class AuspiceRoleOpRes extends Message {

  /**
   * DEFAULT_TYPE is Get, the same default as on the request. The constructor applies none of these
   * defaults, so unset fields remain null.
   */
  public static final AuspiceRoleOpReq.Type DEFAULT_TYPE = AuspiceRoleOpReq.Type.Get;
  public static final Integer DEFAULT_LIKES = 0;
  public static final Integer DEFAULT_DISLIKES = 0;
  public static final Boolean DEFAULT_LIKED = false;
  public static final Boolean DEFAULT_DISLIKED = false;

  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final AuspiceRoleOpReq.Type type;

  @ProtoField(tag = 2)
  public final AuspiceRole role;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer likes;

  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer dislikes;

  @ProtoField(tag = 5, type = Datatype.BOOL)
  public final Boolean liked;

  @ProtoField(tag = 6, type = Datatype.BOOL)
  public final Boolean disliked;

  private AuspiceRoleOpRes(Builder builder) {
    this.type = builder.type;
    this.role = builder.role;
    this.likes = builder.likes;
    this.dislikes = builder.dislikes;
    this.liked = builder.liked;
    this.disliked = builder.disliked;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuspiceRoleOpRes)) return false;
    AuspiceRoleOpRes other = (AuspiceRoleOpRes) o;
    // Each field is compared through the base class's two-argument equals, so null on both sides
    // counts as a match and null against a value does not.
    return equals(type, other.type)
        && equals(role, other.role)
        && equals(likes, other.likes)
        && equals(dislikes, other.dislikes)
        && equals(liked, other.liked)
        && equals(disliked, other.disliked);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for null.
    // With only likes=3 set, the steps give 0, 0, 3, 111, 4107 and finally 151959. That value is
    // cached; a result of 0 is not.
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (role != null ? role.hashCode() : 0);
      result = result * 37 + (likes != null ? likes.hashCode() : 0);
      result = result * 37 + (dislikes != null ? dislikes.hashCode() : 0);
      result = result * 37 + (liked != null ? liked.hashCode() : 0);
      result = result * 37 + (disliked != null ? disliked.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AuspiceRoleOpRes> {

    public AuspiceRoleOpReq.Type type;
    public AuspiceRole role;
    public Integer likes;
    public Integer dislikes;
    public Boolean liked;
    public Boolean disliked;

    public Builder() {
    }

    /**
     * A null message leaves every field null. Otherwise all six fields are copied over after the
     * base constructor has run.
     */
    public Builder(AuspiceRoleOpRes message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.role = message.role;
      this.likes = message.likes;
      this.dislikes = message.dislikes;
      this.liked = message.liked;
      this.disliked = message.disliked;
    }

    public Builder type(AuspiceRoleOpReq.Type type) {
      this.type = type;
      return this;
    }

    public Builder role(AuspiceRole role) {
      this.role = role;
      return this;
    }

    public Builder likes(Integer likes) {
      this.likes = likes;
      return this;
    }

    public Builder dislikes(Integer dislikes) {
      this.dislikes = dislikes;
      return this;
    }

    public Builder liked(Boolean liked) {
      this.liked = liked;
      return this;
    }

    public Builder disliked(Boolean disliked) {
      this.disliked = disliked;
      return this;
    }

    @Override
    public AuspiceRoleOpRes build() {
      return new AuspiceRoleOpRes(this);
    }
  }
}
