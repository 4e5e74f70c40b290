/*
 * A Wire request message holding a required gid plus optional index, fetchs and empty fields.
 * Callers fill a Builder, whose build checks that gid is set before the private constructor copies
 * every field into the final message. equals and hashCode then compare and combine all four
 * fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ShowRedPacketListReq extends Message {

  /**
   * Default values for unset fields. The builder never applies them, so an unset field stays null
   * in the built message.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Boolean DEFAULT_EMPTY = false;

  /**
   * REQUIRED: build fails when this is null.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean empty;

  private ShowRedPacketListReq(Builder builder) {
    this.gid = builder.gid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.empty = builder.empty;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShowRedPacketListReq)) return false;
    ShowRedPacketListReq o = (ShowRedPacketListReq) other;
    return equals(gid, o.gid)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(empty, o.empty);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that truly comes to 0 is recomputed on every call. With gid 5 and the rest null, the steps
    // give 5, 185, 6845 and then 253265.
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (empty != null ? empty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ShowRedPacketListReq> {

    public Long gid;
    public Integer index;
    public Integer fetchs;
    public Boolean empty;

    public Builder() {
    }

    /**
     * Starts a builder from an existing message so fields can be changed and rebuilt; a null
     * message gives an empty builder.
     */
    public Builder(ShowRedPacketListReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.empty = message.empty;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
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

    public Builder empty(Boolean empty) {
      this.empty = empty;
      return this;
    }

    @Override
    public ShowRedPacketListReq build() {
      // Throws IllegalStateException naming the missing field when gid was never set, before any
      // message is created.
      checkRequiredFields();
      return new ShowRedPacketListReq(this);
    }
  }
}
