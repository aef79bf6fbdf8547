package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorDictionary;
import com.tallezo.util.WmiMathEntityNameMapper;

public class WmiInsertEntityCommand extends WmiSimpleMathInsertCommand {

    private static final long serialVersionUID = 0L;

	// Inserts an Entity into the Document at the cursor.
    public static final WmiInsertEntityCommand DEFAULT_ENTITY_INSERTER = new WmiInsertEntityCommand("Insert.Entity");
    
	public WmiInsertEntityCommand(String label) {
		super(label);
	}
   
	protected String getInsertedText(){
	    return "";
	}

	/**
	 * Creates the Entity model.
	 *
	 *@return the new math token model.
	 */
	public WmiMathModel createInsertedModel(String operation, WmiModel model2insertIn, WmiMathContext context) throws WmiNoWriteAccessException, WmiNoReadAccessException{
	    WmiMathDocumentModel domainModel = model2insertIn.getDocument();
	    WmiModelTag type = WmiModelTag.MATH_IDENTIFIER;
	    if (WmiMathOperatorDictionary.isNameForOperator(operation)){
	        type = WmiModelTag.MATH_OPERATOR;
	    } else if(operation != null && operation.length() > 1 && operation.charAt(0) == '&' && operation.charAt(operation.length()-1) == ';'){
	    	char unicodeCharacter = '\u0000';
	    	if (operation.charAt(1) == '#') {
	    		try {
		    		unicodeCharacter = ((char)Integer.parseInt(operation.substring(2, operation.length()-1)));    			
	    		} catch (NumberFormatException nfe) {
	    			/* ignore this exception - it means that unicodeCharacter is left to be NULL */
	    		}
	    	} else {
	    		unicodeCharacter = WmiMathEntityNameMapper.getUnicodeCharacter(operation.substring(1, operation.length()-1));
	    	}
	    	if (unicodeCharacter != '\u0000'){
		    	if (MathTokenizer.isOperator(unicodeCharacter)) {
		    		type = WmiModelTag.MATH_OPERATOR;
		    		operation = Character.toString(unicodeCharacter);
		    	}
	    	}
	    }
	    return WmiMathFactory.createMathToken(domainModel, type, operation, context);
	}
    
}
