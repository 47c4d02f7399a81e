/*
 * Stand-in for WFC's component container, in the WFC replacement. The dialog adds no components to
 * it, so disposing it has nothing to release.
 */
package com.ms.wfc.core;

public class Container {
	public void dispose() {
	}
}
