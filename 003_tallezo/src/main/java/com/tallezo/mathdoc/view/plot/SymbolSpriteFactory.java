/*
 * Hands out shared marker sprites so that each mix of symbol type, size and paint is built once.
 * getSprite normalizes the size for the type and then walks a cache that goes from type slot to
 * size map to paint map. It calls createSprite only on a miss. All state is static and each cache
 * level is a WeakHashMap, so an entry whose key is no longer referenced elsewhere can vanish and
 * is rebuilt on the next request.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.WeakHashMap;

public class SymbolSpriteFactory {
    
    /**
     * One slot per symbol type code from 0 to 10, filled lazily by getMapForType.
     */
    private static WeakHashMap[] caches;

    private static final Stroke defaultStroke = new BasicStroke();

    
    /**
     * Sine and cosine of five angles 72 degrees apart, starting at 0, used by the five-ray symbol.
     */
    private static final double[] sinTable;
    private static final double[] cosTable;
    static {
        sinTable = new double[5];
        cosTable = new double[5];
        for (int i = 0; i < 5; i++) {
            sinTable[i] = Math.sin(i*2*Math.PI/5);
            cosTable[i] = Math.cos(i*2*Math.PI/5);
        }
    }
        
    
    static {
        caches = new WeakHashMap[11];
    }
    
    static Stroke getDefaultStroke() {
        return defaultStroke;
    }
    
    private static WeakHashMap getMapForType(int i) {
        // Type codes outside 0..10 are rejected with IllegalArgumentException before any cache is
        // touched.
        if (i < 0 || i > caches.length - 1) {
            throw new IllegalArgumentException("invalid symbol " + i);
        }
        WeakHashMap map = null;
        // check to see if there's a map for that type of symbol
        map = caches[i];
        if (map == null) {
            // if not, then allocate one and store it
            map = new WeakHashMap();
            caches[i] = map;
        }
        return map;
    }
    
    public static PlotSymbolSprite getSprite(WmiMathDocumentView view, int type, int size, Paint p) {
        
        PlotSymbolSprite sprite = null;
        
        WeakHashMap map = getMapForType(type);
        
        // Type 5 ignores the requested size. Types 3, 4 and 8 become an odd size of at least 3,
        // e.g. 6 becomes 7, 7 stays 7 and 1 becomes 3.
        if (type == 5) {
            // points are always 2 pixels
            size = 2;
        } else if (type == 3 || type == 4 || type == 8) {
            // symbol will be an exact size with these symbols, make sure that
            // we're using an odd size so the symbol has one center pixel, and
            // at least 3 pixels on a side.
            size = Math.max(3, (size / 2) * 2 + 1);
        }

        // now get the map for the specific size
        Integer bucket = new Integer(size);
        // Size keys compare by Integer value, so a freshly boxed Integer still finds an existing
        // map.
        WeakHashMap sizeMap = (WeakHashMap)map.get(bucket);
        if (sizeMap == null) {
            sizeMap = new WeakHashMap();
            map.put(bucket, sizeMap);
        }

        // now look for the paint in the bucket
        sprite = (PlotSymbolSprite)sizeMap.get(p);

        // The lookup uses the paint's equals and hashCode, so equal paint objects share one
        // sprite.
        if (sprite == null) {
            // we don't have it, so allocate the symbol and put it in the map
            sprite = createSprite(view, type, size, p);
            // The sprite keeps the view from this first request; later callers asking for the same
            // type, size and paint get this same instance.
            sizeMap.put(p, sprite);
        }

        return sprite;
    }
    
    private static PlotSymbolSprite createSprite(WmiMathDocumentView view, int type, int size, Paint paint) {
        PlotSymbolSprite sprite;
        // Codes 0 and 4 have no case of their own and reach the default outlined diamond.
        switch (type) {
          case 3: { // horizontal and vertical line
              sprite = new AbstractPlotSymbolSprite(view, size, paint) {
                  public void drawSymbol(Graphics2D graphics) {
                      // Both strokes span 0..size-1 and cross at size/2; with size 5 they cross at
                      // pixel 2, leaving two pixels on each side.
                      graphics.drawLine(0, size / 2, size - 1, size / 2);
                      graphics.drawLine(size / 2, 0, size / 2, size - 1);
                  }
              };
          }
          break;
          case 9: { // two diagonal lines
              sprite = new AbstractPlotSymbolSprite(view, size, paint) {

                public void drawSymbol(Graphics2D graphics) {
                    // These lines run to size itself, one past the shaped symbols, which the
                    // size+1 cached image still holds.
                    graphics.drawLine(0, 0, size, size);
                    graphics.drawLine(size, 0, 0, size);
                }
              };
          }
          break;
          case 10: { // five rays from the centre
              sprite = new AbstractPlotSymbolSprite(view, size, paint) {

                public void drawSymbol(Graphics2D graphics) {
                    int half = size / 2;
                    for (int i = 0; i < 5; i++) {
                        // Each ray ends on a circle of radius half. At i=0, sin 0 and cos 1 give
                        // (half, 0), straight up; since screen y grows downward, later rays step
                        // 72 degrees clockwise.
                        int x = (int)(half + Math.round(half * sinTable[i]));
                        int y = (int)(half - Math.round(half * cosTable[i]));
                        graphics.drawLine(half, half, x, y);
                    }
                }
              };
          }
          break;
          case 5: { // point
              // Built at size 2 regardless, matching the size getSprite forced for this type.
              sprite = new AbstractPlotSymbolSprite(view, 2, paint) {

                public void drawSymbol(Graphics2D graphics) {
                    graphics.fillRect(0, 0, 2, 2);
                }
              };
          }
          break;
          case 2: { // outlined circle
              sprite = new AbstractSymbolShapedSprite(view, size, paint, false) {
                  protected Shape createShape() {
                      // Shapes span 0..size-1, so size 5 covers pixels 0 to 4.
                      return new Ellipse2D.Double(0, 0, size - 1, size - 1);
                  }
              };
          }
          break;
          case 1: { // outlined box
              sprite = new AbstractSymbolShapedSprite(view, size, paint, false) {
                  protected Shape createShape() {
                      return new Rectangle2D.Double(0, 0, size - 1, size - 1);
                  }
              };
          }
          break;
          case 7: { // filled circle
              sprite = new AbstractSymbolShapedSprite(view, size, paint, true) {
                  protected Shape createShape() {
                      return new Ellipse2D.Double(0, 0, size - 1, size - 1);
                  }
              };
          }
          break;
          case 6: { // filled box
              sprite = new AbstractSymbolShapedSprite(view, size, paint, true) {
                  protected Shape createShape() {
                      return new Rectangle2D.Double(0, 0, size - 1, size - 1);
                  }
              };
          }
          break;
          case 8: { // filled diamond
              sprite = new AbstractPlotSymbolSprite(view, size, paint) {
                  private boolean filled = true;
                  public void drawSymbol(Graphics2D graphics) {
                      int half = size / 2;
                      int full = 2 * half;
                      // Vertices sit at the edge midpoints of a 2*half square; size 7 gives half 3
                      // and points (0,3), (3,0), (6,3), (3,6).
                      int[] xPoints = new int[]{0, half, full, half};
                      int[] yPoints = new int[]{half, 0, half, full};
                      
                      if (filled) {
                          graphics.fillPolygon(xPoints, yPoints, 4);
                      } else {
                          graphics.drawPolygon(xPoints, yPoints, 4);
                      }
                  }
              };
          }
          break;
          default: { // outlined diamond
              sprite = new AbstractPlotSymbolSprite(view, size, paint) {
                  private boolean filled = false;
                  public void drawSymbol(Graphics2D graphics) {
                      int half = size / 2;
                      int full = 2 * half;
                      // Type 0 sizes aren't rounded to odd, so an even size such as 6 gives full
                      // 6, one past size-1; the size+1 cached image still holds it.
                      int[] xPoints = new int[]{0, half, full, half};
                      int[] yPoints = new int[]{half, 0, half, full};
                      
                      if (filled) {
                          graphics.fillPolygon(xPoints, yPoints, 4);
                      } else {
                          graphics.drawPolygon(xPoints, yPoints, 4);
                      }
                  }
              };
          }
          break;
        }
        
        return sprite;
    }
    
}
