package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The tags that identify the model types of pen documents: the drawing elements (canvases, pages,
 * strokes), the boxes that recognition builds over the strokes, and the stroke styles. Pen code
 * compares tags by identity, so a tag must be one of these shared constants. TEXT_CONTAINER and
 * PARAGRAPH are the generic tags inherited from WmiModelTag.
 */
public class PenModelTag extends WmiModelTag
{
    // Drawing elements
    public static final PenModelTag STROKE = new PenModelTag("Stroke");
    public static final PenModelTag STROKE_COLLECTION = new PenModelTag("StrokeCollection");
    public static final PenModelTag CANVAS = new PenModelTag("Canvas");
    public static final PenModelTag PAGE = new PenModelTag("Page");
    public static final PenModelTag BORDER_CANVAS = new PenModelTag("Border-canvas");
    public static final PenModelTag TRAINING_CANVAS = new PenModelTag("Training-canvas");
    public static final PenModelTag EXPRESSION_INPUT_CANVAS = new PenModelTag("Expression-canvas");
    public static final PenModelTag CANVAS_COMPOSITE_LAYER = new PenModelTag("Composite-layer");
    public static final PenModelTag FLOATING_CONTAINER = new PenModelTag("Floating-container");

    // Recognition elements
    public static final PenModelTag TEXT_BOX = new PenModelTag("Rec-text-box");
    public static final PenModelTag TEXT_CANDIDATE_BOX = new PenModelTag("Rec-text-candidate-box");
    public static final PenModelTag RECOGNITION_RESULT_LIST = new PenModelTag("Rec-result-list");
    public static final PenModelTag HORIZONTAL_RUN_BOX = new PenModelTag("Horizontal-run");
    public static final PenModelTag VERTICAL_RUN_BOX = new PenModelTag("Vertical-run");
    public static final PenModelTag ENCLOSURE_BOX = new PenModelTag("Enclosure");
    public static final PenModelTag SUPERSCRIPT_BOX = new PenModelTag("Superscript");
    public static final PenModelTag SUBSCRIPT_BOX = new PenModelTag("Subscript");
    public static final PenModelTag CHARACTER_BOX = new PenModelTag("Character");
    public static final PenModelTag VIRTUAL_LINE_BOX = new PenModelTag("Virtual-line");

    // Styles
    public static final PenModelTag STYLE_TABLE = new PenModelTag("Styles");
    public static final PenModelTag PENCIL_STYLE = new PenModelTag("Pencil-style");
    public static final PenModelTag HIGHLIGHTER_STYLE = new PenModelTag("Highlighter-style");

    protected PenModelTag(String name)
    {
        super(name);
    }
}
