/*
 * A SelectionState that ignores stop, end and node updates and reset, and instead stores one
 * integer position through setPosition and getPosition.
 */
package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.prettyprinter.Node2;

public class PositionedSelection extends SelectionState
{
	/**
	 * position held by this selection
	 */
	private int position = 0;
	
	public void setStops( int[] stops )
	{
	}
	
	public void setEnds( int[] ends )
	{
	}

	public void setPosition( int pos )
	{
		this.position = pos;	
	}
	
	public int getPosition()
	{
		return this.position;
	}
	
	public void setFromNode( Node2 n )
	{
	}
	
	public void reset()
	{
	}

}
