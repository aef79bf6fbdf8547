/*
 * Wraps one image in a stack pane with a small "X" delete button in its top-right corner, shown
 * only while the pointer is over the image or the button. Two flags record where the pointer is.
 * Each exit handler hides the button later, through Platform.runLater, so the enter event of the
 * other node can set its flag first and keep the button visible when the pointer moves between
 * them. Clicking the button only notifies the registered listener.
 */
package com.tallezo.worksheet.workbook.view;

import java.io.InputStream;

import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;

public class WmiWorkbookScreenshot {
    
    public interface DeleteListener {
        void onDelete();
    }
    
    /**
     * May stay null, in which case a click on the delete button does nothing.
     */
    private DeleteListener deleteListener;
    /**
     * True while the pointer is over the delete button; read by the image's deferred exit check.
     */
    boolean insideDeleteButton = false;
    /**
     * True while the pointer is over the image; read by the button's deferred exit check.
     */
    boolean deleteButtonVisible = false;
    private final StackPane stack = new StackPane();
    
    public WmiWorkbookScreenshot(InputStream imageContents) {
        ImageView imageView = new ImageView();
        // The image is read from the stream here, while the constructor runs.
        Image image = new Image(imageContents);
        imageView.setImage(image);
        // A fit of 0 keeps the natural size. Larger images are fitted to at most 200 high and 300
        // wide, each axis on its own, so a 400 by 250 image is shown at 300 by 200.
        imageView.setFitHeight(image.getHeight() > 200 ? 200 : 0);
        imageView.setFitWidth(image.getWidth() > 300 ? 300 : 0);
        stack.getChildren().add(imageView);

        final Button deleteImagebutton = new Button();
        // Hidden until the pointer enters the image.
        deleteImagebutton.setVisible(false);
        deleteImagebutton.setText("X");
        deleteImagebutton.getStyleClass().add("deleteImage");
        stack.getChildren().add(deleteImagebutton);
        StackPane.setAlignment(deleteImagebutton, Pos.TOP_RIGHT);
        StackPane.setMargin(deleteImagebutton, new Insets(5, 5, 0, 0));

        deleteImagebutton.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent t) {
                insideDeleteButton = true;
            }
        });

        deleteImagebutton.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent t) {
                insideDeleteButton = false;
                // Deferred so that, if the pointer went back onto the image, the image's enter
                // handler has already set deleteButtonVisible and the button stays shown.
                Platform.runLater(() -> {
                            if (!deleteButtonVisible) {
                                deleteImagebutton.setVisible(false);
                            }
                        }
                );
            }
        });

        deleteImagebutton.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent t) {
               if (deleteListener != null) {
                   deleteListener.onDelete();
               }
            }
        });

        imageView.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent t) {
                deleteButtonVisible = true;
                deleteImagebutton.setVisible(true);
            }
        });

        imageView.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent t) {
                deleteButtonVisible = false;
                // Deferred so that, if the pointer moved onto the delete button, its enter handler
                // has already set insideDeleteButton and the button is not hidden under it.
                Platform.runLater(() -> {
                            if (!insideDeleteButton) {
                                deleteImagebutton.setVisible(false);
                            }
                        }
                );
            }
        });
    }
    
    public void setDeleteListener(DeleteListener listener) {
        deleteListener = listener;
    }
    
    /**
     * The stack is created once, so every call returns the same node holding the image and the
     * button.
     */
    public Pane getPane() {
        return stack;
    }
}
