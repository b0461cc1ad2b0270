package com.gartanix.freeyoutube.bus;

/**
 * EventBus event that MyFragment subscribes to.
 */
public class FBEvent {
}
