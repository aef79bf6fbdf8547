package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.PlatformInfo;

import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * This command downloads a worksheet from a URL into a local
 * file and opens it
 */
public class WmiLoadURLWorksheet extends WmiWorksheetFileCommand
{
	
	public WmiLoadURLWorksheet()
	{
		super( "File.OpenUrl.Load" );
	}
	
    private static final long serialVersionUID = 0L;

    // The local copies written in this session, which a later load of the same name replaces.
    private static final java.util.Set COPIES = new java.util.HashSet();
    
    /**
     * @see WmiWorksheetFileCommand#doCommand(ActionEvent)
     */
    public void doCommand(ActionEvent e)
    {
    
    	// Return if our input arguments are not valid.
    	if (!(e instanceof WmiDataActionEvent)) {
    		return;
    	}

    	String urlName = (String) ((WmiDataActionEvent) e).getDataObject();
        // add the URL to the MRU list
        WmiFileMruList mruList = new WmiFileMruList("URLs", "URLMRU", 16);
        // The name is recorded in the 16-entry URL list even if it later fails to parse or to
        // download.
        mruList.updateMRU(urlName);
 
        // get the URL
    	URL url = null;
    	try 
    	{
			url = new URL(urlName);
		} 
    	catch (MalformedURLException e1) 
		{
			return;
		}
    
        
    	// read in the URL, and save a copy in a local, temp file

    	String destinationFileName = null;
    	// The local name is the text after the last "/" of the URL's file part. getName drops any
    	// remaining path separators, and "." and ".." are rejected.
    	String sourceFileName = url.getFile();
    	String localName = new File(sourceFileName.substring(sourceFileName.lastIndexOf("/")+1)).getName();
    	if (localName.equals(".") || localName.equals("..")) {
    		return;
    	}
    	destinationFileName = PlatformInfo.getUserPath() + localName;  	    		
        
    	BufferedInputStream reader = null;
    	FileOutputStream writer = null;
    	byte[] data = null;
    	
    
    	try 
    	{
    		// read in the URL    		
			reader = new BufferedInputStream(url.openStream());
			int count = 0;
			// Marking with Integer.MAX_VALUE keeps every byte buffered while counting, so reset
			// can return to the start.
			reader.mark(Integer.MAX_VALUE);
			while (reader.read() != -1) count++;
			// After reset, the single read takes the counted bytes back out of the buffer.
			reader.reset();
			data = new byte[count];
				        
	       	// read the buffered content into the byte array
	       	reader.read(data, 0, count);        	
	       	reader.close();
   		}
       	catch (IOException ex)
       	{
    		// let user know if we are unable to read in the URL
       		WmiMessageDialog usrMessage = new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
       		usrMessage.setTitle("Open_URL"); 
       		usrMessage.setMessage("Open_URL_Failed", urlName);
       		usrMessage.setMessageType(102);
			usrMessage.show();
			return;
       	}

    	// check for temp file name
		File file = null;
		if (destinationFileName != null) 
		{
			try 
			{
				file = new File(destinationFileName);
				// An earlier copy of this session is replaced. Any other file of that name is the
				// user's own and is left untouched; the copy gets a new name.
				if (file.exists() && !COPIES.contains(file)) {
					file = File.createTempFile("url", "-" + localName, file.getParentFile());
				} else if (file.exists()) {
					file.setWritable(true);
					file.delete();
				}
				COPIES.add(file);
				writer = new FileOutputStream(file);
			} 
			catch (IOException ex) 
			{
				return;
			} 
			catch (SecurityException ex) 
			{
				return;
			}
		}
		
        try
        {
	       	// write the URL to a local file
	       	writer.write(data);
	       	writer.close();
	       	// The local copy is made read-only and is removed when the JVM exits.
	       	file.setReadOnly();
	       	file.deleteOnExit();
	       	// load the local file
	       	if (file.canRead())
	       	{
	       		WmiWorksheetFileOpen.loadFile(file);
	       	}
        }
    	catch (IOException ex)
    	{
    		return;
    	}        
    }
    
    public boolean isEnabled(WmiView view) {
    	return true;
    }
}
