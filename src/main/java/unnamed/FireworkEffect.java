/*
 * The constructor fixes the host activity, the particle cap, the drawable and the lifetime. The
 * setters tune the motion and return this, so they chain before oneShot. Each oneShot call adds
 * new ImageViews to the window's decor view and starts one ValueAnimator per particle. From the
 * animated value each frame works out the particle's position, rotation and alpha in closed form.
 * Setters left uncalled keep zero, which gives particles that sit still at the centre, never turn
 * and stay opaque until they are removed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * A one-shot burst of particles: each particle is the given drawable, starts at the emitter
 * view's centre with a random speed (px per ms) and angle (degrees) from the ranges, speeds up by
 * the acceleration in the given direction, turns at the rotation speed (degrees per second), fades
 * out over the last fadeOut ms of its life and is removed from the activity's window after
 * timeToLive ms.
 */
public class FireworkEffect {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private final Random random = new Random();
    private float minSpeed, maxSpeed;
    private int minAngle, maxAngle;
    private float rotationSpeed;
    private long fadeOut;
    private float acceleration;
    /**
     * Measured like the launch angles: 0 points right and 90 points down, because screen y grows
     * downward.
     */
    private int accelerationAngle;

    public FireworkEffect(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
    }

    public FireworkEffect setSpeedAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public FireworkEffect setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public FireworkEffect setFadeOut(long fadeOut) {
        this.fadeOut = fadeOut;
        return this;
    }

    public FireworkEffect setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    /** Emits min(count, maxParticles) particles at once from the emitter's centre. */
    public void oneShot(View emitter, int count) {
        // Particles are added to the decor view, so they move over the whole window, above the
        // activity's content.
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        // Window coordinates match the decor view's own frame, so x0 and y0 can be used directly
        // as the particles' positions.
        emitter.getLocationInWindow(location);
        final float x0 = location[0] + emitter.getWidth() / 2f;
        final float y0 = location[1] + emitter.getHeight() / 2f;
        // Split into x and y once per burst. For example, 0.001 px/ms² at 90 degrees gives ax 0
        // and ay 0.001, a pull downward.
        final double ax = acceleration * Math.cos(Math.toRadians(accelerationAngle));
        final double ay = acceleration * Math.sin(Math.toRadians(accelerationAngle));
        // A count of 30 with a cap of 20 makes 20 particles; a count of 0 or less makes none.
        for (int i = 0; i < Math.min(count, maxParticles); i++) {
            final ImageView particle = new ImageView(activity);
            particle.setImageResource(drawableRes);
            parent.addView(particle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Uniform in [minSpeed, maxSpeed).
            float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
            // nextInt excludes its bound, so the angle is a whole degree from minAngle up to
            // maxAngle minus 1; 200 and 340 give 200 to 339. Equal or reversed bounds make the
            // bound max(1, …) = 1, so the angle is always minAngle.
            double angle = Math.toRadians(minAngle + random.nextInt(Math.max(1, maxAngle - minAngle)));
            final double vx = speed * Math.cos(angle);
            final double vy = speed * Math.sin(angle);
            // Each particle turns at a random fraction, from 0 up to 1, of the rotation speed.
            final float turn = rotationSpeed * random.nextFloat();
            // The animated value is used as t, in ms, in the motion formulas below.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, timeToLive);
            animator.setDuration(timeToLive);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float t = (Float) animation.getAnimatedValue();
                    // Position is start + v·t + a·t²/2, less half the view's size, so the image's
                    // centre follows the path. Speed 0.5 px/ms at angle 0 with no acceleration is
                    // 250 px right of the centre at t = 500.
                    particle.setX((float) (x0 + vx * t + ax * t * t / 2) - particle.getWidth() / 2f);
                    particle.setY((float) (y0 + vy * t + ay * t * t / 2) - particle.getHeight() / 2f);
                    // The rotation speed is in degrees per second while t is in ms, hence the
                    // division by 1000. A turn of 360 gives 180 degrees at t = 500.
                    particle.setRotation(turn * t / 1000f);
                    long left = timeToLive - (long) t;
                    // Alpha falls linearly over the last fadeOut ms. With timeToLive 1000 and
                    // fadeOut 400, t = 800 leaves 200 ms and gives alpha 0.5; a fadeOut of 0 keeps
                    // the particle opaque.
                    particle.setAlpha(fadeOut > 0 && left < fadeOut ? left / (float) fadeOut : 1f);
                    // The final update has t equal to timeToLive and removes the view; no end
                    // listener is used for this.
                    if (t >= timeToLive) {
                        parent.removeView(particle);
                    }
                }
            });
            animator.start();
        }
    }
}
