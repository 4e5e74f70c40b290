/*
 * Hosts the guest strip of a show. It inflates its layout, places itself above the input bar at a
 * fixed height, and wires an owner seat and a guest list to listener objects that call back
 * through static accessors. prepare has to run before clicks arrive, because it stores the group
 * id, a weak reference to the activity and the show data that bindData and showGuestMenu read.
 * Guest taps end in showGuestMenu, which builds one GuestMenuDialog on first use and reuses it,
 * and onDetachedFromWindow releases that dialog.
 */
package com.duowan.more.ui.show.photo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.show.GuestMenuDialog;
import com.duowan.more.ui.show.view.ShowGuestListView;
import com.duowan.more.ui.show.view.ShowOwnerSeatItem;

import java.lang.ref.WeakReference;

import unnamed.AccountApi;
import unnamed.PhotoShowGuestViewItemClickListener;
import unnamed.PhotoShowGuestViewMenuListener;
import unnamed.PhotoShowGuestViewOwnerClickListener;
import unnamed.ShowItemClickListener;

public class PhotoShowGuestView extends RelativeLayout {
    /**
     * Held weakly so this view does not keep the activity alive, which means get() returns null
     * once the activity has been collected.
     */
    private WeakReference<Activity> mActivity;
    public long mGid;
    private ShowOwnerSeatItem mOwnerSeat;
    private JShowData mShowData;

    private GuestMenuDialog mGuestMenuDialog;

    /**
     * Each listener keeps this view and reaches mShowData, the menu and the activity through the
     * static accessors below.
     */
    private ShowItemClickListener mGuestItemListener = new PhotoShowGuestViewItemClickListener(this);

    private GuestMenuDialog.ItemClickListener mMenuListener = new PhotoShowGuestViewMenuListener(this);

    // Accessors used by the listener classes
    public static JShowData accessShowData(PhotoShowGuestView view) {
        return view.mShowData;
    }

    public static void accessShowGuestMenu(PhotoShowGuestView view, long uuid) {
        view.showGuestMenu(uuid);
    }

    public static WeakReference accessActivity(PhotoShowGuestView view) {
        return view.mActivity;
    }

    public static GuestMenuDialog accessGuestMenuDialog(PhotoShowGuestView view) {
        return view.mGuestMenuDialog;
    }

    public PhotoShowGuestView(Context context) {
        super(context);
        initView();
    }

    public PhotoShowGuestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhotoShowGuestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_photo_show_guest, this);

        // The params are set in code, so the view becomes a full-width strip of the
        // show_guest_height dimen, placed above vps_input_layout. That rule only takes effect
        // inside a RelativeLayout parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources()
                .getDimensionPixelSize(R.dimen.show_guest_height));
        lp.addRule(RelativeLayout.ABOVE, R.id.vps_input_layout);
        setLayoutParams(lp);

        mOwnerSeat = (ShowOwnerSeatItem) findViewById(R.id.vpsg_owner_seat);
        mOwnerSeat.setOnClickListener(new PhotoShowGuestViewOwnerClickListener(this));
    }

    public void prepare(Activity activity, long gid) {
        mGid = gid;
        mActivity = new WeakReference<Activity>(activity);
        // Loaded before bindData, because the owner seat and the menu logic both read mShowData.
        mShowData = JShowData.info(gid);

        bindData();
    }

    private void bindData() {
        mOwnerSeat.setShowData(mShowData, true);

        ShowGuestListView guestListView = (ShowGuestListView) findViewById(R.id.vpsg_guest_container);
        guestListView.prepare(mGid, mGuestItemListener, true);
    }

    /**
     * No menu opens when the tapped user is the owner and the owner is also the current user.
     * Otherwise the boolean passed to show tells the dialog whether the viewer owns the show.
     */
    private void showGuestMenu(long uuid) {
        if (uuid == mShowData.info.ownerid && mShowData.info.ownerid == AccountApi.getCurrentUid()) {
            return;
        } else {
            if (mGuestMenuDialog == null) {
                // Created once, with whatever activity the weak reference holds at that moment,
                // then reused on later taps.
                mGuestMenuDialog = new GuestMenuDialog(mActivity.get());
            }

            mGuestMenuDialog.show(uuid, (mShowData.info.ownerid == AccountApi.getCurrentUid()), mMenuListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a dialog that was actually created gets released.
        if (mGuestMenuDialog != null) {
            mGuestMenuDialog.release();
        }
    }

    /**
     * Returns the same field as accessActivity, but with the Activity type parameter.
     */
    public static WeakReference<Activity> getActivity(PhotoShowGuestView owner) {
        return owner.mActivity;
    }

    public static GuestMenuDialog getGuestMenuDialog(PhotoShowGuestView owner) {
        return owner.mGuestMenuDialog;
    }
}
