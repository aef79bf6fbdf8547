package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.controller.format.WmiHyperlinkPropertiesDialog;
import com.tallezo.worksheet.controller.insert.WmiHyperlinkInfo;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * A menubar command to modify the properties of a hyperlink.
 *
 */
public class WmiWorksheetEditHyperlinkProperties extends WmiWorksheetEditCommand {

    private static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "Edit.HyperlinkProperties";

    /**
     * Constructs a command to show the hyperlink properties dialog.
     */
    public WmiWorksheetEditHyperlinkProperties() {
        super(COMMAND_NAME);
    }

    /**
     * Locates the hyperlink being edited.
     *
     * @param documentView The document view containing the hyperlink.
     * @return The hyperlink wrapper model.
     */
    protected WmiHyperlinkWrapperModel getWrapperModel(WmiMathDocumentView documentView) {
        WmiHyperlinkWrapperModel hyperlinkModel = null;
        if (documentView != null) {
            // Assumes a document view always has a position marker. The search starts at the
            // caret's view and walks up to the nearest hyperlink wrapper.
            WmiView view = documentView.getPositionMarker().getView();
            WmiView wrapperView = WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.HYPERLINK_WRAPPER));
            if (wrapperView != null) {
                WmiModel hyperlinkWrapperModel = wrapperView.getModel();
                // A view tagged as a hyperlink wrapper whose model has another class yields null,
                // the same as finding none.
                hyperlinkModel = (hyperlinkWrapperModel instanceof WmiHyperlinkWrapperModel) ? ((WmiHyperlinkWrapperModel)hyperlinkWrapperModel) : null;
            }
        }
        return hyperlinkModel;
    }

    /**
     * Executes this command in the context of the passed-in WmiView. This shows a dialog for modifying
     * the hyperlink being edited.
     *
     * @param e The event which initiated this command.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView documentView = getDocumentView(e);
        if (documentView != null) {
            // Get the wrapper model for the hyperlink, and compute information for the hyperlink editor.
            WmiHyperlinkWrapperModel hyperlinkModel = getWrapperModel(documentView);
            WmiHyperlinkInfo info = null;
            if (hyperlinkModel != null) {
                WmiHyperlinkAttributeSet hyperlinkAtts = (WmiHyperlinkAttributeSet)hyperlinkModel.getAttributes();
                // Without an attribute set no info is built, so no dialog is shown.
                if (hyperlinkAtts != null) {
                    String label = hyperlinkModel.getAllText();

                    String href = null;
                    // href stays null when the "linktarget" attribute is absent. The info is still
                    // built and the dialog still opens.
                    Object hrefAtt = hyperlinkAtts.getAttribute("linktarget");
                    if (hrefAtt != null) {
                        href = hrefAtt.toString();
                    }

                    info = new WmiHyperlinkInfo(hyperlinkModel, label, href);
                }
            }

            // Show the hyperlink editor if the wrapper and its properties exist.
            if (info != null) {
                // Assumes the document view is a worksheet view.
                WmiHyperlinkPropertiesDialog dialog = new WmiHyperlinkPropertiesDialog((WmiWorksheetView)documentView, info);

                // The contents of the hyperlink cannot be modified in the properties editor.
                dialog.enableContentsEditors(false);

                dialog.show();

                // Update the hyperlink
                info.updateHyperlink(documentView, getResource(5));
            }
        }
    }

    /**
     * Checks whether a hyperlink can be found at the position in the passed-in view.
     * @param view The view in which this command will execute
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            if (documentView != null) {
                // Uses the same lookup as doCommand, so the command is enabled exactly when a
                // wrapper is found at the caret. doCommand may still show nothing if that wrapper
                // has no attributes.
                WmiHyperlinkWrapperModel hyperlinkModel = getWrapperModel(documentView);
                enabled = (hyperlinkModel != null);
            }
        }
        return enabled;
    }

}
