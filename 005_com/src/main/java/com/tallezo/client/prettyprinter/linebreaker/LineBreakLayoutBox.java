package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.AbstractBranchLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutPoint;
import com.tallezo.client.prettyprinter.LayoutSwitchBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.IndentSelectionData;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects boxes into rows: children go into currentRow until a caller finishes it, and childRows
 * then holds the finished rows, each followed by a separator box when finished with a formatter.
 */
public class LineBreakLayoutBox extends DefaultLayoutBox {
  protected ArrayList childRows;

  // current row to which the box's children are added.
  protected LineBrokenRow currentRow;

  protected LayoutBox firstChild = null;

  protected LayoutBox lastChild = null;

  protected LayoutFormatter formatter = null;

  protected double procWidth = 0;

  protected double currentBaseline = 0;

  public static int LEFT = 0;
  public static int RIGHT = 1;

  public LineBreakLayoutBox(LayoutFormatter formatter) {
    this.formatter = formatter;
    childRows = new ArrayList();
    currentRow = new LineBrokenRow();
  }

  public void addChild(LayoutBox child) {
    addChild(child, 0, 0);
  }

  public void addChild(LayoutBox child, double xOffset, double yOffset) {

    // Sentinel for "no notation type found"; it never matches any of the types listed below.
    int prevType = -4;
    if (child instanceof NotationLayoutBox) {
      prevType = ((NotationLayoutBox) child).getType();
    }
    else if (child.numChildren() > 0) {
      LayoutBox firstChild = child.getChild(0);
      if (firstChild instanceof NotationLayoutBox) {
        prevType = ((NotationLayoutBox) firstChild).getType();
      }
    }

    // boxes of these notation types replace the single box of the current row
    if (prevType != -4 &&
        (prevType == 71 ||
        prevType == 69 ||
        prevType == 41 ||
        prevType == 40 ||
        prevType == 70 ||
        prevType == 59 ||
        prevType == 61 ||
        prevType == 72 ||
        prevType == 74) &&
        this.currentRow.numChildren() == 1) {
      // Only reached when the row holds exactly one box, so this drops that box; inside nested
      // procs an indent of procCount - 1 column separators takes its place.
      currentRow.removeChild(currentRow.numChildren() - 1);
      if (this.formatter.getProcCount() > 1) {
        this.addIndentChild(this.formatter, this.formatter.getProcCount() - 1);
      }
      // firstChild now points at the last box left in the row, which is the new indent when one
      // was added.
      firstChild = this.currentRow.getChild(this.currentRow.numChildren() - 1);
    }
    // The first child is recorded once; later adds leave it unchanged.
    firstChild = (firstChild == null ? child : firstChild);
    this.lastChild = child;
    this.currentRow.addChild(child, xOffset, yOffset);
    // Tracks the largest baseline seen since the last createNewRow.
    this.currentBaseline = Math.max(this.currentBaseline, child.getBaseline());
  }

  public LayoutBox getFirstChild() {
    return firstChild;
  }

  public LayoutBox getLastChild() {
    return lastChild;
  }

  /**
   * Counts finished rows and separator boxes in childRows; the current row is not counted until it
   * is finished.
   */
  public int numChildren() {
    return childRows.size();
  }

  public LayoutBox getCurrentRow() {
    return this.currentRow;
  }

  public double getCurrentBaseline() {
    return currentBaseline;
  }

  /*
* overriding getSelectionData() - since the LineBreakerLayoutBox just owns 
* LineBrokenRows, it should really only have a single IndentSelectionData 
* object - namely, its idealLayoutBox's. When *this* is not its own 
* idealLayoutBox, we get the selectiondata on the idealLayoutBox, 
* and don't bother with the one on *this*. getSelectionData() on the children 
* of *this* return standard selection data objects.
  */
  public SelectionData getSelectionData() {
    SelectionData data = null;
    if (getIdealLayoutBox() == this) {
      data = super.getSelectionData();
    }
    else {
      data = getIdealLayoutBox().getSelectionData();
    }
    return data;
  }

  // The children of a linebroken layout box are the row boxes (in the variable
  // childRows). So when we are asked if the box has children or to return the
  // iterator on its children we return accordingly
  public boolean hasChildren() {
    return !(childRows.isEmpty());
  }

  public Iterator getChildren() {
    return childRows.iterator();
  }

  public ArrayList getChildArray() {
    return childRows;
  }

  public void setProcWidth(double width) {
    this.procWidth = width;
  }

  public double getProcWidth() {
    return this.procWidth;
  }

  // when creating a new row, indent the row depending on how deep inside
  // a 'proc' we are etc. Note that the deeper we are, we need to worry
  // about the widths of the diffent columns on lines previous to the
  // current line as well, and indent the current row so that the first
  // item on the line aligns with the item at an appropriate depth
  // on the previous lines 
  public void createNewRow(LayoutFormatter formatter) {
    // The previous row must already be finished, since only the reference held here keeps it.
    this.currentBaseline = 0;
    this.currentRow = new LineBrokenRow();

    IndentSelectionData data = new IndentSelectionData();
    this.currentRow.setSelectionData(data);

    int procDepth = formatter.getProcCount();
    if (formatter.isInProc() || procDepth != 0) {

      int indents = 0;
      for (int i = 0; i < procDepth; i++) {
        indents += formatter.getColumnSeparator();
      }

      // if the proc width is restricted, keep the indent within it
      while ((this.procWidth > 0) && (indents > this.procWidth)) {
        indents -= this.procWidth;
      }
      // indent the row
      if (indents > 0) {
        // This overload leaves numIndents alone, so the count is set explicitly.
        this.addIndentChild(indents);
        data.setNumIndents(1);
      }
    }
    else {
      // The count is forced to 1 after addIndentChild has incremented it.
      this.addIndentChild(formatter, 1);
      data.setNumIndents(1);
    }

  }

  // start a new row without any indentation
  public void createNewRow() {
    // Gives no indent and no IndentSelectionData.
    this.currentBaseline = 0;
    this.currentRow = new LineBrokenRow();
  }

  /**
   * The indent is numIndents column separators wide; for example 2 × 4 = 8.
   */
  public void addIndentChild(LayoutFormatter formatter, int numIndents) {
    LayoutBox indentBox = new IndentLayoutBox();
    indentBox.setSize(numIndents * formatter.getColumnSeparator(), 0);
    this.currentRow.addChild(indentBox, 0, 0);

    // record the number of indentation boxes in this row
    if (this.currentRow.getSelectionData() instanceof IndentSelectionData) {
      IndentSelectionData selectionData =
        (IndentSelectionData) this.currentRow.getSelectionData();
      selectionData.setNumIndents(selectionData.getNumIndents() + 1);
    }
  }

  /**
   * Uses a raw width and does not change the row's indent count.
   */
  public void addIndentChild(double indent) {
    LayoutBox indentBox = new IndentLayoutBox();
    indentBox.setSize(indent, 0);
    this.currentRow.addChild(indentBox);
  }

  // finish the current row and add a separator after it.
  public void finishCurrentRow(LayoutFormatter formatter) {
    this.childRows.add(this.currentRow);

    // childRows already holds the row just added, so this check always passes and a separator
    // follows every finished row.
    if (this.numChildren() != 0) {
      LayoutBox separator = new IndentLayoutBox();
      // Example: a row separator of 1 gives 0.5. Outside a proc it becomes 1.5.
      double sepSize = 0.5 * formatter.getRowSeparator();
      if (sepSize < 1 && !formatter.isInProc()) {
        // since we're not in a proc, we'll add the usual minimum 1 pt
        // 'leading' between rows.
        sepSize += 1;
      }
      separator.setSize(0, sepSize);
      this.childRows.add(separator);
    }
  }

  /**
   * Adds no separator, unlike the formatter overload.
   */
  public void finishCurrentRow() {
    this.childRows.add(this.currentRow);
  }

  public double getCurrentLineWidth() {
    return this.currentRow.getLineWidth();
  }

  /**
   * Returns null outside 0..size-1.
   */
  public LayoutBox getChild(int i) {
    LayoutBox box = null;

    if (i >= 0 && i < this.childRows.size()) {
      box = (LayoutBox)this.childRows.get(i);
    }
    return box;
  }

  /**
   * Stacks rows and separators top to bottom. The width is the widest entry and the height is the
   * sum of all heights.
   */
  public void applyLayout() {
    Iterator i;
    double y = 0.0;
    double w = 0.0;

    for (i = this.childRows.iterator(); i.hasNext();) {
      LayoutBox row = (LayoutBox) i.next();

      // Only rows need layout; separator boxes keep the size set when they were created.
      if (row instanceof LineBreakLayoutBox.LineBrokenRow) {
        ((LineBreakLayoutBox.LineBrokenRow) row).applyLayout();
      }

      w = Math.max(row.getWidth(), w);

      row.setOrigin(0, y);
      y += row.getHeight();
    }
    this.setSize(w, y);

    // We keep our 'real' origin at (0,0). The upper left corner of the linebroken
    // box may have a non-zero origin if the things are right aligned.
    this.setOrigin(0, 0);
  }

  // the size is set in applyLayout
  public void computeSize() {
  }

  public static class IndentLayoutBox
    extends DefaultLayoutBox {
    public IndentLayoutBox() {
    }
  }

  public static class LineBrokenRowBox
    extends AbstractBranchLayoutBox {
    private static SelectionData selectionData = null;

    /**
     * The child's origin is moved onto this wrapper and the child is reset to (0,0), so the
     * wrapper alone carries the position. x is the row's line width at insertion.
     */
    public LineBrokenRowBox(LayoutBox b, double x, double y) {

      // a switch box is replaced by its child, which takes over the
      // switch box's origin
      if (b instanceof LayoutSwitchBox) {
        double ox = b.getXorig();
        double oy = b.getYorig();
        b = ( (LayoutSwitchBox) b).getChildBox();
        b.setOrigin(ox, oy);
      }

      double oy = b.getYorig();
      // This is the only child; the delegating methods below all read child 0.
      super.addChild(b);
      this.setOrigin(x, y + oy);
      this.setSize(b.getWidth(), b.getHeight());
      b.setOrigin(0.0, 0.0);
    }

    public void addLayoutAnchor(LayoutAnchor la) {
      // TODO: Is this correct?  It seems that we really shouldn't be adding Anchors to this particular Container
      // (that should be handled by the parent LineBreakLayoutBox).  We really just want to have this cooperate
      // with the search that is going on to keep Anchors from being added twice.
    }

    public void applyLayout() {
      // nothing to do here, since we have a single child and we set our size to match it.
    }

    public void computeSize() {
      // nothing to do here, since we are explicitly setting our size to match that of our child.
    }

    public Iterator getAnchors() {
      // TODO: Is this correct?  It seems that we really shouldn't be adding Anchors to this particular Container
      // (that should be handled by the parent LineBreakLayoutBox).  We really just want to have this cooperate
      // with the search that is going on to keep Anchors from being added twice.  So should we return null, or
      // should we instead return this LayoutBox's Anchors and allow the parent LayoutBox to not have to worry
      // about looking inside us?
      return null;
    }

    public Dag getDag() {
      Dag dag = null;
      Object o = null;

      if ( (o = super.getChild(0)) != null) {
        dag = ( (LayoutBox) o).getDag();
      }

      return dag;
    }

    public SelectionData getSelectionData() {
      SelectionData sd = null;
      Object o;

      // Always return the selection data for the first child, and not the cached static object
      if ( (o = super.getChild(0)) != null) {
        sd = ( (LayoutBox) o).getSelectionData();
      }
      return sd;
    }

    /**
     * Ignored; selection data always comes from the wrapped child.
     */
    public void setSelectionData(SelectionData sd) {
    }

    public List getSelectionBoxes() {
      return super.getChild(0).getSelectionBoxes();
    }

    public LayoutBox getPairEndPointBox() {
      return super.getChild(0).getPairEndPointBox();
    }

    public void setPairEndPointBox(LayoutBox endBox) {
      super.getChild(0).setPairEndPointBox(endBox);
    }

    public String toString() {
      return "row-box";
    }
  }

  public static class LineBrokenRow
    extends AbstractBranchLayoutBox {
    /**
     * One instance shared by every row.
     */
    private final static SelectionData sd =
      new StandardSelectionData(1);
    protected double lineWidth = 0;

    public LineBrokenRow() {
    }

    public double getLineWidth() {
      return this.lineWidth;
    }

    public void addLineWidth(double width) {
      this.lineWidth += width;
    }

    public void addChild(LayoutBox c) {
      addChild(c, 0, 0);
    }

    /**
     * Keeps lineWidth equal to the sum of child widths. Boxes after i keep their x origins.
     */
    public void removeChild(int i) {
      LayoutBox child = super.getChild(i);
      this.lineWidth -= child.getWidth();
      super.removeChild(i);
    }

    /**
     * Horizontal position always comes from lineWidth; only y is passed through.
     */
    public void addChild(LayoutBox c, double x, double y) {
      super.addChild(new LineBreakLayoutBox.LineBrokenRowBox(c, this.lineWidth, y));

      // Update the line width after we've added the new box, so that the next
      // box's Xorig accounts for this.
      this.addLineWidth(c.getWidth());

      this.validate(false);
    }

    public void applyLayout() {
      this.computeSize();
    }

    public void addLayoutAnchor(LayoutAnchor la) {
      // TODO: Is this correct?  It seems that we really shouldn't be adding Anchors to this particular Container
      // (that should be handled by the parent LineBreakLayoutBox).  We really just want to have this cooperate
      // with the search that is going on to keep Anchors from being added twice.
    }

    /**
     * Example: children at y -3 (height 10) and y 0 (height 5) give -3..7; after a shift by 3 the
     * height is 10. Zero-height boxes such as indents do not count but are still shifted.
     */
    public void computeSize() {
      int i = 0;
      int n = this.numChildren();
      double oy;
      double mxy = 0;
      double mny = 0;
      boolean found = false;

      // find the vertical extent of the children that have a height
      for (i = 0; i < n; i++) {
        LayoutBox b = this.getChild(i);
        oy = b.getYorig();
        double hb = b.getHeight();
        double endy = oy + hb;

        if (hb > 0) {
          mny = oy < mny || !found ? oy : mny;
          mxy = endy > mxy || !found ? endy : mxy;
          found = true;
        }
      }

      if (mny != 0.0) {
        LayoutPoint offset = new LayoutPoint(0, -mny);
        for (i = 0; i < n; i++) {
          LayoutBox child = this.getChild(i);
          child.translateOrigin(offset);
        }
        mxy -= mny;
      }
      // Width is the summed line width, not a measured extent; with no positive-height child the
      // height is 0.
      this.setSize(lineWidth, mxy);
      this.setOrigin(0.0, 0.0);
    }

    public Iterator getAnchors() {
      // TODO: Is this correct?  It seems that we really shouldn't be adding Anchors to this particular Container
      // (that should be handled by the parent LineBreakLayoutBox).  We really just want to have this cooperate
      // with the search that is going on to keep Anchors from being added twice.  So should we return null, or
      // should we instead return this LayoutBox's Anchors and allow the parent LayoutBox to not have to worry
      // about looking inside us?
      return null;
    }

    // We always get the default selection type for rows
    public SelectionData getSelectionData() {
      return sd;
    }

    /**
     * Ignored; every row reports the shared sd.
     */
    public void setSelectionData(SelectionData sd) {
    }

    public String toString() {
      return "LineBreakLayoutBox";
    }
  }
}
