/*
 * Contract for elements with a readable, settable name; reading can fail on read access, and
 * setting can fail on read or write access.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

public interface NamedElement
{
    public String getName3() throws NoReadAccessException;
    
    public void setName(String name) throws NoReadAccessException, NoWriteAccessException;
}
