package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.mathdoc.io.ModelWriter;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.util.PathFileWriter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.AutosaveManager;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.TargetRecord;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.io.classic.ClassicWriter;
import com.tallezo.worksheet.io.standard.WorksheetXmlWriter;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Command which saves the file to its 'current filename'.  If the file doesn't
 * yet have a name, then the SaveAs command is employed to work out the file
 * path.
 *
 */
public class WmiWorksheetFileSave extends WmiWorksheetFileSaveAs {

    /**
     * Lets subclasses reuse the save logic under a different command id.
     */
    protected WmiWorksheetFileSave(String commandUID) {
        super(commandUID);
    }

    public WmiWorksheetFileSave() {
        this("File.Save");
    }

    /**
     * Saves the worksheet to its default path -- if one exists.
     * @param documentView the view which we are saving
     * @return <code>true</code> if the worksheet path exists, and the
     * file was written to disk.
     */
    protected boolean save(WmiWorksheetView documentView) throws NoReadAccessException {

        // This value will only be null if we the file hasn't been previously saved.
        String path = documentView.getViewFilePath();

        boolean success = false;
        // we only want to perform these tasks if there's a pre-existing
        // path.
        if (path != null) {

            // Reuses the save-as command's writer but skips its file chooser by writing straight
            // to the known path. autosaving is false, so on the Mac the classic-format warning and
            // the error reporting still apply.
            WmiWorksheetFileWriteCommand saveCommand = createSaveAsCommand(documentView);
            success = saveCommand.saveToPath(path, false);
        }

        // endUpdate runs only after a successful write; a failed or skipped save leaves the
        // model's update state as it was.
        if (success) {
            
            DocumentModel modelToSave = (DocumentModel) documentView.getModel();
            if (modelToSave != null) {
                modelToSave.endUpdate();
            }

        }

        return success;
    }

    protected WmiWorksheetFileWriteCommand createSaveAsCommand(WmiWorksheetView worksheetView)
    {
        // Only the Mac gets this custom save-as command; other platforms use the superclass
        // version.
        if (RuntimePlatform.isMac())
        {
            WmiWorksheetFileWriteCommand saveCommand = new WmiWorksheetFileWriteCommand("Save_As", worksheetView) 
            {
                private ExtensionFileFilter classicFilter = null; 
                private ExtensionFileFilter worksheetFilter = null;
    
                // Runs only after a successful user save. It updates the recent files, the
                // remembered directory, the backup, the file format, the manager's name and path,
                // and the target record, in that order.
                private void afterSaveAs(String path) 
                {
                    RecentFileList.addFile(path);
    
                    File f = new File(path);
                    String fileName = f.getName();
                    // Keeps the trailing separator: "/a/b/x.mw" gives "/a/b/".
                    String directory = path.substring(0, (path.length() - fileName.length()));
    
                    WorksheetApplication app = WorksheetApplication.getInstance();
                    PreferenceStore s = app.getPreferenceStore();
                    if (s != null) 
                    {
                        // The stored directory becomes the chooser's starting folder in
                        // chooseFile.
                        s.setProperty("Files", "Save As", directory, true);
                        AutosaveManager autoSavetest = app.getAutosaveManager();
                        if(autoSavetest!= null)
                        {
                            autoSavetest.removeBackup(view);
                        }
                    }
    
                    int formatCode = getFormatCode();
                    // Any code other than 1 (classic) is stored as 0 (standard).
                    if (formatCode == 1) 
                    {
                        view.setFileFormat(formatCode);
                    } 
                    else 
                    {
                        view.setFileFormat(0);
                    }
    
                    // Tell the worksheet manager that the file path has changed
                    WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();
                    if (manager != null) 
                    {
                        manager.setViewNameAndPath(view, fileName, f.getAbsolutePath());
                    }
    
                    WorksheetApplication.getInstance().addTargetRecord(new TargetRecord(view, 3));
                }
    
                // 1 for the classic format, 0 for the standard format
                private int getFormatCode() 
                {
                    int format = 0;
                    // The filters are compared by identity, so any filter other than
                    // classicFilter, including an all-files filter, gives the standard format.
                    if (getFileFilter() == classicFilter) 
                    {
                        format = 1;
                    }
                    return format;
                }
    
                // Returns the extension without the dot: "mw" or "mws".
                private String getExtension() 
                {
                    int formatCode = getFormatCode();
                    String result = "mw";
                    if (formatCode == 1) 
                    {
                        result = "mws";
                    }
    
                    return result;
                }
    
                private ModelWriter createWriter(boolean autosaving) 
                {
                    int formatCode = getFormatCode();
                    AbstractModelWriter writer = null;
                    if (formatCode == 1) 
                    {
                        writer = new ClassicWriter();
                    } 
                    else 
                    {
                        WorksheetXmlWriter xmlWriter = new WorksheetXmlWriter();
                        // Autosave writes use a different depth from user saves.
                        xmlWriter.setDepth(autosaving ? 0 : 2);
                        writer = xmlWriter;
                    }
    
                    return writer;
                }
    
                // get the file home directory from the preference store
                protected boolean chooseFile(Component parent, String path) 
                {
                    PreferenceStore s = WorksheetApplication.getInstance().getPreferenceStore();
                    if (s != null) 
                    {
                        // This directory is the one afterSaveAs stored.
                        String fileName = s.getProperty("Files", "Save As", true);
                        if (fileName != null && fileName.length() > 0) 
                        {
                            setCurrentDirectory(new File(fileName));
                        }
                    }
    
                    // strip off the preferred extension so that it doesn't
                    // show up in the chooser
                    if (path != null) 
                    {
                        // The extra 1 drops the dot: "/d/a.mw" becomes "/d/a". A path ending in
                        // "mws" does not end in "mw", so it reaches the second branch: "/d/a.mws"
                        // becomes "/d/a".
                        if (path.endsWith("mw")) 
                        {
                            path = path.substring(0, path.length() - "mw".length() - 1);
                        } 
                        else if (path.endsWith("mws")) 
                        {
                            path = path.substring(0, path.length() - "mws".length() - 1);
                        }
    
                        // set the default path 
                        setSelectedFile(new File(path));
                    }
    
                    int returnVal = showSaveDialog(parent);
                    // Only an approved dialog counts; cancel or an error returns false.
                    return (returnVal == JFileChooser.APPROVE_OPTION);
                }
    
                protected boolean saveToPath(String path, boolean autosaving) throws NoReadAccessException 
                {
                    boolean result = false;

                    // If we are saving the file, and we are in Classic format, then 
                    // warn the user if there is data that will be lost.
                    if (!autosaving && getFormatCode() == 1) 
                    {
                        MapleDialog dialog = new MapleDialog(getParentComponent());
                        dialog.setTitle("File_Save");
                        dialog.setMessage("Classic_Save");
                        dialog.setMessageType(105);
                        dialog.setButtonType(1);

                        int reply = dialog.showAndGetResult();
                        if (reply != 0) 
                        {
                            // Don't save unless yes was clicked.
                            return false;
                        }
                    }

                    if (confirmWrite(new File(path), !autosaving, false)) 
                    {
                        ImportErrorLog errorLog = null;
                        try 
                        {
                            PathFileWriter pathFileWriter = new PathFileWriter(path);
                            ModelWriter writer = createWriter(autosaving);
                            // Autosaves get no error log, so writer errors during an autosave
                            // never raise the problem dialog.
                            if (!autosaving) 
                            {
                                errorLog = new ImportErrorLog();
                                writer.setErrorLog(errorLog);
                            }
                            // writeDocument returns 0 on success.
                            result = (WmiWorksheetFileWriteCommand.writeDocument(document, writer, pathFileWriter) == 0);
                        } 
                        catch (IOException e) 
                        {
                            result = false;
                        }

                        // Autosaves skip afterSaveAs, so they never change the recent list, path,
                        // format or backup.
                        if (!autosaving && result) 
                        {
                            afterSaveAs(path);
                        }

                        boolean hasErrors = false;
                        if (errorLog != null) 
                        {
                            hasErrors = errorLog.hasErrors();
                        }

                        // Import errors raise the dialog even after a successful write; a failed
                        // autosave stays silent.
                        if (hasErrors || (!autosaving && !result)) 
                        {
                            MapleDialog mapleDialog = new MapleDialog(getParentComponent());
                            mapleDialog.setTitle("File_Save");
                            mapleDialog.setMessage("Save_Problem");
                            mapleDialog.setMessageType(102);
                            mapleDialog.show();
                        }
                    }

                    return result;
                }
    
                protected void initClassicFilter(boolean allowAll) 
                {                
                    classicFilter = new ExtensionFileFilter("mws", "Maple Classic Worksheet");
                    addChoosableFileFilter(classicFilter);
                    // With allowAll true, as in both calls below, the selected filter is left
                    // unchanged.
                    if (!allowAll && worksheetFilter != null) 
                    {
                        setFileFilter(worksheetFilter);
                    }
                }
    
                protected void initWorksheetFilter(boolean allowAll) 
                {
                    worksheetFilter = new ExtensionFileFilter("mw", "Maple Worksheet");
                    addChoosableFileFilter(worksheetFilter);
                    if (!allowAll && classicFilter != null) 
                    {
                        setFileFilter(classicFilter);
                    }
                }

                protected boolean validateFile(File f) 
                {
                    // add the extension unless the file is the file of the current window
                    String filePath = view.getViewFilePath();
                    // Re-saving under the window's own file keeps that exact name; any other name
                    // gets the selected extension.
                    if (filePath == null || !filePath.equals(f.getAbsolutePath())) 
                    {
                        f = addExtension(f, getExtension());
                    }

                    // the file may not be open in another window
                    WorksheetManagerApi worksheetManager = WorksheetApplication.getInstance().getWorksheetManager();
                    // A file open in another window is refused unless it is this view's own file.
                    boolean result = !worksheetManager.hasWindow(f.getAbsolutePath())
                            || f.getAbsoluteFile().toString().equals(view.getViewFilePath());
                    if (!result) 
                    {
                        reportFileInUse();
                    } 
                    else 
                    {
                        result = confirmWrite(f, true, true);
                        // Acquire a read lock on the model while saving.
                        if (result && !ModelLock.acquireRead(view.getModel(), false)) 
                        {
                            result = false;
                        }
                        else if (result) 
                        {
                            try 
                            {
                                if (!saveToPath(f.getAbsolutePath(), false)) 
                                {
                                    result = false;
                                }
                            } 
                            catch (Exception e) 
                            {
                                ExceptionDialog.report(e);
                            } finally 
                            {
                                ModelLock.releaseRead(view.getModel());
                            }
                        }
                    }
                    return result;
                }
            };
            
            // Set the initial format to be used by the JFileChooser
            if (worksheetView.getFileFormat() == 1) 
            {
                saveCommand.initClassicFilter(true);
            } 
            else 
            {
                saveCommand.initWorksheetFilter(true);
            }

            return saveCommand;
        }

        return super.createSaveAsCommand(worksheetView);
    }


    /**
     * Performs a save on the current worksheet
     */
    public void execute(ActionEvent ev) throws NoReadAccessException {
        WmiWorksheetView worksheetView = (WmiWorksheetView) findDocumentView(ev);

        if (worksheetView != null) {
            
            // protected worksheets (format 10) are saved with saveAs
            if ((worksheetView.getViewFilePath() != null) && (worksheetView.getFileFormat() != 10)) {
                save(worksheetView);
            } else {
                // use saveAs if the path hasn't been defined
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        saveAs(worksheetView);
                    }
                });
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Saves the associated Worksheet.
     * @param view the view to save
     */
    public void saveDocument(WmiView view) {
        if (view != null) {
            WmiWorksheetView documentView = (WmiWorksheetView) view.getDocumentView();
            ModelNode documentModel = documentView.getModel();

            // Acquire a read lock on the model while saving.
            ModelLock.acquireRead(documentModel, true);
            try {
                if (documentView.getViewFilePath() == null) {
                    // use saveAs if path is not defined
                    saveAs(documentView);
                } else {
                    save(documentView);
                }
            } catch (NoReadAccessException e) {
                // report catastrophic failures
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(documentModel);
            }
        }
    }

    /**
     * Check if user should be given a save option before some action e.g. load.
     * We give the user the save option if:-
     * <p>
     *   a) The worksheet has never been saved (i.e. no file to save it to)
     * OR
     *   b) The worksheet has unsaved changes and checkModified is true
     * 
     * @return true if the worksheet has a file and the user did not cancel
     */
    public boolean confirmSave(WmiWorksheetView view, boolean checkModified, String message)
        throws NoReadAccessException
    {
        // See if the view is new
        boolean hasBeenSaved = (view.getViewFilePath() != null);
        boolean userCancel = false;
        WorksheetModel model = (WorksheetModel) view.getModel();

        // Get the view name
        WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();
        WorksheetWindow windowForView = manager.findWindowForView(view);

        // We will prompt the user to save if the view has no path name
        // OR if the model has unsaved changes and checkModified is true
        if (!hasBeenSaved || (checkModified && model.isModified()))
        {
            String viewName = ""; // Default so that no Nulls appear in the dialog message
            if (windowForView != null)
            {
                viewName = windowForView.getView().getViewName();
            }

            // message passed in gives the prompt text to suit the caller. 
            MessageDialog messageDialog = new MessageDialog("com.tallezo.worksheet.controller.file.resources.File");
            messageDialog.setTitle("File_Save");
            messageDialog.setMessage(message, viewName);
            messageDialog.setMessageType(105);
            messageDialog.setButtonType(6);
            int result = messageDialog.showAndGetResult();

            switch (result)
            {
                // Result 2 saves through execute. Any other result counts as a cancel and makes
                // confirmSave return false.
                case 2:
                    if (view.getViewFilePath() == null) {
                        saveAs(view);
                    } else {
                        execute(new ActionEvent(view, 0, null));
                    }

                    // The save was cancelled if the worksheet still has no path
                    userCancel = (view.getViewFilePath() == null);
                    hasBeenSaved = !userCancel;
                    break;

                default:
                    userCancel = true;
                    break;
            }
        }

        // A saved, unmodified worksheet returns true without a prompt; a never-saved one returns
        // true only if the save leaves it with a path.
        return (hasBeenSaved && !userCancel);

    }

}
