/*
 * Checks that pressing OK on the upload dialog with an empty message leaves it visible; the
 * anonymous subclass stubs out the selection and the upload, so only the empty-message check runs.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.view.WmiSelection;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

public class WmiUploadDialogTest
{
	@Test
	public void okWithAnEmptyMessageKeepsTheDialogOpen() throws Exception
	{
		// Skipped on headless runs, since showing a window needs a display.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		final WmiUploadDialog dialog = new WmiUploadDialog(null, true, null, null, null) {
			protected WmiSelection getSelection() { return null; }
			protected void upload(String message, WmiGroupWrapper group, Long docid) { }
		};
		SwingUtilities.invokeLater(() -> dialog.setVisible(true));
		while (!dialog.isShowing()) Thread.sleep(20);
		// Off the event thread, so the modal "add a comment" notice is only posted.
		dialog.okAction();
		try {
			assertTrue(dialog.isVisible());
		} finally {
			// Disposes every open window, including any posted notice, so none outlives the test.
			SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
		}
	}
}
