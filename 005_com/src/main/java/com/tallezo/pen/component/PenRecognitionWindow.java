package com.tallezo.pen.component;

import javax.swing.JFrame;

/**
 * A window that uses a <code>PenRecognitionPanel</code> to produce a handwriting
 * recognition panel in a window. This class is a singleton.
 */
public class PenRecognitionWindow extends JFrame {

	
	private static final long serialVersionUID = 0;
	private static PenRecognitionWindow instance =  null;
	
	/**
	 * Construct the window.
	 */
	protected PenRecognitionWindow(){
		super("Handwriting Input");
	}

	
	/**
	 * Creates the recognition window.
	 * 
	 * @return An instance of this class with all the panels added to it.
	 */
	private static PenRecognitionWindow createRecognitionWindow(){
		PenRecognitionWindow window = new PenRecognitionWindow();
		
		// The recognition panel is a shared instance. A Swing component has only one parent, so
		// adding it to another container removes it from this window.
		window.getContentPane().add( PenRecognitionPanel.getInstance() );
		
		return window;
	}
	

	/**
	 * Retrieves an instance of this class. A new one will be created if one hasn't
	 * been created already.
	 * 
	 * @return The recognition window instance.
	 */
	public static PenRecognitionWindow getInstance(){
		// The window is created on the first call, and later calls return the same window.
		if ( PenRecognitionWindow.instance == null ){
			PenRecognitionWindow.instance = PenRecognitionWindow.createRecognitionWindow();
		}
		
		return instance;
	}
	
	
	public static void main( String[] args ){
		// This builds a separate window rather than the shared instance.
		PenRecognitionWindow window = PenRecognitionWindow.createRecognitionWindow();
		
		window.setLocation( 100, 100 );
		window.setSize( 600, 400 );
	
		window.setVisible( true );
	}
}
