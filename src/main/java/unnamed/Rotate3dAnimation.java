/*
 * Rotates a view about all three axes at once, interpolating each angle linearly from its start to
 * its end value and pivoting about the view's centre.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    private final float fromDegreesX;
    private final float toDegreesX;
    private final float fromDegreesY;
    private final float toDegreesY;
    private final float fromDegreesZ;
    private final float toDegreesZ;
    /**
     * Set in initialize to half the view's width and height; 0 until then.
     */
    private int centerX = 0;
    private int centerY = 0;
    /**
     * Created in initialize, so applyTransformation relies on initialize having run first.
     */
    private Camera camera;

    public Rotate3dAnimation(float fromDegreesX, float toDegreesX, float fromDegreesY, float toDegreesY, float fromDegreesZ, float toDegreesZ) {
        this.fromDegreesX = fromDegreesX;
        this.toDegreesX = toDegreesX;
        this.fromDegreesY = fromDegreesY;
        this.toDegreesY = toDegreesY;
        this.fromDegreesZ = fromDegreesZ;
        this.toDegreesZ = toDegreesZ;
    }


    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Each angle is from + (to - from) * time; e.g. from 0 to 90 at time 0.5 gives 45 degrees.
        float degreesX = fromDegreesX + (toDegreesX - fromDegreesX) * interpolatedTime;
        float degreesY = fromDegreesY + (toDegreesY - fromDegreesY) * interpolatedTime;
        float degreesZ = fromDegreesZ + (toDegreesZ - fromDegreesZ) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // save and restore keep one frame's rotations from carrying over to the next; getMatrix
        // copies the result into the transformation's matrix.
        camera.save();
        camera.rotateX(degreesX);
        camera.rotateY(degreesY);
        camera.rotateZ(degreesZ);
        camera.getMatrix(matrix);
        camera.restore();
        // Translating by minus the centre before and plus the centre after makes the rotation
        // pivot on the view's centre, not its top-left corner; e.g. a view 200 wide pivots at x
        // 100.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }


}
