/*
 * Empty Wire protobuf request; the nested Builder carries no state, and build() produces a new
 * instance that equals every other ContactListReq.
 */
package protocol;

import com.squareup.wire.Message;

public final class ContactListReq extends Message {

  private ContactListReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ContactListReq;
  }

  @Override
  public int hashCode() {
    // The constant hash agrees with the type-only equals.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ContactListReq> {

    public Builder() {
    }

    public Builder(ContactListReq message) {
      super(message);
    }

    @Override
    public ContactListReq build() {
      return new ContactListReq(this);
    }
  }
}
