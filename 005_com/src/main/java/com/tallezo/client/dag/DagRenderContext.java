/*
 * Lets renderers read interface properties, either as the whole properties object or one by name,
 * with int and boolean lookups that take a default.
 */
package com.tallezo.client.dag;

import com.tallezo.client.KernelInterfaceProperties;

public interface DagRenderContext {
    public KernelInterfaceProperties getInterfaceProperties();

    public Object getInterfaceProperty(final String propertyName);

    public int getInterfaceProperty(final String propertyName, final int theDefault);

    public boolean getInterfaceProperty(final String propertyName, final boolean theDefault);
}
