/*
 * Immutable Wire protobuf message holding an id, name, icon and intro. Callers fill these through
 * the nested Builder and build() constructs the message without validation. The constructor,
 * equals and hashCode all work through the fields in tag order (id, name, icon, intro). That order
 * differs from the order of the field declarations.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuspiceRole extends Message {

	public static final String DEFAULT_ICON = "";

	/**
	 * Fields are declared out of tag order; encoding identifies them by tag number, so declaration
	 * order does not affect the wire format.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String icon;

	public static final String DEFAULT_INTRO = "";

	@ProtoField(tag = 4, type = Datatype.STRING)
	public final String intro;

	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String name;

	public static final Integer DEFAULT_ID = 0;

	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer id;

	/**
	 * Each field is copied by reference; String and Integer values are immutable.
	 */
	private AuspiceRole(Builder builder) {
		id = builder.id;
		name = builder.name;
		icon = builder.icon;
		intro = builder.intro;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AuspiceRole))
			return false;
		AuspiceRole v = (AuspiceRole) o;
		return equals(id, v.id) && equals(name, v.name) && equals(icon, v.icon)
				&& equals(intro, v.intro);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id=7 with all strings null gives ((7*37+0)*37+0)*37+0 = 354571; any
			// non-null string changes the result through String.hashCode.
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (intro != null ? intro.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AuspiceRole> {

		public Integer id;
		public String name, icon, intro;

		public Builder() {
		}
		
		public Builder(AuspiceRole role) {
			super(role);
			if (role == null)
				return;
			this.id = role.id;
			this.name = role.name;
			this.icon = role.icon;
			this.intro = role.intro;
		}
		
		public Builder id(Integer id) {
			this.id = id;
			return this;
		}
		
		public Builder name(String name) {
			this.name = name;
			return this;
		}
		
		public Builder icon(String icon) {
			this.icon = icon;
			return this;
		}
		
		public Builder intro(String intro) {
			this.intro = intro;
			return this;
		}
		
		@Override
		public AuspiceRole build() {
			// No validation: any of the four fields may be null in the built role.
			return new AuspiceRole(this);
		}
		
	}
}
