package com.tallezo.util;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * MapleFileChooser is an enhanced file chooser that bypasses the Swing
 * GUI file chooser if the runtime environment is OS X, using the native
 * AWT file dialog instead.
 * <p>
 * In addition, this class also adds limited support for the Windows shortcut
 * file format. In particular, Windows shortcuts can now be treated as selectable
 * files in the file chooser dialogs.
 * 
 */
public class MapleFileChooser extends JFileChooser {
    
    /** The Windows Shortcut file extension (".lnk") */
    public static final String WIN_SHORTCUT_EXT = ".lnk";
    
    // TODO: this currently only supports a single selection
    // for Mac OS X... maybe multi-file isn't necessary, though?
    private File macSelectedFile = null;
    
    // Set by approveSelection when the Mac selection passes processApprovedFile.
    private boolean macApproved = false;
    
    /** 
    * Convenience constructor for the MapleFileChooser.
    */
    public MapleFileChooser() {
        super();
    }
    
    /**
     * Convenience constructor for the MapleFileChooser.
     * 
     * @param currentDirectoryPath the path for the file chooser,
     * when it first opens.
     */
    public MapleFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
    }
    
    /**
     * Accepts a Windows File/Directory object, and attempts to retrieve
     * whatever information is stored in the Windows shortcut. Nothing is
     * resolved unless the file passes the isWindowsShortcut(File) check.
     * <p>
     * Only an InvocationTargetException raised by the underlying shell
     * folder call is passed on to the caller; all other failures
     * (ClassNotFound, NoSuchMethod, access problems) are ignored and
     * result in null being returned.
     * 
     * @param shortcutFile - the File object which refers to the windows shortcut
     * @return a file, folder, or Special-Windows-Directory-Location
     *         (e.g. Desktop, MyComputer) which is retrieved from the
     *         shortcutFile selected, or null if it cannot be determined.
     * @throws InvocationTargetException if resolving the shortcut fails.
     *  
     */
    protected static File getWindowsShortcut(File shortcutFile)
        throws InvocationTargetException {

        // Resolution runs only on Windows and only for names ending in .lnk. Every other file
        // returns null without touching the shell classes.
        if (isWindowsShortcut(shortcutFile)) {
            try {
                // Reached by reflection, so on a runtime without this class the
                // ClassNotFoundException below makes the method return null.
                Class classInstance = Class.forName("sun.awt.shell.ShellFolder");
    
                Method method = null;
                Class param = Class.forName("java.io.File");
                Class[] params = { param };
                method = classInstance.getMethod("getShellFolder", params);
                
                Object invoker = null;
                Object args[] = { shortcutFile };
                // getShellFolder is static, so the receiver passed to invoke is null.
                Object shellFolderResult = method.invoke(invoker, args);
                
                // A null parameter array selects the no-argument method, and the null argument
                // array below passes no arguments.
                method = classInstance.getMethod("getLinkLocation", null);
                args = null;
                Object shortcutResult = method.invoke(shellFolderResult, args);
                
                // Any result that is not a File, including null, falls through to return null.
                if (shortcutResult instanceof File) {
                    return (File)shortcutResult;
                }
            } catch (ClassNotFoundException e) {
                
            } catch (NoSuchMethodException e) {
                
            } catch (IllegalAccessException e) {
                // TODO handle this better... most likely a permissions or private issue
            } catch (InvocationTargetException e) {
                // Only failures thrown from inside the shell calls reach the caller.
                // approveSelection treats them as a refusal and keeps the dialog open.
                throw(e);
            } catch (Exception e) {
                
            }
        }
        
        return null;
    }
    
    
    /**
     * @return true if the java.io.File object is a windows shortcut, and the
     * platform is "Windows", otherwise (such as other OS Platforms) always
     * return false.
     */
    public static boolean isWindowsShortcut(File file) {
        boolean isFile = false;
        if (file != null) {
            // The name is lowercased before the test, so ".LNK" matches too. A null file is never
            // a shortcut.
            isFile = (RuntimePlatform.isWindows() && file.getName().toLowerCase().endsWith(WIN_SHORTCUT_EXT));
        }
        return isFile;
    }
    
    /**
     * Process the selection of the file.
     * 
     * @param file  the File that was just selected.
     * @return  true if the File should be accepted as the
     *          selected File.  false otherwise.
     */
    protected boolean processApprovedFile(File file) {
        // Hook for subclasses. Returning false keeps the dialog open, because approveSelection
        // then skips super.approveSelection.
        return true;
    }

    /**
     * Shows the appropriate, AWT 'FileDialog' box tailored for the requested type.
     * <p>
     * The intent of this method is to pass a valid parent. 
     * 
     * @param parent - the parent component of this dialog
     * @param type - either FileDialog.LOAD, or FileDialog.SAVE
     *               indicating whether this is to be a Load or Save dialog.
     * @return 0 if the data entered is valid, 1 or the request is cancelled.
     *         The typical business logic equivalent of this is 
     *         JFileChooser.APPROVE_OPTION, or JFileChooser.CANCEL_OPTION.      
     */
    private int showAwtFileDialog(Component parent, int type) {
        
        // Need to automatically determine the components parent
        if (!(parent instanceof Frame)) {
            // FileDialog needs a Frame owner, so a parent that is not a Frame is replaced by its
            // nearest Frame ancestor.
            parent = SwingUtilities.getAncestorOfClass(Frame.class, parent);
        }
        FileDialog awtFileChooser = new FileDialog((Frame)parent, getDialogTitle(), type);    
        
        // Try to mimic the behaviour of the Swing JFileChooser, if possible.
        if (macSelectedFile != null) {
            // After an earlier selection, the dialog reopens with that file name preset. It uses
            // the current directory if one is set, otherwise the file's own folder.
            File directory = getCurrentDirectory();
            if (directory != null) {
                awtFileChooser.setDirectory(directory.getPath());
            } else {
                awtFileChooser.setDirectory(macSelectedFile.getParent());
            }
            awtFileChooser.setFile(macSelectedFile.getName());
        } else {
            awtFileChooser.setDirectory(getCurrentDirectory().getPath());
        }


        // The filter is captured once, when the dialog opens. A later setFileFilter does not
        // affect this dialog.
        final FileFilter filter = getFileFilter();
        awtFileChooser.setFilenameFilter(new FilenameFilter() {
            /**
             * Tests if a specified file should be included in a file list.
             * 
             * @param  dir the directory in which the file was found.
             * @param  name the name of the file.
             * @return true if and only if the name should be included in the file list; false otherwise.
             */
            public boolean accept(File dir, String name) {
                File file  = new File(dir, name);
                return filter.accept(file);
            }
        });

        // Display the dialog, then close it (no action taken)
        // if nothing is selected.
        awtFileChooser.show();
        // show() blocks until the dialog closes. getFile returns null when the user cancels.
        String filename = awtFileChooser.getFile();
        // Emulate Swing JFileChooser return values.
        int status = JFileChooser.CANCEL_OPTION;
        if (filename != null) {
            status = JFileChooser.APPROVE_OPTION;
            // TODO: don't know if it's best to return dir + filename
            // or the dir and filename separately.  If we go the the
            // multi-file select route, what would be returned?
            macSelectedFile = new File(awtFileChooser.getDirectory() + filename);
            // The chosen folder becomes the current directory, so the next dialog opens there.
            setCurrentDirectory(new File(awtFileChooser.getDirectory()));
            // Runs the same shortcut and processApprovedFile handling as the Swing path.
            macApproved = false;
            approveSelection();
            if (!macApproved) {
                status = JFileChooser.CANCEL_OPTION;
            }
        }

        return status;
    }
    
    /**
     * @see JFileChooser#setSelectedFile(java.io.File)
     */
    public void setSelectedFile(File file) {
        // On the Mac the selection lives only in macSelectedFile, because the Swing chooser is
        // never shown there.
        if (RuntimePlatform.isMac()) {
            macSelectedFile = file;
        } else {
            super.setSelectedFile(file);
        }
    }
    
    /**
     * @see JFileChooser#getSelectedFile()
     */
    public File getSelectedFile() {
        if (RuntimePlatform.isMac()) {
            return macSelectedFile;
        } else {
            return super.getSelectedFile();
        }
    }
    
    /**
     * @see JFileChooser#getSelectedFiles()
     */
    public File[] getSelectedFiles() {
        if (RuntimePlatform.isMac()) {
            // Always a one-element array on the Mac, holding null when nothing is selected.
            return new File[] {macSelectedFile};
        } else {
            return super.getSelectedFiles();
        }
    }
    
    /**
     * @see JFileChooser#showOpenDialog(java.awt.Component)
     */
    public int showOpenDialog(Component parent) {
        int status = 0;
        
        if (RuntimePlatform.isMac()) {
            status = showAwtFileDialog(parent, FileDialog.LOAD);
        } else {
            status = super.showOpenDialog(parent);
        }
        
        return status;
    }
    
    /**
     * @see JFileChooser#showSaveDialog(java.awt.Component)
     */
    public int showSaveDialog(Component parent) {
        int status = 0;
        
        if (RuntimePlatform.isMac()) {
            status = showAwtFileDialog(parent, FileDialog.SAVE);
        } else {
            status = super.showSaveDialog(parent);
        }
        
        return status;
    }
    
    
    /**
     * Overrides the approveSelection method to process the entry
     * and invoke the appropriate extension mechanism.
     */
    public void approveSelection() {
        
        // check if this is windows and a shortcut was specified, if so get the file/directory
        File f = getSelectedFile();
        boolean canContinue = true;
        
        try {
            File valid = getWindowsShortcut(f);
            if (valid != null) {
                // A shortcut to a folder opens that folder in the chooser and clears the
                // selection, instead of approving.
                if (valid.isDirectory()) {
                    canContinue = false;
                    setCurrentDirectory(valid);
                    setSelectedFile(null);
                    rescanCurrentDirectory();
                } else {
                    if (!valid.equals(f)) {
                        setSelectedFile(valid);
                        // Re-read through getSelectedFile so that both the Mac and the Swing
                        // selection storage are honoured.
                        f = getSelectedFile();
                    }
                }
            }
        } catch (InvocationTargetException e) {
            // A failed shortcut lookup leaves the dialog open with nothing approved.
            return;
        }

        if (canContinue) {
            // Do not close the dialog if the approval fails
            boolean continueAfterProcessing = processApprovedFile(f);
            if (continueAfterProcessing) {
                macApproved = true;
                super.approveSelection();
            }
        }
    }

}
