/*
 * Wraps an action model's exported children in an maction element whose opening tag carries the
 * model's attributes; closeModel writes the matching end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;

import java.io.IOException;

/**
 * Exports WmiActionModels to MathML
 */
public class WmiMathMLActionExportAction extends WmiMathMLExportAction{
	@Override
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
		WmiMathActionModel actionModel = (WmiMathActionModel)model;
		
		formatter.writeBinary("<maction");
        try{
    		formatter.writeText(exportAttributes(WmiMathActionAttributeSet.MACTION_ATTRIBUTE_KEY_SET, (WmiMathActionAttributeSet)actionModel.getAttributes()));
    		formatter.writeBinary(">");
    	} catch(WmiNoReadAccessException e){
    		WmiErrorLog.log(e);
    	}
	}
	
	@Override
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException{
		formatter.writeBinary("</maction>");
	}
	
	/**
	 * Walks the keys in array order and appends ` key='value'` for each key whose value is
	 * non-null, passing the value through translateAttribute; keys with no value are left out, and
	 * the result is empty when the exportAttributes flag is false. For example, keys {"a", "b"}
	 * with only "a" set to x give " a='x'" when translation leaves x unchanged.
	 */
	protected String exportAttributes(String[] keys, WmiMathActionAttributeSet set) {
    	StringBuffer buffer = new StringBuffer();
    	
    	if (exportAttributes) {
	    	for (int i = 0; i < keys.length; i++) {
	        	String key = keys[i];
				
				if (set.getAttribute(key) != null) {
					buffer.append(" " + key + "='" + WmiHTMLFormatter.translateAttribute(set.getAttribute(key)) + "'");
				}
	    	}
    	}
    	
    	return buffer.toString();
    }
 
}
