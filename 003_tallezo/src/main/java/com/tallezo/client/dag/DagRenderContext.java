package com.tallezo.client.dag;

import com.tallezo.client.DagSession;

/**
 * Context handed to DAG renderers for looking up the render graph and properties.
 */
public interface DagRenderContext
{
    /**
     * The property getters below each take a fallback, so callers get a usable value when the
     * local parse context has no entry for the name.
     */
    DagSession getRenderGraph();

    /**
     * Retrieve the value of a property from the local parse context.
     * @param name The property name.
     * @return The value of the property.
     */
    Object getProperty(String name);

    /**
     * Retrieve an integer property from the local parse context.
     * @param name The name of the property to get.
     * @param defaultValue The fallback value for the property.
     * @return The value of the property.
     */
    int getIntProperty(String name, int defaultValue);

    /**
     * Retrieve a boolean property from the local parse context.
     * @param name The name of the property to get.
     * @param defaultValue The fallback value for the property.
     * @return The value of the property.
     */
    boolean getBooleanProperty(String name, boolean defaultValue);
}
