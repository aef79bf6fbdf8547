package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.IntegralTemplate;

/**
 * This class is used for variable size notational symbols 
 * in 2D math templates such as open
 * parentheses, floor bars or brackets.
 *
 * <p>This is an extension of InlineLayoutBox, which assumes it contains
 * one contained child, a NotationLayoutBox.
 *
 */
public class ResizableNotationBox extends InlineLayoutBox {

    /**
     * Selects which dimensions of constraint1 and constraint2 computeSize passes to the formatter
     * to size the notation box.
     */
    public static final int HEIGHT_CONSTRAINT = 0;
    public static final int WIDTH_CONSTRAINT = 1;
    public static final int HEIGHT_WIDTH_CONSTRAINT = 2;
    public static final int HEIGHT_SUM_CONSTRAINT = 3;
    public static final int NULL_CONSTRAINT = 4;
    public static final int NESTED_INTEGRAL_CONSTRAINT = 5;

    public static int counter = 0;

    protected LayoutFormatter formatter;
    protected NotationLayoutBox box;  // Same as the first child

    protected int constraintType;
    protected LayoutBox constraint1;
    protected LayoutBox constraint2;
    protected boolean adjustBaseline;
    protected boolean singleHeight; // True if it's a single char bracket
    protected double baselineFF;    // Baseline fudge factor

    public ResizableNotationBox(
            LayoutFormatter formatter,
            int notationType,
            int constraintType,
            LayoutBox constraint1)
    {
        // Leaves constraint2 null, which suits only the HEIGHT, WIDTH, NULL and NESTED_INTEGRAL
        // constraint types. HEIGHT_WIDTH and HEIGHT_SUM read constraint2 without a null check.
        this(formatter, notationType, constraintType, constraint1, null);
    }

    public ResizableNotationBox(
            LayoutFormatter formatter,
            int notationType,
            int constraintType,
            LayoutBox constraint1,
            LayoutBox constraint2)
    {
        // The notation box must be child 0, because getPairEndPointBox, setPairEndPointBox and
        // setSelectionData all reach it through getChild(0).
        box = NotationLayoutBox.createNotationBox(formatter, notationType);
        super.addChild(box);
        this.formatter = formatter;
        this.constraintType = constraintType;
        this.constraint1 = constraint1;
        this.constraint2 = constraint2;
        this.baselineFF = 0.0;
    }

    public void setBaselineAdjustment(boolean adjustBaseline) {
        this.adjustBaseline = adjustBaseline;
    }

    public void invalidateAll() {
        // Clearing only this flag makes the next applyLayout recompute the size. The constraints
        // are re-laid out only if they are themselves invalid.
        validLayout = false;
        // Despite the functionality suggested by the name of this
        // method, we do _NOT_ invalidate the constraint boxes
        // here.
    }

    /**
     * Notation boxes nested inside of ResizableNotationBoxes can
     * have pairEndPointBoxes
     */
    public LayoutBox getPairEndPointBox() {
        return getChild(0).getPairEndPointBox();
    }

    /**
     * Notation boxes nested inside of ResizableNotationBoxes can
     * have pairEndPointBoxes
     */
    public void setPairEndPointBox(LayoutBox position) {
        getChild(0).setPairEndPointBox(position);
    }

    /**
     * Computes the size of the bounding box required for any
     * descendants to lay themselves out.
     *
     * Note:  Insetting is not considered.
     */
    public void computeSize() {
        // Reads the constraints' current sizes, so they must be laid out first; applyLayout does
        // this before calling here.
        double width = 0;
        double height = 0;
        double delta = 0;
        double endHeight = 0;

        switch (constraintType) {
            case HEIGHT_CONSTRAINT:
                height = constraint1.getHeight();

                if (constraint2 == null) {
                    formatter.resizeNotationBox(box, height);
                }
                // If there are two constraints, the height of the
                // resulting notation box is derived from both of them.
                else {
                    endHeight = constraint2.getHeight();
                    formatter.resizeNotationBox(box, height, endHeight);
                }

                // If this box is supposed to align its baseline with the
                // notation box's baseline, do so.
                if (adjustBaseline) {
                    this.setBaseline(box.getBaseline());
                }
                break;

            case WIDTH_CONSTRAINT:
                width = constraint1.getWidth();

                if (constraint2 == null) {
                    formatter.resizeNotationBox(box, width);
                }
                // If there are two constraints, the width of the
                // resulting notation box is derived from both of them.
                else {
                    // Here endHeight carries constraint2's width, which is passed as the second
                    // size.
                    endHeight = constraint2.getWidth();
                    formatter.resizeNotationBox(box, width, endHeight);
                }

                // If this box is supposed to align its baseline with the
                // notation box's baseline, do so.
                if (adjustBaseline) {
                    this.setBaseline(box.getBaseline());
                }
                break;

            case HEIGHT_WIDTH_CONSTRAINT:
                width = constraint1.getWidth();
                // constraint1 supplies the width and constraint2 the height.
                height = constraint2.getHeight();
                formatter.resizeNotationBox(box, width, height);

                if (adjustBaseline) {
                    this.setBaseline(box.getBaseline());
                }
                break;

            case HEIGHT_SUM_CONSTRAINT:
                // Stacked height: constraint heights 12 and 8 size the symbol to 20. This case
                // never adjusts the baseline, even if adjustBaseline is set.
                height = constraint1.getHeight() + constraint2.getHeight();
                formatter.resizeNotationBox(box, height);
                break;

            case NULL_CONSTRAINT:
                formatter.resizeNotationBox(box);
                if (adjustBaseline) {
                    this.setBaseline(box.getBaseline());
                }
                break;

            case NESTED_INTEGRAL_CONSTRAINT:
                delta = 10;

                // Size to the last integral in a run of consecutive integrals
                LayoutBox lastIntegral = IntegralTemplate.findLastConsecutiveIntegralBox(constraint1);
                // Requires the last integral's first child to have at least three children; the
                // third one's height sizes the symbol.
                height = lastIntegral.getChild(0).getChild(2).getHeight();
                formatter.resizeNotationBox(box, height);

                if (adjustBaseline) {
                    this.setBaseline(box.getBaseline());
                }

                break;

            // An unknown constraint type leaves the notation box unresized, and this box still
            // takes that box's current size below.
            default:
        }

        if ((box instanceof J2DBracketLayoutBox) && ((J2DBracketLayoutBox)box).getChars() == 1) 
             singleHeight = true;

        // This box always mirrors the notation box's size. Validating both marks the layout valid,
        // so applyLayout skips recomputing until invalidateAll is called.
        this.setSize(box.getWidth(), box.getHeight());
        box.validate(true);
        this.validate(true);

    }


    /**
     * Retrieves the size of its constraint LayoutBoxes
     * in order to determine its own size.  Applies the needed
     * layout to this box and its constraints
     */
    public void applyLayout() {
        if (!isLayoutValid()) {
            this.setOrigin(0.0, 0.0);

            // Invoke applyLayout() on the constraints of this ResizableNotationBox
            // so that the one or two boxes required to lay out this ResizableNotationBox
            // are correctly placed
            if (constraint1 != null) {
                if (!constraint1.isLayoutValid()) {
                    constraint1.applyLayout();
                }
            }
            if (constraint2 != null) {
                if (!constraint2.isLayoutValid()) {
                    constraint2.applyLayout();
                }
            }

            // Compute the desired size of the bounding box
            computeSize();
        }
    }

    /**
     * Overridden to ensure that whenever this box's parent
     * sets the selectionData for it, the same data is also
     * passed to the contained notation box
     * @param data SelectionData object parent is adding to selection
     */
    public void setSelectionData(SelectionData data) {
        super.setSelectionData(data);
        // With no child 0, only this box records the selection.
        if (getChild(0) != null) {
            getChild(0).setSelectionData(data);
        }
    }

    /**
     * Sets the fudge factor (scaled by the zoom factor) that is
     * added to this box's baseline
     *
     * @param baselineFF The fudge factor to be added
     */
    public void setBaselineFudgeFactor(double baselineFF) {
        this.baselineFF = baselineFF;
    }
    public void setBaseline(double baseline) {
        // Only J2D formatters apply the fudge factor, and they scale it by zoom: a fudge of 2.0 at
        // zoom 1.5 adds 3.0. The baseline updates in computeSize all pass through here.
        if (formatter instanceof J2DFormatter) {
            this.baseline = baseline + (baselineFF * 
                                        ((J2DFormatter)formatter).getZoomFactor());
        }
        else {
            this.baseline = baseline;
        }
    }

    public NotationLayoutBox getBox() {
        return this.box;
    }
    public LayoutFormatter getFormatter() {
        return this.formatter;
    }
    public LayoutBox getConstraint1() {
        return this.constraint1;
    }
    /**
     * Returns the notation type of the contained box, not the constraint type.
     */
    public int getType() {
        return box.getType();
    }
    /**
     * Sets the contained box's baseline directly, without the fudge factor.
     */
    public void setBoxBaseline(double baseline) {
        this.box.setBaseline(baseline);
    }
    /**
     * Only bracket notation boxes carry a resize flag. Other types report false, and setResize
     * ignores them.
     */
    public boolean getResize() {
        boolean resize = false;
        if (box instanceof BracketLayoutBox) {
            resize = ((BracketLayoutBox)box).getResize();
        }
        return resize;
    }

    public void setResize(boolean resize) {
        if (box instanceof BracketLayoutBox) {
            ((BracketLayoutBox)box).setResize(resize);
        }
    }
}
