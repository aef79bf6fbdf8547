/*
 * Builds view implementation objects for plot model nodes. A static table, filled once when the
 * class is initialized, pairs each model node class with a view class, each loaded by name through
 * class_. getUpdater looks up the runtime class of a given node, reflectively calls the matching
 * view class's constructor that takes a PlotDataNode, and returns the new object, or null on any
 * failure. The single factory object is created on the first getInstance call and shared after
 * that.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.model.PlotDataNode;

import java.util.HashMap;

public class OVImpFactory {
	/**
	 * Keys and values are both Class objects; lookups use a node's exact runtime class, so a
	 * subclass of a listed node class finds no entry.
	 */
	private static HashMap classMap;
    private static OVImpFactory myInstance;
	/**
	 * Each of these Class fields caches the result of class_ for one name; in the static block
	 * each is still null when first tested, so every name there is loaded exactly once.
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
	 * Loaded on the first getUpdater call rather than in the static block, then reused by later
	 * calls.
	 */
	static Class plotDataNodeClass;

    // Maps each plot model node class to the view implementation class built for it.
    static {
    	classMap = new HashMap();
        classMap.put((plotNodeClass == null? (plotNodeClass = class_("com.tallezo.plot.model.PlotNode")): plotNodeClass), (plotOVImpClass == null? (plotOVImpClass = class_("com.tallezo.plot.view.PlotOVImp")): plotOVImpClass));
        classMap.put((frameNodeClass == null? (frameNodeClass = class_("com.tallezo.plot.model.FrameNode")): frameNodeClass), (frameOVImpClass == null? (frameOVImpClass = class_("com.tallezo.plot.view.FrameOVImp")): frameOVImpClass));
        classMap.put((plotComponentNodeClass == null? (plotComponentNodeClass = class_("com.tallezo.plot.model.PlotComponentNode")): plotComponentNodeClass), (plotComponentOVImpClass == null? (plotComponentOVImpClass = class_("com.tallezo.plot.view.PlotComponentOVImp")): plotComponentOVImpClass));
        classMap.put((axesNodeClass == null? (axesNodeClass = class_("com.tallezo.plot.model.AxesNode")): axesNodeClass), (axesOVImpClass == null? (axesOVImpClass = class_("com.tallezo.plot.view.AxesOVImp")): axesOVImpClass));
        classMap.put((gridNodeClass == null? (gridNodeClass = class_("com.tallezo.plot.model.GridNode")): gridNodeClass), (gridOVImpClass == null? (gridOVImpClass = class_("com.tallezo.plot.view.GridOVImp")): gridOVImpClass));
        classMap.put((isosurfaceNodeClass == null? (isosurfaceNodeClass = class_("com.tallezo.plot.model.IsosurfaceNode")): isosurfaceNodeClass), (isosurfaceOVImpClass == null? (isosurfaceOVImpClass = class_("com.tallezo.plot.view.IsosurfaceOVImp")): isosurfaceOVImpClass));
        classMap.put((legendNodeClass == null? (legendNodeClass = class_("com.tallezo.plot.model.LegendNode")): legendNodeClass), (legendOVImpClass == null? (legendOVImpClass = class_("com.tallezo.plot.view.LegendOVImp")): legendOVImpClass));
        classMap.put((lightingNodeClass == null? (lightingNodeClass = class_("com.tallezo.plot.model.LightingNode")): lightingNodeClass), (lightingOVImpClass == null? (lightingOVImpClass = class_("com.tallezo.plot.view.LightingOVImp")): lightingOVImpClass));
        classMap.put((meshNodeClass == null? (meshNodeClass = class_("com.tallezo.plot.model.MeshNode")): meshNodeClass), (meshOVImpClass == null? (meshOVImpClass = class_("com.tallezo.plot.view.MeshOVImp")): meshOVImpClass));
        classMap.put((multiCurveNodeClass == null? (multiCurveNodeClass = class_("com.tallezo.plot.model.MultiCurveNode")): multiCurveNodeClass), (multiCurveOVImpClass == null? (multiCurveOVImpClass = class_("com.tallezo.plot.view.MultiCurveOVImp")): multiCurveOVImpClass));
        classMap.put((multiPolygonNodeClass == null? (multiPolygonNodeClass = class_("com.tallezo.plot.model.MultiPolygonNode")): multiPolygonNodeClass), (multiPolygonOVImpClass == null? (multiPolygonOVImpClass = class_("com.tallezo.plot.view.MultiPolygonOVImp")): multiPolygonOVImpClass));
        classMap.put((pointsNodeClass == null? (pointsNodeClass = class_("com.tallezo.plot.model.PointsNode")): pointsNodeClass), (pointsOVImpClass == null? (pointsOVImpClass = class_("com.tallezo.plot.view.PointsOVImp")): pointsOVImpClass));
        classMap.put((sequenceNodeClass == null? (sequenceNodeClass = class_("com.tallezo.plot.model.SequenceNode")): sequenceNodeClass), (sequenceOVImpClass == null? (sequenceOVImpClass = class_("com.tallezo.plot.view.SequenceOVImp")): sequenceOVImpClass));
        classMap.put((textNodeClass == null? (textNodeClass = class_("com.tallezo.plot.model.TextNode")): textNodeClass), (textOVImpClass == null? (textOVImpClass = class_("com.tallezo.plot.view.TextOVImp")): textOVImpClass));
        classMap.put((titleNodeClass == null? (titleNodeClass = class_("com.tallezo.plot.model.TitleNode")): titleNodeClass), (titleOVImpClass == null? (titleOVImpClass = class_("com.tallezo.plot.view.TitleOVImp")): titleOVImpClass));
        // Unlike the other entries, both classes here come from axis subpackages and do not follow
        // the Node to OVImp naming pattern.
        classMap.put((wmiAxisModelClass == null? (wmiAxisModelClass = class_("com.tallezo.plot.model.axis.WmiAxisModel")): wmiAxisModelClass), (wmiAxisViewClass == null? (wmiAxisViewClass = class_("com.tallezo.plot.view.axis.WmiAxisView")): wmiAxisViewClass));
        classMap.put((captionNodeClass == null? (captionNodeClass = class_("com.tallezo.plot.model.CaptionNode")): captionNodeClass), (captionOVImpClass == null? (captionOVImpClass = class_("com.tallezo.plot.view.CaptionOVImp")): captionOVImpClass));
        myInstance = null;
    }

    private OVImpFactory() {}

    public static OVImpFactory getInstance() {
        // The first call creates the instance; every later call returns that same object.
        if (myInstance == null)
            myInstance = new OVImpFactory();

        return myInstance;
    }
    
    /**
     * For a MeshNode instance the table gives MeshOVImp, and the result is a new MeshOVImp built
     * with that node. Null comes back when the node is null, when its class has no entry (the null
     * lookup result fails on the constructor call), when the view class has no constructor
     * declared with exactly one PlotDataNode parameter, when construction throws, or when the
     * object is not a PlotNodeOVImp.
     */
    public PlotNodeOVImp getUpdater(PlotDataNode node) {
        PlotNodeOVImp ovu = null;
        try {
            // The parameter type must match exactly, so a view constructor declared with a
            // narrower node type is not found.
            Class[] paramList = {(plotDataNodeClass == null? (plotDataNodeClass = class_("com.tallezo.plot.model.PlotDataNode")): plotDataNodeClass)};
            ovu = (PlotNodeOVImp) ((Class)classMap.get(node.getClass())).getDeclaredConstructor(paramList).newInstance(new Object[] {node});
        } catch (Exception e) {
            // Every Exception subclass ends here, so callers cannot tell the causes apart and must
            // check for null; Errors are not caught and still propagate.
            ovu = null;
        }
        return ovu;
    }
    
	/**
	 * Loads a class by fully qualified name. A missing class becomes a NoClassDefFoundError that
	 * keeps the original exception as its cause; since that is an Error, raising it from the
	 * static block stops this factory class from initializing.
	 */
	static Class class_(String name) {
		Class loaded;
		try {
			loaded = Class.forName(name);
		} catch (ClassNotFoundException e) {
			// initCause returns a plain Throwable, so the cast restores the Error type needed by
			// the throw.
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
		return loaded;
	}
}
