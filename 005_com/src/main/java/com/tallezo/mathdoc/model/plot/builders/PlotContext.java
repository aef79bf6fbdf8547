/*
 * Carries the state shared by the option parsers while one plot is built: a stack of attribute
 * sets whose top entry is where parsers write their results, a list of warnings they report
 * instead of throwing, and plot-wide settings such as coordinate system, radial shift, numeric
 * formatting, lighting, camera, view transform and canvas size. Callers push an attribute set
 * before the options that apply to it are parsed and pop it afterwards, so getCurrentAttributes
 * hands each parser the most recently pushed set. Subclasses supply getDimension, which the
 * contour parser checks before warning about 2D plots.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public abstract class PlotContext {

    /**
     * Created lazily on the first push; while it is null or empty, popAttributes and
     * getCurrentAttributes return null rather than throwing.
     */
    protected ArrayList<PlotAttributeSet> attributeStack = null;
    /**
     * Created in the constructor, so it is never null and addWarning needs no check.
     */
    protected ArrayList<Object> warnings = null;
    private Dag legendFontDag = null;
    /**
     * Grid lines start with a visibility of 1 until a setter changes it.
     */
    private int gridLineVisibility = 1;
    /**
     * The coordinate system for the top-level plot
     */
    private PlotCoordinateSystem coordinateSystem = PlotCoordinateSystem.cartesianCoordinateSystem;
    protected PlotContext(){
        warnings = new ArrayList<Object>();
    }
    
    /**
     * The end of the list is the top of the stack; a null set may be pushed, and
     * getCurrentAttributes will then return null.
     */
    public void pushAttributes(PlotAttributeSet attrs){
        if ( attributeStack == null ){
            attributeStack = new ArrayList<PlotAttributeSet>();
        }
        attributeStack.add(attrs);
    }
    
    /**
     * An empty or never-created stack yields null, so a pop without a matching push is not
     * detected here.
     */
    public PlotAttributeSet popAttributes(){
        PlotAttributeSet result = null;
        if ( attributeStack != null && attributeStack.size() > 0 ){
            result = attributeStack.remove(attributeStack.size() - 1);
        }
        return result;
    }
    
    /**
     * Peeks at the top without removing it, so repeated calls between pushes return the same set.
     */
    public PlotAttributeSet getCurrentAttributes(){
        PlotAttributeSet result = null;
        if ( attributeStack != null && attributeStack.size() > 0 ){
            result = attributeStack.get(attributeStack.size() - 1);
        }
        return result;
    }
    
    public void addWarning(Object warning){
        warnings.add(warning);
    }
    
    /**
     * Returns the live list rather than a copy, so changes made through it affect the context.
     */
    public List<Object> getWarnings(){
        return warnings;
    }
    
    public void setLegendFontDag(Dag value){
        legendFontDag = value;
    }
    
    
    public Dag getLegendFontDag(){
        return legendFontDag;
    }
    
    abstract public int getDimension();
    
    public int getGridlineVisibility() {
        return this.gridLineVisibility;
    }
    
    public void setGridLineVisibility(int gls) {
        this.gridLineVisibility = gls;
    }
    
    
    
    private String numericFormat = null;
    private boolean engineeringFormat = false;
    private boolean applyInteger = false;
    private boolean applyRational = false;

    /**
     * A null argument keeps the earlier value; Boolean.valueOf is true only for "true" in any
     * case, so ("0.00", null, "TRUE") sets the mask, leaves the engineering flag and sets
     * applyInteger.
     */
    public void setNumericFormatting(String format, String use_eng, String apply_int) {
        if(format != null) {
            numericFormat = format;
        }
        if(use_eng != null) {
            engineeringFormat = Boolean.valueOf(use_eng).booleanValue();
        }
        if(apply_int != null) {
            applyInteger = Boolean.valueOf(apply_int).booleanValue();
        }
    }
    public String getFormatMask() {
        return numericFormat;
    }
    public boolean getUseEngineeringFormat() {
        return engineeringFormat;
    }
    public boolean getApplyToRational() {
        return applyRational;
    }
    public boolean getApplyToInteger() {
        return applyInteger;
    }
    
    /**
     * Gets the coordinate system
     * @return The coordinate system
     */
    public PlotCoordinateSystem getCoordinateSystem(){
        return coordinateSystem;
    }

    /**
     * Sets the coordinate system.
     * @param cs
     */
    public void setCoordinateSystem(PlotCoordinateSystem cs){
        // Rejecting null keeps getCoordinateSystem non-null; the axis mode parser compares it by
        // identity against the shared static instances.
        if(cs == null){
            throw new NullPointerException("Null coordinate system");
        }
        this.coordinateSystem = cs;
    }
    
    /**
     * Zero radial shift from "radialstart" option
     */
    private double zeroRadialShift = 0.0;

    /**
     * Gets the zero radial shift for polar plots.
     * @return The zero radial shift
     */
    public double getZeroRadialShift(){
        // The axis mode parser treats any non-zero value as the radialstart option being in use.
        return zeroRadialShift;
    }
    
    /**
     * Sets the zero radial shift for polar plots.
     * @param zrs
     */
    public void setZeroRadialShift(double zrs){
        zeroRadialShift = zrs;
    }

    
    /**
     * Stays null until setRotation is called.
     */
    private PlotMatrixUtilities.Matrix3 rotation = null;
            
    public void setRotation(PlotMatrixUtilities.Matrix3 rotMatrix) {
        rotation = rotMatrix;
    }
    
    public PlotMatrixUtilities.Matrix3 getRotation() {
        return rotation;
    }
    
    
    /**
     * Boxed so that null means no projection was given; the setter takes a primitive, so once set
     * it cannot be cleared back to null.
     */
    private Double projection = null;
            
    public Double getProjection() {
        return projection;
    }
    public void setProjection(double fov) {
        projection = Double.valueOf(fov);
    }
    
    
    private Color lightColor = null;
    private Color ambientLightColor = null;
    /**
     * Boxed like projection, so null means no light model was given; the light colors are also
     * null until set.
     */
    private Integer lightModel = null;
    private double lightLocationTheta = 0.0;
    private double lightLocationPhi = 0.0;
    private double fieldOfView = 0.0;
    
    public Integer getLightModel() {
        return lightModel;
    }
    public void setLightModel(int model) {
        this.lightModel = Integer.valueOf(model);
    }
    public Color getLightColor() {
        return lightColor;
    }
    public void setLightColor(Color color) {
        this.lightColor = color;
    }
    public Color getAmbientLightColor() {
        return ambientLightColor;
    }
    public void setAmbientLightColor(Color color) {
        this.ambientLightColor = color;
    }
    public double getLightLocationTheta() {
        return lightLocationTheta;
    }
    public void setLightLocationTheta(double angle) {
        this.lightLocationTheta = angle;
    }
    public double getLightLocationPhi() {
        return lightLocationPhi;
    }
    public void setLightLocationPhi(double angle) {
        this.lightLocationPhi = angle;
    }
    
    public double getFieldOfView() {
        return fieldOfView;
    }
    
    public void setFieldOfView(double angle) {
        this.fieldOfView = angle;
    }
    
    
    /**
     * Each array holds one vector per viewpoint, and the three arrays may have different lengths
     * or be null.
     */
    private PlotMatrixUtilities.Vector3[] locationArray = null;
    private PlotMatrixUtilities.Vector3[] lookatArray = null;
    private PlotMatrixUtilities.Vector3[] upvectorArray = null;
    private boolean cameraForward = false;

    
    public PlotMatrixUtilities.Vector3[] getCameraLocations() {
        return locationArray;
    }
    public void setCameraLocations(PlotMatrixUtilities.Vector3[] locVal) {
        this.locationArray = locVal;
    }
    
    public PlotMatrixUtilities.Vector3[] getCameraLookat() {
        return lookatArray;
    }
    public void setCameraLookat(PlotMatrixUtilities.Vector3[] lookat) {
        this.lookatArray = lookat;
    }

    public void setCameraForward(boolean flag) {
        this.cameraForward= flag;
    }
    public boolean getCameraForward() {
        return this.cameraForward;
    }
    
    public PlotMatrixUtilities.Vector3[] getCameraUpvector() {
        return upvectorArray;
    }
    public void setCameraUpvector(PlotMatrixUtilities.Vector3[] upvec) {
        this.upvectorArray = upvec;
    }
    
    private String viewpointName = null;
    private int numberOfViewpointFrames = 0;
    
    /**
     * Sets a standard viewpoint animation
     * @param anim
     */
    public void setStandardViewpointAnimation(String anim)
    {
    	viewpointName = anim;
    }
    
    /**
     * Gets the name of a standard viewpoint animation, if one has been specified
     * @return The name of a standard animation
     */
    public String getStandardViewpointAnimation()
    {
    	return viewpointName;
    }
    
    /**
     * Specifies how many frames are needed if a standard viewpoint animation is used. 
     * @param numFrames The number of frames
     */
    public void setNumberOfViewpointFrames(int numFrames)
    {
    	numberOfViewpointFrames = numFrames;
    }
    
    /**
     * Gets the number of frames
     * @return The number of frames
     */
    public int getNumberOfViewpointFrames()
    {
    	return numberOfViewpointFrames;
    }
    
    /**
     * Counts a null array as 0 and returns the longest; locations of length 3, one lookat and no
     * up vector give 3.
     */
    public int getNumberOfViewpoints() {
        int locLen = (locationArray == null ? 0 : locationArray.length);
        int lookatLen = (lookatArray == null ? 0 : lookatArray.length);
        int upLen = (upvectorArray == null ? 0 : upvectorArray.length);
        return Math.max(locLen,Math.max(lookatLen,upLen));
    }
    
    
    /**
     * Defaults of scale 1.0 and no translation leave the view unchanged until set.
     */
    private double viewScaling = 1.0;
    private double viewXTrans = 0.0;
    private double viewYTrans = 0.0;
    
    public void setViewScaling(double scaling) {
        this.viewScaling = scaling;
    }
    public double getViewScaling() {
        return this.viewScaling;
    }
    public void setViewXTrans(double x) {
        this.viewXTrans = x;
    }
    public double getViewXTrans() {
        return viewXTrans;
    }
    public void setViewYTrans(double y) {
        this.viewYTrans = y;
    }
    public double getViewYTrans() {
        return viewYTrans;
    }
    
    
    
    /**
     * Both sizes read 0 until a setter stores the real canvas size.
     */
    private float canvasWidth  = 0f;
    private float canvasHeight = 0f;
    
    public float getCanvasWidth() {
        return canvasWidth;
    }
    public void setCanvasWidth(float val) {
        canvasWidth = val;
    }
    public float getCanvasHeight() {
        return canvasHeight;
    }
    public void setCanvasHeight(float val) {
        canvasHeight = val;
    }
};
