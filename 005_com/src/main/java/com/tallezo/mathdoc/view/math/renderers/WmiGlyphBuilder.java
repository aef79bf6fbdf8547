/*
 * An interactive Swing tool that loads the first glyph of a typed string from a named font and
 * draws its outline scaled into a fixed pane, with movable stretch guide lines. It then prints
 * Java source text with a normalized outline table and a per-segment morph rule table. Load runs
 * loadGlyph, which fills glyphOutline and calls updateBounds to set bounds and repaint;
 * GlyphRenderPane.paint and generateCode both read that shared state together with the four
 * stretch fields. The segment kind is never stored, only the coordinate array length (2, 4, 6 or
 * 0), and every reader decodes segments from that length. Nothing is drawn or generated before the
 * first load, because bounds starts out null.
 */
package com.tallezo.mathdoc.view.math.renderers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Top-level window; building it lays out the controls, shows the window, and closing the window
 * ends the whole JVM.
 */
public class WmiGlyphBuilder
    extends JDialog
{
    /**
     * Morph rule names for a quadratic segment, indexed by band(first point) + 4 * band(second
     * point). A band is 0 above stretchUp, 1 between the lines and 2 below stretchDown. A name
     * reads MOVE_<first>_<second>, so index 4 is first up, second fixed; indexes 3 and 7 need a
     * band of 3 and cannot be produced.
     */
    private static final String[] QUAD_TYPE_TABLE = new String[]{
        "MOVE_UP",             //0
        "MOVE_FIXED_UP",       //1
        "MOVE_DOWN_UP",        //2
        "ERROR",               //3
        "MOVE_UP_FIXED",       //4
        "FIXED_POS",           //5
        "MOVE_DOWN_FIXED",     //6
        "ERROR",               //7
        "MOVE_UP_DOWN",        //8
        "MOVE_FIXED_DOWN",     //9
        "MOVE_DOWN",           //10
    };

    /**
     * Same layout as QUAD_TYPE_TABLE for horizontal stretching: band 0 is left of stretchLeft, 1
     * is between, 2 is right of stretchRight.
     */
    private static final String[] HORIZ_QUAD_TYPE_TABLE = new String[]{
        "MOVE_LEFT",             //0
        "MOVE_FIXED_LEFT",       //1
        "MOVE_RIGHT_LEFT",        //2
        "ERROR",               //3
        "MOVE_LEFT_FIXED",       //4
        "FIXED_POS",           //5
        "MOVE_RIGHT_FIXED",     //6
        "ERROR",               //7
        "MOVE_LEFT_RIGHT",        //8
        "MOVE_FIXED_RIGHT",     //9
        "MOVE_RIGHT",           //10
    };

    /**
     * Font name and text whose first glyph is loaded when Load is pressed.
     */
    JTextField fontField;
    JTextField glyphField;

    /**
     * Stretch thresholds in normalized units, where 1 is the glyph's larger dimension; paint and
     * generateCode re-parse them on every call, so text that is not a number makes
     * Float.parseFloat throw there.
     */
    JTextField stretchUpField;
    JTextField stretchDownField;
    JTextField stretchLeftField;
    JTextField stretchRightField;

    /**
     * Pane that draws the loaded outline; it reads this builder's bounds and glyphOutline
     * directly.
     */
    GlyphRenderPane renderer;

    JButton loadButton;
    JButton updateButton;
    JButton codeButton;


    /**
     * Box around every stored coordinate, control points included; it stays null until
     * updateBounds runs, and while it is null paint and generateCode do nothing.
     */
    Rectangle2D.Float bounds;
    /**
     * One float[] per path segment, in path order: length 2 for a move or line end point, 4 for
     * quad control + end, 6 for cubic controls + end, 0 for a close.
     */
    ArrayList glyphOutline = new ArrayList();


    /**
     * Lays out a north row (font, character, Load) and a south row (four stretch fields, Update,
     * Generate Code) above the render pane. The defaults give stretchUp 0, so generateCode uses
     * the horizontal rules until stretchUp is set above zero.
     */
    public WmiGlyphBuilder(){
        Container container = this.getContentPane();
        container.setLayout(new BorderLayout());

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());

        JPanel north = new JPanel();
        JPanel south = new JPanel();

        north.setLayout(new FlowLayout());
        south.setLayout(new FlowLayout());

        panel.add(north, BorderLayout.NORTH);
        panel.add(south, BorderLayout.SOUTH);

        north.add(new JLabel("font"));
        this.fontField = new JTextField(30);
        this.fontField.setText("ESSTIXSix");
        north.add(this.fontField);

        north.add(new JLabel("Character"));
        this.glyphField = new JTextField(5);
        this.glyphField.setText("E");
        north.add(this.glyphField);

        this.loadButton = new JButton("Load");
        north.add(this.loadButton);

        south.add(new JLabel("Stretch up "));
        this.stretchUpField = new JTextField(6);
        this.stretchUpField.setText("0");
        south.add(this.stretchUpField);

        south.add(new JLabel("Stretch down "));
        this.stretchDownField = new JTextField(6);
        this.stretchDownField.setText("1");
        south.add(this.stretchDownField);


        south.add(new JLabel("Stretch left "));
        this.stretchLeftField = new JTextField(6);
        this.stretchLeftField.setText("0");
        south.add(this.stretchLeftField);


        south.add(new JLabel("Stretch right "));
        this.stretchRightField = new JTextField(6);
        this.stretchRightField.setText("1");
        south.add(this.stretchRightField);

        this.updateButton = new JButton("Update");
        south.add(this.updateButton);

        // Loading replaces the whole outline; the field values are read at click time.
        this.loadButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                loadGlyph(fontField.getText(), glyphField.getText());
            }
        });

        // Update only repaints, which is enough because paint re-reads the stretch fields each
        // time it runs.
        this.updateButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                repaint();
            }
        });

        this.codeButton = new JButton("Generate Code");
        this.codeButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                generateCode();
            }
        });
        south.add(codeButton);

        container.add(panel, BorderLayout.NORTH);

        this.renderer = new GlyphRenderPane();
        container.add(this.renderer, BorderLayout.CENTER);

        // Closing this window exits the process, taking any open CodeDialog with it.
        this.addWindowListener(new WindowAdapter() {
            public @Override void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        // Shown straight from the constructor, so main needs nothing more than a new instance.
        this.pack();
        this.show();

    }


    /**
     * Turns the first glyph of glyphVal into glyphOutline entries, one per path segment, then
     * recomputes bounds. Characters after the first are ignored.
     */
    public void loadGlyph(String fontName, String glyphVal){
        // Size 1 gives coordinates in fractions of the font size; in glyph space y grows downward,
        // so points above the baseline have negative y. An unknown family name yields a fallback
        // font, not an error.
        Font f = new Font(fontName, Font.PLAIN, 1);
        // Identity transform with antialiasing and fractional metrics on, so the outline is not
        // snapped to whole units.
        GlyphVector gv = f.createGlyphVector(new FontRenderContext(new AffineTransform(), true, true), glyphVal);
        Shape glyphShape = gv.getGlyphOutline(0);

        int segType;

        PathIterator pathIter = glyphShape.getPathIterator(new AffineTransform());
        float[] buffer = new float[6];
        this.glyphOutline.clear();

        float[] currentCoords;

        while (!pathIter.isDone()) {
            // The buffer is shared across segments; clearing it keeps values left by a longer
            // earlier segment out of view, though only the leading coordinates for the segment
            // type are copied.
            Arrays.fill(buffer, 0f);
            segType = pathIter.currentSegment(buffer);
            // Only the coordinate count is kept; a move and a line both become length-2 arrays,
            // and readers infer the move from a preceding close or the start of the list.
            switch (segType){
                case PathIterator.SEG_MOVETO:
                case PathIterator.SEG_LINETO:
                    currentCoords = new float[2];
                    System.arraycopy(buffer, 0, currentCoords, 0, 2);
                    break;
                case PathIterator.SEG_QUADTO:
                    currentCoords = new float[4];
                    System.arraycopy(buffer, 0, currentCoords, 0, 4);
                    break;
                case PathIterator.SEG_CUBICTO:
                    currentCoords = new float[6];
                    System.arraycopy(buffer, 0, currentCoords, 0, 6);
                    break;
                // The remaining PathIterator type is SEG_CLOSE, stored as an empty array that
                // marks the end of a subpath.
                default:
                    currentCoords = new float[0];
                    break;

            }
            this.glyphOutline.add(currentCoords);
            pathIter.next();
        }

        // Bounds must be refreshed before the next paint or generateCode, since both normalize
        // against it.
        this.updateBounds();
    }


    /**
     * Scans every x,y pair in glyphOutline, control points as well as end points, so the box can
     * be larger than the drawn curve. The result goes into bounds and stdout, and then the pane
     * repaints. An empty outline gives a zero box at 0,0.
     */
    public void updateBounds(){
        boolean isInitialized = false;
        int boxPoints = this.glyphOutline.size();

        float xmax = 0f, ymax = 0f, xmin = 0f, ymin = 0f;

        float[] currentCoords;
        int size;
        float x,y;
        for (int i=0; i < boxPoints; i++){
            currentCoords = (float[])this.glyphOutline.get(i);
            size = currentCoords.length;
            for(int j = 0; j < size; j+=2){
                x = currentCoords[j];
                y = currentCoords[j+1];
                // Once the first pair has seeded min and max, a value cannot be both below min and
                // above max, so the else-if chains miss nothing.
                if (isInitialized){
                    if (x < xmin){
                        xmin = x;
                    }else if (x > xmax){
                        xmax = x;
                    }

                    if (y < ymin){
                        ymin = y;
                    } else if (y > ymax){
                        ymax = y;
                    }
                } else {
                    //Allow points to remove the effects of the starting 0,0 points
                    isInitialized = true;
                    xmax = x;
                    xmin = x;
                    ymax = y;
                    ymin = y;
                }
            }
        }



        // Example: x in [-0.1, 0.5] and y in [-0.7, 0.0] gives a box at (-0.1, -0.7) of size 0.6 x
        // 0.7.
        this.bounds = new Rectangle2D.Float(xmin, ymin, xmax - xmin, ymax - ymin);

        System.out.println("xmin = " + xmin);
        System.out.println("xmax = " + xmax);
        System.out.println("ymin = " + ymin);
        System.out.println("ymax = " + ymax);


        this.repaint();
    }


    /**
     * Emits two array declarations as text and opens them in a CodeDialog. OUTLINE holds each
     * segment's coordinates, shifted by the box minimum and divided by the box's larger side, so
     * the longer axis spans 0 to 1. MORPH_RULES holds one rule name per segment from the stretch
     * thresholds: vertical when stretchUp > 0, horizontal otherwise. Each row is followed by a
     * comment with its index, and the last row has no trailing comma. Does nothing before a glyph
     * is loaded.
     */
    public void generateCode(){
        if (this.bounds != null && this.glyphOutline.size() > 0){

            StringBuffer buf = new StringBuffer();
            buf.append("private static final float[][] OUTLINE = {\n");

            // Example: with a 0.6 x 0.7 box, scale = 1/0.7, about 1.4286, so the height maps to 1
            // and the width to about 0.857.
            float scale;
            if (this.bounds.height > this.bounds.width){
                scale = 1f / this.bounds.height;
            } else {
                scale = 1f / this.bounds.width;
            }

            float xOffset = this.bounds.x;
            float yOffset = this.bounds.y;

            float stretchUp = Float.parseFloat(this.stretchUpField.getText());
            float stretchDown = Float.parseFloat(this.stretchDownField.getText());

            float stretchLeft = Float.parseFloat(this.stretchLeftField.getText());
            float stretchRight = Float.parseFloat(this.stretchRightField.getText());

            int boxPoints = this.glyphOutline.size();
            String[] moveRules = new String[boxPoints];

            float[] currentCoords;
            float x0,y0,x1,y1,x2,y2;
            int rule;
            for (int i=0; i < boxPoints; i++){
                currentCoords = (float[])this.glyphOutline.get(i);
                int size = currentCoords.length;

                // Switches on array length, following the encoding set up in loadGlyph.
                switch (size){
                    case 2:
                        x0 = scale * (currentCoords[0] - xOffset);
                        y0 = scale * (currentCoords[1] - yOffset);

                        buf.append("    {");
                        buf.append(x0);
                        buf.append("f, ");

                        buf.append(y0);
                        if (i<(boxPoints-1)){
                            buf.append("f}, //");
                        } else {
                            buf.append("f} //");
                        }
                        buf.append(i);
                        buf.append("\n");

                        // A point is MOVE_UP if strictly above stretchUp, MOVE_DOWN if strictly
                        // below stretchDown, else FIXED_POS. Example with up 0.2 and down 0.8: y0
                        // = 0.1 gives MOVE_UP, and y0 = 0.5 gives FIXED_POS.
                        if (stretchUp > 0f){
                            if (y0 < stretchUp){
                                moveRules[i] = "MOVE_UP";
                            } else if (y0 > stretchDown){
                                moveRules[i] = "MOVE_DOWN";
                            } else {
                                moveRules[i] = "FIXED_POS";
                            }
                        } else {
                            if (x0 < stretchLeft){
                                moveRules[i] = "MOVE_LEFT";
                            } else if (x0 > stretchRight){
                                moveRules[i] = "MOVE_RIGHT";
                            } else {
                                moveRules[i] = "FIXED_POS";
                            }
                        }

                        break;
                    case 4:
                        x0 = scale * (currentCoords[0] - xOffset);
                        y0 = scale * (currentCoords[1] - yOffset);
                        x1 = scale * (currentCoords[2] - xOffset);
                        y1 = scale * (currentCoords[3] - yOffset);

                        buf.append("    {");
                        buf.append(x0);
                        buf.append("f, ");

                        buf.append(y0);
                        buf.append("f, ");

                        buf.append(x1);
                        buf.append("f, ");

                        buf.append(y1);
                        if (i<(boxPoints-1)){
                            buf.append("f}, //");
                        } else {
                            buf.append("f} //");
                        }
                        buf.append(i);
                        buf.append("\n");

                        // Table index: band of the first point (0, 1 or 2)
                        // plus 4 times the band of the second point.
                        rule = 0;
                        if (stretchUp > 0f){
                            if (y0 > stretchDown){
                                rule += 2;
                            } else if (y0 > stretchUp){
                                rule += 1;
                            }

                            if (y1 > stretchDown){
                                rule += 8;
                            } else if (y1 > stretchUp){
                                rule += 4;
                            }
                            // Example with up 0.2 and down 0.8: y0 = 0.5 (band 1) and y1 = 0.9
                            // (band 2) give 1 + 8 = 9, MOVE_FIXED_DOWN.
                            moveRules[i] = QUAD_TYPE_TABLE[rule];
                        } else {
                            if (x0 > stretchRight){
                                rule += 2;
                            } else if (x0 > stretchLeft){
                                rule += 1;
                            }

                            if (x1 > stretchRight){
                                rule += 8;
                            } else if (x1 > stretchLeft){
                                rule += 4;
                            }
                            moveRules[i] = HORIZ_QUAD_TYPE_TABLE[rule];
                        }
                        break;
                    // Cubic segments get coordinates but no morph classification; their rule is
                    // always ERROR.
                    case 6:
                        buf.append("    {");

                        x0 = scale * (currentCoords[0] - xOffset);
                        y0 = scale * (currentCoords[1] - yOffset);
                        x1 = scale * (currentCoords[2] - xOffset);
                        y1 = scale * (currentCoords[3] - yOffset);
                        x2 = scale * (currentCoords[4] - xOffset);
                        y2 = scale * (currentCoords[5] - yOffset);

                        buf.append(x0);
                        buf.append("f, ");

                        buf.append(y0);
                        buf.append("f, ");

                        buf.append(x1);
                        buf.append("f, ");

                        buf.append(y1);
                        buf.append("f, ");

                        buf.append(x2);
                        buf.append("f, ");

                        buf.append(y2);
                        if (i<(boxPoints-1)){
                            buf.append("f}, //");
                        } else {
                            buf.append("f} //");
                        }
                        this.pack();
                        this.show();
                        buf.append(i);
                        buf.append("\n");
                        
                        moveRules[i] = "ERROR";

                        break;
                    // A close segment has no coordinates, so it emits an empty row and never
                    // moves.
                    default:
                        if (i<(boxPoints-1)){
                            buf.append("    {}, //");
                        } else {
                            buf.append("    {} //");
                        }
                        buf.append(i);
                        buf.append("\n");
                        moveRules[i] = "FIXED_POS";
                        break;
                }
            }
            buf.append("};\n");
            // The rules are emitted as bare names, so the consumer must have int constants with
            // these names in scope.
            buf.append("\nprivate static final int[] MORPH_RULES = {\n");


            for (int i=0; i < boxPoints; i++){
                // Every branch above assigns a non-empty name, so each segment gets a row.
                if (moveRules[i].length() > 0){
                    buf.append("    ");
                    buf.append(moveRules[i]);
                    if (i < (boxPoints - 1)){
                        buf.append(", // ");
                    } else {
                        buf.append(" //");
                    }
                    buf.append(i);
                    buf.append("\n");
                }
            }

            buf.append("};\n");


            // The dialog shows itself, so holding no reference to it is enough.
            new CodeDialog(buf.toString());
        }

    }

    /**
     * Starts the tool; the dialog shows itself from its constructor.
     */
    public static void main(String[] args) {
        new WmiGlyphBuilder();
    }

    /**
     * Read-only viewer for the generated source, placed in a scrolling text area so it can be
     * copied out.
     */
    public class CodeDialog
        extends JDialog
    {
        public CodeDialog(String generatedCode){
            Container cont = this.getContentPane();
            JScrollPane scroller = new JScrollPane();
            cont.add(scroller);
            // 100 rows by 80 columns sets the preferred size before pack.
            JTextArea textDisplay = new JTextArea(100, 80);
            textDisplay.setText(generatedCode);
            scroller.getViewport().add(textDisplay);

            this.pack();
            this.show();


        }
    }

    /**
     * Fixed 500-pixel square that draws the stretch guides, the control polygon with numbered
     * points, and the glyph outline.
     */
    public class GlyphRenderPane
        extends JPanel
    {
        /**
         * WINDOW_SIZE is the pane side; DRAW_SIZE is the side the glyph's larger dimension is
         * scaled to, leaving a 25-pixel margin when it is centered.
         */
        private static final int WINDOW_SIZE = 500;
        private static final int DRAW_SIZE = 450;

        public GlyphRenderPane(){
            this.setBackground(Color.WHITE);
            Dimension size = new Dimension(WINDOW_SIZE, WINDOW_SIZE);
            this.setMinimumSize(size);
            this.setMaximumSize(size);
            this.setPreferredSize(size);

            this.setBorder(BorderFactory.createEtchedBorder());
        }

        /**
         * Maps glyph coordinates to pixels with the same normalization as generateCode, scaled by
         * DRAW_SIZE, so the guide lines sit where the stretch thresholds classify points. Draws
         * green guides first, then the blue control polygon and markers, then the black outline,
         * and finally restores the incoming color.
         */
        public void paint(Graphics graphics){
            super.paint(graphics);
            Graphics2D g2 = (Graphics2D)graphics;

            Color color = graphics.getColor();

            // With no glyph loaded only the empty background is painted.
            if (WmiGlyphBuilder.this.bounds == null ||
                    WmiGlyphBuilder.this.glyphOutline.size() <= 0){
                return;
            }

            float maxDimension;

            if (WmiGlyphBuilder.this.bounds.height > WmiGlyphBuilder.this.bounds.width){
                maxDimension = WmiGlyphBuilder.this.bounds.height;
            } else {
                maxDimension = WmiGlyphBuilder.this.bounds.width;
            }

            // Example: a glyph 0.7 tall gives scaleFactor = 450 / 0.7, about 642.9 pixels per
            // unit.
            float scaleFactor = DRAW_SIZE / maxDimension;

            // Centres the scaled box: for a box 0.6 wide by 0.7 tall, the width becomes about
            // 385.7 px, so xOffset is about 57.1 and yOffset is 25.
            float xOffset = (WINDOW_SIZE - scaleFactor * WmiGlyphBuilder.this.bounds.width) * 0.5f;
            float yOffset = (WINDOW_SIZE - scaleFactor * WmiGlyphBuilder.this.bounds.height) * 0.5f;
            float xMin = WmiGlyphBuilder.this.bounds.x;
            float yMin = WmiGlyphBuilder.this.bounds.y;


            graphics.setColor(Color.GREEN);

            float stretchUp = Float.parseFloat(WmiGlyphBuilder.this.stretchUpField.getText());
            float stretchDown = Float.parseFloat(WmiGlyphBuilder.this.stretchDownField.getText());

            float stretchLeft = Float.parseFloat(WmiGlyphBuilder.this.stretchLeftField.getText());
            float stretchRight = Float.parseFloat(WmiGlyphBuilder.this.stretchRightField.getText());


            // scaleFactor * maxDimension is always DRAW_SIZE, so a threshold t sits t * 450 pixels
            // past the offset. With yOffset 25, stretchDown 1 falls at y = 475, the bottom edge of
            // a tall glyph.
            float upY = yOffset + (scaleFactor * maxDimension * stretchUp);
            float downY = yOffset + (scaleFactor * maxDimension * stretchDown);
            float leftX = xOffset + (scaleFactor * maxDimension * stretchLeft);
            float rightX = xOffset + (scaleFactor * maxDimension * stretchRight);

            // Each guide spans the full pane width or height, not just the glyph box.
            g2.draw(new Line2D.Float(0, upY, WINDOW_SIZE, upY));
            g2.draw(new Line2D.Float(0, downY, WINDOW_SIZE, downY));
            g2.draw(new Line2D.Float(leftX, 0, leftX, WINDOW_SIZE));
            g2.draw(new Line2D.Float(rightX, 0, rightX, WINDOW_SIZE));





            graphics.setColor(Color.BLUE);

            // Two paths are built together: the outline follows the curves, and controlPoints
            // joins every stored point with straight lines to show the control polygon.
            GeneralPath outline = new GeneralPath();
            GeneralPath controlPoints = new GeneralPath();

            float[] currentCoords;
            float x1,y1,x2,y2,x3,y3;
            boolean newShape = true;

            int segCount = WmiGlyphBuilder.this.glyphOutline.size();
            for (int i=0; i < segCount; i++){
                currentCoords = (float[])WmiGlyphBuilder.this.glyphOutline.get(i);

                switch(currentCoords.length){
                    case 2:
                        // Because moves and lines are stored alike, the first length-2 entry after
                        // a close, or at the start, is treated as a move and later ones as lines.
                        if (newShape){
                            x1 = xOffset + (scaleFactor * (currentCoords[0] - xMin));
                            y1 = yOffset + (scaleFactor * (currentCoords[1] - yMin));
                            outline.moveTo(x1, y1);
                            controlPoints.moveTo(x1, y1);
                            this.drawRect(g2, x1, y1, true, i);
                            newShape = false;
                        } else {
                            x1 = xOffset + (scaleFactor * (currentCoords[0] - xMin));
                            y1 = yOffset + (scaleFactor * (currentCoords[1] - yMin));
                            outline.lineTo(x1, y1);
                            controlPoints.lineTo(x1, y1);
                            this.drawRect(g2, x1, y1, true, i);
                        }
                        break;
                    // Control points get hollow markers and end points filled ones; both markers
                    // carry the segment index.
                    case 4:
                        x1 = xOffset + (scaleFactor * (currentCoords[0] - xMin));
                        y1 = yOffset + (scaleFactor * (currentCoords[1] - yMin));
                        x2 = xOffset + (scaleFactor * (currentCoords[2] - xMin));
                        y2 = yOffset + (scaleFactor * (currentCoords[3] - yMin));
                        outline.quadTo(x1, y1, x2, y2);
                        controlPoints.lineTo(x1, y1);
                        controlPoints.lineTo(x2, y2);
                        this.drawRect(g2, x1, y1, false, i);
                        this.drawRect(g2, x2, y2, true, i);
                        break;
                    // Same as the quadratic case, with two hollow control markers before the
                    // filled end point.
                    case 6:
                        x1 = xOffset + (scaleFactor * (currentCoords[0] - xMin));
                        y1 = yOffset + (scaleFactor * (currentCoords[1] - yMin));
                        x2 = xOffset + (scaleFactor * (currentCoords[2] - xMin));
                        y2 = yOffset + (scaleFactor * (currentCoords[3] - yMin));
                        x3 = xOffset + (scaleFactor * (currentCoords[4] - xMin));
                        y3 = yOffset + (scaleFactor * (currentCoords[5] - yMin));

                        outline.curveTo(x1, y1, x2, y2, x3, y3);
                        controlPoints.lineTo(x1, y1);
                        controlPoints.lineTo(x2, y2);
                        controlPoints.lineTo(x3, y3);

                        this.drawRect(g2, x1, y1, false, i);
                        this.drawRect(g2, x2, y2, false, i);
                        this.drawRect(g2, x3, y3, true, i);
                        break;
                    default:
                        // Path completed, so close it.
                        outline.closePath();
                        controlPoints.closePath();
                        // Prepare for the next outline.
                        newShape = true;
                        break;
                }
            }



            ((Graphics2D)graphics).draw(controlPoints);


            graphics.setColor(Color.BLACK);
            ((Graphics2D)graphics).draw(outline);


            // Restores the color saved on entry so later painting with this Graphics is not left
            // black.
            graphics.setColor(color);

        }

        /**
         * Marks one point with a 4x4 square centred on it, filled for an end point and outlined
         * for a control point. The segment index is drawn 4 pixels right of and below the point.
         */
        private void drawRect(Graphics2D g2, float cx, float cy, boolean filled, int i){
            Rectangle2D.Float rect = new Rectangle2D.Float(cx - 2f, cy - 2f, 4f, 4f);
            if (filled){
                g2.fill(rect);
            } else {
                g2.draw(rect);
            }

            g2.drawString(Integer.toString(i), cx + 4f, cy + 4f);

        }
    }

}
