package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;

import java.io.IOException;
import java.util.Iterator;

/**
 * 
 * The ModelExporter writes the tags of a document model, with their
 * properties, to an AbstractModelWriter. Subclasses supply the tag types,
 * property names, header, footer and the tag delimiters.
 */
public abstract class ModelExporter {

    /**
     * Writes all the properties in <code>propNames</code> as name/value pairs
     * to <code>writer</code>.
     * @param node - a style to write.
     * @param writer - the AbstractModelWriter that holds the state of the
     * file
     * @param propNames - a String[] of all agreed upon names of properties to
     * write for a given style
     * @throws IOException
     */
    protected void writeProperties(WmiStyleAttributeSet node, AbstractModelWriter writer, String[] propNames)
    throws IOException
    {
        // Properties whose value is null are skipped, so fewer pairs than propNames may be
        // written.
        for (int i = 0; i < propNames.length; i++){
            String name = propNames[i];
            Object value = node.getAttribute(name);
            if (value != null){
                writer.writeProperty(name, value);
            }
        }
    }
    
    public void writeModel(WmiMathDocumentModel model, AbstractModelWriter writer)
    throws WmiNoReadAccessException, IOException 
    {
        // Tags are written grouped by type, in the order getTagTypes returns, between one header
        // and one footer.
        int[] tagTypes = this.getTagTypes();
        this.writeHeader(writer);
        for (int i = 0; i < tagTypes.length; i++){
            Iterator names = model.getStyleNames(tagTypes[i]);
            while (names.hasNext()){
                String name = (String)names.next();
                WmiStyleAttributeSet tag = model.getStyle(tagTypes[i], name);
                // A name whose lookup gives no tag is skipped entirely, with no begin or end
                // markers.
                if (tag != null){
                    this.beginTag(writer, name, tagTypes[i]);
                    String[] propNames = this.getPropertyNames(tagTypes[i]);
                    // tags of type 2 are written by the subclass
                    if (tagTypes[i] == 2){
                        // Type 2 tags get no generic property pass. writeSpecialBlock must write
                        // everything between beginTag and endTag.
                        this.writeSpecialBlock(model, tag, writer);
                    }
                    else {
                        this.writeProperties(tag, writer, propNames);
                    }
                    this.endTag(writer, name, tagTypes[i]);
                }
            }
        }   
        this.writeFooter(writer);
    }
    
    /**
     * Writes the body of a type 2 tag; mm is the tag looked up from the model.
     */
    protected abstract void writeSpecialBlock(WmiMathDocumentModel model, WmiStyleAttributeSet mm,
    										  AbstractModelWriter writer)
    throws WmiNoReadAccessException, IOException;
    
    protected abstract int[] getTagTypes();
    
    protected abstract String[] getPropertyNames(int tagType);
    
    protected abstract void writeHeader(AbstractModelWriter writer)
    throws IOException;

    protected abstract void writeFooter(AbstractModelWriter writer)
    throws IOException;
    
    protected abstract void beginTag(AbstractModelWriter writer, String name,
									int tagType)
    throws IOException;
    
    protected abstract void endTag(AbstractModelWriter writer, String name,
    							  int tagType)
    throws IOException;
}
