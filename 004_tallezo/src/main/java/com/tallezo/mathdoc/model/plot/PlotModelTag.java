/*
 * Fixed set of tag constants naming each kind of 2D plot model, from the whole plot down to its
 * canvas, frames, geometry, axes, legends, captions and containers. Models report one of these
 * from getTag, as PlotDrawingContainerModel does with the drawing container tag.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * <code>WmiModelTag</code> implementation for models that are part of 
 * 2D plots. 
 */
public class PlotModelTag extends WmiModelTag {

    /**
     * Each constant is built once when the class loads, with a distinct name string passed to
     * WmiModelTag.
     */
    public static final PlotModelTag PLOT_2D = new PlotModelTag("Plot_2d");
    public static final PlotModelTag PLOT_2D_CANVAS = new PlotModelTag("Plot_2d_canvas");
    public static final PlotModelTag PLOT_2D_STATIC_FRAME = new PlotModelTag("Plot_2d_static_frame");
    public static final PlotModelTag PLOT_2D_ANIMATION_FRAME = new PlotModelTag("Plot_2d_animation_frame");
    public static final PlotModelTag PLOT_2D_CURVES = new PlotModelTag("Plot_2d_curves");
    public static final PlotModelTag PLOT_2D_POLYGONS = new PlotModelTag("Plot_2d_polygons");
    public static final PlotModelTag PLOT_2D_POINTS = new PlotModelTag("Plot_2d_points");
    public static final PlotModelTag PLOT_2D_TEXT = new PlotModelTag("Plot_2d_text");
    public static final PlotModelTag PLOT_2D_VIEW = new PlotModelTag("Plot_2d_view");
    public static final PlotModelTag PLOT_2D_AXIS = new PlotModelTag("Plot_2d_axis");
    public static final PlotModelTag PLOT_2D_GRIDLINES = new PlotModelTag("Plot_2d_gridline");
    public static final PlotModelTag PLOT_2D_TITLE = new PlotModelTag("Plot_2d_title");
    public static final PlotModelTag PLOT_2D_TITLE_CONTAINER = new PlotModelTag("Plot_2d_title_container");
    public static final PlotModelTag PLOT_2D_LEGEND = new PlotModelTag("Plot_2d_legend");
    public static final PlotModelTag PLOT_2D_LEGEND_ENTRY = new PlotModelTag("Plot_2d_legend_entry");
    public static final PlotModelTag PLOT_2D_LEGEND_ENTRY_KEY = new PlotModelTag("Plot_2d_legend_entry_key");
    /**
     * These three names have no 2d part, unlike the rest of the set.
     */
    public static final PlotModelTag PLOT_GRID = new PlotModelTag("Plot_grid");
    public static final PlotModelTag PLOT_MESH = new PlotModelTag("Plot_mesh");
    public static final PlotModelTag PLOT_TICKMARK = new PlotModelTag("Plot_tickmark");
    public static final PlotModelTag PLOT_2D_CAPTION_CONTAINER = new PlotModelTag("Plot_2d_caption_container");
    public static final PlotModelTag PLOT_2D_CAPTION = new PlotModelTag("Plot_2d_caption");
    public static final PlotModelTag PLOT_2D_TICKMARK_CONTAINER = new PlotModelTag("Plot_2d_tickmark_container");
    /**
     * PlotDrawingContainerModel.getTag returns this for every instance, aligned or not.
     */
    public static final PlotModelTag PLOT_2D_DRAWING_CONTAINER = new PlotModelTag("Plot_2d_drawing_container");

    /**
     * Private, so no PlotModelTag can be created or subclassed outside this class, and the
     * constants above are its only instances.
     */
    private PlotModelTag(String name) {
        super(name);
    }
}
