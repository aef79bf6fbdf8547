package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * MultilineTextLineBreaker - line breaker to handle multiline text blobs, for the source mode code.
 */

public class MultilineTextLineBreaker
  extends DefaultLineBreaker {

  public MultilineTextLineBreaker() {
  }

  /**
   * Text that fits after the current row content is added whole. Otherwise every child but the
   * last ends its own row, so content that follows continues on the last line's row.
   */
  public LayoutBox linebreak(LayoutBox layoutBox,
                             LineBreakLayoutBox lineBox, LayoutFormatter formatter,
                             double width, boolean inProc, double xoffset,
                             double yoffset) {

    if (this.fitsOnLine(layoutBox.getWidth() + lineBox.getCurrentLineWidth(),
                        width)) {
      lineBox.addChild(layoutBox, xoffset, yoffset);
    }
    else {

      // Child offsets are relative to the block's origin plus the caller's offset.
      double xorig = xoffset + layoutBox.getXorig();
      double yorig = yoffset + layoutBox.getYorig();

      // Expects at least one child; the last one is handled after the loop.
      for (int i = 0; i < layoutBox.numChildren() - 1; i++) {
        LayoutBox child = layoutBox.getChild(i);
        nextLinebreak(child, lineBox, formatter, width, false, xorig, yorig);

        /* manually finish the current line and start a new one after every 
         * line of text. this is why we don't just use the default linebreaker
         * for multi-line text, since that one doesn't finish an existing line
         * before starting a new one. */
        lineBox.finishCurrentRow(formatter);
        lineBox.createNewRow(formatter);
      }

      LayoutBox child = layoutBox.getChild(layoutBox.numChildren() - 1);
      nextLinebreak(child, lineBox, formatter, width, false, xorig, yorig);

    }

    return lineBox;
  }
}
