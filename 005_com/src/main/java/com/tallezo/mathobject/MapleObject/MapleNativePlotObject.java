/*
 * Holds two native plot handles and frees the mplot one through a JNI library loaded when the
 * class initializes. Drawing commands are cached in a string that only setGdiDrawingCommands
 * fills; while that cache is empty, getGDIDrawingCommands asks native code to build a plot image
 * from the mplot handle.
 */
package com.tallezo.mathobject.MapleObject;

public class MapleNativePlotObject extends MaplePlotObject {

	static {		
		System.loadLibrary("MaplePlotObject");		
	}		
		
	private native void nativeDispose(long gPlot); 

	private native long nativeCreatePlotImage(long plotObject);
	
	private long plotHandle;
	private long mplotHandle;
	private String gdiDrawingCommands = null;
	
	/**
	 * 
	 * @param plotHandle
	 * @param mplotHandle
	 */
	public MapleNativePlotObject(long plotHandle, long mplotHandle) {
		super();
		this.plotHandle = plotHandle;
		this.mplotHandle = mplotHandle;
	}// end of Constructor
	
	
	public void dispose() {
		nativeDispose(mplotHandle);
		// The handle is zeroed once the native side has freed it.
		mplotHandle = 0;
	}
	
	protected long getMPlotHandle() { return mplotHandle; }
	
	protected long getPlotHandle() { return plotHandle; }
	
	public String getGDIDrawingCommands() {
		if (gdiDrawingCommands==null) {
			long handle = nativeCreatePlotImage(mplotHandle);
			assert ( handle > 0 );	
		}
		return gdiDrawingCommands;
	}
	
	public String getExpression() {
		String expr = "";
		return expr;
	}
	
	protected void setGdiDrawingCommands(String gdiDrawingCommands) {
		this.gdiDrawingCommands = gdiDrawingCommands;
	}
	
	public boolean isValid() {
		return true;
	}
	

	public String dump( String prefix ) {
		return prefix + toString();
	}


}
