package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * 
 * Implements a token that collects and reacts to characters found in the 
 * parsed input stream.  This token simulates a SAX Parser like behaviour
 * but offers just a bit more control to tokens for handling pattern 
 * detection and state.
 */
public class WmiNativeToken
{
    
    /**
     * The parser this token belongs to. Element branch tokens pass it to their import action.
     */
    protected WmiAbstractClassicParser parser;
    
    /**
     * The base token ignores added content, does nothing on close and reports no content.
     * Subclasses override what they need.
     */
    protected WmiNativeToken(WmiAbstractClassicParser parser){
        this.parser = parser;
    }
    
    /**
     * Adds content to this token and performs any necessary operations to
     * handle the added content.  Note that this may be called even when 
     * during the last step of a token being closed.
     * @param token A child (or contained) token that has just been closed
     */
    public void add(WmiNativeToken token){
    }
    
    /**
     * Performs any operations when closing this token.
     */
    public void closeToken() throws WmiNoReadAccessException, WmiNoWriteAccessException{
    }

    
    /**
     * False here. Branch tokens return true.
     */
    public boolean addsContent(){
        return false;
    }
  }
