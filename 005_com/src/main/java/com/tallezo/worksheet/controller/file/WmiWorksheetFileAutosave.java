/*
 * Autosave command: it writes the document model of the event's view to a backup file and records
 * that file in the application properties under a slot number taken from the event id.
 * performAutosave picks the name: the backup already recorded for the slot, one derived from the
 * view's file path, or an untitled name in the user path. New names are made unique by
 * getUniqueName, and a failed first write is retried under the user path. doAutosave writes
 * through a ".sav" temporary file, and writeToIni stores the name and lists the slot in
 * BackupList.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.PlatformInfo;
import com.tallezo.worksheet.application.WmiAutosaveManager;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

public class WmiWorksheetFileAutosave extends WmiWorksheetFileWriteCommand {

    private static final long serialVersionUID = 0L;

    /**
     * Backup names end in this suffix followed by DEFAULT_EXTENSION; for example "calc" becomes
     * "calc_MAS.bak", and performAutosave strips these eight characters from a stored name.
     */
    public static final String DEFAULT_SUFFIX = "_MAS";

    public static final String DEFAULT_EXTENSION = ".bak";

    public static final String COMMAND_NAME = "File.Autosave";

    public WmiWorksheetFileAutosave() {
        super(COMMAND_NAME);
    }

    protected WmiWorksheetFileAutosave(String name) {
        super(name);
    }

    /**
     * Saves only when the application properties table exists, then writes the whole table to the
     * platform properties file path.
     */
    protected void writeToIni(final String fileName, int retries) {
        // Write to the properties table
        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        WmiWorksheetProperties properties = worksheet.getProperties();
        if (properties != null) {
            updateProperties(fileName, retries, properties);
            properties.save(WmiPlatformFileTools.getPropertiesFilePath());
        }
    }

    /**
     * Stores fileName under the key "BackupSave" plus the slot number and makes sure the slot
     * appears once in the comma-separated BackupList. For example, with "1,3" slot 2 gives
     * "1,3,2", while slot 3 leaves it unchanged; a missing list becomes just the slot number.
     */
    protected void updateProperties(final String fileName, int retries, WmiWorksheetProperties properties) {
        properties.setProperty("Files", "BackupSave" + retries, fileName, true);
        String backupList = properties.getProperty("Files", "BackupList", true);
        String retryStr = String.valueOf(retries);
        if (backupList != null) {
            String[] retryListArray = backupList.split(",");

            boolean exists = false;
            for (int i = 0; i < retryListArray.length; i++) {
                // Stops scanning as soon as a match has been found.
                if (exists) break;
                exists = retryStr.equals(retryListArray[i]);
            }
            // Add the retryStr to the list of available retries
            if (!exists) {
                if (retryListArray.length > 0) {
                    backupList = backupList + "," + retryStr;
                    properties.setProperty("Files", "BackupList", backupList, true);
                }
                else {
                    backupList = retryStr;
                    properties.setProperty("Files", "BackupList", backupList, true);
                }
            }
        }
        else {
            backupList = retryStr;
            properties.setProperty("Files", "BackupList", backupList, true);
        }
    }

    /**
     * Picks the backup name for the slot and writes it; nothing happens without properties. The
     * chosen name is recorded for the slot whether or not the write succeeded.
     */
    protected void performAutosave(WmiMathDocumentModel model, int retries, String viewFilePath, final int unsavedViewNumber, WmiWorksheetProperties properties)
        throws WmiNoReadAccessException
    {
        if (properties != null) {
            String fileName = properties.getProperty("Files", "BackupSave" + retries, true);

            String saveName;
            if (fileName != null) {
                // A name already recorded for this slot is overwritten in place, without a
                // uniqueness check.
                saveName = fileName;
                if (!doAutosave(model, saveName)) {
                    //The backup attempt failed, try again
                    //Create an alternate name and save that one instead
                    saveName = getUniqueName(PlatformInfo.getUserPath() + new File(saveName.substring(0, saveName.length() - (WmiWorksheetFileAutosave.DEFAULT_SUFFIX.length() + WmiWorksheetFileAutosave.DEFAULT_EXTENSION.length()))).getName());
                    doAutosave(model, saveName);
                }
            }
            else if (viewFilePath != null) {
                String baseName = viewFilePath;
                int extensionIndex = viewFilePath.lastIndexOf('.');
                // Only a dot after position zero counts as an extension, so "dir/calc.mw" gives
                // the base "dir/calc" and the first candidate "dir/calc_MAS.bak".
                if (extensionIndex > 0) {
                    baseName = viewFilePath.substring(0, extensionIndex);
                }
                saveName = getUniqueName(baseName);
                if (!doAutosave(model, saveName)) {
                    //The backup attempt failed, try again
                    //Create an alternate name and save that one instead
                    saveName = getUniqueName(PlatformInfo.getUserPath() + new File(baseName).getName());
                    doAutosave(model, saveName);
                }
            }
            else {
                // Unsaved documents use "untitled" plus the autosave manager's number, in the user
                // path.
                saveName = getUniqueName(PlatformInfo.getUserPath() + "untitled" + unsavedViewNumber);
                doAutosave(model, saveName);
            }

            if (saveName != null) {
                writeToIni(saveName, retries);
            }
        }
    }

    /**
     * Holds the WmiWorksheetFileSaveAs class lock, so it never overlaps other code that
     * synchronizes on that class. It writes only when canAutoSave approves the target. It returns
     * true only if the write to the ".sav" file and the rename both succeed, and only then marks
     * the model autosaved. An IOException leaves the result false.
     */
    protected boolean doAutosave(WmiMathDocumentModel model, String fileString) throws WmiNoReadAccessException {
        synchronized (WmiWorksheetFileSaveAs.class) {
            boolean successfulWrite = false;

            if (model != null && fileString != null) {
                if (WmiFileWriteChooser.canAutoSave(new File(fileString))) {
                    try {
                        File tmpFile = new File(fileString + ".sav");
                        WmiFileWriter tmpFileWriter = new WmiFileWriter(tmpFile);
                        WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
                        formatter.enableRTableSave(0);
                        // A zero return from writeToFile counts as success; renameFile receives
                        // that result together with the final name and the temporary file.
                        successfulWrite = (writeToFile(model, formatter, tmpFileWriter) == 0);
                        successfulWrite = WmiWorksheetFileSaver.renameFile(successfulWrite, fileString, tmpFile);
                    }
                    catch (IOException ioe) {
                    }
                }
                if (model != null && successfulWrite) {
                    model.documentAutosaved();
                }
            }

            return successfulWrite;
        }
    }

    /**
     * Tries the name plus the suffix and extension, then inserts 0, 1, 2 and so on before the
     * suffix until no file exists. For example, with calc_MAS.bak and calc0_MAS.bak present, it
     * returns calc1_MAS.bak.
     */
    private String getUniqueName(String fileName) {
        String uniqueFileName = fileName + WmiWorksheetFileAutosave.DEFAULT_SUFFIX + WmiWorksheetFileAutosave.DEFAULT_EXTENSION;
        File f = new File(uniqueFileName);
        int countValue = 0;
        while (f.exists()) {
            // increase the filename value until is no longer exists.
            uniqueFileName = fileName + countValue + WmiWorksheetFileAutosave.DEFAULT_SUFFIX + WmiWorksheetFileAutosave.DEFAULT_EXTENSION;
            f = new File(uniqueFileName);
            countValue++;
        }
        return uniqueFileName;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException {
        // This command doesn't start the kernel.
        // Get the view, model, and worksheet we're operating on.
        WmiWorksheetView view = (WmiWorksheetView) this.getDocumentView(e);
        // The event id carries the backup slot number.
        int retries = e.getID();
        if (view != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
            WmiAutosaveManager manager = WmiWorksheet.getInstance().getAutosaveManager();
            int unsavedViewNumber = 0;
            if (manager != null) {
                // Views without a file path are numbered by the autosave manager; without a
                // manager the number stays 0.
                unsavedViewNumber = manager.getFileNumber(view);
            }
            WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
            performAutosave(model, retries, view.getViewFilePath(), unsavedViewNumber, properties);
        }
        else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Determines if the autosave command should be enabled.
     *
     * @return true if the specified view is not null; otherwise, false is returned
     */
    public boolean isEnabled(WmiView view)
    {
        return (view != null);
    }
}
