/*
 * Swing-backed stand-in for WFC's Control: each control wraps a Swing component, placed at an
 * absolute position in its parent. As in WFC, colours and font are ambient: a control takes its
 * parent's until it is given its own.
 */
package com.ms.wfc.ui;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class Control {
	final JComponent peer;

	Control(JComponent peer) {
		this.peer = peer;
		peer.setForeground(null);
		peer.setBackground(null);
		peer.setFont(null);
	}

	public void setText(String text) {
		((AbstractButton)peer).setText(text);
	}

	public void setLocation(Point p) {
		peer.setLocation(p.x, p.y);
	}

	public void setSize(Point p) {
		peer.setSize(p.x, p.y);
	}

	/** Read by the form's focus order: lower indexes first, a container's before its children. */
	public void setTabIndex(int index) {
		peer.putClientProperty("tabIndex", index);
	}

	public void setTabStop(boolean tabStop) {
		peer.setFocusable(tabStop);
	}

	public void setBackColor(Color c) {
		peer.setBackground(c.color);
	}

	public void setForeColor(Color c) {
		peer.setForeground(c.color);
	}

	/** Radio buttons among the given controls exclude one another. */
	public void setNewControls(Control[] controls) {
		ButtonGroup radios = new ButtonGroup();
		for ( Control c : controls ) {
			peer.add(c.peer);
			if ( c.peer instanceof JRadioButton ) radios.add((JRadioButton)c.peer);
		};
	}
}
