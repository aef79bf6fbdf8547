package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * A command that toggles how the label found at the source of the
 * invoking view is displayed: either as its reference or as its
 * output. After toggling, the document is updated.
 */
public class WmiWorksheetViewLabelReference extends WmiWorksheetViewCommand
{
    /**
     * The default serial version identifier
     */
    private static final long serialVersionUID = 0L;
    
    /**
     * The command to register
     */
    public static final String COMMAND_NAME = "View.Reference";

    /**
     * The constructor for this class
     */
    public WmiWorksheetViewLabelReference() {
        // Registers this command under "View.Reference", the name its menu entry uses.
        super(COMMAND_NAME);
    }

    /**
     * The enabled state will be <code>true</code> if a label model
     * is found at the source of the view.
     * 
     * @param view 		the view invoking the command
     * @return 			<code>true</code> if the command can 
     * 					be enabled, <code>false</code> 
     * 					otherwise
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        if (view != null){
            WmiMathDocumentModel docModel = view.getModel().getDocument();
            // If the read lock is not obtained, the label is never looked up and the command stays
            // disabled.
            if (WmiModelLock.readLock(docModel, false)){
                try {
                    // Anything found at the source under the LABEL tag is taken to be a
                    // WmiLabelModel.
                    WmiLabelModel labelModel = (WmiLabelModel) WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.LABEL);
                    enabled = (labelModel != null);
                }
                catch (WmiNoReadAccessException e) {}
                finally {
                    // Reached only after readLock succeeded, so each acquired lock is released
                    // once, even if the lookup throws.
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }
        return enabled;
    }

    /**
     * Returns whether the label at the current source position of the
     * active document view displays its output.
     * 
     * @return 			<code>true</code> if a label exists at the
     * 					current source position and shows its output;
     * 					<code>false</code> otherwise
     */
    public boolean isSelected()
    {
        return isSelected(WmiWorksheetView.getActiveDocumentView());
    }

    /**
     * Returns whether the label at the current source position of the
     * given document view displays its output.
     * 
     * @param documentView 	the view invoking the command
     * @return 			<code>true</code> if a label exists at the
     * 					current source position and shows its output;
     * 					<code>false</code> otherwise
     */
    public boolean isSelected(WmiMathDocumentView documentView)
    {
        boolean selected = false;
        if (documentView != null) {
            WmiModel docModel = documentView.getModel();
            // As in isEnabled, a lock that is not obtained leaves the result false.
            if (WmiModelLock.readLock(docModel, false)) {
                try {
                    WmiLabelModel labelModel = (WmiLabelModel) WmiViewUtil.findModelAtSource(documentView, WmiWorksheetTag.LABEL);
                    if (labelModel != null) {
                        // A label that shows its reference reports unselected, so the selected
                        // state tracks whether output is shown.
                        selected = labelModel.showOutput();
                    }
                }
                catch (WmiNoReadAccessException e) {}
                finally {
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }
        return selected;
    }

    /**
     * See the overview for this class to understand how the doCommand 
     * method works
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiView source = getView(e);
        WmiMathDocumentView documentView = source.getDocumentView();
        WmiMathDocumentModel docModel = null;
        if (documentView != null) {
            docModel = (WmiMathDocumentModel) documentView.getModel();
        }
        WmiLabelModel labelModel = (WmiLabelModel) WmiViewUtil.findModelAtSource(source, WmiWorksheetTag.LABEL);
        if (labelModel != null) {
            // The label flips between showing its reference and its output.
            labelModel.toggleView();
            try {
                // The update makes the toggle appear in the document. An update failure is only
                // logged, so the toggled state stays in the model.
                docModel.update(getResource(5));
            }
            catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
        
    }
    
    public int getType()
    {
        return 1;
    }
}
