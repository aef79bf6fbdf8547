package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * in some cases, we want to create a branch token but treat it as an element.
 * that is, we want to process all of its subtokens, but then treat the result of that processing
 * as we would a single token.
 */
public class WmiNativeElementBranchToken extends WmiNativeBranchToken
{
    protected WmiModel element = null;
    protected WmiImportAction action = null;

    protected WmiNativeElementBranchToken (WmiAbstractClassicParser parser, String tag, WmiImportAction action) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		super(parser, tag);
        this.action = action;
        // The begin action runs from the constructor, before any child is added. A subclass
        // override of open runs before that subclass's fields are set.
        open();
    }

    public void open() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A null action makes open and closeToken do nothing.
        if(action != null){
            this.action.beginAction(parser, this);
        }
    }

    /**
     * Unlike the parent, this does not clear the children. The end action can still read them.
     */
    @Override
	public void closeToken() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if(action != null){
            this.action.endAction(parser, this);
        }
    }

    public void setElement(WmiModel element){
        this.element = element;
    }
    public WmiModel getElement(){
        return element;
    }

}
