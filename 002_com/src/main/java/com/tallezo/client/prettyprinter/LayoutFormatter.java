package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;

/**
 * The <code>LayoutFormatter</code> interface represents a renderer.
 */
public interface LayoutFormatter {
    /**
     * Specifying a precision of <tt>DISPLAY_PRECISION_FROM_PROPERTIES</tt> will cause the formatter to
     * take the display precision from the properties.
     */
    public final int DISPLAY_PRECISION_FROM_PROPERTIES = -2;

    /**
     * The formatter pretty prints a given dag into a specifc expression
     * returning a LayoutBox. The layout box can be displayed using the format
     * method.
     *
     * @return the layout box represeting the formatted dag
     */
    public LayoutBox format(Dag dag, String renderOptions, double breakWidth);

    /**
     * Render the layout information.
     */
    public String display(LayoutBox box);

    /**
     * Check to determine if symbols should be used instead of superscripted
     * numbers and letters.
     */
    public boolean useSymbolFont();

    /**
     * Return true whether or not to use the Root symbol (which is generally a
     * larger symbol).
     */
    public boolean useRootSymbol();

    /**
     * Check whether the formatter is in a procedure call
     */
    public boolean isInProc();

    /**
     * Increases the count representing the number of procedure calls
     */
    public void incProcCount();

    /**
     * Determines the bearing multiplier based on the processing count
     *
     * @return the bearing multiplier
     */
    public double getBearingMultiplier();

    /**
     * Decreases the count representing the number of procedure calls
     */
    public void decProcCount();

    /**
     * Return the number of procedure calls currently being processed.
     */
    public int getProcCount();

    /**
     * Check whether the formatter is in a procedure call of an operator
     */
    public boolean isInOperatorProc();

    /**
     * Update the in operator procedure flag.
     */
    public void setInOperatorProc(boolean inOperator);

    /**
     * Increases the count representing the number of superscript calls
     */
    public void incSuperscriptCount();

    /**
     * Decreases the count representing the number of superscript calls
     */
    public void decSuperscriptCount();

    /**
     * Check to see whether or not the formatter is in the midst of processing a
     * superscript
     */
    public boolean isInSuperscript();

    /**
     * Determine if the formatter is viewing a function name
     */
    public boolean isFunctionName();

    /**
     * Update the function name flag.
     */
    public void setIsFunctionName(boolean functionName);

    /**
     * Check to determine if the given identifier can be displayed in-line.
     */
    public boolean useInLine(Dag identifier);

    /**
     * Retrieve the current spacing to be used for a row.
     */
    public int getRowSeparator();

    /**
     * Retrieve the current spacing to be used for a column.
     */
    public int getColumnSeparator();

    /**
     * Create a new notation box of the given style using the current formatter.
     */
    public NotationLayoutBox createNotationBox(int fontID, String data, int style);

    /**
     * Create a new notation box of the given style using the current formatter.
     *
     * @param style the style.
     */
    public NotationLayoutBox createNotationBox(int style);

    /**
     * Resize a notation box using the formatter's internal metrics.
     */
    public void resizeNotationBox(NotationLayoutBox layoutBox);

    /**
     * Resize a notation box using the internal metrics.
     */
    public void resizeNotationBox(NotationLayoutBox layoutBox, double depth);

    /**
     * Resize a notation box using the internal metrics.
     */
    public void resizeNotationBox(NotationLayoutBox layoutBox, double width, double depth);

    /**
     * Sets the General(10) display precision.
     *
     * @param precision the number of significant digits to show when displaying decimals
     */
    public void setDisplayPrecision(int precision);

    /**
     * Retrieves the General(10) display precision.
     *
     * @return the number of significant digits to show when displaying decimals.
     */
    public int getDisplayPrecision();

    /**
     * Enqueue a job for the layout engine to perform once the layout has been applied.
     * @param id an object identifying the job to perform.
     * @param job the job to perform.
     */
    public void addPostLayoutJob(Object id, PostLayoutJob job);

    /**
     * Check if the formatter already has a job in the layout queue.
     * @param id the id to check.
     * @return true if there is a job associated with the supplied id, false
     * otherwise.
     */
    public boolean containsJobForIdentifier(Object id);

    /**
     * Retrieves the queue of post-layout operations.
     * @return the queue containing operations to complete after layout has occurred.
     */
    public PostLayoutJobQueue getPostLayoutJobQueue();

    /**
     * Can be appropriately overriden for a better defined height
     */
    public double getFontHeight(int f);

    /**
     * Can be appropriately overriden for a better defined width
     */
    public double getFontWidth(int f);

    /**
     * Sets the width at which to break the expression into multiple
     * rows
     *
     * @param width the width to break the expression
     */
    public void setBreakWidth(double width);

    /**
     * @return the width to break the expression at
     */
    public double getBreakWidth();

    /**
     * @return the safe width to break the expression at
     */
    public double getSafeBreakWidth();

    /**
     * Returns the context object for the formatter.
     *
     * @return returns the DagRenderContext to associate with the formatter.
     */
    public DagRenderContext getContext();

    /**
     * Updates the context for the formatter.
     *
     * @param context the DagRenderContext to associate with the formatter.
     */
    public void setContext(DagRenderContext context);
}
