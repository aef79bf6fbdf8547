package com.tallezo.maplets.elements;

import com.tallezo.client.MapleClient;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

import java.io.File;

import javax.swing.ImageIcon;

/**
 * Represents and handles the Image element
 */
public class MImage extends AbstractJavaObjectGettableMElement implements ParameterGettable {



    /*
     * =========================
     * Implementation methods
     * =========================
     */

    /**
     * Creates an instance of the image and returns the object. The object
     * returned is the Java object that represents the image.
     */
    public Object createValue() throws ComponentAccessException {
        // imageFile is declared outside the try block so it is still in scope for the ImageIcon
        // call after the currentdir fallback.
        File imageFile = null;

        try {
            Object context = null;
            String path = resolveValue("source");
            // An unset or empty source is rejected before any file lookup, so a File is never
            // built from an empty path.
            if (path == null || path.equals("")) {
                throw new AttributeRequiredException(this, "source");
            }

            assert (path != null);
            imageFile = new File(path);
            // A path that does not exist as given is retried relative to the client's currentdir
            // property. If the context, the client or the property is absent, the original path is
            // kept.
            if (!imageFile.exists()) {
                // Try relative to the currentdir.
                MapletContext mc = getContext();
                if (mc != null) {
                    MapleClient client = mc.getClient();
                    if (client != null) {
                        Object currentDir = client.getProperty("currentdir");
                        if (currentDir != null) {
                            File dir = new File(currentDir.toString());
                            imageFile = new File(dir, path);
                        }
                    }
                }
            }

            // getAbsolutePath resolves a still-relative path against the process working
            // directory.
            ImageIcon image = new ImageIcon(imageFile.getAbsolutePath());

            // Flush the loaded image data.
            image.getImage().flush();
            return image;

        } catch (ExecutionException eE) {
            // Only the message of the resolution failure is carried into the
            // ComponentAccessException.
            throw new ComponentAccessException(eE.getLocalizedMessage());
        }
    }


    /**
     * Returns the value of a parameter. Only the <code>reference</code> and
     * <code>name</code> parameters are supported.
     */
    public String getParameter(String name) throws ParameterNotFoundException, ParameterAccessException {
        String value = null;

        assert (name != null);

        if (name.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (name.equalsIgnoreCase("name")) {
            value = resolveValue("name");
            if (value == null || value == "") {
                // There wasn't a name attribute, so use the reference instead.
                value = resolveValue("reference");
                if (value == null || value == "") {
                    value = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, name);
        }

        assert (value != null);
        if (value == null) {
            throw new ParameterAccessException(this, name);
        }

        value = MapletContext.escapeXml(value);

        return value;

    }

}
