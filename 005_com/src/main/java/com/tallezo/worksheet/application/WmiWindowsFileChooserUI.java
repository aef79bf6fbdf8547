package com.tallezo.worksheet.application;

import com.sun.java.swing.plaf.windows.WindowsFileChooserUI;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.ComponentUI;

// Windows file chooser UI that keeps the approve button disabled while the file name field is empty.
public class WmiWindowsFileChooserUI extends WindowsFileChooserUI {
	private WmiWindowsFileChooserUI( JFileChooser b ) {
		super( b );
	}

	/**
	 * Swing calls this static factory by name to create the UI, which is why the constructor can
	 * be private.
	 */
	public static ComponentUI createUI( JComponent b ) {
		return new WmiWindowsFileChooserUI( (JFileChooser)b );
	}
	
	protected void updateApproveButton( String fileName ) {
		JFileChooser chooser = getFileChooser();
		JButton btn = getApproveButton( chooser );
		if ( btn != null ) {
			// Whitespace-only names also leave the button disabled.
			btn.setEnabled( ( fileName != null ) && ( fileName.trim().length() > 0 ) );
		}
	}

	@Override
	public void installComponents( JFileChooser fc ) {
		super.installComponents( fc );
		
		try {
			// Get the internal panel of the bottom panel that holds the file name field. This relies
			// on the component layout of the installed Java version; failures are ignored.
			JPanel panel = (JPanel)getBottomPanel().getComponent( 2 );
			
			// The file name text field inside that panel
			JTextField field = (JTextField)panel.getComponent( 1 );
			
			// Disable the button by default until the user types in a character into the text field
			updateApproveButton( null );

			// and add a keyListener so we can monitor key releases.
			field.addKeyListener( new KeyAdapter() {
				@Override
				public void keyReleased( KeyEvent ke ) {
					// keyReleased fires after the key has changed the text, so getText() returns
					// the updated name.
					updateApproveButton( field.getText() );
				}
			} );
		} catch ( Exception e ) {}
	}

	@Override
	public void setFileName( String fileName ) {
		// A null name is ignored, leaving the field and button as they were. Names set in code
		// fire no key events, so the button is refreshed here.
		if ( fileName != null ) {
			super.setFileName( fileName );
			updateApproveButton( fileName );
		}
	}
}
