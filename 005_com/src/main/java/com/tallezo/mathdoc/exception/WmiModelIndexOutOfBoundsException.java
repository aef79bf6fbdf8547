package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * A Java exception which indicates that an invalid index into the children
 * of a model was encountered.
 * 
 * 
 */
public class WmiModelIndexOutOfBoundsException extends WmiModelException
{
    private static final String KEY = "ModelIndexOutOfBounds.Exception";
    private int index;

    /**
     * Constructor for the exception
     */
    public WmiModelIndexOutOfBoundsException(WmiModel model, int index)
    {
        super(KEY, model);
        this.index = index;
    } // WmiModelIndexOutOfBoundsException()

    public String[] getMessageArguments()
    {
        // Two arguments: the model text (or null) and the index in decimal, for example "7".
        String[] args = new String[2];
        args[0] = (source != null) ? source.toString() : null;
        args[1] = Integer.toString(index);
        return args;
    } // getMessageArguments()

} // class WmiModelIndexOutOfBoundsException
