package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Implemented by embedded components whose value is read and written as a string. setValue reports
 * failure through its return value; access problems come through the exceptions.
 */
public interface WmiStringValuedComponent {

    /**
     * Used by embedded components to set their values.
     *
     * @param value String value of this component.
     * @return a <code>boolean</code> value indicating whether
     *         the value was correctly set or not.
     * @throws WmiNoWriteAccessException Not allowed to write this value.
     */
    public boolean setValue(String value) throws WmiNoWriteAccessException;

    /**
     * A method to retrieve the underlying value of the
     * embedded component.
     *
     * @return The value of the embedded component.
     * @throws WmiNoReadAccessException Not allowed to read this value yet.
     */
    public String getValue() throws WmiNoReadAccessException;

}
