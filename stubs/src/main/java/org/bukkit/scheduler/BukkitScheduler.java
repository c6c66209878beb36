// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
    private long currentTick;

    /**
     * Returns no task id, unlike Bukkit.
     */
    public void scheduleSyncDelayedTask(final JavaPlugin plugin, final Runnable task, final long delay) {
	tasks.put(task, currentTick + delay);
    }

    public void tick() {
	currentTick++;
	for(Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
	    if(tasks.get(task) <= currentTick) {
		tasks.remove(task);
		task.run();
	    }
	}
    }
}
