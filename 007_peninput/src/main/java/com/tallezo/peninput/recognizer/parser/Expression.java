/*
 * Abstract base for parsed expression nodes, adding a width that starts at 0 and a superscript
 * flag that can be set but never cleared.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;

public abstract class Expression extends RecognitionResult
{
    private int _width = 0;
    private boolean _superscript = false;

    public Expression()
    {
    }

    public void setWidth(int width)
    {
        _width = width;
    }

    public int getWidth()
    {
        return _width;
    }

    public void setSuperscript()
    {
        _superscript = true;
    }
    public boolean isSuperscript()
    {
        return _superscript;
    }


}
