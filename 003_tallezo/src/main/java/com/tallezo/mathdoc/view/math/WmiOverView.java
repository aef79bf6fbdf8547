package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand$1;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.MathNodeUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyRenderer;

import java.awt.Point;

/**
 * View that positions an over expression above a base expression.
 */
public class WmiOverView extends WmiTraversableCompositeMathView {

	/**
	 * Creates an instance of a view which positions a base and over
	 * expression.
	 * 
	 * @param model the model associated with this view
	 * @param documentView the document view that ultimately hosts this view
	 */
	public WmiOverView(ModelNode model, WmiMathDocumentView documentView) {
		super(model, documentView);
	}

	/**
	 * Lays out this element by establishing the vertical offset of the base,
	 * its horizontal extent, and its vertical offset relative to the over
	 * expression. Nothing is done if the layout is already valid.
	 * 
	 * @throws NoReadAccessException if an attempt to access the underlying
	 *             model occurs without the read lock
	 */
	public void layoutView() throws NoReadAccessException {
		if (!isLayoutValid()) {
			// Child 1 is the over, child 0 the base.
			WmiPositionedView over = (WmiPositionedView) getChild(1);
			WmiPositionedView base = (WmiPositionedView) getChild(0);
			// Reset any stretchy operator in the over or the base; a reset view
			// is only marked invalid so that it will recalculate its layout.
			if (WmiHorizontalStretchyRenderer.resetStretchyOperator(over)) {
				((WmiGenericView)over).markInvalid(1);
			} else {
				over.layoutView();
			}
			if (WmiHorizontalStretchyRenderer.resetStretchyOperator(base)) {
				((WmiGenericView)base).markInvalid(1);
			} else {
				base.layoutView();
			}

			// Runs after the children are laid out or marked invalid above.
			super.layoutView();

			validateChildren(); // we need the children to exist in order to
			// do layout on this view
			boolean doOverAdjustment = false;

			// Get the operator model of the first child model, if there is one.
			ModelNode overModel = ((DecoratedEntity) getModel()).getChild(0);
			FontMetricsCache font = WmiViewUtil.getFontMetrics(this);
			WmiMathOperatorModel operator = MathNodeUtil.findSingleOperand(overModel);
			
			if(operator != null) {
				doOverAdjustment = ((WmiInsertGenericMathCommand$1)operator.getAttributes()).isAttachedScript();
				// The superscript-style placement is currently switched off
				if (doOverAdjustment) {
					doOverAdjustment = false;
				}
			}

			// We are going to calculate the height for the whole element based
			// on the position of the over character. If the over contains text
			// of any type, measure it to take into account white space effects.
			over.setVerticalOffset(0);
			// Trimmed height, e.g. height 20, spaceAbove 3, spaceBelow 4 gives 20 - 3 - 3 = 14,
			// with the over moved up 3.
			int over_height = over.getHeight();
			if (!doOverAdjustment) {
				if (over instanceof WmiAdjustableTextBounds && over.getWidth() > 0) {
					int spaceAbove = ((WmiAdjustableTextBounds) over).computeSpaceAbove();
					if (spaceAbove > 0) {
						over_height -= spaceAbove;
						over.setVerticalOffset(-spaceAbove);
					}
					int spaceBelow = ((WmiAdjustableTextBounds) over).computeSpaceBelow();
					if (spaceBelow > 1) { // keep 1 pixel of height for a
											// baseline
						over_height -= spaceBelow - 1;
					}
				}

				// We do the same thing for the base, though we don't take below
				// the baseline into account.
				if (base instanceof WmiAdjustableTextBounds && base.getWidth() > 0) {
					int spaceAbove = ((WmiAdjustableTextBounds) base).computeSpaceAbove();
					if (spaceAbove > 1) {
						over_height -= spaceAbove - 1;
					}
				}

				// The base starts right below the trimmed over.
				base.setVerticalOffset(over_height);
				int baseWidth = base.getWidth();
				int overWidth = over.getWidth();
				width = Math.max(baseWidth, overWidth);
				/**
				 * If the base and over are the same length, then we're ok. If
				 * the over is shorter, then we need to center it relative to
				 * the base. Similarly, if the base is shorter than the over,
				 * then we center it relative to the over.
				 */
				int baseX = width == baseWidth ? 0 : width / 2 - baseWidth / 2;
				// Integer halves: width 31 and a base of 20 give 15 - 10 = 5.
				int overX = width == overWidth ? 0 : width / 2 - overWidth / 2;
				base.setHorizontalOffset(baseX);
				over.setHorizontalOffset(overX);

				height = over_height + base.getHeight();
				baseline = base.getVerticalOffset() + base.getBaseline();
			} else {
				
				int overX = WmiSuperscriptView.getSuperscriptHOffset(base, over);
				over.setHorizontalOffset(overX);
				
				int baseVOffset = WmiSuperscriptView.getBaseVOffset(this, base, over, font);
				base.setVerticalOffset(baseVOffset);
				
				height = baseVOffset + base.getHeight() - over.getVerticalOffset();
				width = overX + over.getWidth();
			
				this.baseline = base.getBaseline() + baseVOffset;
			}
			
			// If the over is wider than the base, a stretchy base is given the
			// width of the over, and the base is centered below the over.
			if(over.getWidth() > base.getWidth()) {
				if (WmiHorizontalStretchyRenderer.isStretchyOperator(overModel)) {
					base.setWidth(over.getWidth());
				}
				base.setHorizontalOffset((over.getWidth() - base.getWidth()) / 2);
			}

			addNavigationLinks();
		}
	}

	/**
	 * Builds navigation links for a WmiOverView instance.
	 */
	public void addNavigationLinks() {
		// Only the base is null-checked; the over is used as soon as a base exists.
		WmiPositionedView base = (WmiPositionedView) this.getChild(0);
		WmiPositionedView over = (WmiPositionedView) this.getChild(1);

		if (base != null) {
			// Now set these two items for our base-over expression to
			// the next views appropriately.
			base.setNextView(over, 0);
			over.setNextView(base, 1);

			// Links from this view itself: -2 leads to the over, the other codes to the base.
			this.setNextView(over, -2);
			this.setNextView(base, -1);
			this.setNextView(base, -4);
			this.setNextView(base, -3);
		}
	}

	/**
	 * Gets the most appropriate WmiPositionedView object to which the caret
	 * should be told to focus on, given a direction. This method attempts to
	 * find the next best view based on a specific direction, and returns the
	 * nearest proper view in case the next best view value is not good.
	 * 
	 * @param direction the direction used to find the next best view.
	 * @param point the point from which the direction searches
	 * @return the best view to traverse to
	 */
	public WmiPositionedView getViewForNavigation(int direction, Point point) {
		WmiPositionedView next = getNextView(direction);
		// Make sure we got a valid next view before we return it.
		if (next == null) {
			next = getNearestChildView(point);
		}
		return next;
	}

	public int getNearestSearchRule() {
		return 1;
	}

}
