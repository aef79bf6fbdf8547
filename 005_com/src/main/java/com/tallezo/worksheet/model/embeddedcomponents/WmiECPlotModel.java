/*
 * Embedded worksheet plot component. Its attributes hold either a plot dag or a plot expression.
 * When the dag, the expression or the height changes, update rebuilds the child plot model, which
 * is a single plot or a table of plots for _PLOTARRAY data, and then pushes size, frame rate and
 * continuous mode down to its direct plot children. An expression with no dag is sent to the
 * kernel through WmiECPlotKernelAdapter, whose plot callbacks store the returned dag in the
 * attributes and update the document, so the next update finds a dag and builds the plot; the
 * evaluating flag is raised before the request and lowered by those callbacks. Mouse callbacks
 * from the plot write click, drag and hover coordinates into attributes, update the document and
 * then run the matching code handler. Nested property managers expose the value, coordinates,
 * playback, frame navigation, delay and continuous mode, mostly by driving the first 2D plot
 * descendant.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiPropertyException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCaptionAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiPropertyManager;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesDialog;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiPlotPersistenceInfo;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiECPlotModel extends WmiEmbeddedComponentModel
{

    /**
     * Plot function names grouped by dimension: the 2D plain, animated and smart variants in this
     * array, and their 3D counterparts in the next.
     */
    protected static final String[] PLOT2D_FUNCTIONS = {"PLOT", "ANIMATE", "SMARTPLOT"};
    protected static final String[] PLOT3D_FUNCTIONS = {"PLOT3D", "ANIMATE3D", "SMARTPLOT3D"};
    /**
     * Frame navigation codes used by FrameBooleanAttributePropertyManager. FRAME_FORWARD and
     * FRAME_BACKWARD are passed straight to the plot's advanceFrame as step directions, while
     * FRAME_TO_START and FRAME_TO_END are turned into setFrameNumber calls with 1 and -1.
     */
    protected static final int FRAME_BACKWARD = -1;
    protected static final int FRAME_TO_START = 0;
    protected static final int FRAME_FORWARD = 1;
    protected static final int FRAME_TO_END = 2;
    
    /**
     * Mouse event kinds, numbered in the same order as the handler names in ACTIONS, so
     * MOUSE_HOVER (3) lines up with "hover-handler" at index 3.
     */
    protected final static int MOUSE_CLICK = 0;
    protected final static int MOUSE_DRAG = 1;
    protected final static int MOUSE_DRAG_END = 2;
    protected final static int MOUSE_HOVER = 3;

    public static final String DEFAULT_LABEL = "Plot";
    private static final String COMPONENT_TYPE = "Plot";
    /**
     * Minimum gap in milliseconds between two runs of the hover handler in plotHovered; hover
     * coordinates are still written on every event, only the handler run is throttled.
     */
    private static final int HOVER_EVENT_DELAY = 300;

    // Code event actions
    protected static final String[] ACTIONS = new String[] {"click-event-handler", "drag-event-handler", "drag-end-event-handler", "hover-handler"};
    
    /**
     * Chooses how AnimateStatePropertyManager reads its boolean: with PLAY, true starts the
     * animation; with STOP, the value is inverted first, so true stops it.
     */
    public enum PlayStop {PLAY, STOP};

    /**
     * Function name that marks a table-of-plots dag; updateChildPlot and createArrayplot test for
     * it, and PLOT_DAG_NAME marks the PLOT wrapper that may contain one.
     */
    private static final String ARRAYPLOT_DAG_NAME = "_PLOTARRAY";
    private static final String PLOT_DAG_NAME = "PLOT";

    // Default values for initial click position
    private static final double DEFAULT_CLICK_X = Double.MAX_VALUE;
    /**
     * Substituted for both coordinates when plotClicked or plotHovered receives a null point, so
     * the handler then reads Double.MAX_VALUE for x and y.
     */
    private static final double DEFAULT_CLICK_Y = Double.MAX_VALUE;
    /**
     * Lower bound on the animation delay in milliseconds before it divides 1000 to give a frame
     * rate, so a delay of 0 or less yields 1000 frames per second rather than a division by zero.
     */
    private static final int MINIMUM_ANIMATION_DELAY = 1;
    
    /**
     * Private lock object guarding evaluationInProgress, shared by isEvaluating and
     * setIsEvaluating so that readers see the value last written by the kernel adapter callbacks.
     */
    private Object evaluationSemaphore = new Object();
    private boolean evaluationInProgress = false;
    
    /**
     * Set by the delay property manager and the boolean animation property managers when they
     * change a value, and cleared at the end of each update before the superclass update runs.
     */
    private boolean updateInhibit = false;

    /**
     * Checked only after a PlotException while building the child plot in updateChildPlot; other
     * failures are logged regardless of this flag.
     */
    protected boolean displayPlotErrors = true; // can be temporarily set to false to suppress errors

    /**
     * Gridline and legend visibility remembered by rememberGridlineVisibility and
     * rememberLegendVisibility; each value counts only while its Set flag is true, and
     * updateChildPlot clears both flags once a plot build finishes without a PlotException.
     */
    private int     gridlineVisibility;
    private boolean gridlineVisibilitySet = false;
    private boolean legendVisibility;
    private boolean legendVisibilitySet = false;
    
    /**
     * True between a plotDragged call and the following plotMouseReleased, so that a release
     * counts as a drag end only when a drag actually happened.
     */
    private boolean inDrag = false;
    /**
     * Records a drag-end handler that could not run at release time; processComputationStart runs
     * it and clears the flag, and both sides use this object's monitor.
     */
    private boolean dragEndWaiting = false;
    
    /**
     * Mouse mode cached from the plot: update sets it from the click-default attribute, and
     * plotMousePressed refreshes it from the first plot descendant. plotDragged and
     * plotMouseReleased act only when it is CLICK_AND_DRAG.
     */
    private PlotMainModel.MouseMode plotMouseMode = PlotMainModel.MouseMode.UNKNOWN;
    /**
     * Whether non-blank click code has been set, kept by setClickActionCode and copied to each
     * newly built single plot in updateChildPlot.
     */
    private boolean hasClickAction = false;

    /**
     * Attributes collected from the previous 2D plot before it is deleted, so they can be
     * reapplied to its replacement; set to null when both the dag and the expression are cleared.
     */
    private WmiPlotPersistenceInfo persistenceInfo = null;

    /**
     * Time in milliseconds of the last hover handler run; 0 means the handler has not run yet, so
     * the first hover event always runs it.
     */
    private long lastHoverTimestamp = 0;
    
    static {
        // add the caption label to restricted attributes list
        WmiECPropertiesDialog.addRestrictedKey(WmiCaptionAttributeSet.LABEL_REFERENCE);
        // The caption position, alignment and drawing flag join the label reference in the
        // properties dialog's restricted key set.
        WmiECPropertiesDialog.addRestrictedKey(WmiCaptionAttributeSet.DRAW_CAPTION);
        WmiECPropertiesDialog.addRestrictedKey(WmiCaptionAttributeSet.CAPTION_POSITION);
        WmiECPropertiesDialog.addRestrictedKey(WmiCaptionAttributeSet.CAPTION_ALIGNMENT);
        
        // Registers the plot component tag with the delete controller through
        // registerSelectModelOnlyTag.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_PLOT);
    }
    
    /**
     * Binds each component property name to a manager. The four code properties map onto the
     * handler names in ACTIONS, the coordinate properties each manage the attribute with the same
     * name, and "stop" and "pause" share a single STOP manager instance, so both behave
     * identically.
     */
    public WmiECPlotModel(WmiMathDocumentModel document)
    {
        super(document);

        // Each code property manager is keyed by a short property name but stores the handler
        // under its ACTIONS name, which executeCode is later called with.
        addPropertyManager("codeclick", 
                new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, "click-event-handler"));
        addPropertyManager("codedrag", 
                new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, "drag-event-handler"));
        addPropertyManager("codedragend", 
                new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, "drag-end-event-handler"));
        addPropertyManager("codehover", 
                new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, "hover-handler"));
        addPropertyManager("value", new PlotValuePropertyManager(this));
        // Coordinate properties written by the mouse callbacks: clickx/clicky by plotClicked,
        // startx/starty by plotMousePressed, endx/endy by drags and releases, and hoverx/hovery by
        // plotHovered.
        addPropertyManager("clickx", new PlotClickDragPropertyManager(this, "clickx"));
        addPropertyManager("clicky", new PlotClickDragPropertyManager(this, "clicky"));
        addPropertyManager("startx", new PlotClickDragPropertyManager(this, "startx"));
        addPropertyManager("starty", new PlotClickDragPropertyManager(this, "starty"));
        addPropertyManager("endx", new PlotClickDragPropertyManager(this, "endx"));
        addPropertyManager("endy", new PlotClickDragPropertyManager(this, "endy"));
        addPropertyManager("hoverx", new PlotClickDragPropertyManager(this, "hoverx"));
        addPropertyManager("hovery", new PlotClickDragPropertyManager(this, "hovery"));
        addPropertyManager("clickdefault", new PlotExecuteCodePropertyManager(this));
        addPropertyManager("play", new AnimateStatePropertyManager(this, PlayStop.PLAY));
        AnimateStatePropertyManager pm = new AnimateStatePropertyManager(this, PlayStop.STOP);
        addPropertyManager("stop", pm);
        addPropertyManager("pause", pm);
        // Frame navigation properties act only when set to true; each stops playback and then
        // moves the frame, as FrameBooleanAttributePropertyManager shows.
        addPropertyManager("frameforwards", new FrameBooleanAttributePropertyManager(this, FRAME_FORWARD));
        addPropertyManager("framebackwards", new FrameBooleanAttributePropertyManager(this, FRAME_BACKWARD));
        addPropertyManager("toend", new FrameBooleanAttributePropertyManager(this, FRAME_TO_END));
        addPropertyManager("tostart", new FrameBooleanAttributePropertyManager(this, FRAME_TO_START));
        addPropertyManager("continuous", new AnimationContinuousModePropertyManager(this));
        addPropertyManager("delay", new AnimationDelayPropertyManager(this));
        // Pixel sizes are kept on the component; update copies them to plot children as "height"
        // and "width", and createArrayplot reads pixel-height to split it across table rows.
        addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
		addPropertyManager("frame", new AnimateFramePropertyManager(this));
		addPropertyManager("framecount", new AnimateFrameCountPropertyManager(this));
        addPropertyManager("showborders", new WmiEmbeddedComponentPropertyManagers.ShowBordersPropertyManager(this));
        addPropertyManager("fillcolor", new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
    }

    /**
     * Keys come from WmiECPlotAttributeSet, the same set type that createCompatibleAttributeSet
     * builds and that update and the property managers cast attributes to.
     */
    public WmiAttributeKey[] getAttributeKeys() {
        return WmiECPlotAttributeSet.ATTRIBUTE_KEYS;
    }

    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiECPlotAttributeSet();
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.EC_PLOT;
    }

    public String getComponentType()
    {
        return COMPONENT_TYPE;
    }

    /**
     * The plot component reports itself visible in every case, without consulting its attributes.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }

    public String getDefaultComponentLabel()
    {
        return DEFAULT_LABEL;
    }

    public String[] getActions()
    {
        return ACTIONS;
    }

    /**
     * Finds the first descendant tagged PLOT_2D in forward order; most property managers and
     * update act on this model alone and do nothing when it is null.
     */
    public PlotMainModel findPlot2DModel() throws WmiNoReadAccessException
    {
        return (PlotMainModel) WmiModelSearcher.findFirstDescendantForward(
                this, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D));
    }

    /**
     * Like findPlot2DModel but matches any PlotMainModel, whatever its tag, returning the first in
     * forward order.
     */
    public PlotMainModel findPlotModel() throws WmiNoReadAccessException
    {
        return (PlotMainModel) WmiModelSearcher.findFirstDescendantForward(
                this, WmiModelSearcher.matchModelClass(PlotMainModel.class));
    }
    
    /**
     * Indicates whether or not this plot is currently involved in a kernel evaluation
     *  initiated by colour scheme or interactivity commands. 
     */
    public boolean isEvaluating()
    {
        boolean result = false;
        
        // Reading under evaluationSemaphore pairs with setIsEvaluating, which writes under the
        // same lock.
        synchronized (evaluationSemaphore)
        {
            result = evaluationInProgress;
        }
        
        return result;
    }
    
    /**
     * Sets the flag that indicates whether or not this plot is currently involved
     *  in kernel evaluation.
     */
    protected void setIsEvaluating(boolean evaluationInProgress)
    {
        synchronized (evaluationSemaphore)
        {
            this.evaluationInProgress = evaluationInProgress;
        }
    }
    
    /**
     * Runs when pending attribute changes are committed. It compares the pending set with the
     * current one to decide whether to recompute the mouse mode, whether to rebuild the child
     * plot, and which settings to push to direct plot children, then always clears updateInhibit
     * and calls the superclass update.
     */
    public void update(String updateInfo)
	throws WmiNoUpdateAccessException 
	{
        // Throws WmiNoUpdateAccessException before any work when the caller does not hold the
        // update lock.
        verifyUpdateLock();
        try {
            // Only a pending array composite carries a new attribute set to compare against;
            // otherwise the plot handling is skipped and only the superclass update runs.
            if (pending instanceof WmiAbstractArrayCompositeModel) {
                WmiECPlotAttributeSet newSet = (WmiECPlotAttributeSet)
                    ((WmiAbstractArrayCompositeModel)pending).getAttributesForRead();
                WmiECPlotAttributeSet oldSet = (WmiECPlotAttributeSet)attributes;

                // When the pending set is the same object as the current one, no difference can be
                // seen, so the mode is recomputed as if it had changed; otherwise only a change in
                // the click-default flag triggers recomputation, with a null set treated as false.
                boolean modeChanged = newSet == oldSet;
                if (!modeChanged) {
                    boolean newVal = newSet != null ? newSet.getClickDefault() : false;
                    boolean oldVal = oldSet != null ? oldSet.getClickDefault() : false;
                    modeChanged = newVal != oldVal;
                }
                
                if (modeChanged) {
                    // Mode choice: click-default on gives CLICK_AND_DRAG, otherwise the existing
                    // 2D plot's preferred mode, otherwise the static 2D default.
                    PlotMainModel plotModel = findPlot2DModel();
                    if (newSet.getClickDefault()) {
                        // With eventing enabled the plot is in click and drag mode.
                        plotMouseMode = PlotMainModel.MouseMode.CLICK_AND_DRAG;
                    } else if (plotModel != null) {
                        // Each Plot module has its own default.
                        plotMouseMode = plotModel.getPreferredMouseMode();
                    } else {
                        // Use the default for 2D plots.
                        plotMouseMode = PlotMainModel.getPreferred2DMouseMode();
                    }
                    
                    // The computed mode is pushed to the plot only when it is two-dimensional; a
                    // 3D plot keeps its own mode while the cached field still changes.
                    if ((plotModel != null)&&(plotModel.getDimensions() == 2)){
                        plotModel.setMouseMode(plotMouseMode);
                     }
                }
                
                // The expression, dag and pixel height are read from both sets to decide below
                // whether the child plot must be rebuilt.
                String expr = newSet.getPlotExpression();
                Dag plotDag = newSet.getPlotDag();
                String oldExpr = oldSet.getPlotExpression();
                Dag oldPlotDag = oldSet.getPlotDag();
                int oldHeight = oldSet.getPixelHeight();
                int newHeight = newSet.getPixelHeight();

                // A dag counts as changed when it differs by equals from the old one, or when it
                // was cleared after having been set; two nulls count as unchanged.
                boolean plotDagChanged = false;
                if (plotDag != null) {
                    plotDagChanged = !plotDag.equals(oldPlotDag);
                }
                else if (oldPlotDag != null) {
                    plotDagChanged = true;
                }

                // Same rule for the expression text: for example, "plot(x)" replacing null is a
                // change, and null replacing null is not.
                boolean exprChanged = false;
                if (expr != null) {
                    exprChanged = !expr.equals(oldExpr);
                }
                else if (oldExpr != null) {
                    exprChanged = true;
                }

                // When nothing can have changed because both sets are the same object, a dag
                // without any PLOT_2D descendant still forces a rebuild, which restores a plot
                // that was removed from the tree.
                boolean plotMissing = false;
                if (newSet == oldSet && plotDag != null) {
                    WmiModel plotChild = WmiModelSearcher.findFirstDescendantForward(
                                this, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D));
                    if (plotChild == null) {
                        plotMissing = true;
                    }
                }                
                
                // A rebuild also happens on a height change alone, since createArrayplot sizes
                // table rows from pixel-height.
                if (plotDagChanged || exprChanged || plotMissing || newHeight != oldHeight) {
                    updateChildPlot(newSet);
                }
                
                // Size is pushed to direct PlotMainModel children only; plots nested inside an
                // array-plot table keep the per-row height they were built with.
                if (newSet == oldSet || newSet.getPixelHeight() != oldSet.getPixelHeight()||
                                        newSet.getPixelWidth() != oldSet.getPixelWidth()) {
                    Integer height = new Integer(newSet.getPixelHeight());
                    Integer width = new Integer(newSet.getPixelWidth());
                    int count = getChildCount();
                    for (int i = 0; i < count; i++) {
                        WmiModel child = getChild(i);
                        if (child instanceof PlotMainModel) {
                            child.addAttribute("height", height);
                            child.addAttribute("width", width);

                            // plotmode 2dplot linker.
                            ((PlotMainModel)child).allowClickonPlot(true);
                        }
                    }
                }
                
                // Frame rate is 1000 divided by the clamped delay using integer division: a delay
                // of 40 gives 25, a delay of 3 gives 333, and a delay of 0 is raised to 1 and
                // gives 1000.
                if (newSet == oldSet || newSet.getAnimationDelay() != oldSet.getAnimationDelay()) {
                	int count = getChildCount();
                	for (int i = 0; i < count; i++) {
			            WmiModel child = getChild(i);
			            if (child instanceof PlotMainModel) {
			                // A delay of 0 means "no delay between iterations", so assume a
			                // minimum rendering delay of 1 ms instead of dividing by zero.
			                int delay = Math.max(newSet.getAnimationDelay(), MINIMUM_ANIMATION_DELAY);
		                    child.addAttribute(PlotTopLevelAttributeSet.FRAMERATE_KEY, new Integer(1000 / delay));
			            }
			        }
                } 
                
                // Continuous mode is copied to every direct plot child whenever it changes, or
                // unconditionally when the sets are the same object.
                if (newSet == oldSet || newSet.isContinuous() != oldSet.isContinuous())
                {
                	int count = getChildCount();
                	for (int i = 0; i < count; i++){
                		WmiModel child = getChild(i);
                		if (child instanceof PlotMainModel) {
                			child.addAttribute(PlotTopLevelAttributeSet.CONTINUOUS_KEY, newSet.isContinuous());
                		}
                	}
                }
            }
        }
        catch (WmiNoWriteAccessException exception) {
            // Access failures during the plot handling are logged and do not stop the superclass
            // update below.
            WmiErrorLog.log(exception);
        }
        catch (WmiNoReadAccessException exception) {
            WmiErrorLog.log(exception);
        }

        // The inhibit flag raised by the property managers lasts only until the next update, which
        // clears it here.
        if (updateInhibit) {
            updateInhibit = false;
        } 
        // Runs after the plot handling in every case, including when an access exception was
        // caught above.
        super.update(updateInfo);
    }

    // throws various types of read and write exceptions to be encountered during execution of the method
    private void updateChildPlot(WmiECPlotAttributeSet newSet) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // look for an existing plot
        PlotMainModel plotModel = findPlot2DModel();

        // The old plot reference is kept after deletion, to copy its frame number and cursor
        // position to the new plot; its attributes are gathered now because deleteChildPlots
        // removes it next.
        if (plotModel != null) {
            // get all plot properties to be reapplied at the end of this update
            persistenceInfo = new WmiPlotPersistenceInfo();
            persistenceInfo.collectAttributes(plotModel);
        }

        // First delete/stop any child plot
        deleteChildPlots();

        // The dimension stored in the attributes may be 0, in which case createJackalopeChildPlot
        // derives it from the dag itself.
        int dim = newSet.getDimension();
        
        Dag plotDag = newSet.getPlotDag();
        String expr = newSet.getPlotExpression();
        // Strip the algorithmic variable syntax from the expression.
        if (expr != null) {
            // The expression is stripped of algorithmic variable syntax before it is parsed or
            // sent to the kernel.
            expr = WmiSectionModel.stripAlgorithmicVariableSyntax(expr);
        }
        // With no stored dag but a non-empty expression, a dag is produced either by parsing or by
        // asking the kernel; a kernel request leaves plotDag null here, so no plot is built in
        // this pass.
        if (plotDag == null && expr != null && expr.length() > 0) {
            String cmd = expr;
           
            // An expression starting with "-%" is parsed directly into a dag.
            if (cmd.startsWith("-%")) {
                try {
	                // Text starting with "-%" is treated as an encoded dag and parsed locally; an
	                // IOException is logged and leaves plotDag null, so nothing is drawn.
	                plotDag = DagBuilder.createDag(cmd);
                } catch (IOException e) {
                    WmiErrorLog.log(e);
                }
            }
            else {           
                // A negative kernel id means no kernel is available, and then the expression is
                // silently left unevaluated.
                int kernelID = getKernelID();
                if (kernelID >= 0) {
                	int len = cmd.length();
                	if(len > 0) {
	                    // The evaluating flag is raised before the request is sent; the adapter
	                    // lowers it on a plot result, an error, or an EVALEND state change.
	                    setIsEvaluating(true);
	                    KernelListener listener = getParentListener();
	                    //ensure the last character is a semicolon
	                    if (cmd.charAt(len - 1) != ';') {
	                    	// Terminates the command for the kernel, for example "plot(x)" becomes
	                    	// "plot(x);", while "plot(x);" is sent unchanged.
	                    	cmd = cmd + ';';
	                    }
	                    WmiECKernelAdapter adapter = 
	                        new WmiECPlotKernelAdapter(this, listener);
	                    // The result arrives later through WmiECPlotKernelAdapter, which stores
	                    // the dag in this component's attributes and updates the document.
	                    KernelProxy.getInstance().evaluate(kernelID, adapter, cmd);
                	}
                }
            }
        }
        
        // Decides between a table of plots and a single plot from the shape of the dag, then
        // clears the remembered gridline and legend settings once the build succeeds.
        if (plotDag != null) {
            Dag smartplotDag = newSet.getSmartplotDag();
            boolean createError = false;
            String createErrorMessage = "";
            try {
                // Three shapes mean a table of plots: an expression sequence whose first element
                // is a _PLOTARRAY call, a bare _PLOTARRAY call, or a PLOT call whose argument
                // sequence starts with a _PLOTARRAY call.
                if (DagUtil.isExpSeq(plotDag) && plotDag.getLength() > 0 &&
                		DagUtil.isFunctionNamed(plotDag.getChild(0), ARRAYPLOT_DAG_NAME)) {
                    WmiModel child = createArrayplot(plotDag.getChild(0), dim, newSet);
                    if (child != null) {
                        appendChild(child);
                    }
                }
                else if (DagUtil.isFunctionNamed(plotDag, ARRAYPLOT_DAG_NAME)) {
                    WmiModel child = createArrayplot(plotDag, dim, newSet);
                    if (child != null) {
                        appendChild(child);
                    }
                }
                // check for PLOT( tableVariable ) -- which is a plot array
                else if (DagUtil.isFunctionNamed(plotDag, PLOT_DAG_NAME) && DagUtil.isExpSeq(plotDag.getChild(1)) && 
                		DagUtil.isFunctionNamed(plotDag.getChild(1).getChild(0), ARRAYPLOT_DAG_NAME)) 
                {
                    WmiModel child = createArrayplot(plotDag.getChild(1).getChild(0), dim, newSet);
                    if (child != null) {
                        appendChild(child);
                    }
                }
                else {
                    // Any other dag becomes a single plot, with the smartplot dag passed along as
                    // the auxiliary dag.
                    PlotMainModel child = createJackalopeChildPlot(plotDag, smartplotDag, dim, newSet);
                    if (child != null) {
                        child.setHasClickAction(hasClickAction);
                        if (plotModel != null) { // keep the frame of the previous plot
                            // Carries over the old plot's frame, with a floor of 1, so an old
                            // frame of 0 gives frame 1 and an old frame of 7 gives frame 7.
                            child.setFrameNumber(Math.max(1, plotModel.getFrameNumber()));
                        }
                        
                        // plotmode 2dplot linker
                        child.allowClickonPlot(true);
                        // Each new single plot starts in its own preferred mouse mode rather than
                        // the mode cached in plotMouseMode.
                        child.setMouseMode(child.getPreferredMouseMode());
                        appendChild(child);

                        // If the cursor of the editor is in this Plot, set the pending position to the new
                        //  plot.
                        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
                        // When the editor caret was on the old plot, the pending position moves to
                        // offset 0 of the new plot, because the old plot has already been removed
                        // from the tree.
                        if (docView != null) {
                            WmiPositionMarker marker = docView.getPositionMarker();
                            WmiModelPosition position = marker != null ? marker.getModelPosition() : null;
                            WmiModel modelAtPosition = position != null ? position.getModel() : null;
                            
                            if (plotModel != null && plotModel == modelAtPosition) {
                                docView.setPendingPosition(child, 0);
                            }
                        }

                        // Properties collected from the previous plot override the defaults set
                        // during creation; table plots do not receive them.
                        if (persistenceInfo != null){
                            persistenceInfo.applyAttributes(child);
                        }
                    }
                }
                
                // Remembered gridline and legend settings apply to one build only; after a
                // PlotException they stay set for the next attempt.
                gridlineVisibilitySet = false;
                legendVisibilitySet = false;
            }
            catch (PlotException pe) {
                // Errors from building the plot are caught here so that the caller's update
                // continues; the message is shown only when displayPlotErrors allows it.
                createError = true;
                createErrorMessage = pe.getMessage();
            }

            if (displayPlotErrors && createError)
            {
                processUpdateError(createErrorMessage);
            }
        }
        else if (expr == null || expr.length() == 0) {
            // With neither a dag nor an expression the plot was cleared, so stale persisted
            // settings are dropped; while a kernel evaluation is pending they are kept for the
            // result.
            persistenceInfo = null; //data was cleared, invalidate any settings from before
        }
    }

    private void deleteChildPlots()
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Removes every direct child that is a plot or a table, after stopping its animations, so
        // that no animator keeps running on a model that is leaving the tree.
        List<Integer> removalIndices = new ArrayList<Integer>();
        int count = getChildCount();
        int i;
        if (count > 0) {
            for (i = 0; i < count; i++) {
                WmiModel child = getChild(i);
                // Tables come from createArrayplot, so every PLOT_2D plot inside one is stopped
                // before the whole table is removed.
                if (child instanceof PlotMainModel) {
                    // Stop any active animator
                    ((PlotMainModel)child).stopAnimation();
                    removalIndices.add(i);
                }
                else if (child instanceof WmiTableModel) {
                    // Stop the animations of all plots in the table.
                    for(WmiModel descendant : WmiModelSearcher.searchDepthFirstForward(
                            child, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D))) {
                        PlotMainModel descendantPlot = (PlotMainModel)descendant;
                        descendantPlot.stopAnimation();
                    }
                    // Delete the table that has plots and animate.
                    removalIndices.add(i);
                }
            }

            // In order to avoid messing up the indices, go through backwards.
            for (i = removalIndices.size() - 1; i >= 0; i--) {
                try {
                    // Removing from the highest index down keeps earlier indices valid: with plots
                    // at 0 and 2, removing 0 first would shift the second plot to index 1.
                    removeChild(removalIndices.get(i));
                }
                catch (WmiModelIndexOutOfBoundsException exception) {
                    WmiErrorLog.log(exception);
                }
            }
        }
    }
    
    /**
     * A single error dialog shared by every plot component instance, reused for each message.
     */
    private static final WmiECPlotErrorDialog plotErrorDialog = new WmiECPlotErrorDialog()
    {
        private static final long serialVersionUID = 1L;

        // Overridden to return false, so the dialog does not block the worksheet while an error is
        // shown.
        protected boolean makeModal()
        {
            return false;
        }
    };
    
    protected void processUpdateError(final String message)
    {
        // The dialog is updated and shown later on the Swing event thread, because updateChildPlot
        // may run on another thread during a model update.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                plotErrorDialog.setMessage(message);
                plotErrorDialog.show();
            }
        });
    }
    
    /**
     * Builds one plot model from a dag. It resolves the dimension, creates the model with a 2D or
     * 3D context, sets width and height to -1, applies any remembered gridline and legend
     * settings, then sets continuous mode and frame rate under an update lock. It returns null
     * when the factory does.
     */
    private PlotMainModel createJackalopeChildPlot(Dag plotDag, Dag auxiliaryDag, 
    		int dimensionality, WmiECPlotAttributeSet attrs)
        throws WmiNoWriteAccessException, PlotException, WmiNoReadAccessException
    {
        WmiMathDocumentModel document = this.getDocument();

        boolean is2D = (dimensionality == 2);
        // A dimension of 0 is resolved from the dag. If the result is still below 2, the plot
        // falls back to 3D: for example, 0 resolving to 0 gives 3, and an input of 1 also gives 3.
        if (dimensionality == 0) {
            dimensionality = WmiECPlotAttributeSet.getPlotDimension(plotDag);
            is2D = (dimensionality == 2);
        }
        // Fall back to a 3D plot when the dimension is still unknown.
        if (dimensionality < 2) {
            dimensionality = is2D ? 2 : 3; 
        }

        // The context object decides the kind of plot the factory builds: Plot2DContext for
        // dimension 2, Plot3DContext for everything else.
        PlotMainModel plotModel = (PlotMainModel)PlotFactory.createPlotModel(document,
        		plotDag, null, (dimensionality == 2) ? new Plot2DContext() : new Plot3DContext());
        if (plotModel != null) {
            // Width and height are both set to -1 here; update or createPlotForArray may later
            // replace the height with a real pixel count.
            plotModel.addAttribute(PlotAttributeSet.WIDTH_KEY, new Integer(-1));
            plotModel.addAttribute(PlotAttributeSet.HEIGHT_KEY, new Integer(-1));
            // Remembered values are propagated through the plot tree as strings: gridline
            // visibility as the integer's text, legend visibility as "true" or "false".
            if (gridlineVisibilitySet) {
                plotModel.addAttributeAndPropagate(PlotAttributeSet.GRIDLINE_VISIBILITY_KEY, Integer.toString(gridlineVisibility));
            }
            if (legendVisibilitySet) {
                plotModel.addAttributeAndPropagate(PlotAttributeSet.LEGEND_VISIBILITY_KEY, Boolean.toString(legendVisibility));                
            }
            // Apply the animation settings under an update lock.
            if (WmiModelLock.updateLock(plotModel, true)) {
                try {
                    int frameRate = 0;

                    // Same formula as in update: a delay of 50 gives a frame rate of 20, and a
                    // delay of 0 or less gives 1000.
                    frameRate = 1000 / Math.max(attrs.getAnimationDelay(), MINIMUM_ANIMATION_DELAY);
                    plotModel.addAttribute(PlotTopLevelAttributeSet.CONTINUOUS_KEY, attrs.isContinuous());
                    plotModel.addAttribute(PlotTopLevelAttributeSet.FRAMERATE_KEY, new Integer(frameRate));
                    // The plot's own update commits the attributes added above while the update
                    // lock is held; a WmiNoUpdateAccessException is logged.
                    plotModel.update(null);
                }
                catch (WmiNoUpdateAccessException exception) {
                    WmiErrorLog.log(exception);
                }
                finally {
                    // Released in finally so a failed update never leaves the plot model locked.
                    WmiModelLock.updateUnlock(plotModel);
                }
            }
        }

        return plotModel;
    }
    
    /**
     * Creates a table of plots from a _PLOTARRAY dag.
     */
    private WmiModel createArrayplot(Dag arrayplotDag, int dim,
                        WmiECPlotAttributeSet attrs)
        throws WmiNoReadAccessException, WmiNoWriteAccessException,
            PlotException
    {
        WmiModel result = null;
		
		// Only a _PLOTARRAY call produces a table; any other dag makes this return null, and the
		// caller then appends nothing.
		if (DagUtil.isFunctionNamed(arrayplotDag, ARRAYPLOT_DAG_NAME)) {
			// A _PLOTARRAY call with no arguments is rejected with a PlotException.
			if (!(arrayplotDag.getLength() >= 1)){
				throw new PlotException("Improperly formatted _PLOTARRAY does not have enough arguments.");
			}
			// The worksheet's plotdevice interface property is read and passed to each per-element
			// plot build; it stays null when the document is not set.
			String plotDevice = null;
			WmiWorksheetModel worksheet = (WmiWorksheetModel)this.getDocument();
			if( worksheet != null){
				plotDevice = worksheet.getInterfacePropertyAsString("plotdevice");
			}
			// pixel-height may be a numeric dag or another object. A number such as 300.7 is
			// truncated to 300; anything else is parsed from its text, which throws
			// NumberFormatException if it is not an integer.
			Object propVal = this.getProperty("pixel-height");
			int pixelHeight = 0;
			if(propVal instanceof Dag && DagUtil.isNumber((Dag)propVal)){
				pixelHeight = (int)DagUtil.parseFloat((Dag)propVal);
			} else {
				pixelHeight = Integer.parseInt(propVal.toString());
			}

			ArrayList plotModelArray = new ArrayList();
			int maxNumberOfFrames = 0;
			int numberRows = 1;
			int numberCols = 1;
			Dag[]argumentsDags = arrayplotDag.getChild(1).getChildrenAsArray();

			// A list argument is either a list of row lists (2D) or a flat list (1D). For 2D input
			// the column count is the longest row; a flat list becomes a single row whose column
			// count is its length.
			if(DagUtil.isList(argumentsDags[0])) {
				int rowNumber = argumentsDags[0].getLength();
				//Get the number of columns if this is a 2D array.
				if(DagUtil.isList(argumentsDags[0].getChild(0))){
					numberRows = rowNumber;
					for(int scanIndex = 0; scanIndex < rowNumber; scanIndex++){
						int colNo = argumentsDags[0].getChild(scanIndex).getLength(); 
						if(colNo > numberCols) {
							numberCols = colNo;
						}
					}
				} else {
					//if it is a 1d array
					numberCols = argumentsDags[0].getLength();
				}
				// Each row gets an equal share of the height left after the table margins, minus
				// 10, with a floor of 1: 300 pixels left over 2 rows gives 150 - 10 = 140 per row.
				// A flat list has one row and keeps the full height.
				int heightMinusMargins = pixelHeight - (WmiTableView.getStaticTopMargin() + WmiTableView.getStaticBottomMargin());
				//computing the height of plots.
				int perRowHeight = heightMinusMargins / numberRows;
				perRowHeight = perRowHeight - 10;
				if (perRowHeight < 1) {
					perRowHeight = 1;
				}
				
				// Create an array of plots to embed.
				for(int scanIndex = 0; scanIndex < rowNumber; scanIndex++){
					WmiModel plotModel = null;
					// Rows that are lists add one plot per element and are then padded:
					// [[a,b],[c]] gives 2 rows, 2 columns and the flat sequence a, b, c, null.
					if(DagUtil.isList(argumentsDags[0].getChild(scanIndex))){
						//The row is a list.
						Dag[]colDags = argumentsDags[0].getChild(scanIndex).getChildrenAsArray();
						for(int colIndex = 0; colIndex < colDags.length; colIndex++){
							plotModel = createPlotForArray(colDags[colIndex], plotDevice, attrs, perRowHeight);
							plotModelArray.add(plotModel);
						}
						// Padding with null keeps the flat list at rows times columns entries, so
						// createTable can place each plot by position.
						for(int colIndex = colDags.length; colIndex < numberCols; colIndex++){
							//Pad out the row if it does not contain numberCols elements
							plotModelArray.add(null);
						}
					} else {
						// In a flat list each element is appended in order, so [a,b,c] fills the
						// single row's three columns.
						plotModel = createPlotForArray(argumentsDags[0].getChild(scanIndex), plotDevice, attrs, perRowHeight);
						plotModelArray.add(plotModel);
					}
					
					//determine the number of frames.
					if(plotModel != null && plotModel instanceof PlotMainModel){
						PlotMainModel plotAsPlot = (PlotMainModel) plotModel;
						if(plotAsPlot.isAnimation()){
							int numberFrams = plotAsPlot.getNumberOfFrames();
							if(numberFrams > maxNumberOfFrames) {
								maxNumberOfFrames = numberFrams;
							}
						}
					}
				}
			} else if (DagUtil.isRTableDag(argumentsDags[0]) ||
					(argumentsDags[0] != null && argumentsDags[0].getType() == 38) ){
				// An rtable argument must have one or two dimensions; the row height is derived
				// the same way as for lists, from dimensions[0].
				RtableData rtableData = ((RtableDag)argumentsDags[0]).getTableData();
				int[] dimensions = rtableData.getDimensions();
				if(dimensions.length > 2 || dimensions.length == 0){
					throw new PlotException("Expected a 1D or 2D array as part of PLOTARRAY");
				}
				int heightMinusMargins = pixelHeight - (WmiTableView.getStaticTopMargin() + WmiTableView.getStaticBottomMargin());
				int perRowHeight = heightMinusMargins /dimensions[0];
				perRowHeight = perRowHeight -  10;
				if (perRowHeight < 1) {
					perRowHeight = 1;
				}
				// A 1D rtable gives one plot per element, with numberRows set to the element count
				// while numberCols stays 1.
				if(dimensions.length == 1){
					numberRows = dimensions[0];
					for(int scanIndex = 0; scanIndex < numberRows ; scanIndex++){
						plotModelArray.add(createPlotForArray( rtableData.getDagAt(scanIndex), 
													plotDevice, attrs, perRowHeight));
					}
				} else if (dimensions.length == 2){
					// A 2D rtable adds rows times columns plots in order, for example 2 by 3 gives
					// six plots, each fetched with the column index first and the row index
					// second.
					numberRows = dimensions[0];
					numberCols = dimensions[1];
					for(int scanIndex = 0; scanIndex < numberRows ; scanIndex++){
						for(int innerIndex = 0; innerIndex < numberCols; innerIndex++){
							plotModelArray.add(createPlotForArray( rtableData.getDagAt(innerIndex, scanIndex), 
									plotDevice, attrs, perRowHeight));
						}
					}
				}
			} else {
				// Any argument that is neither a list nor an rtable is rejected.
				throw new PlotException("_PLOTARRAY must have plots stored in a LIST.");
			}

			// The table is built from the flat list in row-major order and given a row page break.
			WmiModel table = WmiWorksheetInsertTable.createTable(this.getDocument(), numberRows, numberCols, plotModelArray); 
			table.addAttribute("pagebreak", "row");
			result = table;
			// Plots placed in a table model are attached to that table's linker.
			if( table instanceof WmiTableModel ) {
			  ((WmiTableModel) table).attachPlotsToLinker();
			} 
			
			// Process the possible optional arguments.
			ArrayList plotAlignLists = new ArrayList();
			// Arguments after the first are options; only _ALIGNCOLUMNS is recognised, and it is
			// parsed into the table's "plotalignlists" attribute, with other options skipped.
			for(int optionIndex = 1; optionIndex < argumentsDags.length; optionIndex++){
				if( DagUtil.isFunctionNamed(argumentsDags[optionIndex], "_ALIGNCOLUMNS")){
					table.addAttribute("plotalignlists", PlotFactory.parseAlignColumnsOption(argumentsDags[optionIndex], plotAlignLists));
				}
			}
		}
		
        return result;
    }

    private WmiModel createPlotForArray(Dag perArgumentDag, String plotDevice,
        WmiECPlotAttributeSet attributes, int perRowHeight) throws WmiNoWriteAccessException, PlotException, WmiNoReadAccessException
    {
        // Each element resolves its own dimension from its dag, so a table may mix 2D and 3D plots
        // whatever dimension the component records.
        int dimension = WmiECPlotAttributeSet.getPlotDimension(perArgumentDag);
        WmiModel child = createJackalopeChildPlot(perArgumentDag, null, dimension, attributes);
        // The callers always pass a height of at least 1, so each table plot gets its row height
        // set here.
        if (perRowHeight > 0) {
        	child.addAttribute(PlotTopLevelAttributeSet.HEIGHT_KEY, new Integer(perRowHeight));
        }
        return child;
    }

    /**
     * Stores a gridline visibility to be applied to plots built afterwards; it is cleared after
     * the next build that finishes without a PlotException.
     */
    public void rememberGridlineVisibility(int gridlineVisibility)
    {
        this.gridlineVisibility = gridlineVisibility;
        this.gridlineVisibilitySet = true;
    }
    
    /**
     * Same as rememberGridlineVisibility, for legend visibility.
     */
    public void rememberLegendVisibility(boolean legendVisibility)
    {
        this.legendVisibility = legendVisibility;
        this.legendVisibilitySet = true;
    }

    /**
     * Called while the mouse drags on the plot. In CLICK_AND_DRAG mode it marks a drag in
     * progress, records the latest point as endx and endy, updates the document, and then runs the
     * drag handler.
     */
    public void plotDragged(Point2D lastPoint)
    	    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	// The cached mode, refreshed by plotMousePressed at the start of the gesture, gates the
    	// drag; no coordinates are written in other modes.
    	if(plotMouseMode != PlotMainModel.MouseMode.CLICK_AND_DRAG){
    		return;
    	}
    	
        WmiMathDocumentModel document = this.getDocument();
        
        try {
            inDrag = true;
            addAttribute("endx", lastPoint.getX());
            addAttribute("endy", lastPoint.getY());
            document.update(null);
        }
        catch (WmiNoUpdateAccessException exception) {
            WmiErrorLog.log(exception);
        }
        
        // Runs after the document update, so the handler sees the new end coordinates; it still
        // runs if the update threw WmiNoUpdateAccessException, which is only logged.
        executeCode("drag-event-handler");
    }

    /**
     * Records the press point as startx and starty and refreshes the cached mouse mode from the
     * first plot descendant; with no plot, nothing is recorded and the cached mode is unchanged.
     */
    public void plotMousePressed(Point2D point) 
	    throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
        PlotMainModel plotModel = (PlotMainModel)WmiModelSearcher.findFirstDescendantForward(this, 
                WmiModelSearcher.matchModelClass(PlotMainModel.class));
        if (plotModel != null) {
            this.plotMouseMode = plotModel.getMouseMode();
        
            addAttribute("startx", point.getX());
            addAttribute("starty", point.getY());
        }
    }

    /**
     * Finishes a drag in CLICK_AND_DRAG mode: writes the release point as endx and endy, clears
     * inDrag and updates the document, then runs the drag-end handler or defers it. A release with
     * no preceding drag does nothing.
     */
    public void plotMouseReleased(Point2D point) 
	    throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
    	if(plotMouseMode != PlotMainModel.MouseMode.CLICK_AND_DRAG){
    		return;
    	}
    	
        WmiMathDocumentModel document = this.getDocument();
        
        try {
            // inDrag separates a drag from a simple click, which plotClicked handles instead.
            if (inDrag) {
                addAttribute("endx", point.getX());
                addAttribute("endy", point.getY());
                inDrag = false;
                document.update(null);

                // Run the drag-end handler now if no code event is pending, otherwise
                // defer it until the next computation start.
				if (getKernelID() >= 0 && ecEventKernelAdapter == null) {
					executeCode("drag-end-event-handler");
				} else {
					// Deferral happens when there is no kernel or when a code event adapter is
					// still set; processComputationStart, which is synchronized on the same
					// object, then runs the handler.
					synchronized (this) {
						dragEndWaiting = true;
					}
				}
            }
        }
        catch (WmiNoUpdateAccessException exception) {
            WmiErrorLog.log(exception);
        }
    }
    
    /**
     * Overridden to look for waiting drag-end code events to be triggered.
     */
    public synchronized void processComputationStart() {
    	// The superclass processing runs first; a deferred drag-end handler then runs once and its
    	// flag is cleared.
    	super.processComputationStart();
    	
    	if (dragEndWaiting) {
    		executeCode("drag-end-event-handler");
    		dragEndWaiting = false;
    	}
    }

    /**
     * Handles a click: writes clickx and clicky, updates the document, then runs the click
     * handler. With a plot whose mode is not CLICK_AND_DRAG it returns at once; with no plot
     * descendant at all it goes on.
     */
    public void plotClicked(Point2D point) 
	    throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
        PlotMainModel plotModel = (PlotMainModel)WmiModelSearcher.findFirstDescendantForward(this, 
                WmiModelSearcher.matchModelClass(PlotMainModel.class));
        if (plotModel != null) {
            // Unlike plotDragged, this reads the mode directly from the plot rather than from the
            // cached field.
            if (plotModel.getMouseMode() != PlotMainModel.MouseMode.CLICK_AND_DRAG) {
                return;
            }
        }
        
        // A null point is replaced by Double.MAX_VALUE for both coordinates before they are
        // written.
        if (point == null) {
            point = new Point2D.Double(DEFAULT_CLICK_X, DEFAULT_CLICK_Y);
        }
        WmiMathDocumentModel document = this.getDocument();
        try {
            addAttribute("clickx", point.getX());
            addAttribute("clicky", point.getY());
            // The document is updated before the handler runs, so the handler reads the
            // coordinates just written.
            document.update(null);
        }
        catch (WmiNoUpdateAccessException exception) {
            WmiErrorLog.log(exception);
        }
        
        executeCode("click-event-handler");
    }

    /**
     * Handles hover like plotClicked, writing hoverx and hovery on every event but running the
     * hover handler at most once per HOVER_EVENT_DELAY milliseconds.
     */
    public void plotHovered(Point2D point) 
    	    throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
        PlotMainModel plotModel = (PlotMainModel)WmiModelSearcher.findFirstDescendantForward(this, 
                WmiModelSearcher.matchModelClass(PlotMainModel.class));
        if ( (plotModel != null) && 
             (plotModel.getMouseMode() != PlotMainModel.MouseMode.CLICK_AND_DRAG) ) { 
            return; 
        }
        
        if (point == null) {
            point = new Point2D.Double(DEFAULT_CLICK_X, DEFAULT_CLICK_Y);
        }
        WmiMathDocumentModel document = this.getDocument();
        try {
            addAttribute("hoverx", point.getX());
            addAttribute("hovery", point.getY());
            document.update(null);
        }
        catch (WmiNoUpdateAccessException exception) {
            WmiErrorLog.log(exception);
        }
        
        // With handler runs at t = 1000 and hover events at 1200 and 1350, the event at 1200 only
        // updates coordinates (gap 200), while 1350 runs the handler (gap 350 > 300) and becomes
        // the new timestamp.
        if ( (lastHoverTimestamp == 0) ||
            (System.currentTimeMillis() - lastHoverTimestamp > HOVER_EVENT_DELAY) ) {
            lastHoverTimestamp = System.currentTimeMillis();
            executeCode("hover-handler");
        }
        
    }
        
    /**
     * Returns the cached mode, last set by update or plotMousePressed, which may differ from the
     * plot's current mode.
     */
    public PlotMainModel.MouseMode getPlotMouseMode() {
    	return plotMouseMode;
    }
    
    /**
     * Attempts to set the flag indicating if this plot has a click action. This will be used
     *  to determine the correct mouse mode for the plot. It is assumed to have a click action
     *  if it has a non-empty property string.
     */
    public void setClickActionCode(String property) throws WmiNoReadAccessException
    {
        // The previous value is kept so that only a change from no click action to a click action
        // acts on the plot.
        boolean initialClickAction = hasClickAction;
        
        // Blank code counts as no action: "  " trims to empty and gives false.
        hasClickAction = property != null && property.trim().length() > 0;
        
        // Adding click code forces the first plot descendant, of any tag, into CLICK_AND_DRAG
        // mode; removing the code leaves the plot's mode as it is.
        if (!initialClickAction && hasClickAction) {
            // adding a click action changes the default mouse mode
            PlotMainModel plotModel = findPlotModel();
            
            if (plotModel != null) {
                plotModel.setMouseMode(PlotMainModel.MouseMode.CLICK_AND_DRAG);
                plotModel.setHasClickAction(hasClickAction);
            }
        }
    }

    /**
     * Manages the "clickdefault" property, a boolean on the component attributes. A change in it
     * makes update recompute the mouse mode.
     */
    public static class PlotExecuteCodePropertyManager implements WmiPropertyManager {
        private WmiEmbeddedComponentModel myComponent = null;
        
        public PlotExecuteCodePropertyManager(WmiEmbeddedComponentModel comp) {
            // The component is required at construction, so the accessor methods can use it
            // without null checks.
            if (comp == null) {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
            myComponent = comp;
        }
        
        /**
         * Returns the flag as a string dag holding "true" or "false"; when the attributes are
         * null, the dag is created from a null string.
         */
        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiECPlotAttributeSet attributes = 
            	(WmiECPlotAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attributes != null) {
                value = Boolean.toString(attributes.getClickDefault());
            }
            
            return DagUtil.createStringDag(value);
        }

        /**
         * Accepts a dag, whose data text is used, or any other object, whose toString is used; the
         * text is read with Boolean.valueOf, so "TRUE" gives true and "yes" gives false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean result = false;

            String valueString = null;
            if (value instanceof Dag) {
                valueString = ((Dag)value).getData();
            }
            else {
                valueString = value.toString();
            }
            
            if (valueString != null){
                WmiECPlotAttributeSet attributes = 
                	(WmiECPlotAttributeSet)myComponent.getAttributes();
                attributes.setClickDefault(Boolean.valueOf(valueString));
                // The modified set is written back through setAttributes, which update will then
                // compare against the current attributes.
                myComponent.setAttributes(attributes);
                result = true;
            }
            
            return result;
        }

        /**
         * Resetting turns click-default off and always reports success.
         */
        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        	WmiECPlotAttributeSet attributes = 
        		(WmiECPlotAttributeSet)myComponent.getAttributes();
            attributes.setClickDefault(false);
            myComponent.setAttributes(attributes);
            return true;
        }

    }    
   
    /**
     * A property manager for the animation frame
     */
    private static class AnimateFramePropertyManager extends AnimationPropertyManager {

        public AnimateFramePropertyManager(WmiECPlotModel model) {
            super(model);
        }

        /**
         * Reports the current frame number of the first 2D plot, or null when there is no such
         * plot.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            Object result = null;
            PlotMainModel plotModel = model.findPlot2DModel();
            if (plotModel != null) {
                result = new Integer(plotModel.getFrameNumber());
            }
            return result;
        }

        /**
         * Sets the frame on the first 2D plot. Values that cannot be read as an integer are logged
         * and make this return false, as does the absence of a plot.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean result = false;
            
            PlotMainModel plotModel = model.findPlot2DModel();
            if (plotModel != null) {
                try {
                    plotModel.setFrameNumber(getIntegerValue(value), true);
                    result = true;
                }
                catch (IllegalValueException exception) {
                    result = false;
                    WmiErrorLog.log(exception);
                }
            }
            
            return result;
        }

        /**
         * Accepts an Integer, a numeric dag, a string dag or a String. Text is parsed with
         * Integer.parseInt, so "12" gives 12 while "1.5" leaves the value invalid and throws
         * IllegalValueException.
         */
        private int getIntegerValue(Object value) throws IllegalValueException {
            int val = 0;
            boolean invalidFlag = true;

            if (value instanceof Integer) {
                val = ((Integer)value).intValue();
                invalidFlag = false;
            }
            else if (value instanceof Dag) {
                Dag valueDag = (Dag)value;
                if (DagUtil.isNumeric(valueDag)) {
                    val = DagUtil.parseInt(valueDag);
                    invalidFlag = false;
                }
                else if (DagUtil.isString(valueDag)) {
                    String strValue = valueDag.getData();
                    try {
                        // Attempt to parse the integer value out of it
                        val = Integer.parseInt(strValue);
                        invalidFlag = false;
                    }
                    catch (NumberFormatException ex) {
                        // Just leave invalidFlag set
                    }
                }                
            }
            else if (value instanceof String) {
                String strValue = (String)value;
                try {
                    // Attempt to parse the integer value out of it
                    val = Integer.parseInt(strValue);
                    invalidFlag = false;
                }
                catch (NumberFormatException ex) {
                    // Just leave invalidFlag set
                }
            }
            
            if (invalidFlag) {
                throw new IllegalValueException("Expected integer, received " + value);
            }
            
            return val;
        }
        
        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Resetting passes Integer.MIN_VALUE as the frame number to the plot's frame setter.
            return setProperty(new Integer(Integer.MIN_VALUE));
        }

    }

    /**
     * A property manager for the number of animation frames
     */
    private static class AnimateFrameCountPropertyManager extends AnimationPropertyManager {

        public AnimateFrameCountPropertyManager(WmiECPlotModel model) {
            super(model);
        }

        /**
         * Returns the first 2D plot's frame count, or 1 when there is no plot.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            int frameCount = 1;
            PlotMainModel plotModel = model.findPlot2DModel();
            if(plotModel !=null){
            	 frameCount = plotModel.getNumberOfFrames();
            }
            return new Integer(frameCount);
        }

        /**
         * The frame count is read-only: setting always returns false, and resetProperty goes
         * through this method, so it also returns false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            return setProperty(null);
        }

    }

    
    /**
     * A property manager for the animation delay
     */
    private static class AnimationDelayPropertyManager extends AnimationPropertyManager {

        public AnimationDelayPropertyManager(WmiECPlotModel model) {
            super(model);
        }

        /**
         * Returns the raw "delay" attribute as it was stored, without converting it to a number.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            Object result = model.getAttributesForRead().getAttribute("delay");
            return result;
        }

        /**
         * Stores the raw value under "delay" and then sets the first 2D plot's frame rate from it.
         * An Integer is used directly; a dag is read from its string data or printed form and
         * parsed as an integer. Any other type leaves the delay at 0.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean result = true;
            model.addAttribute("delay", value);
            
            // Raising updateInhibit here marks this change for the next update, which clears the
            // flag.
            model.updateInhibit = true;
            int iValue = 0;
            if (value != null) {
                if (value instanceof Integer) {
                    iValue = ((Integer)value).intValue();
                }
                else if (value instanceof Dag) {
                    // A dag that does not parse as an integer is logged and leaves the delay at 0,
                    // which is then clamped to the minimum.
                    String defaultVal = "0";
                    String valString = defaultVal;
                    Dag daggy = (Dag)value;
                    if (DagUtil.isString(daggy)) {
                        valString = daggy.getData();
                    }
                    else {
                        valString = DagBuilder.lPrint(daggy);
                    }
                    
                    try {
                        iValue = Integer.parseInt(valString);
                    }
                    catch (NumberFormatException ex) {
                        WmiErrorLog.log(ex);
                    }
                }
            }
            // A delay of 0 means "no delay between iterations", so assume a
            // minimum rendering delay of 1 ms instead of dividing by zero.
            if (iValue <= 0) {
                iValue = MINIMUM_ANIMATION_DELAY;
            }
            // The rate is 1000 divided by the delay and then truncated: a delay of 30 gives 33.33,
            // stored as 33; a delay of 0 gives 1000.
            double delayValue = (1000.0 / (double)iValue);
            PlotMainModel plotModel = model.findPlot2DModel();
            if (plotModel != null) {
                plotModel.addAttribute(PlotTopLevelAttributeSet.FRAMERATE_KEY, new Integer((int)delayValue));
            }
            return result;
        }
        
        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // The string "0" is stored as the delay but is neither an Integer nor a dag, so the
            // delay falls to the minimum and the frame rate becomes 1000.
            return setProperty("0");
        }

    }
    
    /**
    * A property manager for the animation continuous mode
    */
   private static class AnimationContinuousModePropertyManager extends AnimationBooleanPropertyManager {

       public AnimationContinuousModePropertyManager(WmiECPlotModel model) {
           super(model);
       }

       /**
        * Writes the flag to the component's "continuous" attribute and to the first 2D plot. Each
        * write's access failure is logged separately, so one failing does not block the other, and
        * the method reports success in every case.
        */
       protected boolean setBooleanProperty(boolean value) {
           try {
               model.verifyWriteLock();
               model.addAttribute("continuous", value);
           }
           catch (WmiNoWriteAccessException ex) {
               WmiErrorLog.log(ex);
           }
           try {
	           PlotMainModel plotModel = model.findPlot2DModel();
	           if (plotModel != null) {
	               plotModel.addAttribute(PlotTopLevelAttributeSet.CONTINUOUS_KEY, value);
	           }
           }
	       catch(WmiNoWriteAccessException ex) {
	           WmiErrorLog.log(ex);
	       }
	       catch(WmiNoReadAccessException ex) {
	           WmiErrorLog.log(ex);
	       }
	        
           return true;
       }

       /**
        * Prefers the value held by the plot's top-level attributes, falling back to the component
        * attribute only when there is no 2D plot.
        */
       public Object getProperty() throws WmiNoReadAccessException {
           Object result = null;
           PlotMainModel plotModel = model.findPlot2DModel();
           if (plotModel != null) {
        	   result = ((PlotTopLevelAttributeSet)plotModel.getAttributesForRead()).getContinuous();
           }
           //If there is no plot, read the value from the embedded component
           else{
        	   result = ((WmiECPlotAttributeSet)model.getAttributesForRead()).isContinuous();
           }
           return result;
           
       }
       
       public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
           // Resetting parses "false" and so turns continuous mode off.
           return setProperty("false");
       }

   }
   
    /**
     * A property manager for the animation property
     */
    private static class AnimateStatePropertyManager extends AnimationBooleanPropertyManager {
        
        /**
         * Whether this manager serves play (PLAY) or stop and pause (STOP); it is fixed at
         * construction and must not be null.
         */
        private PlayStop playing = null;
        
        public AnimateStatePropertyManager(WmiECPlotModel model, PlayStop playing) {
            super(model);
            assert playing != null;
            this.playing = playing;
        }

        protected boolean setBooleanProperty(boolean value)
        {
            try {
                model.verifyWriteLock();
                // The boolean is stored under "play" as received, before the STOP inversion below.
                model.addAttribute("play", value);
            }
            catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }
            
            try {
	            PlotMainModel plotModel = model.findPlot2DModel();
	            if (plotModel != null) {
	                // For a STOP manager, true becomes false, so setting stop or pause to true
	                // stops the animation and setting it to false starts it.
	                if (playing != PlayStop.PLAY) {
	                    value = !value;
	                }
	                
	                if (value) {
	                    plotModel.startAnimation();
	                }
	                else {
	                    plotModel.stopAnimation();
	                }
	            }
            }
	        catch(WmiNoReadAccessException ex) {
	            WmiErrorLog.log(ex);
	        }
	        return true;
        }
        
        /**
         * Reports whether the first 2D plot is playing, or null when there is no plot; play, stop
         * and pause all return this same value.
         */
        public Object getProperty() throws WmiNoReadAccessException
        {
            Object result = null;
            PlotMainModel plotModel = model.findPlot2DModel();
            if (plotModel != null) {
                result = plotModel.isAnimationPlaying();
            }
            
            return result;
        }
        
        public boolean resetProperty() throws WmiNoReadAccessException,
                WmiNoWriteAccessException
        {
            // Resetting parses "false": a play manager then stops the animation, while a stop or
            // pause manager starts it because of the inversion.
            return setProperty("false");
        }
    }
    
    /**
     * A property manager for the frame navigation attributes
     */
    private static class FrameBooleanAttributePropertyManager extends AnimationBooleanPropertyManager {
        
        /**
         * One of the FRAME_ constants, chosen at construction, selecting the navigation step this
         * manager performs.
         */
        private int attribute = 0;
        
        public FrameBooleanAttributePropertyManager(WmiECPlotModel model, int attribute) {
            super(model);
            this.attribute = attribute;
        }

        /**
         * Acts only on true: it stops playback and then steps one frame backward or forward, or
         * jumps to frame 1 or passes -1 for the end. False does nothing, and the result is true in
         * every case.
         */
        protected boolean setBooleanProperty(boolean value)
        {
            if (value) {
                try {
                    
                    PlotMainModel plotModel = model.findPlot2DModel();
                    if (plotModel != null) {
                        // Playback is stopped first, so the frame set next is not replaced by the
                        // running animator.
                        plotModel.stopAnimation();
                        switch (attribute) {
                            case FRAME_FORWARD:
                                plotModel.advanceFrame(FRAME_FORWARD);
                                break;
                                
                            case FRAME_BACKWARD:
                                plotModel.advanceFrame(FRAME_BACKWARD);
                                break;
                                
                            case FRAME_TO_END:
                                plotModel.setFrameNumber(-1, true);
                                break;
                                
                            case FRAME_TO_START:
                                plotModel.setFrameNumber(1, true);
                                break;
                        }                
                       
                        
                    }
                }
                catch(WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                }
            }
            return true;
        }
        
        public boolean resetProperty() throws WmiNoReadAccessException,
                WmiNoWriteAccessException
        {
            // Resetting parses "false", which performs no navigation.
            return setProperty("false");
        }

    
    }
    
    /**
     * A property manager for boolean animation properties
     */
    private static abstract class AnimationBooleanPropertyManager extends AnimationPropertyManager {
        
        public AnimationBooleanPropertyManager(WmiECPlotModel model) {
            super(model);
        }

        /**
         * Converts the value to a boolean and hands it to setBooleanProperty. A String is used as
         * is; a dag gives its string data or printed form; any other type, such as a Boolean,
         * falls back to "false".
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            String boolValue = "false";
            if (value instanceof String) {
                boolValue = (String)value;
            }
            else if (value instanceof Dag) {
                Dag daggy = (Dag)value;
                if (DagUtil.isString(daggy)) {
                    boolValue = daggy.getData();
                }
                else {
                    boolValue = DagBuilder.lPrint(daggy);
                }
            }
            
            boolean boolVal = false;
            // Boolean.valueOf ignores case, so "True" gives true while "1" or "yes" give false.
            boolVal = Boolean.valueOf(boolValue).booleanValue();

            // Marks the change for the next update, which clears the flag.
            model.updateInhibit = true;

            return setBooleanProperty(boolVal);
        }
        
        /**
         * Applies the parsed value to the component and its plot; the subclasses here all return
         * true.
         */
        protected abstract boolean setBooleanProperty(boolean val);
        

    
    }
    
    /**
     * A base class for animation property managers.  It provides access to the 2D plot
     * in the tree.
     */
    private static abstract class AnimationPropertyManager implements WmiPropertyManager {

        /**
         * The owning plot component, used to find the first 2D plot and to write component
         * attributes.
         */
        protected WmiECPlotModel model = null;
        
        public AnimationPropertyManager(WmiECPlotModel model) {
            this.model = model;
        }

        /**
         * Default getter returning null, for managers that have no readable state of their own.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            return null;
        }

    }
    
    /**
     * Receives the kernel's reply to a plot expression sent by updateChildPlot. Plot results are
     * written into the component's attributes, and errors or the end of evaluation lower the
     * evaluating flag.
     */
    private class WmiECPlotKernelAdapter extends WmiECKernelAdapter
    {
        public WmiECPlotKernelAdapter(WmiEmbeddedComponentModel model, KernelListener parentListener)
        {
            super(model, parentListener);
        }

        /**
         * 2D and 3D results share processPlotEvent and differ only in the dimension recorded;
         * neither passes a smartplot dag.
         */
        public boolean processPlot(KernelEvent event) {
            return processPlotEvent(event.getDag(), 2, null);
		}
        
        public boolean processPlot3D(KernelEvent event) {
            return processPlotEvent(event.getDag(), 3, null);
		}
        
        /**
         * On a kernel error the evaluating flag is lowered and the event is reported as not
         * handled by returning false.
         */
        public boolean processError(KernelEvent event) {
            WmiECPlotModel.this.setIsEvaluating(false);
            return false;
		}
        
        /**
		 * Common method that does the work for processing the different kinds 
		 * of plot events. It receives the kernel data and processes it.
		 * 
		 * @param plotData the plot dag from the kernel
		 * @param dimension the plot dimension
		 * @param extraArg the smartplot dag, or null
		 * @return true if processed, false otherwise
		 */
		private boolean processPlotEvent(Dag plotData, int dimension, Dag extraArg) {
			boolean rv = false;
			WmiMathDocumentModel document = WmiECPlotModel.this.getDocument();
            
            // Lock the model while the kernel result is stored in its attributes.
            if (WmiModelLock.writeLock(WmiECPlotModel.this, true)) {
                try {
					WmiECPlotAttributeSet attrs = (WmiECPlotAttributeSet)
					WmiECPlotModel.this.getAttributes();
	                // With the dag stored, the next updateChildPlot finds a non-null plot dag and
	                // builds the plot instead of evaluating the expression again.
	                attrs.setPlotDag(plotData);
	                attrs.setPlotDimension(dimension);
	                attrs.setSmartplotDag(extraArg);
					// Only ANIMATE and ANIMATE3D results are flagged as animations; isSmartplot
					// follows from whether a smartplot dag was given, which for these callers is
					// always null.
					attrs.setIsAnimation(isAnimation(plotData));
					attrs.setIsSmartplot(extraArg != null);
	                WmiECPlotModel.this.addAttributes(attrs);

	                try {
	                    // The document update lets the new attributes reach update; a
	                    // WmiNoUpdateAccessException is logged, and the flag is lowered either
	                    // way.
	                    document.update(null);
	                }
	                catch (WmiNoUpdateAccessException nUpdAExc) {
	                    WmiErrorLog.log(nUpdAExc);
	                }
	                finally {
	                	// Lowered in finally, so an evaluation never stays marked as in progress
	                	// after its result has been stored.
	                	WmiECPlotModel.this.setIsEvaluating(false);
	                }
                	rv = true;
				} catch (WmiNoReadAccessException exception) {
					WmiErrorLog.log(exception);
				} catch (WmiNoWriteAccessException exception) {
					WmiErrorLog.log(exception);
				} finally {
                    // The write lock taken before storing the result is released even after an
                    // access failure; if the lock could not be taken, nothing is stored and false
                    // is returned.
                    WmiModelLock.writeUnlock(WmiECPlotModel.this);
                }
			}
			return rv;
		}

		/**
		 * The flag is lowered only for the EVALEND stream, matched ignoring case; the event is
		 * always reported as not handled.
		 */
		public boolean processComputationStateChange(KernelEvent event) {
		    if (event != null) {
            String streamName = event.getStreamName();
                if ((streamName != null) && streamName.equalsIgnoreCase("EVALEND")) {
                    WmiECPlotModel.this.setIsEvaluating(false);
                }
            }

            return false;
		}
		
		/**
		 * Tests only the top-level function name, so a dag that merely contains an animation
		 * somewhere deeper is not flagged.
		 */
		private boolean isAnimation(Dag plotDag) {
			boolean rv = false;
			if (plotDag != null 
					&& (DagUtil.isFunctionNamed(plotDag, "ANIMATE") 
							||  DagUtil.isFunctionNamed(plotDag, "ANIMATE3D"))) {
						rv = true;
			}
			return rv;
		}
    }
    
    /**
     * A property manager used to manipulate the click, drag and hover coordinate attributes
     */
    public static class PlotClickDragPropertyManager implements WmiPropertyManager {
        private WmiECPlotModel model = null;
        private String attribute = null;
        
        public PlotClickDragPropertyManager(WmiECPlotModel model, String attribute) {
            this.model = model;
            this.attribute = attribute;
        }
        
        /**
         * Returns the double value of the managed attribute.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            // Returns the attribute as a double, casting the stored object to Double, so the
            // attribute is expected to hold a Double.
            return ((Double)((WmiECPlotAttributeSet)model.getAttributesForRead()).
                    getAttribute(attribute)).doubleValue();
        }

        /**
         * Resets the managed attribute
         */
        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Resetting stores 0.0 and reports success whatever setProperty returned.
            setProperty(new Double(0));
            return true;
        }

        /**
         * Sets the managed attribute.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException,
        WmiNoWriteAccessException {
            boolean result;
            try { 
                
                Double d = (Double) null;
                // A dag is printed and then parsed, a String is parsed, and a Double is stored as
                // is: "2.5" stores 2.5, while "abc" makes this return false without changing the
                // attribute.
                if (value instanceof Dag) {
                    // Convert the dag to its printed form
                    String sValue = DagBuilder.lPrint((Dag)value);
                    d = new Double(Double.parseDouble(sValue));
                } else if (value instanceof String) {
                    d = new Double(Double.parseDouble((String)value));
                } else if (value instanceof Double) {
                    d = (Double) value;
                } else {
                    // Any other type, Integer included, is refused without changing the attribute.
                    return false;
                }
                    
                
                model.addAttribute(attribute, d);
                result = true;
            } catch (NumberFormatException e) {
                result = false;
            }
            return result;
        }
    
    }
    
    /**
     * Manages the "value" property: reading serialises the current 2D plot into a dag, and writing
     * stores the given value under the "value" attribute.
     */
    public static class PlotValuePropertyManager implements WmiPropertyManager
    {
        private WmiECPlotModel model = null;
        
        public PlotValuePropertyManager(WmiECPlotModel model)
        {
            this.model = model;
        }
        
        /**
         * Serialises the first 2D plot back into a dag through PlotModelDagFactory.toDag; with no
         * plot, or no component, the result is null.
         */
        public Object getProperty() throws WmiNoReadAccessException
        {
            Object result = null;
            PlotMainModel plotModel = model == null ? null : model.findPlot2DModel(); 
            if (plotModel != null) {
                result = PlotModelDagFactory.toDag(plotModel, 
                                Integer.valueOf("2017").intValue(), Integer.valueOf("3").intValue());
            }
            
            return result;
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException,
                WmiNoWriteAccessException
        {
            // Unwrap string and name dags to their text.
            if (value instanceof Dag) {
                Dag dag = (Dag) value;
                if (DagUtil.isString(dag) || DagUtil.isName(dag)) {
                    value = dag.getData();
                }
            }
            // Clear the previous value first unless an evaluation is in progress.
            if (!model.isEvaluating()){
                model.addAttribute("value", null);
            }
            // String and name dags arrive here as their plain text; other values are stored
            // unchanged, and the call always reports success.
            model.addAttribute("value", value);
            return true;
        }

        public boolean resetProperty() throws WmiNoReadAccessException,
                WmiNoWriteAccessException
        {
            // Resetting stores null under "value".
            return setProperty(null);
        }
    }
    
    /**
     * Message dialog used for plot build errors; processUpdateError shows the shared instance
     * built with the no-argument constructor.
     */
    private static class WmiECPlotErrorDialog extends WmiWorksheetMessageDialog
    {

        private static final long serialVersionUID = 0L;
        private static final String RESOURCES = 
            "com.tallezo.worksheet.model.embeddedcomponents.resources.EC";
        private static final String TITLE = "PlotError.title";
        
        /**
         * Both constructors apply the same resource name, message type, modality and title, and
         * differ only in whether an owner frame is passed.
         */
        public WmiECPlotErrorDialog()
        {
            super(RESOURCES);
            setMessageType(102);
            setModal(true);
            setTitle(TITLE);
        }
        
        public WmiECPlotErrorDialog(JFrame owner)
        {
            super(RESOURCES, owner);
            setMessageType(102);
            setModal(true);
            setTitle(TITLE);
        }
        
    }
}
