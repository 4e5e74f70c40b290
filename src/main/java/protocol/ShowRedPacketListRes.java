/*
 * A Wire response message carrying a gid, an index, a totalredpacket count and a repeated list of
 * RedPacketInfo items, none of them required. It is filled through its Builder and made by build
 * without any required-field check. equals and hashCode cover all four fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ShowRedPacketListRes extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTALREDPACKET = 0;
  public static final List<RedPacketInfo> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer totalredpacket;

  @ProtoField(tag = 4, label = Message.Label.REPEATED)
  public final List<RedPacketInfo> items;

  private ShowRedPacketListRes(Builder builder) {
    this.gid = builder.gid;
    this.index = builder.index;
    this.totalredpacket = builder.totalredpacket;
    // Unlike the scalar fields, the list is passed through immutableCopyOf instead of being
    // assigned directly.
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShowRedPacketListRes)) return false;
    ShowRedPacketListRes o = (ShowRedPacketListRes) other;
    return equals(gid, o.gid)
        && equals(index, o.index)
        && equals(totalredpacket, o.totalredpacket)
        && equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (totalredpacket != null ? totalredpacket.hashCode() : 0);
      // A null list adds 1, the same value an empty List's hashCode gives, so null and empty items
      // contribute alike. With gid 2, an empty list and the rest null, the steps give 2, 74, 2738
      // and then 101307.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ShowRedPacketListRes> {

    public Long gid;
    public Integer index;
    public Integer totalredpacket;
    public List<RedPacketInfo> items;

    public Builder() {
    }

    public Builder(ShowRedPacketListRes message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.index = message.index;
      this.totalredpacket = message.totalredpacket;
      this.items = copyOf(message.items);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder totalredpacket(Integer totalredpacket) {
      this.totalredpacket = totalredpacket;
      return this;
    }

    public Builder items(List<RedPacketInfo> items) {
      // checkForNulls rejects a list that holds a null element at the moment it is set.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public ShowRedPacketListRes build() {
      // There is no checkRequiredFields call, because this message declares no required field, so
      // an empty builder still builds.
      return new ShowRedPacketListRes(this);
    }
  }
}
