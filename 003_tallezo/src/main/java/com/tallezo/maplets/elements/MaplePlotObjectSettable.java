package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.mathobject.MapleObject.EmptyMapleObject;

/**
 * Implemented by elements that accept a plot parameter value by name.
 */
public interface MaplePlotObjectSettable 
{
    public void setParameter(String parameterName, EmptyMapleObject value) throws ComponentAccessException, ParameterNotFoundException;
}
