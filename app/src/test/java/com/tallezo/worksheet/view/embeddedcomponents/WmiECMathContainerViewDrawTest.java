/*
 * Appends a group with a 300 by 200 math container holding x^2+1 to the end of the sample
 * worksheet, opens it in a view, finds the container view under a read lock and paints the
 * container's inner pane into an image of the same size. The test then scans for the leftmost and
 * rightmost columns holding any non-white pixel and requires drawing to start near the left edge
 * and reach past x=25.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.ClassRule;
import org.junit.Test;

/** A math container placed below other content draws its math inside its own pane. */
public class WmiECMathContainerViewDrawTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * The expression attribute is MathML escaped for XML: msup of x and 2, then + and 1.
     */
    private static final String GROUP = "<Group><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\">"
            + "<EC-MathContainer id=\"MathContainer0\" pixel-width=\"300\" pixel-height=\"200\" visible=\"true\" editable=\"true\""
            + " expression=\"&lt;math xmlns='http://www.w3.org/1998/Math/MathML'&gt;&lt;mrow&gt;&lt;msup&gt;&lt;mi&gt;x&lt;/mi&gt;"
            + "&lt;mn&gt;2&lt;/mn&gt;&lt;/msup&gt;&lt;mo&gt;+&lt;/mo&gt;&lt;mn&gt;1&lt;/mn&gt;&lt;/mrow&gt;&lt;/math&gt;\"/>"
            + "</Text-field></Input></Group>";

    @Test
    public void mathIsDrawnInTheContainer() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample().replace("</Worksheet>", GROUP + "</Worksheet>"));
        // Running an empty task with invokeAndWait returns only after the events queued before it,
        // including layout, have run.
        SwingUtilities.invokeAndWait(() -> { }); // the queued layout
        WmiECMathContainerView container;
        WmiModelLock.readLock(view.getModel(), true);
        try {
            container = (WmiECMathContainerView) WmiViewSearcher.findFirstDescendantForward(view,
                    WmiViewSearcher.matchViewClass(WmiECMathContainerView.class));
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        // Sizing and painting the Swing pane happen on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            JComponent pane = (JComponent) ((JScrollPane) container.getViewComponent()).getViewport().getView();
            pane.setSize(image.getWidth(), image.getHeight());
            Graphics2D g = image.createGraphics();
            pane.paint(g);
            g.dispose();
        });
        int left = image.getWidth();
        // Start values left=300 and right=-1 make an all-white image fail the check.
        int right = -1;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // For math drawn in columns 3 to 47, left ends at 3 and right at 47, which passes.
                if (image.getRGB(x, y) != Color.WHITE.getRGB()) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // x^2+1 is laid out at the pane's top left, about 45 pixels wide
        assertTrue("math drawn from x=" + left + " to x=" + right, left < 10 && right > 25);
    }
}
