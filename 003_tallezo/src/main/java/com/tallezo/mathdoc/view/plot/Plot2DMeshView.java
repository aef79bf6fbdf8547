/*
 * Builds drawing atoms for a 2D grid plot, chooses a sparse set of rollover marker points from
 * them, and caches large atom sets as an off-screen image for screen drawing. createAtoms turns
 * the grid data into point atoms when exploreLevel is 4 and mesh atoms otherwise, in both cases
 * through the canvas's first view, and then clears the cached image. createRolloverAtoms reads the
 * current atoms, so it needs atoms built by createAtoms and not yet dropped by draw. On a screen
 * draw with more than 100 atoms, draw renders them once into cachedImage, then drops the atoms and
 * atom tree, and later screen draws only blit that image. Print and off-screen draws lay the view
 * out again when the atom tree is gone.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.GridData2;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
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

/**
 * View for 2d mesh data type.
 */
public class Plot2DMeshView
    extends AbstractPlot2DComponentView
{
    /**
     * Off-screen rendering of every atom, made by draw when there are more than 100 of them; null
     * means the next screen draw must draw directly or rebuild the cache, and createAtoms sets it
     * back to null.
     */
    private BufferedImage cachedImage = null;
    /**
     * Device position of the cached image's top-left corner, taken from the truncated origin of
     * the atoms' combined bounding box, where draw places the image.
     */
    private int cachedX = 0;
    private int cachedY = 0;
    
    public Plot2DMeshView(ModelNode model, WmiMathDocumentView docView){
        super( model, docView );
    }

	/**
	 * Replaces the atoms array with a freshly built list and drops the cached image, so a screen
	 * draw never blits pixels from atoms that no longer exist.
	 */
	protected void createAtoms(int exploreLevel, Color[] colors)
		throws NoReadAccessException
	{
        PlotAttributes attributes = (PlotAttributes) getModel().getAttributes();
        ArrayList atoms = new ArrayList();

        // Level 4 draws the grid samples as point symbols, passing the line-cap attribute as the
        // lineWidth argument; every other level builds mesh atoms.
        if( exploreLevel == 4 ) {
            createPointAtoms(exploreLevel, attributes.getLineCap(), colors, atoms );
        }
        else {
            createMeshAtom( exploreLevel, colors, atoms );
        }

        this.atoms = (Plot2DDrawingAtom[]) atoms.toArray( new Plot2DDrawingAtom[0]);
        cachedImage = null;
	}

	/**
	 * Hands the grid data to the canvas's first view for conversion into point atoms; exploreLevel
	 * is not read here.
	 */
	protected void createPointAtoms(int exploreLevel, int lineWidth, Color[] colors, ArrayList atoms)
		throws NoReadAccessException
	{
		GridData2 grid = (GridData2)getModel();
        Plot2DViewView viewView = findCanvasView().getView(0);

        viewView.convertPointData( grid.getData(), lineWidth, colors, atoms );
	}

	/**
	 * Hands the grid data and colors to the canvas's first view, which appends mesh atoms to the
	 * given list; exploreLevel is not read here.
	 */
	protected void createMeshAtom(int exploreLevel, Color colors[], ArrayList atoms)
		throws NoReadAccessException
	{
		GridData2 grid = (GridData2)getModel();

        Plot2DViewView viewView = findCanvasView().getView(0);
        viewView.convertMeshData( grid.getData(), colors, atoms );

	}

    public boolean drawRectangleDiagonals()
    {
        return( graphicsState.getGridstyle() == 0 );
    }


	/**
	 * Picks the points marked on rollover: first the extremes along the two diagonals and the two
	 * axes, then any point at least 20 pixels from all chosen ones, all packed into a single point
	 * atom. Nothing happens when no canvas view is found.
	 */
	protected void createRolloverAtoms(int exploreLevel)
		throws NoReadAccessException
	{
        Plot2DCanvasView canvasView = findCanvasView();
        
        if( canvasView != null ) {
            // Points outside this rectangle are never chosen; a null range accepts every point.
            Rectangle2D pixelRange = canvasView.getView(0).getPixelRangeBounds();
            
            ArrayList dataPoints = new ArrayList( 4 * atoms.length );
            //convert our point atoms to data points
            for( int i = 0; i < atoms.length; i++ ) {
                for( int j = 0; j < atoms[i].getNumberOfPoints(); j++ ) {
                    dataPoints.add( new Point2D.Float( atoms[i].getX(j), atoms[i].getY(j) ) );
                }
            }

            ArrayList rolloverPoints = new ArrayList( atoms.length );
            //save these out to make sure they are only added once
            Point2D minSumPos;
            double minSum;
            Point2D maxSumPos;
            double maxSum;
            Point2D minDifferencePos;
            double minDifference;
            Point2D maxDifferencePos;
            double maxDifference;
            Point2D leftPos;
            double leftMost;
            Point2D rightPos;
            double rightMost;
            Point2D topPos;
            double topMost;
            Point2D bottomPos;
            double bottomMost;

            //fill in the rollover points
            
            minSumPos = (Point2D) dataPoints.get( 0 );
            // All eight extremes start at the first point, so at least one atom point must exist
            // here; x+y and x-y measure how far a point lies along each diagonal.
            minSum = (((Point2D) dataPoints.get( 0 )).getX() + ((Point2D) dataPoints.get( 0 )).getY() );
            maxSumPos = (Point2D) dataPoints.get( 0 );
            maxSum = (((Point2D) dataPoints.get( 0 )).getX() + ((Point2D) dataPoints.get( 0 )).getY() );
            minDifferencePos = (Point2D) dataPoints.get( 0 );
            minDifference = (((Point2D) dataPoints.get( 0 )).getX() - ((Point2D) dataPoints.get( 0 )).getY() );
            maxDifferencePos = (Point2D) dataPoints.get( 0 );
            maxDifference = (((Point2D) dataPoints.get( 0 )).getX() - ((Point2D) dataPoints.get( 0 )).getY() );

            leftPos = (Point2D) dataPoints.get( 0 );
            leftMost = ((Point2D) dataPoints.get( 0 )).getX();
            rightPos = (Point2D) dataPoints.get( 0 );
            rightMost = ((Point2D) dataPoints.get( 0 )).getX();
            bottomPos = (Point2D) dataPoints.get( 0 );
            bottomMost = ((Point2D) dataPoints.get( 0 )).getY();
            topPos = (Point2D) dataPoints.get( 0 );
            topMost = ((Point2D) dataPoints.get( 0 )).getY();
            
            // Strict comparisons keep the earliest point on ties, so a later duplicate of an
            // extreme never replaces it.
            for( int i = 0; i < dataPoints.size(); i++ ) {
                Point2D test = (Point2D) dataPoints.get( i );
                if( test.getX() + test.getY() < minSum ) {
                    minSumPos = test;
                    minSum = (test.getX() + test.getY() );
                }
                if( test.getX() + test.getY() > maxSum ) {
                    maxSumPos = test;
                    maxSum = (test.getX() + test.getY() );
                }
                if( test.getX() - test.getY() < minDifference ) {
                    minDifferencePos = test;
                    minDifference  = (test.getX() - test.getY() );
                }
                if( test.getX() - test.getY() > maxDifference ) {
                    maxDifferencePos = test;
                    maxDifference = (test.getX() - test.getY() );
                }

                if( test.getX() < leftMost ) {
                    leftPos = test;
                    leftMost = test.getX();
                }
                if( test.getX() > rightMost ) {
                    rightPos = test;
                    rightMost = test.getX();
                }
                if( test.getY() < bottomMost ) {
                    bottomPos = test;
                    bottomMost = test.getY();
                }
                if( test.getY() > topMost ) {
                    topPos = test;
                    topMost = test.getY();
                }
            }
            
            // Diagonal extremes are added first; the != checks compare object identity, so an
            // extreme that is the same point as one already considered is skipped, and a one-point
            // set adds just minSumPos.
            if( pixelRange == null || pixelRange.contains( minSumPos) ) {
                rolloverPoints.add( minSumPos );
            }
            
            if( maxSumPos != minSumPos ) {
                if( pixelRange == null || pixelRange.contains( maxSumPos) ) {
                    rolloverPoints.add( maxSumPos );
                }
            }
            if( minDifferencePos != minSumPos && minDifferencePos != maxSumPos ) {
                if( pixelRange == null || pixelRange.contains( minDifferencePos) ) {
                    rolloverPoints.add( minDifferencePos );
                }
            }
            if( maxDifferencePos != minSumPos && maxDifferencePos != maxSumPos && maxDifferencePos != minDifferencePos ) {
                if( pixelRange == null || pixelRange.contains( maxDifferencePos ) ) {
                    rolloverPoints.add( maxDifferencePos );
                }
            }

            //add left and right, top and bottom, one at a time
            if( (minSumPos.getX() - leftMost) > 5.0 && (minDifferencePos.getX() - leftMost) > 5.0 && leftPos != minSumPos && leftPos != minDifferencePos ) {
                // An axis extreme is added only when it is more than 5 units beyond both nearby
                // diagonal extremes and is neither of them; e.g. leftMost 10 with minSumPos.x 20
                // and minDifferencePos.x 16 gives gaps 10 and 6, so leftPos is added if inside the
                // range.
                if( pixelRange == null || pixelRange.contains( leftPos ) ) {
                    rolloverPoints.add( leftPos );
                }
            }
            if( (rightMost - maxSumPos.getX()) > 5.0 && (rightMost - minDifferencePos.getX()) > 5.0 && rightPos != maxSumPos && rightPos != minDifferencePos ) {
                if( pixelRange == null || pixelRange.contains( rightPos ) ) {
                    rolloverPoints.add( rightPos );
                }
            }
            if( (minSumPos.getY() - bottomMost) > 5.0 && (maxDifferencePos.getY() - bottomMost) > 5.0 && bottomPos != minSumPos && bottomPos != maxDifferencePos ) {
                if( pixelRange == null || pixelRange.contains( bottomPos ) ) {
                    rolloverPoints.add( bottomPos );
                }
            }
            if( (topMost - maxSumPos.getY()) > 5.0 && (topMost - minDifferencePos.getY()) > 5.0 && topPos != maxSumPos && topPos != minDifferencePos ) {
                if( pixelRange == null || pixelRange.contains( topPos ) ) {
                    rolloverPoints.add( topPos );
                }
            }

            // Greedy pass in atom order that also checks points added earlier in this same loop,
            // so the result depends on atom order; points already chosen are rejected because
            // their distance to themselves is 0.
            for( int i = 0; i < dataPoints.size(); i++ ) {
                Point2D test = (Point2D) dataPoints.get( i );
                boolean shouldAdd = true;
                //subsequent candidates just need to transpose at least 20 pixels from the others on the drawing
                //that's sqrt(400)
                for( int j = 0; j < rolloverPoints.size(); j++ ) {
                    if( test.distanceSq((Point2D) rolloverPoints.get( j ) ) < 400 ){
                        shouldAdd = false;
                        break;
                    }
                }
                if( shouldAdd && (pixelRange == null || pixelRange.contains( test ) ) ) {
                    rolloverPoints.add( test );
                }
            }
            int[] xpoints = new int[rolloverPoints.size()];
            int[] ypoints = new int[xpoints.length];
            for( int i = 0; i < rolloverPoints.size(); i++ ) {
                // The int cast truncates toward zero, e.g. 12.9 becomes 12.
                xpoints[i] = (int) ((Point2D) rolloverPoints.get( i )).getX();
                ypoints[i] = (int) ((Point2D) rolloverPoints.get( i )).getY();
            }

            // The one-slot array is kept when it already has length one and replaced otherwise.
            if( rolloverAtoms.length != 1 ) {
                rolloverAtoms = new Plot2DDrawingAtom[1];
            }
            rolloverAtoms[0] = PlotAtomFactory.createPointAtom( (Paint) null, xpoints, ypoints );
        }
	}

	protected int getDrawingDimension()
	{
		return 2;
	}


	/**
	 * Styles 1 and 2 use the line width, style 4 uses the symbol size, and any other style uses 0.
	 */
	protected void calculateBoundingBoxBorder()
		throws NoReadAccessException
	{
		PlotAttributes attributes = (PlotAttributes) getModel().getAttributes();

		boundingBorder = 0;
		if( attributes.getPlotStyle() == 2 || attributes.getPlotStyle() == 1 ) {
			boundingBorder = attributes.getLineWidth();
		}
		else if( attributes.getPlotStyle() == 4 ) {
			boundingBorder = getSymbolSize();
		}
	}


	/**
	 * On screen, outside print view, either blits the cached image or, above 100 atoms, renders
	 * the atoms once into a new image and caches it; smaller sets are drawn directly every time.
	 */
	public void draw(Graphics g, WmiRenderPath path, Rectangle damage)
	{
        WmiMathDocumentView docView = getDocumentView();
        if( path.isScreenDraw() && docView != null && !docView.isPrintView() ) {
            if( cachedImage != null ) {
                g.drawImage( cachedImage, cachedX, cachedY, null );
            } else {
                Plot2DDrawingAtom[] usedAtoms = null;
                // When an atom tree exists it supplies the atoms, queried with a null bound, in
                // place of the flat array.
                if( atomTree != null ) {
                    ArrayList atomList = new ArrayList();
                    atomTree.fetchElements(null, atomList);
                    usedAtoms = (Plot2DDrawingAtom[])atomList.toArray(new Plot2DDrawingAtom[atomList.size()]);
                }
                else {
                    usedAtoms = atoms;
                }

                if( usedAtoms.length > 100 ) {
                    // The union of all atom bounding boxes sets both the image size and its screen
                    // origin.
                    Rectangle2D overallBound = usedAtoms[0].getBoundingBox( this );
                    for( int i = 1; i < usedAtoms.length; i++ ) {
                        overallBound.add( usedAtoms[i].getBoundingBox( this ) );
                    }
                    int line = 0;
                    ModelNode model = getModel();
                    // The read lock is held only while the attributes are read and is released in
                    // finally; if it cannot be taken, damage keeps its size.
                    if((model != null) && (ModelLock.acquireRead(model, true))) {
                        try {
							int plotStyle = this.getPlotStyle();
							if(plotStyle == 1 || plotStyle == 2)
							{
								line = ((PlotAttributes) this.getModel().getAttributes()).getLineWidth();
								// Half the line width plus one, e.g. width 6 gives 4 pixels of
								// margin on each side.
								line = 1 + (line/2);
							}
							if(plotStyle == 4)
							{
								// Symbols need half their size plus one, e.g. size 10 gives 6, and
								// the larger margin wins.
								line = Math.max(line, 1 + (this.getSymbolSize() / 2));
                            }
							if(line > 0)
							{
		                        damage = (Rectangle)damage.clone();
								damage.translate(-line, -line);
								damage.height += 2*line;
								damage.width += 2*line;
							}
                        }
                        catch( NoReadAccessException ex ) {
                            ExceptionDialog.report( ex );
                        }
                        finally {
                            ModelLock.releaseRead(model);
                        }
                    }
                    // Width and height are truncated to int, and the translation maps the box's
                    // top-left corner to pixel (0,0) of the image.
                    cachedImage = new BufferedImage( (int) overallBound.getWidth(), (int) overallBound.getHeight(), BufferedImage.TYPE_INT_ARGB );
                    Graphics2D cachedGraphics = cachedImage.createGraphics();
                    cachedGraphics.translate( -overallBound.getX(), -overallBound.getY() );
                    super.draw( cachedGraphics, path, damage);
                    
                    //now flush all the atoms we created
                    atoms = new Plot2DDrawingAtom[0];
                    // With atoms and tree gone, later screen draws depend only on cachedImage
                    // until createAtoms runs again and clears it.
                    atomTree = null;

                    cachedX = (int) overallBound.getX();
                    cachedY = (int) overallBound.getY();

                    g.drawImage( cachedImage, cachedX, cachedY, null );
                }
                else {
                    super.draw( g, path, damage );
                }
            }//caching choices
        }
        else {
            // Print and off-screen draws need atoms; when the tree has been dropped, the view is
            // marked invalid and laid out again under a read lock, and a read failure is ignored.
            if( atomTree == null ) {
                this.markInvalid( 1 );
                if(ModelLock.acquireRead(getModel(), true)) {
                    try {
                        layoutView();
                    }
                    catch( NoReadAccessException ex ) {
                        //nothing to be done
                    }
                    finally {
                        ModelLock.releaseRead(getModel());
                    }
                }
            }
            super.draw(g, path, damage);
        }//print or off-screen drawing
	}

}
