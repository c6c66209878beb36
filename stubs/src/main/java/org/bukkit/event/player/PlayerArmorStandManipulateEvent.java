// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.ArmorStand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class PlayerArmorStandManipulateEvent extends Event implements Cancellable {

    private final ArmorStand armorStand;
    private boolean cancelled;

    /**
     * Holds only the stand; Bukkit's event also carries the player, items and slot.
     */
    public PlayerArmorStandManipulateEvent(final ArmorStand armorStand) {
	this.armorStand = armorStand;
    }

    public ArmorStand getRightClicked() {
	return armorStand;
    }

    @Override
    public boolean isCancelled() {
	return cancelled;
    }

    @Override
    public void setCancelled(final boolean cancelled) {
	this.cancelled = cancelled;
    }
}
