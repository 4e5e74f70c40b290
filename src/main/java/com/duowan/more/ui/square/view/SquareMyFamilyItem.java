/*
 * A square list row for the user's own family: a title, a horizontal list of the family's shower
 * images, and a tip shown in place of the list when the user has joined no family. update chooses
 * between the two states, asks UserService for images when needed, and binds the group's state so
 * that setData feeds each new showList into the list. Click listeners are attached from outside
 * through initClickListeners, and a task is posted to the main handler right after construction.
 */
package com.duowan.more.ui.square.view;

import unnamed.ScreenUtil;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.Preconditions;
import unnamed.SquareFamilySquareClickListener;
import unnamed.SquareGroupItem;
import unnamed.SquareMyFamilyClickListener;
import unnamed.SquareMyFamilyRefreshTask;
import unnamed.MainHandler;
import unnamed.UserService;
import unnamed.UserState2;
import unnamed.KvoEvent;

public class SquareMyFamilyItem extends RelativeLayout implements SquareGroupItem {

    private TextView mEmptyText;
    private FamilyShowerList mListView;
    private KvoBinder mBinder;
    /**
     * Null while the empty tip is shown; other code reads it through getInfo.
     */
    private JGroupInfo mInfo;
    private AdapterView.OnItemClickListener mClickListener;

    public static void initClickListeners(SquareMyFamilyItem item) {
        item.setClickListeners();
    }

    public static JGroupInfo getInfo(SquareMyFamilyItem item) {
        return item.mInfo;
    }

    public SquareMyFamilyItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_my_family_item, this);
        initViews();
        MainHandler.getInstance().post(1, new SquareMyFamilyRefreshTask(this));
    }

    private void initViews() {
        int margin = getResources().getDimensionPixelSize(R.dimen.family_show_item_margin);
        int screenWidth = ScreenUtil.getScreenSize(getContext())[0];

        // Three image cells fit across the screen with five margins. A 720-pixel screen with a
        // 15-pixel margin gives (720 - 75) / 3 = 215 pixels per cell.
        int w = (screenWidth - 5 * margin) / 3;
        mListView = new FamilyShowerList(getContext(), w);

        // The height is one square cell plus the fixed strip under each image.
        int lvHeight = w + getResources().getDimensionPixelSize(R.dimen.family_show_item_bottom_height);
        LayoutParams lvParams = new LayoutParams(LayoutParams.MATCH_PARENT, lvHeight);
        lvParams.addRule(BELOW, R.id.vsmfi_title);
        addView(mListView, lvParams);

        mEmptyText = new TextView(getContext());
        mEmptyText.setGravity(Gravity.CENTER);
        mEmptyText.setText(R.string.square_family_not_join_tips);
        mEmptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mEmptyText.setTextColor(getResources().getColor(R.color.text_color_d8));
        // Hidden until update finds no group. It sits under the title, in the same place as the
        // list.
        mEmptyText.setVisibility(View.GONE);

        // 47 dp converted to pixels gives the tip its fixed height.
        int t = DensityUtil.dip2px(getContext(), 47);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, t);
        textParams.addRule(BELOW, R.id.vsmfi_title);
        addView(mEmptyText, textParams);
    }

    /**
     * initViews must have run first, since mEmptyText has to exist. The title view comes from the
     * inflated layout.
     */
    private void setClickListeners() {
        findViewById(R.id.vsmfi_title).setOnClickListener(new SquareMyFamilyClickListener(this));
        mEmptyText.setOnClickListener(new SquareFamilySquareClickListener(this));
    }

    @Override
    public void update(UserState2.GroupEntry data, boolean defalut) {
        // data must not be null. Only its group field decides which state is shown.
        if (data.group != null) {
            mEmptyText.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mInfo = data.group;
            mListView.setGid(data.gid);
            UserState2.GroupState state = ModuleScopes.userScope.get(UserService.class).getGroup(data.gid);
            // Five images are fetched when the caller forces it or nothing is cached yet, so an
            // already filled list is kept without a new request.
            if (defalut || CollectionUtils.isEmpty(state.showList)) {
                ModuleScopes.userScope.get(UserService.class).fetchUserImages(data.gid, 5, false, null);
            }
            // Binding here ties setData to this group's state and replaces any earlier group.
            mBinder.bind("shower", state);
        } else {
            mEmptyText.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // The list's group id and mInfo are cleared together, so getInfo reports no family.
            mListView.setGid(0);
            mInfo = null;
        }
    }

    @KvoAnnotation(a = "showList", c = UserState2.GroupState.class, e = 1)
    public void setData(KvoEvent e) {
        if (mListView != null) {
            // The event value is cast to a raw List and handed to the list view unchanged.
            mListView.setData((List) e.value);
        }
    }

}
