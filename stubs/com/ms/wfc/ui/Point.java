/* Stand-in for WFC's Point, part of the Swing-backed WFC replacement in stubs/: a position or a size in pixels. */
package com.ms.wfc.ui;

public class Point {
	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
