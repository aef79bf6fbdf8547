/*
 * Rebuilds an annotated layout of up to three children as a vertical stack. Each child goes into a
 * fresh DefaultLayoutBox, passed through its own line breaker's startLinebreak when judged too
 * wide. Consecutive children are then chained with top-to-bottom anchors before layout is applied.
 * The supplied row box, force flag and indent offsets are not used, so the result stands apart
 * from any row the caller is building.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class AnnotatedLayoutLineBreaker extends DefaultLineBreaker {

    public LayoutBox linebreak(LayoutBox box, LineBreakLayoutBox lbox,
            LayoutFormatter formatter, double maxWidth, boolean force,
            double indentOffsetX, double indentOffsetY) {

        // A new box is returned instead of lBox, which is why startLinebreak finishes a row only
        // when the result is a LineBreakLayoutBox.
        LayoutBox retVal = new DefaultLayoutBox();

        // Turn the AnnotatedLayout into a top-to-bottom layout:
        LayoutBox leftChild = box.getChild(0);
        LayoutBox middleChild = null;
        LayoutBox rightChild = null;
        if (box.numChildren() > 1) {
            middleChild = box.getChild(1);
        }
        if (box.numChildren() > 2) {
            rightChild = box.getChild(2);
        }

        // The first child is tested against the width of the whole annotated box, while the middle
        // and right children are tested against their own widths.
        if (box.getWidth() > maxWidth) {
            retVal.addChild(leftChild.getLineBreaker().startLinebreak(leftChild, formatter, maxWidth));
        } else {
            retVal.addChild(leftChild);
        }
        if (middleChild != null) {
            if (middleChild.getWidth() > maxWidth) {
                retVal.addChild(middleChild.getLineBreaker().startLinebreak(middleChild, formatter, maxWidth));
            } else {
                retVal.addChild(middleChild);
            }
        }
        if (rightChild != null) {
            if (rightChild.getWidth() > maxWidth) {
                retVal.addChild(rightChild.getLineBreaker().startLinebreak(rightChild, formatter, maxWidth));
            } else {
                retVal.addChild(rightChild);
            }
        }

        // One anchor is added per adjacent pair: three children give anchors 0 and 1, and a lone
        // child gives none. applyLayout must run after the anchors so that positions reflect them.
        for (int i = 0; i < retVal.numChildren() - 1; i++) {
            retVal.addLayoutAnchor(LayoutAnchor.createTopToBottomAnchor(i));
        }

        retVal.applyLayout();
        return retVal;
    }

}
