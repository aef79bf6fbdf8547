/*
 * Builds an X3D scene graph in memory and serializes it as indented XML. Each node keeps an
 * ordered list of key and field pairs that its constructor fills through addAttribute, and getName
 * supplies the element tag. writeX3DNode prints plain fields as attributes of the opening tag. It
 * then writes fields that implement X3DField.Node as nested elements one level deeper, so nodes
 * recurse through SFNode and MFNode. Grouping nodes store their children as an MFNode, and
 * geometry nodes store colour and coordinates as SFNodes. The two proto classes override
 * writeX3DNode to print fixed markup instead of their attribute list.
 */
package com.tallezo.mathdoc.controller.plot;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Class representing the main elements of X3D graph.
 * These are what we call "scenegraph nodes"
 */


public abstract class X3DNode {

    /**
     * Insertion order is output order, so the order of addAttribute calls in constructors sets the
     * order of attributes and of child elements.
     */
    private Collection<Attribute> attributes;

    /**
     * The base constructor runs before any subclass constructor body, so this list already exists
     * when subclasses call addAttribute.
     */
    protected X3DNode() {
        // X3DGroupingNode needs to be started with such an initialization
        attributes = new ArrayList<Attribute>(6);
    }

    protected void addAttribute(String key, X3DField value) {
        attributes.add(new Attribute(key, value));
    }

    /**
     * Indents two spaces per nesting level.
     */
    protected void tab(PrintStream out, int depth) {
        for (int t = 0; t < depth; t++) {
            out.print("  ");
        }
    }

    public abstract String getName();

    public void writeX3DNode(PrintStream out, int depth) {

        // Node-valued fields are held back until the opening tag is closed, because XML requires
        // every attribute to come before any child element; their keys are never printed.
        Collection<Attribute> nodes = new ArrayList<Attribute>();

        tab(out, depth);
        out.print("<" + getName() + " ");
        for (Attribute attribute : attributes) {
            if (attribute.getValue() instanceof X3DField.Node) {
                nodes.add(attribute);
            }
            else if(attribute.getValue() instanceof X3DField.MFString) {
                out.print(attribute.getKey() + "='");
                attribute.getValue().writeX3DField(out);
                out.print("' ");
            }
            else {
                out.print(attribute.getKey() + "=\"");
                attribute.getValue().writeX3DField(out);
                out.print("\" ");
            }
        }
        // An element without node-valued fields self-closes, e.g. <Box size="1.0 2.0 3.0" />. An
        // SFNode holding null still counts, which gives an open and a close tag with nothing
        // between them.
        if (nodes.isEmpty()) {
            out.print("/>\n");
        } else {
            out.print(">\n");
            for (Attribute attribute : nodes) {
                ((X3DField.Node) attribute.getValue()).writeX3DField(out, depth + 1);
            }
            tab(out, depth);
            out.print("</" + getName() + ">\n");
        }
    }

    public static final class Box extends X3DGeometryNode {

        public Box(float x, float y, float z) {
            // Rejects a zero size on any axis; negative sizes are passed through unchecked.
            if (x == 0 || y == 0 || z == 0) {
                throw new IllegalArgumentException("Check your parameters. The size of the Box " +
                        "can not be zero.");
            }
            addAttribute("size", new X3DField.SFVec3f(x, y, z));
        }

        @Override
        public String getName() {
            return "Box";
        }
    }

    public static final class Billboard extends X3DGroupingNode {

        public Billboard(X3DNode... nodes) {
            super(nodes);
            // Added after the children from the super constructor, so children are written as
            // nested elements while axisOfRotation appears as an attribute.
            addAttribute("axisOfRotation", new X3DField.SFVec3f(0.0f, 0.0f, 0.0f));
        }

        @Override
        public String getName() {
            return "Billboard";
        }
    }


    public static final class PixelTexture extends X3DNode {
        /**
         * @param width Texture map width in pixels;
         * @param height Texture map height in pixels;
         * @param pixelsRGBA<pre>
         * First dimension - horizontal axis. Length = width.
         * Second dimension - vertical axis. Length = height.
         * Values - the <code>int</code> representation of the color.
         * Usage: pixelsRGBA[i][j] = 0xRRGGBBAA; </pre>
         */
        public PixelTexture(int width, int height, int[][] pixelsRGBA) {
            // The pixel array is stored as given and written row by row in y, so later changes to
            // it before writing appear in the output.
            addAttribute("image", new X3DField.SFImage(width, height, pixelsRGBA));
        }

        @Override
        public String getName() {
            return "PixelTexture";
        }
    }

    public static final class SymbolProtoInstance extends X3DNode {

        private String name;
        private X3DField.SFColor color;

        public SymbolProtoInstance(String Name, float[] rgb) {
            name = Name;
            // A colour array that is null or not three long throws IllegalArgumentException here,
            // at construction rather than at write time.
            color = new X3DField.SFColor(rgb);
        }

        @Override
        public void writeX3DNode(PrintStream out, int depth) {
            tab(out, depth + 1);
            out.print("<ProtoInstance name='" + name + "'>\n");
            tab(out, depth + 2);
            out.print("<fieldValue name='color' value='");
            color.writeX3DField(out);
            out.print("'/>\n");
            tab(out, depth + 1);
            out.print("</ProtoInstance>\n");
        }

        @Override   //unused by writeX3DNode
        public String getName() {
            return null;
        }
    }

    public static final class SymbolProtoDeclare extends X3DNode {

        private String name;
        private X3DGeometryNode geometry;

        /**
         * Neither argument is checked here, but writeX3DNode calls geometry directly, so geometry
         * must be set before writing.
         */
        public SymbolProtoDeclare(String name, X3DGeometryNode geometry) {
            this.name = name;
            this.geometry = geometry;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public void writeX3DNode(PrintStream out, int depth) {
            tab(out, depth);
            out.print("<ProtoDeclare name='" + name + "'>\n");

            tab(out, depth + 1);
            out.print("<ProtoInterface>\n");
            tab(out, depth + 2);
            out.print("<field name='color' type='SFColor' value='0 0 0 ' accessType='inputOutput' />\n");
            tab(out, depth + 1);
            out.print("</ProtoInterface>\n");

            tab(out, depth + 1);
            out.print("<ProtoBody>\n");
            tab(out, depth + 2);
            out.print("<Shape>\n");
            tab(out, depth + 3);
            out.print("<Appearance>\n");
            tab(out, depth + 4);
            out.print("<Material diffuseColor='0 0 0' >\n");
            tab(out, depth + 5);
            out.print("<IS>\n");
            tab(out, depth + 6);
            out.print("<connect nodeField='emissiveColor' protoField='color' />\n");
            tab(out, depth + 5);
            out.print("</IS>\n");
            tab(out, depth + 4);
            out.print("</Material>\n");
            tab(out, depth + 3);
            out.print("</Appearance>\n");

            geometry.writeX3DNode(out, depth + 2);

            tab(out, depth + 2);
            out.print("</Shape>\n");
            tab(out, depth + 1);
            out.print("</ProtoBody>\n");
            tab(out, depth);
            out.print("</ProtoDeclare>\n");

        }
    }

    public static final class Shape extends X3DNode {

        public Shape(Appearance appearance, X3DGeometryNode geometry) {
            // Both parts are SFNodes, so Shape has no attributes of its own and writes appearance
            // and then geometry as nested children.
            addAttribute("appearance", new X3DField.SFNode(appearance));
            addAttribute("geometry", new X3DField.SFNode(geometry));
        }

        @Override
        public String getName() {
            return "Shape";
        }
    }

    public static final class Transform extends X3DGroupingNode {

        /**
         * Missing scale defaults to 1 1 1 and missing translation to 0 0 0; a supplied array must
         * be exactly three long, or SFVec3f throws.
         */
        public Transform(X3DNode[] nodes, float[] scale, float[] translation) {
            super(nodes);
            addAttribute("scale", (scale != null) ? new X3DField.SFVec3f(scale) : new X3DField.SFVec3f(1, 1, 1));
            addAttribute("translation", (translation != null) ? new X3DField.SFVec3f(translation) : new X3DField.SFVec3f(0, 0, 0));
        }

        /**
         * This variant writes only children and rotation, with no scale or translation; a null
         * rotation defaults to 0 0 1 0.
         */
        public Transform(X3DNode[] nodes, float[] rotation) {
            super(nodes);
            addAttribute("rotation", (rotation != null) ? new X3DField.SFRotation(rotation) : new X3DField.SFRotation(0, 0, 1, 0));
        }

        @Override
        public String getName() {
            return "Transform";
        }

        /**
         * The empty key is never printed because SFNode is a Node field; the instance is written
         * after the children, since children were added first.
         */
        public void addProtoInstance(SymbolProtoInstance instance) {
            addAttribute("", new X3DField.SFNode(instance));
        }

        /**
         * Appends a DEF attribute after those added by the constructor, and each call adds another
         * one.
         */
        public void addDEF(String def) {
            addAttribute("DEF", new X3DField.SFString(def));
        }
    }


    public static final class Group extends X3DGroupingNode {

        public Group(X3DNode... nodes) {
            super(nodes);
        }

        @Override
        public String getName() {
            return "Group";
        }
    }

    public static abstract class X3DGroupingNode extends X3DNode {
        protected X3DGroupingNode(X3DNode... nodes) {
            // Added first in every grouping node, so children come before any attribute or child
            // that a subclass adds; null entries are skipped on output.
            addAttribute("children", new X3DField.MFNode(nodes));
        }
    }

    public static final class Viewpoint extends X3DNode {

        public Viewpoint(float[] position, Float fieldOfView) {
            // Missing position defaults to 0 0 10 and missing fieldOfView to π/4, written as about
            // 0.7853982.
            addAttribute("position", (position != null) ? new X3DField.SFVec3f(position) : new X3DField.SFVec3f(0, 0, 10));
            addAttribute("fieldOfView", (fieldOfView != null) ? new X3DField.SFFloat(fieldOfView) : new X3DField.SFFloat((float) Math.PI / 4));
        }

        @Override
        public String getName() {
            return "Viewpoint";
        }
    }

    public static final class Background extends X3DNode {

        public Background(float[] skyColor) {
            // A null skyColor becomes a single black triple, written as "0.0 0.0 0.0"; a supplied
            // array is read in RGB triples.
            addAttribute("skyColor", (skyColor != null) ? new X3DField.MFColor(skyColor) : new X3DField.MFColor(new float[]{0, 0, 0}));
        }

        @Override
        public String getName() {
            return "Background";
        }
    }


    public static final class NavigationInfo extends X3DNode {

        /**
         * Shared default for every instance created with a null type.
         */
        private static final String[] DEFAULT_TYPE = {"WALK"};

        public NavigationInfo(Boolean headlight, String[] type) {
            // Unboxes headlight when it is non-null; null falls back to true.
            addAttribute("headlight", (headlight != null) ? new X3DField.SFBool(headlight) : new X3DField.SFBool(true));
            addAttribute("type", (type != null) ? new X3DField.MFString(type) : new X3DField.MFString(DEFAULT_TYPE));
        }

        @Override
        public String getName() {
            return "NavigationInfo";
        }
    }

    public static final class Coordinate extends X3DNode {

        public Coordinate(float[] point) {
            // A null point list writes an empty attribute value, since MFVec3f prints nothing for
            // a null array.
            addAttribute("point", (point != null) ? new X3DField.MFVec3f(point) : new X3DField.MFVec3f());
        }

        @Override
        public String getName() {
            return "Coordinate";
        }
    }

    public static final class ColorRGBA extends X3DColorNode {

        public ColorRGBA(float[] color) {
            // Colour data is a flat array of RGBA quads, and a null array yields an empty value.
            addAttribute("color", (color != null) ? new X3DField.MFColorRGBA(color) : new X3DField.MFColorRGBA());
        }

        @Override
        public String getName() {
            return "ColorRGBA";
        }
    }

    public static final class Color extends X3DColorNode {

        public Color(float[] color) {
            // Colour data is a flat array of RGB triples, and a null array yields an empty value.
            addAttribute("color", (color != null) ? new X3DField.MFColor(color) : new X3DField.MFColor());
        }

        @Override
        public String getName() {
            return "Color";
        }
    }

    public static abstract class X3DColorNode extends X3DNode { //abstract by definition; all types of color are descendants
        protected X3DColorNode() {
        }
    }

    public static final class Sphere extends X3DGeometryNode {

        public Sphere(Float radius, Boolean solid) {
            // Defaults are radius 1 and solid true; supplied boxed values are unboxed when
            // non-null.
            addAttribute("radius", (radius != null) ? new X3DField.SFFloat(radius) : new X3DField.SFFloat(1));
            addAttribute("solid", (solid != null) ? new X3DField.SFBool(solid) : new X3DField.SFBool(true));
        }

        @Override
        public String getName() {
            return "Sphere";
        }
    }

    public static final class IndexedTriangleStripSet extends X3DComposedGeometryNode {

        public IndexedTriangleStripSet(X3DColorNode color,
                                       Coordinate coord,
                                       Boolean solid,
                                       int[] index) {
            super(color, coord, solid);
            // The index array is wrapped unchanged and written as space-separated integers after
            // the color, coord and solid fields from the super constructor.
            addAttribute("index", new X3DField.MFInt32(index));
        }

        @Override
        public String getName() {
            return "IndexedTriangleStripSet";
        }
    }

    public static final class TriangleFanSet extends X3DComposedGeometryNode {
        public TriangleFanSet(X3DColorNode color,
                              Coordinate coord,
                              Boolean solid,
                              int[] fanCount) {
            super(color, coord, solid);
            // Counts are written as space-separated integers after the inherited color, coord and
            // solid fields.
            addAttribute("fanCount", new X3DField.MFInt32(fanCount));
        }

        @Override
        public String getName() {
            return "TriangleFanSet";
        }
    }

    public static final class IndexedTriangleFanSet extends X3DComposedGeometryNode {

        public IndexedTriangleFanSet(X3DColorNode color,
                              Coordinate coord,
                              Boolean solid,
                              int[] index) {
            super(color, coord, solid);
            // A null index falls back to an empty MFInt32, which writes an empty value.
            addAttribute("index", (index != null) ? new X3DField.MFInt32(index) : new X3DField.MFInt32());
        }

        @Override
        public String getName() {
            return "IndexedTriangleFanSet";
        }
    }
    
    public static final class IndexedLineSet extends X3DGeometryNode {

        public IndexedLineSet(X3DColorNode color,
                              Coordinate coord,
                              int[] coordIndex) {
            // Color and coord become nested children, while coordIndex is the only plain
            // attribute; a null coordIndex writes an empty value.
            addAttribute("color", new X3DField.SFNode(color));
            addAttribute("coord", new X3DField.SFNode(coord));
            addAttribute("coordIndex", (coordIndex != null ) ? new X3DField.MFInt32(coordIndex) : new X3DField.MFInt32() );
        }

        @Override
        public String getName() {
            return "IndexedLineSet";
        }
    }

    public static abstract class X3DComposedGeometryNode extends X3DGeometryNode {
        //abstract by definition; surfaces of some kinds are defined as vertices of their scenegraph nodes

        protected X3DComposedGeometryNode(X3DColorNode color,
                                          Coordinate coord,
                                          Boolean solid) {
            // Order here fixes the output: solid is printed as an attribute, and color and coord
            // follow the opening tag as children, before any subclass attributes.
            addAttribute("color", new X3DField.SFNode(color));
            addAttribute("coord", new X3DField.SFNode(coord));
            addAttribute("solid", (solid != null) ? new X3DField.SFBool(solid) : new X3DField.SFBool(true));
        }
    }
    
    public static abstract class X3DGeometryNode extends X3DNode { //abstract by definition; 2d and 3d objects to strictly talk about
        protected X3DGeometryNode(){
        }
    }

    public static final class Material extends X3DNode {

        public Material(Float ambientIntensity,
                        float[] diffuseColor,
                        float[] emissiveColor,
                        Float shininess,
                        float[] specularColor,
                        Float transparency) {
            // Every null argument falls back to a fixed default: 0.2 ambient intensity, 0.8 grey
            // diffuse colour, black emissive and specular colours, 0.2 shininess and 0
            // transparency. Supplied colour arrays must be three long.
            addAttribute("ambientIntensity", (ambientIntensity != null) ? new X3DField.SFFloat(ambientIntensity) : new X3DField.SFFloat(0.2f));
            addAttribute("diffuseColor", (diffuseColor != null) ? new X3DField.SFColor(diffuseColor) : new X3DField.SFColor(0.8f, 0.8f, 0.8f));
            addAttribute("emissiveColor", (emissiveColor != null) ? new X3DField.SFColor(emissiveColor) : new X3DField.SFColor(0, 0, 0));
            addAttribute("shininess", (shininess != null) ? new X3DField.SFFloat(shininess) : new X3DField.SFFloat(0.2f));
            addAttribute("specularColor", (specularColor != null) ? new X3DField.SFColor(specularColor) : new X3DField.SFColor(0, 0, 0));
            addAttribute("transparency", (transparency != null) ? new X3DField.SFFloat(transparency) : new X3DField.SFFloat(0.0f));
        }

        @Override
        public String getName() {
            return "Material";
        }
    }

    public static final class LineProperties extends X3DNode {

        public LineProperties(Integer lineType) {
            // Written under the key linetype, with 1 used when lineType is null.
            addAttribute("linetype", (lineType != null) ? new X3DField.SFInt32(lineType) : new X3DField.SFInt32(1));
        }

        @Override
        public String getName() {
            return "LineProperties";
        }
    }

    public static final class Appearance extends X3DNode {

        public Appearance(Material material, LineProperties lineProperties) {
            // Both are SFNodes, so each becomes a child element; a null argument still produces an
            // open and a close tag for Appearance with no child inside.
            addAttribute("material", new X3DField.SFNode(material));
            addAttribute("lineProperties", new X3DField.SFNode(lineProperties));
        }

        public Appearance(PixelTexture texture) {
            // This variant holds only a texture child and sets no material or line properties.
            addAttribute("texture", new X3DField.SFNode(texture));
        }

        @Override
        public String getName() {
            return "Appearance";
        }
    }

    /**
     * Immutable pair of an output key and the field printed under it.
     */
    private static class Attribute {

        private String key;
        private X3DField value;

        public Attribute(String key, X3DField value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public X3DField getValue() {
            return value;
        }

    }
}
