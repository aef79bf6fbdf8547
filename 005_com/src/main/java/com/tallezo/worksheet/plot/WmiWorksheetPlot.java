/*
 * Wraps a plot manager and its interactive component in a Swing panel that a worksheet plot view
 * draws and sends mouse input to. setDag builds a PlotManager from a DAG, using renderer and
 * playback preferences read from the worksheet properties. It adds the manager's component to the
 * panel and caches the axes range. addDag grows an existing plot, counting components and
 * recording equations. draw sizes the component before painting it into the caller's Graphics.
 * Animation state arrives through the controller listener callbacks and is read back through the
 * getters; setDag, addDag and insertFormula share the panel's lock.
 */
package com.tallezo.worksheet.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotCanvas;
import com.tallezo.plot.PlotCanvasFactory;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.controller.AnimationCtrListener;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

public class WmiWorksheetPlot extends JPanel implements PlotDataCtrListener, AnimationCtrListener {

    /**
     * Lets the constructor evaluate a formula DAG away from the calling thread; run does nothing
     * when the DAG is null.
     */
    protected class WmiFormulaThread implements Runnable {

        private Dag formulaDag = null;


        protected WmiFormulaThread(Dag dag) {
            super();
            formulaDag = dag;
        }


        public void run() {
            if (formulaDag != null) {
                insertFormula(formulaDag);
            }
        }
    }

    /**
     * Axis label keys, one per dimension: the constructor picks the two-entry array for 2-D plots
     * and the three-entry one for 3-D.
     */
    private static final String[] LABELS_2D = new String[] { "_NoX", "_NoY" };
    private static final String[] LABELS_3D = new String[] { "_NoX", "_NoY", "_NoZ" };

    public static final String RENDERER_HARDWARE = "HARDWARE";
    public static final String RENDERER_SOFTWARE = "SOFTWARE";

    /**
     * Static, so one data controller serves every plot panel; processMousePressed creates it
     * lazily and rebinds it to the panel that was last pressed.
     */
    protected static PlotDataController controller = null;

    private WmiPlotView view = null;
    private Component plotComponent = null;
    private PlotManager plotManager = null;

    private boolean hasX = false;
    private boolean hasY = false;
    private boolean hasZ = false;

    private boolean is2D = true;
    private String[] axesLabels = null;

    /**
     * The constructor starts these at STOP, FORWARDS and SINGLE; frame and speed stay -1 until an
     * update callback sets them.
     */
    private DirectionEnum selectedDirection = null;
    private CycleEnum selectedCycle = null;
    private PlayingEnum selectedPlaying = null;
    private int selectedFrame = -1;
    private int selectedSpeed = -1;

    private AnimationController animationController = null;

    private Color background = null;
    private AxesRangeOption rangeOption = null;

    /**
     * Equation strings passed to addDag, in call order; null equations are not stored.
     */
    private ArrayList smartplotEquations = new ArrayList();

    /**
     * Incremented once per addDag call, including the first call, which builds the manager through
     * setDag rather than appending.
     */
    private int componentCount = 0;


    public WmiWorksheetPlot(WmiPlotView plotView, Dag dag, boolean is2D, Color back, Dag formulaDag,
            PlotTransform transform) {
        super();
        view = plotView;
        background = back;
        this.is2D = is2D;
        if (is2D) {
            axesLabels = LABELS_2D;
        } else {
            axesLabels = LABELS_3D;
        }

        // setDag must run first because it creates plotManager; if it logs an exception,
        // plotManager stays null and the transform and animation setup below are skipped.
        setDag(dag);

        selectedPlaying = PlayingEnum.STOP;
        selectedDirection = DirectionEnum.FORWARDS;
        selectedCycle = CycleEnum.SINGLE;

        if (plotManager != null) {
            if (transform != null) {
                plotManager.setPlotTransform(transform);
            }
            // Only animated plots get an AnimationController; registering this panel routes play,
            // frame, direction, speed and cycle changes to the update methods below.
            if (plotManager.isAnimation()) {
                animationController = new AnimationController();
                animationController.setModel(plotManager);
                animationController.addCtrListener(this);
            }

        }

        // insertFormula synchronizes on this panel, so the new thread waits for any setDag or
        // addDag in progress on another thread before evaluating.
        if (formulaDag != null) {
            /* Execute this disconnected from the calling thread */
            Thread thread = new Thread(new WmiFormulaThread(formulaDag));
            thread.start();
        }
    }


    /**
     * Checks to see if a DAG contains a PLOT animate call
     */
    private boolean isAnimation(Dag dag) {
        // Only the first child is examined; an empty DAG is never an animation, and a DAG whose
        // child 0 is an ANIMATE call returns true.
        if (dag.getLength() > 0) {
            Dag child = dag.getChild(0);
            return DagUtil.isFunctionNamed(child, "ANIMATE");
        }
        return false;
    }


    /**
     * notifyAll needs this panel's monitor to be held, so the method is synchronized; it wakes
     * every thread waiting on the panel.
     */
    private synchronized void notifyUpdateSelection() {
        notifyAll();
    }


    /**
     * This method changes the size of the plot canvas, only touching the
     * canvas when the requested size differs from its current size.
     * 
     * @param d
     */
    private void resizePlot(Dimension d) {
        // Only a PlotCanvas is resized. Preferred, minimum and maximum sizes are all set to d so a
        // layout manager cannot choose another size, and the canvas's view component is resized to
        // match it.
        if (plotComponent != null) {
            if (plotComponent instanceof PlotCanvas) {
                PlotCanvas canvas = (PlotCanvas) plotComponent;
                if (!d.equals(plotComponent.getSize())) {
                    canvas.setPreferredSize(d);
                    canvas.setMinimumSize(d);
                    canvas.setMaximumSize(d);
                    plotComponent.setSize(d);
                    canvas.invalidate();
                    Component viewAccess = canvas.getViewComponent();
                    if (viewAccess != null) {
                        viewAccess.setSize(d);
                    }
            }
        }
    }
    }


    /**
     * Returns the shared static array itself, so a write into it would change the labels of every
     * plot with the same dimension.
     */
    protected String[] getAxesLabels() {
        return axesLabels;
    }


    protected ArrayList getSmartplotEquations() {
        return smartplotEquations;
    }


    /**
     * The first DAG builds the manager through setDag; later DAGs are appended as components of
     * the same dimension. The cached range is refreshed after either path.
     */
    public synchronized void addDag(Dag dag, String equation) {
        if (plotManager == null) {
            setDag(dag);
        } else {
            int dim = (is2D ? 2 : 3);
            plotManager.addPlotComponent(dag, dim, equation);
        }
        if (equation != null) {
            smartplotEquations.add(equation);
        }
        componentCount++;
        updateRange();

    }


    /**
     * Sizing before painting makes the component lay itself out for the requested area; nothing is
     * drawn when there is no component.
     */
    public void draw(Graphics g, int width, int height) {
        if (plotComponent != null) {
            resizePlot(new Dimension(width, height));
            plotComponent.paint(g);
        }
    }


    public CycleEnum getCycle() {
        return selectedCycle;
    }


    public WmiWorksheetModel getDocument() {
        return (WmiWorksheetModel) view.getModel().getDocument();
    }


    public PlayingEnum getPlay() {
        return selectedPlaying;
    }


    public int getFrame() {
        return selectedFrame;
    }


    public DirectionEnum getDirection() {
        return selectedDirection;
    }


    /**
     * Specifically in cases where we have smartplot changes, we need to know
     * how many plot components are represented by this one view. This returns
     * the component count.
     */
    public int getPlotComponentCount() {
        return componentCount;
    }


    public PlotManager getPlotManager() {
        return plotManager;
    }


    public AxesRangeOption getRange() {
        return rangeOption;
    }


    public int getSpeed() {
        return selectedSpeed;
    }


    public boolean hasX() {
        return hasX;
    }


    public boolean hasY() {
        return hasY;
    }


    public boolean hasZ() {
        return hasZ;
    }


    /*
     * In Maple smartplots are equation based, and need to be evaluated to
     * return an array.
     */
    public synchronized void insertFormula(Dag dag) {
        // The evaluation object is handed this panel; the repaint afterwards shows the result, and
        // is skipped when no component exists.
        WmiPlotEvaluation eval = new WmiPlotEvaluation(this);
        eval.insertSmartPlot(dag);
        if (plotComponent != null) {
            plotComponent.repaint();
        }
    }


    public boolean is2D() {
        return is2D;
    }


    public void processMouseDragged(MouseEvent e) {
        if (plotComponent != null) {
            // A copy of the event with the plot component as its source keeps the same coordinates
            // and click count and clears the popup-trigger flag.
            MouseEvent me = new MouseEvent(plotComponent, e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e
                    .getClickCount(), false, e.getButton());

            // Listeners are called directly rather than through dispatch, and the copy is then
            // also dispatched to the canvas's view component.
            MouseMotionListener[] listeners = plotComponent.getMouseMotionListeners();
            for (int i = 0; i < listeners.length; i++) {
                listeners[i].mouseDragged(me);
            }

            Component target = null;
            if (plotComponent instanceof PlotCanvas) {
                target = ((PlotCanvas) plotComponent).getViewComponent();
            } else {
                target = null;
            }
            if (target != null) {
                target.dispatchEvent(me);
            }
        }
        // The original event is consumed even when there is no component, so it goes no further
        // after this handler.
        e.consume();
    }


    public void processMousePressed(MouseEvent e) {
        if (controller == null) {
            controller = new PlotDataController();
        }
        if (plotComponent != null) {
            // The controller is rebound when this panel has no manager or when it serves another
            // plot; clearing its listeners first leaves this panel as the only one. Pressing plot
            // A and then plot B moves the controller from A's manager to B's.
            if (plotManager == null || !plotManager.equals(controller.getModel())) {
                controller.setModel(plotManager);
                controller.removeCtrListeners();
                controller.addCtrListener(this);
            }

            MouseEvent me = new MouseEvent(plotComponent, e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e
                    .getClickCount(), false, e.getButton());

            MouseListener[] listeners = plotComponent.getMouseListeners();
            for (int i = 0; i < listeners.length; i++) {
                listeners[i].mousePressed(me);
            }

            Component target = null;
            if (plotComponent instanceof PlotCanvas) {
                target = ((PlotCanvas) plotComponent).getViewComponent();
            } else {
                target = null;
            }
            if (target != null) {
                target.dispatchEvent(me);
            }
        }
        e.consume();
    }


    /**
     * Forwards releases the same way presses are forwarded, but leaves the shared controller as it
     * is.
     */
    public void processMouseReleased(MouseEvent e) {
        if (plotComponent != null) {
            MouseEvent me = new MouseEvent(plotComponent, e.getID(), e.getWhen(), e.getModifiers(), e.getX(), e.getY(), e
                    .getClickCount(), false, e.getButton());

            MouseListener[] listeners = plotComponent.getMouseListeners();
            for (int i = 0; i < listeners.length; i++) {
                listeners[i].mouseReleased(me);
            }

            Component target = null;
            if (plotComponent instanceof PlotCanvas) {
                target = ((PlotCanvas) plotComponent).getViewComponent();
            } else {
                target = null;
            }
            if (target != null) {
                target.dispatchEvent(me);
            }
        }
        e.consume();

    }


    /**
     * Disposes the canvas and the manager and clears both fields, so draw and the mouse forwarding
     * do nothing afterwards.
     */
    public void release() {
        if (plotComponent instanceof PlotCanvas) {
            PlotCanvas canvas = (PlotCanvas) plotComponent;
            canvas.dispose();
        }
        plotComponent = null;
        if (plotManager != null) {
            plotManager.dispose();
            plotManager = null;
        }

    }


    public synchronized void setDag(Dag dag) {
        try {

            String renderer = null;
            boolean playLive = true;

            // When the properties are absent, the renderer stays null, playLive stays true and the
            // legend setting is left unchanged.
            WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
            if (props != null) {
                renderer = props.getProperty("Worksheets", "PlotRenderer", false);
                String legends = props.getProperty("Worksheets", "Display 2-D Legends", false);
                String playLiveStr = props.getProperty("Worksheets", "Do Not Use Cached Images", false);
                // A missing value means true; otherwise only "true" in any case counts, so "TRUE"
                // gives true and "yes" gives false.
                playLive = (playLiveStr == null ? true : "true".equalsIgnoreCase(playLiveStr));
                // Boolean.valueOf(String) is true only for "true" ignoring case, so a missing
                // legends value turns the setting off.
                PlotManager.setAlwaysShowLegends(Boolean.valueOf(legends));
            }

            // These factory settings are static and apply to canvases created afterwards for every
            // plot; the hardware flag comes from the raw preference, before the animation override
            // below.
            boolean hardware = RENDERER_HARDWARE.equalsIgnoreCase(renderer);
            PlotCanvasFactory.setUseHardwareRenderer(hardware);
            PlotCanvasFactory.setPlayLiveAnimations(playLive);

            // If the preference is "HARDWARE" and the DAG is an animation played live, the factory
            // is still told to use hardware, but the manager is given SOFTWARE.
            if (renderer == null) {
                // if for some reason we cant find the renderer, default to
                // heavyweight which is our old original PlotCanvas
                renderer = RENDERER_SOFTWARE;
            } else if (playLive && isAnimation(dag)) {
                // If you want to play animations on the fly, then we force
                // the heavy weight anim
                renderer = RENDERER_SOFTWARE;
            }

            int dim = (is2D ? 2 : 3);
            plotManager = new PlotManager(dag, dim, renderer, background, true);
            plotComponent = plotManager.getInteractiveComponent();

            /*
             * If the component is a plotcanvas, mouse events are always
             * forwarded to it.
             */
            if (plotComponent instanceof PlotCanvas) {
                ((PlotCanvas) plotComponent).setAlwaysForwardMouseEvents(true);
            }

            add(plotComponent);

            updateRange();
        } catch (Exception exception) {
            WmiErrorLog.log(exception);
        }
    }


    /**
     * Caching on the canvas is turned off while the plot has focus and turned back on when focus
     * is lost.
     */
    public void setFocus(boolean focus) {
        if (plotManager != null) {
            plotManager.setFocus(focus);
        }
        if (plotComponent instanceof PlotCanvas) {
            ((PlotCanvas) plotComponent).setCaching(!focus);
        }
    }


    public void setHasX(boolean hasX) {
        this.hasX = hasX;
    }


    public void setHasY(boolean hasY) {
        this.hasY = hasY;
    }


    public void setHasZ(boolean hasZ) {
        this.hasZ = hasZ;
    }


    /**
     * Pulls the range from the current manager; addDag and setDag call this after they change the
     * plot.
     */
    public void updateRange() {
        updateRange(plotManager.getAxesRange());
    }


    public void updateRange(AxesRangeOption newRange) {
        rangeOption = newRange;
    }


    /**
     * The point and rotation callbacks are accepted and ignored.
     */
    public void update2dPoint(double x, double y, boolean pressed) {
    }


    public void update3dRotation(float rotX, float rotY) {
    }


    /**
     * The remaining callbacks store the state sent by the controllers so the matching getters can
     * return it.
     */
    public void updatePlay(PlayingEnum play) {
        selectedPlaying = play;
    }


    public void updateFrame(int frame) {
        selectedFrame = frame;
    }


    public void updateDirection(DirectionEnum direction) {
        selectedDirection = direction;
    }


    public void updateSpeed(int speed) {
        selectedSpeed = speed;
    }


    public void updateCycle(CycleEnum cycle) {
        selectedCycle = cycle;
    }


    /**
     * The selected object is ignored; the call only wakes threads waiting on this panel.
     */
    public void updateSelection(Object objView) {
        notifyUpdateSelection();
    }

}
