/*
 * Defines named error values as shared constants, each built once when the class is initialized,
 * with its name handed up to MathEngineErrorType through the constructor.
 */
package com.tallezo.applicationmanager;

/**
 * The errors the engine thread reports to the application that made a request.
 */
public class MapleEngineErrorType extends MathEngineErrorType {
	public final static MapleEngineErrorType ENGINE_DISPOSED = new MapleEngineErrorType("ENGINE_DISPOSED");
	public final static MapleEngineErrorType ENGINE_DISCONNECTED = new MapleEngineErrorType("ENGINE_DISCONNECTED");
	public final static MapleEngineErrorType INVALID_MATH_OBJECT = new MapleEngineErrorType("INVALID_MATH_OBJECT");
	public final static MapleEngineErrorType EVALUATE_EXCEPTION = new MapleEngineErrorType("EVALUATE_EXCEPTION");
	public final static MapleEngineErrorType EVALUATE_INTERRUPTED = new MapleEngineErrorType("EVALUATE_INTERRUPTED");
	public final static MapleEngineErrorType ILLEGAL_ACCESS = new MapleEngineErrorType("ILLEGAL_ACCESS");
	public final static MapleEngineErrorType EVALUATION_IN_PROGRESS = new MapleEngineErrorType("EVALUATION_IN_PROGRESS");
	public final static MapleEngineErrorType INVALID_LISTENER = new MapleEngineErrorType("INVALID_LISTENER");

	/**
	 * Protected, so subclasses and classes in this package can add error values beyond the
	 * constants above.
	 */
	protected MapleEngineErrorType(String nm) {
		super(nm);
	}
}
