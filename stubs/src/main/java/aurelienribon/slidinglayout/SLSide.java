// Stand-in for the sliding layout library (package aurelienribon.slidinglayout), which no
// registry serves: the side of the panel through which components slide in or out.
package aurelienribon.slidinglayout;

public enum SLSide {
    LEFT, RIGHT, TOP, BOTTOM
}
