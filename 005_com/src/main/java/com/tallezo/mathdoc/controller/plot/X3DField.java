/*
 * Wraps single values and flat arrays in objects that print themselves as X3D attribute text, so
 * X3DNode can write any field through one writeX3DField call. Single-value classes print their
 * components separated by spaces. Multi-value classes walk flat arrays in fixed-size groups,
 * putting commas between groups and breaking lines every few groups. SFNode and MFNode also
 * implement Node, whose depth-taking method lets X3DNode write them as indented child elements
 * instead of attribute text. Constructors store the arrays they receive directly, so any change to
 * an array before writing shows up in the output.
 */
package com.tallezo.mathdoc.controller.plot;

import java.io.PrintStream;

/**
 * Class representing the native fields supported by X3D.
 */

public abstract class X3DField {

    /**
     * Prints only the value text, without the attribute name or surrounding quotes; the caller
     * writes those.
     */
    public abstract void writeX3DField(PrintStream out);

    /**
     * Common parent of the multi-value fields; it adds no members, so it only groups them by type.
     */
    abstract static class X3DArrayField extends X3DField {
    }

    static class SFImage extends X3DField {

        private int width;
        private int height;
        /**
         * Indexed as data[x][y], with x running across width and y down height; each int packs one
         * pixel's four components.
         */
        private int[][] data;

        SFImage(int width, int height, int[][] data) {
            this.width = width;
            this.height = height;
            this.data = data;
        }

        public void writeX3DField(PrintStream out) {
            // The header is width, height and a fixed component count of 4; for example, a
            // two-pixel single row starts with "2 1 4 ".
            out.print("" + width + " " + height + " 4 ");
            // Pixels are written row by row in y, with x varying fastest and one output line per
            // row, so data must cover at least width by height.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Zero is written as a bare 0, and any other value gets a 0x prefix with
                    // uppercase hex; for example, 0xFF0000FF (a negative int) prints as 0xFF0000FF
                    // because toHexString uses the unsigned bit pattern.
                    if (data[x][y] != 0) {
                        out.print("0x");
                    }
                    out.print(Integer.toHexString(data[x][y]).toUpperCase());
                    out.print(" ");
                }
                out.print('\n');
            }
        }
    }

    static class SFString extends X3DField {

        private String value;

        SFString(String s) {
            value = s;
        }

        public void writeX3DField(PrintStream out) {
            out.print(value);
        }
    }

    /**
     * Holds one node to be written as a child element; a null node is allowed and writes nothing.
     */
    static class SFNode extends X3DField implements Node {
        private X3DNode value;

        SFNode(X3DNode value) {
            this.value = value;
        }

        SFNode() {
            value = null;
        }

        /**
         * Writes the node at depth 0; X3DNode calls the depth-taking overload instead, so the
         * child is indented under its parent.
         */
        public void writeX3DField(PrintStream out) {
            if (value != null) {
                value.writeX3DNode(out, 0);
            }
        }

        public void writeX3DField(PrintStream out, int depth) {
            if (value != null) {
                value.writeX3DNode(out, depth);
            }
        }
    }

    static class SFRotation extends X3DField {

        private float x,y,z,a;

        /**
         * Copies the four components in order x, y, z, a, and rejects null or any array that is
         * not exactly four long.
         */
        SFRotation(float[] values) {
            if(values == null || values.length != 4) {
                throw new IllegalArgumentException("Initialize this class with the proper argument. " +
                        "The rotation field has 4 components");
            }
            x = values[0]; y = values[1]; z = values[2]; a = values[3];
        }

        SFRotation(float x, float y, float z, float a) {
            this.x = x; this.y = y; this.z = z; this.a = a;
        }

        public void writeX3DField(PrintStream out) {
            out.print("" + x + " " + y + " " + z + " " + a);
        }

    }

    static class SFVec3f extends X3DField {
        private float x,y,z;

        SFVec3f(float x, float y, float z) {
            this.x = x; this.y = y; this.z = z;
        }

           /**
            * Rejects null or any array whose length is not 3; callers that want a default
            * therefore use the three-float constructor.
            */
           SFVec3f(float[] values) {
                if(values == null || values.length != 3) {
                    throw new IllegalArgumentException("Initialize this class with the proper argument. " +
                            "This class is a vector of length 3.");
                }
                x = values[0]; y = values[1]; z = values[2];
           }

        public void writeX3DField(PrintStream out) {
            out.print("" + x + " " + y + " " + z);
        }
    }

    static class SFInt32 extends X3DField {

        private int value;

        SFInt32(int value) {
            this.value = value;
        }

        /**
         * Unboxes the argument, so a null Integer throws NullPointerException here.
         */
        SFInt32(Integer value) {
            this.value = value;
        }

        public void writeX3DField(PrintStream out) {
            out.print(value);
        }
    }

    static class SFFloat extends X3DField {
        private float value;

        SFFloat(float value) {
            this.value = value;
        }

        /**
         * Unboxes the argument, so a null Float throws NullPointerException here.
         */
        SFFloat(Float value) {
            this.value = value;
        }

        public void writeX3DField(PrintStream out) {
            out.print(value);
        }
    }

    static class SFColor extends X3DField {
        private float red, green, blue;

        SFColor(float red, float green, float blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        /**
         * Rejects null or any array not exactly three long, so every colour passed as an array
         * must be a full RGB triple.
         */
        SFColor(float[] colors) {
            if (colors == null || colors.length != 3) {
                throw new IllegalArgumentException("colors should be an array of length 3");
            }
            red = colors[0];
            green = colors[1];
            blue = colors[2];
        }


        public void writeX3DField(PrintStream out) {
            out.print("" + red + " " + green + " " + blue);
        }
    }

    static class SFBool extends X3DField {
        private boolean value;

        SFBool(boolean value) {
            this.value = value;
        }

        public void writeX3DField(PrintStream out) {
            out.print(value);
        }
    }

    /**
     * Marks fields that X3DNode writes as nested child elements rather than attributes; the depth
     * argument sets their indentation.
     */
    static interface Node {
        public void writeX3DField(PrintStream out, int depth);
    }

    static class MFVec3f extends X3DArrayField {

        /**
         * Flat coordinate array read as consecutive x, y, z triples.
         */
        private float[] values;

        MFVec3f(float[] values) {
            this.values = values;
        }

        MFVec3f() {
            values = null;
        }

        public void writeX3DField(PrintStream out) {
            // A null array or one with fewer than three values prints nothing, which leaves the
            // attribute value empty.
            if (values != null && values.length >= 3) {
                // Every triple except the last is followed by a comma, with a newline after each
                // 15th; the last triple is written separately so no trailing comma appears. For 7
                // values, length/3 is 2, so the loop prints triple 0, the tail prints triple 1,
                // and the seventh value is not written.
                for (int i = 0; i < values.length / 3 - 1; i++) {
                    out.print("" + values[3 * i]     + " " +
                                   values[3 * i + 1] + " " +
                                   values[3 * i + 2]);
                    out.print(", ");
                    if ((i + 1) % 15 == 0) {
                        out.print('\n');
                    }
                }
                int i = values.length / 3 - 1;
                out.print("" + values[3 * i]     + " " +
                               values[3 * i + 1] + " " +
                               values[3 * i + 2]);
            }
        }
    }

    static class MFString extends X3DArrayField {
        private String[] values;

        MFString(String[] array) {
            values = array;
        }

        public final void writeX3DField(PrintStream out) {
            // Each string is wrapped in double quotes and followed by a space, which is why
            // X3DNode encloses this field in single quotes; the strings are not escaped.
            for (String s : values) {
                out.print("\"" + s + "\" ");
            }
        }
    }

    static class MFNode extends X3DArrayField implements Node {

        /**
         * Children written one after another at the same depth; a null array and null entries are
         * skipped.
         */
        private X3DNode[] nodes;

        MFNode(X3DNode... nodes) {
            this.nodes = nodes;
        }

        public void writeX3DField(PrintStream out) {
            if (nodes != null) {
                for (X3DNode node : nodes) {
                    if (node != null) {
                        node.writeX3DNode(out, 0);
                    }
                }
            }
        }

        public void writeX3DField(PrintStream out, int depth) {
            if (nodes != null) {
                for (X3DNode node : nodes) {
                    if (node != null) {
                        node.writeX3DNode(out, depth);
                    }
                }
            }
        }
    }

    static class MFInt32 extends X3DArrayField {

        private int[] values;

        MFInt32(int[] values) {
            this.values = values;
        }
        MFInt32() {
            values = new int[0]; // Empty by default.
        }

        public void writeX3DField(PrintStream out) {
            // Each value is followed by a space, with a newline after every 40 values, so the
            // output ends with a trailing space.
            for (int i = 0; i < values.length; i++) {
                out.print("" + values[i] + " ");
                if ((i + 1) % 40 == 0) {
                    out.print('\n');
                }
            }
        }
    }

    static class MFColorRGBA extends X3DArrayField {

        private float[] colorData;

        MFColorRGBA(float[] colorData) {
            this.colorData = colorData;
        }

        MFColorRGBA() {
            colorData = null;
        }

        public void writeX3DField(PrintStream out) {
            // Reads the array as RGBA quads. Every quad except the last ends with a comma, with a
            // newline after every 7th, and values past the last full quad are not written.
            if (colorData != null && colorData.length >= 4) {
                for (int i = 0; i < colorData.length / 4 - 1; i++) {
                    out.print("" + colorData[4 * i]     + " " +
                                   colorData[4 * i + 1] + " " +
                                   colorData[4 * i + 2] + " " +
                                   colorData[4 * i + 3] + ", ");
                    if ((i + 1) % 7 == 0) {
                        out.print('\n');
                    }
                }
                int i = colorData.length / 4 - 1;
                out.print("" + colorData[4 * i]     + " " +
                               colorData[4 * i + 1] + " " +
                               colorData[4 * i + 2] + " " +
                               colorData[4 * i + 3]);
            }
        }
    }

    static class MFColor extends X3DArrayField {

        private float[] colorData;

        MFColor(float[] colorData) {
            this.colorData = colorData;
        }

        MFColor() {
            colorData = null;
        }

        public void writeX3DField(PrintStream out) {
            // Same layout as MFVec3f, but the line breaks after every 10 triples; for example, {0,
            // 0, 0} prints "0.0 0.0 0.0".
            if (colorData != null && colorData.length >= 3) {
                for (int i = 0; i < colorData.length / 3 - 1; i++) {
                    out.print("" + colorData[3 * i]     + " " +
                                   colorData[3 * i + 1] + " " +
                                   colorData[3 * i + 2] + ", ");
                    if ((i + 1) % 10 == 0) {
                        out.print('\n');
                    }
                }
                int i = colorData.length / 3 - 1;
                out.print("" + colorData[3 * i]     + " " +
                               colorData[3 * i + 1] + " " +
                               colorData[3 * i + 2]);
            }
        }
    }

}
