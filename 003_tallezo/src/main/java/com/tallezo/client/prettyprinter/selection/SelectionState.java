package com.tallezo.client.prettyprinter.selection;

import com.tallezo.client.prettyprinter.Node2;

/**
 * Object holding information needed to execute the selection of an object.
 * Includes the stop and end lookup tables, as well as the selection hint and
 * a field for an arbitrary integer index into the tables for the current state.
 *
 */
public class SelectionState
{
	// the drawing hint that accompanies this selection state
	private int state; 
	// array for representing the state machine which determines selection traversal
	private int stops[];
	// array for representing the state machine for selection traversal
	private int ends[];
	// index into the hint and tables arrays - what state are we in? (0 is default)
	private int index = 0;
	// and the last node selected
	private int last = -1;
	
	public SelectionState()
	{
		setState( 0 );
	}
	
	public SelectionState( int h )
	{
		setState( h );		
	}
	
	public void setState( int h )
	{
		state = h;
		// New states start out active
		setActive( true );
	}
	
	
	public void setActive( boolean b )
	{
		// Set the active bits
		if( b )
		{
			// Hint values must stay within 0..127, since the mask covers every higher bit.
			// Example: setState(4) gives 0xFFFFFF84.
			state |= 0xFFFFFF80;	
		}
		// ... or turn them off if we're currently on
		else if( !b && isActive() )
		{
			// XOR clears the mask only because isActive has just proved every mask bit set;
			// 0xFFFFFF84 becomes 4.
			state ^= 0xFFFFFF80;
		}		
	}
	
	
	public boolean isActive()
	{
		// Keep only the active bits and check that all of them are set
		int activeMask = 0xFFFFFF80;
		return (state & activeMask) == 0xFFFFFF80;
	}
	
	
	public void setIndex( int i )
	{
		index = i;
	}
	
	
	public void setLast( int l )
	{
		last = l;
	}

	
	public void setStops( int[] newStops )
	{
		stops = newStops;	
	}
	
	public void setEnds( int[] newEnds )
	{
		ends = newEnds;
	}

	

	public void setFromNode( Node2 n )
	{
		// A null or childless node gets {-10,-10}. Three children give ends {0,1,2,-10}; the
		// loop's last slot is overwritten.
		int temp[] =  {-10,-10}; 

		int count;
		
		if (n != null && (count = n.getChildCount()) > 0) {
			
			   temp = new int[count + 1];
			  for(int i = 0; i < temp.length; i++)
			  {//set traversal function
			    temp[i] = i;
			  }
			  temp[count] = -10;   
		}
		    setEnds(temp);

	}
	
	
	public void reset()
	{
		// Only stops are reset; ends, index and last keep their values.
		int temp[] =  {-10,-10};
		setStops( temp );
	}
}
