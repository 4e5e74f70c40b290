/*
 * Describes one task's state as an immutable Wire message: its type number, a count and a progress
 * figure, a fetched flag, coins, an update time, a category and text. A Builder collects the eight
 * fields, and build passes them to the private constructor; the copy constructor reopens a message
 * for edits. The nested TaskCategory enum supplies the category values. equals and hashCode both
 * cover all eight fields, so they must grow together.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.SINT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserTaskState extends Message {

	public static final String DEFAULT_TEXT = "";
	public static final Integer DEFAULT_TASKTYPE = 0;
	public static final Integer DEFAULT_COUNT = 0;
	public static final Integer DEFAULT_PROGRESS = 0;
	public static final Boolean DEFAULT_FETCHED = false;
	public static final Integer DEFAULT_COINS = 0;
	public static final Long DEFAULT_UPDATETIME = 0L;
	/**
	 * Like the other DEFAULT_ constants, this is not applied by the constructor; a category never
	 * set stays null, not Unknown.
	 */
	public static final TaskCategory DEFAULT_TASKCAT = TaskCategory.Unknown;

	@ProtoField(tag = 1, type = UINT32)
	public final Integer taskType;

	@ProtoField(tag = 2, type = UINT32)
	public final Integer count;

	/**
	 * Like count and coins, this is UINT32 held in a signed Integer, so values of 2^31 and above
	 * read back negative.
	 */
	@ProtoField(tag = 3, type = UINT32)
	public final Integer progress;

	@ProtoField(tag = 4, type = BOOL)
	public final Boolean fetched;

	@ProtoField(tag = 5, type = UINT32)
	public final Integer coins;

	/**
	 * SINT64 uses zigzag encoding, so -1 encodes as 1 and 1 as 2, which keeps small negative
	 * values short; the Java type is an ordinary signed Long.
	 */
	@ProtoField(tag = 6, type = SINT64)
	public final Long updateTime;

	@ProtoField(tag = 7, type = ENUM)
	public final TaskCategory taskCat;

	@ProtoField(tag = 8, type = STRING)
	public final String text;

	private UserTaskState(Builder builder) {
		this.taskType = builder.taskType;
		this.count = builder.count;
		this.progress = builder.progress;
		this.fetched = builder.fetched;
		this.coins = builder.coins;
		this.updateTime = builder.updateTime;
		this.taskCat = builder.taskCat;
		this.text = builder.text;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserTaskState)) {
			return false;
		}
		UserTaskState o = (UserTaskState) other;
		return equals(taskType, o.taskType) && equals(count, o.count)
				&& equals(progress, o.progress) && equals(fetched, o.fetched)
				&& equals(coins, o.coins) && equals(updateTime, o.updateTime)
				&& equals(taskCat, o.taskCat) && equals(text, o.text);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, or 0 for null. For a
			// taskType of 2 and a count of 3 the first two steps give 2 * 37 + 3 = 77. If the rest
			// are null, the six remaining fields each multiply by 37, and int overflow wraps
			// silently.
			result = taskType != null ? taskType.hashCode() : 0;
			result = result * 37 + (count != null ? count.hashCode() : 0);
			result = result * 37 + (progress != null ? progress.hashCode() : 0);
			result = result * 37 + (fetched != null ? fetched.hashCode() : 0);
			result = result * 37 + (coins != null ? coins.hashCode() : 0);
			result = result * 37
					+ (updateTime != null ? updateTime.hashCode() : 0);
			result = result * 37 + (taskCat != null ? taskCat.hashCode() : 0);
			result = result * 37 + (text != null ? text.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserTaskState> {

		public Integer taskType;
		public Integer count;
		public Integer progress;
		public Boolean fetched;
		public Integer coins;
		public Long updateTime;
		public TaskCategory taskCat;
		public String text;

		public Builder() {
		}

		/**
		 * A null message yields an empty builder; otherwise all eight fields are carried over so
		 * that setters can change some of them before a new build.
		 */
		public Builder(UserTaskState message) {
			super(message);
			if (message == null)
				return;

			this.taskType = message.taskType;
			this.count = message.count;
			this.progress = message.progress;
			this.fetched = message.fetched;
			this.coins = message.coins;
			this.updateTime = message.updateTime;
			this.taskCat = message.taskCat;
			this.text = message.text;
		}

		public Builder taskType(Integer taskType) {
			this.taskType = taskType;
			return this;
		}

		public Builder count(Integer count) {
			this.count = count;
			return this;
		}

		public Builder progress(Integer progress) {
			this.progress = progress;
			return this;
		}

		public Builder fetched(Boolean fetched) {
			this.fetched = fetched;
			return this;
		}

		public Builder coins(Integer coins) {
			this.coins = coins;
			return this;
		}

		public Builder updateTime(Long updateTime) {
			this.updateTime = updateTime;
			return this;
		}

		public Builder taskCat(TaskCategory taskCat) {
			this.taskCat = taskCat;
			return this;
		}

		public Builder text(String text) {
			this.text = text;
			return this;
		}

		@Override
		public UserTaskState build() {
			return new UserTaskState(this);
		}
	}

	public static enum TaskCategory implements ProtoEnum {
		Unknown(0), Newbie(1), Daily(2);

		public static final int Daily_VALUE = 2;

		public static final int Newbie_VALUE = 1;

		public static final int Unknown_VALUE = 0;

		private final int value;

		private TaskCategory(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return this.value;
		}

		/**
		 * Unlike UserSortBy, the switch labels use the _VALUE constants, so the constants and the
		 * cases cannot drift apart, though the numbers in the constructor calls are still kept
		 * separately; any number outside 0 to 2 returns null.
		 */
		public static TaskCategory valueOf(int value) {
			switch (value) {
			case Daily_VALUE:
				return Daily;
			case Newbie_VALUE:
				return Newbie;
			case Unknown_VALUE:
				return Unknown;
			default:
				return null;
			}
		}
	}
}
