/*
 * Single entry of the user list: a UserInfo, an AuspiceRole, and the unsigned counts Likes,
 * dislikes and postNum. The Builder gathers them, and build() passes it to the private
 * constructor, which copies the five fields and calls setBuilder. equals and hashCode cover the
 * same five fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("hiding")
public final class AuspiceUserRecord extends Message {

  /**
   * The three count defaults are 0. The constructor does not apply them, so an unset count is null
   * in the message.
   */
  public static final Integer DEFAULT_LIKES = 0;
  public static final Integer DEFAULT_DISLIKES = 0;
  public static final Integer DEFAULT_POSTNUM = 0;

  @ProtoField(tag = 1)
  public final UserInfo userInfo;

  @ProtoField(tag = 2)
  public final AuspiceRole role;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer Likes;

  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer dislikes;

  @ProtoField(tag = 5, type = Datatype.UINT32)
  public final Integer postNum;

  private AuspiceUserRecord(Builder builder) {
    this.userInfo = builder.userInfo;
    this.role = builder.role;
    this.Likes = builder.Likes;
    this.dislikes = builder.dislikes;
    this.postNum = builder.postNum;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits first; then the instanceof test rejects null and other
    // types before the cast.
    if (o == this) return true;
    if (!(o instanceof AuspiceUserRecord)) return false;
    AuspiceUserRecord other = (AuspiceUserRecord) o;
    return equals(userInfo, other.userInfo)
        && equals(role, other.role)
        && equals(Likes, other.Likes)
        && equals(dislikes, other.dislikes)
        && equals(postNum, other.postNum);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The running hash is seeded with userInfo, then multiplied by 37 before each later field is
      // added. For a record with only postNum=4 set, every step is 0 until the last gives 4. A
      // result of 0 is not cached, because the base class treats 0 as not yet computed.
      result = userInfo != null ? userInfo.hashCode() : 0;
      result = result * 37 + (role != null ? role.hashCode() : 0);
      result = result * 37 + (Likes != null ? Likes.hashCode() : 0);
      result = result * 37 + (dislikes != null ? dislikes.hashCode() : 0);
      result = result * 37 + (postNum != null ? postNum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<AuspiceUserRecord> {

    public UserInfo userInfo;
    public AuspiceRole role;
    public Integer Likes;
    public Integer dislikes;
    public Integer postNum;

    public Builder() {
    }

    /**
     * A null message yields an empty builder. Otherwise each field, including the nested messages,
     * is assigned by reference.
     */
    public Builder(AuspiceUserRecord message) {
      super(message);
      if (message == null) return;
      this.userInfo = message.userInfo;
      this.role = message.role;
      this.Likes = message.Likes;
      this.dislikes = message.dislikes;
      this.postNum = message.postNum;
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder role(AuspiceRole role) {
      this.role = role;
      return this;
    }

    public Builder Likes(Integer Likes) {
      this.Likes = Likes;
      return this;
    }

    public Builder dislikes(Integer dislikes) {
      this.dislikes = dislikes;
      return this;
    }

    public Builder postNum(Integer postNum) {
      this.postNum = postNum;
      return this;
    }

    @Override
    public AuspiceUserRecord build() {
      return new AuspiceUserRecord(this);
    }
  }
}
