/*
 * Writes a 3D plot view out as a Persistence of Vision scene description. export takes a read lock
 * on the plot model and walks the canvas's frame children. For each 3D component view it finds, it
 * looks up an exporter by model tag in a static table, and that exporter builds a scene item; a
 * failure in one component is logged and that component is skipped. After gathering, export prints
 * a white background, the camera, the light, the shared default finish declaration and then every
 * collected item, in that order. The instance holds the target path and a texture-name counter,
 * and it is passed to each component exporter during the same call.
 */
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
import com.tallezo.mathdoc.model.plot.PlotMainModel;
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

import java.awt.Color;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PlotPovExporter exports a 3D plot in a form compatible with the
 * Persistence of Vision rendering software.
 */
public class PlotPovExporter {


	/**
	 * Maps component model tags to their exporters and is filled once by the static initializer;
	 * components whose tag is absent are left out of the output.
	 */
	private static Map<WmiModelTag, Plot3DAbstractComponentPovExport> modelToSubExport;
	static {
		hashSubExports();
	}

	/**
	 * Both the file name and the file itself are passed around independently
	 * so this is the simplest way to grasp the name.
	 */
	private String path;

	private int filesSoFar = 0;

	private static void hashSubExports() {
		modelToSubExport = new HashMap<>();


		// One mesh exporter instance serves both mesh and grid tags.
		Plot3DAbstractComponentPovExport.Plot3DMeshPovExport	visitToMesh = Plot3DAbstractComponentPovExport.Plot3DMeshPovExport.getInstance();

		modelToSubExport.put(PlotModelTag.PLOT_3D_POLYGONS, Plot3DAbstractComponentPovExport.Plot3DPolygonsPovExport.getInstance());
		modelToSubExport.put(PlotModelTag.PLOT_3D_MESH, visitToMesh);
		modelToSubExport.put(PlotModelTag.PLOT_3D_GRID, visitToMesh);
		modelToSubExport.put(PlotModelTag.PLOT_3D_POINTS, Plot3DAbstractComponentPovExport.Plot3DPointsPovExport.getInstance());
		modelToSubExport.put(PlotModelTag.PLOT_3D_CURVES, Plot3DAbstractComponentPovExport.Plot3DCurvesPovExport.getInstance());
		modelToSubExport.put(PlotModelTag.PLOT_3D_TEXT, Plot3DAbstractComponentPovExport.Plot3DTextPovExport.getInstance());
		modelToSubExport.put(PlotModelTag.PLOT_3D_AXIS, Plot3DAbstractComponentPovExport.Plot3DAxisPovExport.getInstance());
		modelToSubExport.put(PlotModelTag.PLOT_3D_TICKMARK, Plot3DAbstractComponentPovExport.Plot3DTickmarkPovExport.getInstance());
	}

	/**
	 * Holds whatever the most recent export call stored, and is null before the first export.
	 */
	String getFilePath() {
		return path;
	}

	String nextTextureFileName() {
		// The counter is incremented before use, so the first name is "Texture1" and the next is
		// "Texture2". It is never reset, so names keep rising across exports on the same instance.
		filesSoFar += 1;
		return "Texture" + filesSoFar; //no extension
	}

	private static Plot3DAbstractComponentPovExport getSubExport(WmiModelTag componentTag) {
		// Returns null for unmapped tags, which export treats as nothing to write.
		return modelToSubExport.get(componentTag);
	}


	/**
	 * Write plot to <code>stream</code>.
	 * 
	 * @param stream the data target
	 * @param mainView view to export
	 * @param path file in which <code>stream</code> is to be written
	 */
	public void export(OutputStream stream, PlotMainView mainView, String path) {
		// Stored before any component is exported so component exporters can read it through
		// getFilePath.
		this.path = path;
		PrintWriter writer = new PrintWriter(stream);
		PlotMainModel m = (PlotMainModel) mainView.getModel();

		// If the lock is not granted, nothing is written or flushed.
		if (WmiModelLock.readLock(m, true)) {
			try {
				PlotCanvasView canvasView = mainView.getPlotCanvas();

				List<PlotPovSceneItem> renders = new ArrayList<>();

				// 2D animations: render only the current frame
				int animFrame = 0;
				// Without a parent view the frame number stays 0, so animation frame 0 is the one
				// exported.
				PlotMainView parentView = (PlotMainView) canvasView.getParentView();
				if (parentView != null) {
					animFrame = parentView.getCurrentFrameNumber();
				}
				// The default finish is declared under this name before components are built. Its
				// declaration text is printed later, after writeLighting has set its ambient
				// value.
				PlotPovSceneItem.PovFinish.DEFAULT_FINISH.declare("MaplePlotFinish");

				for (int frameIdx = 0; frameIdx < canvasView.getChildCount(); frameIdx++) {
					WmiView aStaticFrameView = canvasView.getChild(frameIdx);
					WmiModel aModel = aStaticFrameView.getModel();
					WmiModelTag tag = aModel.getTag();

					/* Note: We must not allow other WmiModelTags through this
					 * check, since it can cause some objects to show up twice. */
					if (tag == PlotModelTag.PLOT_2D_STATIC_FRAME || tag == PlotModelTag.PLOT_3D_VIEW ||
							tag == PlotModelTag.PLOT_2D_ANIMATION_FRAME &&
							((Plot2DAnimationFrameModel) aModel).getFrameNumber() == animFrame) {
						// Because && binds tighter than ||, the frame-number test applies only to
						// 2D animation frames; static frames and 3D views always pass. The
						// depth-first search collects every Plot3DComponentView under the accepted
						// frame.
						WmiViewSearch animFrameChildren = WmiViewSearcher.searchDepthFirstForward(aStaticFrameView,
								WmiViewSearcher.matchViewClass(Plot3DComponentView.class));

						for (WmiView aChild : animFrameChildren) {
							AbstractPlot3DComponentView comp = (AbstractPlot3DComponentView) aChild;
							AbstractPlotComponentModel mod = (AbstractPlotComponentModel) comp.getModel();
							WmiModelTag aModelTag = mod.getTag(); //e.g. Plot3DMeshModel.getTag()
							Plot3DAbstractComponentPovExport	export = getSubExport(aModelTag);

							if (null != export) {
								// Catching per component keeps one bad component from aborting the
								// rest of the export.
								try {
									PlotPovSceneItem	picture = export.createPovObject(comp, this);

									if (null != picture) {
										renders.add(picture);
									}
								} catch (RuntimeException e) {
									WmiErrorLog.log(e);
								}
							}
						}
					}
				}
				
				// Lighting must run before the finish declaration is printed, since writeLighting
				// changes that finish's ambient colour.
				writeBackground(writer);
				writeCamera(writer, (Plot3DCanvasView)canvasView);
				writeLighting(writer, (Plot3DCanvasView)canvasView);
				writer.print(PlotPovSceneItem.PovFinish.DEFAULT_FINISH.toDeclaration());
				for (PlotPovSceneItem aScene : renders) {
					writer.print(aScene);
				}
				// The writer is flushed but not closed, so the caller's stream stays open.
				writer.flush();
			} catch (WmiNoReadAccessException ex) {
				WmiErrorLog.log(ex);
			} finally {
				// Runs even when a read-access exception was caught, so the lock is always
				// released.
				WmiModelLock.readUnlock(m);
			}
		}
	}


	private static void writeCamera(PrintWriter writer, Plot3DCanvasView view) throws WmiNoReadAccessException {
		float[]	dollyOffset = {0, 0, 0};

		//Imagine the render to be a sphere centered at the plot's origin
		final float	renderHeight = view.getHeight();
		// For example, an 800 by 600 view gives an aspect ratio of about 1.333.
		final float	renderAspectRatio = view.getWidth() / renderHeight;

		Plot3DCanvasAttributeSet	attributes = (Plot3DCanvasAttributeSet) view.getModel().getAttributesForRead();
		final double	cameraTuning = attributes.getProjection();
		final double	zoomPower = attributes.getScalingSize();

		PlotMatrixUtilities.Vector3 panning = attributes.getTranslation();

		if (null != panning) {
			// The pan is negated and divided by the scaling size; a translation x of 2 with
			// scaling 4 gives a dolly x of -0.5. The z offset always stays 0.
			dollyOffset[0] = -(float)(panning.value(0) / zoomPower);
			dollyOffset[1] = -(float)(panning.value(1) / zoomPower);
		}

		//Match the display's field of view
		final double	viewingDistance = Plot3DCanvasView.computeViewingDistance(cameraTuning);
		// This is the space diagonal of a cube with side VIEW_RANGE, so the sphere encloses the
		// whole plot cube.
		final double	viewSphereDiameter = Plot3DRangeViewMapper.VIEW_RANGE * Math.sqrt(3.0);
		final double	viewerToNearClipping = 10.0;
		// This is the full angle subtended by the sphere's radius at the distance left after the
		// near clipping gap. If the radius equals viewingDistance minus 10, then atan(1) is 45
		// degrees and the field of view is 90.
		final double	displayFieldOfView = 2.0 * Math.toDegrees(Math.atan((viewSphereDiameter / 2.0) /
				(viewingDistance - viewerToNearClipping)));

		//Convert the plot's rotation angles into POV rotate commands
		float[]	coolRotationRadians = PlotMatrixUtilities.calculateThetaPhiPsi(attributes.getRotation());
		// The third rotation angle drives a y rotation that is paired with a fixed 90 degree z
		// turn. The second angle is negated about y, and the first is used unchanged about z.
		PlotPovSceneItem.PovRotate rollPitchYaw = new PlotPovSceneItem.PovRotate(0, (float)Math.toDegrees(coolRotationRadians[2]), 90);
		PlotPovSceneItem.PovRotate xRotation = new PlotPovSceneItem.PovRotate(0, -(float)Math.toDegrees(coolRotationRadians[1]), 0);
		PlotPovSceneItem.PovRotate zRotation = new PlotPovSceneItem.PovRotate(0, 0, (float)Math.toDegrees(coolRotationRadians[0]));
		PlotPovSceneItem	cameraModel = null;

		//render scaling - derive from ideal view field of the 3D display projection plane
		if (cameraTuning < 0.999) {
			cameraModel = new PlotPovSceneItem.PovPerspectiveCamera(new float[]{0, 0, (float)(-viewingDistance)}, dollyOffset, (float)displayFieldOfView, renderAspectRatio, rollPitchYaw, xRotation, zRotation);			
		} else {
			double	viewportWidth = viewSphereDiameter * 4.0/3.0;
			double	viewportHeight = viewSphereDiameter;

			cameraModel = new PlotPovSceneItem.PovOrthographicCamera(new float[]{0, 0, (float)(-viewingDistance)},
					dollyOffset, (float)(viewportWidth / zoomPower), (float)(viewportHeight / zoomPower),
					rollPitchYaw, xRotation, zRotation);
		}

		writer.print(cameraModel);
	}

	private static void writeLighting(PrintWriter writer, Plot3DCanvasView view) throws WmiNoReadAccessException {
		boolean	keepLight = true;
		double	azimuth = 0;
		double	elevation = 0;
		float	lightColour[] = {1, 1, 1};
		Color	wmiColour;
		float	coolRotationRadians[] = null; //rotation transformation applied to plot

		Plot3DCanvasAttributeSet	attributes = (Plot3DCanvasAttributeSet) view.getModel().getAttributesForRead();

		//Integrate the plot's rotation into the lighting
		coolRotationRadians = PlotMatrixUtilities.calculateThetaPhiPsi(attributes.getRotation());
		// These rotations are built separately from the camera's: the third angle is negated about
		// x, the second is negated about y, and the first is unchanged about z.
		PlotPovSceneItem.PovRotate xRotation = new PlotPovSceneItem.PovRotate(-(float)Math.toDegrees(coolRotationRadians[2]), 0, 0);
		PlotPovSceneItem.PovRotate yRotation = new PlotPovSceneItem.PovRotate(0, -(float)Math.toDegrees(coolRotationRadians[1]), 0);
		PlotPovSceneItem.PovRotate zRotation = new PlotPovSceneItem.PovRotate(0, 0, (float)Math.toDegrees(coolRotationRadians[0]));

		// The ambient colour is reset on every call, so a custom or off setting from an earlier
		// export does not carry into this one. This mutates the shared static finish.
		PlotPovSceneItem.PovFinish.DEFAULT_FINISH.setPovFinishAmbient(new float[]{0.5f, 0.5f, 0.5f});
		// A light model value outside these cases keeps white light at azimuth and elevation 0,
		// the same as case 2.
		switch (attributes.getLightModel()) {
			case -1: //custom light
				wmiColour = attributes.getAmbientColour();
				PlotPovSceneItem.PovFinish.DEFAULT_FINISH.setPovFinishAmbient(wmiColour.getRGBColorComponents(null));
				wmiColour = attributes.getLightColour();
				if (null == wmiColour) {
					// The light is still written, but it is black.
					lightColour = new float[]{0, 0, 0}; //no colour means it's turned off
				} else {
					// Fills the existing white array in place.
					wmiColour.getRGBColorComponents(lightColour);					
				}
				// The stored light angles are in degrees and are converted to radians here.
				azimuth  = Math.toRadians(attributes.getLightLocationTheta());
				elevation = Math.toRadians(attributes.getLightLocationPhi());
				break;

			case 1: //light from front
				elevation = Math.PI / 2;
				azimuth = 0;
				break;

			case 2: //light from right
				azimuth = 0;
				elevation = 0;
				break;

			case 3: //light from top
				elevation = Math.PI/4;
				azimuth = Math.PI/2;
				break;

			case 4: //default light
				elevation = Math.PI/4;
				azimuth = Math.PI/4;
				break;

			case 0: //light off
				PlotPovSceneItem.PovFinish.DEFAULT_FINISH.setPovFinishAmbient(new float[]{1, 1, 1});
				keepLight = false;
				break;
		}

		// When the light is off, no light is written, and an ambient of 1 lights everything
		// evenly.
		if (keepLight) {
			PlotPovSceneItem	lightModel = null;
			lightModel = new PlotPovSceneItem.PovParallelLight(lightColour, azimuth, elevation, xRotation, yRotation, zRotation);

			writer.print(lightModel);
		}
	}

	private static void writeBackground(PrintWriter writer) {
		// The background is always white, whatever the plot's own settings.
		writer.print("background { color red 1.0 green 1.0 blue 1.0 }\n");
	}

}
