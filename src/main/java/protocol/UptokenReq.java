/*
 * A Wire request message carrying a repeated list of bucket strings and an optional cookie string.
 * Its Builder collects both and rejects null list elements, and build passes the list through
 * immutableCopyOf. equals and hashCode cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UptokenReq extends Message {

  public static final List<String> DEFAULT_BUCKETS = Collections.emptyList();
  public static final String DEFAULT_COOKIE = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  public final List<String> buckets;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String cookie;

  private UptokenReq(Builder builder) {
    this.buckets = immutableCopyOf(builder.buckets);
    this.cookie = builder.cookie;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UptokenReq)) return false;
    UptokenReq o = (UptokenReq) other;
    return equals(buckets, o.buckets)
        && equals(cookie, o.cookie);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list seeds the hash with 1, matching an empty List's hashCode. With an empty list
      // and cookie "a", the result is 1 times 37 plus 97, which is 134.
      result = buckets != null ? buckets.hashCode() : 1;
      result = result * 37 + (cookie != null ? cookie.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UptokenReq> {

    public List<String> buckets;
    public String cookie;

    public Builder() {
    }

    public Builder(UptokenReq message) {
      super(message);
      if (message == null) return;
      // Uses copyOf for the list but plain assignment for the cookie string.
      this.buckets = copyOf(message.buckets);
      this.cookie = message.cookie;
    }

    public Builder buckets(List<String> buckets) {
      // Throws when the list holds a null element, so null entries are refused at set time.
      this.buckets = checkForNulls(buckets);
      return this;
    }

    public Builder cookie(String cookie) {
      this.cookie = cookie;
      return this;
    }

    @Override
    public UptokenReq build() {
      return new UptokenReq(this);
    }
  }
}
