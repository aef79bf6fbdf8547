/*
 * Opens the metadata editor for the document that owns the event target's model. The registry's
 * node "0" serves as the document node. When that node is missing, it is created with four
 * localized properties set to "<default>". model.beginUpdate() is called only when the dialog's
 * showDialog returns true.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.metadata.MetadataEditorDialog;
import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Extends WmiCommand directly, so it repeats the file bundle name used by the other file commands.
 */
public class WmiWorksheetFileDocMetatag extends WmiCommand {
    public WmiWorksheetFileDocMetatag() {
        super("File.Properties");
    }

    public boolean isEnabled(WmiView view) {
        // Always enabled, even for a null view.
        return true;
    }

    protected String getBundleName() {
        return "com.tallezo.worksheet.controller.file.resources.File";
    }

    public void actionPerformed(ActionEvent event) {
        
        DocumentModel model = this.getEventTarget(event).getModel().getOwner();
        MetatagRegistry reg = model.getMetadata();
        
        // A document without a metadata registry does nothing.
        if (reg != null) {
            // see if we have a docnode - if so use it, otherwise create one
            LabeledNode root = reg.getNode("0");
            // The same localized string titles both a newly created node and the dialog.
            String title = this.getLocalizedString("Document_Properties");
            
            if (root == null) {
                root = reg.createNode("0", "<default>", title);
                // and add the supported properties to it
                root.addAttribute(this.getLocalizedString("Title_Property"), "<default>");
                root.addAttribute(this.getLocalizedString("Subject_Property"), "<default>");
                root.addAttribute(this.getLocalizedString("Author_Property"), "<default>");
                root.addAttribute(this.getLocalizedString("Keywords_Property"), "<default>");
            }

            JFrame mainFrame = WorksheetApplication.getMainFrame();
            MetadataEditorDialog ld = new MetadataEditorDialog(mainFrame, reg, root, false);
            // setTitle is skipped when the localized title is null.
            if (title != null) {
                ld.setTitle(title);
            }
            if (ld.showDialog()) {
                model.beginUpdate();
            }
        }
    }
}
