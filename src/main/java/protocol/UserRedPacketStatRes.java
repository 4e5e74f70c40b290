/*
 * Protobuf response with send and receive statistics: two uint32 counts, two uint64 sums and a
 * repeated list of RedPacketBlessInfo messages. Scalar fields pass from the builder unchanged,
 * while build() stores an immutable copy of the list. equals compares all five fields in order,
 * and hashCode folds them with a factor of 37 and caches the result. new Builder(message) reopens
 * a message for editing and takes its own copy of the list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserRedPacketStatRes extends Message {

  /**
   * The builder applies none of these defaults; unset scalars stay null, and readers must choose a
   * fallback themselves.
   */
  public static final Integer DEFAULT_SENDNUM = 0;
  public static final Long DEFAULT_SENDSUM = 0L;
  public static final Integer DEFAULT_RECVNUM = 0;
  public static final Long DEFAULT_RECVSUM = 0L;
  public static final List<RedPacketBlessInfo> DEFAULT_BLESSLIST = Collections.emptyList();

  /**
   * The counts are uint32 held in a signed Integer, so values of 2^31 and above read as negative.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer sendNum;

  /**
   * The sums are uint64 held in a signed Long, so only values above Long.MAX_VALUE turn negative.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long sendSum;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer recvNum;

  @ProtoField(tag = 4, type = Message.Datatype.UINT64)
  public final Long recvSum;

  @ProtoField(tag = 5, label = Message.Label.REPEATED)
  public final List<RedPacketBlessInfo> blessList;

  private UserRedPacketStatRes(Builder builder) {
    this.sendNum = builder.sendNum;
    this.sendSum = builder.sendSum;
    this.recvNum = builder.recvNum;
    this.recvSum = builder.recvSum;
    // The list is copied into an unmodifiable one, so later edits to the builder's list do not
    // change this message.
    this.blessList = immutableCopyOf(builder.blessList);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRedPacketStatRes)) return false;
    UserRedPacketStatRes o = (UserRedPacketStatRes) other;
    return equals(sendNum, o.sendNum)
        && equals(sendSum, o.sendSum)
        && equals(recvNum, o.recvNum)
        && equals(recvSum, o.recvSum)
        && equals(blessList, o.blessList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // As a worked hash, sendNum 1, sendSum 2, the other scalars null and an empty or null list
      // give (((1*37+2)*37+0)*37+0)*37+1 = 1975468, because an empty list also hashes to 1.
      result = sendNum != null ? sendNum.hashCode() : 0;
      result = result * 37 + (sendSum != null ? sendSum.hashCode() : 0);
      result = result * 37 + (recvNum != null ? recvNum.hashCode() : 0);
      result = result * 37 + (recvSum != null ? recvSum.hashCode() : 0);
      result = result * 37 + (blessList != null ? blessList.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserRedPacketStatRes> {

    public Integer sendNum;
    public Long sendSum;
    public Integer recvNum;
    public Long recvSum;
    public List<RedPacketBlessInfo> blessList;

    public Builder() {
    }

    public Builder(UserRedPacketStatRes message) {
      super(message);
      if (message == null) return;
      this.sendNum = message.sendNum;
      this.sendSum = message.sendSum;
      this.recvNum = message.recvNum;
      this.recvSum = message.recvSum;
      // The copy lets the new builder change the list without affecting the source message.
      this.blessList = copyOf(message.blessList);
    }

    public Builder sendNum(Integer sendNum) {
      this.sendNum = sendNum;
      return this;
    }

    public Builder sendSum(Long sendSum) {
      this.sendSum = sendSum;
      return this;
    }

    public Builder recvNum(Integer recvNum) {
      this.recvNum = recvNum;
      return this;
    }

    public Builder recvSum(Long recvSum) {
      this.recvSum = recvSum;
      return this;
    }

    public Builder blessList(List<RedPacketBlessInfo> blessList) {
      // Wire's checkForNulls checks the list before it is kept; the build() step then copies it.
      this.blessList = checkForNulls(blessList);
      return this;
    }

    @Override
    public UserRedPacketStatRes build() {
      return new UserRedPacketStatRes(this);
    }
  }
}
