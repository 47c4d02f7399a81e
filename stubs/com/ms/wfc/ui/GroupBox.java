/*
 * Swing-backed stand-in for WFC's GroupBox: a frame with its caption on top, holding its own
 * controls at positions relative to its corner.
 */
package com.ms.wfc.ui;

import java.awt.Font;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class GroupBox extends Control {
	public GroupBox() {
		super(new JPanel(null));
		// the caption takes the group box's own font and colour
		peer.setBorder(new TitledBorder("") {
			public Font getTitleFont() {
				return null;
			}

			public java.awt.Color getTitleColor() {
				return null;
			}
		});
	}

	public void setText(String text) {
		((TitledBorder)peer.getBorder()).setTitle(text);
		peer.repaint();
	}
}
