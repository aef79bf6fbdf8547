/*
 * Labels vertical runs in a structural box tree with a "vrun-type" attribute, changing the tree in
 * place and returning the same root. process walks the tree depth-first and skips character
 * leaves. For a run with two children, isPiSymbol and isSmallMark check whether a child is a
 * single-character horizontal run whose character matches a predicate or is dash-shaped. The
 * result picks "below", "above" or "subsup". A run with three children gets "above-below" without
 * being inspected.
 */
package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.structural.geometric.GeometricPredicates;
import com.tallezo.pen.util.RectangleUtil;

/**
 * Tags every vertical run in the tree with a "vrun-type" attribute
 * describing how its children are stacked.
 */
public class VrunTypeAssigner implements StructuralTransform {

   public PenStructuralBox process(PenStructuralBox m)
         throws NoReadAccessException, NoWriteAccessException {
      ModelType type = m.getType();
      if (type != ElementType.CHARACTER) {
         if (type == ElementType.VERTICAL_RUN) {
            String runType = null;
            int nChildren = m.size2();
            if (nChildren == 2) {
               PenStructuralBox child0 = (PenStructuralBox)m.getChild(0);
               PenStructuralBox child1 = (PenStructuralBox)m.getChild(1);

               // The first child is tested before the second, so a run whose two children are both
               // dash-shaped marks is labelled below, not above.
               if (isPiSymbol(child0) || isSmallMark(child0)) {
                  runType = "below";
               } else if (isSmallMark(child1)) {
                  runType = "above";
               } else {
                  runType = "subsup";
               }
            } else if (nChildren == 3) {
               runType = "above-below";
            }

            // Runs with one child or with more than three children get no new attribute.
            if (runType != null) {
               m.setAttribute("vrun-type", runType);
            }
         }

         // Recursion also descends into the run that was just tagged. The return value is ignored
         // because children are changed in place.
         for (int i = 0; i < m.size2(); i++) {
            process((PenStructuralBox)m.getChild(i));
         }
      }
      return m;
   }

   /**
    * The dash test uses integer division: a 9x3 character gives 9/3 = 3 > 2 and counts as a mark,
    * while 8x3 gives 2 and does not. The height must also be under 15.
    */
   private boolean isSmallMark(PenStructuralBox token)
         throws NoReadAccessException {
      boolean result = false;
      if (token.getType() == ElementType.HORIZONTAL_RUN && token.size2() == 1) {
         PenStructuralBox child = (PenStructuralBox)token.getChild(0);
         if (child.getType() == ElementType.CHARACTER) {
            result = RectangleUtil.isTinyOrMissing(child);
         }
      }
      return result;
   }

   private boolean isPiSymbol(PenStructuralBox token)
         throws NoReadAccessException {
      boolean result = false;
      if (token.getType() == ElementType.HORIZONTAL_RUN && token.size2() == 1) {
         PenStructuralBox child = (PenStructuralBox)token.getChild(0);
         if (child.getType() == ElementType.CHARACTER) {
            result = GeometricPredicates.matches(child) || GeometricPredicates.matches(child, "\u03C0");
         }
      }
      return result;
   }
}
