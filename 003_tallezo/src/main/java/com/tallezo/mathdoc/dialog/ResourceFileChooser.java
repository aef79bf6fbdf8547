/*
 * Base for file choosers that take their title and other strings from a resource bundle named by
 * the subclass, loaded on first use. On a Mac with the native UI library present, open and save
 * requests go to a native sheet attached to the parent's top-level window whenever that window is
 * active and is not a Dialog. Other cases use the Swing dialog. After the sheet is approved, its
 * paths are copied into macSelectedFiles and approveSelection runs, so callers see the same end
 * state as with the Swing dialog.
 */
package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.io.ExtensionFileFilter;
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
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

public abstract class ResourceFileChooser extends MapleFileChooser
{
    
    protected WmiResourcePackage resources = null;
    
    protected ResourceFileChooser(String dialogTitle)
    {
        super();
            
        // localize calls the abstract getBundleName here, during construction, before the
        // subclass's own fields are initialized, so an override must not depend on those fields.
        this.setDialogTitle(this.localize(dialogTitle));
    }
    
    public abstract String getBundleName();
    
    public String localize(String key)
    {
        // A null bundle name leaves resources null, so the lookup is tried again on every later
        // call.
        if (this.resources == null){
            String bundleName = this.getBundleName();
            if (bundleName != null){
                this.resources = WmiResourcePackage.getResourcePackage(bundleName);
            }
        }

        return MapleDialog.mapResource(this.resources, key);
    }

	public int showOpenDialog( Component parent )
	{
		int result = JFileChooser.CANCEL_OPTION;
		if(this.useNativeDialog(parent))
		{
			// The mode is passed to the sheet unchanged: 0 from showOpenDialog and 1 from
			// showSaveDialog.
			result = this.showNativeDialog(parent, 0);
		}
		else
		{
			result = super.showOpenDialog(parent);
		}
		return result;
	}

	public int showSaveDialog( Component parent )
	{
		int result = JFileChooser.CANCEL_OPTION;
		if(this.useNativeDialog(parent))
		{
			result = this.showNativeDialog(parent, 1);
		}
		else
		{
			result = super.showSaveDialog(parent);
		}
		return result;
	}
	
    private boolean useNativeDialog(Component parent)
    {
        boolean useNative = false;
        // A null parent, or any other platform, always falls through to the Swing dialog.
        if (RuntimePlatform.isMac() && WmiMacNativeUIProxy.isMacNativeUILibraryAvailable() && parent != null)
        {
            KeyboardFocusManager focusMgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();

            Window parentWindow;
            if (parent instanceof Window) {
                parentWindow = (Window)parent;
            } else {
                parentWindow = SwingUtilities.getWindowAncestor(parent);
            }
            Window activeWindow = focusMgr.getActiveWindow();

            // Use a native dialog if the parent's window is the active window
            // and that window is not a Dialog.
            useNative = parentWindow == activeWindow && 
            	(!(activeWindow instanceof Dialog));
        }
        
        return useNative;
    }// useNativeDialog(Component)
    
    private int showNativeDialog(Component parent, int mode)
    {
    	int result = JFileChooser.CANCEL_OPTION;
    	String title = this.getDialogTitle();
        String approveButtonText = this.getApproveButtonText();
    	FileFilter filter = this.getFileFilter();
        String[] ext = null;
        if(filter instanceof ExtensionFileFilter)
        {
        	ext = ((ExtensionFileFilter) filter).getExtensions();
        }
        
        String dir = null;
    	String file = null;
    	// Only the first preselected file seeds the sheet. dir receives that file's full absolute
    	// path, not its parent folder.
    	if(this.macSelectedFiles != null && this.macSelectedFiles[0] != null)
    	{
			dir = this.macSelectedFiles[0].getAbsolutePath();
			file = this.macSelectedFiles[0].getName();    		
    	}
    	
        Container mainWindow = null;
        // Only a JComponent or a Window parent yields a window. For any other component, or a
        // JComponent not yet in a window, mainWindow stays null, no sheet is shown, and
        // CANCEL_OPTION is returned.
        if(parent instanceof JComponent)
        {
			mainWindow = ((JComponent) parent).getTopLevelAncestor();
		}
		else if (parent instanceof Window)
		{
			mainWindow = (Container)parent;
		}
        
		if(mainWindow != null)
		{
	        WmiMacNativeFileChooserSheet sheet = new WmiMacNativeFileChooserSheet(mainWindow);
	        result = sheet.show(mode, dir, file, title, approveButtonText, ext);
	        if(result == JFileChooser.APPROVE_OPTION)
	        {
	        	// get files
				String[] files = sheet.getFilenames();
				// The sheet's paths replace macSelectedFiles. Given a file, setCurrentDirectory uses
				// its parent directory, and approveSelection then finishes as the Swing dialog
				// would.
				this.macSelectedFiles = new File[files.length];
				for(int i = 0; i < this.macSelectedFiles.length; i++)
				{
					this.macSelectedFiles[i] = new File(files[i]);
				}
				this.setCurrentDirectory(this.macSelectedFiles[0]);

		        // complete the selection
		        this.approveSelection();
	        }
		}
		
		// Returns the sheet's own result code, so approval shows up here as APPROVE_OPTION.
		return result;
    }// showNativeDialog(Component)

}// class ResourceFileChooser
