/* Swing-backed stand-in for WFC's Button. */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.Insets;
import javax.swing.JButton;

public class Button extends Control {
	public Button() {
		super(new JButton());
		((JButton)peer).setMargin(new Insets(2, 2, 2, 2));
	}

	public void addOnClick(EventHandler handler) {
		((JButton)peer).addActionListener(e -> handler.invoke(this, new Event()));
	}
}
