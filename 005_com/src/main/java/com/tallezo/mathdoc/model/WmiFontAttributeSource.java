/*
 * Declares a model that exposes a named font style for reading and updating, each call throwing
 * access exceptions when the model's read or write access is refused.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

public interface WmiFontAttributeSource extends WmiModel
{
    void updateFontStyle(String namedFontStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    
    String getNamedFontStyle() throws WmiNoReadAccessException;
}
