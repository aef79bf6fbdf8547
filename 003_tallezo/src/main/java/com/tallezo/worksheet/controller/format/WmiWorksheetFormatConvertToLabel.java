/*
 * Turns a selection inside one text node into a reference label that points at an earlier labeled
 * group. isEnabled accepts only selections whose two ends lie in the same TextNode. doCommand
 * checks isEnabled again, then passes the selection and position marker to convertIntervalToLabel.
 * That method reads the selected text, resolves it to a label name through findLabelName, and has
 * the insert-label command replace the selection with a LabelElement for the matching group. A
 * failed lookup or a target the path comparison rejects ends in a beep and an error dialog. Model
 * index and update-access failures are reported through ExceptionDialog.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.GroupElement;
import com.tallezo.worksheet.model.LabelElement;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * Command used to convert the selected text into a reference to a labeled group.
 */
public class WmiWorksheetFormatConvertToLabel extends WmiWorksheetFormatCommand {

    public WmiWorksheetFormatConvertToLabel() {
        super("Format.ConvertTo.Label");
    }

    /**
     * The conversion runs only when isEnabled accepts the view; the success flag from
     * convertIntervalToLabel is not used here.
     */
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        int pDepth = 0;

        WmiMathDocumentView view = getViewFromEvent(e);
        if (view != null) {
            WmiView cursorView = view;
            if (isEnabled(cursorView)) {
                WmiSelection selection = view.getSelection();
                WmiPositionMarker marker = view.getPositionMarker();
                if (selection != null && marker != null) {
                    convertIntervalToLabel(marker, selection, view);
                }
            }
        }
    }

    /**
     * Returns true only when the label was inserted; it stays false on every other path, whether a
     * dialog was shown or an exception was reported.
     */
    private boolean convertIntervalToLabel(WmiPositionMarker marker, WmiSelection selection, WmiMathDocumentView view)
            throws NoWriteAccessException, NoReadAccessException {
        boolean isSuccess = false;
        String errorMsgKey = null;

        ModelNode[] selectionNodes = null;
        int[] selectionOffsets = new int[2];
        // Both arrays are filled in place, index 0 with the start node and offset and index 1 with
        // the end; isEnabled has required both nodes to be the same TextNode, so the start node
        // alone is cast below.
        selection.getModelInterval(selectionNodes = new ModelNode[2], selectionOffsets);

        TextNode node = (TextNode) selectionNodes[0];
        if (node != null) {
            boolean errorDuringParse = false;
            try {
                WorksheetModel model = (WorksheetModel) node.getOwner();
                // The length is the end offset minus the start offset: for the text "see (2) here"
                // with offsets 4 and 7 the value is "(2)".
                String labelValue = node.getSubstring(selectionOffsets[0], selectionOffsets[1] - selectionOffsets[0]);
                // Bare text is wrapped in parentheses, so selecting just "2" is looked up as
                // "(2)"; text starting with "(" or "L" is kept as it is.
                if (!labelValue.startsWith("(") && !labelValue.startsWith("L")) {
                    labelValue = new StringBuffer().append("(").append(labelValue).append(")").toString();
                }
                // Values starting with "L" are used directly as label names; any other value is
                // treated as displayed label text and mapped to a name, and stays unchanged if no
                // label matches.
                if (!labelValue.startsWith("L")) {
                    labelValue = findLabelName(model, labelValue);
                }

                // The selection's nearest enclosing group is the position the referenced group is
                // compared against.
                GroupElement selectionContainer = (GroupElement) MathTreeUtils.findAncestorWithTag(node,
                        ModelType.GROUP);
                GroupElement labeledContainer = model.findGroupByLabel(labelValue);
                if (labeledContainer != null) {
                    NodePath labeledPath = new NodePath(labeledContainer);
                    NodePath selectionPath = new NodePath(selectionContainer);
                    // A label may only refer to a group that comes before the selection
                    if (selectionPath.greaterThan(labeledPath)) {
                        LabelElement referenceLabel = LabelElement.create(labeledContainer);

                        // A false result from the insert-label command sends control into the
                        // error dialog below.
                        isSuccess = WmiWorksheetInsertLabel.instance.insertLabel(referenceLabel, marker, selection,
                                model, view);
                        if (!isSuccess) {
                            errorDuringParse = true;
                        }
                    } else {
                        errorDuringParse = true;
                        errorMsgKey = "Invalid_Label_Reference";
                    }
                } else {
                    errorDuringParse = true;
                    errorMsgKey = "Invalid_Label_Reference";
                }

                if (errorDuringParse) {
                    // Pending model changes are flushed before the dialog and beep.
                    model.flushPending();
                    MessageDialog dialog = new MessageDialog(getResourceBundleName(), WorksheetApplication.getMainFrame());
                    dialog.setMessageType(105);
                    dialog.setTitle("Label_Error");
                    dialog.setMessageKey(errorMsgKey);
                    Toolkit.getDefaultToolkit().beep();
                    dialog.show();
                }
            } catch (ModelIndexOutOfBoundsException moioe) {
                ExceptionDialog.report(moioe);
            } catch (NoUpdateAccessException nuae) {
                ExceptionDialog.report(nuae);
            }
        }
        return isSuccess;
    }

    /**
     * Returns the name of the label whose displayed text matches the given
     * value, or the value itself if no label matches.
     */
    private String findLabelName(WorksheetModel model, String labelValue) throws NoReadAccessException {
        String result = labelValue;

        // Each label name is checked in turn, comparing the input with that group's trimmed label
        // text, and the loop stops at the first match; if two labels show the same text, the one
        // the iterator returns first wins.
        Iterator labelIterator = model.getLabelNames();
        while (labelIterator.hasNext()) {
            String labelName = (String) labelIterator.next();
            GroupElement assesmentGroup = model.findGroupByLabel(labelName);
            if ((assesmentGroup != null) && assesmentGroup.hasLabel() && labelValue.equals(assesmentGroup.getLabelText().trim())) {
                result = labelName;
                break;
            }
        }
        return result;
    }

    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        WmiSelection selection = null;
        WmiPositionMarker marker = null;
        ModelNode[] selectionNodes = null;
        int[] selectionOffsets = null;

        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            selection = documentView.getSelection();
            marker = documentView.getPositionMarker();

            if (selection != null && marker != null) {
                selectionOffsets = new int[2];
                selection.getModelInterval(selectionNodes = new ModelNode[2], selectionOffsets);
                // This is the precondition for the TextNode cast in convertIntervalToLabel: the
                // selection starts and ends in the same node, and that node is a TextNode.
                if ((selectionNodes[0] == selectionNodes[1]) && (selectionNodes[0] instanceof TextNode)) {
                    enabled = true;
                }

            }
        }
        return enabled;
    }
}
