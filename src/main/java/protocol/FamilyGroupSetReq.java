/*
 * Builds a Wire message that pairs one required unsigned 64-bit family id (tag 1) with a repeated
 * list of unsigned 64-bit group ids (tag 2). Callers fill a Builder and then call build(), which
 * checks the required field before constructing the message. The message keeps its own copy of the
 * list, so later changes to the builder's list do not reach it.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class FamilyGroupSetReq extends Message
{
  public static final Long DEFAULT_FAMILYGID = 0L;

  public static final List<Long> DEFAULT_GROUPGIDS = Collections.emptyList();

  @ProtoField(tag=1, type=Datatype.UINT64, label=Label.REQUIRED)
  public final Long familyGid;

  @ProtoField(tag=2, type=Datatype.UINT64, label=Label.REPEATED)
  public final List<Long> groupGids;

  private FamilyGroupSetReq(Builder builder)
  {
    this.familyGid = builder.familyGid;
    this.groupGids = immutableCopyOf(builder.groupGids);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof FamilyGroupSetReq))
      return false;
    FamilyGroupSetReq req = (FamilyGroupSetReq)other;
    return (equals(this.familyGid, req.familyGid)) && (equals(this.groupGids, req.groupGids));
  }

  public int hashCode()
  {
    // Caches the result in the inherited hashCode field, where 0 means not computed yet. An empty
    // list hashes to 1, and so does a null one, so familyGid 1 with no groups gives 1 * 37 + 1 =
    // 38.
    int result = this.hashCode;
    if (result == 0)
    {
      int familyHash = (this.familyGid != null ? this.familyGid.hashCode() : 0) * 37;
      result = (this.groupGids != null ? this.groupGids.hashCode() : 1) + familyHash;
      this.hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder()
  {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<FamilyGroupSetReq>
  {
    public Long familyGid;
    public List<Long> groupGids;

    public Builder()
    {
    }

    public Builder(FamilyGroupSetReq req)
    {
      super(req);
      if (req == null)
        return;
      this.familyGid = req.familyGid;
      // The builder takes its own copy of the list, so editing the builder does not affect the
      // source message.
      this.groupGids = FamilyGroupSetReq.copyOf(req.groupGids);
    }

    public FamilyGroupSetReq.Builder familyGid(Long familyGid)
    {
      this.familyGid = familyGid;
      return this;
    }

    public FamilyGroupSetReq.Builder groupGids(List<Long> list)
    {
      // checkForNulls rejects a list that holds null elements, so a bad element fails here rather
      // than at build or encode time.
      this.groupGids = checkForNulls(list);
      return this;
    }

    public FamilyGroupSetReq build()
    {
      // familyGid is the only REQUIRED field, so build fails when it is null. groupGids may be
      // left unset.
      checkRequiredFields();
      return new FamilyGroupSetReq(this);
    }
  }
}
