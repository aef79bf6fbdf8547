/*
 * Wraps fenced math in a content MathML container element chosen from the fence's
 * "Typesetting:-msemantics" attribute, writing the opening tag in openModel and the closing tag in
 * closeModel. Values "list", "interval", "vector" and "set" give elements of the same name,
 * "multiset" gives a set element with a type attribute, and any other value or no value writes no
 * element. Each openModel pushes the element name onto a per-instance stack and the matching
 * closeModel pops it, so nested fences handled by one instance close in reverse order.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Stack;

public class WmiContentMathMLFencedExportAction extends WmiMathMLExportAction
{
    /**
     * Read-only after the static block; "multiset" maps to "set", so the tag popped in closeModel
     * for a multiset is "set" and the output closes with </set>.
     */
    private static HashMap<String, String> semanticMap = new HashMap<String, String>();
    /**
     * Holds one entry per opened model that is not yet closed; the empty string marks a plain
     * fence, so closeModel still pops exactly once per openModel.
     */
    private Stack<String> tagStack = new Stack<String>();
    
    static {
        semanticMap.put("list", "list");
        semanticMap.put("interval", "interval");
        semanticMap.put("vector", "vector");
        semanticMap.put("set", "set");
        semanticMap.put("multiset", "set");
    }
    
    public WmiContentMathMLFencedExportAction()
    {
    }

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        WmiMathAttributeSet attrSet = (WmiMathAttributeSet)model.getAttributesForRead();
        String tagSemantics = (String)attrSet.getAttribute("Typesetting:-msemantics");
        // When the attribute is absent, HashMap.get(null) returns null and the plain-fence branch
        // below is taken.
        String elementName = semanticMap.get(tagSemantics);
        if(elementName != null) {
            tagStack.push(elementName);
            if(elementName.equals("interval")) {
                formatter.writeBinary("<" + elementName);
                WmiMathFencedModel fencedModel = (WmiMathFencedModel)model;
                WmiMathOperatorModel begin = (WmiMathOperatorModel)fencedModel.getModelForLeft();
                String leftString = begin.getTokenContents();
                WmiMathOperatorModel end = (WmiMathOperatorModel)fencedModel.getModelForRight();
                String rightString = end.getTokenContents();
                // Closure attribute from the fence tokens: "(" and ")" or both null give 'open',
                // "(" and "]" give 'open-closed', "[" and ")" give 'closed-open', and any other
                // pair, such as "[" and "]", writes no closure attribute.
                if( (leftString == null && rightString == null ) || 
                    (leftString.equals("(") && rightString.equals(")")))
                {
                    formatter.writeBinary(" closure='open'");
                }
                else if(leftString.equals("(") && rightString.equals("]")) 
                {
                    formatter.writeBinary(" closure='open-closed'");
                }
                else if(leftString.equals("[") && rightString.equals(")")) 
                {
                    formatter.writeBinary(" closure='closed-open'");
                }
                formatter.writeBinary(">");
            }
            else if("multiset".equals(tagSemantics)) {
                // Handle multiset as a separate case; it's just a set with an added attribute
                formatter.writeBinary("<set type='multiset'>");
            } 
            else {
                formatter.writeBinary("<" + elementName + ">");
            }
        }
        else {
            // Use an empty tag for the plain fences
            tagStack.push("");
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        String elementName = tagStack.pop();
        if(!elementName.equals("")) {
            // The closing tag is written with a leading space.
            formatter.writeBinary(" </" + elementName + ">");
        }
    }   
    
}
