package com.tallezo.util.graphics2d;

import java.awt.Color;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.awt.image.SinglePixelPackedSampleModel;
import java.awt.image.WritableRaster;

/************************************************************************************
 * The PaintContext for a radial gradient. It generates a Raster containing the
 * colors required to fill a region.
 *
 * The variable names in this class refer to foci and properties of ellipses, which 
 * may be circles. This terminology was chosen to reflect the size and shape of 
 * the ellipse bounds passed into the constructor.
 *
 */
class RadialGradientPaintContext implements PaintContext
{
    //table holding the square roots of i/254 for i in [0,254], used to
    //approximate square roots by linear interpolation.
    //The last entry repeats the one before it.
    final static float sqrtTable[] = new float[256];
    static{
        // The loop leaves i at 255, so the last slot copies entry 254; this lets the lookup read
        // sqrtTable[indexClip+1] when indexClip is 254.
        int i;
        for(i=0;i<255;i++){
            sqrtTable[i] = (float)Math.sqrt(i*0.003937008f);
        }
        sqrtTable[i] = sqrtTable[i-1];
    }
   
    //alpha-less color model, used when both gradient colors are opaque
    static ColorModel argbColorModel = new DirectColorModel(24, 
                                                            0x00ff0000, // Red
                                                            0x0000ff00, // Green
                                                            0x000000ff);// Blue


    /**
     * Either argbColorModel or the default ARGB model, chosen in the constructor; getRaster builds
     * its rasters from it.
     */
    ColorModel colorModel;

    /**
     * Reused by getRaster while it is at least w by h; dispose clears it so the next call
     * allocates a new one.
     */
    WritableRaster cachedRaster;
    
    /**
     * Integer device-space box of the transformed ellipse bounds; pixels outside it get the end
     * color.
     */
    Rectangle deviceBounds;
    
    //eccentricity of the ellipse, used to place the foci
    float focusOffset;

    //gradient Foci
    Point2D.Float focus1;
    Point2D.Float focus2;

    //scale factor that maps the normalized distances from the foci to color ramp indices
    float radiusScale;
    //largest squared distance from either focus to a corner of the user space bounds
    float radiusSquared;

    //there are a few calculations that are unique to ellipses which are not circles.  This flag indicates whether we need
    //to perform those calculations
    boolean circular=false;

    //inverse device transform
    double inverseMatrix[];
    
    //We use a color ramp to precompute the colors for all gradient positions within 0 and 1
    int colorRamp[];
    /**
     * Creates a context for the given ellipse bounds, colors and device transform.
     */
    public RadialGradientPaintContext(Rectangle2D.Float ellipseBounds, Color start, Color end, AffineTransform xform)
        throws NoninvertibleTransformException
    {
        // ellipseBounds are the bounds for an ellipse that represents the outer edge of the gradient.
        float xRadius = ellipseBounds.width;
        float yRadius = ellipseBounds.height;
        float xCenter = ellipseBounds.x;
        float yCenter = ellipseBounds.y;
        float majorRadius = 0;
        float minorRadius = 0;
        
        // The larger dimension gives the major radius; equal sides take the else branch, which
        // gives the same radii.
        if(xRadius  > yRadius){
            majorRadius = xRadius/2.0f;
            minorRadius = yRadius/2.0f;
        }else{
            majorRadius = yRadius/2.0f;
            minorRadius = xRadius/2.0f;
        }
        
        //calculate the eccentricity
        focusOffset = (float)Math.sqrt(1-(minorRadius*minorRadius)/(majorRadius * majorRadius));

        // The Foci are the two points that determine where the gradient values are propagated from
        // they are on the major axis of the ellipse
        
        focus1 = new Point2D.Float();
        focus2 = new Point2D.Float();
        // Foci sit on the major axis at the center plus or minus majorRadius*focusOffset, where
        // the center is the bounds origin plus the radii. For width 10 and height 6 at the origin,
        // e is 0.8, the foci x values are 5*(1±0.8), which is 9 and 1, and y is 3.
        if (xRadius > yRadius) {
            //the major axis is horizontal, so the foci are offset along x
            focus1.x = xCenter + majorRadius * (1.0f + focusOffset);
            focus1.y = yCenter + minorRadius;
            
            focus2.x = xCenter + majorRadius *  (1.0f -focusOffset);
            focus2.y = yCenter + minorRadius;
            
        } else {
            //if the ellipse is vertical the foci are offset along y

            focus1.x = xCenter + minorRadius;
            focus1.y = yCenter + majorRadius *  (1.0f +focusOffset);
            
            focus2.x = xCenter + minorRadius;
            focus2.y = yCenter + majorRadius *  (1.0f -focusOffset);
        }
        
        focus1 = focus1;
        focus2 = focus2;
        // For an ellipse the two focus distances sum to 2*majorRadius on the outline, so dividing
        // by the full axis length maps the outline to 1.
        radiusScale = 1/(majorRadius * 2);

        // Detect circular case
        circular = (ellipseBounds.width == ellipseBounds.height);
        if (circular) {
            // For a circle focusOffset is 0 and both foci are the center, so one distance is used
            // and it is scaled by the radius.
            radiusScale = 1.0f/(majorRadius);
        }
        //transform the raw ellipse bounds to device space.
        Shape tmp = xform.createTransformedShape(ellipseBounds);
        //grab the bounding box of the rotated and possibly sheared form of the rectangle
        //that bounds the ellipse
        Rectangle deviceBoundRect = tmp.getBounds();
        deviceBounds = deviceBoundRect;

        // A singular xform makes createInverse throw NoninvertibleTransformException out of the
        // constructor. getMatrix fills the array as m00, m10, m01, m11, m02, m12, and the fill
        // methods read it in that order.
        inverseMatrix = new double[6];
         // Save inverse transform for use later...
        AffineTransform inverseTransform = xform.createInverse();
        inverseTransform.getMatrix(inverseMatrix);
        
        int startARGB = start.getRGB();
        int endARGB = end.getRGB();

        int startA = (startARGB >> 24) & 0xff;
        int startR = (startARGB >> 16) & 0xff;
        int startG = (startARGB >>  8) & 0xff;
        int startB =  startARGB        & 0xff;

        // The end values hold end minus start per channel, so they can be negative.
        int endA = ((endARGB >> 24) & 0xff) - startA;
        int endR = ((endARGB >> 16) & 0xff) - startR;
        int endG = ((endARGB >>  8) & 0xff) - startG;
        int endB =  (endARGB        & 0xff) - startB;
        
        //use the alpha-less color model when both colors are opaque
        if((startARGB & endARGB)>>>24 == 0xff){
            // Taken only when both alpha bytes are 0xff. The ramp entries still carry alpha bits,
            // which the 24-bit model has no mask for.
            colorModel = argbColorModel;
        }else{
            colorModel = ColorModel.getRGBdefault();
        }
        
        //Now we precalculate the color ramp table
        float fraction;
        // Calculate and store intermediate values
        colorRamp = new int[256];
           
        int trueInd=0;
        // Entry i is start + (end - start) * i/255, truncated per channel, so entry 0 is the start
        // color and entry 255 the end color.
        for (int i=0; i<=255; i++) {
            //fraction of the way from the start color to the end color
            fraction = ((float)i)/255.0f; 
            //apply that to the color gradient interpolation
            colorRamp[i] = ((int)(startA + endA * fraction) << 24 |
                            (int)(startR + endR * fraction) << 16 |
                            (int)(startG + endG * fraction) <<  8 |
                            (int)(startB + endB * fraction));
        }


        // This is 255; multiplying by it turns a 0 to 1 gradient fraction into a ramp index.
        trueInd = colorRamp.length-1;
        
        //scale to color ramp indices
        radiusScale *= trueInd;

        //user space bounds of the device bounds
        Rectangle2D bounds = ( 
             inverseTransform.createTransformedShape(xform.createTransformedShape(ellipseBounds).getBounds()).getBounds2D());
                                                                                                        
        // The fill loops divide squared distances by radiusSquared, so the square roots come out
        // in units of radiusInPixel.
        radiusSquared = (float) Math.max(maxCornerDistanceSq(focus1, bounds), maxCornerDistanceSq(focus2, bounds));
        float radiusInPixel = (float)Math.sqrt(radiusSquared);
        // Multiplying by radiusInPixel cancels that unit. The index becomes
        // 255*(d1+d2)/(2*majorRadius) for an ellipse and 255*d/majorRadius for a circle.
        radiusScale *= radiusInPixel;
    }

    private static double maxCornerDistanceSq(Point2D p, Rectangle2D r) {
        double d = Math.max(p.distanceSq(r.getMinX(), r.getMinY()), p.distanceSq(r.getMaxX(), r.getMinY()));
        d = Math.max(d, p.distanceSq(r.getMinX(), r.getMaxY()));
        return Math.max(d, p.distanceSq(r.getMaxX(), r.getMaxY()));
    }

    /**
     * Release the resources allocated for the operation.
     */
    public void dispose() {
        cachedRaster = null;
    }

    /**
     * Return the ColorModel of the output.
     */
    public ColorModel getColorModel() {
        return colorModel;
    }

    /**
     * Return a Raster containing the colors generated for the graphics
     * operation. The cached raster is reused when it is large enough.
     * @param x, y, w, h the area in device space for which colors are
     * generated.
     */
    public Raster getRaster(int x, int y, int w, int h) {
        // Only the top-left w by h area is written; a larger cached raster is returned as it is.
        WritableRaster raster = this.cachedRaster;
        if (raster == null ||
            (raster.getWidth() < w) ||
            (raster.getHeight() < h))
        {
            raster = getColorModel().createCompatibleWritableRaster(w,h);
            this.cachedRaster = raster;
        }

        // Both color models are DirectColorModel, so the compatible raster is int-packed with a
        // single bank, which these casts rely on.
        DataBufferInt rasterDB = (DataBufferInt) raster.getDataBuffer();
        int[] pixels = rasterDB.getBankData()[0];
        int off = rasterDB.getOffset();

        int scanlineStride = ((SinglePixelPackedSampleModel) raster.getSampleModel()).getScanlineStride();


        // Skips the stride padding at the end of each row, including any extra width of the cached
        // raster. For example, stride 300 and w 200 give 100.
        int adjust = scanlineStride  - w;
        if(!circular){
            fillElliptical(pixels, off, adjust, x, y, w, h);
        }else{
            fillCircular(pixels, off, adjust, x, y, w, h);
        }
        return raster;
    }

    /**
     * Writes h rows of w pixels from off, adding adjust after each row. Pixels outside
     * deviceBounds get the end color; those inside are indexed by the sum of both focus distances.
     */
    void fillElliptical(
        int[] pixels,
        int off,
        int adjust,
        int x, int y, int w, int h)
    {
        //cx is the device x coordinate of the first pixel inside the bounds of a row.
        //All calculation is done using device coordinates, which are transformed
        //into user coordinates when sampling from the user space gradient.
        int cx;
        int endx;
        int rowStart, rowEnd;
        int boundsStart, boundsEnd;
        int boundsRight, boundsBottom;
        
        int color = 0;
        
        int transY;
        
        float m00,m01,m02,m10,m11,m12;
        
        float oneMinusAlpha,fractOfRadius;
        float dfx1,dfx2,dfy1,dfy2; //distance components from the point to the foci
        float userX, userY;
        float gradientFoci1Distance, gradientFoci2Distance;
        float radiusColorScale;

        //right and bottom edges of the area where the paint operation takes place
        boundsRight = deviceBounds.x+deviceBounds.width;
        boundsBottom = deviceBounds.y+deviceBounds.height;

        m00 = (float) inverseMatrix[0];
        m10 = (float) inverseMatrix[1];
        m01 = (float) inverseMatrix[2];
        m11 = (float) inverseMatrix[3];
        m02 = (float) inverseMatrix[4];
        m12 = (float) inverseMatrix[5];
        
        // The focus-distance sum runs from 2*majorRadius*e at the center to 2*majorRadius at the
        // outline. Subtracting fractOfRadius and dividing by oneMinusAlpha maps that span onto 0
        // to 255.
        oneMinusAlpha = 1-focusOffset;
        radiusColorScale = colorRamp.length-1;
        //gradient stop at focal point
        fractOfRadius = focusOffset * radiusColorScale;
        
        // Now do the actual iteration.
        for (transY = 0; transY < h; transY++) {
            rowEnd = off + w;
            //Is the row inside the bounds of the area where the paint operation takes place?
            if(transY+y >= deviceBounds.y && transY+y <= boundsBottom &&
               x+w >= deviceBounds.x && x <= boundsRight){
                rowStart = off;
                color = colorRamp[255];
                // Buffer offsets of the left and right edges of deviceBounds on this row; endx
                // stops the gradient at the row end.
                boundsStart = off + deviceBounds.x - x;
                boundsEnd = boundsStart + deviceBounds.width;
                endx = boundsEnd > rowEnd ? rowEnd : boundsEnd;
                //prefill the area to the left of the bounds with the last color
                while(off < boundsStart){
                    pixels[off++] = color;
                }

                //transform the device space into user space
                cx = x + off - rowStart;
                // Maps the first in-bounds pixel of the row back to user space.
                userX = m00*cx + m01*(y+transY) + m02;
                userY = m10*cx + m11*(y+transY) + m12;
                // Stored as focus minus point, so each step right subtracts the user-space step
                // (m00, m10) instead of transforming again.
                dfx1 = focus1.x - userX;
                dfy1 = focus1.y - userY;
                dfx2 = focus2.x - userX;
                dfy2 = focus2.y - userY;
                
                while (off < endx) {
                    float gradPoint;
                    
                    //The distances from the foci to the point, scaled into [0,1] range.
                    //Use the standard sqrt for small values and a linear interpolation
                    //on the table of precalculated square roots otherwise.
                    gradientFoci1Distance = (dfx1 * dfx1  + dfy1 * dfy1)/radiusSquared;
                    // The square root of these ratios is the distance in units of
                    // sqrt(radiusSquared).
                    gradientFoci2Distance = (dfx2 * dfx2  + dfy2 * dfy2)/radiusSquared;
                    // Below one table step (1/254, per the table comment), sqrt is steepest and
                    // linear interpolation is least accurate, so Math.sqrt is used.
                    if(gradientFoci1Distance<0.003937008f){
                        gradientFoci1Distance = (float)Math.sqrt(gradientFoci1Distance);
                    }else{
                        // Splits the value into a table slot and the weight of the next entry. For
                        // example, 0.5 gives slot 127 with weight near 0, so the result is close
                        // to sqrtTable[127].
                        float indexFract=gradientFoci1Distance/0.003937008f;
                        int indexClip = (int)indexFract;
                        indexFract = indexFract - indexClip;
                        gradientFoci1Distance = indexFract * (sqrtTable[indexClip+1]) + (1 - indexFract) * sqrtTable[indexClip];
                    }

                    if(gradientFoci2Distance<0.003937008f){
                        gradientFoci2Distance = (float)Math.sqrt(gradientFoci2Distance);
                    }else{
                        float indexFract=gradientFoci2Distance/0.003937008f;
                        int indexClip = (int)indexFract;
                        indexFract = indexFract - indexClip;
                        gradientFoci2Distance = indexFract * (sqrtTable[indexClip+1]) + (1 - indexFract) * sqrtTable[indexClip];
                    }
                    gradPoint = radiusScale * (gradientFoci1Distance + gradientFoci2Distance);
                    gradPoint-= fractOfRadius;
                    gradPoint/=oneMinusAlpha;
                    
                    //clamp to the color ramp range
                    if(gradPoint>radiusColorScale){
                        gradPoint = radiusColorScale;
                    }
                    if(gradPoint < 0){
                        gradPoint = 0;
                    }
                    //set the color array to the table gradient value
                    pixels[off++] = colorRamp[(int)gradPoint];
                    
                    //we can just add the pre scaled difference
                    dfx1 -= m00;
                    dfx2 -= m00;
                    dfy1 -= m10;
                    dfy2 -= m10;
                }
                
                //fill the area to the right of the bounds with the last color
                color = colorRamp[255];
                while(off < rowEnd){
                    pixels[off++] = color;
                }
            }else{
                // Rows outside deviceBounds are filled entirely with the end color.
                color = colorRamp[255];
                while(off < rowEnd){
                    pixels[off++] = color;
                }
            }
            //lets move down to the next scanline.
            off += adjust;
        }
    }
    
    
    /**
     * Same row walk as fillElliptical but with one focus at the center, so the index reaches 255
     * at the radius.
     */
    void fillCircular(
        int[] pixels,
        int off,
        int adjust,
        int x, int y, int w, int h)
    {
        //cx is the device x coordinate of the first pixel inside the bounds of a row.
        //All calculation is done using device coordinates, which are transformed
        //into user coordinates when sampling from the user space gradient.
        int cx;
        int endx;
        int rowStart, rowEnd;
        int boundsStart, boundsEnd;
        int boundsRight, boundsBottom;
        int trueIndex = 0;
        
        int color = 0;
        
        int transY;
        
        float m00,m01,m02,m10,m11,m12;

        float dfx1,dfy1; //distance components from the point to the focus
        float userX, userY;
        float gradientFoci1Distance;

        //right and bottom edges of the area where the paint operation takes place
        boundsRight = deviceBounds.x+deviceBounds.width;
        boundsBottom = deviceBounds.y+deviceBounds.height;

        m00 = (float) inverseMatrix[0];
        m10 = (float) inverseMatrix[1];
        m01 = (float) inverseMatrix[2];
        m11 = (float) inverseMatrix[3];
        m02 = (float) inverseMatrix[4];
        m12 = (float) inverseMatrix[5];
        
        float radiusColorScale = colorRamp.length-1;
        // Now do the actual iteration.
        for (transY = 0; transY < h; transY++) {
            rowEnd = off + w;
            //Is the row inside the bounds of the area where the paint operation takes place?
            if(transY+y >= deviceBounds.y && transY+y <= boundsBottom &&
               x+w >= deviceBounds.x && x <= boundsRight){
                rowStart = off;
                // radiusColorScale is 255, so this is the end color, as in fillElliptical.
                color = colorRamp[(int)radiusColorScale];
                boundsStart = off + deviceBounds.x - x;
                boundsEnd = boundsStart + deviceBounds.width;
                endx = boundsEnd > rowEnd ? rowEnd : boundsEnd;
                //prefill the area to the left of the bounds with the last color
                while(off < boundsStart){
                    pixels[off++] = color;
                }

                //transform the device space into user space
                cx = x + off - rowStart;
                userX = m00*cx + m01*(y+transY) + m02;
                userY = m10*cx + m11*(y+transY) + m12;
                dfx1 = focus1.x - userX;
                dfy1 = focus1.y - userY;
                
                while (off < endx) {
                    float gradPoint;
                    
                    //The distance from the focus to the point, scaled into [0,1] range.
                    //Use the standard sqrt for small values and a linear interpolation
                    //on the table of precalculated square roots otherwise.
                    gradientFoci1Distance = (dfx1 * dfx1  + dfy1 * dfy1)/radiusSquared;
                    if(gradientFoci1Distance<0.003937008f){
                        gradientFoci1Distance = (float)Math.sqrt(gradientFoci1Distance);
                    }else{
                        float indexFract=gradientFoci1Distance/0.003937008f;
                        int indexClip = (int)indexFract;
                        indexFract = indexFract - indexClip;
                        gradientFoci1Distance = indexFract * (sqrtTable[indexClip+1]) + (1 - indexFract) * sqrtTable[indexClip];
                    }
                    gradPoint = radiusScale * gradientFoci1Distance;
                    
                    //clamp to the color ramp range
                    if(gradPoint>radiusColorScale){
                        gradPoint = radiusColorScale;
                    }
                    if(gradPoint < 0){
                        gradPoint = 0;
                    }
                    trueIndex = (int)gradPoint;
                    //set the color array to the table gradient value
                    pixels[off++] = colorRamp[trueIndex];
                    
                    //we can just add the pre scaled difference
                    dfx1 -= m00;
                    dfy1 -= m10;
                }
                
                //fill the area to the right of the bounds with the last color
                color = colorRamp[(int)radiusColorScale];
                while(off < rowEnd){
                    pixels[off++] = color;
                }
            }else{
                color = colorRamp[(int)radiusColorScale];
                while(off < rowEnd){
                    pixels[off++] = color;
                }
            }
            //lets move down to the next scanline.
            off += adjust;
        }
    }
}
