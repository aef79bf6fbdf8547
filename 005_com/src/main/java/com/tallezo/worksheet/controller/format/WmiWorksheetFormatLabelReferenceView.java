package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This command toggles the rendering of the label at the source view
 * between its reference and its output.
 */
public class WmiWorksheetFormatLabelReferenceView extends WmiWorksheetFormatCommand {

    /**
     * This is the name of the reference view command
     */
    public static final String COMMAND_NAME = "Format.Label.ReferenceView";

    /**
     * Empty constructor.
     */
    public WmiWorksheetFormatLabelReferenceView() {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiView v = getView(e);
        // view is used below without a null check, even though model is guarded.
        WmiMathDocumentView view = v.getDocumentView();
        
        WmiMathDocumentModel model;
        model = view != null ? (WmiMathDocumentModel) view.getModel() : null;

        // Find the label, and present the toggled reference display value 
        WmiLabelModel srcModel;
        srcModel = (WmiLabelModel) WmiViewUtil.findModelAtSource(v, WmiWorksheetTag.LABEL);
        if (srcModel != null) {
            // The label is toggled first, then the caret is moved, then the document is updated to
            // show the change.
            srcModel.toggleView();

            // Move caret to the label
            view.setPendingPositionUpdateHandler(
                    new WmiDefaultPositionUpdateHandler(
                            view, new WmiModelPosition(srcModel, 0)));

            // Refresh the document to present the toggled 
            // change to the label
            try {
                model.update(this.getResource(5));
            } catch (WmiNoUpdateAccessException e1) {
                WmiErrorLog.log(e1);
            }
        }
    }

    /**
     * Enabled only when a label is found at the context's source. If the read lock is not granted,
     * or reading fails, the command reports disabled.
     */
    public boolean isEnabled(WmiView context) {
        boolean bEnabled = false;
        if (context != null) {
            WmiMathDocumentModel model = context.getModel().getDocument();

            if (WmiModelLock.readLock(model, false)) {
                try {
                    WmiLabelModel labelModel = (WmiLabelModel) WmiViewUtil.findModelAtSource(
                            context, WmiWorksheetTag.LABEL);
                    bEnabled = (labelModel != null);
                } catch (WmiNoReadAccessException e) {
                } finally {
                    // Unlocks only on the path where the lock was granted.
                    WmiModelLock.readUnlock(model);
                }
            }
        }
        return bEnabled;
    }

    /**
     * This type of command is checkable and so maintains a view-dependent
     * boolean state of some value.
     * 
     * @return The type of this command, checkable.
     */
    public int getType() {
        // 1 marks this command as checkable, so isSelected supplies its state.
        return 1;
    }

    /**
     * Determines whether the label at the source of the active document view
     * shows its output.
     * @return 
     * <code>true</code> if the label shows its output; 
     * <code>false</code> otherwise.
     */

    public boolean isSelected() {
        // Uses the active document view, which may be null; the state is then false.
        return this.isSelected(WmiWorksheetView.getActiveDocumentView());
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSelected(WmiMathDocumentView v) {
        WmiLabelModel srcModel; 
        boolean selectState = false;

        if (v != null) {
            WmiModel m = v.getModel();
            // If the read lock is not granted, the command reports unchecked rather than waiting.
            if (WmiModelLock.readLock(m, false)) {
                try {
                    srcModel = (WmiLabelModel) WmiViewUtil.findModelAtSource(v, WmiWorksheetTag.LABEL);
                    if (srcModel != null) {
                        // Checked means the label currently shows its output rather than its
                        // reference.
                        selectState = srcModel.showOutput();                 
                    }
                } catch (WmiNoReadAccessException e) {
                } finally {
                    WmiModelLock.readUnlock(m);
                }
            }
        }

        return selectState;
    }
}
