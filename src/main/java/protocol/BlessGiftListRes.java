/*
 * Wire protobuf message holding a repeated list of BlessGiftInfo entries. The Builder sets the
 * list through items or takes it from an existing message. build stores an immutableCopyOf that
 * list in the final items field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BlessGiftListRes extends Message {

  public static final List<BlessGiftInfo> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<BlessGiftInfo> items;

  private BlessGiftListRes(Builder builder) {
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlessGiftListRes)) return false;
    BlessGiftListRes o = (BlessGiftListRes) other;
    return equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Null hashes to 1, as an empty List does, so absent and empty item lists hash alike.
      result = items != null ? items.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<BlessGiftListRes> {

    public List<BlessGiftInfo> items;

    public Builder() {
    }

    public Builder(BlessGiftListRes message) {
      super(message);
      if (message == null) return;
      this.items = copyOf(message.items);
    }

    public Builder items(List<BlessGiftInfo> items) {
      // checkForNulls screens the incoming list for null entries before keeping it.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public BlessGiftListRes build() {
      return new BlessGiftListRes(this);
    }
  }
}
