package com.tallezo.client.dag;

public abstract class AbstractCommandDagFactory extends AbstractDagFactory{
    protected static final boolean DEFAULT_LONGDELIM = false;

    /**
     * Static, so one context update sets the long form for every command factory, and the last
     * updateContext call wins.
     */
    protected static boolean longForm = DEFAULT_LONGDELIM;
    public AbstractCommandDagFactory() {
        super();
    }

    /**
    * Sets the context on the factory object.  Descendant classes may
    * use this function to take action based on the context.
    *
    */
    public void updateContext(DagRenderContext ctx) {
        // long form settings is applied to all commands
        longForm = ctx.getInterfaceProperty("longdelim", DEFAULT_LONGDELIM);
    }

    static boolean useLongForm() {
        return longForm;
    }
}
