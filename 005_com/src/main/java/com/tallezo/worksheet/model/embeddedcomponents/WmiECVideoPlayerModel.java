package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiPropertyManager;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsAsFileByURI;

import java.awt.Dimension;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Provides functionality for the embedded component video player
 */
public class WmiECVideoPlayerModel extends WmiEmbeddedComponentModel {
	private static final String COMPONENT_TYPE = "Video Player";

	private static final String DEFAULT_LABEL = "VideoPlayer";
	
	public static final int DEFAULT_PIXEL_WIDTH = 600;
	
	public static final int DEFAULT_PIXEL_HEIGHT = 400;
	
	public static final String TIMELINE_ACTION_PREFIX = "Timeline_Action";

	// holds the registered state listeners
	private List<VideoPlayerStateListener> _stateListeners = new ArrayList<VideoPlayerStateListener>();

	// The current player state and the current position
	private VideoPlayerState _playerState;
	private long _currentPosition;
	
	// Holds the pixel dimensions of the videoplayer, and the default dimensions
	private Dimension _playerDimensions;
	private Dimension _playerDefaultDimensions;
	
	// Holds the total duration of the video
	private long _totalDuration = 0;

	// Action Map
	private HashMap<Long, String> _actionTriggers = new HashMap<Long, String>();
	
	public static final String MAPLE_VIDEOS_PATH_PLACEHOLDER = "{MAPLE_VIDEOS_DIR}";
	/**
	 * Built with the platform separator, e.g. "data/videos" on Unix-like systems and "data\videos"
	 * on Windows.
	 */
	public static final String MAPLE_VIDEOS_PATH = "data" + System.getProperty("file.separator") + "videos";
	
	static {

		WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_VIDEO_PLAYER);
	}

	private static final int MIN_VIDEO_PIXEL_WIDTH = 600;
	private static final int MIN_VIDEO_PIXEL_HEIGHT = 400;
	private static final Dimension MIN_DIMENSIONS = new Dimension(MIN_VIDEO_PIXEL_WIDTH, MIN_VIDEO_PIXEL_HEIGHT);

	/**
	 * Constructor for the WmiECVideoPlayerModel.
	 *
	 * @param document
	 */
	public WmiECVideoPlayerModel(WmiMathDocumentModel document) {
		super(document);

		_playerState = VideoPlayerState.Stopped;
		_currentPosition = 0;
		_totalDuration = 0;
		// Starts from a copy of the minimum size, not the shared constant itself.
		_playerDimensions = new Dimension(MIN_DIMENSIONS);
		
		// These keys are the property names that scripting uses to read and write this component.
		addPropertyManager("file", new VideoFileLocationPropertyManager(this));
		addPropertyManager("loop", new VideoLoopPropertyManager(this));
		addPropertyManager("state", new VideoStatePropertyManager(this));
		addPropertyManager("position", new VideoPositionPropertyManager(this));
	}

	public WmiAttributeKey[] getAttributeKeys() {
		return WmiECVideoPlayerAttributeSet.ATTRIBUTE_KEYS;
	}

	public String getComponentType() {
		return COMPONENT_TYPE;
	}

	public WmiModelTag getTag() {
		return WmiWorksheetTag.EC_VIDEO_PLAYER;
	}

	public Dimension getMinDimensions() {
		return MIN_DIMENSIONS;
	}

	/**
	 * Adds a player state listener to the listener list.
	 * 
	 * @param listener
	 */
	public void addPlayerStateListener(VideoPlayerStateListener listener) {
		_stateListeners.add(listener);
	}

	/**
	 * Removes a player state listener from the listener list.
	 * 
	 * @param listener
	 */
	public void removePlayerStateListener(VideoPlayerStateListener listener) {
		_stateListeners.remove(listener);
	}

	/**
	 * Returns the current player state of the platform player. 
	 * Used for scripting results if the current state of the player is requested.
	 *  
	 * @return
	 */
	public VideoPlayerState getPlayerState() {
		return _playerState;
	}
	
	/**
	 * Sets the current player state, and then tells all listeners that the platform player needs
	 * to search for a play state change if called from the scripting engine with notify.
	 */
	public void setPlayerState(VideoPlayerState state, boolean notify) {
		_playerState = state;
		// With notify false only the stored value changes. Listeners are called in registration
		// order. onStateChanged carries no argument, so listeners read the new state through
		// getPlayerState.
		if (notify) {
			for (VideoPlayerStateListener listener : _stateListeners) {
				listener.onStateChanged();
			}
		}
	}
	
	/**
	 * Returns the time position of the player.
	 * Used for scripting results if the position of the player is requested.
	 *  
	 * @return
	 */
	public long getCurrentPosition() {
		return _currentPosition;
	}


	/**
	 * Sets the time position of the player. This is used to indicate the time position when the player is playing.
	 */
	public void setCurrentPosition(long pos) {
		_currentPosition = pos;
	}

	/**
	 * Returns a maplecode model for a given action
	 * @param action
	 * @return Object - the maplecode model
	 * @throws WmiNoReadAccessException
	 */
	public WmiMapleCodeModel getMapleCodeForAction(String action) throws WmiNoReadAccessException {
		return findCodeModel(action);
	}
	
	/**
	 * Returns the time index value for a given action 
	 * @param action
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	public long getTimeIndexForAction(String action) throws WmiNoReadAccessException {
		WmiMapleCodeModel maplecode = getMapleCodeForAction(action);
		
		WmiAttributeSet attr = maplecode.getAttributesForRead();
		String timeStr = (String) attr.getAttribute("time");
		
		long timeIndex = 0; 
		// A missing, empty or non-numeric time yields 0. A non-numeric value is also logged.
		if (timeStr != null && !timeStr.equals("")) {
			try {
				timeIndex = Long.parseLong(timeStr);
			} catch (NumberFormatException e) {
				WmiErrorLog.log(e);
			}			
		}
		return timeIndex;
	}

	/**
	 * Returns an array of time timeline actions defined for the video
	 * @return
	 */
	public String[] getActions() {
		WmiMathDocumentModel docModel = getDocument();
		WmiAttributeSet attr = null;
		ArrayList<String> actionArray = new ArrayList<String>();
		if (WmiModelLock.readLock(docModel, true)) {
			try {
				verifyReadLock();
				int size = getChildCount();

				boolean bHasRead = true;
				for (int i = 0; i < size && bHasRead; i++) {
					WmiModel model = getChild(i);
					if (model.getTag() == WmiModelTag.MAPLE_CODE) {
						attr = model.getAttributesForRead();
						if (attr != null) {
							String action = (String) attr.getAttribute("action");
							// Only maple code children whose action name begins with
							// TIMELINE_ACTION_PREFIX count as timeline actions.
							if (action.startsWith(TIMELINE_ACTION_PREFIX)) {
								actionArray.add(action);
							}
						}
					}
				}
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(docModel);
			}
		}
		// Returns an empty array if the read lock is not obtained.
		return (String[]) actionArray.toArray(new String[actionArray.size()]);
	}
	
	
	/**
	 * Converts a custom URL path to a local path
	 * @param url
	 * @return
	 */
	public static String getLocalFormOfURL(String url) {
		StringBuilder livePath = new StringBuilder();
		// No separator is inserted between the installation path and MAPLE_VIDEOS_PATH. The result
		// is only a proper directory path if the installation path already ends with one.
		livePath.append(WmiHelpManager.getInstallationPath());
		livePath.append(MAPLE_VIDEOS_PATH);
		
		return getLocalFormOfURL(url, MAPLE_VIDEOS_PATH_PLACEHOLDER, livePath.toString());
	}
	
	/**
	 * Converts a custom URL path to a local path
	 * @param url
	 * @param placeholder
	 * @param replacement
	 * @return
	 */
	public static String getLocalFormOfURL(String url, String placeholder, String replacement) {
		String livePath = null;
		if (url != null) {
			// Only the first occurrence of the placeholder is replaced. A url without it is
			// returned unchanged, and a null url returns null.
			int placeholderIndex = url.indexOf(placeholder);
			if (placeholderIndex >= 0) {
				// The replacement must hold at least one character, because its last character is
				// read. One trailing '/' or '\' is dropped so it does not double the separator
				// that follows the placeholder. Example: url "{MAPLE_VIDEOS_DIR}/intro.mp4" with
				// replacement "/opt/app/data/videos/" gives "/opt/app/data/videos/intro.mp4".
				if (replacement.charAt(replacement.length() - 1) == '/' || replacement.charAt(replacement.length() - 1) == '\\') {
					replacement = replacement.substring(0, replacement.length() - 1);
				}
				StringBuilder localPath = new StringBuilder();
				localPath.append(url.substring(0, placeholderIndex));
				localPath.append(replacement);
				localPath.append(url.substring(placeholderIndex + placeholder.length()));
				livePath = localPath.toString();
			} else {
				livePath = url;
			}
		}
		
		return livePath;
	}
	
	// Builds a URI from a maple://, this://, web or local file path
	public static URI constructURI(String urlString) {
		String inURLString = new String();
		URI retURI = null;
		
		// Null or empty input returns null. A URISyntaxException is logged and also yields null.
		if (null != urlString && !urlString.equals("")) {
			inURLString = getLocalFormOfURL(urlString);
			// Encode the URL string to avoid URLs with spaces etc, not necessary if we're pointing to the internet though
			String encodedURL = inURLString;
			// Strings starting with "http" (including "https") are left unencoded.
			if (!encodedURL.startsWith("http"))
			{
				try {
					encodedURL = URLEncoder.encode(inURLString, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					WmiErrorLog.log(e);
				}
			}

			if (null != encodedURL && !encodedURL.equals("")) {
				// URLEncoder escapes every '/' as %2F and every ':' as %3A, and turns spaces into
				// '+'. Only the slashes are restored here. Because ':' stays encoded for input
				// that was encoded, "://" can only still appear in strings that skipped encoding.
				String tmpURL = encodedURL.replaceAll("%2F", "/");
				try {
					if (inURLString.startsWith("maple://") || inURLString.startsWith("this://")) {
						// The + sign is not encoded and if not accounted for will not
						// find the file.  Basically replace the '+' with the appropriate encoded character '%20'.
						tmpURL = tmpURL.replaceAll("%3A",":");
						// A URI reads '+' as a literal plus, so the '+' that encoding made from a
						// space becomes %20. A real '+' in the name was already encoded as %2B, so
						// it is not touched here.
						tmpURL = tmpURL.replaceAll("\\+", "%20");
						retURI = new URI(tmpURL);
					} else if (tmpURL.indexOf("://") == -1) {	// Otherwise we probably have a local path
						tmpURL = tmpURL.replaceAll("\\\\", "/");
						tmpURL = tmpURL.replaceAll("\\+", "%20");
						String prefixedFilePath = FILE_PROTOCOL + tmpURL;	// File paths get file:/// prepended
						retURI = new URI(prefixedFilePath);
					} else {
						tmpURL = tmpURL.replaceAll("\\\\", "/");
						// The URI is built from the original unencoded string. An http address
						// must already be valid URI syntax, or the catch below leaves the result
						// null.
						retURI = new URI(inURLString);
					}					
				} catch (URISyntaxException e1) {
					WmiErrorLog.log(e1);
				}
			}
		}
		
		return retURI;
	}
		
	public URI getURI() {
		String volPath = null;
		if (WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet inAttr = this.getAttributesForRead();
				volPath = WmiECVideoPlayerAttributeSet.VIDEO_FILE_KEY.getStringValue(inAttr);
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}
		
		URI fileURI = constructURI(volPath);

		return fileURI;
	}
	
	/**
     * Determines whether or not a file path refers to a file which exists.
     * 
     * @param relativeFilePath the file path to test.
     * @return true if the specified file exists, false otherwise.
	 * @throws WmiNoReadAccessException 
     */
    public boolean fileExists(String relativeFilePath) throws WmiNoReadAccessException {
    	URI volLocation = constructURI(relativeFilePath);
    	boolean fileExists = false;
        if (null != volLocation) {
	    	String uriString = volLocation.toString();
        	try {
        		URL url;	// Used for remote and web files
		    	if (uriString.startsWith(FILE_PROTOCOL)) {
					// Existence is tested on the path with the placeholder expanded, not on the converted URI.
					fileExists = new File(getLocalFormOfURL(relativeFilePath)).exists();
				} else if (uriString.startsWith("maple://") || uriString.startsWith("this://")) {
					// Handle the maple and this urls using the GetWorkbookECContents command
					WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
					String workbookFileName = null;
					if (null != view && null != view.getExplorerNode()) {
						workbookFileName = view.getExplorerNode().getWorkbookName();
					}
					// The workbook name stays null when there is no active view or explorer node.
					// Any non-null result counts as found.
					String foundFileName = new WmiGetWorkbookModelContentsAsFileByURI(workbookFileName, relativeFilePath, null).execute();
					if (null != foundFileName) {
						fileExists = true;
					}
				} else{
			        // For any other scheme, the file counts as existing when a stream opens. Any
			        // exception, including an I/O failure, gives false.
			        url = volLocation.toURL();
			        if (url.openStream() != null) {
			        	fileExists = true;
			        }
		        }
        	} catch (Exception e) {
			    WmiErrorLog.log(e);
			    fileExists = false;
		    }
        }
        return fileExists;
    }
	
	public String getDefaultComponentLabel() {
		return DEFAULT_LABEL;
	}
	
	protected WmiAttributeSet createCompatibleAttributeSet() {
		WmiECVideoPlayerAttributeSet attr = new WmiECVideoPlayerAttributeSet();
		attr.setCaption(this.getDefaultComponentLabel());
		attr.setPixelWidth(DEFAULT_PIXEL_WIDTH);
		attr.setPixelHeight(DEFAULT_PIXEL_HEIGHT);
		return attr;
	}

	/**
	 * Get if the player uses its default dimensions
	 * @return
	 */
	public boolean useDefaultDimensions() {
		// Defaults to true if the read lock is not granted. The other getters below likewise fall
		// back to their initial value.
		boolean useDefaultDim = true;
		if (WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet inAttr = this.getAttributesForRead();
				WmiECVideoPlayerAttributeSet eqnAttr = (WmiECVideoPlayerAttributeSet) inAttr;
				useDefaultDim = eqnAttr.getUseDefaultDimensions();
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}

		return useDefaultDim;
	}
	
	
	/**
	 * Updates the player dimensions from the default dimensions or the specified width and height
	 */
	public void updateDimensions() {
		Dimension dim = _playerDefaultDimensions;
		// useDefaultDimensions takes and releases its own read lock before this one is taken.
		if (!useDefaultDimensions() && WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet inAttr = this.getAttributesForRead();
				WmiECVideoPlayerAttributeSet eqnAttr = (WmiECVideoPlayerAttributeSet) inAttr;
				int width = WmiECVideoPlayerAttributeSet.VIDEO_WIDTH_KEY.getIntValue(eqnAttr);
				int height = WmiECVideoPlayerAttributeSet.VIDEO_HEIGHT_KEY.getIntValue(eqnAttr);
				dim = new Dimension(width, height);
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}
		
		// When defaults are in use but setDefaultDimensions was never called, dim is null and the
		// player keeps its previous size.
		if (null != dim && !dim.equals(_playerDimensions)) {
			_playerDimensions = dim;
		}

	}

	public Dimension getPlayerDimensions() {
		// A copy is returned, so callers cannot change the stored size.
		return new Dimension(_playerDimensions);
	}
	
	
	public void setDefaultDimensions(Dimension dim) {
		_playerDefaultDimensions = dim;
	}

	public Dimension getDefaultDimensions() {
		return _playerDefaultDimensions;
	}

	/**
	 * Get the start time where the video should begin playback
	 * Start index is always stored in seconds, so convert to millis
	 * @return
	 */
	public long getStartIndex() {
		long startIndex = 0;
		if (WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet attr = this.getAttributesForRead();
				WmiECVideoPlayerAttributeSet eqnAttr = (WmiECVideoPlayerAttributeSet) attr;
				startIndex = eqnAttr.getStartIndex();
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}
		// The stored start index is in whole seconds. It is converted to milliseconds and clamped
		// to the total duration. Example: a start of 5 on a 3000 ms video gives 3000. Until
		// updateTotalDuration is called the total is 0, so the result is 0.
		return Math.min(TimeUnit.MILLISECONDS.convert(startIndex, TimeUnit.SECONDS), _totalDuration);
	}

	/**
	 * Get the end time where the video should stop playback
	 * Stop index is always stored in seconds, so convert to millis
	 * @return
	 */
	public long getEndIndex() {
		long stopIndex = 0;
		if (WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet attr = this.getAttributesForRead();
				WmiECVideoPlayerAttributeSet eqnAttr = (WmiECVideoPlayerAttributeSet) attr;
				stopIndex = eqnAttr.getStopIndex();
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}
		// If stopIndex is zero, set it to be the total duration, otherwise, use what 
		// has been specified
		long actualStopIndex = stopIndex == 0 ? _totalDuration : TimeUnit.MILLISECONDS.convert(stopIndex, TimeUnit.SECONDS);
		// The clamp keeps the stop inside the video. Example: a stop of 90 s on a 60000 ms video
		// gives 60000, and a stop of 0 also gives the full 60000.
		return Math.min(actualStopIndex, _totalDuration);
	}


	/**
	 * Updates the total duration from the platform player
	 */
	public void updateTotalDuration(long duration) {
		_totalDuration = duration;
	}


	/**
	 * Get the actual duration of the video (accounting for specified start and stop times)
	 * @return
	 */
	public long getActualDuration() {
		long actualDuration = _totalDuration;
		long startIndex = getStartIndex();
		long stopIndex = getEndIndex();
		
		// Weird cases which shouldn't occur
		if (startIndex != 0 && stopIndex == 0) stopIndex = _totalDuration;

		// Example: start 10 s and stop 0 on a 60000 ms video gives 60000 - 10000 = 50000. When
		// both are 0, the total duration is returned. If start exceeds stop the result is
		// negative, e.g. start 40 s and stop 20 s gives -20000.
		if (startIndex != 0 || stopIndex != 0) {
			actualDuration = stopIndex - startIndex;
		}
		return actualDuration;
	}


	/**
	 * Get if the video loops
	 * @return
	 */
	public boolean getLoopEnabled()
	{
		boolean hasLoop = false;
		if (WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet attr = this.getAttributesForRead();
				WmiECVideoPlayerAttributeSet eqnAttr = (WmiECVideoPlayerAttributeSet) attr;
				hasLoop = eqnAttr.getLoop();
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}
		return hasLoop;		
	}
	
	/**
	 * Set if the video loops
	 * @param loop
	 */
	public void setLoopEnabled(boolean loop) {
		WmiMathDocumentModel docModel = this.getDocument();
		boolean hasWriteLock = false;

		// try to acquire a write lock
		if (WmiModelLock.writeLock(docModel, true)) {
			hasWriteLock = true;
		}

		// did we get a write lock?
		if (!hasWriteLock) {
			return;
		}

		try {
			WmiAttributeSet attr = this.getAttributesForRead();
			WmiECVideoPlayerAttributeSet playerAttr = (WmiECVideoPlayerAttributeSet) attr;
			playerAttr.setLoop(loop);
			setAttributes(playerAttr);
			// The document is updated after setAttributes so the new loop value is propagated.
			docModel.update(null);
		} catch (WmiNoReadAccessException exp) {
			WmiErrorLog.log(exp);
		} catch (WmiNoUpdateAccessException exp) {
			WmiErrorLog.log(exp);
		} catch (WmiNoWriteAccessException exp) {
			WmiErrorLog.log(exp);
		} finally {
			WmiModelLock.writeUnlock(docModel);
		}
	}

	/**
	 * Get if the video player controls are hidden entirely
	 * @return
	 */
	public boolean hideControls() {
		boolean hideControls = false;
		if (WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet attr = this.getAttributesForRead();
				WmiECVideoPlayerAttributeSet playerAttr = (WmiECVideoPlayerAttributeSet) attr;
				hideControls = playerAttr.getHideControls();
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}
		return hideControls;
	}

	/**
	 * Get if the video only shows the playback controls when the mouse is over it
	 * @return
	 */
	public boolean showControlsOnMouseOver() {
		boolean showControls = false;
		if (WmiModelLock.readLock(this, true)) {
			try {
				WmiAttributeSet attr = this.getAttributesForRead();
				WmiECVideoPlayerAttributeSet playerAttr = (WmiECVideoPlayerAttributeSet) attr;
				showControls = playerAttr.getShowControls();
			} catch (WmiNoReadAccessException exp) {
				WmiErrorLog.log(exp);
			} finally {
				WmiModelLock.readUnlock(this);
			}
		}
		return showControls;
	}
	
	/**
	 * Update the timeline trigger map.
	 */
	public void updateActions()
	{
		// The map is cleared first so actions removed from the document no longer fire. Each
		// action is then read under its own read lock, taken after getActions has released its own
		// lock.
		_actionTriggers.clear();
		for (String action : getActions()) {
    		WmiMathDocumentModel docModel = this.getDocument();
			if (WmiModelLock.readLock(docModel, true)) {
				try {
					WmiAttributeSet attr = getMapleCodeForAction(action).getAttributesForRead();
					String timeStr = (String) attr.getAttribute("time");
					Long time = new Long(timeStr);
					if (null != time) {
						// The map is keyed by time. When two actions share a time, the one later
						// in child order replaces the earlier one, and only it will run.
						_actionTriggers.put(time, action);						
					}
				} catch (WmiNoReadAccessException exp) {
					WmiErrorLog.log(exp);
				} catch (NumberFormatException exp) {
					WmiErrorLog.log(exp);
				} finally {
					WmiModelLock.readUnlock(docModel);
				}
			}
		}
		
	}
	
	/**
	 * Update the timeline trigger map on an update.
	 */
	public void update(String id) throws WmiNoUpdateAccessException {
		// super.update runs first so the trigger map is rebuilt from the updated children.
		super.update(id);
		updateActions();
	}
	
	/**
	 * Execute the list of actions between the specified times
	 * @param startTime
	 * @param stopTime
	 */
	public void executeActions(long startTime, long stopTime) {

		List<Long> _triggers = new ArrayList<Long>();
		for (Iterator iterator = _actionTriggers.keySet().iterator(); iterator.hasNext();) {
			long actionTime = (Long) iterator.next();
			// Both bounds are inclusive. Times are collected first; their code is then looked up
			// and run under one document read lock. Run order follows HashMap iteration, not time
			// order.
			if (actionTime >= startTime && actionTime <= stopTime) {
				_triggers.add(new Long(actionTime));
			}
		}
		
		String code = null;
		if (WmiModelLock.readLock(docModel, true)) {
			try {
				for (Long movieTime : _triggers) {
					code = getCode(_actionTriggers.get(movieTime));
					if (null != code) {
						executeCommand(code);
					}
				}
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(docModel);
			}
		}
	}
	
	/**
	 * Interface used for each of the platform players to execute scripting commands
	 *
	 */
	public interface VideoPlayerStateListener {
		// Notify the player that the state has changed and do things like pause/stop/play etc....
		public void onStateChanged();

		// Seek to the specified time in milliseconds
		public void seekToTime(long timeInMillis);
	}

	/**
	 * Provides access to the Attributes defined for this Embedded Component.
	 */
	public static class WmiECVideoPlayerAttributeSet extends WmiEmbeddedComponentAttributeSet {
		private String fileLocation = "";
		private boolean useDefaultDimensions = true;
		private boolean loop = false;
		/**
		 * Start and stop indexes are whole seconds. A stop of 0 means play to the end, as
		 * getEndIndex applies it.
		 */
		private int startIndex = 0;
		private int stopIndex = 0;
		private boolean hideControls = false;	
		private boolean showControlsOnMouseover = false;	
		private String reference = null;	

		public static final String FILE_PROPERTY = "file";
		public static final String DEFAULT_DIMENSIONS_PROPERTY = "default-dimensions";
		public static final String LOOP_PROPERTY = "loop";
		public static final String START_INDEX_PROPERTY = "start-index";
		public static final String STOP_INDEX_PROPERTY = "stop-index";
		public static final String HIDE_CONTROLS_PROPERTY = "hide-controls";		
		public static final String SHOW_CONTROLS_PROPERTY = "show-controls";		
		public static final String STATE_PROPERTY = "state";
		public static final String POSITION_PROPERTY = "position";
		
		public static final WmiAttributeKey VIDEO_FILE_KEY = new WmiVideoFileKey();
		public static final WmiAttributeKey VIDEO_DEFAULT_DIMENSIONS_KEY = new WmiVideoDefaultDimensionsKey();
		public static final WmiAttributeKey VIDEO_WIDTH_KEY = new WmiVideoPixelWidthKey();
		public static final WmiAttributeKey VIDEO_HEIGHT_KEY = new WmiVideoPixelHeightKey();
		public static final WmiAttributeKey VIDEO_LOOP_KEY = new WmiVideoLoopKey();
		public static final WmiAttributeKey VIDEO_START_INDEX_KEY = new WmiVideoStartIndexKey();
		public static final WmiAttributeKey VIDEO_STOP_INDEX_KEY = new WmiVideoStopIndexKey();
		public static final WmiAttributeKey VIDEO_HIDE_CONTROLS_KEY = new WmiVideoHideControlsKey();
		public static final WmiAttributeKey VIDEO_SHOW_CONTROLS_KEY = new WmiVideoShowControlsKey();
		
		/**
		 * getAttributeKeys returns this array.
		 */
		protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
			new WmiECIDKey(),
			VIDEO_FILE_KEY,			
			VIDEO_DEFAULT_DIMENSIONS_KEY,			
			VIDEO_WIDTH_KEY,
			VIDEO_HEIGHT_KEY,
			VIDEO_LOOP_KEY,
			VIDEO_START_INDEX_KEY,
			VIDEO_STOP_INDEX_KEY,
			VIDEO_HIDE_CONTROLS_KEY,
			VIDEO_SHOW_CONTROLS_KEY
		};
		
		public WmiAttributeKey[] getKeys() {
			return ATTRIBUTE_KEYS;
		}

		public String getFileLocation() {
			return fileLocation;
		}

		public void setFileLocation(String fileLocation) {
			this.fileLocation = fileLocation;
		}
		
		public String getReference() {
			return reference;
		}

		public void setReference(String reference) {
			this.reference = reference;
		}
		
		public boolean getUseDefaultDimensions() {
			return useDefaultDimensions;
		}

		public void setUseDefaultDimensions(boolean useDefaultDimensions) {
			this.useDefaultDimensions = useDefaultDimensions;
		}

		public boolean getLoop() {
			return loop;
		}

		public void setLoop(boolean loop) {
			this.loop = loop;
		}

		public int getStartIndex() {
			return startIndex;
		}

		public void setStartIndex(int startIndex) {
			this.startIndex = startIndex;
		}

		public int getStopIndex() {
			return stopIndex;
		}

		public void setStopIndex(int stopIndex) {
			this.stopIndex = stopIndex;
		}

		public boolean getHideControls() {
			return hideControls;
		}

		public void setHideControls(boolean hideControls) {
			this.hideControls = hideControls;
		}

		public boolean getShowControls() {
			return showControlsOnMouseover;
		}

		public void setShowControls(boolean showControlsOnMouseover) {
			this.showControlsOnMouseover = showControlsOnMouseover;
		}

		public static class WmiVideoFileKey extends WmiStringAttributeKey {
			public WmiVideoFileKey() {
				super(FILE_PROPERTY, "");
			}

			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiECVideoPlayerAttributeSet)attributeSet).getFileLocation();
			}

			public void setStringValue(WmiAttributeSet attributeSet, String v) {
				String volURI = v;
				WmiECVideoPlayerAttributeSet videoAttr = (WmiECVideoPlayerAttributeSet) attributeSet;				
				videoAttr.setFileLocation(volURI);
			}		
		}
		
		public static class WmiVideoDefaultDimensionsKey extends WmiBooleanAttributeKey {
			public WmiVideoDefaultDimensionsKey() {
				super(DEFAULT_DIMENSIONS_PROPERTY, true);
			}

			public boolean getBooleanValue(WmiAttributeSet attributeSet) {
				return ((WmiECVideoPlayerAttributeSet)attributeSet).getUseDefaultDimensions();
			}

			public void setBooleanValue(WmiAttributeSet attributeSet, boolean useDefaultDimensions) {
				((WmiECVideoPlayerAttributeSet)attributeSet).setUseDefaultDimensions(useDefaultDimensions);
			}			
		}

		public static class WmiVideoPixelWidthKey extends WmiECPixelWidthKey {
			/**
			 * This default and the height default of 400 match DEFAULT_PIXEL_WIDTH/HEIGHT and
			 * MIN_VIDEO_PIXEL_WIDTH/HEIGHT of the outer class, so they must be changed together.
			 */
			private static int DEFAULT_PIXEL_WIDTH = 600;

			public WmiVideoPixelWidthKey() {
				super(DEFAULT_PIXEL_WIDTH);
			}
		}		

		public static class WmiVideoPixelHeightKey extends WmiECPixelHeightKey {
			private static int DEFAULT_PIXEL_HEIGHT = 400;

			public WmiVideoPixelHeightKey() {
				super(DEFAULT_PIXEL_HEIGHT);
			}
		}
		
		public static class WmiVideoLoopKey extends WmiBooleanAttributeKey {
			public WmiVideoLoopKey() {
				super(LOOP_PROPERTY, false);
			}

			public boolean getBooleanValue(WmiAttributeSet attributeSet) {
				return ((WmiECVideoPlayerAttributeSet)attributeSet).getLoop();
			}

			public void setBooleanValue(WmiAttributeSet attributeSet, boolean loop) {
				((WmiECVideoPlayerAttributeSet)attributeSet).setLoop(loop);
			}			
		}

		public static class WmiVideoStartIndexKey extends WmiIntAttributeKey {
			public WmiVideoStartIndexKey() {
				super(START_INDEX_PROPERTY, 0);
			}

			public int getIntValue(WmiAttributeSet attributeSet) {
				return ((WmiECVideoPlayerAttributeSet)attributeSet).getStartIndex();
			}

			public void setIntValue(WmiAttributeSet attributeSet, int start) {
				((WmiECVideoPlayerAttributeSet)attributeSet).setStartIndex(start);
			}			
		}

		public static class WmiVideoStopIndexKey extends WmiIntAttributeKey {
			public WmiVideoStopIndexKey() {
				super(STOP_INDEX_PROPERTY, 0);
			}

			public int getIntValue(WmiAttributeSet attributeSet) {
				return ((WmiECVideoPlayerAttributeSet)attributeSet).getStopIndex();
			}

			public void setIntValue(WmiAttributeSet attributeSet, int stop) {
				((WmiECVideoPlayerAttributeSet)attributeSet).setStopIndex(stop);
			}			
		}

		public static class WmiVideoHideControlsKey extends WmiBooleanAttributeKey {
			public WmiVideoHideControlsKey() {
				super(HIDE_CONTROLS_PROPERTY, false);
			}

			public boolean getBooleanValue(WmiAttributeSet attributeSet) {
				return ((WmiECVideoPlayerAttributeSet)attributeSet).getHideControls();
			}

			public void setBooleanValue(WmiAttributeSet attributeSet, boolean hideControls) {
				((WmiECVideoPlayerAttributeSet)attributeSet).setHideControls(hideControls);
			}			
		}

		public static class WmiVideoShowControlsKey extends WmiBooleanAttributeKey {
			public WmiVideoShowControlsKey() {
				super(SHOW_CONTROLS_PROPERTY, false);
			}

			public boolean getBooleanValue(WmiAttributeSet attributeSet) {
				return ((WmiECVideoPlayerAttributeSet)attributeSet).getShowControls();
			}

			public void setBooleanValue(WmiAttributeSet attributeSet, boolean showControls) {
				((WmiECVideoPlayerAttributeSet)attributeSet).setShowControls(showControls);
			}			
		}


	}

	public enum VideoPlayerState {
		Playing,
		Paused,
		Stopped,
		Ended,
		Dragging
	}

	protected static final String FILE_PROTOCOL = "file:///";


	private static abstract class VideoPropertyManager implements WmiPropertyManager {
		protected WmiECVideoPlayerModel _model = null;

		public VideoPropertyManager(WmiECVideoPlayerModel model) {
			_model = model;
		}
	}



	// Filename
	private static class VideoFileLocationPropertyManager extends VideoPropertyManager {
		public VideoFileLocationPropertyManager(WmiECVideoPlayerModel model) {
			super(model);
		}

		public Object getProperty() throws WmiNoReadAccessException {
			WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet attr = (WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet) _model.getAttributesForRead();
			String fileLocation = "";
			if (null != attr) {
				fileLocation = attr.getFileLocation();
			}
			return DagUtil.createStringDag(fileLocation);
		}

		public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			boolean setResult = false;
			WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet attr = (WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet) _model.getAttributes();
			// Only string Dags are accepted. Anything else leaves the location unchanged and
			// returns false.
			if (null != attr && value instanceof Dag) {
				Dag dagValue = (Dag) value;
				if (DagUtil.isString(dagValue)) {
					attr.setFileLocation(dagValue.getData());
					_model.setAttributes(attr);
					setResult = true;
				}
			}
			return setResult;
		}

		public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
			WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet attr = (WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet) _model.getAttributes();
			String fileLocation = attr.getFileLocation();

			// Set the attribute to be the same location as previously
			attr.setFileLocation(fileLocation);
			_model.setAttributes(attr);

			return true;
		}
	}
	
	// Loop enabled
	private static class VideoLoopPropertyManager extends VideoPropertyManager {
		public VideoLoopPropertyManager(WmiECVideoPlayerModel model) {
			super(model);
		}

		public Object getProperty() throws WmiNoReadAccessException {
			WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet attr = (WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet) _model.getAttributesForRead();
			boolean loop = false;
			if (null != attr) {
				loop = attr.getLoop();
			}
			return DagUtil.createBooleanDag(loop);
		}

		public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			boolean setResult = false;
			WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet attr = (WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet) _model.getAttributes();
			if (null != attr && value instanceof Dag) {
				Dag dagValue = (Dag) value;
				// Matching is case-insensitive. Any other value leaves loop unchanged, yet the
				// attributes are still written back and true is returned.
				String data = dagValue.getData().toLowerCase();
				if (data.equals("true")){
					attr.setLoop(true);
				}else if (data.equals("false")) {
					attr.setLoop(false);
				}
				_model.setAttributes(attr);
				setResult = true;
			}
			return setResult;
		}

		public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
			WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet attr = (WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet) _model.getAttributes();
			String fileLocation = attr.getFileLocation();
			attr.setFileLocation(fileLocation);
			_model.setAttributes(attr);
			return true;
		}
	}
	
	
	// Property for the player state value (playing, stopped, paused, ended or dragging)
	public static class VideoStatePropertyManager extends VideoPropertyManager {
		public VideoStatePropertyManager(WmiECVideoPlayerModel model) {
			super(model);
		}

		public Object getProperty() throws WmiNoReadAccessException {
			return _model.getPlayerState().toString();
		}

		public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			Dag dag = (Dag)value;
			
			// Matching is case-insensitive. The command words "play", "pause" and "stop" differ
			// from the enum names that getProperty returns. An unrecognized value changes nothing
			// but still reports true.
			String stateVal = dag.getData().toLowerCase();
			if (stateVal.equals("play")) {
				_model.setPlayerState(VideoPlayerState.Playing, true);
			} else if (stateVal.equals("pause")) {
				_model.setPlayerState(VideoPlayerState.Paused, true);
			} else if (stateVal.equals("stop")) {
				_model.setPlayerState(VideoPlayerState.Stopped, true);
			} else if (stateVal.equals("ended")) {
				_model.setPlayerState(VideoPlayerState.Ended, true);
			} else if (stateVal.equals("dragging")) {
				_model.setPlayerState(VideoPlayerState.Dragging, true);
			}
			
			return true;
		}

		public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
			return true;
		}
	}
	
	// Property for the current position value
	public class VideoPositionPropertyManager extends VideoPropertyManager {
		public VideoPositionPropertyManager(WmiECVideoPlayerModel model) {
			super(model);
		}

		public Object getProperty() throws WmiNoReadAccessException {
			return null;
		}

		public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// All we need to do is tell the listeners to seek to the specified position (mm:ss)
			boolean setResult = false;
			Dag dag = (Dag)value;
			String data = dag.getData();
			long seconds = 0;
			try {
				int index = data.indexOf(":");
				if (index > -1) {
					String minutes = data.substring(0, index);
					
					// Example: "2:30" gives 150 s, which is 150000 ms. Neither part is
					// range-checked, so "1:75" gives 135 s. Input without ':' returns false and
					// seeks nothing. A non-numeric part is caught and also returns false.
					seconds = Integer.parseInt(minutes) * 60 + Integer.parseInt(data.substring(index + 1));
					// Listeners are only asked to seek. _currentPosition is not changed here.
					for (VideoPlayerStateListener listener : WmiECVideoPlayerModel.this._stateListeners) {
						listener.seekToTime(TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS));
					}
					setResult = true;
				}
			} catch (NumberFormatException e) {
				setResult = false;
			}
			return setResult;
		}

		public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
			return true;
		}
	}

	

	
}
