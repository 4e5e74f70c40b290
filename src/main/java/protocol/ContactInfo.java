/*
 * Wire protobuf message that pairs a required UserInfo with an optional uint32 state. Values go
 * onto the fluent Builder, and build() hands it to the private constructor, which copies both
 * fields unchanged. Equality and the cached hash cover exactly these two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactInfo extends Message {

  /**
   * This default is for readers of an absent state; the constructor does not apply it, so an unset
   * state stays null.
   */
  public static final Integer DEFAULT_STATE = 0;

  @ProtoField(tag = 1, label = Message.Label.REQUIRED)
  public final UserInfo user;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer state;

  private ContactInfo(Builder builder) {
    this.user = builder.user;
    this.state = builder.state;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContactInfo)) return false;
    ContactInfo o = (ContactInfo) other;
    return equals(user, o.user)
        && equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed.
    // Example: a null user and state 5 give 0*37+5 = 5.
    int result = hashCode;
    if (result == 0) {
      result = user != null ? user.hashCode() : 0;
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ContactInfo> {

    public UserInfo user;
    public Integer state;

    public Builder() {
    }

    public Builder(ContactInfo message) {
      super(message);
      // With a null source, only the base builder call runs, and both fields stay null.
      if (message == null) return;
      this.user = message.user;
      this.state = message.state;
    }

    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    public Builder state(Integer state) {
      this.state = state;
      return this;
    }

    @Override
    public ContactInfo build() {
      // Running this check first means a ContactInfo without a user is never constructed.
      checkRequiredFields();
      return new ContactInfo(this);
    }
  }
}
