package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Command to send custom commands to MC
 *
 */
public class WmiSendCommand extends WmiSimpleExecuteCommand

{
    public static final String ENABLE_SELFDOC_KEY = "Enable Self-Documenting Evaluations";
    private static final String DEFAULT_2D_STYLE = "2D Math Input"; //This form of request is not always tied to a particular execution group, so a style must be declared.
    
    private static String UNDO_NAME;
    
    static {
        // If the resource bundle cannot be found, the undo edit falls back to the fixed name
        // "Output".
        WmiResourcePackage rp = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.operations.resources.Operations"); //$NON-NLS-1$
        if (rp != null) {
            UNDO_NAME = rp.getStringForKey("Operations_menu_undo"); //$NON-NLS-1$
        }
        else {
            UNDO_NAME = "Output"; //$NON-NLS-1$
        }

    }
    
    private boolean inlineMode;
    
    /**
     * Private so that instances are only built through runCommand, which always pairs the command
     * with a runner thread.
     */
    private WmiSendCommand(String command, KernelConnectionListener connection, KernelListener listener, boolean inline) {
        super(connection, command, listener);
        inlineMode = inline;
    }
    
    /**
     * Fills each expression placeholder found while tokenizing with a new label bound to the given
     * group, instead of the expression's text.
     */
    private static class LabelTokenizer extends MathTokenizer.PlaceholderFiller {
        
        private WmiExecutionGroupModel group;
        
        private LabelTokenizer(WmiExecutionGroupModel group) {
            super();
            this.group = group;
        }
        

        /**
         * Creates a placeholder for the expression on which the command will operate. Only creates
         * a placeholder for labels
         */
        public WmiModel createPlaceholder(WmiMathDocumentModel doc)  throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            // Return a label
            return WmiLabelModel.createLabel(group);
        }
    }
    
    /**
     * Evaluation blocks until the kernel answers, so it runs on its own worker thread and does not
     * hold up the caller. targetModel is the model the command acted on, and output is placed
     * relative to it.
     */
    public static void runCommand(String command, 
		                  WmiWorksheetView docView, 
		                  KernelListener listener,
                                  WmiModel targetModel,
                                  boolean inline) 
    {
        // The worksheet model itself serves as the kernel connection, so the command runs on this
        // document's kernel.
        WmiWorksheetModel doc = (WmiWorksheetModel)docView.getModel();
        WmiSendCommand sendCmd = new WmiSendCommand(command, doc, listener, inline);

        (new Thread(new SendCommandRunner(sendCmd, docView, targetModel), "Execute Context Menu Command")).start();
    }
    
    public boolean isInline() {
        return inlineMode;
    }
    
    /**
     * This class exists because execution needs to occur in a non UI thread, all the while being able to grab model write
     * locks. 
     *
     */
    public static class SendCommandRunner implements Runnable {
        
        public static final String EXPR_PLACEHOLDER = "%EXPR"; //$NON-NLS-1$
        
        private static final String SEMICOLON = ";"; //$NON-NLS-1$
        
        private static final int EXPR_PLACEHOLDER_LEN = EXPR_PLACEHOLDER.length();
        
        private WmiSendCommand sendCommand;
        
        private WmiModel targetModel;
        
        private WmiWorksheetView docView;
        
        public SendCommandRunner(WmiSendCommand command, WmiWorksheetView docView, WmiModel target) {
            sendCommand = command;
            targetModel = target;       
            this.docView = docView;
        }
        
        
        /**
         * Returns a separator element that the output of a command can 
         * be attached to. 
         * 
         * This class does not do any locking.
         * 
         * @param sepDag the Dag whose second child holds the separator.
         *   
         * @throws WmiNoWriteAccessException 
         * @throws WmiNoReadAccessException 
         */
        private WmiMathWrapperModel getSeparator(Dag sepDag, WmiWorksheetModel doc, String fontStyle)
	  throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
    	    // The result Dag must have at least two children. performInserts calls this only when
    	    // getLength() > 1.
    	    Dag child = sepDag.getChild(1);
            WmiMathWrapperModel sep = new WmiMathWrapperModel(doc);
            
            // If adding the child fails, the error is logged and an empty wrapper is returned,
            // which still gets appended.
            try {
                sep.addChild(WmiMathFactory.createMathModel(doc, child, fontStyle), 0);
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
            
	    return sep;
        }
        
        
        /**
         * Inserts presentation data based on the provided Dag in the case that the 
         * content has no actual readable output. This will be a separator made up
         * of whatever string evaluation returned.
         * 
         * This method extracts the separator and places it in a new execution group
         * after the target group.
         * 
         * @param dag The Dag that contains the presentation information. Its second
         *            element is the separator.
         * @throws WmiModelIndexOutOfBoundsException 
         * @throws WmiNoWriteAccessException 
         * @throws WmiNoReadAccessException 
         */
        private void insertPresentationSeparator(Dag dag, WmiWorksheetModel doc, WmiExecutionGroupModel targetGroup) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
        {
            // The target is marked executable and re-prompted only when the document allows it to
            // change. The separator group is inserted in either case.
            if (doc.isMutableModel(targetModel)) {
                
                //Use the enclosing math model as the target, if there is one
                if (!(targetModel instanceof WmiMathWrapperModel)) {
		    // This replaces the targetModel field. Later steps, including the final insertCommand,
		    // see the enclosing MATH model instead of the original target.
		    WmiCompositeModel target = WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
		    if (target != null) {
			targetModel = target;
		    }
		}
                
                targetModel.addAttribute("executable", "true"); //$NON-NLS-1$ //$NON-NLS-2$
                
                WmiTextFieldModel textField = ((WmiTextFieldModel) 
                                         WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD)));
                if (textField != null) {
                    textField.setPrompt();
                    textField.updateFontStyle("Maple Input"); //$NON-NLS-1$
                }
            }
            
            
            // The new group goes directly after targetGroup (index + 1) and copies its
            // presentation settings.
            WmiExecutionGroupModel newGroup = WmiExecutionGroupModel.createPlainTextGroup(doc);
            newGroup.copyPresentationSettings(targetGroup);
            
            WmiCompositeModel parent = targetGroup.getParent();
            int index = parent.indexOf(targetGroup);
            parent.addChild(newGroup, index+1);
            
            WmiCompositeModel newTextField = ((WmiTextFieldModel)
						      WmiModelSearcher.findFirstDescendantForward(newGroup, 
								    WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD)));
            
            WmiMathWrapperModel separator = getSeparator(dag, doc, "2D Math"); //$NON-NLS-1$
            // The separator keeps its first WmiOverModel child whole unless the self-documenting
            // property is exactly "false". In that case the over model is swapped for its own
            // first child.
            if ("false".equals(WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Worksheets", ENABLE_SELFDOC_KEY, false))) { //$NON-NLS-1$ //$NON-NLS-2$
                if (separator.getChildCount() > 0){
                    WmiModel model0 = separator.getChild(0);
                    if (model0 instanceof WmiOverModel)
                        separator.replaceChild(((WmiOverModel)model0).getChild(0),0);
                }
            }
            newTextField.appendChild(separator);

            try {
                doc.update("Insert seperator"); //$NON-NLS-1$
            }
            catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
            // From here on, output is inserted after the separator rather than after the original
            // target.
            targetModel = separator;

        }
               
	/**
	 * Prepares to add new elements to the document. This includes preparing a region
	 * in which the result of the command can be placed.
	 * 
	 * @throws WmiModelIndexOutOfBoundsException 
	 * @throws WmiNoWriteAccessException 
	 * @throws WmiNoReadAccessException 
	 * 
	 */
        private void performInserts(Dag dag, WmiModel[] models, WmiWorksheetModel doc, WmiWorksheetInsertExGroupAfter commandInstance) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
                
            // A second child in the result Dag carries the separator. A one-child result skips all
            // separator handling.
            if (dag.getLength() > 1) {
		// If the group belongs to a context menu operation, remove its
		// downstream chained output before we insert anything new, as
		// these should be temporary
		
                WmiExecutionGroupModel group = ((WmiExecutionGroupModel)
                                                WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)));
		if (group != null) {
			
                    // Old chained output is removed before anything new is inserted, so repeated
                    // context-menu operations do not pile up.
                    if (WmiModelUtil.isContextMenuOp(group.getParent())) {
			WmiModelUtil.removeDownstreamChainedOutput(group);
		    }
                    // Only collapsed groups get a separator group.
                    if (!group.isExpanded()) {
			// hide-output is set only when all three hold: the command is inline, the view shows
			// an input marker, and the input is not already hidden.
			if (sendCommand.isInline() && WmiViewUtil.isInputMarker(docView) && !group.isAttributeSet("hide-input")){ //$NON-NLS-1$
			    //inline commands should open a region if they are "inline"
			    //impossible without an input marker
			    
			    group.addAttribute("hide-output", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			this.insertPresentationSeparator(dag, doc, group);
		    }
		}
            }
            // Nothing is inserted for a null or empty model array, or when the insert command
            // could not be looked up.
            if (commandInstance != null && models != null && models.length > 0) {
                commandInstance.insertCommand(docView, targetModel, models, true, sendCommand.isInline());
            }
             
        }
        
        /**
         * Generates WMI* modes that can be added to the document
         * 
         * 
         * @param dag The Dag representing the expression that was executed
         */
        private WmiModel[] prepareModelsToExecute(Dag dag, WmiWorksheetModel doc) {
            WmiModel[] models = null;
            // The input mode picks the model kind. 2D input tokenizes into math, and 1D input
            // builds plain text.
            if (WmiExecutionGroupModel.use2DInput()) {
                models = prepareMathModelsToExecute(dag, doc);
            }
            else {
                models = prepareTextModelsToExecute(dag, doc);
            }
            return models;
        }
        
        /**
         * Generates WMI* mathematical models 
         */
        private WmiModel[] prepareMathModelsToExecute(Dag dag, WmiWorksheetModel doc) {
            WmiMathModel[] models = null;
                
            // If the write lock is not obtained here, models stays null. run then treats the
            // result as having no output and undoes the edit.
            boolean isLockedHere = WmiModelLock.writeLock(doc, true);
            try {
                
                if (isLockedHere) {

                    WmiExecutionGroupModel group = ((WmiExecutionGroupModel)
                                                WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)));
                    
                    LabelTokenizer labelTokenizer = null;
                    String output = dag.getData();
                    String placeholder = null;
                    // With a label, %EXPR stays in the text and the tokenizer turns it into a
                    // label. Without one, the expression's own text replaces it first.
                    if (group != null && modelAllowsForLabel()) {
                        labelTokenizer = new LabelTokenizer(group);
                        placeholder = EXPR_PLACEHOLDER;
                    }
                    else {
                        // This output does not need a label, substitute the expression in.
                        output = substituteExpressionInCommand(output);
                    }
                    // The style comes from the document, because this request may have no
                    // execution group to inherit one from.
                    WmiMathContext context = WmiMathWrapperModel.createContext(doc.getFontStyle(DEFAULT_2D_STYLE));
                    models = new WmiMathModel[] {
                              MathTokenizer.tokenize(doc, context, output, placeholder, labelTokenizer)
                    };
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                if (isLockedHere) {
                    WmiModelLock.writeUnlock(doc);
                }
            }

            
            return models;
            
        }
        
        /**
         * Generates WMI* text models
         */
        private WmiModel[] prepareTextModelsToExecute(Dag dag, WmiWorksheetModel doc) {
            String output = dag.getData();
            WmiModel[] models;
            // A null or empty result becomes a zero-length array, which performInserts skips.
            if (output == null || output.isEmpty()){
                 models = new WmiModel[0];
            } else{
                //For 1D input, wrap the output in a text model
                models = new WmiModel[] {
                   null
                };
                // 1D commands are terminated, so "diff(x^2,x)" becomes "diff(x^2,x);". An existing
                // trailing ";" is not doubled.
                if (!output.endsWith(SEMICOLON)){
                   output = output + SEMICOLON;
                }
                models[0] = new WmiTextModel(doc, output);
            }
            
            boolean isLockedHere = WmiModelLock.writeLock(targetModel, true); //models[0] is a WmiTextModel. We must lock the target if we append the text model to it
            if (isLockedHere) {
                try {

                    // Placeholders stay in the text unchanged when the target lock above was not
                    // obtained.
                    if(output != null && output.indexOf(EXPR_PLACEHOLDER) > -1){
                        if (modelAllowsForLabel()) {
                            models = createCommandWithLabel(output);
                        }
                        else {
                            // If the plain text model has an expression that we cannot
                            // create a label for, then replace the %EXPR with the expression
                            // that the command acted upon.
                            output = substituteExpressionInCommand(output);
                            if (models.length >= 1){
                                models[0] = new WmiTextModel(doc, output);
                            }
                        }
                    }
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally{
                    WmiModelLock.writeUnlock(targetModel);
                }
            }
            
            return models;
        }
        
        /**
         * Checks whether or not the given location allows for the generation of labels. 
         * 
         * The is a read lock on the document should be held before invoking this 
         * method
         * 
         * @throws WmiNoReadAccessException 
         */
        private boolean modelAllowsForLabel() throws WmiNoReadAccessException {
            // A label is allowed only when three things hold. The target has an execution group.
            // That group shows labels or is collapsed. The target sits inside the same output
            // region that a backward descendant search of the group returns first. Otherwise the
            // result is false.
            boolean allowsForLabel = false;
            WmiExecutionGroupModel group = ((WmiExecutionGroupModel)
                                                        WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)));
            if (group != null && (group.showLabel()|| !group.isExpanded())) {
                // Only show labels for the first output region
                WmiCompositeModel outputRegion = 
                    WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                if (outputRegion != null) {
                    // Test for the first output region
                    WmiModel firstOutputRegion =
                        WmiModelSearcher.findFirstDescendantBackward(group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                    allowsForLabel = firstOutputRegion == outputRegion;
                }
            }
            return allowsForLabel;
        }
        
        /**
         * Creates a command that contains a label
         * Precondition: the current thread holds a write lock on targetModel.getDocument()
         * 
         * @throws WmiNoReadAccessException 
         * 
         */
        private WmiModel[] createCommandWithLabel(String output) throws WmiNoReadAccessException 
        {
            // One placeholder yields three models: text, label, text. Each further placeholder
            // grows the array by two. For example, "a%EXPRb%EXPRc" gives five models: "a", label,
            // "b", label, "c". Text pieces may be empty, as with "%EXPR" alone.
            WmiModel[] models = new WmiModel[3];
            int i = 0;
            WmiWorksheetModel doc = (WmiWorksheetModel)targetModel.getDocument();
            WmiExecutionGroupModel group = ((WmiExecutionGroupModel)
                                                        WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)));
            while(output.indexOf(EXPR_PLACEHOLDER) > -1){
                int exprPlaceholderIndex = output.indexOf(EXPR_PLACEHOLDER);
                // Create a text model for the text before the expresison
                models[i++] = new WmiTextModel(doc, output.substring(0, exprPlaceholderIndex));
                // Create the label and insert it into the text
                models[i++] = WmiLabelModel.createLabel(group);

                // Remove the portion of the output that appeared before the expression
                int nextTextIndex = exprPlaceholderIndex + EXPR_PLACEHOLDER_LEN;
                output = output.substring(nextTextIndex);
                // Check for another expression
                if(output.indexOf(EXPR_PLACEHOLDER) > -1){
                    WmiModel[] tempArryay = new WmiModel[models.length + 2];
                    System.arraycopy(models, 0, tempArryay, 0 , models.length);
                    models = tempArryay;
                }else{
                    models[i++] = new WmiTextModel(doc, output);
                }
            }
            return models;
        }

        /**
         * Use this method if an output label cannot be inserted into the text.
         * Replaces %EXPR with the expression that the command acted upon.
         * 
         * Preconditions: there must be a read lock on targetModel 
         * 
         * @return output, with %EXPR replaced with the original expression
         */
        private String substituteExpressionInCommand(String output) throws WmiNoReadAccessException {
            // Every %EXPR is replaced by the LPrint form of the enclosing math wrapper. With no
            // such wrapper the loop stops, and the placeholders are left as they are.
            StringBuffer outputBuffer = new StringBuffer(output);
            // replace each %EXPR with the expr that this popup menu operated on
            while(outputBuffer.indexOf(EXPR_PLACEHOLDER) > -1){

                WmiCompositeModel parent =  WmiModelSearcher.findFirstAncestor(targetModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                if (parent instanceof WmiMathWrapperModel){
                    // parent is acting as a wrapper for a math expression
                    // (math wrapper simply just wraps the math expr)
                    WmiMathWrapperModel mathModel = (WmiMathWrapperModel)parent;
                    // Convert the expression to a LPrint string
                    Dag dag = mathModel.toDag();
                    String appropriateLPrintString = WmiEquationPopupMenu.getMenuSafeLPrint(dag);
                    int exprPlaceHolderIndex = outputBuffer.indexOf(EXPR_PLACEHOLDER);
                    while (exprPlaceHolderIndex >= 0){
                        outputBuffer.replace(exprPlaceHolderIndex, exprPlaceHolderIndex+ EXPR_PLACEHOLDER_LEN, appropriateLPrintString);
                        exprPlaceHolderIndex = outputBuffer.indexOf(EXPR_PLACEHOLDER);
                    }
                }else{
                    // couldn't find what the expression was
                    break;
                }
            }
            return outputBuffer.toString();
        }
        
        /**
         * The main method of the runner. This method should be called in it's own thread in order to 
         * attempt locking.
         */
        public void run() { 
            // The document is read before evaluation, because insertPresentationSeparator may
            // later replace targetModel.
            WmiWorksheetModel doc = (WmiWorksheetModel)targetModel.getDocument();

	    // This is the command that will insert the output. We get this before
	    // executing the original command.
	    WmiWorksheetInsertExGroupAfter commandInstance =
		(WmiWorksheetInsertExGroupAfter)WmiCommand.getCommandInstance("Insert.ExecutionGroup.AfterCursor");  //$NON-NLS-1$
	    
            // Blocks this worker thread until the kernel returns a result.
            sendCommand.process();
            Dag dag = null;
            Object dagObj = sendCommand.getResult();
            
            // A Dag result is reduced to its display data. A String result is shown as an error
            // hyperlink in the target's group and leaves dag null, so nothing else is inserted.
            if(dagObj instanceof Dag){
                dag = DagUtil.getDisplayDataFromPrintslash((Dag)dagObj);
            }
            else if(dagObj instanceof String){
                // Unlock happens only if this call took the lock. If it did not, the model search
                // may throw, and that is only logged.
                boolean isLockedHere = WmiModelLock.readLock(targetModel, false);
                try {
                    WmiExecutionGroupModel group = ((WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(targetModel,
                                                WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)));
                    if(group != null){
                        WmiGroupKernelAdapter adapter = new WmiGroupKernelAdapter(group, 1, false);
                        adapter.insertHyperlink((String)dagObj, false, "HyperlinkError", "HyperlinkError");
                    }
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    if (isLockedHere) {
                        WmiModelLock.readUnlock(targetModel);
                    }
                }
            }
        
            if ((dag != null) && (dag.getLength() != 0)) {
                // Child 0 holds the command to insert, and child 1, if present, holds the
                // separator.
                Dag child = dag.getChild(0);
                // Models are prepared before this method takes the document lock, because the
                // prepare steps lock on their own.
                WmiModel[] models = prepareModelsToExecute(child, doc);
                // If it's an empty string, then treat it as if there are no outputs
                // compare to Dag for Nil
                // There are many types of Dag for Nil. This assumes that strings are the only ones where we care what the value is
                if (DagUtil.isString(child)) {
                    String strValue = DagUtil.parseString(child);
                    if (strValue == null || strValue.isEmpty()) {
                        models = null;
                    }
                }

                // Without the write lock nothing is inserted and no worksheet event is fired.
                boolean isLockedHere = WmiModelLock.writeLock(doc, false);
                try {
                    if (isLockedHere) {
                        // An edit already in progress is reused, so this output joins it rather
                        // than starting a separate undo step.
                        if (doc.getUndoManager().getActiveEdit() == null) {
                            doc.getUndoManager().beginEdit(UNDO_NAME);
                        }
                        if (models != null) {
                            performInserts(dag, models, doc, commandInstance);
                        }
                        else {
                            // There is no output, so undo the current edit
                            doc.getUndoManager().undo();
                        }
                        
                        // Fired once the lock is held, whether output was inserted or the edit was
                        // undone.
                        WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
                    }
                }
                catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    if (isLockedHere) {
			WmiModelLock.writeUnlock(doc);
                    }
                }
            }
        }
        
    }
}
