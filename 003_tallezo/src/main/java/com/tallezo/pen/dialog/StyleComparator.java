package com.tallezo.pen.dialog;

import com.tallezo.pen.model.PenStrokeStyleAttributeSet;

import java.util.Comparator;

/**
 * This <code>Comparator</code> is specialized for comparing stroke style
 * attributes so that they appear in an order expected for the dialog display.
 * Names that match "Pencil n" or "Highlighter n", where n is a number,
 * are ordered by n rather than by lexical convention.
 */
class StyleComparator implements Comparator
{
    StyleComparator()
    {
    }

    public int compare(Object a, Object b)
    {
        int ans = 1;
        if (a instanceof PenStrokeStyleAttributeSet && b instanceof PenStrokeStyleAttributeSet) {
            PenStrokeStyleAttributeSet penA = (PenStrokeStyleAttributeSet) a;
            PenStrokeStyleAttributeSet penB = (PenStrokeStyleAttributeSet) b;

            String nameA = (String) penA.getAttribute("name");
            String nameB = (String) penB.getAttribute("name");

            boolean doStringCmp = true;
            // Numeric order applies only when both names share a prefix, e.g. "Pencil 2" before
            // "Pencil 10". Both names must be non-null strings.
            if ((nameA.matches("Pencil [0-9]*") && nameB.matches("Pencil [0-9]*")) ||
                (nameA.matches("Highlighter [0-9]*") && nameB.matches("Highlighter [0-9]*"))) {
                // First attempt a compare based on implied numeric index.
                String[] partsA = nameA.split(" ");
                String[] partsB = nameB.split(" ");
                // "Pencil " with no digits has no second part, and very long digit runs overflow
                // int; both throw here and fall back to string order.
                try {
                    int numA = Integer.parseInt(partsA[1]);
                    int numB = Integer.parseInt(partsB[1]);
                    // Explicit comparisons are used instead of subtraction, so the result cannot
                    // overflow.
                    ans = (numA == numB)? 0: (numA < numB)? -1: 1;
                    // Number compare succeeded, skip string compare
                    doStringCmp = false;
                } catch (Exception ex) {
                    // Fall back on string compare
                }
            }

            if (doStringCmp) {
                // Fall back on lexical order
                ans = nameA.compareTo(nameB);
            }
        }
        
        return ans;
    }
}
