/*
 * Lays out a phantom box that takes up space for its content but paints nothing. After the parent
 * class sizes the box, the width and height are each kept or zeroed according to the model's
 * layout attributes. draw is left empty, and the view offers no caret positions or traversable
 * offsets.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMphantomImportAction$1;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonSplitableInlineView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class WmiMathPhantomView extends WmiNonSplitableInlineView {
   public WmiMathPhantomView(ModelNode model, WmiMathDocumentView view) {
      super(model, view);
   }

   public void draw(Graphics graphics, WmiRenderPath path, Rectangle rectangle) {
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
         if (model instanceof WmiMathPhantomModel) {
            WmiMathMLPresentationMphantomImportAction$1 attributes = (WmiMathMLPresentationMphantomImportAction$1)model.getAttributesForLayout();
            this.width = attributes.keepsWidth() ? this.width : 0;
            // Zeroing only the height leaves the baseline as the parent class computed it.
            this.height = attributes.keepsHeight() ? this.height : 0;
         }
      }

   }
}
