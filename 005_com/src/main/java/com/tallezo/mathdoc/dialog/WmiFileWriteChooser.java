package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.io.WmiFileFilter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Base class for JFileChooser dialogs that will be opening/saving a file
 *
 */
public class WmiFileWriteChooser extends WmiFileChooser
{
    /**
     * The bundle returned by default from getResourcePath.
     */
    protected final static String DIALOG_RESOURCES = "com.tallezo.mathdoc.dialog.resources.Dialog"; //$NON-NLS-1$
    protected JFrame parentFrame = null;

    protected WmiFileWriteChooser(String dialogTitle)
    {
        this(dialogTitle, null);
    }

    protected WmiFileWriteChooser(String dialogTitle, JFrame parentFrame)
    {
        super(dialogTitle);
        this.parentFrame = parentFrame;
    }

    /**
     * JFileChooser might not return us a file with the correct extension
     * (because the user has typed it in), so we want to make sure that the
     * file that came in ends with the extension we're expecting
     */
    protected File appendExtension(File f, String extension)
    {
        // Holds the extension, not a name. With extension "mw", /tmp/notes becomes /tmp/notes.mw
        // and a.txt becomes a.txt.mw. The result is also set as the selected file.
        String fileName = WmiFileFilter.getFileExtension(f);
        if (fileName == null || !fileName.equals(extension))
        {
            fileName = f.getAbsolutePath() + "." + extension; //$NON-NLS-1$
            f = new File(fileName);
            this.setSelectedFile(f);
        }
        return f;
    }

    /**
     * Runs the same checks as canWrite, but shows no dialogs and never prompts about overwriting.
     * Missing parent directories are created and left in place.
     */
    public static boolean canAutoSave(File f) {
        File parentFile = f.getParentFile();

        if (parentFile != null)
        {
            // Walks up to the nearest existing ancestor. If none exists, up to the root, the
            // answer is false.
            while (!parentFile.exists() && parentFile.getParentFile() != null)
            {
               parentFile = parentFile.getParentFile();
            }

            if (!parentFile.exists()) // no write permissions
            {
                return false;
            }
        }

        File dirF = f.getParentFile();
        if (dirF != null && !dirF.exists())
        {
            try
            {
                // A failure here is ignored. Opening the file below then fails and returns false.
                dirF.mkdirs();
            }
            catch (Exception e)
            {
            }
        }

        // if we can open the file, then we can write to it.
        try
        {
            boolean removeAfterWrite = true;
            // A file created only by this probe is deleted afterwards. A file that already existed
            // is kept.
            if (f.exists())
            {
                removeAfterWrite = false;
            }

            // Append mode is used when the file exists, so probing never truncates it.
            FileWriter out= new FileWriter(f.getAbsolutePath(), f.exists());
            out.flush();
            out.close();

            if (removeAfterWrite)
            {
                f.delete();
            }
            return true;

        } catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Check that we can write to the file. If we can't, let the user know.
     * @param f The file to be written to
     * @return true if the file can be written to.
     */
    protected boolean canWrite(File f, boolean reportFailure, boolean promptForOverwrite)
    {
        File parentFile = f.getParentFile();

        if (parentFile != null)
        {
            while (!parentFile.exists() && parentFile.getParentFile() != null)
            {
               parentFile = parentFile.getParentFile();
            }

            if (!parentFile.exists()) // no write permissions
            {
                if (reportFailure)
                {
                    // Dialogs must be built on the event thread. The assertion is checked only
                    // with assertions enabled.
                    assert(SwingUtilities.isEventDispatchThread());
                    // this will only be called from the EDT
                    WmiMessageDialog dialog = new WmiMessageDialog(this.getResourcePath(), this.parentFrame);
                    dialog.setTitle("File_Write"); //$NON-NLS-1$
                    dialog.setMessage("No_Write_Permission");  //$NON-NLS-1$
                    dialog.setMessageType(102);
                    dialog.show();
                }

                return false;
            }
        }

        if (f.exists())
        {
            if (!f.canWrite())
            {
                if (reportFailure)
                {
                    assert(SwingUtilities.isEventDispatchThread());
                    // this will only be called from the EDT
                    WmiMessageDialog dialog = new WmiMessageDialog(this.getResourcePath(), this.parentFrame);
                    dialog.setTitle("File_Write"); //$NON-NLS-1$
                    dialog.setMessage("Read_Only");  //$NON-NLS-1$
                    dialog.setMessageType(102);
                    dialog.show();
                }

                return false;
            }
            else if (promptForOverwrite)
            {
                assert(SwingUtilities.isEventDispatchThread());
                // this will only be called from the EDT
                WmiMessageDialog dialog = new WmiMessageDialog(this.getResourcePath(), this.parentFrame);
                dialog.setTitle("File_Save"); //$NON-NLS-1$
                dialog.setMessage("Overwrite", f.getName()); //$NON-NLS-1$
                dialog.setMessageType(105);
                dialog.setOptionType(1);

                // Any answer other than 0 refuses the write.
                int answer = dialog.showDialog();

                if (answer != 0)
                {
                    return false;
                }
            }
        }

        File dirF = f.getParentFile();
        if (dirF != null && !dirF.exists())
        {
            try
            {
                dirF.mkdirs();
            }
            catch (Exception e)
            {
            }
        }

        // if we can open the file, then we can write to it.
        try
        {
            boolean removeAfterWrite = true;
            if (f.exists())
            {
                removeAfterWrite = false;
            }

            // Append mode when the file exists keeps its contents intact.
            FileWriter out= new FileWriter(f.getAbsolutePath(), f.exists());
            out.flush();
            out.close();

            if (removeAfterWrite)
            {
                f.delete();
            }
            return true;

        } catch (IOException e)
        {
            if (reportFailure)
            {
                assert(SwingUtilities.isEventDispatchThread());
                // this will only be called from the EDT
                WmiMessageDialog dialog = new WmiMessageDialog(this.getResourcePath(), this.parentFrame);
                dialog.setTitle("File_Write"); //$NON-NLS-1$
                dialog.setMessage("Failed_Write", f.getName());  //$NON-NLS-1$
                dialog.setMessageType(102);
                dialog.show();
            }

            return false;
        }
    }

    /**
     * Fires property changes, except selected-file changes to a Windows
     * shortcut, for which the UI's file name is cleared instead.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        // Only a selected-file change to a shortcut is intercepted. That event is not fired to
        // listeners at all.
        if(propertyName != null && propertyName.equals(SELECTED_FILE_CHANGED_PROPERTY) && newValue instanceof File && isWindowsShortcut((File)newValue))
        {
            /*
             * the selected file has been chosen via a "windows shortcut" file.
             * Nullifying the chooser's 'fileName' field lets the selection pass
             * the validation in BasicFileChooserUI.
             */

            FileChooserUI ui = this.getUI();
            if(ui instanceof BasicFileChooserUI)
            {
                BasicFileChooserUI basicUI = (BasicFileChooserUI) ui;

                // Clears the UI's typed file name so the selection passes BasicFileChooserUI
                // validation.
                basicUI.setFileName(null);
            }
        }
        else
            super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Returns the resource path for this instance.  Subclasses may override this method to specify
     * another bundle to be used by mapResourceKey() to map keys to strings.
     *
     * @return java.lang.String
     */
    public String getResourcePath()
    {
        return DIALOG_RESOURCES;
    }
}
