package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor shows the open dialog itself. Afterwards, callers read getFileChooserResult()
 * and getImageStreams().
 */
public class WmiImageLoader extends WmiFileChooser {

    private static final long serialVersionUID = 0L;
    
    // the default set of filters is provided here
    protected final static String[] FILTERS = new String[] { "gif", "jpg", "jpeg", "jpe", "png", "bmp", "tif", "tiff", "jfx", "pnm", "fpx" };
    public final static String[] JPG = new String[] { "jpg", "jpeg", "jpe" };
    public final static String[] TIFF = new String[] { "tif", "tiff", "jfx" };
    
    /**
     * Streams are opened here but never closed by this class.
     */
    private List<InputStream> imageStreams = new ArrayList<InputStream>();
    
    private int result;

    public WmiImageLoader() {
        super("Load_Image");
        
        // allow multiple files to be selected at once
        setMultiSelectionEnabled(true);

        // default filter
        WmiFileFilter defaultFilter = new WmiFileFilter(FILTERS, "All Image Formats");

        // Added first and selected again below, so "All Image Formats" is the initial filter.
        addChoosableFileFilter(defaultFilter);

        // GIF filter
        WmiFileFilter filterGIF = new WmiFileFilter("gif", "Graphics Interchange Format");
        addChoosableFileFilter(filterGIF);

        // JPG filter
        WmiFileFilter filterJPG = new WmiFileFilter(WmiImageLoader.JPG, "Joint Photographic Experts Group");
        addChoosableFileFilter(filterJPG);

        // PNG filter
        WmiFileFilter filterPNG = new WmiFileFilter("png", "Portable Network Graphics");
        addChoosableFileFilter(filterPNG);
        
        // BMP filter
        WmiFileFilter filterBMP = new WmiFileFilter("bmp", "Bitmap Graphics");
        addChoosableFileFilter(filterBMP);

        // TIFF filter
        WmiFileFilter filterTIFF = new WmiFileFilter(WmiImageLoader.TIFF, "Tagged Image File Format");
        addChoosableFileFilter(filterTIFF);

        // PNM filter
        WmiFileFilter filterPNM = new WmiFileFilter("pnm", "Portable aNyMap");
        addChoosableFileFilter(filterPNM);

        // FPX filter
        WmiFileFilter filterFPX = new WmiFileFilter("fpx", "Kodak FlashPix");
        addChoosableFileFilter(filterFPX);
        
        setFileFilter(defaultFilter);
        
        // The folder that getImageData saved from the last inserted image.
        String lastImageFolder = WmiWorksheet.getInstance().getProperties().getProperty("Files", "Insert", true);
        if (lastImageFolder != null && lastImageFolder.length() > 0) {
        	this.setCurrentDirectory(new File(lastImageFolder));
        }

        // Owner frame fallback order: the worksheet window, then the MapleSim frame, then a new
        // unshown Frame.
        Frame windowFrame = WmiWorksheet.getWindowFrame();
        if (windowFrame == null){
        	windowFrame = getMapleSimFrameWindow();
        }
        if (windowFrame == null){
        	windowFrame = new Frame();
        }
        // The dialog opens from the constructor, so every filter and directory setting must be
        // applied before this line.
        result = showOpenDialog(windowFrame);
    }
    
    /**
     * Looks up the MapleSim frame window by reflection, if that class is available.
     * 
     * @return the MapleSim frame, or null if it cannot be found
     */
	private static Frame getMapleSimFrameWindow(){
		// Returns null when the class or method is absent or the call fails. Every listed
		// exception is silenced.
		Frame maplesimFrame = null;
		String frameWindowName = "com.tallezo.visualmodeling.components.VmFrameWindow";
		try {
			Class<?> frameWindowClass =  Class.forName(frameWindowName);
			Method method = frameWindowClass.getMethod("getInstance");
			// Null receiver, since getInstance is invoked as a static method.
			Object maplesimWindow = method.invoke(null);
			if (maplesimWindow instanceof Frame){
				maplesimFrame = (Frame) maplesimWindow;
			}
			
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return maplesimFrame;
	}
	
    /**
     * Returns the return status of this file chooser as an int.
     * @return
     */
    public int getFileChooserResult(){
    	return result;
    }

    /**
     * Opens a stream on the given file, adds it to the image streams and
     * remembers the file's folder for the next time.
     * 
     * @param file the file to collect data from
     */
    private void getImageData(File file){
        FileInputStream imageIn;
        if(file != null)
        {
        	try {
				imageIn = new FileInputStream(file.getAbsolutePath());
				this.imageStreams.add(imageIn);
				WmiWorksheetProperties worksheetProperties = WmiWorksheet.getInstance().getProperties();
				if (worksheetProperties != null){
					String imageFilename = file.getAbsolutePath();
					// Drops the file name and keeps the folder with its trailing separator. For
					// example, "/u/pics/a.png" minus "a.png" gives "/u/pics/".
					worksheetProperties.setProperty("Files", "Insert",
						imageFilename.substring(0, imageFilename.length()-file.getName().length()), true);
				}
			} catch (FileNotFoundException e) {
				WmiWorksheetInsertImage.showErrorDialog();
			}
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    public List<InputStream> getImageStreams(){
    	return imageStreams;
    }
    
    /**
     * Sizes the buffer from available() and calls read once. The stream is not closed here.
     */
    public static byte[] convertStream(InputStream is) throws IOException{
        byte[] data = new byte[is.available()];
        is.read(data);
        return data;
    }

    /**
     * The method implements the WmiFileChooser interface for processing the
     * file selected by the user in the file chooser dialog.
     */
    @Override
    protected boolean processApprovedFile(File selectedFile) {
        if (selectedFile != null && selectedFile.exists()) {
            getImageData(selectedFile);
            return true;
        }
        Toolkit.getDefaultToolkit().beep();
        // A rejected file discards every stream collected so far, including earlier files of a
        // multi-selection.
        this.imageStreams.clear();
        return false;
    }

    /**
     * The method loads the resource bundle name to be used.
     */
    @Override
    public String getResourcePath() {
        return "com.tallezo.worksheet.controller.insert.resources.Insert";
    }
}
