/*
 * Builds a video player view as a layered pane: the JavaFX video panel sits at layer 0 and a
 * sliding-layout panel at layer 1 holds the position and duration labels, seek slider, action
 * editor row, player controls and volume panel. Three SLConfig layouts (controls shown, controls
 * plus action editor row, slider only) and five Runnables animate between them over 0.6 seconds.
 * Mouse enter and exit events on the video or slider panel go through updateActionEditorPanel,
 * which picks a transition from the model's hide-controls options, the pin button and the current
 * layout. Delayed show and hide checks run as java.util.Timer tasks that hop onto the Swing thread
 * with invokeLater. buildComponent must run before resize, since resize also sizes the EC
 * component that buildComponent records.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import aurelienribon.slidinglayout.SLAnimator;
import aurelienribon.slidinglayout.SLConfig;
import aurelienribon.slidinglayout.SLKeyframe;
import aurelienribon.slidinglayout.SLPanel;
import aurelienribon.slidinglayout.SLSide;

import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

import javafx.embed.swing.JFXPanel;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The class takes all of the components from the EC and lays them out
 * according to the options that are chosen in the attribute editor.
 *
 */
public class WmiECVideoPlayerLayoutManager
{
    /**
     * Prefix for the pin and unpin icon images loaded by ActionPinButton.
     */
    private static String RESOURCE_PATH = "com/tallezo/worksheet/view/embeddedcomponents/resources/";
    
    private WmiECVideoPlayerView _view;
    
    private WmiECVideoPlayerModel _model;
    /**
     * Returned by buildComponent; the video goes at layer 0 and _sliderPanel at layer 1, so the
     * controls paint over the video.
     */
    private JLayeredPane _parentPanel = null;
    /**
     * Its current config is compared by reference with the three configs below to tell which
     * layout is showing.
     */
    private SLPanel _sliderPanel = null;
    /**
     * Transparent cell in the top, flexible row of every config; resize gives it the player's
     * height so it covers only the video area.
     */
    private JPanel _videoOverlay = null;
    
    /**
     * Pixel heights; SLIDER_HEIGHT + CONTROLS_HEIGHT gives the 80-pixel bottom row of
     * _alwaysVisibleCfg.
     */
    public static final int SLIDER_HEIGHT = 25;
    public static final int CONTROLS_HEIGHT = 55;
    public static final int ACTION_EDITOR_HEIGHT = 20;
    /**
     * Width of the side columns that hold the position and duration labels and the spacers beside
     * the action editor.
     */
    public static final int POSITION_LABEL_SPACE = 50; 
    
    /**
     * Kept as fields because transitions and checks identify layouts by these exact instances.
     */
    private SLConfig   _alwaysVisibleCfg = null;
    private SLConfig   _avActionEditorCfg = null;
    private SLConfig   _controlsHiddenCfg = null;
    
    /**
     * Each Runnable starts one animated transition to one of the configs; they are built once in
     * the constructor and reused.
     */
    private Runnable _avActionEditorInAction = null;
    private Runnable _avActionEditorOutAction = null;
    private Runnable _avActionPinnedInAction = null;
    private Runnable _playerControlsInAction = null;
    private Runnable _playerControlsOutAction = null;
    
    /**
     * When true, shouldHideActionPanel never returns true, so the action editor row stays open.
     */
    private boolean  _disableActionEditorHide = false;
    
    /**
     * Static, so SLAnimator.start runs only for the first instance constructed in the JVM.
     */
    private static boolean _startAnimator = true;
    
    /**
     * Tasks on these timers run on the timer's own thread, so every task posts its Swing work with
     * invokeLater.
     */
    Timer _slideActionEditorOutTimer = null;
    Timer _slideControlsOutTimer = null;
    Timer _slideActionEditorInTimer = null;
    
    /**
     * Milliseconds between checks of whether the action editor row may slide away.
     */
    private static final int ACTION_EDITOR_HIDE_DELAY = 2000;
    private static final int PLAYER_CONTROLS_HIDE_DELAY = 2000;
    
    MouseInputListener _mouseListener = null;
    JComponent _ecComponent = null;  // The EC component. Keep track of this only so that
                                     // we can pass along mouse events.
    
    
    // Swing components that we will get from the view
    private JPanel _controls = null;
    private JPanel _slider = null;
    private JPanel _actionEditor = null;
    private JPanel _volumePanel = null;
    private JLabel _positionLabel = null;
    private JPanel _posPanel = null;
    private JLabel _durationLabel = null;
    private JPanel _durPanel = null;
    
    // Padding components. These make sure that the controls are sized properly
    // and centred.
    private JPanel _spacer1 = null;
    /**
     * _spacer3 and _spacer4 fill the side columns beside the action editor; _spacer4 also carries
     * the pin button.
     */
    private JPanel _spacer3 = null;
    private JPanel _spacer4 = null;
    
    private ActionPinButton   _actionPin = null;
    
    public WmiECVideoPlayerLayoutManager(WmiECVideoPlayerView view, WmiECVideoPlayerModel model)
    {
        super();
        
        _view = view;
        _model = model;
        
        // JLayeredPane has no layout manager, so resize places its children with explicit bounds.
        _parentPanel = new JLayeredPane();
        
        // Create the transparent panel that will receive actions so we can keep track of the mouse
        // location.
        _videoOverlay = new JPanel();
        // Not opaque, so the video beneath shows through while the panel still occupies the video
        // row.
        _videoOverlay.setOpaque(false);
        
        _sliderPanel = new SLPanel();
        
        // These components come from the view and are only placed here, not created.
        _controls = _view.getPlayerControls();
        _slider = _view.getPlayerSlider();
        _actionEditor = _view.getActionEditorPanel();
        _volumePanel = _view.getVolumePanel();
        _positionLabel = _view.getPositionLabel();
        // Position label sits at EAST and duration label at WEST, so both texts hug the slider
        // between them.
        _posPanel = new JPanel(new BorderLayout());
        _posPanel.add(_positionLabel, BorderLayout.EAST);
        _posPanel.setOpaque(false);
        _durationLabel = _view.getDurationLabel();
        _durPanel = new JPanel(new BorderLayout());
        _durPanel.add(_durationLabel, BorderLayout.WEST);
        _durPanel.setOpaque(false);
        
        // Spacer components beside the action editor panel and the player controls.
        _spacer1 = new SemiTransparentPanel(WmiECVideoPlayerView.CONTROL_BACKGROUND_COLOR);
        // Each spacer paints the control background colour itself, so setOpaque(false) keeps Swing
        // painting what lies behind first.
        _spacer1.setOpaque(false);
        _spacer3 = new SemiTransparentPanel(WmiECVideoPlayerView.CONTROL_BACKGROUND_COLOR);
        _spacer3.setOpaque(false);
        
        _spacer4 = new SemiTransparentPanel(WmiECVideoPlayerView.CONTROL_BACKGROUND_COLOR);
        _spacer4.setOpaque(false);
        
        // The button is added before the null layout is set, so it is positioned only by the
        // bounds given below.
        _actionPin = new ActionPinButton();
        _spacer4.add(_actionPin);
        _spacer4.setLayout(null);
        // Note: You need to always place the button with zero positions or else it will only
        // show up partially. The problem is occurring when a video is created and then the 
        // controls hide setting is used so that controls are hidden on mouse over. If you
        // place this with non zero coordinates then only half of the button shows.
        _actionPin.setLocation(0, 0);
        // 20 by 20 pixels, which fits inside the 20-pixel action editor row and the 50-pixel side
        // column.
        _actionPin.setPreferredSize(new Dimension(20, 20));
        _actionPin.setBounds(0, 0, 20, 20);
                            
        
        // Two outer rows: the video row takes the rest, the bottom row is 55 + 25 = 80 pixels; the
        // action editor row there is 0 high, so it is collapsed, and the controls row has
        // 100-pixel columns for the spacer and volume panel.
        _alwaysVisibleCfg = new SLConfig(_sliderPanel)
                    .row(1.0f).row(CONTROLS_HEIGHT + SLIDER_HEIGHT)
                    .col(1.0f)
                    .place(0,0,_videoOverlay)
                    .beginGrid(1,0)
                    .row(0).row(SLIDER_HEIGHT).row(CONTROLS_HEIGHT)
                    .col(1.0f)
                        .beginGrid(0,0).row(0).col(POSITION_LABEL_SPACE).col(1.0f).col(POSITION_LABEL_SPACE)
                            .place(0,0,_spacer3)
                            .place(0,1,_actionEditor)
                            .place(0,2,_spacer4)
                        .endGrid()
                        .beginGrid(1,0).row(SLIDER_HEIGHT).col(POSITION_LABEL_SPACE).col(1.0f).col(POSITION_LABEL_SPACE)
                            .place(0,0,_posPanel)
                            .place(0,1,_slider)
                            .place(0,2,_durPanel)
                        .endGrid()
                        .beginGrid(2,0).row(CONTROLS_HEIGHT).col(100).col(1.0f).col(100)
                            .place(0,0,_spacer1)
                            .place(0,1,_controls)
                            .place(0,2,_volumePanel)
                        .endGrid()
                    .endGrid();
        
        // Same grid, but the bottom row is 20 + 25 + 55 = 100 pixels, giving the action editor row
        // its 20 pixels.
        _avActionEditorCfg = new SLConfig(_sliderPanel)
                    .row(1.0f).row(ACTION_EDITOR_HEIGHT + (CONTROLS_HEIGHT + SLIDER_HEIGHT))
                    .col(1.0f)
                    .place(0,0,_videoOverlay)
                    .beginGrid(1,0)
                    .row(ACTION_EDITOR_HEIGHT).row(SLIDER_HEIGHT).row(CONTROLS_HEIGHT)
                    .col(1.0f)
                        .beginGrid(0,0).row(ACTION_EDITOR_HEIGHT).col(POSITION_LABEL_SPACE).col(1.0f).col(POSITION_LABEL_SPACE)
                            .place(0,0,_spacer3)
                            .place(0,1,_actionEditor)
                            .place(0,2,_spacer4)
                        .endGrid()
                        .beginGrid(1,0).row(SLIDER_HEIGHT).col(POSITION_LABEL_SPACE).col(1.0f).col(POSITION_LABEL_SPACE)
                            .place(0,0,_posPanel)
                            .place(0,1,_slider)
                            .place(0,2,_durPanel)
                        .endGrid()
                        .beginGrid(2,0).row(CONTROLS_HEIGHT).col(100).col(1.0f).col(100)
                            .place(0,0,_spacer1)
                            .place(0,1,_controls)
                            .place(0,2,_volumePanel)
                        .endGrid()
                    .endGrid();
                    
                    
        // Only the 25-pixel slider row is placed; controls, volume panel, action editor and
        // spacers are left out of this layout.
        _controlsHiddenCfg = new SLConfig(_sliderPanel)
                         .row(1.0f).row(SLIDER_HEIGHT)
                         .col(1.0f)
                         .place(0,0,_videoOverlay)
                         .beginGrid(1,0)
                           .row(SLIDER_HEIGHT)
                           .col(POSITION_LABEL_SPACE).col(1.0f).col(POSITION_LABEL_SPACE)
                                .place(0,0,_posPanel)
                                .place(0, 1, _slider)
                                .place(0, 2, _durPanel)
                         .endGrid();
        
        // The first layout is set without animation, according to the model's hide-controls
        // option.
        if(_model.hideControls())
        {
            _sliderPanel.initialize(_controlsHiddenCfg);
        }
        else
        {
            _sliderPanel.initialize(_alwaysVisibleCfg);
        }
        
        _sliderPanel.setTweenManager(SLAnimator.createTweenManager());
        
        _avActionEditorInAction = new Runnable()
        {
            @Override
            public void run()
            {
            	// Does nothing when the model has no URI, an empty one, or its document is a
            	// player worksheet model.
            	URI uri = _model.getURI();
                if(uri == null || uri.toString().equals("") || _model.getDocument() instanceof WmiPlayerWorksheetView.WmiPlayerWorksheetModel) 
                {
                    return;
                }
                
                // Runs 1000 ms later and slides the action editor in only if the mouse is still
                // over the action area, so a brief pass over it does not open it.
                TimerTask task = new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        SwingUtilities.invokeLater(new Runnable() { public void run() {
                        if(isMouseInActionPanel())
                        {
                            // Actions are refreshed before the slide so the row shows current
                            // entries.
                            _view.getActionEditorPanel().updateActions();
                            
                            _sliderPanel.createTransition()
                                .push(new SLKeyframe(_avActionEditorCfg, 0.6f).setCallback(new SLKeyframe.Callback()
                                {
                                    public void done()
                                    {
                                        // The hide check loop starts only once the slide-in has
                                        // finished.
                                        scheduleActionEditorHide();
                                    }
                                }))
                               .play();
                        }
                        } });
                    }
                };
                
                _slideActionEditorInTimer.schedule(task, 1000);
            }
        };
        
        _avActionEditorOutAction = new Runnable()
        {
            @Override
            public void run()
            {
                // Returns to the controls-shown layout, collapsing the action editor row to 0
                // height.
                _sliderPanel.createTransition()
                        .push(new SLKeyframe(_alwaysVisibleCfg, 0.6f).setCallback(new SLKeyframe.Callback() 
                                {
                                    public void done()
                                    {
                                    }
                                } ))
                        .play();
            }
        };
        
        
        _avActionPinnedInAction = new Runnable()
        {
            @Override
            public void run()
            {
                // Used when the pin is set: goes straight to the action editor layout, with
                // controls, volume, editor and spacers entering from the bottom edge.
                _sliderPanel.createTransition()
                        .push(new SLKeyframe(_avActionEditorCfg, 0.6f).setStartSide(SLSide.BOTTOM, 
                                                                                    _controls,
                                                                                    _volumePanel,
                                                                                    _actionEditor,
                                                                                    _spacer1,
                                                                                    _spacer3,
                                                                                    _spacer4).setCallback(new SLKeyframe.Callback()                                                        
                                {
                                    public void done()
                                    {
                                    }
                                } ))
                        .play();
            }
        };
        
        _playerControlsInAction = new Runnable()
        {
            @Override
            public void run()
            {
                // Controls and their companions slide in from the bottom edge into the
                // controls-shown layout.
                _sliderPanel.createTransition()
                        .push(new SLKeyframe(_alwaysVisibleCfg, 0.6f).setStartSide(SLSide.BOTTOM, 
                                                                                   _controls,
                                                                                   _volumePanel,
                                                                                   _actionEditor,
                                                                                   _spacer1,
                                                                                   _spacer3,
                                                                                   _spacer4)
                                                                         .setCallback(new SLKeyframe.Callback()
                                {
                                    public void done()
                                    {                                       
                                    }
                                } ))
                        .play();
            }
        };
        
        _playerControlsOutAction = new Runnable()
        {
            @Override
            public void run()
            {
                // Controls, editor and spacers leave through the bottom edge, leaving only the
                // slider row.
                _sliderPanel.createTransition()
                        .push(new SLKeyframe(_controlsHiddenCfg, 0.6f).setEndSide(SLSide.BOTTOM, 
                                                                                  _controls,
                                                                                  _actionEditor,
                                                                                  _volumePanel,
                                                                                  _spacer1,
                                                                                  _spacer3,
                                                                                  _spacer4).setCallback(new SLKeyframe.Callback() {
                                    public void done()
                                    {
                                    }
                                } ))                    
                        .play();
            }
        };
        
        // SLAnimator.start is a shared, one-time start for all players.
        if(_startAnimator)
        {
            SLAnimator.start();
            _startAnimator = false;
        }
        
        // Timers are created after the Runnables, which use them only when run, never during
        // construction.
        _slideControlsOutTimer = new Timer();
        _slideActionEditorOutTimer = new Timer();
        _slideActionEditorInTimer = new Timer();
    }
    
    /**
	 * @param disable whether hiding the action editor is disabled
	 */
	public void disableActionEditorHide(boolean disable) {
		// Read by shouldHideActionPanel on every hide decision.
		_disableActionEditorHide = disable;
	}

	/**
     * Adds the components to the layered panel and returns it.
     */
    public JComponent buildComponent(JComponent component)
    {
        // Kept so resize can size it and the mouse listener can forward events to it.
        _ecComponent = component;
        
        JFXPanel videoComponent = _view.getVideoComponent();
        
        // The Integer is the layer: 0 for the video, 1 for the slider panel drawn above it.
        _parentPanel.add((JComponent)videoComponent, new Integer(0));
        _parentPanel.add(_sliderPanel, new Integer(1));
        
        // One listener instance is shared by the slider panel and the video.
        if(_mouseListener == null)
        {
            _mouseListener = new MouseInputListener();
        }
        
        // Listening on both means entering or leaving either area triggers
        // updateActionEditorPanel.
        _sliderPanel.addMouseListener(_mouseListener);
        videoComponent.addMouseListener(_mouseListener);
        
        // Runs after _ecComponent is set, because resize sizes it.
        resize();
        
        return _parentPanel;
    }
    
    /**
     * Make sure that the elements are sized properly given the size of the video.
     * 
     */
    public void resize()
    {
        JFXPanel videoComponent = _view.getVideoComponent();
        
        Dimension minDimensions = _model.getMinDimensions();
        Dimension playerDimensions = _model.getPlayerDimensions();
        
        // Set the size of the video panel
        videoComponent.setSize(playerDimensions);
        videoComponent.setPreferredSize(playerDimensions);
        // This makes sure that the overlay is forced to be the correct size
        videoComponent.invalidate();
        
        // Make sure that the movie appears centered
        if(playerDimensions.width < minDimensions.width)
        {
            videoComponent.setLocation((minDimensions.width - playerDimensions.width)/2, 0);
        }
        
        Dimension dimension = new Dimension(playerDimensions);
        
        // The slider row is always reserved below the video.
        dimension.height += SLIDER_HEIGHT;
        
        // Controls height is added when controls are shown, or when they are hidden but shown on
        // mouse-over and the height so far is under 80; e.g. player height 40 gives 65, then 120,
        // while height 200 gives 225 and the controls cover the bottom of the video instead.
        if(!_model.hideControls() || (_model.hideControls() && _model.showControlsOnMouseOver() && dimension.height < 80))
        {
            dimension.height += CONTROLS_HEIGHT;
        }
        // Width is the larger of the player and minimum widths.
        dimension.width = (playerDimensions.width < minDimensions.width) ? minDimensions.width:playerDimensions.width;
        
        // The overlay covers only the video height, not the slider and control rows.
        _videoOverlay.setBounds(0, 0, dimension.width, playerDimensions.height);
        
        // Resize the slider panel to ensure that the player controls have the proper
        // amount of space.
        _sliderPanel.setPreferredSize(dimension);
        // Bounds start at 0,0, so the slider panel's own coordinates match its parent's, which
        // isMouseInSliderPanel relies on.
        Rectangle rect = new Rectangle(0, 0, dimension.width, dimension.height);
        _sliderPanel.setBounds(rect);      
        _parentPanel.setPreferredSize(dimension);
        
        // Note: Setting the bounds on the parentPanel before setting on the
        // sliderPanel will result in the tweens endHeight being incorrect.
        _parentPanel.setBounds(rect);
        // The EC component gets the same size so its container reserves room for the whole player.
        _ecComponent.setPreferredSize(dimension);
        _ecComponent.setBounds(rect);      
        
        // Brings the layout into line with the model's option after a resize: slide controls out
        // if hidden but showing, slide them in if shown but hidden.
        if(_model.hideControls() && _sliderPanel.getCurrentConfig() != _controlsHiddenCfg)
        {
            _playerControlsOutAction.run();
        }
        else if(!_model.hideControls() && _sliderPanel.getCurrentConfig() == _controlsHiddenCfg)
        {
            _playerControlsInAction.run();
        }
    }
    
    /**
     * The mouse has entered or exited the panel and the action editor panel needs to
     * be updated.
     */
    public void updateActionEditorPanel()
    {
        // Mouse-over mode: with the mouse inside, controls slide in if hidden; otherwise the
        // action editor is closed or opened. With the mouse outside, controls slide out.
        if(_model.hideControls() && _model.showControlsOnMouseOver())
        {
            if(isMouseInSliderPanel())
            {
                // Controls currently hidden; a set pin brings them in together with the action
                // editor row.
                if(_sliderPanel.getCurrentConfig() != _alwaysVisibleCfg && _sliderPanel.getCurrentConfig() != _avActionEditorCfg)
                {
                    if(_actionPin.getPinned())
                    {
                        _avActionPinnedInAction.run();
                    }
                    else
                    {
                        _playerControlsInAction.run();
                    }
                }
                else if (shouldHideActionPanel())
                {
                    _avActionEditorOutAction.run();
                }
                else if(_sliderPanel.getCurrentConfig() == _alwaysVisibleCfg)
                {
                    _avActionEditorInAction.run();
                }
            }
            else
            {
                // Runs on every exit, even when the controls are already hidden.
                _playerControlsOutAction.run();
            }
        }
        else if (shouldHideActionPanel())
        {
            _avActionEditorOutAction.run();
        } 
        else if(_sliderPanel.getCurrentConfig() == _alwaysVisibleCfg)
        {
            _avActionEditorInAction.run();
        }
    }
    
    private boolean shouldHideActionPanel() 
    {
		// True only when the pin is off, hiding is not disabled, the mouse is outside the action
		// area and the editor layout is showing.
		boolean result = false; 
     
		if (!_actionPin.getPinned() && !_disableActionEditorHide && !isMouseInActionPanel() && _sliderPanel.getCurrentConfig() == _avActionEditorCfg) 
		{ 
			result = true; 
		}
		
		return result;
	}
    
    private Point mousePointForSliderPanel()
    {
        // Pointer position comes in screen coordinates and is converted to slider panel
        // coordinates.
        Point mousePt = MouseInfo.getPointerInfo().getLocation();
        SwingUtilities.convertPointFromScreen(mousePt, _sliderPanel);
        return mousePt;
    }
    
    private boolean isMouseInActionPanel()
    {
        Point mousePt = mousePointForSliderPanel();
        // The area includes the seek slider and both spacers, so the mouse on the slider keeps the
        // editor open.
        Rectangle actionEditorPanelRect = _slider.getBounds().
                            union(_actionEditor.getBounds()).
                            union(_spacer3.getBounds()).
                            union(_spacer4.getBounds());
        boolean result = false;
        
        if(actionEditorPanelRect.contains(mousePt))
        {
            result = true;
        }
        
        return result;
    }
    
    private boolean isMouseInSliderPanel()
    {
        Point mousePt = mousePointForSliderPanel();
        // Compared with a point in the panel's own coordinates; this matches because resize places
        // the panel at 0,0.
        Rectangle sliderRect = _sliderPanel.getBounds();
        boolean result = false;
        
        if(sliderRect.contains(mousePt))
        {
            result = true;
        }
        
        return result;
    }
    
    private void scheduleActionEditorHide()
    {
        // Starts the repeating hide check that HideActionEditorPanel keeps rescheduling.
        HideActionEditorPanel aeTask = new HideActionEditorPanel();
        _slideActionEditorOutTimer.schedule(aeTask, ACTION_EDITOR_HIDE_DELAY);
    }
    
    private void schedulePlayerControlsHide()
    {
        HidePlayerControls ctlsTask = new HidePlayerControls();
        _slideControlsOutTimer.schedule(ctlsTask, PLAYER_CONTROLS_HIDE_DELAY);
    }
    
    /**
     * Toggles its pinned flag and icon on each click; the flag decides whether the editor row
     * opens with the controls and is ever auto-hidden.
     */
    private static class ActionPinButton extends JButton
    {
		private static final long serialVersionUID = 2788362585728291430L;

		/**
		 * Icons are loaded once per button instance.
		 */
		private final ImageIcon pinIcon = new ImageIcon(ResourceLoader.getResourceAsImage(RESOURCE_PATH + "action_pin.png"));
        private final ImageIcon unpinIcon = new ImageIcon(ResourceLoader.getResourceAsImage(RESOURCE_PATH + "action_unpin.png"));
        
        private boolean _pinned = false;
        
        /**
         * Dark grey with alpha 200, so the background behind shows slightly through.
         */
        private Color _bkColor = new Color(0x33, 0x33, 0x33, 200); 
        
        public ActionPinButton()
        {
            super();
            
            // Default button painting is off; only the fill in paintComponent and the icon are
            // drawn.
            setOpaque(false);
            setContentAreaFilled(false);
            setBorderPainted(false);
            
            setIcon(pinIcon);
            addActionListener(new ActionListener()
            {                
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    _pinned = !_pinned;
                    // The unpin icon shows while pinned, the pin icon while unpinned.
                    setIcon(_pinned?unpinIcon:pinIcon);
                }
            });
        }
        
        public void paintComponent(Graphics g)
        {
            // Filled before super.paintComponent so the icon is drawn on top of the background.
            g.setColor(_bkColor);
            g.fillRect(0, 0, getSize().width, getSize().height);
            super.paintComponent(g);
        }

        public boolean getPinned()
        {
            return _pinned;
        }
    }
    
    /**
     * Fills its clip area with the given colour while being non-opaque, so a translucent colour
     * blends with what lies behind.
     */
    private class SemiTransparentPanel extends JPanel
    {
		private static final long serialVersionUID = 1L;
		
		private Color _backgroundColor = null;
        
        public SemiTransparentPanel(Color backgroundColor)
        {
            super();
            _backgroundColor = backgroundColor;
            setOpaque(false);
        }
        
        public void paintComponent(Graphics g)
        {
            g.setColor(_backgroundColor);
            
            // Only the area being repainted is filled.
            Rectangle rect = g.getClipBounds();
            g.fillRect(rect.x, rect.y, rect.width, rect.height);
            super.paintComponent(g);
        }
    }
    
    /**
     * Forwards enter, exit, click, press and release to the EC component; enter and exit also
     * update the layout first.
     */
    private class MouseInputListener implements MouseListener
    {
        public MouseInputListener()
        {
            
        }
        
        @Override
        public void mouseEntered(MouseEvent event)
        {
            // The layout update runs before the event is passed on.
            updateActionEditorPanel();
            _ecComponent.dispatchEvent(event);
        }

        @Override
        public void mouseExited(MouseEvent event)
        {
            updateActionEditorPanel();
            _ecComponent.dispatchEvent(event);
        }

        @Override
        public void mouseClicked(MouseEvent event) 
        {
            _ecComponent.dispatchEvent(event);
        }

        @Override
        public void mousePressed(MouseEvent event) 
        {
            _ecComponent.dispatchEvent(event);
        }

        @Override
        public void mouseReleased(MouseEvent event)
        {
            _ecComponent.dispatchEvent(event);
        }
        
    }
    
    private class HidePlayerControls extends TimerTask
    {
        public void run()
        {
            SwingUtilities.invokeLater(new Runnable() { public void run() {
            if(_sliderPanel.getCurrentConfig() == _alwaysVisibleCfg || _sliderPanel.getCurrentConfig() == _avActionEditorCfg)
            {
                if(!isMouseInSliderPanel())
                {
                    _playerControlsOutAction.run();
                }
                else
                {
                    HidePlayerControls ctlsTask = new HidePlayerControls();
                    _slideControlsOutTimer.schedule(ctlsTask, PLAYER_CONTROLS_HIDE_DELAY);
                }
            }
            } });
        }
    }
    
    /**
     * Repeating check, every ACTION_EDITOR_HIDE_DELAY ms, that closes the action editor once it
     * may be hidden.
     */
    private class HideActionEditorPanel extends TimerTask
    {
        /**
         * Default constructor.
         */
        public HideActionEditorPanel()
        {
            
        }

        /**
         * Checks if the mouse is over the action editor panel again. If it has not been then 
         * the panel will slide out.
         */
        @Override
        public void run()
        {
            // The timer thread is not the Swing thread, so the check is posted with invokeLater.
            SwingUtilities.invokeLater(new Runnable() { public void run() {
            // If the editor layout is no longer showing, nothing is rescheduled and the loop ends.
            if(_sliderPanel.getCurrentConfig() == _avActionEditorCfg)
            {
                if(shouldHideActionPanel()) 
                {
                    _avActionEditorOutAction.run();
                }
                else
                {
                    // A TimerTask cannot be scheduled twice, so a new instance is created for each
                    // retry.
                    HideActionEditorPanel aeTask = new HideActionEditorPanel();     
                    // schedule the action again
                    _slideActionEditorOutTimer.schedule(aeTask, ACTION_EDITOR_HIDE_DELAY);
                }
            }
            } });
        }
    };
}
