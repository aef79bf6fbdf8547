/*
 * Writes a document's metadata as indented XML. It provides the markup for the hooks of
 * MetadataWriter: a root element wraps everything, category and tag elements sit one level in with
 * four spaces, and their name/value entries sit two levels in with eight spaces. Each element
 * starts on a new line. Attribute values go through writeQuotedValue, which escapes them, while
 * tag names and attribute names are written raw. The four tag names come from ModelType constants,
 * so a subclass can rename the elements by overriding the getter methods.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NamedAttributeMap;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

/**
 * This class writes the metadata table associated with a document to a stream
 * in XML format.
 * 
 */
public class XmlMetadataWriter extends com.tallezo.mathdoc.io.MetadataWriter {
    
    protected void writeHeader(AbstractModelWriter writer) throws IOException {
        // The leading newline puts the root tag on its own line, after anything written before it.
        writer.writeRaw("\n<" + this.getRootTagName() + ">");
    }
    
    protected void writeFooter(AbstractModelWriter writer) throws IOException {
        writer.writeRaw("\n</" + this.getRootTagName() + ">");        
    }

    /**
     * Writes a category element with a single name attribute taken from the label, its entries
     * nested inside, and the closing tag on its own line. For a label x with one entry k=v the
     * output is `<C name="x">`, then an indented `<E name="k" value="v"/>`, then `</C>`. Here C
     * and E stand for the category and entry tag names.
     */
    protected void writeModelEntry(NamedAttributeMap attr, AbstractModelWriter writer) throws IOException {
        writer.writeRaw("\n"); 
        writer.writeRaw("    ");
        writer.writeRaw("<");
        
        writer.writeRaw(this.getCategoryTagName());    
        
        writer.writeRaw(" ");
        writer.writeRaw("name");
        writer.writeRaw("=");
        this.writeQuotedValue(attr.getLabel(), writer);
        
        writer.writeRaw(">");
        
        this.writeMetadataEntries(attr, writer);
        
        writer.writeRaw("\n"); 
        writer.writeRaw("    ");
        
        writer.writeRaw("</");
        writer.writeRaw(this.getCategoryTagName());
        
        writer.writeRaw(">");
    }

    /**
     * Writes the attributes in the order id, category, name. The category comes from getAnnotation
     * and the name from getLabel.
     */
    protected void writeSettingEntry(LabeledNode metatag, AbstractModelWriter writer) throws IOException {
        writer.writeRaw("\n"); 
        writer.writeRaw("    ");
        
        writer.writeRaw("<");
        writer.writeRaw(this.getMetatagTagName());
        
        writer.writeRaw(" ");
        writer.writeRaw("id");
        writer.writeRaw("=");
        this.writeQuotedValue(metatag.getId(), writer);

        writer.writeRaw(" ");
        writer.writeRaw("category");
        writer.writeRaw("=");
        this.writeQuotedValue(metatag.getAnnotation(), writer);
        
        writer.writeRaw(" ");
        writer.writeRaw("name");
        writer.writeRaw("=");
        this.writeQuotedValue(metatag.getLabel(), writer);
        
        writer.writeRaw(">");

        this.writeMetadataEntries(metatag, writer);

        writer.writeRaw("\n"); 
        writer.writeRaw("    ");

        writer.writeRaw("</");
        writer.writeRaw(this.getMetatagTagName());
        
        writer.writeRaw(">");
    }
    
    protected void writeMetadataEntries(Metatag sourceAttrs, AbstractModelWriter writer) throws IOException {
        // A null key set writes no entries. Entries follow the set's iteration order.
        Set keys = sourceAttrs.attributeNames();
        if (keys != null) {
            Iterator i = keys.iterator();
            
            while (i.hasNext()) {
                Object o = i.next();
                
                // Keys that are not Strings are skipped, because writeMetadataEntry needs a String
                // key.
                if (o instanceof String) {
                    String key = (String)o;
                    this.writeMetadataEntry(sourceAttrs, key, writer);
                }
            }
        }
    }
    
    /**
     * Each entry is a self-closing element, so it has no closing tag.
     */
    protected void writeMetadataEntry(Metatag sourceAttrs, String key, AbstractModelWriter writer) throws IOException {
        writer.writeRaw("\n"); 
        writer.writeRaw("    ");
        writer.writeRaw("    ");
        writer.writeRaw("<");
        
        writer.writeRaw(this.getEntryTagName());
        
        writer.writeRaw(" ");
        writer.writeRaw("name");
        writer.writeRaw("=");
        this.writeQuotedValue(key, writer);
        
        writer.writeRaw(" ");
        writer.writeRaw("value");
        writer.writeRaw("=");
        this.writeQuotedValue(sourceAttrs.getAttribute(key), writer);
        
        writer.writeRaw("/>");
    }
    
    /**
     * Only the value is escaped. The surrounding quotes are written raw.
     */
    protected void writeQuotedValue(String value, AbstractModelWriter writer) throws IOException {
        writer.writeRaw("\"");
        writer.writeEscaped(value);
        writer.writeRaw("\"");        
    }
    
    protected String getRootTagName() {
        return ModelType.METADATA_TABLE.toString();
    }
    
    protected String getCategoryTagName() {
        return ModelType.METADATA_CATEGORY.toString();
    }

    protected String getMetatagTagName() {
        return ModelType.METADATA_TAG.toString();
    }
    
    protected String getEntryTagName() {
        return ModelType.METADATA_ATTRIBUTE.toString();
    }
}
