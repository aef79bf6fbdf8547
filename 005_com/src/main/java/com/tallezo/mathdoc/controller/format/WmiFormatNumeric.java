/*
 * Reformats numbers and units in worksheet math according to a shared WmiMathContext, which
 * carries the format mask, the integer, rational and exponent switches, engineering notation and
 * the display unit. reformat first removes error links left by an earlier pass. It then reformats
 * either the whole tree or only an execution group's output regions. With typesetting on, each
 * math wrapper is printed to 1-D text, wrapped in formatting and unit-conversion commands and sent
 * to the kernel as one evaluation; if that fails, the same text is retried without the unit
 * conversion. With typesetting off, numeric Dags are rebuilt locally into new math models that
 * replace the old ones, and unit conversions block on a worker-thread kernel evaluation. The
 * context's style and display unit are changed during the walk, so later models see values set by
 * earlier ones.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.math.specialfunction.WmiUnitBuilder;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.WmiInputLockingKernelAdapter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

/**
 * A class which holds static methods for formatting numeric input. Current
 * options are: mask, no mask.
 */
public class WmiFormatNumeric
{
    /**
     * Shared toolkit whose system event queue supplies the SecondaryLoop that formatUnits uses to
     * wait for a kernel result without freezing event dispatch.
     */
    private static Toolkit tk = Toolkit.getDefaultToolkit();

    /**
     * Walks every ancestor, not just the nearest one, and switches each math ancestor that has
     * assigned semantics to typeset display, so enclosing expressions show the newly built masked
     * model rather than their own stored form.
     */
    private static void setTypesettingDisplayOnAncestors (WmiModel model)
        throws WmiNoReadAccessException
    {
        WmiModel model2 = model.getParent();
        while (model2 != null) {
            if (model2 instanceof WmiMathModel) {
                WmiMathSemantics semantics = ((WmiMathModel)model2).getSemantics();
                if (semantics instanceof WmiAssignedSemantics)
                    ((WmiAssignedSemantics)semantics).setUseTypesetDisplay(true);
            }
            model2 = model2.getParent();
        }
    }
    
    /**
     * Applies format to the model tree rooted at model.
     */
    public synchronized static void reformat(WmiModel model, WmiMathContext context, WmiMathDocumentModel docModel)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        // Cleaning runs over the whole subtree before any reformatting, so error links from a
        // previous pass are gone even when only output regions are reformatted below.
        clean(model, context, docModel);

        // If we are not typesetting, only the output regions of the group are reformatted.
        if (!((WmiWorksheetModel)docModel).useTypesetting() && model instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel group = (WmiExecutionGroupModel)model;
            for (int i = 0; i < group.getChildCount(); i++) {
                WmiModel child = group.getChild(i);
                if (child instanceof WmiOutputRegionModel) {
                    reformatImpl(child, context, docModel);
                }
            }
        }
        else {
            reformatImpl(model, context, docModel);
        }

        // Unit formatting is switched off on the connection, and then every thread waiting on the
        // connection's monitor is woken. notifyAll must be called while holding that monitor,
        // hence the synchronized block.
        KernelConnection connection = ((WmiWorksheetModel)docModel).getConnection();
        connection.setUnitFormatting(false);
        synchronized(connection) {
            connection.notifyAll();
        }

    }

    /**
     * Recursive pre-pass that updates the context style and deletes formatting error links. For
     * each WmiFormattingHyperlinkWrapperModel it removes the link's parent (the text field built
     * in formatUnits) from the grandparent, under the grandparent's write lock. Failures are
     * logged, not thrown. Recursion stops at composites that isReformattableCompositeModel
     * rejects, such as subscripts and units.
     */
    private static void clean(WmiModel model, WmiMathContext context, WmiMathDocumentModel docModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Recalculate the style in case fonts are different in child and parent.
        WmiAttributeSet attributes = model.getAttributes();
        if (attributes instanceof WmiFontAttributeSet) {
            context.setStyle((WmiFontAttributeSet)attributes);
        }

        if (model instanceof WmiFormattingHyperlinkWrapperModel) {
            // The link sits inside a text field, so the grandparent is the container that holds
            // that text field; removing by the parent's index drops the whole error message in one
            // step.
            WmiCompositeModel grandparent = model.getParent().getParent();

            if (grandparent != null && WmiModelLock.writeLock(grandparent, true)) {
                try {
                    grandparent.removeChild(grandparent.indexOf(model.getParent()));
                }
                catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    WmiModelLock.writeUnlock(grandparent);
                }
            }
        }

        if (isReformattableCompositeModel(model)) {
            WmiCompositeModel compositeModel = (WmiCompositeModel)model;
            for (int i = 0; i < compositeModel.getChildCount(); i++) {
                clean(compositeModel.getChild(i), context, docModel);
            }
        }
    }

    /**
     * Strips exactly one trailing ';' or ':' so a statement terminator can be appended uniformly.
     * "x+1;" becomes "x+1", "x;;" becomes "x;", and null or "" is returned unchanged.
     */
    private static String removeLineEnding(String arg)
    {
        if (arg != null &&
                arg.length() > 0 &&
                (arg.charAt(arg.length() - 1) == ';' || arg.charAt(arg.length() - 1) == ':')) {
            arg = arg.substring(0, arg.length() - 1);
        }
        return arg;
    }
    /**
     * Appends one kernel statement that typesets the expression with numeric formatting. With mask
     * M, integer true, rational false, exponent true and engineering false, "3.5" produces
     * apply(Typesetting:-Typeset:-Kernel,3.5, numericformatting=["M", true, false, true, false]);
     * in that order.
     */
    private static void appendNumericFormatCommand(StringBuilder cmdBuilder, String expression, WmiMathContext context)
    {
        cmdBuilder.append("apply(Typesetting:-Typeset:-Kernel,");
        cmdBuilder.append(expression).append(", numericformatting=[\"");
        cmdBuilder.append(context.getFormatMask()).append("\", ");
        cmdBuilder.append(context.isApplyInteger()).append(", ");
        cmdBuilder.append(context.isApplyRational()).append(", ");
        cmdBuilder.append(context.isApplyExponent()).append(", ");
        cmdBuilder.append(context.isEngineeringNotation()).append("]);");
    }
    
    /**
     * Depth-first search of the Dag for a node of type 18 whose first child is type 8 with data
     * "Units:-Unit". It returns false for null, so the recursion also ends on null children.
     */
    private static boolean containsUnit(Dag originalDag) 
    {
        if (originalDag==null)
            return false;
        int length = originalDag.getLength();
        if (originalDag.getType() == 18) {
            Dag subdag = originalDag.getChild(0);
            if (subdag.getType() == 8) {
                String func = subdag.getData();
                if (func!=null && func.equals("Units:-Unit")) {
                    return true;
                }
            }
        }
        for (int i=0;i<length;i++) {
            if (containsUnit(originalDag.getChild(i))) {
                return true;
            }
        }
        return false;
    }
    /**
     * Typesetting path: every math wrapper in the subtree is sent to the kernel in one evaluation
     * instead of being rebuilt locally. Two command strings are built in parallel: newCommand,
     * which includes unit conversion where the wrapper sits next to bracket-open markers, and
     * safeCommand, which uses the plain text. Each wrapper's semantic Dag is saved in
     * oldSemanticDags in the same order as its statement. FormattingKernelAdapter hands those Dags
     * back one by one, so each result can be matched to the original semantics.
     */
    private static void newReformatImpl(WmiModel model, WmiMathContext context, WmiMathDocumentModel docModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Dag dag = null;
        List<Dag> oldSemanticDags = new ArrayList<>();
        // Plots are never reformatted; returning here also skips the search below.
        if (model instanceof PlotMainModel)
            return;
        Class childModelClasses[] = {
            WmiInputRegionModel.class,
            PlotMainModel.class
        };        
        // Collects the WmiMathWrapperModel descendants, with input-region and plot classes given
        // as the second matcher. The resulting order sets the order of statements and of saved
        // Dags, which must match.
        List<?> variables = WmiModelSearcher.collectDescendants(model,
                WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class),
                WmiModelSearcher.matchAnyModelClass(childModelClasses));      
        WmiMathDocumentModel doc = model.getDocument();
        if (doc instanceof WmiWorksheetModel) {
            int kernelID = ((WmiWorksheetModel)doc).getKernelID();
            StringBuilder newCommand = new StringBuilder();
            StringBuilder safeCommand = new StringBuilder();            
            String oneDText;
            for (Object var : variables) {
                WmiMathSemantics semantics = ((WmiMathWrapperModel)var).getSemantics();
                if (semantics != null) {
                    dag = semantics.toDag((WmiMathWrapperModel)var);
                } else {                
                    dag = WmiLabelModel.getSemanticsDag((WmiMathWrapperModel)var);
                }
                // A unit call in the Dag is printed from the label's dot-m form rather than
                // straight from the semantic Dag; other Dags are printed in escaped in-line form
                // after any printslash wrapper is unwrapped.
                if (containsUnit(dag)) {
                    WmiLabelModel.LabelDagBuilder dagBuilder = new WmiLabelModel.LabelDagBuilder();
                    String dotM = dagBuilder.getDotM(true, (WmiMathWrapperModel)var);
                    Dag labelDag = dagBuilder.getLabelDagFromDotM(true, dotM, true);                    
                    oneDText = DagBuilder.lPrint(labelDag);
                }
                else {
                    WmiLPrintOptions lpo = new WmiLPrintOptions();
                    lpo.setEscapeResult(true);
                    lpo.setInLineIfPossible(true);
                    if (DagUtil.isprintSlash(dag)) {
                        dag = DagUtil.getSemanticDataFromPrintslash(dag);
                    }
                    oneDText = DagBuilder.lPrint(dag, lpo);
                }   
                // Added exactly once per wrapper, so the list index equals the statement index in
                // both command strings.
                oldSemanticDags.add(dag);
                // getFormatUnitsCommand ends its output with ';', and the following
                // removeLineEnding drops it before the single ';' is added again. With an empty
                // display unit, "2*x" becomes "2*x;" and then "2*x" again.
                String newOneDText = containsUnits((WmiMathWrapperModel)var) ? getFormatUnitsCommand(oneDText, getForm(context.getDisplayUnit()), getConvertTo(context.getDisplayUnit())) : oneDText;
                oneDText = removeLineEnding(oneDText);
                newOneDText = removeLineEnding(newOneDText);
                // An empty or missing mask means no numeric formatting: each expression becomes a
                // bare statement, such as "a;b;" for two wrappers.
                if (context.getFormatMask() == null || context.getFormatMask().isEmpty()){
                    newCommand.append(newOneDText).append(";");
                    safeCommand.append(oneDText).append(";");
                } 
                else{
                    appendNumericFormatCommand(newCommand, newOneDText, context);
                    appendNumericFormatCommand(safeCommand, oneDText, context);
                }
           }        
            String expression = newCommand.toString();
            String safeExpression = safeCommand.toString();
            final KernelProxy proxy = KernelProxy.getInstance();
           
            WmiCompositeModel gModel;  
            // The output is attached to the given group or, otherwise, to the nearest
            // execution-group ancestor. Its old output is removed before evaluation, so results
            // are not added to stale output.
            if (model instanceof WmiExecutionGroupModel)
                gModel = (WmiExecutionGroupModel)model;
            else {
                gModel = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            }
            ((WmiExecutionGroupModel)gModel).removeOutput();

            // The anonymous adapter records any kernel error. When the evaluation ends with an
            // error, it clears the group's output again under a write lock and re-evaluates
            // safeCommand with a fresh adapter. That adapter copies the full Dag list, because
            // each adapter copies the list it is given, so the retry is unaffected by what the
            // first attempt consumed.
            proxy.internalEvaluate(kernelID,
                new FormattingKernelAdapter((WmiExecutionGroupModel)gModel, 0, true, oldSemanticDags) {
                    
                    private boolean onError = false;

                    // Returns true after only setting the flag; the retry is deferred until the
                    // end-of-evaluation state change below.
                    public boolean processError(KernelEvent event) {
                        onError = true;
                        return true;
                    }

                    
                    public boolean processComputationStateChange(KernelEvent kernelEvent) {                        
                        // The superclass handling runs first, so the normal state change is
                        // processed before any retry is issued.
                        boolean result = super.processComputationStateChange(kernelEvent);
                        if (kernelEvent.getStreamName().equals("EVALEND")) {
                            if (onError){
                                WmiExecutionGroupModel group = (WmiExecutionGroupModel)gModel;
                                if (WmiModelLock.writeLock(group, true)) {
                                    try {
                                        group.removeOutput();
                                    }
                                    catch (Exception e) {
                                        WmiErrorLog.log(e);
                                    }
                                    finally {
                                        WmiModelLock.writeUnlock(group);
                                    }
                                }
                                proxy.internalEvaluate(kernelID,
                                    new FormattingKernelAdapter((WmiExecutionGroupModel)gModel, 0, true, oldSemanticDags),
                                    safeExpression);
                            }
                        }
                        return result;
                        }
                    },
                expression,
                MapleNumbers.MRF_MapleEvaluateTextToDotm);
            }
       
    }    
    
    /**
     * Local path, used when typesetting is off or the document is not a worksheet. Each node is
     * checked in this order: unit formatting for wrappers, then replacement of a numeric Dag, then
     * recursion into children. A node that gets replaced is not descended into. The style is
     * written into the shared context and never restored, so later siblings keep the last style
     * set unless they carry their own font attributes.
     */
    private static void reformatImpl(WmiModel model, WmiMathContext context, WmiMathDocumentModel docModel)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean useTypesetting = false;
        if (docModel instanceof WmiWorksheetModel) {
            useTypesetting = ((WmiWorksheetModel)docModel).useTypesetting();
        }
        // newReformatImpl covers the whole subtree through the kernel, so this method does no
        // local work at all in that case.
        if (useTypesetting) {
            newReformatImpl(model, context, docModel);
            return;
        }
            
        // Recalculate the style in case fonts are different in child and parent.
        WmiAttributeSet attributes = model.getAttributes();
        if (attributes instanceof WmiFontAttributeSet) {
            context.setStyle((WmiFontAttributeSet)attributes);
        }

        if (model instanceof WmiMathWrapperModel) {
            // formatUnits can swap the wrapper for a new one, so model is reassigned and the steps
            // below work on whatever now sits in the tree.
            model = formatUnits((WmiMathWrapperModel)model, docModel, context, true);
        }

        // Look for an existing numeric Dag and use that to create new models, if we can.
        Dag dag = getDagToReformat(model, context);
        if (dag != null) {

            int dagType = dag.getType();
            WmiMathModel replacementModel = null;
            WmiMathSemantics semantics = null;
            // The mask is used only when it is non-empty and the Dag type is selected: types up to
            // 2 need integer formatting on and no enclosing rational, type 3 needs rational
            // formatting on, and types 4 and 5 always qualify. For example, a type-1 Dag inside a
            // rational is not masked, and it goes to the final else branch unless it is type 6.
            if ((context.getFormatMask() != null && context.getFormatMask().length() > 0) &&
                    ((dagType <= 2 && context.isApplyInteger() && !context.isInRational()) ||
                    (dagType == 3 && context.isApplyRational()) ||
                    (dagType == 4) || (dagType == 5))) {
                
                WmiNumericModel.WmiMaskBuilder maskBuilder = new WmiNumericModel.WmiMaskBuilder();
                replacementModel = maskBuilder.createModel(dag, docModel, context);
                // The replacement keeps the original Dag as its assigned semantics, so the
                // unformatted value stays available after the display changes.
                semantics = new WmiAssignedSemantics(dag);
                replacementModel.setSemantics(semantics);
                setTypesettingDisplayOnAncestors(model);
            }
            else if (dagType == 6){
                // The Dag is normalized and the model is built with numeric formatting forced on.
                // The previous flag is put back right after the build, so the forced value does
                // not leak into later builds that share this context.
                Dag normalizedDag = DagBuilder.normalize(dag);
                boolean prevAppNum = context.isApplyNumericFormattingOnBuild();
                context.setApplyNumericFormattingOnBuild(true);
                replacementModel = WmiMathFactory.createMathModel(docModel, normalizedDag, context);
                context.setApplyNumericFormattingOnBuild(prevAppNum);
                semantics = new WmiAssignedSemantics(dag);
                replacementModel.setSemantics(semantics);
                setTypesettingDisplayOnAncestors(model);
            }
            else {
                replacementModel = WmiMathFactory.createMathModel(docModel, dag, context);
            }
            // The cached display dot-m of the nearest enclosing wrapper is cleared, so it is not
            // shown in place of the new child.
            WmiMathWrapperModel wrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            if (wrapper != null) {
                wrapper.setDisplayDotM(null);
            }
            replaceModelInParent(model, replacementModel);
        }
        else if (isReformattableCompositeModel(model)) {
            WmiCompositeModel compositeModel = (WmiCompositeModel)model;
            for (int i = 0; i < compositeModel.getChildCount(); i++) {
                reformatImpl(compositeModel.getChild(i), context, docModel);
            }
        }
    }

    /**
     * True when the wrapper's parent has a descendant whose "open" attribute equals either
     * bracket-open value. The whole parent subtree is searched, so a sibling bracket also counts.
     */
    private static boolean containsUnits(WmiMathWrapperModel model) throws WmiNoReadAccessException
    {
        String[] strings =
        {
            // Bracket open
            "\u27E6", "&lobrk;"
        };
        if (WmiModelSearcher.findFirstDescendantForward(model.getParent(),
                WmiModelSearcher.matchAnyModelAttributeValue("open", strings)) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Splits the display unit at the first ':' only and returns part 0 or 1 as chosen by the
     * indexer. "units:x" gives "units" and "x", and "a:b:c" gives "a" and "b:c". Null, empty or
     * colon-free input gives null for both parts.
     */
    private static String getProperty(String property, WmiFormatNumeric.Indexer indexer) {
        String result = null;
        if (property != null && !property.isEmpty()) {
            String[] s = property.split(":", 2);
            if (s.length >= 2) {
                result = s[indexer.getIndex()];
            }
        }
        return result;
    }

    private static String getForm(String displayUnit) {
        return getProperty(displayUnit, () -> 0);
    }

    private static String getConvertTo(String displayUnit) {
        return getProperty(displayUnit, () -> 1);
    }

    /**
     * When the wrapper has bracket markers, its semantics are converted through a blocking kernel
     * evaluation. A Dag result becomes a new wrapper that replaces the old one in the parent. A
     * String result is an error: the first call clears the context's display unit and tries once
     * more without conversion. Unless the message contains IGNORE, a red hyperlink text field is
     * also appended to the enclosing output region. The display unit stays cleared in the shared
     * context for every later model.
     */
    private static WmiModel formatUnits(WmiMathWrapperModel mathModel, WmiMathDocumentModel docModel, WmiMathContext context,
                                            boolean resetAndTryAgain) throws WmiNoReadAccessException
    {
        String displayUnit = context.getDisplayUnit();
        WmiModel returnMathModel = mathModel;
        if (!containsUnits(mathModel)) {
            return returnMathModel;
        }
        String form = getForm(displayUnit);
        String convertTo = getConvertTo(displayUnit);
        WmiMathWrapperModel replacementModel = null;
        WmiMathSemantics semantics = mathModel.getSemantics();

        if (docModel instanceof WmiWorksheetModel) {
            Dag dagLPrint;
            if (semantics != null) {
                dagLPrint = semantics.toDag(mathModel);
            } else {
                dagLPrint = WmiLabelModel.getSemanticsDag(mathModel);
            }
            WmiLPrintOptions lpo = new WmiLPrintOptions();
            lpo.setEscapeResult(true);
            lpo.setInLineIfPossible(true);
            if (DagUtil.isprintSlash(dagLPrint)) {
                dagLPrint = DagUtil.getSemanticDataFromPrintslash(dagLPrint);
            }
            final String oneD = DagBuilder.lPrint(dagLPrint, lpo);
            // The kernel call runs on a separate thread while the calling thread enters a
            // secondary loop, which keeps dispatching events until the worker calls loop.exit.
            SecondaryLoop loop = tk.getSystemEventQueue().createSecondaryLoop();
            WorkerThread t = new WorkerThread() {
                @Override
                public void run() {
                    result = null;
                    WmiFormatUnitsEvaluator evaluator = new WmiFormatUnitsEvaluator(((WmiWorksheetModel) docModel).getKernelID(),
                        ((WmiWorksheetModel) docModel).getKernelListener(), oneD, form, convertTo);                
                    // The callback wakes threads waiting on the connection's monitor, the same
                    // notification reformat sends once it has finished.
                    evaluator.urgentProcess(() -> {
                        final KernelConnection connection = ((WmiWorksheetModel) docModel).getConnection();
                            synchronized(connection) {
                                connection.notifyAll();
                            }});
                    result = evaluator.getResult();               
                    loop.exit();
                    synchronized(this) {
                        done = true;
                    }
                    
                }                
            };
            t.start();
            // The loop is entered only if the worker has not yet set done. done is written under
            // the same thread object's monitor.
            synchronized (t) {
                if(!t.done) {           
                        loop.enter();
                }           
            }  
            Object result = t.result;
            if (result instanceof String) {
                if (resetAndTryAgain) {
                    // With an empty display unit, form and convertTo are both null, so the retry
                    // sends only the expression and cannot loop, because resetAndTryAgain is
                    // false.
                    context.setDisplayUnit("");
                    returnMathModel = (WmiMathWrapperModel) formatUnits(mathModel, docModel, context, false);
                }    

                // Errors flagged with IGNORE are not reported.
                if (!((String)result).contains("IGNORE")){
                    WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(
                        "com.tallezo.worksheet.controller.format.resources.Format");
                    StringBuilder errorMessage = new StringBuilder(
                            resources.getStringForKey("Unit_Format_Error", displayUnit));
                    // The error field is attached at the output region found from the model
                    // returned by the retry, which may be a new wrapper rather than the original
                    // one.
                    WmiMathWrapperModel errModel = (WmiMathWrapperModel) returnMathModel;
                    if (WmiModelLock.writeLock(docModel, true)) {
                        try {
                            WmiTextFieldModel textField = new WmiTextFieldModel(docModel);
                            WmiHyperlinkWrapperModel hyperlinkWrapper = new WmiFormattingHyperlinkWrapperModel(docModel);
                            hyperlinkWrapper.addAttribute("linktarget", WmiGroupKernelAdapter.buildValidErrorHyperlink(errorMessage.toString()));

                            WmiTextModel text = new WmiHyperlinkTextModel(docModel, errorMessage.toString());
                            text.updateFontStyle("HyperlinkError");
                            hyperlinkWrapper.appendChild(text);

                            WmiOutputRegionModel outputRegion = (WmiOutputRegionModel) WmiModelSearcher.findFirstAncestor(errModel, WmiModelSearcher.matchModelClass(WmiOutputRegionModel.class));
                            if (outputRegion != null) {
                                outputRegion.appendChild(textField);
                            }
                            textField.appendChild(hyperlinkWrapper);
                            textField.updateFontStyle("HyperlinkError");
                            textField.updateLayoutStyle("HyperlinkError");
                        } catch (WmiNoWriteAccessException e) {
                            return returnMathModel;
                        } finally {
                            WmiModelLock.writeUnlock(docModel);
                        }
                    }
                }
            } else if (result instanceof Dag) {
                Dag modifiedDag = (Dag)result;                                                                               
                replacementModel = new WmiMathWrapperModel(docModel);

                if (WmiModelLock.writeLock(replacementModel, true)) {
                    try {                        
                        replacementModel.createMathChildren(modifiedDag, context);
                        // The old semantics are copied only when a conversion form was given. The
                        // label's semantic Dag is used when the original wrapper had none, so the
                        // converted display keeps the unconverted meaning.
                        if (form != null) {
                            if (semantics != null) {
                                replacementModel.setSemantics(semantics);
                            } else {
                                replacementModel.setSemantics(new WmiAssignedSemantics(WmiLabelModel.getSemanticsDag(mathModel)));
                            }
                        }                                                                      
                        replacementModel.updateFontStyle(context.getStyle().getFontStyleName());
                        returnMathModel = replacementModel;
                    } catch (WmiNoWriteAccessException e) {
                        WmiConsoleLog.debug("Could not write to model");
                    } finally {
                        WmiModelLock.writeUnlock(replacementModel);
                    }
                }
                // Runs even when the write lock was refused, in which case an empty wrapper takes
                // the original's place.
                replaceModelInParent(mathModel, replacementModel);
                returnMathModel = replacementModel;
            }
        }
        
        return returnMathModel;
    }

    /**
     * Replaces model in its parent.
     * 
     * @throws WmiNoReadAccessException
     */
    private static void replaceModelInParent(WmiModel model, WmiModel replacementModel) throws WmiNoReadAccessException
    {
        // A detached model cannot be replaced, so nothing happens when the parent is null.
        // Otherwise the swap runs under the parent's write lock and sets the parent links on both
        // models, so the old model no longer points at the tree. Lock and index failures are
        // logged and the lock is always released.
        WmiCompositeModel parent = model.getParent();
        if (parent == null) {
            return;
        }

        if (WmiModelLock.writeLock(parent, true)) {
            try {
                parent.replaceChild(replacementModel, parent.indexOf(model));
                replacementModel.setParent(parent);
                model.setParent(null); // detach the replaced model
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(parent);
            }
        }
    }

    /**
     * If we have an assigned math model, return its Dag.
     * 
     * @return the Dag of the assigned semantics, or null
     */
    protected static Dag getDag(WmiModel model) throws WmiNoReadAccessException
    {
        // Only assigned semantics give a Dag; any other semantics, or a non-math model, gives
        // null.
        WmiAssignedSemantics mathSemantics = null;
        Dag dag = null;

        if (model instanceof WmiMathModel) {
            WmiMathSemantics semantics = ((WmiMathModel)model).getSemantics();
            if (semantics instanceof WmiAssignedSemantics && model instanceof WmiMathModel) {
                mathSemantics = (WmiAssignedSemantics)semantics;
                dag = mathSemantics.toDag((WmiMathModel)model);
            }
        }
        return dag;
    }

    /**
     * Returns a Dag only for models that getSemantics marks as eligible. The Dag must be numeric
     * and not a float infinity, so a value such as -Infinity leaves the model to the composite
     * recursion in reformatImpl instead.
     */
    protected static Dag getDagToReformat(WmiModel model, WmiMathContext context) throws WmiNoReadAccessException
    {
        WmiAssignedSemantics mathSemantics = null;
        Dag dag = null;

        WmiMathSemantics semantics = getSemantics(model, context);
        if (semantics instanceof WmiAssignedSemantics && model instanceof WmiMathModel) {
            mathSemantics = (WmiAssignedSemantics)semantics;
            dag = mathSemantics.toDag((WmiMathModel)model);
            // This filters out the -Infinity and other non-numeric stuff.
            if (!DagUtil.isNumeric(dag) || DagUtil.isFloatInfinity(dag)) {
                dag = null;
            }
        }
        return dag;
    }

    /**
     * Decides eligibility by model kind. Numeric-formatting action models, numeric models outside
     * excluded exponents, fractions when rational formatting is on, and inline math qualify.
     * Semantics are returned only for those, and are null in every other case.
     */
    protected static WmiMathSemantics getSemantics(WmiModel model, WmiMathContext context) throws WmiNoReadAccessException
    {
        boolean useSemantics = false;
        WmiMathSemantics semantics = null;
        if (model instanceof WmiMathActionModel) {
            Object obj = model.getAttributesForRead().getAttribute("actiontype");
            if (obj.equals("tallezo:numeric_formatting")) {
                useSemantics = true;
            }
        }
        else if (model instanceof WmiNumericModel &&
                isFormatNumeric((WmiNumericModel)model, context)) {
            useSemantics = true;
        }
        else if (model instanceof WmiFractionModel && context.isApplyRational()) {
            useSemantics = true;
        }
        else if (model instanceof WmiInlineMathModel) {
            useSemantics = true;
        }

        if (useSemantics && model instanceof WmiMathModel) {
            semantics = ((WmiMathModel)model).getSemantics();
        }

        return semantics;
    }

    /**
     * Returns false if exponents are not to be formatted and the model
     * is in the exponent of a superscript.
     */
    protected static boolean isFormatNumeric(WmiNumericModel myModel, WmiMathContext context) throws WmiNoReadAccessException
    {
        // When exponent formatting is on, every numeric model qualifies and no search is made.
        boolean isNumeric = true;
        WmiModelTag myTag = null;

        if (!context.isApplyExponent()) {
            myTag = WmiModelTag.MATH_SUPERSCRIPT;
            // Only the nearest superscript ancestor is checked, and its child at index 1 is taken
            // as the exponent. For x^2 with exponents off, the 2 is that child and gets false,
            // while the base x does not.
            WmiCompositeModel parent = WmiModelSearcher.findFirstAncestor(myModel, WmiModelSearcher.matchAnyModelTag(new WmiModelTag[] { myTag }));
            if (parent instanceof WmiCompositeModel) {
                // Check if we are in the exponent.
                WmiModel exponent = parent.getChild(1);
                if (myModel == exponent) {
                    isNumeric = false;
                }
                else if (WmiModelUtil.isModelAncestorOfModel(exponent, myModel)) {
                    isNumeric = false;
                }
            }
        }

        return isNumeric;
    }

    /**
     * Determines if the current model is a composite model that can be reformatted.
     * As an example, an inert unit is a composite model that shouldn't be reformatted since
     * it shouldn't be affected by the reformatting.
     */
    public static boolean isReformattableCompositeModel(WmiModel model)
    {
        if (!(model instanceof WmiCompositeModel)) {
            return false;
        }

        // Subscripts and composites with unit semantics are excluded, so neither clean nor
        // reformatImpl descends into them.
        boolean isReformatable = true; // true by default since most composite models can be reformatted

        if (model instanceof WmiSubscriptModel) {
            isReformatable = false; // given xIsA[Foo,1], we want to keep '1' unchanged even if it is a float, so avoid reformatting
        }
        else if (model instanceof WmiMathModel
                && ((WmiMathModel)model).getSemantics() instanceof WmiUnitBuilder.WmiUnitSemantics) {
            // Units are not reformatted.
            isReformatable = false;
        }

        return isReformatable;
    }
    
    /**
     * Builds the unit-conversion statement. With no form, the 1-D text is returned with a ';'
     * ensured. Form "units" selects ConvertUnit and any other form selects ConvertSystem. Given
     * oneD "3*x", form "units" and convertTo "y", it returns Units:-Tools:-ConvertUnit([3*x],y);
     * and convertTo is inserted as is, so null prints "null".
     */
    private static String getFormatUnitsCommand(String oneD, String form, String convertTo)
    {
        StringBuilder formatUnitsCommand = new StringBuilder();
        if (form == null || form.isEmpty()){
            if (!oneD.endsWith(";")) {
                oneD += ";";
            }
            formatUnitsCommand.append(oneD);
        }
        else {
            if ("units".equals(form)) {
                formatUnitsCommand.append("Units:-Tools:-ConvertUnit");
            } else {
                formatUnitsCommand.append("Units:-Tools:-ConvertSystem");
            }
            formatUnitsCommand.append("([" + oneD + "],").append(convertTo).append(");");
        }
        return formatUnitsCommand.toString();
    }
    /**
     * Lets getProperty pick a part of the split display unit through a lambda that returns its
     * index.
     */
    private interface Indexer
    {
        int getIndex();
    }

    /**
     * Blocking kernel evaluation whose command is the unit-conversion statement. formatUnits reads
     * its result and treats a String as an error and a Dag as the converted value.
     */
    public static class WmiFormatUnitsEvaluator extends BlockingEvaluation
    {
        private final String expression;
        private final String form;
        private final String convertTo;

        public WmiFormatUnitsEvaluator(int kernelID, KernelListener listener, String expression, String form, String convertTo) {
            super(kernelID, listener);
            this.expression = expression;
            this.form = form;
            this.convertTo = convertTo;
        }

        @Override
        protected String getCommand() {            
            return WmiFormatNumeric.getFormatUnitsCommand(expression, form, convertTo);
        }

        /**
         * No model state is updated from the evaluation; the caller reads getResult and applies
         * the result itself.
         */
        @Override
        protected void update() {
            // Nothing to update
        }
        
        @Override
        protected BlockingListener getBlockingListener() {
            return new WmiFormatUnitsListener(this);
        }

        protected class WmiFormatUnitsListener extends BlockingEvaluation.BlockingListener
        {
            protected WmiFormatUnitsListener(BlockingEvaluation evaluator) {
                super(evaluator);
            }

         }
    }
    /**
     * Hands the result from the worker to the waiting thread. done is set under the thread's own
     * monitor after result is stored and the loop is told to exit.
     */
    private static class WorkerThread extends Thread
    {
        boolean done = false;
        Object result;       
    }    
    /**
     * Kernel adapter for formatting evaluations. It returns the saved semantic Dags in order, one
     * per getSemanticDag call, and defers to the superclass once the list is used up. The list is
     * copied at construction, so several adapters can be built from the same list.
     */
    public static class FormattingKernelAdapter extends WmiInputLockingKernelAdapter
    {
        private final List<Dag> oldSemanticDags;
        public FormattingKernelAdapter(WmiExecutionGroupModel gModel, int initialErrors, boolean flag, List<Dag> dags) {
            super(gModel, initialErrors, flag);
            oldSemanticDags = new ArrayList<>(dags);            
        }
        
        /**
         * Empty override, so whatever the base adapter does in this method is skipped for
         * formatting evaluations.
         */
        protected void runUnitFormattingRunnable(WmiExecutionGroupModel executionGroup, WmiMathContext mathContext, WmiMathDocumentModel mathDocModel) {           
            // do not do anything here
            }
        
        @Override
        protected Dag getSemanticDag(Dag dop) {
            Dag returnDag;
            if (oldSemanticDags.isEmpty()) {
                returnDag = super.getSemanticDag(dop);
            }
            else {
                returnDag = oldSemanticDags.remove(0);
            }
            return returnDag;
        }
    }
    
    /**
     * Marker subclass for the error links created in formatUnits; clean looks for this exact type
     * to remove those links, so other hyperlinks are left untouched.
     */
    private static class WmiFormattingHyperlinkWrapperModel extends WmiHyperlinkWrapperModel
    {
        public WmiFormattingHyperlinkWrapperModel(WmiMathDocumentModel documentModel)
        {
            super(documentModel);
        }
    }
}
