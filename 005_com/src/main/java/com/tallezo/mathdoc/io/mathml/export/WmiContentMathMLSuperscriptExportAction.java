/*
 * Exports a superscript model as a content MathML application chosen from its
 * "Typesetting:-msemantics" attribute: inverse, power, transpose or exp, with power used for any
 * other value. For inverse and transpose only the base is written and for exp only the exponent,
 * each from openModel, which then sets processChildren to false; for power the children are left
 * to the formatter. closeModel always pops "apply", writes the closing tag, and resets
 * processChildren.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Stack;

public class WmiContentMathMLSuperscriptExportAction extends WmiMathMLExportAction
{
    private static HashMap<String, String> semanticMap = new HashMap<String, String>();
    private boolean processChildren = true;  // Whether the child models should still be processed after openModel
    private Stack<String> tagStack = new Stack<String>();
    
    static {
        semanticMap.put("inverse", "inverse");
        semanticMap.put("power", "power");
        semanticMap.put("transpose", "transpose");
        semanticMap.put("exp", "exp");
    }
    
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
        	WmiMathAttributeSet attrSet = (WmiMathAttributeSet)model.getAttributesForRead();
        	// See if we have an exponent semantics tag
        	String type = (String)attrSet.getAttribute("Typesetting:-msemantics");
    		String elementName;

        	// HashMap.get(null) returns null, so a missing attribute also falls through to
        	// "power".
        	if(semanticMap.get(type) != null) {
        		elementName = semanticMap.get(type);
        	}
       		else {
       			elementName = "power";
       		}
    		
    		if(elementName.equals("inverse")) {
    			tagStack.push("apply");
    			
    			// Export as a mathml inverse element applied to the base
    			formatter.writeBinary("<apply><inverse/>");
                ((WmiMathMLContentFormatter)formatter).processModel(((WmiSuperscriptModel)model).getChild(0));
                // Only the base (child 0) is the inverse's operand, so the formatter must skip the
                // children.
                this.processChildren = false;
    		}
    		else {
    			tagStack.push("apply");
    			formatter.writeBinary("<apply><" + elementName + "/>");

    			try {
    				WmiSuperscriptModel sup = (WmiSuperscriptModel)model;

	                // For exp only the exponent (child 1) is written, as the argument of exp.
	                if( "exp".equals(type) ) {
	                    ((WmiMathMLContentFormatter)formatter).processModel( sup.getChild(1) ); 
	                    this.processChildren = false;
	                }
	                else if( "transpose".equals(type) ) {
	                    ((WmiMathMLContentFormatter)formatter).processModel( sup.getChild(0) ); 
	                    this.processChildren = false;
	                }
    			}
	            catch(WmiNoReadAccessException e) {
	                WmiErrorLog.log(e);
	            }
    		}
    	}
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
	}
	
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
	{
		String elementName = tagStack.pop();
		if(!elementName.equals("")) {
			formatter.writeBinary(" </" + elementName + ">");
		}		
		// Reset so the next superscript model handled by this instance has its children visited
		// unless openModel says otherwise.
		this.processChildren = true;
	}
	
    public boolean processChildModels() 
	{
		return this.processChildren;
	}
}
