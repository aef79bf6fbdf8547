package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.util.GeometryUtil;
import com.tallezo.worksheet.view.drawing.highlighter.WmiDrawingContainerHighlighter;

import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Recomputes an object's data points when its bounds or spatial state change. Every update starts
 * from the snapshot taken by refresh() (originalArray, originalBounds, state), so repeated drag
 * events don't compound.
 */
public class G2DGeneralBoundsUpdateDelegate
{
    private G2DViewHighlighter highlighter;

    // Original bounds in model coordinates
    private Rectangle2D originalBounds;
    // Copy of the data array taken before a resize
    private GfxArray originalArray;
    // The original spatial state of the object.
    private G2DSpatialState state;

    private boolean isDataTransformed;

    public G2DGeneralBoundsUpdateDelegate(G2DViewHighlighter highlighter, boolean isDataTransformed)
    {
        this.highlighter = highlighter;
        this.isDataTransformed = isDataTransformed;
        
        refresh();
    }

    public void refresh()
    {
        // Copy the initial array so we can apply transforms to its values
        refreshDataArray();
        // In case this is a line, the bounds will already have any offset passed into it
        originalBounds = GeometryUtil.createImmutableRectangle(highlighter.getModelBounds());

        // The constructor's first refresh finds state null and creates it. Later refreshes
        // overwrite that same object in place.
        if(state != null)
        {
            state.set(highlighter.getSpatialState());
        }
        else
        {
            state = new G2DSpatialState( highlighter.getSpatialState() );
        }
    }
    
    public void refreshDataArray()
    {
        originalArray = highlighter.getData();
        // Mutable data is committed to a GfxArray before it is kept as the reference copy that
        // every transform reads from.
        if (originalArray instanceof GfxMutableArray) {
            originalArray = ((GfxMutableArray)originalArray).commitToArray();
        }
    }
    
    public void setContainerBounds(Rectangle2D bounds) 
    {
        originalBounds = GeometryUtil.createImmutableRectangle(bounds);
    }
    
    /**
     * A zero size counts as 1 so a flat box never divides by zero. For example, original 0 and new
     * 30 gives 30, while original 20 and new 0 gives 0.05.
     */
    private double getScaleFactor(double newSize, double originalSize)
    {
        return (newSize == 0.0 ? 1.0 : newSize) / (originalSize == 0.0 ? 1.0 : originalSize);
    }

    public void handleBoundsUpdate(Rectangle2D bounds, GfxMutableArray dataArray)
    {
        // Covers every point from index 0. This needs refresh() to have set originalArray.
        handleBoundsUpdate(bounds, dataArray, 0, originalArray.getValueCount(0));
    }

    public void handleBoundsUpdate(Rectangle2D bounds, GfxMutableArray dataArray,
                                                           int startIndex, int spanIndex)
    {
        double scaleX = getScaleFactor(bounds.getWidth(), originalBounds.getWidth());
        double scaleY = getScaleFactor(bounds.getHeight(), originalBounds.getHeight());
        
        applyTransformToBounds(startIndex, spanIndex, originalBounds, bounds, null,
                                                        scaleX, scaleY, dataArray, true);
    }
    
    public void setSpatialState(G2DSpatialState newState, GfxMutableArray dataArray)
    {
        G2DSpatialState diff = calculateSpatialAngleDifference(newState);
        // This is a rotation-only change. Begin and target bounds are the same and the scale is 1,
        // so the points keep their offsets and only the rotation's shift of the center is added.
        applyTransformToBounds(0, originalArray.getValueCount(0), originalBounds, originalBounds, 
                diff, 1.0, 1.0, dataArray, true);
    }

    /**
     * Multi-highlighter selection update.
     */
    public void update(Rectangle2D newBounds, G2DSpatialState newState, 
                                       GfxMutableArray dataArray, Iterable<G2DCompoundHighlighter.ShapeData> shapeData) 
    {
        update(newBounds, newState, dataArray, shapeData, true);
    }
    
    public void update(Rectangle2D newBounds, G2DSpatialState newState, 
            GfxMutableArray dataArray, Iterable<G2DCompoundHighlighter.ShapeData> shapeData, boolean applyPerObject) 
    {
        double originalWidth = originalBounds.getWidth();
        double originalHeight = originalBounds.getHeight();
        double dw = newBounds.getWidth() - originalBounds.getWidth();
        double dh = newBounds.getHeight() - originalBounds.getHeight();
        G2DSpatialState diff = calculateSpatialAngleDifference(newState);

        double scaleX = 1.0, scaleY = 1.0;
        Point2D delta = new Point2D.Double();
        for(G2DCompoundHighlighter.ShapeData sd : shapeData) {
            // delta stays (0,0) while the size is unchanged, which gives a scale of 1.
            if(dw != 0.0 || dh != 0.0) {
                delta.setLocation(dw, dh);
            }
            // Each shape scales by the whole selection's size change. For example, original width
            // 100 and new width 150 gives dw 50 and scaleX 1.5.
            scaleX = getScaleFactor(originalWidth + delta.getX(), originalWidth);
            scaleY = getScaleFactor(originalHeight + delta.getY(), originalHeight);
            // Container highlighters move as one block, using the averaged offset, only when
            // applyPerObject is false. Every other highlighter is always set point by point.
            boolean perObject = applyPerObject || !(sd.getHighlighter() instanceof WmiDrawingContainerHighlighter);
            applyTransformToBounds(sd.getStartIndex(), sd.getSpan(), sd.getBounds(), newBounds, 
                    diff, scaleX, scaleY, dataArray, perObject);
        }
    }
    
    /**
     * Returns a copy of the given state. Its rotation is absolute, or for data-transformed objects
     * the change from the snapshot: a snapshot of 0.3 rad and a new state of 0.5 rad gives 0.2
     * rad.
     */
    private G2DSpatialState calculateSpatialAngleDifference(G2DSpatialState state) 
    {
        G2DSpatialState temp = state;
        double DA = temp.getRotationRadians();
        if (isDataTransformed) {
            DA = temp.getRotationRadians() - this.state.getRotationRadians();
        }
        G2DSpatialState diff = new G2DSpatialState(temp);
        diff.setRotationRadians(DA);
        return diff;
    }
    
    /**
     * Writes points startIndex to startIndex+spanIndex-1 of dataArray. Offsets always come from
     * originalArray and originalBounds; beginBounds only supplies the rotation center.
     */
    private void applyTransformToBounds(int startIndex, int spanIndex, Rectangle2D beginBounds, 
            Rectangle2D targetBounds, G2DSpatialState differentialState, 
            double scaleX, double scaleY, GfxMutableArray dataArray, boolean setAbsolute)
    {
        // This is to keep track of the center of the item before any transforms are applied to it.
        double originalCenterX = beginBounds.getCenterX();
        double originalCenterY = beginBounds.getCenterY();

        // Bounds of all the objects to be assigned to the data array.
        double newBounds[];
        double newBounds2[];
        Point2D compensate = null;
        
        // The average offset of the points from the original bounds' origin.
        double dx = 0.0, dy = 0.0;
        
        // Fetch original offsets from GfxMutableDataArray before any transforms are applied, 
        //  since those bounds may get transformed based on the rotation and overlap other bounds.
        if(setAbsolute) {  
            // Set each element separately, based on its offset from the original bounds' origin.
            newBounds = new double[spanIndex];
            newBounds2 = new double[spanIndex];
            for(int i = 0; i < spanIndex; i++) {
                newBounds[i] = originalArray.getXValueD(startIndex + i) - originalBounds.getX();
                newBounds2[i] = originalArray.getYValueD(startIndex + i) - originalBounds.getY();
            }
        } else {
            // Get the average dx and dy of each shapes offset from the origin.
            newBounds = new double[]{ 0.0 };
            newBounds2 = new double[]{ 0.0 };
            for(int i = 0; i < spanIndex; i++) {
                newBounds[0] += originalArray.getXValueD(startIndex + i) - originalBounds.getX();
                newBounds2[0] += originalArray.getYValueD(startIndex + i) - originalBounds.getY();
            }
            // The group is placed by its mean offset. For example, offsets 10 and 30 give dx = 20.
            newBounds[0] /= spanIndex;
            newBounds2[0] /= spanIndex;
            dx = newBounds[0];
            dy = newBounds2[0];        
        }
        
        // Will recalculate the amount of rotation compensation needed.
        // Only done for rotated, transformed data whose size is changing.
        if(isDataTransformed && state != null && state.getRotationRadians() != 0.0 
                && (targetBounds.getWidth() != originalBounds.getWidth() 
                || targetBounds.getHeight() != originalBounds.getHeight()))
        {
            // The center is taken back to unrotated space, scaled into targetBounds and rotated
            // again. Its distance from the plain scaled center is the shift that rotation about
            // the old origin adds to a resized object.
            Point2D compensatedCenter = new Point2D.Double(originalCenterX, originalCenterY);
            try {
                state.inverseTransform(compensatedCenter, compensatedCenter); 
            } catch(NoninvertibleTransformException e) {
                // If the state can't be inverted, the center stays untransformed and compensation
                // goes on from it.
                e.printStackTrace();
            }
            
            // Calculate the top-left point this will lie at after transforming it.
            double originalX = targetBounds.getX();
            double originalY = targetBounds.getY();
            double x = originalBounds.getX();
            double y = originalBounds.getY();
            
            compensatedCenter.setLocation(
                    originalX +  (compensatedCenter.getX() - x) * scaleX,
                    originalY + (compensatedCenter.getY() - y) * scaleY);
            state.transform(compensatedCenter, compensatedCenter);

            // After the rotation, this point will be somewhere else.
            // How far is it from this original box? We will use this to compensate for the
            // rotation.
            compensate = new Point2D.Double(compensatedCenter.getX() - (originalX + (originalCenterX-x)*scaleX), 
                    compensatedCenter.getY() - (originalY + (originalCenterY-y)*scaleY));
        }

        // Detect a change in origin and apply translation & rotational translation if needed.
        for(int i = 0; i < newBounds.length; i++)
        {
            double offsetX = newBounds[i];
            double offsetY = newBounds2[i];
            // For example, target x 50, scaleX 2 and offset 10 place the point at 70.
            double topLeftX = targetBounds.getX() + scaleX * offsetX;
            double topLeftY = targetBounds.getY() + scaleY * offsetY;
         
            // A rotation change takes precedence. The resize compensation is not added in the same
            // pass.
            if(differentialState != null && differentialState.getRotationRadians() != 0.0) 
            {
                Point2D newOrigin = new Point2D.Double(originalCenterX, originalCenterY);
                differentialState.transform(newOrigin, newOrigin);
                
                topLeftX += newOrigin.getX() - originalCenterX;
                topLeftY += newOrigin.getY() - originalCenterY;
            } else if(compensate != null) {
                topLeftX += compensate.getX();
                topLeftY += compensate.getY();
            }
            newBounds[i] = topLeftX;
            newBounds2[i] = topLeftY;
        }
        
        if(setAbsolute) {
            for(int i = 0; i < spanIndex; i++) {
                dataArray.setValue2D(i + startIndex, newBounds[i], newBounds2[i]);
            }
        } else {
            for(int i = 0; i < spanIndex; i++) {
                double x = originalArray.getXValueD(i + startIndex);
                double y = originalArray.getYValueD(i + startIndex);
                double originalX = x - originalBounds.getX();
                double originalY = y - originalBounds.getY();

                // Each point keeps its offset from the group mean while the mean moves to its new
                // position. For example, offsets 10 and 30 have mean 20; with a new mean of 100
                // they land at 90 and 110.
                dataArray.setValue2D(i + startIndex, originalX - dx + newBounds[0], originalY + newBounds2[0] - dy);
            }
        }
    }
}
