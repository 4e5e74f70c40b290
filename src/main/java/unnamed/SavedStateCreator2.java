/*
 * Parcelable creator for GDrawerLayout.SavedState. createFromParcel builds a state through the
 * SavedState(Parcel) constructor, and newArray returns an array of the requested size; both
 * delegate to public helper methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.more.ui.base.view.GDrawerLayout;

public final class SavedStateCreator2 implements Parcelable.Creator<GDrawerLayout.SavedState> {

    public SavedStateCreator2() {
    }

    @Override
    public GDrawerLayout.SavedState createFromParcel(Parcel in) {
        return createState(in);
    }

    @Override
    public GDrawerLayout.SavedState[] newArray(int size) {
        return createStateArray(size);
    }

    public GDrawerLayout.SavedState createState(Parcel in) {
        return new GDrawerLayout.SavedState(in);
    }

    public GDrawerLayout.SavedState[] createStateArray(int size) {
        // Every element of the new array starts as null.
        return new GDrawerLayout.SavedState[size];
    }
}
