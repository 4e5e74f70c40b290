/*
 * Immutable response carrying a repeated list of FamilyStatRecord entries plus four uint32 user
 * counts, built through the nested Builder. When the message is built, the builder's list is
 * copied into an immutable list, so later changes to the builder's list do not reach the message.
 * Equality and hashing cover the list and all four counts, and the list compares element by
 * element through FamilyStatRecord.equals.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;

public final class FamilyStatRes extends Message {

    /**
     * Shared empty, unmodifiable list to use as the default of the repeated field.
     */
    public static final java.util.List<FamilyStatRecord> DEFAULT_RECORDS = Collections.emptyList();
    public static final Integer DEFAULT_POPULARUSER = 0;
    public static final Integer DEFAULT_GOLDUSER = 0;
    public static final Integer DEFAULT_DIAMONDUSER = 0;
    public static final Integer DEFAULT_NEWUSER = 0;

    /**
     * Repeated field with no Datatype given, since its elements are themselves messages.
     */
    @ProtoField(label = Label.REPEATED, tag = 1)
    public final java.util.List<FamilyStatRecord> records;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer popularUser;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer goldUser;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer diamondUser;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer newUser;

    private FamilyStatRes(Builder builder) {
        // The list is copied rather than shared because the builder stays mutable and could be
        // changed or reused after build.
        this.records = immutableCopyOf(builder.records);
        this.popularUser = builder.popularUser;
        this.goldUser = builder.goldUser;
        this.diamondUser = builder.diamondUser;
        this.newUser = builder.newUser;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
  		if (o == this) return true;
  		if (!(o instanceof FamilyStatRes)) return false;
  		FamilyStatRes o2 = (FamilyStatRes) o;
  		return equals(records, o2.records)
  		         && equals(popularUser, o2.popularUser)
  		         && equals(goldUser, o2.goldUser)
  		         && equals(diamondUser, o2.diamondUser)
  		         && equals(newUser, o2.newUser);
  	}

    @Override
  	public int hashCode() {
  		int result = hashCode;
  		if (result == 0) {
  			// A null list seeds the hash with 1, not 0 as the scalar fields do. An empty list's
  			// hashCode is also 1 under java.util.List, so a null list and an empty list hash
  			// alike.
  			result = records != null ? records.hashCode() : 1;
  			result = result * 37 + (popularUser != null ? popularUser.hashCode() : 0);
  			result = result * 37 + (goldUser != null ? goldUser.hashCode() : 0);
  			result = result * 37 + (diamondUser != null ? diamondUser.hashCode() : 0);
  			result = result * 37 + (newUser != null ? newUser.hashCode() : 0);
  			hashCode = result;
  		}
  		return result;
  	}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<FamilyStatRes> {

        public java.util.List<FamilyStatRecord> records;

        public Integer popularUser;

        public Integer goldUser;

        public Integer diamondUser;

        public Integer newUser;

        public Builder() {

        }

        public Builder(FamilyStatRes message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own copy of the list, so edits through the builder
            // leave the source message untouched.
            this.records = copyOf(message.records);
            this.popularUser = message.popularUser;
            this.goldUser = message.goldUser;
            this.diamondUser = message.diamondUser;
            this.newUser = message.newUser;
        }

        public Builder records(java.util.List<FamilyStatRecord> value) {
            // checkForNulls rejects a list that contains null elements before it is stored.
            this.records = checkForNulls(value);
            return this;
        }

        public Builder popularUser(Integer value) {
            this.popularUser = value;
            return this;
        }

        public Builder goldUser(Integer value) {
            this.goldUser = value;
            return this;
        }

        public Builder diamondUser(Integer value) {
            this.diamondUser = value;
            return this;
        }

        public Builder newUser(Integer value) {
            this.newUser = value;
            return this;
        }

        @Override
        public FamilyStatRes build() {
            return new FamilyStatRes(this);
        }

    }

}
