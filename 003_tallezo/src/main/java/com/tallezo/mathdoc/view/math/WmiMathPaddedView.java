/*
 * Lays out a padded math box around a single child view. It resizes the box and shifts the child
 * according to width, height, depth and left-space operands read from the model's attributes.
 * layoutView first lets the parent class size the box to its content, then rewrites each dimension
 * through computeDimension. computeDimension resolves an operand as a percentage, as an absolute
 * length in pixels, or as a multiple of one of the child's measurements. The view draws like its
 * parent but exposes no caret positions or traversable offsets.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMpaddedImportAction$1;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;
import com.tallezo.mathdoc.model.math.SignedOperand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WmiMathPaddedView extends WmiNonSplitableInlineView {
   public WmiMathPaddedView(ModelNode model, WmiMathDocumentView view) {
      super(model, view);
   }

   public void draw(Graphics graphics, WmiRenderPath path, Rectangle rectangle) {
      super.draw(graphics, path, rectangle);
   }

   public int getOffset(Point point) {
      return 0;
   }

   public void setPositionMarker(int position) {
   }

   public int getTraversableCount() {
      return 0;
   }

   public boolean isNavagableView() {
      return false;
   }

   public void layoutView() throws NoReadAccessException {
      if (!this.isLayoutValid()) {
         super.layoutView();
         ModelNode model = this.getModel();
         if (model instanceof WmiMathPaddedModel) {
            // Both casts assume the model carries padded attributes and that child 0 exists and is
            // a positioned view; either cast throws otherwise.
            WmiMathMLPresentationMpaddedImportAction$1 attributes = (WmiMathMLPresentationMpaddedImportAction$1)model.getAttributes();
            WmiPositionedView child = (WmiPositionedView)this.getChild(0);
            this.setWidth(this.computeDimension(attributes.getWidthOperand(), attributes, this.getWidth()));
            int height = this.getHeight();
            int oldBaseline = this.getBaseline();
            // Depth is the part of the box below the baseline, e.g. height 30 with baseline 22
            // gives depth 8.
            int depth = height - oldBaseline;
            // The height operand is resolved against the old baseline, and height is rebuilt from
            // the new baseline so the old depth is kept until the depth operand is applied.
            int newBaseline = this.computeDimension(attributes.getHeightOperand(), attributes, this.getBaseline());
            this.setBaseline(newBaseline);
            this.setHeight(newBaseline + depth);
            // The depth operand is resolved against the old depth, then height becomes baseline
            // plus new depth, e.g. baseline 25 and new depth 10 give height 35.
            int newDepth = this.computeDimension(attributes.getDepthOperand(), attributes, depth);
            this.setHeight(newDepth + this.getBaseline());
            // Moves the child down by exactly as much as the baseline moved, so the child's
            // baseline stays on the box's baseline.
            child.setVerticalOffset(this.getBaseline() - oldBaseline);
            int width = this.getWidth();
            // Left space is resolved against the child's current horizontal offset; the box then
            // widens by the same amount the child is placed from the left.
            int leftSpace = this.computeDimension(attributes.getLspaceOperand(), attributes, child.getHorizontalOffset());
            child.setHorizontalOffset(leftSpace);
            this.setWidth(width + leftSpace);
         }
      }

   }

   // A sign of 0 sets the size outright; otherwise the value is added to the reference size.
   private int computeDimension(SignedOperand operand, WmiMathMLPresentationMpaddedImportAction$1 attributes, int size) {
      // Example with size 40 and unit %: value 50 with sign 0 gives round(40*50/100) = 20, sign 1
      // gives 40 + 20 = 60, and sign -1 gives 40 - 20 = 20.
      int result = 0;
      if (operand.getPseudoUnit().equals("")) {
         if (operand.getUnit().equals("%")) {
            if (operand.getSign() == 0) {
               result = Math.round(size * operand.getValue() / 100.0F);
            } else {
               result = size + Math.round(size * operand.getValue() / 100.0F * operand.getSign());
            }
         } else if (operand.getSign() == 0) {
            result = WmiMathViewUtil.getPixelValueForDimension(operand, attributes, this.getDocumentView().isPrintView());
         } else {
            result = size + WmiMathViewUtil.getPixelValueForDimension(operand, attributes, this.getDocumentView().isPrintView()) * operand.getSign();
         }
      } else {
         // A pseudo-unit turns the value into a multiplier of one child measurement, e.g. value
         // 1.5 on a child width of 30 gives 45, or 30 + 45 = 75 with sign 1.
         String pseudoUnit = operand.getPseudoUnit();
         WmiPositionedView child = (WmiPositionedView)this.getChild(0);
         int childSize = 0;
         if (pseudoUnit.equals("width")) {
            childSize = child.getWidth();
         } else if (pseudoUnit.equals("height")) {
            childSize = child.getHeight();
         } else if (pseudoUnit.equals("depth")) {
            // The depth pseudo-unit reads the child's vertical offset, not a stored depth.
            childSize = child.getVerticalOffset();
         } else if (pseudoUnit.equals("lspace")) {
            childSize = child.getHorizontalOffset();
         }

         // An unrecognised pseudo-unit leaves childSize at 0, so the result is 0 whatever the
         // value or sign.
         if (operand.getSign() != 0) {
            result = childSize + Math.round(operand.getValue() * childSize * operand.getSign());
         } else {
            result = Math.round(operand.getValue() * childSize);
         }
      }

      return result;
   }
}
