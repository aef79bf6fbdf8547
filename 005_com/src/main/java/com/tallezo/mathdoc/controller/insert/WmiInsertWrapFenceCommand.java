package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;

/**
 * This class is for commands which wrap the selection in a fence.
 *
 */
@SuppressWarnings("nls")
public class WmiInsertWrapFenceCommand extends InsertMathStructureCommand
{
    private static final long serialVersionUID = 0L;

    /**
     * Fence strings are set as the "open" and "close" attributes of each fenced model this command
     * creates.
     */
    protected String openFence;
    protected String closeFence;
    
    public WmiInsertWrapFenceCommand(String name, boolean createBrackets, String openFence, String closeFence)
    {
        super(name, createBrackets);
        
        this.openFence = openFence;
        this.closeFence = closeFence;
    }

    // No placeholder receives the caret; the selection is just wrapped in the fence.
    @Override
    protected int getCaretPlaceHolderIndex()
    {
        return -1;
    }

    /**
     * Builds a fenced model around a single placeholder argument.
     */
    @Override
    public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel document, WmiMathContext mathContext)
        throws WmiNoWriteAccessException
    {
        WmiMathModel[] args = new WmiMathModel[1];
        args[0] = createPlaceHolder(document, mathContext);
        WmiMathFencedModel insertedModel = null;
        try {
            insertedModel = new WmiMathFencedModel(document, args, mathContext);
            insertedModel.addAttribute("open", this.openFence);
            insertedModel.addAttribute("close", this.closeFence);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }

        // Null when the fenced model could not be initialised; the error has already been logged.
        return insertedModel;
    }

    /**
     * Override this behaviour since we are matching open and close brackets.
     * 
     */
    @Override
    protected boolean addBrackets(WmiModel model) 
    {
        // we should not add any extra brackets here
        return false;
    }
    
}
