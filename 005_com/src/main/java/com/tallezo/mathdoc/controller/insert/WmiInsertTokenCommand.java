package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextContainingModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;

import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Stack;
import java.util.Vector;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

/**
 * Superclass for character insertion commands.
 */
public class WmiInsertTokenCommand extends WmiInsertGenericMathCommand
{
    static final long serialVersionUID = 0;
    public static boolean USE_CODE_EDITOR = false;

    // Constants dealing with indentation restrictions.
    private static final int BACKWARD = 0;
    private static final int FORWARD = 1;
    private static final int START = 0;
    private static final int END = 1;
    private static final int OUTDENT = 2;
    /**
     * Strings of this length or shorter get no split points. It is also the minimum gap between
     * points after consolidation.
     */
    private static final int MAX_CHARS = 1500;
    /**
     * Above this many split points, the points are consolidated.
     */
    private static final int MAX_GROUPS = 20;
    private static final String[] START_KEYWORDS = new String[] { "if", "do", "proc", "module" };
    private static final String[] END_KEYWORDS = new String[] { "end", "fi", "od" };
    private static final String[] OUTDENT_KEYWORDS = new String[] { "else", "elif" };
    /**
     * These let a token like "f:=proc(x)" count as a block start when splitting.
     */
    private static final Pattern[] START_REGEX = new Pattern[] { Pattern.compile(".*proc\\(.*"),
        Pattern.compile(".*module\\(.*") };
    
    public static final String BRACKET_DOT_BRACKET = ")\u22C5(";
    private final static String multiplyNotApply = WmiResourcePackage.getResourcePackage(
        "com.tallezo.mathdoc.controller.insert.resources.Insert").getStringForKey("Insert.MultiplyNotApply");
    

    public static int SPACES_PER_TAB = 8;
    /**
     * A typed newline is moved outside any ancestor with one of these tags.
     */
    private static WmiModelTag[] INVALID_NEWLINE_PARENTS = { WmiModelTag.MATH_SUBSCRIPT,
        WmiModelTag.MATH_SUPERSCRIPT, WmiModelTag.MATH_SUB_SUP, WmiModelTag.MATH_SQUARE_ROOT,
        WmiModelTag.MATH_MULTISCRIPTS, WmiModelTag.MATH_FRAC, WmiModelTag.MATH_TABLE, WmiModelTag.MATH_FENCED };

    /**
     * Shared instance of this command.
     */
    public static WmiInsertTokenCommand INSTANCE = new WmiInsertTokenCommand("Insert.Token");
    /**
     * The token inserter used by default.
     */
    public static WmiInsertTokenCommand DEFAULT_TOKEN_INSERTER = INSTANCE;

    /**
     * Create an instance of WmiInsertTokenCommand.
     *
     * @param name The name of the command
     */
    public WmiInsertTokenCommand(String name)
    {
        super(name);
    }

    /**
     * Create an instance of WmiInsertTokenCommand.
     * @param name The name of the command
     */
    public WmiInsertTokenCommand(String name, boolean hasStartedTransaction)
    {
        super(name, hasStartedTransaction);
    }

    /**
     * Static method to all for generic insertion code.
     * @param activeView The view whose document receives the token.
     * @throws WmiNoReadAccessException
     */
    public static final void insertAndUpdate(char theToken, WmiView activeView, String undoString)
        throws WmiNoReadAccessException
    {
        WmiMathDocumentView view = activeView.getDocumentView();

        WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
        WmiPositionMarker positionMarker = view.getPositionMarker();

        if (positionMarker != null && positionMarker.getModelPosition() != null) {
            WmiInsertTokenCommand.insertAndUpdate(theToken, positionMarker, view.getSelection(), model, view,
                undoString);
        }
    }

    /**
     * Static method to all for generic insertion code.
     * @param modelPosition The current position in the model.
     * @throws WmiNoReadAccessException
     */
    public static final void insertAndUpdate(char theToken, WmiPositionMarker modelPosition, WmiSelection selection,
        WmiMathDocumentModel docModel, WmiMathDocumentView mathView, String undoString) throws WmiNoReadAccessException
    {
        // Typing is refused with a beep when the position is read-only, when the selection crosses
        // table cells, or when it spans two MATH ancestors.
        boolean goodSelection = true;
        if (selection != null) {
            WmiModel selStart = selection.getStartModel();
            WmiModel selEnd = selection.getEndModel();
            WmiCompositeModel startCell = WmiModelSearcher.findFirstAncestor(selStart, WmiModelSearcher
                .matchModelTag(WmiModelTag.MATH_TABLE_CELL));
            WmiCompositeModel endCell = WmiModelSearcher.findFirstAncestor(selEnd, WmiModelSearcher
                .matchModelTag(WmiModelTag.MATH_TABLE_CELL));
            WmiCompositeModel mathStart = WmiModelSearcher.findFirstAncestor(selStart, WmiModelSearcher
                .matchModelTag(WmiModelTag.MATH));
            WmiCompositeModel mathEnd = WmiModelSearcher.findFirstAncestor(selEnd, WmiModelSearcher
                .matchModelTag(WmiModelTag.MATH));

            // Both ends must share one cell, or both must lie outside any cell.
            if (startCell != null) {
                goodSelection = startCell == endCell;
            }
            else if (endCell != null) {
                goodSelection = endCell == startCell;
            }

            if (mathStart != mathEnd) {
                goodSelection = false;
            }
        }

        if (modelPosition.isReadOnly() || !goodSelection) {
            Toolkit.getDefaultToolkit().beep();
        }
        else {
            if (undoString == null) {
                // A null undo name falls back to resource entry 5 of the shared instance.
                undoString = INSTANCE.getResource(5);
            }
            WmiInsertTokenCommand.insertMathToken(Character.toString(theToken), mathView, undoString, false);
            WmiActions.updateContextMenu(mathView);
        }
    }

    /**
     * Insert text with a composed flag.
     */
    public static void insertComposedText(String newTextString, WmiMathDocumentView mathView, String undoString)
    {
        WmiInsertTokenCommand.insertMathToken(newTextString, mathView, undoString, true);
    }

    /**
     * Create an empty composed WmiTextModel at the current insertion point.
     * 
     * @param mathView The view being used to view and manipulate the document
     * @param undoString The name that appears on the Undo menu
     * @return The created text model, or null if it could not be created
     */
    public static WmiTextModel createComposedText(WmiMathDocumentView mathView, String undoString)
    {
        return WmiInsertTokenCommand.insertMathToken("", mathView, undoString, true);
    }
    
    /**
     * This method inserts the math token into the model. The decision is made to either
     * create a new row, or to inert it into the current one.
     * 
     * @param theToken - The character to be inserted into the math model
     * @param mathView - The view being used to view and manipulate the document
     */
    public static void insertMathToken(char theToken, WmiMathDocumentView mathView, String undoString)
    {
		WmiInsertTokenCommand.insertMathToken(Character.toString(theToken), mathView, undoString, false);
    }
    
    /**
     * 
     * @param tokenString The string to insert. If this string is already
     *        compose()d, this method will create a single WmiTextModel
     *        that contains the string. If it is not composed, and this
     *        string consists of exactly one character, this method will create a
     *        single WmiTextModel - otherwise it may create several contiguous
     *        WmiTextModels.
     * @param mathView The view being used to view and manipulate the document
     * @param undoString The name that appears on the Undo menu
     * @param composed true If the string being inserted is known to be a single
     *        compose()d string. In this case, this method will create a single
     *        WmiTextModel that contains the whole string.
     * @return The model inserted into the document. Null in the case of an error.
     */
    public static WmiTextModel insertMathToken(String tokenString, WmiMathDocumentView mathView, String undoString, boolean composed)
    {
        WmiModel insertedModel = null;
		WmiPositionMarker modelPosition = mathView.getPositionMarker();

        boolean isUndoableModel = (undoString != null);
    	WmiMathDocumentModel docModel = (WmiMathDocumentModel)mathView.getModel();
        if (modelPosition != null) {
        	try {
                WmiModelLock.writeLock(docModel, true);

				// Tabs become SPACES_PER_TAB spaces before anything is inserted; with the default
				// of 8, "\t" becomes eight spaces.
				tokenString = replaceLegacyTabsWithSpaces(tokenString);
				
				if (isUndoableModel) {
					docModel.startUndoableEdit(undoString);
				}
	            // A lone double quote always takes the math path, even inside a string.
	            if (!"\"".equals(tokenString) && isStringInsert(mathView)) {
					performStringInsert(mathView, tokenString);
					WmiView currentView = modelPosition.getView();
					if (currentView != null) {
	                    insertedModel = currentView.getModel();
					}
				}
				else {
                	WmiModelPosition pendingPosition = null;
	                WmiSelection tokenSelection = mathView.getSelection();
	                if (tokenSelection != null) {
	                	if (isMathSelection(tokenSelection)) {
	                		pendingPosition = MathInsertUtil.deleteMathSelection(mathView);
	                	}
	                	else {
	                		// Deleting a non-math selection changes the model, so an undoable edit
	                		// is opened if the caller did not ask for one. It is closed below
	                		// because isUndoableModel is now true.
	                		if (!isUndoableModel) {
	                            isUndoableModel = true;
	                			docModel.startUndoableEdit(undoString);
	                		}
	                		// Delete the selection, using the replace logic (so that empty mrows
	                		// are preserved).
	                		tokenSelection.deleteSelectionForReplace();
	                		// The deletion can move the caret, so the marker is read again.
	                		modelPosition = mathView.getPositionMarker();
	                		if (modelPosition != null) {
	                    		pendingPosition = modelPosition.getModelPosition();
	                		}
	                	}
	                }
					if (pendingPosition == null && modelPosition != null) {
						pendingPosition = MathInsertUtil.updateInsertionPoint(modelPosition, BACKWARD);
					}
					else {
						pendingPosition = MathInsertUtil.updateInsertionPoint(pendingPosition, BACKWARD);
					}

					// Only a token that is exactly a newline is moved out of scripts, roots,
					// fractions, tables and fences.
					if ("\n".equals(tokenString)) {
						pendingPosition = WmiInsertTokenCommand.updatePositionForSoftReturn(pendingPosition);
					}

					// The style is read before placeholders are inserted, because currentModel may
					// change. isInText records whether the caret began in a text model.
					int insertionPointStyle = 0;
					int insertionPointStyleMask = 0;
					boolean isInText = false;
					WmiModel currentModel = pendingPosition.getModel();
					if (currentModel instanceof WmiTextModel) {
	                    isInText = true;
						WmiAttributeSet currentAttributes = currentModel.getAttributesForRead();
						if (currentAttributes instanceof WmiFontAttributeSet) {
							insertionPointStyle = ((WmiFontAttributeSet)currentAttributes).getExtendedStyle();
						}
						// The mask keeps only the low two style bits where the stored style
						// differs from what the tokenizer would give this model type. The style is
						// then cut down to those bits. Example: a stored style of 1 against an
						// override of 2 gives 1 ^ 2 = 3, masked by 3 to 3, so the style kept is 1
						// & 3 = 1. When the two agree the mask is 0 and neighbours get no forced
						// style.
						insertionPointStyleMask = (insertionPointStyle ^
							MathTokenizer.overrideStyleForModelType(currentModel, insertionPointStyle)) &
							3;
						insertionPointStyle = insertionPointStyle & insertionPointStyleMask;
					}

					// Ensure that the current position is inside a math row.
					MathInsertUtil.ensureParentMathRow(pendingPosition);
					
					// If required, creates an empty text model within the current row
					// at the given position.
					pendingPosition = MathInsertUtil.insertEmptyPlaceholder(pendingPosition, new ArrayList());
					currentModel = pendingPosition.getModel();
					int offset = pendingPosition.getOffset();
	                // Here we attempt to override any text fragments on either side of
					// this text model, if required.
					if (isInText) {
						WmiCompositeModel parent = currentModel.getParent();
						int currentIndex = parent.indexOf(currentModel);
	                    // Neighbours on both sides, where they exist, are restyled to match the
	                    // insertion point.
	                    if (currentIndex > 0) {
							WmiInsertTokenCommand.updateTextFragmentAttributes(parent, currentIndex - 1, insertionPointStyle, insertionPointStyleMask);
						}
	                    if (currentIndex >= 0 && currentIndex < (parent.getChildCount() - 1)) {
							WmiInsertTokenCommand.updateTextFragmentAttributes(parent, currentIndex + 1, insertionPointStyle, insertionPointStyleMask);
						}
					}
					((WmiTextModel)currentModel).insertText(tokenString, offset);
                    // Composed text stays one model with the caret at its end. Other text is
                    // retokenized, which may split it into several models, and is then
                    // auto-indented.
                    if ((((WmiFontAttributeSet)currentModel.getAttributes())).isComposed() || composed) {
						pendingPosition = new WmiModelPosition(currentModel, ((WmiTextModel)currentModel).getLength());
						insertedModel = currentModel;
					} else {
						pendingPosition = MathTokenizer.retokenize((WmiTextModel)currentModel, ((WmiTextModel)currentModel).getLength());
						insertedModel = pendingPosition.getModel();
						pendingPosition = WmiInsertTokenCommand.autoindent(mathView, docModel, pendingPosition);
					}
					// update the insertion point
	                mathView.setPendingPosition(pendingPosition);
					WmiInsertTokenCommand.suggestMultiply(pendingPosition.getModel(), mathView);
				}
				// The update comes before the undoable edit is closed, so the changes fall inside
				// it.
				docModel.update(undoString);
	            if (isUndoableModel) {
					docModel.endUndoableEdit();
				}
				mathView.autocheckSyntax(tokenString);

	        }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
			catch (WmiNoUpdateAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
			{
                // The write lock is released on every path, including the logged exceptions.
                WmiModelLock.writeUnlock(docModel);
            }
        }
        return (insertedModel instanceof WmiTextModel) ? (WmiTextModel)insertedModel : null;
    }

    private static void suggestMultiply(WmiModel model, WmiMathDocumentView mathView)
        throws WmiNoReadAccessException
    {
        if (model instanceof WmiTextContainingModel) {
            WmiTextContainingModel surroundingModel = (WmiTextContainingModel) model;
            // Offers ")⋅(" when the "(" just typed ends its row and a ")" is directly to its left,
            // as in "(a+b)(". It is skipped when the brackets are arguments of a D operator.
            if ((isOpenParenthesis(surroundingModel) && isAtEndOfParent(model) && isCloseParenthesisDirectlyLeft(model)) &&
                !isPartOfDifferentialOperator(model)) {
                WmiWorksheetToolsCompleteCommand.createAutoCompletePopup(BRACKET_DOT_BRACKET, "  " + multiplyNotApply, 2, mathView);
            }
        }
    }

    private static boolean isPartOfDifferentialOperator(WmiModel model) throws WmiNoReadAccessException {
        // Matches D(f)( and D(f)(x)(, where D may also be a superscript base, as in D^2.
        WmiModel previousModel = WmiModelUtil.getPreviousSibling(model);
        if (isMathFencedModel(previousModel)) {
            previousModel = WmiModelUtil.getPreviousSibling(previousModel);
            if (isDOperator(previousModel)) {
                return true;
            } else if (isMathFencedModel(previousModel)) {
                previousModel = WmiModelUtil.getPreviousSibling(previousModel);
                if (isDOperator(previousModel)) {
                    return true;
                }
            } 
        }
        return false;
    }

    private static boolean isMathFencedModel(WmiModel model) {
        return model != null && model.getTag().equals(WmiModelTag.MATH_FENCED);
    }

    private static boolean isDOperator(WmiModel model) throws WmiNoReadAccessException {
        if (model == null) {
            return false;
        } else if (isDTextModel(model)) {
            return true;
        } else if (model.getTag().equals(WmiModelTag.MATH_SUPERSCRIPT) && isDTextModel(((WmiSuperscriptModel) model).getChild(0))) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isDTextModel(WmiModel model) throws WmiNoReadAccessException {
        if (model instanceof WmiTextContainingModel && ((WmiTextContainingModel) model).getAllText().equals("D")) {
            return true;
        } else {
            return false;
        }
    }

    private static WmiModelPosition modelPositionOf(WmiModel model) throws WmiNoReadAccessException
    {
        WmiCompositeModel parent = model.getParent();
        int index = parent.indexOf(model);
        return new WmiModelPosition(parent, index);
    }

    private static boolean isCloseParenthesisDirectlyLeft(WmiModel model) throws WmiNoReadAccessException
    {
        WmiTextModel fenceOperator = getFenceOperatorToLeft(model);
        return fenceOperator != null && fenceOperator.getAllText().endsWith(")");
    }

    private static boolean isAtEndOfParent(WmiModel model) throws WmiNoReadAccessException
    {
        WmiCompositeModel parent = model.getParent();
        int childCount = parent.getChildCount();
        int index = parent.indexOf(model);
        // A row holding only the new model never counts, since childCount must exceed 1.
        return childCount > 1 && index == (childCount - 1);
    }

    private static WmiTextModel getFenceOperatorToLeft(WmiModel model) throws WmiNoReadAccessException {
        WmiTextModel modelToExamine = null;
        WmiModel previousModel = WmiModelUtil.getPreviousSibling(model);
        // A fenced group contributes its right fence; a plain text model to the left is checked as
        // it is.
        if (isMathFencedModel(previousModel)) {
            WmiMathModel endOfParen = ((WmiMathFencedModel) previousModel).getModelForRight();
            if (endOfParen instanceof WmiTextModel) {
                modelToExamine = (WmiTextModel) endOfParen;
            }
        } else if (previousModel instanceof WmiTextModel) {
            modelToExamine = (WmiTextModel) previousModel;
        }
        return modelToExamine;
    }

    protected static String replaceLegacyTabsWithSpaces(String candidateText)
    {
        String replacement = getTabReplacement(SPACES_PER_TAB);
        // The replacement holds only spaces, so replaceAll treats it literally. SPACES_PER_TAB is
        // read on each call.
        return candidateText.replaceAll("\t", replacement);
	}
	
	protected static String getTabReplacement(int n)
	{
		StringBuffer replacement = new StringBuffer();
		// An n of zero or less gives an empty string.
		for(int i=0; i<n; i++) {
			replacement.append(" ");
		}
        return replacement.toString();
    }

    public static void insertTabIntoMath(WmiMathDocumentModel docModel, WmiModelPosition[] modelPositions,
        WmiMathDocumentView mathView)
    {
        WmiInsertTokenCommand.insertMathToken(getTabReplacement(SPACES_PER_TAB), docModel, modelPositions, mathView);
    }

    /**
     * This method inserts the math token into the model. The decision is made to either
     * create a new row, or to inert it into the current one.
     * 
     * @param tokenString - The character to be inserted into the math model
     * @param docModel - The WmiMathDocumentMode that is in control of the document
     */
    public static void insertMathToken(String tokenString, WmiMathDocumentModel docModel,
        WmiModelPosition[] modelPositions, WmiMathDocumentView mathView)
    {
        WmiModelPosition expectedInsertionPoint = null;
        // When the write lock is not granted, nothing is inserted.
        if (WmiModelLock.writeLock(docModel, true)) {
            try { 
                
				tokenString = replaceLegacyTabsWithSpaces(tokenString);
				WmiModel tokenModel = null;
				WmiModelPosition tokenModelPosition = null;
                // Each position gets the same text and is retokenized separately.
                // expectedInsertionPoint keeps the result for the first position.
                for (int i = 0; i < modelPositions.length; i++) {
                	// Ensure that the current position is inside a math row.
                	MathInsertUtil.ensureParentMathRow(modelPositions[i]);
					
					// If required, creates an empty text model within the current row
					// at the given position.
					tokenModelPosition = MathInsertUtil.insertEmptyPlaceholder(modelPositions[i], new ArrayList());
					tokenModel = tokenModelPosition.getModel();
					int offset = tokenModelPosition.getOffset();

					((WmiTextModel)tokenModel).insertText(tokenString, offset);

					tokenModelPosition = MathTokenizer.retokenize((WmiTextModel)tokenModel,
						((WmiTextModel)tokenModel).getLength());

					if (expectedInsertionPoint == null) {
						expectedInsertionPoint = tokenModelPosition;
					}
                }
				if (mathView != null && tokenModelPosition != null) {
					if (modelPositions.length == 1) {
						WmiModel newInsertionPoint = tokenModelPosition.getModel();
						WmiModel nextModel = WmiModelUtil.getNextSibling(newInsertionPoint);
						// At the end of the row a placeholder with copied attributes is appended,
						// so the caret has a model to sit on after the inserted text.
						if (nextModel == null) {
							WmiFontAttributeSet attr = new WmiFontAttributeSet();
							attr.addAttributes(newInsertionPoint.getAttributes());
							WmiMathContext context = new WmiMathContext(attr);
							nextModel = WmiMathWrapperModel.createPlaceHolder(docModel, context);
							newInsertionPoint.getParent().appendChild(nextModel);
						}
						mathView.setPendingPosition(new WmiModelPosition(nextModel, 0));
					}
					else {
						// With several positions, the selection runs from the start of the first
						// position's line to the end of the last position's line.
						WmiModel startModel = getFinalModel(tokenModelPosition.getModel(), FORWARD);
						WmiModel endModel = getFinalModel(expectedInsertionPoint.getModel(), BACKWARD);

						if (endModel != null && startModel != null) {
							mathView.setSelection(mathView.getSelectionManager().getSelectionBuilder()
								.createSelection(endModel, 0, startModel, -1));
							WmiDefaultPositionUpdateHandler phandler = new WmiDefaultPositionUpdateHandler(mathView,
								new WmiModelPosition(startModel, 0));
							// The pending update is told not to clear the selection just made.
							phandler.setClearSelection(false);
							mathView.setPendingPositionUpdateHandler(phandler);
						}
					}
				}
                
                docModel.update(INSTANCE.getResource(5));
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoUpdateAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.writeUnlock(docModel);
            }
        }
    }

    /**
     * Walks siblings from insertedModel in the given direction and returns the last one before a
     * line break or the end of the row. It returns insertedModel itself when that already sits at
     * such a boundary.
     */
    protected static WmiModel getFinalModel(WmiModel insertedModel, int direction) throws WmiNoReadAccessException {
        WmiModel currentModel = insertedModel;
        while (currentModel != null) {
            currentModel = getNextModel(insertedModel, direction);
            if (currentModel instanceof WmiMathSpaceModel) {
                break;
            } else if (currentModel == null)
            {
                break;
            }
            insertedModel = currentModel;
        }
        return insertedModel;
    }

    /**
     * Handles indenting for math tokens being inserted.
     * Indent level can be derived based on indenting of previous row.
     */
    private static WmiModelPosition autoindent(WmiMathDocumentView view, WmiMathDocumentModel docModel,
        WmiModelPosition tokenModelPosition) throws WmiNoReadAccessException, WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException
    {
        // Runs only with auto-indent on and when retokenizing left the caret on a space model,
        // that is, when a newline was just typed. Rows without any start keyword are left alone.
        if (view.isAutoIndent() && tokenModelPosition.getModel() instanceof WmiMathSpaceModel) {
            WmiMathSpaceModel currentModel = (WmiMathSpaceModel)tokenModelPosition.getModel();

            WmiCompositeModel parent = currentModel.getParent();
            List<WmiModel> keywords = WmiModelSearcher
                .collectDescendants(parent, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_OPERATOR));
            if (getKeywordCount(keywords, START) > 0) {
                int unmatchedKeywords = getUnmatchedKeywords(currentModel, true);

                WmiFontAttributeSet insertRunAttributes = (docModel.getActiveEditAttributes() == null) ?
                    new WmiFontAttributeSet() : new WmiFontAttributeSet(docModel.getActiveEditAttributes());
                WmiMathContext tokenContext = new WmiMathContext(insertRunAttributes);

                WmiModel previousModel = WmiModelUtil.getPreviousSibling(currentModel);
                // The line just finished is outdented first if it holds else or elif.
                checkOutdent(previousModel, unmatchedKeywords);

                int index = parent.indexOf(currentModel);
                index += 2; // skip past the newly inserted newline
                // end becomes the smaller of index + 2 and the child count.
                int end = parent.getChildCount();
                if (index < end) {
                    end = index;
                }
    			WmiModel nextModel = parent.getChild(end);
                int expected = getExpectedSpaces(unmatchedKeywords, nextModel);
                int count = getSpacesAfterNewline(nextModel);
                // A zero or negative difference inserts nothing and yields null; existing spaces
                // are never removed here. Example: two open blocks, 8 spaces per tab and 3 spaces
                // already present add 16 - 3 = 13 spaces.
                WmiModel insertedModel = insertSpaces(expected - count, parent, end, docModel, tokenContext);
                // When the new line already began with spaces, the caret goes to the first of them
                // rather than to the last added one.
                if (count > 0 && nextModel != null) {
                    insertedModel = nextModel;
                }
                autoinsertEndModel(currentModel, insertedModel, docModel, tokenContext);
                if (insertedModel != null) {
                    tokenModelPosition = new WmiModelPosition(insertedModel, 0);
                }
            }
        }
        return tokenModelPosition;
    }

    public static void checkOutdent(WmiModel model, int unmatchedKeywords)
    {
        if (model instanceof WmiMathOperatorModel) {
            if (WmiModelLock.writeLock(model, true)) {
                try {
                    outdent((WmiMathOperatorModel) model, unmatchedKeywords);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }
    }

    private static boolean outdent(WmiMathOperatorModel keyword, int unmatchedKeywords) throws WmiNoReadAccessException,
        WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        boolean model_changed = false;
        WmiMathOperatorModel keywordToOutdent = getKeywordModel(BACKWARD, keyword, OUTDENT);
        if (keywordToOutdent != null) {
            // Example: two open blocks and SPACES_PER_TAB of 8 expect 8 spaces before else, so 16
            // present means 8 are deleted. With fewer present the difference is negative and
            // nothing is deleted.
            int expectedSpaces = (unmatchedKeywords - 1) * SPACES_PER_TAB;
            int spaces = getSpacesBefore(keywordToOutdent);
            if (spaces != expectedSpaces) {
                model_changed = deleteSpaces(keywordToOutdent, (spaces - expectedSpaces));
            }
        }
        return model_changed;
    }

    private static int getSpacesBefore(WmiModel model) throws WmiNoReadAccessException
    {
        int count = 0;
        if (model != null) {
            WmiModel previousModel = WmiModelUtil.getPreviousSibling(model);
            while (WmiMathModelUtil.isSpaceOperator(previousModel)) {
                count++;
                previousModel = WmiModelUtil.getPreviousSibling(previousModel);
            }
        }
        return count;
    }

    private static int getSpacesAfterNewline(WmiModel model) throws WmiNoReadAccessException
    {
        int count = 0;
        if (model != null) {
            WmiModel nextModel = model;
            while (WmiMathModelUtil.isSpaceOperator(nextModel)) {
                count++;
                nextModel = WmiModelUtil.getNextSibling(nextModel);
            }
        }
        return count;
    }

    private static int getExpectedSpaces(int unmatchedKeywords, WmiModel nextModel)
        throws WmiNoReadAccessException
    {
        // Indent one level less if an else/elif or end keyword follows.
        WmiMathOperatorModel modelToExamine;
        int expected = unmatchedKeywords;
        // An else, elif or end anywhere on the following line, up to the next newline, counts, not
        // only as its first token. Example: 2 open blocks with "end" on the next line give (2 - 1)
        // * 8 = 8.
        if (null != (modelToExamine = getKeywordModel(FORWARD, nextModel, OUTDENT)) ||
            null != (modelToExamine = getKeywordModel(FORWARD, nextModel, END))) {
            expected -= 1;
        }
        expected *= SPACES_PER_TAB;

        return expected;
    }

    private static boolean deleteSpaces(WmiModel model, int count) throws WmiNoReadAccessException,
        WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        boolean model_changed = false;
        if (model != null) {
            WmiModel currentModel = null;
            WmiCompositeModel parent = null;

            // Each pass removes the space directly before model and stops having effect at the
            // first non-space. A count of zero or less removes nothing.
            for (int i = 0; i < count; i++) {
                currentModel = WmiModelUtil.getPreviousSibling(model);
                if (WmiMathModelUtil.isSpaceOperator(currentModel)) {
                    parent = model.getParent();
                    parent.removeChild(currentModel);
                    model_changed = true;
                }
            }
        }
        return model_changed;
    }

    private static WmiMathOperatorModel insertSpaces(int count, WmiCompositeModel parent, int index,
        WmiMathDocumentModel docModel, WmiMathContext tokenContext) throws WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException
    {
        WmiMathOperatorModel newModel = null;
        // Returns the last model inserted, or null when count is zero or negative. index++ keeps
        // the spaces in order.
        for (int i = 0; i < count; i++) {
            newModel = new WmiMathOperatorModel(docModel, " ", " ", tokenContext);
            parent.addChild(newModel, index++);
        }
        return newModel;
    }

    private static void autoinsertEndModel(WmiMathSpaceModel currentModel, WmiModel nextModel,
        WmiMathDocumentModel docModel, WmiMathContext context) throws WmiNoReadAccessException,
        WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // The whole-row count must be positive and not smaller than the count up to the caret, so
        // nothing after the caret already closes the open blocks. Example: "if x then" with
        // nothing after gives 1 and 1 and inserts "end if:". If "end if" already follows, the
        // whole-row count is 0 and nothing is added.
        int unmatched = getUnmatchedKeywords(currentModel, false);
        int unmatched_before = getUnmatchedKeywords(currentModel, true);
        // There are unmatched keywords, and they were matched up to where the insertion point is
        if (unmatched > 0 && unmatched_before >= unmatched) {
            WmiCompositeModel parent = currentModel.getParent();
            // Only a start keyword on the line just ended is closed, searched back from the
            // newline.
            WmiMathOperatorModel keyword = getKeywordModel(BACKWARD,
                WmiModelUtil.getPreviousSibling(currentModel), START);
            if (keyword != null) {
            	// append a newline, indentation and the matching "end <keyword>:" after the keyword just found
            	WmiMathAttributeSet spaceAttributes = context.createAttributes(3);
            	WmiAttributeSet attr = new WmiMathSpaceModel.WmiMathSpaceAttributeSet();
            	attr.addAttributes(spaceAttributes);
	    		WmiMathSpaceModel newlineSpace = new WmiMathSpaceModel(docModel, "", attr);
	    		newlineSpace.addAttribute("linebreak", "newline");
                int index = parent.indexOf(nextModel) + 1;
	    		parent.addChild(newlineSpace, index++);
                // The end line is indented one level less than the body: one open block gives 0
                // spaces, two give 8 with the default tab width.
                WmiMathOperatorModel lastSpaceOp = insertSpaces((unmatched_before - 1) * SPACES_PER_TAB, parent,
                    index, docModel, context);
                // With no spaces inserted, index stays just after the new newline.
                if (lastSpaceOp != null) {
                    index = parent.indexOf(lastSpaceOp) + 1;
                }

                WmiMathOperatorModel endKeyword;
                endKeyword = new WmiMathOperatorModel(docModel, "end", "end", context);
                parent.addChild(endKeyword, index++);
                WmiMathOperatorModel op;
				op = new WmiMathOperatorModel(docModel, " ", " ", context);
                parent.addChild(op, index++);
                op = new WmiMathOperatorModel(docModel, keyword.getText(), keyword.getText(), context);
                parent.addChild(op, index++);
                WmiMathOperatorModel endOp;
                endOp = new WmiMathOperatorModel(docModel, ":", ":", context);
                parent.addChild(endOp, index++);
            }
        }
    }

    /**
     * This method searches for a keyword that matches the direction and key word
     * parameters (ie. BACKWARD and END) starting at the current model position
     *  
     * @param direction - Specifies the direction to search relative to the current model
     * @param currentModel - The wrapped model to be checked
     * @param keywordKind - Specifies the kind of keyword, see START_KEYWORDS and others
     * @return The keyword model that matches 
     */
    private static WmiMathOperatorModel getKeywordModel(int direction, WmiModel currentModel, int keywordKind)
        throws WmiNoReadAccessException
    {
        WmiMathOperatorModel keyword = null;

        // The model passed in is tested first. The search never crosses a WmiMathSpaceModel, so it
        // is confined to one line, and null is returned when nothing matches there.
        while (currentModel != null) {
            // Continue searching until you hit the next newline
            if (currentModel instanceof WmiMathSpaceModel) {
                break;
            }

            if (isKeywordOp(currentModel, keywordKind)) {
                keyword = (WmiMathOperatorModel) currentModel;
                break;
            }
            currentModel = getNextModel(currentModel, direction);
        }
        return keyword;
    }

    private static WmiModel getNextModel(WmiModel currentModel, int direction) throws WmiNoReadAccessException
    {
        WmiModel nextModel = null;
        // Any direction other than BACKWARD or FORWARD yields null.
        switch (direction) {
        case BACKWARD:
            nextModel = WmiModelUtil.getPreviousSibling(currentModel);
            break;
        case FORWARD:
            nextModel = WmiModelUtil.getNextSibling(currentModel);
            break;
        }
        return nextModel;
    }

    /**
     * This method collects strategic points within a selection string.
     * The points are chosen by looking for control structures such as 
     * if/do etc. and their matching structure. It is formulated as a 
     * stack based parser.
     * 
     * @param str - The string to be split up
     * @return Vector<Integer> - The points to split at the selection string
     */
    public static Vector<Integer> getSplitPoints(String str)
    {
        Vector<Integer> points = new Vector<Integer>();

        Scanner scan = new Scanner(str);
        int comment_offset = 0;
        int match;
        String inputKeyword = "";
        Stack<String> keywords = new Stack<String>();
        int offset = 0;
        int groupLength = 0;
        int matchEnd = 0;
        // Find points where there is a keyword like "if", "do", etc at the start,
        // ie offset of 0 of so, and a matching END keyword.
        // Find points after a newline that ends with " :" after a keyword.
        if (str.length() > MAX_CHARS) {
        	// Only scan for breakpoints if the string is larger than 1500 Unicode characters.
            try {
                while (scan.hasNext()) {
                    while (scan.hasNext()) {
                        inputKeyword = scan.next();

                        // The #-style comment messes up the "keyword" parsing.
                        // Skip over these if they appear inside a multiline selection,
                        // Obviously they aren't relevant to the keyword matching logic.
                        matchEnd = scan.match().end();
                        // Scanner match positions can drop below the previous end. When that
                        // happens the previous end is added to comment_offset, so offsets stay
                        // relative to the whole string.
                        if (matchEnd < groupLength) {
                            comment_offset += groupLength;
                        }
                        groupLength = matchEnd;

                        // After a '#' token the rest of its line is consumed. At top level that
                        // comment line closes a group and becomes a split point.
                        if (inputKeyword.startsWith("#")) {
                            try {
                                scan.nextLine();
                                match = scan.match().end();
                                if (keywords.isEmpty()) {
                                    break;
                                }
                            } catch (NoSuchElementException e) {
                                break;
                            }
                        }
                        boolean isStartKeyword = isStartKeyword(inputKeyword);
                        boolean isEndKeyword = isKeyword(inputKeyword, END);
                        // this is just pushing and popping
                        if (isStartKeyword) {
                            keywords.push(inputKeyword);
                        }
                        // We've reached the end of a keyword group
                        else if (isEndKeyword && !keywords.isEmpty()) {
                            keywords.pop();
                            try {
                                scan.nextLine();
                                match = scan.match().end();
                            } catch (NoSuchElementException e) {
                                break;
                            }
                            if (!keywords.isEmpty()) {
                                continue;
                            }
                            break;
                        } else if (keywords.isEmpty() && (inputKeyword.endsWith(":") || inputKeyword.endsWith(";")))
                        {
                            break;
                        }
                    }
                    // With no match at all, match() throws IllegalStateException, which is caught
                    // below and leaves points empty.
                    MatchResult result = scan.match();
                    match = result.end();
                    if (match < groupLength) {
                        comment_offset += groupLength;
                    }
                    groupLength = match;

                    // Compensate for skipping over the #-style comments above.
                    offset = match + comment_offset;
                    // Once offsets have been shifted, the matched token is found again in the
                    // string, starting one token length before the computed offset. If its real
                    // end lies further on, offset moves there and the shift grows by the same
                    // amount.
                    if (comment_offset > 0) {
                        int commentLength = result.group().length();
                        int newOffset = str.indexOf(result.group(), offset - commentLength) + commentLength;
                        if (newOffset > offset) {
                            comment_offset += newOffset - offset;
                            offset = newOffset;
                        }
                    }

                    // Skip the newlines after a split point so the next group starts on content.
                    // The loop stops before the last character, so offset always stays below
                    // str.length().
                    while ((offset + 1) < str.length()) {
                        if (str.charAt(offset) != '\n') {
                            break;
                        }
                        offset++;
                    }
                    points.add(new Integer(offset));
                }
            } catch (IllegalStateException e) {
                // exhausted all possible matches
            }
        }

        return consolidatePoints(points);
    }

    private static Vector<Integer> consolidatePoints(Vector<Integer> points)
    {
        // Above MAX_GROUPS (20) points, keep only points more than MAX_CHARS (1500) past the last
        // kept one. Distances are measured from the first point, which is not itself copied.
        // Example: among the points 0, 800, 1600, 2500, 3200, only 1600 and 3200 are kept.
        if (points.size() > MAX_GROUPS) { // Too many refinements to evaluate, let's consolidate
            Vector<Integer> newPoints = new Vector<Integer>();
            int start = points.firstElement();
            for (Integer value : points) {
                if (value - start > MAX_CHARS) {
                    newPoints.add(value);
                    start = value;
                }
            }
            points = newPoints;
        }
        return points;
    }

    /**
     * This method searches for unmatched keywords in the parentTable
     * @param view - The view whose model is searched from
     * @return count
     */
    public static int getUnmatchedKeywords(WmiView view)
    {
        return getUnmatchedKeywords(view.getModel(), true);
    }

    /**
     * Counts start keywords (if, do, proc, module) with no matching end in the row of the MATH
     * ancestor, walking the children of its first inline math child. With isStartInsertion the
     * walk stops at currentModel, which is itself counted; otherwise it covers the whole row.
     * Returns 0 when the row has no start keyword or the read lock is not granted, and -1 when an
     * end appears with nothing open.
     */
    private static int getUnmatchedKeywords(WmiModel currentModel, boolean isStartInsertion)
    {
        int count = 0;
        if (WmiModelLock.readLock(currentModel.getDocument(), true)) {
            try {

                WmiModelTag parentTag = WmiModelTag.MATH;
                WmiCompositeModel parentTable = WmiModelSearcher.findFirstAncestor(currentModel, WmiModelSearcher
                    .matchModelTag(parentTag));
                if (getKeywordCount(WmiModelSearcher.collectDescendants(parentTable, WmiModelSearcher
                    .matchModelTag(WmiModelTag.MATH_OPERATOR)), START) > 0 && parentTable.hasChildren()) {
                    Stack<WmiModel> keywords = new Stack<WmiModel>();
                    WmiModel editingModel = parentTable.getChild(0);
                    if (editingModel instanceof WmiInlineMathModel && ((WmiInlineMathModel) editingModel).hasChildren())
                    {
                        editingModel = ((WmiInlineMathModel) editingModel).getChild(0);
                        while (editingModel != null) {
                            if (isKeywordOp(editingModel, START)) {
                                keywords.push(editingModel);
                            } else if (isKeywordOp(editingModel, END)) {
                                keywords.pop();
                                // An end followed by a space and a start keyword, as in "end if",
                                // jumps to that keyword so it is not pushed as a new block.
                                WmiModel spaceOp = WmiModelUtil.getNextSibling(editingModel);
                                if (WmiMathModelUtil.isSpaceOperator(spaceOp)) {
                                    WmiModel possibleKeyword = WmiModelUtil.getNextSibling(spaceOp);
                                    if (isKeywordOp(possibleKeyword, START)) {
                                        editingModel = possibleKeyword;
                                    }
                                }
                            }
                            if (isStartInsertion && editingModel == currentModel) {
                                break;
                            }
                            editingModel = WmiModelUtil.getNextSibling(editingModel);
                        }
                    }
                    count = keywords.size();
                }
            } catch (EmptyStackException e) {
                count = -1;
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(currentModel.getDocument());
            }
        }
        return count;
    }

    /**
     * This method returns the number of keyword operators of the given kind
     * in the list.
     * 
     * @param tableSelections - List of models to examine
     * @return the number of matching keywords
     */
    public static int getKeywordCount(List<WmiModel> tableSelections, int keywordKind)
        throws WmiNoReadAccessException
    {
        int count = 0;

        for (WmiModel tableSelection : tableSelections) {
            if (isKeywordOp(tableSelection, keywordKind)) {
                count++;
            }
        }
        return count;
    }

    /**
     * This method returns true if the current operator String is of a given type
     * 
     * @param keywordKind - the type to be compared to
     * @return true if the model is an operator and is a match, false otherwise
     */
    public static boolean isKeywordOp(WmiModel model, int keywordKind) throws WmiNoReadAccessException
    {
        boolean isKeyword = false;
        if (model instanceof WmiMathOperatorModel) {
            WmiMathOperatorModel operator = (WmiMathOperatorModel) model;
            isKeyword = isKeyword(operator.getText(), keywordKind);
        }
        return isKeyword;
    }

    private static boolean isKeyword(String input, int keywordKind)
    {
        boolean found = false;
        String[] keywords = getKeywords(keywordKind);
        for (String keyword : keywords) {
            // The match is exact and case-sensitive.
            if (input.equals(keyword)) {
                found = true;
                break;
            }
        }
        return found;
    }

    private static boolean isStartKeyword(String input)
    {
        boolean found = isKeyword(input, START);
        if (!found) {
            // Scanner tokens split only on whitespace, so "f:=proc(x)" is a single token, and
            // these patterns still count it as a start. isKeywordOp and getKeywordCount use only
            // the exact list.
            for (Pattern pattern : START_REGEX) {
                if (pattern.matcher(input).matches()) {
                    return true;
                }
            }
        }
        return found;
    }

    private static String[] getKeywords(int keywordKind)
    {
        String[] keywords;
        switch (keywordKind) {
        case START:
            keywords = START_KEYWORDS;
            break;
        case END:
            keywords = END_KEYWORDS;
            break;
        case OUTDENT:
            keywords = OUTDENT_KEYWORDS;
            break;
        // Unknown kinds fall back to the start list.
        default:
            keywords = START_KEYWORDS;
            break;
        }
        return keywords;
    }

    private static boolean isMathSelection(WmiSelection selection) throws WmiNoReadAccessException
    {
        boolean answer = false;
        WmiModel selectionStart = selection.getStartModel();
        WmiMathWrapperModel selstart;
        if (selectionStart instanceof WmiMathWrapperModel) {
            selstart = (WmiMathWrapperModel)selectionStart;
        }
        else {
            selstart = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(selectionStart,
                WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        }
        // True only when both ends lie under the same MATH ancestor, or when the end model is that
        // ancestor.
        if (selstart != null) {
            WmiModel selectionEnd = selection.getEndModel();
            if (selectionEnd == selstart) {
                answer = true;
            }
            else if (selstart == WmiModelSearcher.findFirstAncestor(selectionEnd, WmiModelSearcher.matchModelTag(WmiModelTag.MATH))) {
                answer = true;
            }
        }
        return answer;
    }

	/**
	 * Update the specified text model to match the correct style.
	 */
    private static void updateTextFragmentAttributes(WmiCompositeModel parent, int offset, int insertionPointStyle, int insertionPointStyleMask)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiModel fragment = parent.getChild(offset);
		if (fragment instanceof WmiTextModel) {
			WmiAttributeSet fragmentAttributes = fragment.getAttributes();
			if (fragmentAttributes instanceof WmiFontAttributeSet) {
				int fragmentStyle = ((WmiFontAttributeSet)fragmentAttributes).getExtendedStyle();
				// Start from the fragment's own style, with the two low bits replaced by the
				// tokenizer's choice for its model type.
				int fragmentTypeStyle = fragmentStyle & (~3);
				fragmentTypeStyle |= MathTokenizer.overrideStyleForModelType(fragment, fragmentStyle) & 3;
				// A nonzero mask then forces those bits to match the insertion point, so a
				// fragment beside the caret takes the caret's explicit override. Example: type
				// style 2, mask 3 and insertion style 1 give (2 & ~3) | (1 & 3) = 1.
				if (insertionPointStyleMask != 0) {
					fragmentTypeStyle = (fragmentTypeStyle & ~insertionPointStyleMask) | (insertionPointStyle & insertionPointStyleMask);
				}
				((WmiFontAttributeSet)fragmentAttributes).setExtendedStyle(fragmentTypeStyle);
				fragment.setAttributes(fragmentAttributes);
			}
		}
	}
	
	/**
	 * This method checks to see if we're currently inside of something that
	 * doesn't support newlines (see INVALID_NEWLINE_PARENTS). If so, the position
	 * is moved after the outermost such ancestor, to prevent the insertion of a
	 * newline model into these constructs.
	 * 
	 * @param inputModelPosition the candidate insertion position
	 * @return the position at which the newline should be inserted
	 */
	private static WmiModelPosition updatePositionForSoftReturn(WmiModelPosition inputModelPosition)
	{
		WmiModelPosition outputModelPosition = inputModelPosition;
		WmiModel inputModel = inputModelPosition.getModel();
		WmiModel currentModel = inputModel;
	    boolean invalidParent = false;
		if (WmiModelLock.readLock(inputModel, true)) {
			
			try {
				Iterator newLineInvalidModels = 
					WmiModelSearcher.searchAncestors(currentModel, WmiModelSearcher.matchAnyModelTag(INVALID_NEWLINE_PARENTS)).iterator();
				// The loop keeps the last ancestor returned. If the read lock is not granted, the
				// input position is returned unchanged.
				while (newLineInvalidModels.hasNext()) {
					invalidParent = true;
					currentModel = (WmiModel) newLineInvalidModels.next();
				}
				if (invalidParent) {
					outputModelPosition = new WmiModelPosition(currentModel, -1);
				}
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(inputModel);
			}
		}
		return outputModelPosition;
	}

    /**
     * Helper method to determine if the math token is an open paranthesis
     * @param textModel candidate for open paranthesis
     * @return true if textModel is open paranthesis
     * @throws WmiNoReadAccessException
     */
    private static boolean isOpenParenthesis(WmiTextContainingModel textModel) throws WmiNoReadAccessException
    {
        boolean isParenthesis = false;
        if ("(".equals(textModel.getAllText())) {
            isParenthesis = true;
        }
        return isParenthesis;
    }
}
