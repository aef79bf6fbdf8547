package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.WmiHyperlinkController;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.ValueProvider;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This command handles the following of hyperlinks under various conditions, chosen by the target mode.
 */
public class WmiWorksheetFileFollowHyperlink extends WmiWorksheetFileCommand {

    public WmiWorksheetFileFollowHyperlink(String name) {
        super(name);
        // All hyperlink commands, including subclasses, set "File.Load" as their load command.
        this.setLoadCommand("File.Load");
    }

    public WmiWorksheetFileFollowHyperlink() {
        this("File.FollowHLDefault");
    }

    public void actionPerformed(ActionEvent event)
    throws NoReadAccessException, NoWriteAccessException {

        WmiMathDocumentView documentView = this.getEventView(event);

        // Use the document view of the event source when it is a WmiView, otherwise the event view;
        // it is only used when it is a WmiWorksheetView.
        WmiMathDocumentView sourceDocView = event.getSource() instanceof WmiView
                ? ((WmiView)event.getSource()).getDocumentView() : documentView;
        WmiWorksheetView sourceWorksheetView = sourceDocView instanceof WmiWorksheetView
                ? (WmiWorksheetView) sourceDocView : null;

        if (documentView != null && sourceWorksheetView != null) {
            ValueProvider hlModel = findHyperlinkModel(documentView);
            if (hlModel != null) {
                // The subclass chooses the target mode; the link is processed against the source
                // worksheet view.
                WmiHyperlinkController.processLink(hlModel, sourceWorksheetView, null, getTargetMode());
            }
        }
    }

    /*
     * Attempt to check the document view, looking for a hyperlink that
     * contains the caret. If one is found, we can handle it via this command.
     */
    protected ValueProvider findHyperlinkModel(WmiMathDocumentView documentView) throws NoReadAccessException {
        ValueProvider hlModel;

        hlModel = null;
        if (documentView != null) {
            // Looks for the nearest ancestor, tagged HYPERLINK, of the caret's view. Only a model
            // that is a ValueProvider counts; otherwise null is returned.
            WmiView currentView = WmiViewUtil.findAncestorOfTag(documentView.getPositionMarker().getView(), ModelType.HYPERLINK);

            if (currentView != null) {
                ModelNode modelNode = currentView.getModel();
                if (modelNode instanceof ValueProvider) {
                    hlModel = (ValueProvider)modelNode;
                }
            }

        }
        return hlModel;
    }

    public boolean isEnabled(WmiView view) {
        return true;
    }

    /**
     * Subclasses override this to choose the target mode of the link; the default is -1.
     */
    protected int getTargetMode() {
        return -1;
    }
}
