/*
 * Keeps only the drawing hint of SelectionState; the stop, end and node setters and reset are
 * overridden to do nothing, so the tables are never filled.
 */
package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.prettyprinter.Node2;

public class NoOpSelection extends SelectionState
{
	/**
	 * Built with hint 4 and left active, because setState turns the active bits on.
	 */
	public static final NoOpSelection DEFAULT_SELECTION = new NoOpSelection( 4 );
	
	public NoOpSelection()
	{
		super();
	}
	
	public NoOpSelection( int state )
	{
		super( state );
	}
	
	/**
	 * Stops are never set on this selection
	 */
	public void setStops( int[] stops )
	{
	
	}
	
	/**
	 * Does nothing
	 */
	public void setEnds( int[] ends )
	{
	
	}

	public void setFromNode( Node2 n )
	{
	
	}
	
	public void reset()
	{
	
	}
}
