/* Swing-backed stand-in for WFC's Color. */
package com.ms.wfc.ui;

import java.awt.SystemColor;

public class Color {
	public static final Color ACTIVEBORDER = new Color(SystemColor.activeCaptionBorder);

	final java.awt.Color color;

	public Color(int r, int g, int b) {
		this(new java.awt.Color(r, g, b));
	}

	private Color(java.awt.Color color) {
		this.color = color;
	}
}
