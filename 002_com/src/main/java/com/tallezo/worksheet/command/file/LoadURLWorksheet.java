package com.tallezo.worksheet.command.file;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * This command is used to open a worksheet, by specifying a URL
 * (Uniform Resource Locator).
 */
public class LoadURLWorksheet {
    
    // These values determine how long each particular status
    // message will be visible on the status bar (in milliseconds).
    private int STATUS_REFRESH_DELAY = 3000;
    
    // This defines the base name of the resource bundle.
    private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";

    // The local copies written in this session, which a later load of the same name replaces.
    private static final java.util.Set COPIES = new java.util.HashSet();

    /**
     * Load the worksheet named by fileName.
     */
    public boolean load(String fileName) {
        return load(fileName, false);
    }

    /**
     * Load the worksheet located at the URL path. If it cannot be read, an
     * error message is shown.
     */
    public boolean load(String path, boolean ignoreFullScreen) {
        // A failure to parse the URL, read it or write the local copy turns this false.
        boolean loadSuccess = true;

	// Get the task
	WorksheetTask t = new WorksheetTask();
	// Paired with endTask at the end of this method.
	t.startTask("URL_Task");
        try {
	    // add path to MRU

	    FileMruList mru = new FileMruList("URLs", "URLMRU", 16);
	    // The path enters the recent list, and properties are saved, before it is parsed, so
	    // malformed URLs are recorded too.
	    mru.updateMRU(path);

	    //save
	    MapleApp.saveProperties();

            URL url = new URL(path);

            String urlFile = url.getFile();
            // Both separators are checked, and -1 when neither occurs keeps the whole string.
            // getFile includes any query, so /docs/a.mw?v=2 gives a.mw?v=2.
            int separator = Math.max(urlFile.lastIndexOf('/'), urlFile.lastIndexOf('\\'));
            String temp = urlFile.substring(separator + 1);
            // No separator is inserted between the user path and the name.
            String outFileName = new StringBuffer().append(MapleApp.getInstance().getUserPath()).append(temp).toString();
            
            try {
                            
                // open the url and get a BufferedInputStream to read data
                BufferedInputStream inSt = new BufferedInputStream(url.openStream());
                
                // compute the length of the file
                inSt.mark(Integer.MAX_VALUE);
                // The mark limit lets BufferedInputStream keep every byte read, so reset() returns
                // to the start after counting. The whole download is held in memory.
                int i = 0;
                while (inSt.read() != -1) 
                        i++;
                inSt.reset();
                
                // read the stream as an array of bytes
                byte[] buffer = new byte[i];
                inSt.read(buffer, 0, i);
                
                // close the stream
                inSt.close();
                
                try {
                    // open a file to write the saved worksheet
                    if (temp.length() == 0 || temp.equals(".") || temp.equals("..")) {
                        throw new FileNotFoundException(outFileName);
                    }
                    File file = new File(outFileName);
                    // Earlier copies are made read-only below, and FileOutputStream cannot open a
                    // read-only file, so an old copy is removed first. Any other file of that
                    // name is the user's own and is left untouched; the copy gets a new name.
                    if (file.exists() && !COPIES.contains(file)) {
                        file = File.createTempFile("url", "-" + temp, file.getParentFile());
                        outFileName = file.getPath();
                    } else if (file.exists()) {
                        file.delete();
                    }                
                    COPIES.add(file);
                    FileOutputStream outputStream = new FileOutputStream(file);

                    try {
                        // write the byte buffer to the output as a big chunk
                        outputStream.write(buffer);
                        // close the stream
                        outputStream.close();
                        // The local copy is read-only and removed when the JVM exits.
                        file.setReadOnly();
                        file.deleteOnExit();
                        if (file.canRead()) {
                            // load the temporary copy of the worksheet
                            LoadWorksheet.load(outFileName, ignoreFullScreen);
                        }

                    } catch (IOException e) {
                        throw e;
                    }
                    
                } catch (FileNotFoundException e) {
                    throw e;
                }

            } catch (IOException e) {
                loadSuccess = false;
                WorksheetDialog.showMessage("Open_URL", "Open_URL_Failed", path, 0, -1, StringTools.getResourceBundle(RESOURCES));
            }
            
        } catch (MalformedURLException e) {
            loadSuccess = false;
            WorksheetDialog.showMessage("Open_URL", "Open_URL_Failed", path, 0, -1, StringTools.getResourceBundle(RESOURCES));
        }

	// Remember to remove the task.
	t.endTask(STATUS_REFRESH_DELAY);

        return loadSuccess;
    }

}
