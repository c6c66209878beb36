/*
 * A cancellable event that hands listeners a player and an item stack; only the constructor sets
 * those two, and the cancel flag starts false.
 */
package me.lordevo.grounditems.events.custom;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public final class PickupItemEvent extends Event implements Cancellable {

    /**
     * Shared by all instances; Bukkit looks it up through the static getHandlerList(), so both
     * getters return this one list.
     */
    private static final HandlerList handlers = new HandlerList();

    private Player player;
    private ItemStack item;
    private boolean cancelled;

    public PickupItemEvent(final Player player, final ItemStack item) {
	this.player = player;
	this.item = item;
    }

    public Player getPlayer() {
	return player;
    }

    public ItemStack getItem() {
	return item;
    }

    @Override
    public boolean isCancelled() {
	return cancelled;
    }

    @Override
    public void setCancelled(final boolean cancelled) {
	this.cancelled = cancelled;
    }

    @Override
    public HandlerList getHandlers() {
	return handlers;
    }

    public static HandlerList getHandlerList(){
	return handlers;
    }
}
