package com.tallezo.maplets;

import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.maplets.syntax.SyntaxExportable;

/**
 * This exception is thrown when a maplet was set to contain an incompatible value.
 */
public class TypeMismatchException extends ExecutionException {
	public TypeMismatchException() {
	}

    public TypeMismatchException(String s) {
        super(s);
    }
    
    public TypeMismatchException(MapletElement element, String option, String expectedType) {
        // Uses the short name when the element implements SyntaxExportable, otherwise the full
        // class name. element must be non-null.
        super("The " + option + " option for " + (element instanceof SyntaxExportable ? ((SyntaxExportable)element).getAbbreviatedName() : element.getClass().getName()) + " was of the incorrect type (expected " + expectedType + ").");
    }
}
