package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.family.MainSquareFamilyActivity;

/**
 * The square's family list: the first entry is the user's own family (first item class), the
 * others are popular families (second item class).
 */
public class FamilyListAdapter extends BaseListAdapter<UserState2.GroupEntry> {

    final MainSquareFamilyActivity activity;

    public FamilyListAdapter(MainSquareFamilyActivity activity, Context context, Class<?>... classes) {
        super(context, classes);
        this.activity = activity;
    }

    @Override
    public int getItemType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    protected void bindNormalItem(View itemView, int position) {
        ((SquareGroupItem) itemView).update(getItem(position), false);
    }
}
