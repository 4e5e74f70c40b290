/*
 * Describes one ranking entry: a nested UserInfo at tag 1, a repeated list of WebRankingInfo
 * gift-and-count pairs at tag 2, and a marker string at tag 3. The Builder's info setter rejects
 * lists holding null elements. The private constructor stores the list through immutableCopyOf, so
 * the built entry cannot be changed through the list it exposes.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class WebRankingItem extends Message {

  public static final String DEFAULT_ITEMSTR = "";
  public static final List<WebRankingInfo> DEFAULT_INFO = Collections.emptyList();
  /**
   * 用户信息
   */
  @ProtoField(tag = 1)
  public final UserInfo user;
  /**
   * 礼物信息
   */
  @ProtoField(label = REPEATED, tag = 2)
  public final List<WebRankingInfo> info;
  /**
   * 榜单对象标记
   */
  @ProtoField(type = STRING, tag = 3)
  public final String itemstr;

  private WebRankingItem(Builder builder) {
    this.user = builder.user;
    this.info = immutableCopyOf(builder.info);
    this.itemstr = builder.itemstr;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WebRankingItem)) return false;
    WebRankingItem o2 = (WebRankingItem) o;
    return equals(user, o2.user) && equals(info, o2.info) && equals(itemstr, o2.itemstr);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // A null info list contributes 1, the same value an empty List hashes to, so an entry with
      // info null and one with an empty list hash alike. Example: all fields null gives (0 * 37 +
      // 1) * 37 + 0 = 37.
      hashCode = ((user != null ? user.hashCode() : 0) * 37
          + (info != null ? info.hashCode() : 1)) * 37
          + (itemstr != null ? itemstr.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<WebRankingItem> {

    public UserInfo user;
    public List<WebRankingInfo> info;
    public String itemstr;

    public Builder() {
    }

    public Builder(WebRankingItem message) {
      super(message);
      if (message == null) return;
      this.user = message.user;
      // Uses copyOf so the builder holds its own list rather than the message's immutable one.
      this.info = copyOf(message.info);
      this.itemstr = message.itemstr;
    }

    /**
     * 用户信息
     */
    public Builder user(UserInfo user) {
      this.user = user;
      return this;
    }

    /**
     * 礼物信息
     */
    public Builder info(List<WebRankingInfo> info) {
      this.info = checkForNulls(info);
      return this;
    }

    /**
     * 榜单对象标记
     */
    public Builder itemstr(String itemstr) {
      this.itemstr = itemstr;
      return this;
    }

    @Override
    public WebRankingItem build() {
      return new WebRankingItem(this);
    }
  }
}
