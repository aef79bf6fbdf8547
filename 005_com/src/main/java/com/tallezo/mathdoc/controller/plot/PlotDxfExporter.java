package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiModel;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects polyface entities from the 3D components of the frame being shown and writes them as
 * one DXF ENTITIES section followed by EOF.
 */
public class PlotDxfExporter {

	/**
	 * This map is filled once in the static initializer and only read after that.
	 */
	private static Map<WmiModelTag, Plot3DAbstractComponentDxfExport> modelToSubExport;
	
	static {
		hashSubExports();
	}
	
	/*
	 * Makes an asociation Model Tag -> Sub Export Helper class
	 */
	private static void hashSubExports() {
		modelToSubExport = new HashMap<WmiModelTag, Plot3DAbstractComponentDxfExport>();
		
		Plot3DAbstractComponentDxfExport.Plot3DMeshDxfExport meshHelper = Plot3DAbstractComponentDxfExport.Plot3DMeshDxfExport.getInstance();
		modelToSubExport.put(PlotModelTag.PLOT_3D_POLYGONS, Plot3DAbstractComponentDxfExport.Plot3DPolygonsDxfExport.getInstance());
		modelToSubExport.put(PlotModelTag.PLOT_3D_MESH, meshHelper);
		// Mesh and grid components share one helper instance.
		modelToSubExport.put(PlotModelTag.PLOT_3D_GRID, meshHelper);
	}
	
	private static Plot3DAbstractComponentDxfExport getSubExport(WmiModelTag tag) {
		return modelToSubExport.get(tag);
	}
	
	public void export(OutputStream out, PlotMainView plot3DView) {
		PlotCanvasView canvas = plot3DView.getPlotCanvas();
		List<PlotDxfEntity> entities = new ArrayList<>();
		// Frame 0 is used when the canvas has no parent view.
		int currentFrameNumber = 0;

		PlotMainView rootView = (PlotMainView)canvas.getParentView();
		if (rootView != null) {
			currentFrameNumber = rootView.getCurrentFrameNumber();
		}

		// Gather all the 3D "Components" of the currentframe for this 3D view
		// within the "Canvas"
		for (int index = 0; index < canvas.getChildCount(); index++) {
			WmiView child = canvas.getChild(index);
			WmiModel childModel = child.getModel();
			WmiModelTag childTag = childModel.getTag();

			// Static frames and 3D views are always exported. Animation frames are exported only
			// when their number equals the current frame, so the file matches what is on screen.
			if (childTag == PlotModelTag.PLOT_2D_STATIC_FRAME ||
				childTag == PlotModelTag.PLOT_3D_VIEW ||
				(childTag == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
						((Plot2DAnimationFrameModel)childModel).getFrameNumber() == currentFrameNumber)) {
				for (WmiView componentView : WmiViewSearcher.searchDepthFirstForward(child, WmiViewSearcher.matchViewClass(Plot3DComponentView.class))) {
					AbstractPlot3DComponentView component3DView = (AbstractPlot3DComponentView)componentView;
					AbstractPlotComponentModel componentModel = (AbstractPlotComponentModel)component3DView.getModel();
					WmiModelTag componentTag = componentModel.getTag();

					Plot3DAbstractComponentDxfExport componentExport = getSubExport(componentTag);

					// Components whose tag has no registered helper are skipped without notice.
					if (componentExport != null) {
						try {
							entities.addAll(componentExport.createDxfEntities(component3DView));
						} catch(RuntimeException re) {
							// A failure in one component is logged, and the remaining components
							// are still exported.
							WmiErrorLog.log(re);
						}
					}
				}
			}
		}

		/*
		 * Each entity have been collected, it's now up to the DXF file format
		 * to write all this in a proper file.
		 */
		PrintWriter pw = new PrintWriter(out);

		// writeHeader writes nothing, so the output begins directly with the ENTITIES section.
		writeHeader(pw);
		writeEntities(pw, entities);
		writeEnd(pw);

		// The writer is flushed but not closed, so the caller keeps ownership of out.
		pw.flush();
	}

	private static void writeHeader(PrintWriter pw) {
	}

	/**
	 * Writes the ENTITIES section, a section of DXF that simply lists
	 * entities. It is opened with SECTION/ENTITIES and closed with ENDSEC.
	 */
	private static void writeEntities(PrintWriter pw, List<PlotDxfEntity> entities) {
		pw.print(" 0\n");
		pw.print("SECTION\n");
		pw.print(" 2\n");
		pw.print("ENTITIES\n");

		for (PlotDxfEntity e : entities) {
			// print(Object) calls toString(), which is where each entity builds its DXF text.
			pw.print(e);
		}

		pw.print(" 0\n");
		pw.print("ENDSEC\n");
	}

	/**
	 * Now for the end of the DXF file format, this writes obviously the
	 * EOF tag
	 */
	private static void writeEnd(PrintWriter pw) {
		pw.print(" 0\n");
		pw.print("EOF\n");
	}
}
