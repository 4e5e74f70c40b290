/*
 * Parcelable creator for StaggeredGridLayoutManager.SavedState. The raw Creator methods delegate
 * to typed helpers, which read a state from a Parcel or allocate an array whose entries all start
 * as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.StaggeredGridLayoutManager;

public final class SavedStateCreator3 implements Parcelable.Creator
{
    public StaggeredGridLayoutManager.SavedState createSavedState(Parcel in) {
        return new StaggeredGridLayoutManager.SavedState(in);
    }

    public StaggeredGridLayoutManager.SavedState[] newSavedStateArray(int size) {
        return new StaggeredGridLayoutManager.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createSavedState(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newSavedStateArray(i);
    }
}
