/*
 * Protobuf enum for sort direction: descending is wire value 0 and ascending is 1. valueOf turns a
 * wire number back into a constant and returns null for any other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 升序降序
 */
public enum ContactListOrderBy implements ProtoEnum {

	/**
	 * 降序
	 */
	ContactListOrderByDesc(0), 
	
	/**
	 * 升序
	 */
	ContactListOrderByAsc(1);

	public static final int ContactListOrderByAsc_VALUE = 1;
	public static final int ContactListOrderByDesc_VALUE = 0;

	private final int value;
	
	private ContactListOrderBy(int value) {
		this.value = value;
	}
	
	@Override
	public int getValue() {
		return value;
	}
	
	public static ContactListOrderBy valueOf(int value) {
		switch (value) {
		case 0:
			return ContactListOrderByDesc;
		case 1:
			return ContactListOrderByAsc;
		default:
			return null;
		}
	}
}
