package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiImageUtilities;
import com.tallezo.util.GifExport;
import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.freehep.graphicsio.ps.PSGraphics2D;

/**
 * This utility class provides functions for exporting images. It is intended as
 * a central repository for image exporting and image behavior. Currently, this
 * class provides methods for exporting images to PNG, JPEG, BMP, and GIF
 * formats.
 * 
 */

public class WmiImageIO
{

    private WmiImageIO()
    {
    }

    /**
     * Exports a given image to the stream supplied in the specified image
     * format.
     * 
     * @param image
     *            The image to export
     * @param outputStream
     *            The output stream to write to
     * @param formatName
     *            The name of the image format to convert the image to
     * @return true if the image was successfully written, false otherwise.
     */
    public static boolean exportToFormat(BufferedImage image, OutputStream outputStream, String formatName)
    {
        boolean success = false;

        // On the Mac the image is converted to an RGB image before it is written.
        if (RuntimePlatform.isMac())
        {
            // Only the local reference is reassigned; the rest of the method writes whatever
            // convertToRGBImage returns.
            image = WmiImageUtilities.convertToRGBImage(image);
        }

        try
        {
            // ImageIO.write returns false when no writer exists for formatName, so an unknown
            // format yields false rather than an exception.
            success = ImageIO.write(image, formatName, outputStream);
        }
        catch (IOException e)
        {
            WmiErrorLog.log(e);
        }

        return success;
    }

    /**
     * Exports a given image to the filename supplied in the specified image
     * format.
     * 
     * @param image
     *            The image to export
     * @param fileName
     *            The file name to write to
     * @param formatName
     *            The name of the image format to convert the image to
     * @return true if the image was successfully written, false otherwise.
     */
    public static boolean exportToFormat(BufferedImage image, String fileName, String formatName)
    {
        boolean success = false;

        // The inner exportToFormat handles its own write errors, so this catch only sees failures
        // opening or closing the file; those also yield false.
        try
        {
            FileOutputStream output = new FileOutputStream(fileName);
            success = exportToFormat(image, output, formatName);
            output.close();
        }
        catch (IOException e)
        {

        }

        return success;
    }

    /**
     * Exports the specified image to a JPEG file.
     * 
     * @param image
     *            The image to export to the given file name.
     * @param fileName
     *            The path, including file name and extension of the filename to
     *            write to.
     * @return A Rectangle object representing the dimensions of the image after
     *         it was exported to a JPEG file, or null if the export failed.
     */
    public static Rectangle exportToJPG(BufferedImage image, String fileName)
    {
        Rectangle result = null;
        if (image != null && exportToFormat(image, fileName, "JPEG"))
        {
            // The rectangle sits at 0,0 with the source image's size.
            result = new Rectangle(image.getWidth(), image.getHeight());
        }

        return result;
    }

    /**
     * Exports the specified image to a Windows bitmap file.
     * 
     * @param image
     *            The image to export to the given file name.
     * @param fileName
     *            The path, including file name and extension of the filename to
     *            write to.
     * @return A Rectangle object representing the dimensions of the image after
     *         it was exported to a Windows bitmap file, or null if the export failed.
     */
    public static Rectangle exportToBMP(BufferedImage image, String fileName)
    {
        Rectangle result = null;

        if (image != null && exportToFormat(image, fileName, "BMP"))
        {
            result = new Rectangle(image.getWidth(), image.getHeight());
        }

        return result;
    }

    /**
     * Exports an animated GIF with the supplied parameters. If the mode is 1,
     * the images are written in the order they were provided. If the mode is
     * 3, the images are written in their original order and then in reverse
     * order (without writing the same image 2 times in succession). Any other
     * mode writes the images in reverse order.
     * 
     * @param images
     *            An array of images to export.
     * @param mode
     *            The mode describes the manner in which the animated GIF will
     *            operate.
     * @param delay
     *            The delay to set between GIF frames
     * @param outputStream
     *            The output stream to write to
     * @return True if the export was successful, false otherwise.
     */

    public static boolean exportToGIF(BufferedImage[] images, int mode, int delay, OutputStream outputStream)
    {
        // 256 is the default palette size passed on to GifExport.
        int paletteSize = 256;
        return exportToGIF(images, mode, delay, outputStream, paletteSize);
    }

    public static boolean exportToGIF(BufferedImage[] images, int mode, int delay, OutputStream outputStream, int paletteSize)
    {

        if (images == null)
        {
            return false;
        }

        // This check also keeps the reflect length 2n-1 from going negative for an empty array.
        if (images.length < 1)
        {
            return false;
        }

        if (mode != 1)
        {
            // For images A, B, C: mode 1 leaves A B C, mode 3 builds A B C B A, and any other mode
            // builds C B A. With one image, mode 3 gives just that image.
            boolean isReflect = mode == 3;
            // by default, we reverse it
            BufferedImage[] reverseImages = new BufferedImage[((isReflect) ? (images.length * 2 - 1) : images.length)];
            // reverse
            for (int i = 0; i < images.length; i++)
            {
                // copied the images code reversed to the new image array
                reverseImages[reverseImages.length - 1 - i] = images[i];
            }
            // reflect it
            if (isReflect)
            {
                // copy the original in order
                System.arraycopy(images, 0, reverseImages, 0, images.length - 1);
            }

            // The caller's array is left untouched; only the local reference changes.
            images = reverseImages;
        }

        return exportToGIF(images, delay, outputStream, paletteSize);
    }

    /**
     * Exports an animated GIF of the images in the order they were provided.
     * 
     * @param images
     *            An array of images to export to the given file name.
     * @param delay
     *            The delay to set between GIF frames.
     * @param fileName
     *            The file name to write to, including the path and file
     *            extension.
     * @return True if the export was successful, false otherwise.
     */
    public static boolean exportToGIF(BufferedImage[] images, int delay, String fileName)
    {

        OutputStream doc = null;
        boolean success = false;

        try
        {
            doc = new FileOutputStream(fileName);
            success = exportToGIF(images, delay, doc);
            doc.close();
        }
        catch (FileNotFoundException fnf)
        {
            // Caught ahead of IOException, its superclass; both are only logged and the method
            // returns false.
            WmiErrorLog.log(fnf);
        }
        catch (IOException ioe)
        {
            WmiErrorLog.log(ioe);
        }

        return success;
    }

    /**
     * Exports an animated GIF of the images in the order they were provided.
     * 
     * @param images
     *            An array of images to export.
     * @param delay
     *            The delay to set between GIF frames.
     * @param outputStream
     *            The output stream to write to
     * @return True if the export was successful, false otherwise.
     */
    public static boolean exportToGIF(BufferedImage[] images, int delay, OutputStream outputStream)
    {
        int paletteSize = 256;
        return exportToGIF(images, delay, outputStream, paletteSize);
    }

    public static boolean exportToGIF(BufferedImage[] images, int delay, OutputStream outputStream, int paletteSize)
    {
        // Null or empty input returns false without writing anything.
        if (images != null && images.length >= 1)
        {

            // On the Mac the images are converted to RGB images before they are written.
            if (RuntimePlatform.isMac())
            {
                for (int i = 0; i < images.length; i++)
                {
                    // This writes into the array passed in, so in mode 1, or when called directly,
                    // the caller's array elements are replaced.
                    images[i] = WmiImageUtilities.convertToRGBImage(images[i]);
                }
            }

            GifExport exporter = new GifExport(images, delay, paletteSize);
            return exporter.export(outputStream);
        }

        return false;
    }

    /**
     * Exports a single image as a GIF to the specified output stream.
     * 
     * @param image
     *            The image to export.
     * @param outputStream
     *            The output stream to write to.
     * @return True if the export was successful, false otherwise.
     */
    public static boolean exportToGIF(BufferedImage image, OutputStream outputStream)
    {
        // A single frame is written with delay 0.
        return exportToGIF(new BufferedImage[] { image }, 0, outputStream);
    }

    /**
     * Exports a single image to the specified GIF file.
     * 
     * @param image
     *            The image to export to the given file name.
     * @param fileName
     *            The file name to write to, including the path and file
     *            extension.
     * @return True if the export was successful, false otherwise.
     */
    public static boolean exportToGIF(BufferedImage image, String fileName)
    {
        return exportToGIF(new BufferedImage[] { image }, 0, fileName);
    }

    /**
     * Renders a RenderedImage to a postscript file using the freehep
     * PSGraphics2D class.
     * 
     * @param image
     *            The RenderedImage to render.
     * @param fileName
     *            The file name to write the postscript to.
     * @throws FileNotFoundException
     *             If the file cannot be opened for writing.
     */
    public static void renderImageToPostscript(RenderedImage image, String fileName) throws FileNotFoundException
    {
        renderImageToPostscript(image, new File(fileName));
    }

    /**
     * Renders a RenderedImage to a postscript file using the freehep
     * PSGraphics2D class.
     * 
     * @param image
     *            The RenderedImage to render.
     * @param file
     *            The File object to write the postscript to.
     * @throws FileNotFoundException
     *             If the file cannot be opened for writing.
     */
    public static void renderImageToPostscript(RenderedImage image, File file) throws FileNotFoundException
    {
        // The PostScript page has the image's pixel size, and the identity transform draws the
        // image at the origin unscaled.
        PSGraphics2D ps = new PSGraphics2D(file, new Dimension(image.getWidth(), image.getHeight()));
        ps.startExport();
        ps.drawRenderedImage(image, new AffineTransform());
        ps.endExport();
    }

    /**
     * This method will create and read a <code>BufferedImage</code> from
     * the passed in byte array.
     * 
     * @param imageBuffer
     *            buffer containing image bytes.
     * @return a <code>BufferedImage</code>.
     */
    public static BufferedImage createBufferedImage(byte[] imageBuffer) throws IOException
    {
        InputStream is = new ByteArrayInputStream(imageBuffer);
        // ImageIO.read returns null rather than throwing when no registered reader recognizes the
        // bytes.
        return ImageIO.read(is);
    }

    /**
     * This method will create an array of PNG bytes off the passed in
     * <code>BufferedImage</code>.
     * 
     * @param image
     *            the image to encode.
     * @return an array of PNG formated bytes.
     */
    public static byte[] createByteArray(BufferedImage image) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The format is always PNG, regardless of how the image was loaded.
        ImageIO.write(image, "PNG", baos);

        return baos.toByteArray();
    }
}
