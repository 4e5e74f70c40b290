/*
 * Immutable Wire search request for groups in which every field is optional. It holds a keyword,
 * the index and fetchs counts, filters on parent group, category, type and id, a sort field and
 * direction, signed start and stop bounds for reply, creation and show times, an address, a
 * showing flag, a GroupInfo template and a sort key. Callers set only the criteria they need on
 * the Builder and then call build(). No field is REQUIRED, so build() performs no check, and any
 * combination, including an empty one, produces a message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class GroupSearchReq extends Message {

  /**
   * None of these defaults is substituted by the constructor, so an unset criterion stays null and
   * is left out when the message is encoded.
   */
  public static final String DEFAULT_ADDRESS = "";
  public static final String DEFAULT_KEYWORD = "";
  public static final String DEFAULT_METHOD = "";
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Long DEFAULT_PARENTGID = 0L;
  public static final Integer DEFAULT_CATEGORYID = 0;
  public static final GroupType DEFAULT_GROUPTYPE = GroupType.GroupTypeNormal;
  public static final Long DEFAULT_GID = 0L;
  /**
   * These enum defaults take effect only where a caller reads them explicitly; a null sortby or
   * sortorderby is sent as absent.
   */
  public static final GroupSortBy DEFAULT_SORTBY = GroupSortBy.GroupSortByReplytime;
  public static final GroupSortOrderBy DEFAULT_SORTORDERBY =
      GroupSortOrderBy.GroupSortOrderByDesc;
  public static final Long DEFAULT_REPLYTIMESTART = 0L;
  public static final Long DEFAULT_REPLYTIMESTOP = 0L;
  public static final Long DEFAULT_CREATETIMESTART = 0L;
  public static final Long DEFAULT_CREATETIMESTOP = 0L;
  public static final Long DEFAULT_SHOWTIMESTART = 0L;
  public static final Long DEFAULT_SHOWTIMESTOP = 0L;
  public static final Boolean DEFAULT_SHOWING = false;
  public static final Long DEFAULT_SORTKEY = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String keyword;

  /**
   * index and fetchs are uint32 values held in a signed Integer, so a value above
   * Integer.MAX_VALUE reads back as negative.
   */
  @ProtoField(tag = 2, type = UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = UINT64)
  public final Long parentgid;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer categoryid;

  @ProtoField(tag = 6, type = ENUM)
  public final GroupType grouptype;

  @ProtoField(tag = 7, type = UINT64)
  public final Long gid;

  /**
   * Tags jump from 7 to 10 and from 11 to 16; each number is a field's identity on the wire, so
   * any new field has to use a tag that is not taken.
   */
  @ProtoField(tag = 10, type = ENUM)
  public final GroupSortBy sortby;

  @ProtoField(tag = 11, type = ENUM)
  public final GroupSortOrderBy sortorderby;

  @ProtoField(tag = 16, type = STRING)
  public final String method;

  /**
   * The time bounds are signed INT64, unlike the unsigned ids, so a negative bound is encoded as a
   * ten-byte varint.
   */
  @ProtoField(tag = 17, type = INT64)
  public final Long replyTimeStart;

  @ProtoField(tag = 18, type = INT64)
  public final Long replyTimeStop;

  @ProtoField(tag = 19, type = INT64)
  public final Long createTimeStart;

  @ProtoField(tag = 20, type = INT64)
  public final Long createTimeStop;

  @ProtoField(tag = 21, type = INT64)
  public final Long showTimeStart;

  @ProtoField(tag = 22, type = INT64)
  public final Long showTimeStop;

  @ProtoField(tag = 23, type = STRING)
  public final String address;

  @ProtoField(tag = 25, type = BOOL)
  public final Boolean showing;

  /**
   * The annotation gives no type, so this GroupInfo is carried as an embedded message, and its own
   * equals and hashCode feed into this message's.
   */
  @ProtoField(tag = 99)
  public final GroupInfo template;

  /**
   * Tag 100 sits far above the others but is still an ordinary optional signed 64-bit field.
   */
  @ProtoField(tag = 100, type = INT64)
  public final Long sortkey;

  /**
   * Copies all twenty field references with no defaulting or validation; the GroupInfo template is
   * assigned, so the message and the builder share the same object.
   */
  private GroupSearchReq(Builder builder) {
    this.keyword = builder.keyword;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.parentgid = builder.parentgid;
    this.categoryid = builder.categoryid;
    this.grouptype = builder.grouptype;
    this.gid = builder.gid;
    this.sortby = builder.sortby;
    this.sortorderby = builder.sortorderby;
    this.method = builder.method;
    this.replyTimeStart = builder.replyTimeStart;
    this.replyTimeStop = builder.replyTimeStop;
    this.createTimeStart = builder.createTimeStart;
    this.createTimeStop = builder.createTimeStop;
    this.showTimeStart = builder.showTimeStart;
    this.showTimeStop = builder.showTimeStop;
    this.address = builder.address;
    this.showing = builder.showing;
    this.template = builder.template;
    this.sortkey = builder.sortkey;
    setBuilder(builder);
  }

  /**
   * Null-safe field-by-field comparison in declaration order that stops at the first mismatch;
   * template equality is decided by GroupInfo.equals.
   */
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupSearchReq)) return false;
    GroupSearchReq o1 = (GroupSearchReq) o;
    return equals(keyword, o1.keyword)
        && equals(index, o1.index)
        && equals(fetchs, o1.fetchs)
        && equals(parentgid, o1.parentgid)
        && equals(categoryid, o1.categoryid)
        && equals(grouptype, o1.grouptype)
        && equals(gid, o1.gid)
        && equals(sortby, o1.sortby)
        && equals(sortorderby, o1.sortorderby)
        && equals(method, o1.method)
        && equals(replyTimeStart, o1.replyTimeStart)
        && equals(replyTimeStop, o1.replyTimeStop)
        && equals(createTimeStart, o1.createTimeStart)
        && equals(createTimeStop, o1.createTimeStop)
        && equals(showTimeStart, o1.showTimeStart)
        && equals(showTimeStop, o1.showTimeStop)
        && equals(address, o1.address)
        && equals(showing, o1.showing)
        && equals(template, o1.template)
        && equals(sortkey, o1.sortkey);
  }

  /**
   * Folds the twenty fields in declaration order with a multiplier of 37 and lets int overflow
   * wrap. Example with only keyword="a" set: "a".hashCode() is 97, and each of the nineteen later
   * steps multiplies the running value by 37. Enum hashes vary between JVM runs, so the cached
   * value must not be persisted.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = keyword != null ? keyword.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (parentgid != null ? parentgid.hashCode() : 0);
      result = result * 37 + (categoryid != null ? categoryid.hashCode() : 0);
      result = result * 37 + (grouptype != null ? grouptype.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
      result = result * 37 + (sortorderby != null ? sortorderby.hashCode() : 0);
      result = result * 37 + (method != null ? method.hashCode() : 0);
      result = result * 37 + (replyTimeStart != null ? replyTimeStart.hashCode() : 0);
      result = result * 37 + (replyTimeStop != null ? replyTimeStop.hashCode() : 0);
      result = result * 37 + (createTimeStart != null ? createTimeStart.hashCode() : 0);
      result = result * 37 + (createTimeStop != null ? createTimeStop.hashCode() : 0);
      result = result * 37 + (showTimeStart != null ? showTimeStart.hashCode() : 0);
      result = result * 37 + (showTimeStop != null ? showTimeStop.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (showing != null ? showing.hashCode() : 0);
      result = result * 37 + (template != null ? template.hashCode() : 0);
      result = result * 37 + (sortkey != null ? sortkey.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The public fields and the chained setters write the same state, so either may be used before
   * build().
   */
  public static final class Builder extends Message.Builder<GroupSearchReq> {

    public String keyword;
    public Integer index;
    public Integer fetchs;
    public Long parentgid;
    public Integer categoryid;
    public GroupType grouptype;
    public Long gid;
    public GroupSortBy sortby;
    public GroupSortOrderBy sortorderby;
    public String method;
    public Long replyTimeStart;
    public Long replyTimeStop;
    public Long createTimeStart;
    public Long createTimeStop;
    public Long showTimeStart;
    public Long showTimeStop;
    public String address;
    public Boolean showing;
    public GroupInfo template;
    public Long sortkey;

    public Builder() {
    }

    /**
     * Copies every field reference from an existing request so a caller can change a few criteria
     * and build a new one; a null message leaves the builder empty.
     */
    public Builder(GroupSearchReq message) {
      super(message);
      if (message == null) return;
      this.keyword = message.keyword;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.parentgid = message.parentgid;
      this.categoryid = message.categoryid;
      this.grouptype = message.grouptype;
      this.gid = message.gid;
      this.sortby = message.sortby;
      this.sortorderby = message.sortorderby;
      this.method = message.method;
      this.replyTimeStart = message.replyTimeStart;
      this.replyTimeStop = message.replyTimeStop;
      this.createTimeStart = message.createTimeStart;
      this.createTimeStop = message.createTimeStop;
      this.showTimeStart = message.showTimeStart;
      this.showTimeStop = message.showTimeStop;
      this.address = message.address;
      this.showing = message.showing;
      this.template = message.template;
      this.sortkey = message.sortkey;
    }

    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder parentgid(Long parentgid) {
      this.parentgid = parentgid;
      return this;
    }

    public Builder categoryid(Integer categoryid) {
      this.categoryid = categoryid;
      return this;
    }

    public Builder grouptype(GroupType grouptype) {
      this.grouptype = grouptype;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder sortby(GroupSortBy sortby) {
      this.sortby = sortby;
      return this;
    }

    public Builder sortorderby(GroupSortOrderBy sortorderby) {
      this.sortorderby = sortorderby;
      return this;
    }

    public Builder method(String method) {
      this.method = method;
      return this;
    }

    /**
     * Nothing checks that a start lies before its stop; any pairing of the six time bounds is
     * accepted.
     */
    public Builder replyTimeStart(Long replyTimeStart) {
      this.replyTimeStart = replyTimeStart;
      return this;
    }

    public Builder replyTimeStop(Long replyTimeStop) {
      this.replyTimeStop = replyTimeStop;
      return this;
    }

    public Builder createTimeStart(Long createTimeStart) {
      this.createTimeStart = createTimeStart;
      return this;
    }

    public Builder createTimeStop(Long createTimeStop) {
      this.createTimeStop = createTimeStop;
      return this;
    }

    public Builder showTimeStart(Long showTimeStart) {
      this.showTimeStart = showTimeStart;
      return this;
    }

    public Builder showTimeStop(Long showTimeStop) {
      this.showTimeStop = showTimeStop;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    /**
     * showing is a boxed Boolean, so null, meaning unset, stays distinct from false.
     */
    public Builder showing(Boolean showing) {
      this.showing = showing;
      return this;
    }

    /**
     * Stores the caller's GroupInfo reference, which the built message will then share.
     */
    public Builder template(GroupInfo template) {
      this.template = template;
      return this;
    }

    public Builder sortkey(Long sortkey) {
      this.sortkey = sortkey;
      return this;
    }

    /**
     * Unlike the other builders here, this one has no checkRequiredFields call; with no REQUIRED
     * field there is nothing to enforce, so build() never rejects missing fields.
     */
    @Override public GroupSearchReq build() {
      return new GroupSearchReq(this);
    }
  }
}
