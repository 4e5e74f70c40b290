/*
 * Wire response message with scalar userId, index, total and summary fields plus two repeated
 * lists, one of UserGift entries and one of UserGiftSummary entries. The Builder collects the
 * values, build() freezes both lists into unmodifiable copies, and equals and hashCode cover all
 * six fields. Nothing in this class ties which list is filled to the summary flag.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserGiftListRes extends Message {

  public static final Long DEFAULT_USERID = 0L;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  public static final Boolean DEFAULT_SUMMARY = false;
  public static final List<UserGift> DEFAULT_USERGIFTS = Collections.emptyList();
  public static final List<UserGiftSummary> DEFAULT_USERGIFTSUMMARIES = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long userId;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer total;

  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean summary;

  @ProtoField(tag = 5, label = Message.Label.REPEATED)
  public final List<UserGift> userGifts;

  @ProtoField(tag = 6, label = Message.Label.REPEATED)
  public final List<UserGiftSummary> userGiftSummaries;

  private UserGiftListRes(Builder builder) {
    this.userId = builder.userId;
    this.index = builder.index;
    this.total = builder.total;
    this.summary = builder.summary;
    // Each list is copied into an unmodifiable list, so changing the builder's lists after build()
    // does not affect this message.
    this.userGifts = immutableCopyOf(builder.userGifts);
    this.userGiftSummaries = immutableCopyOf(builder.userGiftSummaries);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserGiftListRes)) return false;
    UserGiftListRes o = (UserGiftListRes) other;
    // Lists compare by element order and by each element's equals, as List.equals defines.
    return equals(userId, o.userId)
        && equals(index, o.index)
        && equals(total, o.total)
        && equals(summary, o.summary)
        && equals(userGifts, o.userGifts)
        && equals(userGiftSummaries, o.userGiftSummaries);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = userId != null ? userId.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (summary != null ? summary.hashCode() : 0);
      // Repeated fields contribute 1 when null instead of 0. Worked example with all scalars null
      // and both lists empty: 0, 0, 0, 0, then 0*37+1 = 1 and 1*37+1 = 38, since an empty List
      // hashes to 1.
      result = result * 37 + (userGifts != null ? userGifts.hashCode() : 1);
      result = result * 37 + (userGiftSummaries != null ? userGiftSummaries.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserGiftListRes> {

    public Long userId;
    public Integer index;
    public Integer total;
    public Boolean summary;
    public List<UserGift> userGifts;
    public List<UserGiftSummary> userGiftSummaries;

    public Builder() {
    }

    public Builder(UserGiftListRes message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
      this.index = message.index;
      this.total = message.total;
      this.summary = message.summary;
      // copyOf gives the builder its own lists to edit, separate from the source message's lists.
      this.userGifts = copyOf(message.userGifts);
      this.userGiftSummaries = copyOf(message.userGiftSummaries);
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder summary(Boolean summary) {
      this.summary = summary;
      return this;
    }

    /**
     * Null elements are rejected when a list is passed through this setter. Assigning the public
     * field directly skips that check.
     */
    public Builder userGifts(List<UserGift> userGifts) {
      this.userGifts = checkForNulls(userGifts);
      return this;
    }

    /**
     * This applies the same null-element check as userGifts, to the summary list.
     */
    public Builder userGiftSummaries(List<UserGiftSummary> userGiftSummaries) {
      this.userGiftSummaries = checkForNulls(userGiftSummaries);
      return this;
    }

    @Override
    public UserGiftListRes build() {
      return new UserGiftListRes(this);
    }
  }
}
