/*
 * Builds worksheet XML holding a 2-D sine curve and a 3-D grid surface, each stored as a Base64
 * dotm plot, opens it through the fixture and finds plot views by model tag. Plot menu commands
 * are run by name through command proxies on a separate thread, and their effect is read back from
 * the plot attributes. A press, drag and release fed to the 3-D canvas must change its stored
 * rotation. Two further tests run the axis-label command with no plot and read the export
 * command's resources.
 */
package com.tallezo.mathdoc.controller.plot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The Plot menu's commands, a drag on a 3-D plot and the export chooser's texts, on a worksheet
 * holding a 2-D and a 3-D plot opened as File > Open does.
 */
public class PlotCommandsTest {
    /**
     * JUnit applies this shared worksheet setup once around the whole class.
     */
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Shorthand for a function DAG with the given name and arguments.
     */
    private static Dag f(String name, Dag... args) {
        return DagUtil.createFunctionDag(name, args);
    }

    private static String output(Dag plot, String type) {
        // Wraps one plot in the Group, Output, Text-field and Plot markup of a worksheet, 400 wide
        // and 300 high with the given type, with the plot's dotm Base64-encoded as the element
        // text.
        return "<Group><Output><Text-field style=\"2D Output\" layout=\"Normal\"><Plot height=\"300\" width=\"400\" type=\""
                + type + "\">" + Base64Encoder.encode(DagBuilder.createDotm(plot, false)) + "</Plot></Text-field></Output></Group>";
    }

    /** A sine curve and a surface, kept in the file as a plot's Base64 dotm. */
    public static String plots() {
        // Ten (x, y) pairs stored flat: slot 2i holds x = i/3 and slot 2i+1 holds sin(x), passed
        // on below with sizes 2 and 10.
        double[] curve = new double[20];
        for (int i = 0; i < 10; i++) {
            curve[2 * i] = i / 3.0;
            curve[2 * i + 1] = Math.sin(i / 3.0);
        }
        // The surface uses the range -1 to 1 for both directions and a 3 by 3 list of values.
        Dag surface = f("GRID", DagUtil.createRangeDag(-1.0, 1.0), DagUtil.createRangeDag(-1.0, 1.0),
                DagUtil.createDoubleListOfListsDag(new double[] { 1, 0, -1, 0, 0, 0, -1, 0, 1 }, 3, 3));
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet><Version major=\"2017\" minor=\"3\"/>"
                + output(f("PLOT", f("CURVES", DagUtil.createDoubleListOfListsDag(curve, 2, 10))), "two-dimensional")
                + output(f("PLOT3D", surface), "three-dimensional") + "</Worksheet>";
    }

    /**
     * Returns the first descendant view whose model has the given tag, searched under the model's
     * read lock; the cast assumes that view is a positioned view.
     */
    public static WmiPositionedView find(WmiWorksheetView view, WmiModelTag tag) throws Exception {
        WmiModelLock.readLock(view.getModel(), true);
        try {
            return (WmiPositionedView) WmiViewSearcher.findFirstDescendantForward(view, WmiViewSearcher.matchModelTag(tag));
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
    }

    /** As a Plot menu item runs it, on its own thread so that a wait for a lock fails instead of hanging. */
    private static void run(String name, WmiView source) throws Exception {
        WmiCommand command = WmiCommand.getCommandProxy(name, null, true);
        Thread item = new Thread(() -> command.actionPerformed(new ActionEvent(source, 0, name)));
        // Daemon, so a thread stuck on a lock does not keep the JVM alive once the 20-second join
        // gives up.
        item.setDaemon(true);
        item.start();
        item.join(20000);
        assertFalse(name + " waits for a lock", item.isAlive());
    }

    /** The 3-D canvas's stored rotation, null while it has none. */
    private static float[] rotation(WmiView canvas) throws Exception {
        PlotMatrixUtilities.Matrix3 m = ((Plot3DCanvasAttributeSet) canvas.getModel().getAttributesForRead()).getRotation();
        // Flattens the 3 by 3 matrix row by row: index i maps to row i/3 and column i%3, so i = 5
        // is row 1, column 2.
        float[] values = null;
        if (m != null) {
            values = new float[9];
            for (int i = 0; i < 9; i++) {
                values[i] = m.value(i / 3, i % 3);
            }
        }
        return values;
    }

    private static PlotAttributeSet attributes(WmiView view) throws Exception {
        return (PlotAttributeSet) view.getModel().getAttributesForRead();
    }

    @Test
    public void lineStyleAndGridlinesChangeWithoutWaitingForALock() throws Exception {
        PlotCommand.loadCommands();
        WmiWorksheetView view = WorksheetFixture.openInView(plots());
        WmiPositionedView curve = find(view, PlotModelTag.PLOT_2D_CURVES);
        // Line style is set and read on the curve view; the gridlines command, also run from the
        // curve, is read back on the enclosing 2-D plot.
        run("Plot.Linestyle.DASH", curve);
        assertEquals("DASH", GfxAttributeKeys.LINESTYLE_KEY.getStringValue(attributes(curve)));
        run("Plot.Axes.DEFAULT_GRIDLINES", curve);
        assertEquals(6, attributes(find(view, PlotModelTag.PLOT_2D)).getGridvisibility());
    }

    @Test
    public void axesStyleOfThePlotMenuAppliesToA2DPlot() throws Exception {
        PlotCommand.loadCommands();
        WmiWorksheetView view = WorksheetFixture.openInView(plots());
        // the Plot menu's Axes > Boxed item
        run("Plot.Axes.BOX3D", find(view, PlotModelTag.PLOT_2D_CURVES));
        assertEquals(2, attributes(find(view, PlotModelTag.PLOT_2D)).getAxesstyle());
    }

    @Test
    public void draggingInA3DPlotRotatesIt() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(plots());
        WmiPositionedView canvas = find(view, PlotModelTag.PLOT_3D_CANVAS);
        // This may be null while the canvas has no rotation; Arrays.equals still tells null apart
        // from the new matrix.
        float[] before = rotation(canvas);
        // the listener the document's mouse listener hands the canvas's events to
        MouseListener mouse = view.getViewFactory().getController(canvas).getMouseListener();
        MouseMotionListener motion = view.getViewFactory().getController(canvas).getMouseMotionListener();
        // Each row gives x, y and the event id: press at (100,100), drag to (130,110) and release
        // at (160,120), a move of 60 by 20 pixels.
        int[][] path = { { 100, 100, MouseEvent.MOUSE_PRESSED }, { 130, 110, MouseEvent.MOUSE_DRAGGED },
                { 160, 120, MouseEvent.MOUSE_RELEASED } };
        for (int[] p : path) {
            // Created on the worksheet view and then re-sourced to the canvas, so the controller
            // sees the canvas as the event's origin.
            MouseEvent e = new MouseEvent(view, p[2], 0L, MouseEvent.BUTTON1_DOWN_MASK, p[0], p[1], 1, false, MouseEvent.BUTTON1);
            e.setSource(canvas);
            if (p[2] == MouseEvent.MOUSE_PRESSED) {
                mouse.mousePressed(e);
            } else if (p[2] == MouseEvent.MOUSE_DRAGGED) {
                motion.mouseDragged(e);
            } else {
                mouse.mouseReleased(e);
            }
        }
        float[] after = rotation(canvas);
        assertNotNull(after);
        assertFalse("the angles stay", Arrays.equals(before, after));
    }

    @Test
    public void axisLabelCommandWithNoPlotDoesNothing() throws Exception {
        PlotCommand.loadCommands();
        // getInstance gives the command behind the proxy, so that doCommand can be called on it
        // directly.
        PlotAxisLabelCommand remove = (PlotAxisLabelCommand) WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", null, true).getInstance();
        // an event from no plot view, so no plot is at hand
        remove.doCommand(new ActionEvent(new Object(), 0, remove.getName()));
    }

    @Test
    public void exportChooserShowsItsFileTypeAndMessages() {
        PlotCommand.loadCommands();
        // Resource 0 of the EPS command is its file type's name; the JPEG extension key is looked
        // up through the same EPS command.
        WmiCommand eps = WmiCommand.getCommandProxy("Plot2D.Export.EPS", null, true).getInstance();
        assertNotNull("the file type's name", eps.getResource(0));
        // the PNG chooser asks for it before it adds the extension to a typed name
        assertNotNull(eps.getResource("Plot2D.Export.JPEG.ext"));
        // Formats the Failed_Write message from the plot resources with a file name; the check is
        // that the name appears in the text.
        String message = WmiDialog.mapResource(WmiResourcePackage.getResourcePackage(PlotCommand.RESOURCES), "Failed_Write", "plot.eps");
        assertTrue(message, message.contains("plot.eps"));
    }
}
