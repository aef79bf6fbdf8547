/*
 * Holds one layout result for a round button: text size, circle diameter and x offsets.
 */
package com.tallezo.mathdoc.platform;

class WmiRoundButtonUIFactory$RoundButtonUI$1 {

    public int textWidth;
    public int textHeight;
    public int diameter;
    public int circleX;
    public int textX;

    WmiRoundButtonUIFactory$RoundButtonUI$1 ()
    {
    }


}
