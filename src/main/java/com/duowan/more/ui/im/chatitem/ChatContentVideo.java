/*
 * Shows a video chat message as a snapshot with a play icon and a read mark. update() picks the
 * snapshot's thumbnail URL from the video hash, or from a digest of the local file when there is
 * no hash. When a local or cached video file exists, a thumbnail is generated and stored in
 * ImageLoader's disk cache under that URL, and the snapshot then loads the URL. The Kvo binding
 * follows the same bind-on-update and unbind-on-release order as the image bubble, and its
 * callback updates the read mark and the snapshot for a hash that arrives after sending.
 */
package com.duowan.more.ui.im.chatitem;

import unnamed.EventBus;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.WeakHashMap;

import unnamed.AppContext;
import unnamed.ChatMessage;
import unnamed.DigestUtils;
import unnamed.FileUtil;
import unnamed.ImageUtils;
import unnamed.CollectionUtils;
import unnamed.AccountApi;
import unnamed.MediaUrls;
import unnamed.VideoClickListener;
import unnamed.VideoLongClickListener;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class ChatContentVideo extends RelativeLayout {

    /**
     * Left offset that centres the play icon over the image: (image size - play width) / 2, for
     * example (120 - 40) / 2 = 40. It is computed once at class load from AppContext.context, so
     * that context must be set first.
     */
    private static final int PLAY_PADDING =
            (int)(
                (AppContext.context.getResources().getDimensionPixelSize(R.dimen.chat_image_size)
                    - AppContext.context.getResources().getDimensionPixelSize(R.dimen.chat_video_play_width))
                / 2);

    private ChatMessage mCachedGroupMsg;
    /**
     * Video hash of the bound message, or null when absent; the state callback sets the snapshot
     * only while this is null.
     */
    private String mKey;
    // views
    private ImageView mMark;
    private ImageView mPlay;
    private AsyncImageView mSnapshot;

    private static WeakHashMap<String, Bitmap> sLocalVideoThumbMap = new WeakHashMap<String, Bitmap>();

    // accessors used by the listener classes
    public static String getKey(ChatContentVideo video) {
        return video.mKey;
    }

    public static ChatMessage getCachedMessage(ChatContentVideo video) {
        return video.mCachedGroupMsg;
    }

    public static AsyncImageView getSnapshot(ChatContentVideo video) {
        return video.mSnapshot;
    }

    public static boolean handleLongClick(ChatContentVideo video) {
        return video.onItemLongClick();
    }

    public ChatContentVideo(Context context) {
        super(context);
        initView(null);
    }

    public ChatContentVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ChatContentVideo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(final AttributeSet attrs) {
        inflateAndBind();
        applyStyle(attrs);
        bindListeners();
    }

    private void inflateAndBind() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_video, this);
        mMark = (ImageView) findViewById(R.id.ccv_read_mark);
        mPlay = (ImageView) findViewById(R.id.ccv_play);
        mSnapshot = (AsyncImageView) findViewById(R.id.ccv_view);
    }

    /**
     * Uses the same styleable indices as the image bubble. The play icon is centred vertically and
     * shifted right by the left padding plus PLAY_PADDING. All of this applies only when attrs are
     * given.
     */
    private void applyStyle(final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContentVideo);
            int imgBgResId = a.getResourceId(3, 0);
            if (imgBgResId != 0) {
                mSnapshot.setBackgroundResource(imgBgResId);
            }
            int markBgResId = a.getResourceId(4, 0);
            if (markBgResId != 0) {
                mMark.setBackgroundResource(markBgResId);
            }
            int leftPadding = a.getDimensionPixelSize(0, 0);
            int rightPadding = a.getDimensionPixelSize(1, 0);
            int innerPadding = a.getDimensionPixelSize(2, 0);
            mSnapshot.setPadding(leftPadding, innerPadding, rightPadding, innerPadding);
            LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.leftMargin = leftPadding + PLAY_PADDING;
            mPlay.setLayoutParams(lp);

            a.recycle();
        }
    }

    private void bindListeners() {
        mSnapshot.setOnClickListener(new VideoClickListener(this));
        mSnapshot.setOnLongClickListener(new VideoLongClickListener(this));
    }

    /**
     * Returns true so the long click is consumed.
     */
    private boolean onItemLongClick() {
        EventBus.sendEvent("E_ChatItemLongClick", mCachedGroupMsg);
        return true;
    }

    /**
     * Order of sources: an existing first local path, then the cached download named by the hash,
     * then an empty URI. A local path whose file is missing falls back to the hash cache when
     * there is a hash. A null first path, or a missing file with no hash, ends with an empty URI.
     */
    public void update(ChatMessage cgm) {
        unbindMessage();
        mKey = null;

        mCachedGroupMsg = cgm;
        Kvo.bind(mCachedGroupMsg, this);
        if (mCachedGroupMsg.parsedMessage.getMessage().video != null) {
            MessageDef.VideoInfo vi = mCachedGroupMsg.parsedMessage.getMessage().video;
            mKey = vi.hashs;

            if (!CollectionUtils.isEmpty(mCachedGroupMsg.localKey)) {
                String filePath = mCachedGroupMsg.localKey[0];
                if (filePath != null) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        String thumbnailPath;
                        if (mKey != null) {
                            thumbnailPath = MediaUrls.getDefaultThumbnailWithPrefix(vi.hashs, vi.prefix);
                        } else {
                            // Without a hash, the thumbnail key comes from a digest of the local
                            // video file. That digest runs on the calling thread.
                            String keyView = DigestUtils.Md5Hasher.digestFile(file);
                            thumbnailPath = MediaUrls.getDefaultThumbnailWithPrefix(keyView, vi.prefix);
                        }

                        ensureThumbnail(filePath, thumbnailPath);
                        mSnapshot.setImageURI(thumbnailPath);

                        return;
                    } else if (mKey != null) {
                        // The downloaded video is looked for in the cache directory under its
                        // hash.
                        final String key = FileUtil.getCacheDir() + mKey;
                        File keyFile = new File(key);


                        String thumbnailPath = MediaUrls.getDefaultThumbnailWithPrefix(vi.hashs, vi.prefix);

                        if (keyFile.exists()) {
                            ensureThumbnail(key, thumbnailPath);
                        }
                        mSnapshot.setImageURI(thumbnailPath);
                        return;
                    }
                }

                mSnapshot.setImageURI("");
            } else {
                if (mKey != null) {
                    final String key = FileUtil.getCacheDir() + mKey;
                    File file = new File(key);

                    String thumbnailPath = MediaUrls.getDefaultThumbnailWithPrefix(vi.hashs, vi.prefix);

                    if (file.exists()) {
                        ensureThumbnail(key, thumbnailPath);
                    }
                    mSnapshot.setImageURI(thumbnailPath);
                } else {
                    mSnapshot.setImageURI("");
                }
            }
        }
    }

    /**
     * True when ImageLoader's disk cache already holds a file for this URL.
     */
    private boolean hasDiskCache(String thumbnailPath) {
        return ImageLoader.getInstance().getDiscCache().get(thumbnailPath).exists();
    }

    /**
     * Creates a MINI_KIND frame only when no cached file exists for the URL, so repeated updates
     * reuse it. A null bitmap, as from an unreadable video, skips saving, and the bitmap is
     * recycled once written.
     */
    private void ensureThumbnail(String videoFile, String thumbnailPath) {
        if (!hasDiskCache(thumbnailPath)) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile, MediaStore.Video.Thumbnails.MINI_KIND);
            if (bitmap != null) {
                saveThumbnail(bitmap, thumbnailPath);
                bitmap.recycle();
            }
        }
    }

    /**
     * Writes the bitmap to the file the disk cache maps to the URL and then registers it there.
     * Any exception is printed and ignored, so the snapshot then loads the URL without a local
     * thumbnail.
     */
    private void saveThumbnail(Bitmap bitmap, String thumbnailPath) {
        File bitmapFile = ImageLoader.getInstance().getDiscCache().get(thumbnailPath);

        try {
            ImageUtils.saveBitmap(bitmap, bitmapFile.getPath());
            ImageLoader.getInstance().getDiscCache().put(thumbnailPath, bitmapFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void unbindMessage() {
        if (mCachedGroupMsg != null) {
            Kvo.unbind(mCachedGroupMsg, this);
        }
    }

    @KvoAnnotation(a = "state", c = ChatMessage.class, e = 1)
    public void onMessageStateChanged(KvoEvent event) {
        ChatMessage cgm = ChatMessage.class.cast(event.source);
        // The mark shows only for read state 256 on a message from another user; unlike the image
        // bubble, there is no hide flag here.
        if (cgm != null && cgm.getReadState() == 256L && AccountApi.getCurrentUid() != cgm.uid) {
            mMark.setVisibility(View.VISIBLE);
        } else {
            mMark.setVisibility(View.GONE);
        }
        // A message bound before its hash existed gets its thumbnail URL once the send state
        // reaches 0.
        if (cgm != null && mKey == null && cgm.getSendState() == 0 && cgm.parsedMessage.getMessage().video != null) {
            final MessageDef.VideoInfo vi = cgm.parsedMessage.getMessage().video;
            if (vi.hashs != null) {
                mSnapshot.setImageURI(MediaUrls.getDefaultThumbnailWithPrefix(vi.hashs, vi.prefix));
            }
        }
    }

    /**
     * Ends the Kvo binding from the last update(); call it when the view is discarded.
     */
    public void release() {
        unbindMessage();
        mKey = null;
    }
}
