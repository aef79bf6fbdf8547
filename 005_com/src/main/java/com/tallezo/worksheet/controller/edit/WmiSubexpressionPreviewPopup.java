package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.dag.Dag;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The popup launched by WmiSubexpressionPopup when mousing over the 
 * subexpression "preview popups."
 */
public class WmiSubexpressionPreviewPopup extends WmiSubexpressionPopup {
	public final static String MTEXT = "mtext";
	public final static int BORDER = 6;
	
	/**
	 * Used to hint to the popup that there is a parent popup to contend with.  Its details 
	 * regarding popup placement are otherwise self contained.
	 */
	WmiSubexpressionPopup parent;
	
	/**
	 * Needed in conjunction with <code>parent</code> to declare that we are transitioning 
	 * directly off the parentButton button, and not elsewhere on the preview popup.  This 
	 * will be used to suppress temporary hiding of the parentPopup when transitioning 
	 * between preview popups.
	 */
	JButton parentButton;
	
	/**
	 * Backdrop fading begins this many pixels below the top edge of the component.
	 */
	protected final static int GRADIENT_HEIGHT = 15;
	
	/**
	 * By definition, a subexpression preview popup must have a Dag array of items and an 
	 * associated parent.
	 * 
	 * @param manipulate WmiSubexpressionManipulate - See <code>WmiSubexpressionPopup</code>.
	 * @param parent - See <code>WmiSubexpressionPopup</code>
	 * @param parentButton - See <code>parentButton</code>.
	 * @param items - See <code>WmiSubexpressionPopup</code>
	 */
	public WmiSubexpressionPreviewPopup(final WmiSubexpressionManipulate manipulate,
			WmiSubexpressionPopup parent, JButton parentButton, Dag[] items) {
		super(manipulate, items);
		
		this.parent = parent;
		this.parentButton = parentButton;
		
		// Leaving the popup itself, not just one of its buttons, also goes through the exit
		// handling.
		addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent me) {
				processMouseExit(me);
			}
		});
	}

	/*
	 * Implementation of WmiSubexpressionPopup's abstract methods.
	 */
	protected  int getImageSize() {
		return 200;
	}
	protected int getMaxMathSize() {
		return 275;
	}
	
	/*
	 * Overrides of WmiSubexpressionPopup methods.
	 */
	protected JComponent createContents(String type) {
		JPanel pnl = new JPanel();

		pnl.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
		pnl.setForeground(TEXT_COLOR);

		// On Mac the panel keeps its default background and UI.
		if (RuntimePlatform.isMac() == false) {
			if (items.length == 1) {
				pnl.setBackground(Color.white);
			} else {
				pnl.setBackground(BACKGROUND_COLOR);
				pnl.setUI(new WmiPanelUI());
			}
		}
		
		pnl.setLayout(new BoxLayout(pnl, BoxLayout.Y_AXIS));

		Image image = null;
		int maxWidth = 0;
		JButton btn;
		ImageIcon icon;
		int count = 1;
		for (Dag item : items) {
			image = getPreviewImage(item);
			icon = image != null ? new ImageIcon(image) : null;
			if (isPlot(item)) {
				btn = new JButton(icon);
			} else {
				btn = new PreviewButton(icon, GRADIENT_COLOR_2);
			}
			configureButton(btn, item);

			pnl.add(btn);

			// Null icons are ignored. If every icon is null, maxWidth stays 0 and each button is
			// BORDER pixels wide.
			maxWidth = (icon != null && icon.getIconWidth() > maxWidth) ? icon.getIconWidth()
					: maxWidth;
			count++;
		}

		// Resize the buttons to all fit nicely
		//
		for (Component btn1 : pnl.getComponents()) {
			// Note: Don't change the height of these buttons,
			// otherwise the plots are resized to fit inside
			// the buttons.
			// Instead make sure all buttons have the same widths
			Dimension minSize = btn1.getMinimumSize();
			Dimension preferredSize = new Dimension(maxWidth + BORDER, minSize.height);
			btn1.setPreferredSize(preferredSize);
			btn1.setMaximumSize(preferredSize);
		}
		pnl.setSize(pnl.getPreferredSize());
		
		return pnl;
	}

	protected void configureButton(JButton btn, Dag item) {
		btn.setMargin(new Insets(2, 2, 2, 2));
		btn.setContentAreaFilled(false);
		// Tooltips are only added when there is more than one item. Each tooltip is built from
		// child 3's text.
		if (items.length > 1) {
			if (item.getChild(3) != null) {
				btn.setToolTipText(getToolTip(item.getChild(3).getData()));
			}
		}

		final Dag finalItem = item;
		final JButton finalBtn = btn;
		btn.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent me) {
				// The command is inserted before the popup is closed.
				insertCommand(finalItem);
				WmiSubexpressionAdapter.killPopup();
			}

			public void mouseEntered(MouseEvent me) {
				if (RuntimePlatform.isMac()) {
					finalBtn.setSelected(true);
				} else {
					// On PC and Linux cases where there is only one item in the list, there is
					// only text, not images. Making the background transparent results in nicer
					// presentation in popup menu.
					if (items.length > 1) {
						finalBtn.setContentAreaFilled(true);
					}
				}
			}

			public void mouseExited(MouseEvent me) {
				if (RuntimePlatform.isMac()) {
					finalBtn.setSelected(false);
				} else {
					finalBtn.setContentAreaFilled(false);
				}
				processMouseExit(me);
			}
		});
		
	}
	
	/*
	 * Methods that are specific to WmiSubexpressionPreviewPopup.
	 */
	
	/**
	 * Extracts the mathml image tooltip from the source text.
	 * 
	 * @param srcMc
	 * @return String - the tooltip desired.  Currently we expose the original mathML text.
	 */
	protected String getToolTip(String srcMc) {
		String val = null;
		
		if (srcMc != null) {
			// Skips "mtext" plus the two characters after it, and drops the last three characters
			// of the text. For example, if "mtext" starts at index 10, the tooltip starts at index
			// 17.
			int beg = srcMc.indexOf(MTEXT) + MTEXT.length() + 2;
			int end = srcMc.length() - 3;
			
			// Returns null when srcMc is null or when nothing is left between the two cut points.
			if (beg > -1 && end > beg) {
				val = srcMc.substring(beg, end);
			}
		}
		return val;
	} 
	
	
	/**
	 * After a briefPause, if the mouse has left both this popup and the
	 * parent button, this popup is hidden and detached and the parent
	 * is faded; otherwise the parent is repainted.
	 *     
	 * @param me - the MouseEvent that triggered the action
	 */
	 protected void processMouseExit(MouseEvent me) {
		if (!isMouseOver()) {
			// A one-shot timer gives the pause, so the thread that delivered the exit is not held.
			Timer pause = new Timer(BRIEF_PAUSE, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The parent may have replaced or closed this preview during the pause.
					if (parent.preview != WmiSubexpressionPreviewPopup.this) {
						return;
					}
					// getMousePosition is null when the pointer is not over the parent button. The popup
					// is torn down only once the pointer is off both the popup and that button.
					if (parentButton != null && parentButton.getMousePosition() == null) {
						setVisibleImmediately(false);
						// Note: detach can be idempotent and this method 
						// is envoked twice in a row. Once from the button's mouseExit
						// and once from the WmiResizablePleadingToolTip's mouseExit.
						detach();
				
						parent.fade();
						// let the popup know that there is no more
						// parent
						parent.preview = null;
					}
					else {
						parent.repaint();
					}
				}
			});
			pause.setRepeats(false);
			pause.start();
		}
	}

	public void setPopupLocation(JButton buttonClicked) {
		Component[] cps = parent.getComponents();
		// The location is only set when the parent's first child is a panel holding the buttons.
		// Otherwise it is left unchanged.
		if (cps.length > 0 && cps[0] instanceof JPanel) {
			cps = ((JPanel)cps[0]).getComponents();
			// If buttonClicked is not among the panel's children, index ends up equal to the
			// number of children.
			int index = 0;
			for (Component cp : cps) {
				if (cp == buttonClicked) {
					break;
				}
				index++;
			}
			
			int Y = 0;
			int X;
			
			// Centres this popup on the button. Example: parent y 100, button y 40, button height
			// 30, popup height 50 gives 100 + 40 + 15 - 25 = 130.
			Y = parent.getY() + buttonClicked.getY() + buttonClicked.getHeight()/2 - getHeight()/2;
	
			// True only for even index values. Buttons at positions 0, 2, 4 open this popup to the
			// left of the parent, and buttons at 1, 3, 5 open it to the right.
			if ((int)Math.ceil((double)index/2) * 2 == index) {
				X = parent.getX() - getWidth();
			}
			else {
				X = parent.getX() + parent.getWidth();
			}
	
			setPopupLocation(new Point(X, Y));
		}
	}
	
	/*
	 * WmiSubexpressionPreviewPopup-specific, WmiSaffronPopup overrides.
	 */
	protected void moveX_Back(Point popupLocation) {
		// Moves the popup from the parent's right side to its left by subtracting both widths.
		popupLocation.x = popupLocation.x - getWidth() - parent.getWidth();
	}

	/*
	 * WmiSubexpressionPreviewPopup-specific, WmiSaffronPopup overrides.
	 */
	protected void moveY_Up(Point popupLocation, Rectangle screenBounds) {
		// Pins the popup's bottom edge 4 pixels above the bottom of the screen.
		popupLocation.y = screenBounds.y + screenBounds.height - getHeight() - 4;
	}

	/**
	 * A specialized <code>JButton</code> that allows us to roll our own painting
	 * in derivatives of <code>JComponent</code>.
	 */
	class PreviewButton extends JButton {
		Color backgroundColor;
		
		/**
		 * Set the backdrop color for the object.
		 * 
		 * @param icon - the icon rendered by the button.
		 * @param color - a background color to accent future paints.
		 */
		public PreviewButton(Icon icon, Color color) {
			super(icon);
			
			backgroundColor = color;
		}
		
		/**
		 * Override the paint of the component to allow for some backdrop alterations. 
		 * 
		 * @param g - the graphics object to use for painting.
		 */
		protected void paintComponent(Graphics g) {
			// All painting on this copy is disposed of with it, so the composite and paint do not
			// carry over to super.paintComponent(g).
			Graphics tg = g.create();

			int gWidth = getWidth();
			int gHeight = getHeight();

			Graphics2D g2 = (tg instanceof Graphics2D ? (Graphics2D)tg : null);
			
			if (g2 != null) {
				// With SRC_ATOP, drawing lands only where pixels already exist, at half opacity.
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.5f));

				if (!RuntimePlatform.isMac()) {
					
					// Goes from white at the top to backgroundColor at GRADIENT_HEIGHT pixels. The
					// paint is not cyclic, so everything below that keeps backgroundColor.
					GradientPaint p = new GradientPaint(0f, 0f, Color.white, 0f, GRADIENT_HEIGHT, backgroundColor);
					
					g2.setPaint(p);
					g2.fillRect(0, 0, gWidth, gHeight);
				}
				
				g2.dispose();
			}

			super.paintComponent(g);
		}
	}
	

}
