/*
 * Defines the fixed set of tags that plot models return from getTag, with one shared instance per
 * kind created when the class loads. Plot code finds models and tells them apart by these tags.
 * The legend model, for example, collects descendants by the 2D curve, points and polygon tags. It
 * names itself by the legend tag and picks out its entries by the entry tag.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The tags that identify the model types of the plot data model.
 */
public class PlotModelTag extends WmiModelTag
{

    public static final PlotModelTag       PLOT_2D          =new PlotModelTag("Plot_2d");

    public static final PlotModelTag       PLOT_2D_CANVAS   =new PlotModelTag("Plot_2d_canvas");

    public static final PlotModelTag       PLOT_2D_STACKED_CANVAS= new PlotModelTag("Plot_2d_stacked_canvas");

    public static final PlotModelTag       PLOT_3D_CANVAS   =new PlotModelTag("Plot_3d_canvas");

    public static final PlotModelTag       PLOT_3D_AXIS     =new PlotModelTag("Plot_3d_axis");

    public static final PlotModelTag       PLOT_2D_STATIC_FRAME=new PlotModelTag("Plot_2d_static_frame");

    public static final PlotModelTag       PLOT_3D_STATIC_FRAME=new PlotModelTag("Plot_3d_static_frame");

    public static final PlotModelTag       PLOT_2D_ANIMATION_FRAME=new PlotModelTag("Plot_2d_animation_frame");

    /**
     * The legend builder collects curves under this tag and labels them with the prefix "Curve",
     * so a curve with default number 2 gets the label "Curve 2".
     */
    public static final PlotModelTag       PLOT_2D_CURVES   =new PlotModelTag("Plot_2d_curves");

    /**
     * Polygons are numbered apart from curves and points: the builder starts from the highest
     * default number a polygon already holds, so when none holds one the first unnumbered polygon
     * becomes "Polygons 1".
     */
    public static final PlotModelTag       PLOT_2D_POLYGONS =new PlotModelTag("Plot_2d_polygons");

    /**
     * Points get the prefix "Points"; any tag outside the three in the legend's prefix map falls
     * back to "Object" followed by the number.
     */
    public static final PlotModelTag       PLOT_2D_POINTS   =new PlotModelTag("Plot_2d_points");

    public static final PlotModelTag       PLOT_2D_TEXT     =new PlotModelTag("Plot_2d_text");

    public static final PlotModelTag       PLOT_2D_VIEW     =new PlotModelTag("Plot_2d_view");

    public static final PlotModelTag       PLOT_2D_POLAR_VIEW=new PlotModelTag("Plot_2d_polar_view");

    public static final PlotModelTag       PLOT_2D_SHAREDX_VIEW=new PlotModelTag("Plot_2d_sharedx_view");

    public static final PlotModelTag       PLOT_2D_AXIS     =new PlotModelTag("Plot_2d_axis");

    public static final PlotModelTag       PLOT_2D_POLAR_CIRCUMPOLAR_AXIS=new PlotModelTag("Plot_2d_polar_circumpolar_axis");

    public static final PlotModelTag       PLOT_2D_POLAR_RADIAL_AXIS=new PlotModelTag("Plot_2d_polar_radial_axis");

    public static final PlotModelTag       PLOT_2D_GRIDLINES=new PlotModelTag("Plot_2d_gridline");

    public static final PlotModelTag       PLOT_2D_POLAR_RADIAL_GRIDLINES=new PlotModelTag("Plot_2d_polar_radial_gridline");

    public static final PlotModelTag       PLOT_2D_POLAR_CIRCUMPOLAR_GRIDLINES=new PlotModelTag("Plot_2d_polar_circumpolar_gridline");

    public static final PlotModelTag       PLOT_TITLE       =new PlotModelTag("Plot_title");

    public static final PlotModelTag       PLOT_TITLE_CONTAINER=new PlotModelTag("Plot_title_container");

    /**
     * Returned by the legend model's getTag.
     */
    public static final PlotModelTag       PLOT_LEGEND      =new PlotModelTag("Plot_legend");

    /**
     * findEntryModelForComponent skips legend children without this tag before casting to the
     * entry model, so children of other kinds are ignored rather than failing the cast.
     */
    public static final PlotModelTag       PLOT_LEGEND_ENTRY=new PlotModelTag("Plot_legend_entry");

    public static final PlotModelTag       PLOT_LEGEND_ENTRY_KEY=new PlotModelTag("Plot_legend_entry_key");

    public static final PlotModelTag       PLOT_2D_GRID    =new PlotModelTag("Plot_2d_grid");

    public static final PlotModelTag       PLOT_2D_MESH    =new PlotModelTag("Plot_2d_mesh");

    public static final PlotModelTag       PLOT_3D_VIEW    =new PlotModelTag("Plot_3d_view");

    public static final PlotModelTag       PLOT_3D_GRID    =new PlotModelTag("Plot_3d_grid");

    public static final PlotModelTag       PLOT_3D_MESH     =new PlotModelTag("Plot_3d_mesh");

    /**
     * The 3D curve, polygon and point tags are not searched when legend entries are built, so 3D
     * components get no entries from that code.
     */
    public static final PlotModelTag       PLOT_3D_CURVES   =new PlotModelTag("Plot_3d_curves");

    public static final PlotModelTag       PLOT_3D_POLYGONS =new PlotModelTag("Plot_3d_polygons");

    public static final PlotModelTag       PLOT_3D_POINTS   =new PlotModelTag("Plot_3d_points");

    public static final PlotModelTag       PLOT_3D_TEXT     =new PlotModelTag("Plot_3d_text");

    public static final PlotModelTag       PLOT_2D_TICKMARK=new PlotModelTag("Plot_2d_tickmark");

    public static final PlotModelTag       PLOT_2D_SUB_TICKMARK=new PlotModelTag("Plot_2d_sub_tickmark");

    public static final PlotModelTag       PLOT_3D_TICKMARK=new PlotModelTag("Plot_3d_tickmark");

    public static final PlotModelTag       PLOT_CAPTION_CONTAINER=new PlotModelTag("Plot_caption_container");

    public static final PlotModelTag       PLOT_CAPTION     =new PlotModelTag("Plot_caption");

    public static final PlotModelTag       PLOT_2D_TICKMARK_CONTAINER=new PlotModelTag("Plot_2d_tickmark_container");

    public static final PlotModelTag       PLOT_2D_DRAWING_CONTAINER=new PlotModelTag("Plot_2d_drawing_container");

    public static final PlotModelTag       PLOT_2D_HOVER_CONTENT=new PlotModelTag("Plot_2d_hover_content");

    public static final PlotModelTag       PLOT_2D_BACKGROUND_LAYER= new PlotModelTag("Plot_2d_background_layer");

    
    /**
     * Private, so these constants are the only tags of this type; the legend code compares tags
     * with == and relies on that.
     */
    private PlotModelTag(String theString)
    {
        super(theString);
    }

}
