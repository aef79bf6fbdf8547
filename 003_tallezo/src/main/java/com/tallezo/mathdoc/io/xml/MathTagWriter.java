package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

/**
 * This class converts a math model to an XML tag and attributes within that
 * tag, followed by the encoded math content. 
 * 
 */
public class MathTagWriter extends TagWriter
{
    public MathTagWriter()
    {
    }

    /**
     * Same tag output as TagWriter, except that the encoded math content follows the start tag
     * directly.
     */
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
        if (attrSet != null && attrSet.getAttributeCount() > 0) {
            writeAttributes(attrSet, writer);
        }

        writer.writeRaw(">");
        

        // Models that are not math wrappers get an empty element.
        if(model instanceof WmiMathWrapperModel){
        	writer.writeMathModel((WmiMathWrapperModel)model);
        }
    }

    /**
     * The closing tag uses getTagName, so it matches the start tag.
     */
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
        // False because the math content is written in full in beginModel.
        return false;
    }
    

}
