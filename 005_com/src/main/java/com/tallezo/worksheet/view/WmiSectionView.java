package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMapleTASwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetScrollPane;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * A <code>WmiSectionView</code> represents a section in a Mathematics document.
 */
public class WmiSectionView extends WmiRowView implements WmiMapleTASwitchableCompositeView {
	private static final int SECTION_INDENT = 16;
	private static final int ICON_SIZE = 12;
	private static final String SECTION_DEBUG_NAME = "Section";
	private static final int SECTION_TOP_MARGIN = 4;
	private static final int AUTHOR_VIEW_MODE = 0;
	private static final int ASSIGNMENT_VIEW_MODE = 1;
	/**
	 * This is the same RGB value as MAPLE_TA_COLOR, in string form.
	 */
	public static final Color MAPLE_TA_COLOR = new Color(0, 128, 128);
	public static final String MAPLE_TA_COLOR_STRING = "[0,128,128]";
	private static final Color GHOST_COLOR = new Color(230, 230, 230);
	private static final Stroke HIGHLIGHT_STROKE = new BasicStroke(2);

	/**
	 * Last section highlighted by the mouse. If it is not null; draw bracket and button.
	 */
	private static WmiSectionView highlightView = null;

	/**
	 * Marks if the section displays its content or not.
	 */
	protected boolean expanded = false;

	/**
	 * Marks if the section has to display the range or not.
	 */
	protected boolean drawBracket = true;

	/**
	 * Boolean to indicate if the icon is displayed.
	 */
	private boolean drawIcon = true;

	protected int iconSize = 0;
	private int leftIndent = 0;

	/**
	 * This is a substitute view tree used for top-level questions in Maple TA modes. When it is
	 * non-null, children, drawing, layout, debug printing and release all go through it.
	 */
	private WmiSectionView physicalView = null;

	/**
	 * This is true for views made by the builders. It stops them from building physical views of
	 * their own.
	 */
	private boolean layoutMode = false;
	
	private boolean firstLayoutPerformed = false;

	/**
	 * Each builder holds a reference back to this section and reads its model and document view
	 * each time create() runs.
	 */
	private WmiAssignmentSectionViewBuilder assignmentBuilder = new WmiAssignmentSectionViewBuilder(this);
	private WmiAuthoringSectionViewBuilder authoringBuilder = new WmiAuthoringSectionViewBuilder(this);
	
	/**
	 * Configure the view to refer to the given model.
	 * 
	 * @param model
	 *            the model this view is to represent
	 * @param view
	 *            The parent view this composite view belongs to
	 */
	public WmiSectionView(WmiModel model, WmiMathDocumentView view) {
		this(model, view, false);
	}

	public WmiSectionView(WmiModel model, WmiMathDocumentView view, boolean layoutMode) {
		super(model, view, SECTION_DEBUG_NAME);
		this.layoutMode = layoutMode;
	}
	
	/**
	 * Set the section to highlight.
	 * 
	 * @param sectionView
	 *            The section to highlight.
	 */
	public static void setHighlightView(WmiSectionView sectionView) {
		// The old highlight area is repainted before the swap, to erase its bracket, and the new
		// one after, to draw it. Only the left-indent strip is repainted.
		repaintHighlight();
		highlightView = sectionView;
		repaintHighlight();
	}

	/**
	 * Return wether this view is the highlighted view.
	 * 
	 * @return Returns true if the current highlighted view is this view.
	 */
	public boolean isHighlighted() {
		return highlightView == this;
	}

	/**
	 * Repaint area of highlighted view.
	 */
	private static void repaintHighlight() {
		if (highlightView != null) {
			Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(highlightView);
			WmiMathDocumentView documentView = highlightView.getDocumentView();
			if (documentView != null) {
				documentView.repaint(absoluteOffset.x, absoluteOffset.y, highlightView.getLeftIndent(), highlightView.getHeight());
			}
		}
	}

	/**
	 * Set the expanded property for all the section.
	 * 
	 * @param rootView
	 *            Root view where the set will occur.
	 * @param expanded
	 *            The expanded value to apply to all sections.
	 */
	public static void setExpandedAll(WmiView rootView, boolean expanded) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiSectionModel.setExpandedAll(rootView.getModel(), expanded);
	}

	/**
	 * Set the section to be expanded.
	 * 
	 * @param documentView
	 *            The rootView containing the section that we want to find it and specify it to be "expended"
	 * @param sectionNameArray
	 *            Array of string for the specified section name
	 */
	public static void expandSections(WmiView documentView, String[] sectionNameArray) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiSectionModel.expandSections(documentView.getModel(), sectionNameArray);
	}

	/**
	 * Print out a name given by an integer indentation
	 */
	public String debugPrint(int indent) throws WmiNoReadAccessException {
		if (physicalView != null) {
			return physicalView.debugPrint(indent);
		}
		return super.debugPrint(indent);
	}

	protected int calculateLeftIndent() {
		if (drawIcon) {
			// The zoom factor is a percentage, and integer division truncates. For example, 16 *
			// 150 / 100 = 24 and 16 * 33 / 100 = 5.
			return (getSectionIndent() * getZoomFactor()) / 100;
		}
		return 0;
	}

	public int getLeftIndent() {
		return leftIndent;
	}

	protected int getSectionIndent() {
		return SECTION_INDENT;
	}

	/**
	 * Return the space at the top of the view, between it and the previous view. NOTE: We override WmiRowView#getTopMargin in order to get
	 * some vertical space between sections.
	 */
	public int getTopMargin() {
		// This is a fixed pixel value and does not scale with zoom.
		return SECTION_TOP_MARGIN;
	}

	/**
	 * Set the public boolean representing if the icon should be drawn or not.
	 * 
	 * @param draw
	 *            Boolean to set.
	 */
	public void displayIcon(boolean draw) {
		drawIcon = draw;
	}

	/**
	 * If expanded draw the section, else just the first child.
	 * 
	 * @param g
	 *            Graphics to use for the drawing.
	 * @param context
	 *            Context for the current view.
	 * @param clip
	 *            Clipping region.
	 */
	public void draw(Graphics g, WmiRenderContext context, Rectangle clip) {
		// The physical view has no position of its own, so this view's x and y are pushed before
		// drawing it. When collapsed, only the first child (the title row) is drawn.
		if (physicalView != null) {
			WmiView firstChild = physicalView.getChildCount() > 0 ? physicalView.getChild(0) : null;
			if (expanded) {
				context.push(x, y);
				physicalView.draw(g, context, clip);
				context.pop();
			} else if (firstChild != null) {
				context.push(x, y);
				((WmiPositionedView) firstChild).draw(g, context, clip);
				context.pop();
			}
			// The stub is drawn after the content so the bracket and button stay on top of it.
			context.push(x, y);
			physicalView.drawStub(g, context, clip);
			context.pop();
		} else {
			WmiView firstChild = getChildCount() > 0 ? getChild(0) : null;
			if (expanded) {
				super.draw(g, context, clip);
			} else if (firstChild != null) {
				context.push(x, y);
				((WmiPositionedView) firstChild).draw(g, context, clip);
				context.pop();
			}

			drawStub(g, context, clip);
		}
	}

	/**
	 * If the icon is set to be displayed; draw it.
	 * 
	 * @param g
	 *            Graphics to use for the drawing.
	 * @param context
	 *            Context for the current view.
	 * @param clip
	 *            Clipping region.
	 */
	public void drawStub(Graphics g, WmiRenderContext context, Rectangle clip) {
		// Nothing is drawn when the indent cannot hold the icon. For example, drawIcon false gives
		// a leftIndent of 0.
		if (!drawIcon || leftIndent < iconSize) {

            return;
        }

		// Need the child's offset to fix the view start position to draw the section
		WmiView firstChild = null;
		if (physicalView != null) {
			firstChild = physicalView.getChildCount() > 0 ? physicalView.getChild(0) : null;
		} else {
			firstChild = getChildCount() > 0 ? getChild(0) : null;
		}
		if (firstChild == null) {

            return;
        }

		int xoffset = context.getHorizontalOffset();
		int yoffset = context.getVerticalOffset();

		// Compute the baseline to be the child's baseline.
		int baseline = ((WmiPositionedView) firstChild).getVerticalOffset() + ((WmiPositionedView) firstChild).getBaseline();

		// Keep the old color to put it back after.
		Color oldColor = g.getColor();
		Stroke oldStroke = ((Graphics2D) g).getStroke();

		if (!isTopLevelQuestion()) {
			g.setColor(Color.GRAY);
		} else {
			g.setColor(MAPLE_TA_COLOR);
		}

		// A highlighted section overrides the normal colour. It uses a pale ghost colour when the
		// drawButton attribute is false, which shows the button on hover only, and dark grey
		// otherwise.
		if (highlightView == this) {
			if (!getBooleanAttribute("drawButton")) {
				g.setColor(GHOST_COLOR);
			} else {
				g.setColor(Color.DARK_GRAY);
			}
			((Graphics2D) g).setStroke(HIGHLIGHT_STROKE);
		}

		drawSectionDecorator(g, xoffset, yoffset, baseline);

		WmiSelection selection = context.getSelection();
		WmiHighlightPainter painter = (selection != null) ? selection.getSelectionHighlighter() : null;

		if (painter != null) {
			// must include the offset to account for where in the view we started
			// (i.e. if we have a row view with just one child view, but an
			// ancestor of that row view has already been clipped)
			int horizontalCenter = xoffset + x + iconSize / 2;
			int topAuthorizedPoint = painter.getTopBoundary(horizontalCenter);
			int bottomAuthorizedPoint = painter.getBottomBoundary(horizontalCenter);

			// This is an overlap test between the selection's vertical band, at the icon's centre
			// column, and this view's vertical extent in absolute coordinates. If they do not
			// overlap, no part of the decorator is selected.
			if (topAuthorizedPoint < y + yoffset + height && bottomAuthorizedPoint > y + yoffset) {
				// we have to highlight at least a part of the view
				// only highlight a view if it is contained in the current clip
				Rectangle selectionClip = new Rectangle(x + xoffset, topAuthorizedPoint, iconSize, bottomAuthorizedPoint - topAuthorizedPoint + 1);

				// this call is necessary to ensure that the drawing color is consistent with the one
				// used for other selections
				WmiMathDocumentView documentView = getDocumentView();
				if (documentView != null) {
					// The decorator is drawn a second time, clipped to the selected band and in
					// the document's selection colour. Only the selected part of the bracket
					// changes colour.
					g.setColor(documentView.getColor(3));
					Shape oldClip = g.getClip();
					g.setClip(selectionClip);
					drawSectionDecorator(g, xoffset, yoffset, baseline);
					g.setClip(oldClip);
				}
			}
		}

		g.setColor(oldColor);
		((Graphics2D) g).setStroke(oldStroke);
	}

	/**
	 * Return the rectangle used to detect if the user has clicked in the icon.
	 * 
	 * @return Rectangle used to detect any cursor click.
	 */
	public Rectangle getToggleHotspotRegion() {
		// If there are no children, the hotspot height falls back to the icon size plus the
		// vertical offset. When the bracket is drawn, the whole height is clickable, so a click on
		// the bracket also toggles the section.
		int baseline = iconSize;

		// Need the child's offset to find out the real baseline.
		WmiView firstChild = null;
		if (physicalView != null) {
			firstChild = physicalView.getChildCount() > 0 ? physicalView.getChild(0) : null;
		} else {
			firstChild = getChildCount() > 0 ? getChild(0) : null;
		}
		if (firstChild != null) {
			baseline = ((WmiPositionedView) firstChild).getBaseline();
		}
		baseline = baseline + getVerticalOffset();

		Rectangle hotspot = new Rectangle(0, 0, iconSize, baseline);
		if (drawBracket) {
			hotspot.height = getHeight();
		}
		return hotspot;
	}

	/**
	 * Read a boolean attribute of the section model.
	 */
	protected Boolean getBooleanAttribute(String attributeName) {
		return ((WmiSectionModel) getModel()).getBooleanAttribute(attributeName);
	}

	/**
	 * Draw the section decoration.
	 * 
	 * @param g
	 *            Graphics to use for drawing.
	 * @param xoffset
	 *            X offset to draw the decoration.
	 * @param yoffset
	 *            Y offset to draw the decoration.
	 * @param baseline
	 *            Baseline to draw the decoration if necessary.
	 */
	protected void drawSectionDecorator(Graphics g, int xoffset, int yoffset, int baseline) {
		// The button and bracket are drawn when the drawButton attribute is true, or while the
		// mouse highlights this section.
		if (getBooleanAttribute("drawButton") || highlightView == this) {
			drawSectionButton(g, xoffset, yoffset, baseline);
			drawSectionBoundary(g, xoffset, yoffset, baseline);
		}
	}

	/**
	 * Draw the arrow for the section state.
	 * 
	 * @param g
	 *            Graphics to use for drawing.
	 * @param xoffset
	 *            X offset to draw the decoration.
	 * @param yoffset
	 *            Y offset to draw the decoration.
	 * @param baseline
	 *            Baseline to draw the decoration if necessary.
	 */
	protected void drawSectionButton(Graphics g, int xoffset, int yoffset, int baseline) {
		int[] xpoints = new int[3];
		int[] ypoints = new int[3];
		// Expanded draws a downward triangle with its apex at the bottom centre. Collapsed draws a
		// right-pointing triangle. With iconSize 12 and baseline b, expanded is (6,b) (0,b-12)
		// (12,b-12) and collapsed is (0,b) (0,b-12) (12,b-6), relative to the view origin.
		if (expanded) {
			xpoints[0] = xoffset + x + iconSize / 2;
			ypoints[0] = yoffset + y + baseline;
			xpoints[1] = xoffset + x;
			ypoints[1] = yoffset + y + baseline - iconSize;
			xpoints[2] = xoffset + x + iconSize;
			ypoints[2] = yoffset + y + baseline - iconSize;
		} else {
			xpoints[0] = xoffset + x;
			ypoints[0] = yoffset + y + baseline;
			xpoints[1] = xoffset + x;
			ypoints[1] = yoffset + y + baseline - iconSize;
			xpoints[2] = xoffset + x + iconSize;
			ypoints[2] = yoffset + y + baseline - iconSize / 2;
		}

		g.fillPolygon(xpoints, ypoints, 3);
	}

	/**
	 * If necessary, draw the range of the section.
	 * 
	 * @param g
	 *            Graphics to use for drawing.
	 * @param xoffset
	 *            X offset to draw the decoration.
	 * @param yoffset
	 *            Y offset to draw the decoration.
	 * @param baseline
	 *            Baseline to draw the decoration if necessary.
	 */
	protected void drawSectionBoundary(Graphics g, int xoffset, int yoffset, int baseline) {
		// The bracket runs down the icon's centre line from the baseline to the last pixel row
		// (height - 1). It then turns right to the icon's right edge.
		if (expanded && drawBracket) {
			g.drawLine(xoffset + x + iconSize / 2, yoffset + y + baseline, xoffset + x + iconSize / 2, yoffset + y + height - 1);
			g.drawLine(xoffset + x + iconSize / 2, yoffset + y + height - 1, xoffset + x + iconSize, yoffset + y + height - 1);
		}
	}

	/**
	 * The previous physical view is released before a new one is built, so at most one substitute
	 * tree is alive per section. After create(), the builder is reset so it keeps no reference to
	 * a view that this section now owns.
	 */
	private void createAssignmentView() throws WmiNoReadAccessException {
		if (physicalView != null) {
			physicalView.release();
			physicalView = null;
		}
		assignmentBuilder.create();

		if (assignmentBuilder.needPhysical) {
			physicalView = assignmentBuilder.assignmentView;
			// drawIcon is copied once, when the view is built. Later displayIcon calls on this
			// section do not reach the physical view until it is rebuilt.
			physicalView.drawIcon = drawIcon;
			physicalView.setParentView(this);
		}
		assignmentBuilder.reset();
	}

	private void createAuthoringView() throws WmiNoReadAccessException {
		if (physicalView != null) {
			physicalView.release();
			physicalView = null;
		}
		authoringBuilder.create();

		if (authoringBuilder.needPhysical) {
			physicalView = authoringBuilder.authoringView;
			physicalView.drawIcon = drawIcon;
			physicalView.setParentView(this);
		}
		authoringBuilder.reset();
	}

	/**
	 * While a physical view exists, all child queries go to it. Hit testing, navigation and
	 * drawing then see the substitute tree instead of this view's own children.
	 */
	public WmiView getChild(int index) {
		if (this.physicalView != null) {
			return this.physicalView.getChild(index);
		}
		return super.getChild(index);
	}

	public int getChildCount() {
		if (this.physicalView != null) {
			return this.physicalView.getChildCount();
		}
		return super.getChildCount();
	}

	public WmiPositionedView getChildView(Point p) {
		if (this.physicalView != null) {
			return this.physicalView.getChildView(p);
		}
		return super.getChildView(p);
	}

	public WmiPositionedView getNearestChildView(Point p) {
		if (this.physicalView != null) {
			return this.physicalView.getNearestChildView(p);
		}
		return super.getNearestChildView(p);
	}

	/*
	 * When the layout is valid. The layout is valid when the expanded state of the section is the same as the expanded state of the view
	 */
	public void layoutView() throws WmiNoReadAccessException {
		if (!isLayoutValid()) {
			// Update expanded
			expanded = isExpanded();
			// The physical view's expanded flag is synchronised in place, so toggling expansion
			// does not by itself rebuild its structure.
			if (physicalView != null) {
				// Do not modify the structure of the physical view, toggle the expanded state of the corresponding view
				physicalView.expanded = expanded;
			}

			// Synchronize drawBracket with model
			drawBracket = showRange();
			iconSize = getIconSize();
			leftIndent = calculateLeftIndent();
			width = 0;

			// if this is MAPLE_TA mode, make sure that the views exist for the top level
			// sections
			if (this.isTopLevelQuestion() && !layoutMode
                    && (
                            (((WmiWorksheetModel) getModel().getDocument()).isTogglingMapleTAMode()) ||
                            !expanded || WmiWorksheetScrollPane.isWorksheetResizing ||
                            !firstLayoutPerformed)) {

                // Section we want to see
				if (this.getViewMode() == ASSIGNMENT_VIEW_MODE) {
					createAssignmentView();
				} else {
					createAuthoringView();
				}
				this.getDocumentView().updatePosition(new WmiModelPosition(getModel().getDocument(), 0), 2);
				firstLayoutPerformed = true;
			}

			if (physicalView == null) {
				validateChildren();
				super.layoutView();
				if (this.isTopLevelQuestion() && ((WmiWorksheetModel) getModel().getDocument()).isTogglingMapleTAMode()) {
					this.scrollToTop();
				}
			} else {
				layoutMapleTAView();
			}
			baseline = getBaseline();
			markValid(1);
			forceRepaint();
		}
	}

	/**
	 * Forces a full relayout of the physical tree, because it is not reached by normal
	 * invalidation of this view's children. This view takes its size from the physical tree: the
	 * whole tree when expanded, or its first child when collapsed. That first child must exist and
	 * be a WmiRowView, or the cast fails.
	 */
	private void layoutMapleTAView() throws WmiNoReadAccessException {
		getDocumentView().invalidateAll(physicalView);
		physicalView.validateChildren();
		physicalView.layoutView();

		if (expanded) {
			this.height = physicalView.getHeight();
			this.width = physicalView.getWidth();
		} else {
			WmiRowView rowView = (WmiRowView) physicalView.getChild(0);
			this.height = rowView.getHeight();
			this.width = rowView.getWidth();
		}
	}

	/**
	 * When collapsed, only the first child is laid out. It supplies this view's height and
	 * baseline.
	 */
	protected void validateChildren() throws WmiNoReadAccessException {
		if (expanded) {
			super.validateChildren();
		} else {
			// Validate only the first child to have the height and baseline.
			WmiView child = getChild(0);
			if ((child instanceof WmiPositionedView) && !child.isLayoutValid()) {
				((WmiPositionedView) child).layoutView();
				((WmiPositionedView) child).checkRepaint();
			}
		}
	}

	/**
	 * In assignment mode, the search starts at the document's first section. It looks for the
	 * first descendant section whose QuestionSection attribute is "Question", then puts the caret
	 * at offset 0 of that section's first text view. In other modes, the caret goes to the
	 * document's first text view.
	 */
	private void scrollToTop() throws WmiNoReadAccessException {
		if (getViewMode() == ASSIGNMENT_VIEW_MODE) {
			// find the first question section
			WmiView sectionview = WmiViewSearcher.findFirstDescendantForward(this.getDocumentView(), WmiViewSearcher
					.matchModelTag(WmiWorksheetTag.SECTION));
			WmiView questionview = WmiViewSearcher.findFirstDescendantForward(sectionview, WmiViewSearcher
					.matchModelTag(WmiWorksheetTag.SECTION));
			while (questionview != null) {
				if (questionview instanceof WmiSectionView) {
					WmiSectionAttributeSet attSet = (WmiSectionAttributeSet) questionview.getModel().getAttributes();
					if (attSet != null && attSet.getAttribute("QuestionSection") != null
							&& attSet.getAttribute("QuestionSection").equals("Question")) {
						break;
					}
				}
				questionview = WmiViewSearcher.findNextDescendantForwards(sectionview, questionview, WmiViewSearcher
						.matchModelTag(WmiWorksheetTag.SECTION));
			}

			// scroll to the top first view of that question
			if (questionview != null && questionview instanceof WmiSectionView) {
				WmiTextView textview = (WmiTextView) WmiViewSearcher.findFirstDescendantForward(questionview, WmiViewSearcher
						.matchModelTag(WmiWorksheetTag.TEXT));
				WmiCaret caret = new WmiCaret(this.getDocumentView());
				caret.updateView(textview, 0);
				this.getDocumentView().setPositionMarker(caret);
				this.getDocumentView().updatePosition(caret.getModelPosition(), 2);
				caret.show();
			}
		} else {
			// find the first text-editable view
			WmiCaret caret = new WmiCaret(this.getDocumentView());
			WmiTextView textview = (WmiTextView) WmiViewSearcher.findFirstDescendantForward(this.getDocumentView(), WmiViewSearcher
					.matchModelTag(WmiWorksheetTag.TEXT));
			caret.updateView(textview, 0);
			this.getDocumentView().setPositionMarker(caret);
			this.getDocumentView().updatePosition(caret.getModelPosition(), 2);
			caret.show();
		}
	}

	/**
	 * The physical view is released too, because it is not among this view's own children.
	 */
	public void release() {
		if (this.physicalView != null) {
			this.physicalView.release();
		}
		super.release();
	}

	/**
	 * When collapsed, a view is created only for model child 0, and every old child view is
	 * released. The child array always has length 1, holding null if no view factory is found.
	 */
	public void updateView() throws WmiNoReadAccessException {
		if (isExpanded()) {
			super.updateView();
		} else {
			// Just create the first child.
			WmiView[] firstChild = new WmiView[1];
			WmiModel model = getModel();
			if (model instanceof WmiCompositeModel) {
				WmiCompositeModel modelComposite = (WmiCompositeModel) model;

				WmiModel modelChild = modelComposite.getChild(0);
				WmiViewFactory viewFactory = getViewFactory();
				if (viewFactory != null) {
					firstChild[0] = viewFactory.createView(modelChild, this);
				} else {
					WmiErrorLog.log(new Exception("Unable to find view factory"));
				}
			}
			// set children to point to the new views and
			// release the old views
			if (children != null) {
				for (int nI = 0; nI < children.length; nI++) {
					if (children[nI] != null) {
						children[nI].release();
					}
				}
			}
			// The length field must match the new one-element array.
			children = firstChild;
			length = firstChild.length;
		}

		// this causes the height of the document to be re-calculated
		invalidate(1);
	}

	/**
	 * Calculate the icon size considering the zoom factor.
	 * 
	 * @return the icon size depending on the zoom factor.
	 */
	protected int getIconSize() {
		// For example, at 150% zoom the icon is 12 * 150 / 100 = 18 pixels.
		return (ICON_SIZE * getZoomFactor()) / 100;
	}

	/**
	 * Assignment mode requires both a QuestionSection attribute and a worksheet view for this
	 * document that is in Maple TA assignment mode. Any missing link, or a read-access failure
	 * (which is logged), yields author mode.
	 */
	private int getViewMode() {
		int mode = AUTHOR_VIEW_MODE;
		try {
			if (getModel().getAttributesForRead().getAttribute("QuestionSection") != null) {
				WmiWorksheet worksheet = WmiWorksheet.getInstance();
				if (worksheet != null) {
					WmiWorksheetManager worksheetManager = worksheet.getWorksheetManager();
					if (worksheetManager != null && getModel() != null) {
						WmiWorksheetView view = worksheetManager.getViewForModel((WmiWorksheetModel)getModel().getDocument());
						if (view != null && view.isMapleTAAssignmentMode())
							mode = ASSIGNMENT_VIEW_MODE;
					}
				}
			}
		} catch (WmiNoReadAccessException ex) {
			// no read access.
			WmiErrorLog.log(ex);
		}
		return mode;
	}

	private boolean isTopLevelQuestion() {
		return ((WmiSectionModel) getModel()).isTopLevelQuestion();
	}

	/**
	 * @return true if the section is expanded; false otherwise.
	 */
	public boolean isExpanded() throws WmiNoReadAccessException {
		// As a side effect, the cached expanded field is refreshed from the model. For a model
		// that is not a section model, the cached value is returned unchanged.
		verifyReadLock();
		WmiModel model = getModel();
		if (model instanceof WmiSectionModel) {
			expanded = ((WmiSectionModel) model).isExpanded();
		}
		return expanded;
	}

	/**
	 * Set the section as expanded
	 * 
	 * @param newState
	 *            Boolean to say if we want the section to be expanded or not.
	 */
	public void setExpanded(boolean newState) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiModel model = getModel();
		// Nothing changes unless the model is a section and its isCollapsible attribute is true.
		if (model instanceof WmiSectionModel && getBooleanAttribute("isCollapsible")) {
			((WmiSectionModel) model).setExpanded(newState);
			WmiMathDocumentView docView = getDocumentView();
			if (docView != null) {
				// Ensure that this view is completely updated (the layoutView()
				// method will remove child views and create new ones, so all
				// cached sub-view positions will need to be re-established)
				docView.invalidateAll(this);
				layoutView();

				// Ensure the document view is re-laid out (now that the new sub-
				// views are in place)
				docView.repaint();

				// Ensure that any position markers on the document are hidden.
				WmiPositionMarker marker = docView.getPositionMarker();
				// The marker is hidden because its cached view position may refer to a released
				// child view.
				if (marker != null) {
					marker.hide();
				}
			}
		}
	}

	/**
	 * @return true if the range of the section is to be shown; otherwise false.
	 */
	public boolean showRange() throws WmiNoReadAccessException {
		// A model that is not a section model always shows its range.
		boolean showRange = true;
		verifyReadLock();
		WmiModel model = getModel();
		if (model instanceof WmiSectionModel) {
			showRange = ((WmiSectionModel) model).showRange();
		}
		return showRange;
	}

	/**
	 * @see com.tallezo.mathdoc.view.WmiMapleTASwitchableCompositeView#getRootPhysicalView()
	 */
	public WmiRowView getRootPhysicalView() {
		return physicalView;
	}

	/**
	 * Inner class to hold the logic for authoring physical view construction of sections
	 * 
	 */
	protected static class WmiAuthoringSectionViewBuilder {
		private WmiSectionView sectionView = null;
		private boolean needPhysical = false;
		private WmiSectionView authoringView = null;

		protected WmiAuthoringSectionViewBuilder(WmiSectionView sectionView) {
			this.sectionView = sectionView;
		}

		/**
		 * A null section type, or one not in this list, leaves needPhysical false.
		 * createAuthoringView then keeps no physical view.
		 */
		protected void create() throws WmiNoReadAccessException {
			reset();
			WmiSectionModel sectionModel = (WmiSectionModel) sectionView.getModel();
			String sectionType = sectionModel.getSectionType();
			WmiMathDocumentView docView = sectionView.getDocumentView();
			WmiViewFactory factory = docView.getViewFactory();

			authoringView = new WmiSectionView(sectionModel, docView, true);

			if (sectionType == null) {
				needPhysical = false;
			} else if (sectionType.equals("Multiple Choice")) {
				createMultipleChoiceView(factory, authoringView, sectionModel);
				needPhysical = true;
			} else if (sectionType.equals("True False")) {
				createTrueFalseView(factory, authoringView, sectionModel);
				needPhysical = true;
			} else if (sectionType.equals("Maple Graded")) {
				createMapleGradedView(factory, authoringView, sectionModel);
				needPhysical = true;
			} else if (sectionType.equals("Fill in the Blanks")) {
				createFillInTheBlanksView(factory, authoringView, sectionModel);
				needPhysical = true;
			} else if (sectionType.equals("Essay")) {
				createEssayView(factory, authoringView, sectionModel);
				needPhysical = true;
			}
		}

		private void createMultipleChoiceView(WmiViewFactory factory, WmiSectionView multipleChoiceView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// Authoring mode keeps every model child in model order, matched by identity. Only the
			// grade button is left out, so it never gets a view here.
			int count = sectionModel.getChildCount();
			for (int i = 0; i < count; i++) {
				WmiModel subSectionModel = sectionModel.getChild(i);
				if (subSectionModel == sectionModel.getMapleTASubsection("Question")) {
					multipleChoiceView.appendView(factory.createView((WmiSectionModel) subSectionModel, multipleChoiceView));
				} else if (subSectionModel == sectionModel.getMapleTASubsection("Hints")) {
					multipleChoiceView.appendView((WmiCompositeView) factory.createView((WmiSectionModel) subSectionModel, multipleChoiceView));
				} else if (subSectionModel != sectionModel.getGradeButton()) {
					multipleChoiceView.appendView(factory.createView(subSectionModel, multipleChoiceView));
				}
			}
		}

		private void createTrueFalseView(WmiViewFactory factory, WmiSectionView trueFalseView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			int count = sectionModel.getChildCount();
			for (int i = 0; i < count; i++) {
				WmiModel subSectionModel = sectionModel.getChild(i);
				if (subSectionModel == sectionModel.getMapleTASubsection("Question")) {
					trueFalseView.appendView((WmiCompositeView) factory.createView((WmiSectionModel) subSectionModel, trueFalseView));
				} else if (subSectionModel == sectionModel.getMapleTASubsection("Hints")) {
					trueFalseView.appendView((WmiCompositeView) factory.createView((WmiSectionModel) subSectionModel, trueFalseView));
				} else if (subSectionModel != sectionModel.getGradeButton()) {
					trueFalseView.appendView(factory.createView(subSectionModel, trueFalseView));
				}
			}
		}

		private void createMapleGradedView(WmiViewFactory factory, WmiSectionView mapleGradedView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			int count = sectionModel.getChildCount();
			for (int i = 0; i < count; i++) {
				WmiModel subSectionModel = sectionModel.getChild(i);
				if (subSectionModel == sectionModel.getMapleTASubsection("Question")) {
					mapleGradedView.appendView((WmiSectionView) factory.createView((WmiSectionModel) subSectionModel, mapleGradedView));
				} else if (subSectionModel == sectionModel.getMapleTASubsection("Hints")) {
					mapleGradedView.appendView((WmiCompositeView) factory.createView((WmiSectionModel) subSectionModel, mapleGradedView));
				} else if (subSectionModel == sectionModel.getMapleTASubsection("Maple Graded Plot")) {
					mapleGradedView.appendView((WmiCompositeView) factory.createView((WmiSectionModel) subSectionModel, mapleGradedView));
				} else if (subSectionModel != sectionModel.getGradeButton()) {
					mapleGradedView.appendView(factory.createView(subSectionModel, mapleGradedView));
				}
			}
		}

		private void createFillInTheBlanksView(WmiViewFactory factory, WmiSectionView fillInTheBlankView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			int count = sectionModel.getChildCount();
			for (int i = 0; i < count; i++) {
				WmiModel subSectionModel = sectionModel.getChild(i);
				if (subSectionModel == sectionModel.getMapleTASubsection("Question")) {
					fillInTheBlankView.appendView((WmiCompositeView) factory.createView(subSectionModel, fillInTheBlankView));
				} else if (subSectionModel == sectionModel.getMapleTASubsection("Hints")) {
					fillInTheBlankView.appendView((WmiCompositeView) factory.createView((WmiSectionModel) subSectionModel, fillInTheBlankView));
				} else if (subSectionModel != sectionModel.getGradeButton()) {
					fillInTheBlankView.appendView(factory.createView(subSectionModel, fillInTheBlankView));
				}
			}
		}

		private void createEssayView(WmiViewFactory factory, WmiSectionView essayView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			int count = sectionModel.getChildCount();
			for (int i = 0; i < count; i++) {
				WmiModel subSectionModel = sectionModel.getChild(i);
				if (subSectionModel == sectionModel.getMapleTASubsection("Answer")) {
					essayView.appendView((WmiSectionView) factory.createView((WmiSectionModel) subSectionModel, essayView));
				} else if (subSectionModel == sectionModel.getMapleTASubsection("Hints")) {
					essayView.appendView((WmiCompositeView) factory.createView((WmiSectionModel) subSectionModel, essayView));
				} else if (subSectionModel != sectionModel.getGradeButton()) {
					essayView.appendView(factory.createView(subSectionModel, essayView));
				}
			}
		}

		/**
		 * Clears the builder's state so a stale view or flag from a previous create() cannot carry
		 * over.
		 */
		protected void reset() {
			needPhysical = false;
			authoringView = null;
		}
	}

	/**
	 * Inner class to hold the logic for assignment physical view construction of sections
	 * 
	 */
	protected static class WmiAssignmentSectionViewBuilder {
		private WmiSectionView sectionView = null;
		private boolean needPhysical = false;
		private WmiSectionView assignmentView = null;

		protected WmiAssignmentSectionViewBuilder(WmiSectionView sectionView) {
			this.sectionView = sectionView;
		}

		/**
		 * Unlike the authoring builder, this one has no null branch, so it needs a non-null
		 * section type.
		 */
		protected void create() throws WmiNoReadAccessException {
			reset();
			WmiSectionModel sectionModel = (WmiSectionModel) sectionView.getModel();
			String sectionType = sectionModel.getSectionType();
			WmiMathDocumentView docView = sectionView.getDocumentView();
			WmiViewFactory factory = docView.getViewFactory();

			assignmentView = new WmiSectionView(sectionModel, docView, true);

			if (sectionType.equals("Multiple Choice")) {
				createMultipleChoiceView(factory, assignmentView, sectionModel);
			} else if (sectionType.equals("True False")) {
				createTrueFalseView(factory, assignmentView, sectionModel);
			} else if (sectionType.equals("Maple Graded")) {
				createMapleGradedView(factory, assignmentView, sectionModel);
			} else if (sectionType.equals("Fill in the Blanks")) {
				createFillInTheBlanksView(factory, assignmentView, sectionModel);
			} else if (sectionType.equals("Essay")) {
				createEssayView(factory, assignmentView, sectionModel);
			}

			// Only top-level questions keep the built view. For any other section, needPhysical
			// stays false and the view is discarded.
			if (sectionModel.isTopLevelQuestion()) {
				addHintsAndPlot(factory, assignmentView, sectionModel);
				// Essay questions get no grade button.
				if (!sectionType.equals("Essay"))
					addGradeButton(factory, assignmentView, sectionModel);
				needPhysical = true;
			}
		}

		/**
		 * Every button in the Hints section is collected into one inline view so that they sit on
		 * a single line. The inline view is built on the first button found.
		 */
		private void addHintsAndPlot(WmiViewFactory factory, WmiSectionView sectionView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// add the button views for the entire Hints section and put them
			// an inline view on the same line
			WmiSectionModel sectionHints = sectionModel.getMapleTASubsection("Hints");

			WmiECButtonModel buttonHints = (WmiECButtonModel) WmiModelSearcher.findFirstDescendantForward(sectionHints, WmiModelSearcher
					.matchModelTag(WmiWorksheetTag.EC_BUTTON));
			WmiInlineView inline = new WmiInlineView(buttonHints, sectionView.getDocumentView());
			while (buttonHints != null) {
				inline.appendView(factory.createView(buttonHints, inline));
				buttonHints = (WmiECButtonModel) WmiModelSearcher.findNextDescendantForwards(sectionHints, buttonHints, WmiModelSearcher
						.matchModelTag(WmiWorksheetTag.EC_BUTTON));
			}
			sectionView.appendView(inline);

			// add the button view for the Maple Graded Plot
			WmiSectionModel plotSection = sectionModel.getMapleTASubsection("Maple Graded Plot");
			// The plot button is added only when a Maple Graded Plot subsection exists.
			if (plotSection != null) {
				WmiECButtonModel buttonPlot = (WmiECButtonModel) WmiModelSearcher.findFirstDescendantForward(plotSection, WmiModelSearcher
						.matchModelTag(WmiWorksheetTag.EC_BUTTON));
				sectionView.appendView(factory.createView(buttonPlot, sectionView));
			}
		}

		private void addGradeButton(WmiViewFactory factory, WmiSectionView sectionView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// add button for grading answer
			WmiECButtonModel gradeButton = sectionModel.getGradeButton();
			sectionView.appendView(factory.createView(gradeButton, sectionView));
		}

		/**
		 * Append order is display order: question title, the question's first execution group,
		 * then the first table in the Answer subsection.
		 */
		private void createMultipleChoiceView(WmiViewFactory factory, WmiSectionView multipleChoiceView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// add question view
			WmiSectionModel questionSection = sectionModel.getMapleTASubsection("Question");

			WmiSectionTitleModel questionTitle = (WmiSectionTitleModel) WmiModelSearcher.findFirstDescendantForward(questionSection,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
			multipleChoiceView.appendView(factory.createView(questionTitle, multipleChoiceView));

			WmiExecutionGroupModel questionExecutionGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(
					questionSection, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			multipleChoiceView.appendView(factory.createView(questionExecutionGroup, multipleChoiceView));

			// add answer view
			WmiSectionModel answerSection = sectionModel.getMapleTASubsection("Answer");

			WmiTableModel tableModel = (WmiTableModel) WmiModelSearcher.findFirstDescendantForward(answerSection, WmiModelSearcher
					.matchModelTag(WmiWorksheetTag.TABLE));
			multipleChoiceView.appendView(factory.createView(tableModel, multipleChoiceView));
		}

		private void createTrueFalseView(WmiViewFactory factory, WmiSectionView trueFalseView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// add question view
			WmiSectionModel questionSection = sectionModel.getMapleTASubsection("Question");

			WmiSectionTitleModel questionTitle = (WmiSectionTitleModel) WmiModelSearcher.findFirstDescendantForward(questionSection,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
			trueFalseView.appendView(factory.createView(questionTitle, trueFalseView));

			WmiExecutionGroupModel questionExecutionGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(
					questionSection, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			trueFalseView.appendView(factory.createView(questionExecutionGroup, trueFalseView));

			// add answer view
			WmiSectionModel answerSection = sectionModel.getMapleTASubsection("Answer");

			WmiExecutionGroupModel execGroupModel = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(answerSection,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			trueFalseView.appendView(factory.createView(execGroupModel, trueFalseView));
		}

		private void createMapleGradedView(WmiViewFactory factory, WmiSectionView mapleGradedView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// add question view
			WmiSectionModel questionSection = sectionModel.getMapleTASubsection("Question");

			WmiSectionTitleModel questionTitle = (WmiSectionTitleModel) WmiModelSearcher.findFirstDescendantForward(questionSection,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
			mapleGradedView.appendView(factory.createView(questionTitle, mapleGradedView));

			WmiExecutionGroupModel questionExecutionGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(
					questionSection, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			// The question execution group is optional here. The text area and label are searched
			// in the Question subsection, not in Answer.
			if (questionExecutionGroup != null)
				mapleGradedView.appendView(factory.createView(questionExecutionGroup, mapleGradedView));

			// add answer view
			WmiECTextAreaModel textAreaModel = (WmiECTextAreaModel) WmiModelSearcher.findFirstDescendantForward(questionSection,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_TEXTAREA));
			mapleGradedView.appendView(factory.createView(textAreaModel, mapleGradedView));

			WmiECLabelModel labeModel = (WmiECLabelModel) WmiModelSearcher.findFirstDescendantForward(questionSection, WmiModelSearcher
					.matchModelTag(WmiWorksheetTag.EC_LABEL));
			mapleGradedView.appendView(factory.createView(labeModel, mapleGradedView));
		}

		/**
		 * Fill in the Blanks shows only the question title and execution group. There is no
		 * separate answer view.
		 */
		private void createFillInTheBlanksView(WmiViewFactory factory, WmiSectionView fillInTheBlankView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// add question view
			WmiSectionModel questionSection = sectionModel.getMapleTASubsection("Question");

			WmiSectionTitleModel questionTitle = (WmiSectionTitleModel) WmiModelSearcher.findFirstDescendantForward(questionSection,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
			fillInTheBlankView.appendView(factory.createView(questionTitle, fillInTheBlankView));

			WmiExecutionGroupModel questionExecutionGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(
					questionSection, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			fillInTheBlankView.appendView((WmiCompositeView) factory.createView(questionExecutionGroup, fillInTheBlankView));
		}

		private void createEssayView(WmiViewFactory factory, WmiSectionView essayView, WmiSectionModel sectionModel)
				throws WmiNoReadAccessException {
			// add question view
			WmiSectionModel questionSection = sectionModel.getMapleTASubsection("Question");

			WmiSectionTitleModel questionTitle = (WmiSectionTitleModel) WmiModelSearcher.findFirstDescendantForward(questionSection,
					WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
			essayView.appendView(factory.createView(questionTitle, essayView));

			WmiExecutionGroupModel questionExecutionGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(
					questionSection, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			essayView.appendView(factory.createView(questionExecutionGroup, essayView));

			// add answer view
			WmiSectionModel answerSection = sectionModel.getMapleTASubsection("Answer");

			// Only the first execution group of the Answer subsection is shown.
			WmiExecutionGroupModel answerExecutionGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstDescendantForward(
					answerSection, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
			essayView.appendView(factory.createView(answerExecutionGroup, essayView));
		}

		protected void reset() {
			needPhysical = false;
			assignmentView = null;
		}
	}

}
