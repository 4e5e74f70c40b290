/*
 * Carries a token request keyed by a required MAC address string at tag 1, with an optional mobile
 * phone number and an optional checkrepeat flag at tags 2 and 3. A Builder gathers the values, and
 * build() checks that macid is present. The private constructor then copies them into a final,
 * immutable message whose equality and cached hash cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/** * **
 * Token请求
 ** */
public final class UserTokenReq extends Message {

  public static final String DEFAULT_MACID = "";
  public static final String DEFAULT_MOBILEPHONE = "";
  public static final Boolean DEFAULT_CHECKREPEAT = false;
  /**
   * Mac地址
   */
  @ProtoField(label = REQUIRED, type = STRING, tag = 1)
  public final String macid;
  @ProtoField(type = STRING, tag = 2)
  public final String mobilephone;
  @ProtoField(type = BOOL, tag = 3)
  public final Boolean checkrepeat;

  private UserTokenReq(Builder builder) {
    this.macid = builder.macid;
    this.mobilephone = builder.mobilephone;
    this.checkrepeat = builder.checkrepeat;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserTokenReq)) return false;
    UserTokenReq o2 = (UserTokenReq) o;
    return equals(macid, o2.macid) && equals(mobilephone, o2.mobilephone) && equals(checkrepeat, o2.checkrepeat);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Folds the three field hashes left to right with multiplier 37, with null counting as 0.
      // Example: macid null, mobilephone null and checkrepeat true give (0 * 37 + 0) * 37 + 1231 =
      // 1231, since Boolean hashes true to 1231 and false to 1237.
      hashCode = ((macid != null ? macid.hashCode() : 0) * 37
          + (mobilephone != null ? mobilephone.hashCode() : 0)) * 37
          + (checkrepeat != null ? checkrepeat.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserTokenReq> {

    public String macid;
    public String mobilephone;
    public Boolean checkrepeat;

    public Builder() {
    }

    public Builder(UserTokenReq message) {
      super(message);
      if (message == null) return;
      this.macid = message.macid;
      this.mobilephone = message.mobilephone;
      this.checkrepeat = message.checkrepeat;
    }

    /**
     * Mac地址
     */
    public Builder macid(String macid) {
      this.macid = macid;
      return this;
    }

    public Builder mobilephone(String mobilephone) {
      this.mobilephone = mobilephone;
      return this;
    }

    public Builder checkrepeat(Boolean checkrepeat) {
      this.checkrepeat = checkrepeat;
      return this;
    }

    @Override
    public UserTokenReq build() {
      // Fails when macid is null; the other two fields may be left unset.
      checkRequiredFields();
      return new UserTokenReq(this);
    }
  }
}
