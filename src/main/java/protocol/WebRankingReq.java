/*
 * Requests one page of a time-based ranking for an activity. It carries the activity id, the
 * requester's own user id, a start index, a page size whose documented default is 10, a repeated
 * list of ranked-object ids, and a sort order from WebRankingSortBy. Every field is optional, so
 * build() hands the Builder straight to the private constructor. The constructor copies scalars as
 * they are and stores itemIds as an immutable copy. WebRankingRes echoes the same paging fields
 * and carries the matching items.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;

/*
 * 请求分时间榜单
 */
public final class WebRankingReq extends Message {

  public static final Integer DEFAULT_ACTID = 0;
  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  /**
   * Default page size of 10, which differs from the 0 that WebRankingRes declares for the same
   * field. build() does not apply it, so an unset fetchs stays null in the message.
   */
  public static final Integer DEFAULT_FETCHS = 10;
  public static final List<Integer> DEFAULT_ITEMIDS = Collections.emptyList();
  public static final WebRankingSortBy DEFAULT_SORTBY = WebRankingSortBy.WebRankingSortByRecvNum;
  /**
   * 活动Id
   */
  @ProtoField(type = UINT32, tag = 1)
  public final Integer actId;
  /**
   * 自己的用户ID
   */
  @ProtoField(type = UINT64, tag = 2)
  public final Long uid;
  /**
   * 请求的起始位置
   */
  @ProtoField(type = UINT32, tag = 3)
  public final Integer index;
  /**
   * 本次返回的项数 默认10
   */
  @ProtoField(type = UINT32, tag = 4)
  public final Integer fetchs;
  /**
   * 榜单对象ID
   */
  @ProtoField(label = REPEATED, type = UINT32, tag = 9)
  public final List<Integer> itemIds;
  /**
   * 拉取的榜单
   */
  @ProtoField(type = ENUM, tag = 10)
  public final WebRankingSortBy sortby;

  private WebRankingReq(Builder builder) {
    this.actId = builder.actId;
    this.uid = builder.uid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    // The itemIds at tag 9 are wrapped as an immutable copy, so later changes to the Builder's
    // list do not reach the built request.
    this.itemIds = immutableCopyOf(builder.itemIds);
    this.sortby = builder.sortby;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WebRankingReq)) return false;
    WebRankingReq o2 = (WebRankingReq) o;
    return equals(actId, o2.actId) && equals(uid, o2.uid)
        && equals(index, o2.index) && equals(fetchs, o2.fetchs)
        && equals(itemIds, o2.itemIds) && equals(sortby, o2.sortby);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Folds the six fields with multiplier 37 in declaration order. Null scalars add 0, and a
      // null itemIds adds 1, like an empty list. sortby adds its enum identity hash, which can
      // differ between JVM runs, so the cached value is not stable across runs.
      hashCode = (((((actId != null ? actId.hashCode() : 0) * 37
          + (uid != null ? uid.hashCode() : 0)) * 37
          + (index != null ? index.hashCode() : 0)) * 37
          + (fetchs != null ? fetchs.hashCode() : 0)) * 37
          + (itemIds != null ? itemIds.hashCode() : 1)) * 37
          + (sortby != null ? sortby.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebRankingReq> {

    public Integer actId;
    public Long uid;
    public Integer index;
    public Integer fetchs;
    public List<Integer> itemIds;
    public WebRankingSortBy sortby;

    public Builder() {
    }

    public Builder(WebRankingReq message) {
      super(message);
      if (message == null) return;
      this.actId = message.actId;
      this.uid = message.uid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.itemIds = copyOf(message.itemIds);
      this.sortby = message.sortby;
    }

    /**
     * 活动Id
     */
    public Builder actId(Integer actId) {
      this.actId = actId;
      return this;
    }

    /**
     * 自己的用户ID
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 请求的起始位置
     */
    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    /**
     * 本次返回的项数 默认10
     */
    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    /**
     * 榜单对象ID
     */
    public Builder itemIds(List<Integer> itemIds) {
      // Rejects a list containing null elements, since every repeated uint32 entry must encode a
      // number.
      this.itemIds = checkForNulls(itemIds);
      return this;
    }

    /**
     * 拉取的榜单
     */
    public Builder sortby(WebRankingSortBy sortby) {
      this.sortby = sortby;
      return this;
    }

    @Override
    public WebRankingReq build() {
      return new WebRankingReq(this);
    }
  }
}
