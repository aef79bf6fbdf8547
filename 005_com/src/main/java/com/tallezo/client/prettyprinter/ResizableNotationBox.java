package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.IntegralTemplate;

/**
 * A NotationBox that can be resized based on the size of other boxes
 * in the expression.
 */
public class ResizableNotationBox extends InlineLayoutBox
{
	//TODO:  Move these somewhere common
	public static final int HEIGHT_CONSTRAINT = 0;
	/**
	 * These codes select the branch taken in computeSize. HEIGHT_WIDTH_CONSTRAINT,
	 * HEIGHT_SUM_CONSTRAINT and NESTED_INTEGRAL_CONSTRAINT read constraint1, and the first two
	 * also read constraint2, so those constraints must be non-null for those types.
	 */
	public static final int WIDTH_CONSTRAINT = 1;
	public static final int HEIGHT_WIDTH_CONSTRAINT = 2;
	public static final int HEIGHT_SUM_CONSTRAINT = 3;
    public static final int NULL_CONSTRAINT = 4;
    public static final int NESTED_INTEGRAL_CONSTRAINT = 5;

	public static int counter = 0;

	protected LayoutFormatter formatter;
	protected NotationLayoutBox box;
	protected int constraintType;
	protected LayoutBox constraint1;
	protected LayoutBox constraint2;
	protected boolean adjustBaseline; // TODO:  should be a constructor option
	protected boolean singleHeight; // TODO:  should be a constructor option
	protected double baselineFF;
	
	/**
	 * Creates a new ResizableNotationBox.  The contents and notation type
	 * are determined by the type parameter.  The size of the constraint
	 * parameter determines the size of this box.
	 *
	 * @param formatter  The formatter we're using for this expression
	 * @param type  The type of notation for this box
	 * @param constraintType  An integer representing what this box is
	 * 	constrained by.
	 * @param constraint  The box which should constrain the size of this box
	 */
	public ResizableNotationBox(LayoutFormatter formatter, int type,
		int constraintType, LayoutBox constraint) {

		// With constraint2 null, the height and width branches hand the formatter one size instead
		// of two.
		this(formatter, type, constraintType, constraint, null);
	}

	/**
	 * Creates a new ResizableNotationBox.  The contents and notation type
	 * are determined by the type parameter.  The size of this box depends
	 * on the two constraint parameters, and the constraintType parameter
	 * determines how the sizes should be applied to this box.
	 * 
	 * @param formatter  The formatter we're using for this expression
	 * @param type  The type of notation for this box
	 * @param constraintType  An integer representing what this box is
	 * 	constrained by.
	 * @param constraint1  The first box which should constrain the size
	 * 	of this box
	 * @param constraint2  The second box which should constrain the size
	 * 	of this box
	 */
	public ResizableNotationBox(LayoutFormatter formatter, int type,
		int constraintType, LayoutBox constraint1,
			LayoutBox constraint2) {
		super();

		// The notation box is always child 0. getPairEndPointBox, setPairEndPointBox and
		// setSelectionData reach it through getChild(0).
		this.box = NotationLayoutBox.createNotationBox(formatter, type);
		this.addChild(box);
		this.formatter = formatter;
			
		this.constraintType = constraintType;
		this.constraint1 = constraint1;
		this.constraint2 = constraint2;

		baselineFF = 0.0;
	}

	/**
	 * This sets the adjustBaseline flag to the specified value. Setting it to
	 * true causes the baseline of this ResizableNotationBox to be set to the
	 * baseline of this box's NotationLayoutBox. Setting it to false causes no
	 * adjustments of the baseline to take place.
	 * @param adjustBaseline	flag for baseline adjustment
	 */
	public void setBaselineAdjustment(boolean adjustBaseline) {
		this.adjustBaseline = adjustBaseline;
	}

	/**
	 * Only this box's own flag is cleared; the notation box is left as is. The next applyLayout
	 * re-lays out invalid constraints and recomputes the size.
	 */
	public void invalidateAll() {
		validLayout = false;
	}

	public LayoutBox getPairEndPointBox(){
		return getChild(0).getPairEndPointBox();
	}

	public void setPairEndPointBox(LayoutBox box){
		getChild(0).setPairEndPointBox(box);
	}

	/**
	 * Resizes the notation box according to the constraint type and
	 * takes its size as the size of this box.
	 */
	public void computeSize() {
		double height1 = 0;
		double height2 = 0;
		double width1 = 0;
		double width2 = 0;

		switch (constraintType){
		case HEIGHT_CONSTRAINT:
	
			// Only the height and width branches accept a null constraint2.
			height1 = constraint1.getHeight();

			if (constraint2 == null) {
				
				formatter.resizeNotationBox(
					box, height1);
			}else{
				height2 = constraint2.getHeight();

				formatter.resizeNotationBox(
					box, height1, height2);
			}

			//set the baseline of this layout box to
			//the baseline of the notation box we're resizing
			if (adjustBaseline) {
				setBaseline(box.getBaseline());
			}
			
			break;
		case WIDTH_CONSTRAINT:
	
			width1 = constraint1.getWidth();

			if (constraint2 == null){

				formatter.resizeNotationBox(
					box, width1);
			}else{
				width2 = constraint2.getWidth();

				formatter.resizeNotationBox(
					box, width1, width2);
			}

			//set the baseline of this layout box to
			//the baseline of the notation box we're resizing
			if (adjustBaseline) {
				setBaseline(box.getBaseline());
			}

			break;
		case HEIGHT_WIDTH_CONSTRAINT:
	
			width1 = constraint1.getWidth();
			// Width comes from constraint1 and height from constraint2, so the order of the
			// constructor arguments decides which box gives which dimension.
			height1 = constraint2.getHeight();

			formatter.resizeNotationBox(
				box, width1, height1);

			//set the baseline of this layout box to
			//the baseline of the notation box we're resizing
			if (adjustBaseline) {
				setBaseline(box.getBaseline());
			}
			
			break;
		case HEIGHT_SUM_CONSTRAINT: 
			// Sum, not the size of the bounding box
			
			height1 = constraint1.getHeight() + constraint2.getHeight();
			// For example, constraint heights of 12 and 8 resize the notation box to 20. This
			// branch never adjusts the baseline, whatever adjustBaseline is.
			formatter.resizeNotationBox(box, height1);
	        break;
        case NESTED_INTEGRAL_CONSTRAINT: 
            double maxHeight = 10;

            // Use the sign box of the last nested integral box as the extent.
            LayoutBox extentBox = IntegralTemplate.findLastConsecutiveIntegralBox(constraint1);
            // The extent is child 2 of the first child of the last consecutive integral box, so
            // that box must have at least that shape.
            LayoutBox signBox = extentBox.getChild(0).getChild(2);
            maxHeight = signBox.getHeight();
                    
            formatter.resizeNotationBox(box, maxHeight);

            //set the baseline of this layout box to
            //the baseline of the notation box we're resizing
            if (adjustBaseline) {
                setBaseline(box.getBaseline());
            
            }
            break;
        case NULL_CONSTRAINT:   //No constraints
            formatter.resizeNotationBox(box);
            //set the baseline of this layout box to
            //the baseline of the notation box we're resizing
            if (adjustBaseline) {
                setBaseline(box.getBaseline());
            }
            break;
        default:
	    //TODO:  Should we throw an exception here?  I'm not sure what
	    //good it would do.  I'm assuming we wouldn't catch it
	    }

		// The size is copied only after the formatter has resized the notation box, so this box
		// always matches it exactly.
		setSize(box.getWidth(), box.getHeight());

		// This stops the Layout algorythm to think that
		// if we are already invalid we need to propagate
		box.validate(true);
		validate(true);
	}

	/**
	 * @see LayoutBox#applyLayout()
	 */
	public void applyLayout() {
		// Constraints are laid out before computeSize so it reads their current sizes. Computing
		// first would size this box from stale measurements.
		if (!this.isLayoutValid()) {
			this.setOrigin(0, 0);

			if (constraint1!=null && !constraint1.isLayoutValid()) {
				constraint1.applyLayout();
			}
			if (constraint2!=null && !constraint2.isLayoutValid()) {
				constraint2.applyLayout();
			}

			this.computeSize();
		}
	}

	/**
	 * <p>setSelectionData</p>
	 *
	 * @param selectionData a <code>SelectionData</code> value
	 */
	public void setSelectionData(SelectionData selectionData) {
		super.setSelectionData(selectionData);

		if (this.getChild(0) != null) {
			this.getChild(0).setSelectionData(selectionData);
		}
	}

	/**
	 * sets the baseline fudge factor to the specified value
	 * @param	factor the new value
	 */
	public void setBaselineFudgeFactor(double factor) {
		this.baselineFF = factor;
	}

	/**
	 * This overrides the setBaseline method in LayoutBox to stop propagation
	 * of this baseline to the parent box.
	 */
	public void setBaseline(double baseline) {		
		// The field is written directly, so a baseline taken from the notation box in computeSize
		// stays local to this box.
		this.baseline = baseline;
	}
	
	/**
	 * Returns the notation box managed by this
	 * 
	 */
	public NotationLayoutBox getBox()
	{
		return box;
	}
	
	/**
	 * Returns the formatter set on this box.
	 * 
	 */
	public LayoutFormatter getFormatter()
	{
		return formatter;
	}
	
	/**
	 * Returns the constraining box of this box.
	 * 
	 */
	public LayoutBox getConstraint1()
	{
		return constraint1;
	}
	
	/**
	 * Returns the type of the notation box managed by this.
	 */
	public int getType()
	{
		return box.getType();
	}
	
	/**
	 * Sets the baseline of the notation box managed by this.
	 */
	public void setBoxBaseline(double baseline)
	{
		box.setBaseline(baseline);
	}
	
    /**
     * This method returns the resize flag of a contained BracketLayoutBox.
     * If the contained box is not a BracketLayoutBox, this method returns false.
     * @return  <code>true</code> if the bracket can be resized vertically.
     */
    public boolean getResize() {
        boolean resize = false;
        // Any other notation box reports false.
        if(box instanceof BracketLayoutBox){
            resize = ((BracketLayoutBox)box).getResize();
        }
        return resize;
    }
    
    /**
     * This method sets the resize flag of a contained BracketLayoutBox.
     * If the contained box is not a BracketLayoutBox, this method does nothing.
     * @param resize  <code>true</code> if the bracket can be resized vertically,
     *          <code>false</code> otherwise.
     */
    public void setResize(boolean resize) {
        if(box instanceof BracketLayoutBox){
            ((BracketLayoutBox)box).setResize(resize);
        }
    }
}
