package com.tallezo.worksheet.controller.plot;

import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.PlotAxesTickmarksOptionParser;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotModelBuilder;
import com.tallezo.mathdoc.model.plot.builders.PlotOptionParser;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotViewModelDagBuilder;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.model.WmiPlotPersistenceInfo;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;

/**
 * This class manages new plot expressions added to around the same time by the
 * user as asynchronous auto-executing free groups. 
 */
public class SmartplotHandler implements PlotMainModel.SmartplotHandlerInterface {

    private static final WmiModelTag AXIS_TAGS[] = { PlotModelTag.PLOT_2D_AXIS, PlotModelTag.PLOT_3D_AXIS };

    /**
     * Null listeners are never added. The set is iterated on the worker threads started above.
     */
    private HashSet<PlotMainModel.SmartPlotUpdateListener> updateListeners = new HashSet<PlotMainModel.SmartPlotUpdateListener>();

    /**
     * One lock is shared by every handler, so smartplot jobs on all plots run one at a time, each
     * on its own worker thread. Every getSmartplotLock call must be paired with exactly one
     * releaseSmartplotLock call.
     */
    private static SmartplotLock smartplotLock = new SmartplotLock();

    /**
     * Stays null if the resource key is missing. The update after adding components then receives
     * a null undo name.
     */
    private static String addingSmartplotString = null;

    static {
        try {
            WmiResourcePackage resourceManager = WmiResourcePackage
                    .getResourcePackage("com.tallezo.mathdoc.controller.plot.resources.Plot");
            addingSmartplotString = resourceManager.getStringForKey("Plot.Smartplotadd.undo"); //$NON-NLS-1$
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
    }

    PlotMainModel plotModel;

    /**
     * Creates a new instance of this class
     * @param plot the plot we are adding the expression to
     */
    public SmartplotHandler(PlotMainModel plot) {
        plotModel = plot;
    }

    /**
     * Gets the smartplot lock.
     */
    public static void getSmartplotLock() {
        smartplotLock.getLock();
    }

    /**
     * Releases the smartplot lock.
     */
    public static void releaseSmartplotLock() {
        smartplotLock.releaseLock();
    }

    private List<PlotModel> makeComponentsFromDags(Dag[] plotDags, List<String> expressions,
            List<PlotModel> newComponents, int dimension) {
        // The assertion only runs when assertions are enabled. Without it, any value other than 2
        // builds a 3-D context.
        assert dimension == 2 || dimension == 3 : "SmartplotHandler.makeComponentsFromDags dimension must be 2 or 3."; //$NON-NLS-1$			

        if (newComponents == null) {
            newComponents = new ArrayList<PlotModel>();
        }
        // One context is shared by every dag built in this call.
        PlotContext plotcontext = (dimension == 2) ? (new Plot2DContext()) : new Plot3DContext();

        for (int i = 0; i < plotDags.length; i++) {
            // Each element is expected to wrap the plot call as child 0. expressions.get(i) is
            // paired with plotDags[i], so expressions needs at least plotDags.length entries.
            Dag plotdag = plotDags[i].getChild(0);
            PlotModelBuilder bld = PlotFactory.getBuilder(plotdag);
            if (bld != null) {
                try {
                    // LEGEND options are removed from the option dag in place, so the builder
                    // never sees them. This changes the caller's dag.
                    if (DagUtil.isFunction(plotdag) && (plotdag.getLength() > 1)) {
                        Dag optiondag = plotdag.getChild(1);
                        for (int j = 0; j < optiondag.getLength(); j++) {
                            if ((optiondag.getChild(j) != null)
                                    && DagUtil.isFunctionNamed(optiondag.getChild(j), "LEGEND")) { //$NON-NLS-1$
                                optiondag.removeChild(j);
                            }
                        }
                    }
                    PlotModel model = bld.createModel(plotModel.getDocument(), plotdag, null, plotcontext);
                    // Models that are not AbstractPlotComponentModel are dropped, so the returned
                    // list can be shorter than plotDags.
                    if (model instanceof AbstractPlotComponentModel) {
                        ((AbstractPlotComponentModel)model).setExpression(expressions.get(i));
                        newComponents.add(model);
                    }
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (PlotException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoReadAccessException e) {                	
                    WmiErrorLog.log(e);
                }
            }
        }

        return newComponents;
    }
    
    /**
     * Add an expression to the plot.
     */
    public synchronized void addExpression(String expr) {

        if (expr != null) {
            // Launch a new thread to perform this, and notify our 
            // listeners that something is happening.

            Runnable runObj = new SmartplotAdder(expr);
            // Each call starts a separate thread, and the method returns at once. The synchronized
            // keyword only covers starting the thread. The order in which concurrent additions
            // reach the model is decided by the static lock, not by call order.
            new Thread(runObj, "smartplot expression setter").start(); //$NON-NLS-1$                    
        }
    }

    /**
     * Add a Dag expression to the plot.
     */
    public synchronized void addExpressionDag(Dag expr, WmiPlotPersistenceInfo persistenceInfo) {
        if (expr != null) {
            // Launch a new thread to perform this, and notify our 
            // listeners that something is happening.

            Runnable runObj = new SmartplotDagAdder(expr, persistenceInfo);
            new Thread(runObj, "smartplot dag adder").start(); //$NON-NLS-1$                    
        }
    }
    
    /**
     * Recalculate the plot data (after axis constraints have changed).
     * @param force if true, ignore the SmartplotLock.
     */
    public void recalculateSmartplotComponents(boolean force) {
        // While another smartplot job holds the lock, a recalculation is skipped, not queued,
        // unless force is true.
        if (force || !smartplotLock.isLocked()) {
            synchronized(this) {
                Runnable runObj = new SmartplotResizer();
                new Thread(runObj, "smartplot resizer").start(); //$NON-NLS-1$
            }
        }
    }

    /**
     * A runnable object that performs the addition of a smartplot expression.
     * 
     */
    protected class SmartplotAdder implements Runnable {

        private static final String TYPESETTING = "Typesetting"; //$NON-NLS-1$

        private String formula = null;

        protected SmartplotAdder(String newformula) {
            this.formula = newformula;
        }

        public void run() {

            // This returns before any listener is notified, so such documents get neither a start
            // nor an end notification.
            if (!(plotModel.getDocument() instanceof WmiWorksheetModel)) {
                // This SmartplotAdder makes use of the KernelListener, 
                // which is accessible only from the worksheet model
                return;
            }

  
            int dimension = plotModel.getDimensions();

            PlotMainModel.SmartPlotUpdateListener listener;

            // Notify any listeners that we are starting the evaluation
            // so that they might prevent experiencing it visually.
            for (Iterator it = updateListeners.iterator(); it.hasNext();) {
                listener = (PlotMainModel.SmartPlotUpdateListener)it.next();
                listener.notifyEvaluationStart();
            }

            try {
            		// The lock is taken inside the try, so the finally below releases it even when
            		// evaluation throws.
            		getSmartplotLock();
                // Check the expression for errors first.
                SmartplotEvaluation eval = new SmartplotEvaluation.AppendplotEvaluation((WmiWorksheetModel) plotModel.getDocument(), plotModel, formula, dimension);
                
                // Input with this prefix is typeset content, and it is parsed into Maple text
                // first. eval is rebuilt with the parsed string before it is processed.
                // All steps from here on use the parsed text.
                if (formula.startsWith(TYPESETTING)) {                    
                    // The formula string may be typesetting instead of maple text and so needs to
                    // be parsed                    
                	WmiWorksheetModel worksheetModel = (WmiWorksheetModel) plotModel.getDocument(); 
                    KernelListener kernel = WmiExecutionUtils.getKernelListener(plotModel);
                    int kernelId = worksheetModel.getKernelID();
                    TypesettingParseEvaluation typesettingEval = new TypesettingParseEvaluation(kernelId,
                            kernel, formula, plotModel.getDocument());
                    typesettingEval.internalProcess();
                    formula = typesettingEval.getParsedExpression();
                    eval = new SmartplotEvaluation.AppendplotEvaluation((WmiWorksheetModel) plotModel.getDocument(), plotModel, formula, dimension);
                }

                eval.process();
                
                // On a detected error nothing is added. The lock is still released and listeners
                // still get the end notification.
                if (!eval.isErrorDetected()) {
                    String axes[] = null;

                    // If the read lock below is not obtained, these default views are sent to the
                    // evaluation, and axes stays an array of nulls.
                    String viewText = (dimension == 2) ? ("VIEW(DEFAULT,DEFAULT)") //$NON-NLS-1$
                            : ("VIEW(DEFAULT,DEFAULT,DEFAULT)"); //$NON-NLS-1$
                    List<String> existingExprStrList = new ArrayList<String>();
                    List<AbstractPlotComponentModel> existingPlotComponentList = new ArrayList<AbstractPlotComponentModel>();

                    // Only the new formula goes in the expression list. Existing curves are passed
                    // separately as models.
                    existingExprStrList.add(new String(formula));                        
                    axes = new String[dimension];

                    if (WmiModelLock.readLock(plotModel, true)) {
                        try {
                            // The model's array replaces the one sized above. Index 1 is read
                            // unconditionally, so at least two entries are needed.
                            axes = plotModel.getVariableStrings(0);
                            // Placeholder names keep an entry for each axis when the plot has no
                            // variable for it yet.
                            if (axes[0] == null || axes[0].length() == 0) {
                                axes[0] = "_NoX"; //$NON-NLS-1$
                            }
                            if (axes[1] == null || axes[1].length() == 0) {
                                axes[1] = "_NoY"; //$NON-NLS-1$
                            }
                            if (axes.length > 2 && (axes[2] == null || axes[2].length() == 0)) {
                                axes[2] = "_NoZ"; //$NON-NLS-1$
                            }

                            // Extract the current view parameters from the model
                            viewText = PlotViewModelDagBuilder.createViewFunctionString(plotModel.getCanvasModel().getView(0));

                            // In 3-D, existing components are gathered by the grid tag, not a
                            // curves tag.
                            PlotModelTag plotCurvesTag = (dimension == 2) ? (PlotModelTag.PLOT_2D_CURVES) : (PlotModelTag.PLOT_3D_GRID);

                            List<WmiModel> plotCurves 
                                = WmiModelSearcher.collectDescendants(plotModel, 
                                        WmiModelSearcher.matchModelTag(plotCurvesTag));
                            WmiModel component;
                            for(int i=0; i < plotCurves.size(); i++) {
                                component = plotCurves.get(i);
                                existingPlotComponentList.add((AbstractPlotComponentModel)component);
                            }

                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(plotModel);
                        }                            
                    }

                    // We could have done these operations with the untypset 
                    // expressions, but we want the math typeset with the 
                    // plot to be formatted consistently
                    eval = new SmartplotEvaluation.ChangeplotEvaluation((WmiWorksheetModel) plotModel.getDocument(), 
                            plotModel, existingPlotComponentList, existingExprStrList, axes,
                            viewText, plotModel.getDimensions());
                    ((SmartplotEvaluation.ChangeplotEvaluation)eval).urgentProcess();

                    //
                    // Builds the array of plot commands create from modifying
                    // the incoming expression, measured in the xscale, yscale,
                    // and zscale attributes.

                    Dag[] result = eval.getDagResult();

                	PlotContext plotcontext = (dimension == 2)? (new Plot2DContext()): new Plot3DContext();
                    ArrayList<PlotModel> newComponents = new ArrayList<PlotModel>();
                    
                    
                    // If the write lock is not obtained, the evaluated result is discarded without
                    // being added.
                    if (WmiModelLock.writeLock(plotModel, true)) {
                        try {
                        	Dag newLabels = eval.getAxisLabels();
                        	
                        	if (newLabels != null) {
                    			plotModel.replaceDefaultAxisLabels(newLabels);
                        	}
                        	
                            for (int i=0; i< result.length; i++) {
                                // The parser returns an Assignment(newexpr,Plot(newcall)) dag. We Need to extract the Plot(newcall) part
                                Dag rhsdag = result[i].getChild(0);
                                    
                                //need to remove the Legend in option dag if it has one
                                Dag optiondag = rhsdag.getChild(1);
                                for (int j = 0; j < optiondag.getLength(); j++) {
                                    if (DagUtil.isFunctionNamed(optiondag.getChild(j), "LEGEND")) { //$NON-NLS-1$
                                        optiondag.removeChild(j);
                                    }
                                }

                                //create a model
                                PlotModelBuilder builder = PlotFactory.getBuilder(rhsdag);
                                if (builder != null) {
                                    PlotModel model = builder.createModel(plotModel.getDocument(), rhsdag, null, plotcontext);
                                    if (model instanceof AbstractPlotComponentModel) {
                                    	// Set the expression string. This is not the cleanest
                                    	// way; ideally, we would do it through the constructor.
                                    	((AbstractPlotComponentModel) model).setExpression(formula);

                                        newComponents.add(model);
                                        
                                        try {
                                            PlotAttributeSet attr = (PlotAttributeSet)model.getAttributesForRead();
                                            // Only components whose colour is inherited get an
                                            // unused line colour, so an explicit colour from the
                                            // evaluation is kept.
                                            if (attr.isInherited(GfxAttributeKeys.COLOR_KEY)) {
                                                int unusedPlotColor = plotModel.findUnusedLineColour();
                                                model.addAttribute(GfxAttributeKeys.COLOR_KEY, new Integer(unusedPlotColor));
                                            }
                                        } catch (WmiNoReadAccessException e) {
                                            WmiErrorLog.log(e);
                                        }
                                    }
                                }
                            } // end for each result of smartplot eval
                            if (newComponents.size() > 0) {
                            	
                                // All new components are added in one call and committed with one
                                // named update.
                                plotModel.addStaticModels(newComponents.toArray(new AbstractPlotComponentModel[newComponents.size()]));
                                plotModel.getDocument().update(addingSmartplotString);
                            }

                        } catch (PlotException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoUpdateAccessException e) {
                            WmiErrorLog.log(e);
                        } catch (WmiNoWriteAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.writeUnlock(plotModel);
                        }
                    }                
                }
            } finally {
                releaseSmartplotLock();
            }
            
            // Notify the listeners that we are done smartplotting.
            for (Iterator it = updateListeners.iterator(); it.hasNext();) {
                listener = (PlotMainModel.SmartPlotUpdateListener)it.next();
                listener.notifyEvaluationEnd();
            }
        }
    }

    /**
     * A runnable object that performs the addition of a smartplot Dag expression.
     * 
     */
    protected class SmartplotDagAdder implements Runnable {

        private Dag formulaDag = null;
        private WmiPlotPersistenceInfo persistenceInfo = null;

        protected SmartplotDagAdder(Dag newformula) {
            this.formulaDag = newformula;
            this.persistenceInfo = null;
        }

        protected SmartplotDagAdder(Dag newformula, WmiPlotPersistenceInfo persistenceInfo) {
            this.formulaDag = newformula;
            this.persistenceInfo = persistenceInfo;
        }

        public void run() {
            PlotMainModel.SmartPlotUpdateListener listener;

            // Notify any listeners that we are starting the evaluation
            // so that they might prevent experiencing it visually.
            for (Iterator it = updateListeners.iterator(); it.hasNext();) {
                listener = (PlotMainModel.SmartPlotUpdateListener)it.next();
                listener.notifyEvaluationStart();
            }

            // The lock is held from here until the release after the write section.
            getSmartplotLock();
            try {

            SmartplotEvaluation eval = null;
            String viewString = null;
            // The default has two entries. It is replaced by the labels read from formulaDag when
            // the read lock is obtained.
            String[] axes = new String[2];
            List<String> existingExprStrList = new ArrayList<String>();
            List<AbstractPlotComponentModel> existingPlotComponentList = new ArrayList<AbstractPlotComponentModel>();

            if (WmiModelLock.readLock(plotModel, true)) {
                try {
                    // The expressions come from the incoming dag, not from the model. Entry i
                    // names the component built from result[i].
                    String[] existingExprStrArray = SmartplotEvaluation.getEquationsFromPlotResults(formulaDag);
                    for (int i = 0; i < existingExprStrArray.length; i++) {
                        existingExprStrList.add(new String(existingExprStrArray[i]));
                    }

                    axes = SmartplotEvaluation.getAxesLabelsFromPlotResults(formulaDag);
                    // Extract the current view parameters from the model
                    viewString = PlotViewModelDagBuilder.createViewFunctionString(plotModel.getCanvasModel().getView(0));

                    AbstractPlotComponentModel[] existingPlotComponentArray = plotModel.getEquationComponents();
                    for (int i = 0; i < existingPlotComponentArray.length; i++) {
                        existingPlotComponentList.add(existingPlotComponentArray[i]);
                    }

                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(plotModel);
                }
            } 

            // We could have done these operations with the untypset 
            // expressions, but we want the math typeset with the 
            // plot to be formatted consistently
            WmiMathDocumentModel document = plotModel.getDocument();
            // The document must be a WmiWorksheetModel, or this cast throws.
            eval = new SmartplotEvaluation.ChangeplotEvaluation((WmiWorksheetModel) document, 
                    plotModel, existingPlotComponentList, existingExprStrList, axes,
                    viewString, plotModel.getDimensions());
            eval.process();

            //
            // Builds the array of plot commands create from modifying
            // the incoming expression, measured in the xscale, yscale,
            // and zscale attributes.
            Dag[] result = eval.getDagResult();
            if (WmiModelLock.writeLock(plotModel, true)) {
                try {

                	Dag newLabels = eval.getAxisLabels();
                	
                	if (newLabels != null) {
            			plotModel.replaceDefaultAxisLabels(newLabels);
                	}
                	
                    // Every child after the first in each result dag is treated as a plot-level
                    // option. These are applied after the components are added.
                    List<Dag> optionDags = new ArrayList<Dag>();

                    for (Dag dag : result) {
                        Dag[] children =  dag.getChildrenAsArray();
                        for (int i = 1; i < children.length; i++) {
                            optionDags.add(children[i]);
                        }
                    }

                    Dag viewDag = eval.getViewDag();
                    
                    List<PlotModel> newComponents = makeComponentsFromDags(result, existingExprStrList, null, plotModel.getDimensions());

                    if (newComponents.size() > 0) {
                        plotModel.addStaticModels(newComponents.toArray(new PlotModel[newComponents.size()]));
                    	
                        if (viewDag != null) {                    	
                            // The evaluated view replaces the extents of view 0.
                            plotModel.setRangeExtents(0, viewDag);
                        }

                        if (optionDags.size() > 0) {
                            processSmartplotOptions(optionDags, plotModel);
                        }

                        document = plotModel.getDocument();
                        // The first update commits the new components before the persistence
                        // attributes are applied.
                        document.update(null);

                        // Saved attributes are applied to each new component once it is part of
                        // the model.
                        if (persistenceInfo != null) {
                            for (PlotModel model : newComponents) {
                                persistenceInfo.applyAttributesToModel(model);
                            }
                        }

                        // There will be a second update caused by the decoration recalculation that
                        // is performed whenever we add something to the plot. This update is sent to
                        // commit the changes that we make above.
                        document.update(null);
                    }                    
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(plotModel);
                }
            }

            } finally {
            releaseSmartplotLock();
            }

            // Notify the listeners that we are done smartplotting.
            for (Iterator it = updateListeners.iterator(); it.hasNext();) {
                listener = (PlotMainModel.SmartPlotUpdateListener)it.next();
                listener.notifyEvaluationEnd();
            }
        }

        private void processSmartplotOptions(List<Dag> optionDags, PlotMainModel plot) 
                throws WmiNoWriteAccessException, WmiNoReadAccessException {

            // A new context is used here, separate from the one used to build the components.
            PlotContext plotContext = (plot.getDimensions() == 2) ? (new Plot2DContext()) : new Plot3DContext();

            for (Dag dag : optionDags) {
                PlotOptionParser parser = PlotFactory.getOptionParser(dag);
                if (parser != null) {
                    try {
                        parser.parseOption(dag, plot, plotContext);
                    } catch (PlotException e) {
                        WmiErrorLog.log(e);
                    }
                }
                else if (DagUtil.isFunctionNamed(dag, "AXESTICKS")) { //$NON-NLS-1$

                    List<Dag> axisOptions = new ArrayList<Dag>();
                    // Arguments that are not _ATTRIBUTE give the per-axis settings by position.
                    // For example, AXESTICKS(a, b, _ATTRIBUTE(...)) gives dimensions = 2: axis
                    // index 0 gets a and axis index 1 gets b.
                    int dimensions = 0;
                    for (Dag child : DagUtil.getFunctionArguments(dag)) {
                        if (!DagUtil.isFunctionNamed(child, "_ATTRIBUTE")) { //$NON-NLS-1$
                            dimensions++;
                            axisOptions.add(child);
                        }
                    }

                    // Both tags are matched, so this works on 2-D and 3-D plots alike.
                    List<WmiModel> axisList = WmiModelSearcher.collectDescendants(plot, WmiModelSearcher.matchAnyModelTag(AXIS_TAGS));

                    // Axis indices are visited from dimensions - 1 down to 0. For each one, only
                    // the first matching axis model is updated, because of the break below.
                    for (int axisIndex = dimensions; axisIndex > 0; axisIndex--) {
                        WmiModel candidate = null;
                        for (Iterator< WmiModel> it2 = axisList.iterator(); it2.hasNext();) {
                            candidate = it2.next();
                            PlotAxisModel axisModel = (PlotAxisModel) candidate;

                            if (axisModel.getAxis().getIndex() == axisIndex - 1) {
                                Dag axisOptionDag = axisOptions.get(axisIndex - 1);
                                if (axisOptionDag != null) {
                                    // DEFAULT leaves that axis as it is.
                                    if (!DagUtil.isNameNamed(axisOptionDag, "DEFAULT")) { //$NON-NLS-1$
                                        PlotAxisAttributeSet newAxisAttributeSet = new PlotAxisAttributeSet();
                                        // The axis's current attributes are copied and pushed into
                                        // the context so the tick parser sees them. The result is
                                        // then written back to the axis.
                                        newAxisAttributeSet.addAttributes(candidate.getAttributes());
                                        plotContext.pushAttributes(newAxisAttributeSet);

                                        // Parse as simple-options, no execution.
                                        PlotAxesTickmarksOptionParser.parseTickDags(axisModel, axisOptionDag, plot.getDocument(), plotContext);

                                        axisModel.addAttributes(newAxisAttributeSet); 
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A runnable object that recalculates the smartplot components.
     * 
     */
    protected class SmartplotResizer implements Runnable {

        public void run() {

            getSmartplotLock();
            try {

            String viewText = null;
            List<String> existingExprStrList = new ArrayList<String>();
            // Sized to the plot's dimensions. Axis models whose index is outside this range are
            // ignored below.
            String axes[] = new String[plotModel.getDimensions()];

            if (WmiModelLock.readLock(plotModel, true)) {
                try {
                    AbstractPlotComponentModel[] existingPlotComponents = plotModel.getEquationComponents();
                    for (int i = 0; i < existingPlotComponents.length; i++) {
                        existingExprStrList.add(existingPlotComponents[i].getExpression());
                    }

                    List<WmiModel> models = WmiModelSearcher.collectDescendants(plotModel, WmiModelSearcher
                            .matchModelClass(PlotAxisModel.class));
                    for (Iterator<WmiModel> it = models.iterator(); it.hasNext();) {
                        PlotAxisModel axis = (PlotAxisModel)it.next();
                        int index = axis.getAxis().getIndex();
                        if (index < axes.length) {
                            axes[index] = axis.getVariableString();
                        }
                    }

                    // In case they didn't put any geometries in the plot yet,
                    // attribute-setting outside an attribute-scheme will look
                    // for an axis that isn't there. We need to catch that case
                    // with a dummy variable to be able to attempt the smartplot.

                    if (axes[0] == null) {
                        axes[0] = "_NoX"; //$NON-NLS-1$
                    }
                    if (axes[1] == null) {
                        axes[1] = "_NoY"; //$NON-NLS-1$
                    }
                    if ((axes.length > 2) && (axes[2] == null)) {
                        axes[2] = "_NoZ"; //$NON-NLS-1$
                    }


                    // Pick up the extents
                    viewText = PlotViewModelDagBuilder.createViewFunctionString(plotModel.getCanvasModel().getView(0));
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(plotModel);
                }
            }

            // We could have done these operations with the untypset 
            // expressions, but we want the math typeset with the 
            // plot to be formatted consistently
            WmiMathDocumentModel document = plotModel.getDocument();
            // Only worksheet documents are recalculated. The lock is still released below either
            // way.
            if (document.getTag() == WmiWorksheetTag.WORKSHEET) {

                // No existing models are passed. Every component is rebuilt from its stored
                // expression string.
                SmartplotEvaluation eval = new SmartplotEvaluation.ChangeplotEvaluation((WmiWorksheetModel) document, 
                        plotModel, new ArrayList<AbstractPlotComponentModel>(), existingExprStrList, 
                        axes, viewText, plotModel.getDimensions());
                eval.process();


                //
                // Builds the array of plot commands create from modifying
                // the incoming expression, measured in the xscale, yscale,
                // and zscale attributes.

                Dag[] result = eval.getDagResult();
                if (WmiModelLock.writeLock(plotModel, true)) {

                    try {
                        List<PlotModel> newComponents = makeComponentsFromDags(result, existingExprStrList, null, plotModel.getDimensions());
                        if (newComponents.size() > 0) {
                            // The rebuilt components replace the old equation models in a single
                            // call.
                            plotModel.replaceEquationModels(newComponents.toArray(new AbstractPlotComponentModel[newComponents.size()]));

                            // Since we just removed and re-added a bunch of models to the plot,
                            // we should have a bunch of undo edits to coalesce together.
                            document = plotModel.getDocument();

                            // We can use an undo manager - combine the last bunch of edits, but only force them
                            // to combine if necessary.


                            WmiUndoManager undoManager =  document.getUndoManager();
                            // The replacement produces several undo edits, and they are merged
                            // into one.
                            if (undoManager.canUndo()) {

                                // The current setting is saved so it can be restored after
                                // merging.
                                boolean coalesceable = undoManager.isLastEditCoalescable();
                                undoManager.makeLastEditCoalescable(true);
                                document.update("Coalescing edit");
                                // The flag is forced on both before and after the update, so the
                                // merge runs with it set. The saved setting is restored last.
                                undoManager.makeLastEditCoalescable(true);
                                undoManager.coalesceLastEdits();
                                undoManager.makeLastEditCoalescable(coalesceable);

                            } else {
                                // With nothing to undo there is nothing to merge, so a plain
                                // update commits the change.
                                document.update(null);
                            }
                        }  
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.writeUnlock(plotModel);
                    }
                }                
            }

            } finally {
            releaseSmartplotLock();
            }
        }

    }

    /**
     * A plain busy flag guarded by this object's monitor. It is not tied to a thread, so any
     * thread may release it. It is not reentrant either: a thread that already holds it and calls
     * getLock again will block.
     */
    private static class SmartplotLock {

        private boolean isLocked = false;

        /**
         * Blocks while another job holds the flag. An interrupt is logged, not propagated, and the
         * caller goes on waiting for the flag.
         */
        public synchronized void getLock() {
            while (isLocked) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    WmiErrorLog.log(e);
                }
            }

            isLocked = true;
        }

        public synchronized void releaseLock() {
            isLocked = false;
            // Wakes at most one waiting job; the others keep waiting until a later release.
            notify();
        }

        public synchronized boolean isLocked() {
            return isLocked;
        }
    }

    /**
     * Create and return a factory for SmartplotHandlers.
     * @return the SmartplotHandler factory.
     */
    public static PlotMainModel.SmartplotHandlerFactory getFactory() {
        // Each call returns a new factory, and each handler it creates is bound to one plot.
        return new SmartplotHandlerFactory();
    }

    private static class SmartplotHandlerFactory implements PlotMainModel.SmartplotHandlerFactory {

        public PlotMainModel.SmartplotHandlerInterface getSmartplotHandler(PlotMainModel plotModel) {
            return new SmartplotHandler(plotModel);
        }
    }

    public void addSmartplotUpdateListener(PlotMainModel.SmartPlotUpdateListener listener) {
        if (listener != null) {
            updateListeners.add(listener);
        }
    }

    public void removeSmartplotUpdateListener(PlotMainModel.SmartPlotUpdateListener listener) {
        if (listener != null) {
            updateListeners.remove(listener);
        }
    }
}
