/*
 * A mutable point of three doubles, where 2D points keep z at 0. It can be built from a Dag whose
 * first two or three children parse as doubles, and turned back into a Dag with two or three
 * double children.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import java.util.Vector;

public class Point implements Cloneable
{
	private double[] coords;

	public Point ( Dag dag, boolean is3D )
	{
		// The Dag needs two children, or three in 3D. In 2D, z stays at the array's default of 0.
		Dag x = dag.getChild(0);
		Dag y = dag.getChild(1);
		Dag z = null;
		if (is3D)
			z = dag.getChild(2);

		coords = new double[3];

		coords[0] = DagUtil.parseDouble( x );
		coords[1] = DagUtil.parseDouble( y );
		if (is3D)
			coords[2] = DagUtil.parseDouble( z );
	}

	public Point ( double x, double y )
	{
		this( x, y, 0 );
	}

	public Point ( double x, double y, double z )
	{
		coords = new double[3];
		coords[0] = x;
		coords[1] = y;
		coords[2] = z;
	}

	public Object clone ()
	{
		return new Point(coords[0], coords[1], coords[2]);
	}

	public boolean equals ( Point another )
	{
		// Coordinates are compared with ==, so a point holding NaN never equals another point.
		return another != null &&
			another.getX() == getX() &&
			another.getY() == getY() &&
			another.getZ() == getZ();
	}

	/**
	 * Returns the internal array itself, so writes to it change this point.
	 */
	public double[] getPoint ()
	{
		return coords;
	}

	public double getX ()
	{
		return coords[0];
	}

	public double getY ()
	{
		return coords[1];
	}

	public double getZ ()
	{
		return coords[2];
	}

	/**
	 * True when any of the three coordinates is NaN or infinite.
	 */
	public boolean isEmptyPlot ()
	{
		 return (Double.isInfinite(getX()) || Double.isNaN(getX()) || Double.isInfinite(getY()) || Double.isNaN(getY()) ||
		 	Double.isInfinite(getZ()) || Double.isNaN(getZ()));
	}

	public void setX ( double val )
	{
		coords[0] = val;
	}

	public void setY ( double val )
	{
		coords[1] = val;
	}

	public void setZ ( double val )
	{
		coords[2] = val;
	}

	public Dag toDag ( boolean is3D )
	{
		Dag point = Dag.createDag ( 30, null, null, false );

		Vector content = new Vector();

		content.add( DagUtil.createDoubleDag( getX() ) );
		content.add( DagUtil.createDoubleDag( getY() ) );
		// z is left out in 2D, so the Dag has just two children.
		if (is3D)
			content.add ( DagUtil.createDoubleDag( getZ() ) );

		point.setChildren( (Dag[])content.toArray(new Dag[1]) );

		return point;
	}

	public String toString ()
	{
		return getX() + ", " + getY() + ", " + getZ();
	}

    public String toString(String prefix){
        return prefix + toString();
    }
}
