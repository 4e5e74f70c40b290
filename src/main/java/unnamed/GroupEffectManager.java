/*
 * Entry points for group visual effects. showGroupEffect checks an effect and hands it to a
 * GroupEffectRunnable on the main thread, which draws the overlay. playEffectAudio plays the
 * effect's sound from a local file or starts a download of it. A deque of GiftMeteorQueue
 * instances works as a stack: enqueueEffect pushes a newly attached queue, and the play, forward
 * and dismiss calls act only on the newest one. showBalloons adds a balloon and, on newer
 * platforms, four short-lived views at random spots.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.ui.notification.SoundNotification;
import com.duowan.more.ui.show.view.BalloonView;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;

public class GroupEffectManager {

    /**
     * Screen size is read once, when the class loads, from the application context, and is never
     * refreshed. It must be positive, because showBalloons uses it as a nextInt bound.
     */
    static final int screenWidth;
    static final int screenHeight;
    static {
        DisplayMetrics dm = DensityUtil.getDisplayMetrics(AppContext.context);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static void showGroupEffect(JGroupEffect effect, Activity activity) {
        // Effects with no image URL are ignored, since the overlay is built around that image.
        if (effect == null || StringUtils.isEmpty(effect.imageUrl)) return;

        DThread.post(DThread.RunnableThread.MainThread, new GroupEffectRunnable(effect, activity));
    }

    static void playEffectAudio(JGroupEffect effect) {
        // Returns when there is no audio URL; effect itself must be non-null.
        if (StringUtils.isEmpty(effect.audioUrl)) return;

        String targetPath = ShopRequests.getEffectAudioPath(effect);
        File file = new File(targetPath);
        // A file already at the target path is played directly. Otherwise the audio is downloaded
        // to a .temp sibling, and this call plays nothing; the listener receives the final path.
        if (file.exists()) {
            SoundNotification.playSound(SoundNotification.SoundResource.forPath(targetPath));
        }else {
            String tmpFile = targetPath + ".temp";
            MediaUrls.downloadFileAsync(effect.audioUrl, tmpFile, new GroupEffectDownloadListener(targetPath));
        }
    }

    /**
     * The newest queue sits at the tail. 4 is only the starting capacity, not a limit. ArrayDeque
     * is not synchronized, so these methods should be called from one thread.
     */
    private static Deque<GiftMeteorQueue> effectQueue = new ArrayDeque<GiftMeteorQueue>(4);

    public static void enqueueEffect(Context context, RelativeLayout sceneContainer) {
        GiftMeteorQueue queue = new GiftMeteorQueue();
        queue.attach(context, sceneContainer);
        effectQueue.addLast(queue);
    }

    public static void playLastEffect() {
        GiftMeteorQueue last = effectQueue.peekLast();
        if (last != null) last.showNext();
    }

    public static void forwardToLastEffect(ChatMessage chatMessage) {
        GiftMeteorQueue last = effectQueue.peekLast();
        if (last != null) last.enqueue(chatMessage);
    }

    public static void dismissLastEffect() {
        // pollLast removes the newest queue before releasing it, so the next play, forward or
        // dismiss call reaches the previous queue.
        GiftMeteorQueue last = effectQueue.pollLast();
        if (last != null) last.release();
    }

    public static void showBalloons(Activity activity, RelativeLayout container, long idx) {
        BalloonView balloon = new BalloonView(activity);
        balloon.bindData(idx);
        // -2 is WRAP_CONTENT. The balloon is centered at the bottom of the container and played
        // once attached.
        RelativeLayout.LayoutParams newLp = new RelativeLayout.LayoutParams(-2, -2);
        newLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        newLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.addView(balloon, newLp);
        balloon.play();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            Random random = new Random();
            View fire1 = new View(activity);
            View fire2 = new View(activity);
            View fire3 = new View(activity);
            View fire4 = new View(activity);
            RelativeLayout.LayoutParams fire1Lp = new RelativeLayout.LayoutParams(-2, -2);
            RelativeLayout.LayoutParams fire2Lp = new RelativeLayout.LayoutParams(-2, -2);
            RelativeLayout.LayoutParams fire3Lp = new RelativeLayout.LayoutParams(-2, -2);
            RelativeLayout.LayoutParams fire4Lp = new RelativeLayout.LayoutParams(-2, -2);
            // The left margin is (W - r) * 0.6 + 0.2W with r in [0, 2W), so it runs from 0.8W down
            // to just above -0.4W; with W = 1080 and r = 1080 it is 216. The top margin is (H - r)
            // * 0.6 - 0.2H, between 0.4H and just above -0.8H, so a view can start partly off
            // screen.
            fire1Lp.setMargins((int)((screenWidth - random.nextInt(screenWidth * 2)) * 0.6 + screenWidth * 0.2),
                    (int)((screenHeight - random.nextInt(screenHeight * 2)) * 0.6 - screenHeight * 0.2), 0, 0);

            fire2Lp.setMargins((int)((screenWidth - random.nextInt(screenWidth * 2)) * 0.6 + screenWidth * 0.2),
                    (int)((screenHeight - random.nextInt(screenHeight * 2)) * 0.6 - screenHeight * 0.2), 0, 0);

            fire3Lp.setMargins((int)((screenWidth - random.nextInt(screenWidth * 2)) * 0.6 + screenWidth * 0.2),
                    (int)((screenHeight - random.nextInt(screenHeight * 2)) * 0.6 - screenHeight * 0.2), 0, 0);

            fire4Lp.setMargins((int)((screenWidth - random.nextInt(screenWidth * 2)) * 0.6 + screenWidth * 0.2),
                    (int)((screenHeight - random.nextInt(screenHeight * 2)) * 0.6 - screenHeight * 0.2), 0, 0);

            container.addView(fire1, fire1Lp);
            container.addView(fire2, fire2Lp);
            container.addView(fire3, fire3Lp);
            container.addView(fire4, fire4Lp);

            // Each view gets its own FireworkRunnable, at 1, 2, 3 and 4 seconds. A final task at 5
            // seconds removes all four views from the container.
            scheduleViewRemoval(activity, fire1, 1000l);
            scheduleViewRemoval(activity, fire2, 2000l);
            scheduleViewRemoval(activity, fire3, 3000l);
            scheduleViewRemoval(activity, fire4, 4000l);

            DThread.postDelayed(DThread.RunnableThread.MainThread, new RemoveChildViewsRunnable(container, fire1, fire2, fire3, fire4), 5000L);
        }
    }

    static void scheduleViewRemoval(Activity activity, View target, long delay) {
        DThread.postDelayed(DThread.RunnableThread.MainThread, new FireworkRunnable(activity, target), delay);
    }
}
