package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.io.StringWriter;

public class WmiMathDocumentEditCopyAsMathML extends WmiMathDocumentEditCommand {
    private static final long serialVersionUID = -7685720019339935041l;

    /**
     * The name of the command
     */
    public static final String COMMAND_NAME = "MathDoc.Edit.CopyAsMathML";

    /**
     * Command constructor
     */
    public WmiMathDocumentEditCopyAsMathML() {
        super(COMMAND_NAME);
    }


    /**
     * Perform the copy command
     * @param e
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean copied = false;
        Object source = e.getSource();

        String mathMLString = null;
        if (source instanceof WmiView) {
            WmiView view = (WmiView)source;
            WmiMathDocumentView documentView = view.getDocumentView();
            // Only the Math Region around the cursor is copied; any wider selection is not used.
            WmiMathWrapperModel mathModel = documentView != null ? getMathModel(documentView) : null;

            if (mathModel != null) {
                mathMLString = convertMathModelToPresentationMathML(documentView, mathModel, true);

                // Null or empty markup counts as a failed copy and leads to a beep.
                if (mathMLString != null && mathMLString.length() > 0) {
                    WmiTransfer transfer = WmiTransfer.createTransferable(mathMLString);
                    if (transfer != null) {
                        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                        if (clipboard != null) {
                            clipboard.setContents(transfer, null);
                            copied = true;
                        }
                    }
                }
            }
        }

        if (!copied) {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        WmiMathDocumentView documentView = view != null ? view.getDocumentView() : null;
        if (documentView != null) {
            // Enabled only when the cursor sits inside a Math Region wrapper, whatever the
            // selection is.
            enabled = getMathModel(documentView) != null;
        }
        return enabled;
    }


    /**
     * Helper method to obtain reference to a Math Model enclosing the
     * current cursor location
     * @param documentView
     * @return the enclosing Math Model, or null if there is none
     */
    private WmiMathWrapperModel getMathModel(WmiMathDocumentView documentView) {
        WmiMathWrapperModel mathModel = null;
        // Every link from the view to the model may be missing; a missing link gives null.
        WmiPositionMarker marker = documentView != null ? documentView.getPositionMarker() : null;
        WmiView view = marker != null ? marker.getView() : null;
        WmiModel model = view != null ? view.getModel() : null;

        if (model != null) {
            // The lock's result is not checked. The unlock in the finally block always runs.
            WmiModelLock.readLock(model, true);
            try {
                WmiCompositeModel mathModelCandidate = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                // A MATH ancestor that is not a WmiMathWrapperModel is treated as no region.
                mathModel = mathModelCandidate instanceof WmiMathWrapperModel ? (WmiMathWrapperModel)mathModelCandidate : null;
            } catch (WmiNoReadAccessException e1) {
                // No read access - fall through and return null
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }

        return mathModel;
    }

    /**
     * Convert the specified Math Model instance into Presentation MathML
     * @param mathModel The model instance to be converted
     * @param documentView The Document View containing the math model, for generating
     * proper context
     * @param clipboardAction Flag passed to the formatter indicating a clipboard copy operation
     * @return The converted markup, or null if mathModel is null
     * @throws WmiNoReadAccessException
     */
    public static String convertMathModelToPresentationMathML(WmiMathDocumentView documentView, WmiMathWrapperModel mathModel, boolean clipboardAction) throws WmiNoReadAccessException {
        String presML = null;

        if (mathModel != null) {
            WmiMathMLPresentationFormatter mathMLFormatter = new WmiMathMLPresentationFormatter(documentView);
            mathMLFormatter.setClipboardAction(clipboardAction);

            // The markup is collected in memory before anything is placed on the clipboard.
            StringWriter strWriter = new StringWriter();
            try {
                mathMLFormatter.format(strWriter, mathModel);
            } catch (WmiFormatException e) {
                WmiErrorLog.log(e);
            } finally {
                // This runs even when formatting fails, so the result is whatever text was written
                // before the error. It may be partial or empty.
                presML = strWriter.toString();
            }
        }

        return presML;
    }

}
