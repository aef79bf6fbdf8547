package com.tallezo.mathdoc.util;

import com.tallezo.util.RuntimePlatform;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.media.jai.RenderedOp;

/**
 * Helpers for the images that the program creates, converts and scales.
 */
public class WmiImageUtilities {

	// Prevent instantiation.
	private WmiImageUtilities(){}

    /**
     * This method will take a BufferedImage, of any format, and, if its
     * type is not 'TYPE_INT_RGB', return a new RGB based BufferedImage.
     * 
     * @param source - The image to be converted.
     */
    public static BufferedImage convertToRGBImage(BufferedImage source) {
        // An image that is already TYPE_INT_RGB is returned as is, not copied, so the caller may
        // get the same object back.
        BufferedImage rgbImage = source;
        
        // Drawing onto a new TYPE_INT_RGB image of the same width and height drops any alpha
        // channel.
        if (source.getType() != BufferedImage.TYPE_INT_RGB) {
        	// Image is not TYPE_INT_RGB, create new image.
        	rgbImage = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        	// Paint source image to new image.
        	Graphics2D g = rgbImage.createGraphics();
        	g.drawImage(source, 0, 0, null);
        	g.dispose();
        }
        
        return rgbImage;
    }

    /**
     * @return the image that a JAI operation produced, as a BufferedImage
     */
    public static BufferedImage convertToBufferedImage(RenderedOp op) {
        return op.getAsBufferedImage();
    }

	/**
	 * Creates an image to draw into. 
	 */
	public static BufferedImage createImageObject(int width, int height){
		// Use a size of at least 1 in each direction.
		if(width <= 0){width = 1;}
		if(height <= 0){height = 1;}
		
		// The Mac gets TYPE_INT_RGB, the same type the writers convert to there. Other platforms
		// get an indexed image.
		int imageType = (RuntimePlatform.isMac()) ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_BYTE_INDEXED;  
		
		return new BufferedImage(width, height, imageType);
	}

    /**
     * Scales an image to the given size.
     *
     * @param image the image to scale
     * @param targetWidth the width of the result
     * @param targetHeight the height of the result
     * @param hint a RenderingHints.VALUE_INTERPOLATION_ value
     * @param higherQuality when the image shrinks by more than half, scale it down in steps of
     * one half, which keeps more detail than one step
     * @return the scaled image
     */
    public static BufferedImage getScaledInstance(BufferedImage image, int targetWidth, int targetHeight,
                                                  Object hint, boolean higherQuality) {
        int type = (image.getTransparency() == java.awt.Transparency.OPAQUE)
                   ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
        targetWidth = Math.max(targetWidth, 1);
        targetHeight = Math.max(targetHeight, 1);
        BufferedImage result = image;
        int width = higherQuality ? image.getWidth() : targetWidth;
        int height = higherQuality ? image.getHeight() : targetHeight;
        do {
            if (higherQuality) {
                width = (width / 2 > targetWidth) ? width / 2 : targetWidth;
                height = (height / 2 > targetHeight) ? height / 2 : targetHeight;
            }
            BufferedImage step = new BufferedImage(width, height, type);
            Graphics2D g = step.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hint);
            g.drawImage(result, 0, 0, width, height, null);
            g.dispose();
            result = step;
        } while (width != targetWidth || height != targetHeight);
        return result;
    }
}
