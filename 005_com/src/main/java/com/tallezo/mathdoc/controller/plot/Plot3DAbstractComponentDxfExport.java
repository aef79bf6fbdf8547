/*
 * Turns the geometry stored in a 3D plot component's model into DXF polyline entities for export.
 * Each implementation is a stateless singleton reached through getInstance, and each reads the
 * component's GfxArray through its model's getData. The polygon exporter emits one polyline per
 * structure in the array and splits each structure into a triangle fan. The mesh exporter reads
 * the whole array as a grid of rows and emits a single polyline that covers the grid with two
 * triangles per cell. Face indices count points from 1, so index 1 names points[0].
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.view.plot.AbstractPlot3DComponentView;

import java.util.ArrayList;
import java.util.List;

public interface Plot3DAbstractComponentDxfExport {

    /**
     * Builds the DXF entities for the given view's component. The view's model must be an
     * AbstractPlotComponentModel, because both implementations cast it to that type.
     */
    public List<PlotDxfEntity> createDxfEntities(AbstractPlot3DComponentView componentView);
    
    public static class Plot3DPolygonsDxfExport implements Plot3DAbstractComponentDxfExport {
        
        //
        // static fields
        //
        
        private static Plot3DPolygonsDxfExport instance = new Plot3DPolygonsDxfExport();
        
        //
        // static methods
        //
        
        public static Plot3DPolygonsDxfExport getInstance() {
            return instance;
        }

        //
        // constructors
        //
        
        private Plot3DPolygonsDxfExport() {
            // do nothing
        }
        
        //
        // methods
        //
        
        public List<PlotDxfEntity> createDxfEntities(AbstractPlot3DComponentView componentView) {
            AbstractPlotComponentModel plotModel = (AbstractPlotComponentModel)(componentView.
                    getModel());
            GfxArray data = plotModel.getData();
            List<PlotDxfEntity> entities = new ArrayList<PlotDxfEntity>();
            // A model with no data yields an empty list.
            if (data != null) {
                int structureCount = data.getStructureCount();
                for (int i = 0; i < structureCount; i++) {
                    int pointCount = data.getValueCount(i);
                    float[][] points = new float[pointCount][3];
                    // A polygon of n points is fanned into n - 2 triangles, and all of them share
                    // the polygon's first point.
                    int[][] indices = new int[pointCount - 2][3];
                    for (int j = 0; j < pointCount; j++) {
                        points[j][0] = data.getXValueF(i, j);
                        points[j][1] = data.getYValueF(i, j);
                        points[j][2] = data.getZValueF(i, j);
                    }
                    for (int j = 0; j < pointCount - 2; j++) {
                        // For a quad (n = 4), this gives faces (1, 2, 3) and (1, 3, 4).
                        indices[j][0] = 1;
                        indices[j][1] = j + 2;
                        indices[j][2] = j + 3;
                    }
                    entities.add(new PlotDxfEntity.DxfPolyline(points, indices));
                }
            }
            return entities;
        }
        
    }
    
    public static class Plot3DMeshDxfExport implements Plot3DAbstractComponentDxfExport {
        
        //
        // static fields
        //
        
        private static Plot3DMeshDxfExport instance = new Plot3DMeshDxfExport();
        
        //
        // static methods
        //
        
        public static Plot3DMeshDxfExport getInstance() {
            return instance;
        }

        //
        // constructors
        //
        
        private Plot3DMeshDxfExport() {
            // do nothing
        }
        
        //
        // methods
        //
        
        public List<PlotDxfEntity> createDxfEntities(AbstractPlot3DComponentView componentView) {
            AbstractPlotComponentModel plotModel = (AbstractPlotComponentModel)(componentView.
                    getModel());
            GfxArray data = plotModel.getData();
            PlotDxfEntity.DxfPolyline meshPolyline = null;
            if (data != null) {
                int u = data.getStructureCount();
                // u is the number of rows (structures) and v is the length of row 0; every row is
                // read as if it held v values.
                int v = u > 0 ? data.getValueCount(0) : 0;
                float[][] points = new float[u * v][3];
                for (int i = 0; i < u; i++) {
                    for (int j = 0; j < v; j++) {
                        // Points are stored row by row, so grid point (i, j) lands at flat
                        // position i * v + j.
                        points[i * v + j][0] = data.getXValueF(i, j);
                        points[i * v + j][1] = data.getYValueF(i, j);
                        points[i * v + j][2] = data.getZValueF(i, j);
                    }
                }
                // Each of the (u - 1) * (v - 1) cells needs two triangles; Math.max keeps the size
                // at zero rather than negative when u or v is 0.
                int[][] indices = new int[2 * Math.max(u - 1, 0) * Math.max(v - 1, 0)][3];
                int index = 0;
                for (int i = 0; i < u - 1; i++) {
                    for (int j = 0; j < v - 1; j++) {
                        // With u = 2 and v = 3, cell (0, 0) gives (1, 4, 2) and (2, 4, 5), and
                        // cell (0, 1) gives (2, 5, 3) and (3, 5, 6). These are the 1-based
                        // positions of each cell's corners, taken across the two rows.
                        indices[index][0] = i * v + j + 1;
                        indices[index][1] = (i + 1) * v + j + 1;
                        indices[index][2] = i * v + j + 2;
                        index++;
                        indices[index][0] = i * v + j + 2;
                        indices[index][1] = (i + 1) * v + j + 1;
                        indices[index][2] = (i + 1) * v + j + 2;
                        index++;
                    }
                }
                meshPolyline = new PlotDxfEntity.DxfPolyline(points, indices);
            }
            List<PlotDxfEntity> entities = new ArrayList<PlotDxfEntity>(1);
            entities.add(meshPolyline);
            return entities;
        }
        
    }

}
