package com.tallezo.plot.view;

import java.awt.Color;

/**
 * Polygon set in one of two layouts: flat vertices with vertexCounts, or shared vertices addressed
 * through indices and offsets. toString picks the layout by whether vertexCounts is null.
 */
public class ClipResult
{
   /** Array of vertex coordinates
    * {@code xi, yi, zi, xj, yj, zj, xk, ...}
    */
   public double vertices[];

   /**  Array of polygon vertex counts. Each entry in the array gives
    * the number of vertices of the corresponding polygon, e.g.
    * {@code [4, 3, 4]}
    */
   public int vertexCounts[];


   /** Vertex indices of all polygons, one polygon after another:
    * [i,j,k,..,l,m,n...]
    */
   public int indices[];

   /**  Start of each polygon in the indices array; the last entry ends
    * the last polygon, e.g. [0,4,...]
    */
   public int[] offsets;

   public int edgeIndices[];
   public int faceIndices[];
   public int normalIndices[];
   public int colorIndices[];
   public Color colors[];
   public boolean clipped = false;

   /** For each input vertex, where clipping stored it in vertices, or -1 when it was clipped away. */
   public int vertexMap[];

   /** Where clipping stored the vertices it added where edges cross the clipping plane. */
   public int intersectionNodes[];

   /** The first set of grid lines (vertex-index pairs) after clipping, such as a surface's borders. */
   public int gridVertexIndices[];

   /** The second set of grid lines (vertex-index pairs) after clipping, such as its diagonals. */
   public int gridLineIndices[];

   public ClipResult()
   {
   }

   public ClipResult(double vertices[], int vertexCounts[])
   {
      this(vertices, vertexCounts, false);
   }

   public ClipResult(double vertices[], int vertexCounts[], boolean clipped)
   {
      super();
      this.vertices = vertices;
      this.vertexCounts = vertexCounts;
      this.clipped = clipped;
   }

   public ClipResult(double vertices[], int[] indices, int[] offsets)
   {
      this(vertices, indices, offsets, false);
   }

   public ClipResult(double vertices[], int[] indices, int[] offsets, boolean clipped)
   {
      super();
      this.vertices = vertices;
      this.indices = indices;
      this.offsets = offsets;
      this.clipped = clipped;
   }

   @Override
   public String toString()
   {
      int nv = 0;
      StringBuffer buf = new StringBuffer();
      buf.append("POLYGONS(");
      // With vertexCounts null, offsets and indices must both be set. offsets holds one more entry
      // than there are polygons.
      if (vertexCounts != null) {
         for (int i = 0; i < vertexCounts.length; i++) {
            if (i > 0) {
               buf.append(", ");
            }
            buf.append("[");
            for (int j = 0; j < vertexCounts[i]; j++) {
               if (j > 0) {
                  buf.append(", ");
               }
               // Vertices are read in order, three doubles each. The counts must sum to
               // vertices.length / 3.
               buf.append("[" + vertices[nv++] + ", " + vertices[nv++] + ", " + vertices[nv++] + "]");
            }
            buf.append("]");
         }
      } else {
         int index;

         // offsets [0,4,7] gives two polygons, with 4 and 3 vertices.
         for (int i = 0; i < offsets.length - 1; i++) {
            if (i > 0) {
               buf.append(", ");
            }
            buf.append("[");
            for (int j = offsets[i]; j < offsets[i + 1]; j++) {
               if (j > offsets[i]) {
                  buf.append(", ");
               }
               // Indices count vertices, not doubles: index 2 reads vertices[6..8].
               index = 3 * indices[j];
               buf.append("[" + vertices[index++] + ", " + vertices[index++] + ", " + vertices[index++] + "]");
            }
            buf.append("]");
         }
      }
      buf.append(")");
      return buf.toString();
   }
}
