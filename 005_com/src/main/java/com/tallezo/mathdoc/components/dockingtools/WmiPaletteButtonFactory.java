/*
 * Builds palette buttons from a single character, a MathML string, a Swing component or an icon,
 * and installs the drag-gesture listener from the manager passed to the constructor on each one. A
 * MathML string that starts with "<mrow" is rendered to an image through one shared document view
 * whose model is write-locked during rendering. The baseline that rendering reports is stored on
 * the button so the palette layout can line buttons up. A component is laid out in a lazily
 * created frame and painted into an image. Every button class here replaces any UI delegate with
 * the one from the platform palette UI factory.
 */
package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.platform.WmiPaletteButtonUIFactory;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.plaf.ButtonUI;

public class WmiPaletteButtonFactory
{

	/**
	 * Scaled padding passed to the renderer as the border around each rendered MathML image.
	 */
	private static final int BUTTON_BORDER_PADDING = WmiFontResolver.getScaledFontSize(4.0f);

	public static final float DEFAULT_FONT_SIZE = WmiFontResolver.getScaledFontSize(20.0f);

	protected static final Font DEFAULT_RESOLVE_FONT = new Font("Times New Roman", Font.PLAIN, (int)DEFAULT_FONT_SIZE);

	protected WmiMathDocumentView renderView = new WmiMathDocumentView();
	
	private WmiPaletteButtonDnDManager dndManager = null;

	private JFrame contextFrame = null;
	
	public WmiPaletteButtonFactory(WmiPaletteButtonDnDManager dndManager)
	{
		this.dndManager = dndManager;

		// The zoom is a percentage of the DPI scale, so a scale of 1.5 gives 150.
		int zoomFactor = Math.round(WmiFontResolver.DPI_SCALE_FACTOR * 100.0f);
		this.renderView.setTemporaryZoomFactor(zoomFactor);
	}
	
	public WmiPaletteButtonDnDManager getDnDManager()
	{
		return this.dndManager;
	}

	public Image renderMathML(String mathml, WmiMathDocumentView renderView, int[] baseline, boolean memorizeResult)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{

		// The caller reads baseline[0] after this returns and uses it as the image baseline.
		return WmiMathViewUtil.renderMathML(mathml, renderView, BUTTON_BORDER_PADDING, baseline,
				memorizeResult, null);
	}

	public Image renderComponent(JComponent component)
	{
		// A slider's preferred width is halved before layout, so 200 becomes 100.
		if (component instanceof JSlider)
		{
			Dimension size = component.getPreferredSize();
			size.width = size.width/2;
			component.setPreferredSize(size);
		}
		// Adding the component and packing the frame gives it a real width and height, which the
		// image size below depends on.
		JFrame frame = this.getContextFrame();
		frame.getContentPane().add(component);
		frame.pack();
		
		// The image is two pixels wider and taller than the component, and its ARGB type leaves
		// unpainted pixels transparent.
		BufferedImage image = new BufferedImage(component.getWidth() + 2, component.getHeight() + 2, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		component.paint(g);
		g.dispose();

		// The component is taken out again, so the reused frame holds nothing between calls.
		frame.remove(component);
		return image;
	}
	
	private JFrame getContextFrame()
	{
		// One frame is created on first use and reused by every later call.
		if (this.contextFrame == null)
		{
			this.contextFrame = new JFrame();
		}
		
		return this.contextFrame;
	}

	public AbstractButton createButton(char unicode)
	{
		CustomPaletteButton button = new CustomPaletteButton();
		installFont(button, unicode);
		this.dndManager.installDragGestureListener(button);
		return button;
	}

	public AbstractButton createButton(String mathml)
	{
		PaletteButton button = null;
		if (mathml.startsWith("<mrow")) //$NON-NLS-1$
		{
			try
			{
				// renderView is shared by every call, so its model stays write-locked for the
				// whole render and is unlocked in finally even when rendering throws.
				WmiModelLock.writeLock(this.renderView.getModel(), true);
				
				// A one-element array acts as an out parameter for the baseline.
				int[] baseline = new int[1];
				Image img = renderMathML(mathml, this.renderView, baseline, false);
				button = new PaletteButton(new ImageIcon(img));
				button.setBaseline(baseline[0]);
			}
			catch (WmiNoReadAccessException e)
			{
				WmiErrorLog.log(e);
			}
			catch (WmiNoWriteAccessException e)
			{
				WmiErrorLog.log(e); // this should not happen
			}
			finally
			{
				WmiModelLock.writeUnlock(this.renderView.getModel());
			}
		}
		else
		{
			// Any string that does not start with "<mrow" is shown as plain text, and its baseline
			// stays at the default of 0.
			button = new PaletteButton(mathml);
		}
		this.dndManager.installDragGestureListener(button);
		
		return button;
	}

	
	public AbstractButton createButton(JComponent component)
	{
		Image img = this.renderComponent(component);
		CustomPaletteButton button = new CustomPaletteButton(new ImageIcon(img));
		this.dndManager.installDragGestureListener(button);
		return button;
	}

	public AbstractButton createButton(Icon icon)
	{
		CustomPaletteButton button = new CustomPaletteButton(icon);
		this.dndManager.installDragGestureListener(button);		
		return button;
	}

	/**
	 * If the resolver finds a font for the character, the character may be remapped to that font's
	 * code point; otherwise the default font and the original character are used. Both paths set
	 * the size to WmiPalette.FONT_SIZE.
	 */
	public static void installFont(AbstractButton button, char unicode)
	{
		String unicodeString = Character.toString(unicode);
		Font resolveFont = DEFAULT_RESOLVE_FONT;
		Font font = WmiFontResolver.getFontForCharacter(unicodeString, resolveFont);

		if (font != null)
		{
			char mappedCharacter = WmiFontResolver.mapCharacterForFont(unicodeString.charAt(0), font);
			button.setFont(font.deriveFont(WmiPalette.FONT_SIZE));
			button.setText(Character.toString(mappedCharacter));
		}
		else
		{
			button.setFont(resolveFont.deriveFont(WmiPalette.FONT_SIZE));
			button.setText(unicodeString);
		}
	}

	/**
	 * A PaletteButton reports its stored baseline, and any other button reports half its height.
	 * For example, a button 30 pixels high gives 15, and null gives 0.
	 */
	public static int getBaseline(AbstractButton button)
	{
		int buttonBaseline = 0;
		if (button instanceof PaletteButton)
		{
			buttonBaseline = ((PaletteButton) button).getBaseline();
		}
		else if (button != null)
		{
			buttonBaseline = button.getHeight() / 2;
		}

		return buttonBaseline;
	}

	/**
	 * Adds a baseline in pixels, which stays 0 unless setBaseline is called.
	 */
	public static class PaletteButton extends CustomPaletteButton
	{
		private int baseline;

		public PaletteButton()
		{
			super();
		}

		public PaletteButton(String string)
		{
			super(string);
		}

		public PaletteButton(Icon icon)
		{
			super(icon);
		}

		public int getBaseline()
		{
			return this.baseline;
		}

		public void setBaseline(int baseline)
		{
			this.baseline = baseline;
		}

	}
	
	public static class CustomPaletteButton extends JButton
	{

		public CustomPaletteButton()
		{
			super();
		}

		public CustomPaletteButton(String string)
		{
			super(string);
		}

		public CustomPaletteButton(Icon icon)
		{
			super(icon);
		}
		
		/**
		 * Both updateUI and setUI ignore any incoming delegate and install the factory UI, so a
		 * look-and-feel change cannot replace it.
		 */
		public void updateUI()
		{
			super.setUI(WmiPaletteButtonUIFactory.createUI());
		}
		
		public void setUI(ButtonUI ui)
		{
			super.setUI(WmiPaletteButtonUIFactory.createUI());
		}

	}
}
