package com.tallezo.pen.view;

/**
 * A proxy's identity is its id alone. equals and hashCode ignore the view, so two proxies for the
 * same view are never equal.
 */
public class PenCanvasBitmapProxy
{
	
	private static int nextID = 0;
	
	private int id = -1;
	private PenCanvasView view = null;
	
	private PenCanvasBitmapProxy(int id, PenCanvasView view)
	{ //2D
		this.id = id;
		this.view = view;
	} //2D
	
	/**
	 * Gets the unique id that identifies the canvas that this proxy represents.
	 */
	public int getID()
	{ //2D
		return this.id;
	} //2D
	
	/**
	 * Gets the canvas view that this proxy represents.
	 */
	public PenCanvasView getView()
	{ //2D
		return this.view;
	} //2D
	
	public int hashCode()
	{ //2D
		return this.id;
	} //2D
	
	public boolean equals(Object that)
	{ //2D
		if(that instanceof PenCanvasBitmapProxy)
		{ //2D
			return this.id == ((PenCanvasBitmapProxy)that).id;
		} //2D
		
		return false;
	} //2D

	/**
	 * Creates a new proxy.
	 */
	public static PenCanvasBitmapProxy createNewProxy(PenCanvasView view)
	{ //2D
		// Ids come from one static counter shared by all canvases. It starts at 0 and increases
		// with each proxy.
		PenCanvasBitmapProxy proxy = new PenCanvasBitmapProxy(nextID++, view);
		return proxy;
	} //2D
}
