/*
 * Stand-in for WFC's event data, in the WFC replacement: a click carries no data beyond its
 * sender.
 */
package com.ms.wfc.core;

public class Event {
}
