/*
 * Imports MathML content elements into a script container. For inverse, power, transpose and exp
 * tags, it records the operation as a semantic attribute. When the element closes, the parser
 * processes the tag first, then the last model is tagged, and then the base cleanup runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AbstractMathScriptModel;
import com.tallezo.mathdoc.model.math.MathScriptContainer;

public class WmiMathMLContentSuperscriptImportAction extends WmiMathMLImportAction {
    /**
     * Return a MathScriptContainer for the scripts
     * 
     * @param factory The factory used to create the ModelNode
     */
    public ModelNode createElement( DocumentModel factory ) {
        MathScriptContainer superscript = new MathScriptContainer( factory );
        
        return superscript;
    }      
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
        // get the superscript and set appropriate semantic data
        ( (MathMLParser) session).processTag( tag.toString());
        
        // The cast assumes processTag left this element's script model as the parser's last model.
        AbstractMathScriptModel lastElement = (AbstractMathScriptModel)( (MathMLParser) session).getLastModel();
        
        // For example, a power tag stores msemantics power. Any tag outside these four gets no
        // semantic attribute.
        if ( tag.toString().equals("inverse") ) {
        	lastElement.addAttribute( "Typesetting:-msemantics", "inverse");
        } else if ( tag.toString().equals("power") ) {
        	lastElement.addAttribute( "Typesetting:-msemantics", "power");
        } else if ( tag.toString().equals("transpose") ) {
        	lastElement.addAttribute( "Typesetting:-msemantics", "transpose");
        } else if ( tag.toString().equals("exp") ) {
        	lastElement.addAttribute( "Typesetting:-msemantics", "exp");
        }
        
        super.endAction( session, tag );
    }
}
