package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngine;

/**
 * A math engine that also reports Maple's memory use and the time it has spent.
 */
public interface MapleEngine extends MathEngine
{
 /** Returns allocated memory size in kilobytes. */
 public int getAllocatedMemorySize();

 /** Returns Maple's used memory size in kilobytes. */
 public int getUsedMemorySize();

 /** Returns the number of seconds spent in Maple. */
 public double getTimeUsed();

}
