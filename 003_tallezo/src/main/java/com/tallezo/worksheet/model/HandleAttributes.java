/*
 * An attribute set that holds only two values, a numeric handle and a string of data, under the
 * key names in HandleModel.keys. Writes with a null key, a null value or any other key change
 * nothing. Copies are made by replaying each enumerated key of the source through setValue.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class HandleAttributes implements WmiAttributeSet
{
	/**
	 * Stays 0 until a value that parses as a long is set.
	 */
	private long handle = 0;

	private String data = null;

	public HandleAttributes()
	{
		super();
	}

	public void setValue(Object key, Object val)
	{
		if ((key != null) && (val != null))
		{
			if (key.equals("handle"))
			{
				try
				{
					// A value that does not parse, such as "abc", leaves the previous handle
					// unchanged.
					handle = Long.parseLong(val.toString());
				}
				catch (NumberFormatException e)
				{
				}
			}
			else if (key.equals("data"))
			{
				data = val.toString();
			}
		}
	}

	public void copyFrom(WmiAttributeSet other)
	{
		if (other != null)
		{
			Enumeration myEnum = other.keys();
			while (myEnum.hasMoreElements())
			{
				Object key = myEnum.nextElement();
				setValue(key, other.getValue(key));
			}
		}
	}

	public void setValues(Object[] keys, Object[] vals)
	{
		// A null array or arrays of different lengths throw IllegalArgumentException before any
		// value is written.
		if ((keys != null) && (vals != null))
		{
			if (keys.length == vals.length)
			{
				for (int i = 0; i < keys.length; i++)
				{
					this.setValue(keys[i], vals[i]);
				}
			}
			else
			{
				throw new IllegalArgumentException();
			}
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	public WmiAttributeSet copy()
	{
		HandleAttributes copy = new HandleAttributes();
		copy.copyFrom(this);
		return copy;
	}

	public Object getValue(Object key)
	{
		Object retval = null;
		if (key != null)
		{
			if (key.equals("handle"))
			{
				// The handle always comes back boxed, so it is never null for this key; data is
				// null until set.
				retval = new Long(handle);
			}
			else if (key.equals("data"))
			{
				retval = data;
			}
		}
		return retval;
	}

	public int size()
	{
		return HandleModel.keys.length;
	}

	public Enumeration keys()
	{
		// Yields both key names in order, whether or not they have been set.
		return new Enumeration()
		{
			private int index = 0;

			public boolean hasMoreElements()
			{
				return this.index < HandleModel.keys.length;
			}

			public Object nextElement() throws NoSuchElementException
			{
				if (!this.hasMoreElements())
				{
					throw new NoSuchElementException();
				}

				return HandleModel.keys[this.index++];
			}
		};
	}
}
