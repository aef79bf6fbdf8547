/*
 * A comma-separated group of recognition results. Children are rendered in insertion order through
 * their own toString, and the group's confidence is the product of theirs. Children at 0.9 and 0.5
 * give 0.45, while an empty column renders as an empty string with confidence 1.0.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;

import java.util.Vector;

public class Column extends Expression
{

    private Vector _child;

    public Column()
    {
        _child = new Vector();
    }

    public void append(RecognitionResult expr)
    {
        _child.add(expr);
    }

    public String toString()
    {
        return toMaple();
    }

    public String toMaple()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < _child.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(_child.elementAt(i).toString());
        }
        return sb.toString();
    }

    public float getConfidence()
    {
        float conf = 1.0F;
        for (int i = 0; i < _child.size(); i++) {
            conf *= ((RecognitionResult) _child.elementAt(i)).getConfidence();
        }
        return conf;
    }
}
