package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.help.HelpWorksheetManager2;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * The command to show help on the item under the caret
 * or selected.
 */
public class WmiWorksheetHelpOnContext extends WmiWorksheetHelpCommand {

    /**
     * Constructs a new command for showing help on the item
     * under the caret.
     */
    public WmiWorksheetHelpOnContext() {
        super("Help.Context");
    }

    /**
     * Override the parent's <code>handleAction()</code> so that
     * it queries the open help window for the current context.
     */
    public void handleAction( ActionEvent e ) {
        // Events from sources other than views are ignored.
        Object source = e.getSource();
        if( source instanceof WmiView ) {
            String searchTerms = getContextText(((WmiView) source).getDocumentView());
            // searchTerms can be null or empty when no word is found at the caret or selection.
            HelpWorksheetManager2.getInstance().openHelpTopic(searchTerms);
        }
    }

    /**
     * Extract the text that is used as the basis for an on context help search
     *
     * @param documentView the view of which we want to get the text that we are
     *                     going to use in an on-context search.
     * @return the string that will be used as the basis for an on-context search
     */
    protected static String getContextText(WmiMathDocumentView documentView) {

        // The result is the trimmed word at the caret or selection start. It is null when there is
        // no document view, when the start is not in a text view, when the model is not a
        // TextNode, or when no read lock is obtained.
        String searchText = null;
        if (documentView != null) {

            // Caret or a selection?
            WmiSelection selection = documentView.getSelection();
            WmiView startView = null;
            int startOffset = 0;
            int endOffset = Integer.MAX_VALUE;
            Object modelMatch = null;
            if (selection != null) {
                // One slot receives the offset from each extractView call. The same array is
                // reused for the end path.
                int offset[] = new int[1];
                WmiViewPath startPath = selection.getSelectionStartPath();
                WmiViewPath endPath = selection.getSelectionEndPath();
                if ((startPath != null) && (endPath != null)) {

                    // Extract the start view.
                    startView = startPath.extractView(documentView, offset);
                    // Copy the value now, because the next extractView call overwrites offset[0].
                    startOffset = offset[0];

                    WmiView endView = endPath.extractView(documentView, offset);
                    if ((startView != null) && (endView instanceof WmiTextView)) {
                        WmiTextView endTextView = (WmiTextView) endView;
                        if (endTextView.getModel() == startView.getModel()) {
                            endOffset = offset[0] + endTextView.getStartOffset();
                        }
                    }

                }
            }
            else {
                // With no selection, the caret position supplies the start view and offset.
                WmiPositionMarker pos = documentView.getPositionMarker();
                if (pos != null) {
                    startView = pos.getView();
                    startOffset = pos.getOffset();
                }
            }

            if (startView instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView) startView;

                // Now get the text in the text model
                ModelNode textModel = textView.getModel();
                // acquireRead can fail. In that case no text is read and the result stays null.
                if ((textModel instanceof TextNode) && ModelLock.acquireRead(textModel, false)) {
                    try {
                        searchText = extractWord(textModel, textView, startOffset, endOffset, selection);
                    } catch (NoReadAccessException e) {
                        // A read failure is reported to the user, and the result stays null.
                        ExceptionDialog.report(e);
                    }
                    finally {
                        // Releases the same node that was locked above. This runs only after
                        // acquireRead has succeeded.
                        ModelLock.releaseRead(textView.getModel());
                    }
                }
            }
        }

        if( searchText != null ) {
            // Trimmed here so callers can test for emptiness directly.
            searchText = searchText.trim();
        }

        return searchText;
    }

    /**
     * Returns the run of letters, decimal digits and '_' around the position. Offsets are
     * view-relative; adding the view's start offset makes them model-relative. With a selection,
     * the word is not extended backward. Example: in "x := sin_2(y)" with the caret at 7 and no
     * selection, the backward scan stops at 5 and the forward scan at 10, giving "sin_2".
     */
    private static String extractWord(ModelNode model, WmiTextView textView, int startOffset, int endOffset, WmiSelection selection) throws NoReadAccessException {
        // Find the word
        String completeText = ((TextNode) model).getText();
        String word = null;
        if (completeText != null) {
            int offset = startOffset + textView.getStartOffset();

            // A position past the end of the text yields null. A caret after the last character
            // still takes the word before it.
            if (offset <= completeText.length()) {

                // Look back for the beginning, unless this is a selection.
                char c = '0';
                // UNASSIGNED means no character has been examined yet. If offset is 0, the
                // backward loop does not run.
                int c_type = Character.UNASSIGNED;
                if (selection == null) {
                    if (offset > 0) {
                        c = completeText.charAt(offset - 1);
                        c_type = Character.getType(c);
                    }
                    
                    // Only the Unicode categories Lu, Ll and Nd, plus '_', count as word
                    // characters. Titlecase letters, other letters and punctuation end the scan.
                    while (offset > 0 && ((c_type == Character.LOWERCASE_LETTER) || (c_type == Character.UPPERCASE_LETTER) || (c_type == Character.DECIMAL_DIGIT_NUMBER) || (c=='_'))) {
                        offset--;
                        if (offset > 0) {
                            c = completeText.charAt(offset - 1);
                            c_type = Character.getType(c);
                        }
                    }
                }
                // Reset before the forward scan. Otherwise the character found before the word
                // would still be in c.
                c = '0';
                c_type = Character.UNASSIGNED;

                // The forward scan restarts from the original position, not from the moved-back
                // start.
                int finalOffset = startOffset + textView.getStartOffset();
                if (finalOffset < completeText.length()) {
                    c = completeText.charAt(finalOffset);
                    c_type = Character.getType(c);
                }

                // Look forward for the end
                while (finalOffset < completeText.length() && ((c_type == Character.LOWERCASE_LETTER) || (c_type == Character.UPPERCASE_LETTER)
                        || (c_type == Character.DECIMAL_DIGIT_NUMBER) || (c=='_'))) {
                    finalOffset++;
                    if (finalOffset < completeText.length()) {
                        c = completeText.charAt(finalOffset);
                        c_type = Character.getType(c);
                    }
                }

                // Returns an empty string when no word character touches the position. isEnabled
                // then treats the command as disabled.
                word = completeText.substring(offset, finalOffset);
            }
        }

        return word;
    }

    /**
     * Override the parent's <code>isEnabled()</code> so that the command
     * is only enabled when there is context text to search for.
     */
    public boolean isEnabled( WmiView view ) {
        String searchText = null;
        if (view != null) {
            // Recomputes the context text, which takes a read lock, every time enablement is
            // checked.
            searchText = getContextText(view.getDocumentView());

        }
        return (searchText != null && searchText.trim().length() > 0);
    }

    /**
     * While not strictly a menu command (it's a toolbar command too), this method
     * is called to handle the generation of the menu item object
     *
     * @param locString the string under which localization is done
     */
    public JMenuItem createMenuItem(final String locString) {
        // The label is rebuilt on every getText() call from the active document view, so it
        // follows the caret without any update hook. For example, "Help on" with the context "sin"
        // gives "Help on sin".
        JMenuItem menuItem = null;

        // Resolved once, when the menu item is created. It is used whenever no context text is
        // found.
        final String defaultLabel = getResourceString(getName() + ".defaultText"); //$NON-NLS-1$
        menuItem = new JMenuItem() {
            private String text = locString;
            private String defaultText = defaultLabel;

            public String getText() {
                String label = null;
                WmiMathDocumentView currentDocumentView = WmiMathDocumentView.getActiveDocumentView();
                String contextText = null;
                if (currentDocumentView != null) {
                    contextText = getContextText(currentDocumentView);   
                }
                if ((contextText != null) && (contextText.length() != 0)) {
                    label = text + " " + contextText; //$NON-NLS-1$
                } else {
                    label = defaultText;
                }
                return label;
            }
        };
        return menuItem;
    }
}
