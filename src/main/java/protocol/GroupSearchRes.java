/*
 * Holds one page of a group search reply as an immutable Wire protobuf message that is made only
 * through its nested Builder. A caller fills the Builder with chained setters or its public
 * fields. build() then checks that the two required counters are set and passes the builder to the
 * private constructor, which copies each field and makes both lists unmodifiable.
 * Builder(GroupSearchRes) works the other way: it seeds a builder from an existing message so the
 * message can be changed and rebuilt. equals and hashCode cover all sixteen fields, and the hash
 * is cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupSearchRes extends Message {

  /**
   * These are the defaults, one per field. The constructor never applies them, so a field the
   * builder left unset stays null, and a reader has to fall back to these itself.
   */
  public static final String DEFAULT_KEYWORD = "";
  public static final Integer DEFAULT_TOTALRESULTS = Integer.valueOf(0);
  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();
  public static final Long DEFAULT_PARENTGID = Long.valueOf(0L);
  public static final Integer DEFAULT_CATEGORYID = Integer.valueOf(0);
  public static final GroupType DEFAULT_GROUPTYPE = GroupType.GroupTypeNormal;
  public static final Integer DEFAULT_GAMEID = Integer.valueOf(0);
  public static final GroupSortBy DEFAULT_SORTBY = GroupSortBy.GroupSortByReplytime;
  public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
  public static final String DEFAULT_METHOD = "";
  public static final List<String> DEFAULT_RELATEDKEYWORDS = Collections.emptyList();
  public static final String DEFAULT_ADDRESS = "";
  public static final Boolean DEFAULT_SHOWING = false;
  public static final Long DEFAULT_GID = Long.valueOf(0L);
  /**
   * sortkey is INT64, which is signed, while the ids are UINT64. Wire matches fields by tag
   * number, not by declaration order, so declaring showing (tag 25) before gid (tag 24) changes
   * nothing on the wire.
   */
  public static final Long DEFAULT_SORTKEY = Long.valueOf(0L);

  /**
   *关键词
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String keyword;


  /**
   *搜索结果总数
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer totalresults;


  /**
   *结果集起始位置
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
  public final Integer index;


  /**
   *当前页团队列表
   */
  @ProtoField(tag = 4, label = Message.Label.REPEATED)
  public final List<GroupInfo> groups;


  /**
   *父团队gid
   */
  @ProtoField(tag = 5, type = Message.Datatype.UINT64)
  public final Long parentgid;


  /**
   *分类id
   */
  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer categoryid;


  /**
   *团队类型
   */
  @ProtoField(tag = 7, type = Message.Datatype.ENUM)
  public final GroupType grouptype;


  /**
   *游戏id
   */
  @ProtoField(tag = 9, type = Message.Datatype.UINT32)
  public final Integer gameid;


  /**
   *排序方式
   */
  @ProtoField(tag = 10, type = Message.Datatype.ENUM)
  public final GroupSortBy sortby;


  /**
   *团队结果集数目
   */
  @ProtoField(tag = 11, type = Message.Datatype.UINT32)
  public final Integer fetchs;


  /**
   *搜索方式
   */
  @ProtoField(tag = 16, type = Message.Datatype.STRING)
  public final String method;


  /**
   *相关关键词列表
   */
  @ProtoField(tag = 20, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  public final List<String> relatedKeywords;


  /**
   *地址
   */
  @ProtoField(tag = 23, type = Message.Datatype.STRING)
  public final String address;


  /**
   *是否正在演出
   */
  @ProtoField(tag = 25, type = Message.Datatype.BOOL)
  public final Boolean showing;


  /**
   *团队id
   */
  @ProtoField(tag = 24, type = Message.Datatype.UINT64)
  public final Long gid;


  /**
   *排序的关键字
   */
  @ProtoField(tag = 100, type = Message.Datatype.INT64)
  public final Long sortkey;

  /**
   * Takes each value straight from the builder. Scalars are shared as they are, since they are
   * boxed values, strings or enums that cannot change.
   */
  private GroupSearchRes(Builder builder) {
    this.keyword = builder.keyword;
    this.totalresults = builder.totalresults;
    this.index = builder.index;
    // Wire's immutableCopyOf leaves the message holding an unmodifiable list, so later changes to
    // builder.groups do not show up here. relatedKeywords gets the same treatment below.
    this.groups = immutableCopyOf(builder.groups);
    this.parentgid = builder.parentgid;
    this.categoryid = builder.categoryid;
    this.grouptype = builder.grouptype;
    this.gameid = builder.gameid;
    this.sortby = builder.sortby;
    this.fetchs = builder.fetchs;
    this.method = builder.method;
    this.relatedKeywords = immutableCopyOf(builder.relatedKeywords);
    this.address = builder.address;
    this.showing = builder.showing;
    this.gid = builder.gid;
    this.sortkey = builder.sortkey;
    // Hands the builder to the Wire base class, which keeps any unknown fields gathered while
    // parsing so they are written out again on re-encoding.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupSearchRes)) return false;
    GroupSearchRes o2 = (GroupSearchRes)o;
    // Compares field by field with Message's null-safe equals. Lists match only element by element
    // in the same order, so the same groups in a different order are unequal. A null keyword and
    // an empty keyword also compare unequal, even though "" is the default.
    return equals(keyword, o2.keyword)
        && equals(totalresults, o2.totalresults)
        && equals(index, o2.index)
        && equals(groups, o2.groups)
        && equals(parentgid, o2.parentgid)
        && equals(categoryid, o2.categoryid)
        && equals(grouptype, o2.grouptype)
        && equals(gameid, o2.gameid)
        && equals(sortby, o2.sortby)
        && equals(fetchs, o2.fetchs)
        && equals(method, o2.method)
        && equals(relatedKeywords, o2.relatedKeywords)
        && equals(address, o2.address)
        && equals(showing, o2.showing)
        && equals(gid, o2.gid)
        && equals(sortkey, o2.sortkey);
  }

  @Override
  public int hashCode() {
    // Starts from the hash cached in the inherited hashCode field, where 0 means not yet computed.
    // A message whose real hash is 0 recomputes on every call but still returns the same value.
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in declaration order with a multiplier of 37, and a null scalar adds 0.
      result = keyword != null ? keyword.hashCode() : 0;
      result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      // A null list adds 1, which equals List.hashCode of an empty list, so null and empty groups
      // hash alike.
      result = result * 37 + (groups != null ? groups.hashCode() : 1);
      result = result * 37 + (parentgid != null ? parentgid.hashCode() : 0);
      result = result * 37 + (categoryid != null ? categoryid.hashCode() : 0);
      result = result * 37 + (grouptype != null ? grouptype.hashCode() : 0);
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (method != null ? method.hashCode() : 0);
      result = result * 37 + (relatedKeywords != null ? relatedKeywords.hashCode() : 1);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (showing != null ? showing.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (sortkey != null ? sortkey.hashCode() : 0);
      // The cache is written only after the full fold, so another thread sees either 0 and
      // recomputes, or the finished value.
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Mutable staging area for one GroupSearchRes. Its public fields can be set directly or through
   * the setters, each of which returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<GroupSearchRes> {

    public String keyword;
    public Integer totalresults;
    public Integer index;
    public List<GroupInfo> groups;
    public Long parentgid;
    public Integer categoryid;
    public GroupType grouptype;
    public Integer gameid;
    public GroupSortBy sortby;
    public Integer fetchs;
    public String method;
    public List<String> relatedKeywords;
    public String address;
    public Boolean showing;
    public Long gid;
    public Long sortkey;

    public Builder() {
    }

    /**
     * Copy constructor that seeds the builder from an existing message. super(message) brings over
     * that message's unknown fields.
     */
    public Builder(GroupSearchRes message) {
      super(message);
      // A null message leaves every field null, the same result as the no-argument constructor.
      if (message == null) return;
      this.keyword = message.keyword;
      this.totalresults = message.totalresults;
      this.index = message.index;
      // copyOf gives the builder its own list, so adding to it does not touch the message's
      // unmodifiable list. relatedKeywords is copied the same way.
      this.groups = copyOf(message.groups);
      this.parentgid = message.parentgid;
      this.categoryid = message.categoryid;
      this.grouptype = message.grouptype;
      this.gameid = message.gameid;
      this.sortby = message.sortby;
      this.fetchs = message.fetchs;
      this.method = message.method;
      this.relatedKeywords = copyOf(message.relatedKeywords);
      this.address = message.address;
      this.showing = message.showing;
      this.gid = message.gid;
      this.sortkey = message.sortkey;
    }

    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder totalresults(Integer totalresults) {
      this.totalresults = totalresults;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    /**
     * checkForNulls throws at set time if any element is null, so build() never meets one.
     * Assigning the public groups field directly skips this check.
     */
    public Builder groups(List<GroupInfo> groups) {
      this.groups = checkForNulls(groups);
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

    public Builder gameid(Integer gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder sortby(GroupSortBy sortby) {
      this.sortby = sortby;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder method(String method) {
      this.method = method;
      return this;
    }

    /**
     * Gets the same null-element check as groups; a list holding a null string is rejected here.
     */
    public Builder relatedKeywords(List<String> relatedKeywords) {
      this.relatedKeywords = checkForNulls(relatedKeywords);
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder showing(Boolean showing) {
      this.showing = showing;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder sortkey(Long sortkey) {
      this.sortkey = sortkey;
      return this;
    }

    @Override
    public GroupSearchRes build() {
      // Fails with an exception while totalresults or index, the two REQUIRED fields, is still
      // null. For example, a builder with only keyword set fails here.
      checkRequiredFields();
      return new GroupSearchRes(this);
    }
  }
}
