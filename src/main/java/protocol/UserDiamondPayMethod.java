/*
 * Wire protobuf message with three optional strings (name, payMethod, chId) at tags 1 through 3
 * and two optional booleans (tel, card) at tags 4 and 5. Callers chain the Builder setters and
 * call build(). build() passes the builder to the private constructor, which copies each value
 * as-is and calls setBuilder. equals and hashCode cover all five fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondPayMethod extends Message {

  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_PAYMETHOD = "";
  public static final String DEFAULT_CHID = "";
  /**
   * False is the declared default for both boolean fields, but the constructor never applies it;
   * an unset tel or card stays null, which is distinct from false for equals.
   */
  public static final Boolean DEFAULT_TEL = false;
  public static final Boolean DEFAULT_CARD = false;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String name;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String payMethod;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String chId;

  @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean tel;

  @ProtoField(tag = 5, type = Message.Datatype.BOOL)
  public final Boolean card;

  private UserDiamondPayMethod(Builder builder) {
    this.name = builder.name;
    this.payMethod = builder.payMethod;
    this.chId = builder.chId;
    this.tel = builder.tel;
    this.card = builder.card;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondPayMethod)) return false;
    UserDiamondPayMethod o = (UserDiamondPayMethod) other;
    // All five fields must match pairwise, with null equal only to null; for example, a null tel
    // and a false tel are not equal.
    return equals(name, o.name)
        && equals(payMethod, o.payMethod)
        && equals(chId, o.chId)
        && equals(tel, o.tel)
        && equals(card, o.card);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next hash, with null counting as 0;
      // Boolean.hashCode is 1231 for true and 1237 for false. Example: with all strings null, tel
      // false and card true, the tel step gives 1237 and the card step gives 1237 * 37 + 1231 =
      // 47000.
      result = name != null ? name.hashCode() : 0;
      result = result * 37 + (payMethod != null ? payMethod.hashCode() : 0);
      result = result * 37 + (chId != null ? chId.hashCode() : 0);
      result = result * 37 + (tel != null ? tel.hashCode() : 0);
      result = result * 37 + (card != null ? card.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondPayMethod> {

    public String name;
    public String payMethod;
    public String chId;
    public Boolean tel;
    public Boolean card;

    public Builder() {
    }

    public Builder(UserDiamondPayMethod message) {
      super(message);
      // A null source returns early, leaving every builder field null, the same as a fresh
      // Builder.
      if (message == null) return;
      this.name = message.name;
      this.payMethod = message.payMethod;
      this.chId = message.chId;
      this.tel = message.tel;
      this.card = message.card;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder payMethod(String payMethod) {
      this.payMethod = payMethod;
      return this;
    }

    public Builder chId(String chId) {
      this.chId = chId;
      return this;
    }

    public Builder tel(Boolean tel) {
      this.tel = tel;
      return this;
    }

    public Builder card(Boolean card) {
      this.card = card;
      return this;
    }

    /**
     * No required-field check runs, so an empty builder yields a message with all five fields
     * null.
     */
    @Override
    public UserDiamondPayMethod build() {
      return new UserDiamondPayMethod(this);
    }
  }
}
