/*
 * Request buffer for a local Maple engine: the superclass receives the engine, and the memory and
 * time queries below are answered by calling that engine directly on the caller's thread.
 */
package com.tallezo.applicationmanager;

import com.tallezo.mathconnection.MapleOEMEngine.MapleEngine;
import com.tallezo.mathconnection.MapleOEMEngine.MapleLocalOEMEngine;

public class MapleMathEngineRequestBuffer extends MathEngineRequestBuffer implements MapleEngine {

    private MapleLocalOEMEngine engine;

    MapleMathEngineRequestBuffer(MapleLocalOEMEngine engine) {
	super(engine);
	this.engine = engine;
    }

    public int getAllocatedMemorySize() {
        return engine.getAllocatedMemorySize();
    }

    public int getUsedMemorySize() {
        return engine.getUsedMemorySize();
    }

    public double getTimeUsed(){
        return engine.getTimeUsed();
    }
}
