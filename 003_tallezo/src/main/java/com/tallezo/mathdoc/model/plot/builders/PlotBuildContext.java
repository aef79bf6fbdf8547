package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the build context of the current plot build process.
 *
 */

public abstract class PlotBuildContext {


    /**
     * Used as a stack: the last entry is the current model. The constructor pushes one
     * PlotAxisProperties, so currentModel is non-null until that entry is popped.
     */
    protected ArrayList models = null;
    /* Unrecognized options collected during the build. */
    protected ArrayList options = null;

    /* Stores the axes DAGs. */
    protected Dag[] axisDags = new Dag[] {null, null, null};

    /* Stores one DAG for each of the 3 axes. */
    private Dag[] gridlineDags = new Dag[] {null, null, null};
    /* Stores the label DAGs of the 3 axes. */
    private Dag[] labelDags = new Dag[] {null, null, null};
    /**
     * Holds axis label directions per axis, indexed by PlotCoordinate.getIndex(). Unset axes read
     * as an empty string, not null.
     */
    private String[] labelTexts = new String[]{"", "", ""};

    /* The number of plots encountered. */
    private int plotCount = 1;

    /* These DAGs hold secondary information for the model that initially
     * created the context.
     */
    private Dag primaryDag = null;
    private Dag secondaryDag = null;

    private Dag optionDag = null;
    private Dag contextDag = null;

    /**
     * Only indices 0 and 1 exist, and any other index throws. axisValueSet tells a stored 0 apart
     * from the unset default of 0.
     */
    private int[] axisValues = new int[]{0, 0};
    private boolean[] axisValueSet = new boolean[]{false, false};

    private String directive = null;
    private boolean outputDirty = false;
    private boolean skipNested = false;
    private boolean ready = false;
    /**
     * Starts with bit 0 set. GridlinesBuilder ORs one higher bit per axis into this value.
     */
    private int sampleCount = 1;

    private int depth = 0;

    /**
     * Seeds the model stack with a PlotAxisProperties, so builders that cast currentModel to that
     * type work before any model is added.
     */
    protected PlotBuildContext(){
        options = new ArrayList();
        this.addModel(new PlotAxisProperties());
    }
    
    public abstract int getDimension();


    /* Section: models field infrastructure
     * Implements methods relating to the insertion, retrieval, removal of
     * elements in the models field.
     **************************************************************************/

    /**
     * Adds an attributes object to the context.
     *
     * @param ap is the attributes object to be added to the context.
     */
    public void addModel(PlotAttributes ap) {
        // Lazily creates the list in case models was cleared to null. Duplicates are allowed.
        if(models == null) { models = new ArrayList(); }
        models.add(ap);
    }

    /**
     * Returns the most recently added attributes object for a plot build process.
     *
     * @return A reference to the most recently added attributes object for a plotting
     * command build process, or <code>null</code> if there are no attributes.
     */
    public PlotAttributes currentModel(){
        PlotAttributes current = null;

        if((models != null) && models.size() >0){
            current = (PlotAttributes) models.get(models.size()-1);
        }
        return current;
    }


    /**
     * Removes the most recently added models object from the context.
     *
     * @return A reference to the most recently added models object which has
     * been removed, or <code>null</code> if no model could be removed.
     */
    public PlotAxisProperties popModel(){
        // Only a PlotAxisProperties can be popped. Any other PlotAttributes on top fails the cast,
        // and that failure happens after the entry is already removed.
        return (models != null && models.size() > 0)
            ? (PlotAxisProperties) models.remove(models.size()-1)
            : null;
    }


    /* Section: built in options fields get/set
     * Contains get and set methods for the built in options fields of the
     * PlotBuildContext.
     *************************************************************************/

    /**
     * Adds an unrecognized option to the context.
     *
     * @param option The option to be added to the context.
     */
    public void addOption(Object option){
        options.add(option);
    }


    /**
     * Returns a list of all unrecognized options in the context.
     *
     * @return A list of all unrecognized options in the context.
     */
    public List getOptions(){
        // Returns the context's own list, so changes made by callers change the recorded options.
        return options;
    }

    /**
     * Sets the gridline dag for the specified coordinate axis.
     *
     * @param coord The axis coordinate for which to set the gridline dag.
     * @param g The gridline dag to set.
     */
    public void setGridlineDag(PlotCoordinate coord, Dag g){
        // The coordinate index must be 0 to 2, the length of these per-axis arrays.
        gridlineDags[coord.getIndex()] = g;
    }
    /**
     * Returns the gridline dag that was set for the specified coordinate axis.
     *
     * @param coord The axis coordinate whose gridline dag is returned.
     * @return Returns the gridline dag set for the specified coordinate.
     */
    public Dag getGridlineDag(PlotCoordinate coord){
        return gridlineDags[coord.getIndex()];
    }

    /**
     * Sets the label text for the specified coordinate axis.
     *
     * @param coord The axis coordinate for which to set the label text.
     * @param text The label text to set.
     */
    public void setLabelText(PlotCoordinate coord, String text){
        labelTexts[coord.getIndex()] = text;
    }
    /**
     * Returns the label text that was set for the specified coordinate axis.
     *
     * @param coord The axis coordinate whose label text is returned.
     * @return Returns the label text set for the specified coordinate.
     */
    public String getLabelText(PlotCoordinate coord){
        return labelTexts[coord.getIndex()];
    }

    /**
     * Sets the label dag for the specified coordinate axis.
     *
     * @param dag The DAG of the label to set..
     * @param axis The coordinate of the axis whose label we're setting.
     *
     */
    public void setLabelDag(Dag dag, PlotCoordinate axis){
        labelDags[axis.getIndex()] = dag;
    }
    /**
     * Returns the label dag that was set for the specified coordinate axis.
     *
     * @param coord The axis coordinate whose label dag is returned.
     * @return Returns the label dag set for the specified coordinate.
     */
    public Dag getLabelDag(PlotCoordinate coord){
        return labelDags[coord.getIndex()];
    }

    /**
     * Sets the optiondag. This dag is a holder for options for the
     * next build.
     *
     * @param optionDag the DAG representing the optons for some future model.
     */
    public void setOptionDag(Dag optionDag){
        this.optionDag = optionDag;
    }

    /**
     * Returns the options dag. This dag is a holder for options for the
     * next build.
     *
     * @return Returns the DAG representing the options for some future model.
     */
    public Dag getOptionDag(){
        return optionDag;
    }

    /**
     * Sets the contextDag. This dag is a holder for options for the
     * next build.
     *
     * @param contextDag the DAG representing the contextual info for some future model.
     */
    public void setContextDag(Dag contextDag){
        this.contextDag = contextDag;
    }

    /**
     * Returns the context dag. This dag is a holder for options for the
     * next build, such as the font.
     *
     * @return Returns the DAG representing the options for some future model.
     */
    public Dag getContextDag(){
        return contextDag;
    }

    /**
     * Returns the plot count associated with this builder.
     * @return The number of plots counted by this builder so far.
     */
    public int getPlotCount(){
        return plotCount;
    }
    /**
     * Sets the plot count.
     *
     * @param plotc is the new plot count number associated with this builder.
     */
    public void setPlotCount(int plotc){
        plotCount = plotc;
    }

    /**
     * Returns the primary DAG for the current context.
     *
     * @return Returns the primary DAG for the current context.
     */
    public Dag getPrimaryDag() {
        return primaryDag;
    }

    /**
     * Sets the primary DAG for the current context.
     *
     * @param primaryDag The primary DAG for the current context.
     */
    public void setPrimaryDag(Dag primaryDag) {
        this.primaryDag = primaryDag;
    }

    /**
     * Sets the secondaryDag.
     *
     * @param secondaryDag the secondaryDag to be set.
     */
    public void setSecondaryDag(Dag secondaryDag){
        this.secondaryDag = secondaryDag;
    }
    /**
     * Returns the secondaryDag.
     *
     * @return Returns the currently set secondaryDag.
     */
    public Dag getSecondaryDag(){
        return secondaryDag;
    }

    /**
     * Sets the specified index of a Pair (two element int array) as the current axis value for
     * this plot.
     *
     * @param index axis dimension.
     * @param val the new axis value to store.
     */
    public void setAxisValue(int index, int val){
        // index must be 0 or 1. Setting a value marks it as set even when val is 0.
        axisValues[index] = val;
        axisValueSet[index] = true;
    }

    /**
     * Returns the specified axis value from a Pair. The value is 0 if it
     * has not been set.
     *
     * @param index axis dimension.
     * @return the current axis value from the Pair.
     */
    public int getAxisValue(int index){
        // Returns 0 both for an unset index and for a stored 0; isAxisValueSet tells them apart.
        return axisValues[index];
    }

    /**
     *  Performs a check to see if the axis value has been set.
     *
     *  @param index axis dimension.
     *  @return true if the index position of the axis pair contains a value
     *     set by setAxisValue(), false otherwise.
     */

    public boolean isAxisValueSet(int index){
        return axisValueSet[index];
    }

    public int getSampleCount(){
        return sampleCount;
    }

    public void setSampleCount(int sc){
        sampleCount = sc;
    }

    public void setDepth(int value) {
        this.depth = value;
    }

    public int getDepth() {
        return depth;
    }

    /**
     *
     *  Sets a directive that applies to all items in the build.
     *
     *  @param directive to be attached.
     */
    public void setDirective(String directive){
        this.directive = directive;
    }
    /**
     *  Gets the directive that applies to all items in the build.
     *
     *  @return the directive, or null if none has been set.
     */
    public String getDirective(){
        return directive;
    }

    public void setOutputDirty(boolean outputDirty) {
        this.outputDirty = outputDirty;
    }
    public boolean isOutputDirty() {
        return outputDirty;
    }

    public boolean isReady(){
        return ready;
    }

    public void setSkipNested(boolean value){
        this.skipNested = value;
    }
    public boolean isSkipNested(){
        return skipNested;
    }
}
