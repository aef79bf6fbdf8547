/*
 * Fixed catalogue of attribute keys for plot settings, built in the type-safe enum style: the
 * private constructor leaves the constants below as the only instances. Since neither equals nor
 * hashCode is overridden, two keys match only when they are the same object, which makes each
 * constant usable as a map key or in == tests. The string handed to the constructor is stored per
 * key but plays no part in deciding equality, and no toString is defined, so printing a key gives
 * the default object text rather than that string.
 */
package com.tallezo.plot;

public class
AttributeKeyEnum
{
	//-----------------------------------------------------
	private	String value;


	//-----------------------------------------------------
	private
	AttributeKeyEnum(String value)
	{
		// No check for duplicate strings is made; a second key built with an existing string would
		// still be a distinct key, because identity alone decides a match.
		this.value = value;
	}


	///////////////////////////////////////////////////////
	//Attribute keys
	//-----------------------------------------------------
	//plot view:
	///////////////////////////////////////////////////////
	public static final AttributeKeyEnum axesLabels = new AttributeKeyEnum("AXES_LABELS");
	public static final AttributeKeyEnum axesRange = new AttributeKeyEnum("AXES_RANGE");
	public static final AttributeKeyEnum axesStyle = new AttributeKeyEnum("AXES_STYLE");
	public static final AttributeKeyEnum axesTicks = new AttributeKeyEnum("AXES_TICKS");
	public static final AttributeKeyEnum canvasView = new AttributeKeyEnum("CANVAS_VIEW");
	/**
	 * color and colorMap are two separate keys; the values of ColorMapEnum are a different type
	 * from these keys.
	 */
	public static final AttributeKeyEnum color = new AttributeKeyEnum("COLOR");
	public static final AttributeKeyEnum colorMap = new AttributeKeyEnum("COLOR_MAP");
	public static final AttributeKeyEnum contours = new AttributeKeyEnum("CONTOURS");
	public static final AttributeKeyEnum dataRange = new AttributeKeyEnum("DATA_RANGE");
	public static final AttributeKeyEnum deleted = new AttributeKeyEnum("DELETED");
	public static final AttributeKeyEnum font = new AttributeKeyEnum("FONT");
	public static final AttributeKeyEnum gridData = new AttributeKeyEnum("GRID_DATA");
	public static final AttributeKeyEnum gridStyle = new AttributeKeyEnum("GRID_STYLE");
	public static final AttributeKeyEnum horizontalAlignment = new AttributeKeyEnum("HORIZONTAL_ALIGNMENT");
	public static final AttributeKeyEnum isoData = new AttributeKeyEnum("ISO_DATA");
	public static final AttributeKeyEnum legendEntry = new AttributeKeyEnum("LEGEND_ENTRY");
	public static final AttributeKeyEnum legendVisible = new AttributeKeyEnum("LEGEND_VISIBLE");
	public static final AttributeKeyEnum lightModel = new AttributeKeyEnum("LIGHT_MODEL");
	/**
	 * lightModel and lights are separate keys, so a value stored under one is never found under
	 * the other.
	 */
	public static final AttributeKeyEnum lights = new AttributeKeyEnum("LIGHTS");
	public static final AttributeKeyEnum lineStyle = new AttributeKeyEnum("LINE_STYLE");
	public static final AttributeKeyEnum meshData = new AttributeKeyEnum("MESH_DATA");
	public static final AttributeKeyEnum orientation = new AttributeKeyEnum("ORIENTATION");
	public static final AttributeKeyEnum plotStyle = new AttributeKeyEnum("PLOT_STYLE");
	public static final AttributeKeyEnum point = new AttributeKeyEnum("POINT");
	/**
	 * point and points are two distinct keys; using the wrong one stores and reads under a
	 * different object.
	 */
	public static final AttributeKeyEnum points = new AttributeKeyEnum("POINTS");
	/**
	 * This pointProbe is an attribute key; OVInteractorEnum has its own pointProbe constant of a
	 * different type, and the two never compare equal.
	 */
	public static final AttributeKeyEnum pointProbe = new AttributeKeyEnum("POINT_PROBE");
	public static final AttributeKeyEnum projection = new AttributeKeyEnum("PROJECTION");
	public static final AttributeKeyEnum scaling = new AttributeKeyEnum("SCALING");
	public static final AttributeKeyEnum selected = new AttributeKeyEnum("SELECTED");
	/**
	 * The string for glossiness begins with an underscore, unlike the keys around it; lookups
	 * depend on the key object, not this text.
	 */
	public static final AttributeKeyEnum glossiness = new AttributeKeyEnum("_GLOSSINESS");
	public static final AttributeKeyEnum symbolGlyph = new AttributeKeyEnum("SYMBOL_GLYPH");
	public static final AttributeKeyEnum symbolSize = new AttributeKeyEnum("SYMBOL_SIZE");
	public static final AttributeKeyEnum text = new AttributeKeyEnum("TEXT");
	public static final AttributeKeyEnum thickness = new AttributeKeyEnum("THICKNESS");
	public static final AttributeKeyEnum title = new AttributeKeyEnum("TITLE");
	public static final AttributeKeyEnum transparency = new AttributeKeyEnum("TRANSPARENCY");
	public static final AttributeKeyEnum verticalAlignment = new AttributeKeyEnum("VERTICAL_ALIGNMENT");
    /**
     * The five transformAction keys differ only in their string suffix; each is still its own
     * object, so each action setting is kept separately.
     */
    public static final AttributeKeyEnum transformActionDefault = new AttributeKeyEnum("TRANSFORM_ACTION_DEFAULT");
    public static final AttributeKeyEnum transformActionProbe = new AttributeKeyEnum("TRANSFORM_ACTION_PROBE");
    public static final AttributeKeyEnum transformActionRotate = new AttributeKeyEnum("TRANSFORM_ACTION_ROTATE");
    public static final AttributeKeyEnum transformActionScale = new AttributeKeyEnum("TRANSFORM_ACTION_SCALE");
    public static final AttributeKeyEnum transformActionTranslate = new AttributeKeyEnum("TRANSFORM_ACTION_TRANSLATE");
    public static final AttributeKeyEnum highlight = new AttributeKeyEnum("HIGHLIGHT");




	///////////////////////////////////////////////////////
	//does not have key:
	///////////////////////////////////////////////////////
    public static final AttributeKeyEnum direction = new AttributeKeyEnum("DIR");
    /**
     * direction and locate sit under the does-not-have-key heading but are built the same way as
     * every other key here; direction's string is DIR, shorter than its field name.
     */
    public static final AttributeKeyEnum locate = new AttributeKeyEnum("LOCATE");
    
    
    
    
    
    /**
     * Attribute for the axis mode of axes
     */
    public static final AttributeKeyEnum axisMode = new AttributeKeyEnum("AXIS_MODE");

    /**
     * Attribute for the label of axes
     */
    public static final AttributeKeyEnum label = new AttributeKeyEnum("LABEL");

    /**
     * Attribute for the gridlines of axes
     */
    public static final AttributeKeyEnum axisGrid = new AttributeKeyEnum("AXIS_GRID");

	
}
