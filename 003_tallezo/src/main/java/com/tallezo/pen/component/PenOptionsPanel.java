package com.tallezo.pen.component;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.PenToolSet;

import javax.swing.JPanel;

/**
 * Serves as the parent for the panels that store options relating to the pen currently
 * in use.  The panel keeps track of what panel should be visible based on the actively
 * selected pen.
 */
public class PenOptionsPanel
	extends JPanel
{
	/**
	 * Shown for tool indexes 0, 1 and 3, and as the default when the panel is built.
	 */
	private PenStylePanel widthPanel;
	private EraserOptionsPanel eraserPanel;

	private JPanel currentPanel;

	private G2DToolUpdateListener listener = null;

	private PenInputTool drawingContext;
	private PenToolSet settings = null;

	/**
	 * Constructs the panel for the given drawing context.
	 *
	 */
	public PenOptionsPanel( PenInputTool drawingContext )
	{
		this.drawingContext = drawingContext;
		// The tool set must be a PenToolSet or the constructor throws ClassCastException.
		this.settings = (PenToolSet)drawingContext.getToolContext();
		this.createPanels();

		// Any index outside 0 to 3 leaves the current panel in place.
		this.listener = new G2DToolUpdateListener()
		{
			public void toolChanged( WmiController provider, int index )
			{
				// Show the eraser options for index 2, the pen style panel otherwise
				switch( index )
				{
					case 0:
					case 1:
						PenOptionsPanel.this.setCurrentPanel( PenOptionsPanel.this.widthPanel );
						break;
					case 2:
						PenOptionsPanel.this.setCurrentPanel( PenOptionsPanel.this.eraserPanel );
						break;
					case 3:
						PenOptionsPanel.this.setCurrentPanel( PenOptionsPanel.this.widthPanel );
						break;
				}
			}

			public void toolStyleChanged( WmiController provider, int index )
			{
				// do nothing
			}

			public void stylesUpdated()
			{
				// do nothing
			}
		};
		// The listener is kept in a field so release() can remove this same instance.
		this.settings.addToolUpdateListener( listener );

		// By default, show the pen style panel.
		this.setCurrentPanel( this.widthPanel );
	}


	/**
	 * Makes <code>panel</code> the active panel, replacing whatever is currently present.
	 *
	 * @param panel the panel to make active.  This value cannot be <code>null</code>.
	 */
	public void setCurrentPanel( JPanel panel )
	{
		// Reselecting the current panel does nothing; the first call always adds because
		// currentPanel starts null.
		if( this.currentPanel != panel || this.currentPanel == null )
		{
			if( this.currentPanel != null )
			{
				this.remove( this.currentPanel );
			}
			this.add( panel );
			// Revalidate so the layout picks up the swapped child.
			this.revalidate();

			this.currentPanel = panel;
		}
	}


	/**
	 * Cleans up memory and listeners belonging to the components managed by this panel.
	 * This method should be called before the panel is disposed of.
	 */
	public void release()
	{
		// A second call finds settings null and does nothing.
		if( this.settings != null )
		{
			this.settings.removeToolUpdateListener( this.listener );

			this.settings = null;
			this.listener = null;
		}
	}

	/**
	 * Creates the panels that will be shown by this panel.
	 */
	private void createPanels()
	{
		this.widthPanel = new PenStylePanel( this.drawingContext );
		this.eraserPanel = new EraserOptionsPanel( this.drawingContext );
	}

}
