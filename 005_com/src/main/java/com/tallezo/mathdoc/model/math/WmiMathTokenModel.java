package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * This interface ensures that all of the token models for math support methods that
 * allow a common treatment across different token types for certain methods 
 * (e.g. toDag).
 */
public interface WmiMathTokenModel extends WmiMathModel {

	/** 
	 * A token should not return true as it does not have any children.
	 */
	public boolean isComposite();
	/**
	 * Identifies the token kind so callers can treat different token types uniformly.
	 */
	public WmiModelTag getTag();
	
	/**
	 * Returns the token's text; reading may throw if the document cannot be read.
	 */
	public String getTokenContents() throws WmiNoReadAccessException;
	
}
