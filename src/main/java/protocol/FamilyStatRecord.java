/*
 * Immutable Wire protobuf message holding six optional unsigned 32-bit values: a yearMonth key and
 * five money amounts. Values are set on the nested Builder, and build() passes the builder to the
 * private constructor, which freezes them. The message then compares and hashes by all six fields.
 * A null field means the field was not set; the DEFAULT_ constants hold the zero to read in its
 * place, and nothing here substitutes them automatically.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FamilyStatRecord extends Message {

    /**
     * Every default is 0, held as an Integer object so it can stand in directly for a null field.
     */
    public static final Integer DEFAULT_YEARMONTH = 0;
    public static final Integer DEFAULT_MONEY = 0;
    public static final Integer DEFAULT_POPULARUSERMONEY = 0;
    public static final Integer DEFAULT_GOLDUSERMONEY = 0;
    public static final Integer DEFAULT_DIAMONDUSERMONEY = 0;
    public static final Integer DEFAULT_NEWUSERMONEY = 0;

    /**
     * Tags 1 to 6 identify the fields on the wire and must match the peer's schema; a UINT32 value
     * above 2147483647 comes back as a negative Integer.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer yearMonth;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer money;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer popularUserMoney;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer goldUserMoney;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer diamondUserMoney;

    @ProtoField(tag = 6, type = Datatype.UINT32)
    public final Integer newUserMoney;

    /**
     * Copies the builder fields as they are, so unset ones stay null, then hands the builder to
     * the base class so it can keep data the builder carries beyond these six fields.
     */
    private FamilyStatRecord(Builder builder) {
        this.yearMonth = builder.yearMonth;
        this.money = builder.money;
        this.popularUserMoney = builder.popularUserMoney;
        this.goldUserMoney = builder.goldUserMoney;
        this.diamondUserMoney = builder.diamondUserMoney;
        this.newUserMoney = builder.newUserMoney;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
  		if (o == this) return true;
  		if (!(o instanceof FamilyStatRecord)) return false;
  		FamilyStatRecord o2 = (FamilyStatRecord) o;
  		// Uses the base class's null-safe equals helper, so two messages that leave the same field
  		// unset still compare equal.
  		return equals(yearMonth, o2.yearMonth)
  		         && equals(money, o2.money)
  		         && equals(popularUserMoney, o2.popularUserMoney)
  		         && equals(goldUserMoney, o2.goldUserMoney)
  		         && equals(diamondUserMoney, o2.diamondUserMoney)
  		         && equals(newUserMoney, o2.newUserMoney);
  	}

    @Override
  	public int hashCode() {
  		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed,
  		// which works because every field is final. Example: yearMonth 1 with the rest null starts
  		// at 1 and is multiplied by 37 five times, giving 69343957.
  		int result = hashCode;
  		if (result == 0) {
  			result = yearMonth != null ? yearMonth.hashCode() : 0;
  			result = result * 37 + (money != null ? money.hashCode() : 0);
  			result = result * 37 + (popularUserMoney != null ? popularUserMoney.hashCode() : 0);
  			result = result * 37 + (goldUserMoney != null ? goldUserMoney.hashCode() : 0);
  			result = result * 37 + (diamondUserMoney != null ? diamondUserMoney.hashCode() : 0);
  			result = result * 37 + (newUserMoney != null ? newUserMoney.hashCode() : 0);
  			hashCode = result;
  		}
  		return result;
  	}

    public static Builder newBuilder() {
        return new FamilyStatRecord.Builder();
    }

    public static final class Builder extends Message.Builder<FamilyStatRecord> {

        public Integer yearMonth;

        public Integer money;

        public Integer popularUserMoney;

        public Integer goldUserMoney;

        public Integer diamondUserMoney;

        public Integer newUserMoney;

        public Builder() {

        }

        /**
         * Starts from an existing message so a modified copy can be built; a null message leaves
         * the builder empty.
         */
        public Builder(FamilyStatRecord message) {
            super(message);
            if (message == null) return;
            this.yearMonth = message.yearMonth;
            this.money = message.money;
            this.popularUserMoney = message.popularUserMoney;
            this.goldUserMoney = message.goldUserMoney;
            this.diamondUserMoney = message.diamondUserMoney;
            this.newUserMoney = message.newUserMoney;
        }

        public Builder yearMonth(Integer value) {
            this.yearMonth = value;
            return this;
        }

        public Builder money(Integer value) {
            this.money = value;
            return this;
        }

        public Builder popularUserMoney(Integer value) {
            this.popularUserMoney = value;
            return this;
        }

        public Builder goldUserMoney(Integer value) {
            this.goldUserMoney = value;
            return this;
        }

        public Builder diamondUserMoney(Integer value) {
            this.diamondUserMoney = value;
            return this;
        }

        public Builder newUserMoney(Integer value) {
            this.newUserMoney = value;
            return this;
        }

        /**
         * No field is required, so build never rejects and accepts any mix of nulls.
         */
        @Override
        public FamilyStatRecord build() {
            return new FamilyStatRecord(this);
        }

    }

}
