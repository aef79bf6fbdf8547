package com.tallezo.mathdoc.exception;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * A Java exception which indicates that a model was named as a child of a
 * composite model that does not hold it.
 */
public class WmiModelNoSuchChildException extends WmiModelException
{
    private static final String KEY = "ModelNoSuchChild.Exception";
    private WmiModel child;

    /**
     * Constructor for the exception
     *
     * @param model the composite model that was searched
     * @param child the model that is not among its children
     */
    public WmiModelNoSuchChildException(WmiModel model, WmiModel child)
    {
        super(KEY, model);
        this.child = child;
    } // WmiModelNoSuchChildException()

    public String[] getMessageArguments()
    {
        // Two arguments: the parent's text and the missing child's text (either may be null).
        String[] args = new String[2];
        args[0] = (source != null) ? source.toString() : null;
        args[1] = (child != null) ? child.toString() : null;
        return args;
    } // getMessageArguments()

} // class WmiModelNoSuchChildException
