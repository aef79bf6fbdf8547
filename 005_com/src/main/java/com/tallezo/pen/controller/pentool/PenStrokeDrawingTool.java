/*
 * Turns a left-button press, drag and release into a pen stroke model. The press creates a stroke
 * carrying the tool's outline and thickness and records the first point. Each drag that moves far
 * enough from the last recorded point adds another point, and the release adds a final point,
 * appends the stroke to the insertion parent and updates the document under the subclass's undo
 * key. Every model change runs under the canvas model's write lock, and the drawing context is
 * told when a stroke begins, grows and ends. The inherited activeStroke marks a stroke in progress
 * between press and release, while ox and oy carry the last recorded point between events; the
 * cursor is a filled oval sized from the pen attributes.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.model.PenStrokeStyleAttributeSet;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;

public abstract class PenStrokeDrawingTool extends PenTool
{
    /**
     * Both listeners are inner-class instances, so they read and write this tool's ox, oy and
     * activeStroke directly.
     */
    private PenStrokeToolMouseListener mouseListener = new PenStrokeToolMouseListener();
    private PenStrokeToolMouseMotionListener motionListener = new PenStrokeToolMouseMotionListener();
    /**
     * Last recorded point in view coordinates, -1 until the first press; set on press and on each
     * drag point that passes the precision test.
     */
    private int ox = -1;
    private int oy = -1;

    /**
     * Line thickness the current cursor was built for; getCursor compares against it to decide
     * when to drop the cursor. It starts at 0.
     */
    private float cursorLineThickness;


    protected PenStrokeDrawingTool(PenDrawingContext drawingContext)
    {
        super(drawingContext);
    }


    public MouseListener getMouseListener()
    {
        return this.mouseListener;
    }


    public MouseMotionListener getMouseMotionListener()
    {
        return this.motionListener;
    }


    /**
     * Returns null, so the tool takes no wheel events.
     */
    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }


    /**
     * The outline is copied as it stands, but the line thickness is stored twice, as "pen-width"
     * and "pen-height", which createCursor reads back as numbers. It does nothing when the tool
     * has no attributes, and skips each key that is absent.
     */
    protected void installAttributes(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        G2DAttributeSet as = getAttributes();
        if (as != null) {
            Object value = as.getAttribute(G2DAttributeKeys.OUTLINE_KEY);
            if(value != null){
                model.addAttribute(G2DAttributeKeys.OUTLINE_KEY, value);
            }

            value = as.getAttribute(G2DAttributeKeys.LINE_THICKNESS_KEY);
            if(value!= null){
                model.addAttribute( "pen-width", value);
                model.addAttribute( "pen-height", value);
            }
        }
    }


    /**
     * The key is passed through mapResource before it is handed to the document update on release.
     */
    protected abstract String getUndoKey();


    /**
     * Index of the canvas layer whose stroke collection receives the finished strokes.
     */
    protected abstract int getPenCanvasLayer();


    /**
     * For a PenCanvasModel the parent is the first PenStrokeCollectionModel found searching
     * forward under the subclass's layer. Any other model is resolved by the drawing context.
     */
    protected WmiCompositeModel getInsertionParent(WmiModel item) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiCompositeModel insertionModel;
        if (item instanceof PenCanvasModel) {
            int layer = getPenCanvasLayer();
            PenCanvasModel canvas = ((PenCanvasModel)item);
            WmiCompositeModel cm = canvas.getCompositeLayer(layer);
            insertionModel = (PenStrokeCollectionModel)WmiModelSearcher.findFirstDescendantForward(cm, WmiModelSearcher.matchModelClass(PenStrokeCollectionModel.class));
        }
        else {
            insertionModel = getDrawingContext().getInsertionParent(item);
        }
        return insertionModel;
    }


    /**
     * Replays the last mouse event as a release, so a stroke in progress is committed when focus
     * is lost. mouseReleased ignores it if it was not a left-button event or no stroke is active.
     */
    public void notifyToolLostFocus()
    {
        MouseListener listener = getMouseListener();
        listener.mouseReleased(getLastMouseEvent());
    }


    /**
     * Both diameters are at least 4. For a pen style set, pen-width 50 gives max(4, 50) = 50, cut
     * to 30 on Windows. For a plain attribute set, thickness 2.7 truncates to 2 and is raised to
     * 4, giving a 4 by 4 oval. The hotspot is the oval's centre, and the image is fixed at 32 by
     * 32 pixels.
     */
    public Cursor createCursor() throws WmiNoReadAccessException
    {
        Cursor cursor = null;

        G2DAttributeSet as = getAttributes();
        int minDiameter = 4;
        int width = minDiameter;
        int height = minDiameter;

        Color foregroundColor = Color.BLACK;

        // The pen style set is tested first so its separate width and height are used; the else
        // branch takes any other non-null attribute set.
        if(as instanceof PenStrokeStyleAttributeSet){
            PenStrokeStyleAttributeSet attrSet = (PenStrokeStyleAttributeSet) as;

            if(attrSet != null){
                Number penWidth = attrSet.getNumericAttribute("pen-width");
                Number penHeight = attrSet.getNumericAttribute("pen-height");

                width = Math.max(width,penWidth.intValue());
                height = Math.max(height,penHeight.intValue());
                if(RuntimePlatform.isWindows()){
                    int maxDiameter = 30;
                    width = Math.min(maxDiameter, width);
                    height = Math.min(maxDiameter, height);
                }
                foregroundColor = (Color) attrSet.getAttribute("pen-color");
            }
        }else if (as instanceof G2DAttributeSet){
            float lineThickness;
            G2DAttributeSet g2dAttributeSet = as;



            lineThickness = g2dAttributeSet.getLineThickness();
            width = (int)lineThickness;
            width = Math.max(minDiameter, width);
            height = width;

            G2DPaintValue paintValue = g2dAttributeSet.getOutline();
            // type 1 is a solid colour outline
            if(paintValue != null && paintValue.getType() == 1){
                // The outline colour is used only for a solid outline; otherwise the cursor stays
                // black.
                foregroundColor = new Color(paintValue.getColor());
            }
        }

        BufferedImage cursorImg = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D cg = cursorImg.createGraphics();
        cg.setColor(foregroundColor);
        cg.fillOval(0,0,width,height);
        cg.dispose();
        cursor = Toolkit.getDefaultToolkit().createCustomCursor(
            cursorImg, new Point(width/2, height/2), "drawing tool"
         );

        return cursor;
    }


    /**
     * Attributes are read only if the read lock is obtained; if not, attrSet stays null and the
     * cached cursor is left alone. When the thickness differs from the one recorded, the stored
     * cursor is cleared and the new thickness recorded before the superclass supplies the cursor.
     */
    public Cursor getCursor()
    {
        Cursor cursor;

        WmiMathDocumentModel doc = getDrawingContext().getDocument();

        G2DAttributeSet attrSet = null;
        if(WmiModelLock.readLock(doc, false)){
            try {
                attrSet = getAttributes();
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally{
                WmiModelLock.readUnlock(doc);
            }
        }
        if(attrSet instanceof G2DAttributeSet){
            float lineThickness = attrSet.getLineThickness();
            if(lineThickness != this.cursorLineThickness){
                cursor = null;
                setCursor(cursor);
                this.cursorLineThickness = lineThickness;
            }
        }
        cursor = super.getCursor();

        return cursor;

    }


    protected class PenStrokeToolMouseListener extends G2DDrawingTool.DrawingToolMouseListener
    {

        protected PenStrokeToolMouseListener()
        {
            super();
        }


        /**
         * Only left-button presses start a stroke, after the superclass has seen every press. The
         * stroke is built, given attributes and seeded with the press point under the write lock,
         * which the finally block releases even when an access exception is logged. Begin is
         * dispatched after the lock is released. The event is then consumed, the mouse is captured
         * to the canvas view and the document selection is cleared.
         */
        public void mousePressed(MouseEvent me)
        {
            super.mousePressed(me);

            if (me.getButton() != MouseEvent.BUTTON1) {
                return;
            }

            WmiView canvasView = getCanvasView(me);
            WmiModel canvasModel = canvasView.getModel();
            if(canvasView instanceof WmiPositionedView){
                ((WmiPositionedView)canvasView).setPositionMarker(0);
            }

            activeStroke = new PenStrokeModel(canvasModel.getDocument());
            try {
                WmiModelLock.writeLock(canvasModel, true);

                activeStroke = new PenStrokeModel(canvasModel.getDocument());
                installAttributes(activeStroke);

                // The press point becomes the anchor that the first drag's distance is measured
                // from.
                ox = me.getX();
                oy = me.getY();

                PenStrokePacket packet = new PenStrokePacket(ox, oy);
                activeStroke.addPacket(packet);
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            } finally{
                WmiModelLock.writeUnlock(canvasModel);
            }

            ((PenDrawingContext)getDrawingContext()).dispatchStrokeBegin(me, activeStroke);

            me.consume();
            captureMouse(canvasView);
            canvasView.getDocumentView().setSelection(null);
        }


        /**
         * Returns early for other buttons or when no stroke is active, so a second release, such
         * as one replayed on focus loss, changes nothing. The release point is always added
         * without a distance test, so a press and release both at (10,10) leave two equal packets.
         */
        public void mouseReleased(MouseEvent me)
        {
            super.mouseReleased(me);

            if (me.getButton() != MouseEvent.BUTTON1 || PenStrokeDrawingTool.this.activeStroke == null) {
                return;
            }

            WmiView canvasView = getCanvasView(me);
            WmiModel canvasModel = canvasView.getModel();

            if(WmiModelLock.writeLock(canvasModel, true)){
                try {

                    PenStrokePacket packet = new PenStrokePacket(me.getX(), me.getY());
                    activeStroke.addPacket(packet);

                    // The stroke joins the document only here; until then it is held in
                    // activeStroke alone.
                    WmiCompositeModel parent = getInsertionParent(canvasModel);
                    parent.appendChild(activeStroke);

                    WmiMathDocumentModel doc = canvasModel.getDocument();
                    doc.markDirty(canvasModel);

                    String undoKey = PenStrokeDrawingTool.this.getUndoKey();
                    undoKey = mapResource(undoKey);
                    doc.update(undoKey);

                    ((PenDrawingContext)getDrawingContext()).dispatchStrokeEnd(me, activeStroke);


                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                } catch (WmiNoWriteAccessException ex) {
                    WmiErrorLog.log(ex);
                }catch (WmiNoUpdateAccessException ex) {
                    WmiErrorLog.log(ex);
                } finally {
                    WmiModelLock.writeUnlock(canvasView.getModel());
                    me.consume();
                }
            }

            // Cleared whether or not the lock was obtained or the update failed, so the next drag
            // or release ignores this stroke.
            activeStroke = null;
        }


        /**
         * Consumed so clicks made while drawing reach no other listener.
         */
        public void mouseClicked(MouseEvent me)
        {
            me.consume();
        }


        public void mouseEntered(MouseEvent me)
        {
            // Clears the stored cursor before the superclass handles the entry.
            PenStrokeDrawingTool.this.setCursor(null);

            super.mouseEntered(me);
        }


    }

    protected class PenStrokeToolMouseMotionListener extends DrawingToolMotionListener
    {

        protected PenStrokeToolMouseMotionListener()
        {
            super();
        }


        /**
         * Squared distances are compared to skip a square root. With precision 1, from (10,10) a
         * move to (11,10) gives 1, which is not above 1, so it is skipped; (11,11) gives 2 and is
         * added. ox and oy move only on accepted points, so slow drags build up distance from the
         * last accepted point.
         */
        public void mouseDragged(MouseEvent me)
        {
            if (activeStroke == null) {
                return;
            }
            int dx = me.getX() - ox;
            int dy = me.getY() - oy;
            int distSq = dx * dx + dy * dy;
            if (distSq > DRAWING_PRECISION_SQ) {
                PenStrokePacket packet = null;
                WmiModel canvasModel = ((WmiView)me.getSource()).getModel();
                try {
                    WmiModelLock.writeLock(canvasModel, true);

                    packet = new PenStrokePacket(me.getX(), me.getY());
                    activeStroke.addPacket(packet);

                    ox = me.getX();
                    oy = me.getY();

                } catch (WmiNoWriteAccessException ex) {
                    WmiErrorLog.log(ex);
                } finally{
                    WmiModelLock.writeUnlock(canvasModel);
                }
            }
            ((PenDrawingContext)getDrawingContext()).dispatchStrokeSegment(me, activeStroke);

            me.consume();
        }


    }

}
