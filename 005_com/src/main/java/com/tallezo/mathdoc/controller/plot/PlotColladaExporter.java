package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView;
import com.tallezo.mathdoc.view.plot.Plot3DComponentView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A class which knows how to export a plot as a collada file.  In general, the plot
 * exported is the currently viewed frame in an animation.
 *
 */
public class PlotColladaExporter
{
    /**
     * Counters are per exporter instance, so IDs are unique only within the output of one
     * PlotColladaExporter object.
     */
    private Map<String, Integer> idSeed = new HashMap<String, Integer>();  //A map associating ID prefixes to their value.  Gets incremented as fresh IDs are generated
    /**
     * Filled once by the static block below; tags with no entry are skipped during export.
     */
    private static Map<WmiModelTag, Plot3DAbstractComponentColladaExport> modelToSubExport;  //A map associating plot modes to collada exporters.
    static{
        hashSubExports();  //Load the map
    }
    
    /**
     * Exports a plot as Collada.  Only the 3D components of the static frames, the 3D views
     * and the current animation frame are exported.
     * 
     * @param out The output stream to write to.
     * @param plotMainView Top level plot view to transform.
     */
    public void export(OutputStream out, PlotMainView plotMainView)
    {
        //Aquire read lock
        if (WmiModelLock.readLock(plotMainView.getModel(), true))
        {
            // Collects one element per exported 3D component so that the geometry library and the
            // scene instances below can both walk the same list in the same order.
            List<PlotColladaElement> elements;
            PrintWriter writer;
            
            try
            {
                elements = new ArrayList<PlotColladaElement>();
                PlotCanvasView canvasView = plotMainView.getPlotCanvas();
                
                //Find the current frame number if one exists.
                int currentFrame = 0;
                // If there is no parent plot view, frame 0 is taken as the current animation
                // frame.
                PlotMainView parentPlotView = (PlotMainView) canvasView.getParentView();
                if (parentPlotView != null)
                {
                    currentFrame = parentPlotView.getCurrentFrameNumber();
                }
                
                //Iterate through the canvas view children.
                int numChildren = canvasView.getChildCount();
                for (int i = 0; i < numChildren; i++)
                {
                    WmiView childView = canvasView.getChild(i);
                    WmiModel childModel = childView.getModel();
                    
                    WmiModelTag childTag = childModel.getTag();
                    // Since && binds tighter than ||, the frame number test applies only to
                    // animation frames; static frames and 3D views are always included.
                    if (childTag == PlotModelTag.PLOT_2D_STATIC_FRAME        //We found this child to be part of the plot set.
                        || childTag == PlotModelTag.PLOT_3D_VIEW
                        || childTag == PlotModelTag.PLOT_2D_ANIMATION_FRAME   //Its the currently shown animation frame
                           && ((Plot2DAnimationFrameModel) childModel).getFrameNumber() == currentFrame
                        )
                    {
                        //Iterate through all 3D plot components and export them
                        for (WmiView componentView : WmiViewSearcher.searchDepthFirstForward(childView, WmiViewSearcher.matchViewClass(Plot3DComponentView.class)))
                        {
                            // Matching on Plot3DComponentView and then casting relies on that
                            // class being an AbstractPlot3DComponentView.
                            AbstractPlot3DComponentView plot3DView = (AbstractPlot3DComponentView)componentView;
                            //Find the plot 3D component export object to be used to format the collada.
                            Plot3DAbstractComponentColladaExport subExport = getSubExport(((AbstractPlotComponentModel) plot3DView.getModel()).getTag());    
                            if (subExport != null)
                            {
                                
                                // A RuntimeException from one component is logged and that
                                // component is left out of the file. A WmiNoReadAccessException
                                // aborts the whole export before anything is written.
                                try
                                {
                                    elements.add(subExport.createColladaElement(plot3DView, this));
                                }
                                catch (RuntimeException e)
                                {
                                    //We don't want a failure on a single object to stop the rest of the export.
                                    WmiErrorLog.log(e);
                                }
                            }
                        }
                    }
                }
                
                // The writer is flushed but not closed, so the caller keeps ownership of the
                // stream. PrintWriter does not throw on I/O errors.
                writer = new PrintWriter(out);
                // The order matters: the header opens the COLLADA and asset elements, and writeEnd
                // closes the COLLADA root.
                writeHeader(writer);
                writeGeometries(writer, elements);
                writeEnd(writer);
                
                writer.flush();
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                //Release read lock
                WmiModelLock.readUnlock(plotMainView.getModel());
            }
        }
    }
    
    
    
    /**
     * Writes plot geometry information out.
     * 
     * @param writer A PrintWriter to write to.
     * @param elements All collada elements that geo elements will be included with.
     */
    private static void writeGeometries(PrintWriter writer, List<PlotColladaElement> elements)
    {
        //section for materials.  For Plot3D this is the default material.
        writer.print("<library_materials>\n");
        // 'Default' and 'Default-effect' are linked by the url below; renaming either means
        // changing both.
        writer.print("    <material id='Default'>\n");
        writer.print("        <instance_effect url='#Default-effect'/>\n");
        writer.print("    </material>\n");
        writer.print("</library_materials>\n");
        
        //section for effects
        writer.print("<library_effects>\n");
        writer.print("    <effect id='Default-effect'>\n");
        writer.print("        <profile_COMMON>\n");
        writer.print("            <technique sid='common'>\n");
        writer.print("                <constant>\n");
        writer.print("                </constant>\n");
        writer.print("            </technique>\n");
        writer.print("        </profile_COMMON>\n");
        writer.print("    </effect>\n");
        writer.print("</library_effects>\n");
        
        //write out all geometry
        writer.print("<library_geometries>\n");
        // Every element's library XML is written before any instance XML, so each geometry is
        // defined before the visual scene refers to it.
        Iterator iterator = elements.iterator();
        while (iterator.hasNext())
        {
            PlotColladaElement element = (PlotColladaElement) iterator.next();
            writer.print(element.toLibraryXML());
        }
        writer.print("</library_geometries>\n");
        
        //write out link
        writer.print("<library_visual_scenes>\n");
        // The id 'MaplePlots' must match the instance_visual_scene url written at the end of this
        // method.
        writer.print("    <visual_scene id='MaplePlots' >\n");                                      
        iterator = elements.iterator();
        while (iterator.hasNext())
        {
             PlotColladaElement element = (PlotColladaElement) iterator.next();
             writer.print(element.toInstanceXML());
        }
        writer.print("    </visual_scene>\n");
        writer.print("</library_visual_scenes>\n");
        writer.print("<scene>\n");
        writer.print("    <instance_visual_scene url='#MaplePlots' />\n");
        writer.print("</scene>\n");
    }
    
    /**
     * Gets the plot3D component export object for a particular type of plot model component.
     * 
     * @param key The component key to search for.
     * @return The plot 3D component export object used to generate collada.
     */
    private static Plot3DAbstractComponentColladaExport getSubExport(WmiModelTag key)
    {
        // Returns null for any tag not registered in hashSubExports.
        return modelToSubExport.get(key);
    }
    
    /**
     * Writes the end section of a collada fie.
     * 
     * @param writer The writer to write the Collada to.
     */
    private static void writeEnd(PrintWriter writer)
    {
        // Closes the root element opened in writeHeader; it must be written last.
        writer.print("</COLLADA>\n");
    }
    
    /**
     * Writes a collada header block.
     * 
     * @param writer The writer to write to.
     */
    private static void writeHeader(PrintWriter writer)
    {
        writer.print("<?xml version=\"1.0\"?>\n");
        writer.print("<COLLADA xmlns=\"http://www.collada.org/2005/11/COLLADASchema\" version=\"1.4.1\">\n");
        writer.print("    <asset>\n");
        
        Date now = new Date(System.currentTimeMillis());
        // Local time with no zone offset, to the second. The created and modified stamps get the
        // same value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String timeStr = format.format(now);
        writer.print("         <created>" + timeStr + "</created>\n");
        writer.print("         <modified>" + timeStr + "</modified>\n");
        writer.print("    </asset>\n");
    }
    
    /**
     * Fills the mapping of model key to collada exporter objects.
     */
    private static void hashSubExports()
    {
        modelToSubExport = new HashMap<WmiModelTag, Plot3DAbstractComponentColladaExport>();
        
        Plot3DAbstractComponentColladaExport.Plot3DMeshColladaExport meshExport = Plot3DAbstractComponentColladaExport.Plot3DMeshColladaExport.getInstance();
        
        modelToSubExport.put(PlotModelTag.PLOT_3D_POLYGONS, Plot3DAbstractComponentColladaExport.Plot3DPolygonsColladaExport.getInstance());
        // Mesh and grid components share one exporter instance.
        modelToSubExport.put(PlotModelTag.PLOT_3D_MESH, meshExport);
        modelToSubExport.put(PlotModelTag.PLOT_3D_GRID, meshExport);
        modelToSubExport.put(PlotModelTag.PLOT_3D_CURVES, Plot3DAbstractComponentColladaExport.Plot3DCurvesColladaExport.getInstance());
    }
    
    /**
     * Gets a new unique collada ID based off of a prefix string.
     * 
     * @param commonPrefix The prefix to generate ids based on.
     * @return A new unique ID for the given prefix.
     */
    String nextID(String commonPrefix)
    {
        // Worked example: the first call with "mesh" returns "mesh0", the next "mesh1", and so on.
        // Each prefix counts independently.
        Integer val = null;
        
        Integer seed = idSeed.get(commonPrefix);
        
        if (seed == null)
        {
            val = new Integer(0);
        }
        else
        {
            val = new Integer(seed.intValue()+1);
        }
        
        String id = commonPrefix+val;
        idSeed.put(commonPrefix, val);
        return id;
    }
}
