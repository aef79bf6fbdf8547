package com.tallezo.worksheet.dialog;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathAmbiguousModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.dialog.model.WmiAmbiguousParagraphModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Class <CODE>WmiDisambiguationDialog</CODE>
 * 
 * This class brings up a dialog with the ambiguous parse trees.
 * The user is then allowed to choose the one that is the appropriate
 * parse tree.  Upon finishing, the dialog will call the necessary kernel
 * commands to rectify the parse tree.
 */
public class WmiDisambiguationDialog extends WmiWorksheetDialog 
{
	// Resource path and keys.
	private static final String RESOURCES        = "com.tallezo.worksheet.dialog.resources.Dialog";

	// Used to help break up long status messages
	private static final int MAX_MESSAGE_WIDTH = 140;
	
	// Constants used for disambiguation
	private static final String AMBIGUOUS_NAME = "Typesetting:-mambiguous";
	private static final String PARSED_NAME    = "Typesetting:-mparsed";
	private static final String ERROR_NAME     = "Typesetting:-merror";

	protected int kernelID;
	
	private WmiMathWrapperModel mathWrapper;

	// Dag variable that will keep a copy of the original worksheet or
	// ambiguous display.
	private Dag parseDag;

	// Model for the sample display equation
	private WmiMathDocumentModel displayModel; 

	// Model of an equation the user wishes to parse
	private WmiMathModel mathDisplay;

	// JList which contains the suggestions/decisions that the user can
	// choose from.
	private JList parseOptionsList;
	
	private AlternateCancelAction closeListener;
	
	// View and controller for the display equation
	private WmiMathDocumentView modelView;

	// Display component for error messages.
	private JLabel statusDisplayText;
	
	// Text of the description of the error
	private String statusText = "";
	
	// Renderable version of the error
	private Dag renderDag = null;
	
	private JLabel statusDisplayIcon;

	private boolean dialogValid = true;
	
	// Resource keys for the various labels and error messages.
	private static final String DIALOG_TITLE         = "disambiguation.dialog.title";
	private static final String LIBRARY_SUGGESTION_LABEL  
                                                     = "disambiguation.library-suggestions.label";
	private static final String SYNTAX_UNAVAILABLE_ERROR =
														"disambiguation.error.syntax-unavailable";
	private static final String NO_DAG_ERROR = 
														"disambiguation.error.syntax-no-dag";
	private static final String TOO_MANY_AMBIGUOUS_ERRORS =
														"disambiguation.error.too-many-ambiguous";
	private static final String UNRECOGNIZED_ERROR =
														"disambiguation.error.unrecognized";
	private static final String NO_SUGGESTIONS_ERROR =
														"disambiguation.error.no-options";
	private static final String PARSE_SUCCESS = 
														"disambiguation.parse.successful";
	private static final String USER_INSTRUCTION =
														"disambiguation.select.hint";
	private static final String NUM_ERRORS = 
	                                                    "disambiguation.error.number";
	private static final String NUM_ERRORS_SING = 
											            "disambiguation.error.number.singleton";
	private static final String ERROR_NUM_JOIN =        
														"disambiguation.error.joiner";
	
	private static Icon ERROR_ICON = UIManager.getIcon("OptionPane.errorIcon");
	private static Icon QUESTION_ICON = UIManager.getIcon("OptionPane.questionIcon");
	private static Icon WARNING_ICON = UIManager.getIcon("OptionPane.warningIcon");

	protected static final int OPTION_SCROLL_HEIGHT = 80;
	

	public WmiDisambiguationDialog(WmiMathWrapperModel mathWrapper, Dag errorDag, int kernelID)
	{
		this.mathWrapper = mathWrapper;
		this.parseDag = errorDag;
		this.kernelID = kernelID;
		
		this.setTitle(DIALOG_TITLE);
		this.layoutDialog();
	}
	
	/**
	 * When the state computed so far leaves dialogValid false, the dialog is disposed instead of
	 * being kept.
	 */
	protected void layoutDialog() {
		super.layoutDialog();
		if (!dialogValid) {
			this.dispose();
		}
	}
	
	public void addComponents() 
	{
		JPanel mainPanel = new JPanel();
		JPanel buttonsPanel = createDefaultButtonsPanel();
		
		parseOptionsList = new JList();
		parseOptionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);		
		
		modelView = new WmiMathDocumentView();
		modelView.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		statusDisplayIcon = new JLabel(QUESTION_ICON);

		statusDisplayText = new JLabel("Status Message");
		
		WmiDialogLabel libLabel = createLabel(LIBRARY_SUGGESTION_LABEL);
		
		// Make a scroll pane for the preview
		JScrollPane modelViewScroller = addScroller(modelView);
		// The options list keeps its preferred width but is capped at OPTION_SCROLL_HEIGHT (80) in
		// height; setting both maximum and preferred size stops it growing.
		JScrollPane optionsScroller = addScroller(parseOptionsList);
		Dimension prefSize = optionsScroller.getPreferredSize();
		prefSize.height = OPTION_SCROLL_HEIGHT;
		optionsScroller.setMaximumSize(prefSize);
		optionsScroller.setPreferredSize(prefSize);
		
		// change the overall layout to grid bag
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(2, 2, 2, 2);
		
		// Put the status icon in the top left corner
		gbc.gridx = 0; 
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// REMAINDER makes the icon span all rows, so the later components sit in column 1 at rows
		// 0, 3, 4 and 5. The buttons span both columns at row 6.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		mainPanel.add(statusDisplayIcon, gbc);
		
		// Make the status text go on the right side, centered
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridx = 1;
		mainPanel.add(statusDisplayText, gbc);
		
		// Place the model view below
		gbc.gridheight = 1;
		gbc.gridy = 3;
		// The preview takes the extra vertical space; weighty is reset to 0 for the options row.
		gbc.weighty = 0.5;
		mainPanel.add(modelViewScroller,gbc);
		
		// Place the main description label in the center
		gbc.gridheight = 1;
		gbc.gridy = 4;
		mainPanel.add(libLabel, gbc);
		
		// Add the options below the label
		gbc.gridy = 5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		mainPanel.add(optionsScroller, gbc);		
		
		// put the buttons panel on the bottom
		gbc.gridwidth = 2;
		gbc.gridx = 0;
		gbc.gridy = 6;
		
		// Some extra spacing between the scroll and the default buttons.
		gbc.insets = new Insets(15, 0, 0, 0);
		
		// On Mac the buttons are placed on the right, elsewhere they are centered.
		gbc.anchor = RuntimePlatform.isMac() ? GridBagConstraints.EAST :  GridBagConstraints.CENTER;
		mainPanel.add(buttonsPanel, gbc);

		// Closing from the window frame clears parseDag, just as cancel does.
		closeListener = new AlternateCancelAction();
		this.addWindowListener(closeListener);
	
		getContentPane().add(mainPanel);
		getRootPane().setDefaultButton( this.okButton );
		updateDialogInformation();
	}
	
	/**
	 * The preview is built from parseDag before validation, which may replace parseDag after a
	 * successful parse.
	 */
	public void updateDialogInformation() {
		displayEquation(parseDag);
		dialogValid = validateStructureAndPopulateOptions(parseDag);
	}
	
	public static boolean shouldShowDialog(Dag errorDag) {
		return populateOptionsList(null, new Vector<Dag>(), errorDag);
	}
	
	/**
	 * Strips an outer expression sequence and an outer mambiguous call so the search starts at its
	 * information child (child 1). Fills optionsList only when it is non-null, and fills ambiguous
	 * with every ambiguous node found. Returns true only when there is at least one option and
	 * fewer than two ambiguous nodes.
	 */
	static private boolean populateOptionsList(JList optionsList, Vector<Dag> ambiguous, Dag errorDag) {
		Vector<ParseOption> options;
		Vector<Dag> optionDagVector;

		errorDag = DagUtil.unwrapExpSeq(errorDag);
		
		if (DagUtil.isFunctionNamed(errorDag,AMBIGUOUS_NAME)) {
			errorDag = errorDag.getChild(1);		
		}
		
		// Collect the suggested options and the ambiguous nodes
		optionDagVector = new Vector<Dag>();
		getOptionsFromAmbiguous(errorDag, optionDagVector, ambiguous);
		
		options = new Vector<ParseOption>();
		for (int i = 0; i < optionDagVector.size(); i++) {
			options.add(new ParseOption(optionDagVector.get(i)));
		}
		
		if (optionsList != null) {
			optionsList.setListData(options);
		}
		return (options.size() > 0) && (ambiguous.size() < 2);
	}
	
	/** 
	 * Finds the first ambiguous node and collects its suggested options.
	 */		
	public static void getOptionsFromAmbiguous(Dag errorDag, Vector<Dag> options, Vector<Dag> ambiguous) {
		int i;
		for (i = 0; i < errorDag.getLength(); i++) {

			Dag child = errorDag.getChild(i);

			// Happens all the time when ambiguous is nested.
			if (!DagUtil.isFunctionNamed(child,AMBIGUOUS_NAME)) {
				getOptionsFromAmbiguous(child, options, ambiguous);
				continue;
			}

			ambiguous.add(child);
			
			// Grab the operands from the kernel
			Dag implicitArgs = child.getChild(1);
			
			// Options are read only when child 1 of the node's information is a list, and each
			// list entry becomes one option. Otherwise the node is recorded as ambiguous with no
			// options.
			if (DagUtil.isList(implicitArgs.getChild(1))) {
				implicitArgs = implicitArgs.getChild(1);
				int j;
				for (j = 0; j < implicitArgs.getLength(); j++) {
					Dag nestChild = implicitArgs.getChild(j);
					options.add(nestChild);
				}
			}
			
			break;
		}
	}
	
	
	/**
	 * Given the error dag, construct 2D math representation of the statement
	 * @param renderDag
	 */
	private void displayEquation(Dag renderDag) {
		displayModel = (WmiMathDocumentModel)this.modelView.getModel();

		boolean lockedForRead = WmiModelLock.writeLock(displayModel, true);
		boolean lockedForUpdate = false;

		try {
			lockedForUpdate = WmiModelLock.updateLock(displayModel, true);

			this.renderDag = renderDag;

			// Generate the visual expression that is the equation
			// that contains the error.
			if (DagUtil.isFunctionNamed(renderDag, AMBIGUOUS_NAME)) {
				// For mambiguous, only the expression (child 0 of the information child) is
				// rendered, not the whole call. getErrorDag returns this rendered dag.
				this.renderDag = renderDag.getChild(1).getChild(0);
			}

			this.mathDisplay = createMathModel(this.renderDag);

			// Format it as a paragraph.
			WmiParagraphModel model = new WmiAmbiguousParagraphModel(displayModel);
			model.appendChild(this.mathDisplay);

			// Make sure that the model contains only this math display
			if (displayModel.getChildCount() > 0) {
				displayModel.replaceChild(model, 0);
			}
			else {
				displayModel.appendChild(model);
			}

			displayModel.update(null);
		}
		catch (WmiModelIndexOutOfBoundsException e) {
			return;
		} 
		catch (WmiNoReadAccessException e) {
			return;
		} 
		catch (WmiNoUpdateAccessException e) {
			return;
		}
		catch (WmiNoWriteAccessException e) {
			return;
		}
		finally {
			if (lockedForUpdate) {
				WmiModelLock.updateUnlock(displayModel);
			}
			if (lockedForRead) {
				WmiModelLock.writeUnlock(displayModel);
			}
		}
	}
	
	/**
	 * The preview's font attributes are reused when present, so suggestions render in the same
	 * font as the preview.
	 */
	protected WmiMathModel createMathModel(Dag renderDag) 
	throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiAttributeSet attrs = displayModel.getAttributes();
		WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
		if (attrs instanceof WmiFontAttributeSet) {
			fontAttrs = (WmiFontAttributeSet)attrs;
		} 
		WmiMathContext mathContext = new WmiMathContext(fontAttrs);
		return WmiMathFactory.createMath(this.displayModel, renderDag, mathContext);
	}
	
	/**
	 * Determines the appearance of the dialog once an action has been
	 * taken.
	 * @return whether the dialog remains open for further choices
	 */
	private boolean validateStructureAndPopulateOptions(Dag errorDag) 
	{
		// Returns whether the dialog stays open; callers dispose it on false. An information child
		// longer than one is reported and keeps the dialog open. A single entry holding an error
		// shows that error, clears the list and closes the dialog. A single entry with no error
		// means the kernel answered with mambiguous again, so the options are rebuilt for the next
		// choice. mparsed stores the result and closes; anything else keeps the dialog open with
		// SYNTAX_UNAVAILABLE_ERROR.
		boolean result = true;
		errorDag = DagUtil.unwrapExpSeq(errorDag);

		// Still ambiguous
		if (DagUtil.isFunctionNamed(errorDag,AMBIGUOUS_NAME)) {

			// there was a some problems, display the outcome.
			errorDag = errorDag.getChild(1);
			if (errorDag.getLength() > 1) {
				reportError(errorDag);
			}
			else {
				String errString = getFirstError(DagUtil.unwrapExpSeq(errorDag));
				if (errString == null) {
					// Success, only possible if there was ambiguity again
					// i.e. success now has mambiguous to signal this!
					errorDag = DagUtil.unwrapExpSeq(parseDag);
					if (DagUtil.isFunctionNamed(errorDag,AMBIGUOUS_NAME)) {
						Vector<Dag> ambiguous = new Vector<Dag>();
						boolean nextReplacementExists = populateOptionsList(parseOptionsList, ambiguous, parseDag);

						if (ambiguous.size() > 1) {
							setErrorStatus(TOO_MANY_AMBIGUOUS_ERRORS);
						}     
						
						// The first option is preselected, because okAction does nothing without a
						// selection.
						if (getOptionCount() > 0) {
							parseOptionsList.setSelectedIndex(0);
						}
						if (nextReplacementExists) {
							setQueryStatus(USER_INSTRUCTION);
						}
						else if (ambiguous.size() < 2) {
							setErrorStatus(NO_SUGGESTIONS_ERROR);
						}
					}
					else {
						setErrorStatus(SYNTAX_UNAVAILABLE_ERROR);
					}
				}
				else {
					// Report the error, and prohibit okAction for this dialog.
					setErrorStatus(errString);
					parseOptionsList.setListData(new Vector<Dag>());
					result = false;
				}
			}
		}
		else if (DagUtil.isFunctionNamed(errorDag,PARSED_NAME)) {
			// Parsing of the chosen behaviour succeeded,
			// so associate with the mathwrapper
			WmiExecutionUtils.assignParseResult(errorDag, this.mathWrapper);
			try {
				// getResult then returns the wrapper's updated expression. If read access fails,
				// parseDag keeps the mparsed dag.
				this.parseDag = mathWrapper.toDag();
			}
			catch (WmiNoReadAccessException e) {
			}
			result = false;
			// The parse has succeeded - take note for the user.
			setSuccessStatus(PARSE_SUCCESS);
		}
		else { 
			setErrorStatus(SYNTAX_UNAVAILABLE_ERROR);
		}
		return result;
	}
	
	
	/**
	 * Disposes the dialog on the event dispatch thread.
	 */
	public void dispose() {
		
		this.removeWindowListener(closeListener);
		
		if (SwingUtilities.isEventDispatchThread()) {
			super.dispose();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					WmiDisambiguationDialog.super.dispose();
				}
			
			});
		}
	}
	
	/**
	 * Child 1 of the information is either an integer count or an merror call. For a count of 3
	 * the text is the first error, the joiner, 2 and the plural NUM_ERRORS text. For a count of 2
	 * it uses 1 and the singular text. Any other form, or an merror whose argument is not a
	 * string, shows UNRECOGNIZED_ERROR.
	 */
	private void reportError(Dag errorDag) {

		String errorStatusString = null;
		
		final Dag err = errorDag.getChild(1);
		// Two cases: a count of errors, or an error message
		if (DagUtil.isInt(err)) {
			int numerr = DagUtil.parseInt(err) - 1;
			String preseps = "";

			String firsterror;
			
			if (numerr == 1) {
				preseps = NUM_ERRORS_SING;
				firsterror = getFirstError(errorDag.getChild(0));
			}
			else {
				firsterror = getFirstError(errorDag.getChild(0));
				preseps = NUM_ERRORS; 
			}
			errorStatusString = "" + firsterror + " " + mapResourceKey(ERROR_NUM_JOIN) + " " + numerr + " " + mapResourceKey(preseps);
		}
		else if (DagUtil.isFunctionNamed(err, ERROR_NAME)) {
			if (err.getLength() == 2) {
				final Dag errMsg = err.getChild(1);
				if (DagUtil.isString(errMsg)) {
					errorStatusString = DagBuilder.lPrint(errMsg);
				}
			}
		}
		
		if (errorStatusString == null)  {
			setErrorStatus(UNRECOGNIZED_ERROR);
		} 
		else {
			setErrorStatus(errorStatusString);
		}
	}

	
	/**
	 * Recursively finds the first error in the dag.
	 * @param errorChild dag to search
	 * @return the first error message, or null if there is none
	 */
	public static String getFirstError(Dag errorChild) 
	{
		// Depth-first, left to right; the first message found wins. A mambiguous node yields the
		// string of an merror at child 1 of its information, and otherwise its expression (child
		// 0) is searched. Other calls search their arguments only when child 1 is an expression
		// sequence. Non-function dags give null.
		String result = null;
		// Errors are always in a funcall
		if (DagUtil.isFunction(errorChild)) {
			
			if (DagUtil.isFunctionNamed(errorChild,AMBIGUOUS_NAME)) {
			
				Dag errorInfo = errorChild.getChild(1);
				if (errorInfo.getLength() > 1) {
					Dag error = errorInfo.getChild(1);
					if (DagUtil.isFunctionNamed(error, ERROR_NAME)) {
						result = DagBuilder.lPrint(error.getChild(1));
						// lPrint renders a string with its surrounding double quotes, and they are
						// removed here.
						if (result.startsWith("\"") && result.endsWith("\"")) {
							result = result.substring(1, result.length() - 1);
						}
					}
				}
				
				if (result == null) {
					result = getFirstError(errorChild.getChild(0));
				}
			}
			else {
				// Cases such as plus,divide and erf
				errorChild = errorChild.getChild(1);
				if (DagUtil.isExpSeq(errorChild)) { 
					int i = 0;
					while (i < errorChild.getLength() && result == null) {
						final Dag child = errorChild.getChild(i);
						result = getFirstError(child);
						i++;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Replaces the ambiguous part of the displayed model with the given
	 * suggestion so the user can view the outcome.
	 * @param suggestion model of the suggestion
	 * @throws WmiModelIndexOutOfBoundsException
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	public void replaceAmbiguousModel(WmiMathModel suggestion) throws 
													WmiModelIndexOutOfBoundsException, 
													WmiNoReadAccessException,
													WmiNoWriteAccessException {
		
		locateAndReplace(mathDisplay, suggestion);

	}
	
	/**
	 * Recursively locates and replaces the mambiguous suggestion
	 * @param suggestionScope model to search
	 * @param parsedSuggestion replacement model
	 * @return true if a replacement was made
	 * @throws WmiModelIndexOutOfBoundsException
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	private boolean locateAndReplace(WmiMathModel suggestionScope, WmiMathModel parsedSuggestion) 
			throws 	WmiModelIndexOutOfBoundsException, 
					WmiNoReadAccessException,
					WmiNoWriteAccessException {
	
		boolean result = false;
		// Stops at the first WmiMathAmbiguousModel in depth-first order. Its position is read
		// before replaceChild, which puts the suggestion in its place.
		if (suggestionScope instanceof WmiMathAmbiguousModel) {
			WmiCompositeModel parent = suggestionScope.getParent();
			int position = parent.indexOf(suggestionScope);
			// okAction derives the semantic dag from mathDisplay, so the field must follow the
			// replacement when the whole display was ambiguous.
			if (suggestionScope == this.mathDisplay) {
				this.mathDisplay = parsedSuggestion;
			}
			parent.replaceChild(parsedSuggestion, position);
			result = true;
		}
		else if (suggestionScope instanceof WmiCompositeModel) { 
			WmiCompositeModel parentScope = ((WmiCompositeModel) suggestionScope);
			final int count = parentScope.getChildCount();
			int i = 0;
			while (i < count && !result) {
				WmiMathModel childModel = (WmiMathModel) parentScope.getChild(i);
				result = locateAndReplace(childModel, parsedSuggestion);
				i++;
			}
		}
		
		return result;
	}
	
	private void setErrorStatus(String error) {
		setStatusText(error);
		statusDisplayIcon.setIcon(ERROR_ICON);
	}
	
	private void setSuccessStatus(String description) {
		setStatusText(description);
		statusDisplayIcon.setIcon(WARNING_ICON);
	}
	
	private void setQueryStatus(String query) {
		setStatusText(query);
		statusDisplayIcon.setIcon(QUESTION_ICON);
	}
	
	/**
	 * Removes one pair of surrounding quotes, then maps a resource key. The mapped text is kept
	 * for getErrorString, and the HTML-wrapped form is displayed.
	 */
	private void setStatusText(String statusText) {
		if (statusText.startsWith("\"") && statusText.endsWith("\"")) {
			statusText = statusText.substring(1);
			statusText = statusText.substring(0, statusText.length() - 1);
		}
		this.statusText = mapResourceKey(statusText);
		statusText = formatMessage(this.statusText);
		statusDisplayText.setText(statusText);
	}
	
	private JScrollPane addScroller(JComponent pane) {
		JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
												JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		JViewport vw = scroll.getViewport();
		vw.setBackground(Color.white);
		vw.add(pane);
		return scroll;
	}
	
	/**
	 * Substitutes the selected suggestion into the displayed equation
	 * and parses the result again.
	 */
	protected void okAction() 
	{
		// Substitutes the selection into the preview, then derives the semantic dag from the
		// updated mathDisplay under a read lock and parses it in the kernel. A null result, which
		// includes a failed read, keeps the dialog open with NO_DAG_ERROR.
		if (parseOptionsList.getSelectedIndex() > -1) {
			
			// Show the chosen suggestion in the display panel
			ParseOption option = (ParseOption) parseOptionsList.getSelectedValue();
			Dag replaceDag = option.getReplacementDag();
			this.substituteSuggestion(replaceDag);
						
			Dag eq = null;
			boolean lockedForRead = WmiModelLock.readLock(this.mathDisplay, false);
			try {
				Dag impliedSemantics = WmiImpliedSemantics.getDag(this.mathDisplay, false);
				eq = WmiExecutionUtils.parseTypesetting(this.kernelID, impliedSemantics, mathWrapper);
			}
			catch (WmiNoReadAccessException e) {
			}
			finally {
				if (lockedForRead) {
					WmiModelLock.readUnlock(mathDisplay);
				}
			}
			
			if (eq != null) {
				parseDag = DagUtil.unwrapExpSeq(eq);
				updateDialogInformation();
			}
			else {
				setErrorStatus(NO_DAG_ERROR);
			}
			// dialogValid is false after a successful parse or a reported single error. After
			// NO_DAG_ERROR it keeps its previous value.
			if (!dialogValid) {
				this.dispose();
			}
		}
	}
	
	/**
	 * For cancelling, the parsetree should reflect that nothing
	 * has happened for disambiguation to work without errors.
	 * 
	 */
	protected void cancelAction() {
		// A null result tells the caller that no choice was applied.
		parseDag = null;
		super.cancelAction();
	}
	
	/**
	 * Builds the math model for the suggestion and shows it in place of
	 * the ambiguous part of the display.
	 * @param replaceDag dag of the suggestion
	 */
	public void substituteSuggestion(Dag replaceDag) {
		// Replace the ambiguous item and show the result
		boolean lockedForWrite = WmiModelLock.writeLock(displayModel, false);
		boolean lockedForUpdate = false;
		if (lockedForWrite) {
			lockedForUpdate = WmiModelLock.updateLock(displayModel, false);
		}
		
		WmiMathModel mathReplace = null; 
		
		try {
			mathReplace = createMathModel(replaceDag);
			if (mathReplace != null) {
				replaceAmbiguousModel(mathReplace);
				displayModel.update(null);
			}
		}
		catch (WmiModelIndexOutOfBoundsException e) {
			return;
		} 
		catch (WmiNoReadAccessException e) {
			return;
		} 
		catch (WmiNoUpdateAccessException e) {
			return;
		}
		catch (WmiNoWriteAccessException e) {
			return;
		}
		finally {
			if (lockedForWrite) {
				WmiModelLock.writeUnlock(displayModel);
			}
			if (lockedForUpdate) {
				WmiModelLock.updateUnlock(displayModel);
			}
		}		
	}
	
	/**
	 * Retrieves this dialogs current state as an expression sequence
     * that either consists of a <CODE>merror</CODE> statement or a 
     * <CODE>mparsed</CODE> statement.
	 */
	public Dag getResult() {		
		return parseDag;
	}
	
	protected String getResourcePath()
	{
		return RESOURCES;
	}
	
	/**
	 * Formats a long status message by breaking it up into manageable
	 * lines for the GUI.  It does this by inserting line breaks into
	 * the string.
	 * @param msg message to format
	 * @return the message as html with line breaks
	 */
	private String formatMessage(String msg) 
	{
		// Breaks at a newline that comes before MAX_MESSAGE_WIDTH, otherwise cuts hard at 140
		// characters, even inside a word. A 300-character message without newlines becomes 140,
		// <br>, 140, <br>, 20. The final stretch of 140 or fewer characters is appended unchanged.
		StringBuffer result = new StringBuffer();
		result.append("<html>");
		while (msg.length() > MAX_MESSAGE_WIDTH) {
			int newlinePos = msg.indexOf('\n');
			
			// Break at a newline before the width if possible
			if (newlinePos == -1 || newlinePos >= MAX_MESSAGE_WIDTH) {
				result.append(msg.substring(0, MAX_MESSAGE_WIDTH));
				result.append("<br>");
				msg = msg.substring(MAX_MESSAGE_WIDTH);
			}
			else {
				result.append(msg.substring(0, newlinePos));
				result.append("<br>");
				// Pre-increment drops the newline itself from the remaining text.
				msg = msg.substring(++newlinePos);
			}
		}
		result.append(msg);
		result.append("</html>");
		return result.toString();
	}
	
	/**
	 * Returns 0 before the options list is created.
	 */
	public int getOptionCount() {
		int result = 0;
		if (parseOptionsList != null) {
			result = parseOptionsList.getModel().getSize();
		}
		return result;
	}
	
	public Dag getErrorDag() {
		return renderDag;
	}
	
	public String getErrorString() {
		return statusText;
	}
	
	/**
	 * Clears the result when the dialog window is closed.
	 */
	private class AlternateCancelAction extends WindowAdapter {
		public void windowClosing (WindowEvent e) {
			parseDag = null;
		}
	}

	/**
	 * Simple datastructure for encoding parse options as represented internally.
	 *
	 */
	static public class ParseOption {
		
		private Dag display;
		private Dag replacement;
		
		/**
		 * Each option entry holds the replacement expression at child 0 and its display form at
		 * child 1.
		 */
		public ParseOption(Dag displayAndReplacement) {
			this.replacement = displayAndReplacement.getChild(0);
			this.display = displayAndReplacement.getChild(1);
		}

		/**
		 * The label is the data of the first element of child 1 when display has more than one
		 * child, and otherwise the data of child 0.
		 */
		public String toString() {
			String result = "";
			if (this.display != null && this.display.getLength() > 1) {
				Dag expSeq = this.display.getChild(1);
				result = expSeq.getChild(0).getData();
			}
			else {
				result = this.display.getChild(0).getData();
			}
			return result;
		}
		
		public Dag getReplacementDag() {
			return replacement;
		}
	}
	
	/**
	 * Builds a Typeset call for this dialog's kernel: option "x+1" gives
	 * "Typesetting:-Typeset(x+1);". update does nothing with the result.
	 */
	public class TypesetSuggestion extends BlockingEvaluation {

		private static final String TYPESET_COMMAND = "Typesetting:-Typeset(";
		private StringBuffer command;
		
		public TypesetSuggestion(String option) { 
			super(kernelID, null);
			this.command = new StringBuffer(TYPESET_COMMAND);
			this.command.append(option);
			this.command.append(");");
		}

		
		public String getCommand() 
		{
			return this.command.toString();
		}

		
		public void update() {
		}
		
	}
}
