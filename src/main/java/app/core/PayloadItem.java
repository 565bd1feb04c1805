package app.core;

/** An item the player's listeners are shown, one at a time, through ItemVisitor.visit. */
public final class PayloadItem {
}
