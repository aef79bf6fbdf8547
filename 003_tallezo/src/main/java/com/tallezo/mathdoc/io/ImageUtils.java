package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.GifExport;
import com.tallezo.util.RuntimePlatform;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class ImageUtils {
	// Prevent instantiation.
	private ImageUtils(){};
	
    /**
     * This method will take a BufferedImage, of any format, and, if its
     * type is not 'TYPE_INT_RGB', return a new RGB based BufferedImage.
     * 
     * @param source - The image to be converted.
     */
    public static BufferedImage toRgb(BufferedImage source) {
        // An image that is already TYPE_INT_RGB is returned as is, not copied, so the caller may
        // get the same object back.
        BufferedImage rgbImage = source;
        
        // Drawing onto a new TYPE_INT_RGB image of the same width and height drops any alpha
        // channel.
        if (source.getType() != BufferedImage.TYPE_INT_RGB) {
        	// Image is not TYPE_INT_RGB, create new image.
        	rgbImage = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        	// Paint source image to new image.
        	rgbImage.createGraphics().drawImage(source, 0, 0, null);
        }
        
        return rgbImage;
    }
	
	/**
	 * Returns false when ImageIO has no writer for the format or the write fails. IOExceptions are
	 * reported, not thrown.
	 */
	public static boolean writeImage(BufferedImage image, OutputStream output, String format){
		boolean success = false;			
		
		// if we are on mac, convert the image to RGB before writing it
		if (RuntimePlatform.isMac()) {
			// Only the local reference is replaced, so the caller's image is left unchanged.
			image = ImageUtils.toRgb(image);
		}
		
		try {
			success = ImageIO.write(image, format, output);
		} catch (IOException e) {
			ExceptionDialog.report(e);
		}		
		
		return success;
	}
	
	/**
	 * Writes the images as an animated gif.
	 * 
	 * @param images - An array of BufferedImage objects to be written to a gif encoding stream.
	 * @param mode - Indicates the desired animation mode:
	 * 1 writes the frames in the given order;
	 * 3 writes the frames forward and then backward, showing the last frame only once;
	 * any other value writes the frames in reversed order.
	 * @param delay int - The desired time delay between frames.
	 * @param stream - The desired stream to write the gif to.
	 * @param sequenceEndOption - Not used.
	 * 
	 * @return boolean indicating success/failure.
	 */	
	public static boolean writeGifWithDelay(BufferedImage[] images, int mode, int delay, OutputStream stream, int sequenceEndOption){
		// Quickly validate argument.
		if(images == null){return false;}
		// An empty array writes nothing and reports failure.
		if(images.length < 1){return false;}
		
		boolean success = false;
		
		// Modify images array unless the frames are kept in order.
		if(mode != 1){
			boolean windshieldWiper = (mode ==  3);
			// Wiper mode needs 2n-1 slots. For 4 frames it gives 0,1,2,3,2,1,0, which is 7 frames
			// with the last one shown once.
			BufferedImage[] newImages = new BufferedImage[windshieldWiper ? 2 * images.length - 1 : images.length];				
			
			// Add items reversed list.
			for(int i = 0; i < images.length; i++){
				// Frame i goes to slot length-1-i. With n slots frame 0 lands last, and in wiper
				// mode the reversed frames fill the tail.
				int newImageLoc = newImages.length - 1 - i;
				newImages[newImageLoc] = images[i];
			}
			
			// In windshield wiper mode, put the frames in order, without the last one, in front.
			if(windshieldWiper){
				// Fills the first n-1 slots, which the reverse pass left empty in wiper mode.
				System.arraycopy(images, 0, newImages, 0, images.length-1);
			}
			
			// Reset images.
			images = newImages;
		}						
		
		success = writeGif(images, delay, stream);
		
		return success;
	}
	
	/**
	 * A path that cannot be opened is reported and returns false.
	 */
	public static boolean writeGifFile(BufferedImage[] images, int delay, String filePath){
		FileOutputStream output = null;
		boolean success = false;		
		
		try{
			output = new FileOutputStream(filePath);
			success = writeGif(images, delay, output);
		}catch(FileNotFoundException e){
			ExceptionDialog.report(e);
		}finally{
			if(output != null){
				try{
					output.close();
				}catch(IOException e){
					success = false;
					ExceptionDialog.report(e);
				}
			}
		}
		
		return success;
	}
	
	/**
	 * Writes the images as a gif with up to 256 colours.
	 */
	public static boolean writeGif(BufferedImage[] images, int delay, OutputStream stream){
		// Caps the palette at 256 colours, the most a GIF colour table can hold.
		return writeGifFrames(images, delay, stream, 256);
	}
	
	/**
	 * Writes the images as a gif using GifExport.
	 * 
	 * @param images - Array of images to create gif frames from.
	 * @param delay - A delay to apply between frames.
	 * @param stream - Stream to write image(s) to.
	 * @param maxColours - The maximum number of colours.
	 * @return boolean indicating success/failure.
	 */
	public static boolean writeGifFrames(BufferedImage[] images, int delay, OutputStream stream, int maxColours){

		boolean success = false;
		
		// On the Mac, make sure the images are RGB first.
		if(images != null && images.length >= 1){
			if (RuntimePlatform.isMac()) {
				// Each entry of the caller's array is replaced in place by its RGB version.
				for(int i = 0; i < images.length; i++){
					images[i] = ImageUtils.toRgb(images[i]);
				}
			}
			// Create the gif export utility.
			GifExport gifExport = new GifExport(images, delay, maxColours);
			
			success = gifExport.export(stream);				
		}
		
		return success;
	}	
	
	public static boolean writeImageFile(BufferedImage image, String filePath){
		BufferedImage[] images = {image};
		// Always writes a GIF whatever the path's extension, as a single frame with delay 0.
		return writeGifFile(images, 0, filePath);		
	}
	
	public static BufferedImage createBlankImage(int width, int height){
		// Use a size of at least 1 in each direction.
		if(width <= 0){width = 1;}
		if(height <= 0){height = 1;}
		
		// The Mac gets TYPE_INT_RGB, the same type the writers convert to there. Other platforms
		// get an indexed image.
		int imageType = (RuntimePlatform.isMac()) ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_BYTE_INDEXED;  
		
		BufferedImage image = new BufferedImage(width, height, imageType);
						
		return image;
	}
	
	/**
	 * Reads an image from the given bytes.
	 * 
	 * @param data - The encoded image.
	 * @return The decoded image.
     * @throws IOException
	 */
	public static BufferedImage readImage(byte[] data) throws IOException {
		// ImageIO.read returns null when no reader recognizes the bytes, so callers must handle a
		// null result.
		return ImageIO.read(new ByteArrayInputStream(data));
	}
}
