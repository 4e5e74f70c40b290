/*
 * Carries the same five fields as YYBabyPushListReq plus totalresults and a list of YYPushItem
 * entries. None of the seven fields is required, so build() hands the builder straight to the
 * private constructor. The constructor copies the scalars and takes items through immutableCopyOf,
 * so the message does not share the builder's list. In the copy constructor, copyOf gives the
 * builder its own list to edit. equals and the cached hashCode cover all seven fields in tag
 * order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class YYBabyPushListRes extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_YYUID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Integer DEFAULT_TYPE = 0;
  public static final Integer DEFAULT_TOTALRESULTS = 0;
  /**
   * The constructor does not read this shared empty default, so a built message's items come only
   * from immutableCopyOf of the builder's list.
   */
  public static final List<YYPushItem> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long yyuid;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer type;

  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer totalresults;

  @ProtoField(tag = 7, label = Message.Label.REPEATED)
  public final List<YYPushItem> items;

  private YYBabyPushListRes(Builder builder) {
    this.uid = builder.uid;
    this.yyuid = builder.yyuid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.type = builder.type;
    this.totalresults = builder.totalresults;
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof YYBabyPushListRes)) return false;
    YYBabyPushListRes o = (YYBabyPushListRes)other;
    return equals(uid, o.uid)
        && equals(yyuid, o.yyuid)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(type, o.type)
        && equals(totalresults, o.totalresults)
        && equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (yyuid != null ? yyuid.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
      // items is folded in last and seeds 1 when null, the same value as an empty list's hashCode,
      // so null items and empty items produce the same hash.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<YYBabyPushListRes> {

    public Long uid;
    public Long yyuid;
    public Integer index;
    public Integer fetchs;
    public Integer type;
    public Integer totalresults;
    public List<YYPushItem> items;

    public Builder() {
    }

    public Builder(YYBabyPushListRes message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.yyuid = message.yyuid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.type = message.type;
      this.totalresults = message.totalresults;
      // copyOf gives the builder a separate list, so adding to it does not touch the source
      // message's items.
      this.items = copyOf(message.items);
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder yyuid(Long yyuid) {
      this.yyuid = yyuid;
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

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder totalresults(Integer totalresults) {
      this.totalresults = totalresults;
      return this;
    }

    public Builder items(List<YYPushItem> items) {
      // A null element in the given list is rejected here, so this setter never places one in the
      // message's list.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public YYBabyPushListRes build() {
      // There are no required fields and so no checkRequiredFields call, and an empty builder
      // produces a message whose scalar fields are all null.
      return new YYBabyPushListRes(this);
    }
  }
}
