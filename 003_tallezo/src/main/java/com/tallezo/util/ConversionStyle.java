package com.tallezo.util;

import java.io.InputStream;

/**
 * Simple, typed (or null) conversion interface to allow flexible conversions.
 * 
 */
public interface ConversionStyle {

    /**
     * FormatConverter's lookup key once lowercased; the shown styles end it with a colon.
     */
    public String getConversionSchemeID();

    /**
     * Receives the text after the prefix's colon, or null when there is none.
     */
    public ConversionStyle createWithArgument(String style);
    
    /**
     * @param source the object to convert
     * @param dest Type we want the conversion in
     * @return An object of type <code>dest</code>
     * @throws IllegalArgumentException If we cannot support the destination type
     * @throws ConversionException When something goes wrong with the conversion
     */
    public Object convert(Object source, String dest)
            throws ConversionException, IllegalArgumentException;

    /**
     * @param source a stream holding the content to convert
     * @param dest Type we want the conversion in
     * @return An object of type <code>dest</code>
     * @throws IllegalArgumentException If we cannot support the destination type
     * @throws ConversionException When something goes wrong with the conversion
     */
    public Object convert(InputStream source, String dest)
            throws ConversionException, IllegalArgumentException;
}
