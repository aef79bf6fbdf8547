/*
 * Shows a popup of subexpression commands for math selected inside an output region. A Swing timer
 * or a mouse event looks up the registered command proxy and runs it, which reaches doCommand.
 * doCommand deep-copies the expression into a scratch transfer worksheet and, in the copy, marks
 * the selection and the caret drop target with fenced rows tagged by identifiers. It then
 * serializes the copy to a dag and sends "SubexpressionMenu(...)" to the kernel, with a
 * WmiSubexpressionAdapter receiving the result. Later, insertManipulateCommand turns a chosen
 * invocation into a command run in the worksheet, using the documentView and startModel fields
 * that doCommand recorded.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.operations.WmiSendCommand;
import com.tallezo.worksheet.controller.operations.WmiWorksheetOperationsMenu;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Timer;

public class WmiSubexpressionManipulate extends WmiCommand {

	private static final long serialVersionUID = 4423464285717277066L;

	/**
	 * Identifier name inserted before the fenced selection in the copied expression, so the
	 * selected part can be found in the dag sent to the kernel.
	 */
	public static final String SELECTION = "__SELECTION";

	/**
	 * Identifier name inserted before the fenced caret target in the copied expression, marking
	 * where the caret sat outside the selection.
	 */
	public static final String DROP_TARGET = "__DROP";

	/**
	 * Key used to look up the registered command proxy, both in the timer listener and in
	 * fireSubexpressionCommand.
	 */
	private static final String COMMAND_NAME = "Edit.Subexpression";

	private static final char ESC_QUOTE = '\"';

	/**
	 * Delay in milliseconds used by the two-argument startSubexpressionTimer.
	 */
	public static final int SHOW_POPUP = 500;

	/**
	 * A longer delay, for callers that pass it to the three-argument startSubexpressionTimer.
	 */
	public static final int REACTIVATE_POPUP = 750;

	/**
	 * getSubexpressionCommand returns null for an expression with more descendants than this.
	 */
	private static final int MAX_CHILDREN = 200;

	/**
	 * The single pending popup timer, shared by every instance; reset replaces it and the listener
	 * clears it after firing.
	 */
	protected static volatile Timer timer;

	/**
	 * Written by doCommand and isEnabled, and read by the instance form of
	 * insertManipulateCommand.
	 */
	protected WmiMathDocumentView documentView;

	/**
	 * Start model of the selection at the last doCommand, handed to WmiSendCommand.runCommand.
	 */
	protected WmiModel startModel;

	/**
	 * Popup anchor, set to the bottom-left corner of the selection highlight; it keeps its earlier
	 * value when the selection has no highlighter.
	 */
	protected Point p = new Point();

	protected String selectedMath;

	public WmiSubexpressionManipulate() {
		super(COMMAND_NAME);
	}

	/**
	 * Cancels any pending timer and closes any visible popup, so at most one popup is pending or
	 * showing.
	 */
	public static void reset() {
		killTimer();
		WmiSubexpressionAdapter.killPopup();
	}

	/**
	 * Can be called repeatedly; the null check makes a second call do nothing.
	 */
	public static void killTimer() {
		if (timer != null) {
			timer.stop();
			timer = null;
		}
	}

	public static void startSubexpressionTimer(final WmiSelection selection, final WmiMathDocumentView docView) {
		startSubexpressionTimer(SHOW_POPUP, selection, docView);


	}

	/**
	 * Does nothing unless the given selection is still the view's current selection; reset runs
	 * first so an earlier timer cannot fire as well.
	 */
	public static void startSubexpressionTimer(final int delay, final WmiSelection selection,
			final WmiMathDocumentView docView) {
		if (selection != null && selection.equals(docView.getSelection())) {

			reset();

			// The listener runs once on the Swing event thread and checks the selection again; if
			// it has changed, no popup appears and the field is cleared only by a later reset.
			timer = new Timer(delay, new ActionListener() {
				public void actionPerformed(final ActionEvent event) {
					// check now before showing the popuo
					if (selection.equals(docView.getSelection())) {
						WmiSubexpressionAdapter.killPopup(); //ensure that only one subexpr popup will show
						// The proxy is looked up at fire time, so a disabled command or preference
						// shows nothing.
						final WmiCommand commandProxy = WmiCommand.getCommandProxy(COMMAND_NAME);
						if (commandProxy != null && commandProxy.isEnabled()) {
							// the selection has indeed not changed in the meantime
							// execute the menu popup
							WmiTaskMonitor.getInstance().executeCommand(commandProxy, event);
						}
						// Clearing the field stops a later killTimer from stopping a timer that
						// has already fired.
						timer = null;
					}
				}
			});
			timer.setRepeats(false);
			timer.start();
		}
	}

	/**
	 * Shows the subexpression command popup via the action command event
	 */
	public static void fireSubexpressionCommand(final MouseEvent event, final WmiView view, final boolean forceOpaque) {
		// Clears any timer started by an earlier selection, so it cannot open a second popup after
		// this one.
		reset(); // first kill any existing timer or visible popups.
		// now try to fire the command directly
		final WmiCommand commandProxy = WmiCommand.getCommandProxy(COMMAND_NAME);
		// isEnabled(view) checks the preference and that the selection is math in an output
		// region.
		if (commandProxy != null && commandProxy.isEnabled(view)) {
			// Static flag that the next popup reads.
			WmiSubexpressionPopup.forceOpaque = forceOpaque; //set next popup as opaque if requested
			// The view is the event source so that getView(event) in doCommand finds this document
			// view.
			final ActionEvent commandEvent = new ActionEvent(view, 0, ""); //use the view as source to activate menu later
			WmiTaskMonitor.getInstance().executeCommand(commandProxy, commandEvent);
			// Consumed only when the command ran, so other mouse handlers still see events that
			// opened nothing.
			event.consume();
		}
	}

	/**
	 * Works only for worksheet documents with a selection. It records the popup anchor and start
	 * model, builds the kernel command, and passes a WmiSubexpressionAdapter wrapping this command
	 * as the receiver of the result.
	 */
	public void doCommand(final ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		final WmiView view = getView(event);
		documentView = view != null ? view.getDocumentView() : null;
		if (documentView != null && documentView.getModel() instanceof WmiWorksheetModel) {
			final WmiWorksheetModel model = (WmiWorksheetModel)documentView.getModel();
			final WmiSelection selection = documentView.getSelection();
			if (model != null && selection != null) {
				final WmiHighlightPainter selectionHighlighter = selection.getSelectionHighlighter();
				if (selectionHighlighter != null) {
					// Example: highlight bounds x=10, y=20, height=15 give the anchor (10, 35),
					// just under the selection.
					p = new Point(selectionHighlighter.getBounds().x, selectionHighlighter.getBounds().y
							+ selectionHighlighter.getBounds().height);
				}
				startModel = selection.getStartModel();

				final KernelProxy instance = KernelProxy.getInstance();
				final int kernelID = model.getKernelID();

				// Null when there is no composite expression at the caret, the expression is too
				// large, or the copy failed; then nothing is sent.
				final String subexpressionCommand = getSubexpressionCommand(selection);
				if (subexpressionCommand != null) {
					instance.internalEvaluate(kernelID, new WmiSubexpressionAdapter(this), subexpressionCommand,
							MapleNumbers.MRF_MapleEvaluateTextToDotm);
				}
			}
		}
	}

	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.edit.resources.Edit";
	}

	/**
	 * Needs the "SubexpressionPopupsEnabled" option (default false), and is false in help views.
	 * When the view has no document view, the option alone decides. As a side effect it sets the
	 * documentView field.
	 */
	public boolean isEnabled(final WmiView view) {
		boolean enabled = false;
		final WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
		if (properties != null) {
			enabled = Boolean
					.valueOf(properties.getProperty("Options", "SubexpressionPopupsEnabled", false)).booleanValue(); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (enabled) {

			documentView = view != null ? view.getDocumentView() : null;
			if (documentView instanceof WmiHelpWorksheetView) {
				enabled = false;
			} else if (documentView != null) {
				enabled = isPotentialSubexpression(documentView.getSelection());
			}
		}

		return enabled;
	}

	/**
	 * At present the same test as isMathOutput.
	 */
	public static boolean isPotentialSubexpression(final WmiSelection selection) {
		boolean subexpr = false;

		subexpr = isMathOutput(selection);

		return subexpr;
	}

	/** check selection is math inside an output region */
	protected static boolean isMathOutput(final WmiSelection selection) {
		// Both ends must be math models, and the start model must have an ancestor tagged
		// OUTPUT_REGION. If the read lock is not granted, the result stays false.
		boolean result = false;
		if (selection != null) {
			if (selection.getStartModel() instanceof WmiMathModel && selection.getEndModel() instanceof WmiMathModel) {

				final WmiModel caretModel = selection.getStartModel();
				if (WmiModelLock.readLock(caretModel, false)) {
					try {
						final WmiModel model = WmiModelSearcher.findFirstAncestor(caretModel, WmiModelSearcher
								.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
						if (model != null) {
							result = true;
						}
					} catch (final WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.readUnlock(caretModel);
					}
				}
			}
		}
		return result;
	}

	/** return the position to be used for the drop target or null if none */
	private static WmiModelPosition getDropTarget(final WmiSelection selection, final WmiMathModel selectionModel)
			throws WmiNoReadAccessException {
		// Uses the source document's position marker. It returns null when there is no marker or
		// when the caret lies in or touches the selection. Otherwise it climbs out of function
		// calls, operators and fences, and uses offset -1, the same offset getEndPosition uses.
		WmiModelPosition position = null;
		final WmiPositionMarker marker = selection.getSourceDocument() == null ? null : selection.getSourceDocument()
				.getPositionMarker();
		if (marker != null && !isCaretInsideSelection(selection, marker)) {

			final WmiView view = marker.getView();
			if (view != null) {
				WmiModel model = view.getModel();

				if (model != null) {

					model = adjustModelIfRequired(selectionModel, model, marker.getOffset());
					// we are in an non-highlighted area of the math expression
					position = new WmiModelPosition(model, -1);
				}
			}
		}

		return position;
	}

	/**
	 * Applies one step and then recurses until a pass leaves the model unchanged. A node inside a
	 * call climbs to its parent, an operator moves to a leaf through adjustModel, and a fence
	 * climbs to its parent. Example: a caret on x in f(x), when f(x) is not inside another call,
	 * climbs until it reaches the f(x) row, since isFunction looks only at ancestors above the
	 * model.
	 */
	private static WmiModel adjustModelIfRequired(final WmiMathModel selectionModel, final WmiModel inputModel,
			final int offset) throws WmiNoReadAccessException {
		WmiModel model = inputModel;
		if (isFunction(model, selectionModel)) {
			model = model.getParent();
		} else if (model instanceof WmiMathOperatorModel) {
			// use the previous item if at end
			model = adjustModel(selectionModel, true, model, offset != 0);
		} else if (model instanceof WmiMathFencedModel) {
			model = model.getParent();
		}

		// only do if necessary
		if (model != inputModel) {
			model = adjustModelIfRequired(selectionModel, model, offset);
		}
		return model;
	}

	/**
	 * Checks every ancestor from the parent up to, but not including, selectionModel, so a call
	 * row outside the selected expression is never counted.
	 */
	protected static boolean isFunction(final WmiModel inputModel, final WmiMathModel selectionModel)
			throws WmiNoReadAccessException {
		boolean result = false;
		WmiCompositeModel parent = null;
		if (inputModel != null) {
			parent = inputModel.getParent();
			while (!result && parent != null && parent != selectionModel) {
				result = isFunction(parent);
				parent = parent.getParent();
			}
		}
		return result;
	}

	/**
	 * Matches the three-child row layout of a function call such as f(x): name, an
	 * "&ApplyFunction;" operator, then the fenced arguments.
	 */
	protected static boolean isFunction(final WmiCompositeModel model) throws WmiNoReadAccessException {
		// Child 0 is not inspected, so any name in front of the operator matches.
		return model.getChildCount() == 3 && model.getChild(1) instanceof WmiMathOperatorModel
				&& "&ApplyFunction;".equals(((WmiMathOperatorModel)model.getChild(1))
						.getSemanticLabel()) && model.getChild(2) instanceof WmiMathFencedModel;
	}

	/**
	 * Chooses a neighbour of inputModel under a read lock on the whole document; if the lock is
	 * not granted, it returns inputModel. With preferSibling and a following sibling, forward
	 * returns the next leaf in forward traversal within selectionModel, and backward returns the
	 * sibling at index+1. Otherwise forward returns a leaf found by backward traversal, and
	 * backward returns the sibling at index-1. The early returns still unlock in the finally
	 * block.
	 */
	private static WmiModel adjustModel(final WmiMathModel selectionModel, final boolean forward,
			final WmiModel inputModel, final boolean preferSibling) {
		WmiModel result = inputModel;
		WmiModel model;
		if (WmiModelLock.readLock(selectionModel.getDocument(), true)) {
			try {
				final WmiCompositeModel parent = inputModel.getParent();
				final int index = parent.indexOf(inputModel);
				final int count = parent.getChildCount();
				if (preferSibling && index + 1 < count) {
					if (forward) {
						// replace model with next in traversal order
						model = WmiModelSearcher.findNextDescendantTraversalOrderForwards(selectionModel, inputModel,
								WmiModelSearcher.matchLeafModel());
						return model;
					} else {
						result = parent.getChild(index + 1);
					}

				} else {
					// replace model with next in traversal order
					if (forward) {
						model = WmiModelSearcher.findNextDescendantTraversalOrderBackwards(selectionModel, inputModel,
								WmiModelSearcher.matchLeafModel());
						return model;
					} else {
						result = parent.getChild(index - 1);

					}
				}
			} catch (final WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(selectionModel.getDocument());
			}
		}
		return result;

	}

	/**
	 * Only a WmiMathCaret counts. It is inside when its view is highlighted or is partly or fully
	 * contained in the selection.
	 */
	private static boolean isCaretInsideSelection(final WmiSelection selection, final WmiPositionMarker marker) {
		boolean result = false;
		if (selection != null && marker instanceof WmiMathCaret) {
			final WmiPositionedView posView = ((WmiMathCaret)marker).getView();
			if (posView != null && selection.getSourceDocument() != null) {
				if (selection.getSourceDocument().isInHighlight(posView)
						|| selection.contains(posView) == WmiSelection.SelectionType.Partial
						|| selection.contains(posView) == WmiSelection.SelectionType.Full) {
					result = true;
				}
			}
		}
		return result;
	}

	/** get the command to generate the subexpr menu for the selection */
	public static String getSubexpressionCommand(final WmiSelection selection) throws WmiNoReadAccessException {

		// The expression is taken from the caret, not from the selection, so the whole enclosing
		// expression is copied.
		final WmiMathModel model = WmiWorksheetOperationsMenu.getExpressionModelAtCaret();
		return getSubexpressionCommand(selection, model);
	}

	/** get the command to generate the subexpr menu for the selection */
	public static String getSubexpressionCommand(final WmiSelection selection, final WmiMathModel model)
			throws WmiNoReadAccessException {
		String command = null;
		if (selection != null && model instanceof WmiCompositeModel) {

			// do not offer subexpression menu for large expressions
			final List children = WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchAllModels());

			if (children.size() > MAX_CHILDREN) {
				return null;
			}

			// A scratch worksheet that holds the copy, so marking and sign swapping never touch
			// the user's document.
			final WmiWorksheetView transferView = new WmiWorksheetTransfer.WmiTransferWorksheetView();

			// NOTE: this worksheet must have a write lock when it is released
			final WmiWorksheetModel worksheet = (WmiWorksheetModel)transferView.getModel();

			final WmiMathWrapperModel copy = copyEntireMathExpression(model, worksheet);
			if (copy != null) {

				final WmiModelPosition dropTarget = getDropTarget(selection, model);

				final WmiModelPosition dropTargetPos = getCorrespondingPosition(dropTarget, (WmiCompositeModel)model,
						copy);

				wrapSelection(selection.getIntervalStart(), selection.getIntervalEnd(), (WmiCompositeModel)model, copy,
						SELECTION);

				wrapDropTarget(copy.getDocument(), dropTargetPos, DROP_TARGET);

				// Serialization and the release of the scratch worksheet happen under its write
				// lock, as the note above requires.
				if (WmiModelLock.writeLock(worksheet, true)) {
					try {
						final String dag = DagBuilder.lPrint(WmiImpliedSemantics.getDag(copy, false));
						final String lPrint = WmiWorksheetOperationsMenu.getLPrint();
						// Example result: SubexpressionMenu(<dag>,<lprint>); with both parts
						// inserted as strings.
						command = "SubexpressionMenu(" + dag + "," + lPrint + ");";

						// now we delete the copy
						transferView.release();
						worksheet.release();
					} catch (final WmiNoReadAccessException e) {

						WmiErrorLog.log(e);
					} catch (final WmiNoWriteAccessException e) {
						WmiErrorLog.log(e);

					} finally {
						WmiModelLock.writeUnlock(worksheet);
					}
				}

			}

		}
		return command;
	}

	/**
	 * Maps both ends of the selection into the copy, adjusts signs there, then wraps the range in
	 * the copy's document under the given identifier.
	 */
	protected static void wrapSelection(final WmiModelPosition intervalStart, final WmiModelPosition intervalEnd,
			final WmiCompositeModel model, final WmiCompositeModel copy, final String id)
			throws WmiNoReadAccessException {

		final WmiModelPosition startPos = getStartPosition(intervalStart, model, copy);
		final WmiModelPosition endPos = getEndPosition(intervalEnd, model, copy);

		// here we handle the case where there is a minus right before the selection
		propagateSignThroughSelection(startPos, endPos);

		wrapSelection(startPos, endPos, copy.getDocument(), id);
	}

	/**
	 * 'sign anomaly' - when a selection starts with a minus sign, we want to 'distribute it' over addition, implicitly
	 * top level addition if it is preceded by a '-', so we swap signs before applying fenced model.
	 */
	protected static void propagateSignThroughSelection(final WmiModelPosition startPos, final WmiModelPosition endPos)
			throws WmiNoReadAccessException {

		// Acts only when both positions exist and the start is directly preceded by a minus. It
		// takes a write lock on the document of the start model, which is the copy.
		if (startPos != null && endPos != null) {
			if (isPrecededByMinus(startPos)) // sign anomaly
			{
				final WmiMathDocumentModel document = startPos.getModel() != null ? startPos.getModel().getDocument()
						: null;
				if (WmiModelLock.writeLock(document, true)) {
					try {
						swapPlusMinusInSelection(startPos, endPos);
					} catch (final WmiNoWriteAccessException e) {
						WmiErrorLog.log(e);
					} catch (final WmiModelIndexOutOfBoundsException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.writeUnlock(document);
					}
				}
			}

		}
	}

	/**
	 * Looks only at the immediately preceding sibling, which must be an operator labelled
	 * "&minus;" or "&uminus0;". A first child, or a model with no parent, gives false.
	 */
	protected static boolean isPrecededByMinus(final WmiModelPosition startPos) throws WmiNoReadAccessException {
		boolean result = false;
		if (startPos != null && startPos.getModel() != null) {
			WmiModel model = startPos.getModel();
			WmiCompositeModel parent = model.getParent();
			final int index = parent != null ? parent.indexOf(model) : 0;
			if (index > 0) {
				model = parent.getChild(index - 1);
				if (model instanceof WmiMathOperatorModel) {
					final WmiMathOperatorModel op = (WmiMathOperatorModel)model;
					if ("&minus;".equals(op.getSemanticLabel())
							|| "&uminus0;".equals(op.getSemanticLabel())) {
						result = true;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Does nothing when both ends are the same model, or when no ancestor of the end is the
	 * start's parent. When the end is not a direct child of that parent, endIndex stays at the
	 * child count, so every later sibling is visited.
	 */
	protected static void swapPlusMinusInSelection(final WmiModelPosition startPos, final WmiModelPosition endPos)
			throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		if (startPos != null && endPos != null && startPos.getModel() != endPos.getModel()) {
			final WmiModel startNode = startPos.getModel();
			final WmiModel endNode = endPos.getModel();
			final WmiCompositeModel startParent = startNode.getParent();
			WmiCompositeModel endParent = endNode.getParent();
			while (endParent != null && startParent != endParent) {
				endParent = endParent.getParent();
			}

			if (startParent == endParent) {
				final int count = startParent.getChildCount();
				if (count > 1) {
					final int startIndex = startParent.indexOf(startNode);
					int endIndex = count;

					if (startParent.indexOf(endNode) != -1) {
						endIndex = startParent.indexOf(endNode);
					}

					// Only siblings strictly between start and end are visited. Of those, only
					// "&minus;" and "+" operators are replaced, and unary minus is left as is.
					for (int i = startIndex + 1; i < endIndex; i++) {
						final WmiModel child = startParent.getChild(i);
						final WmiMathTokenModel replacement = getReplacementOperator(child);
						if (replacement != null) {
							startParent.replaceChild(replacement, i);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns null for any other node, which swapPlusMinusInSelection leaves in place.
	 */
	protected static WmiMathTokenModel getReplacementOperator(final WmiModel model) {
		WmiMathTokenModel result = null;
		if (model instanceof WmiMathOperatorModel) {
			final WmiMathOperatorModel op = (WmiMathOperatorModel)model;
			if ("&minus;".equals(op.getSemanticLabel())) {
				result = createPlusOperator(op.getDocument());
			} else if ("+".equals(op.getSemanticLabel())) {
				result = createMinusOperator(op.getDocument());
			}
		}
		return result;
	}

	/**
	 * Builds a new token with an empty attribute set in the given document, so the replacement
	 * belongs to the same tree as the node it replaces.
	 */
	protected static WmiMathTokenModel createPlusOperator(final WmiMathDocumentModel document) {
		final WmiMathAttributeSet attributes = new WmiMathAttributeSet();
		return WmiMathFactory.createMathOperatorToken(document, "+", new WmiMathContext(
				attributes));
	}

	protected static WmiMathTokenModel createMinusOperator(final WmiMathDocumentModel document) {
		final WmiMathAttributeSet attributes = new WmiMathAttributeSet();
		return WmiMathFactory.createMathOperatorToken(document, "&minus;",
				new WmiMathContext(attributes));
	}

	/**
	 * intervalStart must not be null. If the start is an operator that is not first in its row,
	 * adjustModel moves it. For example, + at index 1 of the row a, +, b gives b, and + at the
	 * last index gives the sibling before it. The offset is then set to 0 and the position is
	 * mapped into dup.
	 */
	protected static WmiModelPosition getStartPosition(final WmiModelPosition intervalStart,
			final WmiCompositeModel model, final WmiCompositeModel dup) throws WmiNoReadAccessException {
		WmiModelPosition result = null;
		// check if this is a + - move before operator and use that
		WmiModelPosition adjusted = intervalStart;
		if (adjusted.getModel() instanceof WmiMathOperatorModel) {
			final WmiAbstractModel itemModel = (WmiAbstractModel)adjusted.getModel();
			if (itemModel.getParent().indexOf(itemModel) > 0) {
				// if not first in group, then take one before
				final WmiModel model1 = adjustModel((WmiMathModel) model, false, adjusted.getModel(), true);
				adjusted = new WmiModelPosition(model1, 0);
			}
		}
		// move all offsets to their beginnings
		if (adjusted.getOffset() > 0) {
			adjusted = new WmiModelPosition(adjusted.getModel(), 0);
		}
		result = getCorrespondingPosition(adjusted, model, dup);
		return result;
	}

	/**
	 * An offset of 0 is climbed through adjustModelIfRequired; 0 and positive offsets both become
	 * -1. A negative offset is kept, and a null end maps to null.
	 */
	protected static WmiModelPosition getEndPosition(final WmiModelPosition intervalEnd, final WmiCompositeModel model,
			final WmiCompositeModel dup) throws WmiNoReadAccessException {
		WmiModelPosition result = null;
		WmiModelPosition adjusted = intervalEnd;
		if (adjusted != null) {
			if (adjusted.getOffset() == 0) {
				// move all offsets to their ends
				final WmiModel model1 = adjustModelIfRequired((WmiMathModel) model, adjusted.getModel(),
						adjusted.getOffset());
				adjusted = new WmiModelPosition(model1, -1);
			} else if (adjusted.getOffset() > 0) {
				adjusted = new WmiModelPosition(adjusted.getModel(), -1);
			}

		}
		result = getCorrespondingPosition(adjusted, model, dup);
		return result;
	}

	/**
	 * Nothing happens unless both ends exist. MathInsertUtil.wrapSelection groups the range, and
	 * the returned end is given a parent math row before it is fenced.
	 */
	protected static void wrapSelection(final WmiModelPosition start, final WmiModelPosition end,
			final WmiMathDocumentModel document, final String id) {
		if (end != null && start != null) {
			if (WmiModelLock.writeLock(document, true)) {
				try {

					final WmiModelPosition newEnd = MathInsertUtil.wrapSelection(start, end);
					if (newEnd != null) {

						MathInsertUtil.ensureParentMathRow(newEnd);
						addFence(document, newEnd.getModel().getParent(), newEnd.getModel(), id);
					}
				} catch (final WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} catch (final WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} catch (final WmiModelIndexOutOfBoundsException e) {
					WmiErrorLog.log(e);
				} catch (final WmiInvalidModelInitializationException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(document);
				}
			}
		}
	}

	/**
	 * Replaces child with a fence around it and puts the identifier in front. For example, a child
	 * at index 2 leaves the identifier at 2 and the fence at 3, since the second addChild at the
	 * same offset pushes the fence right. With no parent, nothing changes.
	 */
	protected static void addFence(final WmiMathDocumentModel document, final WmiCompositeModel parent,
			final WmiModel child, final String id) throws WmiNoReadAccessException, WmiNoWriteAccessException,
			WmiInvalidModelInitializationException, WmiModelIndexOutOfBoundsException {
		if (parent != null) {
			final WmiMathContext context = WmiMathWrapperModel.createContext(null);
			final WmiMathFencedModel fenced = new WmiMathFencedModel(document, new WmiModel[] {child}, context);
			final WmiIdentifierModel identifier = new WmiIdentifierModel(document, id, id, context, false);

			final int offset = parent.indexOf(child);
			parent.removeChild(offset);
			parent.addChild(fenced, offset);
			parent.addChild(identifier, offset);
		}
	}

	/**
	 * Puts the target inside an inline model, which goes inside an outer inline model that takes
	 * the target's place in its parent. addFence then turns the outer model's content into the
	 * identifier followed by the fenced inner model.
	 */
	protected static void wrapDropTarget(final WmiMathDocumentModel document, final WmiModelPosition dropTargetPos,
			final String id) {
		if (dropTargetPos != null) {
			if (WmiModelLock.writeLock(document, true)) {
				try {

					// any position we get in the original worksheet must be looked up
					// in the dup worksheet to insert the identifier marker
					final WmiModel target = dropTargetPos.getModel();
					if (target != null) {
						final WmiCompositeModel parent = target.getParent();
						if (parent != null) {
							final int index = parent.indexOf(target);
							if (index >= 0) {
								final WmiInlineMathModel inline = new WmiInlineMathModel(document);
								inline.addChild(target, 0);
								final WmiInlineMathModel outer = new WmiInlineMathModel(document);
								outer.addChild(inline, 0);

								parent.replaceChild(outer, index);

								// finally add the identifier model for the function name to wrap
								addFence(document, outer, inline, id);

							}
						}
					}
				} catch (final WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} catch (final WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				} catch (final WmiInvalidModelInitializationException e) {
					WmiErrorLog.log(e);
				} catch (final WmiModelIndexOutOfBoundsException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(document);
				}
			}
		}
	}

	/**
	 * Returns null when the model is not composite, the write lock on the transfer document is not
	 * granted, or the copy fails. The cast requires the copied root to be a WmiMathWrapperModel.
	 */
	protected static WmiMathWrapperModel copyEntireMathExpression(final WmiMathModel model,
			final WmiWorksheetModel transferDocument) {
		WmiMathWrapperModel result = null;
		if (model instanceof WmiCompositeModel && WmiModelLock.writeLock(transferDocument, true)) {
			try {
				result = (WmiMathWrapperModel)WmiModelUtil.deepCopy(model, transferDocument);
			} catch (final WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} catch (final WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(transferDocument);
			}
		}
		return result;
	}

	/** given a position in one tree, find the corresponding position in another tree */
	private static WmiModelPosition getCorrespondingPosition(final WmiModelPosition position,
			final WmiCompositeModel model, final WmiCompositeModel dup) {
		WmiModelPosition result = null;
		if (position != null) {
			final Vector indices = new Vector();
			WmiModel child = position.getModel();
			if (WmiModelLock.readLock(model, true)) {
				try {
					while (child != model && child != null) {
						final WmiCompositeModel parent = child.getParent();
						if (parent == null) {
							// no parent, we failed
							WmiConsoleLog.info("did not find source in input's parent tree");
							// Returning inside the try still releases the read lock in the finally
							// block.
							return null;
						}
						int index = parent.indexOf(child);
						if (index == -1) {
							// A child missing from its parent's list is treated as index 0 rather
							// than stopping the walk.
							index = 0;
						}
						indices.add(new Integer(index));
						child = parent;
					}
				} catch (final WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(model);
				}
			}

			// If the first read lock was not granted, the path is empty and the result is dup
			// itself.
			child = dup;
			if (WmiModelLock.readLock(dup, true)) {
				try {
					for (int i = indices.size() - 1; i >= 0; i--) {
						// Once a non-composite node is reached, the remaining indices are skipped
						// and that node is the result.
						if (child instanceof WmiCompositeModel) {
							final WmiCompositeModel comp = (WmiCompositeModel)child;
							final int index = ((Integer)indices.get(i)).intValue();
							if (comp.getChildCount() > index) {
								child = comp.getChild(index);
							} else {
								// something was wrong
								WmiConsoleLog.info("index out of range");
								return null;
							}
						}
					}
				} catch (final WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(dup);
				}
			}
			result = new WmiModelPosition(child, position.getOffset());
		}
		return result;
	}

	/**
	 * Executes the procedure. The subexpressions popup menu will call this method and pass it the procedure invocation
	 * which will invoke the corresponding procedure in math space. First we must substitute variables for the operands
	 * to the function name.
	 * 
	 * @param op
	 * @param invocation
	 * @param attributes
	 */
	protected void insertManipulateCommand(final String op, final String invocation, final String attributes) {
		// Uses the view and start model recorded by the last doCommand or isEnabled call.
		insertManipulateCommand(op, invocation, attributes, documentView, startModel);
	}

	/**
	 * Executes the procedure. The subexpressions popup menu will call this method and pass it the procedure invocation
	 * which will invoke the corresponding procedure in math space. First we must substitute variables for the operands
	 * to the function name.
	 * 
	 * @param view
	 * @param startModel
	 * @param op
	 * @param invocation
	 * @param attributes
	 */
	public static void insertManipulateCommand(final String op, final String invocation, final String attributes,
			final WmiMathDocumentView view, final WmiModel startModel) {
		final WmiModel model = view.getModel();
		if (WmiModelLock.writeLock(model, true)) {
			try {
				final String attr = attributes.replace(ESC_QUOTE, ESC_QUOTE);
				// first we need to escape the string again
				StringBuffer escapedOp = new StringBuffer(invocation.replace(ESC_QUOTE, ESC_QUOTE));
				// Each match is a backquoted name beginning #m whose arguments are a quoted
				// string. Offsets come from the unchanged invocation, and each earlier match has
				// added two backslashes, hence the hackOffset * 2 shift.
				Pattern p = Pattern.compile("`#m.+?\\(\\\".+?\\\"\\)`");
				Matcher m = p.matcher(invocation);
				int hackOffset = 0;
				while (m.find()) {
					int start = m.start();
					int end = m.end();

					// insert an escape into the string at the correct point;
					escapedOp.insert(invocation.indexOf("\"", start) + (hackOffset * 2), '\\');
					// The +1 accounts for the backslash just added before the opening quote.
					// Example: `#mx("y")` becomes `#mx(\"y\")`, with one backslash before each
					// quote.
					escapedOp.insert(invocation.lastIndexOf("\"", end) + 1 + (hackOffset * 2), '\\');
					hackOffset++;
				}

				//replace variable in quotes with normal variables again
				p = Pattern.compile("#m.+?\\(\\\\\\\".+?\\\\\\\"\\)");
				StringBuffer sb = new StringBuffer(attr);

				boolean keepGoing = true;

				// Each deletion shifts later offsets, so the matcher is rebuilt after every edit.
				// The loop stops when no match remains.
				while (keepGoing) {
					m = p.matcher(sb);
					if (m.find()) {
						int start = m.start();
						int end = m.end();

						int xOffset1 = sb.indexOf("\"", start);
						int xOffset2 = sb.lastIndexOf("\"", end);

						// Removes the characters from the backslash before the closing quote
						// through the one after the closing parenthesis. The next line removes
						// everything from the match start through the opening quote.
						sb.delete(xOffset2 - 1, xOffset2 + 3);
						sb.delete(start, xOffset1 + 1);
					} else {
						keepGoing = false;
					}
				}

				// Quotes the escaped invocation, followed by a comma, the rewritten attributes and
				// a semicolon.
				final String command = '\"' + escapedOp.toString() + '\"' + "," + sb.toString() + ";";
				WmiSendCommand.runCommand(command, (WmiWorksheetView)view, WmiExecutionUtils.getKernelListener(view
						.getModel()), startModel, false);
				model.update(null);
			} catch (final WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(model);
			}
		}
	}
}
