/*
 * Wraps a selection in a hyperlink or inserts a new hyperlink at the caret. canExecute chooses the
 * mode. With a selection, it defers entirely to the Format.ConvertTo.Hyperlink command proxy.
 * Without one, it allows insertion only when the caret sits in a text view that has no hyperlink
 * or math ancestor. execute repeats that check and then either forwards the event to the
 * conversion command or opens a HyperlinkProperties dialog over a fresh InsertHyperlinkAction and
 * applies it afterwards.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.insert.InsertHyperlinkAction;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Places hyperlink tags around a selection, or inserts a new hyperlink.
 */
public class WmiWorksheetFormatAsHyperlink extends WmiWorksheetFormatCommand {

    /**
     * Ancestor tags that block insertion: the caret must not already be inside a hyperlink or a
     * math element.
     */
    private static final ModelTag[] hyperlinkTags = { ModelType.HYPERLINK, ModelTag.MATH };

    public WmiWorksheetFormatAsHyperlink() {
        super("Format.Hyperlink");
    }


    /**
     * Executes the command:
     * * If something is selected, the Format.ConvertTo.Hyperlink command
     * * is executed.
     * * If nothing is selected, the user is presented with the Hyperlink Properties
     * * dialog for an insertion command.
     */
    public void execute(final ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView documentView = findDocumentView(event);

        // Re-checks availability against the view found for the event; if the check fails, execute
        // does nothing at all.
        if (this.canExecute((WmiView) documentView)) {
            if (documentView != null) {
                // With no selection this is insertion mode; with a selection the event goes to the
                // conversion command instead.
                if (documentView.getSelection() == null) {
                    InsertHyperlinkAction command = new InsertHyperlinkAction();
                    WmiSelection selection = documentView.getSelection();
                    if (selection != null) {
                        //use the selected text as the default 'display' text in the command
                        WmiViewPath startPath = selection.getSelectionStartPath();
                        int[] startOffset = new int[1];
                        WmiTextView startText = (WmiTextView) startPath.extractView(documentView, startOffset);
                        WmiViewPath endPath = selection.getSelectionEndPath();
                        int[] endOffset = new int[1];
                        WmiTextView endText = (WmiTextView) endPath.extractView(documentView, endOffset);
                        String startString = null;
                        if (startText == endText) {
                            startString = startText.getText().substring(startOffset[0], endOffset[0]);
                        } else {
                            StringBuffer buff = new StringBuffer(startText.getText().substring(startOffset[0]));
                            WmiTextView child = (WmiTextView) WmiViewUtil.findNextPhysicalDescendantOfTag(documentView, startText, ModelTag.TEXT);
                            if (child != null) {
                                while (child != endText) {
                                    buff.append(child.getText());
                                    child = (WmiTextView) WmiViewUtil.findNextPhysicalDescendantOfTag(documentView, child, ModelTag.TEXT);
                                }

                                buff.append(child.getText().substring(0, endOffset[0]));
                            }
                            startString = buff.toString();
                        }
                        command.setText(startString);
                    }

                    // HyperlinkProperties edits the fields of the new command; the document
                    // changes only when the command is applied below.
                    HyperlinkProperties editor = new HyperlinkProperties((WmiWorksheetView) documentView, command);
                    editor.show();
                    // Insertion happens only if the dialog left a non-empty target; with an empty
                    // target nothing is inserted.
                    if (command.getTarget().length() > 0) {
                        command.apply(documentView, getEditName(5));
                    }
                } else {
                    // if a selection exists then treat this as a conversion command
                    WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink").execute(event);
                }
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Mirrors the two modes of execute, so the enabled state matches what execute will actually
     * do.
     */
    public boolean canExecute(WmiView view) {

        boolean result = false;

        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            if (documentView.getSelection() == null) {
                // Without a position marker, or with one that is not over a text view, the command
                // stays disabled.
                WmiPositionMarker marker = documentView.getPositionMarker();
                if (marker != null) {
                    WmiPositionedView beforeView = marker.getView();
                    if (beforeView instanceof WmiTextView) {
                        // A null ancestor means the caret is outside any hyperlink or math
                        // element, so a new hyperlink may be inserted there.
                        WmiView ancestor = WmiViewUtil.findAncestorOfTags(beforeView, hyperlinkTags);
                        result = (ancestor == null);
                    }
                }
            } else {
                // if this selection exists we will use the ConvertTo command
                result = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink").canExecute(view);
            }
        }
        return result;
    }

}
