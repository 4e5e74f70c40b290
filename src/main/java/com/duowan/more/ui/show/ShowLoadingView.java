/*
 * Overlay that shows a loading animation, a text label and the logo of the group given at
 * construction. The constructor inflates the layout and posts ShowLoadingStartRunnable to the main
 * handler, and the static accessors at the bottom expose bindData and the animation drawable. The
 * logo follows JGroupInfo's logourl through a Kvo binding that stays active until release. release
 * stops the animation and removes the binding, so it should be called when the view is discarded.
 */
package com.duowan.more.ui.show;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.Kvo;
import unnamed.MainHandler;
import unnamed.ShowLoadingStartRunnable;
import unnamed.KvoEvent;

public class ShowLoadingView extends RelativeLayout{

    private long mGid;
    private boolean mBoundData;
    private ThumbnailView mPortrait;
    private TextView mText;
    private AnimationDrawable mLoadingAnim;

    public ShowLoadingView(Context context, long gid) {
        super(context);
        mGid = gid;
        init();
    }

    public void release() {
        if (mLoadingAnim != null) {
            mLoadingAnim.stop();
        }
        unbindData();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_loading, this);
        initViews();
        MainHandler.getInstance().post(1, new ShowLoadingStartRunnable(this));
    }

    private void initViews(){
        mText = (TextView) findViewById(R.id.viewsl_text);
        mPortrait = (ThumbnailView) findViewById(R.id.viewsl_portrait);
        // The loading view's background must be an AnimationDrawable, or this cast throws.
        mLoadingAnim = (AnimationDrawable) findViewById(R.id.viewsl_loading).getBackground();
        setBackgroundResource(R.drawable.background_show_enter_mask);
    }

    private void bindData(){
        // mBoundData keeps the binding to a single registration. Unbinding happens only while
        // bound, so repeated release calls unbind only once.
        if(!mBoundData){
            Kvo.bind(JGroupInfo.info(mGid), "logourl", this, "setPortrait");
            mBoundData = true;
        }
    }

    private void unbindData(){
        if(mBoundData){
            Kvo.unbind(JGroupInfo.info(mGid), "logourl", this, "setPortrait");
            mBoundData = false;
        }
    }

    @KvoAnnotation( name = "logourl", targetClass = JGroupInfo.class, thread = 1)
    public void setPortrait(KvoEvent event){
        // A missing value gives an empty URL.
        String url = event.getValue(String.class, "");
        mPortrait.setImageURI(url);
    }

    public void setText(int res){
       if(mText != null){
           mText.setText(res);
       }
    }

    // static accessors used by the listener classes of this class
    public static void invokeBindData(ShowLoadingView v) {
        v.bindData();
    }

    public static AnimationDrawable getLoadingAnim(ShowLoadingView v) {
        return v.mLoadingAnim;
    }
}
