package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.components.RadialToggleButton;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.basic.BasicLabelUI;

public class CollapsiblePanel extends JPanel implements DockingCallback {
	/**
	 * The header label
	 */
	protected JLabel headerLabel = null;
	
	/**
	 * A toggle button used to set whether the panel is expanded or not
	 */
	private RadialToggleButton toggle = null;

	/**
	 * The CollapsiblePanel's content, shown below the header while the panel is expanded.
	 */
	private JComponent content;
	
	/**
	 * Used to track the state of the component, and whether it is currently expanded or not.
	 */
	private boolean expanded = true;
	
	/**
	 * Determines if this component should be rendered with a particular width and height, rather
	 * than reference to getSize(), and others.  This is to allow components to be pre-rendered at
	 * different sizes then onscreen, such as during animation.
	 */
	private Dimension sizeOverride = null;
	
	/**
	 * During the collapse animation for the panel, a snapshot is taken to represent
	 * the content that is being hidden.
	 */
	private Image snapshot = null;
	
	/**
	 * The X position for the snapshot.
	 */
	private int snapshotX = 0;
	
	/**
	 * The Y position for the snapshot.
	 */
	private int snapshotY = 0;
	
	/**
	 * The title associated with this panel.  It is not the same as the header label text.
	 */
	private String title = null;
	
	/**
	 * When expanding and collapsing the panel, a timer animates the height change.
	 */
	private Timer animationTimer = null;
	
	/**
	 * Whether the panel is painted highlighted.
	 */
	private boolean highlighted = false;
	
	/**
	 * Used to adjust the spacing around the main content.  Generally this isn't set, in which
	 * case the container insets are used instead.
	 */
	private Insets padding = null;
	
	private float overlayAlpha =0f;
	
	/**
	 * The DEFAULT_PADDING is applied to the header portion of the panel.
	 */
	private static final Insets DEFAULT_PADDING = new Insets(5, 4, 5, 4);
	
	/**
	 * Constructs a CollapsiblePanel, to display both a header, and some content associated
	 * with that header, which can be expanded or collapsed.
	 * 
	 * @param title the title of this panel.
	 * @param headerText the text used as the header.
	 */
	public CollapsiblePanel(String title, String headerText) {
		this.title = title; 
		// headerLabel is created in init. setHeaderText ignores text set before that point.
		init();
		setHeaderText(headerText);
		// This overrides the setOpaque(true) applied by BasePanelUI.installUI.
		setOpaque(false);
	}
	
	public void init() {
		// The UI is installed first so that installUI sets the derived font before createHeader
		// copies it to the label.
		setUI(createPanelUI());
		setLayout(new PanelBorderLayout());
		add(createHeader(), BorderLayout.NORTH);
		// This runs after createHeader, which is where headerLabel is assigned.
		DockingHelper.register(headerLabel, this);
	}
	
	protected PanelUI createPanelUI() {
		return new BasePanelUI();
	}
	
	protected RadialToggleButton createToggle() {
		return new RadialToggleButton(true);
	}
	
	/**
	 * Creates the header panel, containing the title text and the toggle button.
	 * @return a JPanel containing the header information for the CollapsiblePanel.
	 */
	private JPanel createHeader() {
		JPanel header = new JPanel(new GridBagLayout());
		header.setOpaque(false);
		
		GridBagConstraints gdc = new GridBagConstraints();
		gdc.gridx = 0;
		gdc.gridy = 0;
		gdc.weightx = 0;
		gdc.weighty = 0;
		gdc.ipadx = 2;
		gdc.fill = GridBagConstraints.NONE;
		gdc.anchor = GridBagConstraints.WEST;
		
		// Add the toggle button.
		toggle = createToggle();
		toggle.addActionListener(new ToggleActionListener());
		header.add(toggle, gdc);
		
		gdc.gridx++;
		// The label takes all remaining width, and the toggle keeps its own width.
		gdc.weightx = 1;
		gdc.fill = GridBagConstraints.BOTH;
		
		// Add the header label.
		headerLabel = new JLabel();
		headerLabel.setFont(getFont());
		headerLabel.setForeground(Color.BLACK);
		headerLabel.addMouseListener(new HeaderMouseListener());
		// Text antialiasing is forced only for Japanese, Simplified Chinese and Korean locales on
		// Windows and Unix.
		if ((RuntimePlatform.isWindows() || RuntimePlatform.isUnix()) && (RuntimeLocale.isJapanese() || RuntimeLocale.isSimplifiedChinese() || RuntimeLocale.isKorean())) {
			headerLabel.setUI(new AntiAliasedLabelUI());
		}
		header.add(headerLabel, gdc);
		
		return header;
	}
	
	/**
	 * Returns the text from the header
	 */
	public String getHeaderText() {
		if (headerLabel != null) {
			return headerLabel.getText();
		}
		return "";
	}
	
	public String getTitle() {
		return title;
	}
	
	/**
	 * Sets the text to be displayed in the header
	 */
	public void setHeaderText(String text) {
		if (headerLabel != null) {
			headerLabel.setText(text);
		}
	}
	
	public void setHeaderForeground(Color color) {
		if (headerLabel != null) {
			headerLabel.setForeground(color);
		}
	}
	
	public Color getHeaderForeground() {
		return (headerLabel != null ? headerLabel.getForeground() : null);
	}
	
	/**
	 * Sets the color of the RadialToggleButton in this CollapsiblePanel.
	 * @param c the Color to set the button to.
	 */
	public void setToggleForeground(Color c) {
		if (toggle != null) {
			toggle.setForeground(c);
		}
	}
	
	public boolean getHighlighted() { return highlighted; }
	
	/**
	 * Switches the CollapsiblePanel between expanded and collapsed without animation, updating the toggle
	 * button appropriately.
	 * 
	 * @param value true to expand the panel, false to collapse it.
	 */
	public void setExpanded(boolean value) {
		setExpandedAnimated(value, false);
	}
	
	/**
	 * Switches the CollapsiblePanel between expanded and collapsed.  When animated, a snapshot of the
	 * content is taken before it is removed on collapse, and the size change is animated.
	 */
	public void setExpandedAnimated(boolean value, boolean animate) {
		if (toggle != null) {
			toggle.setSelected(value);
		}
		// Nothing changes when there is no content or the state is unchanged. The toggle above is
		// still updated in either case.
		if ((content != null) && (value != expanded)) {
			expanded = value;
			Dimension s = getSize();
			Dimension cds = content.getSize();
			// nextSize is a copy, so s keeps the starting size for animateSize.
			Dimension nextSize = new Dimension(s);
			
			if (expanded) {
				setContent(content);
				// The content keeps its size from before it was removed, so the panel grows back
				// by that same height.
				nextSize.height += cds.height;
			}
			else {
				if (animate)
				{
					// The snapshot must be taken before the content is removed, because once
					// removed it is no longer painted. paint() draws the snapshot in its place
					// until the animation clears it.
					snapshot = new BufferedImage(cds.width, cds.height, BufferedImage.TYPE_INT_ARGB);
					Graphics2D g = (Graphics2D)snapshot.getGraphics();
					g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					content.paint(g);
					g.dispose();
					// The content's last position is recorded so the snapshot is drawn exactly
					// where the content was.
					snapshotX = content.getX();
					snapshotY = content.getY();
				}
				remove(content);
				nextSize.height -= cds.height;
			}
			
			if (animate)
			{
				animateSize(s, nextSize);
			}
			else
			{
				setSize(nextSize);
				invalidate();
				
				Container c = getParent();
				if (c != null) {
					c.validate();
					c.repaint();
				}
			}
		}
	}

	public boolean isToggled() {
		return ((toggle != null) ? toggle.isSelected() : false);
	}
	
	public void setToggleEnabled(boolean value) {
		if (toggle != null) {
			toggle.setEnabled(value);
		}
	}
	
	protected void setContent(JComponent c) {
		content = c;
		// The content is made non-opaque so the background painted by the panel UI shows through.
		content.setOpaque(false);
		add(content, BorderLayout.CENTER);
		content.revalidate();
	}

	protected void setChildrenTransparent(JComponent container) {
		Component comp;
		for (int i = 0; i < container.getComponentCount(); i++) {
			comp = container.getComponent(i);
			// The method recurses only into JPanels. Children of other containers keep their
			// opacity.
			if (comp instanceof JPanel) {
				((JPanel)comp).setOpaque(false);
				this.setChildrenTransparent((JPanel)comp);
			}
			else if (comp instanceof JComponent) {
				((JComponent)comp).setOpaque(false);
			}
		}
	}
	
	protected JComponent getContent() {
		return content;
	}
	
	public void paint(Graphics g)
	{
		Shape clip = g.getClip();

		Dimension size = getSize();
		// getSize() honours the size override, so during an animation or renderToImage the
		// children are clipped to the override height, not the real height.
		Rectangle paintRegion = new Rectangle(0, 0, size.width, size.height);
		if (null != clip)
		{
			Rectangle clipRect = clip.getBounds();
			// computeIntersection narrows paintRegion in place to the part that is also inside the
			// current clip.
			SwingUtilities.computeIntersection(clipRect.x, clipRect.y, clipRect.width, clipRect.height, paintRegion);
		}
		
		// The UI delegate paints the background through paintComponent. The border step of
		// JComponent.paint is not run here.
		super.paintComponent(g);
		g.setClip(paintRegion);

		// During the collapse animation, render the snapshot of the content, since the content has
		// already been removed.
		if (null != snapshot)
		{
			g.drawImage(snapshot, snapshotX, snapshotY, null);
		}

		// Paint the children.
		super.paintChildren(g);
		if (null != clip)
		{
			g.setClip(clip);
		}
		
		
		// The white overlay is painted after the children so it covers the whole panel. It is
		// drawn only while animateHighlight is fading it.
		if (overlayAlpha>0) {
			Graphics2D g2d = (Graphics2D)g;
			Composite saved = g2d.getComposite();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, overlayAlpha));
			g2d.setColor(Color.WHITE);
			g2d.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 8, 8);
			g2d.setComposite(saved);
			
			g2d.setColor(Color.GRAY);
			g2d.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 8, 8);
		}

	}
	
	public void animateHighlight() {
		// Each call starts its own timer. The first tick fixes the start time, and the timer stops
		// itself at 500 ms.
		new ActionListener() {
			Timer timer;
			public void start() {
				timer = new Timer(30,this);
				timer.start();
			}
			
			long startTime = -1;
			
			/**
			 * Fades the white overlay out over 500 ms.
			 */
			public void actionPerformed(ActionEvent arg0) {
				if (startTime==-1) {
					startTime = System.currentTimeMillis();
				}
				long currentTime = System.currentTimeMillis();
				long duration = currentTime - startTime;
				
				if (duration >= 500) {
					timer.stop();
					setOverlayAlpha(0);
				} else {
					// The alpha falls linearly from 1 to 0. For example, at 200 ms it is (500 -
					// 200) / 500 = 0.6.
					float alpha = (500-duration)/500f;
					
					setOverlayAlpha(alpha);
				}
				
				repaint();
			}
		}.start();
	}
	
	/**
	 * Returns the Window containing this component, or null if there is no such ancestor.
	 */
	protected java.awt.Window getAncestorWindow()
	{
		return (java.awt.Window)SwingUtilities.getAncestorOfClass(Window.class, this);
	}
	
	/**
	 * Method to be executed on shown of a docked panel.
	 */
	public void onShow() {
	}
	
	/**
	 * Revalidates the parent and the enclosing viewport when doDock is true, otherwise
	 * unregisters from the DockingHelper.
	 */
	public void revalidateHierarchy(boolean doDock) 
	{
		// Passing false unregisters from the DockingHelper, and no layout is done.
		if (doDock)
		{
			revalidateParent();
			revalidateViewport();
		}
		else
		{
			DockingHelper.unregister();
		}
	}
	
	/**
	 * Renders this CollapsiblePanel to an image.
	 */
	public Image renderToImage()
	{
		int width = getWidth();
		// The image height is capped at 600. An unlaid-out panel falls back to 250 x 14.
		int height = Math.min(getHeight(), 600);
		if (width <= 0)
		{
			width = 250;
		}
		if (height <= 0)
		{
			height = 14;
		}
		Image result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = (Graphics2D)result.getGraphics();
		// While painting, the override makes getSize, getWidth and getHeight report the image
		// size. The previous override is restored right after painting.
		Dimension savedOverride = sizeOverride;
		sizeOverride = new Dimension(width, height);
		paint(graphics);
		sizeOverride = savedOverride;
		graphics.dispose();
		
		return result;
	}
	
	/**
	 * Accesses the width available (the width of the parent panel in which the CollapsiblePanel is being shown).
	 * 
	 * @return an int containing the number of available pixels.
	 */
	protected int getAvailableWidth() {
		int result = 0;
		Container parent = getParent();
		if (parent != null) {
			// The available width is 8 pixels less than the parent's width, or 0 with no parent.
			// For example, a parent 300 wide gives 292.
			result = parent.getWidth() - 8;
		}
		return result;
	}
	
	/**
	 * Animates the height of this component from one size to another.
	 * 
	 * @param from the Dimension specifying the starting size of the component.
	 * @param to the Dimension specifying the final size of the component.
	 */
	protected void animateSize(final Dimension from, final Dimension to) 
	{

		// Only one animation runs at a time. The call is ignored while a size override is set,
		// which means during an animation or during renderToImage.
		if (sizeOverride == null)
		{
			
			// With no override set, getSize() returns the component's real size here. applyStep
			// then changes this object's height in place on every tick, so it must not be shared
			// with another holder.
			sizeOverride = getSize();
		
			animationTimer = new Timer(10, new ActionListener() 
				{
				private long startTime = 0;
				private Dimension initialSize = null;
				private Dimension targetSize = null;
				private Dimension startSize;
				private float speed;
				private AnimatingParent animatingParent;
				
				{
					startTime = System.currentTimeMillis();
					{
						initialSize = from;
						targetSize = to;
						// startSize is a copy, so changes to the override during the animation
						// never change the base height used by applyStep.
						startSize = new Dimension(from);
						speed = 10;
					}
					
					Container parent = getParent();
					if (parent instanceof AnimatingParent) 
					{
						animatingParent = (AnimatingParent) parent;
					} 
					else 
					{
						animatingParent = null;
					}

					// Set animating parent state to "on" while the animation is taking place
					if (animatingParent != null) 
					{
						animatingParent.setAnimating(true);
					}

				}
				private int frame = 0;
				
				// The animation ends after a fixed number of frames, or once the target size is reached.
				public void actionPerformed(ActionEvent arg0) 
				{
					// The animation stops after at most 10 counted frames even if the target
					// height was not reached. The size override is then cleared, and layout
					// decides the final size.
					boolean complete = (frame >= speed);

					if (!complete) {
						// Elapsed time is counted in 10 ms units and truncated by the long
						// division before the float conversion. For example, 73 ms gives 7, not
						// 7.3.
						float timeElapsed = (System.currentTimeMillis() - startTime) / 10;

						float deltaWidth = targetSize.width - startSize.width;
						float deltaHeight = targetSize.height - startSize.height;

						float stepX = deltaWidth / speed;
						float stepY = deltaHeight / speed;
							
						// The magnitude of each step is at least 10 pixels.
						stepX = stepX > 0 ? Math.max(10, stepX) : Math.min(-10, stepX);
						stepY = stepY > 0 ? Math.max(10, stepY) : Math.min(-10, stepY);

						applyStep(stepX, stepY, timeElapsed, startSize);

						// The animation is complete once the target size has been reached.
						complete = (getSizeOverride().width == targetSize.width) && (getSizeOverride().height == targetSize.height);
					}
					
					if (complete)
					{
						setSizeOverride(null);
						setSnapshot(null);

						if (animatingParent != null) 
						{
							animatingParent.setAnimating(false);
						}
						
						// This runs after the override is cleared, so scrolling uses the real
						// height given by layout.
						scrollIntoView();
						getAnimationTimer().stop();
						setAnimationTimer(null);
						
					} 
					else 
					{
						frame++;
					}
				}
				
				/**
				 * Applies the height step to the size override, clamped to the target height, and
				 * lays out the parent again.
				 * 
				 * @param stepX the width step; not applied.
				 * @param stepY the amount of pixels, as a float, to change the height by per unit of elapsed time.
				 * @param timeElapsed the elapsed time, in units of 10 ms.
				 * @param initialSize the size of the component when the animation started.
				 */
				private void applyStep(float stepX, float stepY, float timeElapsed,
						Dimension initialSize) {

					// The height is derived from elapsed time rather than frame count, so
					// coalesced or late ticks do not slow the animation. For example, a start
					// height of 200, stepY -10 and 7 units gives 130 before clamping.
					getSizeOverride().height = initialSize.height
							+ (int) (stepY * timeElapsed);
					if (stepY > 0)
					{
						getSizeOverride().height = Math.min(getSizeOverride().height, targetSize.height);
					}
					else
					{
						getSizeOverride().height = Math.max(getSizeOverride().height, targetSize.height);
					}
					
					invalidate();
					
					// Only the parent is laid out again; this component's preferred size is the size override.
					revalidateParent();
				}
			});
	
			animationTimer.setCoalesce(true);
			animationTimer.setRepeats(true);
			animationTimer.start();			
		}
	}
	
	/**
	 * Returns the preferred size.
	 * @return The dimension for this component.
	 */
	public synchronized Dimension getMaximumSize() {
		// Minimum and maximum equal the preferred size, so layouts cannot stretch or shrink the
		// panel beyond it.
		return getPreferredSize();
	}

	/**
	 * Returns the preferred size of this CollapsiblePanel.
	 * @return a Dimension object containing the sizeOverride, set as part of 
	 * an animation or rendered to an Image, or the preferred size.
	 */
	public synchronized Dimension getMinimumSize() {
		return getPreferredSize();
	}

	/**
	 * Returns the preferred size of the CollapsiblePanel, with its width set to the available width.
	 * @return The sizeOverride, as set for an animation or set as part 
	 * of rendering to an image, or the super-class' preferred size.
	 */
	public synchronized Dimension getPreferredSize() {
		Dimension nextSize = ((sizeOverride != null) ? sizeOverride : super.getPreferredSize());
		// The width always follows the parent's available width. Only the height comes from the
		// override or from the layout.
		nextSize.width = getAvailableWidth();
		return nextSize;
	}
	
	/**
	 * Overrides to check if there is a size override, returning that, otherwise invokes the super-method.
	 */
	public synchronized Dimension getSize() 
	{
		// This returns the override object itself, not a copy.
		return sizeOverride != null ? sizeOverride : super.getSize();
	}
	
	/**
	 * Overrides to check if there is a size override, returning that width, otherwise invokes the super-method.
	 */
	public synchronized int getWidth() 
	{
		return sizeOverride != null ? sizeOverride.width : super.getWidth();
	}
	
	/**
	 * Overrides to check if there is a size override, returning that height, otherwise invokes the super-method.
	 */
	public synchronized int getHeight() 
	{
		return sizeOverride != null ? sizeOverride.height : super.getHeight();
	}
	
	/**
	 * Immediately lays out and repaints this CollapsiblePanel's parent, if it has one.
	 */
	protected void revalidateParent() {
		Container parent = getParent();
		if (parent != null) {
			// doLayout runs at once rather than waiting for a later revalidation, so each
			// animation tick is laid out before its repaint.
			parent.invalidate();
			parent.doLayout();
			parent.repaint();
		}
	}
	
	/**
	 * Immediately lays out and repaints the JViewport this CollapsiblePanel is nested in, if any.
	 */
	protected void revalidateViewport() {
		JViewport jv = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, this);
		if (jv != null) {
			jv.invalidate();
			jv.doLayout();
			jv.repaint();
		}
	}
	
	/**
	 * Used to apply customized padding around this CollapsiblePanel's contents.
	 * @param p the Insets object to use to customize padding.
	 */
	protected void setPadding(Insets p) {
		padding = p;
	}
	
	/**
	 * Scrolls the CollapsiblePanel into view, if the ancestor is a JViewport.  This will repaint the ancestor JViewport,
	 * adjusting the view position so that the component is in view.
	 */
	public void scrollIntoView() {
		this.revalidateParent();
		JViewport jv = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, this);
		if (jv != null) {
			int h = getY() + getHeight();
			Rectangle viewRect = jv.getViewRect();
			int bottom = viewRect.y + viewRect.height;
			
			// A positive delta means the panel's bottom is below the visible area. For example, a
			// panel at y 400 with height 100 and a view at y 200 with height 250 gives 500 - 450 =
			// 50, so the view moves to y 250.
			int delta = h - bottom;
			
			if(delta > 0) {
				jv.setViewPosition(new Point(0, viewRect.y + delta));
			} else {
				// When the panel's top is above the visible area, the view is moved up to align
				// with it. The x position is always reset to 0.
				if(getY() < viewRect.y) jv.setViewPosition(new Point(0, getY()));
			}
		}
		this.revalidateViewport();
		this.invalidate();
		this.validate();
	}

	
	/**
	 * Adds this CollapsiblePanel to the DockingHost specified by host, at the index specified by index.
	 */
	public void process(WmiDockingHost host, int index) throws DockingException
	{
		dock(host, index);
	}
	
	public void accept(WmiDockingHost host) throws DockingException
	{
		process(host, 3);
	}

	public void dock(WmiDockingHost host, int location)
	{
		host.dock(this, location);
	}

	public Component getDockableComponent()
	{
		return this;
	}

	class HeaderMouseListener extends MouseAdapter {
		public void mouseClicked(MouseEvent arg0) {
			// Only a left click toggles. Clicks during an animation are ignored.
			if ((sizeOverride == null) && (arg0.getButton() == MouseEvent.BUTTON1)) 
			{
				setExpandedAnimated(!isToggled(), true);
			}
		}
	}
	
	class ToggleActionListener implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			if (sizeOverride == null) {
				// The toggle has already changed its selection, so the model holds the requested
				// state.
				ButtonModel model = toggle.getModel();
				setExpandedAnimated(model.isSelected(), true);
			}
		}
	}
	/*
	 * Lays out the header and the content of a CollapsiblePanel.
	 */
	class PanelBorderLayout extends BorderLayout {
		/**
		 * The component that is added as the north-most component (the header, which has the panel label
		 * and the expand/collapse radial button), and the component added in the center, which is the main
		 * content of the panel.
		 */
		private Component northComponent;
		private Component centerComponent;
		
		/**
		 * Overridden so the northComponent and the centerComponent references can be updated.
		 */
		public void addLayoutComponent(Component arg0, Object arg1) {
			super.addLayoutComponent(arg0, arg1);
			
			if (BorderLayout.NORTH.equals(arg1)) {
				northComponent = arg0;
			}
			else if (BorderLayout.CENTER.equals(arg1)) {
				centerComponent = arg0;
			}
		}

		public Dimension minimumLayoutSize(Container arg0) {
			Dimension d = super.minimumLayoutSize(arg0);
			if (padding != null) {
				// Only the bottom padding is added here. The top padding is applied as an offset
				// in layoutContainer.
				d.height += padding.bottom;
			}
			return d;
		}
		
		public Dimension preferredLayoutSize(Container target) {
			Dimension d = super.preferredLayoutSize(target);
			if (padding != null) {
				d.height += padding.bottom;
			}
			return d;
		}
		
		/**
		 * Places the header at the default padding, and the content below it using the padding
		 * (or the container insets when no padding is set).
		 */
		public void layoutContainer(Container target) {
			synchronized (target.getTreeLock()) {
				// With no padding set, the insets come from the 5,4,5,4 empty border that
				// BasePanelUI installs.
				Insets insets = ((padding != null) ? padding : target.getInsets());
				int top = DEFAULT_PADDING.top;
				int bottom = target.getHeight() - insets.bottom;
				int left = insets.left;
				int right = target.getWidth() - insets.right;
				
				Component child = null;

				if ((child = northComponent) != null) 
				{
					// The width is set before the preferred size is read, so the child's preferred
					// height is asked at the final width. The child's current height is kept.
					child.setSize(right - left, child.getHeight());
					Dimension d = child.getPreferredSize();
					// The header always uses DEFAULT_PADDING, whatever padding is set. For
					// example, with a width of 300 and insets of 4, the header is placed at (4, 5)
					// with a width of 292.
					child.setBounds(DEFAULT_PADDING.left, DEFAULT_PADDING.top, right - DEFAULT_PADDING.left, d.height);
					top += d.height + getVgap();
				}
				
				if ((child = centerComponent) != null) {
					child.setSize(right - left, child.getHeight());
					Dimension d = child.getPreferredSize();
					// The content sits below the header and vgap, pushed down by padding.top only
					// when padding is set.
					child.setBounds(left, top + ((padding != null) ? padding.top : 0), right - left, d.height);
				}
			}
		}
	}
	
	static class AntiAliasedLabelUI extends BasicLabelUI {
		protected void paintDisabledText(JLabel arg0, Graphics arg1, String arg2, int arg3, int arg4) {
			Graphics2D g2d = (Graphics2D) arg1;
			g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			super.paintDisabledText(arg0, arg1, arg2, arg3, arg4);
		}
		
		protected void paintEnabledText(JLabel arg0, Graphics arg1, String arg2, int arg3, int arg4) {
			Graphics2D g2d = (Graphics2D) arg1;
			g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			super.paintEnabledText(arg0, arg1, arg2, arg3, arg4);
		}
	}
	
	/**
	 * Paints a CollapsiblePanel with a light header gradient and rounded border.
	 */
	public static class BasePanelUI extends PanelUI {

		public void installUI(JComponent arg0) {
			super.installUI(arg0);
			Font font = arg0.getFont();
			float fontSize = 0;
			if (RuntimePlatform.isMac())
			{
				fontSize = 10;
			}
			else
			{
				fontSize = 11;
			}
			arg0.setFont(font.deriveFont(fontSize));
			arg0.setOpaque(true);
			arg0.setBorder(BorderFactory.createEmptyBorder(5,4,5,4));

		}

		/**
		 * Actually paints the CollapsiblePanel.
		 */
		public void paint(Graphics arg0, JComponent arg1)
		{
			paintPanel(arg0, arg1.getSize(), arg1.getForeground(),
					   ((CollapsiblePanel)arg1).isToggled() || null != ((CollapsiblePanel)arg1).getAnimationTimer(),
					   		((CollapsiblePanel)arg1).getHighlighted());
			
		}
		
		/**
		 * Paints the panel.  Allows subclasses to customize the background.
		 */
		public void paintPanel(Graphics arg0, Dimension size, Color foreground, boolean paintLine, boolean paintHighlighted) {
			Color outerShadow = new Color(161, 161, 161);

			Color innerBottom = new Color(172, 172, 172);

			Color bottomShadow = new Color(106, 106, 106);

			Color topClr = (paintHighlighted ? Color.DARK_GRAY : new Color(233, 233, 233));
			
			Color shadowRight = Color.WHITE;
			
			Color shadowLeft = new Color(180, 180, 180);

			Graphics2D g2d = (Graphics2D)arg0;
			// Store this so it can be later returned to its original value.
			Object prev = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			// Paint the outer shadow of the panel.
			g2d.setPaint(new GradientPaint(0, 0,  shadowRight, 0, size.height, shadowLeft));
			g2d.fillRoundRect(0, 0, size.width - 1, size.height - 1, 8, 8);
		
			g2d.setPaint(new GradientPaint(0, 0, topClr, 0, 20, innerBottom));
			g2d.fillRoundRect(1, 1, size.width - 2, size.height - 2, 8, 8);

			// The header divider at y 20–21 is drawn only while the panel is expanded or
			// animating.
			if (paintLine) {
				paintHeaderGradient(g2d, size);
			
				g2d.setColor(bottomShadow);
				g2d.drawLine(1, 20, size.width, 20);

				g2d.setColor(outerShadow);
				g2d.drawLine(1, 21, size.width, 21);
			}
			

			// Draw around the border.
			g2d.setPaint(new GradientPaint(0, 0, outerShadow, 0, size.height, bottomShadow));
			g2d.drawRoundRect(0, 0, size.width - 1, size.height - 1, 8, 8);

			// The caller's antialiasing hint is restored so later painting is unaffected.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, prev);
		}

		/**
		 * Paints the body of the panel below the header line with a light gradient.
		 * 
		 * @param g2d the graphics context
		 * @param size the size of the panel
		 */
		protected void paintHeaderGradient(Graphics2D g2d, Dimension size) {
			Color innerTop = new Color(245, 245, 245);
			Color innerBottom = new Color(230, 230, 230);

			Shape clip = g2d.getClip();
			Rectangle paintRegion = new Rectangle(0, 20, size.width - 1, size.height - 20);
			// The region is narrowed only when the clip is a Rectangle. It is restored afterwards
			// so later painting is not limited to the area below the header.
			if ((clip instanceof Rectangle)) {
				paintRegion = paintRegion.intersection((Rectangle)clip);
			}
			
			g2d.setClip(paintRegion);
			g2d.setPaint(new GradientPaint(0, 0, innerTop, 0, size.height - 3, innerBottom));
			g2d.fillRoundRect(0, 0, size.width, size.height, 8, 8);
			
			g2d.setClip(clip);
		}
	}
	
	/**
	 * Panel UI that paints a CollapsiblePanel with a darker gradient header.
	 */
	public static class GradientPanelUI extends BasePanelUI {
		
		/**
		 * Paints the panel.  Allows subclasses to customize the background.
		 */
		public void paintPanel(Graphics arg0, Dimension size, Color foreground, boolean paintLine, boolean paintHighlighted) {
			Color innerTopClr = new Color(210, 210, 210);
			Color innerBottom = new Color(170, 170, 170);
			
			Color topClr0 = new Color(160, 160, 160);
			Color topClr1 = new Color(180, 180, 180);
			
			Color topShadow = new Color(180, 180, 180);
			Color bottomShadow = new Color(190, 190, 190);
			
			Color shouldNeverSeeThis = new Color(80, 80, 80);
			
			Color outerTop = new Color(121, 121, 121);
			Color outerShadow = new Color(106, 106, 106);

			Graphics2D g2d = (Graphics2D)arg0;
			// Store this so it can be later returned to its original value.
			Object prev = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			// Fill and outline the panel.
			g2d.setPaint(new GradientPaint(0, 10, topClr0, 0, 20, topClr1));
			g2d.fillRoundRect(0, 0, size.width - 1, size.height - 1, 8, 8);
			g2d.drawRoundRect(0, 0, size.width - 1, size.height - 1, 8, 8);
			
			Shape clip = g2d.getClip();
			
			// Limit the header gradient to the rounded panel shape within the clip.
			Area paintArea = new Area(clip != null ? clip : new Rectangle(0, 0, size.width, size.height));
			RoundRectangle2D.Float base = new RoundRectangle2D.Float(0, 0, size.width, size.height - 1, 8, 8);
			// The header fill is limited to the rounded outline within the current clip, and the
			// subtraction below keeps only y < 10.
			paintArea.intersect(new Area(base));
			
			// Keep only the top 10px.
			paintArea.subtract(new Area(new Rectangle2D.Float(0, 10, size.width, size.height)));
			
			g2d.setPaint(new GradientPaint(0, 0, innerTopClr, 0, 10, innerBottom));
			g2d.fill(paintArea);
			 
			if (paintLine) {
				Rectangle paintRegion = new Rectangle(0, 20, size.width - 1, size.height - 20);
				if ((clip instanceof Rectangle)) {
					paintRegion = paintRegion.intersection((Rectangle)clip);
				}
				g2d.setClip(paintRegion);
				
				g2d.setColor(topShadow);
				g2d.fillRoundRect(1, 0, size.width - 3, size.height - 2, 8, 8);
				
				g2d.setClip(clip);
				
				g2d.setColor(shouldNeverSeeThis);
				g2d.drawLine(1, 20, size.width - 2, 20);

				g2d.setColor(bottomShadow);
				g2d.drawLine(1, 21, size.width - 2, 21);
			}
			
			g2d.setClip(clip);
			g2d.setPaint(new GradientPaint(0, 0, outerTop, 0, size.height, outerShadow));
			g2d.drawRoundRect(0, 0, size.width - 1, size.height - 1, 8, 8);

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, prev);
		}
	}
	
	private void setOverlayAlpha(float v) {
		overlayAlpha = v;
	}
	
	private Timer getAnimationTimer()
	{
		return this.animationTimer;
	}

	private Dimension getSizeOverride()
	{
		return this.sizeOverride;
	}
	
	private Dimension setSizeOverride(Dimension value)
	{
		return (sizeOverride = value);
	}

	private Timer setAnimationTimer(Timer value)
	{
		return (this.animationTimer = value);
	}
	
	private Image setSnapshot(Image value)
	{
		return (this.snapshot = value);
	}
}
