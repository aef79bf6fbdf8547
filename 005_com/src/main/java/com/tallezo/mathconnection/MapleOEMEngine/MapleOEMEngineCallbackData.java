/*
 * Holds the text the engine passes to a callback, so broadcastCallback can hand it to listeners
 * inside a MathEngineCallbackEvent.
 */
package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngineCallbackData;

public class MapleOEMEngineCallbackData implements MathEngineCallbackData
{
        private String data = null;

        public MapleOEMEngineCallbackData( String data )
        {   this.data = data;
        }

        public String getCallbackData()
        {   return  data;
        }
}
