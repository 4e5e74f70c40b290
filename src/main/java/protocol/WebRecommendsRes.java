/*
 * Returns a list of recommendation items together with two required totals. The Builder holds a
 * mutable list and the counts. build() checks that both counts are set, then the private
 * constructor takes the list through immutableCopyOf, so the finished message does not share the
 * builder's list. The copy constructor goes the other way with copyOf, so an existing message can
 * be edited into a new one.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class WebRecommendsRes extends Message {

  public static final List<WebRecommendItem> DEFAULT_ITEMS = Collections.emptyList();
  public static final Integer DEFAULT_TOTALUSERCOUNT = 0;
  public static final Integer DEFAULT_HOTUSERCOUNT = 0;

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<WebRecommendItem> items;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer totalusercount;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer hotusercount;

  private WebRecommendsRes(Builder builder) {
    this.items = immutableCopyOf(builder.items);
    this.totalusercount = builder.totalusercount;
    this.hotusercount = builder.hotusercount;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebRecommendsRes)) return false;
    WebRecommendsRes o = (WebRecommendsRes)other;
    return equals(items, o.items)
        && equals(totalusercount, o.totalusercount)
        && equals(hotusercount, o.hotusercount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The list seeds the hash with 1 when it is null. An empty list's own hashCode is also 1, so
      // null items and empty items hash the same.
      result = items != null ? items.hashCode() : 1;
      result = result * 37 + (totalusercount != null ? totalusercount.hashCode() : 0);
      result = result * 37 + (hotusercount != null ? hotusercount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebRecommendsRes> {

    public List<WebRecommendItem> items;
    public Integer totalusercount;
    public Integer hotusercount;

    public Builder() {
    }

    public Builder(WebRecommendsRes message) {
      super(message);
      if (message == null) return;
      // The builder gets its own copy, so edits to it do not reach the message it came from.
      this.items = copyOf(message.items);
      this.totalusercount = message.totalusercount;
      this.hotusercount = message.hotusercount;
    }

    public Builder items(List<WebRecommendItem> items) {
      // A list that holds a null element is rejected here, before it can reach a built message.
      this.items = checkForNulls(items);
      return this;
    }

    public Builder totalusercount(Integer totalusercount) {
      this.totalusercount = totalusercount;
      return this;
    }

    public Builder hotusercount(Integer hotusercount) {
      this.hotusercount = hotusercount;
      return this;
    }

    @Override
    public WebRecommendsRes build() {
      // Only totalusercount and hotusercount are required, so an unset items list does not fail
      // the build.
      checkRequiredFields();
      return new WebRecommendsRes(this);
    }
  }
}
