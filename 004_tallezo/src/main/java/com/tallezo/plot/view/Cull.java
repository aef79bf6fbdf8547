/*
 * Keeps only the x,y,z triples of a flat array that the Range contains, packing them into a
 * shorter array, along with a per-point mask and a map from old point index to new, -1 where
 * dropped.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.util.Range;

import java.util.Arrays;

public class Cull {
    public static class Result {
        public double[] verts;
        public boolean[] masks;
        public int[] indexMap; // mapping from original index to culled data index
        public boolean culled = false;

        private Result(int nVerts) {
            verts = null;
            masks = new boolean[nVerts];
            indexMap = new int[nVerts];
            Arrays.fill(masks, false); // discard data if in doubt
            Arrays.fill(indexMap, -1);
        }
    }
    
    public static Result cullData(final double[] vs, final Range range) {
        Result result = new Result(vs.length / 3);
        double[] _verts = new double[vs.length];
        int dropped = 0;
        // dropped counts discarded doubles, so (i - dropped) / 3 is the next free output point;
        // three points with only the middle one outside give masks true,false,true, indexMap
        // 0,-1,1 and six output values.
        for(int i = 0; i < vs.length; i += 3) {
            result.masks[i/3] = range.contains(vs[i],vs[i+1],vs[i+2]);
            if (result.masks[i/3]) {
                System.arraycopy(vs, i, _verts, ((i - dropped) / 3) * 3,  3);
                result.indexMap[i/3] = (i -  dropped) / 3;
            } else {
                dropped += 3;
            }
        }
        if (dropped > 0) {
            double[] tmp = new double[_verts.length - dropped];
            System.arraycopy(_verts, 0, tmp, 0, _verts.length - dropped);
            _verts = tmp;
            result.culled = true;
        }
        result.verts = _verts;
        return result;
    }
}
