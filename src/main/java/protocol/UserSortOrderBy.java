/*
 * Maps the two sort directions to wire numbers, descending as 0 and ascending as 1; valueOf(int)
 * returns null for any other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserSortOrderBy implements ProtoEnum {
	UserSortOrderByDesc(0), UserSortOrderByAsc(1);

	public static final int UserSortOrderByAsc_VALUE = 1;

	public static final int UserSortOrderByDesc_VALUE = 0;

	private final int value;

	private UserSortOrderBy(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static UserSortOrderBy valueOf(int value) {
		switch (value) {
		case 0:
			return UserSortOrderByDesc;
		case 1:
			return UserSortOrderByAsc;
		default:
			return null;
		}
	}
}
