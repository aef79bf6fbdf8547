/*
 * Holds the elision settings (threshold, terms before, terms after), which configure reads from
 * the render context under keys and defaults supplied by the subclass. Until configure runs, the
 * fields keep 1000, 100 and 100.
 */
package com.tallezo.client.dag;

public abstract class AbstractElisionDagFactory extends AbstractDagFactory {
    protected int elisionThreshold = 1000;
    protected int elisionBefore = 100;
    protected int elisionAfter = 100;
    
    protected abstract String getElisionThresholdKey();

    protected abstract String getElisionAfterKey();

    protected abstract String getElisionBeforeKey();

    protected abstract int getDefaultElisionThreshold();

    protected int getDefaultElisionAfter() {
	return 100;
    }

    protected int getDefaultElisionBefore() {
	return 100;
    }

    public void configure(DagRenderContext c) {        
	elisionThreshold = c.getIntProperty (getElisionThresholdKey(), getDefaultElisionThreshold());
	elisionAfter = c.getIntProperty (getElisionAfterKey(), getDefaultElisionAfter());
	elisionBefore = c.getIntProperty (getElisionBeforeKey(), getDefaultElisionBefore());
	
	// a negative threshold means no threshold
	if (elisionThreshold < 0) {
	    // No int count can exceed Integer.MAX_VALUE, so a negative configured threshold never
	    // triggers.
	    elisionThreshold = Integer.MAX_VALUE;
	}
    }
}
