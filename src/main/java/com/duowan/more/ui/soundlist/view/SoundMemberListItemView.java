/*
 * Shows a row of up to four member avatars. initViews collects the four SoundMemberLogoView slots
 * in resId order. update hides every slot, then fills slots from the start of the member list, and
 * each slot turns visible when it gets a uid, so unused slots stay invisible but keep their space.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;

public class SoundMemberListItemView extends RelativeLayout {

    public SoundMemberListItemView(Context context) {
        super(context);
        initViews();
    }

    public SoundMemberListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SoundMemberListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    ArrayList<SoundMemberLogoView> mViewList = new ArrayList<SoundMemberLogoView>();

    int[] resId = { R.id.vsmli_0, R.id.vsmli_1, R.id.vsmli_2, R.id.vsmli_3 };

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sound_member_list_item, this);
        for (int id : resId) {
            mViewList.add((SoundMemberLogoView)findViewById(id));
        }
    }

    /**
     * Expects at most four members, one per slot; two members, for example, fill slots 0 and 1 and
     * leave 2 and 3 invisible.
     */
    public void update(ArrayList<JGroupMember> members) {
        for (SoundMemberLogoView v : mViewList) {
            v.setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < members.size(); ++i) {
            mViewList.get(i).update(members.get(i).uid);
        }
    }
}
