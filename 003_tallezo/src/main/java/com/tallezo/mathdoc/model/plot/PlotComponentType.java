/*
 * Defines the fixed set of model types for the parts of a 2D plot, from the whole plot and canvas
 * down to axes, gridlines, tickmarks, legend entries, titles and captions, plus grid and mesh
 * types. Each constant is created once when the class loads and hands its name string to
 * ModelType. The constructor is private, so no other instances are made outside this class, and
 * getType implementations such as PlotTitleContainer's return these shared objects.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.ModelType;

public class PlotComponentType extends ModelType {

    public static final PlotComponentType plot2d = new PlotComponentType("Plot_2d"),
    plot2dCanvas = new PlotComponentType("Plot_2d_canvas"),
    plot2dStaticFrame = new PlotComponentType("Plot_2d_static_frame"),
    plot2dAnimationFrame = new PlotComponentType("Plot_2d_animation_frame"),
    plot2dCurves = new PlotComponentType("Plot_2d_curves"),
    plot2dPolygons = new PlotComponentType("Plot_2d_polygons"),
    plot2dPoints = new PlotComponentType("Plot_2d_points"),
    plot2dText = new PlotComponentType("Plot_2d_text"),
    plot2dView = new PlotComponentType("Plot_2d_view"),
    plot2dAxis = new PlotComponentType("Plot_2d_axis"),
    plot2dGridline = new PlotComponentType("Plot_2d_gridline"),
    plot2dTitle = new PlotComponentType("Plot_2d_title"),
    plot2dTitleContainer = new PlotComponentType("Plot_2d_title_container"),
    plot2dLegend = new PlotComponentType("Plot_2d_legend"),
    plot2dLegendEntry = new PlotComponentType("Plot_2d_legend_entry"),
    plot2dLegendEntryKey = new PlotComponentType("Plot_2d_legend_entry_key"),
    plotGrid = new PlotComponentType("Plot_grid"),
    plotMesh = new PlotComponentType("Plot_mesh"),
    plotTickmark = new PlotComponentType("Plot_tickmark"),
    plot2dCaptionContainer = new PlotComponentType("Plot_2d_caption_container"),
    plot2dCaption = new PlotComponentType("Plot_2d_caption"),
    plot2dTickmarkContainer = new PlotComponentType("Plot_2d_tickmark_container"),
    plot2dDrawingContainer = new PlotComponentType("Plot_2d_drawing_container");

    // --------------------------------------
    // The Actual Instance Stuff
    // --------------------------------------

    private PlotComponentType(String name) {
        // Only the constants above call this, each with a distinct name.
        super(name);
    }
}
