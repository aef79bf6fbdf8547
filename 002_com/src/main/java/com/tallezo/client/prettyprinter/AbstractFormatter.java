package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagRenderContext;

import java.util.HashMap;

/**
 * AbstractFormatter encapsulates common state and behaviour for all DAG
 * formatters.
 */
public abstract class AbstractFormatter implements LayoutFormatter
{
    // Procedure nesting count, used for recording if we are in the
    // context of a procedure
    private int procedureCount = 0;

    // Whether we are inside an operator proc
    private boolean isOperatorProc = false;

    // A count for when we're inside various superscript scripts
    private int superscriptCount = 0;

    // Local state used for short-term context properties.
    private boolean funcName = false;

    // Which range of decimals we're storing.
    protected int displayPrecision = -2;


    /**
     * The queue belongs to this formatter instance. Jobs are keyed by the identifier passed to
     * addPostLayoutJob.
     */
    protected PostLayoutJobQueue postLayoutQueue = new PostLayoutJobQueue();

    /**
     * Properties map
     */
    protected HashMap properties = new HashMap();

    /**
     * Specific context for a render operation
     */
    protected DagRenderContext renderContext = null;

    /**
     * Default render context to use
     */
    protected static DagRenderContext defaultRenderContext = null;

    /**
     * Render context last updated on the Creators by an AbstractFormatter
     */
    protected static DagRenderContext activeRenderContext = null;

    /**
     * A list of creator factory services to update with the currently active context
     */
    private static int[] contextFactories = new int[]{2, 6, 42, 4, 8, 34, 16};

    /**
     * Invalidate the active dag render context so that it will be properly propagated
     * across the array of Creator factories next time an AbstractFormatter uses it.
     */
    public static void invalidateContext() {
        // Clearing this forces the next updateContext to push the context to every factory, even
        // if it is the same object.
        activeRenderContext = null;
    }

    /**
     * Set the default context to use for string/symbol representations
     */
    public static void setDefaultContext(DagRenderContext drc) {
        // This only stores the default. A formatter that already adopted an earlier default in
        // updateContext keeps that one until setContext(null).
        defaultRenderContext = drc;
    }

    /**
     * Set a context for a specific render operation (which may be different than
     * the default context)
     */
    public void setContext(DagRenderContext drc) {
        this.renderContext = drc;
    }

    /**
     * Get the active context
     * @return the active context.  If a context has not been set specifically,
     * the default context will be used.  The default context can be null.
     */
    public DagRenderContext getContext() {
        // Falls back to the static default without storing it.
        return (this.renderContext != null) ? this.renderContext :  defaultRenderContext;
    }

    /**
     * This method queries the active context, and if it is different from the last
     * context used, updates all Creators text-info services with the new context.
     */
    public boolean updateContext() {
        // Returns true when the default was just adopted, even if that default is null. It also
        // returns true when the context was pushed to the factories.
        boolean dirtyContext = false;

        if(this.renderContext == null) {
            this.renderContext = defaultRenderContext;
            dirtyContext = true;
        }

        // This is a reference comparison against a static shared by all formatters. Two formatters
        // with different contexts each trigger a full push whenever they alternate.
        if((this.renderContext != null) &&  this.renderContext != activeRenderContext) {
            activeRenderContext = this.renderContext;
            for(int i=0; i< contextFactories.length; ++i) {
                DagBuilder.updateContext(contextFactories[i], this.renderContext);
            }
            dirtyContext = true;
        }

        return dirtyContext;
    }

    /**
     * Get the value to use when computing layout-bearing values. For regular
     * (screen) formatters, all bearing values are multiplied by 1.0, giving
     * back the value unchanged.
     *
     * @return the bearing multiplier
     */
    public double getBearingMultiplier() {
        // Always 1.0 here, so bearings pass through unchanged.
        return 1.0;
   }

    // Increment the procedure count
    public void incProcCount() {
        // Increments and decrements must be balanced. isInProc only tests > 0, so one extra
        // decrement hides the next increment. Example: inc, dec, dec, inc leaves 0.
        this.procedureCount++;
    }

    // decrement the procedure count
    public void decProcCount() {
        this.procedureCount--;
    }

    // is it greater than 0
    public boolean isInProc() {
        return this.procedureCount > 0;
    }

    // get the parent depth
    public int getProcCount() {
        return this.procedureCount;
    }

    /**
     * increment a count when we are in one or more levels of superscript
     */
    public void incSuperscriptCount() {
        // Must be balanced with decSuperscriptCount, for the same reason as the procedure count.
        this.superscriptCount++;
    }

    /**
     * decrement a count when we leave a level of superscript
     */
    public void decSuperscriptCount() {
        this.superscriptCount--;
    }

    /**
     * are we in one or more levels of superscript?
     *
     * @return true if so
     *         false if not
     */
    public boolean isInSuperscript() {
        return this.superscriptCount > 0;
    }

    /**
     * Are we in an operator proc?
     */
    public boolean isInOperatorProc() {
        return this.isOperatorProc;
    }

    /**
     * Sets whether we are in an operator proc.
     */
    public void setInOperatorProc(boolean isInOperatorProc) {
        this.isOperatorProc = isInOperatorProc;
    }

    /**
     * Change the display precision.
     * Select which decimals are to kept.
     *
     * @param value the number of digits after the decimal place to be kept
     */
    public void setDisplayPrecision(int value) {
        this.displayPrecision = value;
    }

    /**
     * Get the current display precision (value)
     *
     * @return the current value.
     */
    public int getDisplayPrecision(){
        return this.displayPrecision;
    }

    /**
     * Support getting at the property maps.
     * These can be set to any value
     * @param key the map's key
     * @return the object (null for none)
     */
    public Object getProperty(String key) {
        return this.properties.get(key);
    }

    /**
     * Support setting the property maps.
     * These can be set to any value
     * @param key the map's key
     * @param obj the object to set it to
     * @return whatever was set previously
     */
    public Object setProperty(String key, Object obj) {
        // Backed by HashMap, so a null return means either no previous value or a stored null.
        return this.properties.put(key, obj);
    }

    /**
     * Create a notational layout box and return it, based on
     * what we get to determine the table the glyph info is in
     * @param option the glyph type
     * @return the notation box
     */
    public NotationLayoutBox createNotationBox(int option) {
        return new NotationLayoutBox(option);
    }

    /**
     * Checks if we're formatting a function name
     *
     * @return true when formatting a function name, false when formatting anything else
     */
    public boolean isFunctionName() {
        return this.funcName;
    }

    /**
     * Sets if we're formatting a function name
     *
     * <p>It is always best to set this value back to false once you're done formatting a function name.</p>
     *
     * @param b true for yes, false for no
     */
    public void setIsFunctionName(boolean b) {
        this.funcName = b;
    }

    /**
     * Format the given expression into a laid-out box.
     */
    public LayoutBox format(Dag expression, String key, double width) {
        LayoutBox box = null;

        setBreakWidth(width);

        // A type-29 Dag of length one is replaced by its only child before normalizing. The
        // expression must be non-null.
        if ( (expression.getType() == 29) && (expression.getLength() == 1) ) {
            expression = expression.getChild(0);
        }

        // Early normalization of the expression.
        Dag dag = DagBuilder.normalize(expression);

        // If normalization gives null, the unnormalized expression is used instead.
        if (dag == null){
            dag = expression;
        }

         // Create the layout boxes
        box = DagBuilder.createNewLayoutBox(this, dag);

        // Apply the layout that was created, in case that's necessary
        box.applyLayout();

        return box;
    }

    public void addPostLayoutJob(Object id, PostLayoutJob job){
        this.postLayoutQueue.addJob(id, job);
    }

    public boolean containsJobForIdentifier(Object id){
        return this.postLayoutQueue.containsJobForIdentifier(id);
    }

    public PostLayoutJobQueue getPostLayoutJobQueue(){
        return this.postLayoutQueue;
    }

    public abstract void setBreakWidth(double width);

    public abstract double getBreakWidth();

    // break width less the column separator
    public double getSafeBreakWidth() {
        // Break width minus getColumnSeparator().
        return getBreakWidth() - getColumnSeparator();
    }


    /**
     * Class representing the checks and behaviours needed to typeset assumption labels.
     */

    public static class AssumptionLabelJob implements PostLayoutJob{

        private LayoutBox labelBox;

        public AssumptionLabelJob(LayoutFormatter formatter, String label){
            // Strips only one trailing "~": "x~" becomes "x" and "x~~" becomes "x~". The label
            // must be non-null.
            if (label.endsWith("~")) {
                labelBox = NotationLayoutBox.createCustomBox(formatter, label.substring(0, label.length() - 1));
            } else {
                labelBox = NotationLayoutBox.createCustomBox(formatter, label);
            }
        }

        public LayoutBox getVariable(){
            return this.labelBox;
        }
    }


    public static class SubexpressionLabelJob implements PostLayoutJob{

        private LayoutBox legendItem;
        private SubexpressionLabelLayoutBox subexpressionBox;

        public SubexpressionLabelJob(LayoutFormatter formatter, SubexpressionLabelLayoutBox box){
            this.subexpressionBox = box;
            // The box is stored before the legend is built from it.
            this.buildLegendItem(formatter, box);
        }

        public SubexpressionLabelLayoutBox getSubexpressionBox(){
            return this.subexpressionBox;
        }

        public LayoutBox getLegendItem(){
            return this.legendItem;
        }

        private void buildLegendItem(LayoutFormatter formatter, SubexpressionLabelLayoutBox box){
            this.legendItem = new DefaultLayoutBox();
            // Add the label
            this.legendItem.addChild(NotationLayoutBox.createCustomBox(formatter, box.getLabel()));
            // And the separating notation
            this.legendItem.addChild(NotationLayoutBox.createNotationBox(formatter, 17));

            // And the label target
            this.legendItem.addChild(box.getLabelTarget());

            // Now, lay them all out.
            LayoutAnchor.anchorLeftToRight(this.legendItem, 0, 2);       //  label, notation, labelTarget, left to right

            // Applied after the three children are anchored, so the legend item is laid out when
            // the constructor returns.
            this.legendItem.applyLayout();
        }

    }



}
