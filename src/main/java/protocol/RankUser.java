package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Ranking entry. uid is required; name and logo are optional and stay null when absent.
 */
public final class RankUser extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_LOGO = "";

  /** 用户id */
  @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
  public final Long uid;

  /** 用户名 */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String name;

  /** 用户logo */
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String logo;

  /**
   * Fields are taken from the builder as they stand, and a later change to the builder does not
   * alter this message.
   */
  private RankUser(Builder builder) {
    this.uid = builder.uid;
    this.name = builder.name;
    this.logo = builder.logo;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o != this) {
      if (!(o instanceof RankUser)) return false;
      RankUser other = (RankUser) o;
      return equals(uid, other.uid)
          && equals(name, other.name)
          && equals(logo, other.logo);
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Long.hashCode folds the 64-bit uid to an int, so distinct uids can share a hash. equals
      // still compares the full values.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (logo != null ? logo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<RankUser> {

    public Long uid;
    public String name;
    public String logo;

    public Builder() {}

    public Builder(RankUser message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.name = message.name;
      this.logo = message.logo;
    }

    /** 用户id */
    public Builder uid(final Long _uid) {
      this.uid = _uid;
      return this;
    }

    /** 用户名 */
    public Builder name(final String _name) {
      this.name = _name;
      return this;
    }

    /** 用户logo */
    public Builder logo(final String _logo) {
      this.logo = _logo;
      return this;
    }

    @Override
    public RankUser build() {
      // Throws while uid is null.
      checkRequiredFields();
      return new RankUser(this);
    }
  }
}
