package com.tallezo.mathconnection;

/**
 * Interface MathEngineFactory defines a Java API for a binary component
 * capable of constructing different MathEngine objects.
 * 
 */
public interface MathEngineFactory {
	
	/**
	 * Method create.
	 * 
	 * @return MathEngine
	 */
	public MathEngine create(String clientID, int clientVersion, String argsString, String[] argsStringArray)
            throws InstantiationException;
}
