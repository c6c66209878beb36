/*
 * Runs the plugin end to end on standin.Server. Each test starts a fresh server over a temporary
 * folder and plays lines such as drop, move, tick and click. It then checks the world's entity
 * list, players' inventories, the config file and the plugin's static fields.
 */
package me.lordevo.grounditems;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Collections;
import java.util.List;

import me.lordevo.grounditems.events.custom.PickupItemEvent;
import me.lordevo.grounditems.events.custom.WalkOverGroundItemEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.ArmorStand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    @Before
    public void start() throws Exception {
	// Also called inside tests as a restart: Bukkit.start swaps in a new world, scheduler and
	// listener list, while the reused folder keeps the config and saved data.
	server = new Server(folder.getRoot());
    }

    /**
     * Returns the world's live list, not a copy, so a test can add entities to it.
     */
    private List<Object> run(final String... lines) {
	for(String line : lines) {
	    server.command(line);
	}
	return Bukkit.getWorld("world").getEntities();
    }

    private String inventory(final String name) {
	return server.player(name).getInventory().toString();
    }

    @Test
    public void enableWritesDefaultConfig() {
	assertTrue(new File(folder.getRoot(), "plugins/GroundItems/config.yml").isFile());
    }

    @Test
    public void onlyListedIdsBecomeGroundItems() {
	assertTrue(run("drop a 1").get(0) instanceof ArmorStand);
	// The second drop sits at index 1; id 7 stays a plain item at the default spawn point.
	assertEquals("item id 7 x1 at 0.50 64.00 0.50 yaw 0.0", run("drop a 7").get(1).toString());
    }

    @Test
    public void dropperWaitsBeforePickingUp() {
	// After 59 ticks, b walking over the item takes nothing; the 60th tick lets the pickup
	// through.
	run("drop b 1", "tick 59", "move b 0 64 0");
	assertEquals("[]", inventory("b"));
	run("tick", "move b 0 64 0");
	assertEquals("[id 1 x1]", inventory("b"));
    }

    @Test
    public void walkingOverPicksUpWhenCanpickup() {
	// canpickup is read from the live config, so setting it without saving already changes the
	// outcome.
	Main.config.getConfig().set("canpickup", false);
	assertEquals(1, run("drop c 1", "move d 0 64 0").size());
	Main.config.getConfig().set("canpickup", true);
	assertTrue(run("move d 0 64 0").isEmpty());
	assertEquals("[id 1 x1]", inventory("d"));
	// 35 more stacks fill the stub inventory's 36 slots, so the next ground item cannot be picked
	// up and stays.
	server.player("d").getInventory().addAll(Collections.nCopies(35, new ItemStack(7, 1)));
	assertEquals(1, run("drop c 1", "move d 0 64 0").size());
    }

    @Test
    public void cancelledPickupKeepsItem() {
	Bukkit.getPluginManager().registerEvents(new Listener() {
	    @EventHandler
	    public void onPickup(final PickupItemEvent event) {
		event.setCancelled(true);
	    }
	}, Main.main);
	assertEquals(1, run("drop e 1", "move f 0 64 0").size());
	assertEquals("[]", inventory("f"));
    }

    @Test
    public void removedGroundItemIsGivenToNobody() {
	Bukkit.getPluginManager().registerEvents(new Listener() {
	    @EventHandler
	    public void onWalkOver(final WalkOverGroundItemEvent event) {
		event.removeGroundItem();
	    }
	}, Main.main);
	assertTrue(run("drop g 1", "move h 0 64 0").isEmpty());
	assertEquals("[]", inventory("h"));
    }

    @Test
    public void onlyGroundItemStandsAreProtected() {
	// The extra stand lands at index 1, beside the ground item's stand at index 0.
	run("drop i 1").add(new ArmorStand(server.player("i").getLocation()));
	assertEquals("cancelled", server.command("click i 0"));
	assertEquals("not cancelled", server.command("click i 1"));
    }

    @Test
    public void groundItemsComeBackAfterRestart() throws Exception {
	run("drop j 276");
	server.stop();
	// The world object outlives stop, so an empty list shows that disabling the plugin removed its
	// stands.
	assertTrue(run().isEmpty());
	start();
	// The restarted server has a new, empty world, so index 0 is the stand rebuilt from saved
	// data.
	assertSame(Main.main.getGroundItems().get(0).getArmorStand(), run().get(0));
	Main.config.getConfig().set("tools", "0");
	Main.config.saveConfig();
	// This start replaces the server without stopping the previous one; the stop and start after
	// it give a normal restart.
	start();
	server.stop();
	start();
	run("move z 0 64 0");
	assertEquals("[id 276 x1]", inventory("z"));
	assertTrue(Main.main.getGroundItems().isEmpty());
    }

    @Test
    public void itemStateTakesLowerListAndSkipsNonNumericEntry() {
	Main.config.getConfig().set("tools", "1");
	assertEquals(1, Main.creatingItem.getItemState(new ItemStack(1, 1)));
	Main.config.getConfig().set("blocks", "");
	assertEquals(2, Main.creatingItem.getItemState(new ItemStack(1, 1)));
    }

    @Test
    public void eachStateHasItsPoseAndHeight() {
	// The replaceAll strips the fields that every stand shares, leaving position, yaw, arm pose
	// and held item to compare.
	assertEquals("[0.00 63.35 0.00 yaw 0.0 pose -0.262 1.571 0.000 holding id 1 x1, 0.00 62.65 0.00 yaw -90.0 pose -2.468 0.000 1.571 holding id 276 x1, "
		+ "0.00 63.20 0.00 yaw 0.0 pose 0.000 1.571 0.000 holding id 264 x1]",
		run("move k 0 64 0 90", "drop k 1", "drop k 276", "drop k 264").toString().replaceAll("armor stand at | visible false gravity false base plate false arms true", ""));
    }
}
