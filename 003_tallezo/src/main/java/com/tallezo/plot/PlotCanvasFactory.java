package com.tallezo.plot;

//-- This class creates a class that implements the PlotCanvas interface based on
//   a client's requirements.  The PlotCanvasFactory is to be used everywhere a 
//   canvas implementation is required.  It uses the following rules to determine
//   what to create.
//   - if it is an animation and we are to play live animations - create an interactive canvas.
//   - if it is an animation and we are not playing live animations - create a cached image canvas.
//   - if it is not an animation and we are using hardware rendering - create a cached image canvas.
//   - otherwise create an interactive canvas (OpenVizCanvas).
public class PlotCanvasFactory
{
	//The following are static options - not in the plot structure.
	private static boolean playLiveAnimations = true;
	/**
	 * These settings are static, so they apply to every manager. A change affects only canvases
	 * created after it; canvases that already exist keep their type.
	 */
	private static boolean useHardwareRenderer = false;

	//-----------------------
	public static PlotCanvas createCanvas(PlotManager manager){
		// Always replaced by one of the two branches below, so this method never returns null.
		PlotCanvas canvas = null;

		// manager must not be null; it is dereferenced here. Example: an animation with live play
		// turned off gives a cached image canvas. A still plot with hardware rendering turned off
		// gives an interactive canvas.
		if ( (manager.isAnimation() && !getPlayLiveAnimations()) ||
             (!manager.isAnimation() && getUseHardwareRenderer()))
			canvas = new CachedImagePlotCanvas(manager);
		else
			canvas = new OpenVizCanvas(manager);

		return canvas;
	}

    //-----------------------------------------------------
    private static boolean getPlayLiveAnimations() {

        return playLiveAnimations;

    } // getPlayLiveAnimations

    //-----------------------------------------------------
    public static void setPlayLiveAnimations(boolean playLive) {

        playLiveAnimations = playLive;

    } // setPlayLiveAnimations

    //-----------------------------------------------------
    private static boolean getUseHardwareRenderer() {

        return useHardwareRenderer;

    } // getUseHardwareRenderer

    //-----------------------------------------------------
    public static void setUseHardwareRenderer(boolean hardwareRenderer) {

        useHardwareRenderer = hardwareRenderer;

    } // setUseHardwareRenderer

} // class PlotCanvasFactory
