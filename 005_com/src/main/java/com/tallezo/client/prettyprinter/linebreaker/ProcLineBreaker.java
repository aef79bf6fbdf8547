package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.template.ProcTemplate;
import com.tallezo.client.prettyprinter.template.StatementSeqTemplate;

/*
 * ProcLineBreaker: a linebreaker for procedure type layout boxes.
 */
public class ProcLineBreaker
  extends DefaultLineBreaker {

  private boolean ignoreDelimiter = false;

  public ProcLineBreaker() {
  }

  public LayoutBox linebreak(LayoutBox lb,
                             LineBreakLayoutBox lineBox,
                             LayoutFormatter formatter,
                             double opts, boolean inRegion,
                             double xoffset, double yoffset) {

    // The fit check reserves one column separator beyond the box's own width.
    double sepSize = formatter.getColumnSeparator();
    if (fitsOnLine(lb.getWidth() + sepSize + lineBox.getCurrentLineWidth(), opts)) {
      lineBox.addChild(lb, xoffset, yoffset);
    }
    else {

      double xorig = xoffset + lb.getXorig();
      double yorig = yoffset + lb.getYorig();

      // The factory hands out one shared instance, so this field is reset on every entry.
      this.ignoreDelimiter = false;
      // Proc width and proc count drive row indentation for the nested content. Both must be
      // restored after the loop so outer rows keep their own width and indent.
      double tempWidth = lineBox.getProcWidth();
      lineBox.setProcWidth(opts);
      formatter.incProcCount();

      LayoutBox child;

      for (int i = 0; i < lb.numChildren(); i++) {
        child = lb.getChild(i);

        // delimiters appropriate for the beginning of a proc, such as
        // 'proc', 'local', 'global', 'options' etc start a new row.
        if (child instanceof ProcTemplate.ProcDelimiter && !ignoreDelimiter) {
          lineBox.finishCurrentRow(formatter);
          lineBox.createNewRow(formatter);
        }
        else if (child != null) {

          this.ignoreDelimiter = false;

          // remove indents added by the proc template,
          // since we add indents when creating new rows
          if (child instanceof ProcTemplate.ProcIndentLayoutBox) {
            unnestIndented(child, lineBox, formatter, opts, xorig, yorig);
          }
          else {
            if (child.numChildren() > 0) {
              String data = child.getChild(0).getData();
              // if this is within a statement sequence, don't add indentation
              // if the first word is 'local', 'global' etc. fortunately, we
              // don't mind the indentation for 'proc' templates.
              if (data != null && (data.equals("local ")
                                   || data.equals("option ") || data.equals("description ")
                                   || data.equals("global "))) {
                // Removes the row's first box, the indent added when the row was created. Matching
                // needs the exact text including the trailing space.
                lineBox.getCurrentRow().removeChild(0);
              }
            }
            nextLinebreak(child, lineBox, formatter, opts, false, xorig, yorig);

            if (i == lb.numChildren() - 1) {
            }
          }
        }
        this.ignoreDelimiter = false;
      }

      formatter.decProcCount();
      lineBox.setProcWidth(tempWidth);

    }
    return lineBox;
  }

  /**
   * Recursively flattens nested indent and statement-sequence boxes into lineBox, because each row
   * gets its indent when created rather than from the template.
   */
  private void unnestIndented(LayoutBox unindent,
                              LineBreakLayoutBox lineBox,
                              LayoutFormatter formatter,
                              double opts, double xoffset,
                              double yoffset) {

    LayoutBox currentBox = unindent;
    LayoutBox currentChild;

    for (int j = 0; j < currentBox.numChildren(); j++) {

      currentChild = currentBox.getChild(j);

      // unnest nested indents - we don't need them because we add
      // indents whenever we begin a new row.
      if (currentChild instanceof ProcTemplate.ProcIndentLayoutBox ||
          currentChild instanceof StatementSeqTemplate.StatementSeqLayoutBox ||
          currentChild instanceof StatementSeqTemplate.StatementSeqRowLayoutBox) {

        unnestIndented(currentChild, lineBox, formatter, opts, xoffset, yoffset);
        continue;
      }

      // Nested procs are passed to their own linebreaker, which raises the proc count again.
      if (currentChild.getLineBreaker() instanceof ProcLineBreaker) {
        nextLinebreak(currentChild, lineBox, formatter, opts, false, xoffset, yoffset);
        this.ignoreDelimiter = true;
      }
      else {
        this.ignoreDelimiter = false;

        // Sentinel for "not a notation box"; only notation boxes can end a row with a semicolon.
        int currentType = -5;
        if (currentChild instanceof NotationLayoutBox) {
          currentType = ( (NotationLayoutBox) currentChild).getType();
        }

        // explicit semicolons made by the user create their own visual row
        if (currentType != -5 && currentChild.getData().equals("; ")) {
          // The semicolon stays at the end of the row it closes.
          lineBox.addChild(currentChild, xoffset, yoffset);
          lineBox.finishCurrentRow(formatter);
          lineBox.createNewRow(formatter);
        }
        else {
          // note that if they are already in a proc, the delimiters will begin a 
          // new row, rather than checking whether it fits on the row
          if (currentChild instanceof ProcTemplate.ProcDelimiter
              && !ignoreDelimiter) {
            lineBox.finishCurrentRow(formatter);
            lineBox.createNewRow(formatter);
          }
          else {
            // getWidth() is the size from the last applyLayout. The extra indent is added only
            // while no row has been finished yet.
            if (!fitsOnLine(currentChild.getWidth()
                            + lineBox.getWidth() + formatter.getColumnSeparator(), opts)
                && lineBox.numChildren() == 0) {
              lineBox.addIndentChild(formatter, 1);
            }
            nextLinebreak(currentChild, lineBox, formatter, opts, false, xoffset, yoffset);
          }
        }
      }

    } //for()

  }
}
