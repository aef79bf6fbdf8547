package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiDoubleAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;

/**
 * Static container holding the unique attribute keys for graphics-based 
 * implementations of the WMI attribute model.
 *
 */
public final class G2DAttributeKeys
{
	/**
	 * Holds only static keys and is never instantiated.
	 */
	private G2DAttributeKeys()
	{
		/* no-op constructor to make this a non-instantiable "static" class */
	}


	/**
	 * Name passed to the key. The other string constants play the same role for their keys.
	 */
	public static final String SPATIAL_STATE = "spatial-state";

	/**
	 * Each key is a single shared instance created when the class loads.
	 */
	public static final WmiAttributeKey SPATIAL_STATE_KEY = new SpatialStateKey();


	private static class SpatialStateKey extends WmiUntypedAttributeKey
	{
		private SpatialStateKey()
		{
			// The default value is null.
			super(SPATIAL_STATE, null);
		}


		/**
		 * Returns the spatial state of an attribute set.
		 * @param attrs The attributes from which to retrieve the value
		 *                    associated with this key.
		 * @return The value associated with this key in the given attribute
		 *         set.
		 */
		public Object getValue(WmiAttributeSet attrs)
		{
		    // Reading works for both G2DAttributeSet and G2DCanvasAttributeSet. Any other set, or
		    // null, yields null.
		    if (attrs instanceof G2DAttributeSet)
		    {
		        return ((G2DAttributeSet)attrs).getSpatialState();
		    }
		    if (attrs instanceof G2DCanvasAttributeSet)
            {
                return ((G2DCanvasAttributeSet)attrs).getSpatialState();
            }
			return null;
		}


		/**
		 * Sets the value of the spatial state attribute.
		 * @param attrs The attribute set to change.
		 * @param val The new value of the spatial state.
		 */
		public void setValue(WmiAttributeSet attrs, Object val)
		{
		    // Only a G2DAttributeSet is written. For any other set, including a canvas set, the
		    // value is dropped without error. The value must be a G2DSpatialState or null, or the
		    // cast throws ClassCastException.
		    if (attrs instanceof G2DAttributeSet)
            {
                ((G2DAttributeSet)attrs).setSpatialState((G2DSpatialState)val);
            }
		}
	}
    
    
    public static final String OUTLINE = "outline";

	public static final WmiAttributeKey OUTLINE_KEY = new OutlineKey();


	private static class OutlineKey extends WmiUntypedAttributeKey
	{
		private OutlineKey()
		{
			super(OUTLINE, null);
		}


		/**
		 * Returns the outline of an attribute set.
		 * @param attrs The attributes from which to retrieve the value
		 *                    associated with this key.
		 * @return The value associated with this key in the given attribute
		 *         set.
		 */
		public Object getValue(WmiAttributeSet attrs)
		{
			// Unlike the spatial state key, this casts unconditionally. Any set that is not a
			// G2DAttributeSet throws ClassCastException, and the value must be a G2DPaintValue.
			return ((G2DAttributeSet)attrs).getOutline();
		}


		/**
		 * Sets the value of the outline attribute.
		 * @param attrs The attribute set to change.
		 * @param val The new value of the outline.
		 */
		public void setValue(WmiAttributeSet attrs, Object val)
		{
			((G2DAttributeSet)attrs).setOutline((G2DPaintValue)val);
		}
	}
	
	
	
    public static final String FILL = "fill";

    public static final WmiAttributeKey FILL_KEY = new FillKey();


    private static class FillKey extends WmiUntypedAttributeKey
    {
        private FillKey()
        {
            super(FILL, null);
        }


        /**
         * Returns the fill of an attribute set.
         * @param attrs The attributes from which to retrieve the value
         *                    associated with this key.
         * @return The value associated with this key in the given attribute
         *         set.
         */
        public Object getValue(WmiAttributeSet attrs)
        {
            // The same unconditional cast applies. The fill is also a G2DPaintValue.
            return ((G2DAttributeSet)attrs).getFill();
        }


        /**
         * Sets the value of the fill attribute.
         * @param attrs The attribute set to change.
         * @param val The new value of the fill.
         */
        public void setValue(WmiAttributeSet attrs, Object val)
        {
            ((G2DAttributeSet)attrs).setFill((G2DPaintValue)val);
        }
    }
    
    
    
    public static final String LINE_THICKNESS = "line-thickness";

    public static final WmiAttributeKey LINE_THICKNESS_KEY = new LineThicknessKey();


    /**
     * The thickness is stored as a float, so setDoubleValue narrows the value. For example, 0.1
     * becomes the nearest float, about 0.100000001.
     */
    private static class LineThicknessKey extends WmiDoubleAttributeKey
    {
        private LineThicknessKey()
        {
            // The key's default is 1.0.
            super(LINE_THICKNESS, 1.0);
        }


        /**
         * Gets the value of the double attribute that this key represents.
         * @param attrs The attribute set to use to retrieve the value for this
         *           attribute.
         * @return The double value of this attribute or the default value if
         *         the attribute is not set.
         */
        public double getDoubleValue(WmiAttributeSet attrs)
        {
            // The value comes straight from the set, which supplies its own value when none was
            // set.
            return ((G2DAttributeSet)attrs).getLineThickness();
        }


        /**
         * Sets the double value of this attribute.
         * @param attrs The attribute set to update.
         * @param val The new value of this attribute.
         */
        public void setDoubleValue(WmiAttributeSet attrs, double val)
        {
            ((G2DAttributeSet)attrs).setLineThickness((float)val);
        }
    }
    
    
    
    public static final String LINE_STYLE = "line-style";

    public static final WmiAttributeKey LINE_STYLE_KEY = new LineStyleKey();


    private static class LineStyleKey extends WmiIntAttributeKey 
    {
        private LineStyleKey()
        {
            // The key's default is 0.
            super(LINE_STYLE, 0);
        }


        /**
         * Gets the value of the integer attribute that this key represents.
         * @param attrs The attribute set to use to retrieve the value for this
         *           attribute.
         * @return The integer value of this attribute or the default value if
         *         the attribute is not set.
         */
        public int getIntValue(WmiAttributeSet attrs)
        {
            return ((G2DAttributeSet)attrs).getLineStyle();
        }


        /**
         * Sets the integer value of this attribute.
         * @param attrs The attribute set to update.
         * @param val The new value of this attribute.
         */
        public void setIntValue(WmiAttributeSet attrs, int val)
        {
            ((G2DAttributeSet)attrs).setLineStyle(val);
        }
    }
    
    
    
    public static final String LINE_START_ARROW = "start-arrow";

    public static final WmiAttributeKey LINE_START_ARROW_KEY = new LineStartArrowKey();


    private static class LineStartArrowKey extends WmiUntypedAttributeKey
    {
        private LineStartArrowKey()
        {
            super(LINE_START_ARROW, null);
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#getValue(com.tallezo.mathdoc.model.WmiAttributeSet)
         */
        public Object getValue(WmiAttributeSet attrs)
        {
            // The arrowhead and pin keys only work on a G2DLineAttributeSet. Other sets throw
            // ClassCastException.
            return ((G2DLineAttributeSet)attrs).getStartArrowhead();
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#setValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.Object)
         */
        public void setValue(WmiAttributeSet attrs, Object val)
        {
            ((G2DLineAttributeSet)attrs).setStartArrowhead((G2DArrowhead)val);
        }
    }
    
    
    
    public static final String LINE_END_ARROW = "end-arrow";

    public static final WmiAttributeKey LINE_END_ARROW_KEY = new LineEndArrowKey();


    private static class LineEndArrowKey extends WmiUntypedAttributeKey
    {
        private LineEndArrowKey()
        {
            super(LINE_END_ARROW, null);
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#getValue(com.tallezo.mathdoc.model.WmiAttributeSet)
         */
        public Object getValue(WmiAttributeSet attrs)
        {
            return ((G2DLineAttributeSet)attrs).getEndArrowhead();
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#setValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.Object)
         */
        public void setValue(WmiAttributeSet attrs, Object val)
        {
            ((G2DLineAttributeSet)attrs).setEndArrowhead((G2DArrowhead)val);
        }
    }
    
    
    
    public static final String LINE_START_PIN = "start-pin";

    public static final WmiAttributeKey LINE_START_PIN_KEY = new LineStartPinKey();


    private static class LineStartPinKey extends WmiUntypedAttributeKey
    {
        private LineStartPinKey()
        {
            super(LINE_START_PIN, null);
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#getValue(com.tallezo.mathdoc.model.WmiAttributeSet)
         */
        public Object getValue(WmiAttributeSet attrs)
        {
            // A pin value is a G2DModel, and setValue casts to it.
            return ((G2DLineAttributeSet)attrs).getStartPin();
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#setValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.Object)
         */
        public void setValue(WmiAttributeSet attrs, Object val)
        {
            ((G2DLineAttributeSet)attrs).setStartPin((G2DModel)val);
        }
    }
    
    
    
    public static final String LINE_END_PIN = "end-pin";

    public static final WmiAttributeKey LINE_END_PIN_KEY = new LineEndPinKey();


    private static class LineEndPinKey extends WmiUntypedAttributeKey
    {
        private LineEndPinKey()
        {
            super(LINE_END_PIN, null);
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#getValue(com.tallezo.mathdoc.model.WmiAttributeSet)
         */
        public Object getValue(WmiAttributeSet attrs)
        {
            return ((G2DLineAttributeSet)attrs).getEndPin();
        }


        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#setValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.Object)
         */
        public void setValue(WmiAttributeSet attrs, Object val)
        {
            ((G2DLineAttributeSet)attrs).setEndPin((G2DModel)val);
        }
    }
}
