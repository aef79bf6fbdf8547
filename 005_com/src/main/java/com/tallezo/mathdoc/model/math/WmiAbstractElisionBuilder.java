/*
 * Decides when a math expression has too many children to show and builds the text marker that
 * stands in for the hidden ones. Subclasses supply the names of the interface properties, the
 * default threshold and the marker wording. updateContext loads the threshold and the two sample
 * sizes from the render context, and isElisionRequired then tests a child count against them.
 * getElisionMarker wraps the hidden count in the start and end strings.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * Common code for builders that elide elements when it deems display of these
 * items to be excessive and non-helpful.
 */
public abstract class WmiAbstractElisionBuilder implements WmiMathModelBuilder, WmiRenderContextAwareBuilder
{
	protected static final int DEFAULT_DIGIT_ELIDETHRESHOLD = 10000;
	protected static final int DEFAULT_TERM_ELIDETHRESHOLD = 1000;
	protected static final int DEFAULT_LEFTSAMPLE = 100;
	protected static final int DEFAULT_RIGHTSAMPLE = 100;
	
	/**
	 * Until updateContext runs, these hold the term threshold and the default sample sizes.
	 */
	protected int elideThreshold = DEFAULT_TERM_ELIDETHRESHOLD;
	protected int leftSample = DEFAULT_LEFTSAMPLE;
	protected int rightSample = DEFAULT_RIGHTSAMPLE;
	
	protected final static String MARKER_TERMINATION_STRING = "...]";
	protected final static String MARKER_START_STRING = "[...";
	
	public abstract WmiMathModel createModel(Dag dag, WmiMathDocumentModel doc, WmiMathContext mathContext)
	throws WmiNoReadAccessException, WmiNoWriteAccessException;
	
	protected WmiAbstractElisionBuilder(){
		super();
	}

	/**
	 * Each property falls back to the default the subclass gives when the context has no value for
	 * it. Turning a negative threshold into Integer.MAX_VALUE makes isElisionRequired return false
	 * for every count.
	 */
	public void updateContext(DagRenderContext documentContext){
		elideThreshold = documentContext.getInterfaceProperty(getElisionThresholdProperty(), getDefaultElideThreshold());
		rightSample = documentContext.getInterfaceProperty(getElisionAfterProperty(), getDefaultLeftSample());
		leftSample = documentContext.getInterfaceProperty(getElisionBeforeProperty(), getDefaultRightSample());
		if(elideThreshold < 0){
			//a negative threshold disables elision
			elideThreshold = Integer.MAX_VALUE;
		}
	}
	
	/**
	 * Worked case with threshold 1000 and samples of 100 each: 1500 children gives true, while 800
	 * gives false because 800 is not above 1000. With threshold 10, 150 children still gives
	 * false, because 150 is not above 100 + 100. A zero sample on either side also gives false.
	 */
	public boolean isElisionRequired(int childCount){
		
		boolean result = ((elideThreshold >= 0) && ( elideThreshold < Integer.MAX_VALUE));
		result = result && (childCount > elideThreshold) && (childCount > (leftSample + rightSample));
		result = result && ((leftSample + rightSample) > 0) && (leftSample < Integer.MAX_VALUE);
		result = result && (rightSample < Integer.MAX_VALUE) && rightSample > 0 && leftSample > 0;
		
		return result;
	}
	
	/**
	 * For number 5 the text is "[...5 " followed by getElisionMarkerText() and then "...]". A
	 * number of 1 or less uses getSingleElisionMarkerText() instead. The marker is built as an
	 * identifier token in the given document.
	 */
	public WmiMathModel getElisionMarker(WmiMathDocumentModel doc, int number, WmiMathContext mathContext){
		WmiMathModel marker = null;
		
		StringBuffer markerTextBuffer = new StringBuffer(MARKER_START_STRING);
		
		markerTextBuffer.append(number);
		
		markerTextBuffer.append(" ");
		if(number> 1){
			markerTextBuffer.append(getElisionMarkerText());
		}else{
			markerTextBuffer.append(getSingleElisionMarkerText());
		}
		markerTextBuffer.append(MARKER_TERMINATION_STRING);
		
		marker = WmiMathFactory.createMathIdentifierToken(doc, markerTextBuffer.toString(), mathContext);
		
		return marker;
	}
	
	public abstract String getSingleElisionMarkerText();
	
	public abstract String getElisionMarkerText();
	
	protected int getDefaultLeftSample(){
		return DEFAULT_LEFTSAMPLE;
	}
	
	protected int getDefaultRightSample(){
		return DEFAULT_RIGHTSAMPLE;
	}
	
	protected abstract String getElisionThresholdProperty();
	
	protected abstract String getElisionAfterProperty();
	
	protected abstract String getElisionBeforeProperty();
	
	protected abstract int getDefaultElideThreshold();
}
