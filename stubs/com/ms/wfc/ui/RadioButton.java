/* Swing-backed stand-in for WFC's RadioButton. */
package com.ms.wfc.ui;

import java.awt.Insets;
import javax.swing.JRadioButton;

public class RadioButton extends Control {
	public RadioButton() {
		super(new JRadioButton());
		((JRadioButton)peer).setMargin(new Insets(0, 0, 0, 0));
	}

	public void setChecked(boolean checked) {
		((JRadioButton)peer).setSelected(checked);
	}

	public boolean getChecked() {
		return ((JRadioButton)peer).isSelected();
	}
}
