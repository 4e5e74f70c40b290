/*
 * Holds a paged query for recommendations: a start index, a fetch count and a start/stop time
 * window, all optional. The Builder collects the values, and build() passes them straight to the
 * private constructor with no required-field check, so any field may remain null. equals and the
 * cached hashCode both walk the four fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WebRecommendsReq extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  /**
   * This is the only nonzero default, but the constructor copies builder fields as they are, so an
   * unset fetchs is null in the message rather than 10.
   */
  public static final Integer DEFAULT_FETCHS = 10;
  public static final Long DEFAULT_STARTTIME = 0L;
  public static final Long DEFAULT_STOPTIME = 0L;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  /**
   * Both time bounds are unsigned 64-bit values stored in signed Longs, so values past
   * Long.MAX_VALUE read as negative.
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long startTime;

  @ProtoField(tag = 4, type = Message.Datatype.UINT64)
  public final Long stopTime;

  private WebRecommendsReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.startTime = builder.startTime;
    this.stopTime = builder.stopTime;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebRecommendsReq)) return false;
    WebRecommendsReq o = (WebRecommendsReq)other;
    return equals(index, o.index)
        && equals(fetchs, o.fetchs)
        && equals(startTime, o.startTime)
        && equals(stopTime, o.stopTime);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed cache. With only index 5 set, the hash is 5*37*37*37 = 253265,
    // because each null field adds 0 before the next multiply.
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (stopTime != null ? stopTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebRecommendsReq> {

    public Integer index;
    public Integer fetchs;
    public Long startTime;
    public Long stopTime;

    public Builder() {
    }

    public Builder(WebRecommendsReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.startTime = message.startTime;
      this.stopTime = message.stopTime;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder startTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder stopTime(Long stopTime) {
      this.stopTime = stopTime;
      return this;
    }

    @Override
    public WebRecommendsReq build() {
      // There is no checkRequiredFields call because none of the four fields is marked required,
      // so an empty builder yields a message with every field null.
      return new WebRecommendsReq(this);
    }
  }
}
