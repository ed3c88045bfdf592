package motion;

/**
 * Told where a motion has reached.
 */
public interface MotionCallback {
    void onMotion(float position, float offset);
}
