package com.tallezo.worksheet.document;

import java.awt.Cursor;
import java.awt.Rectangle;

/**
 * Implemented by regions that react to the mouse; getBounds gives the area where mouseOver and
 * mouseClick apply.
 */
public interface HitTest {

   /**
    * returns the bounds for which this event is valid
    *
    * @return Rectangle the bounding box
    */
   public Rectangle getBounds();


   /**
    * signals that we are interested in events, passes back a cursor
    *
    * @return Cursor the cursor
    */
   public Cursor mouseOver();


   /**
    * signals that a mouse down has occurred over the viewable region
    * of this image
    */
   public void mouseClick();


   /**
    * returns whether or not this object is active
    *
    * @return boolean
    */
   public boolean isActive();

}
