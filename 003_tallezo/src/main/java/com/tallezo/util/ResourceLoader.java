package com.tallezo.util;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.IIOException;
import javax.imageio.ImageIO;

/**
 * Static helpers that resolve names against the class path root through this class, never relative
 * to its package.
 */
public class ResourceLoader
{

    // Lazily initialized to the ResourceLoader class.
    static Class callerClass;

    /**
     * Loads the contents of a resource file as an <code>InputStream</code>.  The resource
     * <code>String</code> should be the name of a class path resource; a leading '/'
     * is added if it is missing.
     * <p>
     * This is typically used when loaded resources from a .jar file.
     * 
     * @param resourceName
     * @return An input stream pointing to the resource, or <code>null</code> if the
     *         resource is not found.
     */
    public static InputStream openResourceStream(String resourceName)
    {
        if (callerClass == null)
            callerClass = loadClass( "com.tallezo.util.ResourceLoader");
        
        // Class.getResourceAsStream returns null when the resource does not exist.
        return callerClass.getResourceAsStream(withLeadingSlash(resourceName));
    }

    /**
     * Loads an image resource.
     * 
     * @param imageName the class path resource name of the image
     * 
     * @return the image, or <code>null</code> if it could not be read
     */
    public static Image loadImage(String imageName)
    {
        if (callerClass == null)
            callerClass = loadClass( "com.tallezo.util.ResourceLoader");

        // A missing resource gives a null URL, which makes ImageIO.read throw
        // IllegalArgumentException, handled below.
        URL resource = callerClass.getResource(withLeadingSlash(imageName));

        Image image = null;
        boolean createImageFallback = false;
        // IIOException extends IOException, so its catch must stay before the IOException one or
        // the Toolkit fallback is never reached.
        try
        {
            image = ImageIO.read(resource);
        }
        catch (IIOException ex)
        {
            System.err.println("Image IO exception:" + imageName); 
            // Only a decoder failure triggers the fallback. Other I/O errors and a missing
            // resource return null.
            createImageFallback = true;
        }
        catch (IOException exception)
        {
            System.err.println("IO exception:" + imageName); 
            exception.printStackTrace();
        }
        catch (IllegalArgumentException exception)
        {
        	// Resource may not exist
        	System.err.println("Illegal argument:" + imageName);        	
        	System.err.println("Does the resource exist?");        	
        	System.err.println(exception);
        }

        // Fall back to the Toolkit when the ImageIO reader failed.
        if (image == null && createImageFallback)
        {
            System.err.println("ImageIO failed, using Toolkit.createImage()");
            // Toolkit images load lazily, so this one may not be fully loaded when returned.
            image = Toolkit.getDefaultToolkit().createImage(resource);
        }

        return image;
    }

    /**
     * Synchronized because it changes the JVM-wide java.io.tmpdir property for the duration of the
     * call. This keeps concurrent calls from restoring each other's value. Font.createFont may
     * copy the stream to a temporary file there.
     */
    public static synchronized Font loadFont(String fileName) throws IOException, FontFormatException, IllegalArgumentException
    {
        InputStream inputStream = openResourceStream(fileName);
        String saveTmpDir = null;

        if (RuntimePlatform.isWindows())
        {
            // While the font is created, use a temp dir without non-ASCII
            // characters if the current one has any.
            String tmpDir = System.getProperty("java.io.tmpdir");
            if (hasNonAsciiChar(tmpDir))
            {
                File winTempDir = new File("C:\\WINDOWS\\TEMP");
                // The property is switched only if that directory is writable. Otherwise the
                // current one is kept.
                if (winTempDir.canWrite())
                {
                    // saveTmpDir is non-null only when the property was changed, which is what the
                    // finally block checks before restoring.
                    saveTmpDir = tmpDir;
                    System.setProperty("java.io.tmpdir", "C:\\WINDOWS\\TEMP");
                }
            }
        }

        Font font = null;
        try
        {
            font = Font.createFont(Font.TRUETYPE_FONT, inputStream);

            inputStream.close();
        }
        finally
        {
            if (saveTmpDir != null)
            {
                System.setProperty("java.io.tmpdir", saveTmpDir);
            }
        }

        return font;
    }

    private static boolean hasNonAsciiChar(String path)
    {
        boolean found = false;
        for (int i = 0; i < path.length(); i++)
        {
            // Any char above 'z' counts, so '{', '|', '}' and '~' also return true. Chars below
            // 'z' never do.
            if (path.charAt(i) > 'z')
            {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Adds a leading '/' if the name is relative, otherwise leaves it unchanged.
     * @param resourceName
     * @return
     */
    private static String withLeadingSlash(String resourceName)
    {
        // "img/a.png" becomes "/img/a.png". An already absolute "/img/a.png" is returned
        // unchanged.
        return (resourceName.startsWith("/")) ? resourceName : ("/" + resourceName);
    }

    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // The checked exception is turned into an Error, with the original kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
