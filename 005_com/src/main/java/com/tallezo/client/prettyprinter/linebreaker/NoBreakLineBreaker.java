/*
 * Places a box on the line without splitting it: if it doesn't fit, the current row is finished
 * and a new one started before the whole box is added.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/* 
 * No break Line breaker:
 * For layout boxes that we do not wish to break.
 */

public class NoBreakLineBreaker
  extends DefaultLineBreaker {

  public LayoutBox linebreak(LayoutBox lb,
                             LineBreakLayoutBox lineBox,
                             LayoutFormatter formatter,
                             double opts, boolean inProc, double xoffset,
                             double yoffset) {

    // The row change happens before the add, so the box begins the new row.
    if (!fitsOnLine(lb, lineBox, opts)) {
      lineBox.finishCurrentRow(formatter);
      lineBox.createNewRow(formatter);
    }
    lineBox.addChild(lb, xoffset, yoffset);
    return lineBox;
  }
}
