/*
 * Lays out horizontally stretchy operators that sit in an over, under or under-over construct,
 * sizing each glyph to span the construct's other parts. applyRenderer accepts an operator, or an
 * inline row holding one stretchy operator, whose parent model is MOVER, MUNDER or MUNDEROVER.
 * layoutView then asks computeStretchySize for a width, fetches or builds the glyph in the shared
 * glyphCache while holding its lock, and sets the view's height, width and stretch width. Static
 * helpers classify operator models and views by the stretchyOperators set and by their position
 * below an over or under view.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.mathdoc.view.math.WmiOverView;
import com.tallezo.mathdoc.view.math.WmiUnderOverView;
import com.tallezo.mathdoc.view.math.WmiUnderView;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Class which encapsulates the layout required to put stretchy operators
 * together with under/over elements.
 *
 */
public abstract class WmiHorizontalStretchyRenderer extends WmiGlyphRenderer
{

    /**
     * Characters treated as horizontally stretchy. Lookups box a single char and call contains, so
     * every entry must be a Character; a String or Integer added here would never match. The list
     * is public, mutable and shared by every renderer.
     */
    public static ArrayList stretchyOperators = new ArrayList();
 	/**
 	 * Outline returned by getGlyphOutline; it stays null unless something assigns it.
 	 */
 	protected float[][] outlinePoints = null;
 	/**
 	 * Rule table that getStretchRules returns and morphGlyph passes to stretchScale; null until
 	 * assigned.
 	 */
 	protected int[] stretchRuleTable = null;


 	/**
 	 * Filled once when the class loads. Order does not matter because callers only test
 	 * membership.
 	 */
 	static
 	{
 	    stretchyOperators.add(new Character('\u00af'));  // overbar
 	    stretchyOperators.add(new Character('\u005e'));  // wide hat
 	    stretchyOperators.add(new Character('\u007e'));  // wide tilde
 	    stretchyOperators.add(new Character('\u2190'));  // left arrow
            stretchyOperators.add(new Character('\u2192'));
 	    stretchyOperators.add(new Character('\u2194'));
            stretchyOperators.add(new Character('\u21c0'));
            stretchyOperators.add(new Character('\u21c1'));
            stretchyOperators.add(new Character('\u21bc'));
            stretchyOperators.add(new Character('\u21bd'));
 	    stretchyOperators.add(new Character('\u0305'));
            stretchyOperators.add(new Character('\u21cc'));
            stretchyOperators.add(new Character('\u21cb'));
            stretchyOperators.add(new Character('\u21d0'));
            stretchyOperators.add(new Character('\u21d2'));
            stretchyOperators.add(new Character('\u21da'));
            stretchyOperators.add(new Character('\u21db'));
            stretchyOperators.add(new Character('\u219a'));
            stretchyOperators.add(new Character('\u219b'));
            stretchyOperators.add(new Character('\u21c7'));
            stretchyOperators.add(new Character('\u21c9'));
            stretchyOperators.add(new Character('\u21c6')); // should these be redundant?
            stretchyOperators.add(new Character('\u21c4'));
            stretchyOperators.add(new Character('\u21d4'));
            stretchyOperators.add(new Character('\u21cd'));
            stretchyOperators.add(new Character('\u21cf'));
            stretchyOperators.add(new Character('\u21ce'));
            stretchyOperators.add(new Character('\u21a6'));
            stretchyOperators.add(new Character('\u2905')); // should this be redundant?
            stretchyOperators.add(new Character('\u219e'));
            stretchyOperators.add(new Character('\u21a0')); // should this be redundant?
            stretchyOperators.add(new Character('\u21a2'));
            stretchyOperators.add(new Character('\u21a3'));
            stretchyOperators.add(new Character('\u21ad'));
            stretchyOperators.add(new Character('\u21dd'));
 	    stretchyOperators.add(new Character('\u22c0'));
 	    stretchyOperators.add(new Character('\u2227'));
 	    stretchyOperators.add(new Character('\u02c6'));

            //  Use specific underbrace and overbrace characters.
            stretchyOperators.add(new Character('\ufe37')); // overbrace
            stretchyOperators.add(new Character('\ufe38')); // underbrace
 	}


   /**
    * Only an operator model whose text is exactly one character found in stretchyOperators
    * qualifies. Empty or multi-character text, or any other node type, yields false. Reading the
    * text may throw NoReadAccessException, which passes to the caller.
    */
   public static boolean isStretchyOperator(ModelNode node)
   	throws NoReadAccessException {
   	boolean result = false;
   	if (node instanceof WmiMathOperatorModel) {
          String operatorChar = ((WmiMathOperatorModel)node).getText();
          if (operatorChar.length() == 1) {
              result = stretchyOperators.contains(new Character(operatorChar.charAt(0)));
          }
      }
   	return result;
   }


   /**
    * Finds the operator through getStretchyOperator, so this works on a bare operator view or on
    * an inline row wrapping one. A found operator is marked invalid and given zero width, which is
    * the width computeStretchySize starts from. Returns whether anything was reset.
    */
   public static boolean resetStretchyOperator(WmiView leaf)
        throws NoReadAccessException {

        boolean result = false;

        WmiMathOperatorView operatorView = getStretchyOperator(leaf);
        if (operatorView != null) {
            operatorView.markInvalid(1);
            operatorView.setWidth(0); // this may be too extreme.
            result = true;
        }
        return result;
   }


   /**
    * If the input view is a stretchy operator directly, does some checking and
    * returns that operator.  If the input view is an "mrow" which contains a single
    * operator surrounded only by identifiers, then returns that operator.
    * Otherwise, returns null.
    * @param view
    */
   public static WmiMathOperatorView getStretchyOperator(WmiView view)
        throws NoReadAccessException {
        ModelNode childNode;
        WmiMathOperatorView result = null;
        // For a view that is not a row, these starting values decide the result directly: a bare
        // MO view is returned if its model is stretchy.
        ModelNode operatorNode = view.getModel();
        ModelType currentType = operatorNode.getType();
        if (currentType == ModelType.MROW) {
            WmiCompositeView mrow = (WmiCompositeView)view;
            // We currently must scan the mrow looking for a single
            // stretchy operator with only identifiers surrounding it.
            int numChildren = mrow.getChildCount();
            WmiPositionedView childView = null;
            ModelType childType = null;
            boolean found = false;
            // Cleared so that after the scan it equals MO only when exactly one operator child was
            // seen and nothing disqualified the row.
            currentType = null;
            // Despite its name, found means the row is disqualified. It is set by an identifier
            // with positive width, by a second operator, or by any child that is neither MI nor
            // MO, and it ends the loop. Example: [zero-width MI, MO, zero-width MI] leaves view
            // pointing at the MO child, while [MI of width 5, MO] stops at the first child.
            for (int i = 0; i < numChildren && !found; i++) {
                // loop through the kids, looking for an operator
                childView = (WmiPositionedView)mrow.getChild(i);
                childNode = childView.getModel();
                childType = childNode.getType();
                if (childType == ModelType.MI) {                   // what else could go around here?
                    if (childView.getWidth() > 0) { // zero-width identifiers are allowed
                        found = true;
                    }
                } else if (childType == ModelType.MO) {
                    if (currentType == null) {
                        // The first operator becomes the candidate; view and operatorNode now
                        // refer to that child instead of the row.
                        currentType = childType;
                        operatorNode = childNode;
                        view = childView;
                    } else {
                        found = true;
                    }
                } else {
                    found = true;
                }
            }
            // A disqualified row returns null. A row with no operator child also ends with
            // currentType null.
            if (found) {
            	currentType = null;
            }
        }
        // The cast to MathNode runs only after the MO test passes, because of short-circuit
        // evaluation.
        if (currentType == ModelType.MO && isStretchyOperator((MathNode)operatorNode)) {
            result = (WmiMathOperatorView)view;
        }
        return result;
   }


   /**
    * Walks up to the nearest over, under or under-over ancestor, keeping the view just below it on
    * the path. Returns true only when that ancestor is an over view and the path enters it at
    * child index 1. An under-over view never counts here, and having no such ancestor yields
    * false.
    */
   public static boolean isOverElement(WmiView stretchyView)
   	{

        WmiCompositeView parentView = stretchyView.getParentView();
        WmiView childView = stretchyView;
        while (parentView != null &&
        !(parentView instanceof WmiOverView) &&
        !(parentView instanceof WmiUnderView) &&
        !(parentView instanceof WmiUnderOverView)) {
            childView = parentView;
        	parentView = parentView.getParentView();
        }
        boolean result = false;
        if (parentView instanceof WmiOverView &&
        	parentView.indexOf(childView) == 1) {
            result = true;
        }
        return result;
   	}

   	/**
   	 * Uses the same upward walk as isOverElement. Returns true when the ancestor is an under view
   	 * or an under-over view and the path enters it at child index 1, so index 1 of an under-over
   	 * construct counts as under.
   	 */
   	public static boolean isUnderElement(WmiView stretchyView)
   	{

        WmiCompositeView parentView = stretchyView.getParentView();
        WmiView childView = stretchyView;
        while (parentView != null &&
        !(parentView instanceof WmiOverView) &&
        !(parentView instanceof WmiUnderView) &&
       	!(parentView instanceof WmiUnderOverView)) {
            childView = parentView;
        	parentView = parentView.getParentView();
        }
        boolean result = false;
        if ((parentView instanceof WmiUnderView &&
        	     parentView.indexOf(childView) == 1) ||
            (parentView instanceof WmiUnderOverView &&
             parentView.indexOf(childView) == 1)) {
            result = true;
        }
        return result;
   	}

        public boolean isLayoutOnly()
        {
            return false;
        }

   	/**
   	 * The render hint is ignored.
   	 */
   	public void layoutView(WmiMathOperatorView leaf, int renderHint) throws NoReadAccessException
   	{
   	    layoutView(leaf);
   	}

   	/**
   	 * Extra space added above the layout ascent when layoutView pads a newly built glyph. It is
   	 * zero here; subclasses can override it.
   	 */
   	public int extraPaddingAbove( WmiGlyphRenderer$RenderedGlyph glyph )
   	{
   	    return 0;
   	}


    public void layoutView(WmiMathOperatorView leaf)
        throws NoReadAccessException
    {
        Font font = getFont(leaf);
        // Computed before the cache lock is taken. It is the width the glyph must span and also
        // the cache key.
        int operatorSize = computeStretchySize(leaf, font);
        // Lookup, creation and both stores run under one lock on the shared cache. Another thread
        // synchronizing on the cache therefore cannot create the same glyph in between.
        synchronized(glyphCache) {
            WmiGlyphRenderer$RenderedGlyph glyph = glyphCache.getGlyph(font, operatorSize);
            if (glyph == null) {
                // createGlyph may return null; in that case only the stretch width is set below.
                glyph = createGlyph(font, operatorSize);
                if (glyph != null) {
                    // The glyph is stored under the requested size and, when the built path rounds
                    // up to a different width, under that width too. Example: a request of 40 that
                    // yields a path 42.3 wide is stored under 40 and 43, so a later request of 43
                    // reuses it.
                    int pathWidth = (int)Math.ceil(glyph.getBounds().width);
                    glyphCache.setGlyph(font, operatorSize, glyph);
                    if (pathWidth != operatorSize) {
                        glyphCache.setGlyph(font, pathWidth, glyph);
                    }
                    FontRun layout = leaf.getLayout();

                    int layoutAscent = layout.measureAscent();
                    int layoutDescent = layout.measureDescent();

                    // Padding comes from the leaf that created the glyph. Later leaves that hit
                    // the cache reuse that padding unchanged.
                    glyph.setVerticalPadding(layoutAscent + extraPaddingAbove( glyph ), layoutDescent );
                }
            }
            if (glyph != null) {
                Rectangle2D.Float bounds = glyph.getBounds();
                leaf.setHeight((int)Math.ceil(bounds.height));
                // Width is the glyph width rounded up plus the view's own side padding: a width of
                // 42.3 with paddings 2 and 3 gives 43 + 5 = 48.
                leaf.setWidth((int)Math.ceil(bounds.width) + leaf.getLeftPadding() + leaf.getRightPadding());
                leaf.setStretchHeight((int)Math.ceil(bounds.height)); // make it the specialized layout call?
            }
        }
        // Recorded even when no glyph exists, because getStretchySize reads it when an operator is
        // itself the base.
        leaf.setStretchWidth(operatorSize);
    }


   	/**
   	 * The render hint is ignored.
   	 */
   	public boolean applyRenderer(WmiMathOperatorView leaf, int renderHint)
   		throws NoReadAccessException {
   		return applyRenderer(leaf);
   	}


 	/**
 	 * Returns true when the operator's parent view has a MOVER, MUNDER or MUNDEROVER model. It
 	 * also returns true when the operator is inside an inline row that getStretchyOperator accepts
 	 * and that row has such a parent. Only that one level is skipped. The leaf must have a parent
 	 * view.
 	 */
 	public boolean applyRenderer(WmiMathOperatorView leaf)
   		throws NoReadAccessException {

   		boolean result = false;
          WmiCompositeView parent = leaf.getParentView();
          if (parent instanceof WmiMathInlineView) {
              if (getStretchyOperator(parent) != null) {
                  parent = parent.getParentView();
              }
          }

          ModelType parentType = parent.getModel().getType();
          if (parentType == ModelType.MOVER ||
                       parentType == ModelType.MUNDER ||
                       parentType == ModelType.MUNDEROVER) {
              result = true;
          }
   		return result;
   	}


 	/**
 	 * Returns child 0, the base, of an over, under-over or under view. Any other parent, including
 	 * null, gives null.
 	 */
 	protected WmiPositionedView getBaseView(WmiView parent) {
        WmiPositionedView result = null;
        int index = 0;
        if (parent instanceof WmiOverView) {
            result = (WmiPositionedView)((WmiOverView)parent).getChild(0);
        } else if (parent instanceof WmiUnderOverView) {
            result = (WmiPositionedView)((WmiUnderOverView)parent).getChild(0);
        } else if (parent instanceof WmiUnderView) {
            result = (WmiPositionedView)((WmiUnderView)parent).getChild(0);
        }
        return result;
    }

 	/**
 	 * Returns the nearest over, under-over or under ancestor, or null when there is none.
 	 */
 	protected WmiCompositeView getParentView(WmiView view) {
 	    WmiCompositeView parentView = view.getParentView();
 	    while (parentView != null &&
 		!(parentView instanceof WmiOverView) &&
 		!(parentView instanceof WmiUnderOverView) &&
 		!(parentView instanceof WmiUnderView)) {
 		parentView = parentView.getParentView();
 	    }
 	    return parentView;
 	}

 	/**
 	 * True when the base of the enclosing construct is one-character text outside
 	 * stretchyOperators; a base of "x" gives true, and a base that is itself a stretchy character
 	 * gives false. The leaf must lie inside such a construct, because the base view is
 	 * dereferenced without a null check.
 	 */
 	protected boolean drawAsCharacter(WmiMathOperatorView leaf) {
   		boolean result = false;
          WmiCompositeView parent = getParentView(leaf);
          WmiView baseView = getBaseView(parent);
          int index = 0;
          ModelNode baseNode = baseView.getModel();
          // The text is read only when the read lock is granted, and the finally block releases it
          // only on that path.
          if (baseNode instanceof TextNode &&
              ModelLock.acquireRead(baseNode, true))
          {
              try {
                  String operatorChar = ((TextNode)baseNode).getText();
                  if (operatorChar.length() == 1) {
                      char op = operatorChar.charAt(0);
                      if (!stretchyOperators.contains(new Character(op))) {
                          result = true;
                      }
                  }
              } catch (NoReadAccessException ex ) {
                  // A read failure is reported and the result stays false.
                  ExceptionDialog.report(ex);
              } finally {
                  ModelLock.releaseRead(baseNode);
              }
          }
          return result;
   	}

   	/**
   	 * Uses the run's advance. When that is zero, it falls back to the cached font metric of the
   	 * run's first character, chosen for print or screen from the document view.
   	 */
   	protected int getCharacterWidth(WmiMathOperatorView leaf, FontRun layout) {
        int advance = layout.getAdvance();
        if (advance == 0) {
            char currentChar = layout.getCharAt(0);
            FontMetricsCache metrics = FontManager.getGlyphInfo(layout.getFontAt(0));
            advance = metrics.getCharMetric(0, currentChar, leaf.getDocumentView().isPrintView());
        }
        return advance;
   	}


 	/**
 	 * Ceiling division: size 25 with width 10 gives 2, then 20 < 25 raises it to 3. charWidth must
 	 * be positive.
 	 */
 	protected int getCharacterCount(int size, int charWidth) {
        int count = size / charWidth;
        if (count * charWidth < size) { // round up
            count++;
        }
        return count;
 	}


 	/**
 	 * Operator bases report the stretch width that layoutView records, which excludes side
 	 * padding; other views report their full width.
 	 */
 	protected int getStretchySize(WmiPositionedView base) {
   		int stretchSize = base.getWidth();
   		if (base instanceof WmiMathOperatorView) {
   			stretchSize = ((WmiMathOperatorView)base).getStretchWidth();
   		}
   		return stretchSize;
   	}


 	/**
 	 * Climbs from the leaf until a parent model is MOVER, MUNDER or MUNDEROVER. If the path enters
 	 * that parent at child 0, the operator is the base and stretches to the widest remaining child
 	 * plus the font size. Otherwise it is an over or under part and takes the base's width. With
 	 * no match it keeps the leaf's width and stops when a parent model's type is null.
 	 */
 	protected int computeStretchySize(WmiPositionedView leaf, Font font)
        throws NoReadAccessException
    {
        int requestedStretchSize = leaf.getWidth();
        boolean found = false;
        WmiView baseView = leaf;
        WmiCompositeView parentView = leaf.getParentView();
        ModelNode base = null;
        while (!found)
        {
        	base = baseView.getModel();
        	// Each step needs a non-null parent view, so the walk relies on reaching a matching
        	// ancestor or a null-typed model first.
        	CompositeModel parent = (CompositeModel)parentView.getModel();
            ModelType parentType = parent.getType();
            if (parentType == ModelType.MOVER ||
                parentType == ModelType.MUNDER ||
                parentType == ModelType.MUNDEROVER)
            {
               found = true;
               // Compares models by identity. When the leaf is wrapped in a row, base is the row's
               // model at this level, not the leaf's.
               if (parent.getChild(0) == base) {
                  // Stretch the under or over bar to the under or over text width
                  requestedStretchSize = 0;
                  int childCount = parentView.getChildCount();
                  for (int i = 1; i < childCount; i++) {
                     WmiPositionedView overUnderView = (WmiPositionedView)parentView.getChild(i);
                     if (requestedStretchSize < overUnderView.getWidth()) {
                        requestedStretchSize = overUnderView.getWidth();
                     }
                  }
                  // Adding the float font size to the int truncates the sum: a widest child of 30
                  // and a size of 12.5 give 42.
                  requestedStretchSize += font.getSize2D();
               } else {
                  // Stretch to the width of the base item
                  WmiPositionedView childView = (WmiPositionedView)parentView.getChild(0);
                  requestedStretchSize = childView.getWidth();
               }
            }

            // This test also runs after a match, so the loop moves up one level and then ends
            // because found is true.
            if (parentType == null) {
               break;
            } else {
               baseView = parentView;
               parentView = baseView.getParentView();
            }
        }
        return requestedStretchSize;
   	}


    public int computePostKernAdjustment(WmiMathOperatorView leaf) {
   		return 0;
 	}


    public int computePreKernAdjustment(WmiMathOperatorView leaf) {
            return 0;
    }


 	/**
 	 * Raises the size to at least 70% of the font size, rounded, before stretching. A 12-point
 	 * font gives round(8.4) = 8, so a request of 5 becomes 8 while 40 stays 40.
 	 */
 	protected void morphGlyph(float[][] glyphPath, Font font, int operatorSize)
 	{
 		float fontSize = font.getSize2D();
 		int fontSizeInt = Math.round(0.7f * fontSize);
 		if (operatorSize < fontSizeInt)
 		{
 			operatorSize = fontSizeInt;
                }
 		stretchScale(glyphPath, fontSize, operatorSize, getStretchRules());
 	}


 	/**
 	 * Returns the field itself, which is null unless assigned.
 	 */
 	protected float[][] getGlyphOutline()
 	{
 		return outlinePoints;
 	}

 	protected int[] getStretchRules()
 	{
 		return stretchRuleTable;
 	}

}
