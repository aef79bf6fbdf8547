package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathTokenModel;
import com.tallezo.mathdoc.model.math.OperatorDictionary;
import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * This command parses and inserts a given entity name. It does so by parsing the
 * data for the entity and inserting the given content directly.
 * 
 *
 */
public class WmiInsertEntityCommand extends WmiSimpleMathInsertCommand {

    /**
     * Shared instance for the "Insert.Entity" command name.
     */
    public static final WmiInsertEntityCommand entityCommand = new WmiInsertEntityCommand("Insert.Entity");

    public WmiInsertEntityCommand(String commandName) {
        super(commandName);
    }

    /**
     * The prefix for the entity being committed.
     */
    protected String getEntityPrefix() {
        return "";
    }
    
    /**
     * Takes the given markup and converts it to an entity node.
     */
    public MathTokenModel createFromMathML(String mathML, ModelNode current, MathContext styleContext)
        throws NoWriteAccessException, NoReadAccessException {

        DocumentModel model = current.getDocument();

        // Entities are normally identifiers. However, we look at this string and see if it maps to 
        // something in the operator dictionary. If it does, then we'll treat it as an operator.
        // Entity references of the form '&...;' are resolved to a character below.
        ModelType entityType = ModelType.MI;
        // A string found in the operator dictionary is inserted as MO unchanged. Only other
        // strings are tried as entity references.
        if (OperatorDictionary.isOperator(mathML)) {
            entityType = ModelType.MO;
        } else if (mathML != null && mathML.length() > 1 && mathML.charAt(0) == '&' && mathML.charAt(mathML.length() - 1) == ';') {
        	// An entity reference was given as markup; resolve it to its character.
        	char c = 0;
        	// Decimal only. Example: "&#43;" parses "43" to char 43. A form that does not parse
        	// leaves c at 0 and the markup as it was.
        	if (mathML.charAt(1) == '#') {
        		// numeric reference such as &#34;
        		try {
        			c = (char)Integer.parseInt(mathML.substring(2, mathML.length() - 1));
        		} catch (NumberFormatException nfe) {
        			// not a number; leave the markup as it is
        		}
        	} else {
        		c = WmiMathEntityNameMapper.charForEntityName(mathML.substring(1, mathML.length() - 1));
        	}
        	// The markup becomes its character only when it resolves to an operator character;
        	// otherwise it is inserted unchanged as MI.
        	if (c != 0 && CursorUtil.isOperatorChar(c)) {
        		entityType = ModelType.MO;
				mathML = Character.toString(c); 
        	}
        }

        return DagMathBuilder.createEntity(model, entityType, mathML, styleContext);
    }

}
