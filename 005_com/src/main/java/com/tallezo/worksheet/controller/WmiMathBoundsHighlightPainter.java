/*
 * Highlights the math wrapper that holds the document's position marker and offers a small popup
 * to switch that math between executable and non-executable. updatePosition walks the marker's
 * model ancestors to decide whether the math qualifies. It then updates activeMathWrapper and the
 * inner painter on the Swing event thread, either directly or through invokeLater.
 * resyncWrapperPainter registers the painter once, unions the wrapper's views into one rectangle,
 * repaints the changed area and re-evaluates the popup. releaseWrapperPainter unregisters the
 * painter and repaints the old area so the highlight is erased.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.IllegalComponentStateException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.plaf.PopupMenuUI;

/**
 * This class highlights the outer bounds of the math wrapper that contains the position marker, and shows
 * a popup toggle for switching the math between executable and non-executable.
 */
public class WmiMathBoundsHighlightPainter implements WmiPositionUpdateHandler {
	
	/**
	 * Pixels added on every side of each repaint rectangle, because the outline is drawn at
	 * x+width and y+height, one pixel past the fill; bounds (10,20,100,30) are repainted as
	 * (8,18,104,34).
	 */
	private static final int REPAINT_BORDER = 2;
	
	private static final Color HIGHLIGHT_COLOR = Color.GRAY.brighter();
	/**
	 * Fill used when the wrapper is executable; getToggle compares colors by identity, so setColor
	 * must receive one of these two constants.
	 */
	private static final Color HIGHLIGHT_EXECUTABLE_COLOR = new Color(229, 242, 252);
	private static final Color HIGHLIGHT_NON_EXECUTABLE_COLOR = new Color(212, 212, 212);
	/**
	 * Dash pattern of 3 pixels drawn and 3 skipped for the outline.
	 */
	private static final float[] HIGHLIGHT_DASH = new float [] {3, 3};
	/**
	 * If the marker is inside any of these, the highlight is kept without the presentation block
	 * checks.
	 */
	private static WmiModelTag[] UNIVERSALLY_APPROVED_TAGS = new WmiModelTag[] {
		PlotModelTag.PLOT_2D,
		WmiWorksheetTag.IMAGE,
		WmiWorksheetTag.DRAWING_CANVAS
	};
	
	public static final BasicStroke HIGHLIGHT_STROKE = new BasicStroke(0.5f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1f, HIGHLIGHT_DASH, 0f);
	
	private WmiMathDocumentView docView;
	/**
	 * Wrapper currently highlighted; showTogglePopup and isHoverOverToggle compare against it by
	 * identity, and computeBounds needs it non-null.
	 */
	private WmiMathWrapperModel activeMathWrapper = null;
	/**
	 * Non-null exactly while registered with docView as an early highlight painter.
	 */
	private WmiMathWrapperHighlightPainter painter = null;
	
	
	public WmiMathBoundsHighlightPainter(WmiWorksheetView docView) {
		this.docView = docView;
	}
	
	
	/**
	 * When the marker, its view or its model is null, nothing changes and any existing highlight
	 * stays. This may run off the event thread, so the field updates and painter work are posted
	 * with invokeLater in that case.
	 */
	public void updatePosition() throws WmiNoReadAccessException {
		WmiMathWrapperModel outermostMth = null;
		boolean toggleStatus = true;

		// Get the view that the position marker is in.
		WmiPositionMarker marker = this.docView.getPositionMarker();
		WmiView view = marker != null ? marker.getView() : null;
		WmiModel model = view != null ? view.getModel() : null;
		
		if (model != null) {
			// The cast assumes the first MATH-tagged ancestor found is a WmiMathWrapperModel.
			outermostMth = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
			if (outermostMth != null) {
				// True means executable; it selects the fill color, which in turn selects the
				// toggle icon.
				toggleStatus = WmiExecutionGroupModel.isExecutable(outermostMth);
				WmiModel canvas = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchAnyModelTag(UNIVERSALLY_APPROVED_TAGS));
				if (canvas == null) {
					// only highlight inside a presentation block that is not inside a math container
					WmiModel pb = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
					if (pb != null) {
						// Math inside a math container within a presentation block is not
						// highlighted.
						WmiModel canvasPB = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_MATHCONTAINER));
						if (canvasPB != null) {
							outermostMth = null;
						} else {
							// check for the output region or the special case of an expanded execution group
							WmiOutputRegionModel regionModel = (WmiOutputRegionModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
							WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
							// An expanded execution group or an output region also suppresses the
							// highlight.
							if (groupModel != null && groupModel.isExpanded()) {
								outermostMth = null;
							} else if (regionModel != null) {
								outermostMth = null;
							}
						}
					} else {
						// Math outside any presentation block, and not in a plot, image or canvas,
						// is never highlighted.
						outermostMth = null;
					}
				}
			}
			
			if (outermostMth != null) {
				// We are somewhere inside of the math bounds, so make sure it is highlighted
				final WmiMathWrapperModel wrapper = outermostMth;
				if (SwingUtilities.isEventDispatchThread()) {
					activeMathWrapper = wrapper;
					this.resyncWrapperPainter(toggleStatus);
				} else {
					// Final copies are needed so the anonymous Runnable can capture the values.
					final boolean toggle = toggleStatus;
					SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							activeMathWrapper = wrapper;
							resyncWrapperPainter(toggle);
						}
					});
				}
			} else {
				// Not in highlightable math, so remove the highlight
				if (SwingUtilities.isEventDispatchThread()) {
					activeMathWrapper = null;
					releaseWrapperPainter();
				} else {
					SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							activeMathWrapper = null;
							releaseWrapperPainter();
						}
					});
				}
			}
		}
	}
	
	/**
	 * Call only on the event thread with activeMathWrapper set. Growing from old bounds
	 * (0,0,50,20) to new bounds (0,0,60,20) leaves only (50,0,10,20) in the differences, which is
	 * repainted as (48,-2,14,24). Identical bounds give no differences, so the whole view is
	 * repainted to show a color change.
	 */
	private void resyncWrapperPainter(boolean toggleStatus) {
		assert(SwingUtilities.isEventDispatchThread());
		
		Rectangle resizeArea = null;
		
		// there is an active math wrapper, so make sure that we are painting it
		Rectangle bounds = this.computeBounds();
		Rectangle clip = null;
		// Created and registered on first use; on later calls the previous bounds become the clip
		// for working out what to repaint.
		if (this.painter == null) {
			// add a painter
			this.painter = new WmiMathWrapperHighlightPainter();
			this.docView.addEarlyHighlightPainter(this.painter);
		} else {
			clip = this.painter.getBounds();			
		}
		// Must run before setBounds, because isShowPopup compares the new bounds with the stored
		// ones.
		boolean showPopup = painter.isShowPopup(bounds);

		this.painter.setBounds(bounds);
		Color color = toggleStatus ? HIGHLIGHT_EXECUTABLE_COLOR : HIGHLIGHT_NON_EXECUTABLE_COLOR;
		this.painter.setColor(color);
		
		if (clip != null && bounds != null) {
			boolean intersect = SwingUtilities.computeIntersection(bounds.x, bounds.y, bounds.width, bounds.height, clip) != null;
			if (!intersect) {
				// no intersection, so mark it up to get redrawn
				resizeArea = SwingUtilities.computeUnion(bounds.x, bounds.y, bounds.width, bounds.height, clip);
				this.docView.repaint(resizeArea.x - REPAINT_BORDER, resizeArea.y - REPAINT_BORDER, resizeArea.width + (2 * REPAINT_BORDER), resizeArea.height + (2 * REPAINT_BORDER));
			} else {
				// Mark up the differences
				Rectangle[] diff1 = SwingUtilities.computeDifference(bounds, clip);
				Rectangle[] diff2 = SwingUtilities.computeDifference(clip, bounds);
				
				resizeArea = null;
				Rectangle rectArr[] = null;
				int currIndex = 0;
				int arrLength = 0;
				
				if (diff1 != null) {
					rectArr = diff1;
					arrLength = rectArr.length;
					for (currIndex = 0; currIndex < arrLength; ++currIndex) {
						Rectangle currRect = rectArr[currIndex];
						if (resizeArea == null) {
							resizeArea = currRect;
						} else {
							resizeArea = SwingUtilities.computeUnion(currRect.x, currRect.y, currRect.width, currRect.height, resizeArea);
						}
					}
				}
				
				
				if (diff2 != null) {
					rectArr = diff2;
					arrLength = rectArr.length;
					for (currIndex = 0; currIndex < arrLength; ++currIndex) {
						Rectangle currRect = rectArr[currIndex];
						if (resizeArea == null) {
							resizeArea = currRect;
						} else {
							resizeArea = SwingUtilities.computeUnion(currRect.x, currRect.y, currRect.width, currRect.height, resizeArea);
						}
					}
				}
				if (resizeArea != null) {
					this.docView.repaint(resizeArea.x - REPAINT_BORDER, resizeArea.y - REPAINT_BORDER, resizeArea.width + (2 * REPAINT_BORDER), resizeArea.height + (2 * REPAINT_BORDER));
				} else {
					this.docView.repaint();
				}
			}
		} else if (bounds != null) {
			// no previous value... so draw whatever we're told
			this.docView.repaint(bounds.x - REPAINT_BORDER, bounds.y - REPAINT_BORDER, bounds.width + (2 * REPAINT_BORDER), bounds.height + (2 * REPAINT_BORDER));
		} else if (clip != null) {
			// no new value... so repaint the old clip
			this.docView.repaint(clip.x - REPAINT_BORDER, clip.y - REPAINT_BORDER, clip.width + (2 * REPAINT_BORDER), clip.height + (2 * REPAINT_BORDER));
		}
		
		
		
		// The popup is dismissed first, but killTogglePopup keeps it while the mouse hovers over
		// the box or the popup. It is reopened only for non-null bounds, and showTogglePopup does
		// nothing while a popup already exists.
		killTogglePopup(null);
		if (bounds != null && showPopup) {
			this.showTogglePopup();
		}
	}
	
	/**
	 * Requests for any wrapper other than the active one are ignored, so a caller holding a
	 * wrapper that is no longer highlighted cannot open the popup.
	 */
	public void showTogglePopup(WmiMathWrapperModel wrapper) {
		assert(SwingUtilities.isEventDispatchThread());
		if (wrapper == null || wrapper != this.activeMathWrapper) {
			return;
		}
		showTogglePopup();
	}
	
	private void showTogglePopup() {
		assert(SwingUtilities.isEventDispatchThread());
		if (painter != null) {
			painter.showTogglePopup(this.activeMathWrapper);
		}
	}
	
	/**
	 * me may be null; when given, it is passed to ToolTipManager so an open tooltip closes as
	 * well.
	 */
	public void killTogglePopup(MouseEvent me) {
		assert(SwingUtilities.isEventDispatchThread());
		if (painter != null) {
			painter.killTogglePopup(me);
		}
	}

	
	/**
	 * Repaints the old bounds widened by REPAINT_BORDER so that both the fill and the outline are
	 * erased.
	 */
	private void releaseWrapperPainter() {
		Rectangle clip = null;
		if (this.painter != null) {
			clip = this.painter.getBounds();	
			this.docView.removeEarlyHighlightPainter(this.painter);
			this.painter = null;
		}
		JComponent toConcurrentlyModify = null;
		if (clip != null) {
			this.docView.repaint(clip.x - REPAINT_BORDER, clip.y - REPAINT_BORDER, clip.width + (2 * REPAINT_BORDER), clip.height + (2 * REPAINT_BORDER));
			toConcurrentlyModify = null;
		}
	}
	
	/**
	 * Walks the wrapper's observer chain and unions, in absolute coordinates, every positioned
	 * view that belongs to this docView and is still a child of a parent. It returns null when no
	 * view qualifies. Views at (10,5,40,12) and (10,17,60,12) give (10,5,60,24).
	 */
	private Rectangle computeBounds() {

		Rectangle bounds = null;
		WmiModelObserver observer = activeMathWrapper.getObserver();
		
		// union of all views of the wrapper that are attached to this document view
		while (observer != null) {
			if (observer instanceof WmiPositionedView) {
				WmiPositionedView mathOutputView = (WmiPositionedView)observer;
				if (mathOutputView.getDocumentView() == this.docView) {
					WmiCompositeView parentView = mathOutputView.getParentView();
					// Views without a parent, or not found among its children, are skipped.
					int childIndex = parentView != null ? parentView.indexOf(mathOutputView) : -1;
					if (childIndex >= 0) {
						Point offset = WmiViewUtil.getAbsoluteOffset(mathOutputView);
						if (bounds == null) {
							bounds = new Rectangle(offset.x, offset.y, mathOutputView.getWidth(), mathOutputView.getHeight());						
						} else {
							bounds = SwingUtilities.computeUnion(offset.x, offset.y, mathOutputView.getWidth(), mathOutputView.getHeight(), bounds);
						}
					}
				}
			}
			observer = observer.getNextObserver();
		}
		
		return bounds;
	}
	
	/**
	 * Replaces the default menu look with a half-transparent white background, drawn with SRC_ATOP
	 * at 0.5 on a Graphics copy that is then disposed.
	 */
	class WmiPopupUI extends PopupMenuUI {
		
		public WmiPopupUI() {
			
		}
		
	    public void paint(Graphics g, JComponent c) {
	        Graphics2D g2 = (Graphics2D)g.create();
	        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.5f)); 
	        // Set background
	        g2.setColor(Color.WHITE);
	        g2.fillRect(c.getX(), c.getY(), c.getWidth(), c.getHeight());
	        g2.dispose();
	    }
	}
	
	/**
	 * Holds the highlight rectangle and color, paints them beneath the document content, and owns
	 * the toggle popup. The boundary queries return -1 for coordinates outside the rectangle.
	 */
	public class WmiMathWrapperHighlightPainter extends WmiAbstractSelectionHighlighter {
		
		Color color = HIGHLIGHT_EXECUTABLE_COLOR;
		Image tooltipImage = null;
		/**
		 * Non-null from the moment a popup is built until killTogglePopup clears it.
		 */
		JPopupMenu popup = null;
		private Rectangle bounds = null;
		private void setBounds(Rectangle bounds) {
			this.bounds = bounds;
		}
		
		// The popup is not shown for math narrower than 10 pixels, nor when the
		// highlighter is given the same position as before.
		private boolean isShowPopup(Rectangle bounds) {
			
			// Null bounds give true, but resyncWrapperPainter also requires non-null bounds before
			// showing the popup.
			if (bounds == null) {
				return true;
			}
			
			if (bounds.width < 10) {
				return false;
			}
			
			// Only the top-left corner is compared: (5,5,40,10) followed by (5,5,80,10) gives
			// false.
			if (this.bounds != null && bounds.y == this.bounds.y && bounds.x == this.bounds.x) {
				return false;
			}
			
			return true;
		}
		
		protected void setColor(Color color) {
			this.color = color;
		}
		
		protected boolean getToggle() {
			return color == WmiMathBoundsHighlightPainter.HIGHLIGHT_NON_EXECUTABLE_COLOR;
		}
		
		protected Image getToggleImage() {
			return this.getToggle() ? WmiWorksheetEditToggleExecutableMath.NON_EXECUTE_ICON : WmiWorksheetEditToggleExecutableMath.EXECUTE_ICON;
		}
		
		
		/**
		 * Fills first and outlines after, so the dashed border stays visible over the fill.
		 */
		public void paint(Graphics g) {
		
			if (this.bounds == null) {
				return;
			}
			Graphics2D g2d = (Graphics2D)g.create();
			g2d.setColor(color);
			g2d.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
			g2d.setColor(HIGHLIGHT_COLOR);
			g2d.setStroke(HIGHLIGHT_STROKE);
			
			int startx = bounds.x;
			int endx = startx + bounds.width;
			int starty = bounds.y;
			int endy = starty + bounds.height;
			
			// top
			g2d.drawLine(startx, starty, endx, starty);
			// left
			g2d.drawLine(startx, starty, startx, endy);
			// bottom
			g2d.drawLine(startx, endy, endx, endy);
			// right
			g2d.drawLine(endx, starty, endx, endy);
			
			g2d.dispose();

		}
		
		/**
		 * Builds a one-item popup bound to the "Edit.Toggle.Executable.Math" command proxy under a
		 * read lock on the wrapper's document. Nothing is added when the proxy or wrapper is
		 * missing, the lock fails, the math is a context menu operation, or there is no icon. The
		 * popup opens at the top-right corner of the bounds only when there is no selection and
		 * the mouse is hovering.
		 */
		private void showTogglePopup(WmiMathWrapperModel wrapper) {
			assert(SwingUtilities.isEventDispatchThread());

			if (this.popup != null) {
				// Already showing it!
				return;
			}

			popup = new JPopupMenu();			

			popup.setOpaque(false);
			popup.setUI(new WmiPopupUI());
			JMenuItem mi = new JMenuItem();
			mi.setMargin(new Insets(0,0,0,0));

			WmiCommandProxy proxy = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math");
			// readUnlock sits in the finally of this block only, so it runs only after a
			// successful readLock, including after the early return below.
			if (proxy != null && wrapper != null && WmiModelLock.readLock(wrapper.getDocument(), true)) {
				try {
					if (WmiModelUtil.isContextMenuOp(wrapper)) {
						// no toggle for context menu operations
						return;
					}
										
					mi.setAction(proxy);
					
					Image iconImage = this.getToggleImage();
					if (iconImage != null) {
						// On Mac the icon is a JLabel child sized with the item insets; elsewhere
						// it is a square item 1.5 times the icon width, so a 16-pixel icon gives
						// 24x24.
						if (RuntimePlatform.isMac()) {
							JLabel iconLabel = new JLabel(new ImageIcon(iconImage));
							mi.add(iconLabel);
							Insets insets = mi.getInsets();
							mi.setPreferredSize(new Dimension(iconLabel.getPreferredSize().width + insets.left + insets.right, iconLabel.getPreferredSize().height + insets.top + insets.bottom));
						} else {
							mi.setIcon(new ImageIcon(iconImage));
							int iconDimension = (int)Math.rint(iconImage.getWidth(null) * 1.5);
							mi.setPreferredSize(new Dimension(iconDimension, iconDimension));
						}
						mi.setToolTipText(proxy.getResource(1));
						popup.add(mi);
						popup.setFocusable(false);
						
						// Leaving the popup closes it, unless the pointer has moved back over the
						// highlighted math.
						popup.addMouseListener(new MouseAdapter(){
							public void mouseExited(MouseEvent me) {
								killTogglePopup(me);
							}
						});
						
						if (docView.getSelection() == null && isHoverOverToggle()) {
							try {
								// show throws IllegalComponentStateException when docView is not
								// showing on screen.
								popup.show(docView, this.bounds.x + this.bounds.width, this.bounds.y);
							} catch (IllegalComponentStateException icse) {
								// ignored; the popup is just not shown
							}
						}
					}
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(wrapper.getDocument());
				}
			}
		}	
		
		private void killTogglePopup(MouseEvent me) {
			assert(SwingUtilities.isEventDispatchThread());
			
			// if the mouse is still over the toggle, then don't actually do a popup kill
			if (!isHoverOverToggle()) {
				if (me != null) {
					ToolTipManager.sharedInstance().mouseExited(me);
				}
				if (popup != null) {
					popup.setVisible(false);
					popup = null;
				}
			}
		}
		
		/**
		 * Reads the global pointer position, converts it to docView coordinates and finds the
		 * nearest view's input math wrapper. Over the active wrapper, the result is true only when
		 * the point is inside bounds. Elsewhere, it is true when the pointer is over the popup or
		 * any of its children.
		 */
		private boolean isHoverOverToggle() {
			assert(SwingUtilities.isEventDispatchThread());
			boolean result = false;
			Point p = MouseInfo.getPointerInfo().getLocation();
			SwingUtilities.convertPointFromScreen(p, docView);
			WmiViewPosition vp = WmiViewUtil.findNearestView(docView, p);
			WmiMathWrapperModel wrapper = null;
			if (vp != null && vp.getView() != null) {
				wrapper = WmiModelUtil.getInputMathWrapper(vp.getView());
			}

			if (wrapper != null && wrapper == activeMathWrapper) {
				if (bounds != null && p != null && bounds.contains(p)) {
					// if we are active, we should check to see if we're within bounds
					result =  true;
				}
			} else if (popup != null) {
				// if we are not over the active wrapper, then check to see if we are over the toggle
				Point popupMousePoint = popup.getMousePosition(true);
				if (popupMousePoint != null) {
					result = true;
				}
			}
			
			return result;
		}

		
		/**
		 * The range is half-open [y, y+height): with bounds (10,20,100,30), yBase 49 gives 10 and
		 * yBase 50 gives -1. The other three boundary methods follow the same rule.
		 */
		public int getLeftBoundary(int yBase) {
			int leftBound = -1;
			if (bounds != null && (yBase >= bounds.y && yBase < (bounds.y + bounds.height))) {
				leftBound = bounds.x;
			}
			return leftBound;
		}

		public int getRightBoundary(int yBase) {
			int rightBound = -1;
			if (bounds != null && (yBase >= bounds.y && yBase < (bounds.y + bounds.height))) {
				rightBound = bounds.x + bounds.width;
			}
			return rightBound;
		}

		public int getTopBoundary(int xBase) {
			int topBound = -1;
			if (bounds != null && (xBase >= bounds.x && xBase < (bounds.x + bounds.width))) {
				topBound = bounds.y;
			}
			return topBound;
		}

		public int getBottomBoundary(int xBase) {
			int bottomBound = -1;
			if (bounds != null && (xBase >= bounds.x && xBase < (bounds.x + bounds.width))) {
				bottomBound = bounds.y + bounds.height;
			}
			return bottomBound;
		}

		/**
		 * Returns the stored rectangle itself, which resyncWrapperPainter uses as the previous
		 * clip.
		 */
		public Rectangle getBounds() {
			return bounds;
		}

		/**
		 * Returns null when no bounds are set; otherwise it wraps the computed intersection in a
		 * one-element array.
		 */
		public Rectangle[] intersect(int x, int y, int width, int height) {
			assert(SwingUtilities.isEventDispatchThread());
			Rectangle rect = null;
			if (bounds != null) {
				rect = SwingUtilities.computeIntersection(x, y, width, height, this.bounds);
			}
			return rect != null ? new Rectangle[] { rect } : null;
		}
	}
}
