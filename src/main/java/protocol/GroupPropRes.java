/*
 * Immutable Wire response that pairs a list of GroupProp entries with the property type they
 * answer. It has the same shape as GroupPropReq, with the id list replaced by full GroupProp
 * messages. It is built only through Builder, and build() requires proptype to be set.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupPropRes extends Message {

  public static final List<GroupProp> DEFAULT_PROPS = Collections.emptyList();
  public static final GroupPropType DEFAULT_PROPTYPE = GroupPropType.MemberCount;

  /**
   * The annotation gives no type, so each element is encoded as an embedded GroupProp message.
   */
  @ProtoField(label = REPEATED, tag = 1)
  public final List<GroupProp> props;

  @ProtoField(label = REQUIRED, tag = 2, type = ENUM)
  public final GroupPropType proptype;

  private GroupPropRes(Builder builder) {
    // Because the list is frozen here, edits to the list passed into the builder never reach this
    // response.
    this.props = immutableCopyOf(builder.props);
    this.proptype = builder.proptype;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPropRes)) return false;
    GroupPropRes o1 = (GroupPropRes) o;
    return equals(props, o1.props)
        && equals(proptype, o1.proptype);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A seed of 1 for a null list matches the hash of an empty list. Enum hashCode depends on
      // object identity, so the cached value differs between JVM runs.
      result = props != null ? props.hashCode() : 1;
      result = result * 37 + (proptype != null ? proptype.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPropRes> {

    public List<GroupProp> props;
    public GroupPropType proptype;

    public Builder() {
    }

    public Builder(GroupPropRes message) {
      super(message);
      if (message == null) return;
      this.props = copyOf(message.props);
      this.proptype = message.proptype;
    }

    public Builder props(List<GroupProp> props) {
      // Rejects a list with a null entry, which keeps props free of nulls.
      this.props = checkForNulls(props);
      return this;
    }

    public Builder proptype(GroupPropType proptype) {
      this.proptype = proptype;
      return this;
    }

    @Override public GroupPropRes build() {
      checkRequiredFields();
      return new GroupPropRes(this);
    }
  }
}
