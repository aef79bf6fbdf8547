package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Interface for specifying 3D geometry in the intermediate PlotColladaElement format to be created,
 * so that this data can later be exported to a Collada file.
 */
public interface Plot3DAbstractComponentColladaExport {
	PlotColladaElement createColladaElement(AbstractPlot3DComponentView view, PlotColladaExporter writer) throws WmiNoReadAccessException;
	
	/**
	 * Base class for colladaExport of 3D surfaces.
	 */
	abstract class Plot3DSurfaceColladaExport implements Plot3DAbstractComponentColladaExport {
		
		/**
		 * Create colladaElement for AbstractPlot3DComponent
		 */
		public PlotColladaElement createColladaElement(AbstractPlot3DComponentView view, PlotColladaExporter writer) throws WmiNoReadAccessException {
			AbstractPlotComponentModel model = (AbstractPlotComponentModel)view.getModel();
			GfxArray data = model.getData();
			// A model without data yields no node.
			if (data == null) return null;
			PlotColladaElement.ColladaNode node;
			
			PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();
			int plotstyle = attributes.getPlotstyle();
			int wireframestyle = attributes.getGridstyle();

			if (plotstyle == 5 || plotstyle == 6) {
				// contour styles: contour lines alone, or a surface with contour lines
				GfxArray contourData = view.getContourData();
				
				// Style 5 exports only the contour lines, taken from the view's contour data
				// rather than the model's data. Style 6 adds them on top of the surface.
				if (plotstyle == 5) {
					node = new PlotColladaElement.ColladaNode(createContourElement(contourData, writer));
				} else {
					PlotColladaElement.ColladaGeometry geometry = createSurfaceElement(data, writer);
					PlotColladaElement.ColladaGeometry geometry2 = createContourElement(contourData, writer);
					node = new PlotColladaElement.ColladaNode(geometry, geometry2);
				}
			} else if (plotstyle == 7 || plotstyle == 2) {
				// filled surface plus wire frame
				PlotColladaElement.ColladaGeometry geometry = createSurfaceElement(data, writer);
				PlotColladaElement.ColladaGeometry geometry2 = createWireFrameElement(data, writer, wireframestyle);
				node = new PlotColladaElement.ColladaNode(geometry, geometry2);
			} else if (plotstyle == 1) {
				// Style 1 is the wire frame alone. Every style not listed above falls back to the
				// filled surface only.
				node = new PlotColladaElement.ColladaNode(createWireFrameElement(data, writer, wireframestyle));
			} else {
				node = new PlotColladaElement.ColladaNode(createSurfaceElement(data, writer));
			}			
			
			return node;
		}
		
		/**
		 * Create colladaElement for the automatic contour, 
		 * the PlotColladaElement being attached to the node.
		 */
		private PlotColladaElement.ColladaGeometry createContourElement(GfxArray data, PlotColladaExporter writer) {
			// Contour lines are exported as open strips.
			return Plot3DCurvesColladaExport.getInstance().createLinestripPrimitive(data, writer, false);
		}
		
		/**
		 * Create colladaElement for the filled surface, 
		 * the PlotColladaElement being attached to the node.
		 */
		protected abstract PlotColladaElement.ColladaGeometry createSurfaceElement(GfxArray data, PlotColladaExporter writer);

		/**
		 * Create colladaElement for the wire frame, 
		 * the PlotColladaElement being attached to the node.
		 */
		protected abstract PlotColladaElement.ColladaGeometry createWireFrameElement(GfxArray data, PlotColladaExporter writer, int wireFrameStyle);
	}
		
	/**
	 * Class that writes the collada colladaElement for curves/surfaces
	 */
	final class Plot3DCurvesColladaExport implements Plot3DAbstractComponentColladaExport {

		/**
		 * Stateless singleton, shared by the surface exporters for their line strips.
		 */
		private static final Plot3DCurvesColladaExport instance = new Plot3DCurvesColladaExport();
		
		public static Plot3DCurvesColladaExport getInstance() {
			return instance;
		}
		
		private Plot3DCurvesColladaExport() {
			
		}

		public PlotColladaElement createColladaElement(AbstractPlot3DComponentView view, PlotColladaExporter writer) {
			GfxArray data = ((AbstractPlotComponentModel)view.getModel()).getData();
			return new PlotColladaElement.ColladaNode(createLinestripPrimitive(data, writer, false));
		}
		
		/**
		 * Creates linestrip geometry. Each structure in the GfxArray becomes its own linestrip.
		 * If makeClosed is true, the line ends at the starting point. Otherwise, all the points
		 * from the GfxArray are simply plotted in order of the array.
		 * 
		 * @param gfxArray
		 * @param writer
		 * @param makeClosed
		 * @return linestrip geometry
		 */
		PlotColladaElement.ColladaGeometry createLinestripPrimitive(GfxArray gfxArray, PlotColladaExporter writer, boolean makeClosed) {
			// Returns null for null input. All structures share one positions array, and each
			// strip holds global indices into it. Example: structures of 3 and 2 points give
			// positions 0..4 and strips [0,1,2] and [3,4], or [0,1,2,0] and [3,4,3] when closed.
			PlotColladaElement.Linestrips geometry = null;
			if (gfxArray != null) {
				int numStructs = gfxArray.getStructureCount();
				int totalNumPoints = 0;
				for(int s = 0; s < numStructs; s++) {
					totalNumPoints += gfxArray.getValueCount(s);
				}
				float[][] positions = new float[totalNumPoints][3];
				
				int linesOffsets[][] = new int[numStructs][];
				
				int j = 0;
				for(int s = 0; s < numStructs; s++) {
					int numVertices = gfxArray.getValueCount(s);
					if(makeClosed) {
						linesOffsets[s] = new int[numVertices + 1];
					} else {
						linesOffsets[s] = new int[numVertices];	
					}
					int startVert = 0;
					for(int v = 0; v < numVertices; v++){
						if (v==0){
							startVert = j;
						}
						positions[j][0] = gfxArray.getXValueF(s,v);
						positions[j][1] = gfxArray.getYValueF(s,v);
						positions[j][2] = gfxArray.getZValueF(s,v);
						// j keeps counting across structures, so indices stay unique within the
						// shared positions array.
						linesOffsets[s][v] = j;
						j++;
					}
					
					// if the points were supposed to be closed, the last point should be the
					// first point again
					if(makeClosed) {
						linesOffsets[s][numVertices] = startVert;
					}
				}
				
				geometry = new PlotColladaElement.Linestrips(writer.nextID("curves"), positions, linesOffsets); 
			}
			return geometry;
		}
	}
	
	/**
	 * Class that writes the collada colladaElement for polygons
	 */
	final class Plot3DPolygonsColladaExport extends Plot3DSurfaceColladaExport {
		private static final Plot3DPolygonsColladaExport instance = new Plot3DPolygonsColladaExport();
		
		public static Plot3DPolygonsColladaExport getInstance() {
			return instance;
		}
		
		private Plot3DPolygonsColladaExport() {
			
		}
		
		/**
		 * Helper class for collecting polygon points. See method addVertex.
		 */
		private class PolygonBuilder {
			/**
			 * getPolygon returns this list itself, so clear() also empties a polygon already
			 * handed out. Callers must use it before the next clear.
			 */
			private List<float[]> vertices = new ArrayList<float[]>();
			
			/**
			 * Add a point to the polygon. If the point is equal to the last point added in the
			 * polygon, it won't be added. Otherwise, it will be added to the list.
			 * 
			 * @param point
			 */
			void addVertex(float[] point) {
				// Only consecutive duplicates are dropped. A point repeated later in the polygon
				// is kept.
				if (!vertices.isEmpty()) {
					float[] lastPoint = vertices.get(vertices.size()-1);
					if (!Arrays.equals(lastPoint, point)) {
						vertices.add(point);
					}
				} else {
					vertices.add(point);
				}
			}
			
			/**
			 * Returns a list of the polygon points collected. If the first and last points in the list are
			 * the same, removes the last point. If the polygon has <=2 points after this removal, it is not
			 * a valid polygon, and returns null. Otherwise returns the list.
			 * 
			 * @return
			 */
			List<float[]> getPolygon() {
				// Expects at least one vertex. Example: A, B, B, C, A is collected as A, B, C, A,
				// trimmed to A, B, C and returned. A, B, A ends as A, B and gives null.
				float[] lastPoint = vertices.get(vertices.size()-1);
				float[] firstPoint = vertices.get(0);
				if (Arrays.equals(lastPoint, firstPoint)) {
					//last and first are the same so remove the last one
					vertices.remove(vertices.size()-1);
				}
				
				if (vertices.size() <= 2) {
					return null;
				}
				return vertices;
			}
			
			/**
			 * Clear all the points gathered for the polygon.
			 */
			void clear() {
				vertices.clear();
			}
		}

		/**
		 * Each polygon outline becomes a closed strip built from the raw points, without the
		 * duplicate removal used for the surface. wireFrameStyle is not used.
		 */
		protected PlotColladaElement.ColladaGeometry createWireFrameElement(GfxArray gfxArray, PlotColladaExporter writer, int wireFrameStyle){
			// create a closed linestrip that is the same as the polygon.
			return Plot3DCurvesColladaExport.getInstance().createLinestripPrimitive(gfxArray, writer, true);
		}
		
		protected PlotColladaElement.ColladaGeometry createSurfaceElement(GfxArray gfxArray, PlotColladaExporter writer){
			PlotColladaElement.Polylist geometry = null;
			if (gfxArray != null) {
				int numStructs = gfxArray.getStructureCount();
				
				int[] vertsPerPoly = new int[numStructs];
				
				int totalNumVerts = 0;
				for(int s = 0; s < numStructs; s++) {
					vertsPerPoly[s] = gfxArray.getValueCount(s);
					totalNumVerts += vertsPerPoly[s];
				}
				
				// positions keeps the raw vertex count. Rows past the last written vertex stay
				// zero, and no index refers to them.
				float[][] positions = new float[totalNumVerts][3];
				int[] tempVertexIndices = new int[totalNumVerts];
				// Slots are filled from index 0 without gaps, so the first -1 found below marks
				// how many vertices were written.
				Arrays.fill(tempVertexIndices, -1);
				
				int positionIndex = 0;
				PolygonBuilder builder = new PolygonBuilder();

				List<float[]> cleanPolygon = null;
				for(int s = 0; s < numStructs; s++) {
					builder.clear();
					for(int v = 0; v < gfxArray.getValueCount(s); v++){
						float[] vertex = new float[3];
						vertex[0] = gfxArray.getXValueF(s,v);
						vertex[1] = gfxArray.getYValueF(s,v);
						vertex[2] = gfxArray.getZValueF(s,v);
						
						builder.addVertex(vertex);
					}
					
					cleanPolygon = builder.getPolygon();
					
					if (cleanPolygon != null) {
						// the poly is valid: add its points and vertex indices to output
						for(float[] vertex : cleanPolygon) {
							positions[positionIndex] = vertex;
							tempVertexIndices[positionIndex] = positionIndex;
							positionIndex++;
						}
						
						// vertsPerPoly now holds cleaned sizes, with 0 marking a discarded
						// polygon. Example: raw counts 4 (a triangle with its closing point
						// repeated) and 3 (A, B, A) become 3 and 0. This gives one polygon of 3
						// indices, while positions stays 7 long.
						vertsPerPoly[s] = cleanPolygon.size();
					} else {
						// one of the polys was invalid
						// poly size will be zero (make note of it, so we can remove it)
						vertsPerPoly[s] = 0;
					}
				}
				
				//count how many valid polys we have
				int validPolys = 0;
				for(int v : vertsPerPoly) {
					if (v != 0) {
						validPolys++;
					}
				}
				int[] vertexCountPerPolygon = new int[validPolys];
				
				//copy over, removing the 0 elements
				int cur = 0;
				for(int v : vertsPerPoly) {
					if (v != 0) {
						vertexCountPerPolygon[cur++] = v;
					}
				}
				
				//now do the indices into the polygon
				//look for -1 element. Anything after that is not a valid index
				int validIndexCount;
				for (validIndexCount=0;  validIndexCount<tempVertexIndices.length; validIndexCount++) {
					if (tempVertexIndices[validIndexCount] == -1) {
						break;
					}
				}
				
				int[] vertexIndices = new int[validIndexCount];
				for (int i=0; i<validIndexCount; i++) {
					vertexIndices[i] = tempVertexIndices[i];
				}

				geometry = new PlotColladaElement.Polylist(writer.nextID("polygon"), positions, vertexCountPerPolygon, vertexIndices); 
			}
			return geometry;
		}
	}
	
	/**
	 * Class used to write data with the mesh colladaElement.
	 */
	final class Plot3DMeshColladaExport extends Plot3DSurfaceColladaExport {
		private static final Plot3DMeshColladaExport instance = new Plot3DMeshColladaExport();
		
		public static Plot3DMeshColladaExport getInstance() {
			return instance;
		}
		
		private Plot3DMeshColladaExport() {
			
		}
		
		protected PlotColladaElement.ColladaGeometry createSurfaceElement(GfxArray gfxArray, PlotColladaExporter writer){
			PlotColladaElement.Polylist polys = null;
			

			if (gfxArray != null) {
				// create all the vertex positions in the grid (these are arranged left-->right top-->bottom)
				int width = gfxArray.getStructureCount();
				// Structures are grid rows and values are columns. height comes only from
				// structure 0, so every structure is expected to have that many values. Vertex
				// (row, col) sits at row * height + col.
				int height = width > 0 ? gfxArray.getValueCount(0) : 0;
				float[][] positions = new float[width * height][3];
				
				for(int row = 0; row < width; row++) {
					for(int col = 0; col < height; col++) {
						positions[(row * height) + col][0] = gfxArray.getXValueF(row, col);
						positions[(row * height) + col][1] = gfxArray.getYValueF(row, col);
						positions[(row * height) + col][2] = gfxArray.getZValueF(row, col);
					}
				}
				
				// each grid cell is a quad
				int[] vertexCountPerPolygon = new int[(width - 1) * (height - 1)];
				Arrays.fill(vertexCountPerPolygon, 4); //all quads
				int[] vertexIndices = new int[(width - 1) * (height - 1) * 4];
				
				// create the vertex indices to each poly.
				// start at top left and go left to right, top to bottom
				int k = 0;
				// Each quad lists (row, col), (row+1, col), (row+1, col+1), (row, col+1). Example:
				// width 3 and height 4 give 12 positions, 6 quads and 24 indices, and the first
				// quad is 0, 4, 5, 1.
				for(int row = 0; row < width-1; row++) {
					for(int col = 0; col < height-1; col++) {
						vertexIndices[k++] = ((row)*height) + col;
						vertexIndices[k++] = ((row+1)*height) + col;
						vertexIndices[k++] = ((row+1)*height) + col + 1;
						vertexIndices[k++] = ((row)*height) + col + 1;
					}
				}
				
				// create the collada poly object
				polys = new PlotColladaElement.Polylist(writer.nextID("mesh"), positions, vertexCountPerPolygon, vertexIndices);
				}
			
			return polys;
		}
		
		protected PlotColladaElement.ColladaGeometry createWireFrameElement(GfxArray gfxArray, PlotColladaExporter writer, int wireFrameStyle){
			PlotColladaElement.Linestrips lines = null;
			
			if (gfxArray != null) {
				int width = gfxArray.getStructureCount();
				int height = width > 0 ? gfxArray.getValueCount(0) : 0;
				float[][] positions = new float[width * height][3];
				
				// go top to bottom
				for(int row = 0; row < width; row++) {
					for(int col = 0; col < height; col++) {
						positions[(row * height) + col][0] = gfxArray.getXValueF(row, col);
						positions[(row * height) + col][1] = gfxArray.getYValueF(row, col);
						positions[(row * height) + col][2] = gfxArray.getZValueF(row, col);
					}
				}
				
				int loc = 0;
				// One strip per structure (height points each), followed by one strip per column
				// (width points each).
				int[][] vertexIndices = new int[width + height][];
				// first do each row and column
				// start from top left going left to right
				for(int row = 0; row < width; row++) {
					vertexIndices[loc] = new int[height];
					for(int col = 0; col < height; col++) {
						vertexIndices[loc][col] = (row * height) + col;
					}
					loc++;
				}

				for(int col = 0; col < height; col++) {
					vertexIndices[loc] = new int[width];
					for(int row = 0; row < width; row++) {
						vertexIndices[loc][row] = (row * height) + col;						
					}
					loc++;
				}
				
				// for wire frame style 0, add all the diagonals starting from top left.
				if(wireFrameStyle == 0) {
					// Anti-diagonals are the points with row + col = d. d = 0 and d = width +
					// height - 2 are single corners, so only d from 1 to width + height - 3 is
					// added.
					int numToAdd = width + height - 3;
					
					// copy rows and columns
					int[][] temp = new int[vertexIndices.length + numToAdd][];
					int rows = vertexIndices.length;
					for(int e = 0; e < vertexIndices.length; e++) {
						temp[e] = vertexIndices[e];
					}
					vertexIndices = temp;
					
					
					// rowSkip keeps col = d - row at most height - 1, and lastRow keeps it at
					// least 0. The index row * height - row + d equals row * height + col.
					// Example: width 3, height 4, d = 4 covers rows 1 and 2, giving indices 7 and
					// 10.
					for(int d = 1; d <= width + height - 3; d++) {

						// when plotting the diagonal, the row range must be clamped
						// to the bounds of the grid
						int rowSkip = Math.max(0, d - height + 1);
						int lastRow = Math.min(d, width-1);
						
						// Diagonal d is stored right after the row and column strips copied into
						// temp.
						vertexIndices[d + rows-1] = new int[lastRow - rowSkip + 1];
						for(int row = rowSkip; row <= lastRow; row++) {
							vertexIndices[d + rows-1][row - rowSkip] = (row * height) - row + d;
						}
					}
				}

				lines = new PlotColladaElement.Linestrips(writer.nextID("wireframe"), positions, vertexIndices); 
			}
			return lines;
		}
		
	}
	

}
