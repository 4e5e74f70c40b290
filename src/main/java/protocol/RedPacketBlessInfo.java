/*
 * Wire protobuf record of one blessing entry: a numeric id, a name, an icon string and a count
 * num. The nested Builder fills the four optional fields, and the private constructor copies them
 * as they are. equals and the cached hashCode both cover all four fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketBlessInfo extends Message {

  /**
   * These defaults are for readers only; none is applied at build time, so fields left unset stay
   * null.
   */
  public static final Integer DEFAULT_ID = 0;
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_ICON = "";
  public static final Integer DEFAULT_NUM = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String name;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String icon;

  /**
   * UINT32 is held in a signed Integer, so a count above Integer.MAX_VALUE would read back
   * negative.
   */
  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer num;

  private RedPacketBlessInfo(Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.icon = builder.icon;
    this.num = builder.num;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPacketBlessInfo)) return false;
    RedPacketBlessInfo o = (RedPacketBlessInfo) other;
    return equals(id, o.id)
        && equals(name, o.name)
        && equals(icon, o.icon)
        && equals(num, o.num);
  }

  @Override
  public int hashCode() {
    // Example: id 1, name and icon null, and num 4 give ((1*37)*37)*37+4 = 50657. Once computed,
    // the value is stored in the inherited cache field.
    int result = hashCode;
    if (result == 0) {
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RedPacketBlessInfo> {

    public Integer id;
    public String name;
    public String icon;
    public Integer num;

    public Builder() {
    }

    /**
     * Copy constructor for building a changed copy; a null message leaves all four fields unset.
     */
    public Builder(RedPacketBlessInfo message) {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.name = message.name;
      this.icon = message.icon;
      this.num = message.num;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    @Override
    public RedPacketBlessInfo build() {
      return new RedPacketBlessInfo(this);
    }
  }
}
