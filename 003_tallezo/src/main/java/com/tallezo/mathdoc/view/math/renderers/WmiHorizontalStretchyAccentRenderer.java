/*
 * Draws stretchable horizontal accents (caret, tilde, macron) from fixed outline tables. The
 * constructor picks an outline and a matching stretch rule table by the accent's character and
 * stores them in the inherited outlinePoints and stretchRuleTable fields. extraPaddingAbove later
 * uses the same character to decide how much room to reserve above the drawn glyph.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

public class WmiHorizontalStretchyAccentRenderer extends WmiHorizontalStretchyRenderer
{
    private char accentChar;
    
    /**
     * x runs from 0 to 1 here. Each row is one point pair or three pairs, and the empty row ends
     * the closed outline.
     */
    private static final float caretOutline[][] = {
            new float[]{1,             0.19921875f},
            new float[]{0.5247396f,    0.07421875f},
            new float[]{0.46614584f,   0.07421875f},
            new float[]{0,             0.19921875f},
            new float[]{0,             0.14713542f},
            new float[]{0.45052084f,   0},
            new float[]{0.5494792f,    0},
            new float[]{1,             0.14713542f},
            new float[]{1,             0.19921875f},
            new float[0]
            };
    
    /**
     * There is one rule per outline row, ten each. Under stretchScale's codes, 9 and 8 push a
     * row's x values right or left, 10 lowers y by a capped amount, and 0 leaves the empty row
     * untouched.
     */
    private static final int caretStretchRules[] = {
        9, 10, 10, 8, 8, 10, 10, 9, 9, 0
    };
    
    private static final float tildeOutline[][] = {
            new float[]{0.99999994f,   0.12700534f                                                                                      },
            new float[]{0.88335925f,   0.35632053f,  0.62208396f,   0.41276732f,  0.46811816f,  0.21403591f                         },
            new float[]{0.33592534f,   0.10623629f,  0.13219284f,   0.04586303f,  0,            0.30284312f                         },
            new float[]{0,             0.363594f                                                                                        },
            new float[]{0.13219282f,   0.22225934f,  0.33592534f,   0.17639631f,  0.46811816f,  0.34043223f                         },
            new float[]{0.62208396f,   0.4291636f,   0.88335925f,   0.5327168f,   0.99999994f,  0.22826944f                         },
            new float[]{0.99999994f,   0.12700534f                                                                                      },
            new float[0]
            };
    /**
     * Rows 1, 2, 4 and 5 hold three pairs each. Codes 19 and 16 shift their first two x values,
     * while 20 and 21 shift all three, so the wave's control points spread along with its ends.
     */
    private static final int tildeStretchRules[] = {
        9, 19, 21, 8, 16, 20, 9, 0
    };


    private static final float macronOutline[][] = {
        new float[]{1.0f,   0.115606934f},
        new float[]{0,      0.115606934f},
        new float[]{0,      0},
        new float[]{1,      0},
        new float[]{1,      0.115606934f},
        new float[0]
    };
    /**
     * The right-edge rows get 9 and the left-edge rows get 8, so stretching only widens the bar.
     */
    private static final int macronStretchRules[] = {
        9, 8, 8, 9, 9, 0
    };

    
    /**
     * Only the first character is used; an empty string makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    public WmiHorizontalStretchyAccentRenderer(String symbol) {
        this(symbol.charAt(0));
    }
    
    public WmiHorizontalStretchyAccentRenderer(char symbol)
    {
        accentChar = symbol;
        // Four code points share the caret outline. Any other character leaves the inherited
        // outline and rule fields as they were.
        switch (symbol){
            case 0x005e:
            case 0x02c6:
            case 0x2227:
            case 0x22c0:   outlinePoints = caretOutline;   stretchRuleTable = caretStretchRules; break;
            case 0x007e:   outlinePoints = tildeOutline;   stretchRuleTable = tildeStretchRules; break;
            case 0x00af:   outlinePoints = macronOutline;  stretchRuleTable = macronStretchRules; break;
            default:
        }
    }    
    
    public int extraPaddingAbove(RenderedGlyph glyph)
    {
        int ret=0;
        // Tilde and unlisted characters get no extra space. For example, a caret glyph 6.4 high
        // gives 6, and a macron 4 high gives 6.
        switch (accentChar){
            case 0x005e:
            case 0x02c6:
            case 0x2227:
            case 0x22c0:    ret = (int)(Math.round(glyph.getBounds().getHeight())); break;
            case 0x00af:    ret = (int)Math.round(glyph.getBounds().getHeight()*1.5); break; // add extra space above for a macron
            default:
        }
        return ret;
    }
    
    
    public void minimizeStretchyOperator(WmiMathOperatorView view)
    {
        // Sets a fixed width of 20, independent of the glyph size.
        view.setWidth(20);
    }    


}
