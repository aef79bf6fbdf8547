/*
 * Defines the model type constants for drawing and recognition elements, each created once as a
 * shared instance named by the string passed to ModelType. Model classes return these from
 * getElementType: CanvasModel2 returns CANVAS, BorderCanvas BORDER_CANVAS, ExpressionCanvas
 * EXPRESSION_CANVAS, CompositeLayer COMPOSITE_LAYER and FloatingContainer FLOATING_CONTAINER.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.ModelType;

public class ElementType extends ModelType {
	
	//Drawing-specific element types
    public static final ElementType STROKE = new ElementType("Stroke");
    public static final ElementType STROKE_COLLECTION = new ElementType("StrokeCollection");
    /**
     * Subclasses of CanvasModel2 override getElementType, so only a plain canvas reports this
     * value.
     */
    public static final ElementType CANVAS = new ElementType("Canvas");
    public static final ElementType PAGE = new ElementType("Page");
    public static final ElementType BORDER_CANVAS = new ElementType("Border-canvas");
    public static final ElementType TRAINING_CANVAS = new ElementType("Training-canvas");
    public static final ElementType EXPRESSION_CANVAS = new ElementType("Expression-canvas");
    public static final ElementType COMPOSITE_LAYER = new ElementType("Composite-layer");
    public static final ElementType FLOATING_CONTAINER = new ElementType("Floating-container");
    
    //Recognition-specific element types
    public static final ElementType TEXT_CONTAINER2 = new ElementType("Text-container");
    /**
     * The recognition constants follow the same pattern; their strings are the names given here,
     * not the field names.
     */
    public static final ElementType REC_TEXT_BOX = new ElementType("Rec-text-box");
    public static final ElementType REC_TEXT_CANDIDATE_BOX = new ElementType("Rec-text-candidate-box");
    public static final ElementType REC_RESULT_LIST = new ElementType("Rec-result-list");
    public static final ElementType REC_STRUCTURAL_BOX = new ElementType("Rec-structural-box");

    public static final ElementType HORIZONTAL_RUN = new ElementType("Horizontal-run");
    public static final ElementType VERTICAL_RUN = new ElementType("Vertical-run");
    public static final ElementType ENCLOSURE = new ElementType("Enclosure");
    public static final ElementType SUPERSCRIPT = new ElementType("Superscript");
    public static final ElementType SUBSCRIPT = new ElementType("Subscript");
    public static final ElementType CHARACTER = new ElementType("Character");
    public static final ElementType VIRTUAL_LINE = new ElementType("Virtual-line");
    
    public static final ElementType STYLES = new ElementType("Styles");
    public static final ElementType PENCIL_STYLE = new ElementType("Pencil-style");
    public static final ElementType HIGHLIGHTER_STYLE = new ElementType("Highlighter-style");
    
    /**
     * Protected, so code outside this package can add further types only through a subclass.
     */
    protected ElementType(String elementType) {
        super(elementType);
    }
}
