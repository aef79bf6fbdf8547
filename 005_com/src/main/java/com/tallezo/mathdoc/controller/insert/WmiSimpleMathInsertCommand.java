/*
 * Abstract base for insert commands that add a single math operator token to the model tree, built
 * from the insert string. Subclasses only choose the command name and, optionally, the bracket
 * flag passed up to the superclass.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;

/**
 * This class is for commands which insert a simple math operator into the model tree.
 *
 */
@SuppressWarnings("nls")
public abstract class WmiSimpleMathInsertCommand extends WmiInsertMathMLCommand
{
    public WmiSimpleMathInsertCommand(String name)
    {
        super(name);
    }

    public WmiSimpleMathInsertCommand(String name, boolean createBrackets)
    {
        super(name, createBrackets);
    }
    
    @Override
    public WmiMathModel createInsertedModel(String insert, WmiModel docModel, WmiMathContext mathContext) 
        throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        WmiMathModel insertedModel;
        
        // The token is created in the document reached through docModel, so docModel may be any
        // model inside that document, with insert as the operator text.
        insertedModel = WmiMathFactory.createMathOperatorToken(docModel.getDocument(), insert, mathContext);
        
        return insertedModel;
    }
}
