/*
 * Turns a mesh model's data into drawing atoms, then draws them, caching large results as a bitmap
 * for screen drawing. createAtoms asks the first view of the canvas to convert the data into point
 * atoms for style 4 or mesh atoms for any other style, and it discards any cached bitmap.
 * createRolloverAtoms reduces all atom vertices to a spread-out set of hover points held in one
 * point atom. On screen draws in a non-print document with more than 100 atoms, draw renders once
 * into an ARGB bitmap, frees the atoms and the atom tree, and from then on only blits the bitmap
 * until createAtoms runs again.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.Plot2DMeshModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

public class Plot2DMeshView extends AbstractPlot2DComponentView {

    /**
     * Caching needs strictly more atoms than this: 101 atoms are cached, while 100 are drawn
     * directly every time.
     */
    private static final int MAX_ATOM_CACHE_COUNT = 100;
    /**
     * Null means no cache exists. It is filled only in draw and reset only in createAtoms.
     */
    private BufferedImage cacheBitmap = null;
    /**
     * Pixel position of the bitmap's top-left corner, taken from the union of atom bounding boxes
     * when the cache is built, so the bitmap lands where the atoms would have drawn.
     */
    private int xBitmapOffset = 0;
    private int yBitmapOffset = 0;

    /**
     * Initialize the view and its elements.
     *
     */
    public Plot2DMeshView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public Plot2DMeshView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    @Override
    protected void createAtoms(int plotStyle, Color[] subdomainColors) throws WmiNoReadAccessException {
        PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
        ArrayList newAtoms = new ArrayList();
        // Style 4 goes through point conversion with the model's shading scheme; every other style
        // becomes mesh atoms.
        if (plotStyle == 4) {
            createPointAtoms(plotStyle, attributes.getShadingscheme(), subdomainColors, newAtoms);
        } else {
            createMeshAtom(plotStyle, subdomainColors, newAtoms);
        }
        atoms = (Plot2DDrawingAtom[]) newAtoms.toArray(new Plot2DDrawingAtom[0]);
        // Dropping the bitmap makes the next screen draw rebuild it from the new atoms rather than
        // show stale pixels.
        cacheBitmap = null;
    }

    /**
     * Appends the converted atoms to newAtoms through the canvas's first view; the caller turns
     * that list into the atoms array.
     */
    protected void createPointAtoms(int plotStyle, int shadingScheme,
                                    Color[] subdomainColors, ArrayList newAtoms) throws WmiNoReadAccessException {
        final Plot2DMeshModel mesh = (Plot2DMeshModel) getModel();
        final Plot2DViewView dataView = findCanvasView().getView(0);
        dataView.convertPointData(mesh.getData(), shadingScheme, subdomainColors, newAtoms);
    }

    /**
     * Appends mesh atoms for the model's data to newAtoms through the canvas's first view.
     */
    protected void createMeshAtom(int plotStyle, Color[] subdomainColors, ArrayList newAtoms)
        throws WmiNoReadAccessException {
        final Plot2DMeshModel mesh = (Plot2DMeshModel) getModel();
        final Plot2DViewView dataView = findCanvasView().getView(0);
        dataView.convertMeshData(mesh.getData(), subdomainColors, newAtoms);
    }

    /**
     * True only when the render state's grid style is 0; any other grid style turns diagonals off.
     */
    public boolean drawRectangleDiagonals() {
        boolean drawDiags;
        if (renderState.getGridstyle() == 0) {
            drawDiags = true;
        } else {
            drawDiags = false;
        }
        return drawDiags;
    }

    /**
     * Gathers every vertex of every atom, keeps the extreme points along x+y, x-y, x and y, then
     * adds any other vertex that lies at least 20 pixels from all points kept so far. The result
     * replaces rolloverAtoms with a single point atom. Nothing changes when no canvas view is
     * found.
     */
    protected void createRolloverAtoms(int plotStyle) throws WmiNoReadAccessException {
        // Find the four corners of the mesh, and add them
        // to the list rollover atoms.
        final Plot2DCanvasView canvasView = this.findCanvasView();
        if (canvasView != null) {
            final Rectangle2D pixelRangeBounds = canvasView.getView(0).getPixelRangeBounds();
            // Capacity assumes four points per atom; the list still grows if atoms carry more.
            ArrayList corners = new ArrayList(4 * atoms.length);
            for (int i = 0; i < atoms.length; i++) {
                for (int j = 0; j < atoms[i].getNumberOfPoints(); j++) {
                    corners.add(new Point2D.Float(atoms[i].getX(j), atoms[i].getY(j)));
                }
            }

            ArrayList rolloverPoints = new ArrayList(atoms.length);

            // Every tracker starts from the first vertex so each comparison has a real point to
            // beat.
            Point2D minSumPoint = (Point2D) corners.get(0);
            double minSum = minSumPoint.getX() + minSumPoint.getY();
            Point2D maxSumPoint = (Point2D) corners.get(0);
            double maxSum = maxSumPoint.getX() + maxSumPoint.getY();

            Point2D minDiffPoint = (Point2D) corners.get(0);
            double minDiff = minDiffPoint.getX() - minDiffPoint.getY();
            Point2D maxDiffPoint = (Point2D) corners.get(0);
            double maxDiff = minDiffPoint.getX() - minDiffPoint.getY();

            Point2D minXPoint = (Point2D) corners.get(0);
            double minX = minXPoint.getX();
            Point2D maxXPoint = (Point2D) corners.get(0);
            double maxX = maxSumPoint.getX();

            Point2D minYPoint = (Point2D) corners.get(0);
            double minY = minYPoint.getY();
            Point2D maxYPoint = (Point2D) corners.get(0);
            double maxY = minYPoint.getY();

            Point2D point;
            // One pass updates all extremes. Strict comparisons mean that on a tie the earliest
            // vertex stays.
            for (int i = 0; i < corners.size(); i++) {
                point = (Point2D) corners.get(i);
                if (point.getX() + point.getY() < minSum) {
                    minSumPoint = point;
                    minSum = point.getX() + point.getY();
                }
                if (point.getX() + point.getY() > maxSum) {
                    maxSumPoint = point;
                    maxSum = point.getX() + point.getY();
                }
                if (point.getX() - point.getY() < minDiff) {
                    minDiffPoint = point;
                    minDiff = point.getX() - point.getY();
                }
                if (point.getX() - point.getY() > maxDiff) {
                    maxDiffPoint = point;
                    maxDiff = point.getX() - point.getY();
                }
                if (point.getX() < minX) {
                    minXPoint = point;
                    minX = point.getX();
                }
                if (point.getX() > maxX) {
                    maxXPoint = point;
                    maxX = point.getX();
                }
                if (point.getY() < minY) {
                    minYPoint = point;
                    minY = point.getY();
                }
                if (point.getY() > maxY) {
                    maxYPoint = point;
                    maxY = point.getY();
                }
            }
            // A null pixel range means no range limit; otherwise a point outside the plot's pixel
            // range is left out.
            if (pixelRangeBounds == null || pixelRangeBounds.contains(minSumPoint)) {
                rolloverPoints.add(minSumPoint);
            }
            // Reference comparisons stop one vertex from being added twice: for a mesh with a
            // single vertex, all four diagonal extremes are the same object, so only one point is
            // added.
            if (maxSumPoint != minSumPoint && (pixelRangeBounds == null || pixelRangeBounds.contains(maxSumPoint))) {
                rolloverPoints.add(maxSumPoint);
            }
            if (minDiffPoint != minSumPoint && minDiffPoint != maxSumPoint &&
                (pixelRangeBounds == null || pixelRangeBounds.contains(minDiffPoint))) {
                rolloverPoints.add(minDiffPoint);
            }
            if (maxDiffPoint != minSumPoint && maxDiffPoint != maxSumPoint && maxDiffPoint != minDiffPoint &&
                (pixelRangeBounds == null || pixelRangeBounds.contains(maxDiffPoint))) {
                rolloverPoints.add(maxDiffPoint);
            }
            // An x extreme is added only if the compared diagonal extremes lie more than 5 pixels
            // away in x. For example, minX 10 and a min-sum point at x 12 give a gap of 2, so it
            // is skipped.
            if (minSumPoint.getX() - minX > 5 && minDiffPoint.getX() - minX > 5 && minXPoint != minSumPoint && minXPoint != minDiffPoint &&
                (pixelRangeBounds == null || pixelRangeBounds.contains(minXPoint))) {
                rolloverPoints.add(minXPoint);
            }
            if (maxX - maxSumPoint.getX() > 5 && maxX - minDiffPoint.getX() > 5 && maxXPoint != maxSumPoint && maxXPoint != minDiffPoint &&
                (pixelRangeBounds == null || pixelRangeBounds.contains(maxXPoint))) {
                rolloverPoints.add(maxXPoint);
            }
            if (minSumPoint.getY() - minY > 5 && minY - maxDiffPoint.getY() > 5 && minYPoint != minSumPoint && minXPoint != maxDiffPoint &&
                (pixelRangeBounds == null || pixelRangeBounds.contains(minYPoint))) {
                rolloverPoints.add(minYPoint);
            }
            if (maxY - maxSumPoint.getX() > 5 && maxY - minDiffPoint.getX() > 5 && maxYPoint != maxSumPoint && maxYPoint != minDiffPoint &&
                (pixelRangeBounds == null || pixelRangeBounds.contains(maxYPoint))) {
                rolloverPoints.add(maxYPoint);
            }
            // Fills in the remaining vertices. A vertex is skipped when its squared distance to
            // any kept point is under 400, which is 20 pixels. Points added here count against
            // later ones too. A vertex at (30,40) next to a kept (42,56) has dx 12 and dy 16, so
            // the squared distance is exactly 400 and it is still added.
            for (int i = 0; i < corners.size(); i++) {
                point = (Point2D) corners.get(i);
                boolean hasCloser = false;
                for (int j = 0; j < rolloverPoints.size(); j++) {
                    if (point.distanceSq((Point2D) rolloverPoints.get(j)) < 400) {
                        hasCloser = true;
                        break;
                    }
                }
                if (!hasCloser && (pixelRangeBounds == null || pixelRangeBounds.contains(point))) {
                    rolloverPoints.add(point);
                }
            }
            // Casting truncates each coordinate toward zero, so 12.9 becomes 12.
            int[] x = new int[rolloverPoints.size()];
            int[] y = new int[rolloverPoints.size()];
            for (int i = 0; i < rolloverPoints.size(); i++) {
                x[i] = (int) ((Point2D) rolloverPoints.get(i)).getX();
                y[i] = (int) ((Point2D) rolloverPoints.get(i)).getY();
            }
            // Reuses the existing array when it already holds exactly one slot.
            if (rolloverAtoms.length != 1) {
                rolloverAtoms = new Plot2DDrawingAtom[1];
            }
            // Null paint is passed, so the atom carries no colour of its own.
            rolloverAtoms[0] = PlotAtomFactory.createPointAtom((Paint) null, x, y);
        }
    }

    protected int getDrawingDimension() {
        return 2;
    }

    /**
     * The border is the full line thickness for styles 1 and 2, the full symbol size for style 4,
     * and 0 for any other style.
     */
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException {
        final PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
        boundingBoxBorder = 0;
        if (attributes.getPlotstyle() == 2 ||
            attributes.getPlotstyle() == 1) {
            boundingBoxBorder = attributes.getLinethickness();
        } else if (attributes.getPlotstyle() == 4) {
            boundingBoxBorder = attributes.getSymbolsize();
        }
    }

    /**
     * Takes one of three paths. A non-cacheable draw lays out if needed and draws normally. A
     * cached draw blits the bitmap. A first cacheable draw either builds the cache or, with few
     * atoms, draws normally.
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle bounds) {
        // Does it make sense to cache?
        final WmiMathDocumentView docView = getDocumentView();
        // Printing and non-screen paths always redraw from the atoms, so only on-screen output
        // ever uses the bitmap.
        final boolean shouldCache = path.isScreenDraw() && docView != null && !docView.isPrintView();

        if (!shouldCache) {
            // no caching, draw as usual
            if (atomTree == null) {
                /*
                 * generate atom tree, as async loading may have not occurred yet.
                 */
                markInvalid(1);
                // If the read lock is not granted, layout is skipped and the super draw uses
                // whatever atoms exist. Read failures are swallowed, and finally always releases
                // the lock.
                if (WmiModelLock.readLock(getModel(), true)) {
                    try {
                        layoutView();
                    } catch (WmiNoReadAccessException ex) {
                        // ignore
                    } finally {
                        WmiModelLock.readUnlock(getModel());
                    }
                }
            }
            super.draw(g, path, bounds);
        } else {
            // see if we have already cached the atoms
            if (cacheBitmap != null) {
                // good, draw cache
                g.drawImage(cacheBitmap, xBitmapOffset, yBitmapOffset, null);
            } else {
                // get atoms
                Plot2DDrawingAtom[] currentAtoms;
                // Prefers the atom tree, fetched with null bounds. Without a tree it falls back to
                // the atoms array.
                if (atomTree != null) {
                    ArrayList treeAtoms = new ArrayList();
                    atomTree.fetchElements(null, treeAtoms);
                    currentAtoms = (Plot2DDrawingAtom[]) treeAtoms.toArray(
                        new Plot2DDrawingAtom[treeAtoms.size()]);
                } else {
                    currentAtoms = atoms;
                }

                if (currentAtoms.length > MAX_ATOM_CACHE_COUNT) {
                    // cache

                    // Determine the bounding box, in pixels, for this plot
                    Rectangle2D bb = currentAtoms[0].getBoundingBox(this);
                    // The union starts from the first atom's box and grows with each later atom's
                    // box.
                    for (int i = 1; i < currentAtoms.length; i++) {
                        Rectangle2D b = currentAtoms[i].getBoundingBox(this);
                        bb.add(b);
                    }

                    /*
                     * Make sure that any lines/symbols going to the edge of the
                     * bounding box are fully drawn by increasing the size of the
                     * expanded bounds [using the current clipping bounds]
                     */
                    final WmiModel plotModel = getModel();
                    // If the lock is refused, bounds stay unexpanded and the cache is still built.
                    if (plotModel != null && WmiModelLock.readLock(plotModel, true)) {
                        try {
                            final int plotStyle = getPlotStyle();
                            int linethickness = 0;
                            if (plotStyle == 1 ||
                                plotStyle == 2) {
                                final PlotAttributeSet as = (PlotAttributeSet) getModel().getAttributesForRead();
                                // The margin is half the thickness plus one: a thickness of 3
                                // gives 3/2+1 = 2 pixels on each side.
                                linethickness = as.getLinethickness() / 2 + 1;
                            }
                            final int symbolSize;
                            // For style 4, half the symbol size plus one replaces the margin only
                            // when larger: symbol size 10 gives 6.
                            if (plotStyle == 4 &&
                                (symbolSize = getSymbolSize() / 2 + 1) > linethickness) {
                                // use the symbol size
                                linethickness = symbolSize;
                            }
                            if (linethickness > 0) {
                                // Cloning leaves the caller's rectangle untouched. A margin of 2
                                // turns (0,0,100,50) into (-2,-2,104,54).
                                bounds = (Rectangle) bounds.clone();
                                bounds.translate(-linethickness, -linethickness);
                                bounds.height += (2 * linethickness);
                                bounds.width += (2 * linethickness);
                            }
                        } catch (WmiNoReadAccessException ex) {
                            WmiErrorLog.log(ex);
                        } finally {
                            WmiModelLock.readUnlock(plotModel);
                        }
                    }

                    // The bitmap size comes from the atom union truncated to ints; the widened
                    // bounds only affect what the super draw is given.
                    cacheBitmap = new BufferedImage((int) bb.getWidth(),
                        (int) bb.getHeight(),
                        BufferedImage.TYPE_INT_ARGB);
                    Graphics2D cachegc = cacheBitmap.createGraphics();

                    /*
                     * Translate the cache graphic. This means we don't
                     * have to alter the atoms themselves.
                     */

                    cachegc.translate(-bb.getX(), -bb.getY());

                    // Draws the atoms into the translated bitmap graphics instead of onto g.
                    super.draw(cachegc, path, bounds);

                    /*
                     * once cache is created, we don't need the atoms anymore. The assumption
                     * is that the view does not need the component atoms anymore,
                     *  as all of its display
                     * properties will be generated from the cache. So free up the
                     * memory being used by these objects.
                     */
                    this.atoms = new Plot2DDrawingAtom[0];
                    // After this, atoms is empty and the tree is gone, so later draws depend on
                    // cacheBitmap until createAtoms rebuilds both.
                    atomTree = null;

                    xBitmapOffset = (int) bb.getX();
                    yBitmapOffset = (int) bb.getY();
                    g.drawImage(cacheBitmap, xBitmapOffset, yBitmapOffset, null);
                } else {
                    // not caching, not enough atoms.
                    super.draw(g, path, bounds);
                }
            }
        }
    }
}
