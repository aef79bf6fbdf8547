package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;

import java.io.IOException;
import java.util.Iterator;

/**
 * Writes the style table of a document through an export formatter. The
 * subclass names the style families to write, the attribute keys of each
 * family and the markup around the table and each style; drawing styles
 * (family 2) are written by the subclass as a whole.
 */
public abstract class WmiStyleExporter
{

    /**
     * The style family of drawing styles, which <code>exportGraphicsStyles</code>
     * writes.
     */
    protected static final int GRAPHICS_STYLE_FAMILY = 2;

    /**
     * Writes the styles of the exportable families of the document, family by
     * family in the order <code>getExportableStyleFamilies</code> gives.
     *
     * @param document the document whose styles are written
     * @param formatter the formatter that writes the output
     */
    public void writeStyles(WmiMathDocumentModel document, WmiExportFormatter formatter)
        throws WmiNoReadAccessException, IOException
    {
        int[] families = this.getExportableStyleFamilies();
        this.beginStyleDefinitions(formatter);
        for (int i = 0; i < families.length; i++)
        {
            int family = families[i];
            Iterator<String> names = document.getStyleNames(family);
            while (names.hasNext())
            {
                String styleName = names.next();
                WmiStyleAttributeSet style = document.getStyle(family, styleName);
                // A name without a style is skipped, with no markup at all.
                if (style != null)
                {
                    this.beginStyle(formatter, styleName, family);
                    if (family == GRAPHICS_STYLE_FAMILY)
                    {
                        this.exportGraphicsStyles(document, style, formatter);
                    }
                    else
                    {
                        this.writeStyleAttributes(style, formatter, this.getRelevantKeysForStyleFamily(family));
                    }
                    this.endStyle(formatter, styleName, family);
                }
            }
        }
        this.endStyleDefinitions(formatter);
    }

    /**
     * Writes the given attributes of the style; attributes that the style
     * does not set are left out.
     */
    protected void writeStyleAttributes(WmiStyleAttributeSet style, WmiExportFormatter formatter, String[] keys)
        throws IOException
    {
        if (keys != null)
        {
            for (int i = 0; i < keys.length; i++)
            {
                Object value = style.getAttribute(keys[i]);
                if (value != null)
                {
                    formatter.writeAttribute(keys[i], value);
                }
            }
        }
    }

    /**
     * @return the style families to write, in the order they are written
     */
    protected abstract int[] getExportableStyleFamilies();

    /**
     * @return the attribute keys written for the styles of the family
     */
    protected abstract String[] getRelevantKeysForStyleFamily(int family);

    /**
     * Writes everything of a drawing style between <code>beginStyle</code>
     * and <code>endStyle</code>.
     */
    protected abstract void exportGraphicsStyles(WmiMathDocumentModel document, WmiStyleAttributeSet style,
                                                 WmiExportFormatter formatter)
        throws WmiNoReadAccessException, IOException;

    protected abstract void beginStyleDefinitions(WmiExportFormatter formatter) throws IOException;

    protected abstract void endStyleDefinitions(WmiExportFormatter formatter) throws IOException;

    protected abstract void beginStyle(WmiExportFormatter formatter, String styleName, int family) throws IOException;

    protected abstract void endStyle(WmiExportFormatter formatter, String styleName, int family) throws IOException;

}
