package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * A token read by a ClassicParser. Plain tokens have no children and are
 * not containers.
 */
public class Token {

    /**
     * The parser that owns this token.
     */
    protected ClassicParser parser;


    protected Token(ClassicParser p) {
        this.parser = p;
    }


    /**
     * Plain tokens ignore children.
     */
    public void addChild(Token tok) { /* do nothing */ }


    public void finish() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        /* do nothing */
    }


    /**
     * False means parseAll never adds this token to the open group.
     */
    public boolean isContainer() {
        return false;
    }
}
