/*
 * Wire protobuf message holding a repeated list of strings. The Builder keeps the list given to
 * items or taken from an existing message. build passes that list through immutableCopyOf into the
 * final items field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BankListRes extends Message {

  public static final List<String> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  public final List<String> items;

  private BankListRes(Builder builder) {
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BankListRes)) return false;
    BankListRes o = (BankListRes) other;
    return equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Null hashes to 1, matching the hash of an empty List, so an absent and an empty items list
      // give equal hashes.
      result = items != null ? items.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BankListRes> {

    public List<String> items;

    public Builder() {
    }

    public Builder(BankListRes message) {
      super(message);
      if (message == null) return;
      this.items = copyOf(message.items);
    }

    public Builder items(List<String> items) {
      // checkForNulls screens the list for null elements before it is kept.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public BankListRes build() {
      return new BankListRes(this);
    }
  }
}
