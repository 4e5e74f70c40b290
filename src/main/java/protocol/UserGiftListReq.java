/*
 * Wire request message with a uint64 userId, two uint32 values (index and fetchs) and a boolean
 * summary flag. The Builder collects them without validation, and equals and hashCode compare all
 * four. Tags 1, 2 and 4 match the fields of the same names in UserGiftListRes.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGiftListReq extends Message {

  /**
   * These defaults describe absent fields to readers. build() does not apply them, so index and
   * fetchs stay null when unset rather than becoming 0.
   */
  public static final Long DEFAULT_USERID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Boolean DEFAULT_SUMMARY = false;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long userId;

  /**
   * UINT32 values are held in a signed Integer, so values past Integer.MAX_VALUE appear negative
   * in Java.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean summary;

  private UserGiftListReq(Builder builder) {
    this.userId = builder.userId;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.summary = builder.summary;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserGiftListReq)) return false;
    UserGiftListReq o = (UserGiftListReq) other;
    return equals(userId, o.userId)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(summary, o.summary);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: userId 1, index 0, fetchs 10 and summary true give 1, 37 and 1379, then
      // 1379*37+1231 = 52254, because Boolean.TRUE hashes to 1231.
      result = userId != null ? userId.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (summary != null ? summary.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserGiftListReq> {

    public Long userId;
    public Integer index;
    public Integer fetchs;
    public Boolean summary;

    public Builder() {
    }

    public Builder(UserGiftListReq message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.summary = message.summary;
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder summary(Boolean summary) {
      this.summary = summary;
      return this;
    }

    /**
     * No field is required, so build() accepts any combination, including all null.
     */
    @Override
    public UserGiftListReq build() {
      return new UserGiftListReq(this);
    }
  }
}
