/*
 * Immutable Wire protobuf message with three required unsigned 32-bit fields (actId, index,
 * fetchs) and a repeated list of ActSubmitSeeData entries. Callers set the public fields of the
 * nested Builder, directly or through its chained setters, then call build(). build() checks the
 * required fields before the private constructor copies builder state into final fields. equals
 * and hashCode cover all four fields, and the copying Builder constructor lets a caller derive a
 * modified message from an existing one.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ActSubmitSeeRes extends Message {
	
	public static final Integer DEFAULT_ACTID = 0;

	@ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer actId;
	
	public static final Integer DEFAULT_INDEX = 0;

	@ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer index;

	public static final Integer DEFAULT_FETCHS = 0;

	@ProtoField(tag = 3, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer fetchs;
	
	public static final List<ActSubmitSeeData> DEFAULT_DATAS = Collections.<ActSubmitSeeData>emptyList();

	@ProtoField(tag = 4, label = Label.REPEATED)
	public final List<ActSubmitSeeData> datas;
	
	private ActSubmitSeeRes(Builder builder) {
		actId = builder.actId;
		index = builder.index;
		fetchs = builder.fetchs;
		// immutableCopyOf stores a read-only copy, so later changes to the builder's list do not
		// show through this message.
		datas = immutableCopyOf(builder.datas);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ActSubmitSeeRes))
			return false;
		ActSubmitSeeRes v = (ActSubmitSeeRes) o;
		return equals(actId, v.actId) && equals(index, v.index)
				&& equals(fetchs, v.fetchs) && equals(datas, v.datas);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means "not yet computed". Example: actId=1, index=2, fetchs=3 and an
		// empty list (whose hash is 1) give ((1*37+2)*37+3)*37+1 = 53503.
		int result = hashCode;
		if (result == 0) {
			result = (actId != null ? actId.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (datas != null ? datas.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActSubmitSeeRes> {
		
		public Integer actId;
		
		public Integer index, fetchs;
		
		public List<ActSubmitSeeData> datas;
		
		public Builder() {
		}
		
		public Builder(ActSubmitSeeRes res) {
			super(res);
			if (res != null) {
				actId = res.actId;
				index = res.index;
				fetchs = res.fetchs;
				// copyOf gives the builder its own list instead of the message's read-only one, so
				// edits through the builder stay separate.
				datas = copyOf(res.datas);
			}
		}
		
		public Builder actId(Integer actId) {
			this.actId = actId;
			return this;
		}
		
		public Builder index(Integer index) {
			this.index = index;
			return this;
		}
		
		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}
		
		public Builder datas(List<ActSubmitSeeData> datas) {
			// checkForNulls screens the incoming list for null elements before storing it.
			this.datas = checkForNulls(datas);
			return this;
		}
		
		@Override
		public ActSubmitSeeRes build() {
			// Required-field validation must run first: with actId, index or fetchs still null, no
			// message is constructed.
			checkRequiredFields();
			return new ActSubmitSeeRes(this);
		}
	}
}
