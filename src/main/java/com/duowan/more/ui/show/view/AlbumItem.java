/*
 * Shows one album cell: a square thumbnail, a play badge for video messages and a count label,
 * filled from a ChatMessage by update. The constructor inflates the layout, wraps its three child
 * views in ViewFinder fields and posts an AlbumItemRunnable built with this view to the main
 * thread. update caches the message and click listener in fields that the static accessors at the
 * bottom hand to other classes. installClick attaches an AlbumItemClickListener2 built from this
 * view.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.AlbumItemClickListener2;
import unnamed.AlbumItemRunnable;
import unnamed.ChatMessage;
import unnamed.MediaUrls;
import unnamed.ViewFinder;

/**
 * Album单项控件
 */

public class AlbumItem extends LinearLayout {
    private ViewFinder<ThumbnailView> mImage;
    private ViewFinder<ImageView> mPlay;
    private ViewFinder<TextView> mCommend;

    /** 缓存过的数据 */
    private ChatMessage mCachedGroupMsg;
    /** 点击事件传递 */
    private ItemClickListener mClickListener;

    public AlbumItem(Context context) {
        super(context);
        initViews();
    }

    public AlbumItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_album_item, this);

        mImage = new ViewFinder<>(this, R.id.show_album_item_image);
        mPlay = new ViewFinder<>(this, R.id.show_album_item_play);
        mCommend = new ViewFinder<>(this, R.id.show_album_item_commend);

        // Runs after the constructor has returned, on the main thread, so whatever
        // AlbumItemRunnable does with this view happens once inflation and the fields above are
        // set up.
        DThread.post(DThread.RunnableThread.MainThread, new AlbumItemRunnable(this));
    }

    /** 为每一个item安装监听 */
    private void installClickListener(){
        this.setOnClickListener(new AlbumItemClickListener2(this));
    }

    /**
     * 重置item宽度
     * @param itemWidth item的宽度
     */
    public void resetWidth(int itemWidth){
        // Makes the thumbnail a square of itemWidth pixels and sets the cell's own width. The cell
        // must already have layout params from its parent, since getLayoutParams() is used
        // directly. The params are changed in place rather than replaced.
        ViewGroup.LayoutParams params = mImage.getView().getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        this.getLayoutParams().width = itemWidth;
    }

    public void update(ChatMessage msg, ItemClickListener clickListener, boolean canShowCommend) {
        // A null message only clears the visuals; the cached message and listener from an earlier
        // call stay as they were.
        if (msg == null) {
            showEmpty();
            return;
        }

        mCachedGroupMsg = msg;
        mClickListener = clickListener;

        // The badge is hidden first so a reused cell that showed a video does not keep it; only
        // the video branch shows it again.
        mPlay.setVisibility(View.GONE);

        int visibility = canShowCommend ? VISIBLE : GONE;
        mCommend.setVisibility(visibility);

        // A gid of 0 gets a fixed icon and returns before the media and count steps, so the count
        // label keeps whatever text it had.
        if (0L == mCachedGroupMsg.gid) {
            mImage.getView().setImageResource(R.drawable.icon_show_album_more);
            return;
        }

        if (msg.messageType.compareTo(MessageType.MessageType_Image) == 0) {
            MessageDef.ImageInfo imageInfo = mCachedGroupMsg.parsedMessage.getMessage().img;
            // Only the first hash is used; with no info or an empty hash array the thumbnail is
            // left unchanged.
            if (imageInfo != null && imageInfo.hashs != null && imageInfo.hashs.length > 0) {
                String url = MediaUrls.buildUrl(imageInfo.hashs[0], imageInfo.prefix);
                mImage.getView().setImageURI(url);
            }
        } else if (msg.messageType.compareTo(MessageType.MessageType_Video) == 0) {
            MessageDef.VideoInfo videoInfo = mCachedGroupMsg.parsedMessage.getMessage().video;
            if (videoInfo != null && videoInfo.hashs != null) {
                String url = MediaUrls.getDefaultThumbnailWithPrefix(videoInfo.hashs, videoInfo.prefix);
                mImage.getView().setImageURI(url);
            }
            mPlay.setVisibility(View.VISIBLE);
        }

        // Without cachedApp the count label is not touched and keeps the text from an earlier
        // update.
        if (mCachedGroupMsg.cachedApp != null) {
            mCommend.getView().setText(String.valueOf(mCachedGroupMsg.cachedApp.consentCount));
        }
    }

    private void showEmpty() {
        mImage.getView().setImageURI("");
        mPlay.setVisibility(View.GONE);
        mCommend.getView().setText("0");
    }

    public interface ItemClickListener {
        void onClick(ChatMessage message);
    }

    // static accessors used by the listener classes of this class
    public static ItemClickListener getClickListener(AlbumItem v) {
        return v.mClickListener;
    }

    public static ChatMessage getCachedGroupMsg(AlbumItem v) {
        return v.mCachedGroupMsg;
    }

    public static void installClick(AlbumItem v) {
        v.installClickListener();
    }
}
