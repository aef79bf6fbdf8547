/*
 * Loads the image named by the source attribute into a Swing ImageIcon and answers parameter
 * requests for the element's reference and name. createObject first tries source as given and, if
 * no such file exists, retries it relative to the kernel's currentdir property taken from the
 * maplet context. getParameter does not involve the image and serves only these two string
 * identifiers.
 */
package com.tallezo.maplets.elements;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;

import java.io.File;

import javax.swing.ImageIcon;

public class MImage extends AbstractJavaObjectGettableMElement implements ParameterGettable {

    private static final String category = "maplets.elements.MImage";

    public Object createObject() throws ComponentAccessException {
        ImageIcon icon = null;

        try {
            File toLoad = null;
            String srcFile = this.getAttribute("source");
            // A null or empty source is rejected before any file is looked up.
            if (srcFile == null || srcFile.equals("")) {
                throw new AttributeRequiredException(this, "source");
            } else {
                assert srcFile != null;
                File file = new File(srcFile);
                // A relative source such as pics/a.png that is not found from the process's
                // working directory is rebuilt under currentdir; if the context, its kernel
                // properties or that property is missing, the original path is kept.
                if (!file.exists()) {
                    // resolve relative to the kernel's current directory
                    MapletContext context = getMapletContext();
                    if (context != null) {
                        KernelInterfaceProperties props = context.getKernelProperties();
                        if (props != null) {
                            Object property = props.getValue("currentdir");
                            if (property != null) {
                                File currentDir = new File(property.toString());
                                file = new File(currentDir, srcFile);
                            }
                        }
                    }
                }
                toLoad = file;
            }
            icon = new ImageIcon(toLoad.getAbsolutePath());
            // Image.flush discards cached image data, so a later paint reloads it from the file.
            icon.getImage().flush();
            return icon;
        } catch (ExecutionException ex) {
            // Errors of type ExecutionException reach the caller as ComponentAccessException with
            // only their message.
            throw new ComponentAccessException(ex.getLocalizedMessage());
        }
    }


    /**
     * Returns the "reference" or "name" parameter; a missing name falls back
     * to the reference, then to "unknown".
     *
     * @throws ParameterNotFoundException
     * @throws ParameterAccessException
     */
    public String getParameter(String paramId) throws ParameterNotFoundException,
    ParameterAccessException {
        String param = null;

        assert (paramId != null);

        // Parameter ids match case-insensitively, so Name and NAME both take the name branch; any
        // other id throws ParameterNotFoundException.
        if (paramId.equalsIgnoreCase("reference")) {
            param = this.getAttribute("reference");
        } else if (paramId.equalsIgnoreCase("name")) {
            param = this.getAttribute("name");
            // Empty strings count as missing: name "" with reference "img1" returns img1, and both
            // empty returns unknown.
            if (param == null || param.equals("")) {
                param = this.getAttribute("reference");
                if (param == null || param.equals("")) {
                    param = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, paramId);
        }

        assert (param != null);

        // Only the reference branch can leave param null here, when the element has no reference
        // attribute.
        if (param == null) {
            throw new ParameterAccessException(this, paramId);
        }
        return MapletContext.makeStringXMLClean(param);
    }

    /**
     * @maple.doc.gen Globals
     * @macro.maplets.synopsis Arbitrary embedding of Java images is not supported. To enable
     * images to be added into Maplets, we have added an <c>Image</c> element as part of our
     * built-in repertoire.
     */
    public static String getAbbreviatedName() {
        return "Image";
    }

    public static Attribute[] getAttributes() {
        return new Attribute[] {
            new Attribute("name", null, null, 1, null, null),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("source", null, null, 0,
                          "Maplets:-Tools:-Attributes:-string", null)
        };
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Image";
    }

}
