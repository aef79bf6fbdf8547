package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngineStatusContext;

/**
 * A status snapshot taken when it is built. No setter exists, so it keeps the values the
 * constructor was given, and isValid always reports true.
 */
public class MapleEngineStatusContext implements MathEngineStatusContext
{
	/** Allocated memory size */
 protected int mAllocatedMemorySize = 0;

	/** Used memory size */
 protected int mUsedMemorySize = 0;

 /** Time used */
 protected double mTimeUsed = 0.0;


 /** Constructor.
  * @param allocatedMemorySize allocated memory size in kilobytes.
  * @param usedMemorySize Maple's used memory size in kilobytes.
  * @param timeUsed number of seconds spent in Maple.
 */
 public MapleEngineStatusContext(int allocatedMemorySize,int usedMemorySize,double timeUsed)
 {
  mAllocatedMemorySize= allocatedMemorySize;
  mUsedMemorySize= usedMemorySize;
  mTimeUsed= timeUsed;
 }

 /** Returns allocated memory size in kilobytes.*/
 public int getAllocatedMemorySize()
 { return(mAllocatedMemorySize);
 }

 /** Returns Maple's used memory size in kilobytes.*/
 public int getUsedMemorySize()
 { return(mUsedMemorySize);
 }

 /** Returns the number of seconds spent in Maple.*/
 public double getTimeUsed()
 { return(mTimeUsed);
 }


//
// MathEngineStatusContext interface.
//

 /** Returns if the status is valid. */
 public boolean isValid()
 { return(true);
 }

 /**
  * Multi-line form with one field per line, each line starting with indent and nested fields one
  * tab deeper. toString gives the single-line form.
  */
 public String dump(String indent)
 { return(indent+getClass().getName()+"\n"
         +indent+"\t- Allocated Memory Size : "+mAllocatedMemorySize+"\n"
         +indent+"\t- Used Memory Size : "+mUsedMemorySize+"\n"
         +indent+"\t- Time Used : "+mTimeUsed+"\n");
 }

 public String toString()
 { return(getClass().getName()+" [Alloc.: "+mAllocatedMemorySize+", Used: "+mUsedMemorySize+", Time: "+mTimeUsed+"]");
 }

}
