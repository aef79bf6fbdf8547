package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.edit.WmiAbstractEvaluate;
import com.tallezo.worksheet.controller.operations.WmiWorksheetOperationsMenu;
import com.tallezo.worksheet.dialog.WmiDisambiguationDialog;
import com.tallezo.worksheet.io.MapleTA.WmiMapleTAQuestionExportAction;
import com.tallezo.worksheet.model.WmiAutoexecutableModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetSplitter;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

/**
 * This is a collection of functions used in the worksheet controller package to help execute maple expressions
 */
public final class WmiExecutionUtils {

	/**
	 * Counts how many times a group's input was actually sent to the kernel for evaluation.
	 */
	public static int actualGroupsExecuted = 0;

	/**
	 * A quick way to toggle between which view (linear and 2D) to show
	 */
	private static final boolean VIEW_TYPESET_PARSE = false;

	/**
	 * Various pieces of text used in parsing and evaluation
	 */
	public static final String FULL_PARSE_NAME = "Typesetting:-mparsed";

	public static final String AMBIGUOUS_NAME = "Typesetting:-mambiguous";

	/**
	 * With the ending constants, this builds "Typesetting:-Parse(<lprint>);" or
	 * "Typesetting:-Parse(<lprint>,evaluate=true);".
	 */
	public static final String TYPESETTING_PARSE_START = "Typesetting:-Parse(";

	private static final String TYPESETTING_PARSE_END = ");";

	private static final String TYPESETTING_PARSE_EVAL_END = ",evaluate=true);";

	private static final char NEWLINE = '\n';

	public final static String COLON = ":";

	public final static String SEMICOLON = ";";

	private static WmiCommandProxy executeWorksheetCommand = null;

	private static final String RESOURCES = "com.tallezo.worksheet.controller.resources.Controller";

    private static final WmiResourcePackage RESOURCE_PACKAGE = WmiResourcePackage.getResourcePackage(RESOURCES);

    /**
     * The key used to identify modification due to execution.
     */
    public static final String EXECUTION_UNDO_KEY = "Execution_undo_key";


	private WmiExecutionUtils() {
	}


	/**
	 * Checks if the caret in the given view is at the very end of the output region that contains
	 * the view.
	 *
	 * @param view A view in an execution group
	 * @return true if the view lies in an output region and the caret is at the very end of that
	 * region, or false otherwise
	 * @throws WmiNoReadAccessException if there is not read lock on the model associated with the
	 * given view.
	 */
	private static boolean isEndOfOutput(WmiView view) throws WmiNoReadAccessException {
		int offset;
		boolean result = false;
		WmiOutputRegionModel outputRegion;

		WmiModel model = view.getModel();
		outputRegion = (WmiOutputRegionModel)WmiModelSearcher.findFirstAncestor(
			model,
			WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));

		if (outputRegion != null) {
			WmiMathDocumentView docView = view.getDocumentView();
			WmiCaret caret = null;
			if (docView != null) {
			 	caret = docView.getCaret();
			}

			if (caret != null) {
				offset = caret.getOffset();
				if (view instanceof WmiTextView) {
					// A text view counts as ended when the caret is past its last character
					// (or has no valid offset).
					if (offset < 0 || offset == ((WmiTextView)view).getLength()) {
						result = true;
					}
				} else {
					/*
					 * For a non-text view any offset other than 0 (or an invalid negative offset)
					 * is treated as the end of the view.
					 */
					boolean lessThanMinimum = offset < 0;
					// An inline view ends only when the offset equals its child count.
					if (!lessThanMinimum && view instanceof WmiInlineView) {
						/*
						 * For an inline view, the end is after its last child.
						 */
						result = ((WmiInlineView)view).getChildCount() == offset;
					} else {
						// Any offset other than 0, or a negative one, counts as the end for a view
						// that is neither text nor inline.
						result = lessThanMinimum | offset != 0;
					}
				}
			}

			// Math views accept offset 0 or 1, so a true result is kept only if every model, from
			// this one up to the output region, is the last child of its parent.
			if (result) {
				// Make sure the model we were started at, is the last child
				// of any parent and above. This is because in the case of math
				// models, the caret could be at either offset 0 or 1 (each
				// returning true), but if we are not in the last child, then
				// we should not return true.
				while (true) {
					if (model == null) {
						break;
					}

					WmiCompositeModel nextParent = model.getParent();
					// The top was reached without passing the output region.
					if (nextParent == null) {
						result = false;
						break;
					}

					int childCount = nextParent.getChildCount();
					WmiModel lastChild = childCount > 0 ? nextParent.getChild(childCount - 1) : null;
					if (lastChild != model) {
						// We started with a few models that are the last child of
						// their parent, but hit a brick wall at some level.
						result = false;
						break;
					}

					if (nextParent == outputRegion) {
						// We reached the output region through last children only.
						result = true;
						break;
					}

					model = nextParent;
				}
			}
		}

		return result;
	}

	/**
	 * Returns true and invokes ExecuteSelection only when the model lies in an execution group
	 * that can execute. Otherwise nothing is invoked.
	 */
	public static boolean executeSelection(WmiView view){
		boolean selectionExecutable = false;
		boolean commandShouldInvoke = false;
		WmiModel model = view.getModel();
		if (WmiModelLock.readLock(model, false)) {
			try {
				if (WmiExecutionGroupModel.isExecutable(model)) {
					WmiExecutionGroupModel group = null;
					WmiModel node = model;
					if (!(node instanceof WmiExecutionGroupModel)) {
						node = WmiModelSearcher.findFirstAncestor(model,
								WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
					}
					if (node instanceof WmiExecutionGroupModel) {
						group = (WmiExecutionGroupModel)node;
					}
					if (group != null && group.canExecute()) {
						commandShouldInvoke = true;
						selectionExecutable = true;
					}
				}
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(model);
			}
		}

		// The command is invoked only after the read lock has been released.
		if(commandShouldInvoke){
			WmiCommand.invokeCommand("Edit.Execute.ExecuteSelection" , view);
		}
		return selectionExecutable;
	}

	public static void execute(WmiExecutionGroupModel group, WmiGroupKernelAdapter listener) {
		execute(group, false, listener);
	}

	public static void execute(WmiExecutionGroupModel group, boolean replaceOutput, WmiGroupKernelAdapter listener) {
		execute(group, replaceOutput, false, listener,true);
	}

	/**
	 * Executes the provided group against the provided listener.
	 *
	 * @param group
	 *            The group to execute
	 * @param replaceOutput
	 *            True if the result should replace output
	 * @param executeAll
	 *            True if all ungrouped commands should be executed. False only executes the first.
	 * @param listener
	 *            The listener that will be notified
	 * @param replaceint
	 *            True if the existing output of the group should be removed first
	 * @return True if execution of the group was started and false otherwise.
	 */
	public static boolean execute(WmiExecutionGroupModel group, boolean replaceOutput, boolean executeAll,
			WmiGroupKernelAdapter listener,boolean replaceint) {
		boolean started = false;
		StringBuffer code = new StringBuffer();

		WmiWorksheetModel worksheet = (WmiWorksheetModel)group.getDocument();
		WmiWorksheetKernelAdapter kernelListener = worksheet.getKernelListener();
		kernelListener.setExecuteAll(executeAll);
		String imaginaryUnit = worksheet.getInterfacePropertyAsString("imaginaryunit");
		WmiMathParseError error = new WmiMathParseError();

		// When the worksheet is not connected, a callback is queued to run this group once the
		// kernel is ready, and false is returned.
		if (worksheet.isConnected() && worksheet.getConnection() != null) {

			// A group that is already executing is not started again, and false is returned.
			if (!WmiExecutionGroupModel.isExecuting(group)) {
				started = true;

				// this lock is required to ensure proper ordering between different threads
				WmiExecutionGroupModel.executionLock(group);

				// A new seen set is used for each execution, so every group is collected from
				// scratch.
				collectInput(group, code, error, new HashSet<WmiModel>(), imaginaryUnit);
				String codeString = code.toString().trim();

		    	WmiSectionModel section = WmiSectionModel.findMapleTAAncestor(group);
		    	if (section != null){
		    		codeString = WmiSectionModel.stripAlgorithmicVariableSyntax(codeString);
		    	}

		    	// startCount records whether this call opened the undoable edit, so that only an
		    	// edit this call opened is closed below.
		    	int startCount = 0;
				WmiMathDocumentModel worksheetModel = group.getDocument();
				if (worksheetModel != null && !WmiGroupKernelAdapter.isProcessingGroups()) {
					boolean shouldStartEdit = true;
					WmiUndoManager undoManager = worksheetModel.getUndoManager();
					if (undoManager != null && undoManager.getActiveEdit() != null) {
						shouldStartEdit = false;
					}

					if (shouldStartEdit) {
						worksheetModel.startUndoableEdit(RESOURCE_PACKAGE.getStringForKey(EXECUTION_UNDO_KEY));
						startCount = 1;
					}
				}
				try {
					// The old output is removed under a write lock, and the document is updated,
					// before the new evaluation is sent. The finally below still runs the
					// evaluation or the completion if the removal fails.
					if (replaceint && WmiModelLock.writeLock(group, true)) {
						try {
							group.removeOutput();
							group.getDocument().update(null);
						} catch (WmiNoReadAccessException e) {
							WmiErrorLog.log(e);
						} catch (WmiNoWriteAccessException e) {
							WmiErrorLog.log(e);
						} catch (WmiNoUpdateAccessException e) {
							WmiErrorLog.log(e);
						} finally {
							WmiModelLock.writeUnlock(group);
						}
					}
				} finally {

				if (codeString != null && codeString.length() > 0) {
					KernelProxy proxy = KernelProxy.getInstance();
					int kernelID = worksheet.getKernelID();
					int commandType;

					if (worksheet.useTypesetting()) {
						commandType = MapleNumbers.MRF_MapleEvaluateText2DotmTypeset;
					} else {
						commandType = MapleNumbers.MRF_MapleEvaluateTextToDotm;
					}
					// Counted only when code is actually sent to the kernel.
					WmiExecutionUtils.actualGroupsExecuted++;
					proxy.evaluate(kernelID, listener, codeString, commandType, replaceOutput);

				} else{

					boolean completeExecution = (codeString == null || codeString.length() == 0);

					if (error.hasErrorOccured()) {
						// A parse error gathered while collecting the input is passed to the
						// listener instead of any code being evaluated.
						KernelEvent evString = new KernelEvent(4,
								error.getDotM(), true, listener);

						listener.processAmbiguousError(evString);

						completeExecution = true;
					}

					if (completeExecution) {

						// need to fire a computation state change event
						KernelEvent ev = new KernelEvent(0, "EVALEND", false, listener);
						// No kernel call was made, so an EVALEND state change is built here so
						// that the listener finishes the group as though an evaluation had ended.
						ev.setStreamName("EVALEND");
						listener.processComputationStateChange(ev);
					}

					// Only this path, where no code was sent, releases the execution lock taken
					// above. When code is sent to the kernel, this method leaves the group locked.
					WmiExecutionGroupModel.executionUnlock(group);

					// Move the caret even if all there is to execute is whitespace.
					group.advanceCaret(listener.getCaretAdvanceType(), listener.createsGroup());
					group.postProcessInput();
				}

				}

				if (startCount == 1 && worksheetModel != null && !WmiGroupKernelAdapter.isProcessingGroups()) {
					worksheetModel.endUndoableEdit();
				}

			}
		} else {
			// The kernel is not there. Do the connection automatically.
			kernelListener.startTimeoutCheck(new ExecutionCallback(group, listener));
		}

		// Whether execution of the group was started
		return started;
	}

	/*
	 * Returns whether or not this operation represents a context menu operation.
	 */
	public static boolean isContextOperation(WmiCompositeModel model, WmiGroupKernelAdapter listener)
		throws WmiNoReadAccessException{
		boolean rv = false;
		if(WmiModelUtil.isContextMenuOp(model)){
			rv = true;
		}else if (listener instanceof WmiAbstractEvaluate.WmiEvaluateAdapter
				&& ((WmiAbstractEvaluate.WmiEvaluateAdapter)listener).isOperationCommand()){
			rv = true;
		}else if (isContextOpAttributes(model)){
			rv = true;
		}

		return rv;
	}

	public static boolean isContextOpAttributes(WmiCompositeModel group)
	throws WmiNoReadAccessException{
		boolean rv = false;

		if(group != null){
			List<WmiModel> children = WmiModelSearcher.collectDescendants(
					group,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));

			for(WmiModel child : children){
				if(child instanceof WmiExecutionGroupModel){
					WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)child;
					rv = groupModel.isInlineOutput() && groupModel.isHiddenInput();
					if(rv){
						break;
					}
				}
			}
		}
		return rv;
	}
	/**
	 * This is provided for compatibility mode. Please convert your code to use WmiGroupKernelAdapter directly
	 */
	public static void execute(WmiExecutionGroupModel group, int type, boolean isStartingGroups) {
		execute(group, false, new WmiGroupKernelAdapter(group, type, isStartingGroups));
	}

	/**
	 * This is provided for compatibility mode. Please convert your code to use WmiGroupKernelAdapter directly
	 */
	public static void execute(WmiExecutionGroupModel group, int type, boolean isStartingGroups, boolean replaceOutput) {
		execute(group, replaceOutput, new WmiGroupKernelAdapter(group, type, isStartingGroups));
	}

	/**
	 * This is provided for compatibility mode. Please convert your code to use WmiGroupKernelAdapter directly
	 */
	public static void executeWithLock(WmiExecutionGroupModel group, int type, boolean isStartingGroups) {
		execute(group, new WmiInputLockingKernelAdapter(group, type, isStartingGroups));
	}

	/**
	 * This function strips out any algorithmic variables from the input. It converts,
	 * for example, `$a5` to $a5. This is used only in TA mode and generally speaking
	 * in the case of MapleTA reading worksheets.
	 *
	 * @param code
	 * @return the stripped string
	 */
	private static StringBuffer stripAlgorithmicVariableSyntax(StringBuffer code){

		//if were not exporting a ta question
		if(!WmiMapleTAQuestionExportAction.isExporting){
			//escape sequence matching any characters a-z A-Z 0-9 _ in between `$ and `
			Pattern p = Pattern.compile("`\\$[a-zA-Z0-9_]+`");
			Matcher matcher = p.matcher(code.toString());

			//there may be more than one match; rescan after each removal
			while(matcher.find()){
				final int newStart = matcher.start();
				final int newEnd = matcher.end();

				// For a match spanning 10..15 in "`$a5`", deleting 10..12 removes both the opening
				// backtick and the dollar sign, which shifts the closing backtick from 14 to 12,
				// that is newEnd-3. So "`$a5`" becomes "a5", and the string is three characters
				// shorter after each pass.
				code.delete(newStart, newStart+2);
				code.deleteCharAt(newEnd-3);
				// The matcher is rebuilt because the buffer was edited, so the next search starts
				// again from the beginning of the new text.
				matcher = p.matcher(code.toString());

			}
		}
		return code;
	}

	/**
	 * Executed when a worksheet has an update like execute should be fired
	 * @throws WmiNoWriteAccessException
	 * @throws WmiNoReadAccessException
	 */
	public static void doPostEvaluate(WmiWorksheetView worksheetView)
	throws WmiNoWriteAccessException, WmiNoReadAccessException
	{

		boolean autoCalculate = false;
		WmiModel model = worksheetView.getModel();
		WmiWorksheetModel worksheetModel = null;
		if (model != null) {
			WmiMathDocumentModel doc = model.getDocument();
			if (doc instanceof WmiWorksheetModel) {
				worksheetModel = (WmiWorksheetModel)doc;
			}
		}

		WmiMetatag specialMetatag;
		String autoCalculateTag;
		WmiMetadataManager metaDataManager = null;

		if (worksheetModel != null) {
			metaDataManager = worksheetModel.getMetadataManager();

			if (metaDataManager != null) {
				specialMetatag = metaDataManager.findMetatag("0");
				if(specialMetatag != null){
					autoCalculateTag = specialMetatag.getAttribute("_WMI_AUTORECALCULATE");
					// Boolean.valueOf ignores case, so "TRUE" also turns on automatic
					// recalculation. A missing tag leaves it off.
					if (autoCalculateTag != null && Boolean.TRUE.equals(Boolean.valueOf(autoCalculateTag))) {
						autoCalculate = true;
					}
				}
			}
		}

		if(autoCalculate){
			if(executeWorksheetCommand == null || (executeWorksheetCommand == null)){
				executeWorksheetCommand = WmiCommandProxy.getCommandProxy("Edit.Execute.ExecuteWorksheet");
			}

			// The command proxy is looked up once and cached. When auto-recalculation is on, the
			// worksheet is executed later on the Swing event thread, not inside this call.
			if(executeWorksheetCommand != null){//It's been loaded and it was a system command that was loaded.

				final WmiDataActionEvent wmiDataActionEvent = new WmiDataActionEvent(worksheetView,0,null,null);
				SwingUtilities.invokeLater(new Runnable(){
						public void run(){
							try {
								executeWorksheetCommand.doCommand(wmiDataActionEvent);
							} catch (WmiNoReadAccessException ex) {
								ex.printStackTrace();
							} catch (WmiNoWriteAccessException ex) {
								ex.printStackTrace();
							}
					    }});

			}
		}

		// The change event is fired whether or not recalculation was scheduled.
		WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(worksheetView, 10));
	}


	/**
	 * This will collect the strings we are interested in from the models given and set them to the string buffer.  The string buffer will be altered.
	 * This method is used to collect input in order to send it to Maple.
	 */
	public static void collectInput(WmiModel input, StringBuffer code,  String imaginarUnit) {
		collectInput(input, code, null, new HashSet<WmiModel>(), imaginarUnit);
	}

	/**
	 * This will collect the strings we are interested in from the models given and set them to the string
	 * buffer.  The string buffer will be altered. This method is used to collect input in order to send
	 * to Maple
	 *
	 * @deprecated Please add the current value of the imaginary unit.
	 */
	@Deprecated
	public static void collectInput(WmiModel input, StringBuffer code) {
		collectInput(input,code,"I");
	}

	/**
	 * This will collect the strings we are interested in from the models given and set them to
	 * the string buffer.  The string buffer will be altered. This method is used to collect
	 * input in order to send to Maple.
	 *
	 * @param input The current model being processed
	 * @param code The accumulated string containing the processed content
	 * @param error A special object used to retrieve parsing errors from the code expansion
	 * @param seen A set of all the nodes that have been walked through
	 * @return true if there are no serious errors, and false if the code needs to be terminated
	 */
	public static boolean collectInput(WmiModel input, StringBuffer code, WmiMathParseError error, Set<WmiModel> seen, String imaginaryUnit){

		boolean continueProcessing = true;

		// A model that is already in seen adds nothing. This keeps math that was folded into a
		// combined parse call from being sent twice.
		if (seen == null || seen != null && !seen.contains(input)) {

			if (input instanceof WmiMathWrapperModel) {
				// If the model is a math model, then we get
				// it's dag and get an lPrint string of the dag.
				collectInputSingleMathWrapper(input, code, error, seen, imaginaryUnit);
			} else {
				// We know for a fact its not a mathmodel so
				// we need to walk all of its children if it
				// has any and just get the strings
				continueProcessing = collectInputNonMath(input, code, error, seen, imaginaryUnit);
			}

	    	// The whole buffer is stripped again after each model under a MapleTA section. The
	    	// text already stripped no longer matches the pattern.
	    	WmiSectionModel section = WmiSectionModel.findMapleTAAncestor(input);
	    	if (section != null){
	    		stripAlgorithmicVariableSyntax(code);
	    	}
		}

		return continueProcessing;
	}

	/**
	 * A helper to collectInput that scans a non-math portion of model.
	 *
	 * @param input The input being processed that is known to be not math.
	 * @param code The existing code that will be appended to
	 * @param error An object to return parse errors
	 * @param seen The collection of models previously processed
	 */
	private static boolean collectInputNonMath(WmiModel input, StringBuffer code, WmiMathParseError error, Set<WmiModel> seen, String imaginarUnit){
		boolean continueProcessing = true;
		WmiModel[] subInputs = null;

		if (WmiModelLock.readLock(input, true)) {
			try{
				if(input instanceof WmiECCodeModel){
					String ecCode = ((WmiECCodeModel)input).getCode();
					if(ecCode != null){
						code.append(ecCode);
						continueProcessing =  true;
					}
				}else if (input instanceof WmiCompositeModel) {
					// Since compositeModels dont have strings, we add all the children
					// to the input that we care about
					WmiCompositeModel composite = (WmiCompositeModel)input;
					// A composite is marked as seen before its children are copied out under the
					// lock.
					seen.add(composite);
					subInputs = new WmiModel[composite.getChildCount()];
					for (int i = 0; i < subInputs.length; i++) {
						subInputs[i] = composite.getChild(i);
					}
				} else if(WmiExecutionGroupModel.isExecutable(input) && input instanceof WmiTextModel){
					String text = ((WmiTextModel)input).getText();

					// Carriage returns from text entered on a Mac are sent as line feeds.
					if (RuntimePlatform.isMac()) {
						// Replace any CR with an LF instead
						text = text.replaceAll("\r", "\n");
					}

					code.append(text);
					seen.add(input);
				}else if(input instanceof WmiLabelModel && WmiExecutionGroupModel.isExecutable(input)){
					seen.add(input);
					Dag dag = ((WmiLabelModel)input).getLabelDag();
					if(dag != null){
						code.append(DagBuilder.lPrint(dag));
					}else{
						// A label with no dag in visible input replaces everything collected so
						// far with a single error statement and stops the walk. The kernel then
						// reports the bad reference instead of running partial code. In hidden
						// input, the label adds nothing.
						if(isPartOfVisibleInput(input)){
							code.setLength(0);
							code.append("error \"Invalid label reference\";");

							continueProcessing =  false;
						}
					}
				}
			}catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}finally{
				WmiModelLock.readUnlock(input);
			}
		}

		// Children are walked after the read lock on the parent has been released. Each child
		// takes its own lock in the recursive call.
		if (subInputs != null && continueProcessing) {
			// We have sub inputs so recurse for each child
			// and add their code into the current
			for (int j = 0; j < subInputs.length; j++) {
				continueProcessing = collectInput(subInputs[j], code, error, seen, imaginarUnit);
				if(!continueProcessing){
					break;
				}
				// XXX: Tricky: we add a newline to the end of
				// what was input, if there is no newline
				if (input instanceof WmiTextFieldModel) {
					// The last child of a text field ends with a newline unless the buffer already
					// ends with one.
					if (j == subInputs.length - 1 && code.length() > 0) {
						if (code.charAt(code.length() - 1) != '\n') {
							code.append(NEWLINE);
						}
					}
				}

				// If we collected the input from a non-executable WmiTextModel, add a newline
				// below the model if it has already been entered by the user (it was the
				// reason the model was split after all). That newline is needed to ensure
				// that the text model is actually parsed as text.
				if (subInputs[j] instanceof WmiTextModel) {
					WmiTextModel text = (WmiTextModel) subInputs[j];
					if (WmiModelLock.readLock(text, true)) {
						try {
							// A text model that is not executable but contains a newline was split
							// at that newline. The newline is added back so that the following
							// input starts on its own line.
							if (!WmiExecutionGroupModel.isExecutable(text)
								&& text.getText().indexOf("\n") != -1) {
								// The sub-model was split and we haven't added the newline
								// char yet, so do so manually.
								code.append(NEWLINE);
							}
						} catch (WmiNoReadAccessException exp) {
							WmiErrorLog.log(exp);
						} finally {
							WmiModelLock.readUnlock(text);
						}
					}
				}
			}

			if (input instanceof WmiExecutionGroupModel){
				String codeString = code.toString().trim();

				// An empty group gets no terminator. Otherwise a missing terminator is added.
				// "x:=1" becomes "x:=1;", and "x:=1\n" becomes "x:=1;\n", with the semicolon
				// placed before the last newline only.
				if (codeString.isEmpty()){
				}else if (!(codeString.endsWith(COLON) || codeString.endsWith(SEMICOLON))){
					// Terminate the code with a semicolon if it does not already end with
					// a statement terminator, placing it before a trailing newline.
					int endPosition = code.toString().length();
					if (code.toString().endsWith("\n")){
						code.insert(endPosition - 1, SEMICOLON);
					}else{
						code.append(SEMICOLON);
					}
				}
			}
		}

		return continueProcessing;
	}

/**
	 * Returns true if the provided model is inside the visible portion of an execution group.
	 */
	private static boolean isPartOfVisibleInput(WmiModel model) throws WmiNoReadAccessException {
		boolean result = true;
		if(model != null){
			if(model instanceof WmiExecutionGroupModel){
				result = ((WmiExecutionGroupModel)model).showsPresentationInput();
			} else if (model != null){
				WmiCompositeModel group = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
				if(group != null){
					result = ((WmiExecutionGroupModel)group).showsPresentationInput();
				}
			}
		}

		return result;
	}

	/**
	 * A helper function which will collect the input from a single math wrapper model
	 */
	private static void collectInputSingleMathWrapper(WmiModel input, StringBuffer code, WmiMathParseError error, Set<WmiModel> seen, String imaginaryUnit) {
		boolean executable = false;

		// For the aspect of reading or writing to the
		// mathmodel we need to have acquired a secure read/write
		if (WmiModelLock.readLock(input, true)) {
			try {
				executable = WmiExecutionGroupModel.isExecutable(input);
			}catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}finally{
				WmiModelLock.readUnlock(input);
			}
		}

		if (!executable) {
			return;
		}

		WmiMathWrapperModel mathModel = (WmiMathWrapperModel)input;

		// A combined Typesetting:-Parse(...,evaluate=true) call is tried first. Only when none is
		// needed is the parsed dag printed as code.
		String str = getParseAndEvalCommand(mathModel, seen, true);
		if (str != null){
			code.append(str);

		}else{

			Dag dag = getParsedDag(mathModel, error, seen, true);
			StringBuffer codeBuffer = new StringBuffer();

			WmiMathDocumentModel document = input.getDocument();
			int kernelID = -1;
			if (document instanceof KernelConnectionListener) {
				kernelID = ((KernelConnectionListener)document).getKernelID();
			}

			// 46 is the expression sequence dag type
			if(dag != null && dag.getType() == 46){
				dag = DagBuilder.normalize(dag);
				// In a normalized expression sequence, the statements are at even indices and the
				// separators at odd ones. A negative-integer separator becomes ": " and any other
				// becomes ";". The last statement always ends with ";". For example, [a, -1, b]
				// gives "a: b;" and [a, 1] gives "a;".
				for(int i = 0; i < dag.getLength(); i+=2){
					codeBuffer.append(lPrintRTable(dag.getChild(i), kernelID, imaginaryUnit));
					if(i+1 < dag.getLength()){
						if(DagUtil.isNegInt(dag.getChild(i+1))){
							codeBuffer.append(COLON);
							codeBuffer.append(' ');
						}else{
							codeBuffer.append(SEMICOLON);
						}
					}
					else{
						codeBuffer.append(SEMICOLON);
						break;
					}
				}
			}else if(dag != null){
				codeBuffer.append(lPrintRTable(dag, kernelID, imaginaryUnit));
			}

			String inputString = codeBuffer.toString();

			// For reading or writing we require a lock on this pointer
			if (WmiModelLock.readLock(input, true)) {
				try {
					inputString = (inputString == null ? mathModel.getAutoSimplifiedInput() : inputString);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(input);
				}
			}

			if (inputString != null && inputString.length() > 0) {
				code.append(inputString);

				// Ignore trailing spaces.
				String trim = inputString.trim();

				if(!(trim.endsWith(COLON) || trim.endsWith(SEMICOLON))){
					code.append(SEMICOLON);
				}


			}

			WmiSectionModel section = WmiSectionModel.findMapleTAAncestor(mathModel);
			if (section != null){
				stripAlgorithmicVariableSyntax(code);
			}

		}
	}

	protected static String getParseAndEvalCommand(final WmiMathWrapperModel input, final Set<WmiModel> seen,
			final boolean wantParseCall) {
		final Dag[] result = new Dag[1];
		result[0] = null;
		int newLine = 0;
		// A write lock is needed because stale semantics may be removed from the model.
		if (WmiModelLock.writeLock(input, true)) {
			try {
				// Empty math builds no parse call, so this method returns null and the caller
				// falls back to the parsed-dag path.
				if(input.isEmptyMath()){
					result[0] = ExpseqDagFactory.createExpseqDag(new Dag[0]);
				}else{
					WmiMathSemantics semantics = input.getSemantics();
					if(semantics instanceof WmiAssignedSemantics && ((WmiAssignedSemantics)semantics).isStale()){
						semantics = null;
						input.removeSemantics(input, true);
					}


					Dag dag = input.getDag();
					// Assigned semantics on a single math child take precedence over the
					// wrapper's. If they are stale, they are dropped and the dag is rebuilt from
					// the wrapper.
					if(input.getChildCount() == 1 && input.getChild(0) instanceof WmiMathModel){

						WmiMathModel childMath = (WmiMathModel)input.getChild(0);
						if(childMath.getSemantics() instanceof WmiAssignedSemantics){
							semantics = childMath.getSemantics();
							dag = childMath.toDag();
							if(((WmiAssignedSemantics)semantics).isStale()){
								semantics = null;

								input.removeSemantics(input, true);
								dag = input.getDag();
							}
						}

					}

					List<WmiModel> inputsInExecutionGroup = findInputsInExecutionGroup(input);
					boolean multipleInputsInExecutionGroup = (inputsInExecutionGroup.size() > 1);
					// A parse call is built when the group has several input regions, when there
					// are no semantics, or when the semantics are only implied.
					if((multipleInputsInExecutionGroup || semantics == null || semantics instanceof WmiImpliedSemantics) && wantParseCall){
						// we have to look at the rest of the model and build up the parse 2D call for this math
						// model. The parse 2D call needs to take in all of there 2D code strings and concatenate
						// them together.
						result[0] = createParseCallDag(dag, input, seen);
						newLine = 1;
					}
				}
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(input);
			}
		}
		if(newLine == 1){
			return getTypesettingParseCommand(result[0], true);
		}else{
			return null;
		}
	}

	public static String getMathAtCaret(){
		return getMath(WmiWorksheetOperationsMenu.getExpressionModelAtCaret());
	}

	public static String getMath(final WmiModel model){
		final String[] result = new String[1];

		result[0] = null;

		// we need to lock the document, not the model
		if(model instanceof WmiMathWrapperModel && WmiModelLock.writeLock(model.getDocument(), true)){
			try {
				WmiMathWrapperModel mathModel = (WmiMathWrapperModel)model;
				// In an output region, the plain lprint is returned. In executable input, the
				// semantics are removed and the math is wrapped as "Typesetting:-Parse(...)" with
				// no terminator. Any other case gives "". A model that is not a wrapper gives
				// null.
				boolean autoCalc = WmiExecutionGroupModel.isExecutable(mathModel);
				WmiCompositeModel outputRange = WmiModelSearcher.findFirstAncestor(mathModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
				StringBuffer buffer = new StringBuffer();
				if(outputRange instanceof WmiOutputRegionModel){
					buffer.append(WmiWorksheetOperationsMenu.getLPrint(mathModel));
				}else{
					if(autoCalc){
						// We should remove the semantics if there is any
						mathModel.removeSemantics(mathModel, false);
						buffer.append(TYPESETTING_PARSE_START);
						getLPrint(mathModel.toDag(false), buffer);
						buffer.append(")");

					}
				}

				result[0] = buffer.toString();
			} catch (WmiNoReadAccessException ex) {
				WmiErrorLog.log(ex);
			} catch (WmiNoWriteAccessException ex) {
				WmiErrorLog.log(ex);
			} finally {
				WmiModelLock.writeUnlock(model.getDocument());
			}
		}
		return result[0];
	}

	/**
	 * Provide a 2D component to lprint the contents of the models into a maple stack.  if this models contains a comma seperated list
	 * then a list is made of the objects.
	 * @return The given dag or a newly constructed Dag of ExpSeqs with each sub expression in the dag as a component
	 */
	public static Dag getParsedDag(final WmiMathWrapperModel input) {
		// This uses a read lock and no seen set, so stale semantics are not removed and no
		// combined group parse is built.
		return getParsedDag(input, new WmiMathParseError(), null, false);
	}

	/**
	 * Provide a 2D component to lprint the contents of the models into a maple stack.  if this models contains a comma seperated list
	 * then a list is made of the objects.
	 * @return The given dag or a newly constructed Dag of ExpSeqs with each sub expression in the dag as a component.
	 */
	public static Dag getParsedDag(final WmiMathWrapperModel input, final WmiMathParseError error) {
		return getParsedDag(input, error, null, true);
	}

	/**
	 * Provide a 2D component to lprint the contents of the models into a maple stack.  if this models contains a comma seperated list
	 * then a list is made of the objects.
	 * @return The given dag (default) or a newly constructed Dag of ExpSeqs with each sub expression in the dag as a component.
	 */
	public static Dag getParsedDag(final WmiMathWrapperModel input, final WmiMathParseError error, final Set<WmiModel> seen, boolean lock ) {
		return getParsedDag(input, error, seen, lock, true);
	}



	public static Dag getParsedDag(final WmiMathWrapperModel input,
	final WmiMathParseError error, final Set<WmiModel> seen,
	boolean lock, boolean createParseCall) {

		boolean newLine = false;
		Dag dag = null;
		Dag parseCallDag = null;

		// The caller chooses the lock. With a write lock, stale assigned semantics are removed
		// from the model. With only a read lock, they are ignored for this call but left in place.
		if ((lock && WmiModelLock.writeLock(input, true)) ||
			(!lock && WmiModelLock.readLock(input, true))) { // we must write to the models, so lock it
			try {
				// We dont wanna parse an empty math model so check and just return the dag.
				// This is an mexpseq model for sure.
					if (input.isEmptyMath()) {
						dag = ExpseqDagFactory.createExpseqDag(new Dag[0]);
					} else {
						WmiMathSemantics semantics = input.getSemantics();
						if (semantics instanceof WmiAssignedSemantics && ((WmiAssignedSemantics)semantics).isStale()) {
							semantics = null;
							if (lock) {
								input.removeSemantics(input, true);
							}
						}
						dag = input.getDag();
						if(input.getChildCount() == 1 && input.getChild(0) instanceof WmiMathModel){
							WmiMathModel childMath = (WmiMathModel)input.getChild(0);
							if(childMath.getSemantics() instanceof WmiAssignedSemantics){
								semantics = childMath.getSemantics();
								dag = childMath.toDag();
								if(((WmiAssignedSemantics)semantics).isStale()){
									semantics = null;
									if(lock){
										input.removeSemantics(input, true);
									}
									dag = input.getDag();
								}
							}
						}
						List<WmiModel> inputsInExecutionGroup = findInputsInExecutionGroup(input);
						boolean multipleInputsInExecutionGroup = (inputsInExecutionGroup.size() > 1);
						if ((multipleInputsInExecutionGroup || semantics == null || semantics instanceof WmiImpliedSemantics) && createParseCall ) {
							// we have to look at the rest of the model and build up the parse 2D call for this math
							// model. The parse 2D call needs to take in all of there 2D code strings and concatenate
							// them together.
							parseCallDag = createParseCallDag(dag, input, seen);
							newLine = true;
						}
					}
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					if (lock) {
						WmiModelLock.writeUnlock(input);
					} else {
						WmiModelLock.readUnlock(input);
					}
				}
			}
			// The blocking kernel round trip for the parse happens after the model lock above has
			// been released.
			if(newLine){
				dag = parseAndHandleResult(dag, parseCallDag, input, error);
			}

		return dag;
	}

	private static Dag parseAndHandleResult(Dag currentDag, Dag parseCallDag, WmiMathWrapperModel input,
			WmiMathParseError error){
		Dag result = currentDag;
		int kernelID = ((WmiWorksheetModel)input.getDocument()).getKernelID();
		Dag parsedDag = parseTypesetting(kernelID, parseCallDag, input);
		if(parsedDag != null){
			// Semantic data in the parse result is preferred. The display data is used only when
			// there are no semantics.
			Dag semanticDag = DagUtil.getSemanticDataFromPrintslash(parsedDag);
			if(semanticDag != null){
				parsedDag = semanticDag; // We found semantics, this will be used in the parsedDag
			}else{
				parsedDag = DagUtil.getDisplayDataFromPrintslash(parsedDag);
			}
		}

		// A typesetting result that is neither mparsed nor mambiguous leaves the current dag
		// unchanged. When no usable result comes back, the current dag is disambiguated instead.
		if (parsedDag != null && WmiMathWrapperModel.isTypesettingDag(parsedDag) ) {
			parsedDag = DagUtil.unwrapExpSeq(parsedDag);
			if (DagUtil.isFunctionNamed(parsedDag, FULL_PARSE_NAME)) {
				// The parse succeeded, so we need to assign the results to the model
				result = assignParseResult(parsedDag, input);
			} else if (DagUtil.isFunctionNamed(parsedDag, AMBIGUOUS_NAME)) {
				// The parse returned an ambiguous result, so we
				// need to create the disambiguation dialog
				result = disambiguate(parsedDag, kernelID, input, error);
			}
		} else if (WmiMathWrapperModel.isTypesettingDag(result)) {
			// No usable parse result came back; disambiguate the current typesetting dag instead.
			result = disambiguate(result, kernelID, input, error);
		}
		return result;
	}



	protected static String getTypesettingParseCommand(Dag input, boolean doEvaluate) {
		StringBuffer buffer = new StringBuffer(TYPESETTING_PARSE_START);
		getLPrint(input, buffer);
		if (doEvaluate) {
			buffer.append(TYPESETTING_PARSE_EVAL_END);
		} else {
			buffer.append(TYPESETTING_PARSE_END);
		}
		return buffer.toString();
	}

	protected static void getLPrint(Dag input, StringBuffer buffer) {
		WmiLPrintOptions options = new WmiLPrintOptions();
		options.setEscapeResult(true);
		options.setInLineIfPossible(true);
		options.setQuoteArgumentNames(true);
		options.setLocalLabelReferences(true);

		buffer.append(DagBuilder.lPrint(input, options));
	}

	/**
	 * A special method that allows a sub class to determine whether or not the Dag provided is a
	 * true ambiguous Dag in the return value.
	 *
	 * @param dag
	 *            The ambiguous dag that came from Maple.
	 * @return True if the dag is ambiguous and false otherwise.
	 */
	public static boolean isAmbiguous(Dag dag){
		if (dag != null && WmiMathWrapperModel.isTypesettingDag(dag) ) {
			dag = DagUtil.unwrapExpSeq(dag);
			if(DagUtil.isFunctionNamed(dag, AMBIGUOUS_NAME)){
				return true;
			}
		}
		return false;
	}


	private static Dag disambiguate(Dag parsedDag, int kernelID, WmiMathWrapperModel input,
			WmiMathParseError error) {
		Dag dag = null;
		if (WmiDisambiguationDialog.shouldShowDialog(parsedDag)) {
			dag = disambiguateDialog(parsedDag, kernelID, input, error);

		} else if (error != null) {
			// Without a dialog, the first error in the second argument of the ambiguous result is
			// recorded, and null is returned.
			Dag errorDag = DagUtil.unwrapExpSeq(parsedDag).getChild(1);
			Dag list = DagUtil.unwrapExpSeq(errorDag);
			String errorMessage = WmiDisambiguationDialog.getFirstError(list);

			error.setParseError(errorMessage, parsedDag);
		}
		return dag;
	}

	/**
	 * Invoked when a dialog needs to be presented to the user to disambiguate Dag that came back
	 * from Maple. In the case that the Dag is not disambiguatable the error from the dialog is
	 * stored in the error wrapper.
	 */
	private static Dag disambiguateDialog(final Dag ambiguousDag, final int kernelID, final WmiMathWrapperModel mathWrapper,
			final WmiMathParseError errorWrapper) {

		class Holder {
			Dag dag;
		}

		Holder holder = new Holder();
		holder.dag = null;

		// When no error wrapper is given, no dialog is shown and null is returned.
		if (errorWrapper != null) {
			// Show the dialog on the event queue while keeping the locks already held.
			WmiModelLock.runOnEventQueueWithCurrentLocks(new Runnable() {
				// The Holder lets this Runnable pass the chosen dag back, since a captured local
				// variable cannot be reassigned.
				public void run() {
					WmiDisambiguationDialog dialog = new WmiDisambiguationDialog(mathWrapper, ambiguousDag, kernelID);
					dialog.setVisible(true);
					// Without any options the input cannot be disambiguated, so report the error.
					if (dialog.getOptionCount() == 0) {
						holder.dag = null;
						// The dialog's error is recorded, and the dag stays null.
						errorWrapper.setParseError(dialog.getErrorString(), dialog.getErrorDag());
					} else {
						holder.dag = dialog.getResult();
					}
				}
			}, mathWrapper == null? null : mathWrapper.getDocument());
		}

		return holder.dag;
	}

	/**
	 * Collects the input regions of the execution group containing the given math model, if that
	 * group has more than one child.
	 *
	 * @param input
	 *            an WmiMathWrapperModel to check for executionGroups
	 * @return a List of input region models, empty if none were found
	 * @throws WmiNoReadAccessException
	 */
	private static List<WmiModel> findInputsInExecutionGroup(WmiMathWrapperModel input) throws WmiNoReadAccessException {

		List<WmiModel> list = null;
		WmiCompositeModel currentGroup  = WmiModelSearcher.findFirstAncestor(input, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
		if(currentGroup instanceof WmiCompositeModel){
			WmiCompositeModel currentCompositeGroup = currentGroup;
			// Input regions are gathered only when the group has more than one child. The result
			// is never null; it is empty otherwise.
			if(currentCompositeGroup.getChildCount() > 1){
				list = WmiModelSearcher.collectDescendants(
						currentCompositeGroup,WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
			}
		}
		if(list == null){
			list = new LinkedList<WmiModel>();
		}
		return list;

	}

	private static Dag createParseCallDag(Dag dag, WmiMathWrapperModel input, Set<WmiModel> seen) throws WmiNoReadAccessException {
		Dag result = dag;
		// we have to look at the rest of the model and build up the parse 2D call for this math
		// model. The parse 2D call needs to take in all of there 2D code strings and concatanate
		// them together.
		if(input != null && seen != null){
			List<WmiModel> inputsInExecutionGroup = findInputsInExecutionGroup(input);
			// Only a group with several input regions is combined into one parse. Otherwise, and
			// when seen is null, the given dag is returned as it is.
			if(inputsInExecutionGroup.size() > 1){
				List<WmiMathModel> mathModels = new LinkedList<WmiMathModel>();
				// collect all the math models in the execution groups and then build a new dag to parse
				for(WmiModel currentModel : inputsInExecutionGroup){
					WmiModelSearch currentModels = WmiModelSearcher.searchDepthFirstForward((WmiCompositeModel)currentModel,
							WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH));
					for(WmiModel model : currentModels){
						mathModels.add((WmiMathModel)model);
					}
				}

				result = buildParseDag(mathModels, seen);
			}

		}
		return result;
	}

	private static Dag buildParseDag(List<WmiMathModel> mathModels, Set<WmiModel> seen) throws WmiNoReadAccessException {
		// Three slots are reserved for each model. Models that are not wrappers fill none of their
		// slots.
		Dag[] dags = new Dag[mathModels.size()*3];
		int j =0;
		Iterator<WmiMathModel> itr = mathModels.iterator();
		Dag newlineDag = DagUtil.createStringDag(SEMICOLON);
		newlineDag = buildTypesettingFunction("mo", new Dag[]{newlineDag});
		// a math model separator.
		Dag lineBreakDag = DagUtil.createEquationDag(DagUtil.createNameDag("linebreak"),DagUtil.createStringDag("newline"));
		// The mspace(linebreak = "newline") separator is placed between the math models in the
		// combined parse.
		lineBreakDag = buildTypesettingFunction("mspace", new Dag[]{lineBreakDag});
		while(itr.hasNext()){
			WmiMathModel currentModel = itr.next();
			// mark every collected math model as processed
			seen.add(currentModel);
			if(!(currentModel instanceof WmiMathWrapperModel)){
				continue;
			}
			try {
				WmiDiscardParsedMeaningCommand.discardSemantics((WmiMathWrapperModel)currentModel);
			} catch (WmiNoWriteAccessException e) {
				/*Ignore*/
			}
			WmiModel impliedModel = ((WmiCompositeModel)currentModel).getChild(0);
			// the math itself, followed by the semicolon and the line break dags
			Dag child = WmiImpliedSemantics.getDag((WmiMathModel)impliedModel, true, false);

			// Each math model adds three arguments: the math, an mo(";") separator and an
			// mspace(linebreak = "newline"). Two models give mrow(m1, ;, break, m2, ;, break).
			dags[j++] = child;
			dags[j++] = newlineDag;
			dags[j++] = lineBreakDag;
		}

		return buildTypesettingFunction("mrow",dags);
	}

	/**
	 * Creates a Dag for some Typesetting function with a provided set of Dags
	 * as its arguments
	 *
	 * @param name
	 *            The name of the function in the typesetting package
	 * @param args
	 *            The Dags to use as the function arguments
	 * @return The Dag for the Typesetting function
	 */
	private static Dag buildTypesettingFunction(String name, Dag[] args) {
		// Builds Typesetting:-name(args...), with the args wrapped in one expression sequence.
		Dag funToParse = DagUtil.createMemberDag("Typesetting", name);
		Dag parseDag2 = DagUtil.createExpSeqDag(args);
		// 18 is the function dag type
		return Dag.createDag(18, new Dag[]{funToParse, parseDag2}, null, false);
	}

	/**
	 * A helper function that will assign the successfully parsed typsetting maple dag that
	 * came from maple to the appropriate parts of the model, whether if its an expseq,
	 * a single math, or get go all together. Returns the resulting Dag if one was parsed.
	 */
	public static Dag assignParseResult(Dag dag, WmiMathWrapperModel input) {
		Dag resultDag = null;
		Dag[] children = null;
		int childCount;

		if (DagUtil.isFunctionNamed(dag, FULL_PARSE_NAME)) {
			// The second child of mparsed(...) holds the parsed sequence, and its first element is
			// skipped. A sequence [p, a, b] gives expseq(a, b), [p, a] gives just a, and [p] gives
			// an empty expseq. An empty sequence gives null and leaves the semantics unchanged.
			dag = dag.getChild(1);
			childCount = dag.getLength();
			if (childCount > 1) {
				if (childCount == 2) {
					// We've already take the first child out, so if there
					// is only one more child left, then we can get that
					// child directly and not need to create an ExpSeq DAG.
					resultDag = dag.getChild(1);
				} else {
					children = new Dag[childCount - 1];
					for (int childIndex = 0; childIndex < children.length; childIndex++) {
						children[childIndex] = dag.getChild(childIndex + 1);
					}
					resultDag = DagUtil.createExpSeqDag(children);
				}
			} else if (childCount == 1) {
				// Nothing was parsed, so the result is an empty expression sequence.
				resultDag = DagUtil.createExpSeqDag(new Dag[0]);
			}

			// The result is stored on the wrapper as assigned semantics, so a later getParsedDag
			// can use it without calling the kernel again.
			if (resultDag != null) {
				input.setSemantics(new WmiAssignedSemantics(resultDag, 0, false));
			}

		}
		return resultDag;
	}

	/**
	 * Sends a blocking Typesetting:-Parse command to the specified kernel and
	 * returns the resulting Dag.
	 *
	 * @param kernelID
	 *            The kernel to process on
	 * @param commandDag
	 *            The Dag representing the command
	 * @param input
	 *            The model used to find the kernel listener
	 * @return The resulting parsed Dag if one exists, or null if the resulting
	 *         Dag was not a Dag, if the supplied Dag is null or if no such kernel exists
	 */
	public static final Dag parseTypesetting(int kernelID, Dag commandDag, WmiModel input) {

		Dag ret = null;

		if (KernelProxy.getInstance().getKernelConnection(kernelID) != null) {
			KernelListener listener = getKernelListener(input);
			// Returns null when no kernel connection exists, when the command is null, or when the
			// result is not a Dag.
			if(commandDag != null){
				WmiParseMathBlockingEval listener1 = new WmiParseMathBlockingEval(kernelID, commandDag, listener);
				// Runs the parse as a blocking evaluation before returning.
				listener1.internalProcess();
				Object res = listener1.getResult();
				if (res instanceof Dag) {
					ret = (Dag)res;
				}
			}
		}

		return ret;
	}

	/**
	 * This method is used to get a kernel listener base on a model. This will
	 * give us the correct kernelListender if we're evaluating a group
	 *
	 * @param modelForApply
	 *            the model to acquire the kernel from
	 */
	public static final KernelListener getKernelListener(WmiModel modelForApply) {
		KernelAdapter listener = null;
		WmiExecutionGroupModel model = null;

		WmiMathDocumentModel docModel = modelForApply.getDocument();
		// If the ancestor cannot be read, the model is treated as having no group, and the
		// worksheet's own kernel listener is used.
		if (WmiModelLock.readLock(docModel, false)) {
			try {
				model = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(modelForApply,
						WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			} catch (WmiNoReadAccessException e) {
				//we can not read this then we have created a "fake" model and it does not exist as a real model so null it out
			} finally {
				WmiModelLock.readUnlock(docModel);
			}
		}

		// Each call creates a new group adapter. The result is null when there is no group and the
		// document is not a worksheet.
		if (model != null) {
			listener = new WmiGroupKernelAdapter(model,1,true);
		} else if (docModel instanceof WmiWorksheetModel) {
			listener = ((WmiWorksheetModel)docModel).getKernelListener();
		}

		return listener;
	}

	/**
	 * Returns the contents of the given input, if there is anything useful in there. The content
	 * should be suitable for running:
	 * <ul>
	 * <li>If there are only empty string models in there, returns null, or</li>
	 * <li>If there are not only empty strings models, concatenates the strings to build the
	 * contents.
	 * </ul>
	 *
	 * NOTE: I DON'T WANT THIS USED, UNLESS YOU NEED TO STORE THIS AS A STRING.
	 *
	 * @deprecated DO NOT USE unless you have a special need for storing a string that matches
	 * 			@link{#collectInput(WmiModel, StringBuffer)}
	 */
	@Deprecated
	public static String getContentsToExecute(WmiAutoexecutableModel input) {
		String result = null;

		StringBuffer buffer = new StringBuffer();
		collectInput(input, buffer);
		String contents = buffer.toString().trim();
		// Input that is only whitespace gives null.
		if (contents.length() > 0) {
			// Something that we can be run, initiate the call to Maple.
			result = contents;
		}
		return result;
	}

	/**
	 * If the given model is an execution group, marks it as autoexecuting and executes it.
	 */
	public static void doAutoexecute(WmiAutoexecutableModel model) {

		// Models that are not execution groups are ignored. A group runs with its output replaced.
		if(model instanceof WmiExecutionGroupModel){
			WmiExecutionGroupModel group = (WmiExecutionGroupModel)model;
			group.setIsAutoexecuting(true);

			execute(group, 1, false,true);
		}
	}

	/**
	 * Checks if the specified position in the specified model is at the end of the specified block
	 * model.
	 *
	 * @param block
	 *            The block to process
	 * @param model
	 *            The model specifying a location within the block
	 * @param offset
	 *            The offset within the specified model
	 * @return true If the specified location is at the end of the specified block, false otherwise.
	 * @throws WmiNoReadAccessException
	 */
	public static boolean isEndOfBlock(WmiCompositeModel block, WmiModel model, int offset) throws WmiNoReadAccessException {
		boolean isValid = false;

		// Text models only count when the position is after their last character.
		boolean isLastOffsetOfTextModel = (model instanceof WmiTextModel) && ((WmiTextModel) model).getLength() == offset;


		// Only a position at the end of a text model, or one in a model that is not text, can
		// qualify. The model's execution group must also be the last child of the block.
		if ((!(model instanceof WmiTextModel) || isLastOffsetOfTextModel) && (block.getChild(block.getChildCount() - 1) == WmiModelSearcher.findFirstAncestor(model,
				WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)))){
			WmiCompositeModel parent = model.getParent();
			while (!(parent == null || parent instanceof WmiParagraphModel) ){
				model = parent;
				parent = parent.getParent();
			}

			if(parent instanceof WmiParagraphModel){
				int childCount = parent.getChildCount();
				boolean mayBeLastChild = true;
				// Every sibling after the model in its paragraph must be empty text or empty math.
				// Anything else means the position is not at the end. With no paragraph ancestor,
				// the result is false.
				for (int i = parent.indexOf(model) + 1; mayBeLastChild && i < childCount; i++){
					WmiModel child = parent.getChild(i);
					if (child instanceof WmiTextModel){
						// only empty text may follow
						mayBeLastChild &= (((WmiTextModel) child).getLength() == 0);
					} else if (child instanceof WmiMathWrapperModel){
						mayBeLastChild &= ((WmiMathWrapperModel) child).isEmptyMath();
					} else{
						mayBeLastChild = false;
					}

				}

				isValid = mayBeLastChild;

			}
		}
		return isValid;
	}

	/**
	 * If the model refers to a math model in a collapsed presentation block, creates a new
	 * presentation block, after that block, and places the caret at the end of its first paragraph.
	 *
	 * @param view
	 *            The view from which the caret would activate. This can be at input or output,
	 *            however the caret must be at the end of the input.
	 * @return True if a new block was created<br>
	 *         False if nothing happened.
	 */
	public static boolean splitCollapsedPresentationBlock(WmiView view) {
		boolean result = false;

		WmiModel model = view.getModel();

		WmiWorksheetModel document = (WmiWorksheetModel)model.getDocument();

		if (WmiModelLock.writeLock(document, false)) {
			try {
				boolean atEndOfOutput = false;

				WmiPresentationBlockModel presentationBlock = null;

				WmiExecutionGroupModel execGroup = null;

				// find out if we need to get the exec group.
				WmiModel aModel = model;
				if (!(aModel instanceof WmiExecutionGroupModel)) {
					aModel = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchAnyModelTag(new WmiModelTag[]{
							WmiWorksheetTag.EXECUTION_GROUP,
							PlotModelTag.PLOT_2D, WmiWorksheetTag.DRAWING_CANVAS, WmiWorksheetTag.IMAGE }));
				}

				if (aModel instanceof WmiExecutionGroupModel) {
					execGroup = (WmiExecutionGroupModel)aModel;
				}

				atEndOfOutput = isEndOfOutput(view);

				// Only a collapsed group inside a presentation block is split, and only when the
				// model is mutable or the caret is at the end of the output.
				if (execGroup != null && !execGroup.isExpanded() && (document.isMutableModel(model) || atEndOfOutput)) {
					presentationBlock = (WmiPresentationBlockModel) WmiModelSearcher.findFirstAncestor(execGroup,
							WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
				}

				// A collapsed group inside a presentation block was found. Determine the offset
				// at which the block should be split.
				int disclosurePosition = 0;
				boolean updateOffset = false;
				if (presentationBlock != null) {
					if (view instanceof WmiTextView) {
						disclosurePosition = ((WmiTextView)view).getStartOffset();
						updateOffset = true;
					} else if (atEndOfOutput) {
						disclosurePosition = 0;
						updateOffset = true;
					} else if (view instanceof WmiFencedView) {
						disclosurePosition = 0;
						updateOffset = true;
					}
				}

				if (updateOffset) {

					WmiMathDocumentView docView = view.getDocumentView();
					WmiPositionMarker disclosureMarker = docView.getPositionMarker();

					// The offset of the position marker is added only when the marker lies in this
					// same view.
					if (disclosureMarker != null && disclosureMarker.getView() == view) {
						disclosurePosition += disclosureMarker.getOffset();
					}


					WmiModel newModel;
					int offset;

					// Determine if the caret is at a plausible place at which to split the presentation block.
					if (atEndOfOutput || isEndOfBlock(presentationBlock, model, disclosurePosition)) {
						WmiFontAttributeSet attributes = null;
						if (WmiModelSearcher.findFirstAncestor(model,
								WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) == null) {
							attributes = new WmiFontAttributeSet();
							if (model instanceof WmiMathModel) {
								WmiModel mathModel = WmiModelSearcher.findFirstAncestor(model,
										WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
								if (mathModel != null) {
									attributes.addAttributes(mathModel.getAttributes());
								}
							} else {
								attributes.addAttributes(model.getAttributes());
							}
						}

						// When the split starts from math, the new block starts with a text field,
						// carrying the math's font attributes unless the model is in output.
						boolean shouldStartTextField = (model instanceof WmiMathModel);
						WmiPresentationBlockModel newBlock = WmiPresentationBlockModel.createNewBlock(document,
								shouldStartTextField, presentationBlock, attributes);
						// The new block is inserted right after the collapsed block.
						WmiCompositeModel parent = presentationBlock.getParent();
						parent.addChild(newBlock, parent.indexOf(presentationBlock) + 1);

						// place the caret at the beginning of the new block
						newModel = WmiModelUtil.mapBeginningOfCompositeModel(newBlock).getModelPosition(document).getModel();
						offset = 0;
					} else {
						// Not at the end: the block is split at the model position instead.
						WmiModelPosition pos = new WmiModelPosition(model, disclosurePosition);
						WmiWorksheetSplitter splitter = new WmiWorksheetSplitter(true, true);

						newModel = splitter.performSplit(pos, presentationBlock);
						offset = 0;
					}

					// A failed split reverts pending changes. A successful one moves the caret to
					// offset 0 of the new model and commits the update.
					if (newModel == null) {
						document.revertPendingUpdates();
					} else {
						WmiModelPosition newModelPos = new WmiModelPosition(newModel, offset);
						docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, newModelPos));
						document.update(WmiTextView.getUndoInsertTextName());
						result = true;
					}
				}
			} catch (WmiModelIndexOutOfBoundsException exception) {
				WmiErrorLog.log(exception);
			} catch (WmiNoReadAccessException exception) {
				WmiErrorLog.log(exception);
			} catch (WmiNoUpdateAccessException exception) {
				WmiErrorLog.log(exception);
			} catch (WmiNoWriteAccessException exception) {
				WmiErrorLog.log(exception);
			} finally {
				WmiModelLock.writeUnlock(model);			}
		}

		return result;
	}

	/**
	 * Converts the given dag into maple code suitable for execution, using the rtable ID form
	 * and the given imaginary unit.
	 *
	 * @param dag
	 *            the dag to translate into maple code.
	 * @param kernelID
	 *            the kernelID of the destination kernel (not used).
	 * @param imaginaryUnit
	 *            the name of the imaginary unit
	 *
	 * @return the maple code for the dag.
	 */
	public static synchronized String lPrintRTable(Dag dag, int kernelID, String imaginaryUnit) {
		// The class lock serializes these conversions. This form applies the imaginary unit, the
		// rtable ID form, inline output and local label references.
		WmiLPrintOptions options = new WmiLPrintOptions();
		options.setImaginaryUnit(imaginaryUnit);
		options.setLPrintRTableIDForm(true);
		options.setInLineIfPossible(true);
		options.setForExecution(true);
		options.setLocalLabelReferences(true);

		return DagBuilder.lPrint(dag, options);
	}

	/**
	 * Converts the given dag into maple code suitable for execution, using the rtable ID form.
	 *
	 * @param dag
	 *            the dag to translate into maple code.
	 * @param kernelID
	 *            the kernelID of the destination kernel (not used).
	 *
	 * @return the maple code for the dag.
	 */
	public static synchronized String lPrintRTable(Dag dag, int kernelID) {
		// Unlike the other form, this one sets no imaginary unit, inline output or local label
		// references.
		WmiLPrintOptions options = new WmiLPrintOptions();
		options.setLPrintRTableIDForm(true);
		options.setForExecution(true);

		return DagBuilder.lPrint(dag, options);
	}

	/**
	 * Converts the given dag into maple code using the given options.
	 *
	 * @param dag the dag to translate into maple code.
	 * @param kernelID the kernelID of the destination kernel (not used).
	 * @param options the options controlling the conversion.
	 * @return the maple code for the dag.
	 */
	public static synchronized String lPrintRTable(Dag dag, int kernelID, WmiLPrintOptions options) {

		return DagBuilder.lPrint(dag, options);
	}


	/**
	 * A simple class that will be notified when the evaluation for the execution group is ready to go.
	 */
	private static class ExecutionCallback implements WmiWorksheetKernelAdapter.PendingEvaluationListener {

		private WmiExecutionGroupModel model;
		private boolean replaceOutput;
		private WmiGroupKernelAdapter adapter;

		public ExecutionCallback(WmiExecutionGroupModel model, WmiGroupKernelAdapter adapter) {
			this.model = model;
			this.replaceOutput = replaceOutput;
			this.adapter = adapter;
		}

		@Override
		public void kernelReady(WmiExecutionMonitor monitor) {

			// Sit and wait for the evaluation to be finished a little bit before we execute this.
			int count = 0;
			// Waits at most 100 x 20 ms, about 2 seconds, for a running evaluation to finish.
			// After that, execution starts whether or not it has finished. An interrupt is logged
			// and the wait carries on.
			while (!monitor.isExecutionComplete() && count < 100) {
				try {
					Thread.sleep(20);
					count++;
				} catch (InterruptedException ignored) {
					WmiErrorLog.log(ignored);
				}
			}
			// Input is pre-processed, which removes the prompt, only after startExecution.
			monitor.startExecution();

			// Pre-process the input (removes the prompt)
			model.preProcessInput(monitor);

			// We should be ready to launch at this point,
			WmiExecutionUtils.execute(model, replaceOutput, adapter);
		}


		@Override
		public boolean equals(Object obj) {
			boolean result = false;
			// Two callbacks for the same group compare equal, and hashCode is consistent with
			// that.
			if (obj instanceof ExecutionCallback) {
				result = model.equals(((ExecutionCallback)obj).model);
			}

			return result;
		}

		@Override
		public int hashCode() {
			return model.hashCode();
		}

	}

	/**
	 * A inline BlockingEvaluation for Typesetting:-Parse() on a math models.
	 */
	public static class WmiParseMathBlockingEval extends BlockingEvaluation {

		private String typesetting = null;

		public WmiParseMathBlockingEval(int kernelID, Dag dagCommand, KernelListener realListener) {
			super(kernelID, realListener);
			// The command is built without evaluation, giving "Typesetting:-Parse(<lprint>);".
			typesetting = getTypesettingParseCommand(dagCommand, false);
		}

		@Override
		public String getCommand() {
			return typesetting;
		}

		@Override
		public void update() {
			// We do any updating in the monitor
		}

		@Override
		protected BlockingListener getBlockingListener() {
			return new WmiParseMathBlockingListener(this);
		}

		/**
		 * A blocking listener that we use to ignore the warnings returned by the call.
		 */
		public static class WmiParseMathBlockingListener extends BlockingListener {


			protected WmiParseMathBlockingListener(BlockingEvaluation be) {
				super(be);
			}

			@Override
			public boolean processWarning(KernelEvent ev) {
				// Warnings from the parse are reported as handled, so they are not shown.
				return true;
			}

			@Override
			public boolean processComputationStateChange(KernelEvent ev) {
				boolean result = super.processComputationStateChange(ev);

				// a kernel failure is not reported as a handled state change
				if (result && ev.getStreamName().equals("KERNELFAIL")) {
					// A KERNELFAIL state change is reported as not handled, even when the base
					// listener handled it.
					result = false;
				}

				return result;
			}

		}
	}
}
