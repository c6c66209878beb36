/*
 * Replaces a dropped item whose id is on a configured list with a GroundItem at the player's feet,
 * then bars that player from picking up for a while.
 */
package me.lordevo.grounditems.events;

import me.lordevo.grounditems.GroundItem;
import me.lordevo.grounditems.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDrop implements Listener {

    @EventHandler
    public void onPlayerDrop(final PlayerDropItemEvent event) {
	if(Main.creatingItem.getItemState(event.getItemDrop().getItemStack()) != 0) {
	    Main.main.getGroundItems().add(new GroundItem(event.getPlayer().getLocation(), event.getItemDrop().getItemStack()));
	    event.getItemDrop().remove();

	    Main.noPickup.add(event.getPlayer().getName());

	    // The delay is in ticks, 20 per second, so a setting of 3 gives 60 ticks. Each drop adds
	    // the name once and each task removes one copy, so repeated drops keep the bar until the
	    // last task runs.
	    Bukkit.getScheduler().scheduleSyncDelayedTask(Main.main, new Runnable() {
		@Override
		public void run() {
		    Main.noPickup.remove(event.getPlayer().getName());
		}
	    }, 20 * Main.config.getConfig().getInt("timetopickupagain"));
	}
    }
}
