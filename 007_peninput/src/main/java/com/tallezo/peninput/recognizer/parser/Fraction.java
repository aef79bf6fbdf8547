/*
 * Fraction node rendered as (numer)/(denom) from each operand's string form; its confidence is the
 * product of both, so 0.9 over 0.8 gives 0.72.
 */
package com.tallezo.peninput.recognizer.parser;

public class Fraction extends Expression
{
    private Expression _numer;
    private Expression _denom;

    public Fraction(Expression numer, Expression denom)
    {
        super();
        _numer = numer;
        _denom = denom;
    }

    public String toString()
    {
        return toMaple();
    }

    public String toMaple()
    {
        return new StringBuffer().append("(").append(_numer).append(")/(").append(_denom).append(")").toString();
    }
    
    public float getConfidence() {
        return _numer.getConfidence() * _denom.getConfidence();
    }
}
