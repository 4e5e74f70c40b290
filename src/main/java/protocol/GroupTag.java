/*
 * Immutable description of one group tag: a numeric id, title, desc and color, all optional.
 * Builder gathers them through chained setters, and build() copies them as they are, so unset
 * fields stay null rather than taking the DEFAULT_ values. GroupTags carries lists of these.
 * equals and hashCode cover all four fields, and the hash is cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupTag extends Message {

  /**
   * Defaults for absent fields, empty strings and zero. Readers that need a non-null value must
   * apply these themselves.
   */
  public static final Integer DEFAULT_ID = 0;
  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_DESC = "";
  public static final Integer DEFAULT_COLOR = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String title;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String desc;

  /**
   * color is an unsigned 32-bit number on the wire but is held in a signed Integer, so values
   * above 2147483647 appear negative here.
   */
  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer color;

  private GroupTag(Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.desc = builder.desc;
    this.color = builder.color;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupTag)) return false;
    GroupTag o = (GroupTag) other;
    return equals(id, o.id)
        && equals(title, o.title)
        && equals(desc, o.desc)
        && equals(color, o.color);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: id 1, title "a" and the other fields null give 1, then 1*37+97 = 134, then 4958,
      // then 183446.
      result = id != null ? id.hashCode() : 0;
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupTag> {

    public Integer id;
    public String title;
    public String desc;
    public Integer color;

    public Builder() {
    }

    public Builder(GroupTag message) {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.title = message.title;
      this.desc = message.desc;
      this.color = message.color;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder color(Integer color) {
      this.color = color;
      return this;
    }

    @Override
    public GroupTag build() {
      return new GroupTag(this);
    }
  }
}
