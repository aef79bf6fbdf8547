/*
 * Exports a subscript model according to its "Typesetting:-msemantics" attribute. "integer" gives
 * a cn element with the subscript as its base attribute and the base token's text as its content;
 * "log" gives a logbase element holding the subscript, and any other value opens a selector
 * application whose operands are the children. openModel pushes the name of the element to close
 * and sets processChildren when it has written the children itself; closeModel pops the name,
 * writes the closing tag if it is non-empty, and resets processChildren to true for the next
 * model.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Stack;

public class WmiContentMathMLSubscriptExportAction extends WmiMathMLExportAction
{
    private static HashMap<String, String> semanticMap = new HashMap<String, String>();
    private boolean processChildren = true;
    private Stack<String> tagStack = new Stack<String>();

    static {
    	semanticMap.put("integer", "cn");
    	// The empty name makes closeModel write no closing tag for the log case, since openModel
    	// already closed its logbase element.
    	semanticMap.put("log", "");
    }

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
            WmiSubscriptModel sub = (WmiSubscriptModel) model;
            WmiMathModel childBase = (WmiMathModel)sub.getChild(0);
            WmiMathModel childSub = (WmiMathModel)sub.getChild(1);
            String subType = "";

            WmiMathAttributeSet attrSet;
            attrSet = (WmiMathAttributeSet)model.getAttributesForRead();
            String type = (String)attrSet.getAttribute("Typesetting:-msemantics");

            // Any semantics value not in the map, including none, gives "apply", so elementName is
            // never null here.
            String elementName = semanticMap.get(type) != null ? semanticMap.get(type) : "apply";

            if(elementName != null) {
                tagStack.push(elementName);
            }

            if("integer".equals(type)) {
                // The subscript must be a numeric model; its text becomes the base attribute, for
                // example a subscript of "2" gives base='2'.
                subType = ((WmiNumericModel)childSub).getTokenContents();
                formatter.writeBinary("<cn type='" + type + "' base='" + subType + "'>");
            }
            else if("log".equals(type)) {
                // <logbase>
                formatter.writeBinary("<logbase>");
                ((WmiMathMLContentFormatter)formatter).processModel(childSub);
                // </logbase>
                formatter.writeBinary("</logbase>");
                // The subscript was written inside logbase, so the formatter must not visit the
                // children again.
                this.processChildren = false;
            }
            else {
            	formatter.writeBinary("<apply><selector/>");
            }


            // cn elements are token elements so we need to write out the token
            // contents for them
            if(elementName.equals("cn")) {
                formatter.writeBinary(((WmiAbstractMathTokenModel)childBase).getAllText());
                // The cn element is a token, so the base text is written directly and the children
                // are not visited.
                this.processChildren = false;
            }
        }
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
            // The stack is popped only when the model is not an empty identifier, so a push and a
            // pop stay paired only for non-empty models.
            if(!WmiModelUtil.isEmptyIdentifierModel(model)) {
                String elementName = tagStack.pop();
                if(!elementName.equals("")) {
                   formatter.writeBinary(" </" + elementName + ">");
                }
            }
        }
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }

        // Reset here so the flag set for one model does not suppress children of the next model
        // handled by this instance.
        this.processChildren = true;
    }
    
    public boolean processChildModels()
    {
        return this.processChildren;
    }    
}
