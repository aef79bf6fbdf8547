package com.tallezo.mathdoc.controller.plot;

/**
 * Each entity writes itself through toString() as DXF group-code and value line pairs. The
 * exporter prints entities in list order inside the ENTITIES section.
 */
interface PlotDxfEntity {
	class DxfPolyline implements PlotDxfEntity {
		private float[][] vertices;
		private int[][] faces;

		/**
		 * Creates a POLYLINE DXF-to-be entity
		 * @param vertices The positions of the vertices where each element in the
		 * outer array represents a single vertex. The inner array length must
		 * be 3 and it must represent the vertex coordinate in the order {x,y and z}
		 * @param faces The faces array represent the faces of the geometry. Each
		 * element in the outer array is a face and the inner array length must be 3.
		 * Each value in the face array is the index to a vertex in the 'vertices' array
		 * that makes of one of the points of the face.
		 */
		public DxfPolyline(float[][] vertices, int[][] faces) {
			// The arrays are stored as given and checked only when toString() runs. Later changes
			// by the caller show up in the output.
			this.vertices = vertices;
			this.faces = faces;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();

			/*
			 * The POLYLINE declaration
			 */
			builder.append(" 0\n");
			builder.append("POLYLINE\n");
			builder.append(" 8\n");
			builder.append("0\n");//Layer Id
			builder.append(" 100\n");
			builder.append("AcDb3dPolyline\n");
			// Group 66 = 1 says VERTEX records follow. The SEQEND written at the end closes that
			// sequence.
			builder.append(" 66\n");
			builder.append("1\n");
			builder.append(" 70\n");
			// Flag 64 marks a polyface mesh. Groups 71 and 72 then give the vertex and face
			// counts, which must match the records written below.
			builder.append("64\n");
			builder.append(" 71\n");
			builder.append(this.vertices.length);
			builder.append('\n');
			builder.append(" 72\n");
			builder.append(this.faces.length);
			builder.append('\n');

			/*
			 * The vertices
			 */
			for (float[] vertex : this.vertices) {
				// All vertex records come before the face records, because faces refer to vertices
				// by their position in this sequence.
				vertexToString(builder, vertex);
			}

			/*
			 * The faces
			 */
			for (int[] face : this.faces) {
				faceToString(builder, face);
			}

			/*
			 * The POLYLINE closing
			 */
			builder.append(" 0\n");
			builder.append("SEQEND\n");
			builder.append(" 8\n");
			builder.append("0\n");//Layer Id

			return builder.toString();
		}

		/*
		 * A VERTEX is actually a point within the POLYLINE that represent
		 * a coordinate in space. [1 block equals 1 space in the DXF file format]:
		 * | Code  Type   Value(s)     Comments
		 * -+----------------------------------------------------------------
		 * | 0     string VERTEX        Identifies a VERTEX block
		 * | 8     string (Layer Name)
		 * | 70    int    (Flags) 192
		 * | 10,20 double (x,y field)
		 * | 30    double (z field)
		 */
		private static void vertexToString(StringBuilder builder, float[] vertex) {
			// A null or non-3-element vertex aborts the whole toString() with a RuntimeException.
			// Nothing is skipped.
			if (vertex != null && vertex.length == 3) {
				builder.append(" 0\n");
				builder.append("VERTEX\n");
				builder.append(" 8\n");
				builder.append("0\n");//Layer Id
				builder.append(" 70\n");
				builder.append("192\n");
				builder.append(" 10\n");
				// Floats are appended with Float.toString, so very large or small values use
				// exponent form, for example 1.0E-5.
				builder.append(vertex[0]);builder.append('\n');
				builder.append(" 20\n");
				builder.append(vertex[1]);builder.append('\n');
				builder.append(" 30\n");
				builder.append(vertex[2]);builder.append('\n');
			} else {
				throw new RuntimeException("This object is not properly constructed. "+
						"Ensure the 'vertices' array meets the precondition of the constructor");
			}
		}

		/*
		 * VERTEX entity is used in the POLYLINE entity as a face. It requires
		 * several field as described below defined like this:
		 * |Code   Type   Values(s) Comments
		 * |-+-------------------------------------------------------------
		 * |0    string VERTEX Identifies a VERTEX block
         * |8    string (Layer name)
         * |70   int    (Flags) 128
         * |10   double 0        Set to 0 since it's a face
         * |20   double 0        Set to 0 since it's a face
         * |30   double 0        Set to 0 since it's a face
         * |71   int    (Vertex #)
         * |72   int    (Vertex #)
         * |73   int    (Vertex #)
	     * |
	     * |These numbers determined by sequence that vertices of POLYLINE are 
	     * |defined int determine how the faces are constructed of the vertices
		 */
		private static void faceToString(StringBuilder builder, int[] face) {
			if (face != null && face.length == 3) {
				builder.append(" 0\n");
				builder.append("VERTEX\n");
				builder.append(" 8\n");
				builder.append("0\n");//Layer Id
				builder.append(" 70\n");
				// Flag 128 marks a face record. Its coordinates are written as 0, and groups 71 to
				// 73 carry the vertex numbers.
				builder.append("128\n");
				builder.append(" 10\n");
				builder.append("0\n");
				builder.append(" 20\n");
				builder.append("0\n");
				builder.append(" 30\n");
				builder.append("0\n");
				builder.append(" 71\n");
				builder.append(face[0]);builder.append('\n');
				builder.append(" 72\n");
				builder.append(face[1]);builder.append('\n');
				builder.append(" 73\n");
				builder.append(face[2]);builder.append('\n');
			} else {
				throw new RuntimeException("This object is not properly constructed. "+
						"Ensure the 'faces' array meets the precondition of the constructor");
			}
		}
	}
}
