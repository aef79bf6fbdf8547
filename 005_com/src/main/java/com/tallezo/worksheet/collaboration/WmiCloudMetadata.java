package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

/**
 * Change metadata on the document or workbook. Among the metadata options used:
 * X-CloudId:       the id of the document on the cloud, stored as a long.
 */
public class WmiCloudMetadata {

    /**
     * Cached after the first successful lookup. While the command is not found, every call looks
     * it up again.
     */
    private WmiWorksheetFileDocMetatag metadataCommand;

    /**
     * Reads a long stored in the X-CloudId metadata, value -1 means no ID set yet.
     */
    public long getDocIdMetadata() {
        // Falls back to -1 when no id is stored or it is not a number; for example, "123" gives
        // 123 and "abc" gives -1.
        Long toReturn = -1l;

        String cloudDocId = getMetadata("X-CloudId");

        if (cloudDocId != null) {
            try {
                toReturn = new Long(cloudDocId);
            } catch (NumberFormatException nfe) {
                // Keep -1 if the stored id is not a number
            }
        }

        return toReturn;
    }

    /**
     * Reads a string stored in the metadata listing of the workbook if the current document
     * is in one, otherwise, the metadata listing of the saved doctag
     *
     * @param metadataName name of the metadata to read
     * @return the value if found in the metadata list, otherwise an empty string
     */
    public String getMetadata(String metadataName) {
        // When the active document is in a workbook, a non-null workbook value overrides the doc
        // metatag value.
        String toReturn = "";

        // read metadata from the last save metatag
        WmiMathDocumentModel currentModel = getDocModel();

        if (currentModel != null) {
            WmiMetatag metaData = getMetatag(currentModel);
            if (metaData != null) {
                toReturn = metaData.getAttribute(metadataName);
            }

            // read metadata from the workbook if it exists to overwrite the potentially old value from the currentModel
            WmiExplorerNode explorerNode = currentModel.getExplorerNode();
            if (explorerNode != null) {
                WmiWorkbookCloudMetadata cloudMetadata = new WmiWorkbookCloudMetadata(explorerNode.getWorkbookName());
                String workbookMetadata = cloudMetadata.getWorkbookMetadata(metadataName);
                if (workbookMetadata != null) {
                    toReturn = workbookMetadata;
                }
            }
        }

        return toReturn;
    }

    /**
     * Reset or set the X-CloudId metadata to some new value.
     * @param newCloudDocID the value to be set
     */
    public void setDocIdMetadata(long newCloudDocID) {
        // Ids of 0 or less are ignored, so -1 can never be written back through this method.
        if (newCloudDocID > 0) {
            setMetadata("X-CloudId", Long.toString(newCloudDocID));
        }
    }

    /**
     * Reset or set the X-CloudVersion metadata to some new value.
     * @param version the value to be set
     */
    public void setVersionMetadata(long version) {
        // Versions of 0 or less are ignored and leave any stored version unchanged.
        if (version > 0) {
            setMetadata("X-CloudVersion", Long.toString(version));
        }
    }

    /**
     * Reset or set the metadata to some new value, in the workbook if the active document
     * is in one, and in the document's metatag if the worksheet has a metadata command set up for it.
     * @param metadataName name of the metadata to be set
     * @param metadataValue the value to be set
     */
    public void setMetadata(String metadataName, String metadataValue) {
        // A null value changes nothing in either the workbook or the metatag.
        if(metadataValue != null) {
            // first update the workbook model if it exists
            WmiMathDocumentModel currentModel = getDocModel();

            if (currentModel != null) {
                WmiExplorerNode explorerNode = currentModel.getExplorerNode();
                if (explorerNode != null) {
                    WmiWorkbookCloudMetadata cloudMetadata = new WmiWorkbookCloudMetadata(explorerNode.getWorkbookName());
                    cloudMetadata.setWorkbookMetadata(metadataName, metadataValue);
                }
            }
            // second change the DocTag metadata value
            WmiMetatag metaData = getMetatag(currentModel);
            if (metaData != null) {
                metaData.changeAttribute(metadataName, metadataValue, true);
                currentModel.setDocumentChanged();
            }
        }
    }

    /**
     * Gets the metadata from the saved model, if possible. This can be null. This should not
     * be saved, but instead requested again.
     *
     * @return the meta-tag object in the passed document model if it exists and the system
     *         is set up correctly, null if not the case.
     */
    public WmiMetatag getMetatag(WmiMathDocumentModel currentModel) {
        WmiMetatag toReturn = null;
        WmiWorksheetFileDocMetatag metatagCommand = getMetatagCommand();

        if ( (metatagCommand != null) && (currentModel != null) ) {
            toReturn = metatagCommand.getDocMetaTag(currentModel);
        }
        return toReturn;
    }

    /**
     * Internal helper, gets the command class that can be used to read and write metadata.
     *
     * @return the command, can return null if the system is not set up properly
     */
    private WmiWorksheetFileDocMetatag getMetatagCommand() {
        // Only a File.Properties command of the metatag type is usable; any other command leaves
        // this null.
        if (metadataCommand == null) {
            WmiCommand command = WmiCommand.getCommandInstance("File.Properties");
            if (command instanceof WmiWorksheetFileDocMetatag) {
                metadataCommand = (WmiWorksheetFileDocMetatag) command;
            }
        }
        return metadataCommand;
    }

    /**
     * @return the worksheet document model if it exists, null otherwise
     */
    public WmiMathDocumentModel getDocModel() {
        WmiMathDocumentModel toReturn = null;
        WmiMathDocumentView currentView = getDocView();
        if (currentView != null) {
            WmiModel tempModel = currentView.getModel();
            if (tempModel instanceof WmiMathDocumentModel) {
                toReturn = (WmiMathDocumentModel) tempModel;
            }
        }
        return toReturn;
    }

    /**
     * Get the active worksheet view, if there is one.
     *
     * @return the current worksheet view
     */
    private WmiMathDocumentView getDocView() {
        WmiWorksheetView toReturn = null;

        // Only frame windows supply a view. For any other window, reads return defaults and writes
        // do nothing.
        WmiWorksheetWindow currentSheet = WmiWorksheet.getInstance().getActiveWorksheet();

        if (currentSheet instanceof WmiWorksheetFrameWindow) {
            WmiWorksheetFrameWindow currentWindow = (WmiWorksheetFrameWindow) currentSheet;

            if ( (currentWindow != null) && (currentWindow.getActiveView() != null) ) {
                toReturn = currentWindow.getActiveView();
            }
        }

        return toReturn;
    }
}
