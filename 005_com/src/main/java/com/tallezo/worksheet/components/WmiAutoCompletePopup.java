package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand;

import javax.swing.JFrame;
import javax.swing.JToolTip;

/**
 * Tooltip popup showing the rest of a command completion after the typed text. Only one instance
 * is tracked statically at a time.
 */
public class WmiAutoCompletePopup extends WmiToolTipPopup {
    private StringBuffer matched;
    private StringBuffer unmatched;
    private String commandSuffix;

    private static WmiAutoCompletePopup autoCompletePopup = null;  // The single source of auto completion popups
    private static boolean autoCommandComplete = false;  // Whether or not to do command completion automatically

    /**
     * Creates a auto complete popup for the paramaters that are passed in.
     * 
     * @param docView The document view for this popup
     * @param containingFrame The frame in which we will be created
     * @param matched The text of the completion that has already been typed
     * @param unmatched The remaining text of the completion that has not been typed yet
     * @param suffix Text shown after the completion in the tooltip; may be null
     */
    public WmiAutoCompletePopup(WmiMathDocumentView docView, JFrame containingFrame, String matched, String unmatched, String suffix) {
        super(matched + unmatched + suffix, docView, containingFrame);
        this.matched = new StringBuffer(matched);
        this.unmatched = new StringBuffer(unmatched);
        this.commandSuffix = suffix;
    }

    /**
     * Attempts to update the the auto complete popup as the user types. If the string
     * passed in matches the start of unmatched, those characters will become matched
     * and a new popup is shown for the completion still remaining.
     * <p>
     * Otherwise the popup stays killed.
     * 
     * @param inputString The string that to typed by the user to match
     * @return true on successful update, false if the update failed and the popup
     *         should be killed.
     */
    private boolean update(String inputString) {

        // The ")⋅(" completion is never consumed by typing. Returning true keeps the current popup
        // alive and leaves matched and unmatched unchanged.
        if (isInsertMultiply(matched.toString() + unmatched.toString())) {
            return true;
        }
        
        boolean result = false;
        // The old popup is always removed first. A new one appears only if the input still
        // matches, so any mismatch leaves no popup showing.
        die();

        // Going to make the matched string match everything they've typed as long as it
        // matches characters in unmatched.
        if (!inputString.equals("") && unmatched.toString().startsWith(inputString)) {
            unmatched.delete(0, inputString.length());
            matched.append(inputString);

            // Only display a popup while there is still text left to complete.
            if (unmatched.length() != 0) {
                createPopupAtCaretPosition();
                result = true;
            }
        }
        return result;
    }

    protected JToolTip createToolTip(String toolTipText) {
        // A null suffix is left out of the tooltip text.
        if (this.commandSuffix != null) {
            return super.createToolTip(toolTipText + this.commandSuffix);
        }
        else {
            return super.createToolTip(toolTipText);
        }
    }

    /**
     * Actually inserts the remaining text of the completion into the document.
     * If the completion ends with ']' and an open '[' operator precedes the text,
     * the closing bracket is inserted as a separate operator.
     */
    private void insertAutoCompletion() {

        // If the docView is null, we can't insert a completion alternative.
        if (docView == null) {
            return;
        }

        // If they only typed the initial prefix, they want suggestions, not the shortest
        // possible completion.
        if (matched.toString().trim().equals(WmiWorksheetToolsCompleteCommand.ALTERNATIVE_SUGGESTIONS_PREFIX.trim())) {
            // Both sides are trimmed, so surrounding whitespace does not matter when comparing
            // against the suggestions prefix.
            die();
            return;
        }

        WmiPositionMarker caretPosition = this.docView.getPositionMarker();
        int offset = caretPosition.getOffset();
        WmiView view = caretPosition.getView();
        if (view == null || !(view instanceof WmiTextView) || !(view.getModel() instanceof WmiTextModel)) {
            die();
            return;
        }

        WmiTextView textView = (WmiTextView)view;
        WmiTextModel textModel = (WmiTextModel)textView.getModel();
        WmiMathDocumentModel document = textModel.getDocument();

        String extraString = this.unmatched.toString();
        if (isInsertMultiply(matched.toString() + extraString)) {
            insertMultiply(textModel, document);
            die();
            return;
        }

        if (extraString.endsWith("]")) {
            // If the write lock is not obtained, nothing is inserted, but the popup is still
            // removed below.
            if (WmiModelLock.writeLock(document, true)) {
                try {
                    WmiCompositeModel parent = textModel.getParent();
                    int myPos = parent.indexOf(textModel);
                    // The open-bracket check only runs when the text model is at child index 2 or
                    // later. Otherwise the whole completion, including its ']', is inserted as
                    // text.
                    if (myPos > 1) {
                        // Check to see if we are completing a list with an entitylist, which requires an open [.
                        WmiModel previousModel = parent.getChild(myPos - 1);
                        if (previousModel instanceof WmiMathOperatorModel && ((WmiMathOperatorModel)previousModel).getAllText().equals("[")) {
                            // They have already typed an open [, so we don't have to insert a new bracket.
                            textView.insertString(this.unmatched.substring(0, this.unmatched.length() - 1), offset);  // Insert the string except for the last character which is the ']'
                            // The new ']' operator copies the attributes of the preceding '[' so
                            // the pair renders alike. It is placed directly after the text model.
                            WmiMathOperatorModel operator = new WmiMathOperatorModel(document, "", "", previousModel.getAttributes().copyAttributes());
                            operator.replaceText("]", 0, 1);
                            parent.addChild(operator, parent.indexOf(textModel) + 1);
                            // Offset 1 puts the caret just past the new ']'.
                            textView.getDocumentView().setPendingPosition(new WmiModelPosition(operator, 1));
                            document.update(null);  // Make sure the view of the brackets matches
                        }
                        else {
                            // No open [ precedes the text, so insert the whole string.
                            textView.insertString(this.unmatched.toString(), offset);
                        }
                    }
                    else {
                        textView.insertString(this.unmatched.toString(), offset);
                    }
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    WmiModelLock.writeUnlock(document);
                }
            }
        }
        else {
            // Insert the remaining text of the completion.
            textView.insertString(this.unmatched.toString(), offset);
        }

        die();
    }

    protected boolean isInsertMultiply(String s) {
        // This is true only for the exact text ")⋅(" (U+22C5 dot operator).
        return ")\u22c5(".equals(s);
    }

    protected void insertMultiply(WmiTextModel textModel, WmiMathDocumentModel document) {
        // Only edit the document if the write lock can be obtained.
        if (WmiModelLock.writeLock(document, true)) {
            try {
                WmiFontAttributeSet fn = (WmiFontAttributeSet)textModel.getAttributes();
                WmiMathTokenModel multiplyOperator = WmiMathFactory.createMathOperatorToken(document, "\u22c5", new WmiMathContext(fn));
                document.startUndoableEdit("Insert automatic multiplication");
                WmiCompositeModel textParent = textModel.getParent();
                // The multiplication operator goes at the text model's own index, so it lands
                // before the text, not after it.
                textParent.addChild(multiplyOperator, textParent.indexOf(textModel));
                document.update("Insert automatic multiplication");
                document.endUndoableEdit();
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(document);
            }
        }
    }

// Static methods for creating, updating, and killing the Autocomplete Popups

    public static void createAutoCompletePopup(WmiMathDocumentView docView, String prefix, String postfix, String suffix) {

        // Only one popup exists at a time, so any previous popup is removed before a new one
        // replaces it. Without a containing frame, no new popup is created.
        if (autoCompletePopup != null) {
            autoCompletePopup.die();
        }

        JFrame containingFrame = WmiViewUtil.getContainingFrame(docView);
        if (containingFrame != null) {
            autoCompletePopup = new WmiAutoCompletePopup(docView, containingFrame, prefix, postfix, suffix);
        }
    }

    public static void killAutoCompletePopup(WmiTask task) {
        // The completion, entity-list and actions commands leave the popup open, so they can still
        // act on the current completion.
        if (task.getCommand().getName().contains("Tools.Complete_Command") ||
                task.getCommand().getName().contains("Insert.Entitylist") ||
                task.getCommand().getName().contains("Insert.Actions")) {
            return;
        }

        if (autoCompletePopup != null) {
            autoCompletePopup.die();
            autoCompletePopup = null;
        }
    }
    
    public static void killAutoCompletePopup() {
        if (autoCompletePopup != null) {
            autoCompletePopup.die();
            autoCompletePopup = null;
        }
    }

    public static WmiAutoCompletePopup getAutoCompletePopup() {
        return autoCompletePopup;
    }

    /**
     * The completion the current popup offers, or null while no popup is showing.
     */
    public static AutoCompletion getAutoComplete() {
        return autoCompletePopup == null ? null : new AutoCompletion(autoCompletePopup.unmatched.toString());
    }

    /**
     * The text of a completion that has not been typed yet.
     */
    public static class AutoCompletion {
        private final String unmatched;

        AutoCompletion(String unmatched) {
            this.unmatched = unmatched;
        }

        public String getUnmatched() {
            return unmatched;
        }
    }

    public static void updateAutoCompletePopup(String s, WmiMathDocumentView docView) {
        if (WmiAutoCompletePopup.autoCommandComplete && docView != null) {
            // A missing popup or a failed update clears the reference and runs command completion
            // again to offer a fresh suggestion. None of this happens unless automatic completion
            // is enabled.
            if (WmiAutoCompletePopup.autoCompletePopup == null || !WmiAutoCompletePopup.autoCompletePopup.update(s)) {
                autoCompletePopup = null;
                WmiWorksheetToolsCompleteCommand.commandCompletion(docView, true);
            }
        }
    }

    /**
     * This requires an existing popup. The shared reference is cleared once the completion has
     * been inserted.
     */
    public static void insertAutoComplete() {
        autoCompletePopup.insertAutoCompletion();
        autoCompletePopup = null;
    }

    public static void updateAutoCompleteSetting() {
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        if (properties != null) {
            // The option defaults to false when unset. If there are no properties, the previous
            // setting is kept.
            WmiAutoCompletePopup.autoCommandComplete = Boolean.valueOf(properties.getProperty("Options", "AutoCompleteEnabled", false));
        }
    }

}
