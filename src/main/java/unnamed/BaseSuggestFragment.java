/*
 * Builds a suggested-users page from one layout and fills up to six item views from a list
 * delivered by subclasses. onCreateView inflates the layout and runs initViews, which collects the
 * six item views in a fixed order and applies the subclass's title, optional image and button
 * visibility. bindSuggestions then binds each entity to its slot and records its uid in the shared
 * UserState2.suggestFollowIds set. It must run after the view has been created, because before
 * initViews the slot list is empty and get(i) throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.login.view.SuggestItemView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Shared page for suggested users: a title, an optional image, six item slots and an optional
 * go-main button. Subclasses give the title string resource through getTitleRes, the image drawable
 * through getTitleImageRes, and button visibility through showsGoMainButton.
 */
public abstract class BaseSuggestFragment extends PagerFragment implements SuggestPageContent {

    private ViewGroup container;
    private TextView titleText;
    private TextView goMainButton;
    private ImageView titleImage;

    private boolean hasData;

    /**
     * Slot list indexed to match the data list: indexes 0-2 come from fsb_ly and 3-5 from fsb_ly2.
     */
    private List<SuggestItemView> suggestItems = new ArrayList<SuggestItemView>(6);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the activity's inflater rather than the one passed in, without
        // attaching to the pager's container; the field keeps the root for initViews.
        this.container = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.fragement_suggest_base, container, false);
        initViews();
        return this.container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initViews() {
        titleText = (TextView) container.findViewById(R.id.fsb_title);
        goMainButton = (TextView) container.findViewById(R.id.sbf_go_main_btn);
        titleImage = (ImageView) container.findViewById(R.id.fsb_title_image);
        ViewGroup v1 = (ViewGroup)container.findViewById(R.id.fsb_ly);
        ViewGroup v2 = (ViewGroup)container.findViewById(R.id.fsb_ly2);

        // Cleared first so a recreated view does not append a second set of six slots.
        suggestItems.clear();
        suggestItems.add((SuggestItemView) v1.findViewById(R.id.fsb_item_0));
        suggestItems.add((SuggestItemView) v1.findViewById(R.id.fsb_item_1));
        suggestItems.add((SuggestItemView) v1.findViewById(R.id.fsb_item_2));
        suggestItems.add((SuggestItemView) v2.findViewById(R.id.fsb_item_3));
        suggestItems.add((SuggestItemView) v2.findViewById(R.id.fsb_item_4));
        suggestItems.add((SuggestItemView) v2.findViewById(R.id.fsb_item_5));

        titleText.setText(getTitleRes());
        // A getTitleImageRes of 0 means the page has no title image.
        if (getTitleImageRes() != 0) {
            titleImage.setImageDrawable(getResources().getDrawable(getTitleImageRes()));
        }
        goMainButton.setVisibility(showsGoMainButton() ? View.VISIBLE : View.GONE);

        // The listener is attached even when the button is hidden.
        goMainButton.setOnClickListener(new SuggestFragmentGoMainListener(this));
    }

    // 最多绑定6个推荐用户, 并记录到suggestFollowIds
    protected void bindSuggestions(ArrayList<KvoEntity> list) {
        // A null list is ignored; hasData never goes back to false.
        if (list == null) {
            return;
        }

        // Set for any non-null list, even an empty one.
        hasData = true;
        // The shared set is created on first use and then reused, so ids accumulate across pages
        // and calls.
        if (DataModules.userData.get(UserState2.class).suggestFollowIds == null) {
            DataModules.userData.get(UserState2.class).suggestFollowIds = new HashSet<Long>();
        }

        HashSet<Long> suggestIds = (HashSet<Long>) DataModules.userData.get(UserState2.class).suggestFollowIds;

        // Stops at six: a list of 8 binds items 0-5 and records six uids, while a list of 2 fills
        // slots 0 and 1 and leaves slots 2-5 as they were.
        for (int i = 0; i < list.size(); i++) {
            if (i >= 6) {
                break;
            }

            KvoEntity ue = list.get(i);
            // Only UserDistance and JUserInfo entities contribute a uid; any other entity is still
            // bound to its slot but not recorded.
            if (ue instanceof UserDistance) {
                suggestIds.add(((UserDistance) ue).uid);
            } else if (ue instanceof JUserInfo) {
                suggestIds.add(((JUserInfo) ue).uid);
            }
            suggestItems.get(i).bindData(ue);
        }
    }
}
