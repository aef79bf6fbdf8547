package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.io.ExtensionFileFilter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * A file chooser that can force an extension and test whether a chosen file can be written before
 * it is used.
 */
public class ValidatingFileChooser extends ResourceFileChooser
{
    protected JFrame owner = null;
    
    protected ValidatingFileChooser(String dialogTitle, JFrame parent)
    {
        super(dialogTitle);

        this.owner = parent;
    }

    protected ValidatingFileChooser(String dialogTitle)
    {
        this(dialogTitle, null);
    }

    /**
     * Appends "." plus ext when f's extension is missing or differs, and selects the result. With
     * ext "mw", report.txt becomes report.txt.mw.
     */
    protected File ensureExtension(File f, String ext)
    {
	    String extension = ExtensionFileFilter.getExtension(f);
		if (extension == null || !extension.equals(ext)){
			 StringBuffer fileName = new StringBuffer(f.getAbsolutePath());
			 fileName.append(".");
			 fileName.append(ext);
			 f = new File(fileName.toString());
			 this.setSelectedFile(f);
		 }
	    return f;	 
    }

    /**
     * Returns true only if f can be written. With displayUI false, no error message appears, but
     * checkOverwrite still prompts about an existing file.
     */
    protected boolean checkWritable(File f, boolean displayUI, boolean checkOverwrite)
    {
		boolean success = true;

		File parent = f.getParentFile();
		if (parent != null){
			/*
			 * If the parent doesn't exist, but some antecedent does,
			 * substitute the antecedent.  We'll create the sequence of
			 * directories as part of writability check.
			 */
			while (!parent.exists() && parent.getParentFile() != null){
				parent = parent.getParentFile();
			}
				
			// This point is reached only when none of f's ancestors exist.
			if (!parent.exists()){
			    if (displayUI){
    				MessageDialog msgDialog = new MessageDialog(this.getBundleName(), this.owner);
    				msgDialog.setTitle("File_Write");
    				msgDialog.setMessageKey("No_Write_Permission");
    				msgDialog.setMessageType(102);
    				msgDialog.show();
			    }
				success = false;
			}
		}
					
		if (success){
			if (f.exists()){
				// A read-only file fails without an overwrite prompt.
				if (!f.canWrite()){
		            if (displayUI){
    					MessageDialog msgDialog = new MessageDialog(this.getBundleName(), this.owner);
    					msgDialog.setTitle("File_Write");
    					msgDialog.setMessageKey("Read_Only");
    					msgDialog.setMessageType(102);
    					msgDialog.show();
					}
					success = false;
				}
				else if (checkOverwrite){
    				MessageDialog msgDialog = new MessageDialog(this.getBundleName(), this.owner);
					msgDialog.setTitle("File_Save");
					msgDialog.setMessage("Overwrite", f.getName());
					msgDialog.setMessageType(105);
					msgDialog.setButtonType(1);
					int choice = msgDialog.showAndGetResult();
					// Only result 0 (OK) accepts the overwrite. Cancel or closing the dialog
					// refuses it.
					if (choice != 0){
						success = false;
					}
				}
			}
		}
// 		If overwrite was requested and the parent didn't exist,
// 		we might need to go back and check this again.
		if (success){
				File parent2 = f.getParentFile();
			if (parent2 != null && !parent2.exists()){
				try {
					// A failure here is ignored. The write test below then fails with an
					// IOException and reports it.
					parent2.mkdirs();
				} catch (Exception exc) {
				}
			}
				 
				 
			try {
				boolean fCreated = false;
							
				if (!f.exists()){
					fCreated = true;
				}
// 				If the file isn't there, create it...
				FileWriter fw = new FileWriter(f.getAbsolutePath(), f.exists());
				fw.flush();
				fw.close();
// 				... and then immediately delete it.
				if (fCreated){
					f.delete();
				}
				
			}
			catch (IOException ex){
		        if (displayUI){
    				MessageDialog msgDialog = new MessageDialog(this.getBundleName(), this.owner);
    				msgDialog.setTitle("File_Write");
    				msgDialog.setMessage("Failed_Write", f.getName());
    				msgDialog.setMessageType(102);
    				msgDialog.show();
				}
				success = false;
			}	
		}
        return success;
	}
    
    /**
		 * <p>
		 * Selecting a shortcut file clears the file name component of the
		 * chooser instead of passing the selected-file property change on.
		 * </p>
		 */
		public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
		{
			// Shortcut files clear the file name instead of being selected.
			if (propertyName != null 
				&& propertyName.equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY))
			{
				// Returning without calling super keeps the selection from reaching listeners. The
				// name field is cleared only under a BasicFileChooserUI.
				if (newValue instanceof File && isWindowsShortcut((File)newValue))
				{
					FileChooserUI ui = getUI();
					if (ui instanceof BasicFileChooserUI) {
						((BasicFileChooserUI)ui).setFileName(null);
					}
					return; // do not pass these events up.
				}
			}
			super.firePropertyChange(propertyName, oldValue, newValue);
		}

	  /**
		 * <p>
		 * The string name of the resource bundle to use when looking up
		 * dialog resources.
		 *
		 * @return the resource bundle as a "String".
		 */
    public String getBundleName()
    {
        // This bundle is used by localize and by the messages checkWritable shows.
        return "com.tallezo.mathdoc.dialog.resources.Dialog";
    }

}// class ValidatingFileChooser
