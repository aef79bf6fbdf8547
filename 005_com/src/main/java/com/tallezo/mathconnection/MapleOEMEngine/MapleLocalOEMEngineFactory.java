package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathconnection.MathEngineFactory;

/**
 * Each call builds a new engine. The constructor takes options first, and it shows an error and
 * rethrows InstantiationException if native creation fails.
 */
public class MapleLocalOEMEngineFactory implements MathEngineFactory
{

    /**
     * Creates a new local mathengine.
     * 
     * @param hostName The name of the host where it will reside.
     * @param portNumber The port that will be used to communicate with the host.
     * @param authenticationCode The authentication code.
     * @param options Options to control the creation of the mathengine instance.
     */
    public MathEngine create(String hostName,int portNumber,String authenticationCode,String[] options) throws InstantiationException
    { return(new MapleLocalOEMEngine(options,hostName,portNumber,authenticationCode));
    }

}
