/*
 * Writes plot geometry as COLLADA XML fragments: toLibraryXML gives the text for
 * library_geometries and toInstanceXML the text for library_visual_scenes. ColladaGeometry writes
 * the shared mesh part, a position source and a vertices element, and asks its subclass for the
 * primitive element: Linestrips for line strips, Polylist for polygons. ColladaNode groups
 * geometries, joining their library text and wrapping their instance text in one node element. The
 * primitive and instance elements refer back by "#" plus the geometry id, so the id must be the
 * same in both outputs. Classes declared in an interface are implicitly public and static.
 */
package com.tallezo.mathdoc.controller.plot;

interface PlotColladaElement {

	/**
	 * Generates the XML that goes inside the library_geometries tag in the COLLADA document
	 *
	 * @return the XML
	 */
	public String toLibraryXML();

	/**
	 * Generates the XML that goes inside the library_visual_scenes tag in the COLLADA document
	 *
	 * @return the XML
	 */
	public String toInstanceXML();

	/**
	 * Represents Geometry that has linestrips which enter the &lt;linestrips&gt; tag in the COLLADA document
	 *
	 */
	final class Linestrips extends ColladaGeometry{

        /**
         * One inner array per strip, holding vertex indices; the strip count written in the count
         * attribute is the number of inner arrays.
         */
        private int[][] indices;
        public Linestrips(String id, float[][] vertices, int[][] indices){
            super(id, vertices);
            this.indices = indices;
        }
        protected String primitiveElementsXML(){
            StringBuffer retval = new StringBuffer();
            appendAll(retval, "<linestrips count='" , "" + indices.length, "' material='DefaultSG'>\n");
                appendAll(retval,"    <input offset='0' semantic='VERTEX' source='#" , getID(), "-vertices'/>\n");
                for(int[] strip : indices){
                    retval.append("    <p>");
                    for(int i=0;i<strip.length;i++){
                        retval.append(strip[i]);
                        retval.append(' ');
                        // Breaks the line after every 20 indices, e.g. a strip of 45 indices gets
                        // breaks after the 20th and 40th.
                        if ((i+1)%20==0){
                            retval.append('\n');
                        }
                    }
                    retval.append("    </p>\n");
                }
            retval.append("</linestrips>\n");
            return retval.toString();
        }

	}

    final class Polylist extends ColladaGeometry{

        /**
         * One entry per polygon giving its vertex count; the polygon count in the count attribute
         * is vcounts.length, while indices holds every polygon's vertex indices one after another.
         */
        private int[] vcounts;
        private int[] indices;
        public Polylist(String id, float[][] vertices, int[] vcounts, int[] indices){
            super(id, vertices);
            this.vcounts = vcounts;
            this.indices = indices;
        }
        protected String primitiveElementsXML(){
            StringBuffer retval = new StringBuffer();
            appendAll(retval, "<polylist count='" , "" + vcounts.length, "' material='DefaultSG'>\n");
                appendAll(retval,"    <input offset='0' semantic='VERTEX' source='#" , getID(), "-vertices'/>\n");
                retval.append("    <vcount>");
                for(int i=0;i<vcounts.length;i++){
                    retval.append(vcounts[i]);
                    retval.append(' ');
                    // Vertex counts wrap after every 30 values, the indices below after every 20.
                    if ((i+1)%30==0){
                        retval.append('\n');
                    }
                }
                retval.append("    </vcount>\n");
                retval.append("    <p>");
                for(int i=0;i<indices.length;i++){
                    retval.append(indices[i]);
                    retval.append(' ');
                    if ((i+1)%20==0){
                        retval.append('\n');
                    }
                }
                retval.append("    </p>\n");

            retval.append("</polylist>\n");
            return retval.toString();
        }

    }

	/**
	 * Represents Geometry that enters the &lt;geometry&gt; - &lt;mesh&gt; tag in the COLLADA document.
	 *
	 */
	abstract class ColladaGeometry implements PlotColladaElement{
		/**
		 * Supplies the element for this geometry's primitives; toLibraryXML places it inside mesh
		 * after the vertices element.
		 */
		abstract protected String primitiveElementsXML();
		public ColladaGeometry(String id, float[][] vertices){
			this.id = id;
			this.vertices = vertices;
		}

		/**
		 * The id prefixes every element id written here, e.g. id "g1" gives "g1-positions",
		 * "g1-positions-array" and "g1-vertices".
		 */
		private String id;
		private float[][] vertices;
		public String getID(){return id;}
		/**
		 * Appends each argument in order; callers turn numbers into text with "" + value first.
		 */
		protected void appendAll(StringBuffer buf, String...vals){
			for(String v : vals) buf.append(v);
		}
		public String toLibraryXML(){
			StringBuffer retval = new StringBuffer();
			appendAll(retval, "<geometry id='" , id , "'>\n");
				retval.append("    <mesh>\n");
					appendAll(retval, "    <source id='" , id , "-positions' >\n");
						// The array count is three times the vertex count, matching the accessor
						// stride of 3, so each row is taken to hold X, Y and Z; 4 vertices give
						// count 12.
						appendAll(retval, "        <float_array  id='" , id , "-positions-array' count='" , "" + vertices.length * 3 , "'>");
							for(int i=0;i<vertices.length;i++){
								for(float vpart : vertices[i]){
									appendAll(retval, "" + vpart , " ");
								}
								// A line break follows every 10 vertices, i.e. every 30 floats for
								// three-component rows.
								if ((i+1)%10==0){
									retval.append('\n');
								}
							}
						retval.append("</float_array>\n");
						retval.append("        <technique_common>\n");
						appendAll(retval, "           <accessor count='" , "" + vertices.length , "' offset='0' source='#" , id , "-positions-array' stride='3'>\n");
						retval.append("                <param name='X' type='float'></param>\n");
						retval.append("                <param name='Y' type='float'></param>\n");
						retval.append("                <param name='Z' type='float'></param>\n");
						retval.append("            </accessor>\n");
						retval.append("        </technique_common>\n");
					retval.append("    </source>\n");
					appendAll(retval, "    <vertices id='" , id , "-vertices'>\n");
						appendAll(retval, "        <input semantic='POSITION' source='#" , id , "-positions'/>\n");
					retval.append("    </vertices>\n");
					retval.append( primitiveElementsXML());
				retval.append("    </mesh>\n");
			retval.append("</geometry>\n");
			return retval.toString();
		}

		public String toInstanceXML(){
			StringBuffer retval = new StringBuffer();
	        // Refers to the geometry by id and binds the material symbol DefaultSG, used by both
	        // primitive elements, to the material "#Default".
	        appendAll(retval,"            <instance_geometry url='#" , getID(), "'>\n");
	            retval.append("                <bind_material>\n");
	            retval.append("                    <technique_common>\n");
	            retval.append("                        <instance_material symbol='DefaultSG' target='#Default'/>\n");
	            retval.append("                    </technique_common>\n");
	            retval.append("                </bind_material>\n");
	        retval.append("            </instance_geometry>\n");
	        return retval.toString();
	    }
	}

	final class ColladaNode implements PlotColladaElement{


	    /**
	     * Null entries are allowed; both outputs skip them.
	     */
	    ColladaGeometry[] geometries;
	    public ColladaNode(ColladaGeometry... geometries){
	        this.geometries = geometries;
	    }
	    public String toLibraryXML(){
	        StringBuffer retval = new StringBuffer();
	        for(ColladaGeometry c : geometries){
	            if (c!=null){
	                retval.append(c.toLibraryXML());
	            }
	        }
	        return retval.toString();
	    }
	    public String toInstanceXML(){
	        StringBuffer retval = new StringBuffer();
	        // All instances of the group sit in one node element, while toLibraryXML just joins
	        // the geometries' text with no wrapper.
	        retval.append("        <node>\n");
	        for(ColladaGeometry c : geometries){
	            if (c!=null){
	                retval.append(c.toInstanceXML());
	            }
	        }
	        retval.append("        </node>\n");
	        return retval.toString();
	    }
	}
}
