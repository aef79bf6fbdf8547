/*
 * Holds the caption settings of a captioned model (a label reference, whether to draw the caption,
 * a position and an alignment) as plain fields with getters and setters. Each setting also has a
 * shared static key that reaches the field through the generic attribute-key interface. Each key
 * casts the set it is given to WmiCaptionAttributeSet and calls the matching accessor.
 */
package com.tallezo.mathdoc.model;

/**
 * Contains attributes and methods that are specific to captioned models.
 */
public abstract class WmiCaptionAttributeSet extends WmiAbstractArrayAttributeSet
{
    /**
     * The keys keep no per-set state, so one instance of each serves every WmiCaptionAttributeSet.
     */
    public static final WmiAttributeKey LABEL_REFERENCE = new LabelReferenceKey();
    public static final WmiAttributeKey DRAW_CAPTION = new DrawCaptionKey();
    public static final WmiAttributeKey CAPTION_POSITION = new CaptionPositionKey();
    public static final WmiAttributeKey CAPTION_ALIGNMENT = new CaptionAlignmentKey();

    /**
     * The initial values match the defaults passed to each key's constructor, so a new set reports
     * the key defaults: DEFAULT_LABELREFERENCE, false, 1 and 0.
     */
    private String labelReference = WmiNumberedElementAttributeSet.DEFAULT_LABELREFERENCE;
    private boolean drawCaption = false;
    private int captionPosition = 1;
    private int captionAlignment = 0;

    public String getLabelReference()
    {
        return labelReference;
    }

    /**
     * Stores the value as given, null included.
     */
    public void setLabelReference( String labelReference )
    {
        this.labelReference = labelReference;
    }

    public boolean getDrawCaption()
    {
        return drawCaption;
    }

    public void setDrawCaption( boolean drawCaption )
    {
        this.drawCaption = drawCaption;
    }

    public int getCaptionPosition()
    {
        return captionPosition;
    }

    /**
     * Any int is stored as given; no range is enforced here.
     */
    public void setCaptionPosition( int captionPosition )
    {
        this.captionPosition = captionPosition;
    }

    public int getCaptionAlignment()
    {
        return captionAlignment;
    }

    public void setCaptionAlignment( int captionAlignment )
    {
        this.captionAlignment = captionAlignment;
    }
    

	
    
    /**
     * <code>WmiCaptionAttributeSet.LabelReferenceKey</code> is the <code>String labelReference</code> attribute key of 
     * <code>WmiCaptionAttributeSet</code>.
     * 
     * @see WmiStringAttributeKey
     */
	public static class LabelReferenceKey extends WmiStringAttributeKey
    {
        /**
         * The constructor is protected, so code outside the package and subclasses uses the
         * LABEL_REFERENCE instance.
         */
        protected LabelReferenceKey()
        {
            super("labelreference", WmiNumberedElementAttributeSet.DEFAULT_LABELREFERENCE);
        }

           /**
            * The cast requires attrs to be a WmiCaptionAttributeSet; any other set throws
            * ClassCastException.
            */
           public String getStringValue(WmiAttributeSet attrs)
        {
            return ((WmiCaptionAttributeSet) attrs).getLabelReference();
        }

            public void setStringValue(WmiAttributeSet attrs, String value)
        {
            ((WmiCaptionAttributeSet) attrs).setLabelReference(value);
        }
    }
     

	/**
     * <code>WmiCaptionAttributeSet.DrawCaptionKey</code> is the <code>boolean drawCaption</code> attribute key of 
     * <code>WmiCaptionAttributeSet</code>.
     * 
     * @see WmiBooleanAttributeKey
     */
	public static class DrawCaptionKey extends WmiBooleanAttributeKey
    {
        protected DrawCaptionKey()
        {
            super("drawcaption", false);
        }

        public boolean getBooleanValue(WmiAttributeSet attrs)
        {
            return ((WmiCaptionAttributeSet) attrs).getDrawCaption();
        }
        
        /**
         * The inherited conversions of WmiBooleanAttributeKey all end here: setIntValue(attrs, 2)
         * stores true, setStringValue(attrs, "TRUE") stores true, and a null string stores the
         * default false.
         */
        public void setBooleanValue(WmiAttributeSet attrs, boolean drawCaption)
        {
            ((WmiCaptionAttributeSet) attrs).setDrawCaption(drawCaption);
        }
    }
	
	
	/**
     * <code>WmiCaptionAttributeSet.CaptionPositionKey</code> is the <code>int captionPosition</code> attribute key of 
     * <code>WmiCaptionAttributeSet</code>.
     * 
     * @see WmiIntAttributeKey
     */
	public static class CaptionPositionKey extends WmiIntAttributeKey
    {
        protected CaptionPositionKey()
        {
            super("captionposition", 1);
        }

        /**
         * Uses the same cast rule as the label key, so attrs must be a WmiCaptionAttributeSet.
         */
        public int getIntValue(WmiAttributeSet attrs)
        {
            return ((WmiCaptionAttributeSet) attrs).getCaptionPosition();
        }
        
        public void setIntValue(WmiAttributeSet attrs, int captionPosition)
        {
            ((WmiCaptionAttributeSet) attrs).setCaptionPosition(captionPosition);
        }
    }
	

	/**
     * <code>WmiCaptionAttributeSet.CaptionAlignmentKey</code> is the <code>int captionAlignment</code> attribute key of 
     * <code>WmiCaptionAttributeSet</code>.
     * 
     * @see WmiIntAttributeKey
     */
	public static class CaptionAlignmentKey extends WmiIntAttributeKey
    {
        protected CaptionAlignmentKey()
        {
            super("captionalignment", 0);
        }

        /**
         * Reads the alignment field directly; a set that was never changed returns 0.
         */
        public int getIntValue(WmiAttributeSet attrs)
        {
            return ((WmiCaptionAttributeSet) attrs).getCaptionAlignment();
        }
        
        public void setIntValue(WmiAttributeSet attrs, int captionAlignment)
        {
            ((WmiCaptionAttributeSet) attrs).setCaptionAlignment(captionAlignment);
        }
    }
}
