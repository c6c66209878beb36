/*
 * Cancels any player manipulation of an armor stand that belongs to a ground item, so the
 * displayed item cannot be taken from the stand's hand.
 */
package me.lordevo.grounditems.events;

import me.lordevo.grounditems.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;

public class PlayerInteractArmorStand implements Listener {

    @EventHandler
    public void onArmorStandInteract(final PlayerArmorStandManipulateEvent event) {
	if(Main.main.getGroundItem(event.getRightClicked()) != null) {
	    event.setCancelled(true);
	}
    }
}
