package com.tallezo.worksheet.controller.format;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.preprocessor.ImplicitMultiplierTool;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract command implementation for converting selected worksheet content
 * into another form.
 */
public abstract class WmiWorksheetFormatConvertTo 
	extends WmiWorksheetFormatCommand
{
    private static final long serialVersionUID = 1L;
    /**
     * Compared with the data of the last child of a normalized result dag. A match marks the
     * result as colon-terminated and is removed before the math is built.
     */
    private static final String COLON_TERMINATOR_TAG = "%%COLON_TERMINATOR%%";
    
    /**
     * Flag to determine if an update operation should be performed
     */
    private boolean performUpdate;
    
    protected WmiWorksheetFormatConvertTo(String name)
    {
        super(name);
        
        // by default, we don't perform updates
        this.performUpdate = false;
    }

    /**
     * Set by each doCommand call from whether the conversion reported a change.
     */
    public boolean performUpdate()
    {
        return this.performUpdate;
    }
    
    /**
     * Adjust the start and end positions of the selection given so that
     * completely selected paragraphs are selected as whole paragraphs.
     * @throws WmiNoReadAccessException 
     */
    private void adjustForSelectedParagraphs(WmiModelPosition[] endPoints) throws WmiNoReadAccessException
    {
        WmiModelMatchCondition paragraphMatch = WmiModelSearcher.matchModelClass(WmiParagraphModel.class);
        WmiCompositeModel startPara = WmiModelSearcher.findFirstAncestor(endPoints[0].getModel(), paragraphMatch);
        WmiCompositeModel endPara = WmiModelSearcher.findFirstAncestor(endPoints[1].getModel(), paragraphMatch);
        
        if (startPara == null || endPara == null) {
            return;
        }
        WmiModelPath startPath = new WmiModelPath(endPoints[0]);
        WmiModelPath endPath = new WmiModelPath(endPoints[1]);
        
        // a special case for when all the selection is within a single paragraph
        if (startPara == endPara) {
            WmiModelPath mappedStartPath = WmiModelUtil.mapBeginningOfCompositeModel(endPara);
            WmiModelPath mappedEndPath = WmiModelUtil.mapEndOfCompositeModel(endPara);

            if (mappedStartPath.equals(startPath) && mappedEndPath.equals(endPath)) {
                // we have selected the entire paragraph, adjust the interval
                endPoints[0] = new WmiModelPosition(endPara, 0);
                // Offsets 0 and -1 on the paragraph itself span the whole paragraph, the same form
                // formatPosition uses for a text field.
                endPoints[1] = new WmiModelPosition(endPara, -1);
            }

            return;
        }
        
        // Across paragraphs, each end is checked on its own. The start snaps only to the first
        // paragraph's beginning and the end only to the last paragraph's end.
        WmiModelPath mappedStartPath = WmiModelUtil.mapBeginningOfCompositeModel(startPara);
        WmiModelPath mappedEndPath = WmiModelUtil.mapEndOfCompositeModel(endPara);
        if (mappedStartPath.equals(startPath)) {
            // we have selected the entire paragraph, adjust the interval
            endPoints[0] = new WmiModelPosition(startPara, 0);
        }
        
        if (mappedEndPath.equals(endPath)) {
            // we have selected the entire paragraph, adjust the interval
            endPoints[1] = new WmiModelPosition(endPara, -1);
        }
    }

    /**
     * Splits text into a list of String pieces and WmiLabelModel objects, in text order. Labels
     * are matched in the order they are found in the models, each searched from the end of the
     * previous match. A label whose printed form is not found is skipped without moving the
     * position. Null or empty text gives an empty list.
     */
    private List<Object> substituteLabelsIntoText(String text, List<? extends WmiModel> modelList)
        throws WmiNoReadAccessException
    {
        List<Object> parts = new ArrayList<Object>();
        
        if (text != null && text.length() > 0) {
            List<WmiLabelModel> labels = new ArrayList<WmiLabelModel>();
            
            // find all labels in the selection
            for (int i = 0; i < modelList.size(); i++) {
                findLabelModels(modelList.get(i), labels);
            }
            
            // now substitute the labels for their text
            int txtPos = 0;
            for (int i = 0; i < labels.size(); i++) {
                WmiLabelModel nextLabel = labels.get(i);
                // get the label string
                Dag nextDag = nextLabel.getLabelDag();
                if (nextDag != null) {
                    String nextLabelStr = DagBuilder.lPrint(nextDag); 
                    // Example: for text "ab" + P + "cd", where P is the printed label, the parts
                    // are ["ab", label, "cd"].
                    int nextPos = text.indexOf(nextLabelStr, txtPos);
                    if (nextPos >= 0) {
                        // if the label occurs further along in the text than our current position
                        if (nextPos > txtPos) {
                            // add the text between
                            parts.add(text.substring(txtPos, nextPos));
                        }
                        // add the label
                        parts.add(labels.get(i));
                        // move our current position forward
                        txtPos = nextPos + nextLabelStr.length(); 
                    }
                } 
            }
            
            if (txtPos < text.length()) {
                parts.add(text.substring(txtPos));
            }
        }
        
        return parts;
    }
    
    /**
     * Depth-first and in child order, so labels come out in document order. A label's own children
     * are not searched.
     */
    private void findLabelModels(WmiModel parentModel, List<WmiLabelModel> labels)
        throws WmiNoReadAccessException
    {
        if (parentModel instanceof WmiLabelModel) {
            labels.add((WmiLabelModel)parentModel);
        } else if (parentModel instanceof WmiCompositeModel) {
            WmiCompositeModel comModel = (WmiCompositeModel)parentModel;
            for (int i = 0, n = comModel.getChildCount(); i < n; i++) {
                findLabelModels(comModel.getChild(i), labels);
            }
        }
    }
    
    /**
     * Returns true when another math wrapper follows this one directly, or follows it after
     * exactly one empty text model. Example: [A, "", B] gives true for A, but [A, " ", B] gives
     * false. A wrapper not in the list gives false.
     */
    private boolean needsSemiColon(List<? extends WmiModel> modelList, WmiMathWrapperModel mathWrapper)
        throws WmiNoReadAccessException
    {
        boolean showSemicolon = false;
        int size = modelList.size();
        int mwrapPos = modelList.indexOf(mathWrapper);
        
        if (mwrapPos != -1) {
            if (mwrapPos < size-1 && modelList.get(mwrapPos + 1) instanceof WmiMathWrapperModel) {
                // more math follows directly
                showSemicolon = true;
            } else if (mwrapPos < size-2) {
                if (modelList.get(mwrapPos+1) instanceof WmiTextModel
                    && modelList.get(mwrapPos+2) instanceof WmiMathWrapperModel
                    && ((WmiTextModel)modelList.get(mwrapPos+1)).getText().length() == 0)
                {
                    // there is an empty string between the math models, so treat them as consecutive
                    showSemicolon = true;
                }
            }
        }
        
        return showSemicolon;
    }

    /**
     * Adjust the given selection and convert its contents. Table selections
     * are converted cell by cell.
     * @param view
     * @param selection
     * @return <code>true</code> if any changes were made.
     * @throws WmiInvalidModelInitializationException
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected boolean adjustAndFormatSelection(WmiWorksheetView view, WmiSelection selection)
        throws WmiInvalidModelInitializationException, WmiModelIndexOutOfBoundsException, 
            WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean status = false;
        boolean tableSelection = false;
        
        if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval wInterval = (WmiWorksheetInterval)selection;
            if (wInterval.isTableSelection()) {
                // We need to convert multiple individual cells to something new. 
                int[] cellIndices = new int[4];
                // All four bounds are inclusive, hence the "<=" in both loops.
                wInterval.getTableBounds(cellIndices); // 0=startRow, 1=endRow, 2=startCol, 3=endCol (inclusive)
                
                // Convert each content model in each of the selected cells.
                int startRow = cellIndices[0];
                int endRow = cellIndices[1];
                int startCol = cellIndices[2];
                int endCol = cellIndices[3];
                
                WmiTableView tView = wInterval.getTable();
                status = false;
                for (int row = startRow; row <= endRow; row++) {
                    for (int col = startCol; col <= endCol; col++) {
                        WmiTableCellView cell = tView.findCell(row, col);
                        if (cell != null) {
                            // This cell is selected, so let's convert it
                            WmiModel cellContentModel = cell.getModel();
                            WmiModelPath path = new WmiModelPath(cellContentModel);
                            // The non-short-circuit "|" makes every cell be converted even after
                            // one reports a change. The result is true if any visited cell
                            // reports a change.
                            status = status | formatSelection(view, path, path);
                        }
                    }
                }
                tableSelection = true;
            }
        }
        
        if (!tableSelection) {
            WmiModelPosition[] selectionEndpoints = new WmiModelPosition[2];
            selectionEndpoints[0]  = selection.getIntervalStart();
            selectionEndpoints[1] = selection.getIntervalEnd();
            
            // extend the selection to include adjacent math
            WmiModelTag[] tags = { WmiModelTag.MATH };
            // Math is pulled into the interval only when this command also converts font style.
            if (convertFontStyle()) {
                selectionEndpoints[0] = WmiModelUtil.expandModelPosition(selectionEndpoints[0], tags, true);
                selectionEndpoints[1] = WmiModelUtil.expandModelPosition(selectionEndpoints[1], tags, false);  
            }
            
            // select fully covered paragraphs completely
            adjustForSelectedParagraphs(selectionEndpoints);
        
            // split the text models (if any) at the beginning and end of the interval
            WmiModelPosition.splitTextModels(selectionEndpoints[0], selectionEndpoints[1]);
            
            status = formatSelection(view, new WmiModelPath(selectionEndpoints[0]), new WmiModelPath(selectionEndpoints[1]));
        }
        
        return status;
    }
    
    /**
     * Attempt to convert the given Text Field. 
     * 
     * @param textField The <code>WmiTextFieldModel</code> to convert.
     * @param modelsToConvert The current list of children that should be considered for converting.
     * @param view The view to use for any post-conversion updating. 
     * 
     * @return <code>true</code> if the text field could be converted, and
     * <code>false</code> otherwise.
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiModelIndexOutOfBoundsException if the conversion process was unable to proceed.
     */
    protected boolean convertTextField(WmiTextFieldModel textField, Set<WmiModel> modelsToConvert, WmiMathDocumentView view)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiMathDocumentModel doc = textField.getDocument();
        // The set is emptied by earlier text fields in performConversions, so an empty set means
        // nothing is left for this one.
        if (textField == null || modelsToConvert.isEmpty()) {
            return false;
        }
        
        boolean status = false;
        
        if (createsExecutable()) {
            WmiModelMatchCondition execGroupMatch = WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);
            // Only a text field that is not yet inside an execution group is wrapped. That wrap
            // alone counts as a change.
            if (WmiModelSearcher.findFirstAncestor(textField, execGroupMatch) == null) {
                // wrap the text field in a new execution group input region
                WmiCompositeModel parent = textField.getParent();
                WmiExecutionGroupModel execGroupModel = new WmiExecutionGroupModel(doc);
                WmiInputRegionModel inputRegionModel = new WmiInputRegionModel(doc);
                execGroupModel.appendChild(inputRegionModel);
                // The index is read while the text field is still a child of parent. The text
                // field is appended to the input region only after the group has taken its place.
                parent.replaceChild(execGroupModel, parent.indexOf(textField));
                inputRegionModel.appendChild(textField);
                
                status = true;
            }
        }
        
        // Walk the children, collecting runs of convertible models. Each run is replaced by
        // the models created from it; all other children are kept as they are.
        
        List<WmiModel> modelsForCreation = new ArrayList<WmiModel>();  //List of things to create a math model out of. 
        List<WmiModel> newChildren = new ArrayList<WmiModel>(); // List of new children
        int textFieldChildCount = textField.getChildCount();
        // The loop bound is read once because children are only collected here and replaced after
        // the loop. For example, children [t1, m1, m2, t2] with m1 and m2 convertible become [t1,
        // <models created from m1 and m2>, t2]. A child that is listed but cannot be converted
        // breaks the run and is kept unchanged.
        for (int i = 0; i < textFieldChildCount; i++) {
            boolean advance = false;
            WmiModel nextChild = textField.getChild(i);
            if (modelsToConvert.contains(nextChild)) {
                if (canConvertModel(nextChild)) {
                    // Convert our current models to a single model. 
                    advance = true;
                    modelsForCreation.add(nextChild);
                }
                // We've used the nextChild.  Whether we could convert this type or not, we should we
                // remove it from the list so that it does not confuse us in the future. 
                modelsToConvert.remove(nextChild);
            }
            
            if (!advance) {
                // Add the nextChild, which is not being converted. 
                // First, convert anything collected in modelsForCreation.
                if (modelsForCreation.size() > 0) {                    
                    // Need to convert our modelsForCreation. 
                    WmiModel[] models = createModels(textField.getDocument(), modelsForCreation);
                    // A null result leaves this text field's children as they were and reports no
                    // change.
                    if (models == null) {
                    	return false;
                    }
                    status = true;
                    for (int j = 0; j < models.length; j++) {
                        newChildren.add(models[j]);
                    }
                    // Done with these.
                    modelsForCreation.clear();
                }
                // Add our next child.
                newChildren.add(nextChild);
            }
        }
        
        // Check to see if we have anything left
        if (modelsForCreation.size() > 0) {
            WmiModel[] models = createModels(textField.getDocument(), modelsForCreation);
            if (models == null) {
            	return false;
            }
            status = true;
            for (int i = 0; i < models.length; i++) {
                newChildren.add(models[i]);
            }
            modelsForCreation.clear();
        }
        
        if (status) {
            // We have made a change. 
            // Replace all our children at once. 
        	WmiModel[] newChildrenArray = new WmiModel[newChildren.size()];
            newChildren.toArray(newChildrenArray);
            
            if (newChildrenArray.length > 0) {
                // The nested case moves the new models into the enclosing text field. The other
                // case replaces all of this field's original children in one call.
                if (textField.getParent().getTag() == WmiWorksheetTag.TEXT_FIELD) {
                	// The text field is nested in another text field: insert the new models into the
                	// parent, followed by a line break, and remove the original text field.
                	WmiTextFieldModel nextTextField = (WmiTextFieldModel)textField.getParent();
                	int nextIndex = nextTextField.indexOf(textField);
                	// The line break goes at the index right after the last newly inserted model.
                	// For example, at index 2 with three new models, the models occupy 2 to 4 and
                	// the break is inserted at 5.
                	int cursorDestinationIndex = nextIndex + newChildrenArray.length;
                	
                	nextTextField.replaceChildren(newChildrenArray, nextTextField.indexOf(textField), 0);
                	nextTextField.addChild(new WmiTextModel(doc, "\n"), cursorDestinationIndex);
                	nextTextField.removeChild(textField);
                } else {
                	textField.replaceChildren(newChildrenArray, 0, textFieldChildCount);
                }    
                // Update the font attributes of the active edit attribute set from the first of the newly
                // created model. This insures that new data is entered with the correct font attributes
                doc.getActiveEditAttributes().addAttributes(newChildrenArray[0].getAttributes());
            }
        }
                
        return status;
    }
    
    /**
     * Generate a wrapper for MathDoc math models, given the string represenation
     * of the model.
     * 
     * @param worksheet the worksheet whose kernel evaluates the input
     * @param targetDoc the document the new models are created in
     * @param in the input text
     * @param suppressDialogs if true, errors are not reported in a dialog
     * @param preconvertList the models the input was taken from
     * @param convertHelpFormat if true, the input is converted using the help conversion options
     * @return the new models, or <code>null</code> if an error occurred
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected WmiMathWrapperModel[] createMathModels(WmiWorksheetModel worksheet, WmiWorksheetModel targetDoc, String in, boolean suppressDialogs, List<? extends WmiModel> preconvertList, boolean convertHelpFormat) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        int parseMode;
        // Computed once for the whole list. It selects the argsonly parse mode and turns off
        // typeset special functions for every result.
        boolean argsonly = isTypesetArgsOnly(preconvertList);
        String[] format = new String[0];
        
        // determine the parsing mode from the model attributes and the document settings
        if (targetDoc.useTypesetting()) {
            if (convertHelpFormat) {
                parseMode = MapleNumbers.MRF_MapleParseText2DotmGeneric;
                List<String> optionList = new ArrayList<String>();
                optionList.add("ConvertHelpTo2D");
                optionList.add("typeset");
                if (argsonly) {
                    optionList.add("argsonly");
                }
                optionList.add("");
                format = optionList.toArray(new String[0]);
            } else if (argsonly) {
                parseMode = MapleNumbers.MRF_MapleParseText2DotmTypesetArgsonly;
            } else {
                parseMode = MapleNumbers.MRF_MapleParseText2DotmTypeset;
            }
        } else {
            parseMode = MapleNumbers.MRF_MapleParseText2Dotm;
        }

        String trimmed = in.trim();
        boolean convertToMaple = trimmed.startsWith("#");
        
        List ldl= new LinkedList();

        String errorString = null;
        
        if (trimmed.length() > 0) {   
            WmiEvaluateEquation evaluationThread = new WmiEvaluateEquation(trimmed, worksheet, parseMode, false, format); 
            
            // release the write lock on the target document while evaluating
            boolean ownsWrite = WmiModelLock.ownsWriteLock(targetDoc);
            if (ownsWrite) {
                WmiModelLock.writeUnlock(targetDoc);
            }
            
            // evaluate without preprocessing
            evaluationThread.process(); 
            
            // if we owned the write lock on the target document, reacquire it
            if (ownsWrite && !WmiModelLock.writeLock(targetDoc, true)) {
                throw new WmiNoWriteAccessException(targetDoc);
            }
            
            // pick up the results of the evaluation
            ldl = evaluationThread.getDagList();
            errorString = evaluationThread.getError();

            // if there was an error, try evaluating it with preprocessing
            if (errorString != null) {
                // The retry runs the input through the implicit multiplication tool. Its error and
                // results fully replace those of the first attempt.
                evaluationThread = new WmiEvaluateEquation(trimmed, worksheet, parseMode, true, format);
                if (ownsWrite) {
                    WmiModelLock.writeUnlock(targetDoc);
                }
                evaluationThread.process();
                if (ownsWrite && !WmiModelLock.writeLock(targetDoc, true)) {
                    throw new WmiNoWriteAccessException(targetDoc);
                }
                
                ldl = evaluationThread.getDagList();
                errorString = evaluationThread.getError();
            }
        }
        
        // if there weren't any results found, use an empty list
        if (ldl == null || ldl.isEmpty()) {
            ldl = new LinkedList();
        }
        
        // one entry per result
        WmiMathWrapperModel[] resultModels = null; 
        int numCorbs = ldl.size();
        
        // a special case: input starting with a comment character is kept as text
        if (convertToMaple) {
            numCorbs = 1;
            resultModels = new WmiMathWrapperModel[numCorbs];
            // convert to text, not math (note this is not execution -- it's just conversion)
            WmiFontAttributeSet attrs = targetDoc.getFontStyle(getLeafFontStyleName());
            WmiMathWrapperModel newWrapperModel = new WmiMathWrapperModel(targetDoc);
            WmiMathTextModel src = new WmiMathTextModel(targetDoc,
                    trimmed, 
                    new WmiMathContext(attrs));
            newWrapperModel.appendChild(src);
            resultModels[0] = newWrapperModel;
        } else {
            resultModels = new WmiMathWrapperModel[numCorbs];
            
            //For each Dag, make into an MathDoc Model. 
            for (int corb = 0; corb < numCorbs; corb++) {
                Dag s =  (Dag)ldl.get(corb);
                WmiMathWrapperModel newWrapperModel = new WmiMathWrapperModel(targetDoc);

                WmiFontAttributeSet attrs = targetDoc.getFontStyle(getLeafFontStyleName());
                newWrapperModel.addAttributes(attrs);
                
                // get the normalized Dag for the math output
                Dag norm = DagBuilder.normalize(s);
               
                // set when the statement was terminated by a colon
                boolean useSemicolon = false;
                int arraySize = norm.getLength();
                if (arraySize > 1) {
                    Dag leaf2Dag = norm.getChild(arraySize-1);
                    // Only a last child of this type whose data equals the tag counts. It is
                    // removed so the marker never becomes math, and the flag records that a ":"
                    // terminator must be appended.
                    if (leaf2Dag != null && leaf2Dag.getType() == 7) {
                        if (COLON_TERMINATOR_TAG.equals(leaf2Dag.getData())) {
                            useSemicolon = true;
                            norm.removeChild(arraySize-1);
                        }
                    }
                }
                
                Dag dag2d = norm;
                Dag dag1d = norm;
                // The typesetting split applies only when the source worksheet uses typesetting
                // and the dag is a typesetting output. The 2-D form is then used only if the
                // target also typesets; otherwise both sides take the 1-D component.
                if (worksheet.useTypesetting() && WmiMathWrapperModel.identifyTypesettingOutputDag(norm)) {
                	Dag[] tsDags = WmiMathWrapperModel.getTypesettingDagComponents(norm);
                    dag1d = tsDags[0];
                    if (targetDoc.useTypesetting()) {
                        dag2d = tsDags[1];
                    } else {
                        dag2d = tsDags[0];
                    }
                }
               
                WmiMathContext context = new WmiMathContext(attrs);
                if (argsonly) {
                    context.setTypesetSpecialFunctions(false);
                }
                newWrapperModel.createMathChildren(dag1d, dag2d, context);
                
                WmiModel[] childrenArray = null;
                
                // The first child built by createMathChildren is rewrapped, together with any
                // terminator, into a single inline math model.
                WmiModel shallowCopy = newWrapperModel.getChild(0);
                
                WmiMathContext mathContext = new WmiMathContext(attrs);
                
                // terminate every result but the last, and any colon-terminated one
                if (corb < numCorbs - 1 || useSemicolon) {
                    WmiMathTokenModel semiTokenModel = WmiMathFactory.createMathOperatorToken(targetDoc, useSemicolon ? ":" : ";", mathContext);               
                    childrenArray = new WmiModel[]{shallowCopy, semiTokenModel};
                } else {
                    childrenArray = new WmiModel[]{shallowCopy};
                }
                
                // Replace the wrapped math model with a flat math model
                try {
                    WmiInlineMathModel mathModel = new WmiInlineMathModel(targetDoc, childrenArray);
                    newWrapperModel.replaceChild(mathModel, 0);
                } catch (WmiInvalidModelInitializationException e) {
                    errorString = e.toString();
                } catch (WmiModelIndexOutOfBoundsException e) {
                    errorString = e.toString();
                }
                
                resultModels[corb] = newWrapperModel;
            }
            
        }
        
        // if there is an error, return null
        if (errorString != null && errorString.length() > 0) {
            if (suppressDialogs) {
                resultModels = null;
            } else {
                WmiMessageDialog alert = new WmiMessageDialog(getResourcePath(), WmiWorksheet.getWindowFrame());
                alert.setMessageType(105);
                alert.setTitle("Convert_To_Error");
                alert.setMessage(errorString);
                alert.show();
                resultModels = null;
            }
        }
        return resultModels;
    }
    
    /**
     * Returns true as soon as any model in the list is argsonly. The remaining models are not
     * checked.
     */
    protected boolean isTypesetArgsOnly(List<? extends WmiModel> preconvertList)
    {
        // once one model is found to be argsonly, treat the whole list as argsonly
        boolean allArgsOnly = false;
        for (Iterator<? extends WmiModel> itr = preconvertList.iterator(); !allArgsOnly && itr.hasNext();) {
            WmiModel nextModel = itr.next();
            allArgsOnly = isTypesetArgsOnly(nextModel);
        }
        
        return allArgsOnly;
    }
    
    private boolean isTypesetArgsOnly(WmiModel mathModel)
    {
        boolean typesetArgs = false;
        
        WmiModelMatchCondition matchCondition = WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER);
        // If the read lock cannot be taken, the answer is false and nothing is logged.
        if (WmiModelLock.readLock(mathModel, true)) {
            try {
                // read the "Typeset argsonly" attribute of the enclosing metatag, if any
                WmiCompositeModel metaWrapperParent = WmiModelSearcher.findFirstAncestor(mathModel, matchCondition);
                if (metaWrapperParent instanceof WmiMetatagWrapperModel) {
                    WmiMetatagWrapperModel wrapperModel = (WmiMetatagWrapperModel)metaWrapperParent;
                    String nextMetatagId = wrapperModel.getMetatagId();
                    WmiMathDocumentModel mathDoc = wrapperModel.getDocument();
                    WmiMetatag nextTag = mathDoc.getMetadataManager().findMetatag(nextMetatagId);
                    if (nextTag != null) {
                        // A missing attribute is parsed as false.
                        typesetArgs = Boolean.parseBoolean(nextTag.getAttribute("Typeset argsonly"));
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(mathModel);
            }            
        }
        
        return typesetArgs;
    }
    
    /**
     * Walks the models in the preconvert list and generates a string representation
     * of them.
     * @param preconvertList the List of WmiModels to walk.
     * @param labelListToSub if not null, receives the text substituted for each label, mapped to its label model. 
     * @return A String representation of the preconvert list.
     * @throws WmiNoReadAccessException
     */
    protected String extractText(List<? extends WmiModel> preconvertList, Map<String, WmiLabelModel> labelListToSub) throws WmiNoReadAccessException
    {
    	return extractText(preconvertList, labelListToSub, null);
    }
    
    /**
     * Appends text for each model in list order. Hyperlinks give all their text, math gives its
     * 1-D form with a terminator added if missing, and text models give their text. Labels with a
     * referenced group give their prefixed key, but only when a map is supplied. Any other model
     * gives the joining character, if one is given, or nothing.
     */
    protected String extractText(List<? extends WmiModel> preconvertList, Map<String, WmiLabelModel> labelListToSub, Character textJoiningChar) throws WmiNoReadAccessException
    {
        String text = "";
        
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < preconvertList.size(); i++) {
            
            Object model = preconvertList.get(i);
            
            if (model instanceof WmiHyperlinkWrapperModel) {
            	
            	sb.append(((WmiHyperlinkWrapperModel)model).getAllText());
            	
            } else if (model instanceof WmiMathWrapperModel) {
                WmiMathWrapperModel mathWrap = (WmiMathWrapperModel)model;
                
                text = Wmi2DTo1DConverter.convertTo1D(mathWrap);
            	
                if (text == null) {
                	text = "";
                }
                
                // terminate the statement with a semicolon if it isn't terminated already
                if (text != null && text.length() > 0) {
                    char lastChar = text.charAt(text.length() - 1);
                    // Example: "x+1" becomes "x+1;", while "x:" and "y;" are left as they are.
                    if (lastChar != ';' && lastChar != ':') {
                    	text += ";";
                    }
                }
                
                // if we have an empty part of the selection or the generated text is an implicit NULL, then omit it
                String entireDotM = mathWrap.getDotM();
                // "NULL;" is dropped unless the source dotm itself contains NULL and the wrapper
                // is not empty. An explicitly typed NULL is kept, while an implicit one from empty
                // math is omitted.
                if (text.equals("NULL;") && (entireDotM.indexOf("NULL") == -1 || WmiModelUtil.isEmptyModel(mathWrap))) {
                    text = ""; 
                }
                
                if (text != null) {
                    sb.append(text);
                }
                
                // The separator is appended even when the text was emptied above. Example: [A, "",
                // B] yields A's text, then ";" if A's text did not already end in ";".
                if (needsSemiColon(preconvertList, mathWrap) && !text.endsWith(";")) {
                	sb.append(";");
                }
                
            } else if (model instanceof WmiTextModel) {
            	
            	sb.append(((WmiTextModel)model).getText());
            	
            // label models are replaced by a prefixed label key, recorded so they can be substituted back later
            } else if (labelListToSub != null && model instanceof WmiLabelModel) {
                WmiLabelModel validLabel = (WmiLabelModel)model;
                WmiExecutionGroupModel groupModel = validLabel.getReferencedGroup();
                if (groupModel != null) {
                    // The "__" prefixed key is recorded with its label. replaceLabels later looks
                    // up identifier text in this same map to put the label back.
                    String fullLabel = "__" + groupModel.getLabelKey();
                    
                    labelListToSub.put(fullLabel, (WmiLabelModel)model);
                    sb.append(fullLabel);
                }
                
            }
            else {
            	// A label without a referenced group, or any label when no map is given, also
            	// lands here.
            	if (textJoiningChar != null) {
            		sb.append(textJoiningChar);
            	}
            }
        }

        return sb.toString();
    }
    
    
    /**
     * Consecutive String pieces are merged into one text model. Example: ["a", "b", label, "c"]
     * becomes [text "ab", label, text "c"].
     */
    protected List<WmiModel> extractTextWithLabels(List<? extends WmiModel> preconvertList, WmiMathDocumentModel targetDoc, Map<String, WmiLabelModel> labelListToSub) throws WmiNoReadAccessException
    {
        String tempText = extractText(preconvertList, labelListToSub);
        List<Object> partialList = substituteLabelsIntoText(tempText, preconvertList);
        List<WmiModel> listOfLabelsAndText = new ArrayList<WmiModel>();
        
        int listIndex = 0;
        while (listIndex < partialList.size()) {
            if (partialList.get(listIndex) instanceof String) {
                String modStr = (String)partialList.get(listIndex);
                listIndex++;
                while (listIndex < partialList.size() && partialList.get(listIndex) instanceof String) {
                    modStr += partialList.get(listIndex);
                    listIndex++;
                }
                listOfLabelsAndText.add(new WmiTextModel(targetDoc, modStr, targetDoc.getFontStyle(getLeafFontStyleName())));
            } else if (partialList.get(listIndex) instanceof WmiModel) {
                listOfLabelsAndText.add((WmiModel)partialList.get(listIndex));
                listIndex++;
            }
        }
        return listOfLabelsAndText;
    }
    
    protected void replaceLabels(WmiMathWrapperModel[] mathModels, HashMap<String, WmiLabelModel> messageNumberChange) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (mathModels == null) {
            return;
        }
        
        WmiModelMatchCondition matchCondition = WmiModelSearcher.matchModelTag(WmiModelTag.MATH_IDENTIFIER);
        
        for (int i = 0; i < mathModels.length; i++) {
            // find any identifiers
            WmiModel nextId = WmiModelSearcher.findFirstDescendantForward(mathModels[i], matchCondition);
            // After a replacement the search continues from the inserted label, not the identifier
            // it replaced.
            while (nextId != null) {
                // look up the identifier text among the label substitutions
                WmiIdentifierModel idModel = (WmiIdentifierModel)nextId;
                Object updateKey = messageNumberChange.get(idModel.getText());
                if (updateKey != null) {
                	// replace the identifier with a copy of the label
                    WmiModel newId = new WmiLabelModel((WmiLabelModel) updateKey);
                    
                    // A failed replacement is only logged, and the scan goes on.
                    int idIndex = idModel.getParent().indexOf(idModel);
                    try {
                        idModel.getParent().replaceChild(newId, idIndex);
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                    nextId = newId;
                }
                
                // search for the next identifier model matching our match condition
                nextId = WmiModelSearcher.findNextDescendantForwards(mathModels[i], nextId, matchCondition);
            }  
            // clear the semantic information of the math
            if (mathModels[i] != null && mathModels[i].getChild(0) instanceof WmiMathModel) {
                ((WmiMathModel)mathModels[i].getChild(0)).setSemantics(null);
            }
        }
    }
    
    protected boolean performConversions(WmiMathDocumentView view, List<WmiModel> allRegions, Set<WmiModel> modelsToConvert, Set<WmiCompositeModel> wrappers)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        boolean status = false;

        /* process each of the wrappers first: replace each wrapper with its children, and add
         * the children to the models to convert
         */
        Iterator<WmiCompositeModel> wrappersItr = wrappers.iterator();
        // Each fully covered removable wrapper is dissolved before conversion. Its children are
        // added to the set to convert, detached from the wrapper, and then put in its place in the
        // parent. Its children are never visited as fully covered on their own, so adding them
        // here is what makes them convertible.
        while (wrappersItr.hasNext()) {
            WmiCompositeModel wrapperModel = wrappersItr.next();
            WmiCompositeModel parent = wrapperModel.getParent();
            int modelCount = wrapperModel.getChildCount();
            WmiModel[] newModels = new WmiModel[modelCount];
            
            for (int i = 0; i < modelCount; i++) {
                WmiModel nextModel = wrapperModel.getChild(i);
                modelsToConvert.add(nextModel);
                newModels[i] = nextModel;
            }
            
            wrapperModel.removeChildren(0, modelCount);
            
            int wrapperIndex = parent.indexOf(wrapperModel);
            parent.replaceChildren(newModels, wrapperIndex, 1);
        }
        
        
        if (allRegions.isEmpty()) {
            // The set is a HashSet, so the model whose enclosing text field is used is not in a
            // defined order.
            if (!modelsToConvert.isEmpty()) {
                // no whole region was found: convert within the text field containing the models to convert
                WmiModel firstModel = modelsToConvert.iterator().next();
                WmiTextFieldModel mfTextField = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor(firstModel, 
                        WmiModelSearcher.matchModelClass(WmiTextFieldModel.class));
                if (mfTextField != null) {
                    allRegions.add(mfTextField);
                    status = convertTextField(mfTextField, modelsToConvert, view);
                }
            }
        } else {
            // convert each region
            for (int i = 0; i < allRegions.size(); i++) {
                // The same set is shared by every region, and each call consumes the models it
                // handles.
                if (convertTextField((WmiTextFieldModel)allRegions.get(i), modelsToConvert, view)) {
                    status = true;        
                }
            }
        }
    
        // The caret is placed at the end of the last region, which is also the region added for
        // the no-region case.
        if (status && !allRegions.isEmpty()) {
            // place the caret at the end of the last region
            WmiModel lastModelChanged = allRegions.get(allRegions.size() - 1);
            // Position updates are deferred to the view through a pending handler.
            setEndPendingMarkerPosition(view, lastModelChanged);
            
        }
        
        return status;
    }
    
    /**
     * Perform the formatting if we have a position selection.  If the cursor is in a text field
     * model, then select the entire model and use the default selection manipulation routines
     * to manipulate the contents.
     * @param view the view of the document to format
     * @return <code>true</code> if we've made any changes to the contents of the document.
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected boolean formatPosition(WmiWorksheetView view) throws WmiModelIndexOutOfBoundsException,
            WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean status = false;
        
        WmiTextFieldModel mfTextField = view.getTextFieldModel();
        if (mfTextField != null) {
            WmiModelPosition firstPosition = new WmiModelPosition(mfTextField, 0);
            WmiModelPosition lastPosition = new WmiModelPosition(mfTextField, -1);
            
            WmiModelPath firstPath = new WmiModelPath(firstPosition);
            WmiModelPath lastPath = new WmiModelPath(lastPosition);
            WmiModelPathInterval interval = new WmiModelPathInterval(firstPath, lastPath);
            
            WmiMathDocumentModel mDoc = (WmiMathDocumentModel)view.getModel();
            ArrayList<WmiModel> allRegions = new ArrayList<WmiModel>();
            Set<WmiModel> modelsToConvert = new HashSet<WmiModel>();
            Set<WmiCompositeModel> wrappers = new HashSet<WmiCompositeModel>();
            interval.walkInterval(mDoc, new WmiModelConvertWalker(mDoc, allRegions, modelsToConvert, wrappers, this));
        
            status = performConversions(view, allRegions, modelsToConvert, wrappers);
        }
        return status;
    }
    
    /**
     * Format for a given selection.
     * @throws WmiNoReadAccessException
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoWriteAccessException
     */
    protected boolean formatSelection(WmiMathDocumentView view, WmiModelPath startPath, WmiModelPath endPath) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel mDoc = (WmiMathDocumentModel)view.getModel();
        WmiModelPathInterval interval = new WmiModelPathInterval(startPath, endPath);
    
        ArrayList<WmiModel> allRegions = new ArrayList<WmiModel>();
        Set<WmiModel> modelsToConvert = new HashSet<WmiModel>();
        Set<WmiCompositeModel> wrappers = new HashSet<WmiCompositeModel>();
        interval.walkInterval(mDoc, new WmiModelConvertWalker(mDoc, allRegions, modelsToConvert, wrappers, this));
    
        return performConversions(view, allRegions, modelsToConvert, wrappers);
    }
    
    protected void setEndPendingMarkerPosition(WmiMathDocumentView view, WmiModel lastModelChanged)
        throws WmiNoReadAccessException
    {
        if (lastModelChanged != null) {
            int offset = 0;
            if (lastModelChanged instanceof WmiCompositeModel) {
                // A composite is mapped to the model at its end. A text model puts the caret after
                // its last character, and any other model uses offset 0.
                lastModelChanged = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel)lastModelChanged).getModelPosition(lastModelChanged.getDocument()).getModel();
            }
            if (lastModelChanged instanceof WmiTextModel) {
                offset = ((WmiTextModel)lastModelChanged).getLength();
            }
            WmiModelPosition modPos = new WmiModelPosition(lastModelChanged, offset);
            view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, modPos));
        }
        
    }
    
    protected boolean convertFontStyle()
    {
        return true;
    }
    
    public void doCommand(ActionEvent arg0) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Object source = arg0.getSource();
        if (source instanceof WmiView) {
            WmiView mathView = (WmiView)source;
            WmiWorksheetView docView = (WmiWorksheetView)mathView.getDocumentView();
 
            WmiSelection selection = docView.getSelection();
            
            try {
                
                if (selection != null) {
                    // A selection takes priority. The caret path is used only when there is no
                    // selection.
                    performUpdate = adjustAndFormatSelection(docView, selection);
                } else {
                    performUpdate = formatPosition(docView);
                }
                
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
            
            try {
                WmiMathDocumentModel mDoc = (WmiMathDocumentModel)docView.getModel();
                // Changes are committed as one update, or discarded as a whole when nothing was
                // reported changed.
                if (performUpdate) {
                    mDoc.update(getResource(5));
                } else {
                    // discard any pending changes
                    mDoc.revertPendingUpdates();
                }
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    public boolean isEnabled(WmiView view)
    {
        return isEnabled(view, false);
    }
    
    protected boolean isEnabled(WmiView view, boolean forceEnable)
    {
        boolean enabled = false;
        
        // only enable the command if we click within a MathDoc document
        if (view != null) {
            WmiMathDocumentView mDocView = view.getDocumentView();
            boolean insideSubcontainer = false;
            
            if (!forceEnable) {
                // forceEnable skips the subcontainer check. The document view itself is checked
                // through its marker, and any other view through its own position.
                insideSubcontainer = mDocView == view ? mDocView.isMarkerInSubcontainer() : WmiViewUtil.isInSubcontainer(view);
            }
            
            if (!insideSubcontainer) {
                // do not enable for formatting commands within subcontainers
                enabled = (mDocView != null && (mDocView.getSelection() != null && WmiFormatCommandEnabledCheck.isCharacterSelection(mDocView.getSelection()) || mDocView.getCaret() != null));
            }
            
            if (enabled) {
                
                WmiPositionMarker positionMarker = mDocView.getPositionMarker();
                // do not enable inside a drawing container
                if (positionMarker != null && positionMarker.getView() != null && WmiViewSearcher.findFirstAncestor(positionMarker.getView(), 
                        WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class)) != null) 
                {
                    enabled = false;
                }
                
            }
        }
        
        return enabled;
    }
    
    protected abstract String getLeafFontStyleName();
    
    protected abstract String getParagraphFontStyleName();
    
    /**
     * Returns the models that replace one run of convertible children, or null to abandon the text
     * field's conversion.
     */
    protected abstract WmiModel[] createModels(WmiMathDocumentModel mDoc, List<? extends WmiModel> modelList) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    
    protected abstract boolean createsExecutable();
    
    protected abstract boolean canConvertModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    
    /**
     * An implementation of the WmiModelPathWalker interface that collects the paragraphs,
     * removable wrappers and convertible models of an interval, updating the font style
     * and prompt of fully covered paragraphs.
     */
    protected static class WmiModelConvertWalker implements WmiModelPathInterval.WmiModelPathWalker
    {
        private List<WmiModel> paragraphs;
        private Set<WmiCompositeModel> wrappers;
        private Set<WmiModel> modelsToConvert;
        private WmiWorksheetFormatConvertTo command;
        private WmiMathDocumentModel doc; 
        
        /**
         * Constructor.
         * @param mDoc The document being walked.
         * @param paragraphs The list of paragraphs to append to.
         * @param modelsToConvert The set of models to convert to append to. 
         * @param wrappers The set of removable wrappers to append to. 
         * @param command The command we are converting to.
         */
        protected WmiModelConvertWalker(WmiMathDocumentModel mDoc, List<WmiModel> paragraphs, Set<WmiModel> modelsToConvert, 
                Set<WmiCompositeModel> wrappers, WmiWorksheetFormatConvertTo command)
        {
            this.doc = mDoc;
            this.paragraphs = paragraphs;
            this.modelsToConvert = modelsToConvert;
            this.command = command;
            this.wrappers = wrappers;
        }
        
        private boolean isRemovableWrapper(WmiModel model){
            WmiModelTag tag = model.getTag();
            // Only metatag and task wrappers are dissolved. Their children are kept.
            if (tag == WmiModelTag.METATAG_WRAPPER ||
                    tag == WmiWorksheetTag.TASKTAG_INLINE_WRAPPER ||
                        tag == WmiWorksheetTag.TASKTAG_ROW_WRAPPER){
                return true;
            } 
            return false;
        }

        /**
         * Determine what models to add to the paragraphs, wrappers and modelsToConvert collections.
         * Immutable models and, for executable conversions, section titles are skipped.
         *
         *@see com.tallezo.mathdoc.model.WmiModelPathInterval.WmiModelPathWalker#visitModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public void visitModel(WmiModel wmiModel, boolean fullyCovered)
        {
            try {
                // Immutable models are skipped before any other test, so they are never collected
                // or restyled.
                if (!doc.isMutableModel(wmiModel)){
                    return;
                }
                // section titles are not included in conversions to executable content
                if (command.createsExecutable()
                        && WmiModelSearcher.findFirstAncestor(wmiModel,
                                WmiModelSearcher
                                        .matchModelTag(WmiWorksheetTag.SECTION_TITLE)) != null) {
                    return;
                }
                
                // determine if we are a paragraph we need to update
                if (wmiModel instanceof WmiTextFieldModel && command.convertFontStyle()) {
                    paragraphs.add(wmiModel); //It is a paragraph that needs processing.
                    
                    if (fullyCovered) { // update all text fields that are in the path interval
                        WmiTextFieldModel tfField = (WmiTextFieldModel) wmiModel;
                        tfField.updateFontStyle(command.getParagraphFontStyleName());  

                        if (command.createsExecutable()) {
                            tfField.setPrompt(); 
                        }else {
                            tfField.clearPrompt();
                        }
                    }
                } else if (fullyCovered && isRemovableWrapper(wmiModel)) {                    
                    wrappers.add((WmiCompositeModel) wmiModel);
                } else if (fullyCovered && command.canConvertModel(wmiModel)) {
                    //The model can be converted, so add it to the modelsToConvert
                    modelsToConvert.add(wmiModel);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } 
            
        }
    }
    
    /**
     * A blocking evaluation that parses the input in the kernel and collects the resulting dags.
     */
    protected static class WmiEvaluateEquation extends BlockingEvaluation
    {
    	private LinkedList<Dag> dagList;
        private String error;
        private String input;
        private final String[] options;
        
        protected WmiEvaluateEquation(String command, WmiWorksheetModel model, int parseOption, boolean addLongMultiplication, String[] options) 
        {
            super(model.getKernelID(), model.getKernelListener(), parseOption);
            dagList = new LinkedList<Dag>();
            error = null;
            
            this.options = options;
            
            // The implicit multiplication rewrite is applied once, at construction. getCommand
            // sees the rewritten input.
            this.input = addLongMultiplication ? 
                    ImplicitMultiplierTool.modifyForImplicitMultiplication(command) : 
                        command;
        }
        
        public List<Dag> getDagList()
        {
            return this.dagList;
        }
        
        public String getError()
        {
            return this.error;
        }
        
        /**
         * Example: "x+1" is sent as "x+1;", while "x:" and "y;" are sent unchanged.
         */
        protected String getCommand()
        {
            String s = this.input;
            // don't add a semicolon when the command is empty
            if (this.input.length() > 0) {
                char suffix = this.input.charAt(this.input.length() - 1);
                if (suffix != ';' && suffix != ':') {
                    s = this.input + ";";
                }
            } 
            return s;
        }
        
        protected void update()
        {           
        }

        protected BlockingListener getBlockingListener()
        {
            return new WmiEvaluateEquationListener(this); 
        }
        
        protected String[] getOptions()
        {
            return this.options;
        }
        
        protected class WmiEvaluateEquationListener extends BlockingEvaluation.BlockingListener
        {
            protected WmiEvaluateEquationListener(BlockingEvaluation eval)
            {
                super(eval);
            }
        
        	public boolean processComputationStateChange(KernelEvent evt)
            {
                String eventStr = evt.getStreamName();
                
                // Wakeup case: normal end
                if (eventStr.equals("EVALEND") && dagList != null
                        && evaluator.getResultType() == -2) {
                    evaluator.setResultType(3);
                    evaluator.setResult(dagList);
                }
                
                // Wake case: kernel fail, or end without a result
                else if ((eventStr.equals("EVALEND") || eventStr.equals("KERNELFAIL")) && evaluator.getResultType() == -2) {
                    // Error (no result)
                    evaluator.setResultType(-1);
                }
                
                return true;
            }   
            
            /**
             * Each math result is added in arrival order. createMathModels makes one wrapper per
             * entry.
             */
            public boolean processRealMath(KernelEvent evt)
            {
                if (dagList == null) {
                    dagList = new LinkedList<Dag>();
                }
                dagList.add(evt.getDag());
                
                return true;
            }
            
            /**
             * If the error message cannot be parsed, the raw event text is used instead. Any dags
             * already collected are kept.
             */
            public boolean processError(KernelEvent evt)
            {
                try {
                    KernelErrorResult.FormattedErrorMessage errMsg = KernelErrorResult.parseErrorMessage(evt);
                    
                    error = errMsg.getText();
                    
                } catch (Exception e) {
                    error = evt.getText();
                }
                
                return true;
            }
            
            public boolean processGet(KernelEvent evt)
            {
                return this.getParentListener().processGet(evt);
            }
                        
            /**
             * Help events are wrapped in an INTERFACE_HELP function dag, so they appear in the
             * result list alongside math.
             */
            public boolean processHelp(KernelEvent evt)
            {
                if (dagList == null) {
                    dagList = new LinkedList<Dag>();
                }
                Dag interfaceDag = evt.getDag(); // get the interface dag
                Dag dag = DagUtil.createFunctionDag("INTERFACE_HELP", new Dag[]{interfaceDag});
                dagList.add(dag);
                return true;
            }
            
            /**
             * Wrapped in an INTERFACE_HELPDISPLAY function dag, so it appears in the result list.
             */
            public boolean processHelpDisplay(KernelEvent evt)
            {
                if (dagList == null) {
                    dagList = new LinkedList<Dag>();
                }
                Dag interfaceDag = evt.getDag(); // get the interface dag
                Dag dag = DagUtil.createFunctionDag("INTERFACE_HELPDISPLAY", new Dag[]{interfaceDag});
                dagList.add(dag);
                return true;
            }

            /**
             * Wrapped in an INTERFACE_HELPRESULT function dag, so it appears in the result list.
             */
            public boolean processHelpResult(KernelEvent evt)
            {
                if (dagList == null) {
                    dagList = new LinkedList<Dag>();
                }
                Dag interfaceDag = evt.getDag(); // get the interface dag
                Dag dag = DagUtil.createFunctionDag("INTERFACE_HELPRESULT", new Dag[]{interfaceDag});
                dagList.add(dag);
                return true;
            }  
        }
    }

}
