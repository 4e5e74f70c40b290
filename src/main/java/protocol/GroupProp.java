/*
 * Immutable Wire message holding one group's numeric statistics: an id plus member counts, a level
 * and two day counters. Callers fill a Builder through its chained setters and call build(), which
 * rejects a missing gid before passing the builder to the private constructor. The resulting
 * object copies each field once and never changes, so it can be shared and compared by value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupProp extends Message {

  /**
   * These defaults are not applied by the constructor, so an unset optional field stays null
   * rather than becoming 0.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_MEMBERCOUNT = 0;
  public static final Integer DEFAULT_GAMEUSERCOUNT = 0;
  public static final Integer DEFAULT_GAMEUSERONLINECOUNT = 0;
  public static final Integer DEFAULT_LEVEL = 0;
  public static final Integer DEFAULT_ACTIVEDAYS = 0;
  public static final Integer DEFAULT_DAYSTOUPGRADE = 0;

  /**
   * Tag 1 is the only REQUIRED field, so build() fails while gid is null; tag numbers define the
   * wire encoding and must not be renumbered.
   */
  @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
  public final Long gid;

  /**
   * Optional uint32 fields are held in a signed Integer, so an encoded value above
   * Integer.MAX_VALUE reads back as negative.
   */
  @ProtoField(tag = 2, type = UINT32)
  public final Integer membercount;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer gameusercount;

  @ProtoField(tag = 4, type = UINT32)
  public final Integer gameuseronlinecount;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer level;

  @ProtoField(tag = 6, type = UINT32)
  public final Integer activedays;

  @ProtoField(tag = 7, type = UINT32)
  public final Integer daystoupgrade;

  /**
   * Only build() calls this constructor; setBuilder carries over any unknown fields the builder
   * collected, so they survive re-encoding.
   */
  private GroupProp(Builder builder) {
    this.gid = builder.gid;
    this.membercount = builder.membercount;
    this.gameusercount = builder.gameusercount;
    this.gameuseronlinecount = builder.gameuseronlinecount;
    this.level = builder.level;
    this.activedays = builder.activedays;
    this.daystoupgrade = builder.daystoupgrade;
    setBuilder(builder);
  }

  /**
   * Compares the seven declared fields with the null-safe equals helper from Message; unknown
   * fields play no part, so two messages that differ only there are equal.
   */
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupProp)) return false;
    GroupProp o1 = (GroupProp) o;
    return equals(gid, o1.gid)
        && equals(membercount, o1.membercount)
        && equals(gameusercount, o1.gameusercount)
        && equals(gameuseronlinecount, o1.gameuseronlinecount)
        && equals(level, o1.level)
        && equals(activedays, o1.activedays)
        && equals(daystoupgrade, o1.daystoupgrade);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, and folds
   * the fields in with a multiplier of 37. Example: gid=2, membercount=3 and the rest null gives
   * 2, then 2*37+3=77, then 77*37=2849, and so on. A message whose fold ends at 0 is recomputed on
   * every call.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (membercount != null ? membercount.hashCode() : 0);
      result = result * 37 + (gameusercount != null ? gameusercount.hashCode() : 0);
      result = result * 37 + (gameuseronlinecount != null ? gameuseronlinecount.hashCode() : 0);
      result = result * 37 + (level != null ? level.hashCode() : 0);
      result = result * 37 + (activedays != null ? activedays.hashCode() : 0);
      result = result * 37 + (daystoupgrade != null ? daystoupgrade.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupProp> {

    public Long gid;
    public Integer membercount;
    public Integer gameusercount;
    public Integer gameuseronlinecount;
    public Integer level;
    public Integer activedays;
    public Integer daystoupgrade;

    public Builder() {
    }

    /**
     * Copies every field from an existing message so a few can be changed before building again; a
     * null message leaves all fields unset.
     */
    public Builder(GroupProp message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.membercount = message.membercount;
      this.gameusercount = message.gameusercount;
      this.gameuseronlinecount = message.gameuseronlinecount;
      this.level = message.level;
      this.activedays = message.activedays;
      this.daystoupgrade = message.daystoupgrade;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder membercount(Integer membercount) {
      this.membercount = membercount;
      return this;
    }

    public Builder gameusercount(Integer gameusercount) {
      this.gameusercount = gameusercount;
      return this;
    }

    public Builder gameuseronlinecount(Integer gameuseronlinecount) {
      this.gameuseronlinecount = gameuseronlinecount;
      return this;
    }

    public Builder level(Integer level) {
      this.level = level;
      return this;
    }

    public Builder activedays(Integer activedays) {
      this.activedays = activedays;
      return this;
    }

    public Builder daystoupgrade(Integer daystoupgrade) {
      this.daystoupgrade = daystoupgrade;
      return this;
    }

    /**
     * Fails while a REQUIRED field, here only gid, is null; otherwise it freezes the builder's
     * current values into a new message.
     */
    @Override public GroupProp build() {
      checkRequiredFields();
      return new GroupProp(this);
    }
  }
}
