/*
 * Wire protobuf message carrying counters and per-user lists for one item: a uint64 revision, a
 * deleted flag, four uint32 counts, two repeated uint64 uid lists and a repeated list of
 * ExtComment. The Builder collects the values and routes the three lists through checkForNulls.
 * build() hands the Builder to the private constructor, which stores the scalars directly and
 * passes each list through immutableCopyOf. equals compares all nine fields, and hashCode caches a
 * combined value in the inherited field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ExtProps extends Message {

  public static final Long DEFAULT_REVISION = 0L;
  public static final Boolean DEFAULT_DELETED = false;
  public static final Integer DEFAULT_HITCOUNT = 0;
  public static final Integer DEFAULT_CONSENTCOUNT = 0;
  public static final Integer DEFAULT_DISSENTCOUNT = 0;
  public static final Integer DEFAULT_COMMENTCOUNT = 0;
  /**
   * These empty-list defaults are for readers; the constructor does not fall back to them itself.
   */
  public static final List<Long> DEFAULT_CONSENTUIDS = Collections.emptyList();
  public static final List<Long> DEFAULT_DISSENTUIDS = Collections.emptyList();
  public static final List<ExtComment> DEFAULT_COMMENTS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 2, type = Message.Datatype.BOOL)
  public final Boolean deleted;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer hitCount;

  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer consentCount;

  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer dissentCount;

  /**
   * Counts are stored independently of the lists: nothing here keeps commentCount equal to
   * comments.size() or consentCount equal to consentUids.size().
   */
  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer commentCount;

  @ProtoField(tag = 7, type = Message.Datatype.UINT64, label = Message.Label.REPEATED)
  public final List<Long> consentUids;

  @ProtoField(tag = 8, type = Message.Datatype.UINT64, label = Message.Label.REPEATED)
  public final List<Long> dissentUids;

  @ProtoField(tag = 9, label = Message.Label.REPEATED)
  public final List<ExtComment> comments;

  private ExtProps(Builder builder) {
    this.revision = builder.revision;
    this.deleted = builder.deleted;
    this.hitCount = builder.hitCount;
    this.consentCount = builder.consentCount;
    this.dissentCount = builder.dissentCount;
    this.commentCount = builder.commentCount;
    // Unlike the scalars, the lists go through the base class's immutableCopyOf instead of the
    // constructor storing the builder's references directly.
    this.consentUids = immutableCopyOf(builder.consentUids);
    this.dissentUids = immutableCopyOf(builder.dissentUids);
    this.comments = immutableCopyOf(builder.comments);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtProps)) return false;
    ExtProps o = (ExtProps) other;
    // All nine fields are compared through the base class's two-argument equals, including the
    // three lists.
    return equals(revision, o.revision)
        && equals(deleted, o.deleted)
        && equals(hitCount, o.hitCount)
        && equals(consentCount, o.consentCount)
        && equals(dissentCount, o.dissentCount)
        && equals(commentCount, o.commentCount)
        && equals(consentUids, o.consentUids)
        && equals(dissentUids, o.dissentUids)
        && equals(comments, o.comments);
  }

  @Override
  public int hashCode() {
    // Null lists contribute 1, while null scalars contribute 0. Example: with every field null,
    // the six scalars leave 0, then the lists give 0*37+1 = 1, 1*37+1 = 38 and 38*37+1 = 1407,
    // which is cached.
    int result = hashCode;
    if (result == 0) {
      result = revision != null ? revision.hashCode() : 0;
      result = result * 37 + (deleted != null ? deleted.hashCode() : 0);
      result = result * 37 + (hitCount != null ? hitCount.hashCode() : 0);
      result = result * 37 + (consentCount != null ? consentCount.hashCode() : 0);
      result = result * 37 + (dissentCount != null ? dissentCount.hashCode() : 0);
      result = result * 37 + (commentCount != null ? commentCount.hashCode() : 0);
      result = result * 37 + (consentUids != null ? consentUids.hashCode() : 1);
      result = result * 37 + (dissentUids != null ? dissentUids.hashCode() : 1);
      result = result * 37 + (comments != null ? comments.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ExtProps> {

    public Long revision;
    public Boolean deleted;
    public Integer hitCount;
    public Integer consentCount;
    public Integer dissentCount;
    public Integer commentCount;
    public List<Long> consentUids;
    public List<Long> dissentUids;
    public List<ExtComment> comments;

    public Builder() {
    }

    public Builder(ExtProps message) {
      super(message);
      if (message == null) return;
      this.revision = message.revision;
      this.deleted = message.deleted;
      this.hitCount = message.hitCount;
      this.consentCount = message.consentCount;
      this.dissentCount = message.dissentCount;
      this.commentCount = message.commentCount;
      // When seeding the builder, lists are taken through copyOf, while scalars are assigned
      // directly.
      this.consentUids = copyOf(message.consentUids);
      this.dissentUids = copyOf(message.dissentUids);
      this.comments = copyOf(message.comments);
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    public Builder deleted(Boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    public Builder hitCount(Integer hitCount) {
      this.hitCount = hitCount;
      return this;
    }

    public Builder consentCount(Integer consentCount) {
      this.consentCount = consentCount;
      return this;
    }

    public Builder dissentCount(Integer dissentCount) {
      this.dissentCount = dissentCount;
      return this;
    }

    public Builder commentCount(Integer commentCount) {
      this.commentCount = commentCount;
      return this;
    }

    public Builder consentUids(List<Long> consentUids) {
      // Each list setter runs its argument through checkForNulls before storing it; the scalar
      // setters store values unchecked.
      this.consentUids = checkForNulls(consentUids);
      return this;
    }

    public Builder dissentUids(List<Long> dissentUids) {
      this.dissentUids = checkForNulls(dissentUids);
      return this;
    }

    public Builder comments(List<ExtComment> comments) {
      this.comments = checkForNulls(comments);
      return this;
    }

    @Override
    public ExtProps build() {
      // No field is required, so any builder state builds; a list that was never set reaches the
      // constructor as null and is handed to immutableCopyOf like any other.
      return new ExtProps(this);
    }
  }
}
