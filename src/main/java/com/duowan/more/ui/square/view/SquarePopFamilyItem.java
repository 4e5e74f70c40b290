/*
 * A square list row for one popular family, with its name as a title and a horizontal list of its
 * shower images below. update sets the title and group, asks UserService for images when needed,
 * and binds the group state so that setData passes each new showList to the list. The title's
 * click listener is attached from outside through initClickListener, and a task is posted to the
 * main handler after construction.
 */
package com.duowan.more.ui.square.view;

import unnamed.ScreenUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FamilyDetailClickListener;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.Preconditions;
import unnamed.SquareGroupItem;
import unnamed.SquarePopFamilyItemTask;
import unnamed.MainHandler;
import unnamed.UserService;
import unnamed.UserState2;
import unnamed.KvoEvent;

public class SquarePopFamilyItem extends RelativeLayout implements SquareGroupItem {

    private TextView mTitle;
    private FamilyShowerList mListView;
    private KvoBinder mBinder;
    private JGroupInfo mInfo;

    public static void initClickListener(SquarePopFamilyItem item) {
        item.setClickListener();
    }

    public static JGroupInfo getInfo(SquarePopFamilyItem item) {
        return item.mInfo;
    }

    public SquarePopFamilyItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_square_pop_family_item, this);
        mTitle = (TextView) findViewById(R.id.vspfi_title);
        initListView();
        MainHandler.getInstance().post(1, new SquarePopFamilyItemTask(this));
    }
    
    private void initListView() {
        int itemMargin = getResources().getDimensionPixelSize(R.dimen.family_show_item_margin);
        int screenWidth = ScreenUtil.getScreenSize(getContext())[0];
        
        // Sized so that three and a half cells show across the screen with margins. With a
        // 720-pixel screen and a 14-pixel margin, 14 * 11 / 2 = 77, then (720 - 77) * 2 / 7 = 183
        // pixels.
        int w = (screenWidth - itemMargin * 11 / 2) * 2 / 7;
        mListView = new FamilyShowerList(getContext(), w);
        
        // One square cell plus the fixed strip under each image.
        int lvHeight = w + getResources().getDimensionPixelSize(R.dimen.family_show_item_bottom_height);
        LayoutParams lvParams = new LayoutParams(LayoutParams.MATCH_PARENT, lvHeight);
        lvParams.addRule(BELOW, R.id.vspfi_title);
        addView(mListView, lvParams);
    }
    
    private void setClickListener() {
        mTitle.setOnClickListener(new FamilyDetailClickListener(this));
    }

    @Override
    public void update(UserState2.GroupEntry data, boolean defalut) {
        // data.group must not be null here, because this row has no empty state.
        mTitle.setText(data.group.name);
        mInfo = data.group;
        mListView.setGid(data.gid);
        UserState2.GroupState state = ModuleScopes.userScope.get(UserService.class).getGroup(mInfo.gid);
        // When forced, or when nothing is cached, the list scrolls back to its start and five
        // images are requested. Otherwise the cached list stays as it is.
        if (defalut || CollectionUtils.isEmpty(state.showList)) {
            mListView.scrollToPosition(0);
            ModuleScopes.userScope.get(UserService.class).fetchUserImages(mInfo.gid, 5, false, null);
        }
        // Rebinding moves setData to this group's state, so a reused row stops following the
        // previous group.
        mBinder.bind("shower", state);
    }
    
    @KvoAnnotation(a = "showList", c = UserState2.GroupState.class, e = 1)
    public void setData(KvoEvent e) {
        if (mListView != null) {
            mListView.setData((List) e.value);
        }
    }
}
