package com.tallezo.mathdoc.view.plot;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Vector3;
import com.tallezo.util.gl2ps.GL2PS;
import com.tallezo.util.gl2ps.WmiGL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The view for regular grids of points, usually explicit surfaces.
 * For grids with large data dimensions some of the grid lines are
 * skipped; the number of lines skipped along each dimension is given
 * by getSkip.  Skipping will not occur if the respective dimension
 * is 25 points or less.
 */
public class Plot3DGridView extends AbstractPlot3DComponentView {
  static boolean drawNormals = false;
  
  static {
    //This is a debugging switch to turn on/off normals drawing
    String nrmlValue = System.getProperty("Plot.drawNormals");
    
    if (nrmlValue != null) {
      // Setting the property with an empty value turns drawing on. Otherwise it follows
      // Boolean.valueOf.
      drawNormals = ((nrmlValue.length() == 0) || (Boolean.valueOf(nrmlValue)));
    }
  }

  public Plot3DGridView(WmiModel model, WmiMathDocumentView documentView) {
    super(model, documentView);
  }

  public Plot3DGridView(WmiModel model, WmiMathDocumentView documentView,
      WmiCompositeView parent) {
    super(model, documentView, parent);
  }

  /**
   * As the method name suggests, calculates the size
   * of the Feedback Buffer required
   */
  @Override
  public void layoutView() throws WmiNoReadAccessException {
    super.layoutView();

    feedBackBufferSize = 0;
    int size = 0;
    int style = getActualStyle(modelAttributes.getPlotstyle());
    int rows = (glData != null) ? glData.getStructureCount() : 0; 
    int cols = (glData != null) ? glData.getValueCount(0) : 0;
    
    int symbol = modelAttributes.getSymbol();
    
    switch (style) {
      case 1: // Outline (Wire Frame):
        // 15 feedback values per entry, two entries for every data point
        // (all data points are used for this mode).
        size = 2*rows*cols*15;
        break;
      case 2: // Outlined Triangles:
      case 7: // Hidden Line:
        // The first part is the same as for wireframe. The rest of the
        // size comes from the triangle primitives (2 per 4 points); 
        // duplications at the edges of the data are not taken into account
        // and subsampling is assumed not to be a factor
        // 23 comes from a POLYGON primitive
        size = 2*rows*cols*15 + 6*(rows-1)*(cols-1)*23;
        break;
      case 3: // Filled Triangles:
        // Only the triangle part of the outlined triangles size.
        size = 6*(rows-1)*(cols-1)*23;
        break;
      case 4: // Points Colored Symbol:
        // Every data point uses one of the specified symbols. The
        // feedback buffer space needed per symbol is calculated by
        // Plot3DSymbolFactory.getFeedbackBufferSize(...).
        size = cols*rows*Plot3DSymbolFactory.getFeedbackBufferSize(symbol);
        break;
      case 8: // Outlined Triangles+Points
        // The first part of the size is the same as for the "Outline" style. The second part
        // is the same as for the points style.
        size = 2*rows*cols*15 + rows*cols*Plot3DSymbolFactory.getFeedbackBufferSize(symbol);
        break;
      case 5: // Contours:
        // Each contour line is composed of two points which are three numbers each and need five 
        // elements for each grouping of three numbers, plus the primitive size
        int edges = 0;

        if (contourGLData != null) {
          for (int i = 0; i < contourGLData.getStructureCount(); i++) {
            edges += contourGLData.getValueCount(i);
          }
        }
        // For example, three contour structures of 40 values each give 120*15 = 1800.
        size = edges * 15;
        break;
      case 6: // Filled Triangles with Contours:
        // This adds the sizes of the style 2 and the contour lines
        int contourSize = 0;

        if (contourGLData != null) {
          for (int i = 0; i < contourGLData.getStructureCount(); i++) {
            contourSize += 15*contourGLData.getValueCount(i);
          }
        }
        size = contourSize + 2*rows*cols*15 + 6*(rows-1)*(cols-1)*23;
      break;
    }
    // Negative results from empty data, such as rows=0 with cols=5 giving 6*(-1)*4*23, become 0.
    feedBackBufferSize = (size > 0) ? size  : 0;
  }
  
  @Override
  public void drawStyle(GL2 gl, int style, boolean ignoreColour, float pointSize) {
    // draw the mesh (filled polygon mode)
    if (style == 2) { // outlined triangles
      drawMeshWithOutline(gl, style);
    } else if (style == 3) { // filled triangles
      drawFilledMesh(gl, ignoreColour, style);
    } else if (style == 1) { // wire frame
      drawOutlineMesh(gl, ignoreColour, style, false);
    } else if (style == 4) { // coloured symbol
      drawPoints(gl, ignoreColour, pointSize);
    } else if (style == 8) { // outline with symbols
      drawOutlineMesh(gl, ignoreColour, style, false);
      drawPoints(gl, ignoreColour, pointSize);
    } else if (style == 7) { // hidden lines
      drawHiddenMesh(gl, style);
    } else if (style == 5) { // contours
      drawContours(gl, ignoreColour);
    } else if (style == 6) { // patch with contours
      drawPatchContours(gl, style);
    }
  }

  /**
   * Draw filled triangles and outlines
   *
   */
  private boolean drawMeshWithOutline(GL2 gl, int style) {
    if (glData != null) {
      // The offset pushes the filled surface slightly back, so that outline lines at the same
      // depth pass the GL_LEQUAL test at 158 instead of fighting with the fill.
      gl.glPolygonOffset(1.0f, 1.0f);
      gl.glEnable(GL.GL_POLYGON_OFFSET_FILL);
      drawFilledMesh(gl, false, style);
      gl.glDisable(GL.GL_POLYGON_OFFSET_FILL);

      //draw the mesh as lines (filled lines mode)
      gl.glColor3f(0.0f, 0.0f, 0.0f);
      gl.glDepthFunc(GL.GL_LEQUAL);
      drawOutlineMesh(gl, true, style, true);
      // GL_LESS is put back as the depth test used elsewhere.
      gl.glDepthFunc(GL.GL_LESS);
      return true;
    }
    return false;
  }

  /**
   * Draw filled triangles and contours
   *
   */
  private void drawPatchContours(GL2 gl, int style) {
    if (glData != null) {
      gl.glPolygonOffset(1.0f, 1.0f);
      gl.glEnable(GL.GL_POLYGON_OFFSET_FILL);
      drawFilledMesh(gl, false, style);
      gl.glDisable(GL.GL_POLYGON_OFFSET_FILL);

      //draw the contours as lines
      gl.glColor3f(0.0f, 0.0f, 0.0f);
      gl.glDepthFunc(GL.GL_LEQUAL);
      drawContours(gl, true);
      gl.glDepthFunc(GL.GL_LESS);
    }
  }

  private void drawHiddenMesh(GL2 gl, int style){
    gl.glEnable(GL.GL_POLYGON_OFFSET_FILL);

    //determine the colour using the clear (background) colour
    float background[] = new float[4];
    // The fill is drawn in the background colour, so the surface hides the lines behind it and
    // only the front grid lines show.
    gl.glGetFloatv(GL.GL_COLOR_CLEAR_VALUE, background, 0);

    //paint the mesh as filled polygons with same colour as background
    gl.glColor3f(background[0], background[1], background[2]);
    gl.glPolygonOffset(1.0f, 1.0f);
    Plot3DCanvasView.testGLError(gl);

    drawFilledMesh(gl, true, style);
    gl.glDisable(GL.GL_POLYGON_OFFSET_FILL);

    //draw the mesh as lines giving the apperance of hidden lines
    gl.glDepthFunc(GL.GL_LEQUAL);
    // drawOutlineMesh saves and restores the state it finds, which includes what is set here, so
    // line smoothing and blending stay enabled after this method returns.
    gl.glEnable(GL2.GL_LINE_SMOOTH);
    gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL.GL_NICEST);

    gl.glEnable(GL.GL_BLEND);
    gl.glBlendFunc (GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

    gl.glDepthMask(false);
    gl.glDepthFunc(GL.GL_LEQUAL);
    drawOutlineMesh(gl, false, style, true);
    gl.glDepthFunc(GL.GL_LESS);
  }

  /**
   * Check the validity of that point. For each dimension of the data it
   * checks to see if it's a finite number and records the result.
   *
   * @param array data ot interrogate
   * @param index first dimension coord
   * @param index2 second dimension coord
   * @return true if data is valid
   */
  private boolean isValid(GfxArray array, int index, int index2) {
    // determine the vailidity of the element (could be inf or nan)
    boolean valid = !Double.isInfinite(array.getXValueD(index,index2)) &&
                    !Double.isInfinite(array.getYValueD(index,index2)) &&
                    !Double.isNaN(array.getXValueD(index,index2)) &&
                    !Double.isNaN(array.getYValueD(index,index2));
    // guard against array too narrow
    if ((array.getDimensionCount() > 2) && valid) {
      // Z is checked only when the array has more than two dimensions.
      valid = !(Double.isInfinite(array.getZValueD(index,index2)) ||
                Double.isNaN(array.getZValueD(index,index2)) );
    }
    return valid;
  }

  /**
   * Draws filled polygons
   *
   **/
  private void drawFilledMesh(GL2 gl, boolean ignoreColour, int style) {
    WmiGL wmigl = gl instanceof WmiGL ? (WmiGL)gl: null;
    if (glData != null) {
      gl.glPushAttrib(GL2.GL_LIGHTING_BIT);

      gl.glColorMaterial(GL2.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE);
      gl.glEnable(GL2.GL_COLOR_MATERIAL);
      setupGlossiness(gl, glossiness);

      //mesh dimensions
      int cols = glData.getStructureCount();
      // In this method and drawOutlineMesh, cols counts structures and rows counts values in
      // structure 0. Every structure is assumed to be that long.
      int rows = cols > 0 ? glData.getValueCount(0) : 0;

      Vector3[][] normalsLin = calculateNormals();

      float alpha = this.alpha;
      if (!ignoreColour) {
        float pfColour[] = getConstantColour();

        //user has requested constant colour
        if (pfColour != null) {
          //set ambient colour
          gl.glColor4f(pfColour[0], pfColour[1], pfColour[2], alpha);
        }
      }

      Plot3DCanvasView.testGLError(gl);

      // Validity is computed once per point because each point is used by up to two strips.
      final boolean[][] valid = new boolean[cols][rows];

      for (int ii = 0; ii < cols; ii++) {
        for (int jj = 0; jj < rows; jj++) {
          valid[ii][jj] = isValid(glData, ii, jj);
        }
      }

      ArrayList normVerts = drawNormals ? new ArrayList() : null;

      // Tracks whether a GL_TRIANGLE_STRIP is open. When drawing through WmiGL, it brackets each
      // strip with GL2PS polygon-boundary marking. The add method opens a strip on demand.
      class Adder {
        /**
         * The alpha slot is fixed, and only RGB is overwritten for each vertex at line 287.
         */
        private double[] colour =  new double[] {0, 0, 0, alpha};
        private boolean open = false;
        void add(int row, int col) {
          if (!open) open();
          double[] data = glData.getPoint3Dv(row, col);
          float[] norm = normalsLin[row][col].getFloat();
          if (!ignoreColour && colourData != null) {
            System.arraycopy(colourData.getPoint3Dv(row, col), 0, colour, 0, 3);
            gl.glColor4dv(colour, 0);
          }
          gl.glNormal3fv(norm, 0);
          gl.glVertex3dv(data, 0);

          // Normal vector end points for debugging
          if (normVerts != null) {
            double bigNorm[] = new double[] {data[0]+norm[0], data[1]+norm[1], data[2]+norm[2]};
            normVerts.add(data);
            normVerts.add(bigNorm);
          }
        }

        void open() {
          if (!open) {
            if (wmigl != null) wmigl.glEnable(GL2PS.GL2PS_POLYGON_BOUNDARY);
            gl.glBegin(GL2.GL_TRIANGLE_STRIP);
            open = true;
          }
        }

        void close() {
          if (open) {
            gl.glEnd();
            if (wmigl != null) wmigl.glDisable(GL2PS.GL2PS_POLYGON_BOUNDARY);
            open = false;
          }
        }

        void reopen() {
          if (open) close();
          open();
        }
      }

      Adder adder = new Adder();
           
      //this iterates through all the strips of triangles in y direction
      for (int ii = 1; ii < cols; ii++) {
        //this draws the individual triangle strips
        //if we need a new begin, only need to do the first two, else we re-use them
        if (valid[ii-1][0] && valid[ii][0]) {
          adder.add(ii-1, 0);
          adder.add(ii, 0);
        }
        for (int jj = 0; jj < rows-1; jj++) {
          //early out or late in clever way - reopen if necessary
          boolean j1 = valid[ii-1][jj];
          boolean j2 = valid[ii][jj];
          boolean j3 = valid[ii-1][jj+1];
          boolean j4 = valid[ii][jj+1];
          if (j1 && j2 && j3 && j4) {
            // The strip may have been closed by an earlier partial cell, so the shared edge has to
            // be sent again before this cell can continue the strip.
            if (!adder.open) {
              adder.add(ii-1, jj);
              adder.add(ii, jj);
            }
            adder.add(ii-1, jj+1);
            adder.add(ii, jj+1);
          } else if(j2 && j3 && j4){
            adder.reopen();
            adder.add(ii, jj);
            adder.add(ii, jj+1);
            adder.add(ii-1, jj+1);
            adder.close();
          } else if(j1 && j2 && j3){
            if (!adder.open) {
              adder.add(ii-1, jj);
              adder.add(ii, jj);
            }
            adder.add(ii-1, jj+1);
            adder.close();
          } else {
            adder.close();
          }
        }
        //must close because we don't know if we have to reopen
        adder.close();
      }

      Plot3DCanvasView.testGLError(gl);

      gl.glDisable(GL2.GL_COLOR_MATERIAL);

      //restore attribs
      gl.glPopAttrib();
      Plot3DCanvasView.testGLError(gl);

      // Draw Normal vector end points for debugging
      if (normVerts != null) {
        // Each debug line runs from the vertex to the vertex plus its unit normal. It is drawn
        // after glPopAttrib, so lighting state from the mesh no longer applies.
        gl.glColor3f(1,1,0);
        for (int j = 0; j < normVerts.size(); j+=2) {
          gl.glBegin(GL.GL_LINE_STRIP);
          gl.glVertex3dv((double[])normVerts.get(j), 0);
          gl.glVertex3dv((double[])normVerts.get(j+1), 0);
          gl.glEnd();
        }
      }

    }
  }

  static class LineSettings {
    //GL2.GL_BLEND_SRC
    int srcFuncSave = -1;
    //GL2.GL_BLEND_DST
    int dstFuncSave = -1;

    //GL2.GL_LINE_SMOOTH_HINT
    int smoothHintSave = -1;

    //GL.GL_BLEND
    boolean blendSave = false;
    //GL2.GL_LINE_SMOOTH
    boolean smoothSave = false;

    //doesn't save
    public LineSettings () {
    }

    //just save all the options already
    public LineSettings (GL gl) {
      save(gl);
    }

    /**
     * The blend functions are read only when blending is enabled, and the hint only when smoothing
     * is enabled. A value of -1 means not captured, and restore then leaves that setting alone.
     */
    public void save (GL gl) {
      //save the state
      blendSave = gl.glIsEnabled(GL.GL_BLEND);
      smoothSave = gl.glIsEnabled(GL2.GL_LINE_SMOOTH);

      int ibuf[] = new int[] { -1 };

      if (blendSave) {
        gl.glGetIntegerv(GL2.GL_BLEND_SRC, ibuf, 0);
        srcFuncSave = ibuf[0];
        gl.glGetIntegerv(GL2.GL_BLEND_DST, ibuf, 0);
        dstFuncSave = ibuf[0];
      }

      if (smoothSave) {
        gl.glGetIntegerv(GL2.GL_LINE_SMOOTH_HINT, ibuf, 0);
        smoothHintSave = ibuf[0];
      }
    }

    @Override
    public String toString() {
      StringBuffer sbuf = new StringBuffer("Line Settings:");
      sbuf.append(" blend = ");
      sbuf.append(blendSave);

      if (blendSave) {
        sbuf.append(" [src=");
        sbuf.append(srcFuncSave);
        sbuf.append(", dst=");
        sbuf.append(dstFuncSave);
        sbuf.append("]");
      }

      sbuf.append(", smooth = ");
      sbuf.append(smoothSave);
    
      if (smoothSave) {
        sbuf.append(" [hint=");
        sbuf.append(smoothHintSave);
        sbuf.append("]");
      }

      return sbuf.toString();
    }

    public void restore (GL gl) {
      //restore the state
      if (smoothSave) {
        gl.glEnable(GL2.GL_LINE_SMOOTH);
        if (smoothHintSave != -1) {
          gl.glHint(GL2.GL_LINE_SMOOTH_HINT, smoothHintSave);
        }
      } else {
        gl.glDisable(GL2.GL_LINE_SMOOTH);
      }
      if (blendSave) {
        gl.glEnable(GL.GL_BLEND);
        if (srcFuncSave != -1 && dstFuncSave != -1) {
          gl.glBlendFunc (srcFuncSave, dstFuncSave);
        }
      } else {
        gl.glDisable(GL.GL_BLEND);
      }
    }
  }

  static class GridOptions {
    private float alpha = 0.4f;
    private boolean smooth = true;
    private boolean skip = true;

    public float alpha() { return alpha; }
    public boolean skip() { return skip; }
    public boolean smooth() { return smooth; }
  }

  /**
   * The shared options have no setters, so skipping, alpha 0.4 and smoothing are fixed for every
   * grid view.
   */
  static final GridOptions gopts = new GridOptions();

  /**
   * Example: 30 points gives skip 1 (every other line), 60 gives 2, 80 gives 3, and 100 or more
   * gives 4 (every fifth line).
   */
  static int getSkip(int limit) {
    if (limit >= 100) return 4;
    if (limit >= 75) return 3;
    if (limit >= 50) return 2;
    if (limit > 25) return 1;
    return 0;
  }

  /**
   * Draws outline polygons
   *
   **/
  private void drawOutlineMesh(GL2 gl, boolean ignoreColour, int style, boolean transparent) {
    if (glData != null) {
      // The blend and smoothing state in effect on entry is saved here and put back at line 683.
      LineSettings lsettings = new LineSettings(gl);

      // For example, a surface alpha of 1.0 draws its grid lines at 0.4.
      float alpha = this.alpha * gopts.alpha();

      //set up blend functions
      gl.glEnable(GL.GL_BLEND);
      gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

      //set up line smoothing
      gl.glEnable(GL2.GL_LINE_SMOOTH);
      gl.glHint( GL2.GL_LINE_SMOOTH_HINT, GL.GL_NICEST );

      gl.glDepthFunc(GL.GL_LEQUAL);

      int cols = glData.getStructureCount();
      int rows = cols > 0 ? glData.getValueCount(0) : 0;

      float[] colour = getConstantColour();
      
      float[] defaultColour = new float[] {0, 0, 0, 0};
      // The colour current on entry is the default line colour. This is why callers set black with
      // glColor3f just before calling.
      gl.glGetFloatv(GL2.GL_CURRENT_COLOR, defaultColour, 0);
      defaultColour[3] = alpha;
      
      if (!ignoreColour && colour != null) {
        System.arraycopy(colour, 0, defaultColour, 0, 4);
        // An opaque constant colour is faded to the grid alpha. A constant colour that is already
        // translucent keeps its own alpha.
        if (defaultColour[3] == 1.0f && alpha != defaultColour[3]) {
          defaultColour[3] = alpha;
        }
      } else if (ignoreColour && style == 2) {
        Arrays.fill(defaultColour, 0);
        defaultColour[3] = alpha;
      }

      // Lines do not write depth, so overlapping translucent lines blend with each other instead
      // of hiding each other. Lines 680 and 681 restore the depth mask and GL_LESS.
      gl.glDepthMask(false);
      
      gl.glColor4fv(defaultColour, 0);

      int colSkip = 0;
      int rowSkip = 0;
      //don't skip if we're not a patch-type, or if skipping is disabled
      if ((transparent || style == 2) && gopts.skip()) {
        colSkip = getSkip(cols);
        rowSkip = getSkip(rows);
      }

      int open = 0;

      //this iterates along lines in the x direction
      for (int ii = 0; ii < cols; ) {
        assert (open == 0) : "Strip open when it should be closed.";
        for (int jj = 0; jj < rows; jj++) {
          if (isValid(glData, ii, jj)) {
            if (open == 0) {
              gl.glBegin(GL.GL_LINE_STRIP);
              open = 1;
            }
            if (!ignoreColour && colourData != null) {
              gl.glColor4f(
                colourData.getXValueF(ii, jj),
                colourData.getYValueF(ii, jj),
                colourData.getZValueF(ii, jj),
                alpha);
            }
            gl.glVertex3f(
                glData.getXValueF(ii, jj),
                glData.getYValueF(ii, jj),
                glData.getZValueF(ii, jj));
          } else {
            if (open != 0) {
              gl.glEnd();
              open = 0;
              Plot3DCanvasView.testGLError(gl);
            }
          }
        }
        //this is ok because the strips are a row long
        if (open != 0) {
          gl.glEnd();
          open = 0;
          Plot3DCanvasView.testGLError(gl);
        }
        if (ii == cols-1) break;
        // The step is skip+1 lines, and the last line is always drawn. For example, cols=30 and
        // skip 4 give lines 0,5,10,15,20,25 and then 29. The break at 586 ends the loop once line
        // cols-1 has been drawn.
        ii += 1+colSkip;
        
        // always draw the last line
        if (ii > cols-1) {
          ii = cols-1;
        }
      }
      
      //this iterates along lines in the y direction
      for (int jj = 0; jj < rows; ) {
        assert (open == 0) : "Strip open when it should be closed.";
        for (int ii = 0; ii < cols; ii++) {
          if (isValid(glData, ii, jj)) {
            if (open == 0) {
              gl.glBegin(GL.GL_LINE_STRIP);
              open = 1;
            }
            if (!ignoreColour && colourData != null) {
              gl.glColor4f(
                      colourData.getXValueF(ii, jj),
                      colourData.getYValueF(ii, jj),
                      colourData.getZValueF(ii, jj),
                      alpha);
            }
            gl.glVertex3f(
                glData.getXValueF(ii, jj),
                glData.getYValueF(ii, jj),
                glData.getZValueF(ii, jj));
          } else {
            if (open != 0) {
              gl.glEnd();
              open = 0;
              Plot3DCanvasView.testGLError(gl);
            }
          }
        }
        //must close because we don't know if we have to reopen
        if (open != 0) {
          gl.glEnd();
          open = 0;
          Plot3DCanvasView.testGLError(gl);
        }
        if (jj == rows-1) break;
        jj += 1+rowSkip;
        if (jj > rows-1) {
          jj = rows-1;
        }
      }

      int gridstyle = modelAttributes.getGridstyle();
      assert (open == 0) : "Strip open when it should be closed.";

      //draw the diagonal lines, skipping as for the grid lines
      if (gridstyle == 0) {
        // dd is ii+jj, so each pass walks one anti-diagonal. dd starts above 0 and stops at
        // cols+rows-3 because the two end diagonals are single corner points. The step uses
        // colSkip for both directions.
        for (int dd = 0 + 1+colSkip; dd <= cols+rows-3; dd+=1+colSkip) {
          //first index along x-axis
          int lo = Math.max(0, dd - rows + 1);
          //last index
          int hi = Math.min(dd, (cols-1));
          for (int ii = lo; ii <= hi; ii++) {
            if (open == 0) {
              gl.glBegin(GL.GL_LINE_STRIP);
              open = 1;
            }
          
            if (isValid(glData, ii, dd-ii)) {
              if (!ignoreColour && colourData != null) {
                gl.glColor4f(
                    colourData.getXValueF(ii, dd-ii),
                    colourData.getYValueF(ii, dd-ii),
                    colourData.getZValueF(ii, dd-ii),
                    alpha);
              }
              gl.glVertex3f(
                  glData.getXValueF(ii, dd-ii),
                  glData.getYValueF(ii, dd-ii),
                  glData.getZValueF(ii, dd-ii));
            } else {
              if (open != 0) {
                gl.glEnd();
                open = 0;
                Plot3DCanvasView.testGLError(gl);
              }
            }
          }
          if (open != 0) {
            gl.glEnd();
            open = 0;
            Plot3DCanvasView.testGLError(gl);
          }
        }
        assert (open == 0) : "Failed to close a GL strip.";
      }
      gl.glDepthMask(true);
      gl.glDepthFunc(GL.GL_LESS);

      lsettings.restore(gl);
    }
  }

  private Vector3 calculateNormal(int row, int col, Vector3[][] surfaceNormals) {
    Vector3 normal = new Vector3();
    int m = glData.getStructureCount();
    int n = glData.getValueCount(0);

    /*
    * first do for the vertices (non interior) then do for interior
    */
    if (row == 0) {
      /*
      *  first row
      */
      if (col == 0) {
        /*
        * first row, first column (1 polygon)
        */
        normal = surfaceNormals[row][col]; // !! copy
      } else if (col == n - 1) {
        /*
        * first row, last column (1 polygon)
        */
        normal = surfaceNormals[row][col - 1]; // !! copy
      } else {
        /*
        * all other columns on the first row (2 polygons)
        */
        normal = surfaceNormals[row][col - 1].clone().add(surfaceNormals[row][col]);
      }
    } else if (row < m - 1) {
      /*
      * all rows but the first and the last
      */
      if (col == 0) {
        /*
        * first column (2 polygons)
        */
        normal = surfaceNormals[row - 1][0].clone().add(surfaceNormals[row][0]);
      } else if (col == n - 1) {
        /*
        * last column (2 polygons)
        */
        normal = surfaceNormals[row - 1][col - 1].clone().add(surfaceNormals[row][col - 1]);
      } else {
        /*
        * all non-border cases (4 polygons)
        */
        normal = surfaceNormals[row - 1][col - 1].clone();
        normal.add(surfaceNormals[row - 1][col]);
        normal.add(surfaceNormals[row][col - 1]);
        normal.add(surfaceNormals[row][col]);
      }
    } else {
      /*
      * last row
      */
      if (col == 0) {
        /*
        * last row, first column (1 polygon)
        */
        normal = surfaceNormals[row - 1][col]; // !! copy
      } else if (col == n - 1) {
        /*
        * last row, last column (1 polygon)
        */
        normal = surfaceNormals[m - 2][n - 2]; // !! copy
      } else {
        /*
        * last row, all other cases (2 polygons)
        */
        normal = surfaceNormals[row - 1][col - 1].clone().add(surfaceNormals[row - 1][col]);
      }
    }

    normal.normalize();

    return normal;
  }

  /**
   * Iterate through entire grid and normalize sum of surface normals to get vertex normal
   *
   * @return the normals at the data points, or an empty array if none can be computed
   */
  private Vector3[][] calculateNormals() {
    Vector3[][] vertexNormals = new Vector3[0][0];

    if (glData != null && glData.getStructureCount() > 0) {

      int m = glData.getStructureCount();
      int n = glData.getValueCount(0);

      // just return an empty matrix if no vertex normals are possible
      if (m <= 1 || n <= 1) {
        return new Vector3[0][0];
      }

      Vector3[][] surfaceNormals = calculateFaceNormals();

      vertexNormals = new Vector3[m][n];

      if (m > 0) {
        for (int ii = 0; (n > 0) && (ii < m); ii++) {
          for (int jj = 0; jj < n; jj++) {
            Vector3 vector = calculateNormal(ii, jj, surfaceNormals);
            vertexNormals[ii][jj] = vector;
          }
        }
      }
    }

    return vertexNormals;
  }

  /*
   * The face normal of each grid cell, combined from the normals of the
   * two triangles that make up the cell. Invalid points are treated as
   * the origin.
   */
  private Vector3[][] calculateFaceNormals() {
    Vector3[][] surfaceNormals = null;

    if (glData != null && glData.getStructureCount() > 0) {
      int m = glData.getStructureCount();
      int n = glData.getValueCount(0);

      // Cell [ii][jj] has corners b1=(ii,jj), a1=(ii+1,jj), a2=(ii,jj+1) and b2=(ii+1,jj+1).
      surfaceNormals = new Vector3[m-1][n-1];

      Vector3 a1 = null;
      Vector3 b1 = null;
      Vector3 a2 = null;
      Vector3 b2 = null;

      for (int ii = 0; ii < m-1; ii++) {
        for (int jj = 0; jj < n-1; jj++) {
          a1 = new Vector3(0.0, 0.0, 0.0);
          b1 = new Vector3(0.0, 0.0, 0.0);
          a2 = new Vector3(0.0, 0.0, 0.0);
          b2 = new Vector3(0.0, 0.0, 0.0);

          if (isValid(glData, ii+1, jj)) {
            a1 = new Vector3(glData.getPoint3Dv(ii+1, jj));
          }

          if (isValid(glData, ii, jj)) {
            b1 = new Vector3(glData.getPoint3Dv(ii, jj));
          }

          if (isValid(glData, ii, jj+1)) {
            a2 = new Vector3(glData.getPoint3Dv(ii, jj+1));
          }

          if (isValid(glData, ii+1, jj+1)) {
            b2 = new Vector3(glData.getPoint3Dv(ii+1, jj+1));
          }

          // The triangles (a1,b1,a2) and (a2,b2,a1) split the cell along the a1 to a2 diagonal.
          // The cross products are summed before normalizing, so each triangle is weighted by its
          // area (the magnitude is twice the area). If both triangles are degenerate, the cell
          // gets a zero normal.
          Vector3 n1 = norm(a1,b1,a2);
          Vector3 n2 = norm(a2,b2,a1);

          if (n1 != null && n2 != null) {
            n1.add(n2);
            n1.normalize();
            surfaceNormals[ii][jj] = n1;
          } else if (n1 != null) {
            n1.normalize();
            surfaceNormals[ii][jj] = n1;
          } else if (n2 != null) {
            n2.normalize();
            surfaceNormals[ii][jj] = n2;
          } else {
            surfaceNormals[ii][jj] = new Vector3(0.0, 0.0, 0.0);
          }
        }
      }
    }

    return surfaceNormals;
  }

  /**
   * Calculate the normal of a triangle based on three points
   *
   * @return the (unnormalized) normal, or null if an edge has zero length
   */

  private Vector3 norm(Vector3 a1, Vector3 b1, Vector3 a2) {
    Vector3 n = null;

    Vector3 u = b1.clone().subtract(a1);
    Vector3 v = a2.clone().subtract(b1);

    // A zero-length edge gives null. Three distinct collinear points pass this test and give a
    // zero vector, not null.
    if (u.lengthSquared()*v.lengthSquared() != 0) { // skip degenerate triangles
      n = PlotMatrixUtilities.crossProduct(v, u);
    }

    return n;
  }

  public float minimumAlpha() {
    return this.alpha;
  }

  /**
   * Returns true if symbols should be created, which is only for the point style
   */
  @Override
  protected boolean shouldCreateSymbol() {
    return modelAttributes.getPlotstyle() == 4;
  }
  
  @Override
  protected boolean applyUserColourToVertex() {
    return true;
  }
  
  /**
   * Grid views are selectable.
   */
  @Override
  public boolean isSelectable() {
    return true;
  }
  
  /**
   * Generate all the line segments in the grid that are intersected by the contour Z values.
   * Do this by splitting each grid cell into two triangles and contouring each triangle
   */
	@Override
	protected List<LineSegment3D> generateContourSegments(GfxArray array) throws WmiNoReadAccessException {
		ArrayList<LineSegment3D> draws = new ArrayList<LineSegment3D>();
		AbstractPlotComponentModel cmodel = (AbstractPlotComponentModel)getModel();
		if (cmodel != null) {
			// Generate the contours in terms of the model's coordinate system so we can alter these for the 3D view
			GfxArray coordData = cmodel.getData();
			double[] contours = getZContours();
			if (contours != null && coordData != null) {
				// tri is reused for both triangles of every cell, while val is allocated anew each
				// time.
				double[][] tri = new double[3][3];
				double[][] val = null;
				for (int column = 0; column < coordData.getStructureCount()-1; column++) {
					for (int row = 0; row < coordData.getValueCount(column)-1; row++) {
						// The first triangle on the tile
						tri[0][0] = coordData.getValueD(column, GfxDimension.X_DIMENSION, row);     //x  array (0,0)
						tri[0][1] = coordData.getValueD(column, GfxDimension.Y_DIMENSION, row);     //y  array (0,0)
						tri[0][2] = coordData.getValueD(column, GfxDimension.Z_DIMENSION, row);     //z  array (0,0)
						tri[1][0] = coordData.getValueD(column+1, GfxDimension.X_DIMENSION, row);   //x  array (1,0)
						tri[1][1] = coordData.getValueD(column+1, GfxDimension.Y_DIMENSION, row);   //y  array (1,0)
						tri[1][2] = coordData.getValueD(column+1, GfxDimension.Z_DIMENSION, row);   //z  array (1,0)
						tri[2][0] = coordData.getValueD(column, GfxDimension.X_DIMENSION, row+1);   //x  array (0,1)
						tri[2][1] = coordData.getValueD(column, GfxDimension.Y_DIMENSION, row+1);   //y  array (0,1)
						tri[2][2] = coordData.getValueD(column, GfxDimension.Z_DIMENSION, row+1);   //z  array (0,1)
						if (array != null) {
							val = new double[3][3];
							val[0][0] = array.getValueD(column, GfxDimension.X_DIMENSION, row);     //colour x  array (0,0)
							val[0][1] = array.getValueD(column, GfxDimension.Y_DIMENSION, row);     //colour y  array (0,0)
							val[0][2] = array.getValueD(column, GfxDimension.Z_DIMENSION, row);     //colour z  array (0,0)
							val[1][0] = array.getValueD(column+1, GfxDimension.X_DIMENSION, row);   //colour x  array (1,0)
							val[1][1] = array.getValueD(column+1, GfxDimension.Y_DIMENSION, row);   //colour y  array (1,0)
							val[1][2] = array.getValueD(column+1, GfxDimension.Z_DIMENSION, row);   //colour z  array (1,0)
							val[2][0] = array.getValueD(column, GfxDimension.X_DIMENSION, row+1);   //colour x  array (0,1)
							val[2][1] = array.getValueD(column, GfxDimension.Y_DIMENSION, row+1);   //colour y  array (0,1)
							val[2][2] = array.getValueD(column, GfxDimension.Z_DIMENSION, row+1);   //colour z  array (0,1)
						}
						contourLinesOfPolygon(tri, val, contours, draws);
							
						// The second triangle on the tile
						tri[0][0] = coordData.getValueD(column, GfxDimension.X_DIMENSION, row+1);     //x  array (0,1)
						tri[0][1] = coordData.getValueD(column, GfxDimension.Y_DIMENSION, row+1);     //y  array (0,1)
						tri[0][2] = coordData.getValueD(column, GfxDimension.Z_DIMENSION, row+1);     //z  array (0,1)
						tri[1][0] = coordData.getValueD(column+1, GfxDimension.X_DIMENSION, row);     //x  array (1,0)
						tri[1][1] = coordData.getValueD(column+1, GfxDimension.Y_DIMENSION, row);     //y  array (1,0)
						tri[1][2] = coordData.getValueD(column+1, GfxDimension.Z_DIMENSION, row);     //z  array (1,0)
						tri[2][0] = coordData.getValueD(column+1, GfxDimension.X_DIMENSION, row+1);   //x  array (1,1)
						tri[2][1] = coordData.getValueD(column+1, GfxDimension.Y_DIMENSION, row+1);   //y  array (1,1)
						tri[2][2] = coordData.getValueD(column+1, GfxDimension.Z_DIMENSION, row+1);   //z  array (1,1)
						if (array != null) {
							val = new double[3][3];
							val[0][0] = array.getValueD(column, GfxDimension.X_DIMENSION, row+1);     //colour x  array (0,1)
							val[0][1] = array.getValueD(column, GfxDimension.Y_DIMENSION, row+1);     //colour y  array (0,1)
							val[0][2] = array.getValueD(column, GfxDimension.Z_DIMENSION, row+1);     //colour z  array (0,1)
							val[1][0] = array.getValueD(column+1, GfxDimension.X_DIMENSION, row);     //colour x  array (1,0)
							val[1][1] = array.getValueD(column+1, GfxDimension.Y_DIMENSION, row);     //colour y  array (1,0)
							val[1][2] = array.getValueD(column+1, GfxDimension.Z_DIMENSION, row);     //colour z  array (1,0)
							val[2][0] = array.getValueD(column+1, GfxDimension.X_DIMENSION, row+1);   //colour x  array (1,1)
							val[2][1] = array.getValueD(column+1, GfxDimension.Y_DIMENSION, row+1);   //colour y  array (1,1)
							val[2][2] = array.getValueD(column+1, GfxDimension.Z_DIMENSION, row+1);   //colour z  array (1,1)
						}
						contourLinesOfPolygon(tri, val, contours, draws);
					}
				}
			}
		}
		return draws;
	}

  @Override
  public Plot3DComponentView.TransparencyType getTransparencyType() {
    // Wireframe and contour styles draw only lines. The other styles are semitransparent only when
    // transparency is above zero.
    if (modelAttributes != null &&
        ((modelAttributes.getPlotstyle() == 1) ||   // wire frame
         (modelAttributes.getPlotstyle() == 5)))    // contours
    {
      return Plot3DComponentView.TransparencyType.LINE;
    } else {
      return (modelAttributes.getTransparency() > 0.0) 
        ? Plot3DComponentView.TransparencyType.SEMITRANSPARENT
        : Plot3DComponentView.TransparencyType.OPAQUE; 
    }
  }
}
