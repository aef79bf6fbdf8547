package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.controller.insert.WmiInsert2DMathCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiInputProcessCompletionListener;
import com.tallezo.mathdoc.model.WmiLocallyHideableModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiProcessInput;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A composite model that encompasses a set of input regions for a given command. Any one command can have several
 * different associated input regions.
 */
public class WmiExecutionGroupModel extends WmiAbstractArrayCompositeModel implements WmiAutoexecutableModel, 
WmiLocallyHideableModel, WmiProcessInput
{
    private static final String TYPESET_INPUT_KEY = "Typeset Input";
    private static final String TYPESET_INPUT_MODE_VALUE = "true";
    
    /**
     * ADVANCE_NONE indicates that the document caret should not change location after this execution group is
     * executed.
     */
    public static final int ADVANCE_NONE = 0;
    /**
     * ADVANCE_NEXT_EXECUTABLE indicates that the document caret should move to the next executable region.
     */
    public static final int ADVANCE_NEXT_EXECUTABLE = 1;
    /**
     * ADVANCE_END_OUTPUT indicates that the document caret should move to the end of the current command's
     * output region.
     */
    public static final int ADVANCE_END_OUTPUT = 2;

    /**
     * <p>NO_PREFIX indicates that the execution group has no prefix in its label.</p>
     */
    public static final String NO_PREFIX = null;
    
    /**
     * <p>BLANK_LABEL_DISPLAY is a constant String that indicates that the label displayed next to the input of the 
     * execution group should be a blank String, instead of the label text or the label auto-number.</p>
     */
    public static final String BLANK_LABEL_DISPLAY = "";
    
    /**
     * This set is shared by every document. It is only touched inside static synchronized methods,
     * so all access is guarded by the class monitor.
     */
    private static HashSet<WmiExecutionGroupModel> executingGroups = new HashSet<WmiExecutionGroupModel>();
    private boolean isAutoexecuting = false;
    private ArrayList<WmiPlotPersistenceInfo> plotPersistence = new ArrayList<WmiPlotPersistenceInfo>();
    /**
     * This is the index of the next entry of plotPersistence that getPlotInfo returns.
     */
    private int persistantCounter = 0;
    
    /**
     * <p>theLabelValue stores the value that should display instead of the label auto-number, if such a value
     * exists.</p>
     */
    private String theLabelValue = "";
    
    /**
     * <p>controllerList stores the process input completion listeners that are associated with this execution
     * group.</p>
     */
    private ArrayList<WmiInputProcessCompletionListener> controllerList = null;
    /**
     * This holds the task region removed by removeOutput until removeOldTaskRegion clears it.
     */
    private WmiTaskRegionModel oldTaskRegion = null;

    /**
     * Basic constructor that just gives a reference to the document to which this model should be attached.
     *
     * @param doc <code>WmiMathDocumentModel</code> containing this model.
     */
    public WmiExecutionGroupModel(WmiMathDocumentModel doc)
    {
        super(doc);
        controllerList = new ArrayList<WmiInputProcessCompletionListener>();
        // Each call to createLabelKey moves the document label counter on, even if the key is
        // later replaced. If getLabelCount() then returns 7, the key is "L7". Documents that are
        // not worksheets get no "labelreference" here.
        String key = createLabelKey(doc);
        if (key != null) {
            ((WmiExecutionGroupAttributeSet)this.attributes).addAttribute("labelreference", key);
        }
        this.attributes.addAttribute("drawlabel", "true");
        Object displayUnitObject = null;
        Object outputMaskObject = null;
        Object applyIntObject = null;
        Object applyRattionalObject = null;
        Object applyExponentObject = null;
        // If the read lock cannot be had or reading fails, all five values stay null. The group
        // then gets no display unit, no output mask and false for the three apply flags.
        if (WmiModelLock.readLock(doc, true)) {
            try {
                displayUnitObject = doc.getAttributes().getAttribute("UnitFormat-DefaultUnitFormat");
                outputMaskObject = doc.getAttributes().getAttribute("NumericFormat-OutputMask");
                applyIntObject = doc.getAttributes().getAttribute("NumericFormat-ApplyInteger");
                applyRattionalObject = doc.getAttributes().getAttribute("NumericFormat-ApplyRational");
                applyExponentObject = doc.getAttributes().getAttribute("NumericFormat-ApplyExponent");
            } catch (WmiNoReadAccessException e) {
                WmiConsoleLog.error("Could not read display unit from model");
            } finally {
                WmiModelLock.readUnlock(doc);
            }
        }
        // An empty string counts the same as a missing setting and is stored as null.
        String displayUnit = (displayUnitObject == null || displayUnitObject.toString().isEmpty()) ? null : displayUnitObject.toString();
        String outputMask = (outputMaskObject == null || outputMaskObject.toString().isEmpty()) ? null : outputMaskObject.toString();
        // Boolean.parseBoolean accepts "true" in any letter case. Any other value, including a
        // Boolean false, gives false.
        boolean applyInt = (applyIntObject == null) ? false : Boolean.parseBoolean(applyIntObject.toString());
        boolean applyRational = (applyRattionalObject == null) ? false : Boolean.parseBoolean(applyRattionalObject.toString());
        boolean applyExponent = (applyExponentObject == null) ? false : Boolean.parseBoolean(applyExponentObject.toString());
        this.attributes.addAttribute("displayunit", displayUnit);
        this.attributes.addAttribute("outputmask", outputMask);
        this.attributes.addAttribute("applyint", applyInt);
        this.attributes.addAttribute("applyrational", applyRational);
        this.attributes.addAttribute("applyexponent", applyExponent);
    }

    public WmiExecutionGroupModel(WmiMathDocumentModel doc, WmiExecutionGroupAttributeSet exgAttrs)
    {
        super(doc);
        controllerList = new ArrayList<WmiInputProcessCompletionListener>();
        // This constructor takes the numeric format only from exgAttrs, never from the document.
        // An existing "labelreference" is kept, so the document counter is only consumed when the
        // key is missing.
        this.attributes.addAttributes(exgAttrs);
        if (this.attributes.getAttribute("labelreference") == null) {
            String key = createLabelKey(doc);
            // Outside a worksheet createLabelKey returns null, and a null "labelreference" is
            // stored.
            this.attributes.addAttribute("labelreference", key);
        }
    }

    private String createLabelKey(WmiMathDocumentModel doc)
    {
        String key = null;
        if (doc instanceof WmiWorksheetModel) {
            WmiWorksheetModel wksDoc = (WmiWorksheetModel)doc;
            wksDoc.labelCountPlus();
            key = "L" + wksDoc.getLabelCount();
        }
        return key;
    }
    
    private static WmiExecutionGroupModel createInputGroup(WmiMathDocumentModel document, boolean input2D) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExecutionGroupModel group = new WmiExecutionGroupModel(document);
        WmiInputRegionModel inputRegion = new WmiInputRegionModel(document);
        group.appendChild(inputRegion);
        WmiTextFieldModel textField = WmiTextFieldModel.createMapleInputParagraph(document);
        if (input2D) {
            try {
                // 2D math is inserted at offset 0 before the paragraph is attached to the input
                // region. If the index is refused, the error is logged and the group still gets
                // the plain Maple input paragraph.
                WmiInsert2DMathCommand.insert2DMath(textField, 0, document);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        } 
        inputRegion.appendChild(textField);

        return group;
    }

    
    /**
     * Determines whether the given model has all of the attributes needed for it to be considered executable.
     * 
     * @param model The model being checked
     * 
     * @return <tt>true</tt> if all of the <tt>executable</tt> attribute is set (or implicitly true), or
     * <tt>false</tt> otherwise.
     * 
     * @throws WmiNoReadAccessException
     */
    private static boolean isExecutableAttributeSet(WmiModel model) throws WmiNoReadAccessException
    {
        boolean isExecutable = false;
        if(model != null){
            // A font attribute set answers through isExecutable(). Any other set needs an
            // "executable" attribute equal to Boolean.TRUE or to the string "true" in any case. A
            // null model or a missing attribute gives false.
            WmiAttributeSet attrs = model.getAttributesForRead();
            if(attrs instanceof WmiFontAttributeSet){
                isExecutable = ( (WmiFontAttributeSet) attrs ).isExecutable();
            } else {
                Object attr = attrs.getAttribute( "executable" );         
                if ( attr != null ){
                    isExecutable = ( attr.equals( Boolean.TRUE ) || Boolean.TRUE.toString().equalsIgnoreCase( attr.toString() ) );
                }
            }
        }
        return isExecutable;
    }

    /**
    * Find the first executable content element in the supplied model.
    *
    * @param model The composite model which is being searched.
    * @return Caret position for the first executable region.
    * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
    */
    public static WmiModelPosition findFirstExecutableContent(WmiModel model) throws WmiNoReadAccessException
    {
        WmiModelPosition pos = null;
        if (model instanceof WmiCompositeModel){
            WmiCompositeModel compositeModel = (WmiCompositeModel)model;
            for (int i = 0, count = compositeModel.getChildCount(); i < count; i++) {
                WmiModel child = compositeModel.getChild(i);
                // Composite children are only searched into, never tested themselves. The result
                // is therefore always a leaf at offset 0, and a model that is not composite yields
                // null.
                if (child instanceof WmiCompositeModel) {
                    pos = findFirstExecutableContent(child);
                } else if (isExecutable(child)) {
                    pos = new WmiModelPosition(child, 0);
                }
                if (pos != null) {
                    break;
                }
            }
        }
        return pos;
    }

    /**
     * Creates a new input group document fragment.
     *
     * @param document <code>WmiMathDocumentModel</code> to create the new group in.
     * @return The new document fragment.
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public static WmiExecutionGroupModel createDefaultInputGroup(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean is2DInput = use2DInput();
        return createInputGroup(document, is2DInput);
    }
    
    /**
     * Creates a new Maple input group document fragment.
     * Maple input groups always use linear-math.
     *
     * @param document <code>WmiMathDocumentModel</code> to create the new group in.
     * @return The new document fragment.
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public static WmiExecutionGroupModel createMapleInputGroup(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return createInputGroup(document, false);
    }
    /**
     * Create a new input group, using plainmath notation. This creates a group with an input region.
     *
     * @param document <code>WmiMathDocumentModel</code> to create the new group in.
     * @return the new execution group model (containing an input region)
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public static WmiExecutionGroupModel createPlainMathGroup(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExecutionGroupModel group = new WmiExecutionGroupModel(document);
        WmiInputRegionModel inputRegion = new WmiInputRegionModel(document);
        group.appendChild(inputRegion);

        WmiTextFieldModel textField = WmiTextFieldModel.createPlainTextParagraph(document);
        try {
            // Unlike createPlainTextGroup, this always puts 2D math into the plain text paragraph.
            WmiInsert2DMathCommand.insert2DMath(textField, 0, document);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }

        inputRegion.appendChild(textField);

        return group;
    }
    
    /**
     * create a new group, using plain text formatting. This group will not have any
     * math in it.
     * @param document document to create the group in.
     * @return an execution group model (with an input region)
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static WmiExecutionGroupModel createPlainTextGroup(WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExecutionGroupModel group = new WmiExecutionGroupModel(document);
        WmiInputRegionModel input = new WmiInputRegionModel(document);
        group.appendChild(input);

        WmiTextFieldModel textField = WmiTextFieldModel.createPlainTextParagraph(document);
        input.appendChild(textField);

        return group;
    }

    /**
     * Synchronized method to register an execution group for the model into the static set of
     * models that are contained in executing groups.
     * 
     * @param model
     */
    public static synchronized void executionLock(WmiExecutionGroupModel model)
    {
        // executingGroups is a set, so registering a group twice and unlocking it once leaves it
        // unregistered. A group stays referenced by this static set until it is unlocked.
        executingGroups.add(model);
    }

    /**
     * Synchronized method to remove an execution group for the model from the static set of
     * models that are contained in executing groups.
     * 
     * @param model
     */
    public static synchronized void executionUnlock(WmiExecutionGroupModel model)
    {
        executingGroups.remove(model);
    }
    
    /*
     * Whether the given model has the "executable" attribute.
     */
    public static boolean isExecutable(WmiModel model) throws WmiNoReadAccessException
    {
        boolean executable = isExecutableAttributeSet(model);
        // A math wrapper marked executable is refused when any ancestor is a drawing container.
        if( executable && model instanceof WmiMathWrapperModel ){
            WmiCompositeModel drawContainer = WmiModelSearcher.findFirstAncestor(model, 
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.DRAWING_CONTAINER));
            // Math wrappers which are in drawing containers can't be executed
            if(drawContainer != null){
                executable = false;
            }
        } else if ( !executable && model instanceof WmiMathModel ){
            // Check to see whether this math model is wrapped by something executable
            WmiCompositeModel parent = WmiModelSearcher.findFirstAncestor(model, 
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
            if( parent != null ){
                executable = isExecutableAttributeSet(parent);    
            }
        } else if ( !executable && model instanceof WmiLabelModel ){
            WmiCompositeModel parent = WmiModelSearcher.findFirstAncestor(model, 
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
            
            // A label looks for a MATH ancestor first and then for a TEXT_FIELD ancestor. If
            // neither exists, the parent is null and isExecutableAttributeSet returns false.
            if(parent == null){
              parent = WmiModelSearcher.findFirstAncestor(model, 
                            WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
            }
            
            executable = isExecutableAttributeSet( parent );
        }
        
        return executable;
    }
    
    /**
     * Synchronized method to determine whether the specified execution group is
     * executing.
     * 
     * @param model The model to check.
     * @return true if the execution group is executing, false if it is not.
     */
    public static synchronized boolean isExecuting(WmiExecutionGroupModel model)
    {
        return executingGroups.contains(model);
    }
    
    /**
     * Synchronized method to determine whether any execution groups in this 
     * document are executing.
     * 
     * @param doc The model to check.
     * @return true if the execution group is executing, false if it is not.
     */
    public static synchronized boolean isAnythingExecutingInDocument(WmiMathDocumentModel doc)
    {
        boolean isExecuting = false;
        if(!executingGroups.isEmpty()){
            // The set is copied to an array while the class monitor is held. Documents are
            // compared by identity.
            Object[] key = executingGroups.toArray();
            WmiModel docModel = null;
            for (int i = 0; i < key.length; i++) {
             
                if( key[ i ] instanceof WmiModel ){
                    docModel = (WmiModel)key[ i ];
                    if(( docModel ).getDocument() == doc){
                        isExecuting = true;
                        break;
                    }
                }
                
            }
        }
        return isExecuting;
    }
    
    /**
     * Removes any output from the document of all execution groups.
     *
     * @param visibleModel the model whose document the user can see.
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public static void removeAllOutput(WmiModel visibleModel, String deleteAll) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean hasEntries = false;
        WmiModelSearch groupSearch = WmiModelSearcher.searchDepthFirstForward(visibleModel,
                WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
        // All groups are gathered before any output is removed, because removeOutput can detach a
        // group from its parent. Doing the removal during the search would change the tree it
        // walks.
        ArrayList<WmiExecutionGroupModel> groupList = new ArrayList<WmiExecutionGroupModel>();
        for (WmiModel model : groupSearch){
            if (model != null) {
                groupList.add((WmiExecutionGroupModel) model);
            }
        }
        if (groupList.size() > 0) {
            hasEntries = true;
            for (WmiExecutionGroupModel rawGroup : groupList) {
                rawGroup.removeOutput();
            }
        }
        // The document update, with deleteAll as the action name, only runs when at least one
        // group was found.
        if (hasEntries) {
            try {
                visibleModel.getDocument().update(deleteAll);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }
    
    /**
     * Finds an execution group which has the given label.
     */
    public static WmiExecutionGroupModel getModelForLabel(String key, WmiModel model)
    {
        WmiExecutionGroupModel redirectedModel = null;
        // A null key, or a model in a document that is not a worksheet, returns null. The model is
        // only dereferenced when key is not null.
        if (key != null) {
            WmiMathDocumentModel doc = model.getDocument();
            WmiWorksheetModel worksheetDoc = (doc instanceof WmiWorksheetModel) ? (WmiWorksheetModel) doc : null;
            if (worksheetDoc != null) {
                redirectedModel = worksheetDoc.getExecutionGroup(key);
            }
        }
        return redirectedModel;
    }
    
    /**
     * Determines if the document should be in insert mode.
     * 
     * @return true if the document should be in insert mode
     */
    public static boolean useInsertMode() {
        boolean result = false;
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        
        if (props != null) {
            // Insert mode defaults to false when the preference or the properties are missing.
            result = props.getPropertyAsBoolean("Worksheets", 
                                                "InsertMode", 
                                                false, 
                                                false);
        }
        
        return result;

    }
    /**
     * Determines if input should be typeset.
     * 
     * @return true if input should be typeset
     */
    public static boolean use2DInput() {
        String property = null;
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        
        if (props != null) {
            property = props.getProperty("Worksheets",
                                                WmiExecutionGroupModel.TYPESET_INPUT_KEY,
                                                false );
        }
        
        // The preference must be exactly "true", case included. A missing property or missing
        // properties give linear input.
        return 
            WmiExecutionGroupModel.TYPESET_INPUT_MODE_VALUE.equals( property );

    }
    
    public WmiTaskRegionModel getOldTaskRegion()
    {
        return this.oldTaskRegion;
    }
    
    public void removeOldTaskRegion(){
        this.oldTaskRegion = null;
    }

    /**
     * Searches a worksheet for a task region that is associated with this execution group (e.g., contains it)
     * @return the WmiTaskRegionModel that references this execution group
     * @throws WmiNoReadAccessException 
     */
    public WmiTaskRegionModel getAssociatedTaskRegion() throws WmiNoReadAccessException
    {
        WmiTaskRegionModel refRegion = null;
        Object key = this.getAttributesForRead().getAttribute("labelreference");
        if (key != null) {
            String labelRef = key.toString();
            WmiMathDocumentModel doc = getDocument();
            WmiWorksheetModel worksheetDoc = (doc instanceof WmiWorksheetModel) ? (WmiWorksheetModel) doc : null;
            if (worksheetDoc != null) {
                refRegion = worksheetDoc.getTaskRegion(labelRef);
            }
        }
        return refRegion;
    }

    /**
     * Finds the position the caret should move to after this execution group.
     *
     * @param includeThis if false, the position at the end of this group is returned
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    private WmiModelPosition findNextCaretPosition(boolean includeThis) throws WmiNoReadAccessException
    {
        WmiCompositeModel compositeModel = getDocument();
        if (!includeThis) {
            // Offset -1 on this group itself stands for the end of this group. advanceCaret takes
            // this path when the group has inline output, so the caret does not leave the group.
            return new WmiModelPosition(this, -1);
        }
        WmiTableCellModel firstTableCell = (WmiTableCellModel)WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
        WmiTableModel parentTable = null;
        if (firstTableCell != null) {
            parentTable = (WmiTableModel)WmiModelSearcher.findFirstAncestor(firstTableCell, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
            if (parentTable != null) {
                WmiAttributeSet tableAttrs = parentTable.getAttributesForRead();
                Object tableAttrAttr = tableAttrs.getAttribute("postexecute");
                // When "postexecute" holds the first POST_EXECUTE_OPTIONS entry, the search stays
                // inside the current cell and the table is not walked afterwards. Otherwise the
                // "order" attribute decides the scope. Its first ORDER_OPTIONS entry means the
                // whole document is searched with no table walk. Any other value limits the search
                // to the cell, and the remaining cells are walked if the cell has nothing.
                if (tableAttrAttr != null && tableAttrAttr.equals(WmiTableAttributeSet.POST_EXECUTE_OPTIONS[0])) {
                    compositeModel = firstTableCell;
                    parentTable = null;
                } else {
                    tableAttrAttr = tableAttrs.getAttribute("order");
                    if (tableAttrAttr != null && tableAttrAttr.equals(WmiTableAttributeSet.ORDER_OPTIONS[0])) {
                        parentTable = null;
                    } else {
                        compositeModel = firstTableCell;
                    }
                }
            }
        }
        WmiModelPosition returnPos =  findNextExecutableCaretPosition(compositeModel, this);
        if (returnPos == null && parentTable != null) {
            returnPos = this.findNextTableCaretPosition(parentTable, firstTableCell);
        }
        return returnPos;
    }

    /**
     * Finds the next execution group in the document (one that occurs after this one) and returns a caret
     * position in it.
     */
    private WmiModelPosition findNextExecutableCaretPosition(WmiModel compositeModel, WmiModel ref) throws WmiNoReadAccessException
    {
        WmiExecutionGroupModel nextEG;
        WmiTaskRegionModel taskRegion = this.getAssociatedTaskRegion();
        // When a task region is associated with this group, the search starts after that region
        // rather than after this group. Groups inside the region are therefore never picked as the
        // next stop.
        ref = (taskRegion == null) ? ref : taskRegion;
        WmiModelPosition retPos = null;
        WmiModelMatchCondition matchCondition = WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS);
        nextEG = null;

        // skip execution groups that are inside task regions
        do {
            nextEG = (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(compositeModel, ref, matchCondition);
            if(nextEG != null){
                WmiTaskRegionModel parentTR = (WmiTaskRegionModel)WmiModelSearcher
                .findFirstAncestor(nextEG, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TASK_REGION));
                if(parentTR != null){
                    ref = nextEG;
                    continue;
                }
            }
            break;
        } while (true);

        // A collapsed group that hides its output is replaced by the group its "redirect-source"
        // label names, when that group is among the presentation block siblings. If no such
        // sibling exists, the hidden group is kept.
        if (nextEG != null && !(nextEG.isExpanded() || nextEG.showsPresentationOutput())) {
            WmiExecutionGroupModel redirectTarget = nextEG.findRedirectMatch("redirect-source", "labelreference");
            nextEG = (redirectTarget != null) ? redirectTarget : nextEG;
        }
        // Groups with no executable content are passed over. Later candidates are searched in the
        // whole document, not only in compositeModel, so a search limited to a table cell can
        // continue past that cell.
        while(nextEG != null && retPos == null){
            retPos = findFirstExecutableContent(nextEG);
            if (retPos == null) {
                nextEG = (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(getDocument(), nextEG, matchCondition);
            }
        }
        
        return retPos;
    }

    /**
     * Finds the next execution group in a table (one that occurs after this one) and returns a caret position in it.
     */
    private WmiModelPosition findNextTableCaretPosition(WmiTableModel table, WmiTableCellModel currentCell) throws WmiNoReadAccessException
    {
        WmiModelPosition retPos = null;
        
        // get the next populated cell in the table, and ask it for an executable caret position
        // if it doesn't have any, get the next ...
        // when done, if we still have nothing, search forward in the doc
        
        // Start by constructing an array of table cells (it may not always be full)
        WmiModelTag workGroup = this.getTag();
        WmiTableModel.WmiTableCellIterator iter = new WmiTableModel.WmiTableCellIterator(table);
        
        // get the table dimensions
        int rows = table.computeRowCount();
        int cols = table.computeColumnCount();
        int cellCount = rows*cols;
        int currentLoc = 0;
        WmiTableCellModel[] cells = new WmiTableCellModel[cellCount];
        
        while (iter.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = iter.next();
            int r = node.getRowIndex();
            int c = node.getColumnIndex();
            // Cells are stored column by column: a cell at row r, column c goes to index c * rows
            // + r. With 3 rows and 2 columns, the cell at row 1, column 1 lands at index 4, and
            // the search then resumes at index 5. So the walk goes down the current column first
            // and then moves to the top of the next one. Slots the iterator never fills stay null
            // and are skipped.
            cells[c * rows + r] = node.getCell();
            if (node.getCell() == currentCell) {
                // we have the current location
                currentLoc = c*rows + r + 1;
            }
        }
        
        // search the following cells for execution groups
        WmiExecutionGroupModel currentGroup = null;
        while (retPos == null && currentLoc < cellCount) {
            WmiTableCellModel cell = cells[currentLoc++];
            if (cell != null) {
                WmiModelMatchCondition condition = WmiModelSearcher.matchModelTag(workGroup);
                // if this cell has a group in it, we'll start at the beginning of that cell
                currentGroup = (WmiExecutionGroupModel)
                    WmiModelSearcher.findFirstDescendantForward(cell, condition);
                if (currentGroup != null) {
                    retPos = findFirstExecutableContent(currentGroup);
                    if (retPos == null) {
                        retPos = findNextExecutableCaretPosition(cell, currentGroup);
                    }
                    while(currentGroup != null && retPos == null){
                        retPos = findFirstExecutableContent(currentGroup);
                        if (retPos == null) {
                            currentGroup = (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(getDocument(), currentGroup, condition);
                        }
                    }
                }
            }
        }
        if (retPos == null) {
            retPos = findNextExecutableCaretPosition(getDocument(), table);
        }
        return retPos;
    }

    /**
     * Removes all current resulting output for this execution group. If the group has no children left
     * afterwards, it is removed from its parent. Any associated task region is removed as well.
     *
     * Note: The model expects that someone will call the document update method.
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public void removeOutput() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Plots are taken from the group named by "redirect-target" when that attribute is set. If
        // no group carries that label, redirect is null and no plot settings are kept.
        WmiExecutionGroupModel redirect = this;
        Object redirectKey = getAttributesForRead().getAttribute("redirect-target");
        if(redirectKey != null){
            redirect = getModelForLabel(redirectKey.toString(), this);
        }
        
        WmiModelTag plotTag[] =
        {
            WmiModelTag.PLOT,
            PlotModelTag.PLOT_2D
        };
        
        // The plot settings are captured before the output regions are removed. Output built later
        // can then read them back in order through getPlotInfo and nextPlot, starting again at
        // index 0.
        plotPersistence.clear();
        
        if (redirect != null) {
            WmiModelSearch search = WmiModelSearcher.searchDepthFirstForward(redirect, WmiModelSearcher.matchAnyModelTag(plotTag));
            for (WmiModel model : search){
                WmiPlotPersistenceInfo info = new WmiPlotPersistenceInfo();
                info.collectAttributes(model);
                plotPersistence.add(info);
            }
        }
        persistantCounter = 0;
        // Output regions are collected first and removed afterwards, so removing one does not
        // shift the indices of the loop that finds them. Only direct children tagged OUTPUT_REGION
        // are removed.
        ArrayList<WmiModel> toRemove = new ArrayList<WmiModel>();
        for (int i = 0; i < getChildCount(); i++) {
            WmiModel child = getChild(i);
            if (WmiWorksheetTag.OUTPUT_REGION.equals(child.getTag())) {
                toRemove.add(child);
            }
        }
        if (toRemove.size() > 0) {
            try {
                for (int i = 0; i < toRemove.size(); i++) {
                    removeChild(toRemove.get(i));
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }
        // A group left with no children removes itself from its parent.
        if (getChildCount() == 0) {
            WmiCompositeModel containingEG = getParent();
            try {
                containingEG.removeChild(this);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }

        }
        // The task region is located through this group's "labelreference" key. It is removed from
        // its own parent and remembered in oldTaskRegion until removeOldTaskRegion clears it. The
        // worksheet is then told to rebuild its task regions.
        WmiTaskRegionModel taskRegion = this.getAssociatedTaskRegion();
        if (taskRegion != null) {
            WmiCompositeModel parent = taskRegion.getParent();
            try {
                parent.removeChild(taskRegion);
                this.oldTaskRegion = taskRegion;
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }

            WmiMathDocumentModel doc = getDocument();
            WmiWorksheetModel worksheetDoc = (doc instanceof WmiWorksheetModel) ? (WmiWorksheetModel) doc : null;
            if (worksheetDoc != null) {
                worksheetDoc.armRebuildTaskRegions();
            }

        }
    }

    /**
     * Transfers this object's display-mask attributes to the given model.
     * @param eg
     */
    public void copyMaskTo(WmiExecutionGroupModel eg)
    {
        try {
            // Every listed attribute is copied as it is, nulls included, so the target loses any
            // setting this group lacks. The writes happen under the target's write lock.
            WmiModelLock.writeLock(eg, true);
            eg.addAttribute("displayunit", getAttributes().getAttribute("displayunit"));
            eg.addAttribute("outputmask", getAttributes().getAttribute("outputmask"));
            eg.addAttribute("outputmaskimplicit", getAttributes().getAttribute("outputmaskimplicit"));
            eg.addAttribute("masktype", getAttributes().getAttribute("masktype"));
            eg.addAttribute("decimalplaces", getAttributes().getAttribute("decimalplaces"));
            eg.addAttribute("usethousands", getAttributes().getAttribute("usethousands"));
            eg.addAttribute("negativenumbers", getAttributes().getAttribute("negativenumbers"));
            eg.addAttribute("currencysymbol", getAttributes().getAttribute("currencysymbol"));
            eg.addAttribute("applyint", getAttributes().getAttribute("applyint"));
            eg.addAttribute("applyrational", getAttributes().getAttribute("applyrational"));
            eg.addAttribute("applyexponent", getAttributes().getAttribute("applyexponent"));
            eg.addAttribute("minimumexponent", getAttributes().getAttribute("minimumexponent"));
            eg.addAttribute("showpositive", getAttributes().getAttribute("showpositive"));
            eg.addAttribute("engineeringnotation", getAttributes().getAttribute("engineeringnotation"));
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e1) {
            WmiErrorLog.log(e1);
        } finally {
            WmiModelLock.writeUnlock(eg);
        }
    }
    
    /*
     * Updates the caret location for the DocumentView (and the controllers it contains).
     *
     * @param advanceMode - ADVANCE_NONE leaves the caret where it is; any other mode moves it
     * to the next executable region.
     *
     * @param createGroup is a boolean used to determine whether a new execution group should be created after 
     * this one if no next executable position is found, and this group is expanded.
     */
    public void advanceCaret(int advanceMode, boolean createGroup)
    {
        // isAutoexecuting acts as a one-shot flag. Every exit from this method clears it, so a
        // group run by autoexecute suppresses exactly one caret move. Groups registered in
        // executingGroups never move the caret.
        if (advanceMode == ADVANCE_NONE || isAutoexecuting || isExecuting(this)){
            isAutoexecuting = false;
            return;
        }

        // If the write lock cannot be taken, the method gives up without moving the caret or
        // creating a group.
        if (!WmiModelLock.writeLock(this, true)) {
            isAutoexecuting = false;
            return;
        }
        try {
            WmiModelPosition newCaretPosition = null;
            // In insert mode no next position is searched for. newCaretPosition stays null, so
            // when createGroup is set a new group is always added after this one.
            if (!useInsertMode()) {
                newCaretPosition = findNextCaretPosition(!isInlineOutput());
                if (newCaretPosition != null) {
                    WmiModel groupront = newCaretPosition.getModel();
                    if(WmiWorksheetToggleAutoExpand.isSelectedForDocument(groupront.getDocument())){
                        WmiSectionModel.expandAncestors(groupront);
                    }
                    if(groupront.isVisible()){
                        document.positionUpdateNotification(groupront, newCaretPosition.getOffset(), true);
                    }
                }
            }

            WmiSectionModel mapleTASection = WmiSectionModel.findMapleTAAncestor(this);

            // In a Maple TA section, the last execution group below the parent never hands the
            // caret to a later position. Clearing it lets the createGroup branch add a fresh group
            // there instead.
            if(mapleTASection != null){
                WmiExecutionGroupModel lastEgroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantBackward(getParent(),
                                WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if(lastEgroup == this){
                    newCaretPosition = null;
                }
            }
            //          If the Execution group we just left has an associated task region,
            //          we want to do our calculations with relation to this task region.
            WmiModel workingGroup = this.getAssociatedTaskRegion();
            workingGroup = (workingGroup == null) ? this : workingGroup;
            WmiCompositeModel groupParent = workingGroup.getParent();
            if (createGroup && isExpanded() && newCaretPosition == null && groupParent != null) {                
                WmiExecutionGroupModel group = createDefaultInputGroup(getDocument());
                // The new group inherits this group's numeric and unit display settings before it
                // is placed in the document.
                copyMaskTo(group);
                int pos = groupParent.indexOf(workingGroup);
                if (pos >= 0) {
                    groupParent.addChild(group, pos + 1);
                    // This check reads the new group's parent, so it must come after addChild.
                    if(group.isInAlgorithmicVariableSection()){
                        group.setAutoexecute(true);
                    }
                    
                    // The document update has to happen before the caret is placed, so the caret
                    // notification refers to the committed new group.
                    document.update(null);
                    if (newCaretPosition == null) {
                        newCaretPosition = findFirstExecutableContent(group);
                    }
                    if (newCaretPosition != null) {
                        document.positionUpdateNotification(newCaretPosition.getModel(), newCaretPosition.getOffset(), true);
                    }
                }
            }


        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(this);
            isAutoexecuting = false;
        }
        isAutoexecuting = false;
    }

    /**
     * Determines whether this execution group contains any executable content
     *
     * @return <tt>true</tt> iff this group contains executable content
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public boolean canExecute() throws WmiNoReadAccessException
    {
        boolean canExecute = false;
        WmiModelPosition position = WmiExecutionGroupModel.findFirstExecutableContent(this);
        if (position != null) {
            canExecute = true;
        }
        return canExecute;
    }
    
    /**
     * <p>Transfers to "this" various aspects of the presentation mode state of 
     * "model".</p>
     * 
     * @param model The model whose presentataion mode we want to copy.
     * 
     * @throws WmiNoReadAccessException bubbles up from the attribute reading procedure.
     * @throws WmiNoWriteAccessException bubbles up from the attribute writing procedure.
     */
    public void copyPresentationSettings(WmiExecutionGroupModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiAttributeSet oldAttributes = model.getAttributesForRead();
        if (oldAttributes != null) {
            Object value = oldAttributes.getAttribute("hide-input");
            if(value != null){
                this.addAttribute("hide-input", value);
            }
            
            value = oldAttributes.getAttribute("hide-output");
            if(value != null){
                this.addAttribute("hide-output", value);
            }
            
            value = oldAttributes.getAttribute("inline-output");
            if(value != null){
                this.addAttribute("inline-output", value);
            }

            value = oldAttributes.getAttribute("view");
            if (value != null){
                this.addAttribute("view", value);
            }

        }
    }
    
    /**
     * <p>Move the label and any association with redirected execution groups from another execution
     * group model to this one. The other model receives a new label key.</p>
     * 
     * @param eg The execution group model from which the label should be moved.
     * @throws WmiNoWriteAccessException presumably occurs to indicate that access to the model is denied.
     * @throws WmiNoReadAccessException presumably occurs to indicate that access to the model is denied.
     */
    public void moveLabel(WmiExecutionGroupModel eg) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The old values are read before eg is changed, because eg's "labelreference" and redirect
        // attributes are overwritten below.
        WmiAttributeSet oldAttributes = eg.getAttributesForRead();
        Object key = oldAttributes.getAttribute("labelreference");
        Object redirectKey = oldAttributes.getAttribute("redirect-target");
        Object sourceRedirectkey = oldAttributes.getAttribute("redirect-source");
        String newKey = createLabelKey(eg.getDocument());
        // Outside a worksheet no new key is made, and eg keeps its old "labelreference" alongside
        // this group.
        if(newKey != null){
            eg.addAttribute("labelreference", newKey);
        }
        eg.addAttribute("redirect-target", null);
        eg.addAttribute("redirect-source", null);

        this.addAttribute("labelreference", key);
        this.addAttribute("redirect-target", redirectKey);
        this.addAttribute("redirect-source", sourceRedirectkey);
    }
    
    /*
     * Finds any label models that reference the current execution group model and tell them to re-evaluate
     * what they are supposed to display.
     */
    public void updateReferenceLabel() throws WmiNoReadAccessException
    {
        ArrayList<WmiCompositeModel> groupList = this.getReferenceGroups();
        if(groupList != null){
            for (int i = 0; i < groupList.size(); i++) {
                updatelabel(groupList.get(i));
            }
        }
    }
    
    // Refreshes the first label in the given model that references this group.
    private void updatelabel(WmiCompositeModel model) throws WmiNoReadAccessException{
        if(model != null){
            WmiModelSearch search = WmiModelSearcher.searchDepthFirstForward(model, WmiModelSearcher.matchModelTag(WmiModelTag.LABEL));
            // Only the first label in each referencing model that carries this group's key is
            // refreshed.
            for (WmiModel child : search){
                WmiLabelModel labelModel = (WmiLabelModel)child;
                if(labelModel.getExecutionGroupLabel().equals(this.getLabelKey())){
                    WmiInsertGenericMathCommand.refreshSemantics(labelModel);
                    break;
                }
            }
        }
    }
    
    /*
     * Determines if a label is present and any labels present have a matching label key.
     * @return True if the specified label key is used by the execution group, false otherwise
     */
    public boolean referencesLabel(String key) throws WmiNoReadAccessException
    {
        boolean labelFound = false;
        
        // A null key is never reported as referenced.
        if (key != null) {
            // Check for label
            WmiModelSearch searcher = WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelTag(WmiModelTag.LABEL));
            for (WmiModel model : searcher) {
                WmiLabelModel lm = (WmiLabelModel) model;
                String labelKey = lm.getExecutionGroupLabel();
                if (key.equals(labelKey)) {
                    labelFound = true;
                    break;
                }
            }
        }
        
        return labelFound;
    }
  
    /**
     * <p>A predicate that indicates whether the input/output display of this group can be toggled:
     * if input is shown, whether there is output; otherwise, if output is shown, whether there is input.</p>
     *
     * @return true indicates that the display can be toggled
     *
     * @throws WmiNoReadAccessException Is presumably thrown to report trouble reading an object's properties.
     */
    public boolean canToggleIODisplay() throws WmiNoReadAccessException
    {
        boolean canToggleIODisplay = false;

        // If the presentation input is currently being shown, then we want to see if there is
        // output that could then be shown
        if (this.showsPresentationInput()) {
            WmiModel outputModel = WmiModelSearcher.findFirstDescendantForward(this, 
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
            canToggleIODisplay = outputModel != null;
        } else if (this.showsPresentationOutput()) {
            WmiModel inputModel = WmiModelSearcher.findFirstDescendantForward(this, 
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
            canToggleIODisplay = inputModel != null;
        }        

        return canToggleIODisplay;
    }
    
    /**
     * <p>Retrieves the label reference key for this model. The key is a unique string that differentiates
     * execution groups in the document. This label is not necessarily the label that is displayed. To
     * retrieve that use the {@link #getDisplayedLabel()} method.</p>
     *
     * @return the string label key stored in this model's attributes.
     */
    public String getLabelKey() throws WmiNoReadAccessException{
        String key = null;
        WmiAttributeSet attrs = this.getAttributesForRead();
        if(attrs != null){
            Object attr = attrs.getAttribute("labelreference");
            // A "labelreference" that is not a String is treated as having no key.
            if( attr instanceof String ){
                key = (String)attr;
            }
        }
        return key;
    }
    
    /*
     * Checks if object has a valid output reference.
     */
    public boolean hasReference() throws WmiNoReadAccessException
    {
        boolean hasReference = false;
        String key = this.getLabelKey();
        if(key != null){
            WmiMathDocumentModel doc = this.getDocument();
            WmiWorksheetModel worksheetDoc = (doc instanceof WmiWorksheetModel) ? (WmiWorksheetModel) doc : null;
            if(worksheetDoc != null){
                ArrayList<WmiCompositeModel> referenceList = worksheetDoc.getLabelReference(key);
                // Any list the worksheet returns counts as a reference, even an empty one. Only
                // null means unreferenced.
                hasReference = (referenceList != null);
            }
        }

        return hasReference;
    }
    
    public ArrayList<WmiCompositeModel> getReferenceGroups() throws WmiNoReadAccessException
    {
        ArrayList<WmiCompositeModel> referenceList = null;
        String key = this.getLabelKey();
        if(key != null){
            WmiMathDocumentModel doc = this.getDocument();
            WmiWorksheetModel worksheetDoc = (doc instanceof WmiWorksheetModel) ? (WmiWorksheetModel) doc : null;
            if(worksheetDoc != null){
                referenceList = worksheetDoc.getLabelReference(key);
            }
        }
        
        return referenceList;
    }

    public void invalidateReferencingLabels(boolean isForcedUpdate) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        invalidateReferencingLabels(isForcedUpdate, getReferenceGroups(), null);
    }
    
    /*
     * Forces all labels that references this object to mark themselves for update.
     */
    public void invalidateReferencingLabels(boolean isForcedUpdate, ArrayList<WmiCompositeModel> referenceList, String previousReferenceKey) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if(referenceList != null){
            int len = referenceList.size();
            for(int i=0; i < len; ++i){
                invalidateLabels(referenceList.get(i), isForcedUpdate, previousReferenceKey);
            }
        }
    }
    
    /*
     * Searches the model tree and marks all label models as dirty. If forcibly dirty, sets all labels to dirty even
     * if configured to avoid refreshing.
     */
    private void invalidateLabels(WmiModel model, boolean isForcedUpdate, String previousKey) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if(model instanceof WmiLabelModel){
            
            WmiMathDocumentModel doc = model.getDocument();
            if(doc != null){
                
                // A label is marked dirty only when the update is forced or the label shows
                // output.
                boolean showOutput = ((WmiLabelModel) model).showOutput();
                 
                if(isForcedUpdate || showOutput){
                    doc.markDirty(model);
                    
                    // A label whose "label" attribute still holds previousKey is repointed to this
                    // group's current "labelreference". This keeps references valid after the key
                    // changes.
                    if(previousKey != null){
                        WmiAttributeSet attrs = this.getAttributes();
                        if(previousKey.equals(model.getAttributes().getAttribute("label"))){
                            model.addAttribute("label", attrs.getAttribute("labelreference"));
                        }
                    }
                }
                
            }
        } 
        else if( model instanceof WmiCompositeModel ){
            WmiCompositeModel compModel = (WmiCompositeModel)model;
            for( int i = 0, count = compModel.getChildCount(); i < count; ++i ){
                invalidateLabels(compModel.getChild( i), isForcedUpdate, previousKey);
            }
        }
    }

    public WmiPlotPersistenceInfo getPlotInfo(){
        // getPlotInfo returns null once persistantCounter has passed the captured plots. nextPlot
        // only moves the index forward, and removeOutput resets it.
        if(persistantCounter < plotPersistence.size()){
            return (plotPersistence.get(persistantCounter));
        }
        return null;
    }
    
    public void nextPlot()
    {
        persistantCounter++;
    }
    
    /**
     * retrieve the output model (only one is expected). This will give you the latest
     * result, at least, it _should_ be the latest result, which is the last one in the
     * document.
     * @return the output model, or null if there is not one (should not happen).
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public WmiOutputRegionModel getOutput() throws WmiNoReadAccessException
    {
        return (WmiOutputRegionModel)WmiModelSearcher.findFirstDescendantBackward(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
    }


    /**
     * Does this model contain more than one output region?
     * @return true if there are multiple output regions contained
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public boolean hasMultipleOutputs() throws WmiNoReadAccessException
    {
        boolean result = false;
        WmiModelMatchCondition matchOutput = WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION);
        // One output region is both the first and the last found, so the answer is false. With
        // none, both searches return null and the answer is also false.
        if (WmiModelSearcher.findFirstDescendantForward(this, matchOutput) !=
            WmiModelSearcher.findFirstDescendantBackward(this, matchOutput)) {
                result = true;
        }
        return result;

    }

    /**
     * Determines whether the output of this execution group contains 2D math.
     *
     * @return true indicates that the last output region contains math and no 2D plot
     *
     * @throws WmiNoReadAccessException Is presumably thrown to report trouble reading an object's properties.
     */
    public boolean has2DOutput() throws WmiNoReadAccessException{
        boolean has2DOutput = false;
        WmiOutputRegionModel outputModel = getOutput();
        if ( outputModel != null ) {
            WmiModelMatchCondition plotCondition = WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D);
            WmiModelMatchCondition drawingModeMathCondition = WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH);
            // Only the last output region is checked. It counts as 2D when it holds a MATH
            // descendant and no 2D plot.
            has2DOutput = 
                WmiModelSearcher.findFirstDescendantForward(
                    outputModel, 
                    plotCondition) == null &&
                WmiModelSearcher.findFirstDescendantForward(
                    outputModel, 
                    drawingModeMathCondition) != null;
        }
        return has2DOutput;
    }
    
    public boolean isEmpty() throws WmiNoReadAccessException
    {
        boolean empty = true;
        WmiModelMatchCondition matchTextField = WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD);
        // Every text field in the group is checked. A group with no text fields counts as empty.
        for (WmiCompositeModel paragraph = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(this, matchTextField);
                empty && paragraph != null;
                paragraph = (WmiCompositeModel) WmiModelSearcher.findNextDescendantForwards(this, paragraph, matchTextField)){
            int len = paragraph.getChildCount();
            for (int pos = 0; empty && pos < len; pos++) {
                WmiModel node = paragraph.getChild(pos);
                // Any child that is neither empty math nor zero-length text, such as a label or
                // other model, makes the group non-empty.
                empty = false;
                if (node instanceof WmiMathWrapperModel) {
                    empty = ((WmiMathWrapperModel) node).isEmptyMath();
                } else if (node instanceof WmiTextModel) {
                    WmiTextModel textNode = (WmiTextModel) node;
                    empty = (textNode.getLength() == 0);
                }
            }
        }
        
        return empty;
    }

    public boolean isExpanded() throws WmiNoReadAccessException
    {
        boolean expanded = true;
        // Only a group inside a presentation block can be collapsed. There, a missing "view" or
        // "code" means expanded, and any other value means collapsed.
        if (WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK)) != null) {
            WmiAttributeSet attrs = getAttributesForRead();
            if (attrs != null) {
                Object viewAttr = attrs.getAttribute("view");
                expanded = (viewAttr == null || viewAttr.equals("code"));
            }
        }
        return expanded;
    }

    public void setCollapsed(boolean isCollapsed) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // showLabel depends on the view through the presentation output checks. The value before
        // the change is kept so that a change in label visibility forces the referencing labels to
        // refresh.
        boolean isLabelShowing = showLabel();
        
        if (isCollapsed) {
            this.addAttribute("view", "presentation");
        } else {
            this.addAttribute("view", "code");
        }
        
        if(isLabelShowing != showLabel()){
            this.invalidateReferencingLabels(true);
        }
    }

    /**
     * <p>Retrieves the label value that is currently set to be displayed instead of the label auto-number.</p>
     */
    public String getDisplayedLabel() throws WmiNoReadAccessException
    {        
        // While an edit is open, the label value lives in the pending model. prepareForEditCommit
        // copies it back into theLabelValue.
        verifyReadLock();
        String result = null;
        
        if ( usePending() )
        {
            result = ( (WmiExecutionGroupModel)pending ).theLabelValue;
        }
        else
        {
            result = this.theLabelValue;
        }
        
        return result;
    }
    
    /**
     * <p>Sets the new label value to display in place of the execution group label's auto-number.</p>
     * 
     * @param val - the string that represents the new label value.
     */
    public void setDisplayedLabel(String val) throws WmiNoWriteAccessException
    {
        verifyWriteLock();
        // The new value goes only into the pending model. It becomes visible in theLabelValue when
        // the edit is committed.
        createPendingModel();
        ( (WmiExecutionGroupModel)pending ).theLabelValue = val;
    }
    
    /**
     * <p>Sets the label value to be a blank string.  This implies that the label shouldn't be displayed.</p>
     */
    public void clearDisplayedLabel() throws WmiNoWriteAccessException
    {
        this.setDisplayedLabel(BLANK_LABEL_DISPLAY);
    }
    
    /**
     * Does this group show input in presentation mode?
     * @return true if the input component of the EG model should be displayed in the UI
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public boolean showsPresentationInput() throws WmiNoReadAccessException
    {
        boolean presentationInput = true;
        // Hide settings only matter when the group is collapsed. An expanded group always shows
        // its input, and the same holds for output below.
        if (!this.isExpanded()) {
            WmiAttributeSet attrs = this.getAttributesForRead();
            if (attrs != null) {
                Object hideInput = attrs.getAttribute("hide-input");
                if ("true".equals(hideInput)) {
                    presentationInput = false;
                }
            }
        }
        return presentationInput;
    }

    /**
     * Does this group show output in presentation mode?
     * @return true if the output component of the EG model should be displayed in the UI
     * @throws WmiNoReadAccessException if an exception occurs while reading any of the models
     */
    public boolean showsPresentationOutput() throws WmiNoReadAccessException
    {
        boolean presentationOutput = true;

        if (!isExpanded()) {
            WmiAttributeSet attrs = getAttributesForRead();
            if (attrs != null) {
                Object hideOutput = attrs.getAttribute("hide-output");
                if ("true".equals(hideOutput)) {
                    presentationOutput = false;
                }
            }
        }
        return presentationOutput;
    }
    
    /**
     * Is there any visible presentation output? This will return false
     * if the group has output, but it is hidden. It then returns true
     * if the group is expanded or the model is set to show output.
     * @return true if the model has visible output correcsponding to
     * the fact that the model is in presentation mode.
     * @throws WmiNoReadAccessException
     */
    public boolean isPresentationOutputVisible() throws WmiNoReadAccessException
    {
        // This is false when there is no output region at all, even though showsPresentationOutput
        // alone would say true.
        boolean result = false;
        WmiModel outputModel = 
            WmiModelSearcher.findFirstDescendantForward(
                this, 
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
        if (outputModel != null) {
            result = showsPresentationOutput();
        }
        return result;
    }

    public boolean showsPresentationOutputInline() throws WmiNoReadAccessException
    {
        boolean inline = false;

        if (!isExpanded()) {
            WmiAttributeSet attrs = getAttributesForRead();
            if (attrs != null) {
                Object inlineOutput = attrs.getAttribute("inline-output");
                if ("true".equals(inlineOutput)) {
                    inline = true;
                }
            }
        }
        // multiple output regions are never shown inline, whatever the attribute says
        if (inline && this.hasMultipleOutputs()) {
            inline = false;
        }
        return inline;
    }

    public boolean isLabelDisplayed()
    {
        // This reads the committed field, not the pending one. A label counts as displayed unless
        // the value is exactly the blank string.
        return ( !"".equals( theLabelValue ) );
    }

    public boolean showLabel() throws WmiNoReadAccessException
    {
        boolean showlabel = true;

        // check the model
        WmiAttributeSet attrs = getAttributesForRead();
        if (attrs != null) {
            // "drawlabel" must be the string "true". The constructors store exactly that.
            showlabel = "true".equals((String) attrs.getAttribute("drawlabel"));
        }
        // check the application
        if (showlabel) {
            WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
            if ( properties != null )
            {
                // The application's ShowLabels preference defaults to false when it is missing.
                showlabel &=
                    properties.getPropertyAsBoolean(
                        "Worksheets",
                        "ShowLabels",
                        false, false );
                
                // check doc
                if ( showlabel )
                {
                    WmiWorksheetAttributeSet docAttrs = (WmiWorksheetAttributeSet) getDocument().getAttributesForRead();
                    if (docAttrs != null) {
                        Object docsetting = docAttrs.getAttribute("labelscheme");
                        // A "labelscheme" that is not an Integer leaves the decision unchanged. An
                        // Integer of 0 or less hides the label.
                        if(docsetting instanceof Integer){
                            showlabel &= ((Integer)docsetting).intValue() > 0;
                        }
                    }
                }
            }
        }

            // The presentation block and table checks run even when the application properties are
            // unavailable.
            if(showlabel && this.getParent() instanceof WmiPresentationBlockModel){
                // In a presentation block, the label shows only when output is shown and not
                // placed inline.
                showlabel &= !showsPresentationOutputInline() && showsPresentationOutput();
            }
            if(showlabel){
                WmiTableModel ancestorTable = (WmiTableModel)WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
                if(ancestorTable != null){
                    WmiAttributeSet tableAttrs = ancestorTable.getAttributesForRead();
                    Object showLabelAttr = tableAttrs.getAttribute("showlabel");
                    // Inside a table, the label shows only when the nearest table's "showlabel" is
                    // "true". A missing attribute hides it.
                    showlabel &= "true".equals(showLabelAttr);
                }
            }
            
        return showlabel;
    }
    
    


    /**
     * @return true if the parent of this group is an algorithmic variables section
     */
    public boolean isInAlgorithmicVariableSection(){
        boolean algorithmicSection = false;
        try {
            WmiCompositeModel parent = this.getParent();
            if(parent instanceof WmiSectionModel){
                if(((WmiSectionModel)parent).isAlgorithmicVariablesSection()){
                    algorithmicSection = true;
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        return algorithmicSection;
    }

    public boolean isInCodeRegion() throws WmiNoReadAccessException {
        WmiModel parent = this.getParent();

        // All ancestors are walked, so a code section at any depth counts.
        while(parent != null && ! (parent instanceof WmiCodeSectionModel)){
            parent = parent.getParent();
        }
        return parent != null;
    }

    public boolean isAutoexecute() throws WmiNoReadAccessException
    {
        return isAttributeSet("autoexecute");
    }

    public boolean isInlineOutput() throws WmiNoReadAccessException
    {
        // This reads the attribute directly, whether or not the group is collapsed.
        // showsPresentationOutputInline adds the collapsed and single-output conditions.
        return isAttributeSet("inline-output");
    }

    public boolean isHiddenInput() throws WmiNoReadAccessException
    {
        return isAttributeSet("hide-input");
    }

    public boolean isAttributeSet(String attributeName) throws WmiNoReadAccessException
    {
        boolean attributeSet = false;
        WmiAttributeSet attributes = getAttributesForRead();
        if (attributes != null) {
            Object attribute = attributes.getAttribute(attributeName);
            // Only the exact string "true" counts. A Boolean.TRUE value gives false here, unlike
            // the "executable" check, which accepts both. setAutoexecute writes the string form.
            attributeSet = "true".equals(attribute);
        }
        return attributeSet;
    }
    public void setAutoexecute(boolean autoexecute) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExecutionGroupAttributeSet attr = (WmiExecutionGroupAttributeSet)this.getAttributes();

        if (autoexecute) {
            attr.addAttribute("autoexecute", "true");
        } else {
            // Clearing removes the attribute rather than writing "false". isAttributeSet treats
            // both the same.
            attr.removeAttribute("autoexecute");
        }

        this.setAttributes(attr);
    }

    public void setIsAutoexecuting(boolean autoexecuting){
        isAutoexecuting = autoexecuting;
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiExecutionGroupAttributeSet();
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.EXECUTION_GROUP;
    }

    public boolean isVisible() throws WmiNoReadAccessException
    {
        // A group with no children counts as visible. Otherwise it is visible when any child is
        // visible.
        boolean visible = true;
        int childCount = this.getChildCount();
        if (childCount > 0) {
            visible = false;
            for (int i = 0; !visible && i < childCount; i++) {
                WmiModel child = this.getChild(i);
                if (child != null) {
                    visible = child.isVisible();
                }
            }
        }
        return visible;
    }
    
    public boolean isGlobalVisible() throws WmiNoReadAccessException
    {
        boolean visible = true;
        int childCount = this.getChildCount();
        if(childCount > 0){
            visible = false;
            for(int i = 0; !visible && i < childCount; i++){
                WmiModel child = this.getChild( i );
                if(child != null){
                    // Children that can be hidden locally answer with their global visibility, so
                    // a locally hidden child can still make the group globally visible.
                    visible = ( child instanceof WmiLocallyHideableModel ) ?
                        ( (WmiLocallyHideableModel)child).isGlobalVisible() :
                        child.isVisible();
                }
            }
        }
        return visible;
    }
    
    
    public boolean isDeletionBoundary() throws WmiNoReadAccessException
    {
        // Only expanded groups act as deletion boundaries. Collapsed groups do not.
        return isExpanded();
    }

    /**
     * Adds a completion controller to this composite model so that any class registering with this model can be aware
     * of when the task of proccessing input for a group of input regions has finished.
     *
     * @param controller - an instance of the WmiProcessInputCompletionController interface that will be notified when
     * this group of input regions has finished processing it's input.
     */
    public void preProcessInput(WmiInputProcessCompletionListener controller)
    {
        // Listeners are never removed. Each call to postProcessInput notifies all of them again,
        // in the order they were added.
        controllerList.add(controller);
    }

    public void processInput()
    {
        // Nothing to do here.
    }

    public void postProcessInput()
    {
        if ( controllerList != null )
        {
            for ( int i = 0; i < controllerList.size(); i++ )
            {
                controllerList.get( i ).notifyProcessComplete( this );
            }
        }
    }

    public void update(String actionName) throws WmiNoUpdateAccessException
    {
        try {
            verifyWriteLock();
            // A collapsed group gets the presentation block defaults before the superclass update.
            // If a lock check fails, the error is logged and the superclass update is skipped.
            if (!isExpanded()) {
                WmiPresentationBlockModel.applyDefaultSettings(this, false);
            }
            super.update(actionName);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public void prepareForEditCommit() throws WmiNoUpdateAccessException
    {
        super.prepareForEditCommit();
  
        if(this.pending != null){
            // The label value is not part of the attribute set, so it is copied from the pending
            // model by hand at commit.
            this.theLabelValue = ((WmiExecutionGroupModel)this.pending).theLabelValue;
        }
    }

    public WmiUndoableEdit createUndoableEdit()
    {
        return new WmiUndoableExecutionGroupModelEdit(this);
    }
    
    /*
     * Finds the sibling execution group whose label matches this group's redirect source.
     */
    public WmiExecutionGroupModel findSourceRedirect() throws WmiNoReadAccessException{
        return findRedirectMatch("redirect-source", "labelreference");
    }
    
    public WmiExecutionGroupModel findTargetRedirect() throws WmiNoReadAccessException{
        return findRedirectMatch("redirect-target", "labelreference");
    } 
    
    private WmiExecutionGroupModel findRedirectMatch(String attributeTarget, String attributeMatch) throws WmiNoReadAccessException{
        WmiExecutionGroupModel redirect = null;
        Object redirectAttr = getAttributesForRead().getAttribute(attributeTarget);
        // Matches are only looked for among siblings in a presentation block. The first sibling
        // whose attributeMatch equals the value wins, and this group itself can be that sibling.
        // Outside a presentation block the result is null.
        if (redirectAttr != null) {
            WmiModel parent = this.getParent();
            if (parent instanceof WmiPresentationBlockModel) {
                WmiPresentationBlockModel block = (WmiPresentationBlockModel) parent;
                for (int i = 0, count = block.getChildCount(); i < count; i++) {
                    WmiModel sibling = block.getChild(i);
                    if (sibling != null) {
                        WmiAttributeSet attr = sibling.getAttributesForRead();
                        Object siblingAttr = attr.getAttribute(attributeMatch);
                        if (redirectAttr.equals(siblingAttr) && sibling instanceof WmiExecutionGroupModel) {
                            redirect = (WmiExecutionGroupModel) sibling;
                            break;
                        }
                    }
                }
            }
        }
        return redirect;
    }
    
    /**
     * An undoable edit for the WmiExecutionGroupModel. An additional piece of state is stored here
     * so that the label for the Execution Group can be restored.
     */
    protected static class WmiUndoableExecutionGroupModelEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit implements WmiUndoableEdit
    {
        private String oldLabelValue;
        private String newLabelValue;
        
        private WmiExecutionGroupModel exgModel;
        
        /**
         * Default constructor that just sets a reference to the WmiExecutionGroupModel
         * instance that created the undoable edit.
         */
        protected WmiUndoableExecutionGroupModelEdit (WmiExecutionGroupModel exgModel)
        {
            super(exgModel);
            
            this.exgModel = exgModel;
        }
        
        protected void setPreupdateProperties()
        {
            // The label value is recorded before and after the update, because the superclass edit
            // only tracks the composite state.
            this.oldLabelValue = this.exgModel.theLabelValue;
            
            super.setPreupdateProperties();
        }
        
        protected void setPostupdateProperties()
        {
            this.newLabelValue = this.exgModel.theLabelValue;
            
            super.setPostupdateProperties();
        }
        
        public void undo() throws WmiNoUpdateAccessException
        {
            // The label is restored only while the update lock is held. The old value is set
            // before the superclass undo runs.
            this.exgModel.verifyUpdateLock();
            this.exgModel.theLabelValue = this.oldLabelValue;
            
            super.undo();
        }
        
        public void redo() throws WmiNoUpdateAccessException
        {
            this.exgModel.verifyUpdateLock();
            // Redo mirrors undo: the new label value is set before the superclass redo runs.
            this.exgModel.theLabelValue = this.newLabelValue;
            
            super.redo();
        }
    }
}
