/* Swing-backed stand-in for WFC's MessageBox. */
package com.ms.wfc.ui;

import javax.swing.JOptionPane;

public class MessageBox {
	/**
	 * Asks modally with Yes/No buttons and a question icon, the style 36 that the dialog uses;
	 * returns 6 for Yes and 7 for No, or when the box is closed.
	 */
	public static int show(String text, String caption, int style) {
		int answer = JOptionPane.showConfirmDialog(null, text, caption, JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		return answer == JOptionPane.YES_OPTION ? 6 : 7;
	}
}
