package com.tallezo.client.dag;

/**
 * Base for command dag factories; keeps the "longdelim" option.
 */
public abstract class AbstractCommandDagFactory extends AbstractDagFactory {
    /**
     * Static, so the last configure call sets it for every command factory.
     */
    protected static boolean longDelimiter = false;

    public void configure(DagRenderContext c) {
        longDelimiter = c.getBooleanProperty("longdelim", false);
    } 
}
