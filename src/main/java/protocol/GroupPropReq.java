/*
 * Immutable Wire request that names a set of group ids and the kind of group property wanted for
 * them. A Builder collects the ids and the required proptype; build() checks that proptype is set,
 * and the constructor then freezes the id list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupPropReq extends Message {

  public static final List<Long> DEFAULT_GIDS = Collections.emptyList();
  /**
   * The constructor does not apply this default, so a null proptype makes build() fail instead of
   * falling back to MemberCount.
   */
  public static final GroupPropType DEFAULT_PROPTYPE = GroupPropType.MemberCount;

  /**
   * Repeated uint64 ids are held in a signed Long, so a value above Long.MAX_VALUE appears
   * negative.
   */
  @ProtoField(label = REPEATED, tag = 1, type = UINT64)
  public final List<Long> gids;

  @ProtoField(label = REQUIRED, tag = 2, type = ENUM)
  public final GroupPropType proptype;

  private GroupPropReq(Builder builder) {
    // immutableCopyOf detaches the message from the builder's list, so later edits to that list do
    // not change this message.
    this.gids = immutableCopyOf(builder.gids);
    this.proptype = builder.proptype;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPropReq)) return false;
    GroupPropReq o1 = (GroupPropReq) o;
    return equals(gids, o1.gids)
        && equals(proptype, o1.proptype);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list seeds the hash with 1, which is also what an empty List hashes to, so null and
      // empty collide.
      result = gids != null ? gids.hashCode() : 1;
      result = result * 37 + (proptype != null ? proptype.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPropReq> {

    public List<Long> gids;
    public GroupPropType proptype;

    public Builder() {
    }

    public Builder(GroupPropReq message) {
      super(message);
      if (message == null) return;
      // copyOf gives the builder its own list, so it can be edited without touching the message's
      // immutable one.
      this.gids = copyOf(message.gids);
      this.proptype = message.proptype;
    }

    public Builder gids(List<Long> gids) {
      // checkForNulls rejects a list that contains a null element.
      this.gids = checkForNulls(gids);
      return this;
    }

    public Builder proptype(GroupPropType proptype) {
      this.proptype = proptype;
      return this;
    }

    @Override public GroupPropReq build() {
      checkRequiredFields();
      return new GroupPropReq(this);
    }
  }
}
