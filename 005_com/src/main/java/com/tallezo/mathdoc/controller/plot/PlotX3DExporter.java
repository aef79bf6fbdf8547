package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.view.WmiViewSearch;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.Plot3DComponentView;
import com.tallezo.mathdoc.view.plot.Plot3DRangeViewMapper;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class that exports 3-dimensional plots into the (XML) X3D format.
 * 
 * The exporter will traverse the given Plot canvas and delegate child components 
 * to sub-exporters. This enables various aspects of the export to be implemented 
 * in distinct classes.
 * 
 * The elements of a plot 3D export are all wrapped inside transforms, written
 * along with a viewpoint derived from the projection specification. 
 */
public class PlotX3DExporter {
    
    /**
     * Creates a default NavigationInfo model node which allows a user to examine,
     *  walk and determine navigation type themself via the navagation panel.
     */
    private static X3DNode.NavigationInfo createDefaultNavigationInfoNode() {
        X3DNode.NavigationInfo nav = new X3DNode.NavigationInfo(false, new String[] { "EXAMINE", "WALK", "ANY" });
        return nav;
    }
    
    // Initialized at construction
    private static Map<WmiModelTag, Plot3DAbstractComponentX3DExport> modelToSubExport;

    /** Create the map of models to sub-exporters. */
    private static void hashSubExports() {
        // The map is static but rebuilt by every constructor, so all exporter instances share the
        // most recently built map. Mesh and grid models map to the same mesh exporter instance.
        modelToSubExport = new HashMap<WmiModelTag, Plot3DAbstractComponentX3DExport>();

        Plot3DAbstractComponentX3DExport.Plot3DMeshX3DExport meshExport = Plot3DAbstractComponentX3DExport.Plot3DMeshX3DExport.getInstance();
        modelToSubExport.put( PlotModelTag.PLOT_3D_POLYGONS, Plot3DAbstractComponentX3DExport.Plot3DPolygonsX3DExport.getInstance() );
        modelToSubExport.put( PlotModelTag.PLOT_3D_MESH, meshExport );
        modelToSubExport.put( PlotModelTag.PLOT_3D_GRID, meshExport );
        modelToSubExport.put( PlotModelTag.PLOT_3D_CURVES, Plot3DAbstractComponentX3DExport.Plot3DCurvesX3DExport.getInstance() );
        modelToSubExport.put( PlotModelTag.PLOT_3D_POINTS, Plot3DAbstractComponentX3DExport.Plot3DPointsX3DExport.getInstance() );
        modelToSubExport.put( PlotModelTag.PLOT_3D_TEXT, Plot3DAbstractComponentX3DExport.Plot3DTextX3DExport.getInstance() );
        modelToSubExport.put( PlotModelTag.PLOT_3D_AXIS, Plot3DAbstractComponentX3DExport.Plot3DAxisX3DExport.getInstance() );
        modelToSubExport.put( PlotModelTag.PLOT_3D_TICKMARK, Plot3DAbstractComponentX3DExport.Plot3DTickmarkX3DExport.getInstance() );
    }

    /**
     * Gets the sub-exporter for a given tag.
     * 
     * @param tag
     * @return - Null if no sub exporter found.
     */
    private static Plot3DAbstractComponentX3DExport getSubExport(WmiModelTag tag) {
        return modelToSubExport.get(tag);
    }

    /**
     * Creates a new Plot3D exporter.
     * It prepares the underlying data memebers so that the 
     * exporter can be used for each individual plot. 
     */
    public PlotX3DExporter() {
        // The constructor only prepares the sub-exporter map, so the same exporter can be reused
        // for each plot.
        hashSubExports();
    }

    /**
     * Exports the 3D plot data to the specified output stream.
     * Of course the stream must be open prior to this call and must be closed after this call.
     * The output will be of the specified type if supported.
     * @param out - The stream to send output to
     * @param mainView - The 3D plot
     * @param format - The type of the 3D format
     */
    public void export(OutputStream out, PlotMainView mainView, PlotExportCommand.Plot3DFormat format) {
        // If the read lock cannot be taken, nothing is written and the stream is left untouched.
        // The unlock in the finally block runs only after a lock that succeeded.
        if( WmiModelLock.readLock( mainView.getModel(), true ) ) {
            try {
                if(format.equals(PlotExportCommand.Plot3DFormat.X3D)) {
                    exportWithVisualAppearance(out, mainView);
                } else if (format.equals(PlotExportCommand.Plot3DFormat.X3DG)){
                    exportGeometricData(out, mainView);
                } else {
                    // This exception is not caught by the WmiNoReadAccessException handler and
                    // reaches the caller, but the finally block still releases the read lock.
                    throw new IllegalArgumentException("Encountered unregonizable format: "+ format);
                }
            } catch( WmiNoReadAccessException ex ) {
                WmiErrorLog.log( ex );
            } finally {
                WmiModelLock.readUnlock( mainView.getModel() );
            }
        }
        return;
    }
    
    /**
     * Writes a simplified X3D representation of the 3D plot 
     * using the Interchange profile; only geometric information will be exported.
     * @param out
     * @param mainView
     * @throws WmiNoReadAccessException
     */
    private void exportGeometricData(OutputStream out, PlotMainView mainView) throws WmiNoReadAccessException {
        PlotCanvasView canView = mainView.getPlotCanvas();
        List<X3DNode> rootChildren = new ArrayList<X3DNode>();
        
        // Frame 0 is used when the canvas has no parent main view.
        int frameNum = 0;
        PlotMainView plotMain = (PlotMainView)canView.getParentView();
        if (plotMain!=null) {
            frameNum = plotMain.getCurrentFrameNumber();
        }
        for (int i = 0; i < canView.getChildCount(); i++) {
            WmiView child = canView.getChild(i);
            WmiModel model = child.getModel();
            WmiModelTag tag = model.getTag();
            // Static frames and 3D views are always exported. Animation frames are exported only
            // when their frame number matches the current frame, so an animated plot exports just
            // the frame on screen.
            if (tag == PlotModelTag.PLOT_2D_STATIC_FRAME || tag == PlotModelTag.PLOT_3D_VIEW || 
              	(tag == PlotModelTag.PLOT_2D_ANIMATION_FRAME && ((Plot2DAnimationFrameModel)model).getFrameNumber() == frameNum) ) {
                WmiViewSearch kids = WmiViewSearcher.searchDepthFirstForward(child,
                        WmiViewSearcher.matchViewClass(Plot3DComponentView.class));
                for( WmiView kid : kids ) {
                    AbstractPlot3DComponentView abstractComponent = (AbstractPlot3DComponentView)kid;
                    Plot3DAbstractComponentX3DExport subExport = getSubExport(((AbstractPlotComponentModel)abstractComponent.getModel()).getTag());
                    if (subExport != null) {
                        // A runtime failure in one component is logged and that component is
                        // skipped, so the rest of the plot is still exported.
                        try {
                            X3DNode node = subExport.createX3DGNode(abstractComponent);
                            if(node != null) {
                                rootChildren.add(node);
                            }
                        } catch (RuntimeException ex) {
                            WmiErrorLog.log(ex);
                        }
                    }
                }
            }
        }

        // If no component produced a node, an empty Group is still written between the header and
        // footer.
        X3DNode.Group rootLevel = new X3DNode.Group(rootChildren.toArray(new X3DNode[0])/* Children */);
        PrintStream out2 = createUtf8Stream(out);
        // The geometric export uses the Interchange profile and writes only the component group,
        // with no navigation, background, viewpoint or script nodes.
        writeX3dHeader(out2,  "Interchange");
        rootLevel.writeX3DNode(out2, 1);
        writeX3dEnd(out2);
    }
    
    /**
     * Writes a X3D representation of the 3D plot (the current frame if animated)
     * to the specified stream.
     * Also includes navigation, background, viewpoint, surface outlines and rendering nodes.
     * @param out
     * @param mainView
     * @throws WmiNoReadAccessException
     */
    private void exportWithVisualAppearance(OutputStream out, PlotMainView mainView) throws WmiNoReadAccessException {
        PlotCanvasView canView = mainView.getPlotCanvas();
        PlotX3DContext context = new PlotX3DContext(mainView);
        
        X3DNode defaultNavigation = createDefaultNavigationInfoNode();
        X3DNode defaultBackground = createDefaultBackgroundNode();
        
        List<X3DNode> rootChildren = new ArrayList<X3DNode>();
        List<X3DNode> rendering = new ArrayList<X3DNode>();
        List<X3DNode> outlineChildren = new ArrayList<X3DNode>();
                
        int frameNum = 0;
        PlotMainView plotMain = (PlotMainView)canView.getParentView();
        if (plotMain!=null) {
            frameNum = plotMain.getCurrentFrameNumber();
        }
        
        for(int i=0; i<canView.getChildCount(); i++) {
            WmiView child = canView.getChild(i);
            
            WmiModel model = child.getModel();
            WmiModelTag tag = model.getTag();
            // This uses the same frame selection as the geometric export: static frames and 3D
            // views always, animation frames only for the current frame number.
            if (tag == PlotModelTag.PLOT_2D_STATIC_FRAME || tag == PlotModelTag.PLOT_3D_VIEW || 
              	(tag == PlotModelTag.PLOT_2D_ANIMATION_FRAME && ((Plot2DAnimationFrameModel)model).getFrameNumber() == frameNum) ) {
                WmiViewSearch kids = WmiViewSearcher.searchDepthFirstForward(child,
                        WmiViewSearcher.matchViewClass(Plot3DComponentView.class));
                for( WmiView kid : kids ) {
                    AbstractPlot3DComponentView abstractComponent = (AbstractPlot3DComponentView)kid;
                    Plot3DAbstractComponentX3DExport subExport = getSubExport(((AbstractPlotComponentModel)abstractComponent.getModel()).getTag());
                    if (subExport != null) {
                        // A runtime failure in one component is logged and the export continues.
                        // Nodes already added for that component remain in their lists.
                        try {
                            X3DNode node = subExport.createX3DNode(abstractComponent);
                            if(node != null) {
                                rootChildren.add(node);
                            }
                            // Surface sub-exporters also supply an outline. Outlines are collected
                            // separately so they can be placed under the 'PrettyDrawing' transform
                            // that the script moves.
                            if (subExport instanceof Plot3DAbstractComponentX3DExport.Plot3DSurfaceX3DExport) { 
                                outlineChildren.add(((Plot3DAbstractComponentX3DExport.Plot3DSurfaceX3DExport) subExport).createOutlineForSurface(abstractComponent)); 
                            } 
                            X3DNode nodeRec = subExport.createRenderingX3DNode(abstractComponent, context);
                            if(nodeRec != null) {
                                rendering.add(nodeRec);
                            }
                        } catch (RuntimeException ex) {
                            WmiErrorLog.log(ex);
                        }
                    }
                }
            }
        }

        // Translation is nested inside scale, so X3D translates coordinates first and then scales
        // them. For example, with translation -1 and scale 2, a coordinate of 3 becomes (3 - 1) *
        // 2 = 4.
        X3DNode.Transform translation = new X3DNode.Transform(rootChildren.toArray(new X3DNode[0]), null /*scale*/, new float[] { context.getTransX(), context.getTransY(), context.getTransZ() });
        X3DNode.Transform scale = new X3DNode.Transform(new X3DNode[] { translation }, new float[] { context.getScaleX(), context.getScaleY(), context.getScaleZ() }, null/*Translate*/);

        // Outlines get the same translate-then-scale pair as the components, so they line up with
        // the surfaces they trace.
        X3DNode.Transform translationOutline = new X3DNode.Transform(outlineChildren.toArray(new X3DNode[0]), null /*scale*/, new float[] { context.getTransX(), context.getTransY(), context.getTransZ() });
        X3DNode.Transform scaleOutline = new X3DNode.Transform(new X3DNode[] { translationOutline }, new float[] { context.getScaleX(), context.getScaleY(), context.getScaleZ() }, null/*Translate*/);

        X3DNode.Transform cartoon = new X3DNode.Transform( new X3DNode[]{ scaleOutline }, null, null );
        String transformLinesTowardsViewer = "PrettyDrawing";
        // The ROUTE written by writePrettyDrawingScript targets this DEF name, so the same string
        // must be passed to both calls.
        cartoon.addDEF( transformLinesTowardsViewer );

        // New group with cartoon-rendered children.
        X3DNode.Group rootLevelRendered = new X3DNode.Group(rendering.toArray(new X3DNode[0])/* Children */);
        
        X3DNode viewpoint = createDefaultViewpointNode( (Plot3DCanvasView) canView );

        // Write order matters here. Prototype declarations come before any node that may instance
        // them, and the script with its ROUTEs comes last so that it refers to DEF names already
        // written.
        PrintStream out2 = createUtf8Stream(out);
        // The full export uses the Immersive profile, which covers the Script, ProximitySensor and
        // ROUTE elements written at the end.
        writeX3dHeader(out2,  "Immersive");
        context.writeX3DPrototypeDclcarations(out2);
        defaultNavigation.writeX3DNode(out2, 1);
        defaultBackground.writeX3DNode(out2, 1);
        viewpoint.writeX3DNode( out2, 1 );
        scale.writeX3DNode(out2, 1);
        cartoon.writeX3DNode(out2, 1);
        rootLevelRendered.writeX3DNode(out2, 1);
        writePrettyDrawingScript( out2, transformLinesTowardsViewer );
        writeX3dEnd(out2);
        
    }
    
    private static PrintStream createUtf8Stream(OutputStream out) {
        try {
            return new PrintStream(out, false, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static void writePrettyDrawingScript( PrintStream out, String transformLinesTowardsViewer ) {
        // The sensor box is very large so the viewer stays inside it and orientation_changed keeps
        // firing as the scene is navigated.
        out.print( "<ProximitySensor DEF='rotationSensor' size='1.0E7 1.0E7 1.0E7' />\n");
        out.print( "<Script DEF='moveLinesTowardsViewer'>\n");
        out.print( "         <field name='set_orientation' type='SFRotation' accessType='inputOnly' />\n");
        out.print( "         <field name='translation_changed' type='SFVec3f' accessType='outputOnly' />\n");
        out.print( "         <![CDATA[\n");
        out.print( "    ecmascript:\n");
        out.print( "    function set_orientation(orientation, eventTime) {\n");
        out.print( "        var angle = orientation[3];\n");
        out.print( "        //c = cos(angle)\n");
        // Cosine is approximated by its Taylor series up to angle^8 and sine (next line) up to
        // angle^7. At angle = pi/2 this gives c close to 0 and s close to 1.
        out.print( "        var c =1.0 - angle*angle/2.0 + angle*angle*angle*angle/24.0 - angle*angle*angle*angle*angle*angle/720.0 + angle*angle*angle*angle*angle*angle*angle*angle/40320.0;\n");
        out.print( "        //s = sin(angle)\n");
        out.print( "        var s = angle - angle*angle*angle /6.0 + angle*angle*angle*angle*angle/120.0 - angle*angle*angle*angle*angle*angle*angle/5040.0;\n");
        out.print( "        var t = 1.0-c;\n");
        out.print( "        var x = orientation[0];\n");
        out.print( "        var y = orientation[1];\n");
        out.print( "        var z = orientation[2];\n");
        out.print( "        //'orientation' converted to matrix form is the INVERSE of the modelView matrix:\n");
        out.print( "        //[t*x*x*c   t*x*y+s*z t*x*z-s*y\n");
        out.print( "        // t*x*y-s*z t*y*y+c   t*y*z+s*x\n");
        out.print( "        // t*x*z+s*y t*y*z-s*x t*z*z+c  ]\n");
        out.print( "        //The modelView matrix is the transpose of this.\n");
        out.print( "        //The desired movement is\n");
        out.print( "        //(the modelView matrix) * (0, 0, 0.1)\n");
        // This is the third column of the rotation matrix scaled by 0.1. It shifts the outline
        // lines 0.1 units along the viewing direction after every orientation change.
        out.print( "        translation_changed[0] = 0.1*(t*x*z+s*y);\n");
        out.print( "        translation_changed[1] = 0.1*(t*y*z-s*x);\n");
        out.print( "        translation_changed[2] = 0.1*(t*z*z+c);\n");
        out.print( "\t }\n");
        out.print( "]]>\n");
        out.print( "</Script>\n");
        out.print( "  <ROUTE fromNode='rotationSensor' fromField='orientation_changed' toNode='moveLinesTowardsViewer' toField='set_orientation' />\n");
        out.print( "  <ROUTE fromNode='moveLinesTowardsViewer' fromField='translation_changed' toNode='" + transformLinesTowardsViewer + "' toField='set_translation' />\n");
    }
    
        
    /**
     * Creates a default Viewpoint model node.
     * @throws WmiNoReadAccessException
     */
    private static X3DNode createDefaultViewpointNode(Plot3DCanvasView model) throws WmiNoReadAccessException {
        Plot3DCanvasAttributeSet attr = (Plot3DCanvasAttributeSet) model.getModel().getAttributesForRead();
        
        double p = attr.getProjection();
        // The projection is capped at 0.99 before the viewing distance is computed.
        if( p > 0.99 ) {
            p = 0.99;//the max value for 3D perspective view      
        }
        double d = Plot3DCanvasView.computeViewingDistance( p );
        // The field of view is the angle subtended from distance d - 10 by half the diagonal of a
        // cube with side VIEW_RANGE. Here d must be greater than 10 to give a positive angle, and
        // d = 10 divides by zero.
        double fieldOfView = 2 * Math.atan( Plot3DRangeViewMapper.VIEW_RANGE * Math.sqrt(3.0)/2.0/(d-10.0) );
        X3DNode.Viewpoint v = new X3DNode.Viewpoint(
                                                    new float[] {0, 0, (float) d},
                                                    (float) fieldOfView //This resets the perspective of the plot to the standard/default perspective
                                                    );
        float[] thetaPhiPsi = new float[]{0,0,0};
        PlotMatrixUtilities.Matrix3 matrix = attr.getRotation();
        // With no stored rotation, all three angles stay 0 and only the fixed 90 degree turn about
        // z applies.
        if( matrix!=null ) {
            thetaPhiPsi = PlotMatrixUtilities.calculateThetaPhiPsi(matrix);
        }
        //This orientation will align the plot with the viewpoint, resetting the plot to its default orientation
        X3DNode.Transform rotation0 = new X3DNode.Transform( new X3DNode[]{ v }, new float[] { 0f, 0f, 1f, (float) Math.toRadians(90 ) } );
        X3DNode.Transform rotation1 = new X3DNode.Transform( new X3DNode[]{ rotation0 }, new float[] { 1f, 0f, 0f, thetaPhiPsi[2] } );
        X3DNode.Transform rotation2 = new X3DNode.Transform( new X3DNode[]{ rotation1 }, new float[] { 0f, 1f, 0f, thetaPhiPsi[1] } );
        X3DNode.Transform default_orientation = new X3DNode.Transform( new X3DNode[]{ rotation2 }, new float[] { 0f, 0f, 1f, thetaPhiPsi[0] } );

        return default_orientation;
    }
    
    
    /**
     * Creates a default Background model node.
     */
    private static X3DNode.Background createDefaultBackgroundNode() {
        // White background
        return new X3DNode.Background(new float[]{1.0f, 1.0f, 1.0f});
    }

    /**
     * Writes the X3D header for the given profile.
     * @param out the output stream to which the X3D header will be written
     * @param profile the X3D profile name
     */
    private static void writeX3dHeader(PrintStream out, String profile) {
        out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.print("<!DOCTYPE X3D PUBLIC \"ISO//Web3D//DTD X3D 3.0//EN\"   \"http://www.web3d.org/specifications/x3d-3.0.dtd\">\n");
        out.print("<X3D profile=\""+profile+"\">\n");
        out.print("  <head>\n");
        out.print("    <meta name=\"description\" content=\"*enter description here, short-sentence summaries preferred*\"/>\n");
        Date date = new Date(System.currentTimeMillis());
        // The month is written as a full name in the default locale, so the header text depends on
        // the platform's locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
        out.print("    <meta name=\"created\"    content=\""+formatter.format(date)+"\"/>\n");
        out.print("    <meta name=\"revised\"    content=\""+formatter.format(date)+"\"/>\n");
        out.print("    <meta name=\"generator\" content=\"Maple, http://www.tallezo.com/\"/>\n");
        out.print("  </head>\n");
        out.print("  <Scene>\n"); 
        return;
    }    

    /**
     * Writes the X3D termination string to the output. It is a footer for the
     * file.
     */
    private static void writeX3dEnd(PrintStream out) {
        out.print("  </Scene>\n");
        out.print("\n");
        out.print("</X3D>\n");
        return;
    }
}
