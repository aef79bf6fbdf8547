/*
 * Lets a component receive a MaplePlotObject for a named parameter, reporting unknown names or
 * access failures through checked exceptions.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.mathobject.MapleObject.MaplePlotObject;

public interface MaplePlotObjectSettable 
{
    public void setMaplePlotObject(String parameterName, MaplePlotObject value) throws ComponentAccessException, ParameterNotFoundException;
}
