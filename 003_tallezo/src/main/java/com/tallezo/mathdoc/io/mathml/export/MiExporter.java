package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.XmlWriterBase;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

/**
 * The MiExporter class exports math identifiers to the format specified by the
 * MathML standard.
 */
public class MiExporter extends WmiMathMLExportAction
{
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        try {
            // The cast comes before the placeholder check, so every node given here must be a
            // WmiIdentifierModel.
            WmiIdentifierModel id = (WmiIdentifierModel)node;
            
            //don't output empty placeholders if they're next to some character. The character is 
            // sufficient.
            if (WmiModelUtil.isEmptyIdentifierModel(node)){
            	// An empty placeholder inside an WmiInlineMathModel with more than one child writes
            	// nothing. closeModel makes the same test so that no lone "</mi>" appears.
            	WmiCompositeModel parent = node.getParent();  
            	if (parent instanceof WmiInlineMathModel)
            		if (((WmiInlineMathModel)parent).getChildCount() > 1)
            			return;
            }
            writer.writeBinary("<"+"mi");        
            writer.writeText(this.exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, (WmiMathAttributeSet)id.getAttributes()));
            writer.writeBinary(">");
            String name = id.getSemanticLabel();
            //A name of the form &XX; is printed verbatim
            if (name != null)
            {
                // Any name that starts with "&" and ends with ";" is written whole, unescaped.
                if (name.startsWith("&") && name.endsWith(";"))
                {
                    writer.writeBinary(name);
                }
                else
                {
                    //Iterate through the name, test for escaped entities
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < name.length(); i++)
                    {
                        String entity = WmiMathEntityNameMapper.getEntityName(name.charAt(i));
                        // Only characters above 127 that have an entity name become references.
                        // ASCII characters are kept as they are.
                        if (entity != null && name.charAt(i) > 127)
                        {
                            buffer.append("&" + entity + ";");
                        }
                        else
                        {
                            buffer.append(name.charAt(i));
                        }
                    }
                    
                    writer.writeBinary(XmlWriterBase.escapeXml(buffer.toString()));
                }
            }
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
    	try{
            //don't output empty placeholders if they're next to some character. The character is 
            // sufficient.
            if (WmiModelUtil.isEmptyIdentifierModel(node)){
            	// This must match the test in openModel, or an end tag would be written without
            	// its start tag.
            	WmiCompositeModel parent = node.getParent();  
            	if (parent instanceof WmiInlineMathModel)
            		if (((WmiInlineMathModel)parent).getChildCount() > 1)
            			return;
            }
            
    		writer.writeBinary("</"+"mi>");
    	} catch (WmiNoReadAccessException nre){
    		ExceptionDialog.report(nre);
    	}
    }
    
    protected boolean enableExport(String name, Object value) 
    {

        // A null value is never emitted. If no default is known, any non-null value is emitted.
        boolean setAttr = value != null;
        
        //hard-code MathVariant="italic" to be default value for <mi>
        if (setAttr) {
            String defaultVal = null; // the built base keeps no table of MathML defaults
            if (name.equals("mathvariant")) {
            	// For mi, "italic" is treated as the default, so mathvariant='italic' is omitted
            	// while 'normal' is written.
            	defaultVal = "italic";
            }
            	
        	setAttr = !value.toString().equals(defaultVal); 
        }
        return setAttr;
    }

}
