/*
 * Immutable request carrying an operation kind from the nested Type enum together with a repeated
 * string list and a repeated unsigned-integer list. Values are set on the nested Builder, and
 * build() hands it to the private constructor. The constructor keeps type as given and passes both
 * lists through immutableCopyOf. Type maps its two constants to wire numbers 0 and 1.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserImageOpReq extends Message {

  /**
   * Upload has wire value 0. It is only a reference value, since the constructor leaves an unset
   * type null.
   */
  public static final Type DEFAULT_TYPE = Type.Upload;
  public static final List<String> DEFAULT_URLS = Collections.emptyList();
  public static final List<Integer> DEFAULT_IDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final Type type;

  @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  public final List<String> urls;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32, label = Message.Label.REPEATED)
  public final List<Integer> ids;

  private UserImageOpReq(Builder builder) {
    this.type = builder.type;
    this.urls = immutableCopyOf(builder.urls);
    this.ids = immutableCopyOf(builder.ids);
    setBuilder(builder);
  }

  public enum Type
      implements ProtoEnum
  {
      Upload(0),
      Delete(1);

      /**
       * These are the raw wire numbers of the two constants, usable where an int is needed instead
       * of the enum.
       */
      public static final int Upload_VALUE = 0;
      public static final int Delete_VALUE = 1;
      private final int value;

      private Type(int value)
      {
          this.value = value;
      }

      @Override
      public final int getValue()
      {
          return value;
      }

      /**
       * Maps a wire number to a constant with a switch. Any number other than 0 or 1, for example
       * 2, takes the default branch and returns null, so callers need a null check.
       */
      public static Type valueOf(int i)
      {
          switch(i)
          {
              default:
                  return null;

              case 0:
                  return Upload;

              case 1:
                  return Delete;
          }
      }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserImageOpReq)) return false;
    UserImageOpReq o = (UserImageOpReq) other;
    return equals(type, o.type)
        && equals(urls, o.urls)
        && equals(ids, o.ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      // Null lists contribute 1, the same as an empty list's List.hashCode, so a missing list and
      // an empty list are indistinguishable by hash.
      result = result * 37 + (urls != null ? urls.hashCode() : 1);
      result = result * 37 + (ids != null ? ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserImageOpReq> {

    public Type type;
    public List<String> urls;
    public List<Integer> ids;

    public Builder() {
    }

    public Builder(UserImageOpReq message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      // Each list is copied into a fresh mutable list, so edits on the builder leave the source
      // message unchanged.
      this.urls = copyOf(message.urls);
      this.ids = copyOf(message.ids);
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder urls(List<String> urls) {
      // Both list setters throw NullPointerException when the list holds a null element.
      this.urls = checkForNulls(urls);
      return this;
    }

    public Builder ids(List<Integer> ids) {
      this.ids = checkForNulls(ids);
      return this;
    }

    @Override
    public UserImageOpReq build() {
      return new UserImageOpReq(this);
    }
  }
}
