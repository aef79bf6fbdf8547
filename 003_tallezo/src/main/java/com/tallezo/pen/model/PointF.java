/*
 * A mutable point with public float fields. The copy constructor copies both coordinates, and
 * toString gives the form [x,y], for example [1.5,2.0].
 */
package com.tallezo.pen.model;

/**
 * A point with float coordinates.
 */
public class PointF
  {
  public float x;
  public float y;

  public PointF (float x, float y)
    {
    // Passes fixed shear and scale values to the full constructor.
    this (x, y, 1,0,(byte)1,(byte)0);
    }

  public PointF (float x, float y, float shearx, float sheary, byte scalex, byte scaley)
    {
    // The shear and scale values are ignored.
    this.x = x;
    this.y = y;
    }

  public String toString ()
    {
    StringBuffer sb = new StringBuffer ();
    sb.append ("[");
    sb.append (x);
    sb.append (",");
    sb.append (y);
    sb.append ("]");

    return sb.toString ();
    }

  public PointF (PointF p)
    {
    this.x=p.x;
    this.y=p.y;
    }
  }
