/*
 * Wraps the text a callback listener returns; broadcastCallback reads it back through
 * getCallbackResult, and the constructor asserts it is non-null.
 */
package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngineCallbackResult;

public class MapleOEMEngineCallbackResult implements MathEngineCallbackResult
{
        private String stringResult = null;

        public MapleOEMEngineCallbackResult( String result )
        {   assert( result != null );
            stringResult = result;
        }

        public String getCallbackResult()
        {   return  stringResult;
        }
}
