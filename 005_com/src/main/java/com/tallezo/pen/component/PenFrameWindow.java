package com.tallezo.pen.component;

import com.tallezo.mathdoc.components.WmiToolBar;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.application.PenDocumentInfo;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * The pen frame class is a basic frame window that should be used for all pen
 * input views.
 * 
 */
public class PenFrameWindow extends JFrame {

    private static final long serialVersionUID = 0;
    
    private static final int LEFT = 50;
    private static final int TOP = 20;
    private static final int WIDTH = 600;
    private static final int HEIGHT = 800;

    private PenDocumentView view = null;
    private JMenuBar menuBar = null;
    private PenDocumentInfo info = null;
    

    /**
     * Creates a basic frame window.
     */
    public PenFrameWindow(){
        this( null, "Maple Pen Input" );
    }
    

    /**
     * Creates a new instance of PenFrameWindow with the given pen document view object.
     *
     * @param view
     *        The pen document view container.
     */
    public PenFrameWindow( PenDocumentView view ){
        this( view, "Maple Pen Input" );
    }


    /**
     * Creates a new instance of PenFrameWindow with the given view object and window title.
     *
     * @param view
     *        The pen document view container.
     * @param title
     *        The title for the window.
     */
    public PenFrameWindow( PenDocumentView view, String title ){
        super(title);
        
        // isUndecorated is called on this object, so a subclass override decides the decoration.
        // This must happen before pack() makes the frame displayable.
        this.setUndecorated(this.isUndecorated());

        this.view = view;
        
        // The create* methods are called from this constructor, so a subclass override runs before
        // that subclass's own fields are initialised.
        this.menuBar = this.createMenuBar();
        if ( this.menuBar != null ){
            this.setJMenuBar( this.menuBar );
        }

        this.createLayout();

        // pack() builds the layout and makes the frame displayable. The explicit 600 x 800 size at
        // (50, 20) then replaces the packed size.
        this.pack();
        
        this.setLocation( LEFT, TOP );        
        this.setSize( WIDTH, HEIGHT );
        
        // An override may return null to skip the listener, and the same holds for the window
        // listener.
        ComponentListener componentListener = this.createComponentListener();
        if ( componentListener != null ){
            this.addComponentListener( componentListener );
        }
        
        WindowListener windowListener = this.createWindowListener();
        if ( windowListener != null ) {
            this.addWindowListener( windowListener );
        }

        // Closing does not hide or dispose the frame by itself. The window listener hands the
        // decision to PenDocumentManager.
        this.setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
    }


    /**
     * Creates a scroll pane component that should contain within it the pen
     * document view.
     *
     * @return A new instance of a subclass of JComponent that is used to
     *         contain the document view.
     */
    protected JScrollPane createScrollPane() {
        return new JScrollPane( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
    }


    /**
     * Creates the tool bar that should be displayed at the top of the window.
     *
     * @param view
     *        The pen document view container.
     *
     * @return A new instance of a subclass of WmiToolBar.
     */
    protected WmiToolBar createToolBar( PenDocumentView view ) {
        return new PenStandardToolBar( view );
    }
    
    
    /**
     * Creates the menu bar for the window. This can be overridden 
     * by a subclass to customize the menus.
     * 
     * @return A new instance of a subclass of <code>JMenuBar</code>.
     */
    protected JMenuBar createMenuBar() {
        return new PenMenuBar();
    }


    /**
     * Creates the component listener that is used to notify components in the
     * hierarchy of size change events.
     *
     * @return An instance of <code>ComponentListener</code>.
     */
    protected ComponentListener createComponentListener(){
        return new PenFrameWindowComponentListener();
    }
    

    /**
     * Creates the listener that is used by the frame to detect window events.
     * @return
     *        An instance of <code>WindowListener</code>.
     */
    protected WindowListener createWindowListener() {
        return new PenFrameWindowListener();
    }

    
    /**
     * Creates a new component to be displayed at the top of the window.
     * 
     * @return A new instance of a subclass of JComponent.
     */
    protected Component createTop(){
        return null;
    }

    
    /**
     * Creates a new component to be displayed at the bottom of the frame.
     * 
     * @return A new instance of a subclass of JComponent.
     */
    protected Component createBottom(){
        return null;
    }


    /**
     * Creates the layout of the window, inserting child components if required.
     */
    protected void createLayout(){
        // Create and insert the document view into the scroll pane
        JScrollPane scrollPane = this.createScrollPane();
        // This local shadows the view field. The viewport holds the document view, and gray shows
        // around it when it is smaller than the viewport.
        JViewport view = scrollPane.getViewport();
        view.add( this.view );
        view.setBackground(Color.GRAY);
        
        // Setup the frame to use a grid bag layout
        JComponent contentPane = (JComponent)this.getContentPane();
        contentPane.setLayout( new GridBagLayout() );
        
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        // Rows run top to bottom: optional top, tool bar, scroll pane, optional bottom. Only the
        // scroll pane has vertical weight, so it takes all extra height.
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;

        // Create the top window component (if any)
        Component top = this.createTop();
        if ( top != null ){
            contentPane.add( top, c );
            
            c.gridy++;
        }
        
        // Add the tool bar to the window
        final WmiToolBar toolBar = this.createToolBar( this.view );
        if ( toolBar != null ){
            contentPane.add( toolBar, c );
            
            // The tool bar's buttons are updated on a later event, after this constructor has
            // finished.
            SwingUtilities.invokeLater( new Runnable(){
                public void run(){
                    toolBar.updateButtonTools( PenFrameWindow.this.view );
                }
            } );
        }
        
        // The row index advances even without a tool bar. GridBagLayout leaves no gap for an empty
        // row.
        c.gridy++;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        contentPane.add( scrollPane, c );

        // Create the bottom window component (if any)
        Component bottom = this.createBottom();
        if ( bottom != null ){
            c.gridy++;
            c.weighty = 0;
            c.fill = GridBagConstraints.HORIZONTAL;
            
            contentPane.add( bottom, c );
        }
    }
    
    
    /**
     * Retrieves the document view provided to the frame.
     *
     * @return The document view.
     */
    public PenDocumentView getDocumentView(){
        return this.view;    
    }


    /**
     * Returns the document model from the document view.
     *
     * @return The document model.
     */
    public PenDocumentModel getDocumentModel(){
        return (PenDocumentModel)this.view.getModel();
    }


    /**
     * Sets the information about this document.
     * 
     * @param info the information about the document being viewed
     */
    public void setDocumentInfo(PenDocumentInfo info) {
    	this.info = info;
    }
    
    
    /**
     * Gets the information for this document.
     * @return the information for this document.
     */
    public PenDocumentInfo getDocumentInfo() {
    	return this.info;
    }

    /**
     * Handle all the window events.
     */
    private class PenFrameWindowListener extends WindowAdapter {
        public void windowClosing(WindowEvent e){
        	PenDocumentManager manager = PenDocumentManager.getInstance();
        	manager.closeDocumentWindow(PenFrameWindow.this);
        }
        
        /**
         * On Mac the manager is called from both windowClosing and windowClosed, so
         * closeDocumentWindow can run twice for one frame.
         */
        public void windowClosed( WindowEvent e ){
            if ( RuntimePlatform.isMac() ){
                PenDocumentManager manager = PenDocumentManager.getInstance();
        	    manager.closeDocumentWindow(PenFrameWindow.this);
            }
        }

        public void windowActivated(WindowEvent e) {
            // The active view is set before the manager is notified, so the manager sees this view
            // as active.
            WmiMathDocumentView.setActiveDocumentView(PenFrameWindow.this.view);
            PenDocumentManager.getInstance().notifyWindowActivated(PenFrameWindow.this);
        }

    }

    /**
     * Lays out the document view again whenever the frame is resized.
     * 
     */
    private class PenFrameWindowComponentListener extends ComponentAdapter {

        public void componentResized( ComponentEvent evt ) {
            // The view is laid out again on every resize event.
            if ( PenFrameWindow.this.view != null ){
                PenFrameWindow.this.view.layoutView();
            }
        }
        
    }

}
