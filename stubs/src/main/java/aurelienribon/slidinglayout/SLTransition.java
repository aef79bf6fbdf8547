// Stand-in for the sliding layout library (package aurelienribon.slidinglayout), which no
// registry serves: a series of keyframes an SLPanel goes through. Here each keyframe's layout is
// applied at once, without animation, and its callback run, in order.
package aurelienribon.slidinglayout;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class SLTransition {
    private final SLPanel panel;
    private final List<SLKeyframe> keyframes = new ArrayList<SLKeyframe>();

    SLTransition(SLPanel panel) {
        this.panel = panel;
    }

    public SLTransition push(SLKeyframe keyframe) {
        keyframes.add(keyframe);
        return this;
    }

    public void play() {
        Runnable steps = new Runnable() {
            public void run() {
                for (SLKeyframe keyframe : keyframes) {
                    panel.initialize(keyframe.getConfig());
                    if (keyframe.getCallback() != null) {
                        keyframe.getCallback().done();
                    }
                }
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            steps.run();
        } else {
            SwingUtilities.invokeLater(steps);
        }
    }
}
