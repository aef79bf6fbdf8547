package com.tallezo.client.dag;

import com.tallezo.client.KernelInterfaceProperties;

import java.awt.Component;

/**
 * This interface provides DagFactories with access to several things they need. It
 * acts as a local context for rendering variables set at the top level, such
 * as the imaginary unit, and also provides access to global interface properties.
 */
public interface DagRenderContext {

    public KernelInterfaceProperties getInterfaceProperties();

    /**
     * ComplexDagFactory treats a null result as the property being unset and keeps its current
     * unit name.
     */
    public Object getInterfaceProperty(String aKey);

    public boolean getInterfaceProperty(String key, boolean defaultValue);

    public int getInterfaceProperty(String key, int defaultValue);

    public Component getSourceComponent();
}
