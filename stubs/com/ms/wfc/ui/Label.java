/*
 * Swing-backed stand-in for WFC's Label: read-only text that wraps at word ends within the label's
 * size.
 */
package com.ms.wfc.ui;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

public class Label extends Control {
	public Label() {
		super(new JTextArea());
		JTextArea area = (JTextArea)peer;
		area.setEditable(false);
		area.setFocusable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setBackground(null);
	}

	public void setText(String text) {
		((JTextArea)peer).setText(text);
	}

	/** 0 = none, else sunken 3D. */
	public void setBorderStyle(int style) {
		peer.setBorder(style == 0 ? null : BorderFactory.createLoweredBevelBorder());
	}
}
