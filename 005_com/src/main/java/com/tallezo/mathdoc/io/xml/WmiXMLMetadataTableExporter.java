package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiMetadataTableExporter;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagCategory;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>
 * The <code>WmiXMLMetadataTableExporter</code> class defines the XML formatting of metadata tables.
 * <p>
 */
public class WmiXMLMetadataTableExporter extends WmiMetadataTableExporter
{
    /**
     * Four spaces per nesting level. Categories and metatags are indented once, and their
     * attribute lines twice.
     */
    protected static final String INDENT_SPACES = "    ";

    /**
     * Exports the XML tag for the beginning of the metadata table.
     *
     * @param exportFormatter
     *            the formatter which serializes the data to its final
     *            representation
     * @exception IOException
     *                if there is an error serializing the XML representation
     */
    protected void beginMetadataTable(WmiExportFormatter exportFormatter) throws IOException
    {
        // Every tag the exporter writes begins with a newline. The table tags themselves are not
        // indented.
        exportFormatter.writeBinary("\n<"+getMetadataTableName()+">");
    }

    /**
     * Exports the XML tag for the end of the metadata table.
     *
     * @param exportFormatter
     *            the formatter which serializes the data to its final
     *            representation
     * @exception IOException
     *                if there is an error serializing the XML representation
     */
    protected void endMetadataTable(WmiExportFormatter exportFormatter) throws IOException
    {
        exportFormatter.writeBinary("\n</"+getMetadataTableName()+">");
    }

    /**
     * Exports the current metadata category.
     *
     * @param category
     *            the WmiMetatagCategory object that is to be formatted by the
     *            formatter
     * @param exportFormatter
     *            the formatter which serializes the data to its final
     *            representation
     * @exception IOException
     *                if a problem occurs while attempting to write out the
     *                serialized information
     */
    protected void writeCategoryTag(WmiMetatagCategory category, WmiExportFormatter exportFormatter) throws IOException {
        exportFormatter.writeBinary("\n");
        exportFormatter.writeBinary(INDENT_SPACES);

        exportFormatter.writeBinary("<");
        exportFormatter.writeBinary(this.getMetadataCategoryName());
        exportFormatter.writeBinary(" ");

        exportFormatter.writeBinary("name");

        exportFormatter.writeBinary("=");
        // The name goes through writeQuoted, so any reserved characters in it are escaped by the
        // formatter.
        writeQuoted(category.getName(), exportFormatter);

        Set attributeKeySet = category.getAttributeKeySet();
        // A category with a null or empty attribute set is written as one self-closing element,
        // e.g. '<C name="x"/>' where C is getMetadataCategoryName(). Otherwise it gets separate
        // open and close tags, with one indented line per attribute between them.
        if (attributeKeySet == null || attributeKeySet.isEmpty())
        {
            exportFormatter.writeBinary("/>");
        }
        else
        {
            exportFormatter.writeBinary(">");
            writeAttributesForTag(category, exportFormatter);
            exportFormatter.writeBinary("\n");
            exportFormatter.writeBinary(INDENT_SPACES);

            exportFormatter.writeBinary("</");
            // The closing tag calls the same overridable getter as the opening tag, so a subclass
            // that renames the element keeps both tags matched.
            exportFormatter.writeBinary(this.getMetadataCategoryName());
            exportFormatter.writeBinary(">");
        }
    }

    /**
     * Exports the current metatag.
     *
     * @param metatag
     * @param exportFormatter
     *            the formatter which serializes the data to its final
     *            representation
     * @exception IOException
     *                if a problem occurs while serializing the wrapper
     */
    protected void writeMetatag(WmiMetatag metatag, WmiExportFormatter exportFormatter) throws IOException {
        exportFormatter.writeBinary("\n");
        exportFormatter.writeBinary(INDENT_SPACES);

        exportFormatter.writeBinary("<");
        exportFormatter.writeBinary(getMetadataTagName());
        exportFormatter.writeBinary(" ");

        exportFormatter.writeBinary("id");

        exportFormatter.writeBinary("=");
        writeQuoted(metatag.getId(), exportFormatter);
        exportFormatter.writeBinary(" ");

        exportFormatter.writeBinary("category");

        exportFormatter.writeBinary("=");
        writeQuoted(metatag.getCategory(), exportFormatter);
        exportFormatter.writeBinary(" ");

        exportFormatter.writeBinary("name");

        exportFormatter.writeBinary("=");
        writeQuoted(metatag.getName(), exportFormatter);

        // Unlike categories, a metatag always gets open and close tags, even with no attributes.
        // For id "a", category "b", name "c" and no attributes, the output is '\n    <T id="a"
        // category="b" name="c">\n    </T>', where T is getMetadataTagName().
        exportFormatter.writeBinary(">");
        writeAttributesForTag(metatag, exportFormatter);

        exportFormatter.writeBinary("\n");
        exportFormatter.writeBinary(INDENT_SPACES);

        exportFormatter.writeBinary("</");
        exportFormatter.writeBinary(this.getMetadataTagName());
        exportFormatter.writeBinary(">");
    }

    /**
     * Writes the key/value pairs associated with the attributes of the supplied 
     * metadata object.
     * 
     * @param metadataObject
     * @param exportFormatter
     * @throws IOException
     */
    protected void writeAttributesForTag(WmiMetadataContainer metadataObject, WmiExportFormatter exportFormatter)
        throws IOException
    {
        Set attributeKeySet = (Set) metadataObject.getAttributeKeySet();

        // A null key set writes nothing, so the element is left with no children.
        if (attributeKeySet != null)
        {
            Iterator iter = attributeKeySet.iterator();

            while (iter.hasNext())
            {
                Object key = iter.next();
                // Keys that are not Strings are skipped silently. Attributes are written in the
                // key set's iteration order.
                if (key instanceof String)
                {
                    this.writeAttribute(metadataObject, (String) key, exportFormatter);
                }
            }
        }
    }
    
    /**
     * Formats the specified attribute key-value pair.
     * 
     * @param metadataObject
     * @param key
     * @param exportFormatter
     * @throws IOException
     */
    protected void writeAttribute(WmiMetadataContainer metadataObject, String key, WmiExportFormatter exportFormatter)
        throws IOException
    {
        // Attributes sit one level deeper than their owning tag, so they get two indents.
        exportFormatter.writeBinary("\n");
        exportFormatter.writeBinary(INDENT_SPACES);
        exportFormatter.writeBinary(INDENT_SPACES);
        
        exportFormatter.writeBinary("<");
        exportFormatter.writeBinary(getMetadataAttributeName());
        exportFormatter.writeBinary(" ");
        exportFormatter.writeBinary("name");
        exportFormatter.writeBinary("=");
        writeQuoted(key, exportFormatter);
        exportFormatter.writeBinary(" ");
        
        exportFormatter.writeBinary("value");
        exportFormatter.writeBinary("=");
        writeQuoted(metadataObject.getAttribute(key), exportFormatter);
        
        exportFormatter.writeBinary("/>");
    }

    
    /**
     * Used to write and enclose the attribute value within XML quotes. This is
     * done to ensure that any reserved characters for XML are appropriately
     * escaped.
     *  
     */
    protected void writeQuoted(String value, WmiExportFormatter exportFormatter) throws IOException
    {
        // Only the value goes through writeText. The surrounding quotes are written as binary so
        // they are not themselves escaped.
        exportFormatter.writeBinary("\"");
        exportFormatter.writeText(value);
        exportFormatter.writeBinary("\"");
    }
    
    
    /**
     * Returns the tag name associated with the entire metadata table.
     *  
     */
    protected String getMetadataTableName()
    {
        // The writers call these getters instead of using WmiModelTag directly, so subclasses can
        // override the element names in one place.
        return WmiModelTag.METADATA_TABLE.toString();
    }

    /**
     * Returns the tag name associated with the category.
     *  
     */

    protected String getMetadataCategoryName()
    {
        return WmiModelTag.METADATA_CATEGORY.toString();
    }
    
    /**
     * Returns the tag name associated with the individual metatags.
     *  
     */
    protected String getMetadataTagName()
    {
        return WmiModelTag.METADATA_TAG.toString();
    }
    
    /**
     * Returns the tag name associated with metadata attributes.
     *  
     */
    
    protected String getMetadataAttributeName()
    {
        return WmiModelTag.METADATA_ATTRIBUTE.toString();
    }
}
