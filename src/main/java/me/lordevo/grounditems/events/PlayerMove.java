package me.lordevo.grounditems.events;

import me.lordevo.grounditems.GroundItem;
import me.lordevo.grounditems.Main;
import me.lordevo.grounditems.events.custom.PickupItemEvent;
import me.lordevo.grounditems.events.custom.WalkOverGroundItemEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

    /**
     * Runs on every move and scans all ground items for the player's block.
     */
    @EventHandler
    public void onPlayerMove(final PlayerMoveEvent event) {
	final Player player = event.getPlayer();
	final GroundItem groundItem = Main.main.onGroundItem(player.getLocation());

	if(groundItem != null) {
	    if(Main.config.getConfig().getBoolean("canpickup")) {
		// This event fires whenever canpickup is on, even while the player is in noPickup.
		Bukkit.getPluginManager().callEvent(new WalkOverGroundItemEvent(player, groundItem.getArmorStand(), groundItem.getItem()));

		if(!Main.noPickup.contains(player.getName()) && Main.main.getGroundItems().contains(groundItem)) {
		    final PickupItemEvent pickupEvent = new PickupItemEvent(player, groundItem.getItem());
		    Bukkit.getPluginManager().callEvent(pickupEvent);

		    // A listener can cancel to keep the item on the ground, as does a full inventory. Otherwise
		    // the stand and the list entry are both removed, so the item cannot be picked up twice.
		    if(!pickupEvent.isCancelled()) {
			if(!player.getInventory().addItem(groundItem.getItem()).isEmpty()) {
			    return;
			}
			groundItem.removeArmorStand();
			Main.main.getGroundItems().remove(groundItem);
		    }
		}
	    }
	}
    }
}
