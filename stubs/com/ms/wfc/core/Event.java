/*
 * Stand-in for WFC's event data, part of the Swing-backed WFC replacement in stubs/: a click
 * carries no data beyond its sender.
 */
package com.ms.wfc.core;

public class Event {
}
