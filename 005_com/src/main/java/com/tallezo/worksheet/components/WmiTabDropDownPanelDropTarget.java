package com.tallezo.worksheet.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * WmiTabDropDownPanelDropTarget is the drag and drop handler for the drop down
 * tab panel. This class acts as a drop target for the given JTabbedPane and
 * provides feedback about where the tab would end up, if dropped.
 */
public class WmiTabDropDownPanelDropTarget extends JPanel implements DropTargetListener {

    /**
     * Indicates the current section of a tab that we are dragging over
     * 
     * LEFT = the left half of a tab RIGHT = the right half of a tab
     * 
     */
    public enum Section {
        LEFT, RIGHT
    };

    /**
     * Together with currentIndex, null/-1 means "not over a usable tab header". drop() and
     * drawLine() require both to be set.
     */
    private Section currentSection = null;
    private int currentIndex = -1;
    private MoveTabCallback callback;
    private JTabbedPane sourceTabbed;
    private Rectangle2D dropLine = new java.awt.geom.Rectangle2D.Float();
    private DataFlavor indexFlavor = new DataFlavor(int.class, "Index");

    /**
     * The callback receives two integer indices: the index of the tab that was
     * moved and the index it should be moved to.
     * 
     * The tabbed parameter is the tabbed pane from which the tab will be moved
     * 
     * @param callback
     * @param tabbed
     */
    public WmiTabDropDownPanelDropTarget(MoveTabCallback callback,
	    JTabbedPane tabbed) {
	this.callback = callback;
	this.sourceTabbed = tabbed;
	// The DropTarget is attached to the tabbed pane, not to this panel, so drag events come from
	// the pane's coordinates and this object only acts as the listener. The pane keeps the
	// reference, so it is not stored here.
	new DropTarget(this.sourceTabbed, DnDConstants.ACTION_MOVE, this);
    }

    interface MoveTabCallback {
	void moveTab(int old_index, int new_index);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.dnd.DropTargetListener#dragEnter(java.awt.dnd.DropTargetDragEvent
     * )
     */
    @Override
    public void dragEnter(DropTargetDragEvent dtde) {
	if (dtde.isDataFlavorSupported(this.indexFlavor)) {
	    // This only draws if a previous dragOver left a target. After dragExit the state is
	    // cleared, so nothing is drawn.
	    drawLine();
	    dtde.acceptDrag(DnDConstants.ACTION_MOVE);
	} else {
	    dtde.rejectDrag();
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.dnd.DropTargetListener#drop(java.awt.dnd.DropTargetDropEvent)
     */
    @Override
    public void drop(DropTargetDropEvent dtde) {
	Transferable tr = dtde.getTransferable();
	try {
	    // The early return still runs the finally block, so the line is erased even when nothing
	    // is dropped.
	    if ((this.currentIndex == -1) || (this.currentSection == null)) {
		// NOT OK, we aren't over a tab header
		return;
	    }

	    if (tr.isDataFlavorSupported(this.indexFlavor)) {
		// Dropping a tab onto its own index is rejected.
		// Otherwise, accept the drop and move the tab.
		int startIndex = (Integer) tr.getTransferData(this.indexFlavor);
		if (startIndex == this.currentIndex) {
		    dtde.rejectDrop();
		    return;
		}
		dtde.acceptDrop(DnDConstants.ACTION_MOVE);

		// The callback receives the final index after removal. Moving tab 1 to the left half of
		// tab 4 yields 3, since tab 4 shifts down once tab 1 is removed. Moving it to the right
		// half yields 4. Moving tab 5 to the left or right half of tab 2 yields 2 or 3.
		if (startIndex < this.currentIndex) {
		    if (this.currentSection == Section.LEFT) {
			this.callback.moveTab(startIndex, this.currentIndex - 1);
		    } else {
			this.callback.moveTab(startIndex, this.currentIndex);
		    }
		} else {
		    if (this.currentSection == Section.LEFT) {
			this.callback.moveTab(startIndex, this.currentIndex);
		    } else {
			this.callback.moveTab(startIndex, this.currentIndex + 1);
		    }
		}

		// signal that the drop is complete
		dtde.dropComplete(true);
	    } else {
		// NOT OK
		dtde.rejectDrop();
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    // clean up the dragged line
	    this.sourceTabbed.paintImmediately(this.dropLine.getBounds());
	}
    }

    /*
     * Draws the line that indicates to the user where a tab will be placed
     */
    private void drawLine() {
	if ((this.currentIndex >= 0) && (this.currentSection != null)) {
	    // The line is painted straight onto the pane's Graphics rather than in paint(), so any
	    // repaint wipes it. Erasing likewise just repaints its bounds.
	    Graphics2D g2 = (Graphics2D) this.sourceTabbed.getGraphics();

	    double minX = this.sourceTabbed.getBoundsAt(this.currentIndex)
		    .getMinX();
	    double width = this.sourceTabbed.getBoundsAt(this.currentIndex)
		    .getWidth();
	    double height = this.sourceTabbed.getBoundsAt(this.currentIndex)
		    .getHeight();

	    // Decide where to draw the line, just to the left or just to the
	    // right of the
	    // tab and two pixels wide
	    if (this.currentSection == Section.LEFT) {
		// The 2 px bar straddles the edge. With minX 100 and width 80 it spans x 99 to 101 on the
		// left, or 179 to 181 on the right.
		this.dropLine.setRect((minX - 1), // top left, one pixel
						  // left of the edge
			0, // top edge
			2, // draw a 2 pixel wide line
			height);
	    } else {
		this.dropLine.setRect(minX - 1 + width, // top left, adjusted by
							// the current section
			0, // top edge
			2, // draw a 2 pixel wide line
			height);
	    }

	    // draw our new line
	    g2.setColor(Color.decode("#336699"));
	    g2.fill(this.dropLine);
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.dnd.DropTargetListener#dragOver(java.awt.dnd.DropTargetDragEvent
     * )
     */
    @Override
    public void dragOver(DropTargetDragEvent dtde) {
	Point mouseLocation = dtde.getLocation();
	int index;

	// Every tab is assumed to be as wide as tab 0, laid out in one row, and at least one tab must
	// exist. A pointer past the end, for example beyond 5 * 80 = 400 px with five tabs, snaps to
	// the last tab.
	double width = this.sourceTabbed.getBoundsAt(0).getWidth();
	if (mouseLocation.x > (this.sourceTabbed.getTabCount() * width)) {
	    index = this.sourceTabbed.getTabCount() - 1;
	} else {
	    index = this.sourceTabbed.indexAtLocation(
		    (int) mouseLocation.getX(), (int) mouseLocation.getY());
	}

	// Invalid tab index returns
	if (index < 0) {
	    this.currentIndex = -1;
	    this.currentSection = null;
	    return;
	}

	// now we need to determine if we're hovering over the left or right
	// side of our target tab, so we get its current min X
	double minX = this.sourceTabbed.getBoundsAt(index).getMinX();

	Section section;
	// And now we determine which, left or right, then
	// store the current section/target tab and re-draw the line.
	if (mouseLocation.x < (minX + (width / 2.0))) {
	    section = Section.LEFT;
	} else {
	    section = Section.RIGHT;
	}

	// If we are dragging a tab to it's same location don't do anything
	int selectedIndex = this.sourceTabbed.getSelectedIndex();
	// The selected tab is taken as the dragged one. With tab 2 selected, hovering over tab 2, the
	// left half of tab 3 or the right half of tab 1 would leave it at index 2, so no line is
	// shown.
	if ((index == selectedIndex)
		|| (((index - selectedIndex) == 1) && (section == Section.LEFT))
		|| (((index - selectedIndex) == -1) && (section == Section.RIGHT))) {
	    // remove the drag line and don't do anything
	    this.sourceTabbed.paintImmediately(this.dropLine.getBounds());
	    this.currentIndex = -1;
	    this.currentSection = null;
	    return;
	}

	// If we are dragging a tab over the same area, don't actually do
	// anything
	if ((index != this.currentIndex) || (section != this.currentSection)) {
	    // Check if we are rendering the moved tab right next to our
	    // current insertion point
	    // We do this before we set the new index/section, so we can most
	    // easily tell if we are
	    // just moving the tab to the other side of the current index, in
	    // which case we don't erase
	    // a line. This will mean we are placing the tab in the same
	    // position, so we keep our "line"
	    boolean adjacent = (java.lang.Math.abs(index - this.currentIndex) == 1)
		    && (section != this.currentSection);

	    // set the new index
	    this.currentIndex = index;
	    this.currentSection = section;

	    // remove the drag line, but only if we are not adjacent to the
	    // current tab
	    if (!adjacent) {
		// This must run before drawLine(), which overwrites dropLine, because the old rectangle is
		// needed to repaint the area under the stale line.
		this.sourceTabbed.paintImmediately(this.dropLine.getBounds());
	    }

	    // re-draw our current line
	    drawLine();
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.dnd.DropTargetListener#dropActionChanged(java.awt.dnd.DropTargetDragEvent
     * )
     */
    @Override
    public void dropActionChanged(DropTargetDragEvent dtde) {
	// Only ACTION_MOVE is ever accepted, so a changed action needs no handling.
	return;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.dnd.DropTargetListener#dragExit(java.awt.dnd.DropTargetEvent
     * )
     */
    @Override
    public void dragExit(DropTargetEvent dtde) {
	// pretty much we clean up the dragging when we are exiting the target
	this.currentIndex = -1;
	this.currentSection = null;
	// This repaints the last drawn rectangle to remove the indicator.
	this.sourceTabbed.paintImmediately(this.dropLine.getBounds());
    }

}
