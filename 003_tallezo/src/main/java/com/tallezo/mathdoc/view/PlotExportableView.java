package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * <p>A <code>PlotExportable</code> represents a view that can be exported to an image.  A view may return a
 * single image, or an array containing multiple images (in the case of an animation).</p>
 */
public interface PlotExportableView extends WmiView {

    /**
     * Get the current frame in the view.  If the view is anything other than an animation, this will just return the
     * single frame.
     *
     * @return The current frame in the view.
     */
    public BufferedImage getCurrentImage();

    /**
     *
     * @param forExport  True: the image is produced for export
     *                           False: the image is produced for copying
     * @return The current frame in the view.
     */
    public BufferedImage getCurrentImage(boolean forExport);

    /**
     * Get all the frames in the view.  If there is only one frame, seeing as this isn't an animation, then an array
     * containing only the single image is returned.
     *
     * @return An array of all the frames in the view.
     */
    public BufferedImage[] getAllFrames();

    /**
     *
     * @param forExport True: the images are produced for export
     *                           False: the images are produced for copying
     * @return An array of all the frames in the view.
     */
    public BufferedImage[] getAllFrames(boolean forExport);

    /**
     * Determine whether the plot is an animation.
     *
     * @see #getFrameCount
     * @return <code>true</code> if the plot has multiple frames, <code>false</code> otherwise.
     */
    public boolean isAnimation();

    /**
     * The total number of frames available from this view.  For an animation, this can be more than one image, for
     * any other type of plot, this will return one.
     *
     * @return The number of individual image frames available from this view.
     */
    public int getFrameCount();

    /**
     * Get the direction that this animation was played in when last rendered.
     *
     * @return The direction of the animation.
     * @throws WmiNoReadAccessException Thrown if the internal data could not be found or read.
     */
    public int getAnimationDirection() throws WmiNoReadAccessException;

    /**
     * Get the play back rate for this animation, as last rendered.
     *
     * @return The frame per second for this plot.
     * @throws WmiNoReadAccessException Thrown if the internal data could not be found or accessed.
     */
    public int getAnimationFPS() throws WmiNoReadAccessException;

    /**
     * Get the actual drawing bounds for this plot.
     *
     * @return A Rectangle that represents the drawn area of the plot within the, relative, view.
     * @throws WmiNoReadAccessException Thrown if the needed information could not be read.
     */
    public Rectangle getDrawingBounds() throws WmiNoReadAccessException;
}
