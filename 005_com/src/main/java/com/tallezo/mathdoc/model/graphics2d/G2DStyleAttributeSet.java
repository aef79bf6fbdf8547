package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;

/**
 * This is G2DStyleAttributeSet, all attributes are related one way or another
 * to a G2D Style.
 */
public class G2DStyleAttributeSet extends G2DDefaultAttributeSet implements WmiStyleAttributeSet
{
	private String name;

	public G2DStyleAttributeSet()
	{
		super();
	}

	public G2DStyleAttributeSet(String name)
	{
		super();
		
		this.setStyleName(name);
	}
	
	public WmiAttributeSet copyAttributes()
	{
		// The cast assumes the superclass copy is created with this runtime class. The style name
		// is then set on that copy by direct assignment.
		G2DStyleAttributeSet newSet = (G2DStyleAttributeSet)super.copyAttributes();
		
		newSet.name = this.name;
		
		return newSet;
	}

	public String getStyleName()
	{
		return this.name;
	}

	public void setStyleName(String name)
	{
		this.name = name;
	}
}
