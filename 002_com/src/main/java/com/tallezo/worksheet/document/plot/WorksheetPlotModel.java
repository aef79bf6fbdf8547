package com.tallezo.worksheet.document.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.CycleEnum;
import com.tallezo.plot.DirectionEnum;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotCanvasFactory;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.controller.AnimationCtrListener;
import com.tallezo.plot.controller.PlotDataController;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.edit.DataTransferCommand;
import com.tallezo.worksheet.command.plot.animate.AnimateCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.view.PlotView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.util.ArrayList;

/**
 * Container and controller class for the Worksheet class. The class contains
 * all of the state information needed to construct a full view of the document.
 * The class also provides all of the default controllers needed to manipulate
 * the data within the document.
 */
public class WorksheetPlotModel implements PlotDataCtrListener, AnimationCtrListener
{
    /**
     * Message of the IllegalStateException thrown by checkLock when a range change is requested
     * while the plot is still locked.
     */
    private static String RANGE_PROCESS_IMMUTABLE_ERROR = "Plot is immutable during range processing"; //$NON-NLS-1$

    // Attached document pane
    private WorksheetPane pane = null;

    // Container for the plot view
    private PlotView.WorksheetPlot worksheetPlot = null;

    // Swing component reference for the plot
    private Component plotComponent = null;

    // Plot data instance
    private Dag dag = null;;
    private PlotManager plotManager = null;
    // Boolean flag to indicate whether the plot is 2D
    private boolean is2D = true;
    private float phi = 0.0F;
    private float theta = 0.0F;
    private boolean locked = false;
    private boolean waitingForResult = true;
    private AxesRangeOption rangeOption = null;
    // Plot data cache
    private ArrayList smartplotEquations = new ArrayList();
    private String[] axesLabels = null;
    private int componentCount = 0;
    // Data specific to animations
    private DirectionEnum selectedDirection = null;
    private CycleEnum selectedCycle = null;
    private PlayingEnum selectedPlaying = null;
    private int selectedFrame = -1;
    private int selectedSpeed = -1;

    // Dimensions the animate command is allowed to vary along
    private boolean hasX = false;
    private boolean hasY = false;
    private boolean hasZ = false;

    // Background color of plot
    private Color background = null;

    // Animation controller
    private AnimationController animationController = null;

    /**
     * Constructor for the WorksheetPlot instance. A worksheet plot parallels
     * the role of the WorksheetDocument, but is much simplified because the
     * contained item is significantly more simple than the document.
     *
     * @param worksheetPlot
     *            The plot view that surrounds the model instance.
     */
    public WorksheetPlotModel(WorksheetPane pane, PlotView.WorksheetPlot worksheetPlot, Dag dag, boolean is2D, Dag formulaDag, Color background)
    {
        this.pane = pane;
        this.worksheetPlot = worksheetPlot;
        this.background = background;

        // Set the axes labels for this plot
        this.is2D = is2D;
        // Labels hold one entry per axis, two for 2-D plots and three for 3-D plots.
        if (is2D)
        {
            this.axesLabels = new String[]{"_NoX", "_NoY"}; //$NON-NLS-1$ //$NON-NLS-2$
        }
        else
        {
            this.axesLabels = new String[]{"_NoX", "_NoY", "_NoZ"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // Set the initial dag to be rendered. If a formula dag was provided,
        // insert it in the background
        this.setDag(dag);
        // setDag has already built the plot manager. The formula is inserted on a separate thread,
        // which blocks on this model's monitor until construction has returned.
        if (formulaDag != null)
        {
            FormulaSetter setter = new FormulaSetter(formulaDag);
            new Thread(setter).start();
        }

        // Set the initial animation controller defaults
        this.selectedPlaying = PlayingEnum.STOP;
        this.selectedDirection = DirectionEnum.FORWARDS;
        this.selectedCycle = CycleEnum.SINGLE;

        // Initialize the animation controller
        if (this.plotManager.isAnimation())
        {
            this.animationController = new AnimationController();
            this.animationController.setModel(this.plotManager);
            this.animationController.addCtrListener(this);
        }
    }

    public void setPane(WorksheetPane pane)
    {
        this.pane = pane;
    }

    public WorksheetPane getPane()
    {
        return this.pane;
    }

    public WorksheetDocument getDocument()
    {
        return (WorksheetDocument) this.pane.getDocument();
    }

    public Component getPlotComponent()
    {
        return this.plotComponent;
    }

    public PlotManager getPlotManager()
    {
        return this.plotManager;
    }

    public AnimationController getAnimationController()
    {
        return this.animationController;
    }


    /*
     * Returns whether or not this model is valid (aka not empty)
     */
    public boolean isEmpty()
    {
        return this.plotManager.isEmpty();
    }

    public boolean is2D()
    {
        return this.is2D;
    }

    public synchronized void lock()
    {
        this.locked = true;
    }

    public synchronized void unlock()
    {
        this.locked = false;
    }

    private synchronized void checkLock()
    {
        if (this.locked)
        {
            throw new IllegalStateException(RANGE_PROCESS_IMMUTABLE_ERROR);
        }
    }

    // Accessor for serializing the plot structure back into a dag.
    public Dag getDag()
    {
        Dag dag = null;
        if (this.plotManager != null)
        {
            dag = this.plotManager.toDag();
        }
        return dag;
    }

    /*
     * This method will add a dag to the plot. If the plot is not initialized,
     * it will initialize the plot using the setDag method, else it adds
     * the dag as a new plot component.
     */
    public synchronized void addDag(Dag dag, String equation)
    {
        if (this.plotManager == null)
        {
            this.setDag(dag);
        }
        else
        {
            // The second argument is the plot dimension, 2 or 3.
            this.plotManager.addPlotComponent(dag, this.is2D ? 2 : 3, equation);
        }
        if (equation != null)
        {
            this.smartplotEquations.add(equation);
        }
        // This counts every addDag call, including the first one that goes through setDag.
        // Removing a component does not lower it.
        this.componentCount++;
        this.updateRange();
    }

    private void throwRuntimeException(Throwable e)
    {
        throw new RuntimeException(e.getLocalizedMessage());
    }

    /*
     * Sets the plot data for this model object
     */
    public synchronized void setDag(Dag dag)
    {
        this.dag = dag;
        try
        {
            WorksheetProperties properties = MapleApp.getInstance().getProperties();
            properties.setGroup("Worksheets"); //$NON-NLS-1$
            String property = properties.getProperty("PlotRenderer", false); //$NON-NLS-1$
            String property2 = properties.getProperty("Display 2-D Legends", false); //$NON-NLS-1$
            String property3 = properties.getProperty("Do Not Use Cached Images", false); //$NON-NLS-1$
            // When the cached-images property is missing, live animation is assumed.
            boolean playLive = property3 == null ? true : "true".equalsIgnoreCase(property3); //$NON-NLS-1$
            // Boolean.valueOf(String) yields false for a missing property, so legends are then
            // off.
            PlotManager.setAlwaysShowLegends(Boolean.valueOf(property2));
            // The hardware flag is taken from the raw property, before the renderer name is
            // replaced below.
            PlotCanvasFactory.setUseHardwareRenderer("hardware".equalsIgnoreCase(property)); //$NON-NLS-1$
            PlotCanvasFactory.setPlayLiveAnimations(playLive);

            // Without a renderer property, or for a live-played animation, the manager is built
            // with the software renderer.
            if (property == null || (playLive && this.isAnimation(dag)))
            {
                property = "SOFTWARE"; //$NON-NLS-1$
            }

            this.plotManager = new PlotManager(dag, this.is2D ? 2 : 3, property, this.background, true);
            this.plotComponent = this.plotManager.getInteractiveComponent();
            this.updateRange();
        }
        catch(PlotStructureError e)
        {
            this.throwRuntimeException(e);
        }
        catch(PlotInternalError e)
        {
            this.throwRuntimeException(e);
        }
        catch(PlotAPIError e)
        {
            this.throwRuntimeException(e);
        }
        catch(Exception e)
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    private boolean isAnimation(Dag dag)
    {
        boolean result = false;
        // An empty dag is never an animation. Otherwise only the first child is checked for the
        // ANIMATE function.
        if (dag.getLength() > 0)
        {
            result = DagUtil.isFunctionNamed(dag.getChild(0), "ANIMATE"); //$NON-NLS-1$
        }
        return result;
    }

    public synchronized void beginSelectionQuery()
    {
        this.waitingForResult = true;
    }

    public synchronized boolean isPlotComponentSelected()
    {
        return plotManager.isPlotComponentSelected();
    }

    /**
     * notifyAll needs this object's monitor, hence synchronized. It wakes every thread waiting on
     * this model after waitingForResult is cleared.
     */
    private synchronized void notifyUpdateSelection()
    {
        this.waitingForResult = false;
        this.notifyAll();
    }

    public synchronized void clearSelection()
    {
        // A new controller is created for each call, bound to the current plot manager.
        new PlotDataController(this.plotManager).clearSelection();
    }

    //
    // Methods to interface between the view and the model
    //
    public void changeRange(double[] ranges, boolean[] modifications)
    {
        // Only one range change may be in flight. The plot stays locked until unlock is called, so
        // a second call before then throws IllegalStateException.
        this.checkLock();
        this.lock();

        PlotRangeAdjuster adjuster = new PlotRangeAdjuster(this, ranges,
                                                           modifications);
        // The range adjustment runs on its own thread, so this method returns before the new range
        // is applied.
        new Thread(adjuster).start();
    }

    public void updateRange(AxesRangeOption rangeOption)
    {
        this.rangeOption = rangeOption;
    }

    public void updateRange()
    {
        // Requires a plot manager, so it must not be called before setDag or after dispose.
        this.rangeOption = this.plotManager.getAxesRange();
    }

    /*
     * Returns the range of a plot.
     */
    public AxesRangeOption getRange()
    {
        return this.rangeOption;
    }

    /*
     * simple setters and getters to determine which axes are meant to change
     * ranges
     */
    public void setHasX(boolean hasX)
    {
        this.hasX = hasX;
    }

    public void setHasY(boolean hasY)
    {
        this.hasY = hasY;
    }

    public void setHasZ(boolean hasZ)
    {
        this.hasZ = hasZ;
    }

    public boolean hasX()
    {
        return this.hasX;
    }

    public boolean hasY()
    {
        return this.hasY;
    }

    public boolean hasZ()
    {
        return this.hasZ;
    }

    public void updatePlay(PlayingEnum play)
    {
        this.selectedPlaying = play;
        // Only play-state changes are forwarded to the animate command. Frame, direction, speed
        // and cycle are only stored.
        AnimateCommand.animationStateChangeNotify(this);
    }

    public void updateFrame(int frame)
    {
        this.selectedFrame = frame;
    }

    public void updateDirection(DirectionEnum direction)
    {
        this.selectedDirection = direction;
    }

    public void updateSpeed(int speed)
    {
        this.selectedSpeed = speed;
    }

    public void updateCycle(CycleEnum cycle)
    {
        this.selectedCycle = cycle;
    }

    // Called when a selection has happened in the graph
    public void updateSelection(Object selData)
    {
        this.notifyUpdateSelection();
    }

    // No behaviour required here
    public void update2dPoint(double x, double y, boolean inRegion)
    {
    }

    public void update3dRotation(float phi, float theta)
    {
        this.phi = phi;
        this.theta = theta;
    }

    public PlayingEnum getPlay()
    {
        return this.selectedPlaying;
    }

    public int getFrame()
    {
        return this.selectedFrame;
    }

    public DirectionEnum getDirection()
    {
        return this.selectedDirection;
    }

    public int getSpeed()
    {
        return this.selectedSpeed;
    }

    public CycleEnum getCycle()
    {
        return this.selectedCycle;
    }

    public synchronized void insertFormula(String formula)
    {
        // Recompute the formula
        WorksheetDocument doc = (WorksheetDocument) this.pane.getDocument();
        // The formula text is wrapped in an append-plot command that matches the plot dimension.
        String command = PlotEvaluation.createAppendPlotCommand(formula, this.is2D());
        PlotEvaluation eval;

        // Invoke the plot controller to compute the new structure for the model
        eval = new PlotEvaluation(this);
        eval.setFormula(command);
        // Evaluation runs synchronously while this model's monitor is held. Callers on
        // FormulaSetter threads therefore serialize with other synchronized methods.
        eval.process();
        this.worksheetPlot.repaint();
    }

    public synchronized void insertFormula(Dag formula)
    {
        // Evaluate the formula
        WorksheetDocument doc = (WorksheetDocument) this.pane.getDocument();
        PlotEvaluation eval = new PlotEvaluation(this);
        eval.insertSmartPlot(formula);
        this.worksheetPlot.repaint();
    }

    public void removeSelectedPlotComponent()
    {
        this.plotManager.removeSelectedPlotComponent();
    }

    public int getPlotComponentCount()
    {
        return this.componentCount;
    }

    protected ArrayList getSmartplotEquations()
    {
        return this.smartplotEquations;
    }

    protected String[] getAxesLabels()
    {
        return this.axesLabels;
    }

    /*
     * Exports the selection to the clipboard in the proper format based on the
     * clipboard action type type
     */
    public boolean exportToClipboard(Clipboard clipboard, int action)
    {
        boolean result = true;

        // Any failure is caught here, including failures from building the transferable, and the
        // method then returns false after a beep.
        try
        {
            clipboard.setContents(this.getTransferable(action), null);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            Toolkit.getDefaultToolkit().beep();
            result = false;
        }

        return result;
    }

    public Transferable getTransferable(int action)
    {
        PlotSelection selection = null;
        // When no component is selected, the result is null and nothing is removed.
        if (this.getPlotManager().isPlotComponentSelected())
        {
            // The selection is created before the component is removed below, while the component
            // is still selected.
            selection = new PlotSelection(this);

            // If the transfers is a CUT (DROP MOVE)
            if (action == DnDConstants.ACTION_MOVE)
            {
                // Remove the data from the visual representation
                if (this.plotManager.removeSelectedPlotComponent())
                {
                    // Note that we have to remove the data from the cache
                    // of smart plots, if appropriate
                    String equation = selection.getEquation();
                    // remove(Object) drops only the first matching equation, so duplicate
                    // equations leave later copies in the cache.
                    if (equation != null
                        && this.smartplotEquations.indexOf(equation) > -1)
                    {
                        this.smartplotEquations.remove(equation);
                    }
                }

                // Cutting can invalidate the undo
                this.pane.resetUndoManager();
            }
        }

        return selection;
    }

    protected String getDropData(Transferable transferable)
    {
        String dropData = null;
        try
        {
            Object data = transferable.getTransferData(DataFlavor.stringFlavor);
            if (data != null)
            {
                // Trim the string so we don't get odd navigation characters
                dropData = data.toString().trim();

                // At most one trailing semicolon is stripped after trimming, for example "
                // plot(x); " becomes "plot(x)".
                int length = dropData.length();
                if (length > 0 && dropData.charAt(length - 1) == ';')
                {
                    dropData = dropData.substring(0, length - 1);
                }
            }
        }
        catch(Exception e)
        {
            // On failure the result is null.
            Toolkit.getDefaultToolkit().beep();
            e.printStackTrace();
        }
        return dropData;
    }

    public boolean paste(Transferable transferable)
    {
        boolean result = false;

        try
        {
            // Check for the native format
            if (transferable.isDataFlavorSupported(DataTransferCommand.NATIVE_PLOT_FLAVOR))
            {
                ((PlotMemento) transferable.getTransferData(DataTransferCommand.NATIVE_PLOT_FLAVOR)).copyValues(this);
            }
            else
            {
                // A null result here makes the FormulaSetter below do nothing.
                String data = this.getDropData(transferable);
                // The text is evaluated on a background thread, so true is returned before the
                // plot changes.
                new Thread(new FormulaSetter(data)).start();
                result = true;
                this.pane.resetUndoManager();
            }
        }
        catch(Exception e)
        {
            Toolkit.getDefaultToolkit().beep();
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Clean up method to release any resources held by this class.
     */
    public void dispose()
    {
        // After dispose the plot manager is null. Most methods dereference it, so the model must
        // not be used again.
        this.animationController = null;
        this.plotComponent = null;
        this.plotManager.dispose();
        this.plotManager = null;
        this.worksheetPlot = null;
    }

    /*
     * Utility runnable for updating a smartplot
     */
    protected class FormulaSetter implements Runnable
    {
        /**
         * Exactly one of these fields is set, depending on which constructor was used.
         */
        private Dag formulaDag = null;
        private String formulaString = null;

        protected FormulaSetter(Dag formula)
        {
            this.formulaDag = formula;
        }

        protected FormulaSetter(String formula)
        {
            this.formulaString = formula;
        }

        public void run()
        {
            // A dag formula takes precedence over a string. If both are null, run does nothing.
            if (this.formulaDag != null)
            {
                WorksheetPlotModel.this.insertFormula(this.formulaDag);
            }
            else if (this.formulaString != null)
            {
                WorksheetPlotModel.this.insertFormula(this.formulaString);
            }
        }
    }
}
