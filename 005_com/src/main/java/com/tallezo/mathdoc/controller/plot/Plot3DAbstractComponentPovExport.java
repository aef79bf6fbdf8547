/*
 * Turns the views of a 3D plot's parts (tickmarks, axes, curves, polygon and grid surfaces, point
 * symbols and text) into POV-Ray scene items built from cylinders, meshes, spheres, boxes and
 * unions. Each nested exporter is a singleton reached through getInstance. Its createPovObject
 * reads the component's model attributes and the view's GL and colour arrays, and negates every GL
 * z value to get POV-Ray coordinates. Surface exporters choose surface, wireframe, contour or
 * symbol output from the plot style and pass line work to the curves exporter and symbols to the
 * points exporter. Label and text images are written as PNG files into a folder beside the scene
 * file by the text exporter, which maps them onto a thin box that is rotated to match the canvas
 * rotation.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovBox;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovCylinder;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovMesh2;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovPigment;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovRotate;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovScale;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovSphere;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovTexture;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovTransformation;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovTranslate;
import com.tallezo.mathdoc.controller.plot.PlotPovSceneItem.PovUnion;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot3DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot3DTickmarkModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView;
import com.tallezo.mathdoc.view.plot.Plot3DAxisView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.Plot3DRangeViewMapper;
import com.tallezo.mathdoc.view.plot.Plot3DTextView;
import com.tallezo.mathdoc.view.plot.Plot3DTickmarkView;
import com.tallezo.mathdoc.view.plot.Plot3DViewView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Vector3;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of all component exporters; holds the shared colour, radius and point-comparison helpers
 * that the nested singletons call.
 */
public abstract class Plot3DAbstractComponentPovExport{

	/**
	 * Converts a size in image pixels into scene units, so a 100-pixel-wide label becomes 8 units
	 * wide; used both for label offsets and for scaling texture boxes.
	 */
	protected static final float PIXEL_TO_COORDINATE_FACTOR = 0.08F;

	public Plot3DAbstractComponentPovExport(){
	}
	
	/**
	 * Appends the transparency as a fourth component; a null colour passes through as null, which
	 * is how per-item colours are left to an enclosing union.
	 */
	protected static float[] convertToRGBT(float[] rgb, float transparency)
	{
        return (null == rgb)?null:new float[] {rgb[0], rgb[1], rgb[2], transparency};
	}

	/**
	 * Maps an integer line thickness to a cylinder radius: thickness 0 is raised to 1 (radius
	 * 0.035) and thickness 3 gives 0.105.
	 */
	protected static float convertToRadius(int lineThickness)
	{
		if (lineThickness == 0) {
			// POV-Ray files don't like 0-width curves
			lineThickness = 1;
		}
		
		float LINE_THICKNESS_FACTOR = 0.035f; // convert line thickness to something POV-Ray can understand
		return LINE_THICKNESS_FACTOR * lineThickness;
	}

	/**
	 * Shading schemes 5 and 7 mean one colour for the whole item; every other scheme makes the
	 * exporters read per-vertex colours from the view's colour array.
	 */
	protected static boolean shouldUseSingleColor(int shadingScheme)
	{
		return shadingScheme == 5 || shadingScheme == 7;
	}

	/**
	 * Builds the scene item for one component view; the exporter is passed through so that text
	 * and label images can ask it for the output path and texture file names. Most implementations
	 * return null when the model has no data.
	 */
	public abstract PlotPovSceneItem createPovObject(AbstractPlot3DComponentView view, PlotPovExporter exporter) throws WmiNoReadAccessException;
	
	/**
	 * Converts a packed RGB colour to float components; shading scheme 5 gives white.
	 */
	protected static float[] getSingleColorRGB(int color, int shadingScheme)
	{
		// For scheme 7 and other non-5 schemes the packed colour is split into bytes, so 0x336699
		// gives 51/255, 102/255 and 153/255, that is 0.2, 0.4 and 0.6.
		float[] rgb = new float[3];

		if (shadingScheme == 5)
		{
			rgb[0] = 1.0F; // r
			rgb[1] = 1.0F; // g
			rgb[2] = 1.0F; // b
		} else {
			rgb[0] = ((color >> 16) & 0xFF) / 255.0f; // r
			rgb[1] = ((color >> 8) & 0xFF) / 255.0f; // g
			rgb[2] = (color & 0xFF) / 255.0f; // b
		}
		return rgb;
	}	

	/**
	 * Determine if two points are equal within an acceptable error.
	 */
	protected static boolean isEqual(float[] point1, float[] point2)
	{
		// Uses the Euclidean distance between the first three components; segments whose ends are
		// closer than 1e-10 are treated as zero length and dropped by the callers.
		double error = Math.sqrt((point1[0] - point2[0]) * (point1[0] - point2[0])
								 + (point1[1] - point2[1]) * (point1[1] - point2[1]) 
								 + (point1[2] - point2[2]) * (point1[2] - point2[2]));
		return (error < 1.0E-10);
	}	
	
	/**
	 * Exports Tickmarks to POV-Ray format. 
	 */
	final static class Plot3DTickmarkPovExport extends Plot3DAbstractComponentPovExport {

		/**
		 * Created eagerly when the class loads and shared by every export, so the exporter keeps
		 * no per-plot state in fields.
		 */
		private static Plot3DTickmarkPovExport instance = new Plot3DTickmarkPovExport();

		public static Plot3DTickmarkPovExport getInstance()
		{
			return instance;
		}
		
		private Plot3DTickmarkPovExport()
		{
			super();
		}

		/**
		 * Builds one tick as a thin cylinder plus, when the view has a label image, a
		 * texture-mapped label box, all joined into one union.
		 */
		public PlotPovSceneItem createPovObject(AbstractPlot3DComponentView view, PlotPovExporter exporter) throws WmiNoReadAccessException
		{
			Plot3DTickmarkView tickmarkView = (Plot3DTickmarkView)view;
			Plot3DTickmarkModel tickmarkModel = (Plot3DTickmarkModel)view.getModel();
			PlotAttributeSet tickmarkAttributes = (PlotAttributeSet)tickmarkModel.getAttributesForRead();
			PlotCanvasView canvasView =  view.findCanvasView();
	
			PlotPovSceneItem tickmarkUnion = null;

			// Axes style 4 is the no-axes style, as named in the axis exporter; the method then
			// returns null.
			if (tickmarkAttributes.getAxesstyle() != 4)
			{
				Vector3 tickPoint = tickmarkView.getTickmarkPositionGL();
				float[] tickPoint2;
				// A view with no tick position falls back to the GL origin, so a cylinder is still
				// produced.
				if (tickPoint == null) {
					tickPoint2 = new float[] { 0.0f, 0.0f, 0.0f };
				} else {
					tickPoint2 = tickPoint.getFloat();
				}
				/*
				 * POV-Ray coordinate system is a left-handed system whereas GL is a right-handed system.
				 * Also, POV-Ray y is up while GL z is up.
				 * We simply negate the GL z value to convert a point from GL to POV-Ray.
				 * Here we convert the tick point from GL to POV-Ray. 
				 */
				tickPoint2[2] = -tickPoint2[2]; 

				BufferedImage label = tickmarkView.getLabelImage();
		
				float tickLength = tickmarkView.getTickSize();
				// The tick direction depends on the axis the tickmark belongs to
				Plot3DAxisModel parentAxisModel = (Plot3DAxisModel)WmiModelSearcher.findFirstAncestor(view.getModel(), WmiModelSearcher.matchModelClass(Plot3DAxisModel.class));
				// The enclosing axis model decides which coordinate the tick runs along; an axis
				// that matches none of the three dimensions gives a zero-length tick.
				GfxDimension axis = parentAxisModel.getAxis();
				
				// For example, a tick at (1, 2, -3) on the X axis with size 0.5 ends at (1, 1.5,
				// -3).
				float[] tickEndpoint = Plot3DAxisPovExport.getTickEnd(tickPoint2, axis, tickLength);
				
				// Create cylinder object
				float[] color = getSingleColorRGB(tickmarkAttributes.getColor(), 7);
				// Passing scheme 7 forces the packed colour to be decoded instead of being
				// replaced by white, and transparency 0 makes the tick opaque.
				float[] colorWithTransparency = convertToRGBT(color, 0.0f);
				// Radius 0.035 comes from thickness 1, so tick width does not follow the line
				// thickness attribute.
				PovCylinder cylinder = new PovCylinder(tickPoint2, tickEndpoint, colorWithTransparency, convertToRadius(1));
	
				// Create Texture of tick label, transform it.
				
				PlotPovSceneItem tickmark = null;
				// The label is placed on the extension of the tick line, beyond the tick end by
				// half the label's pixel diagonal converted to scene units.
				if (label != null && tickPoint2 != null)
				{
					Plot3DTextPovExport imageExport = Plot3DTextPovExport.getInstance();

					int width = label.getWidth();
					int height = label.getHeight();

					// tickPoint and tickEndpoint define a line perpendicular to the axis.
					// On this line we seek a new point that is offset from tickEndpoint by some value depending on the image height.
					float imageHeight = (float)Math.sqrt(width * width + height * height);

					// For a 30 by 40 pixel label the diagonal is 50, so the offset is 50 * 0.08 /
					// 2 = 2.0 units past the tick length.
					float lengthOffset = imageHeight * PIXEL_TO_COORDINATE_FACTOR / 2.0f;
					float[] tickTextPoint = Plot3DAxisPovExport.getTickEnd(tickPoint2, axis, tickLength + lengthOffset);
					
					// Create ImageTextureMap
					float[] anglesRadian = PlotMatrixUtilities.calculateThetaPhiPsi(((Plot3DCanvasAttributeSet)((Plot3DCanvasModel)canvasView.getModel()).getAttributesForRead()).getRotation());		
					// The canvas rotation angles are converted to degrees because the text
					// exporter passes them directly into POV-Ray rotate statements.
					float theta = (float)Math.toDegrees(anglesRadian[0]);
					float phi = (float)Math.toDegrees(anglesRadian[1]);

					tickmark = imageExport.createImageTextureMap(label, tickTextPoint, theta, phi, exporter);
				}

				// The tick item is null when there is no label, so the union is then built with
				// the cylinder and a null member.
				tickmarkUnion = new PovUnion(cylinder, tickmark);
			}

			return tickmarkUnion;
		}
	}
	
	/**
	 * Exports one axis as its line, its subtick cylinders and its label image.
	 */
	final static class Plot3DAxisPovExport extends Plot3DAbstractComponentPovExport
	{
		private static Plot3DAxisPovExport instance = new Plot3DAxisPovExport();

		public static Plot3DAxisPovExport getInstance()
		{
			return instance;
		}
		
		private Plot3DAxisPovExport()
		{
			super();
		}
		
		/**
		 * Returns null when the axis model has no data or the axes style is 4; otherwise it joins
		 * the three parts into one union, and any part may be null.
		 */
		public PlotPovSceneItem createPovObject(AbstractPlot3DComponentView view, PlotPovExporter exporter) throws WmiNoReadAccessException
		{
			final int AXISSTYLE_NONE = 4;
			
			PlotPovSceneItem axisUnion = null;
			
			// 1. Get Axis model
			Plot3DAxisModel axisModel = (Plot3DAxisModel)view.getModel();
			Plot3DAxisView axisView = (Plot3DAxisView)view;
			// Checked before reading attributes or GL data, so an empty axis writes nothing.
			if (axisModel.getData() == null)
			{
				return null;
			}
			
			// 2. Get Attributes
			PlotAttributeSet axisAttributes = (PlotAttributeSet)axisModel.getAttributesForRead();

			// 3. Get GLData
			GfxArray glData = view.getGLData();

			// 4. Check AxesStyle
			if (axisAttributes.getAxesstyle() != AXISSTYLE_NONE)
			{
                // 5. Create curves for line and subticks
                // 5.1 Curves
                // This is a single "curve"
                float[] color = getSingleColorRGB(axisAttributes.getColor(), 7);
                // The axis line reuses the curves exporter in single-colour mode, with thickness
                // 1, no transparency and no closing segment.
                PlotPovSceneItem axisCurves = Plot3DCurvesPovExport.getInstance().createCurvesElement(glData, null, color, true, 1, 0.0f, false);

                // 5.2 Subtick marks
                float[][] subtickPositions =  axisView.getSubtickGLPositions();

                PovUnion subTicks = null;
				List<PovCylinder> cylinders = new ArrayList<PovCylinder>();
				// Subticks stay null when the view reports none, and the final union then holds
				// only the line and label.
				if (subtickPositions != null && subtickPositions.length > 0)
				{
					GfxDimension axis = axisModel.getAxis();
					float tickSize = axisView.getTickSize();

					for (int i = 0; i < subtickPositions.length; i++)
					{
						float[] tickEndPointPov = null;
						
						float[] tickPoint = new float[3];
						tickPoint[0] = subtickPositions[i][0];
						tickPoint[1] = subtickPositions[i][1];
						// Only z is negated, matching the GL to POV-Ray rule used for every other
						// point in this file.
						tickPoint[2] = -subtickPositions[i][2];
						
						tickEndPointPov = getTickEnd(tickPoint,axis,tickSize);
						cylinders.add(new PovCylinder(tickPoint, tickEndPointPov, null, convertToRadius(1)));
					}
					
				    float[] colorWithTransparency = convertToRGBT(color,0.0f);
					// The subtick cylinders carry no colour of their own; the union gets the axis
					// colour once, as an opaque RGBT.
					subTicks = new PovUnion(colorWithTransparency, cylinders.toArray(new PovCylinder[cylinders.size()]));
				}

				// 5.3 Axis label
				// Labels appear a certain distance from the axis, which depends on the size of the 
				// labels for ticks on the axis.  The distance is determined here.
				PlotPovSceneItem axisLabel = null;
				BufferedImage labelImage = axisView.getLabelImage();        	
        	
        		float[] labelPosition = axisView.getLabelPoint();
				// The largest tick-label diagonal pushes the axis label clear of the tick labels
				// on the same axis.
				double imageHeight = axisView.getMaxLabelDiagonal(); 
				
				if (labelImage != null && labelPosition != null)
				{
					// Negates z in place on the array returned by the view before it is used as a
					// POV-Ray point.
					labelPosition[2] = -labelPosition[2];

					int width = labelImage.getWidth();
					int height = labelImage.getHeight();
					// Example: a maximum tick-label diagonal of 25 gives 2.0 units, and a 30 by 40
					// axis label adds 50 * 0.08 / 2 = 2.0, for a 4.0 unit offset.
					float lengthOffset = (float)(imageHeight * PIXEL_TO_COORDINATE_FACTOR) + (float)Math.sqrt(width * width + height * height) * PIXEL_TO_COORDINATE_FACTOR / 2.0f;  // width, height of label in pixels
					GfxDimension axis = axisModel.getAxis();
					float tickSize = lengthOffset;
					float[] tickTextPoint = getTickEnd(labelPosition, axis, tickSize);
					Plot3DTextPovExport imageExport = Plot3DTextPovExport.getInstance();

					PlotCanvasView canvasView = view.findCanvasView();
					float[] anglesRadian = PlotMatrixUtilities.calculateThetaPhiPsi(((Plot3DCanvasAttributeSet)((Plot3DCanvasModel)canvasView.getModel()).getAttributesForRead()).getRotation());		
					float theta = (float)Math.toDegrees(anglesRadian[0]);
					float phi = (float)Math.toDegrees(anglesRadian[1]);
					axisLabel =  imageExport.createImageTextureMap(labelImage, tickTextPoint, theta, phi, exporter);
				}

				// 6. Create Union of them
				axisUnion = new PovUnion(axisCurves, subTicks, axisLabel);
			}

			// Null when the axes style is 4, and otherwise a union of the line, the subticks and
			// the label.
			return axisUnion;
		}
		
		/**
		 * Returns a new point shifted by tickSize away from the axis: along -y for the X axis and
		 * along -x for the Y and Z axes.
		 */
		static float[] getTickEnd(float[] tickStart, GfxDimension axis, float tickSize)
		{
			
			// Copying keeps tickStart unchanged, so callers can reuse the start point for the
			// cylinder base.
			float[] tickEndpoint = new float[3];
			tickEndpoint[0] = tickStart[0];
			tickEndpoint[1] = tickStart[1];
			tickEndpoint[2] = tickStart[2];

			// Any other dimension value leaves the copy equal to the start point.
			if (axis == GfxDimension.X_DIMENSION)
			{
				tickEndpoint[1] -= tickSize;
			} else if (axis == GfxDimension.Y_DIMENSION)
			{
				tickEndpoint[0] -= tickSize;
			} else if (axis == GfxDimension.Z_DIMENSION)
			{
				tickEndpoint[0] -= tickSize;
			}
			
			return tickEndpoint;
		}
	}
	
	/**
	 * Turns polylines into unions of cylinders; the axis, contour and polygon-wireframe exporters
	 * also call createCurvesElement.
	 */
	final static class Plot3DCurvesPovExport extends Plot3DAbstractComponentPovExport
	{
		private final static Plot3DCurvesPovExport instance = new Plot3DCurvesPovExport();

		public static Plot3DCurvesPovExport getInstance()
		{
			return instance;
		}
		
		private Plot3DCurvesPovExport()
		{
			super();
		}	
		
		/**
		 * Returns null for a model with no data; otherwise it reads colour, shading, thickness and
		 * transparency and builds the curves with no closing segments.
		 */
		public PlotPovSceneItem createPovObject(AbstractPlot3DComponentView view, PlotPovExporter exporter) throws WmiNoReadAccessException
		{
			AbstractPlotComponentModel model = (AbstractPlotComponentModel)view.getModel();
			if (model.getData() == null)
			{
				return null;
			}

			PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();
			GfxArray glData = view.getGLData();
			GfxArray rgbData = view.getColourData();
			
			// 2. Attribute values
			int color = attributes.getColor();
			// The transparency attribute is passed on unscaled here, while the surface exporter
			// divides it by 255.
			float transparency = attributes.getTransparency();
			int shadingScheme = attributes.getShadingscheme();
			float[] singleColorRGB = getSingleColorRGB(color, shadingScheme);
			boolean singleColor = shouldUseSingleColor(shadingScheme);
			int lineThickness = (int)attributes.getLinethickness();
			
			// 3. Create curves element
			PlotPovSceneItem curvesElement = createCurvesElement(glData, rgbData, singleColorRGB, singleColor, lineThickness, transparency, false);
			
			return curvesElement;
		}
		
		/**
		 * Each GL structure is one curve, and each pair of neighbouring points becomes a cylinder.
		 * With isMesh the last point is also joined back to the first. rgbData is read only when
		 * singleColor is false, so it may be null in single-colour mode.
		 */
		PlotPovSceneItem createCurvesElement(GfxArray glData, GfxArray rgbData, float[] singleColorRGB, boolean singleColor, 
				   int lineThickness, float transparency, boolean isMesh)
		{
			
			// A GL array with no structures yields an empty union.
			int numCurves = glData.getStructureCount();
			
			List<PovCylinder> cylinderList = new ArrayList<PovCylinder>();
			for (int curve = 0; curve < numCurves; curve++) {
				int numPoints = glData.getValueCount(curve);
				// A curve of n points makes at most n - 1 cylinders; a curve with one point makes
				// none.
				for (int pointIndex = 0; pointIndex < numPoints - 1; pointIndex++)
				{
					float[] from = new float[3];
					float[] to = new float[3];
					float[] rgb = new float[4];

					from[0] = glData.getXValueF(curve, pointIndex);
					from[1] = glData.getYValueF(curve, pointIndex);
					// Both ends are negated in z, so segment direction and length are the same as
					// in GL apart from the handedness flip.
					from[2] = -glData.getZValueF(curve, pointIndex);
					to[0] = glData.getXValueF(curve, pointIndex + 1);
					to[1] = glData.getYValueF(curve, pointIndex + 1);
					to[2] = -glData.getZValueF(curve, pointIndex + 1);

					// POV-Ray files don't like 0-length curves
					if (!singleColor) {
						// Average the colours of the two endpoints.
						rgb[0] = (rgbData.getXValueF(curve, pointIndex) + rgbData.getXValueF(curve, pointIndex + 1)) / 2.0f;
						rgb[1] = (rgbData.getYValueF(curve, pointIndex) + rgbData.getYValueF(curve, pointIndex + 1)) / 2.0f;
						rgb[2] = (rgbData.getZValueF(curve, pointIndex) + rgbData.getZValueF(curve, pointIndex + 1)) / 2.0f;
						rgb[3] = transparency;
					}
					
					// Segments shorter than 1e-10 are skipped, so repeated points leave no gap but
					// also add no cylinder.
					if (!isEqual(from,to)) {
					    PovCylinder cylinder = null;
						// In per-vertex mode each cylinder takes the average of its two end
						// colours; in single-colour mode it takes null and the union supplies the
						// colour.
						if (!singleColor) {
						   cylinder = new PovCylinder(from, to, rgb, convertToRadius(lineThickness));
						} else {
						   cylinder = new PovCylinder(from, to, null, convertToRadius(lineThickness));
						}
						cylinderList.add(cylinder);
					}
					
				}
				
				// Close each curve by joining its last point back to its first.
				if (isMesh) {
			      // The closing segment from point numPoints - 1 back to point 0 turns a polygon
			      // outline into a closed loop, with the same colour averaging and zero-length
			      // skip as the inner segments.
			      float[] from = new float[3];
			      float[] to = new float[3];
  			      float[] rgb = new float[4];

  			      from[0] = glData.getXValueF(curve, numPoints - 1);
			      from[1] = glData.getYValueF(curve, numPoints - 1);
			      from[2] = -glData.getZValueF(curve, numPoints - 1);
			      to[0] = glData.getXValueF(curve, 0);
			      to[1] = glData.getYValueF(curve, 0);
			      to[2] = -glData.getZValueF(curve, 0);

			      // POV-Ray files don't like 0-length curves
			      if (!singleColor) {
				 // Average the colours of the two endpoints.
			         rgb[0] = (rgbData.getXValueF(curve, numPoints-1) + rgbData.getXValueF(curve, 0)) / 2.0f;
				 rgb[1] = (rgbData.getYValueF(curve, numPoints-1) + rgbData.getYValueF(curve, 0)) / 2.0f;
				 rgb[2] = (rgbData.getZValueF(curve, numPoints-1) + rgbData.getZValueF(curve, 0)) / 2.0f;
				 rgb[3] = transparency;
				}

				if (!isEqual(from,to)) {
				   PovCylinder cylinder = null;
				   if (!singleColor) {
				      cylinder = new PovCylinder(from,
	 							      to,
								      rgb,
								      convertToRadius(lineThickness));
				   } else {
				      cylinder = new PovCylinder(from, to, null, convertToRadius(lineThickness));
				   }
				   cylinderList.add(cylinder);
				  }
			        }
			}

			PlotPovSceneItem curve = null;
			// The union gets one RGBT colour only in single-colour mode; in per-vertex mode colour
			// lives on the cylinders.
			if (!singleColor) {
				curve = new PovUnion(cylinderList.toArray(new PovCylinder[cylinderList.size()]));
			} else {
				float[] colorWithTransparency = convertToRGBT(singleColorRGB,transparency);
				curve = new PovUnion(colorWithTransparency, cylinderList.toArray(new PovCylinder[cylinderList.size()]));
			}

			return curve;
		}
		
	}
	
	/**
	 * Exports polygons as triangle fans in a mesh.
	 */
	final static class Plot3DPolygonsPovExport extends Plot3DSurfacePovExport
	{
		/**
		 * Shares the style selection of the surface exporter and supplies triangle-fan surfaces
		 * and closed-outline wireframes.
		 */
		private final static Plot3DPolygonsPovExport instance = new Plot3DPolygonsPovExport();

		public static Plot3DPolygonsPovExport getInstance()
		{
			return instance;
		}
		
		private Plot3DPolygonsPovExport()
		{
			super();
		}				
		
		/**
		 * Copies every vertex of every polygon into one flat array, then fans each polygon around
		 * its first vertex, with indices into that flat array.
		 */
		protected PlotPovSceneItem createSurfaceElement(GfxArray glData, GfxArray colourData, float[] singleColorRGB, boolean singleColor, float transparency)
		{
			PovMesh2 polygons = null;
			int numStructures = glData.getStructureCount();

			// 1. fill list of vertices from glData
			int vertexCount = 0;
			for (int i = 0; i < numStructures; i++)
			{
			   vertexCount += glData.getValueCount(i);
			}

			// One row per vertex; the colour rows stay zero in single-colour mode because the mesh
			// then uses one RGBT colour instead.
			float[][] vertexArray = new float[vertexCount][3];
			float[][] colours = new float[vertexCount][4];

			int vertexNum = 0;

			for (int structureNum = 0;  structureNum < numStructures; structureNum++)
			{
				int structureSize = glData.getValueCount(structureNum);

				for (int pos = 0; pos < structureSize; pos++)
				{                   
					vertexArray[vertexNum][0] = glData.getXValueF(structureNum, pos);
					vertexArray[vertexNum][1] = glData.getYValueF(structureNum, pos);
					// POV-Ray coordinate system is a left-handed system whereas GL is a right-handed system.
					// Also, POV-Ray y is up while GL z is up.
					// We simply negate the GL z value to convert a point from GL to POV-Ray.
					vertexArray[vertexNum][2] = -glData.getZValueF(structureNum, pos);
					if (!singleColor) {
					    colours[vertexNum][0] = colourData.getXValueF(structureNum, pos);
					    colours[vertexNum][1] = colourData.getYValueF(structureNum, pos);
					    colours[vertexNum][2] = colourData.getZValueF(structureNum, pos);
					    colours[vertexNum][3] = transparency;
					}
					vertexNum++;
				}
			}
			
			// 2. fill list of triangles from glData, as a fan around each polygon's first vertex
			int[][] triangleArray = new int[vertexCount - 2 * numStructures][3];
			int triIndex = 0;
			int vIndex = 0;

			// A polygon of n vertices gives n - 2 triangles, which is why the triangle array has
			// vertexCount - 2 * numStructures rows. For a pentagon starting at flat index 0 the
			// fan is (0,1,2), (0,2,3), (0,3,4).
			for (int strIndex = 0; strIndex < numStructures; strIndex++)
			{
				int numStructureVertices = glData.getValueCount(strIndex);

				int start = vIndex;
				int mid = start + 1;
				int end = mid + 1;
				for(int i = 1; i < numStructureVertices - 1; i++)
				{
					triangleArray[triIndex][0] = start;
					triangleArray[triIndex][1] = mid;
					triangleArray[triIndex][2] = end;

					triIndex++;
					// Sliding mid to the old end and advancing end walks around the polygon while
					// the fan centre stays at start.
					mid = end;
					end++;
				}

				// Moves to the flat index of the next polygon's first vertex, since vertices were
				// stored polygon after polygon.
				vIndex += numStructureVertices;
			}

			// The per-vertex form pairs colour row i with vertex row i; the single-colour form
			// applies one RGBT value to the whole mesh.
			if (!singleColor) {
			   polygons = new PovMesh2(vertexArray, colours, triangleArray);
			} else {
			   float[] colorWithTransparency = convertToRGBT(singleColorRGB,transparency);
			   polygons = new PovMesh2(vertexArray, colorWithTransparency, triangleArray);
			}

			return polygons;
		}
		
		@Override
		protected PlotPovSceneItem createWireFrameElement(GfxArray glData, GfxArray rgbData, float[] singleColorRGB, boolean singleColor,
			   int gridStyle, int lineThickness)
		{	
			// Polygon outlines are drawn as closed loops (isMesh true) with transparency 0;
			// gridStyle plays no part here.
			PlotPovSceneItem curvesElement = 
				Plot3DCurvesPovExport.getInstance().createCurvesElement(glData, rgbData, singleColorRGB, singleColor, lineThickness, 0.0f, true);
			
			return curvesElement;
		}
	}
	
	/**
	 * Exports grid surfaces as meshes, and their wireframes as small cylinders.
	 */
	final static class Plot3DMeshPovExport extends Plot3DSurfacePovExport
	{
		private final static Plot3DMeshPovExport instance = new Plot3DMeshPovExport();

		public static Plot3DMeshPovExport getInstance()
		{
			return instance;
		}
		
		private Plot3DMeshPovExport()
		{
			super();
		}	
		
		protected PlotPovSceneItem createSurfaceElement(GfxArray glData, GfxArray colourData, float[] singleColorRGB, boolean singleColor, float transparency)
		{
            // Builds a triangle mesh from a grid in which structure s and position p form the two
            // grid axes. Every structure is read with the length of structure 0, so the GL data
            // must form a full rectangle.
            PovMesh2 polygons = null;
			int numStructures = glData.getStructureCount();
			int valuesPerStructure = 0;
			
			if (numStructures > 0) {
			   // With no structures the grid is empty and an empty mesh is returned.
			   valuesPerStructure = glData.getValueCount(0);
			}
			
			// 1. fill list of vertices from glData
			ArrayList<float[]> vertexList = new ArrayList<float[]>();
			ArrayList<float[]> colorList = new ArrayList<float[]>();

			// Vertices with a NaN or +/- Infinity value are filtered out, so the
			// position of a vertex in vertexList differs from its grid position.
			// origVerticesToTriangleList maps each grid position (s, p) to its index
			// in vertexList, or to -1 if the vertex was filtered out; triangles are
			// only built from positions whose mapping is not -1.
			ArrayList<int[]> triangleList = new ArrayList<int[]>();
			
			int structureSize = valuesPerStructure;
			final int unusable = -1;
			// Example: in a 2 by 2 grid where (0,1) is not finite, (0,0) maps to 0, (0,1) to -1,
			// (1,0) to 1 and (1,1) to 2.
			final int[][] origVerticesToTriangleList = new int[numStructures][structureSize];
                  
			for (int structureNum = 0;  structureNum < numStructures; structureNum++)
			{   
				for (int pos = 0; pos < structureSize; pos++)
				{
					// Unusable until the vertex is accepted
					origVerticesToTriangleList[structureNum][pos] = unusable;
					
					float[] vertex = new float[3];
					float[] color = new float[4];

					vertex[0] = glData.getXValueF(structureNum, pos);
					vertex[1] = glData.getYValueF(structureNum, pos);
					// POV-Ray coordinate system is a left-handed system whereas GL is a right-handed system.
					// Also, POV-Ray y is up while GL z is up.
					// We simply negate the GL z value to convert a point from GL to POV-Ray.
					vertex[2] = -glData.getZValueF(structureNum, pos);

					if (validVertex(vertex))
					{   
						// The index is taken before the add, so it is the vertex's position in the
						// compacted list.
						origVerticesToTriangleList[structureNum][pos] = vertexList.size();
						vertexList.add(vertex);

						if (!singleColor) {
						    color[0] = colourData.getXValueF(structureNum, pos);
						    color[1] = colourData.getYValueF(structureNum, pos);
						    color[2] = colourData.getZValueF(structureNum, pos);
						    color[3] = transparency;
						}
						// Colours are only added for accepted vertices, so colorList stays
						// index-aligned with vertexList.
						if (!singleColor) {
						    colorList.add(color);
						}

						// Triangles are made when the lower-right corner (s, p) of a cell is
						// reached. If (s-1, p-1) is usable, each of its two neighbours that is
						// usable adds one triangle, so a full cell gives two.
						if ((structureNum > 0 && pos > 0) && 
								(origVerticesToTriangleList[structureNum - 1][pos - 1] != unusable))
						{   
							if (origVerticesToTriangleList[structureNum - 1][pos] != unusable)
							{   
								int[] triangle = new int[3];
								
								// (s-1, p-1)
								triangle[0] = origVerticesToTriangleList[structureNum - 1][pos - 1];
								
								// (s-1, p)
								triangle[1] = origVerticesToTriangleList[structureNum - 1][pos]; 
								
								// (s, p)
								triangle[2] = origVerticesToTriangleList[structureNum][pos];

								triangleList.add(triangle);
							}

							// Example for a full 2 by 2 grid at (1,1): the first test adds
							// (0,0),(0,1),(1,1) and this one adds (0,0),(1,0),(1,1).
							if (origVerticesToTriangleList[structureNum][pos - 1] != unusable)
							{   
								int[] triangle = new int[3];
								
								// (s-1, p-1)
								triangle[0] = origVerticesToTriangleList[structureNum - 1][pos - 1];
								
								// (s, p-1)
								triangle[1] = origVerticesToTriangleList[structureNum][pos - 1]; 
								
								// (s, p)
								triangle[2] = origVerticesToTriangleList[structureNum][pos];

								triangleList.add(triangle);
							}
						}
						else
						if ((structureNum > 0 && pos > 0) && 
							(origVerticesToTriangleList[structureNum - 1][pos] != unusable) && 
							(origVerticesToTriangleList[structureNum][pos - 1] != unusable))
						{   
							// When only (s-1, p-1) is missing, the three remaining corners still
							// make one triangle, so a single bad value removes at most part of
							// each cell touching it.
							int[] triangle = new int[3];
							
							// (s-1, p)
							triangle[0] = origVerticesToTriangleList[structureNum - 1][pos];
							
							// (s, p-1)
							triangle[1] = origVerticesToTriangleList[structureNum][pos - 1]; 
							
							// (s, p)
							triangle[2] = origVerticesToTriangleList[structureNum][pos];

							triangleList.add(triangle);
						}
					}
				}

			}
			
			// Per-vertex colours go as a parallel array; single-colour mode passes one RGBT value.
			if (!singleColor) {
			    polygons = new PovMesh2(vertexList.toArray(new float[vertexList.size()][3]), 
						                colorList.toArray(new float[colorList.size()][4]), 
										triangleList.toArray(new int[triangleList.size()][3]));
			} else {
			    float[] colorWithTransparency = convertToRGBT(singleColorRGB, transparency);
		            polygons = new PovMesh2(vertexList.toArray(new float[vertexList.size()][3]), 
				               colorWithTransparency, 
					       triangleList.toArray(new int[triangleList.size()][3]));
			}
			
			return polygons;
		}
		
		/**
		 * determines if the vertex has valid coordinate values for x, y, and z.
		 * 
		 * @param vertex a non-null float[] vertex
		 */
		private boolean validVertex(float[] vertex)
		{
			// All three coordinates must be finite; NaN or either infinity in any one of them
			// rejects the vertex.
			boolean isValidVertex = true;
		
			if (Float.isNaN(vertex[0]) || Float.isInfinite(vertex[0]))
			{   
				isValidVertex = false;
			}
		
			if (Float.isNaN(vertex[1]) || Float.isInfinite(vertex[1]))
			{   
				isValidVertex = false;
			}
		
			if (Float.isNaN(vertex[2]) || Float.isInfinite(vertex[2]))
			{   
				isValidVertex = false;
			}
		
			return isValidVertex;
		}
		
		@Override
		protected PlotPovSceneItem createWireFrameElement(GfxArray glData, GfxArray rgbData, float[] singleColorRGB, boolean singleColor,
														   int gridStyle, int lineThickness)
		{	
			// Draws the grid lines of a rectangular grid as cylinders, skipping any line whose
			// ends are not finite or that has zero length. Like the surface, it takes the grid
			// size from structure 0.
			int numStructures = glData.getStructureCount();
			int valuesPerStructure = 0;
			
			if (numStructures > 0) {
			   valuesPerStructure = glData.getValueCount(0);
			}
			
			List<PovCylinder> cylinderList = new ArrayList<PovCylinder>();
			
			final float transparency = 0.0f;
			// Draw the grid found in the glData records
			for (int s = 0; s < numStructures - 1; s++)
			{
				// Each cell contributes the line along its structure from (s,p) and the line
				// across structures from (s,p); the last structure and last position are finished
				// by the two loops after this one.
				for (int p = 0; p < valuesPerStructure - 1; p++)
				{
					// grid bounding box
					float[] tl = new float[3];
					float[] tr = new float[3];
					float[] bl = new float[3];
					float[] br = new float[3];
					
					// j can be null
					float[] j = null;
					float[] k = null;

					// tl is (s,p), tr is (s,p+1), br is (s+1,p) and bl is (s+1,p+1), all with z
					// negated.
					tl[0] = glData.getXValueF(s, p);
					tl[1] = glData.getYValueF(s, p);
					tl[2] = -glData.getZValueF(s, p);

					tr[0] = glData.getXValueF(s, p + 1);
					tr[1] = glData.getYValueF(s, p + 1);
					tr[2] = -glData.getZValueF(s, p + 1);

					bl[0] = glData.getXValueF(s + 1, p + 1);
					bl[1] = glData.getYValueF(s + 1, p + 1);
					bl[2] = -glData.getZValueF(s + 1, p + 1);

					br[0] = glData.getXValueF(s + 1, p);
					br[1] = glData.getYValueF(s + 1, p);
					br[2] = -glData.getZValueF(s + 1, p);

					// j averages the colours at (s,p) and (s+1,p) and goes with the tl to br line;
					// k averages (s,p) and (s,p+1) and goes with the tl to tr line. Both stay null
					// in single-colour mode.
					if (!singleColor) {
						j = new float[4];
						k = new float[4];

						// Average the colours of each line's endpoints.
						j[0] = (rgbData.getXValueF(s, p) + rgbData.getXValueF(s + 1, p)) / 2.0f;
						j[1] = (rgbData.getYValueF(s, p) + rgbData.getYValueF(s + 1, p)) / 2.0f;
						j[2] = (rgbData.getZValueF(s, p) + rgbData.getZValueF(s + 1, p)) / 2.0f;
						j[3] = transparency;
						k[0] = (rgbData.getXValueF(s, p) + rgbData.getXValueF(s, p + 1)) / 2.0f;
						k[1] = (rgbData.getYValueF(s, p) + rgbData.getYValueF(s, p + 1)) / 2.0f;
						k[2] = (rgbData.getZValueF(s, p) + rgbData.getZValueF(s, p + 1)) / 2.0f;
						k[3] = transparency;
					}

					// right line
					if (validVertex(tl) && validVertex(tr) && 
						!isEqual(tl, tr))
					{   
						// This is the segment within structure s, from position p to p + 1.
						cylinderList.add(new PovCylinder(tl, tr, k, convertToRadius(lineThickness)));
					}

					// left line
					if (validVertex(tl) && validVertex(br) &&
						!isEqual(tl, br))
					{   
						// This is the segment across structures, from (s,p) to (s+1,p).
						cylinderList.add(new PovCylinder(tl, br, j, convertToRadius(lineThickness)));
					}

					// diagonal line
					if (validVertex(tl) && validVertex(bl) && 
						validVertex(tr) && validVertex(br) &&
						!isEqual(tl, bl) && 
						gridStyle == 0)
					{
						// Only when gridStyle is 0 and all four corners are finite does the cell
						// also get a diagonal from (s,p+1) to (s+1,p), coloured by the average at
						// those two points.
						float[] l = null;
						
						if (!singleColor) {
						    l = new float[4];
						    // Average the colours at the diagonal's endpoints.
						    l[0] = (rgbData.getXValueF(s + 1, p) + rgbData.getXValueF(s, p + 1)) / 2.0f;
						    l[1] = (rgbData.getYValueF(s + 1, p) + rgbData.getYValueF(s, p + 1)) / 2.0f;
						    l[2] = (rgbData.getZValueF(s + 1, p) + rgbData.getZValueF(s, p + 1)) / 2.0f;
						    l[3] = transparency;
						}
						
						cylinderList.add(new PovCylinder(tr, br, l, convertToRadius(lineThickness)));
					}

				}
			}

			// Lines along the last structure
			for (int p = 0; p < valuesPerStructure - 1; p++)
			{
				// Adds the segments along the last structure, which the cell loop never draws
				// because it stops at numStructures - 2.
				float[] from = new float[3];
				float[] to = new float[3];
				float[] rgb = null;

				from[0] = glData.getXValueF(numStructures - 1, p);
				from[1] = glData.getYValueF(numStructures - 1, p);
				from[2] = -glData.getZValueF(numStructures - 1, p);

				to[0] = glData.getXValueF(numStructures - 1, p + 1);
				to[1] = glData.getYValueF(numStructures - 1, p + 1);
				to[2] = -glData.getZValueF(numStructures - 1, p + 1);

				if (!singleColor) {
					rgb = new float[4];

					rgb[0] = (rgbData.getXValueF(numStructures - 1, p) + rgbData.getXValueF(numStructures - 1, p + 1)) / 2.0f;
					rgb[1] = (rgbData.getYValueF(numStructures - 1, p) + rgbData.getYValueF(numStructures - 1, p + 1)) / 2.0f;
					rgb[2] = (rgbData.getZValueF(numStructures - 1, p) + rgbData.getZValueF(numStructures - 1, p + 1)) / 2.0f;
					rgb[3] = transparency;
				}

				if (validVertex(from) && validVertex(to) &&
					!isEqual(from, to))
				{   
					cylinderList.add(new PovCylinder(from, to, rgb, convertToRadius(lineThickness)));
				}

			}
			
			// Lines across the last value of each structure
			for (int s = 0; s < numStructures - 1; s++)
			{
				// Adds the segments across structures at the last position, which the cell loop
				// never reaches as p stops at valuesPerStructure - 2.
				float[] from = new float[3];
				float[] to = new float[3];
				float[] rgb = null;

				from[0] = glData.getXValueF(s, valuesPerStructure - 1);
				from[1] = glData.getYValueF(s, valuesPerStructure - 1);
				from[2] = -glData.getZValueF(s, valuesPerStructure - 1);

				to[0] = glData.getXValueF(s + 1, valuesPerStructure - 1);
				to[1] = glData.getYValueF(s + 1, valuesPerStructure - 1);
				to[2] = -glData.getZValueF(s + 1, valuesPerStructure - 1);

				if (!singleColor) {
					rgb = new float[4];

					rgb[0] = (rgbData.getXValueF(s, valuesPerStructure - 1) + rgbData.getXValueF(s + 1, valuesPerStructure - 1)) / 2.0f;
					rgb[1] = (rgbData.getYValueF(s, valuesPerStructure - 1) + rgbData.getYValueF(s + 1, valuesPerStructure - 1)) / 2.0f;
					rgb[2] = (rgbData.getZValueF(s, valuesPerStructure - 1) + rgbData.getZValueF(s + 1, valuesPerStructure - 1)) / 2.0f;
					rgb[3] = transparency;
				}

				if(validVertex(from) && validVertex(to) &&
					!isEqual(from, to))
				{   
					cylinderList.add(new PovCylinder(from, to, rgb, convertToRadius(lineThickness)));
				}

			}
			
			PlotPovSceneItem meshElement = null;
			// Wireframes are always opaque: in single-colour mode the union colour gets
			// transparency 0.
			if (!singleColor) {
				meshElement = new PovUnion(cylinderList.toArray(new PovCylinder[cylinderList.size()]));
			} else {
				float[] colorWithTransparency = convertToRGBT(singleColorRGB, 0.0f);
				meshElement = new PovUnion(colorWithTransparency, cylinderList.toArray(new PovCylinder[cylinderList.size()]));
			}
			return meshElement;
		}
	}
	
	/**
	 * pov-ray file for surface type of a 3D-Plot.
	 * used as the primary surface representation 
	 * from which the available fillTypes can
	 * be drawn.   
	 */
	static abstract class Plot3DSurfacePovExport extends Plot3DAbstractComponentPovExport
	{
		/**
		 * Dispatches on the plot style: 5 and 6 use the contour GL arrays, 1, 2, 3 and 7 combine
		 * surface and wireframe, and 4 draws symbols at the vertices; any other style throws.
		 */
		public PlotPovSceneItem createPovObject(AbstractPlot3DComponentView view, PlotPovExporter exporter) throws WmiNoReadAccessException
		{
			AbstractPlotComponentModel model = (AbstractPlotComponentModel)view.getModel();
			PlotPovSceneItem povObject;
			
			// An empty model gives null before any GL array is requested from the view.
			if (model.getData() == null)
			{
				return null;
			}

			PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();
			GfxArray glData = view.getGLData();
            GfxArray rgbData = view.getColourData();

			int plotStyle = attributes.getPlotstyle();
			int gridStyle = attributes.getGridstyle();
			int color = attributes.getColor();
			int lineThickness = (int)attributes.getLinethickness();
			// Scales the 0 to 255 attribute into 0 to 1, so 255 becomes 1.0 and 51 becomes 0.2.
			float transparency = attributes.getTransparency() / 255.0f;
			int shadingScheme = attributes.getShadingscheme();
			final float[] singleColorRGB = getSingleColorRGB(color, shadingScheme);
			final boolean singleColor = shouldUseSingleColor(shadingScheme);
			
			// Contour styles read separate contour GL and colour arrays from the view rather than
			// the surface arrays.
			if (plotStyle == 5 || plotStyle == 6)
			{
                // handle contour and coloured contour

                GfxArray contourGLData = view.getContourGLData();
                GfxArray contourColourData = view.getContourColourData();

			    if (plotStyle == 5)
			    {
			    	// Contour
				    PlotPovSceneItem contourElement = createContourElement(contourGLData, contourColourData, singleColorRGB, singleColor, lineThickness);
				    // Wrapping the lone contour in a union gives the same item shape as the
				    // combined styles.
				    povObject = new PovUnion(contourElement);
			    }
			    else
			    {
			    	// Coloured surface with black contours
			    	PlotPovSceneItem surfaceElement = createSurfaceElement(glData, rgbData, singleColorRGB, singleColor, transparency);
			    	// The contours over a coloured surface are forced to single-colour black, so
			    	// no contour colour array is needed.
			    	PlotPovSceneItem contourElement = createContourElement(contourGLData, null, new float[]{0.0f, 0.0f, 0.0f}, true, lineThickness);
			    	povObject = new PovUnion(surfaceElement, contourElement);
		
			    }
			}
			else
			{
			    // handle everything else
                if (plotStyle == 3)
                {
                	// Surface only
                    povObject = createSurfaceElement(glData, rgbData, singleColorRGB, singleColor, transparency);
                } 
                else if (plotStyle == 1)
                {
                	// Wireframe only
                	PlotPovSceneItem wireFrameElement = createWireFrameElement(glData, rgbData, singleColorRGB, singleColor, gridStyle, lineThickness);
                	povObject = new PovUnion(wireFrameElement);
                }
                else if (plotStyle == 2)
                {
                	// Patch with grid
                    PlotPovSceneItem surfaceElement = createSurfaceElement(glData, rgbData, singleColorRGB, singleColor, transparency);
                    // The grid over a patch is always black and single-colour, whatever the
                    // shading scheme.
                    PlotPovSceneItem wireFrameElement = createWireFrameElement(glData, null, new float[]{0.0f, 0.0f, 0.0f}, true, gridStyle, lineThickness);
            		povObject = new PovUnion(surfaceElement, wireFrameElement);
                }
                else if (plotStyle == 7)
                {
                	// White surface under a coloured wireframe
                    PlotPovSceneItem surfaceElement = createSurfaceElement(glData, null, new float[]{1.0f, 1.0f, 1.0f}, true, transparency);
                    // Style 7 pairs a white single-colour surface with a wireframe that keeps the
                    // plot's own shading.
                    PlotPovSceneItem wireFrameElement = createWireFrameElement(glData, rgbData, singleColorRGB, singleColor, gridStyle, lineThickness);
                    povObject = new PovUnion(surfaceElement, wireFrameElement);
                }
                else if (plotStyle == 4)
                {
                	// POINTS
					povObject = Plot3DPointsPovExport.getInstance().createSymbolsElement(glData, rgbData, singleColorRGB, singleColor, attributes.getSymbol(), attributes.getSymbolsize());
                }
                else
                {
                	// Styles outside 1 to 7 stop the export with an UnsupportedOperationException.
                	throw new UnsupportedOperationException("Not yet implemented.");
                }
			}
			
			return povObject;

		}
		
		protected abstract PlotPovSceneItem createWireFrameElement(GfxArray glData, GfxArray rgbData, float[] singleColorRGB, boolean singleColor, int gridStyle, int lineThickness);
		protected abstract PlotPovSceneItem createSurfaceElement(GfxArray glData, GfxArray colourData, float[] singleColorRGB, boolean singleColor, float transparency);
		
		/**
		 * Contours are open polylines, so isMesh is false, and they are opaque.
		 */
		private PlotPovSceneItem createContourElement(GfxArray glData, GfxArray rgbData, float[] singleColorRGB, boolean singleColor, int lineThickness)
		{	
			PlotPovSceneItem contourElement = null;

			contourElement = Plot3DCurvesPovExport.getInstance().createCurvesElement(glData, rgbData, singleColorRGB, singleColor, lineThickness, 0.0f, false);
			
			return contourElement;
		}
	}
	
	final static class Plot3DPointsPovExport extends Plot3DAbstractComponentPovExport
	{
		private final static Plot3DPointsPovExport instance = new Plot3DPointsPovExport();

		public static Plot3DPointsPovExport getInstance()
		{
			return instance;
		}
		
		private Plot3DPointsPovExport()
		{
			super();
		}	
		
		/**
		 * Places one symbol at each GL point. Symbol 5 gives a null result with no geometry. In
		 * single-colour mode the symbols get a null colour and the union carries the opaque RGBT
		 * colour.
		 */
		PlotPovSceneItem createSymbolsElement(GfxArray glData, GfxArray rgbData, float[] singleColorRGB, boolean singleColor, int symbol, int symbolSize)
		{ 
		   PovUnion symbolsElement = null;

		   // For any other symbol value the factory lookup must succeed, so values outside 0 to 12
		   // raise ArrayIndexOutOfBoundsException.
		   if (symbol != 5) {			      
                       List<PlotPovSceneItem> symbolList = new ArrayList<PlotPovSceneItem>();
		       // fill symbolArray			
		       int numStructures = glData.getStructureCount();

		       // populate symbolList from glData
		       float[] anRGB = null;			
		       PlotPovSceneItem anObject;

                       for (int strNum = 0; strNum < numStructures; strNum++)
		       {
			  int numPoints = glData.getValueCount(strNum);

			  for (int pos = 0; pos < numPoints; pos++)
			  {   
			     float[] location = new float[3];
			     location[0] = glData.getXValueF(strNum, pos);
			     location[1] = glData.getYValueF(strNum, pos);
			     // POV-Ray coordinate system is a left-handed system whereas GL is a right-handed system.
			     // Also, POV-Ray y is up while GL z is up.
			     // We simply negate the GL z value to convert a point from GL to POV-Ray.
			     location[2] = -glData.getZValueF(strNum, pos); 

				// A new colour array is made per point in per-vertex mode; in single-colour mode
				// anRGB stays null for every symbol.
				if (!singleColor) {
					anRGB = new float[3];
					// convert each values to float representation
					anRGB[0] = rgbData.getXValueF(strNum, pos);
					anRGB[1] = rgbData.getYValueF(strNum, pos);
					anRGB[2] = rgbData.getZValueF(strNum, pos);
				}

			    // Each symbol is built at the origin and moved to the location by its own scale
			    // and translate transforms.
			    anObject = SymbolFactory.createSymbolObject(symbol, 
															location, 
															symbolSize, 
															anRGB);
				symbolList.add(anObject);                     
			}
		    }

		    if (!singleColor) {
		        symbolsElement = new PovUnion(symbolList.toArray(new PlotPovSceneItem[symbolList.size()]));
			} else {
		        float[] colorWithTransparency = convertToRGBT(singleColorRGB, 0.0f);
				symbolsElement = new PovUnion(colorWithTransparency, symbolList.toArray(new PlotPovSceneItem[symbolList.size()]));
		    }
		   }

		   return symbolsElement;
		}
		
		@Override
		public PlotPovSceneItem createPovObject(AbstractPlot3DComponentView view, PlotPovExporter exporter) throws WmiNoReadAccessException
		{
		   // Returns null for a model with no data, otherwise one union of symbols.
		   AbstractPlotComponentModel model = (AbstractPlotComponentModel)view.getModel();
		   if (model.getData() == null)
		   {
		      return null;
		   }
		
		   // 1. Get attributes
		   PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();

		   // 2. Get GLData
		   GfxArray glData = view.getGLData();
		   GfxArray rgbData = view.getColourData();

		   int symbol = attributes.getSymbol();
		   int symbolSize = attributes.getSymbolsize();
		   int shadingScheme = attributes.getShadingscheme();
		   int color = attributes.getColor();
		   // The single-colour RGB is computed even in per-vertex mode but is used only when
		   // singleColor is true.
		   boolean singleColor = shouldUseSingleColor(shadingScheme);

		   // 3. Get symbolsElement
		   PlotPovSceneItem symbolsElement = createSymbolsElement(glData, 
																	  rgbData, 
																	  getSingleColorRGB(color, shadingScheme),
																	  singleColor, 
																	  symbol, 
																	  symbolSize);									   

		   return symbolsElement;
		}
		
		/**
		 * Maps a symbol number to a shared factory that knows the symbol's unit shape. Line
		 * factories fill UNIT_VERTICES and INDICES in their constructors; solid ones build their
		 * geometry in createSymbolObject.
		 */
		private static abstract class SymbolFactory
		{					
			/**
			 * Packed x, y, z triples of the unit shape, read by LineSymbolFactory through INDICES
			 * times 3.
			 */
			protected float[] UNIT_VERTICES;
			protected int[] INDICES;
			/**
			 * Symbol size times this value gives the scale applied to the unit shape, so a larger
			 * size grows the symbol linearly.
			 */
			protected static float UNIT_LENGTH = 0.001f * Plot3DRangeViewMapper.VIEW_RANGE;
			
			/**
			 * Indexed directly by symbol number; several numbers share one factory instance, so
			 * these factories hold no per-call state.
			 */
			private static SymbolFactory[] factorys = new SymbolFactory[13];

			static
			{
			   // Sphere, solid sphere and solid diamond are made once so that their several symbol
			   // numbers refer to the same object.
			   SphereFactory sphere = new SphereFactory();
			   SolidSphereFactory solidSphere = new SolidSphereFactory();
			   SolidDiamondFactory solidDiamond = new SolidDiamondFactory();

			   // Some symbols are the same
			   factorys[10] = new AsteriskFactory();
			   factorys[1] = new BoxFactory();
			   factorys[2] = sphere;
			   factorys[4] =  new DiamondFactory();
			   factorys[6] = new SolidBoxFactory();
			   factorys[7] = solidSphere;
			   factorys[8] = solidDiamond;
			   factorys[9] = new DiagonalCrossFactory();
			   factorys[11] = sphere;
			   factorys[12] = solidSphere;
			   factorys[9] = new DiagonalCrossFactory();
			   factorys[3] = new CrossFactory();
			   factorys[5] = solidDiamond;
			   factorys[0] = solidDiamond;


			}
			
			/**
			 * Type 0 is looked up as type 4, so it draws the outline diamond from DiamondFactory.
			 */
			public static PlotPovSceneItem createSymbolObject(int symbolType, float[] position, int sizeFactor, float[] color)
			{	
				if (symbolType == 0) {
					symbolType = 4;
				}
				return factorys[symbolType].createSymbolObject(position, sizeFactor, color);
			}
			
			protected abstract PlotPovSceneItem createSymbolObject(float[] position, int sizeFactor, float[] color);
			
			
		}
		
		/**
		 * generates a sphere outline from three orthogonal circles drawn as line segments.
		 */
		private final static class SphereFactory extends LineSymbolFactory
		{
			/**
			 * 32 points per circle, spaced 2π/32 apart.
			 */
			private static final int RESOLUTION = 32;;
			private static float[] SIN = new float[RESOLUTION];
			private static final int OFFSET_QUARTER_RES = RESOLUTION  /4;
			
			static
			{
				for (int i = 0; i < RESOLUTION; i++)
				{
					// The table holds sin(2πi/32); reading it a quarter turn later, at (8 + i) mod
					// 32, gives cos(2πi/32), so each circle has radius 1.
					SIN[i] = (float)Math.sin(2*Math.PI*i/RESOLUTION);	
				}
			}
			
			/**
			 * Fills 96 vertices, three circles of 32, and an index list of 102 entries in which
			 * each circle is 33 indices followed by -1.
			 */
			public SphereFactory()
			{
				int vertexCounter = 0;
			   	
			   	// sphere is generated by overlapping 3 orthogonal circles
			   	float[] data = new float[3 * 3 * RESOLUTION];
			   	int[] index = new int[3 * RESOLUTION + 6];
			   	
				// Create circle in XY plane
			   	for (int i = 0; i < RESOLUTION; i++)
			   	{
			   		// Vertex i of the XY circle is (sin, cos, 0) for angle 2πi/32.
			   		data[vertexCounter++] = SIN[i];
			   		data[vertexCounter++] = SIN[(OFFSET_QUARTER_RES + i) % RESOLUTION];
			   		data[vertexCounter++] = 0.0f;
			   	}
			   	
			   	// Create circle in YZ plane
			   	for (int i = 0; i < RESOLUTION; i++)
			   	{
			   		data[vertexCounter++] = 0.0f;
			   		data[vertexCounter++] = SIN[i];
			   		data[vertexCounter++] = SIN[(OFFSET_QUARTER_RES + i) % RESOLUTION];
			   	}
			   	
			   	// Create circle in ZX plane
			   	for (int i = 0; i < RESOLUTION; i++)
			   	{
			   		data[vertexCounter++] = SIN[(OFFSET_QUARTER_RES + i) % RESOLUTION];
			   		data[vertexCounter++] = 0.0f;
			   		data[vertexCounter++] = SIN[i];
			   	}

			   	// each circle is a closed loop of RESOLUTION + 1 indices followed by a terminator
			   	for (int i = 0; i <= RESOLUTION; i++)
			   	{
			   		// Running i up to 32 repeats each circle's first vertex at the end, which
			   		// closes the loop: the first circle is indices 0..31 then 0, and the second
			   		// starts at slot 34.
			   		index[i] = i % RESOLUTION;
			   		index[i + RESOLUTION + 2] = i % RESOLUTION + RESOLUTION;
			   		index[i + 2 * RESOLUTION + 4] = i % RESOLUTION + RESOLUTION * 2;
			   	}

			   	// terminate
			   	index[3 * RESOLUTION + 5] = -1;
			   	// The -1 entries at slots 33, 67 and 101 stop the line factory from joining one
			   	// circle to the next.
			   	index[2 * RESOLUTION + 3] = -1;
			   	index[RESOLUTION + 1] = -1;	
				
				UNIT_VERTICES = data;
				INDICES = index;
			}
		}
		
		private final static class SolidSphereFactory extends SymbolFactory
		{	
			
			private SolidSphereFactory()
			{
				
			}

			@Override
			protected PlotPovSceneItem createSymbolObject(float[] position, int sizeFactor, float[] color)
			{			
				// create sphere at 0,0,0. apply scaling and translation transformations.
				float scale = (float)sizeFactor * UNIT_LENGTH;
				// Scale comes before translation so the unit sphere grows about its centre and
				// then moves to the point.
				PovScale scaleFactor = new PovScale(scale,scale,scale);
				PovTranslate translation = new PovTranslate(position[0], position[1], position[2]);
				PovTransformation[] ptArray = new PovTransformation[2];
				ptArray[0] = scaleFactor;
				ptArray[1] = translation;
				
				float[] colorWithTransparency = convertToRGBT(color,0.0f);
				// A null colour becomes a null RGBT, which leaves the colour to the enclosing
				// union in single-colour mode.
				PovSphere sphere = new PovSphere(new float[] {0.0f, 0.0f, 0.0f}, 1.0f, colorWithTransparency, ptArray);
				
				return sphere;
			}
		}
		
		private final static class SolidDiamondFactory extends SymbolFactory
		{
			private SolidDiamondFactory()
			{
			   	
			}

			@Override
			protected PlotPovSceneItem createSymbolObject(float[] position, int sizeFactor, float[] color)
			{
				// The diamond uses the same size rule as the other symbols, scale = size *
				// UNIT_LENGTH.
				float scale = (float)sizeFactor * UNIT_LENGTH;

				PovScale scaleFactor = new PovScale(scale, scale, scale);
				PovTranslate translation = new PovTranslate(position[0], position[1], position[2]);
				PovTransformation[] ptArray = new PovTransformation[2];
				ptArray[0] = scaleFactor;
				ptArray[1] = translation;
				
				// An octahedron with its apexes on ±z and four equator points; the eight triangles
				// pair each apex with each equator edge.
				float[][] vertexArray = new float[][] {
					{0,0,1},{1,0,0},{0,1,0},{-1,0,0},{0,-1,0},{0,0,-1}
				};

				int[][] triangleArray = new int[][]{
					{0,1,2},{0,2,3},{0,3,4},{0,4,1},{5,1, 4},{5,4,3},{5,3,2},{5,2,1}	
				};
				
				float[] convertedColor = convertToRGBT(color,0.0f);
				PovMesh2 diamond = new PovMesh2(vertexArray, convertedColor, triangleArray, ptArray);
			
				return diamond;
			}
		}
		
		private final static class SolidBoxFactory extends SymbolFactory
		{
			private SolidBoxFactory()
			{
			   	
			}

			@Override
			protected PlotPovSceneItem createSymbolObject(float[] position, int sizeFactor, float[] color)
			{
				
				float scale = (float)sizeFactor * UNIT_LENGTH;
				PovScale scaleFactor = new PovScale(scale, scale, scale);
				PovTranslate translation = new PovTranslate(position[0], position[1], position[2]);
				PovTransformation[] ptArray = new PovTransformation[2];
				ptArray[0] = scaleFactor;
				ptArray[1] = translation;

				float[] convertedColor = convertToRGBT(color,0.0f);
				// The cube spans -1 to 1, so its edge is twice the scale, while the line box has
				// the same corners.
				PovBox box = new PovBox(new float[]{-1, -1, -1}, new float[]{1, 1, 1}, convertedColor, ptArray);

				return box;
			}
		}
		
		private static abstract class LineSymbolFactory extends SymbolFactory
		{	
			@Override
			protected PlotPovSceneItem createSymbolObject(float[] position, int sizeFactor, float[] color)
			{
				// Draws a cylinder between each pair of neighbouring indices unless either one is
				// the -1 separator; for CrossFactory's list (0,1,-1,2,3,-1,4,5,-1) that gives
				// three cylinders.
				List<PovCylinder> cylinderList = new ArrayList<PovCylinder>();
				// Stopping one before the end lets i + 1 stay in range; the final -1 adds nothing.
				for (int i = 0; i < INDICES.length - 1; i++)
				{
					// lines are flagged at the beginning and end by -1; avoid drawing lines where
					// the flag is an start or end point 
					if (INDICES[i] != -1 && INDICES[i+1] != -1)
					{
						float[] from = new float[3];
						float[] to = new float[3];
						from[0] = UNIT_VERTICES[INDICES[i] * 3];
						from[1] = UNIT_VERTICES[INDICES[i] * 3 + 1];
						from[2] = UNIT_VERTICES[INDICES[i] * 3 + 2];
						
						to[0] = UNIT_VERTICES[INDICES[i+1] * 3];
						to[1] = UNIT_VERTICES[INDICES[i+1] * 3 + 1];
						to[2] = UNIT_VERTICES[INDICES[i+1] * 3 + 2];
						
						cylinderList.add(new PovCylinder(from, to, null, convertToRadius(1))); // pov does not accept zero thickness curves
					}
				}
				
			    // The cylinders are built at unit size and then scaled as a whole, so the fixed
			    // radius 0.035 is scaled along with the shape.
			    float scale = (float)sizeFactor * UNIT_LENGTH;
				PovScale scaleFactor = new PovScale(scale,scale,scale);
				PovTranslate translation = new PovTranslate(position[0], position[1], position[2]);
				PovTransformation[] ptArray = new PovTransformation[2];
				ptArray[0] = scaleFactor;
				ptArray[1] = translation;
				
				PovUnion polygons;
				
				// Per-vertex colour goes on the union; with null the union has only transforms and
				// takes its colour from the enclosing points union.
				if (color != null)
				{
					float[] colorWithTransparency = convertToRGBT(color,0.0f);
					polygons = new PovUnion(colorWithTransparency, ptArray, cylinderList.toArray(new PovCylinder[cylinderList.size()]));
				}
				else
				{
					polygons = new PovUnion(ptArray, cylinderList.toArray(new PovCylinder[cylinderList.size()])); 
				}
				
				return polygons;
			}

		}
		
		private final static class DiamondFactory extends LineSymbolFactory
		{
			public DiamondFactory()
			{
			   	// Six unit points: four on the XY square's diagonals rotated onto the axes, and
			   	// two on ±z.
			   	UNIT_VERTICES = new float[] 
			   	{
			   		// face
			   		 1 ,0, 0,  
			   		0,  1, 0,
			   		-1 ,0, 0,
			   		 0,-1, 0,
			   		
			   		// back
			   		0, 0, 1, 
			   		0, 0, -1
			   	};
			   	
			   	// Three closed four-edge loops, one in each coordinate plane, give the twelve
			   	// edges of the octahedron.
			   	INDICES = new int[]
			   	{
			   		0, 1, 2, 3, 0, -1,
			   		0, 4, 2, 5, 0, -1,
			   		1, 4, 3, 5, 1, -1
			   	};
			}
		}
		
		private final static class CrossFactory extends LineSymbolFactory
		{
			public CrossFactory()
			{		   	
				// Endpoints of three unit segments on the z, x and y axes.
				UNIT_VERTICES = new float[] 
			   	{
			   		// z axis
			   		0 ,0, 1,  
			   		0,  0, -1,
			   		
			   		// x axis
			   		1, 0, 0,
			   		-1, 0, 0,
			   		
			   		// y axis
			   		0, 1, 0,
			   		0, -1, 0
			   	};
			   	
			   	// Each pair followed by -1 becomes exactly one cylinder.
			   	INDICES = new int[]
			   	{
			   		0, 1, -1,
			   		2, 3, -1,
			   		4, 5, -1
			   	};		
			}
		}
		
		private final static class BoxFactory extends LineSymbolFactory
		{
			public BoxFactory()
			{
				// Cube corners from -1 to 1, four on the y = -1 face followed by the same four on
				// y = 1.
				UNIT_VERTICES = new float[] 
			   	{
			   		// y = -1
			   		-1, -1, -1,
			   		-1, -1, 1,
			   		1, -1, 1,
			   		1, -1, -1,
			   		
			   		// y = 1
			   		-1, 1, -1,
			   		-1, 1, 1,
			   		1, 1, 1,
			   		1, 1, -1
			   	};
			   	
			   	// Two closed face loops of four edges plus four vertical edges make all twelve
			   	// cube edges.
			   	INDICES = new int[]
			   	{
			   		0, 1, 2, 3 , 0, -1,
			   		4, 5, 6, 7, 4, -1,
			   		0, 4, -1,
			   		1, 5, -1,
			   		2, 6, -1,
			   		3, 7, -1
			   	};
			}	
		}
		
		private final static class AsteriskFactory extends LineSymbolFactory
		{
			public AsteriskFactory()
			{
				// Eleven points: five in the XY plane, five in the XZ plane and the centre as
				// point 10.
				float[] vertices = new float[33];
				final double radius = 0.5;
				// Make a star: points 0-4 lie in the XY plane, points 5-9 in the XZ plane.

				for (int i = 0; i < 5; i++)
				{
					// Point i sits at angle (i + 1) * 72 degrees on a circle of radius 0.5.
					vertices[3*(i+5)] = (float)(radius*Math.sin((i+1) * 2 * Math.PI / 5));
					vertices[3*i] = (float)(radius*Math.sin((i+1) * 2 * Math.PI / 5));

					vertices[3*(i+5)+2] = (float)(radius*Math.cos((i+1) * 2 * Math.PI / 5));
					vertices[3*i+1] = (float)(radius*Math.cos((i+1) * 2 * Math.PI / 5));

				}

				// Center point
				vertices[30]=0.0f;
				vertices[31]=0.0f;
				vertices[32]=0.0f;

				UNIT_VERTICES = vertices;
				
				final int NUM_AXES = 5;
				int[] index = new int[2 * 3 * NUM_AXES];
				
				// Each of the ten spokes is (centre, point i, -1), so the line factory draws ten
				// cylinders from the centre outward.
				for (int i = 0; i < 2 * NUM_AXES; i++)
				{
					index[3 * i] = NUM_AXES * 2;
					index[3 * i + 1] = i;
					index[3 * i + 2] = -1;
				}
				
				INDICES = index;
			}
		}
		
		private final static class DiagonalCrossFactory extends LineSymbolFactory
		{
			public DiagonalCrossFactory()
			{
				// Opposite corners of the cube from -1 to 1, listed in pairs.
				UNIT_VERTICES = new float[] 
			   	{
					 1,  1,  1,
					-1, -1, -1,
					 1,  1, -1,
					-1, -1,  1,
					 1, -1,  1,
					-1,  1, -1,
					-1,  1,  1,
					 1, -1, -1,
			   	};
			   	
			   	// Four pairs give the four diagonals through the centre.
			   	INDICES = new int[]
			   	{
			   		0, 1, -1,
			   		2, 3, -1,
			   		4, 5, -1,
			   		6, 7, -1
			   	};
			}
		}
	}
	
	/**
	 * Writes text and label images as PNG textures and returns a thin box carrying that texture,
	 * placed and turned to face the viewer; the axis and tickmark exporters use it too.
	 */
	final static class Plot3DTextPovExport extends Plot3DAbstractComponentPovExport
	{
		private final static Plot3DTextPovExport instance = new Plot3DTextPovExport();

		public static Plot3DTextPovExport getInstance()
		{
			return instance;
		}
		
		private Plot3DTextPovExport()
		{
			super();
		}
		
		/**
		 * Callers without alignment data get the image centred both ways on the given location.
		 */
		PlotPovSceneItem createImageTextureMap(BufferedImage image, float[] location, float theta, float phi, PlotPovExporter exporter)
		{
			return createImageTextureMap(image, location, theta, phi, 0, 0, exporter);
		}	

		/**
		 * Writes the image to the next texture file, then builds a box sized in pixels whose
		 * anchor, chosen by the alignment, is moved to the origin, scaled into scene units,
		 * rotated by the canvas angles and moved to location.
		 */
		private PlotPovSceneItem createImageTextureMap(BufferedImage image, float[] location, float theta, float phi, int alignY, int alignX, PlotPovExporter exporter)
		{
			final int POV_TEXT_CENTERED = 0;
			final int POV_TEXT_RIGHT = 4;
			
			// export image to file
			int imageHeight = image.getHeight();
			int imageWidth = image.getWidth();
			
			// The exporter's file path decides where the texture folder goes.
			String pngFolder = exporter.getFilePath();

			// We need to strip ".pov" since we refer to textures in a subfolder when creating the POV-Ray file
			int substringIndex = pngFolder.lastIndexOf(".pov");
			// Example: "plot.pov" becomes the folder "plot_files"; a path without ".pov" is used
			// as the folder itself.
			if (substringIndex > -1)
			{
				pngFolder = pngFolder.substring(0, substringIndex);
				pngFolder += "_files";
			}

			File directory = new File(pngFolder);
			String directoryName = directory.getName();
			// mkdir only creates the last folder level, and its result is not checked, so an
			// existing folder is reused.
			directory.mkdir();
			
			// The exporter hands out the base name, so each texture in one export gets its own
			// file.
			String basename = exporter.nextTextureFileName();
			String textureFileName = basename + ".png";
			File imageTextureFile = new File(pngFolder + File.separatorChar + textureFileName);

			try
			{
				// A missing or unwritable target is logged, and the method still returns a box
				// that refers to the file name.
				WmiImageIO.exportToFormat(image, new FileOutputStream(imageTextureFile), "PNG");
			} catch (FileNotFoundException e)
			{
				WmiErrorLog.log(e);
			}

			// We choose a rectangle to place the texture on.
			// If the text is centered, keep it centered.
			// If the text is right-aligned, right-align with the tick point.


			// We need to translate the rectangle to the tick point.
			float translationX = 0.0f, translationY = 0.0f;

			// Right alignment moves the whole width and centred alignment half the width; any
			// other value leaves x at the image's left edge.
			if (alignX == POV_TEXT_RIGHT)
			{
				translationX = imageWidth;	
			} else if (alignX == POV_TEXT_CENTERED)
			{
				translationX = 0.5f * imageWidth;	
			}

			// Vertical value 0 shifts by half the height and value 3 by the full height; other
			// values leave no vertical shift.
			if (alignY == POV_TEXT_CENTERED)
			{
				translationY = 0.5f * imageHeight;	
			} else if (alignY == 3)
			{
				translationY = imageHeight;	
			}

			// The pigment is stretched to the image's pixel size so that it covers the box, which
			// is also built in pixel units.
			PovScale scaleObj = new PovScale(imageWidth, imageHeight, 1.0f);

			PovPigment texture = new PovPigment(directoryName + '/' + textureFileName, scaleObj);
			PovTexture texture2 = new PovTexture(texture);

			PovRotate rotationX = null; 
			PovRotate rotationY = null;
			PovRotate rotationZ = null; 
			PovTranslate translate = null; 

			// Example: a 100 by 20 pixel image becomes an 8 by 1.6 unit box.
			PovScale scale = new PovScale(PIXEL_TO_COORDINATE_FACTOR, PIXEL_TO_COORDINATE_FACTOR, PIXEL_TO_COORDINATE_FACTOR);
			// Moving by minus the anchor puts the alignment point at the origin, so the later
			// rotations turn the box about that point.
			PovTranslate translation2 = new PovTranslate(-translationX, -translationY, 0.0f);

			// Since we have to rotate images to always face the screen, this is the 
			// way we correct the default orientation to the one we need: 
			//       Default Orientation        Correct Orientation
			//         -----------                 y   +w
			//        |           |                |
			//        |           |             -h |------ +h
			//   (0,0) ----------- +w          (+h, -w)
			//  w = +ve y; h = +ve x;
			rotationZ = new PovRotate(0.0f, 0.0f, 90.0f);

			// rotate about y-axis. phi is measured in degrees.
			rotationY = new PovRotate(0.0f, -phi, 0.0f);
			// rotate about z-axis. theta is measured in degrees.
			rotationX = new PovRotate(0.0f, 0.0f, theta);
			// The final translation puts the aligned anchor on the requested location.
			translate = new PovTranslate(location[0], location[1], location[2]);

			// The box is 0.1 pixel units deep, and its transformations are passed in the order
			// anchor shift, scale, the 90 degree turn, the -phi turn about y, the theta turn about
			// z, then translation.
			PovBox imageRectangle = new PovBox(new float[] {0, 0, 0},
					new float[] {imageWidth, imageHeight, 0.1f},
					texture2,
					translation2,
					scale,
					rotationZ,
					rotationY,
					rotationX,
					translate);

			return imageRectangle;
		}		

		@Override
		public PlotPovSceneItem createPovObject(AbstractPlot3DComponentView view, PlotPovExporter exporter) throws WmiNoReadAccessException
		{
			Plot3DTextView textView = (Plot3DTextView)view;
			AbstractPlotComponentModel model = (AbstractPlotComponentModel)textView.getModel();
			// The model's first data point holds the text position in plot coordinates.
			GfxArray data = model.getData();
			
			if (data == null)
			{
				return null;
			}

    		PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();

			BufferedImage image = textView.getContentsImage();
			
			int alignX = attributes.getTextHorizontalAlignment();
			int alignY = attributes.getTextVerticalAlignment();
			
			// Text in 3D is drawn at the RotationCenter.  We need to draw the text at 
			//the appropriate point.
			double x = data.getXValueD(0,0);
			double y = data.getYValueD(0,0);
			double z = data.getZValueD(0,0);
			
			double[] RotationCenter = new double[3];
			RotationCenter[0] = x;
			RotationCenter[1] = y;
			RotationCenter[2] = z;
			
			float[] stringLocation = new float[3];
			Plot3DCanvasView containerView = (Plot3DCanvasView)view.findCanvasView();
			Plot3DViewView plotView = (Plot3DViewView)containerView.getView(attributes.getViewNumber());
			// The view for this text's view number maps the plot-coordinate point into GL
			// coordinates, written into stringLocation.
			plotView.convertOnePoint(RotationCenter, stringLocation);
			// Negating z converts the GL point to POV-Ray, as for every other point in this file.
			stringLocation[2] = -stringLocation[2]; 

			float[] anglesRadian = PlotMatrixUtilities.calculateThetaPhiPsi(((Plot3DCanvasAttributeSet)((Plot3DCanvasModel)containerView.getModel()).getAttributesForRead()).getRotation());		
			float theta = (float)Math.toDegrees(anglesRadian[0]);
			float phi = (float)Math.toDegrees(anglesRadian[1]);

			// Text keeps its own horizontal and vertical alignment, unlike tick and axis labels,
			// which are always centred.
			PlotPovSceneItem textImageElement = createImageTextureMap(image, stringLocation, theta, phi, alignY, alignX, exporter);
			
			return textImageElement;
		}

	}
}
