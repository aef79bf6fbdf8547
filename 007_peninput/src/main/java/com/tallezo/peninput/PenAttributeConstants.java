/*
 * Names the elements and attributes that describe ink, strokes and packets, plus the two encoding
 * values. Several constants share one string, such as "width" for ink and stroke, and "encoding"
 * for INK_ENCODING, STROKE_ENCODING and ENCODING, so an attribute's meaning depends on the element
 * it sits on.
 */
package com.tallezo.peninput;

public class PenAttributeConstants
{
    public static final String INK = "Ink";
    public static final String INK_WIDTH = "width";
    public static final String INK_HEIGHT = "height";
    public static final String INK_GRID_X = "grid-x";
    public static final String INK_GRID_Y = "grid-y";
    public static final String INK_GRID_COLOR = "grid-color";
    public static final String INK_BACKGROUND = "background";
    public static final String INK_ENCODING = "encoding";

    public static final String STROKE = "Stroke";
    public static final String STROKE_WIDTH = "width";
    public static final String STROKE_HEIGHT = "height";
    public static final String STROKE_MODE = "mode";
    public static final String STROKE_COLOR = "color";
    public static final String STROKE_ENCODING = "encoding";

    public static final String PACKET = "Packet";
    public static final String PACKET_X = "x";
    public static final String PACKET_Y = "y";
    public static final String PACKET_BUTTON = "button";
    public static final String PACKET_STATE = "state";
    public static final String PACKET_TIME = "time";

    public static final String ENCODING = "encoding";

    public static final String ENCODING_VERBOSE = "verbose";
    public static final String ENCODING_BINARY = "binary";

    public static final String STROKE_PRESET = "StrokePreset";

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private PenAttributeConstants()
    {
    }
}
