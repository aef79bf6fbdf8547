package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.Packet;

import java.awt.Graphics;

/**
 * This interface defines the important parts of a gesture.  The four
 * existing primitive gesture constituents seem to be: Line, Corner, Arc,
 * and Intersection.
 */
public interface Part {
  /**
   * Get an abbreviated string of these four letters.
   */
  public String getString();

  /**
   * This draws the part to the screen.
   */
  public void draw( Graphics g);

  /**
   * This method should be implemented by each of the four parts.  Note
   * that this method may return null if there is no bounding box.
   */
  public BoundingBox getBoundingBox();

  /**
   * @return the starting packet or whatever is the xmin of the part.
   */
  public Packet getStart();

  /**
   * @return the ending packet or whatever is the ymax of the part.
   */
  public Packet getEnd();

  /**
   * Scale/Mirror a part to new size.
   */
  public Part affineTransform( int x, int y, double ratio);

  /**
   * All parts should implement a hashCode() method.
   */
  public int hashCode();
  
  /**
   * This is needed for storing parts in a Dictionary object.
   */
  public boolean equals( Object o);

};
