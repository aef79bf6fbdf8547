/*
 * Builds POV-Ray scene description text from trees of small scene items. Each nested type is one
 * scene element whose toString writes its own block. Containers such as shapes, textures, pigments
 * and unions call toString on the items they hold, so rendering the outermost item yields the
 * whole nested text. Constructors only capture geometry, colors and transformations, mostly as
 * PovVector and PovColor wrappers, and no text exists until toString runs. Shapes write their
 * geometry first, then their texture, then their transformations, and every PovTexture points at
 * one shared static finish.
 */
package com.tallezo.mathdoc.controller.plot;

/**
 * Common base for every scene element; it carries no state and only supplies appendAll, so
 * subclasses differ only in what their toString writes.
 */
public abstract class PlotPovSceneItem
{
    /**
     * Appends each argument in order through StringBuilder.append(Object), so numbers, chars and
     * nested scene items are written as their toString text. Nothing is inserted between
     * arguments, so callers pass separators such as "," themselves, and a null argument is written
     * as the text null.
     */
    protected void appendAll(StringBuilder toAppend, Object ...args)
    {
        for (final Object obj : args)
        {
            toAppend.append(obj);            
        }
    }

    /**
     * Marker for the two kinds of pigment body, a solid color or an image map; it declares no
     * methods and serves only as the type of PovPigment.body.
     */
    interface PovPigmentBody
    {
    }

    /**
     * Writes an image_map that loads the PNG file named by imageRef with the once keyword; a null
     * reference yields an empty string, leaving the enclosing pigment block without a body.
     */
    static final class PovImageMap extends PlotPovSceneItem implements PlotPovSceneItem.PovPigmentBody
    {
        private String imageRef;

        PovImageMap(String imageRef)
        {
            this.imageRef = imageRef;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            if (this.imageRef != null)
            {
                this.appendAll(ret, "image_map { png \"", this.imageRef, "\"  once    }\n");
            }

            return ret.toString();
        }
    }

    static final class PovColor extends PlotPovSceneItem implements PlotPovSceneItem.PovPigmentBody
    {
        /**
         * Kept as given, not copied, so later changes to the caller's array show up in the output,
         * while hasAlpha stays as computed at construction.
         */
        private float[] rgbt;
        private boolean hasAlpha;

        PovColor(float[] rgbt)
        {
            // Exactly four components are required: red, green, blue and a transmit value.
            if (rgbt == null || rgbt.length != 4)
            {
                throw new IllegalArgumentException("rgbt should be a float[4].");
            }

            this.rgbt = rgbt;
            // A zero fourth component selects plain rgb output; any nonzero value, negative ones
            // included, selects rgbt.
            if (rgbt[3] != 0)
            {
                this.hasAlpha = true;
            }
            else
            {
                this.hasAlpha = false;
            }
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            // For {1,0,0,0} the output is rgb <1.0,0.0,0.0>, and for {1,0,0,0.5f} it is rgbt
            // <1.0,0.0,0.0,0.5>, each ending in a newline.
            if (this.hasAlpha)
            {
                this.appendAll(ret, "rgbt <", this.rgbt[0], ",", this.rgbt[1], ",", this.rgbt[2], ",", this.rgbt[3], ">\n");
            }
            else
            {
                this.appendAll(ret, "rgb <", this.rgbt[0], ",", this.rgbt[1], ",", this.rgbt[2], ">\n");
            }

            return ret.toString();
        }
    }

    /**
     * Wraps either a color or an image map in a pigment block, followed by any pigment modifiers.
     */
    static final class PovPigment extends PlotPovSceneItem
    {

        private PlotPovSceneItem.PovPigmentBody body;
        private PlotPovSceneItem.PovTransformation[] pigmentModifiers;

        /**
         * rgbt must be a float[4]; PovColor throws IllegalArgumentException otherwise.
         */
        PovPigment(float[] rgbt, PlotPovSceneItem.PovTransformation... pigmentModifiers)
        {
            this.body = new PlotPovSceneItem.PovColor(rgbt);

            // The varargs array is kept as is; when no modifiers are passed, Java supplies an
            // empty array and the toString loop runs zero times.
            this.pigmentModifiers = pigmentModifiers;
        }

        PovPigment(String imageRef, PlotPovSceneItem.PovTransformation... pigmentModifiers)
        {
            this.body = new PlotPovSceneItem.PovImageMap(imageRef);

            this.pigmentModifiers = pigmentModifiers;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("    pigment {\n");
            ret.append(this.body.toString());

            // Modifiers follow the body directly and are written back to back, each as keyword
            // plus vector, for example scale<2.0,2.0,2.0>.
            for (PlotPovSceneItem.PovTransformation transformation : this.pigmentModifiers)
            {
                ret.append(transformation);
            }
            ret.append("   }\n");
            return ret.toString();
        }

    }

    /**
     * Three-component point or direction written as <x,y,z>; the fields are private and never
     * reassigned after construction. PovMesh2 also uses it to hold a face's three vertex indices.
     */
    protected static final class PovVector extends PlotPovSceneItem
    {
        private float[] vector;

        PovVector(float[] vector)
        {
            if (vector == null || vector.length != 3)
            {
                throw new IllegalArgumentException("'vector' must be a 3 dimensional vector.");
            }

            // Cloned so the caller may reuse or change its array without changing this vector.
            this.vector = vector.clone();
        }

        PovVector(int[] vector)
        {
            if (vector == null || vector.length != 3)
            {
                throw new IllegalArgumentException("'vector' must be a 3 dimensional vector.");
            }

            // Each int is widened to float, so index 7 is stored as 7.0f and printed as 7.0.
            this.vector = new float[]{vector[0], vector[1], vector[2]};
        }


        PovVector(float x, float y, float z)
        {
            this.vector = new float[]{x,y,z};
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            // Each component goes through string concatenation, giving Float.toString forms such
            // as 0.5, 1.0 or 1.0E-4.
            this.appendAll(ret, "<", "" + this.vector[0], ",", "" + this.vector[1], ",", "" + this.vector[2], ">");

            return ret.toString();
        }
        
        /**
         * Returns one raw component by position 0 to 2; any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public float values(int index)
        {
            return this.vector[index];
        }
    }
    /**
     * Base for shapes, holding an optional texture that subclasses write after their geometry;
     * null means the shape gets no texture block.
     */
    abstract static class PovObject extends PlotPovSceneItem
    {
        protected PlotPovSceneItem.PovTexture texture;

        protected PovObject(float[] rgbt)
        {
            // A color array becomes a texture with one pigment and the shared default finish; a
            // null array leaves the shape without a texture.
            this.texture = rgbt != null ? new PlotPovSceneItem.PovTexture(new PlotPovSceneItem.PovPigment(rgbt)) : null;
        }

        protected PovObject(PlotPovSceneItem.PovTexture texture)
        {
            this.texture = texture;
        }

        protected PovObject()
        {
            this.texture = null;
        }
    }

    /**
     * Box spanned by two opposite corners, written as the two corners separated by a comma, then
     * the texture, then the transformations.
     */
    static final class PovBox extends PlotPovSceneItem.PovObject
    {

        private PlotPovSceneItem.PovVector corner1;
        private PlotPovSceneItem.PovVector corner2;
        private PlotPovSceneItem.PovTransformation[] transforms;

        /**
         * Each corner must be a float[3] and rgbt a float[4] or null; a transforms array is null
         * only when a caller passes null explicitly.
         */
        PovBox(float[] corner1, float[] corner2, float[] rgbt, PlotPovSceneItem.PovTransformation... transforms)
        {
            super(rgbt);
            this.corner1 = new PlotPovSceneItem.PovVector(corner1);
            this.corner2 = new PlotPovSceneItem.PovVector(corner2);
            this.transforms = transforms;
        }

        PovBox(float[] corner1, float[] corner2, PlotPovSceneItem.PovTexture texture, PlotPovSceneItem.PovTransformation... transforms)
        {
            super(texture);
            this.corner1 = new PlotPovSceneItem.PovVector(corner1);
            this.corner2 = new PlotPovSceneItem.PovVector(corner2);
            this.texture = texture;

            this.transforms = transforms;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("    box {\n");
            this.appendAll(ret, this.corner1, ',', this.corner2);

            if (this.texture != null)
            {
                ret.append(this.texture);
            }

            if (this.transforms != null)
            {
                for (PlotPovSceneItem.PovTransformation transform : this.transforms)
                {
                    ret.append(transform);
                }
            }

            ret.append("    }\n");

            return ret.toString();
        }

    }

    /**
     * Cylinder from basePoint to capPoint with the given radius, followed by its texture; unlike
     * the other shapes it accepts no transformations.
     */
    static final class PovCylinder extends PlotPovSceneItem.PovObject
    {

        private PlotPovSceneItem.PovVector basePoint;
        private PlotPovSceneItem.PovVector capPoint;
        private float radius;

        PovCylinder(float[] basePoint, float[] capPoint, float[] rgbt, float radius)
        {
            super(rgbt);
            this.basePoint = new PlotPovSceneItem.PovVector(basePoint);
            this.capPoint = new PlotPovSceneItem.PovVector(capPoint);
            this.texture = rgbt != null ? new PlotPovSceneItem.PovTexture(new PlotPovSceneItem.PovPigment(rgbt)) : null;
            this.radius = radius;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("    cylinder {\n");

            // Example: base {0,0,0}, cap {0,1,0} and radius 0.5 write
            // <0.0,0.0,0.0>,<0.0,1.0,0.0>,0.5 followed by a newline.
            this.appendAll(ret, this.basePoint, ",");
            this.appendAll(ret, this.capPoint, ",");
            ret.append(this.radius);
            ret.append('\n');

            if (this.texture != null)
            {
                ret.append(this.texture);
            }

            ret.append("    }\n");
            return ret.toString();
        }
    }

    /**
     * Sphere given by a center and a radius, with optional texture and transformations.
     */
    static final class PovSphere extends PlotPovSceneItem.PovObject
    {
        private PlotPovSceneItem.PovVector center;
        private float radius;
        private PlotPovSceneItem.PovTransformation[] transforms;

        PovSphere(float[] center, float radius, float[] rgbt, PlotPovSceneItem.PovTransformation ...transforms)
        {
            super(rgbt);
            this.center = new PlotPovSceneItem.PovVector(center);
            this.radius = radius;
            this.transforms = transforms;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("    sphere {\n");
            // Example: center {1,2,3} with radius 2 writes <1.0,2.0,3.0>,2.0 with no line break
            // before the texture block.
            this.appendAll(ret, this.center, ',', this.radius);
            if (this.texture != null)
            {
                ret.append(this.texture);
            }

            if (this.transforms != null)
            {
                for (PlotPovSceneItem.PovTransformation transform : this.transforms)
                {
                    ret.append(transform);
                }
            }

            ret.append("    }\n");
            return ret.toString();
        }
    }
    
    /**
     * Each PovTransformation subclass supplies only its keyword; storing and formatting the three
     * amounts happen in the base class.
     */
    static final class PovTranslate extends PlotPovSceneItem.PovTransformation
    {

        PovTranslate(float x, float y, float z)
        {
            super(x,y,z);
        }

        @Override
        protected String getName()
        {
            return "translate";
        }

    }

    /**
     * The three amounts are written unchanged after rotate, so PovRotate(0,90,0) writes
     * rotate<0.0,90.0,0.0>.
     */
    static final class PovRotate extends PlotPovSceneItem.PovTransformation
    {
        PovRotate(float x, float y, float z)
        {
            super(x,y,z);
        }

        @Override
        protected String getName()
        {
            return "rotate";
        }

    }

    /**
     * Per-axis factors, so PovScale(2,2,2) writes scale<2.0,2.0,2.0>.
     */
    static final class PovScale extends PlotPovSceneItem.PovTransformation
    {

        PovScale(float x, float y, float z)
        {
            super(x,y,z);
        }

        @Override
        protected String getName()
        {
            return "scale";
        }

    }

    /**
     * Groups one pigment with a finish inside a texture block.
     */
    static final class PovTexture extends PlotPovSceneItem
    {

        private PlotPovSceneItem.PovPigment pigment;
        private PlotPovSceneItem.PovFinish finish;

        PovTexture(PlotPovSceneItem.PovPigment pigment)
        {
            this.pigment = pigment;

            // The shared DEFAULT_FINISH instance is assigned, not a copy, so calling declare or
            // setPovFinishAmbient on it changes the finish of every texture.
            this.finish = PlotPovSceneItem.PovFinish.DEFAULT_FINISH;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("    texture {\n");
            ret.append(this.pigment);
            ret.append(this.finish);
            ret.append("    }\n");
            return ret.toString();
        }

    }

    static final class PovUnion extends PlotPovSceneItem.PovObject
    {

        private PlotPovSceneItem[] children = null;
        private PlotPovSceneItem.PovTransformation[] transforms = null;
        /**
         * Hides the texture field inherited from PovObject; the constructors and toString use only
         * this one, and the inherited field stays null.
         */
        private PlotPovSceneItem.PovTexture texture = null;

        /**
         * Every shorter constructor passes null for whatever it omits and delegates to the
         * four-argument constructor.
         */
        PovUnion(PlotPovSceneItem ...children)
        {
            this(null, null, children);
        }

        PovUnion(float[] rgbt, PlotPovSceneItem ...children)
        {
            this(rgbt, null, children);
        }

        PovUnion(PlotPovSceneItem.PovTransformation[] transforms, PlotPovSceneItem ...children)
        {
            this(null, transforms, children);
        }

        /**
         * rgbt becomes a texture for the whole union, and transforms may be null, which toString
         * skips.
         */
        PovUnion(float[] rgbt, PlotPovSceneItem.PovTransformation[] transforms, PlotPovSceneItem ...children)
        {
            this.texture = rgbt != null ? new PlotPovSceneItem.PovTexture(new PlotPovSceneItem.PovPigment(rgbt)) : null;

            this.transforms = transforms;
            this.children = children;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("union {\n");

            // Children are written in order and null entries are skipped, so callers may leave
            // gaps in the array.
            for (PlotPovSceneItem child : this.children)
            {
                if (child != null)
                {
                    ret.append(child.toString());
                }
            }

            // Texture and transformations come after all children, so they wrap the union as a
            // whole.
            if (this.texture != null)
            {
                ret.append(this.texture);
            }

            if (this.transforms != null)
            {
                for (PlotPovSceneItem.PovTransformation transform : this.transforms)
                {
                    ret.append(transform);
                }
            }

            ret.append("    }\n");
            return ret.toString();
        }

    }

    /**
     * Base for translate, rotate and scale: stores the three amounts as a vector and writes the
     * subclass keyword immediately followed by it, for example translate<1.0,0.0,-2.0>.
     */
    abstract static class PovTransformation extends PlotPovSceneItem
    {
        private PlotPovSceneItem.PovVector amount;

        protected PovTransformation(float x, float y, float z)
        {
            this.amount = new PlotPovSceneItem.PovVector(x,y,z);
        }

        /**
         * Supplies the keyword that toString places directly before the vector.
         */
        protected abstract String getName();

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            this.appendAll(ret, this.getName(), this.amount);

            return ret.toString();
        }

    }

    static final class PovPerspectiveCamera extends PlotPovSceneItem implements PlotPovSceneItem.PovCamera
    {

        private PlotPovSceneItem.PovVector location;
        private PlotPovSceneItem.PovVector up;
        private PlotPovSceneItem.PovVector lookAt;
        private PlotPovSceneItem.PovVector right;
        private float fovx;
        private PlotPovSceneItem.PovTransformation[] transforms;

        /**
         * fovx is written after the angle keyword; aspect only sets the length of right, so aspect
         * 1.5 gives right <1.5,0.0,0.0> against up <0.0,1.0,0.0>.
         */
        PovPerspectiveCamera(float[] location, float[] lookAt, float fovx, float aspect, PlotPovSceneItem.PovTransformation... transforms)
        {
            this.location = new PlotPovSceneItem.PovVector(location);
            this.lookAt = new PlotPovSceneItem.PovVector(lookAt);

            this.fovx = fovx;

            this.up = new PlotPovSceneItem.PovVector(0, 1, 0);
            this.right = new PlotPovSceneItem.PovVector(1 * aspect, 0, 0);

            this.transforms = transforms;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("    camera { perspective \n");
            // Camera items share a single line in this fixed order, and each transformation after
            // them is followed by a space.
            this.appendAll(ret, "location ", this.location, " up ", this.up, " right ", this.right, " angle ", this.fovx, " look_at ", this.lookAt);

            if (this.transforms != null)
            {
                for (PlotPovSceneItem.PovTransformation transform : this.transforms)
                {
                    ret.append(transform);
                    ret.append(' ');
                }
            }

            ret.append("\n    }\n");
            return ret.toString();
        }

    }
    
    /**
     * Marker shared by the perspective and orthographic cameras; it has no methods.
     */
    interface PovCamera {
        
    }

    /**
     * Parallel light positioned by two angles and always pointed at the origin.
     */
    static final class PovParallelLight extends PlotPovSceneItem {
        private PlotPovSceneItem.PovVector location;
        private PlotPovSceneItem.PovVector point_at;
        private PlotPovSceneItem.PovColor intensity;
        private PlotPovSceneItem.PovTransformation[] transforms;
        
        /**
         * The angles go straight into Math.sin and Math.cos, so they are in radians; rgb must be a
         * float[3].
         */
        PovParallelLight(float[] rgb, double horizontalAngle, double verticalAngle, PlotPovSceneItem.PovTransformation ...transforms) {
            if (rgb == null || rgb.length != 3)
            {
                throw new IllegalArgumentException("rgbt should be a float[3].");
            }
                        
            // A zero fourth component makes PovColor write the light color as plain rgb.
            float[] rgbt = new float[] {rgb[0], rgb[1], rgb[2], 0};
            this.intensity = new PlotPovSceneItem.PovColor(rgbt);
            this.transforms = transforms;
            this.point_at = new PlotPovSceneItem.PovVector(new float[] {0f, 0f, 0f});
            // With h the horizontal and v the vertical angle, the position is the negated unit
            // vector (cos v, sin h·sin v, cos h·sin v), one unit from the origin. Example: v = 0
            // gives (-1, 0, 0) for any h, and h = 0 with v = π/2 gives roughly (0, 0, -1).
            this.location = new PlotPovSceneItem.PovVector(new float[] {(float)-Math.cos(verticalAngle), 
                                                                        (float)-(Math.sin(horizontalAngle)*Math.sin(verticalAngle)), 
                                                                        (float)-(Math.cos(horizontalAngle)*Math.sin(verticalAngle))});
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("light_source { ");
            
            
            // PovColor's text ends with a newline, so parallel and point_at start a new line after
            // the color.
            this.appendAll(ret, this.location, " color ", this.intensity, " parallel ", " point_at ", this.point_at, " ");

            if (this.transforms != null)
            {
                for (PlotPovSceneItem.PovTransformation transform : this.transforms)
                {
                    ret.append(transform);
                    ret.append(' ');
                }
            }

            ret.append("\n    }\n");
            return ret.toString();
        }
    }

    /**
     * Triangle mesh in mesh2 form: vertex positions, an optional texture list, and faces given as
     * triples of vertex indices, then the mesh-wide texture and transformations.
     */
    static final class PovMesh2 extends PlotPovSceneItem.PovObject
    {

        private PlotPovSceneItem.PovVector[] vertices;
        private PlotPovSceneItem.PovVector[] faceIndices;
        private PlotPovSceneItem.PovTexture[] colors;
        private PlotPovSceneItem.PovTransformation[] transforms;

        /**
         * Every node must be a float[3], every color a float[4] and every face an int[3]; each
         * color becomes its own texture with the shared default finish. The mesh-wide texture and
         * transforms stay null here.
         */
        PovMesh2(float[][] nodes, float[][] colors, int[][] faces)
        {

            this.vertices = new PlotPovSceneItem.PovVector[nodes.length];
            for (int i = 0; i < nodes.length; i++)
            {
                this.vertices[i] = new PlotPovSceneItem.PovVector(nodes[i]);
            }

            this.faceIndices = new PlotPovSceneItem.PovVector[faces.length];
            for (int i = 0; i < faces.length; i++)
            {
                this.faceIndices[i] = new PlotPovSceneItem.PovVector(faces[i]);
            }

            this.colors = new PlotPovSceneItem.PovTexture[colors.length];
            for (int i = 0; i < colors.length; i++)
            {
                this.colors[i] = new PlotPovSceneItem.PovTexture(new PlotPovSceneItem.PovPigment(colors[i]));
            }
        }

        /**
         * Single-color variant: rgbt becomes the mesh-wide texture through PovObject, and colors
         * stays null, so no texture_list is written.
         */
        PovMesh2(float[][] vertices, float[] rgbt, int[][] faces, PlotPovSceneItem.PovTransformation ...transforms)
        {
            super(rgbt);
            this.vertices = new PlotPovSceneItem.PovVector[vertices.length];
            for (int i = 0; i < vertices.length; i++)
            {
                this.vertices[i] = new PlotPovSceneItem.PovVector(vertices[i]);
            }

            this.faceIndices = new PlotPovSceneItem.PovVector[faces.length];
            for (int i = 0; i < faces.length; i++)
            {
                this.faceIndices[i] = new PlotPovSceneItem.PovVector(faces[i]);
            }

            this.transforms = transforms;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("mesh2 {\n");
            ret.append("    vertex_vectors {\n");

            // The count comes first, and a line break follows every tenth entry, so with 25
            // vertices breaks come after entries 10 and 20.
            this.appendAll(ret, "    ", "" + this.vertices.length, ",\n");
            for (int i = 0; i < this.vertices.length - 1; i++)
            {
                ret.append(this.vertices[i]);
                ret.append(',');
                if ((i + 1) % 10 == 0)
                    ret.append('\n');
            }
            // The last vertex is written without a trailing comma; this needs at least one vertex,
            // since an empty array makes the index -1 and throws.
            ret.append(this.vertices[this.vertices.length - 1]);
            ret.append("    }\n");

            if (this.colors != null)
            {
                ret.append("   texture_list {\n");
                this.appendAll(ret, "    ", "" + this.colors.length, ",\n");
                for (int i = 0; i < this.colors.length - 1; i++)
                {
                    ret.append(this.colors[i]);
                    ret.append(',');
                }
                // As with vertices, the last texture has no trailing comma, and an empty color
                // array would throw here.
                ret.append(this.colors[this.colors.length - 1]);
                ret.append("    }\n");
            }

            ret.append("   face_indices {\n");
            this.appendAll(ret, "    ", "" + this.faceIndices.length, ",\n");
            for (int i = 0; i < this.faceIndices.length - 1; i++)
            {
                ret.append(this.faceIndices[i]);
                // With a texture list, each face's own three vertex indices are written again
                // after it, so face {0,1,2} produces <0.0,1.0,2.0>0.0,1.0,2.0,.
                if (this.colors != null)
                {
                    this.appendAll(ret, "" + this.faceIndices[i].values(0), ",", "" + this.faceIndices[i].values(1), ",", "" + this.faceIndices[i].values(2), ",");
                }
                if ((i + 1) % 10 == 0)
                    ret.append('\n');
            }
            // The last face closes the list; as with vertices, an empty face array would throw
            // here.
            ret.append(this.faceIndices[this.faceIndices.length - 1]);
            if (this.colors != null)
            {
                 this.appendAll(ret, "" + this.faceIndices[this.faceIndices.length - 1].values(0), ",", "" + this.faceIndices[this.faceIndices.length - 1].values(1), ",", "" + this.faceIndices[this.faceIndices.length - 1].values(2), ",");
            }

            ret.append("    }\n");

            // The mesh-wide texture and transformations follow the data blocks, as in the other
            // shapes.
            if (this.texture != null)
            {
                ret.append(this.texture);
            }

            if (this.transforms != null)
            {
                for (PlotPovSceneItem.PovTransformation transform : this.transforms)
                {
                    ret.append(transform);
                }
            }

            ret.append("}\n");
            return ret.toString();
        }

    }

    static final class PovOrthographicCamera extends PlotPovSceneItem implements PlotPovSceneItem.PovCamera
    {

        private PlotPovSceneItem.PovVector location;
        private PlotPovSceneItem.PovVector up;
        private PlotPovSceneItem.PovVector lookAt;
        private PlotPovSceneItem.PovVector right;
        private PlotPovSceneItem.PovTransformation[] transforms;

        /**
         * width and height set the lengths of right and up, so width 4 and height 3 give right
         * <4.0,0.0,0.0> and up <0.0,3.0,0.0>.
         */
        PovOrthographicCamera(float[] location, float[] lookAt, float width, float height, PlotPovSceneItem.PovTransformation... transforms)
        {
            this.location = new PlotPovSceneItem.PovVector(location);
            this.lookAt = new PlotPovSceneItem.PovVector(lookAt);

            this.up = new PlotPovSceneItem.PovVector(0, height, 0);
            this.right = new PlotPovSceneItem.PovVector(width, 0, 0);

            this.transforms = transforms;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("camera { orthographic \n");
            this.appendAll(ret, "location ", this.location, " up ", this.up, " right ", this.right, " look_at ", this.lookAt);

            if (this.transforms != null)
            {
                for (PlotPovSceneItem.PovTransformation transform : this.transforms)
                {
                    ret.append(transform);
                    ret.append(' ');
                }
            }

            ret.append("\n}\n");
            return ret.toString();
        }

    }

    static final class PovFinish extends PlotPovSceneItem
    {

        /**
         * PovTexture assigns this single instance to every texture it creates, so any change to it
         * reaches all of them.
         */
        public static final PlotPovSceneItem.PovFinish DEFAULT_FINISH = new PlotPovSceneItem.PovFinish();
        /**
         * declared switches toString between writing the values inline and writing only
         * declarationName.
         */
        private boolean declared;
        private String declarationName = null;

        /**
         * Defaults: light grey ambient 0.8, diffuse 0.7 and no specular highlight.
         */
        private PovColor ambient = new PovColor(new float[] {.8f, .8f, .8f, 0f});
        private float diffuse = .7f;
        private float specular = 0;

        PovFinish()
        {
            this.declared = false;
        }

        @Override
        public String toString()
        {
            StringBuilder ret = new StringBuilder();

            ret.append("      finish  {\n");

            // After declare, only the name is written, so the text from toDeclaration must appear
            // earlier in the scene file.
            if (this.declared == false)
            {
                this.appendAll(ret, "ambient ", this.ambient, " diffuse ", this.diffuse, " specular ", this.specular, '\n');
            }
            else
            {
                ret.append(this.declarationName);
            }

            ret.append("    }\n");
            return ret.toString();
        }

        /**
         * Sets the name without checking it; calling it again replaces the earlier name.
         */
        public void declare(String name)
        {
            this.declarationName = name;
            this.declared = true;
        }

        /**
         * Writes #declare name= finish {...} from the current values; before declare is called the
         * name is null and is written as null.
         */
        public String toDeclaration()
        {
            StringBuilder ret = new StringBuilder();

            this.appendAll(ret, "#declare ", this.declarationName, "=");

            ret.append(" finish  {");
            this.appendAll(ret, "ambient ", this.ambient, " diffuse ", this.diffuse, " specular ", this.specular);

            ret.append("    }\n");

            return ret.toString();
        }

        /**
        * Sets the finish's ambient color using {@code float} components.
        * 
        * @param rgb : Given Red Green Blue values
        */
        public void setPovFinishAmbient(float[] rgb)
        {
            if (rgb == null || rgb.length != 3)
            {
                throw new IllegalArgumentException("rgbt should be a float[3].");
            }
            
            // The fourth component is set to zero so the ambient is written as plain rgb.
            float[] rgbt = new float[] {rgb[0], rgb[1], rgb[2], 0f};
            this.ambient = new PovColor(rgbt);
        }

    }
}
