package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * Gets, sets and resets the value of a component.
 */
public interface ValueAccessor {
  public Object getValue() throws NoReadAccessException;
  /**
   * Returns true when the value was stored. An implementation may reject the input and return
   * false.
   */
  public boolean setValue(Object value) throws NoReadAccessException, NoWriteAccessException;
  public boolean reset() throws NoReadAccessException, NoWriteAccessException;
}
