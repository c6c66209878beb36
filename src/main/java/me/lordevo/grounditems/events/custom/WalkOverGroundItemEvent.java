/*
 * Custom event raised when a player stands on a ground item, carrying the player, the item and its
 * stand. A listener can call removeGroundItem to take the entry out of Main's list and despawn its
 * stand.
 */
package me.lordevo.grounditems.events.custom;

import me.lordevo.grounditems.GroundItem;
import me.lordevo.grounditems.Main;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public final class WalkOverGroundItemEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private Player player;
    private ItemStack item;
    private ArmorStand armorStand;

    public WalkOverGroundItemEvent(final Player player, final ArmorStand armorStand, final ItemStack item) {
	this.player = player;
	this.item = item;
	this.armorStand = armorStand;
    }

    public Player getPlayer() {
	return player;
    }

    public ItemStack getItem() {
	return item;
    }

    public void removeGroundItem() {
	GroundItem item = null;
	for(GroundItem groundItem : Main.main.getGroundItems()) {
	    // Matches by reference; if several entries held this stand, the last one found is removed.
	    if(groundItem.getArmorStand() == armorStand) {
		item = groundItem;
	    }
	}

	Main.main.getGroundItems().remove(item);
	armorStand.remove();
    }

    @Override
    public HandlerList getHandlers() {
	return handlers;
    }

    /**
     * Bukkit looks up this static method to register listeners for the event, and both accessors
     * return the same shared list.
     */
    public static HandlerList getHandlerList(){
	return handlers;
    }
}
