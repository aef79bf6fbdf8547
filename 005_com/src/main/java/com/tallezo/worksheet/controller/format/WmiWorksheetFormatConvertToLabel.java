package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * Format.ConvertTo.Label command for the Worksheet
 */
public class WmiWorksheetFormatConvertToLabel extends WmiWorksheetFormatCommand
{
    public static final String COMMAND_NAME = "Format.ConvertTo.Label";

    private static final int INTERVAL_SIZE = 2;

    private static final int FIRST_SELECTED = 0;

    private static final int LAST_SELECTED = 1;

    public WmiWorksheetFormatConvertToLabel()
    {
        super(COMMAND_NAME);
    }

    /**
     * Converts the indicated interval to a label
     */
    public void doCommand(ActionEvent target) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = this.getDocumentView(target);

        if (view == null || !this.isEnabled(view))
        {
            // the target either has no view or the command is disabled. Therefore we
            // do nothing
            return;
        }

        WmiSelection selection = view.getSelection();
        WmiPositionMarker marker = view.getPositionMarker();
        if (selection == null || marker == null)
        {
            // no selection or caret in the current document view, nothing to do
            return;
        }

        // The result is not used. Failures are reported to the user from inside processConversion.
        this.processConversion(marker, selection, view);
    }

    /**
     * Performs the necessary conversion to label
     */
    private boolean processConversion(WmiPositionMarker marker, WmiSelection selection,
        WmiMathDocumentView view) throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        boolean converted = false;

        // The cast relies on isEnabled, checked in doCommand, which enables the command only when
        // the selection starts and ends in the same text model.
        WmiTextModel tm = (WmiTextModel) selection.getStartModel();
        if (tm != null)
        {
            boolean error = false;
            String errorKey = null;

            try
            {

                WmiWorksheetModel worksheetModel = (WmiWorksheetModel) tm.getDocument();
                // The label is the selected substring. For example, offsets 3 to 6 give three
                // characters.
                String labelText = tm.getSubstring(selection.getStartOffset(),
                    selection.getEndOffset() - selection.getStartOffset());

                // Wrap the label text in parentheses if it starts with neither "(" nor "L"
                if (!labelText.startsWith("(") && !labelText.startsWith("L"))
                {
                    // For example, "1.2" becomes "(1.2)", while "(1.2)" is kept as is.
                    labelText = "(" + labelText + ")";
                }

                // don't bother determining the reference if the label starts with "L", it is already a
                // symbolic
                // (valid) reference
                if (!labelText.startsWith("L"))
                {
                    labelText = this.getLabelReference(worksheetModel, labelText);
                }
                // labelModel is the execution group that holds the selected text. referenceModel
                // is looked up by the final label text.
                WmiExecutionGroupModel labelModel = (WmiExecutionGroupModel) WmiModelSearcher
                    .findFirstAncestor(tm, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));

                WmiExecutionGroupModel referenceModel = worksheetModel.getExecutionGroup(labelText);

                // the label text is valid if an execution group with that label text exist
                // The referenced label must occur above the target label.
                if (referenceModel != null)
                {

                    // the referenceModel occurs above the execution group that is being converted
                    if (new WmiModelPath(labelModel).greaterThan(new WmiModelPath(referenceModel)))
                    {
                        WmiLabelModel newLabelModel = WmiLabelModel.createLabel(referenceModel);
                        converted = WmiWorksheetInsertLabel.DEFAULT_LABEL_INSERTER.processLabelInsertion(
                            newLabelModel, marker, selection, worksheetModel, view);
                        error = !converted;
                    }
                    else
                    {
                        error = true;
                        errorKey = "Invalid_Label_Reference";
                    }
                }
                else
                {
                    error = true;
                    errorKey = "Invalid_Label_Reference";
                }

                // Any pending updates are reverted before the error dialog is shown.
                if (error)
                {
                    worksheetModel.revertPendingUpdates();
                    WmiMessageDialog dialog = new WmiMessageDialog(getResourcePath(), WmiWorksheet.getWindowFrame());
                    dialog.setMessageType(105);
                    dialog.setTitle("Label_Error");
                    dialog.setMessage(errorKey);
                    Toolkit.getDefaultToolkit().beep();
                    dialog.show();
                }
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
            catch (WmiNoUpdateAccessException e)
            {
                WmiErrorLog.log(e);
            }
        }
        return converted;
    }

    /**
     * Some executions groups have a label as part of their content. In some cases, this label is
     * the same as the labelReference, and in some cases it is not. This method determines the
     * symbolic name for an execution group given its label text. When no execution group with
     * 2D output displays a matching label, the label text itself is returned.
     * 
     * @param document
     *            The worksheet model
     * @param labelText
     *            The text of the label field
     * @return The symbolic reference (e.g. L1.2) for the label text.
     */
    private String getLabelReference(WmiWorksheetModel document, String labelText)
        throws WmiNoReadAccessException
    {
        String result = labelText;
        // The first match in iteration order wins. Only groups with 2D output are compared, and
        // only their displayed label is trimmed. For example, a group "L1.2" displaying " (1.2) "
        // matches "(1.2)" and yields "L1.2".
        Iterator labels = document.getExecutionGroupLabelReferences();
        while (labels.hasNext())
        {
            String labelReference = (String) labels.next();
            WmiExecutionGroupModel groupModel = document.getExecutionGroup(labelReference);
            if (groupModel != null)
            {
                if (groupModel.has2DOutput())
                {
                    String modelLabelText = groupModel.getDisplayedLabel().trim();
                    if (labelText.equals(modelLabelText))
                    {
                        result = labelReference;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Only enable if there is a selection and a caret in the current document view, and the
     * selection starts and ends in the same text model.
     */
    public boolean isEnabled(WmiView iListener)
    {
        boolean enabled = false;
        WmiMathDocumentView view = null;
        WmiSelection selection = null;
        if (iListener != null)
        {
            view = iListener.getDocumentView();
            selection = view.getSelection();
            WmiPositionMarker marker = view.getPositionMarker();
            if (selection != null && marker != null)
            {
                WmiModel m1 = selection.getStartModel();
                WmiModel m2 = selection.getEndModel();
                // Identity comparison: both ends must be the very same text model, which
                // processConversion needs in order to read one substring.
                if (m1 == m2 && (m1 instanceof WmiTextModel))
                {
                    enabled = true;
                }
            }
        }
        return enabled;
    }
}
