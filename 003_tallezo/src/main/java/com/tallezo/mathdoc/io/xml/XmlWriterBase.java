/*
 * Base for writers that turn the model tree into XML. registerHandlers links model tags to tag
 * writers. writeProperty produces the attributes that TagWriter.writeAttributes asks for.
 * writeMathModel produces the Base64 body that MathTagWriter writes between its tags. encodeString
 * and escapeXml handle escaping the text.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.ModelWriter;
import com.tallezo.mathdoc.io.TextModelHandler;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.util.Base64Encoder;

import java.awt.Color;
import java.io.IOException;

/**
 * Base class for writers that convert the internal model tree to XML.
 */
public abstract class XmlWriterBase extends ModelWriter
{
	protected XmlWriterBase()
	{
		super();
	}
	
	/**
	 * Colors use WmiColorAttributeKey.createRGBStringFromColor and other values use toString(). Null gives null.
	 */
	public static String toAttributeString(Object attribute){
		String s = null;
		if(attribute instanceof Color){
			s = WmiColorAttributeKey.createRGBStringFromColor((Color)attribute);
		} else if(attribute != null) {
			s = attribute.toString();
		}
		return s;
	}

    /**
     * text must not be null, since new StringBuffer(null) throws NullPointerException.
     */
    public static String escapeXml(String text){
        StringBuffer buffer = new StringBuffer(text);
        int i = 0;
        // Example: a<b, then a NUL, then " gives a&lt;b&quot;. The apostrophe is left unchanged.
        while(i < buffer.length()){
            char c = buffer.charAt(i);
            switch(c){
                case (char)0:
                    // removed characters do not advance the index
                    buffer.delete(i,i+1);
                    break;
                case '&':
                    String s = "&amp;";
                    buffer.replace(i, i+1,s);
                    // Moving past the whole replacement keeps the "&" of the new entity from being
                    // escaped a second time.
                    i+=s.length();
                    break;
                case '<':
                    s = "&lt;";
                    buffer.replace(i, i+1,s);
                    i+=s.length();
                    break;
                case '>':
                    s = "&gt;";
                    buffer.replace(i, i+1,s);
                    i+=s.length();
                    break;
                case '\"':
                    s = "&quot;";
                    buffer.replace(i, i+1,s);
                    i+=s.length();
                    break;
                default:
                    i++;
            }
        }
        return buffer.toString();
    }

	/**
     * Registers handlers for model types
     */
	protected void registerHandlers()
	{
		// MATH uses MathTagWriter, which writes the DAG body. PARAGRAPH uses the plain TagWriter.
		// TEXT goes to TextModelHandler.
		this.registerHandler(WmiModelTag.DOCUMENT, new DocumentTagWriter());
        this.registerHandler(WmiModelTag.MATH, new MathTagWriter());
		this.registerHandler(WmiModelTag.PARAGRAPH, new TagWriter());
        this.registerHandler(WmiModelTag.TEXT, new TextModelHandler());
	}

    
    public void writeProperty(Object property, Object value) throws IOException
    {
        // A null name or value drops the attribute without a trace.
        if(property == null || value == null)
            return;
        
        // Writes ` name="value"` with a leading space, so attributes can follow the tag name one
        // after another. For example, property size with value 12 gives ` size="12"`. Both the
        // name and the converted value are escaped.
        this.writeRaw(" ");
        this.writeEscaped(property.toString());
        this.writeRaw("=\"");
        this.writeEscaped(XmlWriterBase.toAttributeString(value));
        this.writeRaw("\"");
    }


	/**
	 * Writes the Base64-encoded DAG text of a math model.
	 */
	public void writeMathModel(WmiMathModel model) throws WmiNoReadAccessException, IOException
	{
        String dagText = null;
		// A math wrapper uses its stored DAG text; other models build it from toDag().
		if(model instanceof WmiMathWrapperModel) {
			WmiMathWrapperModel expr = (WmiMathWrapperModel)model;
			dagText = expr.getSaveDotM();
		} else  {
	        dagText = DagBuilder.createDotm(model.toDag());
		}
        // If there is no DAG text, nothing is written, and the element stays empty.
        if(dagText!=null){
            StringBuffer xml = new StringBuffer();
            Base64Encoder.encode(dagText, xml);
            // Base64 output uses only letters, digits, "+", "/" and "=", none of which are special
            // in XML, so it is written raw without escaping.
            this.writeRaw(xml.toString());
        }

	}


    protected boolean checkModel()
    {
        return false;
    }

    protected String encodeString(String source){
        // The superclass encoding runs first, and XML escaping is applied to its result.
        return XmlWriterBase.escapeXml(super.encodeString(source));
    }

}
