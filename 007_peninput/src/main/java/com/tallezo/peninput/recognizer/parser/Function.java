/*
 * Function application rendered as the token's string followed by the argument in parentheses, for
 * example sin(x); it defines no confidence calculation of its own.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;

public class Function extends Expression
{
    private Token _f;
    private RecognitionResult _arg;

    public Function(Token f, RecognitionResult arg)
    {
        super();
        _f = f;
        _arg = arg;
    }

    public String toString()
    {
        return toMaple();
    }

    public String toMaple()
    {
        return new StringBuffer().append(_f).append("(").append(_arg).append(")").toString();
    }

}
