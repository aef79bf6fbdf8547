/*
 * Creates a local Maple engine for callers using the MathEngineFactory interface, passing the
 * command line first as the engine constructor expects.
 */
package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathconnection.MathEngineFactory;

public class MapleLocalOEMEngineFactory implements MathEngineFactory {

	/**
	 *	Creates a LocalMapleEngine using from the given details
	 */
	public MathEngine create (String host, int port, String auth, String[] commandline) throws InstantiationException {
		// If native creation fails, an error dialog is shown and the InstantiationException
		// propagates here.
		return new MapleLocalOEMEngine(commandline, host, port, auth);
	}

}
