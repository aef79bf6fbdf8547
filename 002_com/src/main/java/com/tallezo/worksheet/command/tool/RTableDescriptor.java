/*
 * Describes one kernel table for browsing: its per-dimension index bounds, which two dimensions
 * are shown as x and y, the index held fixed in each other dimension, and the image display
 * options. The constructor asks the kernel for the bounds through a blocking evaluation whose
 * update fills low and high. It then sets every fixed index to its dimension's minimum.
 * getPosition combines these to turn a zero-based display cell into a full index vector.
 */
package com.tallezo.worksheet.command.tool;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.worksheet.document.WorksheetDocument;

public class RTableDescriptor
{

   	// constants for image display option fields
   	static final int SCALE_TO_FIT = 0;
   	static final int ZOOM_1 = 1;
   	static final int ZOOM_2 = 2;
   	static final int ZOOM_3 = 3;
   	static final int ZOOM_4 = 4;

   	/**
   	 * Color model choices kept in colorModelType; GRAY_SCALE is the default.
   	 */
   	static final int GRAY_SCALE = 0;
   	static final int HUE_SCALE = 1;
   	static final int HOT_SCALE = 2;
   	static final int COOL_SCALE = 3;

   	/**
   	 * Image kinds kept in displayType; MAGNITUDE_IMAGE is the default.
   	 */
   	static final int MAGNITUDE_IMAGE = 0;
   	static final int STRUCTURE_IMAGE = 1;

   	static final int UNKNOWN_OPTION = -1;

	private long tableID;
	private WorksheetDocument doc;
	/**
	 * Lower and upper bound per dimension, null until the kernel reply sets them; the reply sets
	 * both to the same length.
	 */
	private int[] low = null;
	private int[] high = null;
	private int[] fixed = null;
	/**
	 * By default columns walk dimension 1 and rows walk dimension 0.
	 */
	private int xIndex = 1;
	private int yIndex = 0;

	private int scaleType = SCALE_TO_FIT;
	private int colorModelType = GRAY_SCALE;
	private int displayType = MAGNITUDE_IMAGE;

	public RTableDescriptor(WorksheetDocument doc, long tableID)
	throws RTableAccessException
	{
		this.doc = doc;
		this.tableID = tableID;

		DimensionUpdater update = new DimensionUpdater(this, doc.getKernelListener(), doc.getKernelID());
		// Blocks until the query completes; if no list reply arrived, low and high stay null and
		// construction fails.
		update.process();
		if(low == null || high == null)
		{
			throw new RTableAccessException();
		}
		fixed = new int[getDimensionCount()];
		for(int i = 0; i < fixed.length; i++)
		{
			setFixedValue(i, getDimensionMinimum(i));
		}
	}

	public int getDimensionMinimum(int dim)
	{
		if(dim >= 0 && low != null && dim < low.length)
		{
			return low[dim];
		}
		return 0;
	}

	public int getDimensionMaximum(int dim)
	{
		if(dim >= 0 && high != null && dim < high.length)
		{
			return high[dim];
		}
		return 0;
	}

	public int getFixedValue(int dim)
	{
		if(dim >= 0 && fixed != null && dim < fixed.length)
		{
			return fixed[dim];
		}
		return 0;
	}

	public void setFixedValue(int dim, int value)
	{
		if(dim >= 0 && fixed != null && dim < fixed.length)
		{
			fixed[dim] = value;
		}
	}

	public int getDimensionCount()
	{
		return (low != null) ? low.length : 0;
	}

	public int getXDimension()
	{
		return xIndex;
	}

	public void setXDimension(int value)
	{
		// Choosing the current y dimension as x swaps the two: with x = 1 and y = 0,
		// setXDimension(0) leaves x = 0 and y = 1.
		if (yIndex == value)
		{
			yIndex = xIndex;
		}
		xIndex = value;
	}
    
	public int getXMin()
	{
		// A table with at most one dimension shows a single column 1..1, so its width is 1 while y
		// spans dimension 0.
		return (getDimensionCount() > 1) ? getDimensionMinimum(xIndex) : 1;
	}

    
	public int getXMax()
	{
		return (getDimensionCount() > 1) ? getDimensionMaximum(xIndex) : 1;
	}

	public int getYDimension()
	{
		return yIndex;
	}

	public void setYDimension(int value)
	{
		// Mirrors setXDimension: choosing the current x dimension as y moves x to the old y.
		if (xIndex == value)
		{
			xIndex = yIndex;
		}
		yIndex = value;
	}

	public int getYMin()
	{
		return getDimensionMinimum(yIndex);
	}

	public int getYMax()
	{
		return getDimensionMaximum(yIndex);
	}	

	public long getTableID()
	{
		return tableID;
	}

	public int getHeight()
	{
		// Counts inclusive indices, so bounds 1..10 give 10.
		return getYMax() - getYMin() + 1;
	}

	public int getWidth()
	{
		return getXMax() - getXMin() + 1;
	}

	public WorksheetDocument getDocument()
	{
		return doc;
	}

	public int getScaleType()
	{
		return scaleType;
	}

	public void setScaleType(int new_scale)
	{
		scaleType = new_scale;
	}

	public int getColorModelType()
	{
		return colorModelType;
	}

	public void setColorModelType(int new_colorType)
	{
		colorModelType = new_colorType;
	}

	public int getDisplayType()
  	{
		return displayType;
	}

	public void setDisplayType(int new_displayType)
	{
		displayType = new_displayType;
	}

	/**
	 * Convert from y and x display coordinates into a valid row vector of table indices.
	 *
	 * @param y The internal, zero-based y display location.
	 * @param x The internal, zero-based x display location.
	 * @return a valid array of offset values into a RTABLE.
	 */
	public int[] getPosition(int y, int x)
	{
		// x + lowx at the x dimension, y + lowy at the y dimension, fixed values elsewhere
		int[] position = new int[getDimensionCount()];
		// With x = 1, y = 0, bounds 1..5 in each of three dimensions and fixed index 3 in
		// dimension 2, cell (y = 2, x = 4) maps to [3, 5, 3].
		int i;
		for(i = 0; i < position.length; i++)
		{
			if(i == xIndex)
			{
				position[i] = x + getXMin();
			}
			else if (i == yIndex)
			{
				position[i] = y + getYMin();
			}
			else
			{
				position[i] = getFixedValue(i);
			}
		}
		return position;
	}

	protected static class DimensionUpdater
	extends BlockingEvaluation
	{
		private final RTableDescriptor owner;

		protected DimensionUpdater(RTableDescriptor owner, KernelListener session, int kernelid)
		{
			super(kernelid, session);
			this.owner = owner;
		}

		/**
		 * For table id 42 this is RTABLE_QUERY(42,'dims');.
		 */
		protected String getCommand()
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append("RTABLE_QUERY(");
			buffer.append(owner.tableID);
			buffer.append(",'dims');");
			return buffer.toString();
		}

		protected void update()
		{
			// Any reply other than a Dag of the list kind leaves the bounds unset.
			Object ret = getResult();
			if(ret instanceof Dag)
			{
				Dag dag = (Dag)ret;
				// list of dimensions
				if(dag.getType() == 29)
				{
					int size = dag.getLength();
					owner.low = new int[size];
					owner.high = new int[size];
					// Entries of neither shape keep bounds 0..0.
					for(int i = 0; i < size; i++)
					{
						Dag dim = dag.getChild(i);
						// a low..high range
						if(dim.getType() == 35)
						{
							owner.low[i] = Integer.parseInt(dim.getChild(0).getData());
							owner.high[i] = Integer.parseInt(dim.getChild(1).getData());
						}
						// a single integer bound
						else if (dim.getType() == 2)
						{
							owner.low[i] = owner.high[i] = Integer.parseInt(dim.getData());
						}
					}
				}
			}
		}
	}
}
