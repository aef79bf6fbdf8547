/*
 * Defines the attribute keys, integer codes and defaults for numbered elements (tables, figures,
 * plots) that carry captions, plus static helpers that turn stored values into names or ints. The
 * constructor seeds four attributes with their defaults so a new set holds them from the start.
 * getType(WmiAttributeSet) reads TYPE and passes an Integer code to getType(int).
 */
package com.tallezo.mathdoc.model;

public class WmiNumberedElementAttributeSet extends WmiGenericAttributeSet {

    public static final String ID = "id";        
	public static final String VISIBLE = "visible";

	//Attributes shared by table, figure, plot.
    public static final String LABELREFERENCESTART = "L";
	public static final String LABELREFERENCE = "labelreference";
	public static final String DRAWCAPTION = "drawcaption";

	public static final String TITLE = "title";
	public static final String DRAWTITLE = "drawtitle";
	public static final String TYPE = "type";
	public static final String CAPTION_POSITION = "captionposition";
	public static final String CAPTION_ALIGNMENT = "captionalignment";

	// Types
	public static final String TABLE = "table";
	public static final String FIGURE = "figure";
	public static final String PLOT = "plot";

	/**
	 * Alignment and position codes are stored as integers under CAPTION_ALIGNMENT and
	 * CAPTION_POSITION; caption lookups also parse numeric strings into these codes.
	 */
	public static final int ALIGNMENT_LEFT = 0;
	public static final int ALIGNMENT_CENTER = 1;
	public static final int ALIGNMENT_RIGHT = 2;

	public static final int POSITION_ABOVE = 0;
	public static final int POSITION_BELOW = 1;

	public static final int TYPE_TABLE = 0;
	public static final int TYPE_FIGURE = 1;
	public static final int TYPE_PLOT = 2;

	// Default document style info. 
	public static final int DEFAULT_ALIGNMENT = ALIGNMENT_LEFT;
	public static final int DEFAULT_POSITION = POSITION_BELOW;
	public static final int DEFAULT_TYPE = TYPE_TABLE;
	/**
	 * The constructor stores this null as the initial label reference; getLabelKey accepts only
	 * String values, so it yields null until a key is set.
	 */
	public static final String DEFAULT_LABELREFERENCE = null;
	public static final boolean DEFAULT_DRAWCAPTION = false;


    // The managed set of attribute keys for the table/title models.
    // When additional data attributes are added, this will need to be updated.
    protected String[] ATTRIBUTE_KEYS = new String[] { 
		LABELREFERENCE, DRAWCAPTION, TITLE, DRAWTITLE, 
		TYPE, CAPTION_POSITION, CAPTION_ALIGNMENT};

	protected String labelReference = DEFAULT_LABELREFERENCE;
	protected boolean drawCaption = DEFAULT_DRAWCAPTION;
	protected int captionPosition = DEFAULT_POSITION;
	protected int captionAlignment = DEFAULT_ALIGNMENT;

    public WmiNumberedElementAttributeSet() {	
        // Set these so that they will always be present
        addAttribute(LABELREFERENCE, DEFAULT_LABELREFERENCE);
        addAttribute(DRAWCAPTION, DEFAULT_DRAWCAPTION);
        addAttribute(CAPTION_POSITION, DEFAULT_POSITION);
        addAttribute(CAPTION_ALIGNMENT, DEFAULT_ALIGNMENT);
    }

	/**
	 * Returns null when TYPE is missing, is not an Integer, or holds a code outside 0 to 2; an
	 * Integer 1 yields "figure".
	 */
	public static String getType(WmiAttributeSet attributes) {
		Object obj = attributes.getAttribute(TYPE);
		String type = null;

		if (obj instanceof Integer) {
			type = getType(((Integer) obj).intValue());
		}

		return type;
	}
	public static String getType(int type) {
		switch (type) {
			case TYPE_TABLE :
				{
					return TABLE;
				}
			case TYPE_FIGURE :
				{
					return FIGURE;
				}
			case TYPE_PLOT :
				{
					return PLOT;
				}
		}

		return null;
	}

	/**
	 * Only an Integer is unwrapped; null or a numeric string falls back, so getIntValue("2", 0)
	 * returns 0.
	 */
	public static int getIntValue(Object value, int defaultValue) {
		int attValue = defaultValue;
		if(value instanceof Integer){
			attValue = ((Integer) value).intValue();
		}
		return attValue;
	}

}
