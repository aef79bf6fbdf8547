package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/* 
 * PowerLineBreaker: a linebreaker for power layout boxes.
 * If they do not fit on a row, then we do the linebreaking with
 * the default linebreaker, but if possible we keep the base and the
 * exponent of the power together.
 */

public class PowerLineBreaker
  extends DefaultLineBreaker {

  public LayoutBox linebreak(LayoutBox lb,
                             LineBreakLayoutBox lineBox,
                             LayoutFormatter formatter,
                             double opts, boolean inRegion, double xoffset,
                             double yoffset) {

    // The first child is the base, the second child is the "^" and
    // the third is the exponent

    LayoutBox base = lb.getChild(0);
    // Expects exactly three children.
    LayoutBox power = lb.getChild(1);
    LayoutBox exponent = lb.getChild(2);

    if (fitsOnLine(lb, lineBox, opts)) {
      lineBox.addChild(lb, xoffset, yoffset);
    }
    else {
      double xorig = xoffset + lb.getXorig();
      double yorig = yoffset + lb.getYorig();

      // With no break point found, the base starts on a fresh row.
      if (!findGoodBreakPoint(lb, lineBox, opts, 0)) {
        lineBox.finishCurrentRow(formatter);
        lineBox.createNewRow(formatter);
      }

      nextLinebreak(base, lineBox, formatter, opts, false, xorig, yorig);

      // The "^" box is never broken; it joins whatever row the base ended on.
      lineBox.addChild(power, xorig, yorig);

      // TODO: This will do a copy and traverse twice, once here and once when we actually traverse to create the linebreak box on its own.
      // Something could be done here to trim the tree down as the linebreaker works on it
      if (!findGoodBreakPoint(exponent, lineBox, opts, 0)) {
        lineBox.finishCurrentRow(formatter);
        lineBox.createNewRow(formatter);
      }

      nextLinebreak(exponent, lineBox, formatter, opts, false, xorig, yorig);

    }
    return lineBox;
  }
}
