package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeFileChooserSheet;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeUIProxy;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * A file chooser whose strings come from a resource package. On the Mac it may use a native sheet.
 */
public abstract class WmiFileChooser extends MapleFileChooser
{
    protected WmiResourcePackage chooserResources = null;

    /**
     * Returns the resource path name for this instance
     */
    public abstract String getResourcePath();

    /**
     * Sets the dialog title to the string that the given key maps to
     */
    protected WmiFileChooser(String dialogTitleKey)
    {
        super();
        // getResourcePath is reached from this constructor before subclass fields are initialised.
        // Overrides must not depend on subclass instance state.
        this.setDialogTitle(this.mapResourceKey(dialogTitleKey));
    }

    /**
     * Maps the given key to a string in the resource package for this instance.  If the resource package
     * has not been found, it is obtained.
     *
     * @param key The key to look up
     * @return The string that key maps to, or the key itself if no corresponding string was found
     */
    public String mapResourceKey(String key)
    {
        // The package is looked up lazily and once. A null path leaves chooserResources null, so
        // every call retries and mapResource receives null.
        if(this.chooserResources == null)
        {
            String resourcePath = getResourcePath();
            if(resourcePath != null)
            {
                this.chooserResources = WmiResourcePackage.getResourcePackage(resourcePath);
            }
        }

        return WmiDialog.mapResource(this.chooserResources, key);
    }

    /**
     * Shows an "Open" file-chooser dialog, using a native Mac sheet when possible.
     *
     * @return the return state of the file chooser on popdown:
     * <ul>
     * <li>APPROVE_OPTION</li>
     * <li>CANCEL_OPTION</li>
     * <li>ERROR_OPTION</li>
     * </ul>
     */
    public int showOpenDialog(Component parent)
    {
        int result = CANCEL_OPTION;

        if(shouldUseSheet(parent))
        {
            // sheet type 0: open
            result = showNativeFileChooserSheet(parent, 0);
        }
        else
            result = super.showOpenDialog(parent);

        return result;

    }


    /**
     * Shows a "Save" file-chooser dialog, using a native Mac sheet when possible.
     *
     * @return the return state of the file chooser on popdown:
     * <ul>
     * <li>APPROVE_OPTION</li>
     * <li>CANCEL_OPTION</li>
     * <li>ERROR_OPTION</li>
     * </ul>
     */
    public int showSaveDialog(Component parent)
    {
        int result = CANCEL_OPTION;

        if(shouldUseSheet(parent))
        {
            // sheet type 1: save
            result = showNativeFileChooserSheet(parent, 1);
        }
        else
            result = super.showSaveDialog(parent);

        return result;
    }


    /**
     * Returns true if running on the Mac, and the dialog will appear over the active window, which is not
     * a dialog, and the native file chooser sheet is available.
     */
    private boolean shouldUseSheet(Component parent)
    {
        boolean result = false;

        // Needs both the Mac platform and the native library. Otherwise the Swing dialog is used.
        if(RuntimePlatform.isMac() && WmiMacNativeUIProxy.isMacNativeUILibraryAvailable())
        {
            KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            // findout is the parent is a Window or not
            Window window = (parent instanceof Window) ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
            // The target window must be the active one, or the sheet would open behind it.
            Window activeWindow = focusManager.getActiveWindow();

            // make sure that the window where this component will appear is the "front-most" window, otherwise
            // we'll hide the dialog behind the active window; no sheet is used over dialogs
            result = (window == activeWindow) && !(activeWindow instanceof java.awt.Dialog);
        }

        return result;
    }

    /**
     * Shows a child dialog attached to the parent that is used to choose a file
     *
     * @param type The type of file chooser sheet to be used (open/save)
     * @return The return value specifies the way the user has closed the file chooser, e.g. via cancel or via save
     */
    private int showNativeFileChooserSheet(Component parent, int type)
    {
        int result = CANCEL_OPTION;
        String dialogTitle = this.getDialogTitle();
        String buttonLabel = this.getApproveButtonText();
        javax.swing.filechooser.FileFilter inFilter = this.getFileFilter();
        String[] extensions = null;
        // Only a WmiFileFilter supplies extensions. Any other filter passes null to the sheet.
        if (inFilter instanceof WmiFileFilter)
        {
            WmiFileFilter filter = (WmiFileFilter) inFilter;
            extensions = filter.getAllowedTypes();
        }
        String directory = null;
        String filename = null;
        // The sheet starts from the first previous selection. Directory is that file's own
        // absolute path: /a/b/c.mw gives directory "/a/b/c.mw" and filename "c.mw".
        if(this.macSelectedFiles != null && this.macSelectedFiles[0] != null)
        {
            directory = this.macSelectedFiles[0].getAbsolutePath();
            filename = this.macSelectedFiles[0].getName();
        }

        // If the parent component's top-level ancestor is not a window (ie. it's a JApplet) there's nothing we
        // can do about it.
        Container parentWindow = null;
        // A parent that is neither a JComponent nor a Window leaves parentWindow null. Nothing is
        // shown and CANCEL_OPTION is returned.
        if (parent instanceof javax.swing.JComponent)
            parentWindow = ((javax.swing.JComponent)parent).getTopLevelAncestor();
        else if (parent instanceof Window)
            parentWindow = (Window)parent;

        if (parentWindow != null)
        {
            WmiMacNativeFileChooserSheet chooserSheet = new WmiMacNativeFileChooserSheet(parentWindow);
            result = chooserSheet.show(type, directory, filename, dialogTitle, buttonLabel, extensions);

            // The stored selection is replaced only on approval. A cancel keeps the previous
            // files.
            if (result == APPROVE_OPTION)
            {
                String[] filenames = chooserSheet.getFilenames();

                // copy the selected directory to the regular super-class
                this.macSelectedFiles = new File[filenames.length];
                for(int i=0; i < this.macSelectedFiles.length; i++)
                {
                    this.macSelectedFiles[i] = new File(filenames[i]);
                }
                // The current directory follows the first chosen file. JFileChooser uses a plain
                // file's parent directory.
                this.setCurrentDirectory(this.macSelectedFiles[0]);

                // approve the selection
                this.approveSelection();
            }
        }

        return result;
    }
}
