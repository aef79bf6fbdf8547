package com.tallezo.util;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiImageAttributeSet;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECVideoPlayerView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelById;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelChildren;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsByURI;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelCount;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookContainsURI;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.io.WmiWorkbookFormatter;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.WmiInstanceAlreadyExistsException;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileSystemView;

import org.apache.commons.codec.binary.Base64;

/**
 * This Class is used as a utility for workbook features.
 */
public class WmiWorkbookUtil {

	public static final String WORKBOOK_URI_PROTOCOL_ABSOLUTE = "maple://";
	public static final String WORKBOOK_URI_PROTOCOL_RELATIVE = "this://";

	private static final Map<WorkbookModel.ModelType, Icon> modelTypeIcons = new HashMap<WorkbookModel.ModelType, Icon>();
	/**
	 * Used only for icon lookup on Mac.
	 */
	private static final JFileChooser ICON_FILE_CHOOSER = new JFileChooser();
	/**
	 * Shared icon cache keyed by extension, with "LOCKED" appended for locked icons. Entries are
	 * never removed.
	 */
	private static final Map<String, Icon> iconMap = new HashMap<String, Icon>();

	static {
		// init all the non-document specific icons from the button images
		// this doesn't have to be done every time only the first time
		if (modelTypeIcons != null && modelTypeIcons.isEmpty()) {
			// create a map of generic icons
			for (ModelType type : WorkbookModel.ModelType.values()) {
				// Strips the first six characters of the enum name to form the resource file name.
				// For example, MPLWB_WORKSHEET looks up "WORKSHEET.png". Types with no matching
				// resource get no entry and later fall back to the caller's icon.
				ImageIcon icon = WmiToolBarButton.getImageIcon("com/tallezo/worksheet/workbook/explorer/resources", type.name().substring(6) + ".png");
				if (icon != null) {
					modelTypeIcons.put(type, icon);
				}
			}
		}
	}

	/**
	 * Get the list of views in the workbook.
	 * @param worksheetName
	 * @return
	 */
	public static List<WmiWorksheetView> getViewsForWorkbook(String worksheetName) {
		List<WmiWorksheetView> views = new ArrayList<WmiWorksheetView>();
		if (worksheetName == null) {
			return views;
		}

		WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();

		for (WmiWorksheetWindow oldWindow : manager.getOpenWindowList(0)) {
			JFrame frame = oldWindow.getFrameWindow();
			if (frame instanceof WmiWorksheetFrameWindow) {
				WmiWorksheetFrameWindow fWindow = (WmiWorksheetFrameWindow) frame;
				for (Iterator<WmiWorksheetView> viewItr = fWindow.getViewIterator(); viewItr.hasNext();) {
					WmiWorksheetView view = viewItr.next();

					// Views with no explorer node are skipped.
					if (view.getExplorerNode() != null && worksheetName.equals(view.getExplorerNode().getWorkbookName())) {
						views.add(view);
					}
				}
			}
		}

		return views;
	}

	public static List<WmiWorksheetView> getViewsForWorkbook(WmiWorksheetView view) {
		List<WmiWorksheetView> views = new ArrayList<WmiWorksheetView>();
		WmiExplorerNode node = view.getExplorerNode();
		// A view outside any workbook forms a list of just itself.
		if (node == null) {
			views.add(view);
		} else {
			views = getViewsForWorkbook(node.getWorkbookName());
			// Put this view first
			if (views.contains(view)) {
				views.remove(view);
				views.add(0, view);
			}
		}

		return views;
	}

	/**
	 * Null or empty input gives null.
	 */
	public static WmiWorksheetView getFirstView(List<WmiWorksheetView> views) {
		return (views == null || views.isEmpty()) ? null : views.get(0);
	}

	/**
	 * Check if more than 1 document exists in the workbook
	 */
	public static boolean hasMultipleDocuments(WmiWorksheetView view) {
		if (view == null || view.getExplorerNode() == null) {
			return false;
		}

		WmiExplorerNode workbookNode = WmiExplorerNode.nodeFactory(view.getExplorerNode().getWorkbookName(), ModelType.MPLWB_ROOT);
		if (workbookNode == null) {
			return false;
		}
		try {
			// A missing workbook instance counts as a single document.
			return getDocumentCount(WmiWorkbookClient.getInstance(workbookNode.getWorkbookName()).getName()) > 1;
		} catch (InstanceNotFoundException e) {
			return false;
		}
	}

	private static long getDocumentCount(String workbookName) {
		WmiGetWorkbookModelCount command = new WmiGetWorkbookModelCount(workbookName, ModelType.MPLWB_WORKSHEET);
		return command.execute().intValue();
	}

	public static boolean isFileType(File file, String extension) {
		// Case-sensitive test on the end of the full path.
		return file.getAbsolutePath().endsWith(extension);
	}

	/**
	 * True when the target is this node or anywhere below it. Ids are compared, not object
	 * identity.
	 */
	private static boolean hasDescendant(WmiExplorerNode child, WmiExplorerNode node) {
		if (child.getId() == node.getId()) {
			return true;
		} else {
			for (WmiExplorerNode n : child.getChildren()) {
				if (hasDescendant(n, node)) {
					return true;
				}
			}
		}

		return false;
	}

	public static List<WmiExplorerNode> getDocuments(WmiExplorerNode node) {
		return getDocuments(node, new ArrayList<WmiExplorerNode>());
	}

	/**
	 * Recurses through folders, roots and workbooks, collecting only worksheet nodes into the
	 * shared list. Other types are skipped along with their children.
	 */
	private static List<WmiExplorerNode> getDocuments(WmiExplorerNode node, List<WmiExplorerNode> worksheets) {
		WmiGetWorkbookModelChildren command = new WmiGetWorkbookModelChildren(node.getWorkbookName(), node, WmiConfigurableTreeNodeModel.Mode.BROWSER, "", null, null);
		List<WmiExplorerNode> children = command.execute();
		for (WmiExplorerNode n : children) {
			switch (n.getModelType()) {
			case MPLWB_FOLDER:
			case MPLWB_ROOT:
			case MPLWB_WORKBOOK:
				getDocuments(n, worksheets);
				break;
			case MPLWB_WORKSHEET:
				worksheets.add(n);
				break;
			default:
				// Any other model type
				break;

			}
		}

		return worksheets;
	}

	public static WmiExplorerNode getWorkbookFromChild(WmiExplorerNode child) {
		WmiExplorerNode root = WmiExplorerNode.nodeFactory(child.getWorkbookName(), ModelType.MPLWB_ROOT);
		if (root != null) {
			// Returns the top-level child of the root whose subtree holds the node, or null if
			// none does.
			for (WmiExplorerNode node : root.getChildren(null, "")) {
				if (hasDescendant(node, child)) {
					return node;
				}
			}
		}

		return null;
	}

	/**
	 * Attaches the image to the correct workbook model. If a link already exists, it does not create a new link. If the image is not
	 * present in the workbook, it creates a new image model in the workbook and returns the id of the image.
	 * 
	 * @param document
	 * @param imageData
	 * @param sourceURI
	 * @return The URI used by the image model. If it is null, the image did not load
	 */
	public static String attachImageIfRequired(WmiMathDocumentModel document, byte[] imageData, String sourceURI, String alternateText) {
		// Only the URI is returned, and the resolved image bytes are dropped.
		return attachImageIfRequiredReturnBoth(document, imageData, sourceURI, alternateText).getFirst();
	}

	/**
	 * Attaches the image to the correct workbook model. If a link already exists, it does not create a new link. If the image is not
	 * present in the workbook, it creates a new image model in the workbook and returns the id of the image.
	 * 
	 * @param document
	 * @param imageData
	 * @param sourceURI
	 * @return The URI and byte data used by the image model. If it is null, the image did not load
	 */
	public static WmiTuple<String, byte[]> attachImageIfRequiredReturnBoth(WmiMathDocumentModel document, byte[] imageData, String sourceURI,
			String alternateText) {
		// Get the workbook name
		String workbookName = null;
		WmiExplorerNode node = document.getExplorerNode();
		if (node != null) {
			workbookName = node.getWorkbookName();
		}
		WmiWorkbookClient client = null;
		try {
			client = WmiWorkbookClient.getInstance(workbookName);
		} catch (InstanceNotFoundException e) {
			// Nothing to do here as we do not need to close the
			// client at the end
		}

		// Check if the workbook contains the image
		boolean linkExists = false;
		if (client != null && sourceURI != null && (sourceURI.startsWith(WORKBOOK_URI_PROTOCOL_ABSOLUTE) || sourceURI.startsWith(WORKBOOK_URI_PROTOCOL_RELATIVE))) {
			WmiWorkbookContainsURI command = new WmiWorkbookContainsURI(client, sourceURI);
			linkExists = command.execute();
		}

		// Resolve image data
		if (imageData == null) {
			if (linkExists && client != null) {
				// The imageData may not exist if it was only a link
				WmiGetWorkbookModelContentsByURI command = new WmiGetWorkbookModelContentsByURI(client.getName(), sourceURI);
				imageData = command.execute();
			} else {
				// If no data was passed and the workbook wasn't
				// found. Try to load the data containing the wbm
				boolean release = false;
				// This fixed name is shared by every call. If it is already open, that instance is
				// reused, and release stays false, so this call does not close it.
				String name = "__Temp_Workbook__";
				File sourceFile = WmiWorkbookClient.getWorkbookFileForURI(sourceURI);

				if (sourceFile != null && sourceFile.exists()) {
					if (client == null) {
						try {
							// Create a new workbook
							client = WmiWorkbookClient.newInstance(name);
							release = true;
						} catch (WmiInstanceAlreadyExistsException e) {
							try {
								// Use the workbook again
								client = WmiWorkbookClient.getInstance(name);
							} catch (InstanceNotFoundException e1) {
								WmiConsoleLog.error("Workbook instance could not be found");
							}
						}
					}

					if (client != null) {
						if (client.getName() != null) {
							WmiGetWorkbookModelContentsByURI command = new WmiGetWorkbookModelContentsByURI(client.getName(), sourceURI);
							imageData = command.execute();
						}

						// Close only a workbook instance that this call created.
						if (release) {
							// The workbook was created temporarily so close
							// it if it was newly opened
							client.close();
						}
					}

				}
			}
		}

		String uri = sourceURI;
		// If the workbook already holds this URI, no image model is created and the source URI is
		// returned as the reference.
		if (!linkExists) {
			// Add the image to DB
			WmiImageModel imageModel = new WmiImageModel(document);
			if (WmiModelLock.writeLock(imageModel, true)) {
				try {
					WmiImageAttributeSet attributeSet = new WmiImageAttributeSet();
					attributeSet.addAttribute("image", imageData);
					attributeSet.addAttribute("name", alternateText);
					imageModel.addAttributes(attributeSet);
					try {
						WmiWorkbookFormatter formatter = new WmiWorkbookFormatter();
						// The formatter's text goes to a throwaway writer. The "reference"
						// attribute is read only after formatting has run.
						formatter.format(new StringWriter(), imageModel);
					} catch (WmiFormatException e) {
						WmiConsoleLog.error("Error while writing image to workbook");
					}

					Object objURI = imageModel.getAttributesForRead().getAttribute("reference");
					uri = (objURI == null) ? null : objURI.toString();
				} catch (WmiNoReadAccessException e) {
					WmiConsoleLog.error("Could not read attributes from image model");
				} catch (WmiNoWriteAccessException e) {
					WmiConsoleLog.error("Could not write attributes to image model");
				} finally {
					WmiModelLock.writeUnlock(imageModel);
				}
			}
		}

		try {
			if (uri != null) {
				// parseLong is used only as a test. A numeric reference is already a model id and
				// is kept. Anything else is looked up by URI and, if found, replaced by the node
				// id in decimal. A null uri skips the lookup and is returned as null.
				Long.parseLong(uri);
			}
		} catch (NumberFormatException e) {
			// We didn't get a message id. Look up the node by its URI
			WmiGetWorkbookModelByURI command = new WmiGetWorkbookModelByURI(workbookName, uri);
			node = command.execute();

			if (node != null) {
				uri = Long.toString(node.getId());
			}
		}

		// Return the URI to reference the image
		return new WmiTuple<String, byte[]>(uri, imageData);
	}

	/**
	 * Represent a circular icon derived from another icon. The color passed is used as a background color.
	 */
	public static class CircleIcon extends ImageIcon {

		private static final long serialVersionUID = 1L;
		private final Color color;

		public CircleIcon(Image image, Color color) {
			super(image);
			this.color = color;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Color color = this.color;

			int width = this.getImage().getWidth(null);
			int height = this.getImage().getHeight(null);

			Graphics2D g2D = (Graphics2D) g;
			WmiFontMetrics.RenderingHintsContainer ric = WmiFontMetrics.getRenderingHints(g2D);
			WmiFontMetrics.setRenderingHints(g2D);
			g2D.setColor(color.darker());
			g2D.fillOval(x, y, width, height);
			g2D.setColor(color);
			// The darker outer oval shows as a one-pixel ring around the inner one. For example, a
			// 16x16 image gets a 14x14 fill at (x+1, y+1).
			g2D.fillOval(x + 1, y + 1, width - 2, height - 2);
			// The caller's rendering hints are restored before the image is drawn, so painting
			// leaves the Graphics as it found it.
			WmiFontMetrics.setRenderingHints(g2D, ric);

			g2D.drawImage(this.getImage(), x, y, width, height, null);

		}
	}

	/**
	 * WmiWorkbookUtil.getIconForExtension Return an icon for a model type. For workbooks, the first character of the extension is
	 * superimposed on the image.
	 * 
	 * @param extension (e.g. .txt)
	 * @param color Color used for filtering the image.
	 * @return The Icon, or the passed icon if no specific icon is found.
	 */
	public static Icon getIconForExtension(ModelType type, String extension, Color color, Icon icon) {
		return getIconForExtension(type, extension, color, icon, false);
	}

	public static Icon getIconForExtension(WmiExplorerNode node, String extension, Color color, Icon icon, boolean isLocked) {
		return getIconForExtension(getTableOfContentsReferencedNode(node).getModelType(), extension, color, icon, isLocked);
	}

	public static Icon getIconForExtension(ModelType type, String extension, Color color, Icon icon, boolean isLocked) {
		switch (type) {
		case MPLWB_WORKSHEET:
			// There is deliberately no break here. A worksheet falls through to the attachment
			// branch, so it gets the system icon for ".mw" whatever extension was passed.
			extension = ".mw";
		case MPLWB_ATTACHMENT:
			if (extension == null || extension.isEmpty()) {
				return icon;
			}
			String key = extension;
			if (isLocked) {
				// The suffix keeps locked and unlocked icons for the same extension in separate
				// cache entries.
				key +="LOCKED";
			}
			// See if image is already loaded
			if (iconMap != null && iconMap.containsKey(key)) {
				icon = iconMap.get(key);
			} else {
				// Set current icon to be generic icon
				try {
					// The temporary file exists only so the platform can report its icon for this
					// extension. Because of the cache, this happens once per key.
					File file = File.createTempFile("temp", extension);
					if (RuntimePlatform.isMac()) {
						icon = ICON_FILE_CHOOSER.getUI().getFileView(ICON_FILE_CHOOSER).getIcon(file);
					} else {
						icon = FileSystemView.getFileSystemView().getSystemIcon(file);
					}
				} catch (IOException e) {
					// Icon was not created. So just warn in the debug console
					WmiConsoleLog.debug("Could not create temporary file, unable to load icon.");
				}
				
				// Create a lock icon if locked is set to true
				if(isLocked) {
					Image src = ResourceLoader.getResourceFromSVG("/com/tallezo/worksheet/workbook/explorer/resources/lock", 16);
					// A locked entry uses the lock image in place of the system icon.
					icon = new ImageIcon( src );
					
				}
				
				if (iconMap != null) {
					// If the temp file could not be created, the caller's icon is cached under
					// this key. Later calls then get it whatever icon they pass.
					iconMap.put(key, icon);
				}
			}
			break;
		case MPLWB_FOLDER:
			break;
		case MPLWB_WORKBOOK:
			// Set current icon to be generic icon
			if (modelTypeIcons.containsKey(type)) {
				icon = modelTypeIcons.get(type);
			}

			// Take a portion of the color and add it to the icon
			BufferedImage image;

			// The image starts fully transparent. When the extension is longer than one character,
			// only its first character is drawn and the base icon is not painted.
			image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			if (extension != null && extension.length() > 1) {
				Graphics2D g = (Graphics2D) image.getGraphics();

				String first = extension.substring(0, 1);
				Font font = new Font("Helvetica", Font.BOLD, 14);
				WmiFontMetrics.setRenderingHints(g);
				g.setFont(font);
				int iconWidth = icon.getIconWidth();
				int iconHeight = icon.getIconHeight();
				int width = g.getFontMetrics().stringWidth(first) / 2;
				int height = g.getFontMetrics().getDescent();

				// Centres the glyph horizontally and puts its baseline the descent below the
				// middle. For example, a 16-pixel icon and an 8-pixel-wide glyph give x = 8 - 4 =
				// 4.
				g.drawString(first, (iconWidth / 2) - width, (iconHeight / 2) + height);
			} else {
				icon.paintIcon(new JPanel(), image.getGraphics(), 0, 0);
			}

			// filter with the new color
			Image img = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), new ColorFilter(color.darker().darker())));
			icon = new CircleIcon(img, color);
			break;
		default:
			// Set current icon to be generic icon
			if (modelTypeIcons.containsKey(type)) {
				icon = modelTypeIcons.get(type);
			}
			break;
		}

		return icon;
	}

	private static class ColorFilter extends RGBImageFilter {

		private Color color;

		public ColorFilter(Color c) {
			this.color = c;
		}

		@Override
		public int filterRGB(int x, int y, int rgb) {// Gets the color
			// Each output pixel keeps its own alpha and takes its RGB from the filter colour. The
			// alpha is also ANDed with the colour's alpha. For example, pixel 0x80123456 with
			// colour 0xFF404040 gives 0x80404040, so the image becomes a one-colour silhouette.
			return ((rgb ^ 0xFFFFFF) | 0xFFFFFF) & color.getRGB();
		}
	}

	public static class WorkbookColorPicker {

		private final static List<Color> colors = new ArrayList<Color>();
		private final static Map<String, Color> clientMap = new HashMap<String, Color>();
		private static int count = 0;

		static {
			colors.clear();
			// Adding different pastel colors to the available list
			colors.add(new Color(201, 255, 255)); // Pastel teal
			colors.add(new Color(255, 255, 201)); // Pastel yellow
			colors.add(new Color(207, 255, 201)); // Pastel green
			colors.add(new Color(255, 232, 201)); // Pastel orange
			colors.add(new Color(201, 222, 255)); // Pastel blue
			colors.add(new Color(201, 201, 201)); // Pastel gray
			colors.add(new Color(216, 201, 255)); // Pastel purple
			colors.add(new Color(255, 201, 201)); // Pastel red
		}

		public static Color getColor(String key) {
			if (!clientMap.containsKey(key)) {
				// Colours are handed out round-robin in insertion order, and a key keeps its
				// colour for the life of the class. The ninth new key gets teal again.
				clientMap.put(key, colors.get((count % colors.size())));
				++count;
			}
			return clientMap.get(key);
		}
	}


	/**
	 * Tells the kernel to add a library reference to the workbook database.
	 * 
	 * @param uri
	 * @param model
	 */
	public static void tellKernelWorkbookOpened(final String uri, WmiModel model) {
		// The kernel's result is ignored.
		WmiWorkbookCallback<Boolean> callback = new WmiWorkbookCallback<Boolean>() {
			@Override
			public void onResult(Boolean result) {
			}
		};
		tellKernel("_UIUtils:-wbAddLibRef( \"%1s\" );", uri, model, callback);
	}

	public static void tellKernelWorkbookClosed(final String uri, WmiModel model) {
		WmiWorkbookCallback<Boolean> callback = new WmiWorkbookCallback<Boolean>() {
			@Override
			public void onResult(Boolean result) {
			}
		};
		tellKernel("_UIUtils:-wbRemoveLibRef( \"%1s\" );", uri, model, callback);
	}

	private static void tellKernel(String command, String uri, WmiModel model, final WmiWorkbookCallback<Boolean> callback) {
		WmiModel m = model;

		// For any model that is not a worksheet model, nothing is sent and the callback is never
		// called.
		if (m instanceof WmiWorksheetModel) {
			int kernalId = ((WmiWorksheetModel) m).getKernelID();
			// The kernel is given the value returned for this URI by WmiGetWorkbookDatabase, not
			// the URI passed in.
			uri = new WmiGetWorkbookDatabase(uri).execute();
			// Backslashes must be doubled before quotes are escaped. Otherwise the backslash added
			// for each quote would be doubled too. For example, C:\a"b becomes C:\\a\"b.
			uri = uri.replace("\\", "\\\\").replace("\"", "\\\""); // Escape for the kernel string literal
			try {
				// %1s only sets a minimum width of one, so any non-empty value is inserted
				// unchanged.
				command = String.format(command, uri);
				KernelProxy.getInstance().internalEvaluate(kernalId, new KernelAdapter() {
					@Override
					public boolean processWorkbook(KernelEvent e) {
						// Every workbook request the kernel makes during this evaluation is
						// answered with true.
						e.setResponseAsDag(DagUtil.createBooleanDag(true));
						return true;
					}

					@Override
					public boolean processError(KernelEvent e) {
						// Callbacks run on the Swing event thread. An error reports false, and the
						// end of evaluation reports true.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								callback.onResult(false);
							}
						});

						return true;
					}

					@Override
					public boolean processComputationStateChange(KernelEvent e) {
						if ("EVALEND".equals(e.getStreamName())) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									callback.onResult(true);
								}
							});
						}
						return true;
					}
				}, command);
			} catch (IllegalFormatException e) {
				WmiConsoleLog.debug("Error formatting arguments to command: " + command);
			}
		}
	}

	/**
	 * Make the view active in the workbook.
	 * 
	 * @param id
	 * @param workbookName
	 * @return
	 */
	public static WmiWorksheetView makeViewActiveInWorkbook(long id, String workbookName) {
		WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
		WmiWorksheetView newView = null;

		for (WmiWorksheetWindow oldWindow : manager.getOpenWindowList(0)) {
			JFrame frame = oldWindow.getFrameWindow();
			if (frame instanceof WmiWorksheetFrameWindow) {
				WmiWorksheetFrameWindow fWindow = (WmiWorksheetFrameWindow) frame;
				for (Iterator<WmiWorksheetView> viewItr = fWindow.getViewIterator(); viewItr.hasNext();) {
					WmiWorksheetView view = viewItr.next();

					// Only the first view matching both workbook name and node id is activated.
					// Its window is brought forward and null is returned if none matches.
					if (view != null && view.getExplorerNode() != null && view.getExplorerNode().getWorkbookName() != null
							&& view.getExplorerNode().getWorkbookName().equals(workbookName) && view.getExplorerNode().getId() == id) {
						newView = view;
						fWindow.setActiveView(newView);
						break;
					}

				}

				if (newView != null) {
					manager.activateWindow(oldWindow);
					break;
				}
			}
		}

		return newView;
	}
	
	/**
	 * If the reference is a uri instead of a messageId, this function tries to find the messageId
	 * using the uri and save it in the model attribute.
	 * @param model
	 * @param reference
	 * @param modelName
	 */
	public static void fixImageReference(WmiModel model, String reference, String modelName){
		try {
			// A numeric reference is already a model id and is left alone. Otherwise the attribute
			// is rewritten only when the workbook holds the URI and a node is found for it.
			Long.parseLong(reference);
		} catch (NumberFormatException e) {
			// We didn't get a message id. 
			// Let's see if it is in the workbook
			WmiMathDocumentModel document = model.getDocument();
			if (document != null){
				WmiExplorerNode explorerNode = document.getExplorerNode();
				if(explorerNode != null){
					// Get the workbook name
					String workbookName = explorerNode.getWorkbookName();
					WmiWorkbookClient client = null;
					try {
						client = WmiWorkbookClient.getInstance(workbookName);
					} catch (InstanceNotFoundException e1) {
						
					}
					boolean linkExists = false;
					if (client != null && reference != null && (reference.startsWith(WORKBOOK_URI_PROTOCOL_ABSOLUTE) || reference.startsWith(WORKBOOK_URI_PROTOCOL_RELATIVE))) {
						WmiWorkbookContainsURI command = new WmiWorkbookContainsURI(client, reference);
						linkExists = command.execute();
					}
					if(linkExists){
						WmiGetWorkbookModelByURI getModel = new WmiGetWorkbookModelByURI(workbookName, reference);
						WmiExplorerNode explorerNode2 = getModel.execute();
						if(explorerNode2 != null){
							reference = Long.toString(explorerNode2.getId());
							// We have the reference
							// Set the model
							if (WmiModelLock.writeLock(model, true)) {
								try {
									model.addAttribute(modelName, reference);
									// The update lock is taken inside the write lock and released
									// before it.
									if (WmiModelLock.updateLock(model, true)) {
										try {
											model.update(null);
										} catch (WmiNoUpdateAccessException e1) {
											WmiConsoleLog.error("could not obtain update lock for model");
										} finally {
											WmiModelLock.updateUnlock(model);
										}
									}
								} catch (WmiNoWriteAccessException ex) {
									WmiConsoleLog.error("could not obtain write lock for model");
								} finally {
									WmiModelLock.writeUnlock(model);
								}
							}
							
						} 
					}
				}
			}
		}
		
	}
	
	/**
	 * SHA-256 over the UTF-8 bytes, encoded as unpadded URL-safe Base64. The 32-byte digest always
	 * gives 43 characters, and the method returns null if either exception occurs.
	 */
	public static String hash(String imageID) {
		MessageDigest sha256 = null;
		try {
			sha256 = MessageDigest.getInstance("SHA-256");
			sha256.update(imageID.getBytes("UTF-8"));
			byte[] digest = sha256.digest();
			// encode the digest into a base 64 string
			return Base64.encodeBase64URLSafeString(digest);
		} catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns the node that refers to the node that TOC references
	 * @param explorerNode
	 * @return
	 */
	public static WmiExplorerNode getTableOfContentsReferencedNode(WmiExplorerNode explorerNode) {
		// Only a table-of-contents entry is replaced, by the node it references. Every other node,
		// including null, is returned as given.
		if (explorerNode != null && explorerNode.getModelType() == WorkbookModel.ModelType.MPLWB_TABLEOFCONTENTSENTRY 
				&& explorerNode.getProtobufModel() != null && explorerNode.getProtobufModel().getTableofcontentsentry() != null) {
			long refId = explorerNode.getProtobufModel().getTableofcontentsentry().getReference();
			WmiGetWorkbookModelById getModel = new WmiGetWorkbookModelById(explorerNode.getWorkbookName(), refId);
			explorerNode = getModel.execute();
		}
		return explorerNode;
	}
	

	private static boolean isVideoUsingWorkbook(String workbookName) {
		boolean videoPlaying = false;
		WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
		windowLoop:
		for (WmiWorksheetWindow oldWindow : manager.getOpenWindowList(0)) {
			JFrame frame = oldWindow.getFrameWindow();
			if (frame instanceof WmiWorksheetFrameWindow) {
				WmiWorksheetFrameWindow fWindow = (WmiWorksheetFrameWindow) frame;
				Iterator<WmiWorksheetView> viewItr = fWindow.getViewIterator();
				while (viewItr.hasNext()) {
					WmiView view = viewItr.next();
					// Walks forward through every video player below the view. It stops when the
					// searcher returns null.
					while (view != null) {
						view = WmiViewSearcher.findFirstDescendantForward(view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.EC_VIDEO_PLAYER));
						if (view instanceof WmiECVideoPlayerView) {
							// A video player whose client has this workbook's name keeps the
							// workbook in use. The rest of that window is skipped, and the search
							// continues with the next window.
							WmiWorkbookClient wbClient = ((WmiECVideoPlayerView) view).getClient();
							if (wbClient != null && workbookName != null && workbookName.equals(wbClient.getName())) {
								videoPlaying = true;
								WmiConsoleLog.debug("Video player is using this client. Don't close it yet.");
								continue windowLoop;
							}
						}
					}

				}

			}
		}
		return videoPlaying;
	}
	
	public static boolean canCloseWorkbook(String workbookName) {
		boolean canClose = false;
		// A workbook can close only when no open view belongs to it and no video player uses its
		// client.
		if(getViewsForWorkbook(workbookName).isEmpty() && !isVideoUsingWorkbook(workbookName)) {
			canClose = true;
		}
		return canClose;
	}
	
}
