/*
 * Draws point markers for a 3D plot through the fixed-function OpenGL2 pipeline. A 13-slot array
 * keeps one factory per symbol type, each built lazily the first time drawSymbol or createSymbol
 * asks for that type. Most factories extend SingleSymbolFactory: createSymbol compiles a unit-size
 * shape into a display list tied to one GL2, and drawSymbol translates and scales by 0.02 times
 * the point size, then either calls that list or draws the shape directly. The solid sphere keeps
 * several lists for different levels of detail, and the point type draws a fixed-size bitmap
 * instead. release passes cleanup of display lists to the Swing event thread.
 */
package com.tallezo.mathdoc.view.plot;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLException;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.glu.GLUquadric;
import com.tallezo.util.gl2ps.WmiGL;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.swing.SwingUtilities;

/**
 * Class to build the 3d point symbols. Each time a symbol needs to be drawn, the corresponding builder 
 * from this class is invoked.
 */
public class Plot3DSymbolFactory {

    /**
     * Abstraction of a point symbol factory. Each supported point symbol will have its
     * own implementor of this interface.
     */
    private interface SymbolFactory {
        /**
         * Draws a symbol at the given location. Called once per point to actually
         * build the point.
         *
         * @param gl         The OpenGL2 pipeline.
         * @param xPos       The position of the x coordinate of the symbol.
         * @param yPos       The position of the y coordinate of the symbol.
         * @param zPos       The position of the z coordinate of the symbol.
         * @param pntSize    The size of the symbol
         * @param multiplier A scale factor
         */
        void drawSymbol(GL2 gl, float xPos, float yPos, float zPos, int pntSize, float multiplier);

        /**
         * Adds the symbol to a display list. May not be called, draw
         * unit symbol may be called directly.
         *
         * @param gl         The OpenGL2 pipeline.
         * @param pntSize    The size of the symbol
         * @param multiplier A scale factor
         */
        void createSymbol(GL2 gl, int pntSize, float multiplier);

        /**
         * Release all system resources.
         */
        void release();
    }

    /**
     * Helper method to instantiate the correctly typed symbol factory.
     *
     * @param symbolId The symbol id to build a factory for.
     */
    private void createFactory(int symbolId) {
        // Fills the slot for the requested type and, for paired ids, the partner slot too. Id 0 is
        // the only in-range id without its own case, so it lands in default.
        switch (symbolId) {
            case 1:
                this.factories[1] = new BoxFactory();
                break;
                
            case 2:
                
            // Ids 2 and 11 end up pointing at one SphereFactory instance, so they share a single
            // display list and owner context.
            case 11:
                this.factories[2] = new SphereFactory();
                this.factories[11] = this.factories[2];
                break;
                
            case 3:
                this.factories[3] = new CrossFactory();
                break;
                
            case 4:
                this.factories[4] = new DiamondFactory();
                break;
                
            case 8:
                this.factories[8] = new SolidDiamondFactory();
                
            case 5:
                this.factories[5] = new PointSymbolFactory();
                break;
                
            case 6:
                this.factories[6] = new SolidBoxFactory();
                break;
                
            case 7:
                
            // Ids 7 and 12 likewise share one SolidSphereFactory instance.
            case 12:
                this.factories[7] = new SolidSphereFactory();
                this.factories[12] = this.factories[7];
                break;
                
            case 9:
                this.factories[9] = new DiagonalCrossFactory();
                break;
                
            case 10:
                this.factories[10] = new AsteriskFactory();
                break;
                
            default:
                // Unknown symbols are drawn as solid diamonds
                this.factories[symbolId] = new SolidDiamondFactory();
                break;
        }
    }
    /**
     * Indexed directly by symbol type, so callers must pass types 0 to 12. A null slot means that
     * type has not been requested yet.
     */
    SymbolFactory[] factories = new  SymbolFactory[13];

    /**
     * Draws a symbol at the given location. Called once per point to actually
     * build the point.
     *
     * @param gl         The OpenGL2 pipeline.
     * @param xPos       The position of the x coordinate of the symbol.
     * @param yPos       The position of the y coordinate of the symbol.
     * @param zPos       The position of the z coordinate of the symbol.
     * @param symbolType The type of the symbol.
     * @param pntSize    The size of the symbol
     * @param multiplier A scale factor.
     */
    public void drawSymbol(GL2 gl, float xPos, float yPos, float zPos, int symbolType, int pntSize, float multiplier) {
        // A point with any NaN or infinite coordinate is skipped, so no NaN translation ever
        // reaches the modelview matrix.
        if (Float.isNaN(xPos) || Float.isInfinite(xPos) || Float.isNaN(yPos) || Float.isInfinite(yPos) || Float.isNaN(zPos) || Float.isInfinite(zPos)) {
            return;
        }
        // Built on first use, so drawing a type works even if createSymbol was never called for
        // it. In that case the factory draws the shape directly instead of from a list.
        if (this.factories[symbolType] == null) {
            this.createFactory(symbolType);
        }
        this.factories[symbolType].drawSymbol(gl, xPos, yPos, zPos, pntSize, multiplier);
    }

    /**
     * Lets the caller prepare a type's display list against a given context before drawing many
     * points of that type. It uses the same lazy creation as drawSymbol. For the point type this
     * does nothing.
     */
    public void createSymbol(GL2 gl, int symbolType, int pntSize, float multiplier) {
        if (this.factories[symbolType] == null) {
            this.createFactory(symbolType);
        }
        this.factories[symbolType].createSymbol(gl, pntSize, multiplier);
    }

    /**
     * Cleanup of every non-null factory runs on the event dispatch thread. Each factory deletes
     * its lists only if its recorded context is still valid. The array itself is kept, so the same
     * factories are reused if drawing resumes.
     */
    public void release() {
        if (this.factories != null) {
            // Copied into a final local so the anonymous Runnable can read it.
            final SymbolFactory[] finalFactories = this.factories;
            Runnable r = new Runnable() {

                public void run() {
                    // Clean up the style objects. They could be used for a background context.
                    for (int i = 0; i < finalFactories.length; i++) {
                        if (finalFactories[i] != null) {
                            finalFactories[i].release();
                        }
                    }
                }
            };
            // On the event thread cleanup runs before this method returns. From any other thread
            // it is only queued, so callers cannot assume the lists are gone when release returns.
            if (SwingUtilities.isEventDispatchThread()) {
                r.run();
            } else {
                SwingUtilities.invokeLater(r);
            }
        }
    }

    /**
     * Shared by every SolidSphereFactory and created once, on the first sphere that is drawn or
     * compiled.
     */
    private static GLU glu;
    private static GLUquadric gluQuadric;
    /**
     * Model-space scale per unit of point size. Unit symbols span -1 to 1, so a pntSize of 10
     * gives a scale of 0.2 and a symbol about 0.4 units across.
     */
    private static float SIZE_CONSTANT = 0.02f;

    /**
     * Estimated feedback buffer size needed for one symbol of the given type.
     */
    public static int getFeedbackBufferSize(int pointType) {
        // Fixed estimate per type. Any type not listed, including 0 and 8, gets 184.
        int retVal = 0;
        switch(pointType) {
            case 2:
            case 7:
            case 11:
                retVal = 96;
                break;
            case 6:
                retVal = 18;
                break;
            case 9:
                retVal = 8;
                break;
            case 10:
                retVal = 20;
                break;
            case 1:
                retVal = 16;
                break;
            case 3:
                retVal = 15;
                break;
            case 4:
                retVal = 12;
                break;
            case 5:
                retVal = 13;
                break;
            case 12:
                retVal = 225;
                break;
            default:
                retVal = 184;
                break;
        }
        return retVal;
    }

    /**
     * Builds quadric objects (spheres and cylinders).
     */
    private static final class SolidSphereFactory extends SizedSymbolFactory {

        /**
         * The sizes we have defined an optimization for
         */
        private static final float sizes[] = {100.0f};
        /**
         * The number of slices to use to generate the symbol
         */
        private static final int slices[] = {5, 15};
        /**
         * The number of stacks to use to generate the symbol
         */
        private static final int stacks[] = {5, 15};

        /**
         * Initialize a new instance of <code>SolidSphereFactory</code>.
         */
        SolidSphereFactory() {
            // One threshold gives two level-of-detail slots: slot 0 for scaled sizes below 100,
            // slot 1 for 100 and above.
            super(SolidSphereFactory.sizes);
        }

        /**
         * Picks the tessellation from the size. With size 40 the check 40 < 100 holds, so it uses
         * 5 slices and 5 stacks. With size 150 it keeps the default of 15 and 15.
         */
        void drawUnitSymbol(GL2 gl, double size) {
            // Start with the largest tesselation values
            int sliceVal = SolidSphereFactory.slices[SolidSphereFactory.slices.length - 1];
            int stackVal = SolidSphereFactory.stacks[SolidSphereFactory.stacks.length - 1];

            for (int i = 0; i < SolidSphereFactory.sizes.length; i++) {
                if (size < SolidSphereFactory.sizes[i]) {
                    sliceVal = SolidSphereFactory.slices[i];
                    stackVal = SolidSphereFactory.stacks[i];
                }
            }

            // The GLU object and quadric are made once and reused for every sphere after that.
            if (Plot3DSymbolFactory.glu == null) {
                Plot3DSymbolFactory.glu = new GLU();
                Plot3DSymbolFactory.gluQuadric = Plot3DSymbolFactory.glu.gluNewQuadric();
            }

            // Draws a sphere of radius 1; the caller's matrix scales it. The gl argument is not
            // passed to GLU here.
            Plot3DSymbolFactory.glu.gluSphere(Plot3DSymbolFactory.gluQuadric, 1.0, sliceVal, stackVal);
        }

        /**
         * Only compiles the last slot, using the zoom-adjusted size. For example, pntSize 10 and
         * multiplier 500 give 0.02*10*500 = 100. drawSymbol selects this slot only when its own
         * size reaches 100; below that it finds slot 0 empty and draws directly.
         */
        public void createSymbol(GL2 gl, int pntSize, float multiplier) {
            // Scale the symbol appropriately.
            double size = SIZE_CONSTANT * pntSize;
            int sizeIndex = this.displayLists.length - 1;
            size *= multiplier;

            // Recompiles when the slot is empty or its id no longer names a list in this context.
            if (this.displayLists[sizeIndex] < 0 || !gl.glIsList(this.displayLists[sizeIndex])) {
                // Records which context owns the lists, so drawSymbol can tell when it is later
                // given a different one.
                super.displayGL = gl;
                this.displayLists[sizeIndex] = gl.glGenLists(1);
                gl.glNewList(this.displayLists[sizeIndex], GL2.GL_COMPILE);
                this.drawUnitSymbol(gl, size);
                gl.glEndList();
                // If compiling raised a GL error, the slot is marked empty and the sphere is drawn
                // directly instead.
                if (gl.glGetError() != GL.GL_NO_ERROR) {
                    this.displayLists[sizeIndex] = -1;
                    this.drawUnitSymbol(gl, size);
                }
            }
        }
    }

    /**
     * SizedSymbolFactory instances reuse a unit size display list for the
     * given size.
     */
    private static abstract class SizedSymbolFactory implements SymbolFactory {
        /**
         * Set only by createSymbol. drawSymbol compares against it to detect a context change.
         */
        private GL2 displayGL = null;
        protected float[] sizes = null;
        protected int[] displayLists = null;

        SizedSymbolFactory(float[] size) {
            this.sizes = size.clone();
            // Has one more slot than there are thresholds. Slot i covers sizes below sizes[i], and
            // the last slot covers sizes at or above every threshold. A value of -1 means no list.
            this.displayLists = new int[this.sizes.length + 1];
            Arrays.fill(this.displayLists, -1);
        }

        /**
         * Draw the symbol scaled to the appropriate size.
         */
        public void drawSymbol(GL2 gl, float xPos, float yPos, float zPos, int pntSize, float multiplier) {
            // On a different context, the old lists are deleted only if their context is still
            // usable, and every slot is then cleared. displayGL is not reassigned here, so this
            // reset repeats on each call until createSymbol records the new context.
            if (gl != this.displayGL && this.displayLists != null) {
                // Drawing to a different context. Any display lists we might have are now invalid
                boolean oldVisbleValid = WmiGL.hasValidContext(this.displayGL);
                for (int i = 0; i < this.displayLists.length; i++) {
                    if (oldVisbleValid && this.displayLists[i] >= 0 && this.displayGL != null) {
                        if (this.displayGL.glIsList(this.displayLists[i])) {
                            this.displayGL.glDeleteLists(this.displayLists[i], 1);
                        }
                    }
                    this.displayLists[i] = -1;
                }
            }
            
            gl.glPushMatrix();

            gl.glTranslated(xPos, yPos, zPos);

            double size = SIZE_CONSTANT * pntSize;
            // The drawn size uses only pntSize. The multiplier is applied after the scale, so it
            // changes which level of detail is chosen but not how big the symbol appears.
            gl.glScaled(size, size, size);

            size *= multiplier; // adjust for zooming
            
            // Default to the largest size
            int sizeIdx = this.displayLists.length - 1;
            
            // Determine which of our optimizations we'll be using.
            for (int i = 0; i < this.sizes.length; i++) {
                // Takes the first threshold above the size. With sizes {100}, a size of 50 picks
                // slot 0 and a size of 120 keeps the last slot.
                if (this.sizes[i] > size) {
                    sizeIdx = i;
                    break;
                }
            }

            // Uses the compiled list for that detail level if it is valid in this context.
            // Otherwise it tessellates directly at the chosen size.
            if (this.displayLists[sizeIdx] >= 0 && gl.glIsList(this.displayLists[sizeIdx])) {
                gl.glCallList(this.displayLists[sizeIdx]);
            } else {
                this.drawUnitSymbol(gl, size);
            }

            gl.glPopMatrix();
            
            Plot3DCanvasView.testGLError(gl);
        }

        /**
         * Draws a unit size symbol, where the units are model space units. The
         * size is used to choose the level of detail.
         */
        abstract void drawUnitSymbol(GL2 gl, double size);
        
        /**
         * Lists are deleted only while the owning context is still valid, but the owner is cleared
         * either way. The stale ids stay in displayLists, and drawSymbol checks each one with
         * glIsList before calling it.
         */
        public void release() {
            // Clean up
            if (WmiGL.hasValidContext(this.displayGL) && this.displayLists != null) {
                for (int i = 0; i < this.displayLists.length; i++) {
                    if (this.displayLists[i] >= 0) {
                        if (this.displayGL.glIsList(this.displayLists[i])) {
                            this.displayGL.glDeleteLists(this.displayLists[i], 1);
                        }
                    }
                }
            }
            this.displayGL = null;
        }
    }

    private static final class AsteriskFactory extends SingleSymbolFactory {

        private AsteriskFactory() {
            super();
        }
        /**
         * Holds ten spoke end points with three coordinates each.
         */
        private static final float[] VERTS = new float[5 * 2 * 3];

        static {
            // Spokes reach 0.5, which is half the extent of the other unit symbols.
            double asteriskSize = 0.5f;
            
            // The first five spokes lie in the xy plane, the other five in the xz plane
            for (int i = 0; i < 5; i++) {
                // Spoke i sits at angle 2π(i+1)/5. The first five put sin and cos in x and y with
                // z = 0; the last five put them in x and z with y = 0. For example, i = 4 gives an
                // angle of 2π, which is (0, 0.5, 0) in the first set.
                Plot3DSymbolFactory.AsteriskFactory.VERTS[3 * (i)] = Plot3DSymbolFactory.AsteriskFactory.VERTS[3 * (i + 5)] = (float)(asteriskSize * Math.sin(2 * (i + 1) * Math.PI / 5));
                Plot3DSymbolFactory.AsteriskFactory.VERTS[3 * (i) + 1] = Plot3DSymbolFactory.AsteriskFactory.VERTS[3 * (i + 5) + 2] = (float)(asteriskSize * Math.cos(2 * (i + 1) * Math.PI / 5));
            }
        }

        /**
         * Draw 10 line segments with a common center point.
         */
        public void drawUnitSymbol(GL2 glCurrent) {
            // Line attributes are saved and stippling is turned off so the spokes draw solid.
            // glPopAttrib then restores the caller's line settings.
            glCurrent.glPushAttrib(GL2.GL_LINE_BIT);
            glCurrent.glDisable(GL2.GL_LINE_STIPPLE);

            glCurrent.glBegin(GL.GL_LINES);

            for (int i = 0; i < 10; i++) {
                glCurrent.glVertex3f(0, 0, 0);
                glCurrent.glVertex3f(Plot3DSymbolFactory.AsteriskFactory.VERTS[3 * i], Plot3DSymbolFactory.AsteriskFactory.VERTS[3 * i + 1], Plot3DSymbolFactory.AsteriskFactory.VERTS[3 * i + 2]);
            }

            glCurrent.glEnd();
            glCurrent.glPopAttrib();
            
            Plot3DCanvasView.testGLError(glCurrent);
        }
    }

    private static final class DiagonalCrossFactory extends SingleSymbolFactory {

        private DiagonalCrossFactory() {
            super();
        }

        /**
         * Draw the diagonal crosses.
         */
        public void drawUnitSymbol(GL2 glCurrent) {
            glCurrent.glPushAttrib(GL2.GL_LINE_BIT);
            glCurrent.glDisable(GL2.GL_LINE_STIPPLE);

            // Four segments, one through each pair of opposite corners of the cube from -1 to 1,
            // all crossing at the origin.
            glCurrent.glBegin(GL.GL_LINES);

            glCurrent.glVertex3d(-1, -1, -1);
            glCurrent.glVertex3d(1, 1, 1);

            glCurrent.glVertex3d(-1, -1, 1);
            glCurrent.glVertex3d(1, 1, -1);

            glCurrent.glVertex3d(-1, 1, -1);
            glCurrent.glVertex3d(1, -1, 1);

            glCurrent.glVertex3d(-1, 1, 1);
            glCurrent.glVertex3d(1, -1, -1);

            glCurrent.glEnd();
            glCurrent.glPopAttrib();
            
            Plot3DCanvasView.testGLError(glCurrent);
        }
    }

    private static final class CrossFactory extends SingleSymbolFactory {

        private CrossFactory() {
            super();
        }

        /**
         * Draw the crosses.
         */
        public void drawUnitSymbol(GL2 glCurrent) {
            glCurrent.glPushAttrib(GL2.GL_LINE_BIT);
            glCurrent.glDisable(GL2.GL_LINE_STIPPLE);
            // Three segments along the z, x and y axes, each from -1 to 1.
            glCurrent.glBegin(GL.GL_LINES);

            glCurrent.glVertex3f(0, 0, -1);
            glCurrent.glVertex3f(0, 0, 1);

            glCurrent.glVertex3f(-1, 0, 0);
            glCurrent.glVertex3f(1, 0, 0);

            glCurrent.glVertex3f(0, -1, 0);
            glCurrent.glVertex3f(0, 1, 0);

            glCurrent.glEnd();
            glCurrent.glPopAttrib();
            
            Plot3DCanvasView.testGLError(glCurrent);
        }
    }

    private static final class SphereFactory extends SingleSymbolFactory {

        private SphereFactory() {
            super();
        }

        /**
         * Samples per circle. RESOLUTION / 4 is a quarter turn, so SIN[(i + 8) % 32] equals the
         * cosine of sample i's angle.
         */
        private static final int RESOLUTION = 32;
        private static float[] SIN = new float[RESOLUTION];

        static {
            for (int i = 0; i < RESOLUTION; i++) {
                // Tabulated once so each loop reuses the same 32 sine values.
                SIN[i] = (float)Math.sin(i * Math.PI * 2 / RESOLUTION);
            }
        }

        public void drawUnitSymbol(GL2 glCurrent) {
            glCurrent.glPushAttrib(GL2.GL_LINE_BIT);
            glCurrent.glDisable(GL2.GL_LINE_STIPPLE);

            int index1 = 0;
            int index2 = 0;

            // Draws three unit great circles, in the xy, yz and xz planes. Sample 0 gives SIN[0] =
            // 0 and SIN[8] = 1, so the first xy vertex is (0, 1, 0).
            glCurrent.glBegin(GL.GL_LINE_LOOP);
            for (int i = 0; i < RESOLUTION; i++) {
                index1 = i;
                index2 = ((RESOLUTION / 4) + i) % RESOLUTION;
                glCurrent.glVertex3f(SIN[index1], SIN[index2], 0);
            }
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);

            glCurrent.glBegin(GL.GL_LINE_LOOP);
            for (int i = 0; i < RESOLUTION; i++) {
                index1 = i;
                index2 = ((RESOLUTION / 4) + i) % RESOLUTION;
                glCurrent.glVertex3f(0, SIN[index1], SIN[index2]);
            }
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);

            glCurrent.glBegin(GL.GL_LINE_LOOP);
            for (int i = 0; i < RESOLUTION; i++) {
                index1 = i;
                index2 = ((RESOLUTION / 4) + i) % RESOLUTION;
                glCurrent.glVertex3f(SIN[index1], 0, SIN[index2]);
            }
            glCurrent.glEnd();

            glCurrent.glPopAttrib();
            
            Plot3DCanvasView.testGLError(glCurrent);
        }
    }

    private static final class BoxFactory extends SingleSymbolFactory {

        private BoxFactory() {
            super();
        }

        public void drawUnitSymbol(GL2 glCurrent) {
            // All three are -1, so the negated values are +1 and the box spans -1 to 1.
            int xval = -1;
            int yval = -1;
            int zval = -1;

            glCurrent.glPushAttrib(GL2.GL_LINE_BIT);
            glCurrent.glDisable(GL2.GL_LINE_STIPPLE);

            // The loop passes through all eight corners and traces eight of the cube's twelve
            // edges.
            glCurrent.glBegin(GL.GL_LINE_LOOP);
            glCurrent.glVertex3d(xval, yval, zval);
            glCurrent.glVertex3d(xval, yval, -zval);
            glCurrent.glVertex3d(-xval, yval, -zval);
            glCurrent.glVertex3d(-xval, -yval, -zval);
            glCurrent.glVertex3d(xval, -yval, -zval);
            glCurrent.glVertex3d(xval, -yval, zval);
            glCurrent.glVertex3d(-xval, -yval, zval);
            glCurrent.glVertex3d(-xval, yval, zval);
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);

            // Adds the four edges the loop skips, which completes all twelve.
            glCurrent.glBegin(GL.GL_LINES);
            glCurrent.glVertex3d(xval, yval, -zval);
            glCurrent.glVertex3d(xval, -yval, -zval);

            glCurrent.glVertex3d(xval, yval, zval);
            glCurrent.glVertex3d(xval, -yval, zval);

            glCurrent.glVertex3d(-xval, -yval, -zval);
            glCurrent.glVertex3d(-xval, -yval, zval);

            glCurrent.glVertex3d(-xval, yval, -zval);
            glCurrent.glVertex3d(-xval, yval, zval);
            glCurrent.glEnd();

            glCurrent.glPopAttrib();
            
            Plot3DCanvasView.testGLError(glCurrent);
        }
    }

    private static final class DiamondFactory extends SingleSymbolFactory {

        private DiamondFactory() {
            super();
        }

        public void drawUnitSymbol(GL2 glCurrent) {
            // yval is 0 and is used wherever a coordinate is zero. xval is used for the unit
            // extent on both the x and y axes.
            int zval = 1;
            int yval = 0;
            int xval = 1;

            glCurrent.glPushAttrib(GL2.GL_LINE_BIT);
            glCurrent.glDisable(GL2.GL_LINE_STIPPLE);

            // Outline in the xz plane
            glCurrent.glBegin(GL.GL_LINE_LOOP);
            glCurrent.glVertex3d(0, yval, zval);
            glCurrent.glVertex3d(xval, yval, 0);
            glCurrent.glVertex3d(0, yval, -zval);
            glCurrent.glVertex3d(-xval, yval, 0);
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);

            // Outline in the yz plane
            glCurrent.glBegin(GL.GL_LINE_LOOP);
            glCurrent.glVertex3d(0, yval, zval);
            glCurrent.glVertex3d(0, xval, yval);
            glCurrent.glVertex3d(0, yval, -zval);
            glCurrent.glVertex3d(0, -xval, yval);
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);

            // Outline in the xy plane
            glCurrent.glBegin(GL.GL_LINE_LOOP);
            glCurrent.glVertex3d(xval, yval, 0);
            glCurrent.glVertex3d(0, xval, yval);
            glCurrent.glVertex3d(-xval, yval, 0);
            glCurrent.glVertex3d(0, -xval, yval);
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);

            glCurrent.glPopAttrib();
        }
    }

    private static final class SolidBoxFactory extends SingleSymbolFactory {

        private SolidBoxFactory() {
            super();
        }

        public void drawUnitSymbol(GL2 glCurrent) {
            int xval = -1;
            int yval = -1;
            int zval = -1;

            // Walks around the cube, alternating z = +1 and z = -1. The strip forms the four side
            // faces, and repeating the first pair at the end closes it.
            glCurrent.glBegin(GL2.GL_QUAD_STRIP);
            glCurrent.glVertex3d(xval, yval, -zval);
            glCurrent.glVertex3d(xval, yval, zval);
            glCurrent.glVertex3d(-xval, yval, -zval);
            glCurrent.glVertex3d(-xval, yval, zval);
            glCurrent.glVertex3d(-xval, -yval, -zval);
            glCurrent.glVertex3d(-xval, -yval, zval);
            glCurrent.glVertex3d(xval, -yval, -zval);
            glCurrent.glVertex3d(xval, -yval, zval);
            glCurrent.glVertex3d(xval, yval, -zval);
            glCurrent.glVertex3d(xval, yval, zval);
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);

            // Adds the two caps at z = +1 and z = -1 that the strip leaves open.
            glCurrent.glBegin(GL2.GL_QUADS);
            glCurrent.glVertex3d(xval, yval, zval);
            glCurrent.glVertex3d(-xval, yval, zval);
            glCurrent.glVertex3d(-xval, -yval, zval);
            glCurrent.glVertex3d(xval, -yval, zval);
            glCurrent.glVertex3d(xval, yval, -zval);
            glCurrent.glVertex3d(-xval, yval, -zval);
            glCurrent.glVertex3d(-xval, -yval, -zval);
            glCurrent.glVertex3d(xval, -yval, -zval);
            glCurrent.glEnd();
            
            Plot3DCanvasView.testGLError(glCurrent);
        }
    }

    private static final class SolidDiamondFactory extends SingleSymbolFactory {

        private SolidDiamondFactory() {
            super();
        }

        public void drawUnitSymbol(GL2 gl) {
            // The upper pyramid fans from the apex at z = +1 around the square through ±x and ±y.
            // Repeating (1,0,0) closes the fan.
            gl.glBegin(GL.GL_TRIANGLE_FAN);
            gl.glVertex3d(0, 0, 1);
            gl.glVertex3d(1, 0, 0);
            gl.glVertex3d(0, 1, 0);
            gl.glVertex3d(-1, 0, 0);
            gl.glVertex3d(0, -1, 0);
            gl.glVertex3d(1, 0, 0);
            gl.glEnd();
            
            Plot3DCanvasView.testGLError(gl);

            // The lower pyramid goes around the same square in the opposite order. Both fans are
            // then counterclockwise when seen from outside.
            gl.glBegin(GL.GL_TRIANGLE_FAN);
            gl.glVertex3d(0, 0, -1);
            gl.glVertex3d(1, 0, 0);
            gl.glVertex3d(0, -1, 0);
            gl.glVertex3d(-1, 0, 0);
            gl.glVertex3d(0, 1, 0);
            gl.glVertex3d(1, 0, 0);
            gl.glEnd();
            
            Plot3DCanvasView.testGLError(gl);
        }
    }

    /**
     * Holds one display list per instance. It has no size-dependent detail, so one unit list
     * serves every point size.
     */
    private static abstract class SingleSymbolFactory implements SymbolFactory {
        private GL2 displayGL = null;
        int displayList = -1;

        public void drawSymbol(GL2 gl, float xPos, float yPos, float zPos, int pntSize, float multiplier) {
            // The multiplier is ignored here. The symbol's extent is 0.02*pntSize on each side of
            // the point, and the push/pop pair keeps the translation from reaching the caller.
            gl.glPushMatrix();

            gl.glTranslated(xPos, yPos, zPos);

            // Scale the symbol appropriately.
            double size = SIZE_CONSTANT * pntSize;
            gl.glScaled(size, size, size);

            // Uses the list only if it names a list in the context being drawn to. Otherwise it
            // issues the geometry directly.
            if (this.displayList >= 0 && gl.glIsList(this.displayList)) {
                gl.glCallList(this.displayList);
            } else {
                this.drawUnitSymbol(gl);
            }
            gl.glPopMatrix();
        }

        public void createSymbol(GL2 gl, int pntSize, float multiplier) {
            // When given a different context, the list in the old one is deleted only if that
            // context is still valid and still holds it. The id is then cleared so a new list is
            // compiled below.
            if (this.displayGL != gl && this.displayGL != null && this.displayList >= 0) {
                // Drawing to a different context. Any display lists we might have are now invalid
                if (WmiGL.hasValidContext(this.displayGL) && this.displayGL.glIsList(this.displayList)) {
                    this.displayGL.glDeleteLists(this.displayList, 1);
                }
                this.displayList = -1;
            }

            // pntSize and multiplier are not needed, because the list holds the unit shape and
            // drawSymbol applies the scale.
            if (this.displayList < 0 || !gl.glIsList(this.displayList)) {
                this.displayGL = gl;

                this.displayList = gl.glGenLists(1);
                gl.glNewList(this.displayList, GL2.GL_COMPILE);

                this.drawUnitSymbol(gl);

                gl.glEndList();
            }
        }

        /**
         * Draws a unit symbol.
         */
        abstract protected void drawUnitSymbol(GL2 gl);
        
        /**
         * Only while the owning context is valid does this delete the list and clear the owner. If
         * the context is no longer valid, both displayGL and the id are left as they are.
         */
        public void release() {
            // Clean up
            if (WmiGL.hasValidContext(this.displayGL)) {
                if (this.displayList >= 0) {
                    if (this.displayGL.glIsList(this.displayList)) {
                        this.displayGL.glDeleteLists(this.displayList, 1);
                    }
                }
                this.displayGL = null;
            }
        }
    }

    private static final class PointSymbolFactory implements SymbolFactory {

        /**
         * Holds three bitmap rows of four bytes each, matching GL's default unpack alignment of 4.
         * A 3-pixel-wide bitmap reads only the first byte of each row.
         */
        private final ByteBuffer bitmapBuf = Buffers.newDirectByteBuffer(3 * 4);

        PointSymbolFactory() {

            bitmapBuf.put((byte)64);
            bitmapBuf.put((byte)0);
            bitmapBuf.put((byte)0);
            bitmapBuf.put((byte)0);

            bitmapBuf.put((byte)255);
            bitmapBuf.put((byte)0);
            bitmapBuf.put((byte)0);
            bitmapBuf.put((byte)0);

            bitmapBuf.put((byte)64);
            bitmapBuf.put((byte)0);
            bitmapBuf.put((byte)0);
            bitmapBuf.put((byte)0);

            // Moves the position back to 0 after the twelve puts, so glBitmap reads the data from
            // the start.
            bitmapBuf.rewind();
        }

        /**
         * The bitmap is drawn directly on each call, so there is nothing to compile ahead of time.
         */
        public void createSymbol(GL2 gl, int pntSize, float multiplier) {
        }

        public void drawSymbol(GL2 gl, float xPos, float yPos, float zPos, int pntSize, float multiplier) {
            gl.glPushMatrix();

            try {
                // The translation plus glRasterPos3d(0,0,0) puts the raster position at the
                // projected point. The bitmap is always 3x3 pixels whatever pntSize and multiplier
                // are, and with a zero origin its lower-left corner sits at that point.
                gl.glTranslated(xPos, yPos, zPos);

                gl.glRasterPos3d(0, 0, 0);

                gl.glBitmap(3, 3, 0, 0, 0, 0, bitmapBuf);
            } catch (GLException gle) {
            }

            // Because the GLException is caught above, this pop still runs after a failed bitmap
            // call and the matrix stack stays balanced.
            gl.glPopMatrix();
        }

        public void release() {
            // just a bit of memory, doesn't need any special attention
        }
    }

}
