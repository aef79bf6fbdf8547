package com.tallezo.worksheet.collaboration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.collaboration.cloudbutton.BadgeButtonPresenter;
import com.tallezo.worksheet.workbook.view.TagBar;
import com.tallezo.worksheet.workbook.view.WmiWorkbookPackagePropertiesEditor;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The two views of the cloud jobs, loaded as the program loads them: the cloud menu's badge
 * button (BadgeButtonPresenter) and the workbook upload window (WmiWorkbookPackagePropertiesEditor's
 * view with its controller).
 */
public class WmiCloudViewsTest
{
	@BeforeClass
	public static void startJavaFx()
	{
		// JavaFX controls need the toolkit, which needs an X display
		assumeTrue(System.getenv("DISPLAY") != null);
		// the languages that the start registers, of which the window offers the ones it names
		RuntimeLocale.addWorksheetLocalizations();
		try {
			Platform.startup(() -> { });
		} catch (IllegalStateException alreadyStarted) {
		}
	}

	private static <T> T onFx(Callable<T> call) throws Exception
	{
		FutureTask<T> task = new FutureTask<>(call);
		Platform.runLater(task);
		return task.get(20, TimeUnit.SECONDS);
	}

	@Test
	public void theBadgeButtonCarriesItsCountAndHidesTheBadgeAtZero() throws Exception
	{
		onFx(() -> {
			Pane three = new BadgeButtonPresenter().getBadgeButton(3);
			assertTrue("the cloud menu takes child 0 as its button", three.getChildren().get(0) instanceof Button);
			Pane badge = (Pane) three.lookup("#badge");
			assertEquals("3", ((Label) badge.lookup("#badgeLabel")).getText());
			assertTrue(badge.isVisible());
			assertFalse(new BadgeButtonPresenter().getBadgeButton(0).lookup("#badge").isVisible());
			return null;
		});
	}

	@Test
	public void theUploadWindowBindsItsControllerAndMarksAnEmptyTitle() throws Exception
	{
		FXMLLoader loader = new FXMLLoader(WmiWorkbookPackagePropertiesEditor.class.getResource("/com/tallezo/worksheet/collaboration/WmiWorksheetUploadDialog.fxml"));
		TextField title = onFx(() -> {
			// as the window's JFXPanel shows it
			new Scene(loader.load());
			WmiWorksheetUploadDialogController controller = loader.getController();
			assertTrue(((HBox) loader.getNamespace().get("authorsBox")).getChildren().get(0) instanceof TagBar);
			assertEquals(List.of("English"), ((ComboBox<?>) loader.getNamespace().get("languageComboBox")).getItems());
			assertTrue("the update button is taken out of its row", ((Button) loader.getNamespace().get("publishUpdate")).getParent() instanceof HBox);
			TextField field = (TextField) loader.getNamespace().get("title");
			// a workbook without a stored title gives the field no text
			field.setText(null);
			controller.enableValidation();
			return field;
		});
		// the validation result arrives on the FX thread after the text changes
		boolean marked = false;
		for (int i = 0; i < 50 && !marked; i++) {
			Thread.sleep(100);
			marked = onFx(() -> title.getStyleClass().contains("error"));
		}
		assertTrue("the empty title is marked with the window's message", marked);
	}
}
