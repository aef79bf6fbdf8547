/*
 * Lets callers handle a component's value without knowing how the component stores it;
 * SelectionValueAccessor is one implementation.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Gets, sets and resets the value of a component.
 */
public interface ValueAccessor {
  public Object getValue() throws WmiNoReadAccessException;
  /**
   * Returns whether a value was stored; SelectionValueAccessor returns false when the value yields
   * a null string.
   */
  public boolean setValue(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException;
  public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
