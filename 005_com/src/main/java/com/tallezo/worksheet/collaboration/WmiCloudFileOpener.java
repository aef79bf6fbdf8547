/*
 * Opens documents fetched from the cloud in worksheet views and stamps cloud metadata onto them.
 * Both public entry points hop onto the Swing event thread when needed. openFileString loads
 * document text, decoding it first when the doc type is gzip-mw, and openFile loads workbook files
 * and then saves the workbook back to the same path. loadFileIntoView records the message id,
 * version, author, folder and URL through WmiCloudMetadata, and shows a notice when no view was
 * opened.
 */
package com.tallezo.worksheet.collaboration;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudResources;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiSaveWorkbook;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class WmiCloudFileOpener {

    /**
     * Fixed at construction; getLoadedContents picks the loader overload by it.
     */
    private final boolean isPlayer;

    public WmiCloudFileOpener(boolean isPlayer) {
        this.isPlayer = isPlayer;
    }

    /**
     * Runs at once when already on the event thread. Otherwise it queues the work with invokeLater
     * and returns before the document is open.
     */
    public void openFileString(final String fileToLoad, final Message message, final String folderName, final String urlAttributeText) {
        // Open file on EDT
        if (SwingUtilities.isEventDispatchThread()) {
            openFileStringOnEDT(fileToLoad, message, folderName, urlAttributeText);
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    openFileStringOnEDT(fileToLoad, message, folderName, urlAttributeText);
                }
            };
            SwingUtilities.invokeLater(r);
        }
    }

    public void openFile(final File fileToLoad, final Message message, final String folderName, final String urlAttributeText) {
        if (SwingUtilities.isEventDispatchThread()) {
            openFileOnEDT(fileToLoad, message, folderName, urlAttributeText);
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    openFileOnEDT(fileToLoad, message, folderName, urlAttributeText);
                }
            };
            SwingUtilities.invokeLater(r);
        }
    }

    private void openFileStringOnEDT(String fileToLoad, Message message, String folderName, String urlAttributeText) {
        assert(SwingUtilities.isEventDispatchThread());

        List<WmiMathDocumentView> views = new ArrayList<WmiMathDocumentView>();

        // Only the doc type gzip-mw goes through decodeGZIP; any other type, including null, is
        // loaded as given.
        if ("gzip-mw".equals(message.getDocType())) {
            views.add(getLoadedContents(decodeGZIP(fileToLoad)));
            loadFileIntoView(views, message, folderName, urlAttributeText);
        } else {
            views.add(getLoadedContents(fileToLoad));
            loadFileIntoView(views, message, folderName, urlAttributeText);
        }
    }

    private void openFileOnEDT(final File fileToLoad, final Message message, final String folderName, final String urlAttributeText) {
        assert(SwingUtilities.isEventDispatchThread());

        final ArrayList<WmiMathDocumentView> views = new ArrayList<WmiMathDocumentView>();
        if ("Workbook".equals(message.getDocType()) || "Workbook64".equals(message.getDocType())) {
            // When the loader calls back, the workbook's views are gathered by its name and
            // stamped. If no client instance is found the list stays empty, so loadFileIntoView
            // shows the not-opened notice.
            WmiWorksheetFileOpen.loadWorkbookFile(fileToLoad, true, successful -> {
                WmiWorkbookClient workbookClient = null;
                try {
                    workbookClient = WmiWorkbookClient.getInstanceFromExistingWorkbook(fileToLoad);
                    views.addAll(WmiWorkbookUtil.getViewsForWorkbook(workbookClient.getName()));
                } catch (WmiWorkbookClient.InstanceNotFoundException e) {
                    WmiConsoleLog.error("Could not get workbook instance for " + fileToLoad);
                }
                loadFileIntoView(views, message, folderName, urlAttributeText);
                if (workbookClient != null) {
                    // Writes the workbook, with the metadata just set, back to the file it was
                    // loaded from; the failure handler shows a dialog naming the workbook file.
                    WmiSaveWorkbook wmiSaveWorkbook = new WmiSaveWorkbook(workbookClient.getName(), fileToLoad.getAbsolutePath(), null, workbookFilename -> {
                        WmiMessageDialog failedDialog = new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
                        failedDialog.setTitle("File_Save");
                        failedDialog.setMessage("Workbook_Save_Problem", workbookFilename);
                        failedDialog.setMessageType(102);
                        failedDialog.setVisible(true);
                    });
                    wmiSaveWorkbook.execute();
                }
            });
        }
    }

    /**
     * Handler for loading the specified response into the current view.
     * Sets the message id and version in the current view for later use.
     */
    private void loadFileIntoView(List<WmiMathDocumentView> views, Message message, String folderName, String urlAttributeText) {
        boolean opened = false;

        // A null message or an empty view list leaves opened false and ends in the notice.
        if (message != null) {
            for (WmiMathDocumentView currentView : views) {
                opened = true;
                currentView.setMessageId(message.getId());
                currentView.setMessageVersion(message.getVersion());

                WmiWorksheetManager mgr = WmiWorksheet.getInstance().getWorksheetManager();
                // Workbook documents keep their names. Other documents are renamed after the
                // message comment, which relies on the cast to WmiWorksheetView holding for them.
                if (mgr != null && !"Workbook".equals(message.getDocType()) && !"Workbook64".equals(message.getDocType())) {
                    WmiWorksheetView worksheetView = (WmiWorksheetView)currentView;
                    mgr.updateViewNameAndPath(worksheetView, message.getComment(), null);
                }

                // WmiCloudMetadata reads and writes through the active worksheet view rather than
                // currentView, so these values land on whichever document is active when this
                // runs.
                WmiCloudMetadata metadata = new WmiCloudMetadata();
                metadata.setDocIdMetadata(message.getId());
                // Default to version 1 if no version is specified
                metadata.setVersionMetadata( (message.getVersion() == null) ? 1 : message.getVersion() );
                // setMetadata skips null values, so a null author, folder or URL leaves that entry
                // as it was.
                metadata.setMetadata("X-CloudXId", message.getAuthorId());
                metadata.setMetadata("X-CloudGroup", folderName);
                metadata.setMetadata("X-CloudURL", urlAttributeText);
            }
        }
        if (!opened) {
            WmiMessagePanel.showInformation(WmiCloudResources.DOCUMENT_NOT_OPENED_MESSAGE, WmiCloudResources.DOCUMENT_NOT_OPENED_MESSAGE);
        }
    }

    /**
     * Base64-decodes contents and reads the bytes as UTF-8; when Base64.decode returns null, the
     * input string is returned unchanged.
     */
    public static String decodeGZIP(String contents) {
        // Default to using the original content if decode fails;
        // Base64.decode returns null if decoding fails
        String decodedCompressedContent = contents;

        byte[] decoded = Base64.decode(contents);
        if (decoded != null) {
            try {
                decodedCompressedContent = new String(decoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Do nothing, should never occur
            }
        }
        return decodedCompressedContent;
    }

    /**
     * Player mode uses the five-argument loader overload with its extra flags; otherwise the
     * three-argument one is used.
     */
    private WmiMathDocumentView getLoadedContents(String contents) {
        if (isPlayer) {
            return WmiWorksheetFileLoader.loadContents(contents, false, true, true, false);
        } else {
            return WmiWorksheetFileLoader.loadContents(contents, false, true);
        }
    }

}
