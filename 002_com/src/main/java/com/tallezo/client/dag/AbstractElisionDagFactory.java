/*
 * Holds per-factory elision settings: a size threshold and the number of leading and trailing
 * items to keep. The fields keep their defaults until updateContext copies values from the render
 * context, using property names and defaults that each subclass supplies.
 */
package com.tallezo.client.dag;

public abstract class AbstractElisionDagFactory extends AbstractDagFactory{
    protected static final int DEFAULT_DIGIT_ELIDETHRESHOLD = 10000;
    protected static final int DEFAULT_TERM_ELIDETHRESHOLD = 1000;
    protected static final int DEFAULT_LEFTSAMPLE = 100;
    protected static final int DEFAULT_RIGHTSAMPLE = 100;

    protected abstract String getElisionThresholdProperty();
    protected abstract String getElisionAfterProperty();
    protected abstract String getElisionBeforeProperty();
    protected abstract int getDefaultElideThreshold();

    /**
     * Starts at the term default even for subclasses whose getDefaultElideThreshold differs, and
     * only changes once updateContext runs.
     */
    protected int elideThreshold = DEFAULT_TERM_ELIDETHRESHOLD;
    protected int leftSample = DEFAULT_LEFTSAMPLE;
    protected int rightSample = DEFAULT_RIGHTSAMPLE;

    protected int getDefaultLeftSample() { return DEFAULT_LEFTSAMPLE; }
    protected int getDefaultRightSample() { return DEFAULT_RIGHTSAMPLE; }

    public AbstractElisionDagFactory() {
        super();
    }

    /**
    * Sets the context on the factory object.  Descendant classes may
    * use this function to take action based on the context.
    *
    */
    public void updateContext(DagRenderContext ctx) {

        // A negative value is replaced below by Integer.MAX_VALUE, so no length can exceed it;
        // zero is kept as it is.
        elideThreshold = ctx.getInterfaceProperty(getElisionThresholdProperty(), getDefaultElideThreshold());


        rightSample = ctx.getInterfaceProperty(getElisionAfterProperty(), getDefaultLeftSample());
        leftSample = ctx.getInterfaceProperty(getElisionBeforeProperty(), getDefaultRightSample());

        // a negative threshold turns elision off
        if(elideThreshold < 0) elideThreshold = Integer.MAX_VALUE;
    }
}
