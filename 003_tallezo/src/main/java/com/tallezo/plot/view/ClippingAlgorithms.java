package com.tallezo.plot.view;

import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.PrimitiveDoubleArray;
import com.tallezo.plot.util.PrimitiveIntArray;
import com.tallezo.plot.util.Range;

import java.awt.Color;
import java.util.ArrayList;

/**
 *
 * This class supports clipping of polygons and lines against a single plane or a box (3D range).
 *
 * Vertex comparisons use the 'zero()' routine, whose tolerance decides when two
 * coordinates are considered to be the same for the purposes of this class.
 *
 */
public class ClippingAlgorithms{

    /**
     * Find the location of the intersection (if any) between a specified line and a plane.
     */
    public static boolean intersectLineAndPlane(double[] p0, int p0Offset, double[] p1, int p1Offset, int coordInd, double coord, double p[], int offset){
        // Both overloads write the point as p0 - t*(p1 - p0), with t measured from p0 in the
        // negative direction. Example: p0=(0,0,0), p1=(4,2,8) and the plane x=1 give
        // t=(0-1)/4=-0.25 and the point (1, 0.5, 2).
        double x0 = p0[p0Offset + 0];
        double y0 = p0[p0Offset + 1];
        double z0 = p0[p0Offset + 2];
        double x1 = p1[p1Offset + 0];
        double y1 = p1[p1Offset + 1];
        double z1 = p1[p1Offset + 2];
        double x = 0.0;
        double y = 0.0;
        double z = 0.0;
        if(coordInd == 0){
            // A segment whose two ends have equal coordinates on this axis is parallel to the
            // plane and has no single crossing, so false is returned and p is not written.
            if(x1 - x0 == 0.0){
                return false;
            }
            double t = (x0 - coord) / (x1 - x0);
            // The clipped coordinate is set to coord directly rather than computed, so every
            // intersection made on one plane lies exactly on that plane.
            x = coord;
            y = y0 - t * (y1 - y0);
            z = z0 - t * (z1 - z0);
        } else if(coordInd == 1){
            if(y1 - y0 == 0.0){
                return false;
            }
            double t = (y0 - coord) / (y1 - y0);
            x = x0 - t * (x1 - x0);
            y = coord;
            z = z0 - t * (z1 - z0);
        } else if(coordInd == 2){
            if(z1 - z0 == 0.0){
                return false;
            }
            double t = (z0 - coord) / (z1 - z0);
            x = x0 - t * (x1 - x0);
            y = y0 - t * (y1 - y0);
            z = coord;
        }
        // The three coordinates are written only after a successful branch, so a false return
        // leaves the destination unchanged.
        p[offset + 0] = x;
        p[offset + 1] = y;
        p[offset + 2] = z;
        return true;
    }

    /**
     * Find the location of the intersection (if any) between a specified line and a plane.
     */
    public static boolean intersectLineAndPlane(double[] p0, int p0Offset, double[] p1, int p1Offset, int coordInd, double coord, PrimitiveDoubleArray p, int offset){
        // This does the same computation as the array overload, but writes into a
        // PrimitiveDoubleArray.
        double x0 = p0[p0Offset + 0];
        double y0 = p0[p0Offset + 1];
        double z0 = p0[p0Offset + 2];
        double x1 = p1[p1Offset + 0];
        double y1 = p1[p1Offset + 1];
        double z1 = p1[p1Offset + 2];
        double x = 0.0;
        double y = 0.0;
        double z = 0.0;
        if(coordInd == 0){
            if(x1 - x0 == 0.0){
                return false;
            }
            double t = (x0 - coord) / (x1 - x0);
            x = coord;
            y = y0 - t * (y1 - y0);
            z = z0 - t * (z1 - z0);
        } else if(coordInd == 1){
            if(y1 - y0 == 0.0){
                return false;
            }
            double t = (y0 - coord) / (y1 - y0);
            x = x0 - t * (x1 - x0);
            y = coord;
            z = z0 - t * (z1 - z0);
        } else if(coordInd == 2){
            if(z1 - z0 == 0.0){
                return false;
            }
            double t = (z0 - coord) / (z1 - z0);
            x = x0 - t * (x1 - x0);
            y = y0 - t * (y1 - y0);
            z = coord;
        }
        p.putAt(offset + 0, x);
        p.putAt(offset + 1, y);
        p.putAt(offset + 2, z);
        return true;
    }

    /**
     * Clip a flattened polygon along a specified coordinate.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The clipping
     * coordinate and value are specified. The appropriate portions of the polygon based on the
     * specified coordinates are decomposed at the clipping location and written to the buffer.
     *
     * Specify 'true' for isMax, if the clipping is done on <=, 'false' for >=.
     */
    public static int clipPolygon(double[] argPolygon, int polygonStart, int polygonEnd, int coordInd,
                                  double coord, boolean isMax, PrimitiveDoubleArray argClippedPolygonBuffer, int clippedPolygonBufferStart,
                                  ClipResult result){
        // This is one pass over each edge (current, next), where the last vertex pairs with the
        // first. Points exactly on the plane count as visible. The return value is the buffer
        // index just past the last coordinate written. Example: a triangle A,B,C with only C
        // beyond the plane writes A, then B and the exit point, then the entry point, which is 4
        // vertices.
        int polygonStartOrig = polygonStart;
        // gets set only if the function actually did any clipping
        boolean clipped = false;
        int tripletInd = polygonStart;
        while(tripletInd < polygonEnd){
            // determine if the current point is completely inside the clipping plane
            double curCoord = argPolygon[tripletInd + coordInd];
            boolean isCurrentVisible;
            if(isMax == true){
                isCurrentVisible = curCoord <= coord;
            } else{
                isCurrentVisible = curCoord >= coord;
            }
            // determine if the next point is completely inside the clipping plane
            int nextTripletInd;
            // The wrap to the first vertex is taken only when the polygon spans a multiple of 3
            // doubles, so polygonEnd - polygonStart must be divisible by 3.
            if(tripletInd + 3 == polygonEnd){
                nextTripletInd = polygonStartOrig;
            } else{
                nextTripletInd = tripletInd + 3;
            }
            double nextCoord = argPolygon[nextTripletInd + coordInd];
            boolean isNextVisible;
            if(isMax == true){
                isNextVisible = nextCoord <= coord;
            } else{
                isNextVisible = nextCoord >= coord;
            }
            if((isCurrentVisible == true) && (isNextVisible == true)){
                // if both points are visible...
                // put current point into the result
                argClippedPolygonBuffer.putAt(clippedPolygonBufferStart++, argPolygon[tripletInd + 0]);
                argClippedPolygonBuffer.putAt(clippedPolygonBufferStart++, argPolygon[tripletInd + 1]);
                argClippedPolygonBuffer.putAt(clippedPolygonBufferStart++, argPolygon[tripletInd + 2]);
            } else if(isNextVisible == true){
                // if current point is *not* visible, but next point *is* ...
                // put the clipped intersection into the result
                ClippingAlgorithms.intersectLineAndPlane(argPolygon, tripletInd, argPolygon, nextTripletInd, coordInd,
                                                         coord, argClippedPolygonBuffer, clippedPolygonBufferStart);
                clippedPolygonBufferStart += 3;
                // flag that at least one vertex was clipped
                clipped = true;
            } else if(isCurrentVisible == true){
                // if current point is visible, but next point is not...
                // put current point, and the clipped intersection into the result
                argClippedPolygonBuffer.putAt(clippedPolygonBufferStart++, argPolygon[tripletInd + 0]);
                argClippedPolygonBuffer.putAt(clippedPolygonBufferStart++, argPolygon[tripletInd + 1]);
                argClippedPolygonBuffer.putAt(clippedPolygonBufferStart++, argPolygon[tripletInd + 2]);
                ClippingAlgorithms.intersectLineAndPlane(argPolygon, tripletInd, argPolygon, nextTripletInd, coordInd,
                                                         coord, argClippedPolygonBuffer, clippedPolygonBufferStart);
                clippedPolygonBufferStart += 3;
                // flag that at least one vertex was clipped
                clipped = true;
            } else{
                // if the current and next point are not visible, then do nothing (i.e. don't put anything
                // into the result)

                // flag that at least one vertex was clipped
                clipped = true;
            }
            tripletInd += 3;
        }
        // This overwrites any value already in result, so it reflects only this polygon.
        result.clipped = clipped;
        return clippedPolygonBufferStart;
    }

    /**
     * Clip a flattened array of 3D polygons along a specified coordinate plane.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The clipping
     * coordinate and value are specified. The appropriate portions of the polygons based on the
     * specified coordinates are decomposed at the clipping location and returned.
     *
     * Specify 'true' for isMax, if the clipping is done on <=, 'false' for >=.
     */
    public static ClipResult clipPolygons(double[] argClippedPolygonVertArray, int[] argClippedPolygonVertIndArray, int coordInd,
                                          double coord, boolean isMax){
        // vertex counts of the clipped polygons
        int[] clippedVertexCounts = new int[argClippedPolygonVertIndArray.length];
        // temporary array to store the result of the clipping process
        PrimitiveDoubleArray clippedPolygonVertBuffer = new PrimitiveDoubleArray(argClippedPolygonVertArray.length);
        // vertStart walks the input and vertDest walks the output. Both are offsets in doubles, 3
        // per vertex.
        int vertStart = 0;
        int vertDest = 0;
        int resultIndex = 0;
        ClipResult result = new ClipResult();
        boolean clipped = false;
        // Each input polygon gets exactly one count. A polygon lying entirely outside the plane
        // gets a count of 0 and is kept in the list rather than dropped.
        for(int i = 0; i < argClippedPolygonVertIndArray.length; i++){
            // clip a polygon
            int clippedBufferEnd = clipPolygon(argClippedPolygonVertArray, vertStart, vertStart + 3 * argClippedPolygonVertIndArray[i], coordInd, coord, isMax,
                                               clippedPolygonVertBuffer, vertDest, result);
            clipped |= result.clipped;
            // advance the original polygon
            vertStart += 3 * argClippedPolygonVertIndArray[i];
            // store the result
            clippedVertexCounts[resultIndex++] = (clippedBufferEnd - vertDest) / 3;
            // advance the destination polygon offset
            vertDest = clippedBufferEnd;
        }
        // resize the count array to match actual # of polygons
        if(resultIndex < clippedVertexCounts.length){
            int[] temp = new int[resultIndex];
            System.arraycopy(clippedVertexCounts, 0, temp, 0, resultIndex);
            clippedVertexCounts = temp;
        }
        result.vertices = clippedPolygonVertBuffer.getArray();
        result.vertexCounts = clippedVertexCounts;
        result.clipped = clipped;
        return result;
    }

    /**
     * Clip a flattened polygon array, along the planes defined by the specified 3d range.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The specified range
     * is interpreted as a 3d clipping box. The appropriate portions of the polygons based on the
     * specified coordinates are decomposed at the clipping location and returned.
     *
     * This routine calls into clipPolygons, one plane at a time.
     */
    public static ClipResult clipPolygons(double[] argClippedPolygonVertArray, int[] argClippedPolygonVertIndArray, Range range,
                                          boolean discardOutOfRangeFaces){
        // default result
        ClipResult result = null;
        // clip along each plane of the range, one by one
        ClipResult resultA = null;
        // Each pass reports only its own clipping, so the flags are ORed here. Every pass reads
        // the output of the one before it. The box is convex, so the order of the planes does not
        // change the region that is kept.
        boolean clipped = false;
        // clip along XMAX plane
        resultA = clipPolygons(argClippedPolygonVertArray, argClippedPolygonVertIndArray, 0, range.getMax(0), true);
        clipped |= resultA.clipped;
        // now clip along XMIN plane
        resultA = clipPolygons(resultA.vertices, resultA.vertexCounts, 0, range.getMin(0), false);
        clipped |= resultA.clipped;
        // now clip along YMAX plane
        resultA = clipPolygons(resultA.vertices, resultA.vertexCounts, 1, range.getMax(1), true);
        clipped |= resultA.clipped;
        // now clip along YMIN plane
        resultA = clipPolygons(resultA.vertices, resultA.vertexCounts, 1, range.getMin(1), false);
        clipped |= resultA.clipped;
        // if requested, also clip along ZMAX and ZMIN planes
        if(discardOutOfRangeFaces){
            // now clip along ZMAX plane
            resultA = clipPolygons(resultA.vertices, resultA.vertexCounts, 2, range.getMax(2), true);
            clipped |= resultA.clipped;
            // now clip along ZMIN plane
            resultA = clipPolygons(resultA.vertices, resultA.vertexCounts, 2, range.getMin(2), false);
            clipped |= resultA.clipped;
        }
        result = resultA;
        // record whether any plane clipped something
        result.clipped = clipped;
        return result;
    }

    /**
     * Clip a set of flattened polygon array, along the planes defined by the specified 3d range.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The arrays are interpreted
     * using the "vertex indices and vertex offsets" topology. The appropriate portions of the polygons based on the
     * specified range are decomposed at the clipping location and returned.
     *
     * This routine calls into clipPolygons, one plane at a time.
     */
    public static ClipResult clipPolygons(double[] argClippedPolygonVertArray, int[] argClippedPolygonVertIndArray, int[] argClippedPolygonVertOffsetArray,
                                          Range r, boolean discardOutOfRangeFaces){
        // default result
        ClipResult result = null;
        // clip along each plane of the range, one by one
        ClipResult resultA = null;
        // Each pass reports only its own clipping, so the flags are ORed here. Every pass reads
        // the vertices, indices and offsets produced by the one before it.
        boolean clipped = false;
        // clip along XMAX plane
        resultA = clipPolygons(argClippedPolygonVertArray, argClippedPolygonVertIndArray, argClippedPolygonVertOffsetArray, 0, r.getMax(0), true);
        clipped |= resultA.clipped;
        // now clip along XMIN plane
        resultA = clipPolygons(resultA.vertices, resultA.indices, resultA.offsets, 0, r.getMin(0), false);
        clipped |= resultA.clipped;
        // now clip along YMAX plane
        resultA = clipPolygons(resultA.vertices, resultA.indices, resultA.offsets, 1, r.getMax(1), true);
        clipped |= resultA.clipped;
        // now clip along YMIN plane
        resultA = clipPolygons(resultA.vertices, resultA.indices, resultA.offsets, 1, r.getMin(1), false);
        clipped |= resultA.clipped;
        // if requested, also clip along ZMAX and ZMIN planes
        if(discardOutOfRangeFaces){
            // now clip along ZMAX plane
            resultA = clipPolygons(resultA.vertices, resultA.indices, resultA.offsets, 2, r.getMax(2), true);
            clipped |= resultA.clipped;
            // now clip along ZMIN plane
            resultA = clipPolygons(resultA.vertices, resultA.indices, resultA.offsets, 2, r.getMin(2), false);
            clipped |= resultA.clipped;
        }
        result = resultA;
        // record whether any plane clipped something
        result.clipped = clipped;
        return result;
    }

    /**
     * Clip a set of flattened polygon array, along the specified plane.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The arrays are interpreted
     * using the "vertex indices and vertex offsets" topology. The specified parameters
     * are interpreted as a clipping plane. The appropriate portions of the polygons based on the
     * specified coordinates are decomposed at the clipping location and returned.
     *
     * This routine calls into clipPolygons.
     */
    public static ClipResult clipPolygons(double[] argPolygonVertArray, int[] argPolygonVertIndArray, int[] argPolygonVertOffsetArray,
                                          int coordInd, double coord, boolean isMax){
        // A null colour array turns off colour tracking, and result.colors is left unset.
        return clipPolygons(argPolygonVertArray, argPolygonVertIndArray, argPolygonVertOffsetArray, null, coordInd, coord, isMax);
    }

    /**
     * Clip a set of flattened polygon array, along the specified plane.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The arrays are interpreted
     * using the "vertex indices and vertex offsets" topology. In addition to the basic topology
     * information, this function maintains the colors at the vertices associated with the topology. The
     * specified parameters are interpreted as a clipping plane. The appropriate portions of the polygons
     * based on the specified coordinates are decomposed at the clipping location and returned.
     */
    public static ClipResult clipPolygons(double[] argPolygonVertArray, int[] argPolygonVertIndArray, int[] argPolygonVertOffsetArray,
                                          Color[] colors, int coordInd, double coord, boolean isMax){
        // temporary array to store the result of the clipping process
        int[] nodeIndices;
        // tmpVertexIndex counts doubles, not vertices. A node value is therefore an offset into
        // tmpPolygonVertArray, and node / 3 is the vertex index written into the topology.
        // Example: the third stored vertex has node 6 and index 2.
        PrimitiveDoubleArray tmpPolygonVertArray = new PrimitiveDoubleArray(argPolygonVertArray.length);
        PrimitiveIntArray tmpPolygonVertIndArray = new PrimitiveIntArray(argPolygonVertIndArray.length);
        PrimitiveIntArray tmpPolygonVertOffsetArray = new PrimitiveIntArray(argPolygonVertOffsetArray.length);
        PrimitiveIntArray tmpVertexNodesArray = new PrimitiveIntArray(100);
        ArrayList tmpVertexColorArray = new ArrayList(argPolygonVertArray.length);
        int tmpVertexIndex = 0;
        int tmpNodeIndex = 0;
        int tmpNodeCount = 0;
        int triDest = 0;
        // The offsets start with 0, and each kept polygon appends its end index, so the output has
        // one more offset than kept polygons.
        tmpPolygonVertOffsetArray.putAt(tmpNodeCount++, 0);
        // set up a map from the vertices in the input array of vertices to the collapsed set of vertices
        // in the destination array. All entries start as -1 (not yet added); the map is updated as
        // vertices are copied to the destination array.
        int[] vertexMap = new int[argPolygonVertIndArray.length];
        // vertexMap is indexed by input vertex index, so every value in argPolygonVertIndArray
        // must be below its length. After this loop, an entry holds the offset where that vertex
        // was stored in the output, or -1.
        for(int n = 0; n < vertexMap.length; n++){
            vertexMap[n] = -1;
        }
        boolean clipped = false;
        // Polygon i spans indices offsets[i] up to offsets[i + 1], so the input needs n + 1
        // offsets for n polygons.
        for(int i = 0; i < argPolygonVertOffsetArray.length - 1; i++){
            int polygonDest = triDest;
            // iterate over the edges of the current polygon
            for(int edgeCount = argPolygonVertOffsetArray[i]; edgeCount < argPolygonVertOffsetArray[i + 1]; edgeCount++){
                // pick index of the next pair of vertices. If this is the last
                // edge of the polygon, then wrap around and get the last vertex and
                // first vertex of the polygon
                int indA = argPolygonVertIndArray[edgeCount];
                int indB;
                if(edgeCount < (argPolygonVertOffsetArray[i + 1] - 1)){
                    indB = argPolygonVertIndArray[edgeCount + 1];
                } else{
                    indB = argPolygonVertIndArray[argPolygonVertOffsetArray[i]];
                }
                double curCoord = argPolygonVertArray[3 * indA + coordInd];
                boolean isCurrentVisible;
                if(isMax == true){
                    isCurrentVisible = curCoord <= coord;
                } else{
                    isCurrentVisible = curCoord >= coord;
                }
                // determine if the next point is completely inside the clipping plane
                double nextCoord = argPolygonVertArray[3 * indB + coordInd];
                boolean isNextVisible;
                if(isMax == true){
                    isNextVisible = nextCoord <= coord;
                } else{
                    isNextVisible = nextCoord >= coord;
                }
                if((isCurrentVisible == true) && (isNextVisible == true)){
                    // if both points are visible, then put current point into result
                    nodeIndices = vertexMap;
                    // Reusing the mapped node stores a vertex shared by several polygons only
                    // once.
                    int node = nodeIndices[indA];
                    // if the node wasn't added, then use the current vertex and add it
                    if(node == -1){
                        node = tmpVertexIndex;
                        // add the color
                        if(colors != null){
                            // The colour list stays parallel to the vertex array, with one colour
                            // per stored vertex in the same order.
                            tmpVertexColorArray.add(colors[indA]);
                        }
                        // add the vertices
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, argPolygonVertArray[3 * indA]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, argPolygonVertArray[3 * indA + 1]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, argPolygonVertArray[3 * indA + 2]);
                    }
                    nodeIndices[indA] = node;
                    // add an index to the vertex (i.e. add an edge)
                    tmpPolygonVertIndArray.putAt(triDest++, node / 3);
                } else if(isNextVisible == true){
                    // current point is not visible, but next point is...
                    // put the clipped intersection into the result (if it differs from the existing vertices)
                    // mark the triangle as clipped
                    clipped = true;
                    // find (or create) the intersection node
                    double[] tmp = new double[3];
                    ClippingAlgorithms.intersectLineAndPlane(argPolygonVertArray, 3 * indA, argPolygonVertArray, 3 * indB, coordInd, coord, tmp, 0);
                    // Only earlier intersection nodes are searched, within the zero() tolerance.
                    // The neighbouring polygon crosses the same edge from the other end, and its
                    // result may differ in the last bits. This lookup makes both polygons share
                    // one vertex.
                    int node = ClippingAlgorithms.findNode(tmpPolygonVertArray, tmp, 0, tmpVertexNodesArray);
                    // if the node wasn't added, then add it
                    if(node == -1){
                        node = tmpVertexIndex;
                        // add the node to the list of nodes, for future reference
                        tmpVertexNodesArray.putAt(tmpNodeIndex++, tmpVertexIndex);
                        // add the color
                        if(colors != null){
                            // An intersection takes the colour of its outside endpoint, which here
                            // is indA. The colour is not interpolated.
                            tmpVertexColorArray.add(colors[indA]);
                        }
                        // add the vertices
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, tmp[0]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, tmp[1]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, tmp[2]);
                    }
                    // add an index to the vertex (i.e. add an edge)
                    tmpPolygonVertIndArray.putAt(triDest++, node / 3);
                } else if(isCurrentVisible == true){
                    // current point is visible, but next point is not...
                    // put current point, and the clipped intersection into the result
                    // mark the triangle as clipped
                    clipped = true;
                    // avoid duplicate vertices, but insert an edge
                    // if the node wasn't added, then use the current vertex and add it
                    nodeIndices = vertexMap;
                    // The same vertexMap reuse applies as for a fully visible edge. An exit edge
                    // still writes its visible start vertex before the crossing.
                    int node = nodeIndices[indA];
                    if(node == -1){
                        node = tmpVertexIndex;
                        // add the color
                        if(colors != null){
                            tmpVertexColorArray.add(colors[indA]);
                        }
                        // add the vertices
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, argPolygonVertArray[3 * indA]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, argPolygonVertArray[3 * indA + 1]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, argPolygonVertArray[3 * indA + 2]);
                    }
                    nodeIndices[indA] = node;
                    // add an index to the vertex (i.e. add an edge)
                    tmpPolygonVertIndArray.putAt(triDest++, node / 3);
                    // then find the intersection node
                    double[] tmp = new double[3];
                    ClippingAlgorithms.intersectLineAndPlane(argPolygonVertArray, 3 * indA, argPolygonVertArray, 3 * indB, coordInd, coord, tmp, 0);
                    // The same intersection search applies as for an entering edge, so the exit
                    // point of this polygon can be the entry point of its neighbour.
                    node = ClippingAlgorithms.findNode(tmpPolygonVertArray, tmp, 0, tmpVertexNodesArray);
                    // if the node wasn't added, then add it
                    if(node == -1){
                        node = tmpVertexIndex;
                        // add the node to the list of nodes, for future reference
                        tmpVertexNodesArray.putAt(tmpNodeIndex++, tmpVertexIndex);
                        // add the color
                        if(colors != null){
                            // On an exit edge the outside endpoint is indB, and the intersection
                            // takes its colour.
                            tmpVertexColorArray.add(colors[indB]);
                        }
                        // add the vertices
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, tmp[0]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, tmp[1]);
                        tmpPolygonVertArray.putAt(tmpVertexIndex++, tmp[2]);
                    }
                    // add an index to the vertex (i.e. add an edge)
                    tmpPolygonVertIndArray.putAt(triDest++, node / 3);
                } else{
                    // neither point is visible: nothing is added for this edge
                    // mark the triangle as clipped
                    clipped = true;
                }
            }
            // If only one or two vertex indices were written for this polygon, repeat the
            // last one so that the polygon has at least three vertex indices
            if((triDest - polygonDest) == 1){
                // copy the single vertex index
                tmpPolygonVertIndArray.putAt(triDest, tmpPolygonVertIndArray.getAt(triDest - 1));
                triDest++;
                // copy it once more
                tmpPolygonVertIndArray.putAt(triDest, tmpPolygonVertIndArray.getAt(triDest - 1));
                triDest++;
            } else

            if((triDest - polygonDest) == 2){
                // copy the last vertex index again
                tmpPolygonVertIndArray.putAt(triDest, tmpPolygonVertIndArray.getAt(triDest - 1));
                triDest++;
            }
            // if nothing was written to the result,
            // then don't add a vertex offset; just ignore the polygon
            if(polygonDest != triDest){
                // add a vertex offset for the next polygon
                tmpPolygonVertOffsetArray.putAt(tmpNodeCount++, triDest);
            }
        }
        // extract and trim the intermediate arrays as necessary
        ClipResult result = new ClipResult(tmpPolygonVertArray.getArray(), tmpPolygonVertIndArray.getArray(), tmpPolygonVertOffsetArray.getArray());
        // provide some extra data back to the caller. They may be able to make some use of it
        result.vertexMap = vertexMap;
        result.intersectionNodes = tmpVertexNodesArray.getArray();
        // flush out the color data
        if(colors != null){
            // toArray fills the array sized to match, so there is exactly one Color per output
            // vertex.
            Color newColors[] = new Color[tmpVertexColorArray.size()];
            newColors = (Color[])tmpVertexColorArray.toArray(newColors);
            result.colors = newColors;
        }
        result.clipped = clipped;
        return result;
    }

    /**
     * Clip a set of flattened array of vertices, as if they were interpreted as lines, along the specified plane.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The arrays are interpreted
     * using the "vertex indices" topology.
     * The specified parameters are interpreted as a clipping plane. The appropriate portions of the lines
     * based on the specified coordinates are decomposed at the clipping location and returned.
     */
    public static int[] clipLines(double[] vertexArray, int[] vertexIndicesArray, int coordInd, double coord, boolean isMax){
        // Endpoints are looked up in the same array they are read from, and there is no vertexMap,
        // so every endpoint is found by coordinate search.
        ClipResult result = new ClipResult();
        result.vertices = vertexArray;
        int[] clippedIndices = clipLines(vertexArray, vertexIndicesArray, coordInd, coord, isMax, result);
        return clippedIndices;
    }

    /**
     * Clip a set of flattened array of vertices, as if they were interpreted as lines, along the specified plane.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The arrays are interpreted
     * using the "vertex indices" topology.
     * The specified parameters are interpreted as a clipping plane. The appropriate portions of the lines
     * based on the specified coordinates are decomposed at the clipping location and returned.
     */
    public static int[] clipLines(double[] vertexCoordinates, int[] vertexIndices, final int coordinateIndex, final double clippingCoordinate,
                                  final boolean leq, final double[] newVertexArray){
        // Kept endpoints and intersections are looked up in newVertexArray, so it must already
        // contain them.
        ClipResult result = new ClipResult();
        result.vertices = newVertexArray;
        return clipLines(vertexCoordinates, vertexIndices, coordinateIndex, clippingCoordinate, leq, result);
    }

    /**
     * Clip a set of flattened array of vertices, as if they were interpreted as lines, along the specified plane.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The arrays are interpreted
     * using the "vertex indices" topology.
     * The specified parameters are interpreted as a clipping plane. The appropriate portions of the lines
     * based on the specified coordinates are decomposed at the clipping location and returned.
     */
    public static int[] clipLines(double[] oldVertexArray, final int[] oldIndices, final int coordinateIndex, final double clippedCoordinate,
                                  final boolean clipMaximum, ClipResult result){
        // oldIndices holds pairs, so its length must be even. Each kept endpoint is turned into an
        // index into result.vertices. findNode throws PlotInternalError when a position is
        // missing, so result.vertices must already hold every kept endpoint and crossing, as the
        // polygon clip on the same plane produces. A line with both ends outside is dropped.
        final double[] newVertexArray = result.vertices;
        int[] newIndices = null;
        PrimitiveIntArray newIndicesBuffer = new PrimitiveIntArray(oldIndices.length);
        int newOffset = 0;
        // iterate over all of the pairs of indices and clip each line
        for(int offset = 0; offset < oldIndices.length; offset += 2){
            // determine whether this line is visible (completely or partially)
            // based on the axis and parity of the plane clip
            final int offsetA = oldIndices[offset];
            final int offsetB = oldIndices[offset + 1];
            double curCoord = oldVertexArray[3 * offsetA + coordinateIndex];
            boolean isCurrentVisible;
            if(clipMaximum == true){
                isCurrentVisible = curCoord <= clippedCoordinate;
            } else{
                isCurrentVisible = curCoord >= clippedCoordinate;
            }
            // determine if the next point is completely inside the clipping plane
            double nextCoord = oldVertexArray[3 * offsetB + coordinateIndex];
            boolean isNextVisible;
            if(clipMaximum == true){
                isNextVisible = nextCoord <= clippedCoordinate;
            } else{
                isNextVisible = nextCoord >= clippedCoordinate;
            }
            // if both ends of the line are visible then just add the indices as-is
            if((isCurrentVisible == true) && (isNextVisible == true)){
                // find the index of the first node
                int node = -1;
                // if the vertex node information is valid, then use that
                if(result.vertexMap != null){
                    node = result.vertexMap[offsetA];
                }
                // otherwise look the vertex up in the new vertex array
                if(node == -1){
                    node = findNode(newVertexArray, oldVertexArray, 3 * offsetA);
                }
                // add an index to the vertex (i.e. add an edge)
                newIndicesBuffer.putAt(newOffset++, node / 3);
                // find the index of the second node
                node = -1;
                // if the vertex node information is valid, then use that
                if(result.vertexMap != null){
                    node = result.vertexMap[offsetB];
                }
                // otherwise look the vertex up in the new vertex array
                if(node == -1){
                    node = findNode(newVertexArray, oldVertexArray, 3 * offsetB);
                }
                // add an index to the vertex (i.e. add an edge)
                newIndicesBuffer.putAt(newOffset++, node / 3);
            } else if(isNextVisible == true){
                // if the point is not defined (has holes) then clipping is not supported
                if((ClippingAlgorithms.isFinite(oldVertexArray, 3 * offsetA) == false) || (ClippingAlgorithms.isFinite(oldVertexArray, 3 * offsetB) == false)){
                    // skip this iteration in the loop
                    continue;
                }
                // if current point is not visible, but next point *is* ...
                // put the clipped intersection into the result
                double[] tmp = new double[3];
                ClippingAlgorithms.intersectLineAndPlane(oldVertexArray, 3 * offsetA, oldVertexArray, 3 * offsetB, coordinateIndex, clippedCoordinate, tmp, 0);
                // look for the intersection among the intersection nodes of the polygon clip
                int node = ClippingAlgorithms.findNode(newVertexArray, tmp, 0, result.intersectionNodes);
                // if it wasn't there, then search the whole new vertex array
                if(node == -1){
                    node = ClippingAlgorithms.findNode(newVertexArray, tmp, 0);
                }
                // add an index to the vertex (i.e. add an edge)
                newIndicesBuffer.putAt(newOffset++, node / 3);
                // find the index of the second node
                node = -1;
                // if the vertex node information is valid, then use that
                if(result.vertexMap != null){
                    node = result.vertexMap[offsetB];
                }
                // otherwise look the vertex up in the new vertex array
                if(node == -1){
                    node = findNode(newVertexArray, oldVertexArray, 3 * offsetB);
                }
                // add an index to the vertex (i.e. add an edge)
                newIndicesBuffer.putAt(newOffset++, node / 3);
            } else if(isCurrentVisible == true){
                // if the point is not defined (has holes) then clipping is not supported
                if((ClippingAlgorithms.isFinite(oldVertexArray, 3 * offsetA) == false) || (ClippingAlgorithms.isFinite(oldVertexArray, 3 * offsetB) == false)){
                    // skip this iteration in the loop
                    continue;
                }
                // if current point is visible, then line is clipped at given coordinate
                // set an edge between the node and the clipping intersection
                int node = -1;
                // if the vertex node information is valid, then use that
                if(result.vertexMap != null){
                    node = result.vertexMap[offsetA];
                }
                // otherwise look the vertex up in the new vertex array
                if(node == -1){
                    node = findNode(newVertexArray, oldVertexArray, 3 * offsetA);
                }
                // add an index to the vertex (i.e. add an edge)
                newIndicesBuffer.putAt(newOffset++, node / 3);
                // then find the intersection node
                double[] tmp = new double[3];
                // The exit point is resolved the same way as an entry point, so a line and the
                // polygon edge it follows share one vertex.
                ClippingAlgorithms.intersectLineAndPlane(oldVertexArray, 3 * offsetA, oldVertexArray, 3 * offsetB, coordinateIndex, clippedCoordinate, tmp, 0);
                // look for the intersection among the intersection nodes of the polygon clip
                node = ClippingAlgorithms.findNode(newVertexArray, tmp, 0, result.intersectionNodes);
                // if it wasn't there, then search the whole new vertex array
                if(node == -1){
                    node = ClippingAlgorithms.findNode(newVertexArray, tmp, 0);
                }
                // add an index to the vertex (i.e. add an edge)
                newIndicesBuffer.putAt(newOffset++, node / 3);
            }
        }
        // Each kept line contributes exactly two indices, so the output keeps the pair layout.
        newIndices = newIndicesBuffer.getArray();
        return newIndices;
    }

    /**
     * Clip a set of flattened array of vertices, as if they were interpreted as lines, along the planes defined by the specified range.
     *
     * The coordinates in the input array are interpreted as an array of 3d vertices. The arrays are interpreted
     * using the "vertex indices" topology.
     * The appropriate portions of the lines based on the specified range are decomposed at the clipping
     * location and returned.
     */
    public static int[] clipLines(double[] lineVertArray, int[] lineVertIndArray, Range range, boolean discardOutOfRangeFaces, double[] newLineVertArray){
        // default result
        int[] result = null;
        // The planes are clipped in the same order as clipPolygons. After the first pass, lines
        // are both read from and looked up in newLineVertArray.
        result = lineVertIndArray;

        result = clipLines(lineVertArray, result, 0, range.getMax(0), true, newLineVertArray);
        result = clipLines(newLineVertArray, result, 0, range.getMin(0), false, newLineVertArray);

        result = clipLines(newLineVertArray, result, 1, range.getMax(1), true, newLineVertArray);
        result = clipLines(newLineVertArray, result, 1, range.getMin(1), false, newLineVertArray);

        if(discardOutOfRangeFaces){
            result = clipLines(newLineVertArray, result, 2, range.getMax(2), true, newLineVertArray);
            result = clipLines(newLineVertArray, result, 2, range.getMin(2), false, newLineVertArray);
        }
        return result;
    }

    /**
     * Determine if two doubles are (nearly) equal.
     */
    private static boolean zero(double a, double b){
        // An absolute test against TOLERANCE comes first, then a relative test of 1e-9 of the
        // larger magnitude when both values exceed TOLERANCE. Example: 1e6 and 1e6 + 5e-4 differ
        // by 5e-4, which is within 1e6 * 1e-9 = 1e-3, so they count as equal. A NaN fails every
        // comparison and is never equal here.
        boolean equal = a == b;
        if(equal == false){
            double delta = a - b;
            if(delta < 0){
                delta = -delta;
            }
            equal = delta <= TOLERANCE;
            if(equal == false){
                double tmpA = a;
                double tmpB = b;
                double tmpTolerance = TOLERANCE;
                if(tmpA < 0){
                    tmpA = -tmpA;
                }
                if(tmpB < 0){
                    tmpB = -tmpB;
                }
                if(tmpA > tmpTolerance && tmpB > tmpTolerance){
                    equal = delta <= ((tmpA > tmpB) ? tmpA : tmpB) * 1e-9;
                }
            }
        }
        return equal;
    }

    /**
     * Determine if two doubles are (nearly) equal, allowing for infinity/NaN.
     */
    private static boolean szero(double a, double b){
        // NaN matches only NaN, and an infinity matches only the same infinity. All finite pairs
        // use the zero() tolerance.
        if(Double.isNaN(a)){
            return Double.isNaN(b);
        }
        if(Double.isNaN(b)){
            return Double.isNaN(a);
        }
        if(Double.isInfinite(a) || Double.isInfinite(b)){
            return a == b;
        }
        return zero(a, b);
    }

    /**
     * Find the index of an existing node at a specified location.
     */
    private static int findNode(double[] vertexArray, double[] vertexData, int vertexOffset){
        // The result is the offset, a multiple of 3, of the first matching vertex. There is no -1
        // result: a missing vertex throws.
        if(isFinite(vertexData, vertexOffset) == false){
            return findSpecialNode(vertexArray, vertexData, vertexOffset);
        }
        for(int i = 0; i < vertexArray.length; i += 3){
            boolean x = zero(vertexArray[i], vertexData[vertexOffset]);
            boolean y = zero(vertexArray[i + 1], vertexData[vertexOffset + 1]);
            boolean z = zero(vertexArray[i + 2], vertexData[vertexOffset + 2]);
            if(x && y && z){
                return i;
            }
        }
        throw new PlotInternalError("clipping failed: missing vertex");
    }

    /**
     * Find the index of an existing node (containing Infinity or NaN values) at a specified location.
     */
    private static int findSpecialNode(double[] vertexArray, double[] vertexData, int vertexOffset){
        // This is the same scan as findNode, using szero, so NaN and infinite coordinates can
        // match.
        for(int i = 0; i < vertexArray.length; i += 3){
            boolean x = szero(vertexArray[i], vertexData[vertexOffset]);
            boolean y = szero(vertexArray[i + 1], vertexData[vertexOffset + 1]);
            boolean z = szero(vertexArray[i + 2], vertexData[vertexOffset + 2]);
            if(x && y && z){
                return i;
            }
        }
        throw new PlotInternalError("clipping failed: missing vertex");
    }

    /**
     * Find the index of an existing node at a specified location.
     */
    private static int findNode(PrimitiveDoubleArray vertexArray, double[] vertexData, int vertexOffset, PrimitiveIntArray indexArray){
        // for all of the existing nodes, check if this next point is a duplicate
        for(int i = 0; i < indexArray.size(); i++){
            // The offsets in indexArray are offsets into vertexArray. The first match wins, and -1
            // means no stored node matches.
            final int arrayOffset = indexArray.getAt(i);
            boolean x = zero(vertexArray.getAt(arrayOffset), vertexData[vertexOffset]);
            boolean y = zero(vertexArray.getAt(arrayOffset + 1), vertexData[vertexOffset + 1]);
            boolean z = zero(vertexArray.getAt(arrayOffset + 2), vertexData[vertexOffset + 2]);
            if(x && y && z){
                // found the node already--use the existing index
                return arrayOffset;
            }
        }
        // node was not found...return a sentinel value indicating that
        return -1;
    }

    /**
     * Find the index of an existing node at a specified location.
     */
    private static int findNode(PrimitiveDoubleArray vertexArray, double[] vertexData, int vertexOffset, int[] indexArray){
        // for all of the existing nodes, check if this next point is a duplicate
        for(int i = 0; i < indexArray.length; i++){
            // The same search as above, over a plain int array of offsets.
            final int arrayOffset = indexArray[i];
            boolean x = zero(vertexArray.getAt(arrayOffset), vertexData[vertexOffset]);
            boolean y = zero(vertexArray.getAt(arrayOffset + 1), vertexData[vertexOffset + 1]);
            boolean z = zero(vertexArray.getAt(arrayOffset + 2), vertexData[vertexOffset + 2]);
            if(x && y && z){
                // found the node already--use the existing index
                return arrayOffset;
            }
        }
        // node was not found...return a sentinel value indicating that
        return -1;
    }

    /**
     * Find the index of an existing node at a specified location.
     */
    private static int findNode(double[] vertexArray, double[] vertexData, int vertexOffset, int[] indexArray){
        // for all of the existing nodes, check if this next point is a duplicate
        for(int i = 0; i < indexArray.length; i++){
            // The same search as above, over a plain vertex array.
            final int arrayOffset = indexArray[i];
            boolean x = zero(vertexArray[arrayOffset], vertexData[vertexOffset]);
            boolean y = zero(vertexArray[arrayOffset + 1], vertexData[vertexOffset + 1]);
            boolean z = zero(vertexArray[arrayOffset + 2], vertexData[vertexOffset + 2]);
            if(x && y && z){
                // found the node already--use the existing index
                return arrayOffset;
            }
        }
        // node was not found...return a sentinel value indicating that
        return -1;
    }

    /**
     * Clip a flattened polygon array and two arrays of grid line indices along the planes defined by the specified range.
     *
     * The flattened polygon array is interpreted using the "vertex indices and vertex offsets" topology.
     * The two grid line arrays are pairs of vertex indices into the same vertex array; they are clipped
     * along with the polygons and stored in the result.
     */
    public static ClipResult clipGrid(double[] polygonVertArray, int[] polygonVertIndArray, int[] polygonVertOffsetArray, int[] gridVertexIndArray,
                                      int[] gridLineIndArray, Color[] colors, Range range, boolean clipDepth){
        // Each pass clips the polygons first. Both line arrays are then clipped against the
        // vertices of that pass, using its vertexMap and intersectionNodes. Lines stay in step
        // with the faces and share their intersection vertices.
        boolean clipped = false;
        ClipResult result = null;
        ClipResult clipResult = null;
        int[] resultVertexArray = null;
        int[] resultLineArray = null;

        // clip along XMAX plane
        clipResult = result = clipPolygons(polygonVertArray, polygonVertIndArray, polygonVertOffsetArray, colors, 0, range.getMax(0), true);
        // The first pass always clips the lines, even if no face was clipped. The incoming line
        // indices refer to polygonVertArray and must be remapped to the compacted array of this
        // pass.
        resultVertexArray = clipLines(polygonVertArray, gridVertexIndArray, 0, range.getMax(0), true, result);
        resultLineArray = clipLines(polygonVertArray, gridLineIndArray, 0, range.getMax(0), true, result);

        clipped |= clipResult.clipped;

        // now clip along XMIN plane
        double[] clippedVertices = clipResult.vertices;
        clipResult = result = clipPolygons(clipResult.vertices, clipResult.indices, clipResult.offsets, clipResult.colors, 0, range.getMin(0), false);
        // A pass that clips nothing rebuilds the same vertex array in the same order. Every
        // earlier vertex was stored exactly when its index was first written, so the line indices
        // stay valid without being clipped again.
        if(clipResult.clipped){
            resultVertexArray = clipLines(clippedVertices, resultVertexArray, 0, range.getMin(0), false, clipResult);
            resultLineArray = clipLines(clippedVertices, resultLineArray, 0, range.getMin(0), false, clipResult);
        }
        clipped |= clipResult.clipped;

        // now clip along YMAX plane
        clippedVertices = clipResult.vertices;
        clipResult = result = clipPolygons(clipResult.vertices, clipResult.indices, clipResult.offsets, clipResult.colors, 1, range.getMax(1), true);
        if(clipResult.clipped){
            resultVertexArray = clipLines(clippedVertices, resultVertexArray, 1, range.getMax(1), true, clipResult);
            resultLineArray = clipLines(clippedVertices, resultLineArray, 1, range.getMax(1), true, clipResult);
        }
        clipped |= clipResult.clipped;

        // now clip along YMIN plane
        clippedVertices = clipResult.vertices;
        clipResult = result = clipPolygons(clipResult.vertices, clipResult.indices, clipResult.offsets, clipResult.colors, 1, range.getMin(1), false);
        if(clipResult.clipped){
            resultVertexArray = clipLines(clippedVertices, resultVertexArray, 1, range.getMin(1), false, clipResult);
            resultLineArray = clipLines(clippedVertices, resultLineArray, 1, range.getMin(1), false, clipResult);
        }
        clipped |= clipResult.clipped;

        // When clipDepth is false, depth is left unclipped for both faces and lines.
        if(clipDepth){
            // now clip along ZMAX plane
            clippedVertices = clipResult.vertices;
            clipResult = result = clipPolygons(clipResult.vertices, clipResult.indices, clipResult.offsets, clipResult.colors, 2, range.getMax(2), true);
            if(clipResult.clipped){
                resultVertexArray = clipLines(clippedVertices, resultVertexArray, 2, range.getMax(2), true, clipResult);
                resultLineArray = clipLines(clippedVertices, resultLineArray, 2, range.getMax(2), true, clipResult);
            }
            clipped |= clipResult.clipped;

            // now clip along ZMIN plane
            clippedVertices = clipResult.vertices;
            clipResult = result = clipPolygons(clipResult.vertices, clipResult.indices, clipResult.offsets, clipResult.colors, 2, range.getMin(2), false);
            if(clipResult.clipped){
                resultVertexArray = clipLines(clippedVertices, resultVertexArray, 2, range.getMin(2), false, clipResult);
                resultLineArray = clipLines(clippedVertices, resultLineArray, 2, range.getMin(2), false, clipResult);
            }
            clipped |= clipResult.clipped;
        }

        // The result of the last pass carries the final faces, and the clipped grid indices are
        // attached to it.
        result.gridVertexIndices = resultVertexArray;
        result.gridLineIndices = resultLineArray;
        result.clipped = clipped;
        return result;
    }

    public static boolean isFinite(double[] vertexData, int vertexOffset){
        // This returns false if any of the three coordinates is infinite or NaN.
        boolean isFinite = true;
        for(int i = 0; i < 3; i++){
            if(Double.isInfinite(vertexData[vertexOffset + i]) || Double.isNaN(vertexData[vertexOffset + i])){
                isFinite = false;
            }
        }
        return isFinite;
    }

    /** absolute tolerance used when comparing coordinates */
    public static final double TOLERANCE = 3e-13;

    public static void main(String[] argv){
        // These lines print the IEEE rules the special-node code relies on: infinity + 1 stays
        // infinity, and infinity + -infinity is NaN, which is not equal to itself.
        double x = Double.POSITIVE_INFINITY;
        double y = Double.NEGATIVE_INFINITY;
        double z = x + y;
        System.out.println("infinity: " + Double.isInfinite(x) + ", " + ((x + 1) == x));
        System.out.println("-infinity: " + Double.isInfinite(y) + ", " + ((y + 1) == y));
        System.out.println("NaN: " + Double.isNaN(z) + ", " + (z != z));

        // This is a timing run. The grid is 400x400, giving 399*399 = 159201 cells and 318402
        // triangles. All z values are 5, above the range maximum of 1, so with clipDepth the ZMAX
        // pass removes every face. x and y lie within [0,1], and boundary points count as visible,
        // so the X and Y passes clip nothing.
        int gridSize = 400;

        // build a simple grid
        double[] vertices = new double[3 * gridSize * gridSize];
        int verticesOffset = 0;
        for(int i = 0; i < gridSize; i++){
            for(int j = 0; j < gridSize; j++){
                double x1 = 0 + (i / (double)(gridSize - 1));
                double y1 = 0 + (j / (double)(gridSize - 1));
                double z1 = 5;
                vertices[verticesOffset++] = x1;
                vertices[verticesOffset++] = y1;
                vertices[verticesOffset++] = z1;
            }
        }

        // Sizes per cell: 6 triangle indices, 8 outline indices (4 edges, 2 indices each) and 2
        // diagonal indices.
        int[] polygonVertIndices = new int[3 * 2 * (gridSize - 1) * (gridSize - 1)];
        int triDest = 0;

        int[] gridVertexIndices = new int[4 * 2 * 1 * (gridSize - 1) * (gridSize - 1)];
        int[] gridLineIndices = new int[2 * 1 * (gridSize - 1) * (gridSize - 1)];
        int gridVertexIndicesOffset = 0;
        int gridLineIndicesOffset = 0;

        // build the triangle indices and line indices that correspond to the grid
        for(int i = 0; i < gridSize - 1; i++){
            for(int j = 0; j < gridSize - 1; j++){
                // Vertex (i, j) is stored at i * gridSize + j, matching the fill order above.
                int pIA00 = i * gridSize + (j);
                int pIA10 = (i + 1) * gridSize + (j);
                int pIA01 = i * gridSize + (j + 1);
                int pIA11 = (i + 1) * gridSize + (j + 1);
                // create two triangles for each grid cell
                // triangle 1
                polygonVertIndices[triDest++] = pIA00;
                polygonVertIndices[triDest++] = pIA01;
                polygonVertIndices[triDest++] = pIA10;
                // triangle 2
                polygonVertIndices[triDest++] = pIA10;
                polygonVertIndices[triDest++] = pIA01;
                polygonVertIndices[triDest++] = pIA11;

                // create the four outline edges of the cell
                gridVertexIndices[gridVertexIndicesOffset++] = pIA00;
                gridVertexIndices[gridVertexIndicesOffset++] = pIA10;
                gridVertexIndices[gridVertexIndicesOffset++] = pIA10;
                gridVertexIndices[gridVertexIndicesOffset++] = pIA11;
                gridVertexIndices[gridVertexIndicesOffset++] = pIA11;
                gridVertexIndices[gridVertexIndicesOffset++] = pIA01;
                gridVertexIndices[gridVertexIndicesOffset++] = pIA01;
                gridVertexIndices[gridVertexIndicesOffset++] = pIA00;

                // create the diagonal edge shared by the two triangles
                gridLineIndices[gridLineIndicesOffset++] = pIA10;
                gridLineIndices[gridLineIndicesOffset++] = pIA01;
            }
        }
        // build the vertex offsets so they correspond to the indices
        int[] polygonVertOffsetArray = new int[polygonVertIndices.length / 3 + 1];
        int offsetDest = 0;
        for(int i = 0; i < polygonVertOffsetArray.length; i++){
            polygonVertOffsetArray[i] = offsetDest;
            offsetDest += 3;
        }

        long start = System.currentTimeMillis();

        ClippingAlgorithms.clipGrid(vertices, polygonVertIndices, polygonVertOffsetArray, gridVertexIndices, gridLineIndices, null, new Range(new Point(0.0, 0.0, 0.0), new Point(1.0, 1.0, 1.0)), true);

        long end = System.currentTimeMillis();

        long delta = end - start;
        System.out.println("Clipping a " + gridSize + "x" + gridSize + " grid: " + delta + "ms");
    }

    /**
     * This prints a polygon list before and after clipping against a single plane, using the
     * vertex-count layout.
     */
    public static void clipTest(double[] argCoords, int[] argCoordInds, int argCapVertCoordInd, double argCapVertCoordValue,
                                boolean argCaptureMax){
        ClippingAlgorithms.dumpPolygon(argCoords, argCoordInds);
        System.out.println("Clipping plane " + argCapVertCoordInd + " at " + argCapVertCoordValue + " (" + argCaptureMax + ")");
        ClipResult result = ClippingAlgorithms.clipPolygons(argCoords, argCoordInds, argCapVertCoordInd, argCapVertCoordValue, argCaptureMax);
        ClippingAlgorithms.dumpPolygon(result.vertices, result.vertexCounts);
    }

    /**
     * This prints an indexed polygon set before and after clipping against a single plane.
     */
    public static void clipTest(double[] argCoords, int[] argCoordInds, int[] argCoordOffsets, int argCapVertCoordInd, double argCapVertCoordValue,
                                boolean argCaptureMax){
        ClipResult before = new ClipResult(argCoords, argCoordInds, argCoordOffsets);
        System.out.println("Before clipping: " + before);
        ClipResult result = ClippingAlgorithms.clipPolygons(argCoords, argCoordInds, argCoordOffsets, argCapVertCoordInd, argCapVertCoordValue, argCaptureMax);
        System.out.println("After clipping: " + result);
    }

    /**
     * argCoordInds holds vertex counts per polygon, not indices. The coordinates are read in
     * order, 3 doubles per vertex.
     */
    public static void dumpPolygon(double[] argCoords, int[] argCoordInds){
        System.out.println(argCoordInds.length + " polygons:");
        for(int i = 0; i < argCoordInds.length; i++){
            if(i > 0){
                System.out.print(", ");
            }
            System.out.println(Integer.toString(argCoordInds[i]));
        }
        System.out.println();
        System.out.print("POLYGONS(");
        int coordInd = 0;
        for(int i = 0; i < argCoordInds.length; i++){
            if(i > 0){
                System.out.print(", ");
            }
            System.out.print("[");
            for(int j = 0; j < argCoordInds[i]; j++){
                if(j > 0){
                    System.out.print(", ");
                }
                System.out.print("[" + argCoords[coordInd] + ", " + argCoords[coordInd + 1] + ", " + argCoords[coordInd + 2] + "]");
                coordInd += 3;
            }
            System.out.print("]");
        }
        System.out.println(")");
    }
}
