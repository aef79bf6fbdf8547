/*
 * On Mac, the show methods and the get and set selection methods bypass JFileChooser and work
 * through selectedFiles and an AWT FileDialog; on other platforms they defer to the superclass.
 * approveSelection is the gate in both cases. It resolves Windows .lnk files through ShellFolder
 * and opens a linked folder instead of approving. It checks each file with acceptFile and approves
 * only when every file passes. showNativeDialog learns the outcome from selectionApproved, which
 * approveSelection sets.
 */
package com.tallezo.util;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/*
 * File chooser that shows the native AWT file dialog on Mac and resolves
 * Windows shortcut (.lnk) files to their targets.
 */
public class MapleFileChooser extends JFileChooser {
    /**
     * On Mac, the whole selection; null until a file is chosen or set.
     */
    protected File[] selectedFiles = null;
    /**
     * Set by approveSelection when it approves; cleared by showNativeDialog just before calling
     * it.
     */
    private boolean selectionApproved = false;
 
    /**
     * Returns the shortcut's target, or null when file is not a shortcut or the lookup fails. The
     * target comes from ShellFolder.getShellFolder(file).getLinkLocation(), called by reflection.
     * An InvocationTargetException is rethrown unless its cause is a FileNotFoundException whose
     * message starts with "Could not find file ". In that case the rest of the message is taken as
     * the target path; other exceptions are ignored and give null.
     */
    protected static File resolveShortcut(File file) throws InvocationTargetException {
        File actFile = null;
        
        if (isShortcutFile(file)) {
	    try {
                // ShellFolder is looked up reflectively
                Class c = Class.forName("sun.awt.shell.ShellFolder");

                Class args[] = new Class[1];
                args[0] = Class.forName("java.io.File");
                Method method = c.getMethod("getShellFolder", args);
                Object params[] = new Object[1];
                params[0] = file;
                Object shellFolder = method.invoke(null, params);

                Method m = c.getMethod("getLinkLocation", null);
                Object linkedLocation = m.invoke(shellFolder, null);

                if (linkedLocation instanceof File) {
                    actFile = (File)linkedLocation;
                }
            } catch (ClassNotFoundException cnfe) {
            } catch (NoSuchMethodException nsme) {
            } catch (IllegalAccessException iae) {
            } catch (InvocationTargetException ite) {
                boolean consumed = false;
                Throwable target = ite.getTargetException();
        
                // Take the linked path from the exception message
                if (target instanceof FileNotFoundException) {
                    String errorMessage = ((FileNotFoundException)target).getMessage();
                    if (errorMessage != null && errorMessage.startsWith("Could not find file ")) {
                        String path = errorMessage.substring("Could not find file ".length(), errorMessage.length());
                        actFile = new File(path);
                        consumed = true;
                    }
                }
                if (!consumed) {
                    throw ite;
                }
            } catch (Exception ex) {
            }
        }

        return actFile;
    }
    
    /**
     * True only on Windows, for names ending in .lnk in any letter case; null gives false.
     */
    public static boolean isShortcutFile(File file) {
        boolean fileIsShortcut = false;
        
        if (file != null) {
            fileIsShortcut = RuntimePlatform.isWindows() && file.getName().toLowerCase().endsWith(".lnk");
        }
        
        return fileIsShortcut;
    }

    /**
     * Hook for subclasses: approveSelection approves only when this returns true for every
     * selected file; here every file is accepted.
     */
    protected boolean acceptFile(File file) {
        return true;
    }

    /**
     * Shows a modal AWT dialog of the given FileDialog type. It returns APPROVE_OPTION only when a
     * file was picked and approveSelection approved it; otherwise it returns CANCEL_OPTION.
     */
    private int showNativeDialog(Component parent, int dialogType) {
        // FileDialog takes a Frame owner, so a non-Frame parent is replaced by its nearest Frame
        // ancestor; the Frame class object is loaded once and cached in frameClass.
        if (!(parent instanceof Frame)) {
            parent = (Component) SwingUtilities.getAncestorOfClass((frameClass == null ? (frameClass = loadClass("java.awt.Frame")) : frameClass), parent);
        }
        
        FileDialog nativeDialog = new FileDialog((Frame)parent, this.getDialogTitle(), dialogType);

        // With a prior selection, the dialog opens in the current directory, or in that file's
        // folder if none is set, with the file name pre-filled.
        if (selectedFiles != null && selectedFiles[0] != null) {
            File currentDir = getCurrentDirectory();
            if (currentDir != null) {
                nativeDialog.setDirectory(currentDir.getPath());
            } else {
                nativeDialog.setDirectory(selectedFiles[0].getParent());
            }
            nativeDialog.setFile(selectedFiles[0].getName()); // so file is pre-selected
        } else {
            nativeDialog.setDirectory(getCurrentDirectory().getPath());
        }
        
        // The chooser's current FileFilter is captured once and applied to each candidate name
        // through a FilenameFilter.
        final FileFilter filter = getFileFilter();
        nativeDialog.setFilenameFilter(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return filter.accept(new File(dir, name));
            }
        });

        nativeDialog.setVisible(true);
        // getFile returns null when the user cancels.
        String filename = nativeDialog.getFile();

        int response = APPROVE_OPTION;
        if (filename == null) {
            response = CANCEL_OPTION;
        } else {
            // The chosen directory becomes the current directory for the next call, and the
            // selection is rebuilt as a single file from the directory plus the name.
            setCurrentDirectory(new File(nativeDialog.getDirectory()));
            selectedFiles = new File[] { new File(nativeDialog.getDirectory() + filename) };
            // Cleared first so that the result reflects only this approval attempt.
            selectionApproved = false;
            approveSelection();
            if (!selectionApproved) {
                response = CANCEL_OPTION;
            }
        }
        
        return response;
    }

    /**
     * On Mac only selectedFiles changes; the superclass selection is left as it was.
     */
    public void setSelectedFile(File file) {
        if (RuntimePlatform.isMac()) {
            selectedFiles = new File[] { file };
        } else {
            super.setSelectedFile(file);
        }
    }

    /**
     * This implementation of getSelectedFile() does not always return a
     * non-null value.
     */
    public File getSelectedFile() {
        File result = null;
        if (RuntimePlatform.isMac()) {
            result = selectedFiles != null ? selectedFiles[0] : null;
        } else {
            result = super.getSelectedFile();
        }
        return result;
    }

    /**
     * This implementation of getSelectedFiles() does not always return a
     * non-null value.
     */
    public File[] getSelectedFiles() {
        File[] result = null;
        if (RuntimePlatform.isMac()) {
            result = selectedFiles;
        } else {
            result = super.getSelectedFiles();
        }
        return result;
    }

    public int showOpenDialog(Component parent) {
        int result = APPROVE_OPTION;
        if (RuntimePlatform.isMac()) {
            result = showNativeDialog(parent, FileDialog.LOAD);
        } else {
            result = super.showOpenDialog(parent);
        }
        return result;
    }

    public int showSaveDialog(Component parent) {
        int result = APPROVE_OPTION;
        if (RuntimePlatform.isMac()) {
            result = showNativeDialog(parent, FileDialog.SAVE);
        } else {
            result = super.showSaveDialog(parent);
        }
        return result;
    }

    /**
     * Gathers the selection, as an array in multi-select mode or as the single selected file
     * otherwise, and resolves each shortcut before checking it.
     */
    public void approveSelection() {
        File[] actSelected = null;
        
        if (isMultiSelectionEnabled()) {
            actSelected = getSelectedFiles();
        } else {
            actSelected = new File[1];
            actSelected[0] = getSelectedFile();
        }

        int validSelected = 0;
        for (int i = 0; i < actSelected.length; i++) {
            File file = actSelected[i];
            
            try {
                File linkedFile = resolveShortcut(file);
                if (linkedFile != null) {
                    // A shortcut to a folder navigates into that folder and clears the selection
                    // instead of approving, so selectionApproved stays false.
                    if (linkedFile.isDirectory()) {
                        this.setCurrentDirectory(linkedFile);
                        this.setSelectedFile(null);
                        this.rescanCurrentDirectory();
                        return; // Stop processing selections in this case
                    } else {
                        // A shortcut to a file is replaced by its target, which is what acceptFile
                        // then checks.
                        if (!linkedFile.equals(file)) {
                            setSelectedFile(linkedFile);
                            file = getSelectedFile();
                        }
                    }
                } // otherwise file was NOT a shortcut...
            } catch (InvocationTargetException e) {
                // A lookup failure that resolveShortcut rethrows abandons the whole approval.
                return; // Stop processing
            }

            if (acceptFile(file)) {
                validSelected++;
            }
        }
        
        // Approves only a non-empty selection in which every file passed acceptFile; the
        // superclass call then completes the Swing approval.
        if ((actSelected.length > 0 && validSelected == actSelected.length)) {
            selectionApproved = true;
            super.approveSelection();
        }
    }
    
    /**
     * Cache for the Frame class used by showNativeDialog, filled on first use.
     */
    static Class frameClass;
    /**
     * Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError with the
     * original exception as its cause.
     */
    static Class loadClass(String name) {
        try{
            return Class.forName(name);
        } catch (ClassNotFoundException ex ){
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( ex );
        }
    }
}
