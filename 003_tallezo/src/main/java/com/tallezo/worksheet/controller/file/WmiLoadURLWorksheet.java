package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A class that loads a URL Worksheet into a new Maple Document. 
 *
 */
public class WmiLoadURLWorksheet
    extends WmiWorksheetFileCommand
{
        public WmiLoadURLWorksheet()
        {
            // Initialize this class using the super constructor.
            super("File.OpenUrl.Load");
        }

    /**
     * Loads the URL Worksheet of the selected URL Menu Item in a new Maple Doc. 
     * 
     * @param e the MenuItem Event which initiated this action
     */
    public void actionPerformed(ActionEvent e)
    {
        // check if it is a ContextActionEvent
        if (!(e instanceof ContextActionEvent))
        {
            // Any other kind of event is ignored without notice.
            return;
        }

        // Get the selected Menu Item URL String
        String openString = (String) ((ContextActionEvent) e).getContext();
        
        // move it to the top of the MRU list
        MruList mruList = new MruList(
            "URLs", 
            "URLMRU", 
            16);
        // The MRU list in "URLs" (16 slots) is updated before the string is parsed, so a malformed
        // URL still moves to the front.
        mruList.moveToFront(openString);

        // Convert the string into a URL
        URL resource = null;
        try 
        {
            resource = new URL(openString);
        } catch (MalformedURLException ex) { return; }    

        // Get a temporary location for saving the resource
        String resourceName = 
            WorksheetApplication.getTempDirectory() + 
            resource.getFile().substring(resource.getFile().lastIndexOf("/")+1);
        File resourceFile = null;

        // Read data from the resource into a byte array
        byte[] resourceData = null;
        try {
            BufferedInputStream i = new BufferedInputStream(resource.openStream());
	    // The stream is read twice. The first pass counts bytes, and reset() returns to the mark.
	    // The Integer.MAX_VALUE mark limit lets the buffer keep the whole resource in memory for
	    // the second read.
	    i.mark(Integer.MAX_VALUE);	    
	    int size = 0;
	    while (i.read() != -1)
		size++;
            i.reset();
	    resourceData = new byte[size];
            i.read(resourceData, 0, size);
            i.close();
        } catch (IOException ie) {
            MessageDialog errorDialog = new MessageDialog("com.tallezo.worksheet.controller.file.resources.File");
            errorDialog.setTitle(("Open_URL"));
            errorDialog.setMessage("Open_URL_Failed", openString);
            errorDialog.setMessageType(102);
            errorDialog.show();
            return;
        }

        // Save the contents of the resource to a temporary file
        FileOutputStream resourceOutputStream = null;
        if (resourceName != null) { 
            resourceFile = new File(resourceName);
            try {
              // An existing file with the same name is deleted first, so loading the same URL
              // again replaces the earlier copy.
              if ( resourceFile.exists() ) {
                resourceFile.setWritable(true);
                resourceFile.delete();
              }
              resourceOutputStream = new FileOutputStream(resourceFile);
            } catch (FileNotFoundException ife) {
                return;
            } catch (java.lang.SecurityException se) {
                return;
            }
        }

        // Write the data to the temporary file.
        try {
            resourceOutputStream.write(resourceData);
            resourceOutputStream.close();
            // The copy is made read-only and is deleted when the JVM exits, so it lasts only for
            // the session.
            resourceFile.setReadOnly();
            resourceFile.deleteOnExit();
            // If we can read the file, try to open it.
            if (resourceFile.canRead()) {
                // Open a new Document with the Worksheet in it.
            	WmiWorksheetFileOpen.openFile(resourceFile);
            }
        } catch (java.io.IOException ie) { return; }
    }

    /**
     * Checks whether this command is currently enabled.
     * 
     * @param view
     *                the menu or document view that invoked this command. A
     *                command can be enabled or disabled based on the state of
     *                the view, or the state of the objects contained within
     *                that view.
     * 
     * @return <code>true</code> if this command is currently enabled,
     *         <code>false</code> otherwise.
     */
    public boolean isEnabled(final WmiView view)
    {
        return true;
    }
    
}
