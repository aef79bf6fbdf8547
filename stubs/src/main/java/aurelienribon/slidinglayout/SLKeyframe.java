// Stand-in for the sliding layout library (package aurelienribon.slidinglayout), which no
// registry serves: one step of a transition, the layout to reach, with the components that come
// in or leave through a side and a callback run once the step is done.
package aurelienribon.slidinglayout;

import java.awt.Component;

public class SLKeyframe {
    private final SLConfig config;
    private final float duration;
    private Callback callback;

    /** Run when the keyframe has been reached. */
    public interface Callback {
        void done();
    }

    /**
     * @param duration the time the step takes, in seconds
     */
    public SLKeyframe(SLConfig config, float duration) {
        this.config = config;
        this.duration = duration;
    }

    public SLKeyframe setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /** The components come in through the side; here they appear in place. */
    public SLKeyframe setStartSide(SLSide side, Component... components) {
        return this;
    }

    /** The components leave through the side; here they disappear at once. */
    public SLKeyframe setEndSide(SLSide side, Component... components) {
        return this;
    }

    SLConfig getConfig() {
        return config;
    }

    float getDuration() {
        return duration;
    }

    Callback getCallback() {
        return callback;
    }
}
