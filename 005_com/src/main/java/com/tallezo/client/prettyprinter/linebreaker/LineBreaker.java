package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/*
 * Line breaker interface. Defines methods to be overriden by
 * different line breakers.
 * 
 */

public interface LineBreaker {

  /*
   *  This beginning of the linebreaking process. 
   */
  public LayoutBox startLinebreak(LayoutBox box,
                                  LayoutFormatter formatter, double maxWidth);

  /* 
   * This method should be overriden by child classes that want to define
   * their own tree traversals into the layoutBox.
   */
  public LayoutBox linebreak(LayoutBox lb, LineBreakLayoutBox lineBox,
                             LayoutFormatter formatter, double opts, boolean inRegion,
                             double xoffset, double yoffset);

  /* Do the actual linebreaking, given the nodes */
  public void continueLinebreak(LayoutBox box, LineBreakLayoutBox lineBox,
                                LayoutFormatter formatter, double maxWidth, boolean inRegion,
                                double xoffset, double yoffset);

  /**
   * PowerLineBreaker calls this with type 0. A false result makes it finish the current row and
   * start a new one before laying out the box.
   */
  public boolean findGoodBreakPoint(LayoutBox box, LineBreakLayoutBox lineBox,
                                    double width, int type);

  public boolean validLineBreakerForSearch(LineBreaker lineBreaker);
}
