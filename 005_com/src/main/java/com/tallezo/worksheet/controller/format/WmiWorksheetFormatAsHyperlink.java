package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiTableCellSelection;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Opens the hyperlink properties dialog with the selected text as the initial display text, and
 * puts a hyperlink into the document only when the dialog leaves a non-empty target.
 */
public class WmiWorksheetFormatAsHyperlink extends WmiWorksheetFormatCommand {

    public static final String COMMAND_NAME = "Format.Hyperlink";
    /**
     * Tags that disable the command when the caret lies under them, so a hyperlink is never
     * started inside an existing hyperlink wrapper or inside math.
     */
    private static final WmiModelTag[] INVALID_ANCESTORS = new WmiModelTag[] {
        WmiWorksheetTag.HYPERLINK_WRAPPER, WmiModelTag.MATH };


    public WmiWorksheetFormatAsHyperlink() {
        super(COMMAND_NAME);
    }


    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiMathDocumentView dv = getDocumentView(e);

        // The enabled check runs again here, so the command does nothing when the selection or
        // caret does not qualify at this moment.
        if (isEnabled(dv)) {
            if (dv != null) {

                WmiHyperlinkInfo info = new WmiHyperlinkInfo();

                WmiSelection sel = dv.getSelection();

                if (sel != null) {

                    /* Retrieve the visible text that the user has selected(if anything)
                     * so that it can be used as the initial value for the display text
                     * of the new hyperlink
                     */
                    WmiViewPath startPath = sel.getSelectionStartPath();
                    // Each one-element array receives the character offset within the view that
                    // extractView returns.
                    int[] startOffset = new int[1];
                    WmiView startExtracted = startPath.extractView(dv, startOffset);
                    WmiTextView startView = startExtracted instanceof WmiTextView ? (WmiTextView) startExtracted : null;
                    WmiViewPath endPath = sel.getSelectionEndPath();
                    int[] endOffset = new int[1];
                    WmiView endExtracted = endPath.extractView(dv, endOffset);
                    WmiTextView endView = endExtracted instanceof WmiTextView ? (WmiTextView) endExtracted : null;
                    String visibleText;
                    // When the selection starts and ends in one view, only the text between the
                    // two offsets is taken, e.g. offsets 2 and 5 of "abcdefg" give "cde".
                    if (startView == null || endView == null) {
                        // A selection ending on a non-text view offers no initial display text.
                        visibleText = "";
                    } else if (startView == endView) {
                        visibleText = startView.getText().substring(startOffset[0], endOffset[0]);
                    } else {
                        // When the selection spans views, the text is the start view from its
                        // offset onward, then every text view in between in physical order, then
                        // the end view up to its offset.
                        StringBuffer buf = new StringBuffer(startView.getText().substring(startOffset[0]));
                        WmiTextView currentView = (WmiTextView) WmiViewUtil.findNextPhysicalDescendantOfTag(dv,
                                                                                                            startView,
                                                                                                            WmiModelTag.TEXT);
                        // If no text view follows the start view, only the start view's tail is
                        // used.
                        if (currentView != null) {
                            while (currentView != endView) {
                                buf.append(currentView.getText());
                                currentView = (WmiTextView) WmiViewUtil.findNextPhysicalDescendantOfTag(dv,
                                                                                                        currentView,
                                                                                                        WmiModelTag.TEXT);
                            }
                            // The loop stops on the end view, so only its leading part, up to the
                            // end offset, is added.
                            buf.append(currentView.getText().substring(0, endOffset[0]));
                        }

                        visibleText = buf.toString();
                    }

                    info.setVisibleText(visibleText);
                }

                // Display the HyperlinkPropertiesDialog.
                WmiHyperlinkPropertiesDialog dialog = new WmiHyperlinkPropertiesDialog((WmiWorksheetView) dv, info);
                // info is read as soon as show() returns, so the dialog must have finished
                // changing it by then.
                dialog.show();

                // If the (modified) target information is non-empty then update
                // the hyperlink in the document.
                if (info.getTarget().length() > 0) {
                    info.updateHyperlink(dv, getResource(5));
                }
            } else { // Can't run without a document view.
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * A character selection outside a table cell selection is judged by its extent. Otherwise the
     * caret position decides.
     */
    public boolean isEnabled(WmiView wmiView) {
        boolean result = false;
        if (wmiView != null) {
            WmiMathDocumentView dv = wmiView.getDocumentView();

            WmiSelection sel = dv.getSelection();
            if (sel != null && WmiFormatCommandEnabledCheck.isCharacterSelection(sel)
                    && !(sel instanceof WmiTableCellSelection)) {
                /*
                 * If the user has made a character selection(i.e. selection may
                 * span multiple execution groups) then subject to the following
                 * rules:
                 *
                 * - If the selection goes across execution groups then return false.
                 *
                 * - If the selection contains at least one formatted math
                 * expression then return false.
                 *
                 * - If the selection does not contain any formatted math
                 * expressions then return true.
                 */
                WmiViewPath startPath = sel.getSelectionStartPath();
                WmiViewPath endPath = sel.getSelectionEndPath();

                WmiView startPathEndView = null;
                WmiView endPathEndView = null;

                // Retrieve the views at the selection start and end paths
                if (startPath != null) {
                    startPathEndView = startPath.extractView(dv);
                }

                if (endPath != null) {
                    endPathEndView = endPath.extractView(dv);
                }

                if (startPath != null && endPath != null) {
                    // Retrieve the execution groups(if any) that contain each
                    // view
                    WmiView startPathExecutionGroup;
                    // The path may end on the execution group itself. Otherwise the nearest such
                    // ancestor is used, which is null outside any group. Two nulls compare equal.
                    if (startPathEndView.getModel().getTag() == WmiWorksheetTag.EXECUTION_GROUP) {
                        startPathExecutionGroup = startPathEndView;
                    } else {
                        startPathExecutionGroup = WmiViewUtil.findAncestorOfTag(startPathEndView,
                                WmiWorksheetTag.EXECUTION_GROUP);
                    }

                    WmiView endPathExecutionGroup;
                    if (endPathEndView.getModel().getTag() == WmiWorksheetTag.EXECUTION_GROUP) {
                        endPathExecutionGroup = endPathEndView;
                    } else {
                        endPathExecutionGroup = WmiViewUtil.findAncestorOfTag(endPathEndView,
                                WmiWorksheetTag.EXECUTION_GROUP);
                    }

                    // Check if the execution groups, if any, of the views at
                    // the start and end paths differ
                    if (startPathExecutionGroup == endPathExecutionGroup) {
                        result = true;

                        // Retrieve the math views, if any, within the
                        // execution group and iterate over them
                        WmiView currentMathView =
                            WmiViewUtil.findFirstDescendantOfTag(startPathExecutionGroup, WmiModelTag.MATH);
                        while (currentMathView != null) {
                            // Check if the current math view intersects the
                            // selection
                            if (sel.contains(currentMathView) != WmiSelection.SelectionType.None) {
                                result = false;
                                break;
                            }

                            // Retrieve the next math view, if any
                            currentMathView =
                                WmiViewUtil.findNextDescendantOfTag(startPathExecutionGroup, currentMathView,
                                        WmiModelTag.MATH);
                        }

                        if (result) {
                            /*
                             * There are no formatted math expressions in the
                             * current selection, so determine if we should
                             * enable the command or not.
                             */
                            result = WmiFormatCommandEnabledCheck.canInsertHyperlink(wmiView);
                        }
                    }

                    // A selection that starts in a table cell view must also end in that same
                    // view.
                    if (result && startPathEndView instanceof WmiTableCellView && startPathEndView != endPathEndView) {
                        result = false;
                    }
                }

            } else {
                /*
                 * Otherwise, return true iff the document's position marker
                 * lies in a text view with no hyperlink or math ancestor.
                 */
                WmiPositionMarker marker = dv.getPositionMarker();
                // With no position marker the command stays disabled.
                if (marker != null) {
                    WmiPositionedView positionedView = marker.getView();
                    if (positionedView instanceof WmiTextView) {

                        /* Make sure the position marker does not lie within a
                         * hyperlink wrapper or math
                         */
                        result = (WmiViewUtil.findAncestorOfTags(positionedView, INVALID_ANCESTORS) == null);
                    }

                }
            }
        }

        return result;
    }


}
