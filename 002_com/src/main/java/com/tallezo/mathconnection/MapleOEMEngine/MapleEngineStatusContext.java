package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngineStatusContext;

/**
 *	Maple-specific implementation of the MathEngineStatusContext interface
 * @see com.tallezo.mathconnection.MathEngineStatusContext
 */
public class MapleEngineStatusContext implements MathEngineStatusContext {	

	/**
	 *  Number of allocated bytes in the Maple kernel
	 */
	protected int mAllocatedMemorySize = 0;


	/**
	 *  Number of in-use bytes in the Maple kernel
	 */
	protected int mUsedMemorySize = 0;	


	/**
	 *  Treatment time spent in the kernel to execute current Maple primitive
	 */	
	protected double mTimeUsed = 0;	


	/**
	 *  Creates a MapleEngineStatus object. 
	 *
	 *  @param allocatedMemorySize is the number of allocated bytes in the Maple engine
	 *  @param usedMemorySize is the number of in-use bytes in the Maple engine
	 *  @param timeUsed is the time used by the engine to perform the calculation
	 *
	 *  @see com.tallezo.mathconnection.MapleOEMEngine.MapleLocalOEMEngine
	 */
	public MapleEngineStatusContext (int allocatedMemorySize, int usedMemorySize, double timeUsed) {
		// Values are stored exactly as given, with no range check, so negative or zero figures
		// pass through unchanged to the getters, dump and toString.
		mAllocatedMemorySize = allocatedMemorySize;
		mUsedMemorySize = usedMemorySize;
		mTimeUsed = timeUsed;

	}



	public int getAllocatedMemorySize () {
		return mAllocatedMemorySize;
	}

	public int getUsedMemorySize () {
		return mUsedMemorySize;
	}

	public double getTimeUsed () {
		return mTimeUsed;
	}

	/**
	 * Always true: every instance built by the constructor counts as valid, whatever figures it
	 * holds.
	 */
	public boolean isValid () {
		return true;
	}
	

	/**
	 * Multi-line form for nested dumps: the indent prefixes every line, and field lines get one
	 * extra tab. With indent "  ", the first field line is "  \t- Allocated Memory Size : ..." and
	 * each line ends in a newline.
	 */
	public String dump(String indent) {
		StringBuffer _dump = new StringBuffer();
		_dump.append(indent);
		_dump.append(getClass().getName() + "\n");
		_dump.append(indent + "\t- Allocated Memory Size : " + mAllocatedMemorySize + "\n");
		_dump.append(indent + "\t- Used Memory Size : " + mUsedMemorySize + "\n");
		_dump.append(indent + "\t- Time Used : " + mTimeUsed + "\n");

		return _dump.toString();
	}


	/**
	 *	Returns a readable text string of the Maple status context
	 */
	public String toString () {
		// Single-line form, e.g. "...MapleEngineStatusContext [Alloc.: 4096, Used: 1024, Time:
		// 0.5]".
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.getClass().getName());
		buffer.append(" [");
		buffer.append("Alloc.: ");
		buffer.append(mAllocatedMemorySize);
		buffer.append(", ");
		buffer.append("Used: ");
		buffer.append(mUsedMemorySize);
		buffer.append(", ");
		buffer.append("Time: ");
		buffer.append(mTimeUsed);
		buffer.append("]");
		return buffer.toString();
	}
	

}
