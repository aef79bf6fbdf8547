package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiBadPropertyValueException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiPropertyException;

// Extensible property management interface.
public interface WmiPropertyManager {
    /**
     * Retrieves a property value from the manager.
     *
     * @return the value of the property.
     */
    Object getProperty() throws WmiPropertyException, WmiNoReadAccessException;

    /**
     * Sets a property's value.
     *
     * @param value the new value for the property.
     */
    boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException,
            WmiNoWriteAccessException;

    /**
     * Resets a property to its default value.
     */
    boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException;

}
