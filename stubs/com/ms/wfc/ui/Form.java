/*
 * Swing-backed stand-in for WFC's Form: a window whose client area holds the controls at their
 * absolute positions. showDialog blocks its caller until the form is closed; hide and show in
 * between do not end it.
 */
package com.ms.wfc.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Comparator;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SortingFocusTraversalPolicy;
import javax.swing.WindowConstants;

public class Form extends Control {
	private final JFrame window = new JFrame();
	private boolean closed;

	public Form() {
		super(new JPanel(null));
		peer.setFont(new Font(Font.DIALOG, Font.PLAIN, 10));
		window.setContentPane(peer);
		window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
		window.setFocusTraversalPolicy(new SortingFocusTraversalPolicy(
				Comparator.comparing(Form::tabPath, Arrays::compare)));
	}

	/** The tab indexes from the form down to the component. */
	private static int[] tabPath(Component c) {
		Object index = c instanceof JComponent ? ((JComponent)c).getClientProperty("tabIndex") : null;
		if ( index == null ) return new int[0];
		int[] path = tabPath(c.getParent());
		path = Arrays.copyOf(path, path.length + 1);
		path[path.length - 1] = (Integer)index;
		return path;
	}

	public void setText(String text) {
		window.setTitle(text);
	}

	/** The form's font is 13 pixels high, the height of the base size given, so nothing is scaled. */
	public void setAutoScaleBaseSize(Point size) {
	}

	public void setClientSize(Point size) {
		peer.setPreferredSize(new Dimension(size.x, size.y));
		window.pack();
	}

	/** Enter clicks this button. */
	public void setAcceptButton(Button button) {
		window.getRootPane().setDefaultButton((JButton)button.peer);
	}

	/** Escape clicks this button. */
	public void setCancelButton(Button button) {
		window.getRootPane().registerKeyboardAction(e -> ((JButton)button.peer).doClick(),
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/** Shows the form and returns once it is closed; closing is its only end, so the result is 2, Cancel. */
	public int showDialog() {
		window.setLocationRelativeTo(null);
		show();
		try {
			synchronized (this) {
				while ( !closed ) wait();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		};
		return 2;
	}

	public void show() {
		window.setVisible(true);
	}

	public void hide() {
		window.setVisible(false);
	}

	public void close() {
		dispose();
	}

	public void dispose() {
		window.dispose();
		synchronized (this) {
			closed = true;
			notifyAll();
		}
	}
}
