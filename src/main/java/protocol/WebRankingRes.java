/*
 * Returns one page of a time-based ranking. It repeats the request's activity id, user id, start
 * index, page size and sort order, and carries the ranked entries as a repeated list of
 * WebRankingItem. Each item holds a user, that user's gift counts and a marker. The Builder's
 * items setter rejects null elements, and the private constructor stores the list as an immutable
 * copy, so the response cannot be altered after build(). No field is required, so build() checks
 * no fields.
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
 * 分时间榜单
 */
public final class WebRankingRes extends Message {

  public static final Integer DEFAULT_ACTID = 0;
  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  /**
   * Declared default page size is 0 here, against 10 in WebRankingReq; the builder fills in
   * neither constant.
   */
  public static final Integer DEFAULT_FETCHS = 0;
  public static final List<WebRankingItem> DEFAULT_ITEMS = Collections.emptyList();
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
   * 本次返回的项数
   */
  @ProtoField(type = UINT32, tag = 4)
  public final Integer fetchs;
  /**
   * 榜单对象
   */
  @ProtoField(label = REPEATED, tag = 9)
  public final List<WebRankingItem> items;
  /**
   * 拉取的榜单
   */
  @ProtoField(type = ENUM, tag = 10)
  public final WebRankingSortBy sortby;

  private WebRankingRes(Builder builder) {
    this.actId = builder.actId;
    this.uid = builder.uid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    // Stored through immutableCopyOf so the response keeps its own unmodifiable list even if the
    // Builder's list changes later.
    this.items = immutableCopyOf(builder.items);
    this.sortby = builder.sortby;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WebRankingRes)) return false;
    WebRankingRes o2 = (WebRankingRes) o;
    return equals(actId, o2.actId) && equals(uid, o2.uid)
        && equals(index, o2.index) && equals(fetchs, o2.fetchs)
        && equals(items, o2.items) && equals(sortby, o2.sortby);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Uses the same fold as the request: each step multiplies by 37 before adding the next
      // field. A null items list adds 1, matching an empty list, and sortby adds an identity-based
      // hash. Example: with only actId 2 set, 2 * 37 = 74, then 2738, 101306, 3748322, plus 1
      // gives 3748323, and times 37 gives 138687951.
      hashCode = (((((actId != null ? actId.hashCode() : 0) * 37
          + (uid != null ? uid.hashCode() : 0)) * 37
          + (index != null ? index.hashCode() : 0)) * 37
          + (fetchs != null ? fetchs.hashCode() : 0)) * 37
          + (items != null ? items.hashCode() : 1)) * 37
          + (sortby != null ? sortby.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebRankingRes> {

    public Integer actId;
    public Long uid;
    public Integer index;
    public Integer fetchs;
    public List<WebRankingItem> items;
    public WebRankingSortBy sortby;

    public Builder() {
    }

    public Builder(WebRankingRes message) {
      super(message);
      if (message == null) return;
      this.actId = message.actId;
      this.uid = message.uid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      // Gives the builder a separate list from copyOf, so adding or removing items before the next
      // build() leaves this message untouched.
      this.items = copyOf(message.items);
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
     * 本次返回的项数
     */
    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    /**
     * 榜单对象
     */
    public Builder items(List<WebRankingItem> items) {
      this.items = checkForNulls(items);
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
    public WebRankingRes build() {
      return new WebRankingRes(this);
    }
  }
}
