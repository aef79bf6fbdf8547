/*
 * Provides shared behaviour for save-style file choosers. It sets a localized dialog title and can
 * check whether a target file is writable, with optional error dialogs and an overwrite prompt. It
 * also appends the selected save filter's extension, reports names already open in the
 * application, and keeps Windows shortcuts out of the file-name field. canWrite is static and
 * needs no chooser instance. Subclasses supply getResourcePath, which getResource reads.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

public abstract class MapleFileWriteChooser extends MapleFileChooser {
	protected static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";
	
	/**
	 * getResource runs here inside the superclass constructor, so a subclass's getResourcePath
	 * executes before that subclass's own field initializers and must not depend on them; a
	 * missing key leaves the title null.
	 */
	protected MapleFileWriteChooser(String titleKey) {
		super();
        setDialogTitle(getResource(titleKey));
	}
    
    /**
     * Returns true only when every check passes: an existing ancestor directory, a writable file
     * if it exists, a confirmed overwrite when prompting, and a successful trial open for writing.
     * It may create missing parent directories and a temporary empty file on the way.
     */
    public static boolean canWrite(File file, boolean showError, boolean promptForOverwrite) {
        // Test if we can write to this file.  If it doesn't exist, we test
        // to see if we have permission to create the file.
        File parent = file.getParentFile();

        if (parent != null) {
            // Climbs to the nearest existing ancestor: for /a/b/c.txt where only /a exists, parent
            // ends at /a; the loop stops at a root, which fails the next check if that root does
            // not exist.
            while (!parent.exists() && parent.getParentFile() != null) {
                parent = parent.getParentFile();
            }
            
            if (!parent.exists()) {
                if (showError) {
                    WorksheetDialog.showError("File_Write", "No_Write_Permission", null, StringTools.getResourceBundle(RESOURCES));
                }
                return false;
            }
        }
        
        if (file.exists() && !file.canWrite()) {
            if (showError) {
                WorksheetDialog.showError("File_Write", "Read_Only", null, StringTools.getResourceBundle(RESOURCES));
            }
            return false;
        }

        if (file.exists() && promptForOverwrite) {
            int action = WorksheetDialog.showMessage(
                                    "File_Save",
                                    "Overwrite",
                                    file.getName(),
                                    2,
                                    2,
                                    StringTools.getResourceBundle(RESOURCES));
            
            // Any result other than 0 counts as declining the overwrite.
            if (action != 0) {
                return false;
            }
        }

        parent = file.getParentFile();
        
        if (parent != null && !parent.exists()) {
            try {
                // The result of mkdirs is not checked; a failure surfaces when the FileWriter
                // below cannot open the file.
                parent.mkdirs();
            }
            catch (Exception e) {
                // No write permission
            }
        }
        
        try {

            // We have to remove the file if we just created it
            // to test if we have write permission.
            boolean delete = !file.exists();

            // Append mode for an existing file means the trial open does not truncate its
            // contents.
            FileWriter fw = new FileWriter(file.getAbsolutePath(), file.exists());
            fw.flush();
            fw.close();
            
            // Only the trial file is removed; directories made by mkdirs above stay in place.
            if (delete) {
                file.delete();
            }
        }
        catch (IOException e) {
            if (showError) {
                WorksheetDialog.showError("File_Write", "Failed_Write", file.getName(), StringTools.getResourceBundle(RESOURCES));
            }
            return false;
        }
        
        return true;
    }
    
    protected abstract String getResourcePath();

    public String getResource(String key) {
        String value = null;

        // Only a missing key is absorbed below, giving null.
        ResourceBundle bundle = ResourceBundle.getBundle(getResourcePath(), Locale.getDefault());
        try {
        	value = (bundle != null) ? bundle.getString(key) : null;
        }
        catch (MissingResourceException e) {
            //resource doesn't exist
        }

        return value;
    }
    
    // Ensure that the file name ends in the extension of the selected save filter.
    protected File appendExtension(File file) {
        File doubleCheck = file;
        // An existing file is returned unchanged, even without the filter's extension.
        if (!file.exists()) {
            FileFilter filter = getFileFilter();
            if (filter instanceof WorksheetFileSaveFilter) {
                WorksheetFileSaveFilter worksheetFilter = (WorksheetFileSaveFilter)filter;
                String fileExtension = WorksheetFileSaveFilter.getFileExtension(file);
                String expectedExtension = worksheetFilter.getFilterExtension();
                // Exact string comparison: if the filter extension is mw, a new file named notes
                // becomes notes.mw, and notes.txt becomes notes.txt.mw.
                if (fileExtension == null || !fileExtension.equals(expectedExtension)) {
                    String newFileName = file.getAbsolutePath() + "." + worksheetFilter.getFilterExtension();
                    doubleCheck = new File(newFileName);
                    // Keeps the chooser's selection in step with the returned file.
                    setSelectedFile(doubleCheck);
                }
            }
        }
        return doubleCheck;
    }
    
    protected boolean isFileOpen(String fileName, boolean showError) {
        boolean answer = false;
        if (MapleApp.getInstance().isFileOpen(fileName)) {
            if (showError) {
                WorksheetDialog.showError("File_Write", "Write_To_Open_File", null, StringTools.getResourceBundle(RESOURCES));
            }
            answer = true;
        }
        return answer;
    }

    /*
     * This method will ensure the selected file name field is never set to a Windows shortcut.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue){
        // Only selection-change events carrying a shortcut are intercepted; the name field is
        // cleared and the event is not forwarded, so listeners never see that selection.
        if (propertyName != null && propertyName.equals("SelectedFileChangedProperty")){
            if (newValue instanceof File){
                if (isWindowsShortcut((File)newValue)){
                    FileChooserUI fileChooserUI = getUI();
                    if (fileChooserUI instanceof BasicFileChooserUI){
                        ((BasicFileChooserUI)fileChooserUI).setFileName(null);
                    }
                    return;
                }
            }
        }
        super.firePropertyChange(propertyName, oldValue, newValue);
    }
}
