/*
 * Parcelable creator that rebuilds GSideSlipListView.SavedState from a parcel and makes typed
 * arrays of it when the platform unparcels saved state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.more.ui.base.GSideSlipListView;

public final class SavedStateCreator implements Parcelable.Creator<GSideSlipListView.SavedState> {
    public GSideSlipListView.SavedState createFromParcel(Parcel in) {
        return new GSideSlipListView.SavedState(in);
    }

    public GSideSlipListView.SavedState[] newArray(int size) {
        return new GSideSlipListView.SavedState[size];
    }
}
