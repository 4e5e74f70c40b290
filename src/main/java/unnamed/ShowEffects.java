package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.duowan.more.ui.show.view.BalloonView;
import com.duowan.more.ui.show.view.GiftMeteorView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Plays a show's gift meteors one after another over the layer the show page gives, and the
 * balloons of a rich user's entrance. Runs on the main thread.
 */
public class ShowEffects implements GiftMeteorView.DetachListener {

    private static final ShowEffects detachListener = new ShowEffects();
    private static final LinkedList<ChatMessage> pending = new LinkedList<ChatMessage>();
    private static WeakReference<RelativeLayout> layer;
    private static GiftMeteorView playing;

    /** Meteors go over this layer from now on. */
    public static void enqueueEffect(Context context, RelativeLayout effectLayer) {
        layer = new WeakReference<RelativeLayout>(effectLayer);
    }

    /** The gift message's meteor plays after the ones before it. */
    public static void forwardToLastEffect(ChatMessage msg) {
        pending.add(msg);
        if (playing == null) {
            playLastEffect();
        }
    }

    /** Plays the next waiting meteor, if the layer is still there. */
    public static void playLastEffect() {
        playing = null;
        RelativeLayout effectLayer = layer != null ? layer.get() : null;
        if (effectLayer == null || pending.isEmpty()) {
            return;
        }
        GiftMeteorView meteor = GiftMeteorView.create(effectLayer.getContext());
        meteor.setListener(detachListener);
        meteor.update(pending.poll());
        meteor.addToLayout(effectLayer);
        meteor.play();
        playing = meteor;
    }

    /** Drops the waiting meteors and the layer. */
    public static void dismissLastEffect() {
        pending.clear();
        layer = null;
        playing = null;
    }

    public static void showBalloons(Activity activity, RelativeLayout effectLayer, long uid) {
        BalloonView balloon = new BalloonView(activity);
        balloon.bindData(uid);
        effectLayer.addView(balloon);
        balloon.play();
    }

    @Override
    public void onDetach(GiftMeteorView view) {
        // The detach runnable plays the next meteor once the view is off the layer.
    }
}
