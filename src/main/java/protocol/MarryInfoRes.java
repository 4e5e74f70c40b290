/*
 * Immutable Wire response holding a uid, one MarryInfo, a UINT32 count and a repeated list of
 * MarryInfo entries. The Builder collects the fields, and build() passes it to the private
 * constructor, which stores the list through immutableCopyOf. The wooercount field is a separate
 * value, and nothing here ties it to the list's size.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MarryInfoRes extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_WOOERCOUNT = 0;
  /**
   * Shared empty-list default. The constructor does not use it, so an unset list is handled by
   * immutableCopyOf instead.
   */
  public static final List<MarryInfo> DEFAULT_WOOERLIST = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2)
  public final MarryInfo user;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer wooercount;

  @ProtoField(tag = 4, label = Label.REPEATED)
  public final List<MarryInfo> wooerlist;

  private MarryInfoRes(Builder builder) {
    this.uid = builder.uid;
    this.user = builder.user;
    this.wooercount = builder.wooercount;
    // The list comes from immutableCopyOf, so changes made later to the builder's list are not
    // seen through the message.
    this.wooerlist = immutableCopyOf(builder.wooerlist);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MarryInfoRes)) return false;
    MarryInfoRes o2 = (MarryInfoRes)o;
    return equals(uid, o2.uid)
        && equals(user, o2.user)
        && equals(wooercount, o2.wooercount)
        && equals(wooerlist, o2.wooerlist);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = uid != null ? uid.hashCode() : 0;
    result = result * 37 + (user != null ? user.hashCode() : 0);
    result = result * 37 + (wooercount != null ? wooercount.hashCode() : 0);
    // A null list adds 1 rather than 0. Since List.hashCode of an empty list is also 1, null and
    // empty lists contribute the same amount to the hash.
    result = result * 37 + (wooerlist != null ? wooerlist.hashCode() : 1);
    hashCode = result;
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MarryInfoRes> {

    public Long uid;
    public MarryInfo user;
    public Integer wooercount;
    public List<MarryInfo> wooerlist;

    public Builder() {
    }

    public Builder(MarryInfoRes message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.user = message.user;
      this.wooercount = message.wooercount;
      // The list goes through copyOf, while the scalar and nested-message fields are assigned by
      // reference.
      this.wooerlist = copyOf(message.wooerlist);
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder user(MarryInfo user) {
      this.user = user;
      return this;
    }

    public Builder wooercount(Integer wooercount) {
      this.wooercount = wooercount;
      return this;
    }

    public Builder wooerlist(List<MarryInfo> wooerlist) {
      // checkForNulls screens the list's elements for null before the list is stored.
      this.wooerlist = checkForNulls(wooerlist);
      return this;
    }

    @Override
    public MarryInfoRes build() {
      return new MarryInfoRes(this);
    }
  }
}
