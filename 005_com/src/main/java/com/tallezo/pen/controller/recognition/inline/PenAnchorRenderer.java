/*
 * Draws a debugging overlay of the geometric anchors found between pen stroke bounding boxes. For
 * each box it draws lines to the chosen north, south, east and west neighbours and an outline for
 * its overlap neighbour. When one box has focus, it also shows confidences and the unranked
 * neighbour sets. The constructor turns the ranked anchor map into a one-choice-per-direction map
 * for the current rank and caches each box's bounds, and draw reads only those two maps plus the
 * flag, rank and focus state. Key presses routed through ToggleController change that state,
 * rebuild the map under a model read lock when the rank changes, and repaint the container view's
 * area, so attach must come before any key that needs the view.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.inline.PenInlineControl;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.recognition.structural.geometric.PenGroupingAnchorLocator;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PenAnchorRenderer implements PenInlineControl {

    /**
     * Bit flags selecting which anchor directions get drawn.
     */
    private static final int DRAW_NORTH = 1 << 0;
    private static final int DRAW_SOUTH = 1 << 1;
    private static final int DRAW_EAST = 1 << 2;
    private static final int DRAW_WEST = 1 << 3;
    private static final int DRAW_OVERLAP = 1 << 4;
    private static final int DRAW_NORTHEAST = 1 << 5;
    private static final int DRAW_SOUTHEAST = 1 << 6;
    private static final int DRAW_OVER = 1 << 7;
    /**
     * The bit values run from 1 to 256, one bit per direction, so an XOR in ToggleListener flips
     * one direction without touching the others.
     */
    private static final int DRAW_UNDER = 1 << 8;

    /**
     * Some colours are shared: overlap and southeast are both cyan, over and east both blue, under
     * and south both green. Overlap and east draw only in their own way (an outline and a line),
     * while southeast, over and under appear as padded outlines in focus mode only.
     */
    private static final Color NORTH_ANCHOR_COLOR = Color.MAGENTA;
    private static final Color SOUTH_ANCHOR_COLOR = Color.GREEN;
    private static final Color EAST_ANCHOR_COLOR = Color.BLUE;
    private static final Color WEST_ANCHOR_COLOR = Color.RED;
    private static final Color OVERLAP_COLOR = Color.CYAN;
    private static final Color NORTHEAST_COLOR = Color.ORANGE;
    private static final Color SOUTHEAST_COLOR = Color.CYAN;
    private static final Color OVER_COLOR = Color.BLUE;
    private static final Color UNDER_COLOR = Color.GREEN;

    private PenInlineControlContainerView view = null;
    /**
     * Raw map from PenBoundingBoxModel to PenGroupingAnchorLocator.Anchor, used as the source for
     * every rebuild of strokeToAnchorMap and for focus cycling.
     */
    private Map originalMap = null;
    /**
     * Replaced as a whole by updateDeterministicMap on construction and on every rank change,
     * never edited in place.
     */
    private Map<PenBoundingBoxModel, DeterministicAnchor> strokeToAnchorMap = null;
    /**
     * Filled once in the constructor. Drawing uses these cached rectangles rather than asking the
     * boxes again, so later bound changes are not shown.
     */
    private Map<PenBoundingBoxModel, Rectangle> strokeToBoundsMap = null;
    private boolean visible = true;
    private WmiController toggleController = null;
    /**
     * Bitwise OR of the DRAW_* flags currently enabled. The constructor's default is
     * SOUTH|EAST|NORTHEAST|SOUTHEAST = 2+4+32+64 = 102.
     */
    private int drawFlags = 0;
    /**
     * Zero-based index into each ranked direction's children. The status line shows it plus one,
     * and the keys 1 to 4 set it to 0 through 3.
     */
    private int rankToDraw = 0;
    /**
     * Null means every box is drawn without detail. Otherwise only this box is drawn, with target
     * outlines, confidences and the ambiguous sets.
     */
    private PenBoundingBoxModel focused = null;
    /**
     * Walks the keys of originalMap for the Tab key. It is reset to a fresh iterator once it runs
     * out, so focus wraps around to the first box.
     */
    private Iterator focusIterator = null;


    /**
     * The constructor reads the anchor children through updateDeterministicMap, which declares
     * WmiNoReadAccessException, so the caller must be able to read the model. The controller is
     * created here once and returned by getController for the object's whole life.
     */
    public PenAnchorRenderer(Map anchorMap) throws WmiNoReadAccessException {
        this.originalMap = anchorMap;
        this.toggleController = new ToggleController();
        this.drawFlags = DRAW_SOUTH | DRAW_EAST | DRAW_NORTHEAST | DRAW_SOUTHEAST;
        this.updateDeterministicMap();

        this.strokeToBoundsMap = new HashMap<PenBoundingBoxModel, Rectangle>();
        Iterator it = this.originalMap.keySet().iterator();
        Rectangle bounds = null;
        while (it.hasNext()) {
            PenBoundingBoxModel bbox = (PenBoundingBoxModel) it.next();
            bounds = bbox.getBounds();
            this.strokeToBoundsMap.put(bbox, bounds);
        }
    }


    /**
     * The attached view is what the key handler later uses for the model lock and for repainting.
     * Until attach, or after detach, it is null.
     */
    public void attach(PenInlineControlContainerView containerView) {
        this.view = containerView;
    }


    public void detach() {
        this.view = null;
    }


    public PenInlineControlContainerView getView() {
        return this.view;
    }


    /**
     * All positions in draw come from the offsets passed to it, so no layout state is kept.
     */
    public void layout(Rectangle targetBounds) {
        // do nothing
    }


    public WmiController getController() {
        return this.toggleController;
    }


    public void setVisible(boolean state) {
        this.visible = state;
    }


    public boolean isVisible() {
        return this.visible;
    }


    /**
     * Basic rendering of the anchors at the selected rank, followed by a status line.
     */
    public void draw(Graphics g, int xOffset, int yOffset, Rectangle clipArea) {
        // With a focus set, only that box's anchors are drawn. Otherwise every key of
        // strokeToAnchorMap is drawn, which gives a plain overview without confidences.
        if (this.focused != null) {
            this.drawBoxAnchors(this.focused, g, xOffset, yOffset, clipArea);
        } else {
            Iterator it = this.strokeToAnchorMap.keySet().iterator();
            PenBoundingBoxModel bbox = null;
            while (it.hasNext()) {
                bbox = (PenBoundingBoxModel) it.next();
                this.drawBoxAnchors(bbox, g, xOffset, yOffset, clipArea);
            }
        }

        g.setColor(Color.BLACK);

        // Builds a status line listing the enabled flags in a fixed order. For rank 0 with the
        // default flags it reads "Rank: 1 Drawing: SOUTH EAST NORTHEAST SOUTHEAST".
        String msg = " Drawing:";
        if ((this.drawFlags & DRAW_NORTH) != 0) {
            msg += " NORTH";
        }
        if ((this.drawFlags & DRAW_SOUTH) != 0) {
            msg += " SOUTH";
        }
        if ((this.drawFlags & DRAW_EAST) != 0) {
            msg += " EAST";
        }
        if ((this.drawFlags & DRAW_WEST) != 0) {
            msg += " WEST";
        }
        if ((this.drawFlags & DRAW_OVERLAP) != 0) {
            msg += " OVERLAP";
        }
        if ((this.drawFlags & DRAW_NORTHEAST) != 0) {
            msg += " NORTHEAST";
        }
        if ((this.drawFlags & DRAW_SOUTHEAST) != 0) {
            msg += " SOUTHEAST";
        }
        if ((this.drawFlags & DRAW_OVER) != 0) {
            msg += " OVER";
        }
        if ((this.drawFlags & DRAW_UNDER) != 0) {
            msg += " UNDER";
        }

        if (this.focused != null) {
            // The focus text uses the cached bounds from strokeToBoundsMap, so it shows the
            // rectangle as it was at construction.
            Rectangle bounds = this.strokeToBoundsMap.get(this.focused);
            msg += " Focus:" + bounds.x + "," + bounds.y + "," + bounds.width + "," + bounds.height;
        }

        // Drawn at a fixed 20,40 from the offset. The per-direction confidence rows in
        // drawBoxAnchors continue below it, in steps of 20 from 60 down to 220.
        g.drawString("Rank: " + (this.rankToDraw + 1) + msg, xOffset + 20, yOffset + 40);
    }


    /**
     * Marks the source centre with a red dot, then joins it to the near edge of each enabled
     * ranked target. North goes to the target's bottom centre, south to its top centre, east to
     * its left middle and west to its right middle. For bounds (10,20,30,40) at offset (5,5) the
     * centre is (30,45), and the 4 by 4 dot is filled from (28,43).
     */
    private void drawBoxAnchors(PenBoundingBoxModel source, Graphics g, int xOffset, int yOffset, Rectangle clipArea) {
        Rectangle sourceBounds = this.strokeToBoundsMap.get(source);
        Point sourceCenter = new Point(sourceBounds.x + (sourceBounds.width / 2) + xOffset,
                                       sourceBounds.y + (sourceBounds.height / 2) + yOffset);
        DeterministicAnchor anchor = this.strokeToAnchorMap.get(source);

        Rectangle r = null;
        g.setColor(Color.RED);
        g.fillOval(sourceCenter.x - 2, sourceCenter.y - 2, 4, 4);

        // Each ranked direction draws only when both its flag is set and the rank had a child for
        // it. In focus mode it also outlines the target and prints the confidence on that
        // direction's own row.
        if ((this.drawFlags & DRAW_NORTH) != 0 && anchor.north != null) {
            r = this.strokeToBoundsMap.get(anchor.north);
            g.setColor(NORTH_ANCHOR_COLOR);
            g.drawLine(sourceCenter.x, sourceCenter.y, (r.x + (r.width / 2)) + xOffset, (r.y + r.height) + yOffset);
            if (this.focused != null) {
                g.drawRect(xOffset + r.x, yOffset + r.y, r.width, r.height);
                g.drawString("N:" + anchor.northConfidence, xOffset + 20, yOffset + 60);
            }
        }

        if ((this.drawFlags & DRAW_SOUTH) != 0 && anchor.south != null) {
            r = this.strokeToBoundsMap.get(anchor.south);
            g.setColor(SOUTH_ANCHOR_COLOR);
            g.drawLine(sourceCenter.x, sourceCenter.y, (r.x + (r.width / 2)) + xOffset, r.y + yOffset);
            if (this.focused != null) {
                g.drawRect(xOffset + r.x, yOffset + r.y, r.width, r.height);
                g.drawString("S:" + anchor.southConfidence, xOffset + 20, yOffset + 80);
            }
        }

        if ((this.drawFlags & DRAW_EAST) != 0 && anchor.east != null) {
            r = this.strokeToBoundsMap.get(anchor.east);
            g.setColor(EAST_ANCHOR_COLOR);
            g.drawLine(sourceCenter.x, sourceCenter.y, xOffset + r.x, (r.y + (r.height / 2)) + yOffset);
            if (this.focused != null) {
                g.drawRect(xOffset + r.x, yOffset + r.y, r.width, r.height);
                g.drawString("E:" + anchor.eastConfidence, xOffset + 20, yOffset + 100);
            }
        }

        if ((this.drawFlags & DRAW_WEST) != 0 && anchor.west != null) {
            r = this.strokeToBoundsMap.get(anchor.west);
            g.setColor(WEST_ANCHOR_COLOR);
            g.drawLine(sourceCenter.x, sourceCenter.y, (r.x + r.width) + xOffset, (r.y + (r.height / 2)) + yOffset);
            if (this.focused != null) {
                g.drawRect(xOffset + r.x, yOffset + r.y, r.width, r.height);
                g.drawString("W:" + anchor.westConfidence, xOffset + 20, yOffset + 120);
            }
        }

        // Overlap has no direction, so its target is outlined instead of joined by a line.
        if ((this.drawFlags & DRAW_OVERLAP) != 0 && anchor.overlap != null) {
            r = this.strokeToBoundsMap.get(anchor.overlap);
            g.setColor(OVERLAP_COLOR);
            g.drawRect(xOffset + r.x, yOffset + r.y, r.width, r.height);
            if (this.focused != null) {
                g.drawString("O:" + anchor.overlapConfidence, xOffset + 20, yOffset + 140);
            }
        }

        /*
         * Do not draw ambiguous anchors unless the user has selected them for disambiguation.
         */
        if (this.focused != null) {
            // The set labels are printed whenever the flag is set, even when the set is null and
            // nothing is outlined.
            if ((this.drawFlags & DRAW_NORTHEAST) != 0) {
                drawBoxesInSet(g, xOffset, yOffset, anchor.northEast, NORTHEAST_COLOR);
                g.drawString("NE", xOffset + 20, yOffset + 160);
            }

            if ((this.drawFlags & DRAW_SOUTHEAST) != 0) {
                drawBoxesInSet(g, xOffset, yOffset, anchor.southEast, SOUTHEAST_COLOR);
                g.drawString("SE", xOffset + 20, yOffset + 180);
            }

            if ((this.drawFlags & DRAW_OVER) != 0) {
                drawBoxesInSet(g, xOffset, yOffset, anchor.over, OVER_COLOR);
                g.drawString("OVER", xOffset + 20, yOffset + 200);
            }
            if ((this.drawFlags & DRAW_UNDER) != 0) {
                drawBoxesInSet(g, xOffset, yOffset, anchor.under, UNDER_COLOR);
                g.drawString("UNDER", xOffset + 20, yOffset + 220);
            }
        }
    }


    /**
     * Outlines each box of the set, grown by 2 pixels on every side so it stands clear of the
     * box's own edge. For bounds (10,20,30,40) at offset 0 the rectangle is drawn from (8,18) with
     * size 34 by 44. A null set draws nothing.
     */
    private void drawBoxesInSet(Graphics g, int xOffset, int yOffset, Set targets, Color color) {
        if (targets != null) {
            Iterator it = null;
            Rectangle r = null;

            g.setColor(color);
            it = targets.iterator();
            while (it.hasNext()) {
                r = this.strokeToBoundsMap.get(it.next());
                g.drawRect(xOffset + r.x - 2, yOffset + r.y - 2, r.width + 4, r.height + 4);
            }
        }
    }


    /**
     * Recompute the deterministic map from the (fuzzy) original map.
     */
    private void updateDeterministicMap() throws WmiNoReadAccessException {
        // A new map is built and swapped in, so draw never sees a mix of ranks.
        this.strokeToAnchorMap = new HashMap<PenBoundingBoxModel, DeterministicAnchor>();
        Iterator it = this.originalMap.keySet().iterator();
        PenBoundingBoxModel source = null;
        PenGroupingAnchorLocator.Anchor originalAnchor = null;

        try {
            DeterministicAnchor deterministicAnchor = null;
            while (it.hasNext()) {
                source = (PenBoundingBoxModel) it.next();
                originalAnchor = (PenGroupingAnchorLocator.Anchor) this.originalMap.get(source);
                deterministicAnchor = new DeterministicAnchor();
                if (originalAnchor.north != null) {
                    // A rank at or past the child count leaves that direction null. draw then
                    // skips it, so a higher rank can show fewer lines than rank 0.
                    if (this.rankToDraw < originalAnchor.north.getChildCount()) {
                        deterministicAnchor.north = (PenBoundingBoxModel) originalAnchor.north.getChild(this.rankToDraw);
                        // The confidence is read from the same ranked container, for the child
                        // just chosen.
                        deterministicAnchor.northConfidence = originalAnchor.north.getConfidence(deterministicAnchor.north);
                    } else {
                        // no anchor for that rank
                        deterministicAnchor.north = null;
                    }
                }
                if (originalAnchor.south != null) {
                    if (this.rankToDraw < originalAnchor.south.getChildCount()) {
                        deterministicAnchor.south = (PenBoundingBoxModel) originalAnchor.south.getChild(this.rankToDraw);
                        deterministicAnchor.southConfidence = originalAnchor.south.getConfidence(deterministicAnchor.south);
                    } else {
                        // no anchor for that rank
                        deterministicAnchor.south = null;
                    }
                }
                if (originalAnchor.east != null) {
                    if (this.rankToDraw < originalAnchor.east.getChildCount()) {
                        deterministicAnchor.east = (PenBoundingBoxModel) originalAnchor.east.getChild(this.rankToDraw);
                        deterministicAnchor.eastConfidence = originalAnchor.east.getConfidence(deterministicAnchor.east);
                    } else {
                        // no anchor for that rank
                        deterministicAnchor.east = null;
                    }
                }
                if (originalAnchor.west != null) {
                    if (this.rankToDraw < originalAnchor.west.getChildCount()) {
                        deterministicAnchor.west = (PenBoundingBoxModel) originalAnchor.west.getChild(this.rankToDraw);
                        deterministicAnchor.westConfidence = originalAnchor.west.getConfidence(deterministicAnchor.west);
                    } else {
                        // no anchor for that rank
                        deterministicAnchor.west = null;
                    }
                }
                if (originalAnchor.overlap != null) {
                    if (this.rankToDraw < originalAnchor.overlap.getChildCount()) {
                        deterministicAnchor.overlap = (PenBoundingBoxModel) originalAnchor.overlap.getChild(this.rankToDraw);
                        deterministicAnchor.overlapConfidence = originalAnchor.overlap.getConfidence(deterministicAnchor.overlap);
                    } else {
                        // no anchor for that rank
                        deterministicAnchor.overlap = null;
                    }
                }

                // These anchor sets are passed through without ranking.
                deterministicAnchor.northEast = originalAnchor.northEast;
                deterministicAnchor.southEast = originalAnchor.southEast;
                deterministicAnchor.over = originalAnchor.over;
                deterministicAnchor.under = originalAnchor.under;

                this.strokeToAnchorMap.put(source, deterministicAnchor);
            }
        } catch (WmiModelNoSuchChildException ex) {
            WmiErrorLog.log(ex);
        }
    }


    /**
     * Simple, deterministic view of one anchor at the selected rank.
     */
    private static class DeterministicAnchor {

        public PenBoundingBoxModel north = null;
        public float northConfidence = 0.0f;
        public PenBoundingBoxModel south = null;
        public float southConfidence = 0.0f;
        public PenBoundingBoxModel east = null;
        public float eastConfidence = 0.0f;
        public PenBoundingBoxModel west = null;
        public float westConfidence = 0.0f;
        public PenBoundingBoxModel overlap = null;
        public float overlapConfidence = 0.0f;
        public Set northEast = null;
        public Set southEast = null;
        public Set over = null;
        public Set under = null;
    }


    /**
     * KeyListener for deciding what to draw.
     */
    private class ToggleListener extends KeyAdapter {

        /**
         * Each letter pair toggles one direction bit by XOR. Pressing 'w' with flags 102 gives
         * 103, which turns north on, and pressing it again returns to 102. The letter keys are w,
         * a, s and d for north, west, south and east; e for overlap; r and f for northeast and
         * southeast; t and g for over and under.
         */
        public void keyTyped(KeyEvent keyEvent) {
            boolean needsRepaint = false;
            switch (keyEvent.getKeyChar()) {
                case 'w':
                case 'W':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_NORTH;
                    needsRepaint = true;
                    break;
                case 's':
                case 'S':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_SOUTH;
                    needsRepaint = true;
                    break;
                case 'd':
                case 'D':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_EAST;
                    needsRepaint = true;
                    break;
                case 'a':
                case 'A':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_WEST;
                    needsRepaint = true;
                    break;
                case 'e':
                case 'E':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_OVERLAP;
                    needsRepaint = true;
                    break;
                case 'r':
                case 'R':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_NORTHEAST;
                    needsRepaint = true;
                    break;
                case 'f':
                case 'F':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_SOUTHEAST;
                    needsRepaint = true;
                    break;
                case 't':
                case 'T':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_OVER;
                    needsRepaint = true;
                    break;
                case 'g':
                case 'G':
                    PenAnchorRenderer.this.drawFlags = PenAnchorRenderer.this.drawFlags ^ DRAW_UNDER;
                    needsRepaint = true;
                    break;
                case '1':
                case '2':
                case '3':
                case '4':
                    // The value 49 is the character code of '1', so keys '1' to '4' map to ranks 0
                    // to 3.
                    int targetRank = ((int) keyEvent.getKeyChar()) - 49;
                    // Pressing the current rank again does nothing, which avoids a rebuild and a
                    // repaint.
                    if (targetRank != PenAnchorRenderer.this.rankToDraw) {
                        try {
                            // The rebuild reads child counts and confidences from the model, so it
                            // runs under a read lock on the attached view's model. The finally
                            // block releases the lock even when access is refused. In that case
                            // the rank is left unchanged and nothing is repainted.
                            WmiModelLock.readLock(PenAnchorRenderer.this.view.getModel(), true);
                            PenAnchorRenderer.this.rankToDraw = targetRank;
                            PenAnchorRenderer.this.updateDeterministicMap();
                            needsRepaint = true;
                        } catch (WmiNoReadAccessException ex) {
                            WmiErrorLog.log(ex);
                        } finally {
                            WmiModelLock.readUnlock(PenAnchorRenderer.this.view.getModel());
                        }
                    }
                    break;
                case '\t':
                    // Tab moves to the next box in key order, and a missing or exhausted iterator
                    // starts over from the first key.
                    if (PenAnchorRenderer.this.focusIterator == null || !PenAnchorRenderer.this.focusIterator.hasNext()) {
                        PenAnchorRenderer.this.focusIterator = PenAnchorRenderer.this.originalMap.keySet().iterator();
                    }
                    PenAnchorRenderer.this.focused = (PenBoundingBoxModel) PenAnchorRenderer.this.focusIterator.next();
                    needsRepaint = true;
                    break;
                case 'x':
                case 'X':
                    // Clearing the iterator as well makes the next Tab start from the first box
                    // again.
                    PenAnchorRenderer.this.focused = null;
                    PenAnchorRenderer.this.focusIterator = null;
                    needsRepaint = true;
                    break;
            }

            if (needsRepaint) {
                // Repaints only the document area covered by this control's view. The area is
                // found from the view's absolute offset and size.
                PenDocumentView docView = (PenDocumentView) PenAnchorRenderer.this.view.getDocumentView();
                Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(PenAnchorRenderer.this.view);
                docView.repaint(absoluteOffset.x, absoluteOffset.y,
                        PenAnchorRenderer.this.view.getWidth(), PenAnchorRenderer.this.view.getHeight());
            }
        }
    }


    /**
     * Minimal WmiController that supplies the key listener used to toggle the rendering.
     */
    private class ToggleController implements WmiController {

        private KeyListener keyListener = null;

        /**
         * One key listener instance is created with the controller and shared for its lifetime.
         * The mouse methods return null, so this control takes keyboard input only.
         */
        public ToggleController() {
            super();
            this.keyListener = new ToggleListener();
        }

        public KeyListener getKeyListener() {
            return this.keyListener;
        }

        public MouseListener getMouseListener() {
            return null;
        }

        public MouseMotionListener getMouseMotionListener() {
            return null;
        }

        public MouseWheelListener getMouseWheelListener() {
            return null;
        }
    }
}
