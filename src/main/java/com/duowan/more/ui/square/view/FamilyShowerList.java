/*
 * Horizontal list of FamilyShowerItem tiles with a LoadingView footer, fed by setData. Item and
 * footer share one LayoutParams sized from the item width plus a bottom-area dimension. When the
 * adapter asks for more, it requests 5 more entries from UserService for the group set by setGid,
 * which is 0 until set.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.horizontallist.HorizontalListView;

import java.util.List;

import unnamed.HorizontalListAdapter;
import unnamed.ModuleScopes;
import unnamed.UserService;

public class FamilyShowerList extends HorizontalListView{
    private FamilyShowerAdapter mAdapter;
    private long mGid;
    private int mItemWidth;
    private RelativeLayout.LayoutParams mItemLp;

    public FamilyShowerList(Context context, int itemWidth) {
        super(context);
        mItemWidth = itemWidth;
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new FamilyShowerAdapter();
        setAdapter(mAdapter);
        // Height is the square portrait plus the bottom area. Each side gets half the item margin,
        // so neighbouring tiles are a full margin apart. One instance is shared by every item and
        // the footer.
        mItemLp = new RelativeLayout.LayoutParams(mItemWidth, mItemWidth + getResources().getDimensionPixelSize(R.dimen.family_show_item_bottom_height));
        mItemLp.leftMargin = getResources().getDimensionPixelSize(R.dimen.family_show_item_margin) / 2;
        mItemLp.rightMargin = mItemLp.leftMargin;
    }
    
    public void setData(List<JGroupInfo> datas) {
        mAdapter.setData(datas);
    }

    public void setGid(long gid) {
        mGid = gid;
    }
    
    class FamilyShowerAdapter extends HorizontalListAdapter<JGroupInfo>{

        @Override
        public View createFooterView() {
            // The footer uses the same size and margins as an item, so it looks like one more tile
            // while more data loads.
            LoadingView loadingView = new LoadingView(FamilyShowerList.this.getContext());
            loadingView.setLayoutParams(mItemLp);
            return loadingView;
        }

        @Override
        public View createItemView(ViewGroup parent, int index) {
            FamilyShowerItem item = new FamilyShowerItem(parent.getContext(), mItemWidth);
            item.setLayoutParams(mItemLp);
            return item;
        }

        @Override
        public void bindItemView(View view, int index) {
            // Views that are not FamilyShowerItem, such as the footer, are left unbound.
            if(view instanceof FamilyShowerItem){
                ((FamilyShowerItem)view).update((JGroupInfo)getItem(index));
            }
        }

        @Override
        public void loadMore() {
            // Requests 5 more entries for mGid.
            ModuleScopes.userScope.get(UserService.class).fetchShowAlbumnImages(mGid, 5, false, null);
        }
    }
}
