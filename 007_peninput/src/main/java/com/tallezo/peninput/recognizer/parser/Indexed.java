/*
 * Subscripted expression rendered as base[idx] from both parts' string forms, with confidence the
 * product of the base's and the index's, so 0.5 and 0.8 give 0.4.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;

public class Indexed extends Expression
{
    private RecognitionResult _base;
    private Expression _idx;

    public Indexed(RecognitionResult base, Expression idx)
    {
        super();
        _base = base;
        _idx = idx;
    }

    public String toString()
    {
        return toMaple();
    }

    public String toMaple()
    {
        return new StringBuffer().append(_base).append("[").append(_idx).append("]").toString();
    }
    
    public float getConfidence() {
        return _base.getConfidence() * _idx.getConfidence();
    }
}
