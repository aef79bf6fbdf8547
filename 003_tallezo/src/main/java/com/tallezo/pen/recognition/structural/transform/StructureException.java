/*
 * Checked exception BaselineBuilder throws when a box tree has an invalid shape.
 */
package com.tallezo.pen.recognition.structural.transform;

public class StructureException extends Exception
{

    public StructureException(String message)
    {
        super(message);
    }
}
