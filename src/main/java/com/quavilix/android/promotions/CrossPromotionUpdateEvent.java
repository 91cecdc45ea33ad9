/*
 * Empty marker type; it carries no data, and only its class identifies the event.
 */
package com.quavilix.android.promotions;

public class CrossPromotionUpdateEvent {
}
