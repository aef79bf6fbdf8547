/*
 * Maps each plot model node class to the view peer class that renders it, and builds peers by
 * reflection. A static block resolves class names into the class-to-class table once, when the
 * class loads. getUpdater then looks up a model node's exact runtime class, finds the peer's
 * constructor that takes one PlotDataNode, and calls it with that node. Access goes through the
 * lazily created single instance from getInstance. Every failure while building a peer ends in a
 * null return rather than an exception.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.model.PlotDataNode;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * <p>Title: OVImpFactory</p>
 * <p>Description: Constructs a OpenViz peer node implementation for each corresponding model node</p>
 */
public class OVImpFactory
{

        /**
         * Keys are model node Class objects and values are peer Class objects. The static block
         * fills the table and getUpdater only reads it. Lookup uses the exact runtime class, so a
         * subclass that is not listed finds no peer.
         */
        private static HashMap viewImpByNodeClass = new HashMap();

        /**
         * Created by the first getInstance call and returned by every later call.
         */
        private static OVImpFactory instance = null;

        /**
         * Cached Class references, each assigned the first time the conditional expressions below
         * evaluate it.
         */
        static Class plotNodeClass;
        static Class plotOVImpClass;
        static Class frameNodeClass;
        static Class frameOVImpClass;
        static Class plotComponentNodeClass;
        static Class plotComponentOVImpClass;
        static Class axesNodeClass;
        static Class axesOVImpClass;
        static Class gridNodeClass;
        static Class gridOVImpClass;
        static Class isosurfaceNodeClass;
        static Class isosurfaceOVImpClass;
        static Class legendNodeClass;
        static Class legendOVImpClass;
        static Class lightingNodeClass;
        static Class lightingOVImpClass;
        static Class meshNodeClass;
        static Class meshOVImpClass;
        static Class multiCurveNodeClass;
        static Class multiCurveOVImpClass;
        static Class multiPolygonNodeClass;
        static Class multiPolygonOVImpClass;
        static Class pointsNodeClass;
        static Class pointsOVImpClass;
        static Class sequenceNodeClass;
        static Class sequenceOVImpClass;
        static Class textNodeClass;
        static Class textOVImpClass;
        static Class titleNodeClass;
        static Class titleOVImpClass;
        static Class wmiAxisModelClass;
        static Class wmiAxisViewClass;
        static Class captionNodeClass;
        static Class captionOVImpClass;
        /**
         * Unlike the other cached classes, this one is first resolved inside getUpdater and not in
         * the static block.
         */
        static Class plotDataNodeClass;

        /**
         * Runs once when the class initializes, and every field is still null at that point, so
         * each conditional takes its loading branch. It registers 17 model-to-peer pairs. A name
         * that cannot be resolved throws NoClassDefFoundError from classForName, which fails the
         * class's initialization.
         */
        static
        {
                viewImpByNodeClass.put(plotNodeClass == null ? (plotNodeClass = classForName("com.tallezo.plot.model.PlotNode")) : plotNodeClass,
                        plotOVImpClass == null? (plotOVImpClass = classForName("com.tallezo.plot.view.PlotOVImp")) : plotOVImpClass);
                viewImpByNodeClass.put(frameNodeClass == null ? (frameNodeClass = classForName("com.tallezo.plot.model.FrameNode")) : frameNodeClass,
                        frameOVImpClass == null? (frameOVImpClass = classForName("com.tallezo.plot.view.FrameOVImp")) : frameOVImpClass);
                viewImpByNodeClass.put(plotComponentNodeClass == null ? (plotComponentNodeClass = classForName("com.tallezo.plot.model.PlotComponentNode")) : plotComponentNodeClass,
                        plotComponentOVImpClass == null? (plotComponentOVImpClass = classForName("com.tallezo.plot.view.PlotComponentOVImp")) : plotComponentOVImpClass);
                viewImpByNodeClass.put(axesNodeClass == null ? (axesNodeClass = classForName("com.tallezo.plot.model.AxesNode")) : axesNodeClass,
                        axesOVImpClass == null? (axesOVImpClass = classForName("com.tallezo.plot.view.AxesOVImp")) : axesOVImpClass);
                viewImpByNodeClass.put(gridNodeClass == null ? (gridNodeClass = classForName("com.tallezo.plot.model.GridNode")) : gridNodeClass,
                        gridOVImpClass == null? (gridOVImpClass = classForName("com.tallezo.plot.view.GridOVImp")) : gridOVImpClass);
                viewImpByNodeClass.put(isosurfaceNodeClass == null ? (isosurfaceNodeClass = classForName("com.tallezo.plot.model.IsosurfaceNode")) : isosurfaceNodeClass,
                        isosurfaceOVImpClass == null? (isosurfaceOVImpClass = classForName("com.tallezo.plot.view.IsosurfaceOVImp")) : isosurfaceOVImpClass);
                viewImpByNodeClass.put(legendNodeClass == null ? (legendNodeClass = classForName("com.tallezo.plot.model.LegendNode")) : legendNodeClass,
                        legendOVImpClass == null? (legendOVImpClass = classForName("com.tallezo.plot.view.LegendOVImp")) : legendOVImpClass);
                viewImpByNodeClass.put(lightingNodeClass == null ? (lightingNodeClass = classForName("com.tallezo.plot.model.LightingNode")) : lightingNodeClass,
                        lightingOVImpClass == null? (lightingOVImpClass = classForName("com.tallezo.plot.view.LightingOVImp")) : lightingOVImpClass);
                viewImpByNodeClass.put(meshNodeClass == null ? (meshNodeClass = classForName("com.tallezo.plot.model.MeshNode")) : meshNodeClass,
                        meshOVImpClass == null? (meshOVImpClass = classForName("com.tallezo.plot.view.MeshOVImp")) : meshOVImpClass);
                viewImpByNodeClass.put(multiCurveNodeClass == null ? (multiCurveNodeClass = classForName("com.tallezo.plot.model.MultiCurveNode")) : multiCurveNodeClass,
                        multiCurveOVImpClass == null? (multiCurveOVImpClass = classForName("com.tallezo.plot.view.MultiCurveOVImp")) : multiCurveOVImpClass);
                viewImpByNodeClass.put(multiPolygonNodeClass == null ? (multiPolygonNodeClass = classForName("com.tallezo.plot.model.MultiPolygonNode")) : multiPolygonNodeClass,
                        multiPolygonOVImpClass == null? (multiPolygonOVImpClass = classForName("com.tallezo.plot.view.MultiPolygonOVImp")) : multiPolygonOVImpClass);
                viewImpByNodeClass.put(pointsNodeClass == null ? (pointsNodeClass =classForName("com.tallezo.plot.model.PointsNode")) : pointsNodeClass,
                        pointsOVImpClass == null? (pointsOVImpClass = classForName("com.tallezo.plot.view.PointsOVImp")) : pointsOVImpClass);
                viewImpByNodeClass.put(sequenceNodeClass == null ? (sequenceNodeClass = classForName("com.tallezo.plot.model.SequenceNode")) : sequenceNodeClass,
                        sequenceOVImpClass == null? (sequenceOVImpClass = classForName("com.tallezo.plot.view.SequenceOVImp")) : sequenceOVImpClass);
                viewImpByNodeClass.put(textNodeClass == null ? (textNodeClass = classForName("com.tallezo.plot.model.TextNode")) : textNodeClass,
                        textOVImpClass == null? (textOVImpClass = classForName("com.tallezo.plot.view.TextOVImp")) : textOVImpClass);
                viewImpByNodeClass.put(titleNodeClass == null ? (titleNodeClass = classForName("com.tallezo.plot.model.TitleNode")) : titleNodeClass,
                        titleOVImpClass == null? (titleOVImpClass = classForName("com.tallezo.plot.view.TitleOVImp")) : titleOVImpClass);
                // This pair joins an axis model to an axis view in the axis subpackages instead of
                // following the Node/OVImp naming used by the other pairs.
                viewImpByNodeClass.put(wmiAxisModelClass == null ? (wmiAxisModelClass = classForName("com.tallezo.plot.model.axis.WmiAxisModel")) : wmiAxisModelClass,
                        wmiAxisViewClass == null? (wmiAxisViewClass = classForName("com.tallezo.plot.view.axis.WmiAxisView")) : wmiAxisViewClass);
                viewImpByNodeClass.put(captionNodeClass == null ? (captionNodeClass = classForName("com.tallezo.plot.model.CaptionNode")) : captionNodeClass,
                        captionOVImpClass == null? (captionOVImpClass = classForName("com.tallezo.plot.view.CaptionOVImp")) : captionOVImpClass);
        }
        /**
         * OVImpFactory
         * Singelton private constructor
         */
        private OVImpFactory()
        {
        }

        /**
         * getInstance
         * @return OVImpFactory
         */
        public static OVImpFactory getInstance()
        {
                // The instance is created lazily on first use.
                if (instance == null)
                        instance = new OVImpFactory();
                return instance;
        }

        /**
         * getUpdater
         * @param dataNode PlotDataNode
         * @return PlotNodeOVImp, or null if no peer could be constructed
         */
        public PlotNodeOVImp getUpdater(PlotDataNode dataNode)
        {
                // Stays null unless every reflective step below succeeds.
                PlotNodeOVImp impNode = null;

                try
                {
                        // The constructor lookup needs the exact parameter types, so a peer must
                        // declare a constructor whose single parameter is PlotDataNode itself.
                        Class[] param = new Class[]{plotDataNodeClass == null? (plotDataNodeClass = classForName("com.tallezo.plot.model.PlotDataNode")) : plotDataNodeClass};
                        // An unmapped class gives null here, the next call then throws, and the
                        // catch turns that into a null result.
                        Class viewImpClass = (Class)viewImpByNodeClass.get(dataNode.getClass());
                        // getDeclaredConstructor also finds non-public constructors, but
                        // newInstance still enforces access from this class.
                        Constructor constructor = viewImpClass.getDeclaredConstructor(param);
                        // An exception thrown inside the peer constructor arrives wrapped in
                        // InvocationTargetException and is swallowed below like any other failure.
                        impNode = (PlotNodeOVImp)constructor.newInstance(new Object[]{dataNode});
                }
                catch (Exception ex) {}

                // Null means no peer was built; callers such as OVPlotView.create pass the result
                // on without checking it.
                return impNode;
        }

        /**
         * Resolves a class by name, failing with NoClassDefFoundError when it cannot be found.
         * @param name String
         * @return Class
         */
        static Class classForName(String name)
        {
                try
                {
                        // Class.forName resolves through this class's loader and initializes the
                        // named class.
                        return Class.forName(name);
                }
                catch (ClassNotFoundException e)
                {
                        // initCause returns Throwable, hence the cast. The ClassNotFoundException
                        // is kept as the cause so the missing name stays visible.
                        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
                }
        }
}
