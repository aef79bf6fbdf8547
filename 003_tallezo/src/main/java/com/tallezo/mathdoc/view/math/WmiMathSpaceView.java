/*
 * Lays out and navigates a math space element and decides where lines break at it. layoutView
 * converts the width, height and depth attributes to pixels at the current zoom and records
 * whether a zero-width space can hold the caret; the navigation, traversal and repeat queries all
 * follow that flag. setPositionMarker puts a math caret at the space's left or right edge. The
 * line-breaking methods read the space's linebreak attribute: a newline value splits the paragraph
 * at the space, and good-break values allow implicit breaks. The static breakAtAllNewlines pair
 * first collects candidate spaces through nested inline views, then splits at each one and adjusts
 * indentation.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMspaceImportAction$1;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.math.MathSpacer;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;

public class WmiMathSpaceView extends WmiGenericView implements WmiTraversableView {
   /**
    * Linebreak values that count as explicit newlines; filled by the static initialiser and read
    * by isCandidateExplicitBreakSpace.
    */
   private static final HashSet newlineTypes;
   /**
    * Starts true and is cleared by layoutView for a zero-width space that the cursor utilities do
    * not treat as navigable; isNavagableView, getTraversalType and isRepeatable all follow it.
    */
   private boolean navigable = true;

   public WmiMathSpaceView(ModelNode model, WmiMathDocumentView view) {
      super(model, view);
   }

   public void layoutView() throws NoReadAccessException {
      if (!this.isLayoutValid()) {
         super.layoutView();
         MathSpacer model = (MathSpacer)this.getModel();
         WmiMathMLPresentationMspaceImportAction$1 attributes = (WmiMathMLPresentationMspaceImportAction$1)model.getAttributesForLayout();
         // The zoom factor is a percentage and each dimension is scaled with integer arithmetic,
         // so 7 px at zoom 150 gives 1050 / 100 = 10 and the fraction is dropped before Math.round
         // sees it.
         int zoomFactor = this.getZoomFactor();
         boolean printView = this.getDocumentView().isPrintView();
         this.width = Math.round(WmiMathViewUtil.getPixelValueForDimension(attributes.getWidthDimension(), attributes, printView) * zoomFactor / 100);
         int ascent = Math.round(WmiMathViewUtil.getPixelValueForDimension(attributes.getHeightDimension(), attributes, printView) * zoomFactor / 100);
         int descent = Math.round(WmiMathViewUtil.getPixelValueForDimension(attributes.getDepthDimension(), attributes, printView) * zoomFactor / 100);
         // The height attribute becomes the ascent above the baseline and the depth attribute the
         // descent below it, e.g. 12 and 4 give baseline 12 and height 16.
         this.baseline = ascent;
         this.height = ascent + descent;
         // A space with no vertical extent still gets the default height that text views use.
         if (this.height == 0) {
            WmiMathTextView.setDefaultHeight(this);
         }

         if (this.width == 0 && !CursorUtil.isNavigableSpace(model)) {
            this.navigable = false;
         }
      }

   }

   public boolean isNavagableView() {
      return this.navigable;
   }

   public boolean isDeletableSpace() {
      return true;
   }

   public void setPositionMarker(int position) {
      try {
         WmiMathDocumentView documentView = this.getDocumentView();
         if (documentView != null) {
            WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(this);
            Point offset = WmiViewUtil.containerRelativeOffset(this, container);
            // A position of -1 is treated as 1; position 0 puts the caret at the left edge and
            // anything else at the right edge.
            if (position == -1) {
               position = 1;
            }

            int caretX = position == 0 ? 0 : this.getWidth();
            boolean createdCaret = false;
            WmiCaret caret = documentView.getCaret();
            // The document's current caret is reused only if it is already a math caret; otherwise
            // a new one is built and installed on the document view after its bounds and position
            // are set.
            if (!(caret instanceof WmiMathCaret)) {
               caret = new WmiMathCaret(documentView);
               createdCaret = true;
            }

            // The caret bounds span the whole space in coordinates relative to the enclosing
            // scrollable container.
            caret.updateCaretBounds(container, offset.x, offset.y, offset.x + this.getWidth(), offset.y + this.getHeight());
            ((WmiMathCaret)caret).setUprightPosition(offset.x + caretX, offset.x + caretX);
            caret.updateView(this, position);
            if (createdCaret) {
               documentView.setPositionMarker(caret);
            }

            caret.show();
         } else {
            // A missing document view is reported through the exception dialog rather than thrown,
            // and no caret is shown.
            ExceptionDialog.report(new Exception("unable to find document view"));
         }
      } catch (NoReadAccessException exception) {
         ExceptionDialog.report(exception);
      }

   }

   public int getTraversalType() {
      return this.navigable ? 2 : 8;
   }

   public int getOffset(Point point) {
      return 0;
   }

   public int getTraversableCount() {
      return 0;
   }

   public boolean isRepeatable() {
      return this.navigable;
   }

   public int doExplicitLinebreak(WmiParagraphView paragraph) throws NoReadAccessException {
      // Only a linebreak value of exactly newline splits here; the other values in newlineTypes
      // are not matched. Returns 2 after splitting and 0 otherwise.
      byte result = 0;
      ModelNode model = this.getModel();
      AttributeSet attributes = model != null ? model.getAttributes() : null;
      if (attributes instanceof WmiMathMLPresentationMspaceImportAction$1 && "newline".equals(((WmiMathMLPresentationMspaceImportAction$1)attributes).getLinebreak())) {
         WmiCompositeView parentView = this.getParentView();
         paragraph.split(parentView, parentView.indexOf(this), 1);
         result = 2;
      }

      return result;
   }

   public int doForcedLinebreak(WmiParagraphView paragraph, int start, int width) throws NoReadAccessException {
      WmiCompositeView parentView = this.getParentView();
      // Splits the paragraph at this space's index in its parent whatever the linebreak attribute
      // says; start and width are ignored.
      paragraph.split(parentView, parentView.indexOf(this), 1);
      return 2;
   }

   public int doImplicitLinebreak(WmiParagraphView paragraph, int start, int width, int availableWidth) throws NoReadAccessException {
      byte result = 0;
      // Breaks only at a good break space, delegating to doForcedLinebreak.
      if (isGoodBreakSpace(this)) {
         result = (byte)this.doForcedLinebreak(paragraph, start, width);
      }

      return result;
   }

   public boolean hasGoodBreakpoint(int start, int width, int availableWidth) throws NoReadAccessException {
      // None of the width arguments affect the answer; only the linebreak attribute does.
      return isGoodBreakSpace(this);
   }

   public static boolean isGoodBreakSpace(WmiMathSpaceView view) throws NoReadAccessException {
      boolean goodBreak = false;
      ModelNode model = view.getModel();
      AttributeSet attributes = model != null ? model.getAttributes() : null;
      if (attributes instanceof WmiMathMLPresentationMspaceImportAction$1) {
         String linebreak = ((WmiMathMLPresentationMspaceImportAction$1)attributes).getLinebreak();
         // Any non-empty linebreak other than badbreak or nobreak counts, so every value in
         // newlineTypes is also a good break.
         if (linebreak != null && linebreak.length() > 0 && !linebreak.equals("badbreak") && !linebreak.equals("nobreak")) {
            goodBreak = true;
         }
      }

      return goodBreak;
   }

   public static boolean isCandidateExplicitBreakSpace(WmiMathSpaceView view) throws NoReadAccessException {
      boolean candidate = false;
      ModelNode model = view.getModel();
      AttributeSet attributes = model != null ? model.getAttributes() : null;
      if (attributes instanceof WmiMathMLPresentationMspaceImportAction$1) {
         String linebreak = ((WmiMathMLPresentationMspaceImportAction$1)attributes).getLinebreak();
         // A null or unlisted linebreak value simply misses the set.
         if (newlineTypes.contains(linebreak)) {
            candidate = true;
         }
      }

      return candidate;
   }

   public static boolean breakAtAllNewlines(WmiParagraphView paragraph, WmiCompositeView container, int breakWidth) throws NoReadAccessException {
      boolean broken = false;
      // Every candidate is collected before any split. Each space's parent and index are looked up
      // at split time, after earlier splits have run, and a space no longer found in its parent is
      // skipped.
      ArrayList spaces = breakAtAllNewlines(paragraph, container, breakWidth, null);
      if (spaces != null) {
         // Reports true as soon as any candidate was found, even if no split then takes place.
         broken = true;
         int size = spaces.size();

         for(int index = 0; index < size; ++index) {
            WmiMathSpaceView space = (WmiMathSpaceView)spaces.get(index);
            WmiCompositeView parentView = space.getParentView();
            int childIndex = parentView != null ? parentView.indexOf(space) : -1;
            if (childIndex >= 0) {
               // The view produced by the split goes to adjustIndentation, so the indent-changing
               // newline values raise or lower its indent level.
               space.adjustIndentation(paragraph.split(parentView, childIndex, 1));
            }
         }
      }

      return broken;
   }

   public static ArrayList breakAtAllNewlines(WmiParagraphView paragraph, WmiCompositeView container, int breakWidth, ArrayList spaces) throws NoReadAccessException {
      int childCount = container.getChildCount();
      // Candidate spaces directly in this container are always collected, but nested math inline
      // views are searched only when this container is wider than breakWidth.
      boolean tooWide = ((WmiPositionedView)container).getWidth() > breakWidth;

      for(int index = 0; index < childCount; ++index) {
         WmiView child = container.getChild(index);
         if (child instanceof WmiMathSpaceView) {
            WmiMathSpaceView space = (WmiMathSpaceView)child;
            if (isCandidateExplicitBreakSpace(space)) {
               // The list is created lazily, so a null return means no candidate was found; spaces
               // come back in depth-first child order.
               if (spaces == null) {
                  spaces = new ArrayList();
               }

               spaces.add(space);
            }
         } else if (tooWide && child instanceof WmiMathInlineView) {
            spaces = breakAtAllNewlines(paragraph, (WmiInlineView)child, breakWidth, spaces);
         }
      }

      return spaces;
   }

   private void adjustIndentation(WmiView view) throws NoReadAccessException {
      // Only a paragraph inline view carries an indent level; any other split result is left
      // unchanged.
      if (view instanceof WmiParagraphView.WmiParagraphInlineView) {
         WmiParagraphView.WmiParagraphInlineView inlineView = (WmiParagraphView.WmiParagraphInlineView)view;
         ModelNode model = this.getModel();
         AttributeSet attributes = model != null ? model.getAttributes() : null;
         if (attributes instanceof WmiMathMLPresentationMspaceImportAction$1) {
            WmiMathMLPresentationMspaceImportAction$1 spaceAttributes = (WmiMathMLPresentationMspaceImportAction$1)attributes;
            String linebreak = spaceAttributes.getLinebreak();
            // Only the increasing and decreasing newline values change indentation; the other
            // newline values keep the current level.
            if (linebreak.equals("increaseindentnewline")) {
               inlineView.incrementIndentLevel();
            } else if (linebreak.equals("decreaseindentnewline")) {
               inlineView.decrementIndentLevel();
            }
         }
      }

   }

   static {
      newlineTypes = new HashSet();
      newlineTypes.add("increaseindentnewline");
      newlineTypes.add("indentingnewline");
      newlineTypes.add("decreaseindentnewline");
      newlineTypes.add("newline");
      newlineTypes.add("firstprocnewline");
   }
}
