package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.dag.ListDagFactory;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.client.system.CommandRunner;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.controller.format.WmiFormatNumeric;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotMainModelBuilder;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.util.PlotError;
import com.tallezo.util.PlotSize;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWindowPlotView;
import com.tallezo.worksheet.components.system.SystemConsolePanel;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetManager;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPlotPersistenceInfo;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

public class KernelConnectionHandler extends KernelAdapter
{

    // Get a handle to the resource bundle
    private static final WmiResourcePackage resourceBundle =
          WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.connection.resources.Connection");

    /**
     * Known function and operator names. Calls to these are rewritten into algebraic or plain-name
     * form for display.
     */
    private static final String[] mapleFunctionNames =
          {"Re", "Im", "^", "arccos", "arccosh", 
           "arccot", "arccoth", "arccsc", "arccsch", "arcsec", "arcsech", 
           "arcsin", "arcsinh", "arctan", "arctanh", "cos", "cosh", "cot", "coth", 
           "csc", "csch", "exp", "expand", "limit", "ln", "log", "sec", "sech", "signum", 
           "sin", "sinh", "sqrt", "surd", "tan", "tanh", "+", "-", "*", "/", ".", 
           "KroneckerDelta", "diff"};
    
    private static final HashSet mapleFunctionSet;
    static 
    {
        mapleFunctionSet = new HashSet();
        for (int i = 0; i < mapleFunctionNames.length; i++) {
            mapleFunctionSet.add(mapleFunctionNames[i]);
        }
    }
    
    // Collects multiline debug statements into a single line of output.
    private static StringBuffer debugBuffer = new StringBuffer();

    protected WmiExecutionGroupModel model;     // The model where output is to be placed
    /**
     * Passed to the group with sessionId when the caret is advanced after output; true when
     * advancing the caret may create a new group.
     */
    protected boolean outputEnabled;    // is output enabled for the model?
    protected boolean hasParsedOutput = false;
    private WorksheetOutputConnection outputHelper = null;

    // The caret advance mode passed to the group after output.
    protected int sessionId = 1;

    /* This reference (pendingResult) is set when an "unexpected end of statement" is encountered,
       or when an error position has been located. Once output is complete the cursor is
       placed at this position.
     */
    private WmiModelPosition pendingResult = null;
    
    /**
     * Created on the first file export and reused for later ones.
     */
    private PlotExporter plotWindow = null;

    public KernelConnectionHandler(WmiExecutionGroupModel model, int sessionId, boolean outputEnabled)
    {
        this.model = model;
        this.sessionId = sessionId;
        this.outputEnabled = outputEnabled;
        // A write lock already held by the caller is reused, and it is only released below if this
        // constructor acquired the read lock itself.
        boolean alreadyLocked = WmiModelLock.ownsWriteLock(model);
        if (alreadyLocked || WmiModelLock.readLock(model, true)) {
            try {
                // Inline output is the parsed form, whose assignment output drops its left side.
                hasParsedOutput = model.isInlineOutput();
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                if (!alreadyLocked) {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    }

    /**
     *  Setting an error position - this implementation will set the cursor to the 
     *  location in the worksheet where the Error was generated by the parser. The 
     *  coordinates given with the input expression are relative to the position
     *  where the first character of input is expected. Rather than input expressions
     *  and lines of text as originally entered,  we are concerned instead with the 
     *  formatted input contents in paragraphs.  
     * @throws WmiNoReadAccessException 
     */
    private void locateErrorPoint(int errorPosition) throws WmiNoReadAccessException
    {
        pendingResult = null;

        if (model != null && errorPosition >= 0) {
            Iterator fields = WmiModelSearcher.searchDepthFirstForward(model, WmiModelSearcher.matchModelClass(WmiTextFieldModel.class)).iterator();
            while (fields.hasNext() && errorPosition >= 0) {
                WmiTextFieldModel tfModel = (WmiTextFieldModel) fields.next();
                // Only text fields inside an input group count toward the position, because error
                // offsets refer to input text and not to earlier output.
                if (WmiModelSearcher.findFirstAncestor(tfModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION)) != null) {
                    int size = tfModel.getLength();
                    for (int i = 0; i < size && errorPosition >= 0; i++) {
                        WmiModel mNode = tfModel.getChild(i);
                        int length = -1;
                        if (mNode instanceof WmiTextModel) {
                            WmiTextModel textNode = (WmiTextModel) mNode;
                            length = textNode.getLength();
                        }
                        // Each child moves the candidate cursor. A text child clamps the offset to
                        // its own length. For example, with errorPosition 7 and text children of
                        // length 5 and 4, the cursor goes to (first, 5), then to (second, 2), and
                        // the loop stops once the position goes negative.
                        pendingResult = new WmiModelPosition(mNode, Math.min(length, errorPosition));
                        // Only text contributes characters, so a child that is not a WmiTextModel does
                        // not use up any of the error position.
                        if (length > 0) {
                            errorPosition -= length;
                        }
                    }
                }
            }
        }
    }

    /**
     *  Append a new input line to the model and return the cursor position in it.
     *
     * @throws WmiNoReadAccessException 
     * @throws WmiNoWriteAccessException 
     */
    private WmiModelPosition buildInputResult() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiModelPosition result = null;
        if (this.model != null) {
            WmiWorksheetModel doc = (WmiWorksheetModel) this.model.getDocument();
            if (doc != null) {
                WmiInputRegionModel cGroup = new WmiInputRegionModel(doc);
                WmiTextFieldModel tfModel = new WmiTextFieldModel(doc);
                tfModel.updateFontStyle("Maple Input");
                tfModel.setPrompt();
                cGroup.appendChild(tfModel);
                this.model.appendChild(cGroup);
                try {
                    doc.update(null);
                } catch (WmiNoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
                // The cursor goes to the end of the new text field, after the edit has been
                // applied.
                result = WmiModelUtil.mapEndOfCompositeModel(tfModel).getModelPosition(doc);
            }
        }
        return result;
    }

    /**
     *  Insert the given WmiModel into the worksheet, wrapped in an output region and a
     *  text field styled with the given labels. 
     *
     * @throws  WmiNoWriteAccessException 
     * @throws  WmiNoReadAccessException 
     */
    private void insertOutputGroup(String headerLabel, String footerLabel, WmiModel outputNode) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (outputHelper == null) {
            outputHelper = new WorksheetOutputConnection(model);
        }
        // Pending buffered text is written before the group is inserted, so it appears above the
        // new output region.
        outputHelper.flush();

        if (this.model != null) {
            boolean modelIsGroup = model.isVisible();
            WmiModel mGroup = this.model;
            // Climbs to the nearest visible model. That model is refreshed below if inserting
            // made the model visible.
            while(mGroup != null && !mGroup.isVisible()) {
                mGroup = mGroup.getParent();
            }
            WmiMathDocumentModel doc = this.model.getDocument();
            if (doc != null) {
                WmiTextFieldModel newModel = null;
                WmiOutputRegionModel outputSection;
                // An output region passed in is inserted as it is. Any other node is wrapped in a
                // new output region and text field.
                if (outputNode instanceof WmiOutputRegionModel) {
                    outputSection = (WmiOutputRegionModel)outputNode;
                } else {
                    outputSection = new WmiOutputRegionModel(doc);
                    if (outputNode instanceof WmiTextFieldModel) {
                        newModel = (WmiTextFieldModel) outputNode;
                        outputSection.appendChild(newModel);
                    } else {
                        newModel = new WmiTextFieldModel(doc);
                        outputSection.appendChild(newModel);
                        newModel.appendChild(outputNode);
                    }

                    if (outputNode instanceof WmiSpreadsheetModel) {
                        newModel.addAttribute("alignment", "centred");
                    }
                    
                    // The header label is the font style and the footer label the layout style of
                    // the text field.
                    if (headerLabel != null) {
                        newModel.updateFontStyle(headerLabel);
                    }
                    
                    if (footerLabel != null) {
                        newModel.updateLayoutStyle(footerLabel);
                    }
                }
                
                this.model.appendChild(outputSection);

                WmiCompositeModel pModel = WmiModelSearcher.findFirstAncestor(this.model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                if (pModel != null) {
                    doc.markDirty(pModel);
                }

                if (!modelIsGroup && this.model.isVisible()) {
                    doc.markDirty(mGroup);
                }
                try {
                    doc.update(null);
                    // Change notification is only sent here when there is no presentation block;
                    // otherwise the block was already marked dirty.
                    if (pModel == null && newModel != null) {
                        doc.positionUpdateNotification(newModel, 0, false);
                    }
                } catch (WmiNoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
        }
    }

    protected void printFormattedOutput(Dag outputDag, String mathExpressionLabel, String outputLabel)
    {
        WmiWorksheetModel doc = (WmiWorksheetModel) this.model.getDocument();
        // The whole formatting pass runs under the document write lock, which is released in the
        // finally block.
        if (WmiModelLock.writeLock(doc, true)) {
            try {
                WmiMathWrapperModel expr = new WmiMathWrapperModel(doc);
                expr.updateFontStyle(mathExpressionLabel);
                // The worksheet math context takes the imaginary unit from the worksheet.
                WmiMathContext mathContext = new WmiGroupKernelAdapter.WmiWorksheetMathContext((WmiFontAttributeSet) expr.getAttributes(), doc);

                // Set the format mask on the context, so that the displayed output can
                // be reformatted when the mask changes:
                WmiAttributeSet groupAttr = model.getAttributesForRead();
                mathContext.setFormatMask((String) groupAttr.getAttribute("outputmask"));
                Object applyIntCriteria = groupAttr.getAttribute("applyint");
                mathContext.setApplyInteger(applyIntCriteria != null && applyIntCriteria.equals("true"));

                Object applyRationalCriteria = groupAttr.getAttribute("applyrational");
                mathContext.setApplyRational(applyRationalCriteria != null && applyRationalCriteria.equals("true"));

                Object engineeringNotationCriteria = groupAttr.getAttribute("engineeringnotation");
                mathContext.setEngineeringNotation(engineeringNotationCriteria != null && engineeringNotationCriteria.equals("true"));
                
                Dag workDag = unwrapOutputNode(outputDag);
                Dag renderedDag = workDag;
                Dag typesetDag = workDag;

                // If there are a huge number of nodes, just dump a string into the textfield.  The
                // text field will be somewhat faster than the math renderer.
                long nodeCount = DagUtil.getNodeCount(workDag);

                WmiWorksheetProperties p = WmiWorksheetPropertiesManager.getInstance().getProperties();
                boolean nodeLimitEnabled = p.getPropertyAsBoolean("Numerics", 
                    "Node Limit Enabled", false, true);
                int nodeLimit = p.getPropertyAsInt("Numerics", 
                    "Node Limit", false, 1000000);

                // Past the node limit, the result is replaced by a message string, and that string
                // is used for both the rendered and typeset forms.
                if (nodeLimitEnabled && nodeCount > nodeLimit) {

                    // Overwrite whatever we have with the node limit message
                    String textString = resourceBundle.getStringForKey("Node_Limit_Message", 
                            Integer.toString(nodeLimit));
                    renderedDag = DagUtil.createNameDag(textString);
                    
                    // use the same dag for the typeset form
                    typesetDag = renderedDag;
                } else {
                    // A typeset directive is split into rendered and typeset dags only when pretty
                    // printing is enabled.
                    if (WmiMathWrapperModel.identifyTypesettingOutputDag(workDag) && doc.useTypesetting()) {
                        Dag [] dags = WmiMathWrapperModel.getTypesettingDagComponents(workDag);
                        renderedDag = dags[0];
                        typesetDag = dags[1];
                    }
                }

                // split an MPRINTSLASH dag into its two parts
                if (renderedDag == typesetDag && DagUtil.isprintSlash(renderedDag)) {
                    Dag tmpDag = renderedDag;
                    renderedDag = DagUtil.getDisplayDataFromPrintslash(tmpDag);
                    typesetDag = DagUtil.getSemanticDataFromPrintslash(tmpDag);                           
                }

                // If the typeset dag names an INTERFACE_PLOT function, then
                // strip the "INTERFACE_" prefix from the function name
                if (typesetDag != null && typesetDag.getType() == 41) {
                    typesetDag = typesetDag.getChild(1);
                    if (typesetDag.getType() == 18 &&
                        typesetDag.getChild(0) != null &&
                        typesetDag.getChild(0).getType() == 8) {
                        String functionLabel = typesetDag.getChild(0).getData(); 
                        if (functionLabel != null && functionLabel.startsWith("INTERFACE_PLOT")) {
                            // "INTERFACE_" is 10 characters long, so the substring keeps the rest
                            // of the name. For example, "INTERFACE_PLOT3D" becomes "PLOT3D", and
                            // the call is rebuilt with the shorter name over the same operands.
                            String functionName = functionLabel.substring(10);
                            Dag functionDag = Dag.createDag(8, null, functionName, false);
                            Dag operandsDag = typesetDag.getChild(1);
                            Dag [] children = new Dag[2];
                            children[0] = functionDag;
                            children[1] = operandsDag;
                            Dag transformDag = Dag.createDag(18, children, null, false);
                            typesetDag = transformDag;
                        }
                    }
                }    
                
                // for already parsed output, use the second operand of the rendered dag
                if (hasParsedOutput && renderedDag.getType() == 41) {
                    renderedDag = renderedDag.getChild(1);
                }     

                Dag displayDag = DagBuilder.normalize(renderedDag);

                // wrap the symbols in the arguments of Units:-Unit calls
                rewriteUnitArguments(typesetDag);
                
                // look for operator function applications and simplify
                // them to algebraic applications
                if (containsKnownFunction(renderedDag)) {
                    displayDag = rewriteKnownFunctions(displayDag, typesetDag);
                }
                
                expr.createMathChildren(displayDag, typesetDag, mathContext);
                // When the rendered and typeset dags differ, the formatted display dag is stored
                // as alternative source.
                if (renderedDag != typesetDag) {
                    // use the formatted display dag as the alternative source
                    String altSource = DagBuilder.createDotm(displayDag);
                    expr.setDisplayDotM(altSource);
                }
                
                insertOutputGroup(mathExpressionLabel, outputLabel, expr);
                
                // Once the expression is in the document, it is reformatted only when an output
                // mask label is set.
                if (mathContext.getFormatMask() != null) {
                    // Now, we need to rebuild the display:
                    WmiFormatNumeric.reformat(expr, mathContext, doc);
                    doc.update(null);
                }

                // A group with a reference label has the label brought up to date with the new
                // output.
                if (model.hasReference()) {
                    model.updateReferenceLabel();
                    doc.update(null);
                }

            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (WmiNoWriteAccessException ne) {
                ExceptionDialog.report(ne);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
    }

    private Dag wrapSymbolNodes(Dag dag)
    {
        Dag result = dag;
        int numChildren = result.getLength();
        if (numChildren > 0) {
            Dag [] children = result.getChildrenAsArray();
            for (int i = 0; i < numChildren; i++) {
                Dag child = result.getChild(i);
                if (child.getType() == 8) {
                    // Copy on write: the shallow copy is taken before the first change, so the
                    // caller's dag is left as it was. Later changes reuse the same copy.
                    if (result == dag) {
                        // children array still references original dag
                        // need to reset children array so that we do not
                        // modify the original dag structure.
                        result = result.copy();
                        children = result.getChildrenAsArray();
                    }
                    Dag [] nameChildren = new Dag[1];
                    nameChildren[0] = child;
                    Dag nameDag = Dag.createDag(19, nameChildren, null, false);
                    Dag [] sequenceChildren = new Dag[1];
                    sequenceChildren[0] = nameDag;
                    children[i] = Dag.createDag(29, sequenceChildren, null, false);
                }

                // Children of type 19 are not descended into. Other children are rewritten
                // recursively and only replace the original slot if something actually changed.
                if (child.getType() != 19) {
                    Dag rewrittenChild = wrapSymbolNodes(child);
                    if (rewrittenChild != child) {
                        if (result == dag) {
                            // children array still references original dag
                            // need to reset children array so that we do not
                            // modify the original dag structure.
                            result = result.copy();
                            children = result.getChildrenAsArray();
                        }
                        children[i] = rewrittenChild;
                    }
                }
            }
        }

        return result;
    }

    private void rewriteUnitArguments(Dag root)
    {
        if (root == null) {
            return;
        }

        int numChildren = root.getLength();
        boolean unitsArgs = false;

        // rewrite the arguments to the Units:-Unit construct
        if (root.getType() == 18) {
            Dag printedDag = root.getChild(0);
            if (printedDag.getType() == 8) {
                String name = printedDag.getData();
                if (name != null && name.equals("Units:-Unit")) {
                    unitsArgs = true;
                }
            }
        }

        if (unitsArgs) {
            // Index 0 holds the Units:-Unit name itself, so only the arguments from index 1 on are
            // wrapped.
            for (int i = 1; i < numChildren; i++) {
                Dag unitDag = root.getChild(i);
                Dag rewrittenDag = this.wrapSymbolNodes(unitDag);
                if (rewrittenDag != unitDag) {
                    // This writes into the array returned by getChildren. As the copy-on-write
                    // logic above assumes, that array is the node's own, so the typeset dag is
                    // changed in place.
                    Dag [] children = root.getChildrenAsArray();
                    children[i] = rewrittenDag;
                }
            }
        } else {
            // search for a unit arguments in the sub-structure of 
            // this dag
            for (int i = 0; i < numChildren; i++) {
                Dag child = root.getChild(i);
                this.rewriteUnitArguments(child);
            }
        }
    }


    /**
     *  Identify any function applications of known functions or operators,
     *  either as calls or as qualified names of the form `Package:-Function`.
     */
    private boolean containsKnownFunction(Dag root)
    {
        boolean result = false;
        if (root.getType() == 9) {
            // For type 9 nodes the function name is child 1, not child 0.
            Dag functionDag = root.getChild(1);
            if (functionDag.getType() == 8) {
                String functionName = functionDag.getData();
                if (mapleFunctionSet.contains(functionName)) {
                    result = true;
                }
            }
        } else if (root.getType() == 8) {
            // additional check to see if this symbol is a qualified name
            // of form `Package:-Function` that should be simplified
            String fullLabel = root.getData();
            String label = root.getDataOnly();
            // A qualified name shows a shorter display name that is a suffix of the full label.
            // For example, "Package:-sin" displays as "sin", which is in the known set.
            if (!label.equals(fullLabel) && fullLabel.endsWith(label)) {
                if (mapleFunctionSet.contains(label)) {
                    // qualified name of a known function
                    result = true;
                }
            }
        }

        if (!result) {
            // recurse to the children
            int numChildren = root.getLength();
            for (int i = 0; i < numChildren; i++) {
                Dag child = root.getChild(i);
                result = this.containsKnownFunction(child);
                if (result) {
                    break;
                }
            }
        }

        return result;
    }

    private Dag rewriteKnownFunctions(Dag workingDag, Dag rawDag)
    {
        Dag result = workingDag;
        // When the display and typeset dags are the same instance, the rewrite works on a deep
        // copy so the typeset form stays unchanged.
        if (workingDag == rawDag) {
            // work on a copy so that the typeset dag is not modified
            result = rawDag.deepCopy();
        }

        // A leaf can only be a qualified name to strip. Any other dag is rewritten in place,
        // operator by operator.
        if (result.getLength() == 0) {
            // simplify a symbol of the form `Packages:-Function` 
            // to `Function`
            Dag newDag = stripQualifiedName(result);
            if (newDag != null) {
                result = newDag;
            }
        } else {
            // process each operator node
            rewriteOperatorNodes(result);
        }

        return result;
    }

    /**
     *  Rewrite any known (algebraic) operator calls to simple symbols
     */
    private void rewriteOperatorNodes(Dag dag)
    {
        int numChildren = dag.getLength();
        for (int i = 0; i < numChildren; i++) {
            Dag child = dag.getChild(i);
            if (child.getType() == 9) {
                Dag nameDag = child.getChild(1);
                if (nameDag.getType() == 8) {
                    String functionName = nameDag.getData();
                    if (mapleFunctionSet.contains(functionName)) {
                        // Single-character names are the operators. Only ^, *, + and . are
                        // rewritten, and only when the parent has type 18. "-" and "/" are left as
                        // calls.
                        if (functionName.length() == 1) {
                            // transform some operations to algebraic forms
                            char c = functionName.charAt(0);
                            if (dag.getType() == 18) {
                                switch (c) {
                                    case '^':
                                        convertPowerNode(dag);
                                        // When the conversion rewrote this node's children, the scan
                                        // restarts on the new shape and returns. Going on with the
                                        // old child count and indexes would walk stale positions.
                                        // An unconverted call is kept and the scan goes on.
                                        if (dag.getType() == 13) {
                                            rewriteOperatorNodes(dag);
                                            return;
                                        }
                                        break;
                                    case '*':
                                        convertProductNode(dag);
                                        rewriteOperatorNodes(dag);
                                        return;
                                    case '+':
                                        convertSumNode(dag);
                                        rewriteOperatorNodes(dag);
                                        return;
                                    case '.':
                                        convertDotNode(dag);
                                        rewriteOperatorNodes(dag.getChild(1));
                                        return;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            // simplify the function call
                            Dag [] children = dag.getChildrenAsArray();
                            // A known function with a longer name, such as sin, has its call node
                            // replaced in place by just its name node.
                            children[i] = nameDag;                         
                        }
                    }
                }
            } else {
                // if the child is a symbol of the form `PackageName:-Function`,
                // simplify as `Function`
                Dag newDag = stripQualifiedName(child);
                if (newDag != null) {
                    Dag [] children = dag.getChildrenAsArray();
                    children[i] = newDag;
                } else {
                    this.rewriteOperatorNodes(child);
                }
            }
        }
    }

    /**
     *  Simplify a symbol of the form `Packages:-Function` to `Function`
     */
    private Dag stripQualifiedName(Dag dag)
    {
        Dag result = null;
        if (dag.getType() == 8) {

            // additional check to see if this symbol is a qualified name
            // of form `Package:-Function` that should be simplified
            String fullLabel = dag.getData();
            String label = dag.getDataOnly();
            if (!label.equals(fullLabel) && fullLabel.endsWith(label)) {
                if (mapleFunctionSet.contains(label)) {
                    // qualified name of a known function
                    result = DagUtil.createNameDag(label);
                }
            }
        }
        return result;
    }

    private void convertPowerNode(Dag dag)
    {
        Dag operandsDag = dag.getChild(1);
        Dag [] children = operandsDag.getChildrenAsArray();
        // Only a binary call such as ^(x,2) is converted. Any other operand count leaves the node
        // as a function call.
        if (children.length == 2) {
            // this is a legitimate power call e.g. x^2
            //     ie. ^(x,2)
            // rewrite
            dag.setChildren(children);
            dag.setType(13);
            dag.setData(null);
            dag.setAttributes(null);
        }
    }

    private void convertProductNode(Dag dag)
    {
        Dag operandsDag = dag.getChild(1);
        Dag [] children = operandsDag.getChildrenAsArray();
        // Each operand is paired with ONE. For example, *(a,b,c) becomes children [a,1,b,1,c,1]
        // under type 14.
        Dag [] newChildren = new Dag[2*children.length];
        // pair each operand with a unit exponent
        for (int i = 0; i < children.length; i++) {
            newChildren[2*i] = children[i];
            newChildren[2*i+1] = DagConstants.ONE;
        }
        dag.setChildren(newChildren);
        dag.setType(14);
        dag.setData(null);
        dag.setAttributes(null);
    }

    private void convertSumNode(Dag dag)
    {
        Dag operandsDag = dag.getChild(1);
        Dag [] children = operandsDag.getChildrenAsArray();
        // Each operand is paired with ONE. For example, +(a,b) becomes children [a,1,b,1] under
        // type 16.
        Dag [] newChildren = new Dag[2*children.length];
        // pair each operand with a unit coefficient
        for (int i = 0; i < children.length; i++) {
            newChildren[2*i] = children[i];
            newChildren[2*i+1] = DagConstants.ONE;
        }
        dag.setChildren(newChildren);
        dag.setType(16);
        dag.setData(null);
        dag.setAttributes(null);
    }

    private void convertDotNode(Dag dag)
    {
        Dag operandsDag = dag.getChild(1);
        // The node keeps its type. Only the function name is replaced by the string "." and the
        // operands stay as they are.
        Dag [] newChildren = new Dag[2];
        newChildren[0] = DagUtil.createNameDag(".");
        newChildren[1] = operandsDag;
        dag.setChildren(newChildren);
    }
    
    private Dag unwrapOutputNode(Dag dag)
    {
        Dag result = dag;
        if (result != null && result.getType() == 29) {
            // Only a type 29 wrapper with exactly one child is unwrapped. A null dag, or a wrapper
            // with several children, is returned unchanged.
            if (result.getLength() == 1) {
                // extract and return the child
                result = result.getChild(0);
            }
        }
        return result;
    }

    private String getWorksheetOption(String option)
    {
        String result = null;
        WmiWorksheetModel rmodel = (WmiWorksheetModel) this.model.getDocument();
        result = rmodel.getInterfacePropertyAsString(option);
        return result;
    }

    private void dispatchPlot(Dag dag, boolean render, Dag untranslatedDag) throws PlotException
    {
        // This method determines how the plot will be rendered to the user.
        String option = getWorksheetOption("plotdevice");

        // Only "inline" inserts the plot into the worksheet. Every other plotdevice value is
        // treated as a file format for export.
        if ("inline".equals(option)) {
            if (WmiModelLock.writeLock(this.model, true)) {
                ArrayList plotErrors = new ArrayList();
                try {
                    WmiModel plotNode = null;
                    Dag [] children = dag.getChildrenAsArray();
                    if (children.length > 0 && DagUtil.isFunctionNamed(children[0], "_PLOTARRAY")) {
                        // translate the structure as a plotarray
                        plotNode = buildPlotArray(children[0], plotErrors);
                    } else {
                        plotNode = buildPlotModel(dag, render, false, untranslatedDag, plotErrors);
                    }

                    if (plotNode != null) {
                        this.insertOutputGroup("Maple Plot", "Maple Plot", plotNode);
                    }
                } catch (WmiNoReadAccessException e) {
                    ExceptionDialog.report(e);
                } catch (WmiNoWriteAccessException ne) {
                    ExceptionDialog.report(ne);
                } catch (PlotError e) {
                    // A PlotError is reported as worksheet output rather than in a dialog.
                    plotErrors.add(e.getLocalizedMessage());
                } finally {
                    WmiModelLock.writeUnlock(this.model);
                }

                // Errors are gathered while the write lock is held and printed only after it is
                // released, since printOutput writes to the model on its own.
                if (plotErrors.size() > 0) {
                    String error = "";

                    for (int i=0;i<plotErrors.size();i++) {
                        error += plotErrors.get(i);
                    }


                    this.printOutput(error, false, "Error", "Error");
                }
            }
        } else {
            this.renderPlotToFile(dag, render, untranslatedDag, option);
        }
    }

    private void renderPlotToFile(Dag dag, boolean render, Dag untranslatedDag, String option) throws PlotException
    {
        String format = option.trim().toLowerCase();
        try {
            // Now parse the options...  assign them to the model...
            Rectangle2D.Float dim = new Rectangle2D.Float(0.0F, 0.0F, -1, -1);
            String optionString = getWorksheetOption("plotoptions");

            // Add default options for postscript, such as landscape orientation
            if (option != null && ("ps".equalsIgnoreCase(option) || "eps".equalsIgnoreCase(option) || "postscript".equalsIgnoreCase(option))) {
                if (optionString == null) {
                    optionString = "noborder=false, orientation=landscape";
                } else {
                    optionString = "noborder=false, orientation=landscape, " + optionString;
                }
            }

            Object [] initializeArgs = PlotExportFactory.parseOptions(optionString, dim);

            // A missing width takes the height, and a missing height then takes the width. With
            // neither given, gif gets 512x512, jpeg 480x480 and other formats 400x400, because the
            // width is filled first and the height copies it.
            if (dim.width < 1) {
                if (dim.height > 0) {
                    dim.width = dim.height;
                } else {
                    if ("gif".equals(format)) {
                        dim.width = 512;
                    } else if ("jpeg".equals(format) || "jpg".equals(format)) {
                        dim.width = 480;
                    } else {
                        dim.width = 400;
                    }
                }
            }

            if (dim.height < 1) {
                if (dim.width > 0) {
                    dim.height = dim.width;
                } else {
                    if ("gif".equals(format)) {
                        dim.height = 512;
                    } else if ("jpeg".equals(format) || "jpg".equals(format)) {
                        dim.height = 360;
                    } else {
                        dim.height = 400;
                    }
                }
            }

            /**********************************/
            /** Now for the output file name **/
            /**********************************/
            String fileName = getWorksheetOption("plotoutput");
            // An empty name falls back to "plot." plus the format. Otherwise the extension for the
            // format is appended unless it is already there; jpeg accepts a "jpeg" or "jpg"
            // ending.
            if (fileName == null || fileName.length() == 0) {
                fileName = "plot." + format;
            } else if ("jpeg".equals(format) || "jpg".equals(format)) {
                if (!(fileName.endsWith("jpeg") || fileName.endsWith("jpg"))) {
                    fileName += "." + "jpg";
                }
            } else if ("ps".equals(format) || "eps".equals(format) || "cps".equals(format) || "postscript".equals(format)) {
                if (!(fileName.endsWith(".ps") || fileName.endsWith(".eps"))) {
                    fileName += "." + "eps";
                }
            } else if (!fileName.endsWith("." + format)) {
                fileName += "." + format;
            }

            File f = null;
            // A bare file name, one with no separator, is resolved against the worksheet's
            // currentdir when that is set. Names with a path are used as given.
            if (fileName.indexOf(File.separator) < 0 && fileName.indexOf('/') < 0) {
                String currentDir = getWorksheetOption("currentdir");
                if (currentDir != null) {
                    f = new File(currentDir, fileName);
                } else {
                    f = new File(fileName);
                }
            } else {
                f = new File(fileName);
            }

            // One exporter is kept per handler. Exports are only queued here and are started when
            // EVALEND arrives in processComputationStateChange.
            if (plotWindow == null) {
                plotWindow = new PlotExporter((WmiWorksheetModel) model.getDocument());
            }

            plotWindow.enqueueExport(this, dag, untranslatedDag, format, f, (int) dim.width, (int) dim.height, render, initializeArgs);
        } catch (Exception e) {
            ExceptionDialog.report(e);
        }
    }

    private WmiModel buildPlotArray(Dag dag, List plotErrors) throws WmiNoReadAccessException, WmiNoWriteAccessException, PlotException
    {
        WmiModel result = null;

        if (DagUtil.isFunctionNamed(dag, "_PLOTARRAY")) {
            if (dag.getLength() < 1) {
                throw new PlotException("Improperly formatted _PLOTARRAY does not have enough arguments.");
            }

            Dag [] children = dag.getChild(1).getChildrenAsArray();

            if (!DagUtil.isList(children[0])) {
                throw new PlotException("_PLOTARRAY must have plots stored in a LIST.");
            }

            // We will now wind up creating a table, so modify our inputs accordingly
            int numRows = 1;
            int numColumns = 1;
            int listDim = children[0].getLength();
            // The array counts as 2-D when its first element is itself a list. The rows are the
            // list length and the columns the length of the longest sublist.
            if (DagUtil.isList(children[0].getChild(0))) {
                // we have a 2d object, not 1d
                numRows = listDim;
                // now find the length of the longest subdimension (ie #columns in matrix)
                for (int i=0; i<listDim; i++) {
                    int dim2 = children[0].getChild(i).getLength();
                    if (dim2 > numColumns) {
                        numColumns = dim2;
                    }
                }
            } else {
                // 1-d object
                numColumns = children[0].getLength();
            }

            ArrayList<WmiModel> modelChildren = new ArrayList<WmiModel>();
            for (int i=0; i<listDim; i++) {
                if (DagUtil.isList(children[0].getChild(i))) {
                    Dag [] listChildren = children[0].getChild(i).getChildrenAsArray();
                    for (int j=0; j<listChildren.length; j++) {
                        // Array cells are always built with render true and hyperModel true, so
                        // each cell gets the sizing for array cells instead of the worksheet's
                        // stored plot size.
                        WmiModel temp = buildPlotModel(listChildren[j], true, true, null, plotErrors);
                        modelChildren.add(temp);
                    }
                    // Short rows are padded with nulls so the cells fill the table row by row. For
                    // example, [[p1,p2],[p3]] gives a 2x2 table with cells p1, p2, p3 and an empty
                    // cell.
                    for (int j=listChildren.length; j<numColumns; j++) {
                        modelChildren.add(null);
                    }
                } else {
                    WmiModel temp = buildPlotModel(children[0].getChild(i), true, true, null, plotErrors);
                    modelChildren.add(temp);
                }
            }

            WmiMathDocumentModel doc = this.model.getDocument();
            result = WmiWorksheetInsertTable.createTable(doc, numRows, numColumns, modelChildren);
            if (result instanceof WmiTableModel) {
                ((WmiTableModel) result).attachPlotsToLinker();
            }
        }

        return result;
    }

    private WmiModel buildPlotModel(Dag dag, boolean render, boolean hyperModel, Dag untranslatedDag, List plotErrors) throws WmiNoWriteAccessException
    {
        WmiModel mathNode = null;
        Dag innerDag = dag;

        // unwrap 2-D and 3-D plot structures
        if (DagUtil.isFunctionNamed(dag, "PLOT") ||
            DagUtil.isFunctionNamed(dag, "INTERFACE_PLOT")) 
        { 
            // PLOT and INTERFACE_PLOT force render true, and PLOT3D and INTERFACE_PLOT3D force it
            // false, whatever the caller passed. The plot data is child 1.
            render = true;
            innerDag = dag.getChild(1);
        } else if (DagUtil.isFunctionNamed(dag, "PLOT3D") ||
            DagUtil.isFunctionNamed(dag, "INTERFACE_PLOT3D")) 
        { 
            render = false;
            innerDag = dag.getChild(1);
        }

        String option = getWorksheetOption("plotdevice");
        // The "avs" device always takes the component path, even for plots with render true.
        if (render && !"avs".equalsIgnoreCase(option)) {
            mathNode = this.buildPlotObject(innerDag, render, hyperModel, untranslatedDag, plotErrors);
        } else {
            mathNode = this.createPlotComponent(innerDag, render, hyperModel, untranslatedDag, plotErrors);
        }

        return mathNode;
    }
    
    private PlotMainModel buildPlotObject(Dag dag, boolean render, boolean hyperModel, Dag untranslatedDag, List plotErrors)
    {
        PlotMainModel plottable = null;
    
        WmiMathDocumentModel doc = this.model.getDocument();
        
        Plot2DContext plotBuilder = new Plot2DContext();
        try {
            // Build up the model's attributes so that the plot will be consistent with
            // the worksheet.
            WmiAttributeSet attrSet = this.model.getAttributesForRead();
    
            Object option = attrSet.getAttribute("outputmask");
            Object engOption = attrSet.getAttribute("engineeringnotation");
            Object gtparserOption = attrSet.getAttribute("applyint");
            plotBuilder.setNumericFormatting(option == null ? null : option.toString(),
                engOption == null ? null : engOption.toString(),
                gtparserOption == null ? null : gtparserOption.toString());
    
            // Record the dimensions and attributes of the plot-model
            WmiPlotPersistenceInfo plotInfo = this.model.getPlotInfo();
            PlotSize modelSize = null;
            if (plotInfo != null && !plotInfo.isThumbnail()) {
                modelSize = plotInfo.getSize();
            }
    
            this.model.nextPlot();
            
            final PlotAttributeSet attrs = plotBuilder.getCurrentAttributes();
            // Array cells get -1 for width and height instead of the stored worksheet plot size.
            if (hyperModel) {
                attrs.setWidth(-1);
                attrs.setHeight(-1);
            } else if (modelSize != null) {
                attrs.setWidth(modelSize.getWidth());
                attrs.setHeight(modelSize.getHeight());
            }
    
            // Build and insert the plot model
            if (WmiModelLock.writeLock(this.model, true)) {
                try {
                    PlotModel built = PlotFactory.createPlotModel(doc, dag, null, plotBuilder);
                    if (!(built instanceof PlotMainModel)) {
                        throw new PlotException("Not a valid PLOT DAG.");
                    }
                    plottable = (PlotMainModel) built;
    
                    // The attributes recorded for the previous plot of the group are carried over
                    // to the new plot.
                    if (plottable != null && plotInfo != null) {
                        plotInfo.applyAttributes(plottable);
                    }
    
                    // Apply the output mask to the plot's text
                    if ((plottable.getAttributes() instanceof PlotTopLevelAttributeSet)) {
                        PlotTopLevelAttributeSet plotAttr = (PlotTopLevelAttributeSet)plottable.getAttributes();
                        WmiFontAttributeSet textStyle = new WmiFontAttributeSet();
                        plotAttr.updateFontAttributes(textStyle);
                        
                        WmiMathContext mathContext = new WmiGroupKernelAdapter.WmiWorksheetMathContext(textStyle, doc);
    
                        String outputMask = (String)attrSet.getAttribute("outputmask");
                        
                        if (outputMask != null) {
                            mathContext.setFormatMask(outputMask);                               
                            // Set the mask on the context, so that the displayed output can
                            // be reformatted when the mask changes:
                            Object applyIntCriteria = attrSet.getAttribute("applyint");
                            mathContext.setApplyInteger(applyIntCriteria != null && applyIntCriteria.equals("true"));

                            Object applyRationalCriteria = attrSet.getAttribute("applyrational");
                            mathContext.setApplyRational(applyRationalCriteria != null && applyRationalCriteria.equals("true"));

                            Object engineeringNotationCriteria = attrSet.getAttribute("engineeringnotation");
                            mathContext.setEngineeringNotation(engineeringNotationCriteria != null && engineeringNotationCriteria.equals("true"));

                            // Now, we need to rebuild the display:
                            WmiFormatNumeric.reformat(plottable, mathContext, doc);
                            doc.update(null);
                        }
                    }
                } finally {
                    WmiModelLock.writeUnlock(this.model);
                }
                
                // When an untranslated dag is supplied, the plot's smartplot handler keeps the
                // source dag.
                if (plottable != null && untranslatedDag != null) {
                    plottable.getSmartHandler().addExpressionDag(untranslatedDag, plotInfo);
    
                    if (WmiModelLock.writeLock(plottable, true)) {
                        try {
                            plottable.getDocument().markDirty(plottable.getDocument());
                        } finally {
                            WmiModelLock.writeUnlock(plottable);
                        }
                    }
                }
            }
        } catch (WmiNoWriteAccessException e) {
            ExceptionDialog.report(e);
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (PlotException pde) {
            plotErrors.add("Error:" + pde.getLocalizedMessage());
        } catch (Exception e) {
            ExceptionDialog.report(e);
        }

        // Errors collected by the builder are appended in every case, including when a model was
        // built.
        plotErrors.addAll(plotBuilder.getWarnings());
        
        return plottable;
    }    

    private WmiPlotModel createPlotComponent(Dag dag, boolean render, boolean hyperModel, Dag untranslatedDag, List plotErrors) throws WmiNoWriteAccessException
    {
        WmiMathDocumentModel doc = this.model.getDocument();
        WmiPlotModel mathNode = new WmiPlotModel(doc);
        mathNode.addAttribute("type", (render ? "two-dimensional" : "three-dimensional"));
        mathNode.addAttribute("plot", dag);
        mathNode.addAttribute("formula", untranslatedDag);
        WmiPlotPersistenceInfo plotInfo = this.model.getPlotInfo();
        PlotSize modelSize = null;
        if (plotInfo != null && !plotInfo.isThumbnail()) {
            modelSize = plotInfo.getSize();
        }
        this.model.nextPlot();     

        // Array cells get a fixed size of 400 by 400. Otherwise the worksheet's stored plot size
        // is used when there is one.
        if (hyperModel) {
            Integer dim = new Integer(400);
            mathNode.addAttribute("width", dim);
            mathNode.addAttribute("height", dim);
        } else if (modelSize != null) {
            mathNode.addAttribute("width", new Integer((int) modelSize.getWidth()));
            mathNode.addAttribute("height", new Integer((int) modelSize.getHeight()));
        }
        
        PlotManager.setAlwaysShowLegends(WmiWorksheetPropertiesManager.getInstance().getProperties().getPropertyAsBoolean("Worksheets", "Display 2-D Legends", false, false));
        // The plot model creates its smartplot handler on first use.
        mathNode.getSmartplotHandler();

        mathNode.getModelProxy();
        
        return mathNode;
    }

    protected void openPlotWindow(Dag dag, boolean render, Dag untranslatedDag)
    {
        // Final so the Runnable below can reference it.
        final WmiWindowPlotView plotWin;
        WmiWorksheetModel mathDoc = (WmiWorksheetModel) this.model.getDocument();

        int id = mathDoc.getKernelID();
        KernelConnection kernel = mathDoc.getConnection();
        try {
            plotWin = new WmiWindowPlotView(kernel, id, dag, render, untranslatedDag);

            // The window is shown on the Swing event thread.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    plotWin.setVisible(true);
                    plotWin.requestFocus();
                }

            });
        } catch (PlotError e) {
            this.printOutput("Error, " + e.getLocalizedMessage(), false, "Error", "Error");
        }
    }

    /**
     * Write a line of output to the model.
     */
    protected void printLine(String theOutput)
    {
        this.printOutput(theOutput, true, "Line Printed Output", "Line Printed Output");
    }

    /**
     *  Obtain the enabled flag passed to this handler
     *  @return The flag indicating if output has been enabled
     */
    public boolean getOutputEnabled()
    {
        return this.outputEnabled;
    }

    /**
     *  Obtain the session id passed to this handler. It is the caret advance
     *  mode passed to the group once output is complete.
     *  @return The session id
     */
    public int getSessionId()
    {
        return this.sessionId;
    }

    /**
     *  Write output to the model
     *  @param theOutput the output to write
     *  @param newline flag to indicate if a newline character 
     *         should be inserted at the end of the output
     *  @param style the style to be associated with the text
     *  @param label the label to be associated with the text
     */
    public void printOutput(String theOutput, boolean newline, String style, String label)
    {
        // Code-page escapes are decoded before the text is buffered.
        theOutput = UnicodeEscapeEncoder.convertEscapeSequenceToUnicode(theOutput);

        // The output helper is created lazily on first use, and the other output paths do the
        // same.
        if (outputHelper == null) {
            outputHelper = new WorksheetOutputConnection(model);
        }
        outputHelper.writeOutput(theOutput, newline, style, label);
    }

    /**
     *  @return the kernel listener of the owning worksheet
     */
    public KernelListener getParentListener()
    {
        // Returns the owning worksheet's kernel listener, not a copy of this handler.
        return ((WmiWorksheetModel) model.getDocument()).getKernelListener();
    }

    public boolean processChar(KernelEvent me)
    {
        this.printOutput(me.getText(), false, "Line Printed Output", "Line Printed Output");
        return true;
    }

    public boolean processComputationStateChange(KernelEvent expr)
    {
        boolean flushRequired = false;

        // Every branch returns false, so the input is never reported as handled.
        if (expr.getStreamName().equals("DONE")) {
            if (this.outputHelper == null) {
                this.outputHelper = new WorksheetOutputConnection(this.model);
            }
            // Debug text gathered across processDebug calls is written out as a single line when
            // the evaluation is DONE.
            if (debugBuffer.length() > 0) {
                this.printOutput(debugBuffer.toString(), false, "Line Printed Output", "Line Printed Output");
                debugBuffer.setLength(0);
            }
        } else if (expr.getStreamName().equals("INTR")) {
            WmiKernelInterruptor.receivedInterruptAck(this.model.getDocument());
            this.printOutput("Warning,  computation interrupted", false, "Warning", "Warning");
            flushRequired = true;
        } else if (expr.getStreamName().equals("EVALEND")) {
            flushRequired = true;
            
            // See if we should complete a plot we were exporting.
            if (plotWindow != null) {
                plotWindow.startExport();
            }
        }

        // When a cursor target is pending, output is closed and the cursor is moved there. That
        // takes the place of the ordinary flush below, which is why flushRequired is cleared.
        if (pendingResult != null && this.model != null) {
            if (this.outputHelper == null) {
                this.outputHelper = new WorksheetOutputConnection(this.model);
            }
            this.outputHelper.close();
            flushRequired = false;
            if (WmiModelLock.readLock(this.model, false)) {
                try {
                    this.model.getDocument().positionUpdateNotification(pendingResult.getModel(), pendingResult.getOffset(), true);
                } catch (WmiNoReadAccessException e) {
                } finally {
                    WmiModelLock.readUnlock(this.model);
                }
            }
            pendingResult = null;
        }

        if (flushRequired) {
            if (this.outputHelper == null) {
                this.outputHelper = new WorksheetOutputConnection(this.model);
            }
            this.outputHelper.close();

            // The caret is advanced on the Swing event thread after output has been closed.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    KernelConnectionHandler.this.model.advanceCaret(
                        KernelConnectionHandler.this.sessionId, KernelConnectionHandler.this.outputEnabled);
                }

            });
        }

        return false;
    }

    public boolean processDebug(KernelEvent expr)
    {
        // this is used to handle DEBUG output

        String fmt = expr.getStreamName();
        if (fmt.equals("DEBUG")) {
            Dag tree = expr.getDag();
            if (tree != null && tree.getLength() > 0) {
                Dag text = tree.getChild(0);
                // DEBUG lines are concatenated. DEBUG_READLINE throws the collected text away
                // without printing it.
                debugBuffer.append(text.getData());
            }
        } else if (fmt.equals("DEBUG_READLINE")) {
            // clear the buffer
            debugBuffer.setLength(0);
        }
        return false;
    }

    public boolean processError(KernelEvent expr)
    {
        KernelErrorResult.FormattedErrorMessage error = KernelErrorResult.parseErrorMessage(expr);

        StringBuffer errorString = new StringBuffer("Error, ");
        errorString.append(error.getText());
        String outputStyle = "Error";
        String outputLabel = "Error";
        int position = error.getWarningLevel();

        // On an unexpected end of statement, insert another input line instead of
        // printing the error.
        position -= 102;
        // An incomplete statement gets a fresh input line, and the cursor is placed in it once
        // output finishes. A warning replaces the error text.
        if (error.getText().equals("unexpected end of statement")) {
            if (WmiModelLock.writeLock(this.model, true)) {
                try {
                    pendingResult = buildInputResult();
                } catch (WmiNoReadAccessException e) {
                    ExceptionDialog.report(e);
                } catch (WmiNoWriteAccessException ne) {
                    ExceptionDialog.report(ne);
                } finally {
                    WmiModelLock.writeUnlock(this.model);
                }
            }

            // overwrite the old error text
            errorString.setLength(0);
            errorString.append("Warning, premature end of input, use <Shift> + <Enter> to avoid this message.");

            outputStyle = "Warning";
            outputLabel = "Warning";
        } else {
            // A non-negative position is mapped to a cursor location in the input, and the cursor
            // is moved there when output completes.
            if (position > -1 && WmiModelLock.readLock(model, false)) {
                try {
                    locateErrorPoint(position);
                } catch (WmiNoReadAccessException e) {
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
            boolean locked = WmiModelLock.writeLock(this.model.getDocument(), true);
            try {
                // The parsed meaning of every math expression in the next input group is discarded
                // after an error.
                WmiInputRegionModel group = (WmiInputRegionModel) WmiModelSearcher.findFirstDescendantForward(this.model,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
                if (group != null) {
                    Iterator mathList = WmiModelSearcher.searchDepthFirstForward(group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH)).iterator();
                    while (mathList.hasNext()) {
                        WmiDiscardParsedMeaningCommand.discardSemantics((WmiMathWrapperModel) mathList.next());
                    }
                }
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (WmiNoWriteAccessException ne) {
                ExceptionDialog.report(ne);
            } finally {
                if (locked) {
                    WmiModelLock.writeUnlock(this.model.getDocument());
                }
            }
        }

        String text = errorString.toString();
        // Texts longer than 650 characters are cut to their first 649 characters followed by
        // "...".
        if (text.length() > 650) {
            text = text.substring(0, 649) + "...";
        }

        this.printOutput(text, false, outputStyle, outputLabel);
        
        if (this.outputHelper == null) {
            this.outputHelper = new WorksheetOutputConnection(this.model);
        }
        // Flushing makes the error appear immediately rather than waiting for the end of
        // evaluation.
        this.outputHelper.flush();
        
        return true;
    }

    /**
     *  Handle the start directive by displaying the plot, either in a window
     *  or through the plot dispatcher.
     *  @param me the kernel event
     *  @return true the input was handled
     */
    public boolean processPlot(KernelEvent me)
    {
        Dag dag = me.getDag();
        String option = getWorksheetOption("plotdevice");
        try {
            if ("window".equals(option)) {
                this.openPlotWindow(dag, true, null);
            } else {
                this.dispatchPlot(dag, true, null);
            }
        } catch (PlotException pde) {
            ExceptionDialog.report(pde);
        }
        return true;
    }

    /**
     *  Handle the abort directive by displaying the plot as a 3-D plot, either in
     *  a window or through the plot dispatcher.
     *  @param me the kernel event
     *  @return true the input was handled
     */
    public boolean processPlot3D(KernelEvent me)
    {
        Dag dag = me.getDag();

        String option = getWorksheetOption("plotdevice");
        try {
            if ("window".equals(option)) {
                this.openPlotWindow(dag, false, null);
            } else {
                this.dispatchPlot(dag, false, null);
            }
        } catch (PlotException pde) {
            ExceptionDialog.report(pde);
        }
        return true;
    }

    /**
     *  When the parser sends a SUSPEND, force flush the output.
     *
     * @param expr
     * @return false
     */
    public boolean processReadLine(KernelEvent expr) {
        if (this.outputHelper != null) {
            this.outputHelper.flush();
        }
        return false;
    }

    /**
     *  Handle the errorresult directive by inserting an error output region
     *  with the error name and the error content.
     *  @param me the kernel event
     *  @return true the input was handled
     */
    public boolean handleErrorResult(KernelEvent me)
    {
        Dag dag = me.getDag();
        if (DagUtil.isExpSeq(dag) && dag.getLength() == 2) {
            Dag errorNameDag = dag.getChild(0);
            Dag contentDag = dag.getChild(1);
            contentDag = DagBuilder.normalize(contentDag);
            StringBuffer errorMessage = new StringBuffer("Error, ");
            errorMessage.append(errorNameDag.getData());

            // force write any buffered text
            if (this.outputHelper == null) {
                this.outputHelper = new WorksheetOutputConnection(this.model);
            }
            this.outputHelper.flush();

            // create an output region
            WmiWorksheetModel doc = (WmiWorksheetModel) this.model.getDocument();
            WmiOutputRegionModel errorSection = new WmiOutputRegionModel(doc);
            WmiTextFieldModel errorModel = new WmiTextFieldModel(doc);
            WmiTextFieldModel contentModel = new WmiTextFieldModel(doc);
            WmiTextModel nameNode = new WmiTextModel(doc, errorMessage.toString());
            WmiMathWrapperModel content = new WmiMathWrapperModel(doc);

            boolean locked = WmiModelLock.writeLock(errorSection, true);
            try {
                // Each text field gets a font style and then a layout style.
                errorSection.appendChild(errorModel);
                errorModel.appendChild(nameNode);
                errorModel.updateFontStyle("Error");
                nameNode.updateFontStyle("Error");
                errorModel.updateLayoutStyle("Error");

                errorSection.appendChild(contentModel);
                contentModel.appendChild(content);
                contentModel.updateFontStyle("Error");
                contentModel.updateLayoutStyle("Maple Output");
                content.createMathChildren(contentDag, new WmiMathContext((WmiFontAttributeSet) content.getAttributes()));

                this.insertOutputGroup("Error", "Error", errorSection);
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (WmiNoWriteAccessException ne) {
                ExceptionDialog.report(ne);
            } finally {
                if (locked) {
                    WmiModelLock.writeUnlock(errorSection);
                }
            }
        }

        return true;
    }

    /**
     *  Handle the display of a result according to the worksheet's prettyprint setting.
     *  @param me the kernel event
     *  @return true the input was handled
     */
    public boolean processRealMath(KernelEvent me)
    {
        WmiWorksheetProperties p = WmiWorksheetPropertiesManager.getInstance().getProperties();
        boolean nodeLimitEnabled = p.getPropertyAsBoolean("Numerics", 
            "Node Limit Enabled", false, true);
        int nodeLimit = p.getPropertyAsInt("Numerics", 
            "Node Limit", false, 1000000);

        Dag dag = null;
        // The node limit is checked here against the length of the source text, not a node count.
        // When it is exceeded, the limit message is shown instead of the result.
        if (nodeLimitEnabled && me.getDotm().length() > 1 * nodeLimit) {
            String textString = resourceBundle.getStringForKey("Node_Limit_Message", 
                Integer.toString(nodeLimit));
            dag = DagUtil.createNameDag(textString);
        }

        if (dag == null) {
            dag = me.getDag();  // get the top level dag from the math expression
        }

        WmiWorksheetModel doc = (WmiWorksheetModel) this.model.getDocument();
        // The worksheet's prettyprint attribute defaults to 3.
        int printMode = doc.getInterfaceProperty("prettyprint", 3);
        // Outside the formatted modes 2 and 3, or when pretty printing is disabled, a typeset
        // directive is reduced to its evaluation result before printing.
        if ((printMode < 2 || printMode > 3 || 
            printMode > 1 && printMode < 4 && !doc.useTypesetting()) &&
            WmiMathWrapperModel.identifyTypesettingOutputDag(dag)) {
            // extract the evaluation result from a typeset directive
            // rather than print the directive
            Dag secondChild = dag.getChild(1);
            if (DagUtil.isExpSeq(secondChild) && secondChild.getLength() == 1) {
                dag = secondChild.getChild(0);
            }
        }

        switch (printMode) {
            case 0 :
                // Mode 0 prints the slash numerator of the original dag, not the one unwrapped
                // above.
                dag = DagUtil.getDisplayDataFromPrintslash(me.getDag());
                WmiLPrintOptions prtOptions = new WmiLPrintOptions();
                prtOptions.setInLineIfPossible(true);
                prtOptions.setEscapeResult(true);
                prtOptions.setImaginaryUnit(((WmiWorksheetModel) this.model.getDocument()).getInterfacePropertyAsString("imaginaryunit"));
                String outputText = DagBuilder.lPrint(dag, prtOptions);
                this.printLine(outputText);
            break;

            case 1 :
                TTYFormatter renderer = new TTYFormatter();

                int kernelId = doc.getKernelID();
                KernelConnection connection = KernelProxy.getInstance().getKernelConnection(kernelId);
                Object screenWidthObj = connection.getInterfaceProperties().getValue("screenwidth");
                
                // The kernel's screenwidth property is used when it parses as a number. Otherwise
                // the width stays at 79.
                double screenWidth = 79;
                try
                {
                    if(screenWidthObj != null)
                    {
                        screenWidth = Double.parseDouble(screenWidthObj.toString());
                    }
                }
                catch(NumberFormatException e)
                {
                    // Do nothing
                }
                
                renderer.setContext(doc);
                KernelOutputWriter writer = KernelOutputWriter.create(this);
                renderer.display(DagUtil.getDisplayDataFromPrintslash(dag), writer, screenWidth);

                writer.close();
                if (this.outputHelper == null) {
                    this.outputHelper = new WorksheetOutputConnection(this.model);
                }
                this.outputHelper.onHidden();
            break;

            case 2 :
            case 3 :
                printFormattedOutput(dag, "2D Output", "Maple Output");
            break;

            case 4 :
                String outtext = me.getDotm();
                this.printOutput(outtext, true, "Line Printed Output", "Line Printed Output");
            break;

            case 5 :
            case 6 :
            case 8 :
                // Modes 5, 6 and 8 simplify the dag and then fall through to the default
                // plain-text print.
                dag = DagBuilder.normalize(dag);
            default:
                Dag tmpDag = null;
                
                String text;
                // With no dag, the expression's raw text is printed instead.
                if (dag != null) {
                    text = dag.toString();
                } else {
                    text = me.getText();
                }
                
                this.printOutput(text, true, "Line Printed Output", "Line Printed Output");
            break;
        }

        return true;
    }

    /**
     *  Handle the END directive. Spreadsheet completion is handled here.
     *  @param me the kernel event
     *  @return true the input was handled
     */
    public boolean processSpreadsheet(KernelEvent me)
    {
        Dag dag = me.getDag();
        String name = null;
        try {
            // The spreadsheet command name sits under child 0 when there are fewer than two
            // children and under child 1 otherwise. If it cannot be found, the name stays null and
            // the command goes to the dispatcher.
            if (dag.getLength() < 2) {
                name = dag.getChild(0).getChild(1).getData();
            } else {
                name = dag.getChild(1).getChild(1).getData();
            }
        } catch (ArrayIndexOutOfBoundsException ae) {
            ExceptionDialog.report(ae);
        } catch (NullPointerException ne) {
            ExceptionDialog.report(ne);
        }

        if (WmiModelLock.writeLock(this.model, true)) {
            try {
                if ("CreateSpreadsheet".equals(name)) {
                    // create a SpreadsheetModel at this point in the worksheet
                    WmiMathDocumentModel doc = this.model.getDocument();
                    String sheetName = WmiSpreadsheetManager.assignSpreadsheetName(
                        this.model.getDocument(), dag);
                    WmiSpreadsheetModel spreadsheet = new WmiSpreadsheetModel(doc);
                    spreadsheet.addAttribute("name", sheetName);
                    this.insertOutputGroup(null, null, spreadsheet);
                    // The kernel gets back the resolved sheet name as a name in place of the
                    // original dag.
                    me.setResponseAsDag(DagUtil.createNameDag(sheetName));
                } else {
                    // other name
                    WmiSpreadsheetManager.processSpreadsheet(me, this.model);
                }
            } catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (WmiNoWriteAccessException ne) {
                ExceptionDialog.report(ne);
            } catch (WmiSpreadsheetManager.WmiDuplicateSpreadsheetNameException appe) {
                // pass back an error dag for the spreadsheet error
                me.setResponseAsDag(WmiSpreadsheetManager.errorDuplicateName(appe.getName()));
            } finally {
                WmiModelLock.writeUnlock(this.model);
            }
        }

        return true;
    }

    /**
     *  Handle a symbol directive in the same way as a display directive.
     *  @param me the kernel event
     *  @return true the input was handled
     */
    public boolean processStream(KernelEvent me)
    {
        return processRealMath(me);
    }

    /**
     *  Handle the smartplot directive. A labelled empty plot is built for the
     *  expression, in 2-D for SMARTPLOT2D and in 3-D otherwise.
     *  @param me the kernel event
     *  @return true the input was handled
     */
    public boolean processSmartPlot(KernelEvent me)
    {
        String format = me.getStreamName();
        Dag dag = me.getDag();

        // Only SMARTPLOT2D renders in 2-D. The labelled empty plot is drawn, and the original dag
        // is kept as the untranslated source.
        boolean render = format.equals("SMARTPLOT2D");
        Dag newDag = PlotMainModelBuilder.createLabelledEmptyPlotDag(dag, render);
        try {
            String option = getWorksheetOption("plotdevice");
            if ("window".equals(option)) {
                this.openPlotWindow(newDag, render, dag);
            } else {
                this.dispatchPlot(newDag, render, dag);
            }
        } catch (PlotException pde) {
            ExceptionDialog.report(pde);
        }

        return true;
    }

    /**
     *  Handle the STATUS directive. This directive is used to run the Maple
     *  system and ssystem commands; the result is returned in the expression's dag.
     *  @param me the expression
     *  @return true the directive was handled
     */
    public boolean processSystem(KernelEvent me)
    {
        boolean handled = true;
        boolean enabled = true;

        WmiWorksheetProperties prefs = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (prefs != null) {
            enabled = Boolean.valueOf(prefs.getProperty("Worksheets", "EnableSystem", false));
        }

        Dag dag = me.getDag();
        Dag operation = dag.getChild(0);
        Dag commandName = dag.getChild(1);

        // currentdir is handled even when system commands are disabled by preference. The
        // preference default is disabled.
        if (enabled || "currentdir".equals(operation.getData())) {
            StringBuffer errorBuffer = new StringBuffer();
            CommandRunner runner = CommandRunner.getInstance();
            boolean retrieveReturnValue = operation.getData().equals("ssystem");
            boolean openConsole = operation.getData().equals("system");
            String cmdName = commandName.getData();
            WmiMathDocumentModel owner = this.model.getDocument();
            File dir = null;
            if (owner instanceof WmiWorksheetModel) {
                // Commands run in the kernel's currentdir when it is a String. Otherwise dir stays
                // null.
                Object dirName = ((WmiWorksheetModel) owner).getConnection().getInterfaceProperties().getValue("currentdir");
                if (dirName instanceof String) {
                    dir = new File((String) dirName);
                }
            }

            // ssystem returns an expression sequence holding [exitCode, output text]. system runs
            // with a console and returns only the exit code. Other operations leave the dag
            // unchanged.
            if (retrieveReturnValue) {
                // System command coded to return a value
                int exitCode = runner.execute(cmdName, null, dir, errorBuffer);
                Dag tmp = DagUtil.createIntDag(exitCode);
                Dag list = ListDagFactory.create(
                    new Dag[]{ tmp, DagUtil.createStringDag(errorBuffer.toString()) }
                );
                dag = ExpseqDagFactory.createExpseqDag(new Dag[]{ list });
                me.setResponseAsDag(dag);
            } else if (openConsole) {
                // System command is being called with an open console
                SystemConsolePanel console = new SystemConsolePanel();
                int exitCode = runner.execute(cmdName, console, dir);
                Dag tmp = DagUtil.createIntDag(exitCode);
                dag = ExpseqDagFactory.createExpseqDag(new Dag[]{ tmp });
                me.setResponseAsDag(dag);
            }
        } else {
            // System commands are not enabled. Print a warning
            this.printWarning(resourceBundle.getStringForKey("System.disabled.warning.message"));
        }

        return handled;
    }

    /**
     *  Handle the TEXT directive and produces some sensible output
     *  of the expression
     *  @param me the kernel event to handle.
     *  @return true if the directive could be handled.
     */
    public boolean processText(KernelEvent me)
    {
        WmiWorksheetModel doc = (WmiWorksheetModel) this.model.getDocument();
        String imaginaryUnit = doc.getInterfacePropertyAsString("imaginaryunit");
        // The event's imaginary unit is set to the worksheet's before any branch prints.
        me.setImaginaryUnit(imaginaryUnit);

        if (me.getStreamName().equalsIgnoreCase("DIAG")) {
            Dag tree = me.getDag();
            StringBuffer sb = new StringBuffer();
            // In DIAG output, branch dags are printed in full, and for other children only the
            // label is taken.
            for (int i = 0; i < tree.getLength(); i++) {
                Dag d = tree.getChild(i);
                if (d instanceof BranchDag) {
                    sb.append(DagBuilder.lPrint(d));
                } else {
                    sb.append(tree.getChild(i).getData());
                }
            }
            printOutput(sb.toString(), true, "Diagnostic", "Diagnostic");
        } else if (me.getStreamName().equalsIgnoreCase("INFO")) {
            Dag tree = me.getDag();
            WmiLPrintOptions options = new WmiLPrintOptions();
            options.setNoCommasInExpression(true);
            options.setEscapeResult(true);
            options.setDropStringQuotes(true);
            options.setImaginaryUnit(imaginaryUnit);
            options.setInLineIfPossible(true);
            printLine(DagBuilder.lPrint(tree, options));
        } else if (me.getStreamName().equalsIgnoreCase("LPRINT")) {
            Dag tree = me.getDag();
            WmiLPrintOptions options = new WmiLPrintOptions();
            options.setEscapeResult(true);
            options.setInLineIfPossible(true);
            printLine(DagBuilder.lPrint(tree, options));
        } else {
            this.printLine(me.getText());
        }
        return true;
    }

    /**
     *  Handle a possible warning message from the kernel/parser. 
     *  Warning messages should adhere to a warnlevel option so need to check for that here.
     *  @param msg the warning message
     */
    public boolean processWarning(KernelEvent msg)
    {
        KernelErrorResult.FormattedErrorMessage error = KernelErrorResult.parseErrorMessage(msg);
        int warningPosition = error.getWarningLevel();
        WmiWorksheetModel doc = (WmiWorksheetModel) this.model.getDocument();

        // A warning is printed only when its code is at or below the worksheet's warnlevel, which
        // defaults to 3. A value that does not parse is reported and the default is kept.
        int warnLevel = 3;
        Object warnLevelValue = doc.getInterfaceProperty("warnlevel");
        if (warnLevelValue != null) {
            try {
                warnLevel = Integer.parseInt(warnLevelValue.toString());
            } catch (NumberFormatException ne) {
                ExceptionDialog.report(ne);
            }
        }

        if (warningPosition <= warnLevel) {
            this.printWarning(error.getText());
        }

        // Warnings are never reported as handled.
        return false;
    }

    /**
     * Prints a warning on the model
     * @param message
     */
    protected void printWarning(String message) {
        StringBuffer warningString = new StringBuffer("Warning, ");
        warningString.append(message);
        this.printOutput(warningString.toString(), false, "Warning", "Warning");
        if (this.outputHelper == null) {
            this.outputHelper = new WorksheetOutputConnection(this.model);
        }
        // Each warning is flushed right away so it shows up in order with the following output.
        this.outputHelper.flush();
    }
    
}
