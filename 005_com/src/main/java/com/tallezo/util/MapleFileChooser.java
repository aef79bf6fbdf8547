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

/**
 * A JFileChooser extension which handles showing
 * open, save, and multi open dialog boxes in a
 * way compatible with the MacOS X native
 * file chooser (instead of the somewhat more ugly
 * JFileChooser).
 */
public class MapleFileChooser extends JFileChooser {

	private static final long serialVersionUID = 1L;
    
    // Message prefix that carries the target path of a broken shortcut.
    private static final String COULD_NOT_FIND_FILE = "Could not find file ";

    /**
     * File extension used by shortcuts on Windows.
     */
    public static final String WIN_SHORTCUT_EXT = ".lnk";

    /**
     * Used to hold onto multiple files for OS X since 
     * we're going to use an AWT file dialog.
     */
    protected File [] macSelectedFiles = null;


    public MapleFileChooser() {
        super();
    }


    /**
     * Creates a <b>MapleFileChooser</b> pointing to 
     * the file specified by currentDirectoryPath.
     */
    public MapleFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
    }


    public MapleFileChooser(File file) {
        super(file);
    }

    
    /**
     * Returns the target file of the Windows shortcut specified by the
     * file parameter. If the file specified is not a Windows shortcut
     * then null is returned.
     *
     * @param file the Windows shortcut
     * @return File : the shortcut's target file
     */

	protected static File getWindowsShortcut (File file) throws InvocationTargetException {
		File targetFile = null;
		if (isWindowsShortcut(file)) {
			try {  // in order to access the sun.awt.shell.ShellFolder via reflection...
		        // Reflection avoids a compile-time dependency on the internal ShellFolder class.
		        // If the class or its methods are missing, the exceptions are swallowed and null
		        // is returned.
		        Class theClass = Class.forName("sun.awt.shell.ShellFolder");
		        Class[] args = new Class[1];
		        Object[] parameters = new Object[1];
		        Object shellFolder = null;
		        args[0] = Class.forName("java.io.File");
		        Method m = theClass.getMethod("getShellFolder",args); 
		        parameters[0] = file;
		        shellFolder = m.invoke(null,parameters); 
		        // getShellFolder is static, but getLinkLocation is called on the instance it
		        // returns.
		        m = theClass.getMethod("getLinkLocation",(Class[])null);              
		        Object linkLocation = m.invoke(shellFolder,(Object[])null);
		        // This also rejects a null link location, leaving targetFile null.
		        if (linkLocation instanceof File) {
		            targetFile = (File)(linkLocation);
		        }
			} catch (ClassNotFoundException e) {
				// ignored
			} catch (NoSuchMethodException e) {
				// ignored
			} catch (IllegalAccessException e) {
				// ignored
			} catch (InvocationTargetException e) {
				boolean gotFile = false;
				Throwable nestedThrowable = e.getTargetException();
				// nestedThrowable could be
				// - a NullPointerException if you're trying to read the windows-link ".lnk" of a deleted directory/folder
				// - a FileNotFoundException if the shortcut is broken; but that might have a path...
				if (nestedThrowable instanceof FileNotFoundException) {
					String msg = ((FileNotFoundException)nestedThrowable).getMessage();
					// The target path is recovered from the message text. For example, "Could not
					// find file X" yields new File("X").
					if (msg != null && msg.startsWith(COULD_NOT_FIND_FILE)) {
						// the desired filename follows the prefix in the FileNotFoundException message
						String pathname = msg.substring(COULD_NOT_FIND_FILE.length(), msg.length());
						targetFile = new File(pathname);
						gotFile = true;
					}
				}
				// Rethrown when no path could be recovered; approveSelectionWithReturnCode then
				// rejects the whole selection.
				if (!gotFile)
					throw e;
			} catch (Exception e) {
				// ignore other exceptions (like NullPointerException)
			}
		}
		return targetFile;
	}

	/**
	 * Returns whether the file parameter is a Windows shortcut. 
	 */
	public static boolean isWindowsShortcut(File file) {
		// Always false off Windows, so getWindowsShortcut does no reflection there. The extension
		// test ignores case, so "A.LNK" counts.
		boolean isWindowsShortcut = false;
		if (file != null) {
			isWindowsShortcut = 
					RuntimePlatform.isWindows() &&
					file.getName().toLowerCase().endsWith(WIN_SHORTCUT_EXT);
		}
		return isWindowsShortcut;
	}

	
	/**
	 * Dummy method to notify those derived from
	 * this class when a file has been selected.
	 *
	 * @param file The file that has been selected.
	 */
	protected boolean processApprovedFile(File file) {
		// The default accepts every file. A subclass returns false to veto, and a single veto
		// keeps super.approveSelection from running.
		return true;
	}


    /**
     * Shows a native AWT dialog in place of the Swing one. Returns APPROVE_OPTION only when a file
     * was picked and approveSelectionWithReturnCode accepted it; a cancel or a vetoed selection
     * both give CANCEL_OPTION.
     */
    private int showAwtFileDialog(Component parent, int mode) {
        // ChooserType should be one of FileDialog.LOAD (for opening files) 
        // or FileDialog.SAVE
        Frame parentFrame;

        // Only walk the Component's parent tree if there is any need to
        // (If we are given the parentFrame, then just use it.)
        if (parent instanceof Frame) {
            parentFrame = (Frame)parent;
        }
        else {
            parentFrame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, parent);
        }
        
        
        // In order to select a directory on Mac, we need to turn this property on. However,
        // if this property is turned on, we can't select files, so it needs to be turned
        // off once we are done selecting the directory. 
        boolean selectingDirectory = false;
        if (RuntimePlatform.isMac() && this.getFileSelectionMode() == DIRECTORIES_ONLY) {
            // This is a JVM-wide system property, so it must be set before the FileDialog is built
            // and reset afterwards, or later file dialogs would also pick only directories.
            System.setProperty("apple.awt.fileDialogForDirectories", "true");
            selectingDirectory = true;
        }

        // Build-up the file dialog, based on peer's current directory, and the current fileChooser dialog title
        FileDialog dlg = new FileDialog (parentFrame, getDialogTitle(), mode);

        // If multiple files were previously selected then select one of them by default
        if (this.macSelectedFiles != null && this.macSelectedFiles[0] != null) {
            // The chooser's current directory takes precedence over the previous file's parent;
            // only the first previous file's name is preselected.
            File currDir = getCurrentDirectory();
            if (currDir != null) {
                dlg.setDirectory(currDir.getPath());
            }
            else {
                dlg.setDirectory(macSelectedFiles[0].getParent());    
            }
            dlg.setFile(macSelectedFiles[0].getName());
        } else {
            dlg.setDirectory(getCurrentDirectory().getPath());
        }

        // Add an AWT FilenameFilter, so that the Mac native file-dialog hides files not of interest.
        final FileFilter filter = getFileFilter();
        // Adapts the Swing FileFilter, which takes a File, to the AWT FilenameFilter, which takes
        // a directory and a name.
        dlg.setFilenameFilter(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                File file = new File(dir, name);
                return filter.accept(file);
            }
        });
        
        // Now we can show the dialog
        dlg.setVisible(true);
        String fileName = dlg.getFile();
        
        // Turn off the select-directory property so that we can now select files
        if (selectingDirectory) {
            // FileDialog is modal, so setVisible(true) blocks and this runs only after the dialog
            // has closed.
            System.setProperty("apple.awt.fileDialogForDirectories", "false");
        }
        
        
        int returnCode;
        // If cancel was pressed, then the 'returned' fileName is null
        if(fileName == null) {
            // Cancel was pressed
            returnCode = CANCEL_OPTION;
        } else {
            // Stays CANCEL_OPTION when a subclass vetoes the file in processApprovedFile.
            returnCode = CANCEL_OPTION; 
            // set mac specific file chooser current directory dir and "selected" files
            String newDir = dlg.getDirectory();
            // The chosen directory is kept even if approval is vetoed below.
            setCurrentDirectory(new File(newDir));
            // The AWT dialog returns a single file, so after it closes getSelectedFiles on a Mac
            // yields a one-element array.
            this.macSelectedFiles = new File[] { new File(dlg.getDirectory() + fileName) };

            // since it wasn't null, it must have been approved, so act on it 
            if (approveSelectionWithReturnCode()) {
                returnCode = APPROVE_OPTION;
            }
        }
        return returnCode;
    }
    
    
	public void setSelectedFile(File file) {
        // On a mac the selection is kept in macSelectedFiles for the AWT file dialog
        if (RuntimePlatform.isMac()) {
            // Storing {null} here makes getSelectedFile return null and skips the preselection
            // branch in showAwtFileDialog.
            this.macSelectedFiles = new File[] {file};
        } else {
            super.setSelectedFile(file);
        }
		
	}

	
	public File getSelectedFile() {
        if (RuntimePlatform.isMac()) {
            return macSelectedFiles != null ? this.macSelectedFiles[0] : null;
        } else {
            return super.getSelectedFile();
        }
	    
	}
	
	public File[] getSelectedFiles() {
        if (RuntimePlatform.isMac()) {
            // Returns the stored array itself; it is null until something has been selected.
            return this.macSelectedFiles;
        } else {
            return super.getSelectedFiles();
        }
	    
	}
	
	
    public int showOpenDialog(Component parent){
        int returnVal;
        
        if (RuntimePlatform.isMac()) {
            returnVal = showAwtFileDialog(parent, FileDialog.LOAD);
        } else {
            returnVal = super.showOpenDialog(parent);
        }
        
        return returnVal;
    }

    
    public int showSaveDialog(Component parent) {
        int returnVal;
        
        if (RuntimePlatform.isMac()) {
            returnVal = showAwtFileDialog(parent, FileDialog.SAVE);
        } else {
            returnVal = super.showSaveDialog(parent);
        }
        
        return returnVal;
    }
    
    
    /*
     * Intended to mimic the original JFileChooser.approveSelection method.
     */
    public void approveSelection() {
        // Swing calls this when the user approves. A vetoed selection skips
        // super.approveSelection, so the dialog stays open.
        approveSelectionWithReturnCode(); // return value ignored in this context...
    }

	/**
	 * Resolves shortcuts and asks processApprovedFile about each selected file. Returns true only
	 * if every file passed and the selection was non-empty.
	 */
	private boolean approveSelectionWithReturnCode() {
        File[] selectedFiles = null;
        if (isMultiSelectionEnabled()) {
            selectedFiles = getSelectedFiles();
        } else {
            selectedFiles = new File[1];
            selectedFiles[0] = getSelectedFile();
        }
        
        // Process the selection.
        int nSuccessfulApproved = 0;
        File file = null;
        for (int i = 0; i < selectedFiles.length; i++) {
            file = selectedFiles[i];
            // if a windows shortcut was chosen, use the underlying file instead
            try {
				File fileFromWindowsShortcut = getWindowsShortcut(file);
				// A shortcut to a directory ends the whole approval at once, even in
				// multi-selection; files after it are not processed.
				if (fileFromWindowsShortcut != null) {
				    // If the shortcut refers to a directory, switch to that directory
				    if (fileFromWindowsShortcut.isDirectory()) {
				        // Set the current directory and fullfile name to be the result of the shortcut.
				        setCurrentDirectory(fileFromWindowsShortcut);
				        // Clears the selection so the shortcut itself is not left selected in the
				        // new directory.
				        setSelectedFile(null);

				        // Tell the filechooser that the current directory has changed by rescanning it.
				        rescanCurrentDirectory();

				        // Don't fire the approve selection event as we aren't approving any files
				        // by switching to the shortcut's directory.
				        return false;
				    }

				    // It's a shortcut to a file; update the selected file accordingly.
				    else if (!fileFromWindowsShortcut.equals(file)) {
				        setSelectedFile(fileFromWindowsShortcut);
				        // Read back through getSelectedFile so the Mac and Swing storage give the
				        // same file.
				        file = getSelectedFile();
				    }
				}
			} catch (InvocationTargetException e) {
				// A broken shortcut with no recoverable path rejects the whole selection.
				return false;
			}
			
            
            // At this point, the file/files have been parsed, so perform
            // the callback that the specific maple file chooser needs to
            // support.
            if (processApprovedFile(file)) {
                nSuccessfulApproved++;
            }
        }
        
        // processApprovedFile is a return value that can
        // be added to allow subclasses to avoid approval.
        if (nSuccessfulApproved == selectedFiles.length && selectedFiles.length > 0) {
            // Reached only after every file has passed.
            super.approveSelection();
            return true;
        }
        else {
            return false;
        }
	}


}
