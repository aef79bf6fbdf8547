/*
 * Wraps the text a stream callback listener returns; broadcastStreamCallback reads it through
 * getStreamCallbackResult, and a null text fails the constructor's assertion.
 */
package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngineStreamCallbackResult;

public class MapleOEMEngineStreamCallbackResult implements MathEngineStreamCallbackResult
{
        private String result = null;

        public MapleOEMEngineStreamCallbackResult( String result )
        {   assert( result != null );
            this.result = result;
        }

        public String getStreamCallbackResult()
        {   return  result;
        }
}
