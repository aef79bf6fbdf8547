package com.tallezo.mathdoc.view;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The state that travels down the view tree while a document is drawn. It holds the offset of
 * the parent view being drawn (each composite pushes its own offset before drawing its children
 * and pops it afterwards), the index of the child being drawn at each level, the extra shift
 * applied to the graphics by containers that translate it, the drawing layers that are active,
 * the selection to paint and the flags that tell where the drawing goes (screen, printer, PDF).
 */
public class WmiRenderContext
{
    /**
     * Where the drawing is sent. Some views draw differently for the printed formats.
     */
    public enum Destination {
        SCREEN,
        PDF,
        POSTSCRIPT
    }

    /** Layer mask with every layer active, used until a layer is chosen. */
    private static final int ALL_LAYERS = -1;

    private static final int INITIAL_DEPTH = 16;

    private int horizontalOffset = 0;
    private int verticalOffset = 0;

    /** Saved offsets and child index of each level entered by push. */
    private int[] savedHorizontal = new int[INITIAL_DEPTH];
    private int[] savedVertical = new int[INITIAL_DEPTH];
    private int[] savedIndex = new int[INITIAL_DEPTH];
    private int depth = 0;

    /** Index of the child being drawn at the current level, advanced by next. */
    private int childIndex = 0;

    private int horizontalShift = 0;
    private int verticalShift = 0;

    private int activeLayers = ALL_LAYERS;

    private WmiSelection selection = null;
    private WmiScrollableContainerView container = null;
    private WmiRegionAccumulator regionAccumulator = null;
    private boolean regionsMutable = false;

    private boolean screenDraw = true;
    private boolean cloneGCForClip = false;
    private boolean glyphVectors = false;
    private Destination destination = Destination.SCREEN;

    /**
     * Creates a context for drawing views of the given document, starting at its origin. The
     * document's current selection is the one painted; a null document has none.
     *
     * @param docView the document whose views are drawn, may be null
     */
    public WmiRenderContext(WmiMathDocumentView docView) {
        if (docView != null) {
            this.selection = docView.getSelection();
        }
    }

    /**
     * Enters a child level: the offsets grow by the offset of the view whose children are drawn
     * next, and the child index starts again at 0.
     */
    public void push(int horizontal, int vertical) {
        if (this.depth == this.savedIndex.length) {
            int size = this.depth * 2;
            this.savedHorizontal = java.util.Arrays.copyOf(this.savedHorizontal, size);
            this.savedVertical = java.util.Arrays.copyOf(this.savedVertical, size);
            this.savedIndex = java.util.Arrays.copyOf(this.savedIndex, size);
        }
        this.savedHorizontal[this.depth] = this.horizontalOffset;
        this.savedVertical[this.depth] = this.verticalOffset;
        this.savedIndex[this.depth] = this.childIndex;
        this.depth++;
        this.horizontalOffset += horizontal;
        this.verticalOffset += vertical;
        this.childIndex = 0;
    }

    /**
     * Leaves the level entered by the matching push, restoring its offsets and child index.
     */
    public void pop() {
        if (this.depth > 0) {
            this.depth--;
            this.horizontalOffset = this.savedHorizontal[this.depth];
            this.verticalOffset = this.savedVertical[this.depth];
            this.childIndex = this.savedIndex[this.depth];
        }
    }

    /**
     * Steps to the next child of the current level.
     */
    public void next() {
        this.childIndex++;
    }

    public int getHorizontalOffset() {
        return this.horizontalOffset;
    }

    public int getVerticalOffset() {
        return this.verticalOffset;
    }

    /**
     * Moves the origin of the drawing: views are drawn shifted by the given amounts, for example
     * to draw one view at the top left corner of an image.
     */
    public void translateOrigin(int horizontal, int vertical) {
        this.horizontalOffset += horizontal;
        this.verticalOffset += vertical;
    }

    /**
     * Records a translation made on the graphics by a container; it is undone by applying the
     * negated amounts.
     */
    public void applyShift(int horizontal, int vertical) {
        this.horizontalShift += horizontal;
        this.verticalShift += vertical;
    }

    public int getHorizontalShift() {
        return this.horizontalShift;
    }

    public int getVerticalShift() {
        return this.verticalShift;
    }

    /**
     * Makes the given layers (a mask) the only active ones.
     */
    public void setActiveLayer(int layer) {
        this.activeLayers = layer;
    }

    /**
     * Adds the given layers (a mask) to the active ones.
     */
    public void addActiveLayer(int layer) {
        this.activeLayers |= layer;
    }

    /**
     * @return true if any of the given layers is being drawn. Until a layer is chosen every
     * layer is drawn in a single pass.
     */
    public boolean isLayerActive(int layer) {
        return (this.activeLayers & layer) != 0;
    }

    public WmiSelection getSelection() {
        return this.selection;
    }

    public void setSelection(WmiSelection selection) {
        this.selection = selection;
    }

    private WmiHighlightPainter getHighlighter() {
        return (this.selection != null) ? this.selection.getSelectionHighlighter() : null;
    }

    /**
     * @return the left edge of the selection highlight on the line at the current vertical
     * offset, -1 if the selection does not reach that line
     */
    public int getLeftSelectionBoundary() {
        WmiHighlightPainter painter = getHighlighter();
        return (painter != null) ? painter.getLeftBoundary(this.verticalOffset) : -1;
    }

    /**
     * @return the right edge of the selection highlight on the line at the current vertical
     * offset, -1 if the selection does not reach that line
     */
    public int getRightSelectionBoundary() {
        WmiHighlightPainter painter = getHighlighter();
        return (painter != null) ? painter.getRightBoundary(this.verticalOffset) : -1;
    }

    /**
     * @return true if the horizontal range from x over width lies within the selection on the
     * line at the current vertical offset
     */
    public boolean isSelected(int x, int width) {
        int left = getLeftSelectionBoundary();
        int right = getRightSelectionBoundary();
        return left >= 0 && right >= 0 && left <= x && x + width <= right;
    }

    /**
     * @return true if the point, in document coordinates, lies within the selection highlight
     */
    public boolean isPointInSelection(int x, int y) {
        WmiHighlightPainter painter = getHighlighter();
        return painter != null && painter.isInsideHighlight(new Point(x, y));
    }

    /**
     * @return true if the centre of the view, a child of the level being drawn, lies within the
     * selection highlight
     */
    public boolean isMidpointSelected(WmiPositionedView view) {
        return view != null && isPointInSelection(
                this.horizontalOffset + this.horizontalShift + view.getHorizontalOffset() + view.getWidth() / 2,
                this.verticalOffset + this.verticalShift + view.getVerticalOffset() + view.getHeight() / 2);
    }

    public WmiScrollableContainerView getContainer() {
        return this.container;
    }

    /**
     * Sets the container whose contents are drawn next and moves the origin to the container's
     * offset in the document, as the contents are drawn into graphics shifted back by that offset.
     */
    public void setContainer(WmiScrollableContainerView container) {
        this.container = container;
        Point offset = WmiViewUtil.getAbsoluteOffset(container);
        this.horizontalOffset = offset.x;
        this.verticalOffset = offset.y;
    }

    public WmiRegionAccumulator getActiveRegionAccumulator() {
        return this.regionAccumulator;
    }

    public void setActiveRegionAccumulator(WmiRegionAccumulator accumulator) {
        this.regionAccumulator = accumulator;
    }

    /**
     * Chooses whether the background rectangles added next may be merged with their neighbours
     * of the same colour (math, whose glyph boxes touch) or are drawn exactly as given.
     */
    public void setRegionsMutable(boolean mutable) {
        this.regionsMutable = mutable;
    }

    /**
     * Hands a background rectangle to the active region accumulator, which paints it under the
     * text once the row is drawn. Without an accumulator there is no background pass and the
     * rectangle is dropped.
     */
    public void addRectangleWithColor(Rectangle rectangle, Color color) {
        if (this.regionAccumulator != null && rectangle != null && color != null) {
            this.regionAccumulator.addRectangle(rectangle, color, this.regionsMutable);
        }
    }

    public boolean isScreenDraw() {
        return this.screenDraw;
    }

    public void setScreenDraw(boolean screenDraw) {
        this.screenDraw = screenDraw;
    }

    /**
     * @return true if views that narrow the clip must do it on a copy of the graphics
     */
    public boolean cloneGCForClip() {
        return this.cloneGCForClip;
    }

    public void setCloneGCForClip(boolean clone) {
        this.cloneGCForClip = clone;
    }

    public boolean drawStringsWithGlyphVectors() {
        return this.glyphVectors;
    }

    public void drawStringsWithGlyphVectors(boolean useGlyphVectors) {
        this.glyphVectors = useGlyphVectors;
    }

    public Destination getDestination() {
        return this.destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    /**
     * Takes over the flags that say how and where the other context draws: the active layers,
     * the destination, screen drawing, clip cloning and glyph vector drawing.
     */
    public void copyDrawingFlags(WmiRenderContext other) {
        this.activeLayers = other.activeLayers;
        this.destination = other.destination;
        this.screenDraw = other.screenDraw;
        this.cloneGCForClip = other.cloneGCForClip;
        this.glyphVectors = other.glyphVectors;
    }
}
