/*
 * Immutable request holding a repeated list of unsigned 64-bit ids and one nested UserInfo message
 * named template. The nested Builder stages both fields. build() passes the builder to the private
 * constructor, which runs the id list through immutableCopyOf and keeps the template reference as
 * is.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserInfoListReq extends Message {

  public static final List<Long> DEFAULT_UIDS = Collections.emptyList();

  /**
   * UINT64 values sit in signed Longs, so ids at or above 2^63 appear negative in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REPEATED)
  public final List<Long> uids;

  @ProtoField(tag = 2)
  public final UserInfo template;

  private UserInfoListReq(Builder builder) {
    this.uids = immutableCopyOf(builder.uids);
    this.template = builder.template;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoListReq)) return false;
    UserInfoListReq o = (UserInfoListReq) other;
    return equals(uids, o.uids)
        && equals(template, o.template);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash starts at 1 for a null or empty id list. It then mixes in template's own hash, or
      // 0 when template is null.
      result = uids != null ? uids.hashCode() : 1;
      result = result * 37 + (template != null ? template.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserInfoListReq> {

    public List<Long> uids;
    public UserInfo template;

    public Builder() {
    }

    public Builder(UserInfoListReq message) {
      super(message);
      if (message == null) return;
      // The ids are copied into a fresh list for the builder, while template is shared, not
      // copied.
      this.uids = copyOf(message.uids);
      this.template = message.template;
    }

    public Builder uids(List<Long> uids) {
      // Throws NullPointerException when the list holds a null element.
      this.uids = checkForNulls(uids);
      return this;
    }

    public Builder template(UserInfo template) {
      this.template = template;
      return this;
    }

    @Override
    public UserInfoListReq build() {
      return new UserInfoListReq(this);
    }
  }
}
