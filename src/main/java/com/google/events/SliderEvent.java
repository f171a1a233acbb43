/*
 * Fieldless marker type; only its class tells it apart from other events.
 */
package com.google.events;

public class SliderEvent {
}
