package com.tallezo.mathdoc.model.plot;

/**
 * We put this here so that there is one less exception that
 * needs to be a checked exception.
 */
public class IllegalPlotStructureException extends RuntimeException {

	/**
	 * Default serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor.
	 */
	public IllegalPlotStructureException() {
		// Unchecked, so it passes through methods that declare only the access exceptions.
		super();
	}

	/**
	 * Message constructor.
	 */
	public IllegalPlotStructureException( String msg ) {
		super( msg );
	}

	/**
	 * Message/cause constructor.
	 */
	public IllegalPlotStructureException( String msg, Throwable cause ) {
		super( msg, cause );
	}

	/**
	 * Cause constructor. 
	 */
	public IllegalPlotStructureException( Throwable cause ) {
		super( cause );
	}

}
