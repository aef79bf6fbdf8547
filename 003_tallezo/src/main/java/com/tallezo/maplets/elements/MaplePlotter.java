/*
 * Renders an animated plot from a text script whose tokens are split on newlines and '|'.
 * parseScript reads the script twice: first to take the frame count from the START record, then to
 * cut it into one chunk per frame, each beginning with everything that precedes the first FRAME.
 * paintComponent walks the chunk for currentFrame, uses START to set up a plot-to-component
 * transform, and draws LINE, POLYGON, POINT and TEXT records with y flipped against the plot
 * height. For multi-frame scripts a background thread advances currentFrame after each frameDelay
 * and repaints, waiting while the painting flag is up; the playback methods stop it by
 * interrupting it.
 */
package com.tallezo.maplets.elements;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.text.AttributedString;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JPanel;

class MaplePlotter extends JComponent {

  private String script;
  /**
   * Script chunk for each frame at index frame - 1; each holds the lines before the first FRAME
   * record followed by that frame's own records, and an entry stays null when no FRAME record
   * names it.
   */
  private String[] frames;                // the frames

  /**
   * Maps an "r,g,b" spec string to the Color built from it, so a spec repeated within a frame
   * reuses one object.
   */
  private Hashtable colorCache = new Hashtable(10); 
  /**
   * Receives each stroke parseStroke builds, keyed by its "width,type" spec.
   */
  private Hashtable strokeCache = new Hashtable(10); 
  /**
   * Fixed strokes: thin for text, thick for point markers, medium for polygon outlines.
   */
  private final BasicStroke thinStroke = new BasicStroke(0.5f);
  private final BasicStroke thickStroke = new BasicStroke(4.0f);
  private final BasicStroke mediumStroke = new BasicStroke(2);

  /**
   * Plot size from the START record; LINE, POLYGON, POINT and TEXT subtract each y from
   * plotHeight, so script y grows upward.
   */
  private int plotWidth;
  private int plotHeight;

  private boolean antialiased = true;

  /**
   * Fills the plot rectangle at each START record, so it serves as the plot background.
   */
  private Color drawColor = Color.white;

  /**
   * The Graphics2D of the latest paint, kept afterwards so toPlotCoordinates and setAntialiased
   * can use its transform and hints; cleared at the start of each paint and by parseScript.
   */
  private Graphics2D graphics;

  /**
   * Plot-space rectangle with origin (-45, 20) and the START size; it is null until the first
   * START of a paint is read, which is how only that first START sets the transform.
   */
  private Rectangle plotBounds;

  private Thread animator = null;
  /**
   * frameCount and currentFrame are 1-based; currentFrame is written both by the animator thread
   * and by the playback methods.
   */
  protected int frameCount = 1;          // number of frames
  protected int currentFrame = 1;        // which frame
  protected boolean finished = false;    // has animation finished
  /**
   * True only when the parsed script has more than one frame; every playback method does nothing
   * otherwise.
   */
  protected boolean animating = false;   // is animating?
  protected boolean wrap = false;        // wrap the animation at the endpoints?
  protected boolean repeat = true;       // repeat the animation at the endpoints?
  protected long frameDelay = 100;         // the delay between frames
  protected int direction = 1;          // the direction (1 forward, -1 backward)
  /**
   * Raised for the span of paintComponent; setScript and the animator spin or sleep until it
   * drops, so a frame is neither advanced nor reparsed mid-paint.
   */
  protected boolean painting = false;     // true when in paintComponent

  /**
   * Pixel position that toPlotCoordinates converts; nothing in this class assigns it.
   */
  protected int pixelX = 0, pixelY = 0;

  protected MAction action;

  /**
   * Starts with an empty script, which paintComponent treats as nothing to draw.
   */
  MaplePlotter() {
    // Initial instance
    this.script = "";
  }

  /**
   * Set the script for the display. The display will be reset and all
   * current information in the display is lost.
   *
   * @param script The script for display construction.
   */
  public void setScript(String script) {
    // Interrupts the animator first so it stops writing currentFrame; the wait then lets a paint
    // in progress finish before frames is rebuilt.
    stopAnimation(true);
    while (this.painting) {};
    this.script = new String(script);
    parseScript();
    repaint();
    // Clears any finished flag left by stopAnimation; the thread parseScript started is alive, so
    // no second one is made.
    startAnimation(true);
  }


  /**
   * Set the color used to draw the display.
   *
   * @param color The color used to draw the display.
   */
  public void setDrawColor(Color color) {
    this.drawColor = color;
    repaint();
  }

  /**
   * Get the color used to draw the background.
   */
  public Color getDrawColor() {
    return this.drawColor;
  }

  /**
   * Set the delay between frames, clamped to the range 100..5000.
   *
   * @param frameDelay the delay between frames
   */
  public void setFrameDelay(int frameDelay) {
    // Clamps into 100..5000 ms: 50 becomes 100 and 6000 becomes 5000. The animator rereads the
    // field on each sleep, so a change applies from the next frame.
    this.frameDelay = frameDelay;
    if (this.frameDelay < 100) { 
      this.frameDelay = 100;
    }
    if (this.frameDelay > 5000) { 
      this.frameDelay = 5000;
    }
  }

  public int getFrameDelay() {
    return (int)this.frameDelay;
  }

  /**
   * Only the sign matters to the animator: it adds direction to the frame number and flips
   * direction itself when bouncing off either end without wrap.
   */
  public void setReversed(boolean reversed) {
    if (reversed) {
      this.direction = -1;
    } else {
      this.direction = 1;
    }
  }

  /**
   * Reports true for any direction other than 1, including after the animator has reversed on its
   * own at the last frame.
   */
  public boolean isReversed() {
    if (this.direction == 1) {
      return false;
    }
    return true;
  }

  /**
   * With repeat off, the animator ends after one delay on frame frameCount and sets finished.
   */
  public void setRepeat(boolean repeat) {
    this.repeat = repeat;
  }

  public boolean isRepeat() {
    return this.repeat;
  }

  /**
   * With wrap on, stepping past either end jumps to the other end; with it off, the animator
   * bounces by reversing direction.
   */
  public void setWrap(boolean wrap) {
    this.wrap = wrap;
  }

  public boolean isWrap() {
    return this.wrap;
  }

  /**
   * Acts only for multi-frame scripts. A finished run restarts from frame 1, and since a Thread
   * cannot be started twice, a fresh animator is built when none exists or the old one has exited.
   */
  public void startAnimation(boolean start) {
    if (start && this.animating) {
      if (this.finished) {
        this.currentFrame = 1;
      }
      this.finished = false;
      if (this.animator == null) {
        // Each pass reads the frame, sleeps one delay, waits out any paint, then publishes the
        // next frame and repaints. An interrupt makes the next sleep throw, which ends the thread;
        // this is how every playback control stops it.
        this.animator = new Thread() {
	    public void run() {
	      try {
		while (true) {
		  int frame = MaplePlotter.this.currentFrame;
		  // Out-of-range frames reset the shared field to 1, but the local copy is still used for
		  // the rest of this pass.
		  if (frame > MaplePlotter.this.frameCount) { 
		    MaplePlotter.this.currentFrame = 1;
		  }
		  if (frame == 0) { 
		    MaplePlotter.this.currentFrame = 1;
		  }
		  Thread.sleep(MaplePlotter.this.frameDelay);
		  while (MaplePlotter.this.painting) {
		    Thread.sleep(MaplePlotter.this.frameDelay);
		  }
		  if (!MaplePlotter.this.repeat &&
		    frame == MaplePlotter.this.frameCount) { 
		    MaplePlotter.this.finished = true;
		    return;
		  }
		  // Example with frameCount 3 and no wrap: 3 + 1 = 4 exceeds the count, so direction turns
		  // to -1 and frame 3 shows again; later 1 - 1 = 0 turns direction back to 1 and frame 1
		  // repeats. With wrap, 4 becomes 1 and 0 becomes 3.
		  int next = frame + MaplePlotter.this.direction;
		  if (next > MaplePlotter.this.frameCount) {
		    if (MaplePlotter.this.wrap) {
		      next = 1;
		    } else {
		      MaplePlotter.this.direction = -1;
		      next = MaplePlotter.this.frameCount;
		    }
		  }
		  if (next == 0) { 
		    if (MaplePlotter.this.wrap) {
		      next = MaplePlotter.this.frameCount;
		    } else {
		      MaplePlotter.this.direction = 1;
		      next = 1;
		    }
		  }
		  MaplePlotter.this.currentFrame = next;
		  repaint();
		}
	      } catch (InterruptedException e) {
		return;
	      }
	    }
	  };
        this.animator.start();
      }
      // Also reached right after the thread above was created; it is alive then, so this only
      // replaces an animator that has already exited.
      if (!this.animator.isAlive()) {
        this.animator = new Thread() {
	    public void run() {
	      try {
		while (true) {
		  int frame = MaplePlotter.this.currentFrame;
		  if (frame > MaplePlotter.this.frameCount) { 
		    MaplePlotter.this.currentFrame = 1;
		  }
		  if (frame == 0) { 
		    MaplePlotter.this.currentFrame = 1;
		  }
		  Thread.sleep(MaplePlotter.this.frameDelay);
		  while (MaplePlotter.this.painting) {
		    Thread.sleep(MaplePlotter.this.frameDelay);
		  }
		  if (!MaplePlotter.this.repeat &&
		    frame == MaplePlotter.this.frameCount) { 
		    MaplePlotter.this.finished = true;
		    return;
		  }
		  int next = frame + MaplePlotter.this.direction;
		  if (next > MaplePlotter.this.frameCount) {
		    if (MaplePlotter.this.wrap) {
		      next = 1;
		    } else {
		      MaplePlotter.this.direction = -1;
		      next = MaplePlotter.this.frameCount;
		    }
		  }
		  if (next == 0) { 
		    if (MaplePlotter.this.wrap) {
		      next = MaplePlotter.this.frameCount;
		    } else {
		      MaplePlotter.this.direction = 1;
		      next = 1;
		    }
		  }
		  MaplePlotter.this.currentFrame = next;
		  repaint();
		}
	      } catch (InterruptedException e) {
		return;
	      }
	    }
	  };
        this.animator.start();
      }
    }
  }

  /**
   * Interrupting ends the animator at its next sleep; finished makes the next startAnimation
   * restart from frame 1.
   */
  public void stopAnimation(boolean stop) {
    if (stop && this.animating) {
      if (this.animator != null) {
        this.animator.interrupt();
      }
      this.finished = true;
    }
  }

  /**
   * Interrupts the animator and clears finished, so a following startAnimation continues from the
   * current frame rather than frame 1.
   */
  public void resumeAnimation(boolean resume) {
    if (resume && this.animating) {
      this.animator.interrupt();
      this.finished = false;
    }
  }

  /**
   * Stops playback before setting the frame, so the animator cannot overwrite it.
   */
  public void showFirstFrame(boolean show) {
    if (show && this.animating) {
      if (this.animator != null) {
        this.animator.interrupt();
      }
      this.currentFrame = 1;
      repaint();
    }
  }

  public void showLastFrame(boolean show) {
    if (show && this.animating) {
      if (this.animator != null) {
        this.animator.interrupt();
      }
      this.currentFrame = this.frameCount;
      repaint();
    }
  }

  /**
   * Moves one frame and stops at frameCount rather than wrapping; stepBackward likewise stops at
   * 1.
   */
  public void stepForward(boolean step) {
    if (step && this.animating) {
      if (this.animator != null) {
        this.animator.interrupt();
      }
      int next = this.currentFrame + 1;
      if (next > this.frameCount) {
        next = this.frameCount;
      }
      this.currentFrame = next;
      repaint();
    }
  }

  public void stepBackward(boolean step) {
    if (step && this.animating) {
      if (this.animator != null) {
        this.animator.interrupt();
      }
      int prev = this.currentFrame - 1;
      if (prev < 1) {
        prev = 1;
      }
      this.currentFrame = prev;
      repaint();
    }
  }

  /**
   * Set whether or not the graph is drawn using antialiasing.
   * 
   * @param antialiased When true the graph is antialiased.
   */
  public void setAntialiased(boolean antialiased) {
    // The hint is written only into the Graphics2D kept from the last paint; paintComponent does
    // not read this flag itself.
    if (antialiased != this.antialiased) {
      this.antialiased = antialiased;
      if (this.graphics != null) {
        if (this.antialiased) {
          this.graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
        }
        else {
          this.graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
            RenderingHints.VALUE_ANTIALIAS_OFF);
        }
      }
      repaint();
    }
  }

  /**
   * Will the font be Antialiased?
   * @return true if antialised.
   */
  public boolean isAntialiased() {
    return this.antialiased;
  }

  /**
   * Replace the current font with one of the same name and style at size 36.
   */
  private void applyLargeFont(Graphics2D graphics) {
    Font f = graphics.getFont();
    String name = f.getName();
    int    style = f.getStyle();
    Font largeFont = new Font(name, style, 36);
    graphics.setFont(largeFont);
  }

  /**
   * Convert the pixel position to coordinates relative to the plot bounds,
   * formatted as "[x,y]".
   */
  public String toPlotCoordinates() {
    double x = (double)this.pixelX;
    double y = (double)this.pixelY;
    if ((this.graphics != null) && (this.plotBounds != null)) {
      try {
        Point2D pt0 = new Point2D.Double(x, y);
        Point2D pt1 = new Point2D.Double(0.0, 0.0);
        // Undoes the transform of the last paint, then flips y against the plot height and divides
        // by the plot size. Example: plot 400x300 and an inverse point (100, 75) give y = 300 - 75
        // = 225 and the result [0.25,0.75]. Without a painted transform, the raw pixel values are
        // returned.
        this.graphics.getTransform().inverseTransform(pt0, pt1);
        x = pt1.getX();
        y = pt1.getY();
        y = this.plotBounds.getHeight() - y;
        x = x / this.plotBounds.getWidth();
        y = y / this.plotBounds.getHeight();
      } catch (NoninvertibleTransformException e) {
        // Shouldn't happen
        assert(false) : "Transform is supposed to be invertible"; 
      }
    }
    return new StringBuffer()
      .append("[").append(x).append(",").append(y).append("]").toString();
  }

  private void parseScript() {
    // Resets to a single static frame before parsing, so an empty or malformed script leaves
    // animation off.
    this.frameCount = 1;
    this.currentFrame = 1;
    this.animating = false;
    this.plotBounds = null;
    this.graphics = null;
    // Waits for the old animator to exit so it cannot advance frames against the new frame count;
    // an interrupt of this thread during the join is re-asserted.
    if (animator != null && animator.isAlive()) { 
      this.animator.interrupt();
      try {
        this.animator.join();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    if (this.script.equals("")) { 
      return;
    }

    String script = this.script;
    // The first pass only looks for START: the fourth token after it is the frame count, e.g.
    // START|400|300|1|5 gives 5 frames. If several START records appear, the last one wins.
    StringTokenizer st = new StringTokenizer(script, "\n|");
    try {
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        if (token.equalsIgnoreCase("START")) {
          st.nextToken(); 
          st.nextToken(); 
          st.nextToken(); 
          int i = Integer.parseInt(st.nextToken()); 
          this.frameCount = i;
        }
      }
      // FRAME numbers index this array as n - 1, so they must lie in 1..frameCount.
      this.frames = new String[this.frameCount];
      int frame = -1;
      st = new StringTokenizer(script, "\n|");
      // Collects every token before the first FRAME; each frame chunk begins with a copy of it, so
      // the START record and shared drawing reach every frame.
      StringBuffer start = new StringBuffer(); 
      StringBuffer scr = null; 
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        if (token.equalsIgnoreCase("FRAME")) {
          // A new FRAME closes the previous chunk and stores it.
          if (frame != -1) {
            this.frames[frame -1] = scr.toString();
          }
          String str = st.nextToken();
          frame = Integer.parseInt(str);
          scr = new StringBuffer();
          scr.append(start);
          // The FRAME record is copied into the chunk so paintComponent can skip it along with its
          // number.
          scr.append(new StringBuffer().append(token + "\n" + str + "\n")
            .toString());
        } else {
          if (frame != -1) { 
            scr.append(new StringBuffer().append(token + "\n").toString());
          } else {
            start.append(new StringBuffer().append(token + "\n").toString());
          }
        }
      }
      // Stores the final chunk, which no later FRAME closes.
      if (frame != -1) { 
        this.frames[frame -1] = scr.toString();
      }
    } catch (NumberFormatException e) {
      // A bad number stops parsing; chunks stored so far are kept, and animation is still set up
      // from the count already read.
      System.out.println("Bad number format.");
    }
    // A multi-frame script turns on animation and starts playback right away.
    if (this.frameCount > 1) { 
      this.animating = true;
      // a finished thread cannot be started again, so create a fresh one
      if (this.animator == null || !this.animator.isAlive()) {
        this.animator = new Thread() {
	    public void run() {
	      try {
		while (true) {
		  int frame = MaplePlotter.this.currentFrame;
		  if (frame > MaplePlotter.this.frameCount) { 
		    MaplePlotter.this.currentFrame = 1;
		  }
		  if (frame == 0) { 
		    MaplePlotter.this.currentFrame = 1;
		  }
		  Thread.sleep(MaplePlotter.this.frameDelay);
		  while (MaplePlotter.this.painting) {
		    Thread.sleep(MaplePlotter.this.frameDelay);
		  }
		  if (!MaplePlotter.this.repeat &&
		    frame == MaplePlotter.this.frameCount) { 
		    MaplePlotter.this.finished = true;
		    return;
		  }
		  int next = frame + MaplePlotter.this.direction;
		  if (next > MaplePlotter.this.frameCount) {
		    if (MaplePlotter.this.wrap) {
		      next = 1;
		    } else {
		      MaplePlotter.this.direction = -1;
		      next = MaplePlotter.this.frameCount;
		    }
		  }
		  if (next == 0) { 
		    if (MaplePlotter.this.wrap) {
		      next = MaplePlotter.this.frameCount;
		    } else {
		      MaplePlotter.this.direction = 1;
		      next = 1;
		    }
		  }
		  MaplePlotter.this.currentFrame = next;
		  repaint();
		}
	      } catch (InterruptedException e) {
		return;
	      }
	    }
	  };
      }
      if (!this.animator.isAlive()) { 
        this.animator.start();
      }
    }
  }

  /**
   * Paint the image. You should not call this method directly, rather
   * call, <code>JComponent.repaint()</code> to invoke this method.
   *
   * @param g The Graphics context on which you should paint.
   */
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    // Cleared on each paint so the first START record of this paint rebuilds the transform on the
    // new Graphics.
    this.graphics = null;
    this.plotBounds = null;
    if (this.script.equals("") || this.frames == null) {
      return;
    }
    // Raised before drawing so the animator and setScript wait; the finally block lowers it, and
    // the two early returns lower it themselves.
    this.painting = true;
    if (this.graphics == null) { 
      this.graphics = (Graphics2D)g;
      applyLargeFont(this.graphics);
    }
    StringTokenizer st; 
    st = null;
    int frame = this.currentFrame;
    // A single-frame script always draws frames[0]; otherwise currentFrame selects the chunk, and
    // a frame that no FRAME record defined draws nothing.
    if (this.frameCount == 1) { 
      if (this.frames[0] == null) {
        this.painting = false;
        return;
      }
      st = new StringTokenizer(this.frames[0], "\n|");
    } else {
      if (this.frames[frame -1] == null) {
        this.painting = false;
        return;
      }
      st = new StringTokenizer(this.frames[frame -1], "\n|");
    }
    try {
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        if (token.equalsIgnoreCase("FRAME")) {
          token = st.nextToken();
          continue;
        } else if (token.equalsIgnoreCase("END")) {
          break;
        } else if (token.equalsIgnoreCase("START")) {
          // Example: a component of 800x600 and a plot of 400x300 give scales 2 and 2, a centring
          // shift of (800 - 400*2)/2 = 0, and a final shift of (45, -20), so plot point (-45, 20)
          // lands on the component's top-left corner. x and y scale separately, so the aspect
          // ratio follows the component.
          if (this.plotBounds == null) { 
            this.plotWidth = Integer.parseInt(st.nextToken());
            this.plotHeight = Integer.parseInt(st.nextToken());
            this.plotBounds = new Rectangle(-45, 20, this.plotWidth, 
              this.plotHeight); 
            // plotBounds is in plot space
            Rectangle dim = this.getBounds();
            // convert to display space
            double xScale = dim.width / plotBounds.getWidth();
            double yScale = dim.height / plotBounds.getHeight();
            this.graphics.transform(AffineTransform.getTranslateInstance(
              (dim.width - plotBounds.getWidth() * xScale) / 2.0,
              (dim.height - plotBounds.getHeight() * yScale) / 2.0));
            this.graphics.transform(AffineTransform.getScaleInstance(xScale,
              yScale));
            this.graphics.transform(AffineTransform.getTranslateInstance(
              -plotBounds.getX(), -plotBounds.getY()));
          } else {
            // Later START records in the same chunk consume their values without changing the
            // transform.
            token = st.nextToken();
            token = st.nextToken();
            token = st.nextToken();
          }
          // Filling the plot rectangle in drawColor covers whatever this paint drew before this
          // START.
          this.graphics.setColor(drawColor);
          this.graphics.fill(this.plotBounds);
          token = st.nextToken();
          continue;
        } else if (token.equalsIgnoreCase("LINE")) {
          int x1 = 0; int y1 = 0; int x2 = 0; int y2 = 0;
          // Record is x1 y1 x2 y2 color stroke; each y is flipped, e.g. with plotHeight 300 a y of
          // 50 is drawn at 250.
          x1 = Integer.parseInt(st.nextToken());
          y1 = this.plotHeight - Integer.parseInt(st.nextToken());
          x2 = Integer.parseInt(st.nextToken());
          y2 = this.plotHeight - Integer.parseInt(st.nextToken());
          this.graphics.setColor(parseColor(st.nextToken()));
          this.graphics.setStroke(parseStroke(st.nextToken()));
          this.graphics.drawLine(x1, y1, x2, y2);
          continue;
        } else if (token.equalsIgnoreCase("POLYGON")) {
          // Record is a point count, that many x y pairs, then a color; the shape is filled and
          // then outlined in the same color with the medium stroke.
          Polygon poly = new Polygon();
          int p = Integer.parseInt(st.nextToken());
          for (int i = 0; i < p; i++) {
            poly.addPoint(Integer.parseInt(st.nextToken()), this.plotHeight -
              Integer.parseInt(st.nextToken()));
          }
          this.graphics.setColor(parseColor(st.nextToken()));
          this.graphics.setStroke(this.mediumStroke);
          this.graphics.fillPolygon(poly);
          this.graphics.drawPolygon(poly);
          continue;
        } else if (token.equalsIgnoreCase("POINT")) {
          int x = 0; int y = 0; int z = 0; int w = 20;
          x = Integer.parseInt(st.nextToken());
          y = this.plotHeight - Integer.parseInt(st.nextToken());
          this.graphics.setColor(parseColor(st.nextToken()));
          this.graphics.setStroke(this.thickStroke);
          int type = Integer.parseInt(st.nextToken());
          // Marker size is a fifth of the given size with integer division: 25 gives 5, and
          // anything under 5 gives 0.
          int sz = Integer.parseInt(st.nextToken()) * 2/ 10;
          int tmpsz = sz/2;
          // Type 1 draws a plus, 2 a diamond, 3 a square, 4 a circle of diameter sz; any other
          // type draws a single point.
          switch (type) {
            case 1:
              this.graphics.drawLine(x, y + sz, x, y - sz);
              this.graphics.drawLine(x - sz, y, x + sz, y);
              break;
            case 2:
              this.graphics.drawLine(x, y + sz, x - sz, y);
              this.graphics.drawLine(x - sz, y, x, y - sz);
              this.graphics.drawLine(x, y - sz, x + sz, y);
              this.graphics.drawLine(x + sz, y, x, y + sz);
              break;
            case 3:
              this.graphics.drawLine(x - sz, y - sz, x + sz, y - sz);
              this.graphics.drawLine(x + sz, y - sz, x + sz, y + sz);
              this.graphics.drawLine(x + sz, y + sz, x - sz, y + sz);
              this.graphics.drawLine(x - sz, y + sz, x - sz, y - sz);
              break;
            case 4:
              this.graphics.drawOval(x - tmpsz, y - tmpsz, sz, sz);
              break;
            default:
              this.graphics.drawLine(x, y, x, y);
          }
          continue;
        } else if (token.equalsIgnoreCase("TEXT")) {
          int x = 0; int y = 0; int z = 0; int fs = 0;
          int a = 0, r = 0, c = 0, b = 0;
          String s = null;
          String f = null;
          String w = null;
          // Record is x y align color text family weight size; align is the flag word for
          // computeTextBounds, and the drawn size is three times the given size.
          x = Integer.parseInt(st.nextToken());
          y = this.plotHeight - Integer.parseInt(st.nextToken());
          z = Integer.parseInt(st.nextToken());
          this.graphics.setColor(parseColor(st.nextToken()));
          s = st.nextToken();
          f = st.nextToken();
          w = st.nextToken();
          fs = Integer.parseInt(st.nextToken()) * 3;
          // The family name goes through MFont; anything MFont.isStandardFamily rejects falls back
          // to serif.
          f = MFont.mapFontFamilyName(f);
          if (!MFont.isStandardFamily(f)) {
            f = Font.SERIF;
          }
          // Weight keywords set the style; oblique counts as italic, and any other word leaves the
          // font plain.
          if (w.equalsIgnoreCase("italic")) {
            b = Font.ITALIC;
          } else if (w.equalsIgnoreCase("bold")) {
            b = Font.BOLD;
          } else if (w.equalsIgnoreCase("bolditalic")) {
            b = Font.BOLD + Font.ITALIC;
          } else if (w.equalsIgnoreCase("oblique")) {
            b = Font.ITALIC;
          } else if (w.equalsIgnoreCase("boldoblique")) {
            b = Font.BOLD + Font.ITALIC;
          }
          Font font = new Font(f, b, fs);
          // The font stays set on the Graphics after this record, so the metrics in
          // computeTextBounds measure this font.
          this.graphics.setFont(font);

          AttributedString as = new AttributedString(s);
          if (font != null) {
            as.addAttribute(TextAttribute.FONT, font);
          }
          this.graphics.setStroke(this.thinStroke);
          Rectangle bounds = computeTextBounds(this.graphics, x, y, z, s);
          // The rectangle's corner is used as the start of the string's baseline.
          this.graphics.drawString(as.getIterator(), (float)bounds.x,
            (float)bounds.y);
        }
      }
    } catch (NumberFormatException e) {
      // A bad number ends drawing of this frame; records already drawn stay.
      System.out.println("Bad number format.");
    } finally {
      this.painting = false;
    }
  }

  /**
   * Spec is "r,g,b" with values in 0..255 as Color requires; a non-numeric part gives black, which
   * is not cached, so that spec is parsed again on each use.
   */
  private Color parseColor(String str) {
    Color c = null; 
    c = (Color)this.colorCache.get(str);
    if (c == null) { 
      StringTokenizer cst = new StringTokenizer(str, ",");
      try {
        int red = 0; int blue = 0; int green = 0;
        red = Integer.parseInt(cst.nextToken());
        green = Integer.parseInt(cst.nextToken());
        blue = Integer.parseInt(cst.nextToken());
        c = new Color(red, green, blue);
        this.colorCache.put(str, c);
      } catch (NumberFormatException e) {
        c = Color.black; 
      }
    }
    return c;
  }

  /**
   * Spec is "width,type": the stroke is one unit wider than width, and type picks solid (1),
   * dotted (2), dashed (3) or dot-dashed (4). Example: "2,3" gives a width-3 stroke drawn 10 on, 5
   * off. A non-numeric part gives a default BasicStroke.
   */
  private BasicStroke parseStroke(String str) {
    BasicStroke s = null; 
    s = (BasicStroke)this.colorCache.get(str);
    if (s == null) { 
      StringTokenizer cst = new StringTokenizer(str, ",");
      try {
        int width= 0; 
        width = Integer.parseInt(cst.nextToken());
        float[] dash = null;
        int type = 1;
        type = Integer.parseInt(cst.nextToken());
        switch (type) {
          case 1:    // Solid 
            break;
          case 2:    // Dotted
            dash = new float[2];
            dash[0] = 0.5f; dash[1] = 8.0f;
            break;
          case 3:    // Dashed
            dash = new float[2];
            dash[0] = 10.0f; dash[1] = 5.0f;
            break;
          case 4:    // Dot Dashed
            dash = new float[4];
            dash[0] = 10.0f; dash[1] = 10.0f;
            dash[2] = 2.0f; dash[3] = 10.0f;
            break;
          default:   // Solid
            break;
        }
        if (dash != null) {
          s = new BasicStroke((float)(width + 1), BasicStroke.CAP_SQUARE, 
            BasicStroke.JOIN_MITER, 10.0f, dash, 0.0f);
        } else {
          s = new BasicStroke((float)(width + 1));
        }
        this.strokeCache.put(str, s);
      } catch (NumberFormatException e) {
        s = new BasicStroke(); 
      }
    }
    return s;
  }
  
  /**
   * Compute where a string is drawn, aligned around (x, y) according to the
   * bits of flag: 1 right, 2 left, otherwise centred horizontally; 8 top,
   * 4 bottom, otherwise centred vertically.
   */
  private Rectangle computeTextBounds(Graphics2D g2, int x, int y, 
    int flag, String s) {
    // Example: width 60, ascent 12 and descent 3 make k = 9; flag 0 gives offsets (-30, 4), so the
    // rectangle starts at (x - 30, y + 4), while flag 9 gives (-60, 0).
    int i = 0;
    int j = 0;
    int k = 0;
    int l = 0;
    FontMetrics fontmetrics = null;
    if (g2 == null) {
      g2 = (Graphics2D)(new JPanel()).getGraphics();
    }
    g2.setStroke(this.thinStroke);
    fontmetrics = g2.getFontMetrics();
    j = fontmetrics.stringWidth(s);
    l = fontmetrics.getAscent();
    // The text height is taken as ascent minus descent and used both for the rectangle and for the
    // vertical offsets.
    k = l - fontmetrics.getDescent();
    if ((flag & 1) != 0) {
      i = -j;
    } else {
      if ((flag & 2) != 0) {
        i = 0;
      } else {
        i = -j / 2;
      }
    }
    if ((flag & 8) != 0) {
      l = 0;
    } else {
      if ((flag & 4) != 0) {
        l = k;
      } else {
        l = k / 2;
      }
    }
    Rectangle rectangle = new Rectangle(x, y, j, k);
    rectangle.translate(i, l);
    return rectangle;
  }

}
