/*
 * Writes a model as an XML element: beginModel emits the opening tag with its attributes, and
 * endModel emits the matching closing tag. Subclasses change the output by overriding the
 * protected hooks: getAttributeSet chooses which attributes to use, getAttributeNames limits them
 * to a fixed list, getTagName supplies the element name, and writeAttributes does the writing.
 * Each attribute goes through writer.writeProperty. Both begin and end first call writeBeginModel
 * or writeEndModel on the writer, and only then write the raw markup. isRecursive returns true
 * here, while MathTagWriter returns false.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.IOException;
import java.util.Enumeration;

/**
 * This class converts any model to an XML tag and attributes within that
 * tag. 
 * 
 */
public class TagWriter implements ModelImportHandler
{
    protected WmiAttributeSet getAttributeSet(WmiModel model) throws WmiNoReadAccessException
    {
        return model.getAttributes();
    }
    
    
    /**
     * Returning null makes writeAttributes write every attribute in the set. A non-null array
     * writes only the listed names, in array order, and skips names whose value is null.
     */
    protected String[] getAttributeNames()
    {
        return null;
    }

	
    protected String getTagName(WmiModel model) throws WmiNoReadAccessException
    {
        WmiModelTag type = model.getTag();
        // A model with no tag gives a null name, and that null is passed straight on to writeRaw.
        return (type == null) ? null : type.toString();
    }
	
	
    protected void writeAttributes(WmiAttributeSet attrSet, AbstractModelWriter writer) throws WmiNoReadAccessException, IOException
    {
        String[] names = getAttributeNames();
        if ( names == null ) {
            // With no name list, attributes come out in whatever order the set's enumeration
            // yields them.
            Enumeration attrNames = attrSet.getAttributeNames();
            while (attrNames.hasMoreElements()) {
                Object name = attrNames.nextElement();
                writer.writeProperty(name, attrSet.getAttribute(name));
            }
        } else {
            for ( int i = 0; i < names.length; i++ ) {
                String name = names[i];
                Object value = attrSet.getAttribute(name);
                if ( value != null ) {
                    writer.writeProperty(name, value);
                }
            }
        }
    }
	
    public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
    {
    	if(writer == null || model == null)
    		return;
    	
        writer.writeBeginModel(model.getTag());
        writer.writeRaw("<");
        writer.writeRaw(this.getTagName(model));

        // Add the tag and its attributes (if any)
        //
        WmiAttributeSet attrSet = getAttributeSet(model);
        // If the set is null or empty, nothing is written between the tag name and ">", so the
        // element has no attributes.
        if (attrSet != null && attrSet.getAttributeCount() > 0) {
            writeAttributes(attrSet, writer);
        }

        writer.writeRaw(">");
    }

    public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
    {
    	if(writer == null || model == null)
    		return;
    	
        writer.writeEndModel(model.getTag());
        writer.writeRaw("</");
        writer.writeRaw(this.getTagName(model));
        writer.writeRaw(">");
    }

    /**
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive()
    {
        return true;
    }
}
