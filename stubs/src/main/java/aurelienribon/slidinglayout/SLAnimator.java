// Stand-in for the sliding layout library (package aurelienribon.slidinglayout), which no
// registry serves: the animation clock of the library. The stand-in's transitions take no time,
// so there is nothing to run.
package aurelienribon.slidinglayout;

public final class SLAnimator {
    private SLAnimator() {
    }

    /** The manager of a panel's running tweens; the stand-in keeps none. */
    public static Object createTweenManager() {
        return new Object();
    }

    public static void start() {
    }
}
