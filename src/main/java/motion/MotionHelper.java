/*
 * animateTo passes the position with zero to the callback, and isEnabled always returns false.
 */
package motion;

public class MotionHelper {
    public void animateTo(float position, float offset, float progress, MotionCallback motionCallback) {
        motionCallback.onMotion(position, 0f);
    }

    boolean isEnabled() {
        return false;
    }
}
