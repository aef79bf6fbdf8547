package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;

/** Formatter is responsible for rendering the appropriate LABox
  * for a DagTerminal. It also provides functionality which combines these
  * LABoxes.
  *
  */
public interface LayoutFormatter {
    /** This specifies that the display precision is taken from the
      * preferences. For explicitly setting the precision
      * independent of the preferences use setDisplayPrecision(int).
      */
	public static final int DISPLAY_PRECISION_FROM_PROPERTIES = -2;
	
    /** Convert the given Dag to a LABox.
      *
      * @param dag the given Dag
      * @param termId the id for the box being created for the terminal
      * @param breakWidth the width at which to break the line.
      *
      * @return the LABox rendering the Dag
      */
    public LayoutBox format(Dag dag, String termId, double breakWidth);
    
    /**
     * Whether or not the font should be the symbol font
     *
     * @return
     */
    public boolean useSymbolFont();
    
    /**
     * Whether or not the font should be the root symbol
     *
     * @return
     */
    public boolean useRootSymbol();
    
    /**
     * Whether or not we're inside a Procedure Dag
     * @return
     */
    public boolean isInProc();
    
    /**
     * Increment the reference count of the procedure
     *
     * */
    public void incProcCount();
    
    /**
     * Returns the multiplier applied to side bearings.
     */
    public double getBearingMultiplier();
    
    /**
     * Decrement the reference count of the procedure
     *
     * */
    public void decProcCount();
    
    /**
     * @return the number of procedures that the layout process
     *      has traversed.
     */
    public int getProcCount();
    
    /**
     * Specifies whether or not the layout process has traversed
     *  an operator Proc.  These need to be handled separately.
     *
     * @return true if the operator is in a proc
     */
    public boolean isInOperatorProc();
    
    /**
     * Update the inOperatorProc flag.
     * 
     * @param inOperatorProc true if the traversal of the dag is currently at an operator proc
     */
    public void setInOperatorProc(boolean inOperatorProc);
    
    /**
     * Increments the level of superscript recursion (utility for setting the correct default font size for superscripts)
     */
    public void incSuperscriptCount();
    
    /**
     * Decrements the level of superscript recursion (utility for setting the correct default font size for superscripts)
     */
    public void decSuperscriptCount();
    
    /**
     * Returns whether the layout is currently inside a superscript.
     *
     * @return true if inside a superscript
     */
    public boolean isInSuperscript();
    
    /**
     * Indicates whether the current traversal targets text that represents a function
     * name.
     * 
     * @return true if the current text represents a function name, false otherwise.
     */
    public boolean isFunctionName();
    
    /**
     * Updates the isFunctionName flag that indicates whether the current traversal
     * targets text that represents a function name.
     * 
     * @param isFunctionName true if the current text represents a function name, false otherwise.
     */
    public void setIsFunctionName(boolean isFunctionName);
    
    /**
     * Informs the caller whether the passed-in dag
     * should be laid out inline.
     * 
     * @param dag
     * @return
     */
    public boolean useInLine(Dag dag);
    
    /**
     * Returns the height, in pixels,
     * of the vertical gap to use between rows
     * of a matrix/vector
     * @return
     */
    public int getRowSeparator();
    
    /**
     * Returns the width, in pixels,
     * of the horizontal gap to use between columns
     * of a matrix/vector
     * @return
     */
    public int getColumnSeparator();
    
    /**
     * Create the correct notation box for an attribute
     * with the specified id, state, and value.
     * 
     * @return a notation box suitable for display of the attribute, or null
     * if there is no appropriate notation box.
     */
    public NotationLayoutBox createNotationBox(int id, String state, int value);
    
    /**
     * Create the correct notation box for an attribute
     * with the specified id.
     * 
     * @return a notation box suitable for display of the attribute, or null
     * if there is no appropriate notation box.
     */
    public NotationLayoutBox createNotationBox(int id);
    
    /**
     * Resize a notation box dynamically, without creating a new
     * box, or recomputing the layout.
     * 
     * @param notationBox
     */
    public void resizeNotationBox(NotationLayoutBox notationBox);
    
    /**
     * Resize a notation box dynamically, without creating a new
     * box, or recomputing the layout.
     * 
     * Only use this method when the height of the
     * notation box is already known.
     * 
     * @param notationBox
     * @param height
     */
    public void resizeNotationBox(NotationLayoutBox notationBox, double height);
    
    /**
     * Resize a notation box dynamically, without creating a new
     * box, or recomputing the layout.
     * 
     * Only use this method when the height and 
     * width of the notation box are already known.
     * 
     * @param notationBox
     * @param height
     * @param width
     */
    public void resizeNotationBox(NotationLayoutBox notationBox, double height, double width);
    
    /**
     * Use this method to specify the display precision of the layout.
     * 
     * If you want to use the preferences value, use the constant DISPLAY_PRECISION_FROM_PROPERTIES
     *
     * @see LayoutFormatter#DISPLAY_PRECISION_FROM_PROPERTIES
     * @param precision the display precision
     */
    public void setDisplayPrecision(int precision);
    
    /**
     * Adds a post-layout job to the diagram.
     * 
     * @param jobIdentifier identifier for the given job type
     * @param postLayoutJob the job to perform after the layout is computed
     */
    public void addPostLayoutJob(Object jobIdentifier, PostLayoutJob postLayoutJob);
    
    /**
     * Queries whether or not this layout process contains a particular job.
     * 
     * @param jobIdentifier identifier for the given job type
     * 
     * @return true if the job identifier specified matches at least one job
     */
    public boolean containsJobForIdentifier(Object jobIdentifier);
    
    /**
     * Gets the post-layout queue for the diagram.
     * 
     * @return the queue of post-layout jobs.
     */
    public PostLayoutJobQueue getPostLayoutJobQueue();
    
    /**
     * Returns the height of the font based on the type specified
     * 
     * @param fontType the font type specified
     * @return the font height
     */
    public double getFontHeight(int fontType);

    /**
     * Returns the width of the font based on the type specified
     * 
     * @param fontType the font type specified
     * @return the font width
     */
    public double getFontWidth(int fontType);

    /**
     * Sets the break width
     * @param width
     */
    public void setBreakWidth(double width);
    
    /**
     * Gets the set-break-width
     * @return
     */
    public double getBreakWidth();
    
    /**
     * Gets the set-break-width, buffered
     * so that boxes don't actually need to
     * fill all of the screen space.
     * @return
     */
    public double getSafeBreakWidth();
    
    /**
     * Gets the rendering context.
     * @return
     */
    public DagRenderContext getContext();
    
    /**
     * Sets the rendering context.
     * @param context
     */
    public void setContext(DagRenderContext context);
}
