/*
 * Checks that an animator which is started, stopped and at once started again, on a plot model
 * whose advance step does nothing, is still running after 100 ms.
 */
package com.tallezo.mathdoc.controller.plot;

import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import org.junit.Test;

public class PlotAnimatorTest {
    @Test
    public void startRightAfterStopKeepsTheAnimationRunning() throws Exception {
        PlotAnimator animator = new PlotAnimator(new PlotMainModel((WmiMathDocumentModel) new WmiMathDocumentView().getModel()) {
            public void advanceAnimation(boolean checkForStop) {
            }
        }, 10);
        animator.start();
        animator.stop();
        animator.start();
        Thread.sleep(100);
        assertTrue(animator.isAnimationRunning());
        // Stopped at the end so that the animation does not run on after the test.
        animator.stop();
    }
}
