package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.Packet;

import java.awt.Graphics;

public class Intersection implements Part, java.io.Serializable {
  // Use for serialization
  static final long serialVersionUID = 1501601530037958888L;

  /**
   * The point at which this line intersects another.
   */
  private Packet _point;

  /**
   * The constructer function.
   */
  public Intersection( Packet point) {
    _point = point;
  }

  /**
   * Create an intersection at the given coords.
   */
  public Intersection( int x, int y) {
    this( new Packet( x, y));
  }

  /**
   * Compute an arbitrary hash code using a hash of _point.
   */
  public int hashCode() {
    // The hash uses only _point, which keeps it consistent with equals.
    return 12111*_point.hashCode()+32321;
  }
  
  /**
   * Is this the same as another intersection?
   */
  public boolean equals( Object o) {
    if (!(o instanceof Intersection))
      return false;
    Intersection i = (Intersection)o;
    return _point.equals( i._point);
  }

  /**
   * @return the single point that defines this intersection.
   */
  public Packet getPoint() {
    return _point;
  }

  /**
   * Draw the intersection point as a little square.
   */
  public void draw( Graphics g) {
    // A 5 by 5 square drawn from two units up and left, roughly centred on the point.
    g.drawRect( _point.x-2, _point.y-2, 5, 5);
  }

  public String getString() {
    // The X is a good representation of an intersection.
    return "X";
  }

  /**
   * FineRecognizer skips parts with a null bounding box, so intersections never enter its box
   * comparisons.
   */
  public BoundingBox getBoundingBox() {
    // Bounding box doesn't make much sense... what is it around?
    return null;
  }

  /**
   * Callers that dereference getStart or getEnd must exclude intersections.
   */
  public Packet getStart() {
    // degenerate case.
    return null;
  }
    
  public Packet getEnd() {
    // degenerate case.
    return null;
  }

  // Return a new Intersection that is scaled and mirrored.
  public Part affineTransform( int width, int height, double ratio) {
    return new Intersection( _point.affineTransform(width,height,ratio));
  }
}
