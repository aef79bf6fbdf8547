/*
 * Worksheet view for the reader, built on a private read-only model and the shared
 * WmiReaderHelpController. When the active container changes, the view sets the model's enabled
 * flag. The flag is off while an embedded math container is active and on otherwise, and
 * isImmutable returns it directly. The model also accepts any math node that has an ancestor of
 * one class loaded by name, and passes every other node to the base rule. A static block loads the
 * view resource classes when this class is first loaded.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.controller.ViewControllerRegistry;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathModelNode;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.databaseworksheet.DatabaseZoomController;
import com.tallezo.worksheet.model.ReadOnlyWorksheetModel;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECMathContainerView;

import java.awt.Color;

public class WmiReaderWorksheetView extends WmiDatabaseWorksheetView 
{

    static {

        // Runs once, when this class is first initialized.
        LocalizedStrings.create( "com.tallezo.worksheet.controller.view.resources.View" ).loadAllClasses();
    }
    
	/**
	 * Static and shared by all reader views. The first setupView call sets it to white if nothing
	 * else has set it.
	 */
	protected static Color backgroundColor = null;
	 
	public WmiReaderWorksheetView(boolean maintainActiveFlag)
    {
        super( new ReaderWorksheetModel(), new ViewControllerRegistry(), WmiReaderHelpController.getInstance() );
        super.wmiWorksheetView_init( null, maintainActiveFlag );
    }
	
	protected void setupView()
	{
		if ( null == backgroundColor )
			backgroundColor = Color.white;
		this.setBackground( backgroundColor );
	}


    /**
	 * Set the active container of the worksheet view. While an embedded math
	 * container is active, the Reader model is switched to its disabled state.
	 * 
	 * @param container the container to activate
	 */


    @Override
	public void setActiveContainer(WmiScrollableContainerView container) {
		try
        {
			super.setActiveContainer(container);
			// A null container fails the instanceof test too, so it re-enables the model.
			if (container != null && container instanceof WmiECMathContainerView) 
            {
				((ReaderWorksheetModel) this.getModel()).setEnabled(false);
			}
			else 
            {
				((ReaderWorksheetModel) this.getModel()).setEnabled(true);
            }
		}
        catch (Exception ex) 
        {
			// If activation throws, the model is set back to enabled. If the model is not a
			// ReaderWorksheetModel, the cast fails and the model is marked dirty instead, and the
			// original exception is printed in both cases.
			try 
            {
				((ReaderWorksheetModel) this.getModel()).setEnabled(true);
			}
            catch (ClassCastException ce) 
            {
				try 
                {
					((DocumentModel) this.getModel()).setDirty(true);
				}
                catch (Exception e2) 
                {
					e2.printStackTrace();
				}
			}
			ex.printStackTrace();
		}
	}


	public DatabaseZoomController createHelpState() 
    {
		// Returns the same singleton for every view, so all reader views share one zoom state.
		return WmiReaderHelpController.getInstance();
	}


    /**
     * Cache for the ancestor class that acceptsModel tests against, loaded on its first use.
     */
    static Class embeddedClass;

    static Class classForName( String className ) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnf);
        }
    }


    /**
     * Read-only worksheet model whose enabled state follows the active container of the view.
     */
    private static class ReaderWorksheetModel extends ReadOnlyWorksheetModel
    {

        /**
         * Starts true, so a new model reports itself immutable until a math container is
         * activated.
         */
        private boolean enabled = true;
        
        
        @Override
        public boolean isImmutable()
        {
            return enabled;
        }

        @Override
        public boolean acceptsModel( ModelNode child ) throws NoReadAccessException
        {
            boolean accepts;

            // math nodes that lie inside an embedded component are always accepted
            if ( child instanceof MathModelNode && MathTreeUtils.findAncestorOfClass( child, 
                    embeddedClass == null
                    ? ( embeddedClass = classForName( "com.tallezo.worksheet.model.embeddedcomponents.aL" ) )
                    : embeddedClass ) != null )  {
                // The base acceptance rule is skipped for these nodes.
                accepts = true;
            } else {
                accepts = super.acceptsModel( child );
            }
            return accepts;
        }
        
        /**
         * Only the enclosing view calls this, each time its active container changes.
         */
        void setEnabled( boolean enabled )
        {
            this.enabled = enabled;
       }
    }

}
