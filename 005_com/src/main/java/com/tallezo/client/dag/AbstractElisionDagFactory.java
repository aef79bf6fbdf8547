/*
 * Holds per-instance elision limits, a term-count threshold plus before and after sample sizes,
 * that subclasses use to shorten long output. Each subclass supplies the property names and the
 * default threshold, and the fields keep the class defaults until updateContext runs.
 */
package com.tallezo.client.dag;

/**
 * Base DAG factory for output that elides lengthy content.
 */
public abstract class AbstractElisionDagFactory extends AbstractDagFactory {
	
	protected static final int DEFAULT_DIGIT_ELIDETHRESHOLD = 10000;
	protected static final int DEFAULT_TERM_ELIDETHRESHOLD = 1000;
	protected static final int DEFAULT_LEFTSAMPLE = 100;
	protected static final int DEFAULT_RIGHTSAMPLE = 100;
	
	protected int elideThreshold = DEFAULT_TERM_ELIDETHRESHOLD;
	protected int leftSample = DEFAULT_LEFTSAMPLE;
	protected int rightSample = DEFAULT_RIGHTSAMPLE;
	
	protected abstract String getElisionThresholdProperty();
	
	protected abstract String getElisionAfterProperty();
	
	protected abstract String getElisionBeforeProperty();
	
	protected abstract int getDefaultElideThreshold();
	
	protected int getDefaultLeftSample() {
		return DEFAULT_LEFTSAMPLE;
	}
	
	protected int getDefaultRightSample() {
		return DEFAULT_RIGHTSAMPLE;
	}
	
	/**
	 * Reads all three values on every call, so a property missing from the context falls back to
	 * its default; a negative threshold such as -1 then becomes Integer.MAX_VALUE, so no count
	 * exceeds it.
	 */
	public void updateContext( DagRenderContext context ) {
		elideThreshold = context.getInterfaceProperty( getElisionThresholdProperty(), getDefaultElideThreshold() );
		rightSample = context.getInterfaceProperty( getElisionAfterProperty(), getDefaultLeftSample() );
		leftSample = context.getInterfaceProperty( getElisionBeforeProperty(), getDefaultRightSample() );
		// Cope with -1 meaning no elision.
		if( elideThreshold < 0 )
			elideThreshold = Integer.MAX_VALUE;
	}
}
